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

@Generated(from = "MediaEventsElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableMediaEventsElement extends MediaEventsElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private final String accessibilityLabel;
  private final List<Method> onLicenseRequired;
  private final List<Method> onStarted;
  private final List<Method> onResumed;
  private final List<Method> onScrubbed;
  private final List<Method> onPreScrubbed;
  private final List<Method> onPostScrubbed;
  private final List<Method> onPaused;
  private final List<Method> onFinished;
  private final List<Method> onTrackStreamed;
  private final List<Method> onStopped;
  private final List<Method> onCompletedThresholdElapsed;
  private final List<Method> onRebuffered;
  private final List<Method> onError;
  private final List<Method> onLicenseExpired;
  private final List<Method> onLicenseMissing;

  @JsonProperty("onLicenseRequired")
  @Override
  public List<Method> onLicenseRequired() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLicenseRequired()
        : this.onLicenseRequired;
  }

  @JsonProperty("onStarted")
  @Override
  public List<Method> onStarted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onStarted()
        : this.onStarted;
  }

  @JsonProperty("onResumed")
  @Override
  public List<Method> onResumed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onResumed()
        : this.onResumed;
  }

  @JsonProperty("onScrubbed")
  @Override
  public List<Method> onScrubbed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onScrubbed()
        : this.onScrubbed;
  }

  @JsonProperty("onPreScrubbed")
  @Override
  public List<Method> onPreScrubbed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onPreScrubbed()
        : this.onPreScrubbed;
  }

  @JsonProperty("onPostScrubbed")
  @Override
  public List<Method> onPostScrubbed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onPostScrubbed()
        : this.onPostScrubbed;
  }

  @JsonProperty("onPaused")
  @Override
  public List<Method> onPaused() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onPaused()
        : this.onPaused;
  }

  @JsonProperty("onFinished")
  @Override
  public List<Method> onFinished() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFinished()
        : this.onFinished;
  }

  @JsonProperty("onTrackStreamed")
  @Override
  public List<Method> onTrackStreamed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onTrackStreamed()
        : this.onTrackStreamed;
  }

  @JsonProperty("onStopped")
  @Override
  public List<Method> onStopped() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onStopped()
        : this.onStopped;
  }

  @JsonProperty("onCompletedThresholdElapsed")
  @Override
  public List<Method> onCompletedThresholdElapsed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCompletedThresholdElapsed()
        : this.onCompletedThresholdElapsed;
  }

  @JsonProperty("onRebuffered")
  @Override
  public List<Method> onRebuffered() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRebuffered()
        : this.onRebuffered;
  }

  @JsonProperty("onError")
  @Override
  public List<Method> onError() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onError()
        : this.onError;
  }

  @JsonProperty("onLicenseExpired")
  @Override
  public List<Method> onLicenseExpired() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLicenseExpired()
        : this.onLicenseExpired;
  }

  @JsonProperty("onLicenseMissing")
  @Override
  public List<Method> onLicenseMissing() {
    return onLicenseMissing;
  }

  @Generated(from = "MediaEventsElement", generator = "Immutables")
  public final class InitShim {
    private byte onLicenseRequiredBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLicenseRequired;

    private InitShim() {
    }

    public List<Method> onLicenseRequired() {
      if (onLicenseRequiredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLicenseRequiredBuildStage == STAGE_UNINITIALIZED) {
        onLicenseRequiredBuildStage = STAGE_INITIALIZING;
        this.onLicenseRequired = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onLicenseRequired(), true, false));
        onLicenseRequiredBuildStage = STAGE_INITIALIZED;
      }
      return this.onLicenseRequired;
    }

    public void onLicenseRequired(List<Method> onLicenseRequired) {
      this.onLicenseRequired = onLicenseRequired;
      onLicenseRequiredBuildStage = STAGE_INITIALIZED;
    }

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

    private byte onPreScrubbedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onPreScrubbed;

    public List<Method> onPreScrubbed() {
      if (onPreScrubbedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onPreScrubbedBuildStage == STAGE_UNINITIALIZED) {
        onPreScrubbedBuildStage = STAGE_INITIALIZING;
        this.onPreScrubbed = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onPreScrubbed(), true, false));
        onPreScrubbedBuildStage = STAGE_INITIALIZED;
      }
      return this.onPreScrubbed;
    }

    public void onPreScrubbed(List<Method> onPreScrubbed) {
      this.onPreScrubbed = onPreScrubbed;
      onPreScrubbedBuildStage = STAGE_INITIALIZED;
    }

    private byte onPostScrubbedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onPostScrubbed;

    public List<Method> onPostScrubbed() {
      if (onPostScrubbedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onPostScrubbedBuildStage == STAGE_UNINITIALIZED) {
        onPostScrubbedBuildStage = STAGE_INITIALIZING;
        this.onPostScrubbed = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onPostScrubbed(), true, false));
        onPostScrubbedBuildStage = STAGE_INITIALIZED;
      }
      return this.onPostScrubbed;
    }

    public void onPostScrubbed(List<Method> onPostScrubbed) {
      this.onPostScrubbed = onPostScrubbed;
      onPostScrubbedBuildStage = STAGE_INITIALIZED;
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

    private byte onTrackStreamedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onTrackStreamed;

    public List<Method> onTrackStreamed() {
      if (onTrackStreamedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onTrackStreamedBuildStage == STAGE_UNINITIALIZED) {
        onTrackStreamedBuildStage = STAGE_INITIALIZING;
        this.onTrackStreamed = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onTrackStreamed(), true, false));
        onTrackStreamedBuildStage = STAGE_INITIALIZED;
      }
      return this.onTrackStreamed;
    }

    public void onTrackStreamed(List<Method> onTrackStreamed) {
      this.onTrackStreamed = onTrackStreamed;
      onTrackStreamedBuildStage = STAGE_INITIALIZED;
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

    private byte onCompletedThresholdElapsedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCompletedThresholdElapsed;

    public List<Method> onCompletedThresholdElapsed() {
      if (onCompletedThresholdElapsedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCompletedThresholdElapsedBuildStage == STAGE_UNINITIALIZED) {
        onCompletedThresholdElapsedBuildStage = STAGE_INITIALIZING;
        this.onCompletedThresholdElapsed = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onCompletedThresholdElapsed(), true, false));
        onCompletedThresholdElapsedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCompletedThresholdElapsed;
    }

    public void onCompletedThresholdElapsed(List<Method> onCompletedThresholdElapsed) {
      this.onCompletedThresholdElapsed = onCompletedThresholdElapsed;
      onCompletedThresholdElapsedBuildStage = STAGE_INITIALIZED;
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

    private byte onLicenseExpiredBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLicenseExpired;

    public List<Method> onLicenseExpired() {
      if (onLicenseExpiredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLicenseExpiredBuildStage == STAGE_UNINITIALIZED) {
        onLicenseExpiredBuildStage = STAGE_INITIALIZING;
        this.onLicenseExpired = createUnmodifiableList(false, createSafeList(ImmutableMediaEventsElement.super.onLicenseExpired(), true, false));
        onLicenseExpiredBuildStage = STAGE_INITIALIZED;
      }
      return this.onLicenseExpired;
    }

    public void onLicenseExpired(List<Method> onLicenseExpired) {
      this.onLicenseExpired = onLicenseExpired;
      onLicenseExpiredBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onLicenseRequiredBuildStage == STAGE_INITIALIZING) attributes.add("onLicenseRequired");
      if (onStartedBuildStage == STAGE_INITIALIZING) attributes.add("onStarted");
      if (onResumedBuildStage == STAGE_INITIALIZING) attributes.add("onResumed");
      if (onScrubbedBuildStage == STAGE_INITIALIZING) attributes.add("onScrubbed");
      if (onPreScrubbedBuildStage == STAGE_INITIALIZING) attributes.add("onPreScrubbed");
      if (onPostScrubbedBuildStage == STAGE_INITIALIZING) attributes.add("onPostScrubbed");
      if (onPausedBuildStage == STAGE_INITIALIZING) attributes.add("onPaused");
      if (onFinishedBuildStage == STAGE_INITIALIZING) attributes.add("onFinished");
      if (onTrackStreamedBuildStage == STAGE_INITIALIZING) attributes.add("onTrackStreamed");
      if (onStoppedBuildStage == STAGE_INITIALIZING) attributes.add("onStopped");
      if (onCompletedThresholdElapsedBuildStage == STAGE_INITIALIZING) attributes.add("onCompletedThresholdElapsed");
      if (onRebufferedBuildStage == STAGE_INITIALIZING) attributes.add("onRebuffered");
      if (onErrorBuildStage == STAGE_INITIALIZING) attributes.add("onError");
      if (onLicenseExpiredBuildStage == STAGE_INITIALIZING) attributes.add("onLicenseExpired");
      return "Cannot build MediaEventsElement, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  private ImmutableMediaEventsElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.onLicenseMissing = builder.onLicenseMissing == null ? null : createUnmodifiableList(true, builder.onLicenseMissing);
    if (builder.onLicenseRequiredIsSet()) {
      initShim.onLicenseRequired(createUnmodifiableList(true, builder.onLicenseRequired));
    }
    if (builder.onStartedIsSet()) {
      initShim.onStarted(createUnmodifiableList(true, builder.onStarted));
    }
    if (builder.onResumedIsSet()) {
      initShim.onResumed(createUnmodifiableList(true, builder.onResumed));
    }
    if (builder.onScrubbedIsSet()) {
      initShim.onScrubbed(createUnmodifiableList(true, builder.onScrubbed));
    }
    if (builder.onPreScrubbedIsSet()) {
      initShim.onPreScrubbed(createUnmodifiableList(true, builder.onPreScrubbed));
    }
    if (builder.onPostScrubbedIsSet()) {
      initShim.onPostScrubbed(createUnmodifiableList(true, builder.onPostScrubbed));
    }
    if (builder.onPausedIsSet()) {
      initShim.onPaused(createUnmodifiableList(true, builder.onPaused));
    }
    if (builder.onFinishedIsSet()) {
      initShim.onFinished(createUnmodifiableList(true, builder.onFinished));
    }
    if (builder.onTrackStreamedIsSet()) {
      initShim.onTrackStreamed(createUnmodifiableList(true, builder.onTrackStreamed));
    }
    if (builder.onStoppedIsSet()) {
      initShim.onStopped(createUnmodifiableList(true, builder.onStopped));
    }
    if (builder.onCompletedThresholdElapsedIsSet()) {
      initShim.onCompletedThresholdElapsed(createUnmodifiableList(true, builder.onCompletedThresholdElapsed));
    }
    if (builder.onRebufferedIsSet()) {
      initShim.onRebuffered(createUnmodifiableList(true, builder.onRebuffered));
    }
    if (builder.onErrorIsSet()) {
      initShim.onError(createUnmodifiableList(true, builder.onError));
    }
    if (builder.onLicenseExpiredIsSet()) {
      initShim.onLicenseExpired(createUnmodifiableList(true, builder.onLicenseExpired));
    }
    this.onLicenseRequired = initShim.onLicenseRequired();
    this.onStarted = initShim.onStarted();
    this.onResumed = initShim.onResumed();
    this.onScrubbed = initShim.onScrubbed();
    this.onPreScrubbed = initShim.onPreScrubbed();
    this.onPostScrubbed = initShim.onPostScrubbed();
    this.onPaused = initShim.onPaused();
    this.onFinished = initShim.onFinished();
    this.onTrackStreamed = initShim.onTrackStreamed();
    this.onStopped = initShim.onStopped();
    this.onCompletedThresholdElapsed = initShim.onCompletedThresholdElapsed();
    this.onRebuffered = initShim.onRebuffered();
    this.onError = initShim.onError();
    this.onLicenseExpired = initShim.onLicenseExpired();
    this.initShim = null;
  }

  private ImmutableMediaEventsElement(
      String accessibilityLabel,
      List<Method> onLicenseRequired,
      List<Method> onStarted,
      List<Method> onResumed,
      List<Method> onScrubbed,
      List<Method> onPreScrubbed,
      List<Method> onPostScrubbed,
      List<Method> onPaused,
      List<Method> onFinished,
      List<Method> onTrackStreamed,
      List<Method> onStopped,
      List<Method> onCompletedThresholdElapsed,
      List<Method> onRebuffered,
      List<Method> onError,
      List<Method> onLicenseExpired,
      List<Method> onLicenseMissing) {
    this.accessibilityLabel = accessibilityLabel;
    this.onLicenseRequired = onLicenseRequired;
    this.onStarted = onStarted;
    this.onResumed = onResumed;
    this.onScrubbed = onScrubbed;
    this.onPreScrubbed = onPreScrubbed;
    this.onPostScrubbed = onPostScrubbed;
    this.onPaused = onPaused;
    this.onFinished = onFinished;
    this.onTrackStreamed = onTrackStreamed;
    this.onStopped = onStopped;
    this.onCompletedThresholdElapsed = onCompletedThresholdElapsed;
    this.onRebuffered = onRebuffered;
    this.onError = onError;
    this.onLicenseExpired = onLicenseExpired;
    this.onLicenseMissing = onLicenseMissing;
    this.initShim = null;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaEventsElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaEventsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaEventsElement(
        value,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onLicenseRequired() onLicenseRequired} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onLicenseRequired
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnLicenseRequired(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        newValue,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onLicenseRequired() onLicenseRequired} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLicenseRequired elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnLicenseRequired(Iterable<? extends Method> elements) {
    if (this.onLicenseRequired == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        newValue,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onStarted() onStarted} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onStarted
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnStarted(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        newValue,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onStarted() onStarted} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onStarted elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnStarted(Iterable<? extends Method> elements) {
    if (this.onStarted == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        newValue,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onResumed() onResumed} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onResumed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnResumed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        newValue,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onResumed() onResumed} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onResumed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnResumed(Iterable<? extends Method> elements) {
    if (this.onResumed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        newValue,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onScrubbed() onScrubbed} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onScrubbed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnScrubbed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        newValue,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onScrubbed() onScrubbed} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onScrubbed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnScrubbed(Iterable<? extends Method> elements) {
    if (this.onScrubbed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        newValue,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onPreScrubbed() onPreScrubbed} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onPreScrubbed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnPreScrubbed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        newValue,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onPreScrubbed() onPreScrubbed} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onPreScrubbed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnPreScrubbed(Iterable<? extends Method> elements) {
    if (this.onPreScrubbed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        newValue,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onPostScrubbed() onPostScrubbed} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onPostScrubbed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnPostScrubbed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        newValue,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onPostScrubbed() onPostScrubbed} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onPostScrubbed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnPostScrubbed(Iterable<? extends Method> elements) {
    if (this.onPostScrubbed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        newValue,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onPaused() onPaused} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onPaused
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnPaused(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        newValue,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onPaused() onPaused} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onPaused elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnPaused(Iterable<? extends Method> elements) {
    if (this.onPaused == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        newValue,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onFinished() onFinished} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onFinished
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnFinished(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        newValue,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onFinished() onFinished} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFinished elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnFinished(Iterable<? extends Method> elements) {
    if (this.onFinished == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        newValue,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onTrackStreamed() onTrackStreamed} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onTrackStreamed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnTrackStreamed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        newValue,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onTrackStreamed() onTrackStreamed} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTrackStreamed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnTrackStreamed(Iterable<? extends Method> elements) {
    if (this.onTrackStreamed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        newValue,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onStopped() onStopped} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onStopped
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnStopped(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        newValue,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onStopped() onStopped} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onStopped elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnStopped(Iterable<? extends Method> elements) {
    if (this.onStopped == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        newValue,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onCompletedThresholdElapsed() onCompletedThresholdElapsed} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onCompletedThresholdElapsed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnCompletedThresholdElapsed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        newValue,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onCompletedThresholdElapsed() onCompletedThresholdElapsed} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCompletedThresholdElapsed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnCompletedThresholdElapsed(Iterable<? extends Method> elements) {
    if (this.onCompletedThresholdElapsed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        newValue,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onRebuffered() onRebuffered} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onRebuffered
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnRebuffered(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        newValue,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onRebuffered() onRebuffered} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRebuffered elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnRebuffered(Iterable<? extends Method> elements) {
    if (this.onRebuffered == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        newValue,
        this.onError,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onError() onError} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onError
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        newValue,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onError() onError} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onError elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        newValue,
        this.onLicenseExpired,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onLicenseExpired() onLicenseExpired} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onLicenseExpired
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnLicenseExpired(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        newValue,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link MediaEventsElement#onLicenseExpired() onLicenseExpired} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLicenseExpired elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnLicenseExpired(Iterable<? extends Method> elements) {
    if (this.onLicenseExpired == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        newValue,
        this.onLicenseMissing);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaEventsElement#onLicenseMissing() onLicenseMissing} list with the specified elements.
   * The previously set list value will be discarded and assumed as being empty
   * @param elements The elements to set for onLicenseMissing
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaEventsElement withOnLicenseMissing(Method... elements) {
    if (elements == null) {
      if (this.onLicenseMissing == null) return this;
      return new ImmutableMediaEventsElement(
          this.accessibilityLabel,
          this.onLicenseRequired,
          this.onStarted,
          this.onResumed,
          this.onScrubbed,
          this.onPreScrubbed,
          this.onPostScrubbed,
          this.onPaused,
          this.onFinished,
          this.onTrackStreamed,
          this.onStopped,
          this.onCompletedThresholdElapsed,
          this.onRebuffered,
          this.onError,
          this.onLicenseExpired,
          null);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaEventsElement#onLicenseMissing() onLicenseMissing} list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLicenseMissing elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableMediaEventsElement withOnLicenseMissing(Iterable<? extends Method> elements) {
    if (this.onLicenseMissing == elements) return this;
    List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaEventsElement(
        this.accessibilityLabel,
        this.onLicenseRequired,
        this.onStarted,
        this.onResumed,
        this.onScrubbed,
        this.onPreScrubbed,
        this.onPostScrubbed,
        this.onPaused,
        this.onFinished,
        this.onTrackStreamed,
        this.onStopped,
        this.onCompletedThresholdElapsed,
        this.onRebuffered,
        this.onError,
        this.onLicenseExpired,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaEventsElement
        && equalsByValue((ImmutableMediaEventsElement) another);
  }

  private boolean equalsByValue(ImmutableMediaEventsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && onLicenseRequired.equals(another.onLicenseRequired)
        && onStarted.equals(another.onStarted)
        && onResumed.equals(another.onResumed)
        && onScrubbed.equals(another.onScrubbed)
        && onPreScrubbed.equals(another.onPreScrubbed)
        && onPostScrubbed.equals(another.onPostScrubbed)
        && onPaused.equals(another.onPaused)
        && onFinished.equals(another.onFinished)
        && onTrackStreamed.equals(another.onTrackStreamed)
        && onStopped.equals(another.onStopped)
        && onCompletedThresholdElapsed.equals(another.onCompletedThresholdElapsed)
        && onRebuffered.equals(another.onRebuffered)
        && onError.equals(another.onError)
        && onLicenseExpired.equals(another.onLicenseExpired)
        && Objects.equals(onLicenseMissing, another.onLicenseMissing);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onLicenseRequired}, {@code onStarted}, {@code onResumed}, {@code onScrubbed}, {@code onPreScrubbed}, {@code onPostScrubbed}, {@code onPaused}, {@code onFinished}, {@code onTrackStreamed}, {@code onStopped}, {@code onCompletedThresholdElapsed}, {@code onRebuffered}, {@code onError}, {@code onLicenseExpired}, {@code onLicenseMissing}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + onLicenseRequired.hashCode();
    h += (h << 5) + onStarted.hashCode();
    h += (h << 5) + onResumed.hashCode();
    h += (h << 5) + onScrubbed.hashCode();
    h += (h << 5) + onPreScrubbed.hashCode();
    h += (h << 5) + onPostScrubbed.hashCode();
    h += (h << 5) + onPaused.hashCode();
    h += (h << 5) + onFinished.hashCode();
    h += (h << 5) + onTrackStreamed.hashCode();
    h += (h << 5) + onStopped.hashCode();
    h += (h << 5) + onCompletedThresholdElapsed.hashCode();
    h += (h << 5) + onRebuffered.hashCode();
    h += (h << 5) + onError.hashCode();
    h += (h << 5) + onLicenseExpired.hashCode();
    h += (h << 5) + Objects.hashCode(onLicenseMissing);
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
        + ", onLicenseRequired=" + onLicenseRequired
        + ", onStarted=" + onStarted
        + ", onResumed=" + onResumed
        + ", onScrubbed=" + onScrubbed
        + ", onPreScrubbed=" + onPreScrubbed
        + ", onPostScrubbed=" + onPostScrubbed
        + ", onPaused=" + onPaused
        + ", onFinished=" + onFinished
        + ", onTrackStreamed=" + onTrackStreamed
        + ", onStopped=" + onStopped
        + ", onCompletedThresholdElapsed=" + onCompletedThresholdElapsed
        + ", onRebuffered=" + onRebuffered
        + ", onError=" + onError
        + ", onLicenseExpired=" + onLicenseExpired
        + ", onLicenseMissing=" + onLicenseMissing
        + "}";
  }

  /**
   * Builds an immutable instance from the holder filled by Jackson during deserialization.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaEventsElement fromJson(Json json) {
    ImmutableMediaEventsElement.Builder builder = ImmutableMediaEventsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onLicenseRequiredIsSet) {
      builder.addAllOnLicenseRequired(json._onLicenseRequired);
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
    if (json.onPreScrubbedIsSet) {
      builder.addAllOnPreScrubbed(json._onPreScrubbed);
    }
    if (json.onPostScrubbedIsSet) {
      builder.addAllOnPostScrubbed(json._onPostScrubbed);
    }
    if (json.onPausedIsSet) {
      builder.addAllOnPaused(json._onPaused);
    }
    if (json.onFinishedIsSet) {
      builder.addAllOnFinished(json._onFinished);
    }
    if (json.onTrackStreamedIsSet) {
      builder.addAllOnTrackStreamed(json._onTrackStreamed);
    }
    if (json.onStoppedIsSet) {
      builder.addAllOnStopped(json._onStopped);
    }
    if (json.onCompletedThresholdElapsedIsSet) {
      builder.addAllOnCompletedThresholdElapsed(json._onCompletedThresholdElapsed);
    }
    if (json.onRebufferedIsSet) {
      builder.addAllOnRebuffered(json._onRebuffered);
    }
    if (json.onErrorIsSet) {
      builder.addAllOnError(json._onError);
    }
    if (json.onLicenseExpiredIsSet) {
      builder.addAllOnLicenseExpired(json._onLicenseExpired);
    }
    if (json._onLicenseMissing != null) {
      builder.addAllOnLicenseMissing(json._onLicenseMissing);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MediaEventsElement} value.
   * The instance itself is returned if it is already an {@code ImmutableMediaEventsElement}.
   * @param instance The instance to copy
   * @return An immutable instance of MediaEventsElement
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
   * @return A new ImmutableMediaEventsElement builder
   */
  public static ImmutableMediaEventsElement.Builder builder() {
    return new ImmutableMediaEventsElement.Builder();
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
   * Builds instances of type {@link ImmutableMediaEventsElement ImmutableMediaEventsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaEventsElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_LICENSE_REQUIRED = 0x1L;
    private static final long OPT_BIT_ON_STARTED = 0x2L;
    private static final long OPT_BIT_ON_RESUMED = 0x4L;
    private static final long OPT_BIT_ON_SCRUBBED = 0x8L;
    private static final long OPT_BIT_ON_PRE_SCRUBBED = 0x10L;
    private static final long OPT_BIT_ON_POST_SCRUBBED = 0x20L;
    private static final long OPT_BIT_ON_PAUSED = 0x40L;
    private static final long OPT_BIT_ON_FINISHED = 0x80L;
    private static final long OPT_BIT_ON_TRACK_STREAMED = 0x100L;
    private static final long OPT_BIT_ON_STOPPED = 0x200L;
    private static final long OPT_BIT_ON_COMPLETED_THRESHOLD_ELAPSED = 0x400L;
    private static final long OPT_BIT_ON_REBUFFERED = 0x800L;
    private static final long OPT_BIT_ON_ERROR = 0x1000L;
    private static final long OPT_BIT_ON_LICENSE_EXPIRED = 0x2000L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onLicenseRequired = new ArrayList<Method>();
    private List<Method> onStarted = new ArrayList<Method>();
    private List<Method> onResumed = new ArrayList<Method>();
    private List<Method> onScrubbed = new ArrayList<Method>();
    private List<Method> onPreScrubbed = new ArrayList<Method>();
    private List<Method> onPostScrubbed = new ArrayList<Method>();
    private List<Method> onPaused = new ArrayList<Method>();
    private List<Method> onFinished = new ArrayList<Method>();
    private List<Method> onTrackStreamed = new ArrayList<Method>();
    private List<Method> onStopped = new ArrayList<Method>();
    private List<Method> onCompletedThresholdElapsed = new ArrayList<Method>();
    private List<Method> onRebuffered = new ArrayList<Method>();
    private List<Method> onError = new ArrayList<Method>();
    private List<Method> onLicenseExpired = new ArrayList<Method>();
    private List<Method> onLicenseMissing = null;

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
    @SuppressWarnings("unchecked")
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaEventsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaEventsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x1L;
        }
      }
      if (object instanceof MediaEventsElement) {
        MediaEventsElement instance = (MediaEventsElement) object;
        addAllOnScrubbed(instance.onScrubbed());
        List<Method> onLicenseMissingValue = instance.onLicenseMissing();
        if (onLicenseMissingValue != null) {
          addAllOnLicenseMissing(onLicenseMissingValue);
        }
        addAllOnFinished(instance.onFinished());
        addAllOnError(instance.onError());
        addAllOnPostScrubbed(instance.onPostScrubbed());
        addAllOnTrackStreamed(instance.onTrackStreamed());
        addAllOnRebuffered(instance.onRebuffered());
        addAllOnResumed(instance.onResumed());
        addAllOnPaused(instance.onPaused());
        addAllOnCompletedThresholdElapsed(instance.onCompletedThresholdElapsed());
        addAllOnStarted(instance.onStarted());
        addAllOnPreScrubbed(instance.onPreScrubbed());
        addAllOnStopped(instance.onStopped());
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x1L;
        }
        addAllOnLicenseRequired(instance.onLicenseRequired());
        addAllOnLicenseExpired(instance.onLicenseExpired());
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
     * Adds one element to {@link MediaEventsElement#onLicenseRequired() onLicenseRequired} list.
     * @param element A onLicenseRequired element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLicenseRequired(Method element) {
      this.onLicenseRequired.add(Objects.requireNonNull(element, "onLicenseRequired element"));
      optBits |= OPT_BIT_ON_LICENSE_REQUIRED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onLicenseRequired() onLicenseRequired} list.
     * @param elements An array of onLicenseRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLicenseRequired(Method... elements) {
      for (Method element : elements) {
        this.onLicenseRequired.add(Objects.requireNonNull(element, "onLicenseRequired element"));
      }
      optBits |= OPT_BIT_ON_LICENSE_REQUIRED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onLicenseRequired() onLicenseRequired} list.
     * @param elements An iterable of onLicenseRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLicenseRequired")
    public final Builder onLicenseRequired(Iterable<? extends Method> elements) {
      this.onLicenseRequired.clear();
      return addAllOnLicenseRequired(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onLicenseRequired() onLicenseRequired} list.
     * @param elements An iterable of onLicenseRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLicenseRequired(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLicenseRequired.add(Objects.requireNonNull(element, "onLicenseRequired element"));
      }
      optBits |= OPT_BIT_ON_LICENSE_REQUIRED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onStarted() onStarted} list.
     * @param element A onStarted element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStarted(Method element) {
      this.onStarted.add(Objects.requireNonNull(element, "onStarted element"));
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
        this.onStarted.add(Objects.requireNonNull(element, "onStarted element"));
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
      this.onResumed.add(Objects.requireNonNull(element, "onResumed element"));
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
        this.onResumed.add(Objects.requireNonNull(element, "onResumed element"));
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
      this.onScrubbed.add(Objects.requireNonNull(element, "onScrubbed element"));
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
        this.onScrubbed.add(Objects.requireNonNull(element, "onScrubbed element"));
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
     * Adds one element to {@link MediaEventsElement#onPreScrubbed() onPreScrubbed} list.
     * @param element A onPreScrubbed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPreScrubbed(Method element) {
      this.onPreScrubbed.add(Objects.requireNonNull(element, "onPreScrubbed element"));
      optBits |= OPT_BIT_ON_PRE_SCRUBBED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onPreScrubbed() onPreScrubbed} list.
     * @param elements An array of onPreScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPreScrubbed(Method... elements) {
      for (Method element : elements) {
        this.onPreScrubbed.add(Objects.requireNonNull(element, "onPreScrubbed element"));
      }
      optBits |= OPT_BIT_ON_PRE_SCRUBBED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onPreScrubbed() onPreScrubbed} list.
     * @param elements An iterable of onPreScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPreScrubbed")
    public final Builder onPreScrubbed(Iterable<? extends Method> elements) {
      this.onPreScrubbed.clear();
      return addAllOnPreScrubbed(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onPreScrubbed() onPreScrubbed} list.
     * @param elements An iterable of onPreScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPreScrubbed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPreScrubbed.add(Objects.requireNonNull(element, "onPreScrubbed element"));
      }
      optBits |= OPT_BIT_ON_PRE_SCRUBBED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onPostScrubbed() onPostScrubbed} list.
     * @param element A onPostScrubbed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPostScrubbed(Method element) {
      this.onPostScrubbed.add(Objects.requireNonNull(element, "onPostScrubbed element"));
      optBits |= OPT_BIT_ON_POST_SCRUBBED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onPostScrubbed() onPostScrubbed} list.
     * @param elements An array of onPostScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPostScrubbed(Method... elements) {
      for (Method element : elements) {
        this.onPostScrubbed.add(Objects.requireNonNull(element, "onPostScrubbed element"));
      }
      optBits |= OPT_BIT_ON_POST_SCRUBBED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onPostScrubbed() onPostScrubbed} list.
     * @param elements An iterable of onPostScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPostScrubbed")
    public final Builder onPostScrubbed(Iterable<? extends Method> elements) {
      this.onPostScrubbed.clear();
      return addAllOnPostScrubbed(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onPostScrubbed() onPostScrubbed} list.
     * @param elements An iterable of onPostScrubbed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPostScrubbed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPostScrubbed.add(Objects.requireNonNull(element, "onPostScrubbed element"));
      }
      optBits |= OPT_BIT_ON_POST_SCRUBBED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onPaused() onPaused} list.
     * @param element A onPaused element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPaused(Method element) {
      this.onPaused.add(Objects.requireNonNull(element, "onPaused element"));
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
        this.onPaused.add(Objects.requireNonNull(element, "onPaused element"));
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
      this.onFinished.add(Objects.requireNonNull(element, "onFinished element"));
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
        this.onFinished.add(Objects.requireNonNull(element, "onFinished element"));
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
     * Adds one element to {@link MediaEventsElement#onTrackStreamed() onTrackStreamed} list.
     * @param element A onTrackStreamed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTrackStreamed(Method element) {
      this.onTrackStreamed.add(Objects.requireNonNull(element, "onTrackStreamed element"));
      optBits |= OPT_BIT_ON_TRACK_STREAMED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onTrackStreamed() onTrackStreamed} list.
     * @param elements An array of onTrackStreamed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTrackStreamed(Method... elements) {
      for (Method element : elements) {
        this.onTrackStreamed.add(Objects.requireNonNull(element, "onTrackStreamed element"));
      }
      optBits |= OPT_BIT_ON_TRACK_STREAMED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onTrackStreamed() onTrackStreamed} list.
     * @param elements An iterable of onTrackStreamed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTrackStreamed")
    public final Builder onTrackStreamed(Iterable<? extends Method> elements) {
      this.onTrackStreamed.clear();
      return addAllOnTrackStreamed(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onTrackStreamed() onTrackStreamed} list.
     * @param elements An iterable of onTrackStreamed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTrackStreamed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onTrackStreamed.add(Objects.requireNonNull(element, "onTrackStreamed element"));
      }
      optBits |= OPT_BIT_ON_TRACK_STREAMED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onStopped() onStopped} list.
     * @param element A onStopped element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStopped(Method element) {
      this.onStopped.add(Objects.requireNonNull(element, "onStopped element"));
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
        this.onStopped.add(Objects.requireNonNull(element, "onStopped element"));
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
     * Adds one element to {@link MediaEventsElement#onCompletedThresholdElapsed() onCompletedThresholdElapsed} list.
     * @param element A onCompletedThresholdElapsed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCompletedThresholdElapsed(Method element) {
      this.onCompletedThresholdElapsed.add(Objects.requireNonNull(element, "onCompletedThresholdElapsed element"));
      optBits |= OPT_BIT_ON_COMPLETED_THRESHOLD_ELAPSED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onCompletedThresholdElapsed() onCompletedThresholdElapsed} list.
     * @param elements An array of onCompletedThresholdElapsed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCompletedThresholdElapsed(Method... elements) {
      for (Method element : elements) {
        this.onCompletedThresholdElapsed.add(Objects.requireNonNull(element, "onCompletedThresholdElapsed element"));
      }
      optBits |= OPT_BIT_ON_COMPLETED_THRESHOLD_ELAPSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onCompletedThresholdElapsed() onCompletedThresholdElapsed} list.
     * @param elements An iterable of onCompletedThresholdElapsed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCompletedThresholdElapsed")
    public final Builder onCompletedThresholdElapsed(Iterable<? extends Method> elements) {
      this.onCompletedThresholdElapsed.clear();
      return addAllOnCompletedThresholdElapsed(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onCompletedThresholdElapsed() onCompletedThresholdElapsed} list.
     * @param elements An iterable of onCompletedThresholdElapsed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCompletedThresholdElapsed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCompletedThresholdElapsed.add(Objects.requireNonNull(element, "onCompletedThresholdElapsed element"));
      }
      optBits |= OPT_BIT_ON_COMPLETED_THRESHOLD_ELAPSED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onRebuffered() onRebuffered} list.
     * @param element A onRebuffered element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRebuffered(Method element) {
      this.onRebuffered.add(Objects.requireNonNull(element, "onRebuffered element"));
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
        this.onRebuffered.add(Objects.requireNonNull(element, "onRebuffered element"));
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
      this.onError.add(Objects.requireNonNull(element, "onError element"));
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
        this.onError.add(Objects.requireNonNull(element, "onError element"));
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
     * Adds one element to {@link MediaEventsElement#onLicenseExpired() onLicenseExpired} list.
     * @param element A onLicenseExpired element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLicenseExpired(Method element) {
      this.onLicenseExpired.add(Objects.requireNonNull(element, "onLicenseExpired element"));
      optBits |= OPT_BIT_ON_LICENSE_EXPIRED;
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onLicenseExpired() onLicenseExpired} list.
     * @param elements An array of onLicenseExpired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLicenseExpired(Method... elements) {
      for (Method element : elements) {
        this.onLicenseExpired.add(Objects.requireNonNull(element, "onLicenseExpired element"));
      }
      optBits |= OPT_BIT_ON_LICENSE_EXPIRED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onLicenseExpired() onLicenseExpired} list.
     * @param elements An iterable of onLicenseExpired elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLicenseExpired")
    public final Builder onLicenseExpired(Iterable<? extends Method> elements) {
      this.onLicenseExpired.clear();
      return addAllOnLicenseExpired(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onLicenseExpired() onLicenseExpired} list.
     * @param elements An iterable of onLicenseExpired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLicenseExpired(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLicenseExpired.add(Objects.requireNonNull(element, "onLicenseExpired element"));
      }
      optBits |= OPT_BIT_ON_LICENSE_EXPIRED;
      return this;
    }

    /**
     * Adds one element to {@link MediaEventsElement#onLicenseMissing() onLicenseMissing} list.
     * @param element A onLicenseMissing element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLicenseMissing(Method element) {
      if (this.onLicenseMissing == null) {
        this.onLicenseMissing = new ArrayList<Method>();
      }
      this.onLicenseMissing.add(Objects.requireNonNull(element, "onLicenseMissing element"));
      return this;
    }

    /**
     * Adds elements to {@link MediaEventsElement#onLicenseMissing() onLicenseMissing} list.
     * @param elements An array of onLicenseMissing elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLicenseMissing(Method... elements) {
      if (this.onLicenseMissing == null) {
        this.onLicenseMissing = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onLicenseMissing.add(Objects.requireNonNull(element, "onLicenseMissing element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaEventsElement#onLicenseMissing() onLicenseMissing} list.
     * @param elements An iterable of onLicenseMissing elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLicenseMissing")
    public final Builder onLicenseMissing(Iterable<? extends Method> elements) {
      if (elements == null) {
        this.onLicenseMissing = null;
        return this;
      }
      this.onLicenseMissing = new ArrayList<Method>();
      return addAllOnLicenseMissing(elements);
    }

    /**
     * Adds elements to {@link MediaEventsElement#onLicenseMissing() onLicenseMissing} list.
     * @param elements An iterable of onLicenseMissing elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLicenseMissing(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onLicenseMissing element");
      if (this.onLicenseMissing == null) {
        this.onLicenseMissing = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onLicenseMissing.add(Objects.requireNonNull(element, "onLicenseMissing element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaEventsElement ImmutableMediaEventsElement}.
     * @return An immutable instance of MediaEventsElement
     */
    public ImmutableMediaEventsElement build() {
      return new ImmutableMediaEventsElement(this);
    }

    private boolean onLicenseRequiredIsSet() {
      return (optBits & OPT_BIT_ON_LICENSE_REQUIRED) != 0;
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

    private boolean onPreScrubbedIsSet() {
      return (optBits & OPT_BIT_ON_PRE_SCRUBBED) != 0;
    }

    private boolean onPostScrubbedIsSet() {
      return (optBits & OPT_BIT_ON_POST_SCRUBBED) != 0;
    }

    private boolean onPausedIsSet() {
      return (optBits & OPT_BIT_ON_PAUSED) != 0;
    }

    private boolean onFinishedIsSet() {
      return (optBits & OPT_BIT_ON_FINISHED) != 0;
    }

    private boolean onTrackStreamedIsSet() {
      return (optBits & OPT_BIT_ON_TRACK_STREAMED) != 0;
    }

    private boolean onStoppedIsSet() {
      return (optBits & OPT_BIT_ON_STOPPED) != 0;
    }

    private boolean onCompletedThresholdElapsedIsSet() {
      return (optBits & OPT_BIT_ON_COMPLETED_THRESHOLD_ELAPSED) != 0;
    }

    private boolean onRebufferedIsSet() {
      return (optBits & OPT_BIT_ON_REBUFFERED) != 0;
    }

    private boolean onErrorIsSet() {
      return (optBits & OPT_BIT_ON_ERROR) != 0;
    }

    private boolean onLicenseExpiredIsSet() {
      return (optBits & OPT_BIT_ON_LICENSE_EXPIRED) != 0;
    }
  }

  /**
   * A compact Json DTO for Java definitions of media events.
   */
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
  )
  @JsonDeserialize
  @Deprecated
  @Generated(from = "MediaEventsElement", generator = "Immutables")
  public static final class Json extends MediaEventsElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore boolean onLicenseRequiredIsSet;
    @JsonIgnore List<Method> _onLicenseRequired = Collections.emptyList();
    @JsonIgnore boolean onStartedIsSet;
    @JsonIgnore List<Method> _onStarted = Collections.emptyList();
    @JsonIgnore boolean onResumedIsSet;
    @JsonIgnore List<Method> _onResumed = Collections.emptyList();
    @JsonIgnore boolean onScrubbedIsSet;
    @JsonIgnore List<Method> _onScrubbed = Collections.emptyList();
    @JsonIgnore boolean onPreScrubbedIsSet;
    @JsonIgnore List<Method> _onPreScrubbed = Collections.emptyList();
    @JsonIgnore boolean onPostScrubbedIsSet;
    @JsonIgnore List<Method> _onPostScrubbed = Collections.emptyList();
    @JsonIgnore boolean onPausedIsSet;
    @JsonIgnore List<Method> _onPaused = Collections.emptyList();
    @JsonIgnore boolean onFinishedIsSet;
    @JsonIgnore List<Method> _onFinished = Collections.emptyList();
    @JsonIgnore boolean onTrackStreamedIsSet;
    @JsonIgnore List<Method> _onTrackStreamed = Collections.emptyList();
    @JsonIgnore boolean onStoppedIsSet;
    @JsonIgnore List<Method> _onStopped = Collections.emptyList();
    @JsonIgnore boolean onCompletedThresholdElapsedIsSet;
    @JsonIgnore List<Method> _onCompletedThresholdElapsed = Collections.emptyList();
    @JsonIgnore boolean onRebufferedIsSet;
    @JsonIgnore List<Method> _onRebuffered = Collections.emptyList();
    @JsonIgnore boolean onErrorIsSet;
    @JsonIgnore List<Method> _onError = Collections.emptyList();
    @JsonIgnore boolean onLicenseExpiredIsSet;
    @JsonIgnore List<Method> _onLicenseExpired = Collections.emptyList();
    @JsonIgnore List<Method> _onLicenseMissing = null;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onLicenseRequired")
    public void setOnLicenseRequired(List<Method> onLicenseRequired) {
      this._onLicenseRequired = onLicenseRequired;
      onLicenseRequiredIsSet = onLicenseRequired != null;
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
    @JsonProperty("onPreScrubbed")
    public void setOnPreScrubbed(List<Method> onPreScrubbed) {
      this._onPreScrubbed = onPreScrubbed;
      onPreScrubbedIsSet = onPreScrubbed != null;
    }
    @JsonProperty("onPostScrubbed")
    public void setOnPostScrubbed(List<Method> onPostScrubbed) {
      this._onPostScrubbed = onPostScrubbed;
      onPostScrubbedIsSet = onPostScrubbed != null;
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
    @JsonProperty("onTrackStreamed")
    public void setOnTrackStreamed(List<Method> onTrackStreamed) {
      this._onTrackStreamed = onTrackStreamed;
      onTrackStreamedIsSet = onTrackStreamed != null;
    }
    @JsonProperty("onStopped")
    public void setOnStopped(List<Method> onStopped) {
      this._onStopped = onStopped;
      onStoppedIsSet = onStopped != null;
    }
    @JsonProperty("onCompletedThresholdElapsed")
    public void setOnCompletedThresholdElapsed(List<Method> onCompletedThresholdElapsed) {
      this._onCompletedThresholdElapsed = onCompletedThresholdElapsed;
      onCompletedThresholdElapsedIsSet = onCompletedThresholdElapsed != null;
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
    @JsonProperty("onLicenseExpired")
    public void setOnLicenseExpired(List<Method> onLicenseExpired) {
      this._onLicenseExpired = onLicenseExpired;
      onLicenseExpiredIsSet = onLicenseExpired != null;
    }
    @JsonProperty("onLicenseMissing")
    public void setOnLicenseMissing(List<Method> onLicenseMissing) {
      this._onLicenseMissing = onLicenseMissing;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onLicenseRequired() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onStarted() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onResumed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onScrubbed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onPreScrubbed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onPostScrubbed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onPaused() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFinished() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onTrackStreamed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onStopped() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCompletedThresholdElapsed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onRebuffered() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onError() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onLicenseExpired() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onLicenseMissing() { throw new UnsupportedOperationException(); }
  }
}
