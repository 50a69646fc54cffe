package Podcast.Web.MelviVo;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline0;

import CoreInterface.v1_0.Element;

import PriraLix.v1_0.StringBuilderFinishHelper;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt__MigrationKt$$ExternalSyntheticOutline0;

import org.immutables.value.Generated;

@Generated(from = "MediaControlStatesElement", generator = "Immutables")
public final class ImmutableMediaControlStatesElement
    extends MediaControlStatesElement {
  private final String accessibilityLabel;
  private final PlayControlStateElement play;
  private final NextControlStateElement next;
  private final RewindControlStateElement rewind;
  private final FastForwardControlStateElement fastForward;
  private final PlaybackSpeedControlStateElement playbackSpeed;
  private final SleepTimerControlStateElement sleepTimer;
  private final PreviousControlStateElement previous;
  private final ThumbsUpControlStateElement thumbsUp;
  private final ThumbsDownControlStateElement thumbsDown;
  private final RepeatControlStateElement repeat;
  private final ShuffleControlStateElement shuffle;
  private final ScrubControlStateElement scrub;
  private final VisualPlayQueueControlStateElement visualPlayQueue;
  private final ActiveQueuesElement activeQueues;
  private final VolumeControlStateElement volume;

  private ImmutableMediaControlStatesElement(
      String accessibilityLabel,
      PlayControlStateElement play,
      NextControlStateElement next,
      RewindControlStateElement rewind,
      FastForwardControlStateElement fastForward,
      PlaybackSpeedControlStateElement playbackSpeed,
      SleepTimerControlStateElement sleepTimer,
      PreviousControlStateElement previous,
      ThumbsUpControlStateElement thumbsUp,
      ThumbsDownControlStateElement thumbsDown,
      RepeatControlStateElement repeat,
      ShuffleControlStateElement shuffle,
      ScrubControlStateElement scrub,
      VisualPlayQueueControlStateElement visualPlayQueue,
      ActiveQueuesElement activeQueues,
      VolumeControlStateElement volume) {
    this.accessibilityLabel = accessibilityLabel;
    this.play = play;
    this.next = next;
    this.rewind = rewind;
    this.fastForward = fastForward;
    this.playbackSpeed = playbackSpeed;
    this.sleepTimer = sleepTimer;
    this.previous = previous;
    this.thumbsUp = thumbsUp;
    this.thumbsDown = thumbsDown;
    this.repeat = repeat;
    this.shuffle = shuffle;
    this.scrub = scrub;
    this.visualPlayQueue = visualPlayQueue;
    this.activeQueues = activeQueues;
    this.volume = volume;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code play} attribute
   */
  @JsonProperty("play")
  @Override
  public PlayControlStateElement play() {
    return play;
  }

  /**
   * @return The value of the {@code next} attribute
   */
  @JsonProperty("next")
  @Override
  public NextControlStateElement next() {
    return next;
  }

  /**
   * @return The value of the {@code rewind} attribute
   */
  @JsonProperty("rewind")
  @Override
  public RewindControlStateElement rewind() {
    return rewind;
  }

  /**
   * @return The value of the {@code fastForward} attribute
   */
  @JsonProperty("fastForward")
  @Override
  public FastForwardControlStateElement fastForward() {
    return fastForward;
  }

  /**
   * @return The value of the {@code playbackSpeed} attribute
   */
  @JsonProperty("playbackSpeed")
  @Override
  public PlaybackSpeedControlStateElement playbackSpeed() {
    return playbackSpeed;
  }

  /**
   * @return The value of the {@code sleepTimer} attribute
   */
  @JsonProperty("sleepTimer")
  @Override
  public SleepTimerControlStateElement sleepTimer() {
    return sleepTimer;
  }

  /**
   * @return The value of the {@code previous} attribute
   */
  @JsonProperty("previous")
  @Override
  public PreviousControlStateElement previous() {
    return previous;
  }

  /**
   * @return The value of the {@code thumbsUp} attribute
   */
  @JsonProperty("thumbsUp")
  @Override
  public ThumbsUpControlStateElement thumbsUp() {
    return thumbsUp;
  }

  /**
   * @return The value of the {@code thumbsDown} attribute
   */
  @JsonProperty("thumbsDown")
  @Override
  public ThumbsDownControlStateElement thumbsDown() {
    return thumbsDown;
  }

  /**
   * @return The value of the {@code repeat} attribute
   */
  @JsonProperty("repeat")
  @Override
  public RepeatControlStateElement repeat() {
    return repeat;
  }

  /**
   * @return The value of the {@code shuffle} attribute
   */
  @JsonProperty("shuffle")
  @Override
  public ShuffleControlStateElement shuffle() {
    return shuffle;
  }

  /**
   * @return The value of the {@code scrub} attribute
   */
  @JsonProperty("scrub")
  @Override
  public ScrubControlStateElement scrub() {
    return scrub;
  }

  /**
   * @return The value of the {@code visualPlayQueue} attribute
   */
  @JsonProperty("visualPlayQueue")
  @Override
  public VisualPlayQueueControlStateElement visualPlayQueue() {
    return visualPlayQueue;
  }

  /**
   * @return The value of the {@code activeQueues} attribute
   */
  @JsonProperty("activeQueues")
  @Override
  public ActiveQueuesElement activeQueues() {
    return activeQueues;
  }

  /**
   * @return The value of the {@code volume} attribute
   */
  @JsonProperty("volume")
  @Override
  public VolumeControlStateElement volume() {
    return volume;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaControlStatesElement(
        value,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#play() play} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for play
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withPlay(PlayControlStateElement value) {
    if (this.play == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        value,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#next() next} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for next
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withNext(NextControlStateElement value) {
    if (this.next == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        value,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#rewind() rewind} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rewind
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withRewind(RewindControlStateElement value) {
    if (this.rewind == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        value,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#fastForward() fastForward} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fastForward
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withFastForward(FastForwardControlStateElement value) {
    if (this.fastForward == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        value,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#playbackSpeed() playbackSpeed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackSpeed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withPlaybackSpeed(PlaybackSpeedControlStateElement value) {
    if (this.playbackSpeed == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        value,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#sleepTimer() sleepTimer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepTimer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withSleepTimer(SleepTimerControlStateElement value) {
    if (this.sleepTimer == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        value,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#previous() previous} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for previous
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withPrevious(PreviousControlStateElement value) {
    if (this.previous == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        value,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#thumbsUp() thumbsUp} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thumbsUp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withThumbsUp(ThumbsUpControlStateElement value) {
    if (this.thumbsUp == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        value,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#thumbsDown() thumbsDown} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thumbsDown
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withThumbsDown(ThumbsDownControlStateElement value) {
    if (this.thumbsDown == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        value,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#repeat() repeat} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for repeat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withRepeat(RepeatControlStateElement value) {
    if (this.repeat == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        value,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#shuffle() shuffle} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shuffle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withShuffle(ShuffleControlStateElement value) {
    if (this.shuffle == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        value,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#scrub() scrub} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for scrub
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withScrub(ScrubControlStateElement value) {
    if (this.scrub == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        value,
        this.visualPlayQueue,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#visualPlayQueue() visualPlayQueue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for visualPlayQueue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withVisualPlayQueue(VisualPlayQueueControlStateElement value) {
    if (this.visualPlayQueue == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        value,
        this.activeQueues,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#activeQueues() activeQueues} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for activeQueues
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withActiveQueues(ActiveQueuesElement value) {
    if (this.activeQueues == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        value,
        this.volume);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaControlStatesElement#volume() volume} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for volume
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withVolume(VolumeControlStateElement value) {
    if (this.volume == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.next,
        this.rewind,
        this.fastForward,
        this.playbackSpeed,
        this.sleepTimer,
        this.previous,
        this.thumbsUp,
        this.thumbsDown,
        this.repeat,
        this.shuffle,
        this.scrub,
        this.visualPlayQueue,
        this.activeQueues,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaControlStatesElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaControlStatesElement
        && equalsByValue((ImmutableMediaControlStatesElement) another);
  }

  private boolean equalsByValue(ImmutableMediaControlStatesElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(play, another.play)
        && Objects.equals(next, another.next)
        && Objects.equals(rewind, another.rewind)
        && Objects.equals(fastForward, another.fastForward)
        && Objects.equals(playbackSpeed, another.playbackSpeed)
        && Objects.equals(sleepTimer, another.sleepTimer)
        && Objects.equals(previous, another.previous)
        && Objects.equals(thumbsUp, another.thumbsUp)
        && Objects.equals(thumbsDown, another.thumbsDown)
        && Objects.equals(repeat, another.repeat)
        && Objects.equals(shuffle, another.shuffle)
        && Objects.equals(scrub, another.scrub)
        && Objects.equals(visualPlayQueue, another.visualPlayQueue)
        && Objects.equals(activeQueues, another.activeQueues)
        && Objects.equals(volume, another.volume);
  }

  /**
   * Returns a hash code value computed from the object's attribute values.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(play);
    h += (h << 5) + Objects.hashCode(next);
    h += (h << 5) + Objects.hashCode(rewind);
    h += (h << 5) + Objects.hashCode(fastForward);
    h += (h << 5) + Objects.hashCode(playbackSpeed);
    h += (h << 5) + Objects.hashCode(sleepTimer);
    h += (h << 5) + Objects.hashCode(previous);
    h += (h << 5) + Objects.hashCode(thumbsUp);
    h += (h << 5) + Objects.hashCode(thumbsDown);
    h += (h << 5) + Objects.hashCode(repeat);
    h += (h << 5) + Objects.hashCode(shuffle);
    h += (h << 5) + Objects.hashCode(scrub);
    h += (h << 5) + Objects.hashCode(visualPlayQueue);
    h += (h << 5) + Objects.hashCode(activeQueues);
    h += (h << 5) + Objects.hashCode(volume);
    return h;
  }

  /**
   * Prints the immutable value {@code MediaControlStatesElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = ImmutableCodeTemplate$$ExternalSyntheticOutline0.newStringBuilder(
        "MediaControlStatesElement{accessibilityLabel=", accessibilityLabel, ", play=", String.valueOf(play), ", next=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(
        builder, String.valueOf(next), ", rewind=", String.valueOf(rewind), ", fastForward=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(
        builder, String.valueOf(fastForward), ", playbackSpeed=", String.valueOf(playbackSpeed), ", sleepTimer=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(
        builder, String.valueOf(sleepTimer), ", previous=", String.valueOf(previous), ", thumbsUp=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(
        builder, String.valueOf(thumbsUp), ", thumbsDown=", String.valueOf(thumbsDown), ", repeat=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(
        builder, String.valueOf(repeat), ", shuffle=", String.valueOf(shuffle), ", scrub=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(
        builder, String.valueOf(scrub), ", visualPlayQueue=", String.valueOf(visualPlayQueue), ", activeQueues=");
    return StringBuilderFinishHelper.appendAndBuild(
        builder, String.valueOf(activeQueues), ", volume=", String.valueOf(volume), "}");
  }

  /**
   * Creates an immutable copy of a {@link MediaControlStatesElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MediaControlStatesElement instance
   */
  public static ImmutableMediaControlStatesElement copyOf(MediaControlStatesElement instance) {
    if (instance instanceof ImmutableMediaControlStatesElement) {
      return (ImmutableMediaControlStatesElement) instance;
    }
    return ImmutableMediaControlStatesElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaControlStatesElement ImmutableMediaControlStatesElement}.
   * @return A new ImmutableMediaControlStatesElement builder
   */
  public static ImmutableMediaControlStatesElement.Builder builder() {
    return new ImmutableMediaControlStatesElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMediaControlStatesElement ImmutableMediaControlStatesElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaControlStatesElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private PlayControlStateElement play;
    private NextControlStateElement next;
    private RewindControlStateElement rewind;
    private FastForwardControlStateElement fastForward;
    private PlaybackSpeedControlStateElement playbackSpeed;
    private SleepTimerControlStateElement sleepTimer;
    private PreviousControlStateElement previous;
    private ThumbsUpControlStateElement thumbsUp;
    private ThumbsDownControlStateElement thumbsDown;
    private RepeatControlStateElement repeat;
    private ShuffleControlStateElement shuffle;
    private ScrubControlStateElement scrub;
    private VisualPlayQueueControlStateElement visualPlayQueue;
    private ActiveQueuesElement activeQueues;
    private VolumeControlStateElement volume;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Podcast.Web.MelviVo.MediaControlStatesElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaControlStatesElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instance) {
      long _bits = 0;
      if (instance instanceof Element) {
        Element obj = (Element) instance;
        {
          String accessibilityLabelFromElement = obj.accessibilityLabel();
          if (accessibilityLabelFromElement != null) {
            accessibilityLabel(accessibilityLabelFromElement);
          }
        }
        _bits = 1L;
      }
      if (instance instanceof MediaControlStatesElement) {
        MediaControlStatesElement obj = (MediaControlStatesElement) instance;
        {
          PlayControlStateElement playValue = obj.play();
          if (playValue != null) {
            play(playValue);
          }
        }
        {
          NextControlStateElement nextValue = obj.next();
          if (nextValue != null) {
            next(nextValue);
          }
        }
        {
          PlaybackSpeedControlStateElement playbackSpeedValue = obj.playbackSpeed();
          if (playbackSpeedValue != null) {
            playbackSpeed(playbackSpeedValue);
          }
        }
        {
          PreviousControlStateElement previousValue = obj.previous();
          if (previousValue != null) {
            previous(previousValue);
          }
        }
        {
          ThumbsDownControlStateElement thumbsDownValue = obj.thumbsDown();
          if (thumbsDownValue != null) {
            thumbsDown(thumbsDownValue);
          }
        }
        {
          ScrubControlStateElement scrubValue = obj.scrub();
          if (scrubValue != null) {
            scrub(scrubValue);
          }
        }
        {
          VolumeControlStateElement volumeValue = obj.volume();
          if (volumeValue != null) {
            volume(volumeValue);
          }
        }
        {
          VisualPlayQueueControlStateElement visualPlayQueueValue = obj.visualPlayQueue();
          if (visualPlayQueueValue != null) {
            visualPlayQueue(visualPlayQueueValue);
          }
        }
        {
          RewindControlStateElement rewindValue = obj.rewind();
          if (rewindValue != null) {
            rewind(rewindValue);
          }
        }
        {
          SleepTimerControlStateElement sleepTimerValue = obj.sleepTimer();
          if (sleepTimerValue != null) {
            sleepTimer(sleepTimerValue);
          }
        }
        {
          RepeatControlStateElement repeatValue = obj.repeat();
          if (repeatValue != null) {
            repeat(repeatValue);
          }
        }
        {
          ActiveQueuesElement activeQueuesValue = obj.activeQueues();
          if (activeQueuesValue != null) {
            activeQueues(activeQueuesValue);
          }
        }
        {
          FastForwardControlStateElement fastForwardValue = obj.fastForward();
          if (fastForwardValue != null) {
            fastForward(fastForwardValue);
          }
        }
        {
          ShuffleControlStateElement shuffleValue = obj.shuffle();
          if (shuffleValue != null) {
            shuffle(shuffleValue);
          }
        }
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabelValue = obj.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        {
          ThumbsUpControlStateElement thumbsUpValue = obj.thumbsUp();
          if (thumbsUpValue != null) {
            thumbsUp(thumbsUpValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#play() play} attribute.
     * @param play The value for play 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("play")
    public final Builder play(PlayControlStateElement play) {
      this.play = play;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#next() next} attribute.
     * @param next The value for next 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("next")
    public final Builder next(NextControlStateElement next) {
      this.next = next;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#rewind() rewind} attribute.
     * @param rewind The value for rewind 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rewind")
    public final Builder rewind(RewindControlStateElement rewind) {
      this.rewind = rewind;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#fastForward() fastForward} attribute.
     * @param fastForward The value for fastForward 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fastForward")
    public final Builder fastForward(FastForwardControlStateElement fastForward) {
      this.fastForward = fastForward;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#playbackSpeed() playbackSpeed} attribute.
     * @param playbackSpeed The value for playbackSpeed 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackSpeed")
    public final Builder playbackSpeed(PlaybackSpeedControlStateElement playbackSpeed) {
      this.playbackSpeed = playbackSpeed;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#sleepTimer() sleepTimer} attribute.
     * @param sleepTimer The value for sleepTimer 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sleepTimer")
    public final Builder sleepTimer(SleepTimerControlStateElement sleepTimer) {
      this.sleepTimer = sleepTimer;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#previous() previous} attribute.
     * @param previous The value for previous 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("previous")
    public final Builder previous(PreviousControlStateElement previous) {
      this.previous = previous;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#thumbsUp() thumbsUp} attribute.
     * @param thumbsUp The value for thumbsUp 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("thumbsUp")
    public final Builder thumbsUp(ThumbsUpControlStateElement thumbsUp) {
      this.thumbsUp = thumbsUp;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#thumbsDown() thumbsDown} attribute.
     * @param thumbsDown The value for thumbsDown 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("thumbsDown")
    public final Builder thumbsDown(ThumbsDownControlStateElement thumbsDown) {
      this.thumbsDown = thumbsDown;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#repeat() repeat} attribute.
     * @param repeat The value for repeat 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("repeat")
    public final Builder repeat(RepeatControlStateElement repeat) {
      this.repeat = repeat;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#shuffle() shuffle} attribute.
     * @param shuffle The value for shuffle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shuffle")
    public final Builder shuffle(ShuffleControlStateElement shuffle) {
      this.shuffle = shuffle;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#scrub() scrub} attribute.
     * @param scrub The value for scrub 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("scrub")
    public final Builder scrub(ScrubControlStateElement scrub) {
      this.scrub = scrub;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#visualPlayQueue() visualPlayQueue} attribute.
     * @param visualPlayQueue The value for visualPlayQueue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("visualPlayQueue")
    public final Builder visualPlayQueue(VisualPlayQueueControlStateElement visualPlayQueue) {
      this.visualPlayQueue = visualPlayQueue;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#activeQueues() activeQueues} attribute.
     * @param activeQueues The value for activeQueues 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("activeQueues")
    public final Builder activeQueues(ActiveQueuesElement activeQueues) {
      this.activeQueues = activeQueues;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#volume() volume} attribute.
     * @param volume The value for volume 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("volume")
    public final Builder volume(VolumeControlStateElement volume) {
      this.volume = volume;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaControlStatesElement ImmutableMediaControlStatesElement}.
     * @return An immutable instance of MediaControlStatesElement
     */
    public ImmutableMediaControlStatesElement build() {
      return new ImmutableMediaControlStatesElement(
          accessibilityLabel,
          play,
          next,
          rewind,
          fastForward,
          playbackSpeed,
          sleepTimer,
          previous,
          thumbsUp,
          thumbsDown,
          repeat,
          shuffle,
          scrub,
          visualPlayQueue,
          activeQueues,
          volume);
    }
  }

  /**
   * Builds instances of type {@code ImmutableMediaControlStatesElement} from JSON properties.
   * Uses as initializers the mutable fields for all attributes.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MediaControlStatesElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends MediaControlStatesElement {

    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore PlayControlStateElement _play;
    @JsonIgnore NextControlStateElement _next;
    @JsonIgnore RewindControlStateElement _rewind;
    @JsonIgnore FastForwardControlStateElement _fastForward;
    @JsonIgnore PlaybackSpeedControlStateElement _playbackSpeed;
    @JsonIgnore SleepTimerControlStateElement _sleepTimer;
    @JsonIgnore PreviousControlStateElement _previous;
    @JsonIgnore ThumbsUpControlStateElement _thumbsUp;
    @JsonIgnore ThumbsDownControlStateElement _thumbsDown;
    @JsonIgnore RepeatControlStateElement _repeat;
    @JsonIgnore ShuffleControlStateElement _shuffle;
    @JsonIgnore ScrubControlStateElement _scrub;
    @JsonIgnore VisualPlayQueueControlStateElement _visualPlayQueue;
    @JsonIgnore ActiveQueuesElement _activeQueues;
    @JsonIgnore VolumeControlStateElement _volume;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("play")
    public void setPlay(PlayControlStateElement play) {
      this._play = play;
    }

    @JsonProperty("next")
    public void setNext(NextControlStateElement next) {
      this._next = next;
    }

    @JsonProperty("rewind")
    public void setRewind(RewindControlStateElement rewind) {
      this._rewind = rewind;
    }

    @JsonProperty("fastForward")
    public void setFastForward(FastForwardControlStateElement fastForward) {
      this._fastForward = fastForward;
    }

    @JsonProperty("playbackSpeed")
    public void setPlaybackSpeed(PlaybackSpeedControlStateElement playbackSpeed) {
      this._playbackSpeed = playbackSpeed;
    }

    @JsonProperty("sleepTimer")
    public void setSleepTimer(SleepTimerControlStateElement sleepTimer) {
      this._sleepTimer = sleepTimer;
    }

    @JsonProperty("previous")
    public void setPrevious(PreviousControlStateElement previous) {
      this._previous = previous;
    }

    @JsonProperty("thumbsUp")
    public void setThumbsUp(ThumbsUpControlStateElement thumbsUp) {
      this._thumbsUp = thumbsUp;
    }

    @JsonProperty("thumbsDown")
    public void setThumbsDown(ThumbsDownControlStateElement thumbsDown) {
      this._thumbsDown = thumbsDown;
    }

    @JsonProperty("repeat")
    public void setRepeat(RepeatControlStateElement repeat) {
      this._repeat = repeat;
    }

    @JsonProperty("shuffle")
    public void setShuffle(ShuffleControlStateElement shuffle) {
      this._shuffle = shuffle;
    }

    @JsonProperty("scrub")
    public void setScrub(ScrubControlStateElement scrub) {
      this._scrub = scrub;
    }

    @JsonProperty("visualPlayQueue")
    public void setVisualPlayQueue(VisualPlayQueueControlStateElement visualPlayQueue) {
      this._visualPlayQueue = visualPlayQueue;
    }

    @JsonProperty("activeQueues")
    public void setActiveQueues(ActiveQueuesElement activeQueues) {
      this._activeQueues = activeQueues;
    }

    @JsonProperty("volume")
    public void setVolume(VolumeControlStateElement volume) {
      this._volume = volume;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public PlayControlStateElement play() { throw new UnsupportedOperationException(); }

    @Override
    public NextControlStateElement next() { throw new UnsupportedOperationException(); }

    @Override
    public RewindControlStateElement rewind() { throw new UnsupportedOperationException(); }

    @Override
    public FastForwardControlStateElement fastForward() { throw new UnsupportedOperationException(); }

    @Override
    public PlaybackSpeedControlStateElement playbackSpeed() { throw new UnsupportedOperationException(); }

    @Override
    public SleepTimerControlStateElement sleepTimer() { throw new UnsupportedOperationException(); }

    @Override
    public PreviousControlStateElement previous() { throw new UnsupportedOperationException(); }

    @Override
    public ThumbsUpControlStateElement thumbsUp() { throw new UnsupportedOperationException(); }

    @Override
    public ThumbsDownControlStateElement thumbsDown() { throw new UnsupportedOperationException(); }

    @Override
    public RepeatControlStateElement repeat() { throw new UnsupportedOperationException(); }

    @Override
    public ShuffleControlStateElement shuffle() { throw new UnsupportedOperationException(); }

    @Override
    public ScrubControlStateElement scrub() { throw new UnsupportedOperationException(); }

    @Override
    public VisualPlayQueueControlStateElement visualPlayQueue() { throw new UnsupportedOperationException(); }

    @Override
    public ActiveQueuesElement activeQueues() { throw new UnsupportedOperationException(); }

    @Override
    public VolumeControlStateElement volume() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON bindings only.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableMediaControlStatesElement fromJson(Json json) {
    ImmutableMediaControlStatesElement.Builder builder = ImmutableMediaControlStatesElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._play != null) {
      builder.play(json._play);
    }
    if (json._next != null) {
      builder.next(json._next);
    }
    if (json._rewind != null) {
      builder.rewind(json._rewind);
    }
    if (json._fastForward != null) {
      builder.fastForward(json._fastForward);
    }
    if (json._playbackSpeed != null) {
      builder.playbackSpeed(json._playbackSpeed);
    }
    if (json._sleepTimer != null) {
      builder.sleepTimer(json._sleepTimer);
    }
    if (json._previous != null) {
      builder.previous(json._previous);
    }
    if (json._thumbsUp != null) {
      builder.thumbsUp(json._thumbsUp);
    }
    if (json._thumbsDown != null) {
      builder.thumbsDown(json._thumbsDown);
    }
    if (json._repeat != null) {
      builder.repeat(json._repeat);
    }
    if (json._shuffle != null) {
      builder.shuffle(json._shuffle);
    }
    if (json._scrub != null) {
      builder.scrub(json._scrub);
    }
    if (json._visualPlayQueue != null) {
      builder.visualPlayQueue(json._visualPlayQueue);
    }
    if (json._activeQueues != null) {
      builder.activeQueues(json._activeQueues);
    }
    if (json._volume != null) {
      builder.volume(json._volume);
    }
    return builder.build();
  }
}
