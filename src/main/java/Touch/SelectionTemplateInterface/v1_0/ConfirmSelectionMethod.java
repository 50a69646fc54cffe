/*
 * A Method subtype that names a skill path and carries string parameters. Jackson maps it to
 * ImmutableConfirmSelectionMethod, and CoreResolver chooses the concrete type from the "interface"
 * property.
 */
package Touch.SelectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.Map;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableConfirmSelectionMethod.class)
@JsonSerialize(as = ImmutableConfirmSelectionMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ConfirmSelectionMethod extends Method {

  /**
   * Has no default, so building fails until a skill path is given.
   */
  public abstract String skillPath();

  /**
   * Falls back to an empty map when no parameters are supplied, so callers never get null.
   */
  @Value.Default
  public Map<String, String> parameters() {
    return Collections.emptyMap();
  }
}
