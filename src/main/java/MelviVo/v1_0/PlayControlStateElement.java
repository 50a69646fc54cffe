/*
 * Immutable state of the play/pause control. It holds description and alt text keyed by a
 * two-value State enum, a disabled flag defaulting to false, and separate handler lists for
 * selection while disabled or enabled. Jackson reads and writes it through
 * ImmutablePlayControlStateElement.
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
@JsonSerialize(as = ImmutablePlayControlStateElement.class)
@JsonDeserialize(as = ImmutablePlayControlStateElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PlayControlStateElement extends Element {
  // TODO: Eliminate dependency on JSON enums
  public enum State {
    /**
     * Jackson writes enum map keys by constant name, so renaming PLAYING or PAUSED changes the
     * JSON keys of descriptions and altTexts.
     */
    PLAYING,
    PAUSED
  }

  /**
   * Nothing requires both states as keys, so a lookup for a missing PLAYING or PAUSED entry
   * returns null.
   */
  public abstract Map<State, String> descriptions();
  public abstract Map<State, String> altTexts();

  @Value.Default
  public Boolean isDisabled() {
    // Defaults to FALSE, so a play control not told otherwise is enabled.
    return Boolean.FALSE;
  }

  @Value.Default
  public List<Method> onDisabledPlayControlSelected() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onEnabledPlayControlSelected() {
    return Collections.emptyList();
  }
}
