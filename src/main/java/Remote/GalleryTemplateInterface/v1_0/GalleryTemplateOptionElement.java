/*
 * Immutable JSON-bound value for one selectable gallery option: a required description and alt
 * text, plus the methods to run on selection, which default to none.
 */
package Remote.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * This defines a single gallery option.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableGalleryTemplateOptionElement.class)
@JsonSerialize(as = ImmutableGalleryTemplateOptionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class GalleryTemplateOptionElement extends Element {

    /**
     * Methods to run when the option is selected
     */
    @Value.Default
    public List<Method> onOptionSelected() { return Collections.emptyList(); }

    /**
     * Required: the builder rejects null, and build() throws IllegalStateException naming altText
     * if it was never set.
     */
    public abstract String altText();

    /**
     * Also required; with both unset, the build error lists [description, altText].
     */
    public abstract String description();

}
