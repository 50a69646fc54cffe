/*
 * Groups one state element per player control into a single immutable value that Jackson maps
 * through the generated ImmutableMediaControlStatesElement. The controls run from active queues
 * and play through scrub, sleep timer and volume. All fifteen accessors are abstract with no
 * default, so a builder or JSON payload lacking any one of them cannot produce an instance.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMediaControlStatesElement.class)
@JsonSerialize(as = ImmutableMediaControlStatesElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MediaControlStatesElement extends Element  {

  /**
   * Mandatory like every attribute here, and the generated builder also rejects a null value for
   * it.
   */
  public abstract ActiveQueuesElement activeQueues();

  public abstract FastForwardControlStateElement fastForward();

  public abstract NextControlStateElement next();

  public abstract PlayControlStateElement play();

  public abstract PlaybackSpeedControlStateElement playbackSpeed();

  public abstract PreviousControlStateElement previous();

  public abstract RepeatControlStateElement repeat();

  public abstract RewindControlStateElement rewind();

  public abstract ScrubControlStateElement scrub();

  public abstract ShuffleControlStateElement shuffle();

  public abstract SleepTimerControlStateElement sleepTimer();

  public abstract ThumbsDownControlStateElement thumbsDown();

  public abstract ThumbsUpControlStateElement thumbsUp();

  public abstract VisualPlayQueueControlStateElement visualPlayQueue();

  public abstract VolumeControlStateElement volume();
}
