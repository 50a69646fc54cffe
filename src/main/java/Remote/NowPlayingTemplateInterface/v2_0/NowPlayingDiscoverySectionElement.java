/*
 * Defines a discovery section as an abstract Immutables value, which generates
 * ImmutableNowPlayingDiscoverySectionElement. Jackson reads and writes the section through that
 * generated class, and CoreResolver handles the type id held in the "interface" property.
 */
package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import Remote.GalleryTemplateInterface.v3_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableNowPlayingDiscoverySectionElement.class)
@JsonSerialize(as = ImmutableNowPlayingDiscoverySectionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class NowPlayingDiscoverySectionElement extends Element {
    /**
     * Has no default, so any builder or JSON input must supply contextMediaId, or build fails.
     */
    public abstract String contextMediaId();

    /**
     * Used only when neither the builder nor the JSON sets this map, so the value is never null.
     * The empty map it returns cannot be modified.
     */
    @Value.Default
    public Map<String, WidgetElement> expandedShovellersByCardId() {
        return Collections.emptyMap();
    }

    /**
     * Like the map above, an unset widget list becomes an empty, unmodifiable list rather than
     * null.
     */
    @Value.Default
    public List<WidgetElement> widgets() {
        return Collections.emptyList();
    }
}
