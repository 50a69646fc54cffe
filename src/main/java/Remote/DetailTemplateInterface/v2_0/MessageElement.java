/*
 * Declares an immutable message element that carries a message text and one action item;
 * Immutables generates its concrete class, which Jackson uses for both reading and writing,
 * tagging each value with its type id in the "interface" property.
 */
package Remote.DetailTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Message element to show message with action
 */
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableMessageElement.class)
@JsonDeserialize(as = ImmutableMessageElement.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class MessageElement extends Element {

    public abstract String message();

    /**
     * Holds a single action item, not a list of them.
     */
    public abstract ActionItemElement actionItem();
}
