/*
 * Describes, as an immutable JSON-mapped value, the lists of Method objects tied to thirteen media
 * actions, from moving, next and previous through repeat, shuffle, thumbs and volume change.
 * Immutables generates ImmutableMediaActionsElement, and Jackson reads and writes through it,
 * tagging each object with an "interface" property whose value CoreResolver supplies.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMediaActionsElement.class)
@JsonSerialize(as = ImmutableMediaActionsElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MediaActionsElement extends Element  {

  /**
   * None of these lists has a default, so the generated builder needs every one set, even if
   * empty, before build succeeds.
   */
  public abstract List<Method> onMoveTo();

  public abstract List<Method> onNext();

  public abstract List<Method> onPrevious();

  public abstract List<Method> onRepeatAll();

  public abstract List<Method> onRepeatOff();

  public abstract List<Method> onRepeatOne();

  public abstract List<Method> onShuffleOff();

  public abstract List<Method> onShuffleOn();

  public abstract List<Method> onThumbsDown();

  public abstract List<Method> onThumbsUp();

  public abstract List<Method> onUndoThumbsDown();

  public abstract List<Method> onUndoThumbsUp();

  public abstract List<Method> onVolumeChange();
}
