package MelviVo.v1_0;

import CoreInterface.v1_0.Element;

import VelriDor.v1_0.AudioVideoStateElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * A class to describe the media control states
 *  Immutable implementation of {@link MediaControlStatesElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMediaControlStatesElement.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "MediaControlStatesElement", generator = "Immutables")
public final class ImmutableMediaControlStatesElement
    extends MediaControlStatesElement {
  private final String accessibilityLabel;
  private final ActiveQueuesControlStateElement activeQueuesTV;
  private final ActiveQueuesElement activeQueues;
  private final AudioVideoStateElement audioVideo;
  private final FastForwardControlStateElement fastForward;
  private final NextControlStateElement next;
  private final PlayControlStateElement play;
  private final PlaybackSpeedControlStateElement playbackSpeed;
  private final PreviousControlStateElement previous;
  private final RepeatControlStateElement repeat;
  private final RewindControlStateElement rewind;
  private final ScrubControlStateElement scrub;
  private final ShowAVToggleStateElement showAVToggle;
  private final ShuffleControlStateElement shuffle;
  private final SkipBackwardControlStateElement skipBackward;
  private final SkipForwardControlStateElement skipForward;
  private final SleepTimerControlStateElement sleepTimer;
  private final ThumbsDownControlStateElement thumbsDown;
  private final ThumbsUpControlStateElement thumbsUp;
  private final VisualPlayQueueControlStateElement visualPlayQueue;
  private final VolumeControlStateElement volume;

  private ImmutableMediaControlStatesElement(
      String accessibilityLabel,
      ActiveQueuesControlStateElement activeQueuesTV,
      ActiveQueuesElement activeQueues,
      AudioVideoStateElement audioVideo,
      FastForwardControlStateElement fastForward,
      NextControlStateElement next,
      PlayControlStateElement play,
      PlaybackSpeedControlStateElement playbackSpeed,
      PreviousControlStateElement previous,
      RepeatControlStateElement repeat,
      RewindControlStateElement rewind,
      ScrubControlStateElement scrub,
      ShowAVToggleStateElement showAVToggle,
      ShuffleControlStateElement shuffle,
      SkipBackwardControlStateElement skipBackward,
      SkipForwardControlStateElement skipForward,
      SleepTimerControlStateElement sleepTimer,
      ThumbsDownControlStateElement thumbsDown,
      ThumbsUpControlStateElement thumbsUp,
      VisualPlayQueueControlStateElement visualPlayQueue,
      VolumeControlStateElement volume) {
    this.accessibilityLabel = accessibilityLabel;
    this.activeQueuesTV = activeQueuesTV;
    this.activeQueues = activeQueues;
    this.audioVideo = audioVideo;
    this.fastForward = fastForward;
    this.next = next;
    this.play = play;
    this.playbackSpeed = playbackSpeed;
    this.previous = previous;
    this.repeat = repeat;
    this.rewind = rewind;
    this.scrub = scrub;
    this.showAVToggle = showAVToggle;
    this.shuffle = shuffle;
    this.skipBackward = skipBackward;
    this.skipForward = skipForward;
    this.sleepTimer = sleepTimer;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
    this.visualPlayQueue = visualPlayQueue;
    this.volume = volume;
  }

  /**
   * The string description on what accessibility label to give to the control for users of the control, e.g. what action they describe and what state it is in.
   * @return The accessibility label
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Gets the visual state of the ActiveQueues control.
   * @return The ActiveQueues control state
   */
  @JsonProperty("activeQueuesTV")
  @Override
  public ActiveQueuesControlStateElement activeQueuesTV() {
    return activeQueuesTV;
  }

  /**
   * Gets the visual state of the active queues control
   * @return The active queues control state
   */
  @JsonProperty("activeQueues")
  @Override
  public ActiveQueuesElement activeQueues() {
    return activeQueues;
  }

  /**
   * Gets the visual state of the audio video playing state
   * @return The audio video state
   */
  @JsonProperty("audioVideo")
  @Override
  public AudioVideoStateElement audioVideo() {
    return audioVideo;
  }

  /**
   * Gets the visual state of the FastForward control
   * @return The fast forward control state
   */
  @JsonProperty("fastForward")
  @Override
  public FastForwardControlStateElement fastForward() {
    return fastForward;
  }

  /**
   * Gets the visual state of the next control
   * @return The next control state
   */
  @JsonProperty("next")
  @Override
  public NextControlStateElement next() {
    return next;
  }

  /**
   * Gets the visual state of the Play control
   * @return The play control state
   */
  @JsonProperty("play")
  @Override
  public PlayControlStateElement play() {
    return play;
  }

  /**
   * Gets the visual state of the Playback Speed control
   * @return The playback speed control state
   */
  @JsonProperty("playbackSpeed")
  @Override
  public PlaybackSpeedControlStateElement playbackSpeed() {
    return playbackSpeed;
  }

  /**
   * Gets the visual state of the Previous control
   * @return The previous control state
   */
  @JsonProperty("previous")
  @Override
  public PreviousControlStateElement previous() {
    return previous;
  }

  /**
   * Gets the visual state of the repeat control.
   * @return The repeat control state
   */
  @JsonProperty("repeat")
  @Override
  public RepeatControlStateElement repeat() {
    return repeat;
  }

  /**
   * Gets the visual state of the Rewind control
   * @return The rewind control state
   */
  @JsonProperty("rewind")
  @Override
  public RewindControlStateElement rewind() {
    return rewind;
  }

  /**
   * Gets the visual state of the Scrubbing control
   * @return The scrub control state
   */
  @JsonProperty("scrub")
  @Override
  public ScrubControlStateElement scrub() {
    return scrub;
  }

  /**
   * Gets the visual state of the showAVToggle control
   * @return The showAVToggle control state
   */
  @JsonProperty("showAVToggle")
  @Override
  public ShowAVToggleStateElement showAVToggle() {
    return showAVToggle;
  }

  /**
   * Gets the visual state of the Shuffle control.
   * @return The shuffle control state
   */
  @JsonProperty("shuffle")
  @Override
  public ShuffleControlStateElement shuffle() {
    return shuffle;
  }

  /**
   * Gets the visual state of the SkipBackward control.
   * @return The skip backward control state
   */
  @JsonProperty("skipBackward")
  @Override
  public SkipBackwardControlStateElement skipBackward() {
    return skipBackward;
  }

  /**
   * Gets the visual state of the SkipForward control
   * @return The skip forward control state
   */
  @JsonProperty("skipForward")
  @Override
  public SkipForwardControlStateElement skipForward() {
    return skipForward;
  }

  /**
   * Gets the visual state of the SleepTimer control
   * @return The sleep timer control state
   */
  @JsonProperty("sleepTimer")
  @Override
  public SleepTimerControlStateElement sleepTimer() {
    return sleepTimer;
  }

  /**
   * Gets the visual state of the ThumbsDown control.
   * @return The thumbsDown control state
   */
  @JsonProperty("thumbsDown")
  @Override
  public ThumbsDownControlStateElement thumbsDown() {
    return thumbsDown;
  }

  /**
   * Gets the visual state of the ThumbsUp control.
   * @return The thumbs up control state
   */
  @JsonProperty("thumbsUp")
  @Override
  public ThumbsUpControlStateElement thumbsUp() {
    return thumbsUp;
  }

  /**
   * Gets the visual state of the visual play queue
   * @return The visual play queue control state
   */
  @JsonProperty("visualPlayQueue")
  @Override
  public VisualPlayQueueControlStateElement visualPlayQueue() {
    return visualPlayQueue;
  }

  /**
   * Gets the visual state of the volume control
   * @return The volume control state
   */
  @JsonProperty("volume")
  @Override
  public VolumeControlStateElement volume() {
    return volume;
  }

  /**
   * Copy the current immutable object with a value for the {@link #accessibilityLabel() accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaControlStatesElement(
        value,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #activeQueuesTV() activeQueuesTV} attribute.
   * @param value A new value for activeQueuesTV
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withActiveQueuesTV(ActiveQueuesControlStateElement value) {
    if (this.activeQueuesTV == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        value,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #activeQueues() activeQueues} attribute.
   * @param value A new value for activeQueues
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withActiveQueues(ActiveQueuesElement value) {
    if (this.activeQueues == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        value,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #audioVideo() audioVideo} attribute.
   * @param value A new value for audioVideo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withAudioVideo(AudioVideoStateElement value) {
    if (this.audioVideo == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        value,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #fastForward() fastForward} attribute.
   * @param value A new value for fastForward
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withFastForward(FastForwardControlStateElement value) {
    if (this.fastForward == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        value,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #next() next} attribute.
   * @param value A new value for next
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withNext(NextControlStateElement value) {
    if (this.next == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        value,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #play() play} attribute.
   * @param value A new value for play
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withPlay(PlayControlStateElement value) {
    if (this.play == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        value,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #playbackSpeed() playbackSpeed} attribute.
   * @param value A new value for playbackSpeed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withPlaybackSpeed(PlaybackSpeedControlStateElement value) {
    if (this.playbackSpeed == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        value,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #previous() previous} attribute.
   * @param value A new value for previous
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withPrevious(PreviousControlStateElement value) {
    if (this.previous == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        value,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #repeat() repeat} attribute.
   * @param value A new value for repeat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withRepeat(RepeatControlStateElement value) {
    if (this.repeat == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        value,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #rewind() rewind} attribute.
   * @param value A new value for rewind
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withRewind(RewindControlStateElement value) {
    if (this.rewind == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        value,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #scrub() scrub} attribute.
   * @param value A new value for scrub
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withScrub(ScrubControlStateElement value) {
    if (this.scrub == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        value,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #showAVToggle() showAVToggle} attribute.
   * @param value A new value for showAVToggle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withShowAVToggle(ShowAVToggleStateElement value) {
    if (this.showAVToggle == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        value,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #shuffle() shuffle} attribute.
   * @param value A new value for shuffle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withShuffle(ShuffleControlStateElement value) {
    if (this.shuffle == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        value,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #skipBackward() skipBackward} attribute.
   * @param value A new value for skipBackward
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withSkipBackward(SkipBackwardControlStateElement value) {
    if (this.skipBackward == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        value,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #skipForward() skipForward} attribute.
   * @param value A new value for skipForward
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withSkipForward(SkipForwardControlStateElement value) {
    if (this.skipForward == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        value,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #sleepTimer() sleepTimer} attribute.
   * @param value A new value for sleepTimer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withSleepTimer(SleepTimerControlStateElement value) {
    if (this.sleepTimer == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        value,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #thumbsDown() thumbsDown} attribute.
   * @param value A new value for thumbsDown
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withThumbsDown(ThumbsDownControlStateElement value) {
    if (this.thumbsDown == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        value,
        this.thumbsUp,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #thumbsUp() thumbsUp} attribute.
   * @param value A new value for thumbsUp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withThumbsUp(ThumbsUpControlStateElement value) {
    if (this.thumbsUp == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        value,
        this.visualPlayQueue,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #visualPlayQueue() visualPlayQueue} attribute.
   * @param value A new value for visualPlayQueue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withVisualPlayQueue(VisualPlayQueueControlStateElement value) {
    if (this.visualPlayQueue == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        value,
        this.volume);
  }

  /**
   * Copy the current immutable object with a value for the {@link #volume() volume} attribute.
   * @param value A new value for volume
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaControlStatesElement withVolume(VolumeControlStateElement value) {
    if (this.volume == value) return this;
    return new ImmutableMediaControlStatesElement(
        this.accessibilityLabel,
        this.activeQueuesTV,
        this.activeQueues,
        this.audioVideo,
        this.fastForward,
        this.next,
        this.play,
        this.playbackSpeed,
        this.previous,
        this.repeat,
        this.rewind,
        this.scrub,
        this.showAVToggle,
        this.shuffle,
        this.skipBackward,
        this.skipForward,
        this.sleepTimer,
        this.thumbsDown,
        this.thumbsUp,
        this.visualPlayQueue,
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
        && Objects.equals(activeQueuesTV, another.activeQueuesTV)
        && Objects.equals(activeQueues, another.activeQueues)
        && Objects.equals(audioVideo, another.audioVideo)
        && Objects.equals(fastForward, another.fastForward)
        && Objects.equals(next, another.next)
        && Objects.equals(play, another.play)
        && Objects.equals(playbackSpeed, another.playbackSpeed)
        && Objects.equals(previous, another.previous)
        && Objects.equals(repeat, another.repeat)
        && Objects.equals(rewind, another.rewind)
        && Objects.equals(scrub, another.scrub)
        && Objects.equals(showAVToggle, another.showAVToggle)
        && Objects.equals(shuffle, another.shuffle)
        && Objects.equals(skipBackward, another.skipBackward)
        && Objects.equals(skipForward, another.skipForward)
        && Objects.equals(sleepTimer, another.sleepTimer)
        && Objects.equals(thumbsDown, another.thumbsDown)
        && Objects.equals(thumbsUp, another.thumbsUp)
        && Objects.equals(visualPlayQueue, another.visualPlayQueue)
        && Objects.equals(volume, another.volume);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code play}, {@code next}, {@code skipForward}, {@code skipBackward}, {@code rewind}, {@code fastForward}, {@code playbackSpeed}, {@code sleepTimer}, {@code previous}, {@code thumbsUp}, {@code thumbsDown}, {@code repeat}, {@code shuffle}, {@code scrub}, {@code activeQueuesTV}, {@code visualPlayQueue}, {@code activeQueues}, {@code volume}, {@code audioVideo}, {@code showAVToggle}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h = h * 33 + Objects.hashCode(accessibilityLabel);
    h = h * 33 + Objects.hashCode(play);
    h = h * 33 + Objects.hashCode(next);
    h = h * 33 + Objects.hashCode(skipForward);
    h = h * 33 + Objects.hashCode(skipBackward);
    h = h * 33 + Objects.hashCode(rewind);
    h = h * 33 + Objects.hashCode(fastForward);
    h = h * 33 + Objects.hashCode(playbackSpeed);
    h = h * 33 + Objects.hashCode(sleepTimer);
    h = h * 33 + Objects.hashCode(previous);
    h = h * 33 + Objects.hashCode(thumbsUp);
    h = h * 33 + Objects.hashCode(thumbsDown);
    h = h * 33 + Objects.hashCode(repeat);
    h = h * 33 + Objects.hashCode(shuffle);
    h = h * 33 + Objects.hashCode(scrub);
    h = h * 33 + Objects.hashCode(activeQueuesTV);
    h = h * 33 + Objects.hashCode(visualPlayQueue);
    h = h * 33 + Objects.hashCode(activeQueues);
    h = h * 33 + Objects.hashCode(volume);
    h = h * 33 + Objects.hashCode(audioVideo);
    h = h * 33 + Objects.hashCode(showAVToggle);
    return h;
  }

  /**
   * Prints the immutable value {@code MediaControlStatesElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MediaControlStatesElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", play=" + play
        + ", next=" + next
        + ", skipForward=" + skipForward
        + ", skipBackward=" + skipBackward
        + ", rewind=" + rewind
        + ", fastForward=" + fastForward
        + ", playbackSpeed=" + playbackSpeed
        + ", sleepTimer=" + sleepTimer
        + ", previous=" + previous
        + ", thumbsUp=" + thumbsUp
        + ", thumbsDown=" + thumbsDown
        + ", repeat=" + repeat
        + ", shuffle=" + shuffle
        + ", scrub=" + scrub
        + ", activeQueuesTV=" + activeQueuesTV
        + ", visualPlayQueue=" + visualPlayQueue
        + ", activeQueues=" + activeQueues
        + ", volume=" + volume
        + ", audioVideo=" + audioVideo
        + ", showAVToggle=" + showAVToggle
        + "}";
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
   * <pre>
   * ImmutableMediaControlStatesElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link MediaControlStatesElement#accessibilityLabel() accessibilityLabel}
   *    .activeQueuesTV(MelviVo.v1_0.ActiveQueuesControlStateElement | null) // nullable {@link MediaControlStatesElement#activeQueuesTV() activeQueuesTV}
   *    .activeQueues(MelviVo.v1_0.ActiveQueuesElement | null) // nullable {@link MediaControlStatesElement#activeQueues() activeQueues}
   *    .audioVideo(VelriDor.v1_0.AudioVideoStateElement | null) // nullable {@link MediaControlStatesElement#audioVideo() audioVideo}
   *    .fastForward(MelviVo.v1_0.FastForwardControlStateElement | null) // nullable {@link MediaControlStatesElement#fastForward() fastForward}
   *    .next(MelviVo.v1_0.NextControlStateElement | null) // nullable {@link MediaControlStatesElement#next() next}
   *    .play(MelviVo.v1_0.PlayControlStateElement | null) // nullable {@link MediaControlStatesElement#play() play}
   *    .playbackSpeed(MelviVo.v1_0.PlaybackSpeedControlStateElement | null) // nullable {@link MediaControlStatesElement#playbackSpeed() playbackSpeed}
   *    .previous(MelviVo.v1_0.PreviousControlStateElement | null) // nullable {@link MediaControlStatesElement#previous() previous}
   *    .repeat(MelviVo.v1_0.RepeatControlStateElement | null) // nullable {@link MediaControlStatesElement#repeat() repeat}
   *    .rewind(MelviVo.v1_0.RewindControlStateElement | null) // nullable {@link MediaControlStatesElement#rewind() rewind}
   *    .scrub(MelviVo.v1_0.ScrubControlStateElement | null) // nullable {@link MediaControlStatesElement#scrub() scrub}
   *    .showAVToggle(MelviVo.v1_0.ShowAVToggleStateElement | null) // nullable {@link MediaControlStatesElement#showAVToggle() showAVToggle}
   *    .shuffle(MelviVo.v1_0.ShuffleControlStateElement | null) // nullable {@link MediaControlStatesElement#shuffle() shuffle}
   *    .skipBackward(MelviVo.v1_0.SkipBackwardControlStateElement | null) // nullable {@link MediaControlStatesElement#skipBackward() skipBackward}
   *    .skipForward(MelviVo.v1_0.SkipForwardControlStateElement | null) // nullable {@link MediaControlStatesElement#skipForward() skipForward}
   *    .sleepTimer(MelviVo.v1_0.SleepTimerControlStateElement | null) // nullable {@link MediaControlStatesElement#sleepTimer() sleepTimer}
   *    .thumbsDown(MelviVo.v1_0.ThumbsDownControlStateElement | null) // nullable {@link MediaControlStatesElement#thumbsDown() thumbsDown}
   *    .thumbsUp(MelviVo.v1_0.ThumbsUpControlStateElement | null) // nullable {@link MediaControlStatesElement#thumbsUp() thumbsUp}
   *    .visualPlayQueue(MelviVo.v1_0.VisualPlayQueueControlStateElement | null) // nullable {@link MediaControlStatesElement#visualPlayQueue() visualPlayQueue}
   *    .volume(MelviVo.v1_0.VolumeControlStateElement | null) // nullable {@link MediaControlStatesElement#volume() volume}
   *    .build();
   * </pre>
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
    private ActiveQueuesControlStateElement activeQueuesTV;
    private ActiveQueuesElement activeQueues;
    private AudioVideoStateElement audioVideo;
    private FastForwardControlStateElement fastForward;
    private NextControlStateElement next;
    private PlayControlStateElement play;
    private PlaybackSpeedControlStateElement playbackSpeed;
    private PreviousControlStateElement previous;
    private RepeatControlStateElement repeat;
    private RewindControlStateElement rewind;
    private ScrubControlStateElement scrub;
    private ShowAVToggleStateElement showAVToggle;
    private ShuffleControlStateElement shuffle;
    private SkipBackwardControlStateElement skipBackward;
    private SkipForwardControlStateElement skipForward;
    private SleepTimerControlStateElement sleepTimer;
    private ThumbsDownControlStateElement thumbsDown;
    private ThumbsUpControlStateElement thumbsUp;
    private VisualPlayQueueControlStateElement visualPlayQueue;
    private VolumeControlStateElement volume;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaControlStatesElement} instance.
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof MediaControlStatesElement) {
        MediaControlStatesElement instance = (MediaControlStatesElement) object;
        PlayControlStateElement playValue = instance.play();
        if (playValue != null) {
          play(playValue);
        }
        NextControlStateElement nextValue = instance.next();
        if (nextValue != null) {
          next(nextValue);
        }
        PlaybackSpeedControlStateElement playbackSpeedValue = instance.playbackSpeed();
        if (playbackSpeedValue != null) {
          playbackSpeed(playbackSpeedValue);
        }
        ShowAVToggleStateElement showAVToggleValue = instance.showAVToggle();
        if (showAVToggleValue != null) {
          showAVToggle(showAVToggleValue);
        }
        PreviousControlStateElement previousValue = instance.previous();
        if (previousValue != null) {
          previous(previousValue);
        }
        ActiveQueuesControlStateElement activeQueuesTVValue = instance.activeQueuesTV();
        if (activeQueuesTVValue != null) {
          activeQueuesTV(activeQueuesTVValue);
        }
        ThumbsDownControlStateElement thumbsDownValue = instance.thumbsDown();
        if (thumbsDownValue != null) {
          thumbsDown(thumbsDownValue);
        }
        SkipBackwardControlStateElement skipBackwardValue = instance.skipBackward();
        if (skipBackwardValue != null) {
          skipBackward(skipBackwardValue);
        }
        ScrubControlStateElement scrubValue = instance.scrub();
        if (scrubValue != null) {
          scrub(scrubValue);
        }
        VolumeControlStateElement volumeValue = instance.volume();
        if (volumeValue != null) {
          volume(volumeValue);
        }
        AudioVideoStateElement audioVideoValue = instance.audioVideo();
        if (audioVideoValue != null) {
          audioVideo(audioVideoValue);
        }
        VisualPlayQueueControlStateElement visualPlayQueueValue = instance.visualPlayQueue();
        if (visualPlayQueueValue != null) {
          visualPlayQueue(visualPlayQueueValue);
        }
        RewindControlStateElement rewindValue = instance.rewind();
        if (rewindValue != null) {
          rewind(rewindValue);
        }
        SleepTimerControlStateElement sleepTimerValue = instance.sleepTimer();
        if (sleepTimerValue != null) {
          sleepTimer(sleepTimerValue);
        }
        RepeatControlStateElement repeatValue = instance.repeat();
        if (repeatValue != null) {
          repeat(repeatValue);
        }
        SkipForwardControlStateElement skipForwardValue = instance.skipForward();
        if (skipForwardValue != null) {
          skipForward(skipForwardValue);
        }
        ActiveQueuesElement activeQueuesValue = instance.activeQueues();
        if (activeQueuesValue != null) {
          activeQueues(activeQueuesValue);
        }
        FastForwardControlStateElement fastForwardValue = instance.fastForward();
        if (fastForwardValue != null) {
          fastForward(fastForwardValue);
        }
        ShuffleControlStateElement shuffleValue = instance.shuffle();
        if (shuffleValue != null) {
          shuffle(shuffleValue);
        }
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        ThumbsUpControlStateElement thumbsUpValue = instance.thumbsUp();
        if (thumbsUpValue != null) {
          thumbsUp(thumbsUpValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#activeQueuesTV() activeQueuesTV} attribute.
     * @param activeQueuesTV The value for activeQueuesTV (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("activeQueuesTV")
    public final Builder activeQueuesTV(ActiveQueuesControlStateElement activeQueuesTV) {
      this.activeQueuesTV = activeQueuesTV;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#activeQueues() activeQueues} attribute.
     * @param activeQueues The value for activeQueues (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("activeQueues")
    public final Builder activeQueues(ActiveQueuesElement activeQueues) {
      this.activeQueues = activeQueues;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#audioVideo() audioVideo} attribute.
     * @param audioVideo The value for audioVideo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("audioVideo")
    public final Builder audioVideo(AudioVideoStateElement audioVideo) {
      this.audioVideo = audioVideo;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#fastForward() fastForward} attribute.
     * @param fastForward The value for fastForward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fastForward")
    public final Builder fastForward(FastForwardControlStateElement fastForward) {
      this.fastForward = fastForward;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#next() next} attribute.
     * @param next The value for next (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("next")
    public final Builder next(NextControlStateElement next) {
      this.next = next;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#play() play} attribute.
     * @param play The value for play (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("play")
    public final Builder play(PlayControlStateElement play) {
      this.play = play;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#playbackSpeed() playbackSpeed} attribute.
     * @param playbackSpeed The value for playbackSpeed (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackSpeed")
    public final Builder playbackSpeed(PlaybackSpeedControlStateElement playbackSpeed) {
      this.playbackSpeed = playbackSpeed;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#previous() previous} attribute.
     * @param previous The value for previous (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("previous")
    public final Builder previous(PreviousControlStateElement previous) {
      this.previous = previous;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#repeat() repeat} attribute.
     * @param repeat The value for repeat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("repeat")
    public final Builder repeat(RepeatControlStateElement repeat) {
      this.repeat = repeat;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#rewind() rewind} attribute.
     * @param rewind The value for rewind (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rewind")
    public final Builder rewind(RewindControlStateElement rewind) {
      this.rewind = rewind;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#scrub() scrub} attribute.
     * @param scrub The value for scrub (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("scrub")
    public final Builder scrub(ScrubControlStateElement scrub) {
      this.scrub = scrub;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#showAVToggle() showAVToggle} attribute.
     * @param showAVToggle The value for showAVToggle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showAVToggle")
    public final Builder showAVToggle(ShowAVToggleStateElement showAVToggle) {
      this.showAVToggle = showAVToggle;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#shuffle() shuffle} attribute.
     * @param shuffle The value for shuffle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shuffle")
    public final Builder shuffle(ShuffleControlStateElement shuffle) {
      this.shuffle = shuffle;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#skipBackward() skipBackward} attribute.
     * @param skipBackward The value for skipBackward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("skipBackward")
    public final Builder skipBackward(SkipBackwardControlStateElement skipBackward) {
      this.skipBackward = skipBackward;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#skipForward() skipForward} attribute.
     * @param skipForward The value for skipForward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("skipForward")
    public final Builder skipForward(SkipForwardControlStateElement skipForward) {
      this.skipForward = skipForward;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#sleepTimer() sleepTimer} attribute.
     * @param sleepTimer The value for sleepTimer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sleepTimer")
    public final Builder sleepTimer(SleepTimerControlStateElement sleepTimer) {
      this.sleepTimer = sleepTimer;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#thumbsDown() thumbsDown} attribute.
     * @param thumbsDown The value for thumbsDown (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("thumbsDown")
    public final Builder thumbsDown(ThumbsDownControlStateElement thumbsDown) {
      this.thumbsDown = thumbsDown;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#thumbsUp() thumbsUp} attribute.
     * @param thumbsUp The value for thumbsUp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("thumbsUp")
    public final Builder thumbsUp(ThumbsUpControlStateElement thumbsUp) {
      this.thumbsUp = thumbsUp;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#visualPlayQueue() visualPlayQueue} attribute.
     * @param visualPlayQueue The value for visualPlayQueue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("visualPlayQueue")
    public final Builder visualPlayQueue(VisualPlayQueueControlStateElement visualPlayQueue) {
      this.visualPlayQueue = visualPlayQueue;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaControlStatesElement#volume() volume} attribute.
     * @param volume The value for volume (can be {@code null})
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
          activeQueuesTV,
          activeQueues,
          audioVideo,
          fastForward,
          next,
          play,
          playbackSpeed,
          previous,
          repeat,
          rewind,
          scrub,
          showAVToggle,
          shuffle,
          skipBackward,
          skipForward,
          sleepTimer,
          thumbsDown,
          thumbsUp,
          visualPlayQueue,
          volume);
    }
  }

  /**
   * Holder filled by Jackson and turned into an immutable instance by {@link #fromJson(Json)}.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MediaControlStatesElement", generator = "Immutables")
  public static final class Json extends MediaControlStatesElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    ActiveQueuesControlStateElement _activeQueuesTV;
    @JsonIgnore
    ActiveQueuesElement _activeQueues;
    @JsonIgnore
    AudioVideoStateElement _audioVideo;
    @JsonIgnore
    FastForwardControlStateElement _fastForward;
    @JsonIgnore
    NextControlStateElement _next;
    @JsonIgnore
    PlayControlStateElement _play;
    @JsonIgnore
    PlaybackSpeedControlStateElement _playbackSpeed;
    @JsonIgnore
    PreviousControlStateElement _previous;
    @JsonIgnore
    RepeatControlStateElement _repeat;
    @JsonIgnore
    RewindControlStateElement _rewind;
    @JsonIgnore
    ScrubControlStateElement _scrub;
    @JsonIgnore
    ShowAVToggleStateElement _showAVToggle;
    @JsonIgnore
    ShuffleControlStateElement _shuffle;
    @JsonIgnore
    SkipBackwardControlStateElement _skipBackward;
    @JsonIgnore
    SkipForwardControlStateElement _skipForward;
    @JsonIgnore
    SleepTimerControlStateElement _sleepTimer;
    @JsonIgnore
    ThumbsDownControlStateElement _thumbsDown;
    @JsonIgnore
    ThumbsUpControlStateElement _thumbsUp;
    @JsonIgnore
    VisualPlayQueueControlStateElement _visualPlayQueue;
    @JsonIgnore
    VolumeControlStateElement _volume;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("activeQueuesTV")
    public void setActiveQueuesTV(ActiveQueuesControlStateElement activeQueuesTV) {
      this._activeQueuesTV = activeQueuesTV;
    }
    @JsonProperty("activeQueues")
    public void setActiveQueues(ActiveQueuesElement activeQueues) {
      this._activeQueues = activeQueues;
    }
    @JsonProperty("audioVideo")
    public void setAudioVideo(AudioVideoStateElement audioVideo) {
      this._audioVideo = audioVideo;
    }
    @JsonProperty("fastForward")
    public void setFastForward(FastForwardControlStateElement fastForward) {
      this._fastForward = fastForward;
    }
    @JsonProperty("next")
    public void setNext(NextControlStateElement next) {
      this._next = next;
    }
    @JsonProperty("play")
    public void setPlay(PlayControlStateElement play) {
      this._play = play;
    }
    @JsonProperty("playbackSpeed")
    public void setPlaybackSpeed(PlaybackSpeedControlStateElement playbackSpeed) {
      this._playbackSpeed = playbackSpeed;
    }
    @JsonProperty("previous")
    public void setPrevious(PreviousControlStateElement previous) {
      this._previous = previous;
    }
    @JsonProperty("repeat")
    public void setRepeat(RepeatControlStateElement repeat) {
      this._repeat = repeat;
    }
    @JsonProperty("rewind")
    public void setRewind(RewindControlStateElement rewind) {
      this._rewind = rewind;
    }
    @JsonProperty("scrub")
    public void setScrub(ScrubControlStateElement scrub) {
      this._scrub = scrub;
    }
    @JsonProperty("showAVToggle")
    public void setShowAVToggle(ShowAVToggleStateElement showAVToggle) {
      this._showAVToggle = showAVToggle;
    }
    @JsonProperty("shuffle")
    public void setShuffle(ShuffleControlStateElement shuffle) {
      this._shuffle = shuffle;
    }
    @JsonProperty("skipBackward")
    public void setSkipBackward(SkipBackwardControlStateElement skipBackward) {
      this._skipBackward = skipBackward;
    }
    @JsonProperty("skipForward")
    public void setSkipForward(SkipForwardControlStateElement skipForward) {
      this._skipForward = skipForward;
    }
    @JsonProperty("sleepTimer")
    public void setSleepTimer(SleepTimerControlStateElement sleepTimer) {
      this._sleepTimer = sleepTimer;
    }
    @JsonProperty("thumbsDown")
    public void setThumbsDown(ThumbsDownControlStateElement thumbsDown) {
      this._thumbsDown = thumbsDown;
    }
    @JsonProperty("thumbsUp")
    public void setThumbsUp(ThumbsUpControlStateElement thumbsUp) {
      this._thumbsUp = thumbsUp;
    }
    @JsonProperty("visualPlayQueue")
    public void setVisualPlayQueue(VisualPlayQueueControlStateElement visualPlayQueue) {
      this._visualPlayQueue = visualPlayQueue;
    }
    @JsonProperty("volume")
    public void setVolume(VolumeControlStateElement volume) {
      this._volume = volume;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public ActiveQueuesControlStateElement activeQueuesTV() { throw new UnsupportedOperationException(); }
    @Override
    public ActiveQueuesElement activeQueues() { throw new UnsupportedOperationException(); }
    @Override
    public AudioVideoStateElement audioVideo() { throw new UnsupportedOperationException(); }
    @Override
    public FastForwardControlStateElement fastForward() { throw new UnsupportedOperationException(); }
    @Override
    public NextControlStateElement next() { throw new UnsupportedOperationException(); }
    @Override
    public PlayControlStateElement play() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackSpeedControlStateElement playbackSpeed() { throw new UnsupportedOperationException(); }
    @Override
    public PreviousControlStateElement previous() { throw new UnsupportedOperationException(); }
    @Override
    public RepeatControlStateElement repeat() { throw new UnsupportedOperationException(); }
    @Override
    public RewindControlStateElement rewind() { throw new UnsupportedOperationException(); }
    @Override
    public ScrubControlStateElement scrub() { throw new UnsupportedOperationException(); }
    @Override
    public ShowAVToggleStateElement showAVToggle() { throw new UnsupportedOperationException(); }
    @Override
    public ShuffleControlStateElement shuffle() { throw new UnsupportedOperationException(); }
    @Override
    public SkipBackwardControlStateElement skipBackward() { throw new UnsupportedOperationException(); }
    @Override
    public SkipForwardControlStateElement skipForward() { throw new UnsupportedOperationException(); }
    @Override
    public SleepTimerControlStateElement sleepTimer() { throw new UnsupportedOperationException(); }
    @Override
    public ThumbsDownControlStateElement thumbsDown() { throw new UnsupportedOperationException(); }
    @Override
    public ThumbsUpControlStateElement thumbsUp() { throw new UnsupportedOperationException(); }
    @Override
    public VisualPlayQueueControlStateElement visualPlayQueue() { throw new UnsupportedOperationException(); }
    @Override
    public VolumeControlStateElement volume() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaControlStatesElement fromJson(Json json) {
    ImmutableMediaControlStatesElement.Builder builder = ImmutableMediaControlStatesElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._activeQueuesTV != null) {
      builder.activeQueuesTV(json._activeQueuesTV);
    }
    if (json._activeQueues != null) {
      builder.activeQueues(json._activeQueues);
    }
    if (json._audioVideo != null) {
      builder.audioVideo(json._audioVideo);
    }
    if (json._fastForward != null) {
      builder.fastForward(json._fastForward);
    }
    if (json._next != null) {
      builder.next(json._next);
    }
    if (json._play != null) {
      builder.play(json._play);
    }
    if (json._playbackSpeed != null) {
      builder.playbackSpeed(json._playbackSpeed);
    }
    if (json._previous != null) {
      builder.previous(json._previous);
    }
    if (json._repeat != null) {
      builder.repeat(json._repeat);
    }
    if (json._rewind != null) {
      builder.rewind(json._rewind);
    }
    if (json._scrub != null) {
      builder.scrub(json._scrub);
    }
    if (json._showAVToggle != null) {
      builder.showAVToggle(json._showAVToggle);
    }
    if (json._shuffle != null) {
      builder.shuffle(json._shuffle);
    }
    if (json._skipBackward != null) {
      builder.skipBackward(json._skipBackward);
    }
    if (json._skipForward != null) {
      builder.skipForward(json._skipForward);
    }
    if (json._sleepTimer != null) {
      builder.sleepTimer(json._sleepTimer);
    }
    if (json._thumbsDown != null) {
      builder.thumbsDown(json._thumbsDown);
    }
    if (json._thumbsUp != null) {
      builder.thumbsUp(json._thumbsUp);
    }
    if (json._visualPlayQueue != null) {
      builder.visualPlayQueue(json._visualPlayQueue);
    }
    if (json._volume != null) {
      builder.volume(json._volume);
    }
    return builder.build();
  }
}
