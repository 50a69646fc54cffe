package Podcast.Web.MelviVo;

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

@Generated(from = "MediaEventsElement", generator = "Immutables")
public final class ImmutableMediaEventsElement extends MediaEventsElement {
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "MediaEventsElement", generator = "Immutables")
  public final class InitShim {
    private byte onStartedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onStarted;

    public List<Method> onStarted() {
      if (onStartedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onStartedBuildStage == STAGE_UNINITIALIZED) {
        onStartedBuildStage = STAGE_INITIALIZING;
        this.onStarted = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onStarted(), true, false));
        onStartedBuildStage = STAGE_INITIALIZED;
      }
      return this.onStarted;
    }

    public void onStarted(List<Method> onStarted) {
      this.onStarted = onStarted;
      onStartedBuildStage = STAGE_INITIALIZED;
    }

    private byte onResumedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onResumed;

    public List<Method> onResumed() {
      if (onResumedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onResumedBuildStage == STAGE_UNINITIALIZED) {
        onResumedBuildStage = STAGE_INITIALIZING;
        this.onResumed = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onResumed(), true, false));
        onResumedBuildStage = STAGE_INITIALIZED;
      }
      return this.onResumed;
    }

    public void onResumed(List<Method> onResumed) {
      this.onResumed = onResumed;
      onResumedBuildStage = STAGE_INITIALIZED;
    }

    private byte onScrubbedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onScrubbed;

    public List<Method> onScrubbed() {
      if (onScrubbedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onScrubbedBuildStage == STAGE_UNINITIALIZED) {
        onScrubbedBuildStage = STAGE_INITIALIZING;
        this.onScrubbed = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onScrubbed(), true, false));
        onScrubbedBuildStage = STAGE_INITIALIZED;
      }
      return this.onScrubbed;
    }

    public void onScrubbed(List<Method> onScrubbed) {
      this.onScrubbed = onScrubbed;
      onScrubbedBuildStage = STAGE_INITIALIZED;
    }

    private byte onPausedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onPaused;

    public List<Method> onPaused() {
      if (onPausedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onPausedBuildStage == STAGE_UNINITIALIZED) {
        onPausedBuildStage = STAGE_INITIALIZING;
        this.onPaused = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onPaused(), true, false));
        onPausedBuildStage = STAGE_INITIALIZED;
      }
      return this.onPaused;
    }

    public void onPaused(List<Method> onPaused) {
      this.onPaused = onPaused;
      onPausedBuildStage = STAGE_INITIALIZED;
    }

    private byte onFinishedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFinished;

    public List<Method> onFinished() {
      if (onFinishedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFinishedBuildStage == STAGE_UNINITIALIZED) {
        onFinishedBuildStage = STAGE_INITIALIZING;
        this.onFinished = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onFinished(), true, false));
        onFinishedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFinished;
    }

    public void onFinished(List<Method> onFinished) {
      this.onFinished = onFinished;
      onFinishedBuildStage = STAGE_INITIALIZED;
    }

    private byte onStoppedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onStopped;

    public List<Method> onStopped() {
      if (onStoppedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onStoppedBuildStage == STAGE_UNINITIALIZED) {
        onStoppedBuildStage = STAGE_INITIALIZING;
        this.onStopped = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onStopped(), true, false));
        onStoppedBuildStage = STAGE_INITIALIZED;
      }
      return this.onStopped;
    }

    public void onStopped(List<Method> onStopped) {
      this.onStopped = onStopped;
      onStoppedBuildStage = STAGE_INITIALIZED;
    }

    private byte onRebufferedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onRebuffered;

    public List<Method> onRebuffered() {
      if (onRebufferedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRebufferedBuildStage == STAGE_UNINITIALIZED) {
        onRebufferedBuildStage = STAGE_INITIALIZING;
        this.onRebuffered = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onRebuffered(), true, false));
        onRebufferedBuildStage = STAGE_INITIALIZED;
      }
      return this.onRebuffered;
    }

    public void onRebuffered(List<Method> onRebuffered) {
      this.onRebuffered = onRebuffered;
      onRebufferedBuildStage = STAGE_INITIALIZED;
    }

    private byte onErrorBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onError;

    public List<Method> onError() {
      if (onErrorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onErrorBuildStage == STAGE_UNINITIALIZED) {
        onErrorBuildStage = STAGE_INITIALIZING;
        this.onError = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onError(), true, false));
        onErrorBuildStage = STAGE_INITIALIZED;
      }
      return this.onError;
    }

    public void onError(List<Method> onError) {
      this.onError = onError;
      onErrorBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onStartedBuildStage == STAGE_INITIALIZING) attributes.add("onStarted");
      if (onResumedBuildStage == STAGE_INITIALIZING) attributes.add("onResumed");
      if (onScrubbedBuildStage == STAGE_INITIALIZING) attributes.add("onScrubbed");
      if (onPausedBuildStage == STAGE_INITIALIZING) attributes.add("onPaused");
      if (onFinishedBuildStage == STAGE_INITIALIZING) attributes.add("onFinished");
      if (onStoppedBuildStage == STAGE_INITIALIZING) attributes.add("onStopped");
      if (onRebufferedBuildStage == STAGE_INITIALIZING) attributes.add("onRebuffered");
      if (onErrorBuildStage == STAGE_INITIALIZING) attributes.add("onError");
      return "Cannot build MediaEventsElement, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private final String accessibilityLabel;
  private final List<Method> onStarted;
  private final List<Method> onResumed;
  private final List<Method> onScrubbed;
  private final List<Method> onPaused;
  private final List<Method> onFinished;
  private final List<Method> onStopped;
  private final List<Method> onRebuffered;
  private final List<Method> onError;

  private ImmutableMediaEventsElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    if (builder.onStartedIsSet()) {
      initShim.onStarted(createUnmodifiableList(true, builder.onStarted));
    }
    if (builder.onResumedIsSet()) {
      initShim.onResumed(createUnmodifiableList(true, builder.onResumed));
    }
    if (builder.onScrubbedIsSet()) {
      initShim.onScrubbed(createUnmodifiableList(true, builder.onScrubbed));
    }
    if (builder.onPausedIsSet()) {
      initShim.onPaused(createUnmodifiableList(true, builder.onPaused));
    }
    if (builder.onFinishedIsSet()) {
      initShim.onFinished(createUnmodifiableList(true, builder.onFinished));
    }
    if (builder.onStoppedIsSet()) {
      initShim.onStopped(createUnmodifiableList(true, builder.onStopped));
    }
    if (builder.onRebufferedIsSet()) {
      initShim.onRebuffered(createUnmodifiableList(true, builder.onRebuffered));
    }
    if (builder.onErrorIsSet()) {
      initShim.onError(createUnmodifiableList(true, builder.onError));
    }
    this.onStarted = initShim.onStarted();
    this.onResumed = initShim.onResumed();
    this.onScrubbed = initShim.onScrubbed();
    this.onPaused = initShim.onPaused();
    this.onFinished = initShim.onFinished();
    this.onStopped = initShim.onStopped();
    this.onRebuffered = initShim.onRebuffered();
    this.onError = initShim.onError();
    this.initShim = null;
  }

  private ImmutableMediaEventsElement(
      String accessibilityLabel,
      List<Method> onStarted,
      List<Method> onResumed,
      List<Method> onScrubbed,
      List<Method> onPaused,
      List<Method> onFinished,
      List<Method> onStopped,
      List<Method> onRebuffered,
      List<Method> onError) {
    this.accessibilityLabel = accessibilityLabel;
    this.onStarted = onStarted;
    this.onResumed = onResumed;
    this.onScrubbed = onScrubbed;
    this.onPaused = onPaused;
    this.onFinished = onFinished;
    this.onStopped = onStopped;
    this.onRebuffered = onRebuffered;
    this.onError = onError;
    this.initShim = null;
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
   * @return The value of the {@code onStarted} attribute
   */
  @JsonProperty("onStarted")
  @Override
  public List<Method> onStarted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onStarted()
        : this.onStarted;
  }

  /**
   * @return The value of the {@code onResumed} attribute
   */
  @JsonProperty("onResumed")
  @Override
  public List<Method> onResumed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onResumed()
        : this.onResumed;
  }

  /**
   * @return The value of the {@code onScrubbed} attribute
   */
  @JsonProperty("onScrubbed")
  @Override
  public List<Method> onScrubbed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onScrubbed()
        : this.onScrubbed;
  }

  /**
   * @return The value of the {@code onPaused} attribute
   */
  @JsonProperty("onPaused")
  @Override
  public List<Method> onPaused() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onPaused()
        : this.onPaused;
  }

  /**
   * @return The value of the {@code onFinished} attribute
   */
  @JsonProperty("onFinished")
  @Override
  public List<Method> onFinished() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFinished()
        : this.onFinished;
  }

  /**
   * @return The value of the {@code onStopped} attribute
   */
  @JsonProperty("onStopped")
  @Override
  public List<Method> onStopped() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onStopped()
        : this.onStopped;
  }

  /**
   * @return The value of the {@code onRebuffered} attribute
   */
  @JsonProperty("onRebuffered")
  @Override
  public List<Method> onRebuffered() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRebuffered()
        : this.onRebuffered;
  }

  /**
   * @return The value of the {@code onError} attribute
   */
  @JsonProperty("onError")
  @Override
  public List<Method> onError() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onError()
        : this.onError;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaEventsElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaEventsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaEventsElement(
        value,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onError() onError}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onFinished() onFinished}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnFinished(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        newValue,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onPaused() onPaused}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnPaused(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        newValue,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onRebuffered() onRebuffered}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnRebuffered(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        newValue,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onResumed() onResumed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnResumed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        newValue,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onScrubbed() onScrubbed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnScrubbed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        newValue,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onStarted() onStarted}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnStarted(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        newValue,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onStopped() onStopped}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnStopped(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        newValue,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onError() onError}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onError elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onFinished() onFinished}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFinished elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnFinished(Iterable<? extends Method> elements) {
    if (this.onFinished == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        newValue,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onPaused() onPaused}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onPaused elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnPaused(Iterable<? extends Method> elements) {
    if (this.onPaused == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        newValue,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onRebuffered() onRebuffered}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRebuffered elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnRebuffered(Iterable<? extends Method> elements) {
    if (this.onRebuffered == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        newValue,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onResumed() onResumed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onResumed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnResumed(Iterable<? extends Method> elements) {
    if (this.onResumed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        newValue,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onScrubbed() onScrubbed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onScrubbed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnScrubbed(Iterable<? extends Method> elements) {
    if (this.onScrubbed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        newValue,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onStarted() onStarted}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onStarted elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnStarted(Iterable<? extends Method> elements) {
    if (this.onStarted == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        newValue,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onRebuffered,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaEventsElement#onStopped() onStopped}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onStopped elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnStopped(Iterable<? extends Method> elements) {
    if (this.onStopped == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPaused,
        this.onFinished,
        newValue,
        this.onRebuffered,
        this.onError);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaEventsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaEventsElement
        && equalsByValue((ImmutableMediaEventsElement) another);
  }

  private boolean equalsByValue(ImmutableMediaEventsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && onStarted.equals(another.onStarted)
        && onResumed.equals(another.onResumed)
        && onScrubbed.equals(another.onScrubbed)
        && onPaused.equals(another.onPaused)
        && onFinished.equals(another.onFinished)
        && onStopped.equals(another.onStopped)
        && onRebuffered.equals(another.onRebuffered)
        && onError.equals(another.onError);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onStarted}, {@code onResumed}, {@code onScrubbed}, {@code onPaused}, {@code onFinished}, {@code onStopped}, {@code onRebuffered}, {@code onError}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + onStarted.hashCode();
    h += (h << 5) + onResumed.hashCode();
    h += (h << 5) + onScrubbed.hashCode();
    h += (h << 5) + onPaused.hashCode();
    h += (h << 5) + onFinished.hashCode();
    h += (h << 5) + onStopped.hashCode();
    h += (h << 5) + onRebuffered.hashCode();
    h += (h << 5) + onError.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MediaEventsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MediaEventsElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", onStarted=" + onStarted
        + ", onResumed=" + onResumed
        + ", onScrubbed=" + onScrubbed
        + ", onPaused=" + onPaused
        + ", onFinished=" + onFinished
        + ", onStopped=" + onStopped
        + ", onRebuffered=" + onRebuffered
        + ", onError=" + onError
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MediaEventsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MediaEventsElement instance
   */
  public static ImmutableMediaEventsElement copyOf(MediaEventsElement instance) {
    if (instance instanceof ImmutableMediaEventsElement) {
      return (ImmutableMediaEventsElement) instance;
    }
    return ImmutableMediaEventsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaEventsElement ImmutableMediaEventsElement}.
   * <pre>
   * ImmutableMediaEventsElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link MediaEventsElement#accessibilityLabel() accessibilityLabel}
   *    .addOnStarted|addAllOnStarted(CoreInterface.v1_0.Method) // {@link MediaEventsElement#onStarted() onStarted} elements
   *    .addOnResumed|addAllOnResumed(CoreInterface.v1_0.Method) // {@link MediaEventsElement#onResumed() onResumed} elements
   *    .addOnScrubbed|addAllOnScrubbed(CoreInterface.v1_0.Method) // {@link MediaEventsElement#onScrubbed() onScrubbed} elements
   *    .addOnPaused|addAllOnPaused(CoreInterface.v1_0.Method) // {@link MediaEventsElement#onPaused() onPaused} elements
   *    .addOnFinished|addAllOnFinished(CoreInterface.v1_0.Method) // {@link MediaEventsElement#onFinished() onFinished} elements
   *    .addOnStopped|addAllOnStopped(CoreInterface.v1_0.Method) // {@link MediaEventsElement#onStopped() onStopped} elements
   *    .addOnRebuffered|addAllOnRebuffered(CoreInterface.v1_0.Method) // {@link MediaEventsElement#onRebuffered() onRebuffered} elements
   *    .addOnError|addAllOnError(CoreInterface.v1_0.Method) // {@link MediaEventsElement#onError() onError} elements
   *    .build();
   * </pre>
   * @return A new ImmutableMediaEventsElement builder
   */
  public static ImmutableMediaEventsElement.Builder builder() {
    return new ImmutableMediaEventsElement.Builder();
  }

  /**
   * Bindable data structure used by Jackson to read a {@code MediaEventsElement} from JSON.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "MediaEventsElement", generator = "Immutables")
  public static final class Json extends MediaEventsElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore boolean onStartedIsSet;
    @JsonIgnore List<Method> _onStarted = Collections.emptyList();
    @JsonIgnore boolean onResumedIsSet;
    @JsonIgnore List<Method> _onResumed = Collections.emptyList();
    @JsonIgnore boolean onScrubbedIsSet;
    @JsonIgnore List<Method> _onScrubbed = Collections.emptyList();
    @JsonIgnore boolean onPausedIsSet;
    @JsonIgnore List<Method> _onPaused = Collections.emptyList();
    @JsonIgnore boolean onFinishedIsSet;
    @JsonIgnore List<Method> _onFinished = Collections.emptyList();
    @JsonIgnore boolean onStoppedIsSet;
    @JsonIgnore List<Method> _onStopped = Collections.emptyList();
    @JsonIgnore boolean onRebufferedIsSet;
    @JsonIgnore List<Method> _onRebuffered = Collections.emptyList();
    @JsonIgnore boolean onErrorIsSet;
    @JsonIgnore List<Method> _onError = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onStarted")
    public void setOnStarted(List<Method> onStarted) {
      this._onStarted = onStarted;
      this.onStartedIsSet = onStarted != null;
    }
    @JsonProperty("onResumed")
    public void setOnResumed(List<Method> onResumed) {
      this._onResumed = onResumed;
      this.onResumedIsSet = onResumed != null;
    }
    @JsonProperty("onScrubbed")
    public void setOnScrubbed(List<Method> onScrubbed) {
      this._onScrubbed = onScrubbed;
      this.onScrubbedIsSet = onScrubbed != null;
    }
    @JsonProperty("onPaused")
    public void setOnPaused(List<Method> onPaused) {
      this._onPaused = onPaused;
      this.onPausedIsSet = onPaused != null;
    }
    @JsonProperty("onFinished")
    public void setOnFinished(List<Method> onFinished) {
      this._onFinished = onFinished;
      this.onFinishedIsSet = onFinished != null;
    }
    @JsonProperty("onStopped")
    public void setOnStopped(List<Method> onStopped) {
      this._onStopped = onStopped;
      this.onStoppedIsSet = onStopped != null;
    }
    @JsonProperty("onRebuffered")
    public void setOnRebuffered(List<Method> onRebuffered) {
      this._onRebuffered = onRebuffered;
      this.onRebufferedIsSet = onRebuffered != null;
    }
    @JsonProperty("onError")
    public void setOnError(List<Method> onError) {
      this._onError = onError;
      this.onErrorIsSet = onError != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onStarted() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onResumed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onScrubbed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onPaused() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFinished() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onStopped() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onRebuffered() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onError() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaEventsElement fromJson(Json json) {
    ImmutableMediaEventsElement.Builder builder = ImmutableMediaEventsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onStartedIsSet) {
      builder.addAllOnStarted(json._onStarted);
    }
    if (json.onResumedIsSet) {
      builder.addAllOnResumed(json._onResumed);
    }
    if (json.onScrubbedIsSet) {
      builder.addAllOnScrubbed(json._onScrubbed);
    }
    if (json.onPausedIsSet) {
      builder.addAllOnPaused(json._onPaused);
    }
    if (json.onFinishedIsSet) {
      builder.addAllOnFinished(json._onFinished);
    }
    if (json.onStoppedIsSet) {
      builder.addAllOnStopped(json._onStopped);
    }
    if (json.onRebufferedIsSet) {
      builder.addAllOnRebuffered(json._onRebuffered);
    }
    if (json.onErrorIsSet) {
      builder.addAllOnError(json._onError);
    }
    return builder.build();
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Builds instances of type {@link ImmutableMediaEventsElement ImmutableMediaEventsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaEventsElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_STARTED = 0x1L;
    private static final long OPT_BIT_ON_RESUMED = 0x2L;
    private static final long OPT_BIT_ON_SCRUBBED = 0x4L;
    private static final long OPT_BIT_ON_PAUSED = 0x8L;
    private static final long OPT_BIT_ON_FINISHED = 0x10L;
    private static final long OPT_BIT_ON_STOPPED = 0x20L;
    private static final long OPT_BIT_ON_REBUFFERED = 0x40L;
    private static final long OPT_BIT_ON_ERROR = 0x80L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onStarted = new ArrayList<>();
    private List<Method> onResumed = new ArrayList<>();
    private List<Method> onScrubbed = new ArrayList<>();
    private List<Method> onPaused = new ArrayList<>();
    private List<Method> onFinished = new ArrayList<>();
    private List<Method> onStopped = new ArrayList<>();
    private List<Method> onRebuffered = new ArrayList<>();
    private List<Method> onError = new ArrayList<>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaEventsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A builder based on {@code this} builder with applied instance attributes
     */
    public final Builder from(MediaEventsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A builder based on {@code this} builder with applied instance attributes
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof MediaEventsElement) {
        MediaEventsElement instance = (MediaEventsElement) object;
        addAllOnScrubbed(instance.onScrubbed());
        addAllOnFinished(instance.onFinished());
        addAllOnError(instance.onError());
        addAllOnStarted(instance.onStarted());
        addAllOnRebuffered(instance.onRebuffered());
        addAllOnResumed(instance.onResumed());
        addAllOnStopped(instance.onStopped());
        addAllOnPaused(instance.onPaused());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MediaEventsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onStarted() onStarted} list.
     * @param element A onStarted element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStarted(Method element) {
      onStarted.add(Objects.requireNonNull(element, "onStarted element"));
      optBits |= OPT_BIT_ON_STARTED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onStarted() onStarted} list.
     * @param elements An array of onStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStarted(Method... elements) {
      for (Method element : elements) {
        onStarted.add(Objects.requireNonNull(element, "onStarted element"));
      }
      optBits |= OPT_BIT_ON_STARTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onStarted() onStarted} list.
     * @param elements An iterable of onStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onStarted")
    public final Builder onStarted(Iterable<? extends Method> elements) {
      this.onStarted.clear();
      return addAllOnStarted(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onStarted() onStarted} list.
     * @param elements An iterable of onStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnStarted(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onStarted.add(Objects.requireNonNull(element, "onStarted element"));
      }
      optBits |= OPT_BIT_ON_STARTED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onResumed() onResumed} list.
     * @param element A onResumed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnResumed(Method element) {
      onResumed.add(Objects.requireNonNull(element, "onResumed element"));
      optBits |= OPT_BIT_ON_RESUMED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onResumed() onResumed} list.
     * @param elements An array of onResumed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnResumed(Method... elements) {
      for (Method element : elements) {
        onResumed.add(Objects.requireNonNull(element, "onResumed element"));
      }
      optBits |= OPT_BIT_ON_RESUMED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onResumed() onResumed} list.
     * @param elements An iterable of onResumed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onResumed")
    public final Builder onResumed(Iterable<? extends Method> elements) {
      this.onResumed.clear();
      return addAllOnResumed(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onResumed() onResumed} list.
     * @param elements An iterable of onResumed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnResumed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onResumed.add(Objects.requireNonNull(element, "onResumed element"));
      }
      optBits |= OPT_BIT_ON_RESUMED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onScrubbed() onScrubbed} list.
     * @param element A onScrubbed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnScrubbed(Method element) {
      onScrubbed.add(Objects.requireNonNull(element, "onScrubbed element"));
      optBits |= OPT_BIT_ON_SCRUBBED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onScrubbed() onScrubbed} list.
     * @param elements An array of onScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnScrubbed(Method... elements) {
      for (Method element : elements) {
        onScrubbed.add(Objects.requireNonNull(element, "onScrubbed element"));
      }
      optBits |= OPT_BIT_ON_SCRUBBED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onScrubbed() onScrubbed} list.
     * @param elements An iterable of onScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onScrubbed")
    public final Builder onScrubbed(Iterable<? extends Method> elements) {
      this.onScrubbed.clear();
      return addAllOnScrubbed(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onScrubbed() onScrubbed} list.
     * @param elements An iterable of onScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnScrubbed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onScrubbed.add(Objects.requireNonNull(element, "onScrubbed element"));
      }
      optBits |= OPT_BIT_ON_SCRUBBED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onPaused() onPaused} list.
     * @param element A onPaused element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPaused(Method element) {
      onPaused.add(Objects.requireNonNull(element, "onPaused element"));
      optBits |= OPT_BIT_ON_PAUSED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onPaused() onPaused} list.
     * @param elements An array of onPaused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPaused(Method... elements) {
      for (Method element : elements) {
        onPaused.add(Objects.requireNonNull(element, "onPaused element"));
      }
      optBits |= OPT_BIT_ON_PAUSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onPaused() onPaused} list.
     * @param elements An iterable of onPaused elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPaused")
    public final Builder onPaused(Iterable<? extends Method> elements) {
      this.onPaused.clear();
      return addAllOnPaused(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onPaused() onPaused} list.
     * @param elements An iterable of onPaused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPaused(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPaused.add(Objects.requireNonNull(element, "onPaused element"));
      }
      optBits |= OPT_BIT_ON_PAUSED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onFinished() onFinished} list.
     * @param element A onFinished element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFinished(Method element) {
      onFinished.add(Objects.requireNonNull(element, "onFinished element"));
      optBits |= OPT_BIT_ON_FINISHED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onFinished() onFinished} list.
     * @param elements An array of onFinished elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFinished(Method... elements) {
      for (Method element : elements) {
        onFinished.add(Objects.requireNonNull(element, "onFinished element"));
      }
      optBits |= OPT_BIT_ON_FINISHED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onFinished() onFinished} list.
     * @param elements An iterable of onFinished elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFinished")
    public final Builder onFinished(Iterable<? extends Method> elements) {
      this.onFinished.clear();
      return addAllOnFinished(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onFinished() onFinished} list.
     * @param elements An iterable of onFinished elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFinished(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFinished.add(Objects.requireNonNull(element, "onFinished element"));
      }
      optBits |= OPT_BIT_ON_FINISHED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onStopped() onStopped} list.
     * @param element A onStopped element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStopped(Method element) {
      onStopped.add(Objects.requireNonNull(element, "onStopped element"));
      optBits |= OPT_BIT_ON_STOPPED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onStopped() onStopped} list.
     * @param elements An array of onStopped elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStopped(Method... elements) {
      for (Method element : elements) {
        onStopped.add(Objects.requireNonNull(element, "onStopped element"));
      }
      optBits |= OPT_BIT_ON_STOPPED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onStopped() onStopped} list.
     * @param elements An iterable of onStopped elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onStopped")
    public final Builder onStopped(Iterable<? extends Method> elements) {
      this.onStopped.clear();
      return addAllOnStopped(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onStopped() onStopped} list.
     * @param elements An iterable of onStopped elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnStopped(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onStopped.add(Objects.requireNonNull(element, "onStopped element"));
      }
      optBits |= OPT_BIT_ON_STOPPED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onRebuffered() onRebuffered} list.
     * @param element A onRebuffered element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRebuffered(Method element) {
      onRebuffered.add(Objects.requireNonNull(element, "onRebuffered element"));
      optBits |= OPT_BIT_ON_REBUFFERED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onRebuffered() onRebuffered} list.
     * @param elements An array of onRebuffered elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRebuffered(Method... elements) {
      for (Method element : elements) {
        onRebuffered.add(Objects.requireNonNull(element, "onRebuffered element"));
      }
      optBits |= OPT_BIT_ON_REBUFFERED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onRebuffered() onRebuffered} list.
     * @param elements An iterable of onRebuffered elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRebuffered")
    public final Builder onRebuffered(Iterable<? extends Method> elements) {
      this.onRebuffered.clear();
      return addAllOnRebuffered(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onRebuffered() onRebuffered} list.
     * @param elements An iterable of onRebuffered elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRebuffered(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRebuffered.add(Objects.requireNonNull(element, "onRebuffered element"));
      }
      optBits |= OPT_BIT_ON_REBUFFERED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onError() onError} list.
     * @param element A onError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method element) {
      onError.add(Objects.requireNonNull(element, "onError element"));
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onError() onError} list.
     * @param elements An array of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method... elements) {
      for (Method element : elements) {
        onError.add(Objects.requireNonNull(element, "onError element"));
      }
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onError")
    public final Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnError(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaEventsElement ImmutableMediaEventsElement}.
     * @return An immutable instance of MediaEventsElement
     */
    public ImmutableMediaEventsElement build() {
      return new ImmutableMediaEventsElement(this);
    }

    private boolean onStartedIsSet() {
      return (optBits & OPT_BIT_ON_STARTED) != 0;
    }

    private boolean onResumedIsSet() {
      return (optBits & OPT_BIT_ON_RESUMED) != 0;
    }

    private boolean onScrubbedIsSet() {
      return (optBits & OPT_BIT_ON_SCRUBBED) != 0;
    }

    private boolean onPausedIsSet() {
      return (optBits & OPT_BIT_ON_PAUSED) != 0;
    }

    private boolean onFinishedIsSet() {
      return (optBits & OPT_BIT_ON_FINISHED) != 0;
    }

    private boolean onStoppedIsSet() {
      return (optBits & OPT_BIT_ON_STOPPED) != 0;
    }

    private boolean onRebufferedIsSet() {
      return (optBits & OPT_BIT_ON_REBUFFERED) != 0;
    }

    private boolean onErrorIsSet() {
      return (optBits & OPT_BIT_ON_ERROR) != 0;
    }
  }
}
