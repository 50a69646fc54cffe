/*
 * Declares an alert button as an immutable value whose generated class ImmutableAlertButtonElement
 * Jackson uses for both directions.
 */
package Remote.AlertTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface"
)
@JsonDeserialize(
  as = ImmutableAlertButtonElement.class
)
@JsonSerialize(
  as = ImmutableAlertButtonElement.class
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AlertButtonElement extends Element {
  /**
   * Required: building without text throws IllegalStateException.
   */
  public abstract String text();

  /**
   * Optional; defaults to an empty list, and null entries are rejected.
   */
  public abstract List<Method> onButtonSelected();
}
