package VelriDor.v1_0;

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

@Generated(
    from = "VideoMediaEventsElement",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableVideoMediaEventsElement
    extends VideoMediaEventsElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "VideoMediaEventsElement", generator = "Immutables")
  public final class InitShim {
    private byte onStartedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onStarted;

    private InitShim() {}

    public List<Method> onStarted() {
      if (onStartedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onStartedBuildStage == STAGE_UNINITIALIZED) {
        onStartedBuildStage = STAGE_INITIALIZING;
        this.onStarted = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaEventsElement.super.onStarted(), true, false));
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
        this.onResumed = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaEventsElement.super.onResumed(), true, false));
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
        this.onScrubbed = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaEventsElement.super.onScrubbed(), true, false));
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
        this.onPaused = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaEventsElement.super.onPaused(), true, false));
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
        this.onFinished = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaEventsElement.super.onFinished(), true, false));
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
        this.onStopped = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaEventsElement.super.onStopped(), true, false));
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
        this.onRebuffered = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaEventsElement.super.onRebuffered(), true, false));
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
        this.onError = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaEventsElement.super.onError(), true, false));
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
      return "Cannot build VideoMediaEventsElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final List<Method> onStarted;
  private final List<Method> onResumed;
  private final List<Method> onScrubbed;
  private final List<Method> onPaused;
  private final List<Method> onFinished;
  private final List<Method> onStopped;
  private final List<Method> onRebuffered;
  private final List<Method> onError;

  private ImmutableVideoMediaEventsElement(Builder builder) {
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

  private ImmutableVideoMediaEventsElement(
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
   * {@inheritDoc}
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
   * {@inheritDoc}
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
   * {@inheritDoc}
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
   * {@inheritDoc}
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
   * {@inheritDoc}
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
   * {@inheritDoc}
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
   * {@inheritDoc}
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
   * {@inheritDoc}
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
   * Copy the current immutable object by setting a value for the {@link VideoMediaEventsElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onStarted() onStarted}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnStarted(Iterable<? extends Method> elements) {
    if (this.onStarted == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onStarted() onStarted}.
   * @param elements An array of onStarted elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnStarted(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onResumed() onResumed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnResumed(Iterable<? extends Method> elements) {
    if (this.onResumed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onResumed() onResumed}.
   * @param elements An array of onResumed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnResumed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onScrubbed() onScrubbed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnScrubbed(Iterable<? extends Method> elements) {
    if (this.onScrubbed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onScrubbed() onScrubbed}.
   * @param elements An array of onScrubbed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnScrubbed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onPaused() onPaused}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnPaused(Iterable<? extends Method> elements) {
    if (this.onPaused == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onPaused() onPaused}.
   * @param elements An array of onPaused elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnPaused(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onFinished() onFinished}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnFinished(Iterable<? extends Method> elements) {
    if (this.onFinished == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onFinished() onFinished}.
   * @param elements An array of onFinished elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnFinished(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onStopped() onStopped}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnStopped(Iterable<? extends Method> elements) {
    if (this.onStopped == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onStopped() onStopped}.
   * @param elements An array of onStopped elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnStopped(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onRebuffered() onRebuffered}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnRebuffered(Iterable<? extends Method> elements) {
    if (this.onRebuffered == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onRebuffered() onRebuffered}.
   * @param elements An array of onRebuffered elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnRebuffered(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onError() onError}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaEventsElement#onError() onError}.
   * @param elements An array of onError elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaEventsElement withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaEventsElement(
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
   * This instance is equal to all instances of {@code ImmutableVideoMediaEventsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoMediaEventsElement
        && equalsByValue((ImmutableVideoMediaEventsElement) another);
  }

  private boolean equalsByValue(ImmutableVideoMediaEventsElement another) {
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
   * Prints the immutable value {@code VideoMediaEventsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VideoMediaEventsElement{"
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

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableVideoMediaEventsElement fromJson(Json json) {
    Builder builder = builder();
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

  @Generated(from = "VideoMediaEventsElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends VideoMediaEventsElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<Method> _onStarted = Collections.emptyList();
    @JsonIgnore
    boolean onStartedIsSet;
    @JsonIgnore
    List<Method> _onResumed = Collections.emptyList();
    @JsonIgnore
    boolean onResumedIsSet;
    @JsonIgnore
    List<Method> _onScrubbed = Collections.emptyList();
    @JsonIgnore
    boolean onScrubbedIsSet;
    @JsonIgnore
    List<Method> _onPaused = Collections.emptyList();
    @JsonIgnore
    boolean onPausedIsSet;
    @JsonIgnore
    List<Method> _onFinished = Collections.emptyList();
    @JsonIgnore
    boolean onFinishedIsSet;
    @JsonIgnore
    List<Method> _onStopped = Collections.emptyList();
    @JsonIgnore
    boolean onStoppedIsSet;
    @JsonIgnore
    List<Method> _onRebuffered = Collections.emptyList();
    @JsonIgnore
    boolean onRebufferedIsSet;
    @JsonIgnore
    List<Method> _onError = Collections.emptyList();
    @JsonIgnore
    boolean onErrorIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onStarted")
    public void setOnStarted(List<Method> onStarted) {
      this._onStarted = onStarted;
      onStartedIsSet = onStarted != null;
    }
    @JsonProperty("onResumed")
    public void setOnResumed(List<Method> onResumed) {
      this._onResumed = onResumed;
      onResumedIsSet = onResumed != null;
    }
    @JsonProperty("onScrubbed")
    public void setOnScrubbed(List<Method> onScrubbed) {
      this._onScrubbed = onScrubbed;
      onScrubbedIsSet = onScrubbed != null;
    }
    @JsonProperty("onPaused")
    public void setOnPaused(List<Method> onPaused) {
      this._onPaused = onPaused;
      onPausedIsSet = onPaused != null;
    }
    @JsonProperty("onFinished")
    public void setOnFinished(List<Method> onFinished) {
      this._onFinished = onFinished;
      onFinishedIsSet = onFinished != null;
    }
    @JsonProperty("onStopped")
    public void setOnStopped(List<Method> onStopped) {
      this._onStopped = onStopped;
      onStoppedIsSet = onStopped != null;
    }
    @JsonProperty("onRebuffered")
    public void setOnRebuffered(List<Method> onRebuffered) {
      this._onRebuffered = onRebuffered;
      onRebufferedIsSet = onRebuffered != null;
    }
    @JsonProperty("onError")
    public void setOnError(List<Method> onError) {
      this._onError = onError;
      onErrorIsSet = onError != null;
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
   * Creates an immutable copy of a {@link VideoMediaEventsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoMediaEventsElement instance
   */
  public static ImmutableVideoMediaEventsElement copyOf(VideoMediaEventsElement instance) {
    if (instance instanceof ImmutableVideoMediaEventsElement) {
      return (ImmutableVideoMediaEventsElement) instance;
    }
    return ImmutableVideoMediaEventsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoMediaEventsElement ImmutableVideoMediaEventsElement}.
   * <pre>
   * ImmutableVideoMediaEventsElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link VideoMediaEventsElement#accessibilityLabel() accessibilityLabel}
   *    .addAllOnStarted(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onStarted() onStarted} elements
   *    .addOnStarted|addOnStarted(CoreInterface.v1_0.Method) // {@link VideoMediaEventsElement#onStarted() onStarted} elements
   *    .addAllOnResumed(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onResumed() onResumed} elements
   *    .addOnResumed|addOnResumed(CoreInterface.v1_0.Method) // {@link VideoMediaEventsElement#onResumed() onResumed} elements
   *    .addAllOnScrubbed(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onScrubbed() onScrubbed} elements
   *    .addOnScrubbed|addOnScrubbed(CoreInterface.v1_0.Method) // {@link VideoMediaEventsElement#onScrubbed() onScrubbed} elements
   *    .addAllOnPaused(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onPaused() onPaused} elements
   *    .addOnPaused|addOnPaused(CoreInterface.v1_0.Method) // {@link VideoMediaEventsElement#onPaused() onPaused} elements
   *    .addAllOnFinished(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onFinished() onFinished} elements
   *    .addOnFinished|addOnFinished(CoreInterface.v1_0.Method) // {@link VideoMediaEventsElement#onFinished() onFinished} elements
   *    .addAllOnStopped(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onStopped() onStopped} elements
   *    .addOnStopped|addOnStopped(CoreInterface.v1_0.Method) // {@link VideoMediaEventsElement#onStopped() onStopped} elements
   *    .addAllOnRebuffered(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onRebuffered() onRebuffered} elements
   *    .addOnRebuffered|addOnRebuffered(CoreInterface.v1_0.Method) // {@link VideoMediaEventsElement#onRebuffered() onRebuffered} elements
   *    .addAllOnError(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onError() onError} elements
   *    .addOnError|addOnError(CoreInterface.v1_0.Method) // {@link VideoMediaEventsElement#onError() onError} elements
   *    .onStarted(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onStarted() onStarted} elements
   *    .onResumed(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onResumed() onResumed} elements
   *    .onScrubbed(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onScrubbed() onScrubbed} elements
   *    .onPaused(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onPaused() onPaused} elements
   *    .onFinished(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onFinished() onFinished} elements
   *    .onStopped(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onStopped() onStopped} elements
   *    .onRebuffered(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onRebuffered() onRebuffered} elements
   *    .onError(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link VideoMediaEventsElement#onError() onError} elements
   *    .from(VelriDor.v1_0.VideoMediaEventsElement) // An {@link VideoMediaEventsElement VideoMediaEventsElement} object
   *    .from(CoreInterface.v1_0.Element) // An {@link CoreInterface.v1_0.Element Element} object
   *    .build();
   * </pre>
   * @return A new ImmutableVideoMediaEventsElement builder
   */
  public static ImmutableVideoMediaEventsElement.Builder builder() {
    return new ImmutableVideoMediaEventsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoMediaEventsElement ImmutableVideoMediaEventsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VideoMediaEventsElement", generator = "Immutables")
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
    private List<Method> onStarted = new ArrayList<Method>();
    private List<Method> onResumed = new ArrayList<Method>();
    private List<Method> onScrubbed = new ArrayList<Method>();
    private List<Method> onPaused = new ArrayList<Method>();
    private List<Method> onFinished = new ArrayList<Method>();
    private List<Method> onStopped = new ArrayList<Method>();
    private List<Method> onRebuffered = new ArrayList<Method>();
    private List<Method> onError = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoMediaEventsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoMediaEventsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof VideoMediaEventsElement) {
        VideoMediaEventsElement instance = (VideoMediaEventsElement) object;
        addAllOnScrubbed(instance.onScrubbed());
        addAllOnFinished(instance.onFinished());
        addAllOnError(instance.onError());
        addAllOnStarted(instance.onStarted());
        addAllOnRebuffered(instance.onRebuffered());
        addAllOnResumed(instance.onResumed());
        addAllOnStopped(instance.onStopped());
        addAllOnPaused(instance.onPaused());
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link VideoMediaEventsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link VideoMediaEventsElement#onStarted() onStarted} list.
     * @param element A onStarted element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStarted(Method element) {
      this.onStarted.add(Objects.requireNonNull(element, "onStarted element"));
      optBits |= OPT_BIT_ON_STARTED;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onStarted() onStarted} list.
     * @param elements An array of onStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStarted(Method... elements) {
      for (Method element : elements) {
        this.onStarted.add(Objects.requireNonNull(element, "onStarted element"));
      }
      optBits |= OPT_BIT_ON_STARTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaEventsElement#onStarted() onStarted} list.
     * @param elements An iterable of onStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onStarted")
    public final Builder onStarted(Iterable<? extends Method> elements) {
      this.onStarted.clear();
      return addAllOnStarted(elements);
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onStarted() onStarted} list.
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
     * Adds one element to {@link VideoMediaEventsElement#onResumed() onResumed} list.
     * @param element A onResumed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnResumed(Method element) {
      this.onResumed.add(Objects.requireNonNull(element, "onResumed element"));
      optBits |= OPT_BIT_ON_RESUMED;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onResumed() onResumed} list.
     * @param elements An array of onResumed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnResumed(Method... elements) {
      for (Method element : elements) {
        this.onResumed.add(Objects.requireNonNull(element, "onResumed element"));
      }
      optBits |= OPT_BIT_ON_RESUMED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaEventsElement#onResumed() onResumed} list.
     * @param elements An iterable of onResumed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onResumed")
    public final Builder onResumed(Iterable<? extends Method> elements) {
      this.onResumed.clear();
      return addAllOnResumed(elements);
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onResumed() onResumed} list.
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
     * Adds one element to {@link VideoMediaEventsElement#onScrubbed() onScrubbed} list.
     * @param element A onScrubbed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnScrubbed(Method element) {
      this.onScrubbed.add(Objects.requireNonNull(element, "onScrubbed element"));
      optBits |= OPT_BIT_ON_SCRUBBED;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onScrubbed() onScrubbed} list.
     * @param elements An array of onScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnScrubbed(Method... elements) {
      for (Method element : elements) {
        this.onScrubbed.add(Objects.requireNonNull(element, "onScrubbed element"));
      }
      optBits |= OPT_BIT_ON_SCRUBBED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaEventsElement#onScrubbed() onScrubbed} list.
     * @param elements An iterable of onScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onScrubbed")
    public final Builder onScrubbed(Iterable<? extends Method> elements) {
      this.onScrubbed.clear();
      return addAllOnScrubbed(elements);
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onScrubbed() onScrubbed} list.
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
     * Adds one element to {@link VideoMediaEventsElement#onPaused() onPaused} list.
     * @param element A onPaused element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPaused(Method element) {
      this.onPaused.add(Objects.requireNonNull(element, "onPaused element"));
      optBits |= OPT_BIT_ON_PAUSED;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onPaused() onPaused} list.
     * @param elements An array of onPaused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPaused(Method... elements) {
      for (Method element : elements) {
        this.onPaused.add(Objects.requireNonNull(element, "onPaused element"));
      }
      optBits |= OPT_BIT_ON_PAUSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaEventsElement#onPaused() onPaused} list.
     * @param elements An iterable of onPaused elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPaused")
    public final Builder onPaused(Iterable<? extends Method> elements) {
      this.onPaused.clear();
      return addAllOnPaused(elements);
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onPaused() onPaused} list.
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
     * Adds one element to {@link VideoMediaEventsElement#onFinished() onFinished} list.
     * @param element A onFinished element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFinished(Method element) {
      this.onFinished.add(Objects.requireNonNull(element, "onFinished element"));
      optBits |= OPT_BIT_ON_FINISHED;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onFinished() onFinished} list.
     * @param elements An array of onFinished elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFinished(Method... elements) {
      for (Method element : elements) {
        this.onFinished.add(Objects.requireNonNull(element, "onFinished element"));
      }
      optBits |= OPT_BIT_ON_FINISHED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaEventsElement#onFinished() onFinished} list.
     * @param elements An iterable of onFinished elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFinished")
    public final Builder onFinished(Iterable<? extends Method> elements) {
      this.onFinished.clear();
      return addAllOnFinished(elements);
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onFinished() onFinished} list.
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
     * Adds one element to {@link VideoMediaEventsElement#onStopped() onStopped} list.
     * @param element A onStopped element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStopped(Method element) {
      this.onStopped.add(Objects.requireNonNull(element, "onStopped element"));
      optBits |= OPT_BIT_ON_STOPPED;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onStopped() onStopped} list.
     * @param elements An array of onStopped elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStopped(Method... elements) {
      for (Method element : elements) {
        this.onStopped.add(Objects.requireNonNull(element, "onStopped element"));
      }
      optBits |= OPT_BIT_ON_STOPPED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaEventsElement#onStopped() onStopped} list.
     * @param elements An iterable of onStopped elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onStopped")
    public final Builder onStopped(Iterable<? extends Method> elements) {
      this.onStopped.clear();
      return addAllOnStopped(elements);
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onStopped() onStopped} list.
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
     * Adds one element to {@link VideoMediaEventsElement#onRebuffered() onRebuffered} list.
     * @param element A onRebuffered element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRebuffered(Method element) {
      this.onRebuffered.add(Objects.requireNonNull(element, "onRebuffered element"));
      optBits |= OPT_BIT_ON_REBUFFERED;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onRebuffered() onRebuffered} list.
     * @param elements An array of onRebuffered elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRebuffered(Method... elements) {
      for (Method element : elements) {
        this.onRebuffered.add(Objects.requireNonNull(element, "onRebuffered element"));
      }
      optBits |= OPT_BIT_ON_REBUFFERED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaEventsElement#onRebuffered() onRebuffered} list.
     * @param elements An iterable of onRebuffered elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRebuffered")
    public final Builder onRebuffered(Iterable<? extends Method> elements) {
      this.onRebuffered.clear();
      return addAllOnRebuffered(elements);
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onRebuffered() onRebuffered} list.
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
     * Adds one element to {@link VideoMediaEventsElement#onError() onError} list.
     * @param element A onError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method element) {
      this.onError.add(Objects.requireNonNull(element, "onError element"));
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onError() onError} list.
     * @param elements An array of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method... elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaEventsElement#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onError")
    public final Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }

    /**
     * Adds elements to {@link VideoMediaEventsElement#onError() onError} list.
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
     * Builds a new {@link ImmutableVideoMediaEventsElement ImmutableVideoMediaEventsElement}.
     * @return An immutable instance of VideoMediaEventsElement
     */
    public ImmutableVideoMediaEventsElement build() {
      return new ImmutableVideoMediaEventsElement(this);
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
}
