/*
 * Defines a message sub-item that adds a title and description to the optional accessibility label
 * inherited from Element. Jackson binds it as ImmutableMessageSubItemElement.
 */
package Remote.MessageTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMessageSubItemElement.class)
@JsonDeserialize(as = ImmutableMessageSubItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MessageSubItemElement extends Element {
    /**
     * Like description(), it is required: the generated builder rejects null, and build() throws
     * IllegalStateException naming whichever of the two is unset.
     */
    public abstract String title();

    public abstract String description();
}
