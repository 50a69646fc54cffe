package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "MediaActionsElement", generator = "Immutables")
public final class ImmutableMediaActionsElement extends MediaActionsElement {

  private final String accessibilityLabel;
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
  private final List<Method> onToggleToAudio;
  private final List<Method> onToggleToVideo;

  private ImmutableMediaActionsElement(
      String accessibilityLabel,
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
      List<Method> onToggleToAudio,
      List<Method> onToggleToVideo) {
    this.accessibilityLabel = accessibilityLabel;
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
    this.onToggleToAudio = onToggleToAudio;
    this.onToggleToVideo = onToggleToVideo;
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
   * @return The value of the {@code onNext} attribute
   */
  @JsonProperty("onNext")
  @Override
  public List<Method> onNext() {
    return onNext;
  }

  /**
   * @return The value of the {@code onPrevious} attribute
   */
  @JsonProperty("onPrevious")
  @Override
  public List<Method> onPrevious() {
    return onPrevious;
  }

  /**
   * @return The value of the {@code onRepeatOff} attribute
   */
  @JsonProperty("onRepeatOff")
  @Override
  public List<Method> onRepeatOff() {
    return onRepeatOff;
  }

  /**
   * @return The value of the {@code onRepeatOne} attribute
   */
  @JsonProperty("onRepeatOne")
  @Override
  public List<Method> onRepeatOne() {
    return onRepeatOne;
  }

  /**
   * @return The value of the {@code onRepeatAll} attribute
   */
  @JsonProperty("onRepeatAll")
  @Override
  public List<Method> onRepeatAll() {
    return onRepeatAll;
  }

  /**
   * @return The value of the {@code onShuffleOn} attribute
   */
  @JsonProperty("onShuffleOn")
  @Override
  public List<Method> onShuffleOn() {
    return onShuffleOn;
  }

  /**
   * @return The value of the {@code onShuffleOff} attribute
   */
  @JsonProperty("onShuffleOff")
  @Override
  public List<Method> onShuffleOff() {
    return onShuffleOff;
  }

  /**
   * @return The value of the {@code onThumbsUp} attribute
   */
  @JsonProperty("onThumbsUp")
  @Override
  public List<Method> onThumbsUp() {
    return onThumbsUp;
  }

  /**
   * @return The value of the {@code onUndoThumbsUp} attribute
   */
  @JsonProperty("onUndoThumbsUp")
  @Override
  public List<Method> onUndoThumbsUp() {
    return onUndoThumbsUp;
  }

  /**
   * @return The value of the {@code onThumbsDown} attribute
   */
  @JsonProperty("onThumbsDown")
  @Override
  public List<Method> onThumbsDown() {
    return onThumbsDown;
  }

  /**
   * @return The value of the {@code onUndoThumbsDown} attribute
   */
  @JsonProperty("onUndoThumbsDown")
  @Override
  public List<Method> onUndoThumbsDown() {
    return onUndoThumbsDown;
  }

  /**
   * @return The value of the {@code onVolumeChange} attribute
   */
  @JsonProperty("onVolumeChange")
  @Override
  public List<Method> onVolumeChange() {
    return onVolumeChange;
  }

  /**
   * @return The value of the {@code onMoveTo} attribute
   */
  @JsonProperty("onMoveTo")
  @Override
  public List<Method> onMoveTo() {
    return onMoveTo;
  }

  /**
   * @return The value of the {@code onToggleToAudio} attribute
   */
  @JsonProperty("onToggleToAudio")
  @Override
  public List<Method> onToggleToAudio() {
    return onToggleToAudio;
  }

  /**
   * @return The value of the {@code onToggleToVideo} attribute
   */
  @JsonProperty("onToggleToVideo")
  @Override
  public List<Method> onToggleToVideo() {
    return onToggleToVideo;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaActionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaActionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaActionsElement(
        value,
        this.onNext,
        this.onPrevious,
        this.onRepeatOff,
        this.onRepeatOne,
        this.onRepeatAll,
        this.onShuffleOn,
        this.onShuffleOff,
        this.onThumbsUp,
        this.onUndoThumbsUp,
        this.onThumbsDown,
        this.onUndoThumbsDown,
        this.onVolumeChange,
        this.onMoveTo,
        this.onToggleToAudio,
        this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onNext() onNext} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnNext(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, newValue, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onNext() onNext} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onNext elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnNext(Iterable<? extends Method> elements) {
    if (this.onNext == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, newValue, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onPrevious() onPrevious} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnPrevious(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, newValue, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onPrevious() onPrevious} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onPrevious elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnPrevious(Iterable<? extends Method> elements) {
    if (this.onPrevious == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, newValue, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onRepeatOff() onRepeatOff} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnRepeatOff(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, newValue, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onRepeatOff() onRepeatOff} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRepeatOff elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnRepeatOff(Iterable<? extends Method> elements) {
    if (this.onRepeatOff == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, newValue, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onRepeatOne() onRepeatOne} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnRepeatOne(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, newValue, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onRepeatOne() onRepeatOne} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRepeatOne elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnRepeatOne(Iterable<? extends Method> elements) {
    if (this.onRepeatOne == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, newValue, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onRepeatAll() onRepeatAll} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnRepeatAll(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, newValue, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onRepeatAll() onRepeatAll} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRepeatAll elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnRepeatAll(Iterable<? extends Method> elements) {
    if (this.onRepeatAll == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, newValue, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onShuffleOn() onShuffleOn} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnShuffleOn(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, newValue, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onShuffleOn() onShuffleOn} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onShuffleOn elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnShuffleOn(Iterable<? extends Method> elements) {
    if (this.onShuffleOn == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, newValue, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onShuffleOff() onShuffleOff} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnShuffleOff(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, newValue, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onShuffleOff() onShuffleOff} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onShuffleOff elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnShuffleOff(Iterable<? extends Method> elements) {
    if (this.onShuffleOff == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, newValue, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onThumbsUp() onThumbsUp} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnThumbsUp(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, newValue, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onThumbsUp() onThumbsUp} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onThumbsUp elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnThumbsUp(Iterable<? extends Method> elements) {
    if (this.onThumbsUp == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, newValue, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onUndoThumbsUp() onUndoThumbsUp} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnUndoThumbsUp(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, newValue, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onUndoThumbsUp() onUndoThumbsUp} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onUndoThumbsUp elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnUndoThumbsUp(Iterable<? extends Method> elements) {
    if (this.onUndoThumbsUp == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, newValue, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onThumbsDown() onThumbsDown} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnThumbsDown(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, newValue, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onThumbsDown() onThumbsDown} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onThumbsDown elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnThumbsDown(Iterable<? extends Method> elements) {
    if (this.onThumbsDown == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, newValue, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onUndoThumbsDown() onUndoThumbsDown} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnUndoThumbsDown(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, newValue, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onUndoThumbsDown() onUndoThumbsDown} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onUndoThumbsDown elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnUndoThumbsDown(Iterable<? extends Method> elements) {
    if (this.onUndoThumbsDown == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, newValue, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onVolumeChange() onVolumeChange} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnVolumeChange(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, newValue, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onVolumeChange() onVolumeChange} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onVolumeChange elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnVolumeChange(Iterable<? extends Method> elements) {
    if (this.onVolumeChange == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, newValue, this.onMoveTo, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onMoveTo() onMoveTo} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnMoveTo(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, newValue, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onMoveTo() onMoveTo} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onMoveTo elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnMoveTo(Iterable<? extends Method> elements) {
    if (this.onMoveTo == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, newValue, this.onToggleToAudio, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onToggleToAudio() onToggleToAudio} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnToggleToAudio(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, newValue, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onToggleToAudio() onToggleToAudio} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggleToAudio elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnToggleToAudio(Iterable<? extends Method> elements) {
    if (this.onToggleToAudio == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, newValue, this.onToggleToVideo);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaActionsElement#onToggleToVideo() onToggleToVideo} list with the specified elements.
   * Elements from a collection are added in the iteration order of the specified collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnToggleToVideo(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, newValue);
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link MediaActionsElement#onToggleToVideo() onToggleToVideo} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggleToVideo elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaActionsElement withOnToggleToVideo(Iterable<? extends Method> elements) {
    if (this.onToggleToVideo == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaActionsElement(this.accessibilityLabel, this.onNext, this.onPrevious, this.onRepeatOff, this.onRepeatOne, this.onRepeatAll, this.onShuffleOn, this.onShuffleOff, this.onThumbsUp, this.onUndoThumbsUp, this.onThumbsDown, this.onUndoThumbsDown, this.onVolumeChange, this.onMoveTo, this.onToggleToAudio, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaActionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaActionsElement
        && equalsByValue((ImmutableMediaActionsElement) another);
  }

  private boolean equalsByValue(ImmutableMediaActionsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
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
        && onToggleToAudio.equals(another.onToggleToAudio)
        && onToggleToVideo.equals(another.onToggleToVideo);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onNext}, {@code onPrevious}, {@code onRepeatOff}, {@code onRepeatOne}, {@code onRepeatAll}, {@code onShuffleOn}, {@code onShuffleOff}, {@code onThumbsUp}, {@code onUndoThumbsUp}, {@code onThumbsDown}, {@code onUndoThumbsDown}, {@code onVolumeChange}, {@code onMoveTo}, {@code onToggleToAudio}, {@code onToggleToVideo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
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
    h += (h << 5) + onToggleToAudio.hashCode();
    h += (h << 5) + onToggleToVideo.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MediaActionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelValue = String.valueOf(accessibilityLabel);
    String onNextValue = String.valueOf(onNext);
    String onPreviousValue = String.valueOf(onPrevious);
    String onRepeatOffValue = String.valueOf(onRepeatOff);
    String onRepeatOneValue = String.valueOf(onRepeatOne);
    String onRepeatAllValue = String.valueOf(onRepeatAll);
    String onShuffleOnValue = String.valueOf(onShuffleOn);
    String onShuffleOffValue = String.valueOf(onShuffleOff);
    String onThumbsUpValue = String.valueOf(onThumbsUp);
    String onUndoThumbsUpValue = String.valueOf(onUndoThumbsUp);
    String onThumbsDownValue = String.valueOf(onThumbsDown);
    String onUndoThumbsDownValue = String.valueOf(onUndoThumbsDown);
    String onVolumeChangeValue = String.valueOf(onVolumeChange);
    String onMoveToValue = String.valueOf(onMoveTo);
    String onToggleToAudioValue = String.valueOf(onToggleToAudio);
    String onToggleToVideoValue = String.valueOf(onToggleToVideo);
    StringBuilder builder = new StringBuilder("MediaActionsElement{accessibilityLabel=").append(accessibilityLabelValue)
        .append(", onNext=").append(onNextValue)
        .append(", onPrevious=").append(onPreviousValue)
        .append(", onRepeatOff=").append(onRepeatOffValue)
        .append(", onRepeatOne=").append(onRepeatOneValue)
        .append(", onRepeatAll=").append(onRepeatAllValue)
        .append(", onShuffleOn=").append(onShuffleOnValue)
        .append(", onShuffleOff=").append(onShuffleOffValue)
        .append(", onThumbsUp=").append(onThumbsUpValue)
        .append(", onUndoThumbsUp=").append(onUndoThumbsUpValue)
        .append(", onThumbsDown=").append(onThumbsDownValue)
        .append(", onUndoThumbsDown=").append(onUndoThumbsDownValue)
        .append(", onVolumeChange=").append(onVolumeChangeValue)
        .append(", onMoveTo=").append(onMoveToValue)
        .append(", onToggleToAudio=").append(onToggleToAudioValue)
        .append(", onToggleToVideo=").append(onToggleToVideoValue)
        .append("}");
    return builder.toString();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
   * Builds an instance from the Jackson holder, copying only the attributes that were set to non-null values.
   * @param json The deserialized holder
   * @return An immutable instance of MediaActionsElement
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaActionsElement fromJson(Json json) {
    ImmutableMediaActionsElement.Builder builder = ImmutableMediaActionsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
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
    if (json._onToggleToAudio != null) {
      builder.addAllOnToggleToAudio(json._onToggleToAudio);
    }
    if (json._onToggleToVideo != null) {
      builder.addAllOnToggleToVideo(json._onToggleToVideo);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MediaActionsElement} value.
   * Uses accessors to get values to initialize the new instance.
   * Does not copy deeply.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MediaActionsElement instance
   */
  public static ImmutableMediaActionsElement copyOf(MediaActionsElement instance) {
    if (instance instanceof ImmutableMediaActionsElement) {
      return (ImmutableMediaActionsElement) instance;
    }
    return ImmutableMediaActionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaActionsElement ImmutableMediaActionsElement}.
   * <pre>
   * ImmutableMediaActionsElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link MediaActionsElement#accessibilityLabel() accessibilityLabel}
   *    .addOnNext|addAllOnNext(Method) // {@link MediaActionsElement#onNext() onNext} elements
   *    .addOnPrevious|addAllOnPrevious(Method) // {@link MediaActionsElement#onPrevious() onPrevious} elements
   *    .addOnRepeatOff|addAllOnRepeatOff(Method) // {@link MediaActionsElement#onRepeatOff() onRepeatOff} elements
   *    .addOnRepeatOne|addAllOnRepeatOne(Method) // {@link MediaActionsElement#onRepeatOne() onRepeatOne} elements
   *    .addOnRepeatAll|addAllOnRepeatAll(Method) // {@link MediaActionsElement#onRepeatAll() onRepeatAll} elements
   *    .addOnShuffleOn|addAllOnShuffleOn(Method) // {@link MediaActionsElement#onShuffleOn() onShuffleOn} elements
   *    .addOnShuffleOff|addAllOnShuffleOff(Method) // {@link MediaActionsElement#onShuffleOff() onShuffleOff} elements
   *    .addOnThumbsUp|addAllOnThumbsUp(Method) // {@link MediaActionsElement#onThumbsUp() onThumbsUp} elements
   *    .addOnUndoThumbsUp|addAllOnUndoThumbsUp(Method) // {@link MediaActionsElement#onUndoThumbsUp() onUndoThumbsUp} elements
   *    .addOnThumbsDown|addAllOnThumbsDown(Method) // {@link MediaActionsElement#onThumbsDown() onThumbsDown} elements
   *    .addOnUndoThumbsDown|addAllOnUndoThumbsDown(Method) // {@link MediaActionsElement#onUndoThumbsDown() onUndoThumbsDown} elements
   *    .addOnVolumeChange|addAllOnVolumeChange(Method) // {@link MediaActionsElement#onVolumeChange() onVolumeChange} elements
   *    .addOnMoveTo|addAllOnMoveTo(Method) // {@link MediaActionsElement#onMoveTo() onMoveTo} elements
   *    .addOnToggleToAudio|addAllOnToggleToAudio(Method) // {@link MediaActionsElement#onToggleToAudio() onToggleToAudio} elements
   *    .addOnToggleToVideo|addAllOnToggleToVideo(Method) // {@link MediaActionsElement#onToggleToVideo() onToggleToVideo} elements
   *    .build();
   * </pre>
   * @return A new ImmutableMediaActionsElement builder
   */
  public static ImmutableMediaActionsElement.Builder builder() {
    return new ImmutableMediaActionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMediaActionsElement ImmutableMediaActionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaActionsElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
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
    private List<Method> onToggleToAudio = new ArrayList<Method>();
    private List<Method> onToggleToVideo = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof MediaActionsElement) {
        MediaActionsElement instance = (MediaActionsElement) object;
        addAllOnShuffleOn(instance.onShuffleOn());
        addAllOnMoveTo(instance.onMoveTo());
        addAllOnThumbsUp(instance.onThumbsUp());
        addAllOnShuffleOff(instance.onShuffleOff());
        addAllOnVolumeChange(instance.onVolumeChange());
        addAllOnThumbsDown(instance.onThumbsDown());
        addAllOnUndoThumbsDown(instance.onUndoThumbsDown());
        addAllOnNext(instance.onNext());
        addAllOnRepeatOff(instance.onRepeatOff());
        addAllOnUndoThumbsUp(instance.onUndoThumbsUp());
        addAllOnToggleToVideo(instance.onToggleToVideo());
        addAllOnToggleToAudio(instance.onToggleToAudio());
        addAllOnRepeatOne(instance.onRepeatOne());
        addAllOnPrevious(instance.onPrevious());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllOnRepeatAll(instance.onRepeatAll());
      }
    }

    /**
     * Initializes the value for the {@link MediaActionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link MediaActionsElement#onNext() onNext} list.
     * @param element A onNext element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNext(Method element) {
      this.onNext.add(Objects.requireNonNull(element, "onNext element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onNext() onNext} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onNext() onNext} list.
     * @param elements An iterable of onNext elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onNext")
    public final Builder onNext(Iterable<? extends Method> elements) {
      this.onNext.clear();
      return addAllOnNext(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onNext() onNext} list.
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
     * Adds one element to {@link MediaActionsElement#onPrevious() onPrevious} list.
     * @param element A onPrevious element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPrevious(Method element) {
      this.onPrevious.add(Objects.requireNonNull(element, "onPrevious element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onPrevious() onPrevious} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onPrevious() onPrevious} list.
     * @param elements An iterable of onPrevious elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPrevious")
    public final Builder onPrevious(Iterable<? extends Method> elements) {
      this.onPrevious.clear();
      return addAllOnPrevious(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onPrevious() onPrevious} list.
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
     * Adds one element to {@link MediaActionsElement#onRepeatOff() onRepeatOff} list.
     * @param element A onRepeatOff element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRepeatOff(Method element) {
      this.onRepeatOff.add(Objects.requireNonNull(element, "onRepeatOff element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onRepeatOff() onRepeatOff} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onRepeatOff() onRepeatOff} list.
     * @param elements An iterable of onRepeatOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRepeatOff")
    public final Builder onRepeatOff(Iterable<? extends Method> elements) {
      this.onRepeatOff.clear();
      return addAllOnRepeatOff(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onRepeatOff() onRepeatOff} list.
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
     * Adds one element to {@link MediaActionsElement#onRepeatOne() onRepeatOne} list.
     * @param element A onRepeatOne element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRepeatOne(Method element) {
      this.onRepeatOne.add(Objects.requireNonNull(element, "onRepeatOne element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onRepeatOne() onRepeatOne} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onRepeatOne() onRepeatOne} list.
     * @param elements An iterable of onRepeatOne elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRepeatOne")
    public final Builder onRepeatOne(Iterable<? extends Method> elements) {
      this.onRepeatOne.clear();
      return addAllOnRepeatOne(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onRepeatOne() onRepeatOne} list.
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
     * Adds one element to {@link MediaActionsElement#onRepeatAll() onRepeatAll} list.
     * @param element A onRepeatAll element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRepeatAll(Method element) {
      this.onRepeatAll.add(Objects.requireNonNull(element, "onRepeatAll element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onRepeatAll() onRepeatAll} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onRepeatAll() onRepeatAll} list.
     * @param elements An iterable of onRepeatAll elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRepeatAll")
    public final Builder onRepeatAll(Iterable<? extends Method> elements) {
      this.onRepeatAll.clear();
      return addAllOnRepeatAll(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onRepeatAll() onRepeatAll} list.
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
     * Adds one element to {@link MediaActionsElement#onShuffleOn() onShuffleOn} list.
     * @param element A onShuffleOn element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnShuffleOn(Method element) {
      this.onShuffleOn.add(Objects.requireNonNull(element, "onShuffleOn element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onShuffleOn() onShuffleOn} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onShuffleOn() onShuffleOn} list.
     * @param elements An iterable of onShuffleOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onShuffleOn")
    public final Builder onShuffleOn(Iterable<? extends Method> elements) {
      this.onShuffleOn.clear();
      return addAllOnShuffleOn(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onShuffleOn() onShuffleOn} list.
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
     * Adds one element to {@link MediaActionsElement#onShuffleOff() onShuffleOff} list.
     * @param element A onShuffleOff element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnShuffleOff(Method element) {
      this.onShuffleOff.add(Objects.requireNonNull(element, "onShuffleOff element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onShuffleOff() onShuffleOff} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onShuffleOff() onShuffleOff} list.
     * @param elements An iterable of onShuffleOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onShuffleOff")
    public final Builder onShuffleOff(Iterable<? extends Method> elements) {
      this.onShuffleOff.clear();
      return addAllOnShuffleOff(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onShuffleOff() onShuffleOff} list.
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
     * Adds one element to {@link MediaActionsElement#onThumbsUp() onThumbsUp} list.
     * @param element A onThumbsUp element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnThumbsUp(Method element) {
      this.onThumbsUp.add(Objects.requireNonNull(element, "onThumbsUp element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onThumbsUp() onThumbsUp} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onThumbsUp() onThumbsUp} list.
     * @param elements An iterable of onThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onThumbsUp")
    public final Builder onThumbsUp(Iterable<? extends Method> elements) {
      this.onThumbsUp.clear();
      return addAllOnThumbsUp(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onThumbsUp() onThumbsUp} list.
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
     * Adds one element to {@link MediaActionsElement#onUndoThumbsUp() onUndoThumbsUp} list.
     * @param element A onUndoThumbsUp element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUndoThumbsUp(Method element) {
      this.onUndoThumbsUp.add(Objects.requireNonNull(element, "onUndoThumbsUp element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onUndoThumbsUp() onUndoThumbsUp} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onUndoThumbsUp() onUndoThumbsUp} list.
     * @param elements An iterable of onUndoThumbsUp elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onUndoThumbsUp")
    public final Builder onUndoThumbsUp(Iterable<? extends Method> elements) {
      this.onUndoThumbsUp.clear();
      return addAllOnUndoThumbsUp(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onUndoThumbsUp() onUndoThumbsUp} list.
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
     * Adds one element to {@link MediaActionsElement#onThumbsDown() onThumbsDown} list.
     * @param element A onThumbsDown element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnThumbsDown(Method element) {
      this.onThumbsDown.add(Objects.requireNonNull(element, "onThumbsDown element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onThumbsDown() onThumbsDown} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onThumbsDown() onThumbsDown} list.
     * @param elements An iterable of onThumbsDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onThumbsDown")
    public final Builder onThumbsDown(Iterable<? extends Method> elements) {
      this.onThumbsDown.clear();
      return addAllOnThumbsDown(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onThumbsDown() onThumbsDown} list.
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
     * Adds one element to {@link MediaActionsElement#onUndoThumbsDown() onUndoThumbsDown} list.
     * @param element A onUndoThumbsDown element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUndoThumbsDown(Method element) {
      this.onUndoThumbsDown.add(Objects.requireNonNull(element, "onUndoThumbsDown element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onUndoThumbsDown() onUndoThumbsDown} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onUndoThumbsDown() onUndoThumbsDown} list.
     * @param elements An iterable of onUndoThumbsDown elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onUndoThumbsDown")
    public final Builder onUndoThumbsDown(Iterable<? extends Method> elements) {
      this.onUndoThumbsDown.clear();
      return addAllOnUndoThumbsDown(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onUndoThumbsDown() onUndoThumbsDown} list.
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
     * Adds one element to {@link MediaActionsElement#onVolumeChange() onVolumeChange} list.
     * @param element A onVolumeChange element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnVolumeChange(Method element) {
      this.onVolumeChange.add(Objects.requireNonNull(element, "onVolumeChange element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onVolumeChange() onVolumeChange} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onVolumeChange() onVolumeChange} list.
     * @param elements An iterable of onVolumeChange elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onVolumeChange")
    public final Builder onVolumeChange(Iterable<? extends Method> elements) {
      this.onVolumeChange.clear();
      return addAllOnVolumeChange(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onVolumeChange() onVolumeChange} list.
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
     * Adds one element to {@link MediaActionsElement#onMoveTo() onMoveTo} list.
     * @param element A onMoveTo element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnMoveTo(Method element) {
      this.onMoveTo.add(Objects.requireNonNull(element, "onMoveTo element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onMoveTo() onMoveTo} list.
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
     * Sets or replaces all elements for {@link MediaActionsElement#onMoveTo() onMoveTo} list.
     * @param elements An iterable of onMoveTo elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onMoveTo")
    public final Builder onMoveTo(Iterable<? extends Method> elements) {
      this.onMoveTo.clear();
      return addAllOnMoveTo(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onMoveTo() onMoveTo} list.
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
     * Adds one element to {@link MediaActionsElement#onToggleToAudio() onToggleToAudio} list.
     * @param element A onToggleToAudio element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleToAudio(Method element) {
      this.onToggleToAudio.add(Objects.requireNonNull(element, "onToggleToAudio element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onToggleToAudio() onToggleToAudio} list.
     * @param elements An array of onToggleToAudio elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleToAudio(Method... elements) {
      for (Method element : elements) {
        this.onToggleToAudio.add(Objects.requireNonNull(element, "onToggleToAudio element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaActionsElement#onToggleToAudio() onToggleToAudio} list.
     * @param elements An iterable of onToggleToAudio elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onToggleToAudio")
    public final Builder onToggleToAudio(Iterable<? extends Method> elements) {
      this.onToggleToAudio.clear();
      return addAllOnToggleToAudio(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onToggleToAudio() onToggleToAudio} list.
     * @param elements An iterable of onToggleToAudio elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnToggleToAudio(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onToggleToAudio.add(Objects.requireNonNull(element, "onToggleToAudio element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MediaActionsElement#onToggleToVideo() onToggleToVideo} list.
     * @param element A onToggleToVideo element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleToVideo(Method element) {
      this.onToggleToVideo.add(Objects.requireNonNull(element, "onToggleToVideo element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaActionsElement#onToggleToVideo() onToggleToVideo} list.
     * @param elements An array of onToggleToVideo elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleToVideo(Method... elements) {
      for (Method element : elements) {
        this.onToggleToVideo.add(Objects.requireNonNull(element, "onToggleToVideo element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaActionsElement#onToggleToVideo() onToggleToVideo} list.
     * @param elements An iterable of onToggleToVideo elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onToggleToVideo")
    public final Builder onToggleToVideo(Iterable<? extends Method> elements) {
      this.onToggleToVideo.clear();
      return addAllOnToggleToVideo(elements);
    }

    /**
     * Adds elements to {@link MediaActionsElement#onToggleToVideo() onToggleToVideo} list.
     * @param elements An iterable of onToggleToVideo elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnToggleToVideo(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onToggleToVideo.add(Objects.requireNonNull(element, "onToggleToVideo element"));
      }
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaActionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaActionsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaActionsElement ImmutableMediaActionsElement}.
     * @return An immutable instance of MediaActionsElement
     */
    public ImmutableMediaActionsElement build() {
      return new ImmutableMediaActionsElement(
          accessibilityLabel,
          createUnmodifiableList(true, onNext),
          createUnmodifiableList(true, onPrevious),
          createUnmodifiableList(true, onRepeatOff),
          createUnmodifiableList(true, onRepeatOne),
          createUnmodifiableList(true, onRepeatAll),
          createUnmodifiableList(true, onShuffleOn),
          createUnmodifiableList(true, onShuffleOff),
          createUnmodifiableList(true, onThumbsUp),
          createUnmodifiableList(true, onUndoThumbsUp),
          createUnmodifiableList(true, onThumbsDown),
          createUnmodifiableList(true, onUndoThumbsDown),
          createUnmodifiableList(true, onVolumeChange),
          createUnmodifiableList(true, onMoveTo),
          createUnmodifiableList(true, onToggleToAudio),
          createUnmodifiableList(true, onToggleToVideo));
    }
  }

  /**
   * Holder that Jackson fills from JSON before {@link #fromJson(Json)} builds the value. Do not use directly.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MediaActionsElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends MediaActionsElement {
    @JsonIgnore
    String _accessibilityLabel;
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
    List<Method> _onToggleToAudio = Collections.emptyList();
    @JsonIgnore
    List<Method> _onToggleToVideo = Collections.emptyList();
    public Json() {
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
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
    @JsonProperty("onToggleToAudio")
    public void setOnToggleToAudio(List<Method> onToggleToAudio) {
      this._onToggleToAudio = onToggleToAudio;
    }
    @JsonProperty("onToggleToVideo")
    public void setOnToggleToVideo(List<Method> onToggleToVideo) {
      this._onToggleToVideo = onToggleToVideo;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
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
    public List<Method> onToggleToAudio() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onToggleToVideo() { throw new UnsupportedOperationException(); }
  }
}
