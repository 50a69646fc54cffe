/*
 * A Method subtype that carries a string-to-string parameter map. Jackson maps it to
 * ImmutableChangeSelectionMethod, which requires a queue, and CoreResolver picks the concrete type
 * from the "interface" property.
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

@JsonDeserialize(as = ImmutableChangeSelectionMethod.class)
@JsonSerialize(as = ImmutableChangeSelectionMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChangeSelectionMethod extends Method {

  /**
   * Used only when no parameters are set. ImmutableChangeSelectionMethod then wraps this value as
   * an unmodifiable map that rejects null keys and values.
   */
  @Value.Default
  public Map<String, String> parameters() {
    return Collections.emptyMap();
  }
}
