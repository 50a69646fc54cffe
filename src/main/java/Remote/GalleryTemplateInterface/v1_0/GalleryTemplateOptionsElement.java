/*
 * Immutable JSON-bound value grouping four gallery options in fixed named slots; each slot is a
 * full option element with its own description, alt text and selection methods.
 */
package Remote.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * This defines a set of gallery options.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableGalleryTemplateOptionsElement.class)
@JsonSerialize(as = ImmutableGalleryTemplateOptionsElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class GalleryTemplateOptionsElement extends Element {
    /**
     * None of the four slots has a default, so all four must be present for the value to be built.
     */
    public abstract GalleryTemplateOptionElement station();
    public abstract GalleryTemplateOptionElement shuffle();
    public abstract GalleryTemplateOptionElement augmentedShuffle();
    public abstract GalleryTemplateOptionElement play();
}
