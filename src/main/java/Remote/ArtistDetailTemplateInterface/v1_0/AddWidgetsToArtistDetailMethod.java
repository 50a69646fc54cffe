/*
 * Describes a Method that carries a list of WidgetElement values and an insert position. It uses
 * the same widget type that ArtistDetailTemplate.widgets() holds, and both attributes have
 * defaults, so a payload may omit either one.
 */
package Remote.ArtistDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import Remote.GalleryTemplateInterface.v3_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAddWidgetsToArtistDetailMethod.class)
@JsonSerialize(as = ImmutableAddWidgetsToArtistDetailMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AddWidgetsToArtistDetailMethod extends Method {
    @Value.Default
    public int insertPosition() {
        return Integer.MAX_VALUE;
    }

    /**
     * An omitted widgets list becomes an empty immutable list rather than null, so callers can
     * iterate over it without a null check.
     */
    @Value.Default
    public List<WidgetElement> widgets() {
        return Collections.emptyList();
    }
}
