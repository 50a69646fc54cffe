/*
 * Immutable value type for a two-state control whose generated
 * ImmutableActiveQueuesControlStateElement is what Jackson reads and writes. The concrete type id
 * goes under the JSON property "interface" via the custom resolver. Text is held per State in two
 * maps, next to a disabled flag and two Method lists.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize( as = ImmutableActiveQueuesControlStateElement.class )
@JsonDeserialize( as = ImmutableActiveQueuesControlStateElement.class )
@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class ActiveQueuesControlStateElement extends Element {
  public enum State {
    ON,
    OFF
  }

  // optional - default false
  @Value.Default
  public Boolean isDisabled() {
    return false;
  }

  /**
   * Immutables treats map attributes as collections, so an unset map builds as empty instead of
   * failing, while null keys or values are rejected; either State may be absent.
   */
  public abstract Map<State, String> descriptions();

  public abstract Map<State, String> altTexts();

  // optional defaults to empty list
  @Value.Default
  public List<Method> onOpenSelected() {
    return Collections.emptyList();
  }

  // optional defaults to empty list
  @Value.Default
  public List<Method> onCloseSelected() {
    return Collections.emptyList();
  }
}
