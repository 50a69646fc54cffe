package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * List item that is a toggle control.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableToggleElement.class)
@JsonSerialize(as = ImmutableToggleElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ToggleElement extends ListItemElement {
  /*
   * Indicates whether or not this toggle is currently turned on or not. If true,
   * the toggle in the UI will be displaying as on.  If false, the toggle in the UI
   * will be displaying as off.
   */
  @Value.Default
  public Boolean isOn() {
    // Only applied when no value is given, so a toggle built or read without isOn shows as off; an
    // explicit null is not replaced by this default.
    return false;
  }

  /*
   * Methods that should be invoked when this toggle should be turned off.
   */
  public abstract List<Method> onToggledOff();

  /*
   * Methods that should be invoked when this toggle should be turned on.
   */
  public abstract List<Method> onToggledOn();

  /*
   * Text to be displayed as the label for this list item.
   */
  public abstract String text();
}
