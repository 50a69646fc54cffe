/*
 * Declares a vertical item whose generated class ImmutableInvertedRectangleVerticalItemElement is
 * what Jackson reads and writes, with the type named in an "interface" property through
 * CoreResolver.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as=ImmutableInvertedRectangleVerticalItemElement.class)
@JsonSerialize(as=ImmutableInvertedRectangleVerticalItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class InvertedRectangleVerticalItemElement extends VerticalItemElement {
  /**
   * Immutables falls back to this method whenever the builder or JSON leaves the flag unset, so it
   * reads true unless set to false.
   */
  @Value.Default
  public boolean isTextOverlayed() {
    return true;
  }
}
