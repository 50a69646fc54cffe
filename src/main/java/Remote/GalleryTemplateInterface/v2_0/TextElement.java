/*
 * Defines an immutable text element that holds a single string. Its JSON is read and written
 * through the generated ImmutableTextElement, with the type id in an interface property.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@org.immutables.value.Value.Immutable
@JsonDeserialize(as = ImmutableTextElement.class)
@JsonSerialize(as = ImmutableTextElement.class)
@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TextElement extends Element {
    /**
     * Required: Immutables rejects building or deserializing without a non-null text value.
     */
    public abstract String text();

}
