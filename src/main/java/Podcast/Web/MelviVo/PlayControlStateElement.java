/*
 * Describes the play/pause control, whose alt text and description vary with the nested State. It
 * also has a disabled flag and Method lists for selection while disabled or enabled.
 */
package Podcast.Web.MelviVo;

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

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutablePlayControlStateElement.class)
@JsonSerialize(as = ImmutablePlayControlStateElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlayControlStateElement extends Element  {

  public enum State{PLAYING, PAUSED}

  /**
   * Keyed by State, so a map may hold text for PLAYING, PAUSED, both or neither; nothing here
   * requires both keys.
   */
  public abstract Map<State,String> altTexts();

  @Value.Default
  public Boolean isDisabled() {
    return false;
  }

  public abstract Map<State,String> descriptions();

  @Value.Default
  public List<Method> onDisabledPlayControlSelected() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onEnabledPlayControlSelected() {
    return Collections.emptyList();
  }
}
