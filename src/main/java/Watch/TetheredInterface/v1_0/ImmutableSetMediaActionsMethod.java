package Watch.TetheredInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SetMediaActionsMethod", generator = "Immutables")
public final class ImmutableSetMediaActionsMethod extends SetMediaActionsMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> onPause;
  private final List<Method> onResume;
  private final List<Method> onNext;
  private final List<Method> onPrevious;
  private final List<Method> onRepeatOff;
  private final List<Method> onRepeatOne;
  private final List<Method> onRepeatAll;
  private final List<Method> onShuffleOn;
  private final List<Method> onShuffleOff;
  private final List<Method> onThumbsUp;
  private final List<Method> onUndoThumbsUp;
  private final List<Method> onThumbsDown;
  private final List<Method> onUndoThumbsDown;
  private final List<Method> onVolumeChange;
  private final List<Method> onMoveTo;
  private final List<Method> onSkipForward;
  private final List<Method> onSkipBackward;
  private final List<Method> onPlaybackSpeedChange;
  private final List<Method> onRemotePlaybackActivated;
  private final List<Method> onRemotePlaybackDeactivated;

  private ImmutableSetMediaActionsMethod(Builder builder) {
    this.queue = builder.queue;
    this.onPause = createUnmodifiableList(true, builder.onPause);
    this.onResume = createUnmodifiableList(true, builder.onResume);
    this.onNext = createUnmodifiableList(true, builder.onNext);
    this.onPrevious = createUnmodifiableList(true, builder.onPrevious);
    this.onRepeatOff = createUnmodifiableList(true, builder.onRepeatOff);
    this.onRepeatOne = createUnmodifiableList(true, builder.onRepeatOne);
    this.onRepeatAll = createUnmodifiableList(true, builder.onRepeatAll);
    this.onShuffleOn = createUnmodifiableList(true, builder.onShuffleOn);
    this.onShuffleOff = createUnmodifiableList(true, builder.onShuffleOff);
    this.onThumbsUp = createUnmodifiableList(true, builder.onThumbsUp);
    this.onUndoThumbsUp = createUnmodifiableList(true, builder.onUndoThumbsUp);
    this.onThumbsDown = createUnmodifiableList(true, builder.onThumbsDown);
    this.onUndoThumbsDown = createUnmodifiableList(true, builder.onUndoThumbsDown);
    this.onVolumeChange = createUnmodifiableList(true, builder.onVolumeChange);
    this.onMoveTo = createUnmodifiableList(true, builder.onMoveTo);
    this.onSkipForward = createUnmodifiableList(true, builder.onSkipForward);
    this.onSkipBackward = createUnmodifiableList(true, builder.onSkipBackward);
    this.onPlaybackSpeedChange = createUnmodifiableList(true, builder.onPlaybackSpeedChange);
    this.onRemotePlaybackActivated = builder.onRemotePlaybackActivated == null
        ? null
        : createUnmodifiableList(true, builder.onRemotePlaybackActivated);
    this.onRemotePlaybackDeactivated = builder.onRemotePlaybackDeactivated != null
        ? createUnmodifiableList(true, builder.onRemotePlaybackDeactivated)
        : null;
    // Falls back to the default value declared by the abstract type
    Boolean forcedValue;
    if (builder.forced != null) {
      forcedValue = builder.forced;
    } else {
      forcedValue = super.forced();
      Objects.requireNonNull(forcedValue, "forced");
    }
    this.forced = forcedValue;
  }

  private ImmutableSetMediaActionsMethod(
      Queue queue,
      Boolean forced,
      List<Method> onPause,
      List<Method> onResume,
      List<Method> onNext,
      List<Method> onPrevious,
      List<Method> onRepeatOff,
      List<Method> onRepeatOne,
      List<Method> onRepeatAll,
      List<Method> onShuffleOn,
      List<Method> onShuffleOff,
      List<Method> onThumbsUp,
      List<Method> onUndoThumbsUp,
      List<Method> onThumbsDown,
      List<Method> onUndoThumbsDown,
      List<Method> onVolumeChange,
      List<Method> onMoveTo,
      List<Method> onSkipForward,
      List<Method> onSkipBackward,
      List<Method> onPlaybackSpeedChange,
      List<Method> onRemotePlaybackActivated,
      List<Method> onRemotePlaybackDeactivated) {
    this.queue = queue;
    this.forced = forced;
    this.onPause = onPause;
    this.onResume = onResume;
    this.onNext = onNext;
    this.onPrevious = onPrevious;
    this.onRepeatOff = onRepeatOff;
    this.onRepeatOne = onRepeatOne;
    this.onRepeatAll = onRepeatAll;
    this.onShuffleOn = onShuffleOn;
    this.onShuffleOff = onShuffleOff;
    this.onThumbsUp = onThumbsUp;
    this.onUndoThumbsUp = onUndoThumbsUp;
    this.onThumbsDown = onThumbsDown;
    this.onUndoThumbsDown = onUndoThumbsDown;
    this.onVolumeChange = onVolumeChange;
    this.onMoveTo = onMoveTo;
    this.onSkipForward = onSkipForward;
    this.onSkipBackward = onSkipBackward;
    this.onPlaybackSpeedChange = onPlaybackSpeedChange;
    this.onRemotePlaybackActivated = onRemotePlaybackActivated;
    this.onRemotePlaybackDeactivated = onRemotePlaybackDeactivated;
  }

  /**
   * The Queue
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * The forced flag.
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * Methods invoked on pause.
   */
  @JsonProperty("onPause")
  @Override
  public List<Method> onPause() {
    return onPause;
  }

  /**
   * Methods invoked on resume.
   */
  @JsonProperty("onResume")
  @Override
  public List<Method> onResume() {
    return onResume;
  }

  /**
   * Methods invoked on next.
   */
  @JsonProperty("onNext")
  @Override
  public List<Method> onNext() {
    return onNext;
  }

  /**
   * Methods invoked on previous.
   */
  @JsonProperty("onPrevious")
  @Override
  public List<Method> onPrevious() {
    return onPrevious;
  }

  /**
   * Methods invoked when repeat is turned off.
   */
  @JsonProperty("onRepeatOff")
  @Override
  public List<Method> onRepeatOff() {
    return onRepeatOff;
  }

  /**
   * Methods invoked when repeat is set to one.
   */
  @JsonProperty("onRepeatOne")
  @Override
  public List<Method> onRepeatOne() {
    return onRepeatOne;
  }

  /**
   * Methods invoked when repeat is set to all.
   */
  @JsonProperty("onRepeatAll")
  @Override
  public List<Method> onRepeatAll() {
    return onRepeatAll;
  }

  /**
   * Methods invoked when shuffle is turned on.
   */
  @JsonProperty("onShuffleOn")
  @Override
  public List<Method> onShuffleOn() {
    return onShuffleOn;
  }

  /**
   * Methods invoked when shuffle is turned off.
   */
  @JsonProperty("onShuffleOff")
  @Override
  public List<Method> onShuffleOff() {
    return onShuffleOff;
  }

  /**
   * Methods invoked on thumbs up.
   */
  @JsonProperty("onThumbsUp")
  @Override
  public List<Method> onThumbsUp() {
    return onThumbsUp;
  }

  /**
   * Methods invoked when a thumbs up is undone.
   */
  @JsonProperty("onUndoThumbsUp")
  @Override
  public List<Method> onUndoThumbsUp() {
    return onUndoThumbsUp;
  }

  /**
   * Methods invoked on thumbs down.
   */
  @JsonProperty("onThumbsDown")
  @Override
  public List<Method> onThumbsDown() {
    return onThumbsDown;
  }

  /**
   * Methods invoked when a thumbs down is undone.
   */
  @JsonProperty("onUndoThumbsDown")
  @Override
  public List<Method> onUndoThumbsDown() {
    return onUndoThumbsDown;
  }

  /**
   * Methods invoked when the volume changes.
   */
  @JsonProperty("onVolumeChange")
  @Override
  public List<Method> onVolumeChange() {
    return onVolumeChange;
  }

  /**
   * Methods invoked on move to.
   */
  @JsonProperty("onMoveTo")
  @Override
  public List<Method> onMoveTo() {
    return onMoveTo;
  }

  /**
   * Methods invoked on skip forward.
   */
  @JsonProperty("onSkipForward")
  @Override
  public List<Method> onSkipForward() {
    return onSkipForward;
  }

  /**
   * Methods invoked on skip backward.
   */
  @JsonProperty("onSkipBackward")
  @Override
  public List<Method> onSkipBackward() {
    return onSkipBackward;
  }

  /**
   * Methods invoked when the playback speed changes.
   */
  @JsonProperty("onPlaybackSpeedChange")
  @Override
  public List<Method> onPlaybackSpeedChange() {
    return onPlaybackSpeedChange;
  }

  /**
   * Methods invoked when remote playback is activated.
   */
  @JsonProperty("onRemotePlaybackActivated")
  @Override
  public List<Method> onRemotePlaybackActivated() {
    return onRemotePlaybackActivated;
  }

  /**
   * Methods invoked when remote playback is deactivated.
   */
  @JsonProperty("onRemotePlaybackDeactivated")
  @Override
  public List<Method> onRemotePlaybackDeactivated() {
    return onRemotePlaybackDeactivated;
  }

  public final ImmutableSetMediaActionsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Objects.requireNonNull(value, "queue");
    return new ImmutableSetMediaActionsMethod(value, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withForced(Boolean value) {
    Objects.requireNonNull(value, "forced");
    if (this.forced.equals(value)) return this;
    return new ImmutableSetMediaActionsMethod(queue, value, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnPause(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, newValue, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnPause(Iterable<? extends Method> elements) {
    if (this.onPause == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, newValue, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnResume(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, newValue, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnResume(Iterable<? extends Method> elements) {
    if (this.onResume == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, newValue, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnNext(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, newValue, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnNext(Iterable<? extends Method> elements) {
    if (this.onNext == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, newValue, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnPrevious(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, newValue, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnPrevious(Iterable<? extends Method> elements) {
    if (this.onPrevious == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, newValue, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnRepeatOff(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, newValue,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnRepeatOff(Iterable<? extends Method> elements) {
    if (this.onRepeatOff == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, newValue,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnRepeatOne(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        newValue, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnRepeatOne(Iterable<? extends Method> elements) {
    if (this.onRepeatOne == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        newValue, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnRepeatAll(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, newValue, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnRepeatAll(Iterable<? extends Method> elements) {
    if (this.onRepeatAll == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, newValue, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnShuffleOn(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, newValue, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnShuffleOn(Iterable<? extends Method> elements) {
    if (this.onShuffleOn == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, newValue, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnShuffleOff(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, newValue, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnShuffleOff(Iterable<? extends Method> elements) {
    if (this.onShuffleOff == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, newValue, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnThumbsUp(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, newValue, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnThumbsUp(Iterable<? extends Method> elements) {
    if (this.onThumbsUp == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, newValue, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnUndoThumbsUp(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, newValue, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnUndoThumbsUp(Iterable<? extends Method> elements) {
    if (this.onUndoThumbsUp == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, newValue, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnThumbsDown(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, newValue,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnThumbsDown(Iterable<? extends Method> elements) {
    if (this.onThumbsDown == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, newValue,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnUndoThumbsDown(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        newValue, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnUndoThumbsDown(Iterable<? extends Method> elements) {
    if (this.onUndoThumbsDown == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        newValue, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnVolumeChange(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, newValue, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnVolumeChange(Iterable<? extends Method> elements) {
    if (this.onVolumeChange == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, newValue, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnMoveTo(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, newValue, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnMoveTo(Iterable<? extends Method> elements) {
    if (this.onMoveTo == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, newValue, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnSkipForward(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, newValue, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnSkipForward(Iterable<? extends Method> elements) {
    if (this.onSkipForward == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, newValue, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnSkipBackward(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, newValue, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnSkipBackward(Iterable<? extends Method> elements) {
    if (this.onSkipBackward == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, newValue, onPlaybackSpeedChange,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnPlaybackSpeedChange(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, newValue,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnPlaybackSpeedChange(Iterable<? extends Method> elements) {
    if (this.onPlaybackSpeedChange == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, newValue,
        onRemotePlaybackActivated, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnRemotePlaybackActivated(Method... elements) {
    if (elements == null) {
      if (this.onRemotePlaybackActivated == null) return this;
      return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
          onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
          onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
          null, onRemotePlaybackDeactivated);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        newValue, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnRemotePlaybackActivated(Iterable<? extends Method> elements) {
    if (this.onRemotePlaybackActivated == elements) return this;
    List<Method> newValue = elements == null
        ? null
        : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        newValue, onRemotePlaybackDeactivated);
  }

  public final ImmutableSetMediaActionsMethod withOnRemotePlaybackDeactivated(Method... elements) {
    if (elements == null) {
      if (this.onRemotePlaybackDeactivated == null) return this;
      return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
          onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
          onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
          onRemotePlaybackActivated, null);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, newValue);
  }

  public final ImmutableSetMediaActionsMethod withOnRemotePlaybackDeactivated(Iterable<? extends Method> elements) {
    if (this.onRemotePlaybackDeactivated == elements) return this;
    List<Method> newValue = elements == null
        ? null
        : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetMediaActionsMethod(queue, forced, onPause, onResume, onNext, onPrevious, onRepeatOff,
        onRepeatOne, onRepeatAll, onShuffleOn, onShuffleOff, onThumbsUp, onUndoThumbsUp, onThumbsDown,
        onUndoThumbsDown, onVolumeChange, onMoveTo, onSkipForward, onSkipBackward, onPlaybackSpeedChange,
        onRemotePlaybackActivated, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetMediaActionsMethod} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetMediaActionsMethod
        && equalsByValue((ImmutableSetMediaActionsMethod) another);
  }

  private boolean equalsByValue(ImmutableSetMediaActionsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && onPause.equals(another.onPause)
        && onResume.equals(another.onResume)
        && onNext.equals(another.onNext)
        && onPrevious.equals(another.onPrevious)
        && onRepeatOff.equals(another.onRepeatOff)
        && onRepeatOne.equals(another.onRepeatOne)
        && onRepeatAll.equals(another.onRepeatAll)
        && onShuffleOn.equals(another.onShuffleOn)
        && onShuffleOff.equals(another.onShuffleOff)
        && onThumbsUp.equals(another.onThumbsUp)
        && onUndoThumbsUp.equals(another.onUndoThumbsUp)
        && onThumbsDown.equals(another.onThumbsDown)
        && onUndoThumbsDown.equals(another.onUndoThumbsDown)
        && onVolumeChange.equals(another.onVolumeChange)
        && onMoveTo.equals(another.onMoveTo)
        && onSkipForward.equals(another.onSkipForward)
        && onSkipBackward.equals(another.onSkipBackward)
        && onPlaybackSpeedChange.equals(another.onPlaybackSpeedChange)
        && Objects.equals(onRemotePlaybackActivated, another.onRemotePlaybackActivated)
        && Objects.equals(onRemotePlaybackDeactivated, another.onRemotePlaybackDeactivated);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onPause}, {@code onResume}, {@code onNext}, {@code onPrevious}, {@code onRepeatOff}, {@code onRepeatOne}, {@code onRepeatAll}, {@code onShuffleOn}, {@code onShuffleOff}, {@code onThumbsUp}, {@code onUndoThumbsUp}, {@code onThumbsDown}, {@code onUndoThumbsDown}, {@code onVolumeChange}, {@code onMoveTo}, {@code onSkipForward}, {@code onSkipBackward}, {@code onPlaybackSpeedChange}, {@code onRemotePlaybackActivated}, {@code onRemotePlaybackDeactivated}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + onPause.hashCode();
    h += (h << 5) + onResume.hashCode();
    h += (h << 5) + onNext.hashCode();
    h += (h << 5) + onPrevious.hashCode();
    h += (h << 5) + onRepeatOff.hashCode();
    h += (h << 5) + onRepeatOne.hashCode();
    h += (h << 5) + onRepeatAll.hashCode();
    h += (h << 5) + onShuffleOn.hashCode();
    h += (h << 5) + onShuffleOff.hashCode();
    h += (h << 5) + onThumbsUp.hashCode();
    h += (h << 5) + onUndoThumbsUp.hashCode();
    h += (h << 5) + onThumbsDown.hashCode();
    h += (h << 5) + onUndoThumbsDown.hashCode();
    h += (h << 5) + onVolumeChange.hashCode();
    h += (h << 5) + onMoveTo.hashCode();
    h += (h << 5) + onSkipForward.hashCode();
    h += (h << 5) + onSkipBackward.hashCode();
    h += (h << 5) + onPlaybackSpeedChange.hashCode();
    h += (h << 5) + Objects.hashCode(onRemotePlaybackActivated);
    h += (h << 5) + Objects.hashCode(onRemotePlaybackDeactivated);
    return h;
  }

  /**
   * Prints the immutable value {@code SetMediaActionsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetMediaActionsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", onPause=" + onPause
        + ", onResume=" + onResume
        + ", onNext=" + onNext
        + ", onPrevious=" + onPrevious
        + ", onRepeatOff=" + onRepeatOff
        + ", onRepeatOne=" + onRepeatOne
        + ", onRepeatAll=" + onRepeatAll
        + ", onShuffleOn=" + onShuffleOn
        + ", onShuffleOff=" + onShuffleOff
        + ", onThumbsUp=" + onThumbsUp
        + ", onUndoThumbsUp=" + onUndoThumbsUp
        + ", onThumbsDown=" + onThumbsDown
        + ", onUndoThumbsDown=" + onUndoThumbsDown
        + ", onVolumeChange=" + onVolumeChange
        + ", onMoveTo=" + onMoveTo
        + ", onSkipForward=" + onSkipForward
        + ", onSkipBackward=" + onSkipBackward
        + ", onPlaybackSpeedChange=" + onPlaybackSpeedChange
        + ", onRemotePlaybackActivated=" + onRemotePlaybackActivated
        + ", onRemotePlaybackDeactivated=" + onRemotePlaybackDeactivated
        + "}";
  }

  /**
   * Builds an immutable {@code SetMediaActionsMethod} from the values Jackson put into a {@link Json} holder.
   * @param json The holder filled by Jackson
   * @return An instance of {@code SetMediaActionsMethod}
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetMediaActionsMethod fromJson(Json json) {
    Builder builder = builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._onPause != null) {
      builder.addAllOnPause(json._onPause);
    }
    if (json._onResume != null) {
      builder.addAllOnResume(json._onResume);
    }
    if (json._onNext != null) {
      builder.addAllOnNext(json._onNext);
    }
    if (json._onPrevious != null) {
      builder.addAllOnPrevious(json._onPrevious);
    }
    if (json._onRepeatOff != null) {
      builder.addAllOnRepeatOff(json._onRepeatOff);
    }
    if (json._onRepeatOne != null) {
      builder.addAllOnRepeatOne(json._onRepeatOne);
    }
    if (json._onRepeatAll != null) {
      builder.addAllOnRepeatAll(json._onRepeatAll);
    }
    if (json._onShuffleOn != null) {
      builder.addAllOnShuffleOn(json._onShuffleOn);
    }
    if (json._onShuffleOff != null) {
      builder.addAllOnShuffleOff(json._onShuffleOff);
    }
    if (json._onThumbsUp != null) {
      builder.addAllOnThumbsUp(json._onThumbsUp);
    }
    if (json._onUndoThumbsUp != null) {
      builder.addAllOnUndoThumbsUp(json._onUndoThumbsUp);
    }
    if (json._onThumbsDown != null) {
      builder.addAllOnThumbsDown(json._onThumbsDown);
    }
    if (json._onUndoThumbsDown != null) {
      builder.addAllOnUndoThumbsDown(json._onUndoThumbsDown);
    }
    if (json._onVolumeChange != null) {
      builder.addAllOnVolumeChange(json._onVolumeChange);
    }
    if (json._onMoveTo != null) {
      builder.addAllOnMoveTo(json._onMoveTo);
    }
    if (json._onSkipForward != null) {
      builder.addAllOnSkipForward(json._onSkipForward);
    }
    if (json._onSkipBackward != null) {
      builder.addAllOnSkipBackward(json._onSkipBackward);
    }
    if (json._onPlaybackSpeedChange != null) {
      builder.addAllOnPlaybackSpeedChange(json._onPlaybackSpeedChange);
    }
    if (json._onRemotePlaybackActivated != null) {
      builder.addAllOnRemotePlaybackActivated(json._onRemotePlaybackActivated);
    }
    if (json._onRemotePlaybackDeactivated != null) {
      builder.addAllOnRemotePlaybackDeactivated(json._onRemotePlaybackDeactivated);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetMediaActionsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetMediaActionsMethod instance
   */
  public static ImmutableSetMediaActionsMethod copyOf(SetMediaActionsMethod instance) {
    if (instance instanceof ImmutableSetMediaActionsMethod) {
      return (ImmutableSetMediaActionsMethod) instance;
    }
    return ImmutableSetMediaActionsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetMediaActionsMethod ImmutableSetMediaActionsMethod}.
   * <pre>
   * ImmutableSetMediaActionsMethod.builder()
   *    .queue(Queue) // required {@link SetMediaActionsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetMediaActionsMethod#forced() forced}
   *    .addOnPause|addAllOnPause(Method) // {@link SetMediaActionsMethod#onPause() onPause} elements
   *    .addOnResume|addAllOnResume(Method) // {@link SetMediaActionsMethod#onResume() onResume} elements
   *    .addOnNext|addAllOnNext(Method) // {@link SetMediaActionsMethod#onNext() onNext} elements
   *    .addOnPrevious|addAllOnPrevious(Method) // {@link SetMediaActionsMethod#onPrevious() onPrevious} elements
   *    .addOnRepeatOff|addAllOnRepeatOff(Method) // {@link SetMediaActionsMethod#onRepeatOff() onRepeatOff} elements
   *    .addOnRepeatOne|addAllOnRepeatOne(Method) // {@link SetMediaActionsMethod#onRepeatOne() onRepeatOne} elements
   *    .addOnRepeatAll|addAllOnRepeatAll(Method) // {@link SetMediaActionsMethod#onRepeatAll() onRepeatAll} elements
   *    .addOnShuffleOn|addAllOnShuffleOn(Method) // {@link SetMediaActionsMethod#onShuffleOn() onShuffleOn} elements
   *    .addOnShuffleOff|addAllOnShuffleOff(Method) // {@link SetMediaActionsMethod#onShuffleOff() onShuffleOff} elements
   *    .addOnThumbsUp|addAllOnThumbsUp(Method) // {@link SetMediaActionsMethod#onThumbsUp() onThumbsUp} elements
   *    .addOnUndoThumbsUp|addAllOnUndoThumbsUp(Method) // {@link SetMediaActionsMethod#onUndoThumbsUp() onUndoThumbsUp} elements
   *    .addOnThumbsDown|addAllOnThumbsDown(Method) // {@link SetMediaActionsMethod#onThumbsDown() onThumbsDown} elements
   *    .addOnUndoThumbsDown|addAllOnUndoThumbsDown(Method) // {@link SetMediaActionsMethod#onUndoThumbsDown() onUndoThumbsDown} elements
   *    .addOnVolumeChange|addAllOnVolumeChange(Method) // {@link SetMediaActionsMethod#onVolumeChange() onVolumeChange} elements
   *    .addOnMoveTo|addAllOnMoveTo(Method) // {@link SetMediaActionsMethod#onMoveTo() onMoveTo} elements
   *    .addOnSkipForward|addAllOnSkipForward(Method) // {@link SetMediaActionsMethod#onSkipForward() onSkipForward} elements
   *    .addOnSkipBackward|addAllOnSkipBackward(Method) // {@link SetMediaActionsMethod#onSkipBackward() onSkipBackward} elements
   *    .addOnPlaybackSpeedChange|addAllOnPlaybackSpeedChange(Method) // {@link SetMediaActionsMethod#onPlaybackSpeedChange() onPlaybackSpeedChange} elements
   *    .addOnRemotePlaybackActivated|addAllOnRemotePlaybackActivated(Method) // {@link SetMediaActionsMethod#onRemotePlaybackActivated() onRemotePlaybackActivated} elements
   *    .addOnRemotePlaybackDeactivated|addAllOnRemotePlaybackDeactivated(Method) // {@link SetMediaActionsMethod#onRemotePlaybackDeactivated() onRemotePlaybackDeactivated} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetMediaActionsMethod builder
   */
  public static ImmutableSetMediaActionsMethod.Builder builder() {
    return new ImmutableSetMediaActionsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetMediaActionsMethod ImmutableSetMediaActionsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetMediaActionsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Method> onPause = new ArrayList<Method>();
    private List<Method> onResume = new ArrayList<Method>();
    private List<Method> onNext = new ArrayList<Method>();
    private List<Method> onPrevious = new ArrayList<Method>();
    private List<Method> onRepeatOff = new ArrayList<Method>();
    private List<Method> onRepeatOne = new ArrayList<Method>();
    private List<Method> onRepeatAll = new ArrayList<Method>();
    private List<Method> onShuffleOn = new ArrayList<Method>();
    private List<Method> onShuffleOff = new ArrayList<Method>();
    private List<Method> onThumbsUp = new ArrayList<Method>();
    private List<Method> onUndoThumbsUp = new ArrayList<Method>();
    private List<Method> onThumbsDown = new ArrayList<Method>();
    private List<Method> onUndoThumbsDown = new ArrayList<Method>();
    private List<Method> onVolumeChange = new ArrayList<Method>();
    private List<Method> onMoveTo = new ArrayList<Method>();
    private List<Method> onSkipForward = new ArrayList<Method>();
    private List<Method> onSkipBackward = new ArrayList<Method>();
    private List<Method> onPlaybackSpeedChange = new ArrayList<Method>();
    private List<Method> onRemotePlaybackActivated = null;
    private List<Method> onRemotePlaybackDeactivated = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetMediaActionsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetMediaActionsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof SetMediaActionsMethod) {
        SetMediaActionsMethod instance = (SetMediaActionsMethod) object;
        addAllOnShuffleOn(instance.onShuffleOn());
        addAllOnMoveTo(instance.onMoveTo());
        {
          List<Method> list = instance.onRemotePlaybackDeactivated();
          if (list != null) {
            addAllOnRemotePlaybackDeactivated(list);
          }
        }
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        addAllOnThumbsUp(instance.onThumbsUp());
        addAllOnShuffleOff(instance.onShuffleOff());
        addAllOnSkipForward(instance.onSkipForward());
        addAllOnPause(instance.onPause());
        addAllOnSkipBackward(instance.onSkipBackward());
        addAllOnVolumeChange(instance.onVolumeChange());
        addAllOnThumbsDown(instance.onThumbsDown());
        addAllOnResume(instance.onResume());
        addAllOnUndoThumbsDown(instance.onUndoThumbsDown());
        addAllOnNext(instance.onNext());
        addAllOnRepeatOff(instance.onRepeatOff());
        addAllOnUndoThumbsUp(instance.onUndoThumbsUp());
        addAllOnPlaybackSpeedChange(instance.onPlaybackSpeedChange());
        {
          List<Method> list = instance.onRemotePlaybackActivated();
          if (list != null) {
            addAllOnRemotePlaybackActivated(list);
          }
        }
        addAllOnRepeatOne(instance.onRepeatOne());
        addAllOnPrevious(instance.onPrevious());
        addAllOnRepeatAll(instance.onRepeatAll());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetMediaActionsMethod, some of required attributes are not set " + attributes;
    }

    /**
     * Sets the forced flag.
     * @param forced The value for forced 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * The Queue
     * @param queue The value for queue 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onPause() onPause} list.
     * @param element A onPause element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPause(Method element) {
      this.onPause.add(Objects.requireNonNull(element, "onPause element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onPause() onPause} list.
     * @param elements An array of onPause elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPause(Method... elements) {
      for (Method element : elements) {
        this.onPause.add(Objects.requireNonNull(element, "onPause element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onPause() onPause} list.
     * @param elements An iterable of onPause elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPause")
    public final Builder onPause(Iterable<? extends Method> elements) {
      this.onPause.clear();
      return addAllOnPause(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onPause() onPause} list.
     * @param elements An iterable of onPause elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPause(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPause.add(Objects.requireNonNull(element, "onPause element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onResume() onResume} list.
     * @param element A onResume element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnResume(Method element) {
      this.onResume.add(Objects.requireNonNull(element, "onResume element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onResume() onResume} list.
     * @param elements An array of onResume elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnResume(Method... elements) {
      for (Method element : elements) {
        this.onResume.add(Objects.requireNonNull(element, "onResume element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onResume() onResume} list.
     * @param elements An iterable of onResume elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onResume")
    public final Builder onResume(Iterable<? extends Method> elements) {
      this.onResume.clear();
      return addAllOnResume(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onResume() onResume} list.
     * @param elements An iterable of onResume elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnResume(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onResume.add(Objects.requireNonNull(element, "onResume element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onNext() onNext} list.
     * @param element A onNext element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNext(Method element) {
      this.onNext.add(Objects.requireNonNull(element, "onNext element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onNext() onNext} list.
     * @param elements An array of onNext elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNext(Method... elements) {
      for (Method element : elements) {
        this.onNext.add(Objects.requireNonNull(element, "onNext element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onNext() onNext} list.
     * @param elements An iterable of onNext elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onNext")
    public final Builder onNext(Iterable<? extends Method> elements) {
      this.onNext.clear();
      return addAllOnNext(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onNext() onNext} list.
     * @param elements An iterable of onNext elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnNext(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onNext.add(Objects.requireNonNull(element, "onNext element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onPrevious() onPrevious} list.
     * @param element A onPrevious element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPrevious(Method element) {
      this.onPrevious.add(Objects.requireNonNull(element, "onPrevious element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onPrevious() onPrevious} list.
     * @param elements An array of onPrevious elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPrevious(Method... elements) {
      for (Method element : elements) {
        this.onPrevious.add(Objects.requireNonNull(element, "onPrevious element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onPrevious() onPrevious} list.
     * @param elements An iterable of onPrevious elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPrevious")
    public final Builder onPrevious(Iterable<? extends Method> elements) {
      this.onPrevious.clear();
      return addAllOnPrevious(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onPrevious() onPrevious} list.
     * @param elements An iterable of onPrevious elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPrevious(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPrevious.add(Objects.requireNonNull(element, "onPrevious element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onRepeatOff() onRepeatOff} list.
     * @param element A onRepeatOff element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRepeatOff(Method element) {
      this.onRepeatOff.add(Objects.requireNonNull(element, "onRepeatOff element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onRepeatOff() onRepeatOff} list.
     * @param elements An array of onRepeatOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRepeatOff(Method... elements) {
      for (Method element : elements) {
        this.onRepeatOff.add(Objects.requireNonNull(element, "onRepeatOff element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onRepeatOff() onRepeatOff} list.
     * @param elements An iterable of onRepeatOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRepeatOff")
    public final Builder onRepeatOff(Iterable<? extends Method> elements) {
      this.onRepeatOff.clear();
      return addAllOnRepeatOff(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onRepeatOff() onRepeatOff} list.
     * @param elements An iterable of onRepeatOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRepeatOff(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRepeatOff.add(Objects.requireNonNull(element, "onRepeatOff element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onRepeatOne() onRepeatOne} list.
     * @param element A onRepeatOne element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRepeatOne(Method element) {
      this.onRepeatOne.add(Objects.requireNonNull(element, "onRepeatOne element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onRepeatOne() onRepeatOne} list.
     * @param elements An array of onRepeatOne elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRepeatOne(Method... elements) {
      for (Method element : elements) {
        this.onRepeatOne.add(Objects.requireNonNull(element, "onRepeatOne element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onRepeatOne() onRepeatOne} list.
     * @param elements An iterable of onRepeatOne elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRepeatOne")
    public final Builder onRepeatOne(Iterable<? extends Method> elements) {
      this.onRepeatOne.clear();
      return addAllOnRepeatOne(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onRepeatOne() onRepeatOne} list.
     * @param elements An iterable of onRepeatOne elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRepeatOne(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRepeatOne.add(Objects.requireNonNull(element, "onRepeatOne element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onRepeatAll() onRepeatAll} list.
     * @param element A onRepeatAll element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRepeatAll(Method element) {
      this.onRepeatAll.add(Objects.requireNonNull(element, "onRepeatAll element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onRepeatAll() onRepeatAll} list.
     * @param elements An array of onRepeatAll elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRepeatAll(Method... elements) {
      for (Method element : elements) {
        this.onRepeatAll.add(Objects.requireNonNull(element, "onRepeatAll element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onRepeatAll() onRepeatAll} list.
     * @param elements An iterable of onRepeatAll elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRepeatAll")
    public final Builder onRepeatAll(Iterable<? extends Method> elements) {
      this.onRepeatAll.clear();
      return addAllOnRepeatAll(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onRepeatAll() onRepeatAll} list.
     * @param elements An iterable of onRepeatAll elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRepeatAll(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRepeatAll.add(Objects.requireNonNull(element, "onRepeatAll element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onShuffleOn() onShuffleOn} list.
     * @param element A onShuffleOn element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnShuffleOn(Method element) {
      this.onShuffleOn.add(Objects.requireNonNull(element, "onShuffleOn element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onShuffleOn() onShuffleOn} list.
     * @param elements An array of onShuffleOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnShuffleOn(Method... elements) {
      for (Method element : elements) {
        this.onShuffleOn.add(Objects.requireNonNull(element, "onShuffleOn element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onShuffleOn() onShuffleOn} list.
     * @param elements An iterable of onShuffleOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onShuffleOn")
    public final Builder onShuffleOn(Iterable<? extends Method> elements) {
      this.onShuffleOn.clear();
      return addAllOnShuffleOn(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onShuffleOn() onShuffleOn} list.
     * @param elements An iterable of onShuffleOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnShuffleOn(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onShuffleOn.add(Objects.requireNonNull(element, "onShuffleOn element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onShuffleOff() onShuffleOff} list.
     * @param element A onShuffleOff element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnShuffleOff(Method element) {
      this.onShuffleOff.add(Objects.requireNonNull(element, "onShuffleOff element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onShuffleOff() onShuffleOff} list.
     * @param elements An array of onShuffleOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnShuffleOff(Method... elements) {
      for (Method element : elements) {
        this.onShuffleOff.add(Objects.requireNonNull(element, "onShuffleOff element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onShuffleOff() onShuffleOff} list.
     * @param elements An iterable of onShuffleOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onShuffleOff")
    public final Builder onShuffleOff(Iterable<? extends Method> elements) {
      this.onShuffleOff.clear();
      return addAllOnShuffleOff(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onShuffleOff() onShuffleOff} list.
     * @param elements An iterable of onShuffleOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnShuffleOff(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onShuffleOff.add(Objects.requireNonNull(element, "onShuffleOff element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onThumbsUp() onThumbsUp} list.
     * @param element A onThumbsUp element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnThumbsUp(Method element) {
      this.onThumbsUp.add(Objects.requireNonNull(element, "onThumbsUp element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onThumbsUp() onThumbsUp} list.
     * @param elements An array of onThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnThumbsUp(Method... elements) {
      for (Method element : elements) {
        this.onThumbsUp.add(Objects.requireNonNull(element, "onThumbsUp element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onThumbsUp() onThumbsUp} list.
     * @param elements An iterable of onThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onThumbsUp")
    public final Builder onThumbsUp(Iterable<? extends Method> elements) {
      this.onThumbsUp.clear();
      return addAllOnThumbsUp(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onThumbsUp() onThumbsUp} list.
     * @param elements An iterable of onThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnThumbsUp(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onThumbsUp.add(Objects.requireNonNull(element, "onThumbsUp element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onUndoThumbsUp() onUndoThumbsUp} list.
     * @param element A onUndoThumbsUp element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUndoThumbsUp(Method element) {
      this.onUndoThumbsUp.add(Objects.requireNonNull(element, "onUndoThumbsUp element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onUndoThumbsUp() onUndoThumbsUp} list.
     * @param elements An array of onUndoThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUndoThumbsUp(Method... elements) {
      for (Method element : elements) {
        this.onUndoThumbsUp.add(Objects.requireNonNull(element, "onUndoThumbsUp element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onUndoThumbsUp() onUndoThumbsUp} list.
     * @param elements An iterable of onUndoThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onUndoThumbsUp")
    public final Builder onUndoThumbsUp(Iterable<? extends Method> elements) {
      this.onUndoThumbsUp.clear();
      return addAllOnUndoThumbsUp(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onUndoThumbsUp() onUndoThumbsUp} list.
     * @param elements An iterable of onUndoThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnUndoThumbsUp(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onUndoThumbsUp.add(Objects.requireNonNull(element, "onUndoThumbsUp element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onThumbsDown() onThumbsDown} list.
     * @param element A onThumbsDown element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnThumbsDown(Method element) {
      this.onThumbsDown.add(Objects.requireNonNull(element, "onThumbsDown element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onThumbsDown() onThumbsDown} list.
     * @param elements An array of onThumbsDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnThumbsDown(Method... elements) {
      for (Method element : elements) {
        this.onThumbsDown.add(Objects.requireNonNull(element, "onThumbsDown element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onThumbsDown() onThumbsDown} list.
     * @param elements An iterable of onThumbsDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onThumbsDown")
    public final Builder onThumbsDown(Iterable<? extends Method> elements) {
      this.onThumbsDown.clear();
      return addAllOnThumbsDown(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onThumbsDown() onThumbsDown} list.
     * @param elements An iterable of onThumbsDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnThumbsDown(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onThumbsDown.add(Objects.requireNonNull(element, "onThumbsDown element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onUndoThumbsDown() onUndoThumbsDown} list.
     * @param element A onUndoThumbsDown element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUndoThumbsDown(Method element) {
      this.onUndoThumbsDown.add(Objects.requireNonNull(element, "onUndoThumbsDown element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onUndoThumbsDown() onUndoThumbsDown} list.
     * @param elements An array of onUndoThumbsDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUndoThumbsDown(Method... elements) {
      for (Method element : elements) {
        this.onUndoThumbsDown.add(Objects.requireNonNull(element, "onUndoThumbsDown element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onUndoThumbsDown() onUndoThumbsDown} list.
     * @param elements An iterable of onUndoThumbsDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onUndoThumbsDown")
    public final Builder onUndoThumbsDown(Iterable<? extends Method> elements) {
      this.onUndoThumbsDown.clear();
      return addAllOnUndoThumbsDown(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onUndoThumbsDown() onUndoThumbsDown} list.
     * @param elements An iterable of onUndoThumbsDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnUndoThumbsDown(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onUndoThumbsDown.add(Objects.requireNonNull(element, "onUndoThumbsDown element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onVolumeChange() onVolumeChange} list.
     * @param element A onVolumeChange element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnVolumeChange(Method element) {
      this.onVolumeChange.add(Objects.requireNonNull(element, "onVolumeChange element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onVolumeChange() onVolumeChange} list.
     * @param elements An array of onVolumeChange elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnVolumeChange(Method... elements) {
      for (Method element : elements) {
        this.onVolumeChange.add(Objects.requireNonNull(element, "onVolumeChange element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onVolumeChange() onVolumeChange} list.
     * @param elements An iterable of onVolumeChange elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onVolumeChange")
    public final Builder onVolumeChange(Iterable<? extends Method> elements) {
      this.onVolumeChange.clear();
      return addAllOnVolumeChange(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onVolumeChange() onVolumeChange} list.
     * @param elements An iterable of onVolumeChange elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnVolumeChange(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onVolumeChange.add(Objects.requireNonNull(element, "onVolumeChange element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onMoveTo() onMoveTo} list.
     * @param element A onMoveTo element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnMoveTo(Method element) {
      this.onMoveTo.add(Objects.requireNonNull(element, "onMoveTo element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onMoveTo() onMoveTo} list.
     * @param elements An array of onMoveTo elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnMoveTo(Method... elements) {
      for (Method element : elements) {
        this.onMoveTo.add(Objects.requireNonNull(element, "onMoveTo element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onMoveTo() onMoveTo} list.
     * @param elements An iterable of onMoveTo elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onMoveTo")
    public final Builder onMoveTo(Iterable<? extends Method> elements) {
      this.onMoveTo.clear();
      return addAllOnMoveTo(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onMoveTo() onMoveTo} list.
     * @param elements An iterable of onMoveTo elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnMoveTo(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onMoveTo.add(Objects.requireNonNull(element, "onMoveTo element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onSkipForward() onSkipForward} list.
     * @param element A onSkipForward element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSkipForward(Method element) {
      this.onSkipForward.add(Objects.requireNonNull(element, "onSkipForward element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onSkipForward() onSkipForward} list.
     * @param elements An array of onSkipForward elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSkipForward(Method... elements) {
      for (Method element : elements) {
        this.onSkipForward.add(Objects.requireNonNull(element, "onSkipForward element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onSkipForward() onSkipForward} list.
     * @param elements An iterable of onSkipForward elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSkipForward")
    public final Builder onSkipForward(Iterable<? extends Method> elements) {
      this.onSkipForward.clear();
      return addAllOnSkipForward(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onSkipForward() onSkipForward} list.
     * @param elements An iterable of onSkipForward elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSkipForward(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSkipForward.add(Objects.requireNonNull(element, "onSkipForward element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onSkipBackward() onSkipBackward} list.
     * @param element A onSkipBackward element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSkipBackward(Method element) {
      this.onSkipBackward.add(Objects.requireNonNull(element, "onSkipBackward element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onSkipBackward() onSkipBackward} list.
     * @param elements An array of onSkipBackward elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSkipBackward(Method... elements) {
      for (Method element : elements) {
        this.onSkipBackward.add(Objects.requireNonNull(element, "onSkipBackward element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onSkipBackward() onSkipBackward} list.
     * @param elements An iterable of onSkipBackward elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSkipBackward")
    public final Builder onSkipBackward(Iterable<? extends Method> elements) {
      this.onSkipBackward.clear();
      return addAllOnSkipBackward(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onSkipBackward() onSkipBackward} list.
     * @param elements An iterable of onSkipBackward elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSkipBackward(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSkipBackward.add(Objects.requireNonNull(element, "onSkipBackward element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onPlaybackSpeedChange() onPlaybackSpeedChange} list.
     * @param element A onPlaybackSpeedChange element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPlaybackSpeedChange(Method element) {
      this.onPlaybackSpeedChange.add(Objects.requireNonNull(element, "onPlaybackSpeedChange element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onPlaybackSpeedChange() onPlaybackSpeedChange} list.
     * @param elements An array of onPlaybackSpeedChange elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPlaybackSpeedChange(Method... elements) {
      for (Method element : elements) {
        this.onPlaybackSpeedChange.add(Objects.requireNonNull(element, "onPlaybackSpeedChange element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onPlaybackSpeedChange() onPlaybackSpeedChange} list.
     * @param elements An iterable of onPlaybackSpeedChange elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPlaybackSpeedChange")
    public final Builder onPlaybackSpeedChange(Iterable<? extends Method> elements) {
      this.onPlaybackSpeedChange.clear();
      return addAllOnPlaybackSpeedChange(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onPlaybackSpeedChange() onPlaybackSpeedChange} list.
     * @param elements An iterable of onPlaybackSpeedChange elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPlaybackSpeedChange(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPlaybackSpeedChange.add(Objects.requireNonNull(element, "onPlaybackSpeedChange element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onRemotePlaybackActivated() onRemotePlaybackActivated} list.
     * @param element A onRemotePlaybackActivated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRemotePlaybackActivated(Method element) {
      if (this.onRemotePlaybackActivated == null) {
        this.onRemotePlaybackActivated = new ArrayList<Method>();
      }
      this.onRemotePlaybackActivated.add(Objects.requireNonNull(element, "onRemotePlaybackActivated element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onRemotePlaybackActivated() onRemotePlaybackActivated} list.
     * @param elements An array of onRemotePlaybackActivated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRemotePlaybackActivated(Method... elements) {
      if (this.onRemotePlaybackActivated == null) {
        this.onRemotePlaybackActivated = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onRemotePlaybackActivated.add(Objects.requireNonNull(element, "onRemotePlaybackActivated element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onRemotePlaybackActivated() onRemotePlaybackActivated} list.
     * @param elements An iterable of onRemotePlaybackActivated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRemotePlaybackActivated")
    public final Builder onRemotePlaybackActivated(Iterable<? extends Method> elements) {
      if (elements == null) {
        this.onRemotePlaybackActivated = null;
        return this;
      }
      onRemotePlaybackActivated = new ArrayList<Method>();
      return addAllOnRemotePlaybackActivated(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onRemotePlaybackActivated() onRemotePlaybackActivated} list.
     * @param elements An iterable of onRemotePlaybackActivated elements
     * @return {@code this} builder for use in a chained invocation
     * @throws java.lang.NullPointerException if elements is null
     */
    public final Builder addAllOnRemotePlaybackActivated(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onRemotePlaybackActivated element");
      if (this.onRemotePlaybackActivated == null) {
        this.onRemotePlaybackActivated = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onRemotePlaybackActivated.add(Objects.requireNonNull(element, "onRemotePlaybackActivated element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetMediaActionsMethod#onRemotePlaybackDeactivated() onRemotePlaybackDeactivated} list.
     * @param element A onRemotePlaybackDeactivated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRemotePlaybackDeactivated(Method element) {
      if (this.onRemotePlaybackDeactivated == null) {
        this.onRemotePlaybackDeactivated = new ArrayList<Method>();
      }
      this.onRemotePlaybackDeactivated.add(Objects.requireNonNull(element, "onRemotePlaybackDeactivated element"));
      return this;
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onRemotePlaybackDeactivated() onRemotePlaybackDeactivated} list.
     * @param elements An array of onRemotePlaybackDeactivated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRemotePlaybackDeactivated(Method... elements) {
      if (this.onRemotePlaybackDeactivated == null) {
        this.onRemotePlaybackDeactivated = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onRemotePlaybackDeactivated.add(Objects.requireNonNull(element, "onRemotePlaybackDeactivated element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetMediaActionsMethod#onRemotePlaybackDeactivated() onRemotePlaybackDeactivated} list.
     * @param elements An iterable of onRemotePlaybackDeactivated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRemotePlaybackDeactivated")
    public final Builder onRemotePlaybackDeactivated(Iterable<? extends Method> elements) {
      if (elements == null) {
        this.onRemotePlaybackDeactivated = null;
        return this;
      }
      onRemotePlaybackDeactivated = new ArrayList<Method>();
      return addAllOnRemotePlaybackDeactivated(elements);
    }

    /**
     * Adds elements to {@link SetMediaActionsMethod#onRemotePlaybackDeactivated() onRemotePlaybackDeactivated} list.
     * @param elements An iterable of onRemotePlaybackDeactivated elements
     * @return {@code this} builder for use in a chained invocation
     * @throws java.lang.NullPointerException if elements is null
     */
    public final Builder addAllOnRemotePlaybackDeactivated(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onRemotePlaybackDeactivated element");
      if (this.onRemotePlaybackDeactivated == null) {
        this.onRemotePlaybackDeactivated = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onRemotePlaybackDeactivated.add(Objects.requireNonNull(element, "onRemotePlaybackDeactivated element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetMediaActionsMethod ImmutableSetMediaActionsMethod}.
     * @return An immutable instance of SetMediaActionsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetMediaActionsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetMediaActionsMethod(this);
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

    /**
     * Holder that Jackson fills before {@link ImmutableSetMediaActionsMethod#fromJson(Json)} builds the immutable instance.
     * @deprecated Only meant for JSON deserialization.
     */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "SetMediaActionsMethod", generator = "Immutables")
    public static final class Json extends SetMediaActionsMethod {
      @JsonIgnore
      Queue _queue;
      @JsonIgnore
      Boolean _forced;
      @JsonIgnore
      List<Method> _onPause = Collections.emptyList();
      @JsonIgnore
      List<Method> _onResume = Collections.emptyList();
      @JsonIgnore
      List<Method> _onNext = Collections.emptyList();
      @JsonIgnore
      List<Method> _onPrevious = Collections.emptyList();
      @JsonIgnore
      List<Method> _onRepeatOff = Collections.emptyList();
      @JsonIgnore
      List<Method> _onRepeatOne = Collections.emptyList();
      @JsonIgnore
      List<Method> _onRepeatAll = Collections.emptyList();
      @JsonIgnore
      List<Method> _onShuffleOn = Collections.emptyList();
      @JsonIgnore
      List<Method> _onShuffleOff = Collections.emptyList();
      @JsonIgnore
      List<Method> _onThumbsUp = Collections.emptyList();
      @JsonIgnore
      List<Method> _onUndoThumbsUp = Collections.emptyList();
      @JsonIgnore
      List<Method> _onThumbsDown = Collections.emptyList();
      @JsonIgnore
      List<Method> _onUndoThumbsDown = Collections.emptyList();
      @JsonIgnore
      List<Method> _onVolumeChange = Collections.emptyList();
      @JsonIgnore
      List<Method> _onMoveTo = Collections.emptyList();
      @JsonIgnore
      List<Method> _onSkipForward = Collections.emptyList();
      @JsonIgnore
      List<Method> _onSkipBackward = Collections.emptyList();
      @JsonIgnore
      List<Method> _onPlaybackSpeedChange = Collections.emptyList();
      @JsonIgnore
      List<Method> _onRemotePlaybackActivated = null;
      @JsonIgnore
      List<Method> _onRemotePlaybackDeactivated = null;
      public Json() {
      }
      @JsonProperty(required = true, value = "queue")
      public void setQueue(Queue queue) {
        this._queue = queue;
      }
      @JsonProperty("forced")
      public void setForced(Boolean forced) {
        this._forced = forced;
      }
      @JsonProperty("onPause")
      public void setOnPause(List<Method> onPause) {
        this._onPause = onPause;
      }
      @JsonProperty("onResume")
      public void setOnResume(List<Method> onResume) {
        this._onResume = onResume;
      }
      @JsonProperty("onNext")
      public void setOnNext(List<Method> onNext) {
        this._onNext = onNext;
      }
      @JsonProperty("onPrevious")
      public void setOnPrevious(List<Method> onPrevious) {
        this._onPrevious = onPrevious;
      }
      @JsonProperty("onRepeatOff")
      public void setOnRepeatOff(List<Method> onRepeatOff) {
        this._onRepeatOff = onRepeatOff;
      }
      @JsonProperty("onRepeatOne")
      public void setOnRepeatOne(List<Method> onRepeatOne) {
        this._onRepeatOne = onRepeatOne;
      }
      @JsonProperty("onRepeatAll")
      public void setOnRepeatAll(List<Method> onRepeatAll) {
        this._onRepeatAll = onRepeatAll;
      }
      @JsonProperty("onShuffleOn")
      public void setOnShuffleOn(List<Method> onShuffleOn) {
        this._onShuffleOn = onShuffleOn;
      }
      @JsonProperty("onShuffleOff")
      public void setOnShuffleOff(List<Method> onShuffleOff) {
        this._onShuffleOff = onShuffleOff;
      }
      @JsonProperty("onThumbsUp")
      public void setOnThumbsUp(List<Method> onThumbsUp) {
        this._onThumbsUp = onThumbsUp;
      }
      @JsonProperty("onUndoThumbsUp")
      public void setOnUndoThumbsUp(List<Method> onUndoThumbsUp) {
        this._onUndoThumbsUp = onUndoThumbsUp;
      }
      @JsonProperty("onThumbsDown")
      public void setOnThumbsDown(List<Method> onThumbsDown) {
        this._onThumbsDown = onThumbsDown;
      }
      @JsonProperty("onUndoThumbsDown")
      public void setOnUndoThumbsDown(List<Method> onUndoThumbsDown) {
        this._onUndoThumbsDown = onUndoThumbsDown;
      }
      @JsonProperty("onVolumeChange")
      public void setOnVolumeChange(List<Method> onVolumeChange) {
        this._onVolumeChange = onVolumeChange;
      }
      @JsonProperty("onMoveTo")
      public void setOnMoveTo(List<Method> onMoveTo) {
        this._onMoveTo = onMoveTo;
      }
      @JsonProperty("onSkipForward")
      public void setOnSkipForward(List<Method> onSkipForward) {
        this._onSkipForward = onSkipForward;
      }
      @JsonProperty("onSkipBackward")
      public void setOnSkipBackward(List<Method> onSkipBackward) {
        this._onSkipBackward = onSkipBackward;
      }
      @JsonProperty("onPlaybackSpeedChange")
      public void setOnPlaybackSpeedChange(List<Method> onPlaybackSpeedChange) {
        this._onPlaybackSpeedChange = onPlaybackSpeedChange;
      }
      @JsonProperty("onRemotePlaybackActivated")
      public void setOnRemotePlaybackActivated(List<Method> onRemotePlaybackActivated) {
        this._onRemotePlaybackActivated = onRemotePlaybackActivated;
      }
      @JsonProperty("onRemotePlaybackDeactivated")
      public void setOnRemotePlaybackDeactivated(List<Method> onRemotePlaybackDeactivated) {
        this._onRemotePlaybackDeactivated = onRemotePlaybackDeactivated;
      }
      @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
      @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onPause() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onResume() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onNext() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onPrevious() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onRepeatOff() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onRepeatOne() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onRepeatAll() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onShuffleOn() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onShuffleOff() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onThumbsUp() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onUndoThumbsUp() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onThumbsDown() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onUndoThumbsDown() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onVolumeChange() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onMoveTo() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onSkipForward() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onSkipBackward() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onPlaybackSpeedChange() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onRemotePlaybackActivated() { throw new UnsupportedOperationException(); }
      @Override
    public List<Method> onRemotePlaybackDeactivated() { throw new UnsupportedOperationException(); }
    }
}
