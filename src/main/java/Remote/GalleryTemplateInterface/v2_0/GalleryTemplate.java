/*
 * Immutable top-level gallery template made of background, header icon, header and label strings.
 * It adds message, options, refinement header and action header elements and an ordered list of
 * widgets. Jackson serializes it as ImmutableGalleryTemplate and resolves its type by the
 * "interface" property through CoreResolver.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableGalleryTemplate.class)
@JsonDeserialize(as = ImmutableGalleryTemplate.class)
@Value.Immutable
public abstract class GalleryTemplate extends Template
{
    public abstract String backgroundImage();
    public abstract String headerIcon();
    public abstract String header();
    public abstract String label();

    /**
     * These four elements are mandatory, and a missing one makes the builder throw.
     */
    public abstract MessageElement message();
    public abstract GalleryTemplateOptionsElement options();
    public abstract RefinementHeaderElement refinementHeader();
    public abstract ActionHeaderElement actionHeader();

    /**
     * When widgets is unset, its value comes from this default and is an empty list.
     */
    @Value.Default
    public List<WidgetElement> widgets()
    {
        return new ArrayList<>();
    }
}
