/*
 * Immutable top-level template with a background image, a header, a header icon, a label and an
 * ordered list of widgets. It extends Template and maps to JSON through ImmutableGalleryTemplate,
 * with the type id in "interface".
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGalleryTemplate.class)
@JsonDeserialize(as = ImmutableGalleryTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class GalleryTemplate extends Template {
    public abstract String backgroundImage();
    public abstract String header();
    public abstract String headerIcon();
    public abstract String label();

    /**
     * Unlike the other list defaults, this one returns a new ArrayList on each call, so an unset
     * template still yields an empty widget list.
     */
    @Value.Default
    public List<WidgetElement> widgets() {
        return new ArrayList<>();
    }
}
