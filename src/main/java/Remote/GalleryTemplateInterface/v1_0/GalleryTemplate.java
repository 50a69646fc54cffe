/*
 * Immutable JSON-bound value describing a gallery screen: a background image, header text and
 * icon, a list of shoveler elements and one options element.
 */
package Remote.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Value;

/**
 * The concrete type is chosen from the "interface" property by CoreResolver, and both reading and
 * writing go through the generated immutable class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableGalleryTemplate.class)
@JsonSerialize(as = ImmutableGalleryTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class GalleryTemplate extends Template {

    /**
     * Background image
     */
    public abstract String backgroundImage();

    /**
     * Header String
     */
    public abstract String header();

    /**
     * Header icon image
     */
    public abstract String headerIcon();

    /**
     * Gallery shoveler element list
     */
    @Value.Default
    public List<ShovelerElement> shovelers() {
        // Used when no shovelers are supplied, so the attribute holds an empty list instead of
        // being reported as missing.
        return new ArrayList<ShovelerElement>();
    }

    /**
     * Options for the gallery.
     */
    public abstract GalleryTemplateOptionsElement options();

}
