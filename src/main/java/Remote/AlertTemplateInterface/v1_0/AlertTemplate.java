/*
 * Declares the alert template as an immutable value pairing an image, title and description with
 * two buttons; Jackson maps it through the generated ImmutableAlertTemplate.
 */
package Remote.AlertTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface"
)
@JsonDeserialize(
  as = ImmutableAlertTemplate.class
)
@JsonSerialize(
  as = ImmutableAlertTemplate.class
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AlertTemplate extends Template {
  /**
   * All five accessors lack defaults, so each must be set.
   */
  public abstract String image();
  public abstract String title();
  public abstract String description();
  /**
   * Each button is a nested AlertButtonElement, serialized with its own "interface" type property.
   */
  public abstract AlertButtonElement negativeButton();
  public abstract AlertButtonElement positiveButton();
}
