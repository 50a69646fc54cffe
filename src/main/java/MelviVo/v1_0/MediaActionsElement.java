/*
 * Immutable set of handler lists, one for each media transport, rating, shuffle, repeat,
 * queue-move or audio/video toggle action, each holding the Method objects tied to that action.
 * Jackson reads and writes it through ImmutableMediaActionsElement, with the subtype in
 * "interface".
 */
package MelviVo.v1_0;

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
@JsonSerialize(as = ImmutableMediaActionsElement.class)
@JsonDeserialize(as = ImmutableMediaActionsElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MediaActionsElement extends Element {

  public abstract List<Method> onNext();

  public abstract List<Method> onPrevious();

  public abstract List<Method> onVolumeChange();

  /**
   * Thumbs up and thumbs down each pair with a separate undo list, so undoing a rating has its own
   * handlers rather than reusing the opposite rating's list.
   */
  public abstract List<Method> onThumbsDown();

  public abstract List<Method> onUndoThumbsDown();

  public abstract List<Method> onThumbsUp();

  public abstract List<Method> onUndoThumbsUp();

  public abstract List<Method> onShuffleOn();

  public abstract List<Method> onShuffleOff();

  /**
   * The three repeat modes each get their own list rather than one list with a mode argument, so a
   * new mode needs a new attribute.
   */
  public abstract List<Method> onRepeatOne();

  public abstract List<Method> onRepeatAll();

  public abstract List<Method> onRepeatOff();

  /**
    * The onMoveTo method moves the queue position.
    */
  public abstract List<Method> onMoveTo();

  /**
   * The audio and video toggle directions are held apart, mirroring the paired shuffle on and off
   * lists above.
   */
  public abstract List<Method> onToggleToAudio();

  public abstract List<Method> onToggleToVideo();
}
