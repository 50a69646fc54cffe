/*
 * Declares a message element as an Immutables value. Jackson reads and writes it as the generated
 * ImmutableMessageElement, with its type named by an "interface" property that goes through
 * CoreResolver.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Abstract immutable for Message Element
 */
@Value.Immutable
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonDeserialize(as = ImmutableMessageElement.class)
@JsonSerialize(as = ImmutableMessageElement.class)
@JsonTypeIdResolver(value = CoreResolver.class)
public abstract class MessageElement extends Element {
    /**
     * All three attributes are required: none has a default or a nullable mark, so build() fails
     * while any of them is unset.
     */
    public abstract String message();
    public abstract String subMessage();
    public abstract ActionItemElement actionItem();
}
