/*
 * Declares the message value type: a message string plus an optional action item. Jackson reads
 * and writes it through the generated ImmutableMessageElement, using an "interface" property that
 * CoreResolver maps to a type.
 */
package Remote.DetailTemplateInterface.v1_0;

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
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY
)
public abstract class MessageElement extends Element {

  /**
   * Required: the builder rejects null, and build throws IllegalStateException while it is unset.
   */
  public abstract String message();

  /**
   * Optional; may be null.
   */
  public abstract ActionItemElement actionItem();
}
