/*
 * Defines a message element that pairs one text message with one action item. Jackson serializes
 * and deserializes it through the generated ImmutableMessageElement, and the "interface" property
 * carries the type id that CoreResolver resolves.
 */
package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMessageElement.class)
@JsonDeserialize(as = ImmutableMessageElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MessageElement extends Element {

    public abstract ActionItemElement actionItem();

    public abstract String message();
}
