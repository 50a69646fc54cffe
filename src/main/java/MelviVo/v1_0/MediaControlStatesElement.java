/*
 * Gathers the state of each media-player control into one immutable element: volume, play, skip,
 * shuffle, repeat, scrub, speed, queues, sleep timer and others. Each control is its own Element
 * type held in a separate slot. Jackson reads and writes it through
 * ImmutableMediaControlStatesElement, with its subtype id in the "interface" property.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Element;

import VelriDor.v1_0.AudioVideoStateElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMediaControlStatesElement.class)
@JsonDeserialize(as = ImmutableMediaControlStatesElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MediaControlStatesElement extends Element {
  /**
   * Every control slot is abstract with no default, so the element cannot be built or deserialized
   * unless each slot is present.
   */
  public abstract VolumeControlStateElement volume();

  /**
   * PlayControlStateElement, shown below, holds labels keyed by PLAYING and PAUSED plus its own
   * enabled and disabled handlers.
   */
  public abstract PlayControlStateElement play();

  /**
   * The showAVToggle element indicates a display option in a media player for music agents to allow enabling and
   * disabling of video streams.
   */
  public abstract ShowAVToggleStateElement showAVToggle();

  public abstract PreviousControlStateElement previous();

  /**
   * NextControlStateElement, shown below, adds a fast-skip flag and a remaining-skip count to the
   * usual label and handler fields.
   */
  public abstract NextControlStateElement next();

  public abstract ShuffleControlStateElement shuffle();

  public abstract RepeatControlStateElement repeat();

  public abstract FastForwardControlStateElement fastForward();

  public abstract ThumbsDownControlStateElement thumbsDown();

  public abstract ThumbsUpControlStateElement thumbsUp();

  public abstract ScrubControlStateElement scrub();

  /**
   * This is the only control state taken from VelriDor; the others live in this
   * package.
   */
  public abstract AudioVideoStateElement audioVideo();

  public abstract VisualPlayQueueControlStateElement visualPlayQueue();

  public abstract PlaybackSpeedControlStateElement playbackSpeed();

  /**
   * activeQueues takes an ActiveQueuesElement, while activeQueuesTV takes an
   * ActiveQueuesControlStateElement, so the two slots are different types and not interchangeable.
   */
  public abstract ActiveQueuesElement activeQueues();

  public abstract ActiveQueuesControlStateElement activeQueuesTV();

  public abstract SkipForwardControlStateElement skipForward();

  public abstract SkipBackwardControlStateElement skipBackward();

  public abstract RewindControlStateElement rewind();

  public abstract SleepTimerControlStateElement sleepTimer();
}
