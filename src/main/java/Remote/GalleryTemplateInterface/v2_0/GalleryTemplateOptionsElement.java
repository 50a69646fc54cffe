/*
 * Immutable JSON model that groups four fixed GalleryTemplateOptionElement slots named play,
 * shuffle, augmentedShuffle and station. GalleryTemplate.options holds it, and each slot is
 * serialized under its own property name.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableGalleryTemplateOptionsElement.class)
@JsonDeserialize(as = ImmutableGalleryTemplateOptionsElement.class)
@Value.Immutable
public abstract class GalleryTemplateOptionsElement extends Element
{
    /**
     * All four slots are mandatory single elements with no default, so building fails if any one
     * of them is unset.
     */
    public abstract GalleryTemplateOptionElement play();
    public abstract GalleryTemplateOptionElement shuffle();
    public abstract GalleryTemplateOptionElement augmentedShuffle();
    public abstract GalleryTemplateOptionElement station();
}
