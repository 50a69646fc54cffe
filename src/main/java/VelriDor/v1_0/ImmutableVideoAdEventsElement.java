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

/**
 * Immutable implementation of {@link VideoAdEventsElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableVideoAdEventsElement.builder()}.
 */
@Generated(from = "VideoAdEventsElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableVideoAdEventsElement extends VideoAdEventsElement {
  private final String accessibilityLabel;
  private final List<Method> onAdBreakStarted;
  private final List<Method> onAdLoaded;
  private final List<Method> onAdStarted;
  private final List<Method> onAdTerminated;
  private final List<Method> onAdSkipClicked;
  private final List<Method> onAdBreakEnded;
  private final String skipButtonLabel;
  private final String adBadge;
  private final String adPositionInBreak;

  private ImmutableVideoAdEventsElement(
      String accessibilityLabel,
      List<Method> onAdBreakStarted,
      List<Method> onAdLoaded,
      List<Method> onAdStarted,
      List<Method> onAdTerminated,
      List<Method> onAdSkipClicked,
      List<Method> onAdBreakEnded,
      String skipButtonLabel,
      String adBadge,
      String adPositionInBreak) {
    this.accessibilityLabel = accessibilityLabel;
    this.onAdBreakStarted = onAdBreakStarted;
    this.onAdLoaded = onAdLoaded;
    this.onAdStarted = onAdStarted;
    this.onAdTerminated = onAdTerminated;
    this.onAdSkipClicked = onAdSkipClicked;
    this.onAdBreakEnded = onAdBreakEnded;
    this.skipButtonLabel = skipButtonLabel;
    this.adBadge = adBadge;
    this.adPositionInBreak = adPositionInBreak;
    this.initShim = null;
  }

  private ImmutableVideoAdEventsElement(ImmutableVideoAdEventsElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.skipButtonLabel = builder.skipButtonLabel;
    this.adBadge = builder.adBadge;
    this.adPositionInBreak = builder.adPositionInBreak;
    if (builder.onAdBreakStartedIsSet()) {
      initShim.onAdBreakStarted(createUnmodifiableList(true, builder.onAdBreakStarted));
    }
    if (builder.onAdLoadedIsSet()) {
      initShim.onAdLoaded(createUnmodifiableList(true, builder.onAdLoaded));
    }
    if (builder.onAdStartedIsSet()) {
      initShim.onAdStarted(createUnmodifiableList(true, builder.onAdStarted));
    }
    if (builder.onAdTerminatedIsSet()) {
      initShim.onAdTerminated(createUnmodifiableList(true, builder.onAdTerminated));
    }
    if (builder.onAdSkipClickedIsSet()) {
      initShim.onAdSkipClicked(createUnmodifiableList(true, builder.onAdSkipClicked));
    }
    if (builder.onAdBreakEndedIsSet()) {
      initShim.onAdBreakEnded(createUnmodifiableList(true, builder.onAdBreakEnded));
    }
    this.onAdBreakStarted = initShim.onAdBreakStarted();
    this.onAdLoaded = initShim.onAdLoaded();
    this.onAdStarted = initShim.onAdStarted();
    this.onAdTerminated = initShim.onAdTerminated();
    this.onAdSkipClicked = initShim.onAdSkipClicked();
    this.onAdBreakEnded = initShim.onAdBreakEnded();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile ImmutableVideoAdEventsElement.InitShim initShim = new ImmutableVideoAdEventsElement.InitShim();

  @Generated(from = "VideoAdEventsElement", generator = "Immutables")
    @SuppressWarnings({"Immutable", "CheckReturnValue"})
  public final class InitShim {
    private InitShim() {
    }

    private byte onAdBreakStartedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAdBreakStarted;

    public List<Method> onAdBreakStarted() {
      if (onAdBreakStartedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAdBreakStartedBuildStage == STAGE_UNINITIALIZED) {
        onAdBreakStartedBuildStage = STAGE_INITIALIZING;
        this.onAdBreakStarted = createUnmodifiableList(false, createSafeList(ImmutableVideoAdEventsElement.super.onAdBreakStarted(), true, false));
        onAdBreakStartedBuildStage = STAGE_INITIALIZED;
      }
      return this.onAdBreakStarted;
    }

    public void onAdBreakStarted(List<Method> onAdBreakStarted) {
      this.onAdBreakStarted = onAdBreakStarted;
      onAdBreakStartedBuildStage = STAGE_INITIALIZED;
    }
    private byte onAdLoadedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAdLoaded;

    public List<Method> onAdLoaded() {
      if (onAdLoadedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAdLoadedBuildStage == STAGE_UNINITIALIZED) {
        onAdLoadedBuildStage = STAGE_INITIALIZING;
        this.onAdLoaded = createUnmodifiableList(false, createSafeList(ImmutableVideoAdEventsElement.super.onAdLoaded(), true, false));
        onAdLoadedBuildStage = STAGE_INITIALIZED;
      }
      return this.onAdLoaded;
    }

    public void onAdLoaded(List<Method> onAdLoaded) {
      this.onAdLoaded = onAdLoaded;
      onAdLoadedBuildStage = STAGE_INITIALIZED;
    }
    private byte onAdStartedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAdStarted;

    public List<Method> onAdStarted() {
      if (onAdStartedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAdStartedBuildStage == STAGE_UNINITIALIZED) {
        onAdStartedBuildStage = STAGE_INITIALIZING;
        this.onAdStarted = createUnmodifiableList(false, createSafeList(ImmutableVideoAdEventsElement.super.onAdStarted(), true, false));
        onAdStartedBuildStage = STAGE_INITIALIZED;
      }
      return this.onAdStarted;
    }

    public void onAdStarted(List<Method> onAdStarted) {
      this.onAdStarted = onAdStarted;
      onAdStartedBuildStage = STAGE_INITIALIZED;
    }
    private byte onAdTerminatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAdTerminated;

    public List<Method> onAdTerminated() {
      if (onAdTerminatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAdTerminatedBuildStage == STAGE_UNINITIALIZED) {
        onAdTerminatedBuildStage = STAGE_INITIALIZING;
        this.onAdTerminated = createUnmodifiableList(false, createSafeList(ImmutableVideoAdEventsElement.super.onAdTerminated(), true, false));
        onAdTerminatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onAdTerminated;
    }

    public void onAdTerminated(List<Method> onAdTerminated) {
      this.onAdTerminated = onAdTerminated;
      onAdTerminatedBuildStage = STAGE_INITIALIZED;
    }
    private byte onAdSkipClickedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAdSkipClicked;

    public List<Method> onAdSkipClicked() {
      if (onAdSkipClickedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAdSkipClickedBuildStage == STAGE_UNINITIALIZED) {
        onAdSkipClickedBuildStage = STAGE_INITIALIZING;
        this.onAdSkipClicked = createUnmodifiableList(false, createSafeList(ImmutableVideoAdEventsElement.super.onAdSkipClicked(), true, false));
        onAdSkipClickedBuildStage = STAGE_INITIALIZED;
      }
      return this.onAdSkipClicked;
    }

    public void onAdSkipClicked(List<Method> onAdSkipClicked) {
      this.onAdSkipClicked = onAdSkipClicked;
      onAdSkipClickedBuildStage = STAGE_INITIALIZED;
    }
    private byte onAdBreakEndedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAdBreakEnded;

    public List<Method> onAdBreakEnded() {
      if (onAdBreakEndedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAdBreakEndedBuildStage == STAGE_UNINITIALIZED) {
        onAdBreakEndedBuildStage = STAGE_INITIALIZING;
        this.onAdBreakEnded = createUnmodifiableList(false, createSafeList(ImmutableVideoAdEventsElement.super.onAdBreakEnded(), true, false));
        onAdBreakEndedBuildStage = STAGE_INITIALIZED;
      }
      return this.onAdBreakEnded;
    }

    public void onAdBreakEnded(List<Method> onAdBreakEnded) {
      this.onAdBreakEnded = onAdBreakEnded;
      onAdBreakEndedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onAdBreakStartedBuildStage == STAGE_INITIALIZING) attributes.add("onAdBreakStarted");
      if (onAdLoadedBuildStage == STAGE_INITIALIZING) attributes.add("onAdLoaded");
      if (onAdStartedBuildStage == STAGE_INITIALIZING) attributes.add("onAdStarted");
      if (onAdTerminatedBuildStage == STAGE_INITIALIZING) attributes.add("onAdTerminated");
      if (onAdSkipClickedBuildStage == STAGE_INITIALIZING) attributes.add("onAdSkipClicked");
      if (onAdBreakEndedBuildStage == STAGE_INITIALIZING) attributes.add("onAdBreakEnded");
      return "Cannot build VideoAdEventsElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Accessibility label assigned to the element.
   * @return accessibilityLabel
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code onAdBreakStarted} attribute
   */
  @JsonProperty("onAdBreakStarted")
  @Override
  public List<Method> onAdBreakStarted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAdBreakStarted()
        : this.onAdBreakStarted;
  }

  /**
   * @return The value of the {@code onAdLoaded} attribute
   */
  @JsonProperty("onAdLoaded")
  @Override
  public List<Method> onAdLoaded() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAdLoaded()
        : this.onAdLoaded;
  }

  /**
   * @return The value of the {@code onAdStarted} attribute
   */
  @JsonProperty("onAdStarted")
  @Override
  public List<Method> onAdStarted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAdStarted()
        : this.onAdStarted;
  }

  /**
   * @return The value of the {@code onAdTerminated} attribute
   */
  @JsonProperty("onAdTerminated")
  @Override
  public List<Method> onAdTerminated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAdTerminated()
        : this.onAdTerminated;
  }

  /**
   * @return The value of the {@code onAdSkipClicked} attribute
   */
  @JsonProperty("onAdSkipClicked")
  @Override
  public List<Method> onAdSkipClicked() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAdSkipClicked()
        : this.onAdSkipClicked;
  }

  /**
   * @return The value of the {@code onAdBreakEnded} attribute
   */
  @JsonProperty("onAdBreakEnded")
  @Override
  public List<Method> onAdBreakEnded() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAdBreakEnded()
        : this.onAdBreakEnded;
  }

  /**
   * Text label for skip button.
   * @return skipButtonLabel
   */
  @JsonProperty("skipButtonLabel")
  @Override
  public String skipButtonLabel() {
    return skipButtonLabel;
  }

  /**
   * Text label for ad badge.
   * @return adBadge
   */
  @JsonProperty("adBadge")
  @Override
  public String adBadge() {
    return adBadge;
  }

  /**
   * adPositionInBreak
   * @return The value of the {@code adPositionInBreak} attribute
   */
  @JsonProperty("adPositionInBreak")
  @Override
  public String adPositionInBreak() {
    return adPositionInBreak;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoAdEventsElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoAdEventsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVideoAdEventsElement(
        value,
        this.onAdBreakStarted,
        this.onAdLoaded,
        this.onAdStarted,
        this.onAdTerminated,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdBreakStarted() onAdBreakStarted}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdBreakStarted(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        newValue,
        this.onAdLoaded,
        this.onAdStarted,
        this.onAdTerminated,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdBreakStarted() onAdBreakStarted}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAdBreakStarted elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdBreakStarted(Iterable<? extends Method> elements) {
    if (this.onAdBreakStarted == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        newValue,
        this.onAdLoaded,
        this.onAdStarted,
        this.onAdTerminated,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdLoaded() onAdLoaded}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdLoaded(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        newValue,
        this.onAdStarted,
        this.onAdTerminated,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdLoaded() onAdLoaded}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAdLoaded elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdLoaded(Iterable<? extends Method> elements) {
    if (this.onAdLoaded == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        newValue,
        this.onAdStarted,
        this.onAdTerminated,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdStarted() onAdStarted}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdStarted(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        newValue,
        this.onAdTerminated,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdStarted() onAdStarted}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAdStarted elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdStarted(Iterable<? extends Method> elements) {
    if (this.onAdStarted == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        newValue,
        this.onAdTerminated,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdTerminated() onAdTerminated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdTerminated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        this.onAdStarted,
        newValue,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdTerminated() onAdTerminated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAdTerminated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdTerminated(Iterable<? extends Method> elements) {
    if (this.onAdTerminated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        this.onAdStarted,
        newValue,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdSkipClicked() onAdSkipClicked}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdSkipClicked(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        this.onAdStarted,
        this.onAdTerminated,
        newValue,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdSkipClicked() onAdSkipClicked}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAdSkipClicked elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdSkipClicked(Iterable<? extends Method> elements) {
    if (this.onAdSkipClicked == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        this.onAdStarted,
        this.onAdTerminated,
        newValue,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdBreakEnded() onAdBreakEnded}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdBreakEnded(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        this.onAdStarted,
        this.onAdTerminated,
        this.onAdSkipClicked,
        newValue,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoAdEventsElement#onAdBreakEnded() onAdBreakEnded}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAdBreakEnded elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoAdEventsElement withOnAdBreakEnded(Iterable<? extends Method> elements) {
    if (this.onAdBreakEnded == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        this.onAdStarted,
        this.onAdTerminated,
        this.onAdSkipClicked,
        newValue,
        this.skipButtonLabel,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoAdEventsElement#skipButtonLabel() skipButtonLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for skipButtonLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoAdEventsElement withSkipButtonLabel(String value) {
    if (Objects.equals(this.skipButtonLabel, value)) return this;
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        this.onAdStarted,
        this.onAdTerminated,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        value,
        this.adBadge,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoAdEventsElement#adBadge() adBadge} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adBadge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoAdEventsElement withAdBadge(String value) {
    if (Objects.equals(this.adBadge, value)) return this;
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        this.onAdStarted,
        this.onAdTerminated,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        value,
        this.adPositionInBreak);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoAdEventsElement#adPositionInBreak() adPositionInBreak} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adPositionInBreak (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoAdEventsElement withAdPositionInBreak(String value) {
    if (Objects.equals(this.adPositionInBreak, value)) return this;
    return new ImmutableVideoAdEventsElement(
        this.accessibilityLabel,
        this.onAdBreakStarted,
        this.onAdLoaded,
        this.onAdStarted,
        this.onAdTerminated,
        this.onAdSkipClicked,
        this.onAdBreakEnded,
        this.skipButtonLabel,
        this.adBadge,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoAdEventsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoAdEventsElement
        && equalsByValue((ImmutableVideoAdEventsElement) another);
  }

  private boolean equalsByValue(ImmutableVideoAdEventsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && onAdBreakStarted.equals(another.onAdBreakStarted)
        && onAdLoaded.equals(another.onAdLoaded)
        && onAdStarted.equals(another.onAdStarted)
        && onAdTerminated.equals(another.onAdTerminated)
        && onAdSkipClicked.equals(another.onAdSkipClicked)
        && onAdBreakEnded.equals(another.onAdBreakEnded)
        && Objects.equals(skipButtonLabel, another.skipButtonLabel)
        && Objects.equals(adBadge, another.adBadge)
        && Objects.equals(adPositionInBreak, another.adPositionInBreak);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onAdBreakStarted}, {@code onAdLoaded}, {@code onAdStarted}, {@code onAdTerminated}, {@code onAdSkipClicked}, {@code onAdBreakEnded}, {@code skipButtonLabel}, {@code adBadge}, {@code adPositionInBreak}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + onAdBreakStarted.hashCode();
    h += (h << 5) + onAdLoaded.hashCode();
    h += (h << 5) + onAdStarted.hashCode();
    h += (h << 5) + onAdTerminated.hashCode();
    h += (h << 5) + onAdSkipClicked.hashCode();
    h += (h << 5) + onAdBreakEnded.hashCode();
    h += (h << 5) + Objects.hashCode(skipButtonLabel);
    h += (h << 5) + Objects.hashCode(adBadge);
    h += (h << 5) + Objects.hashCode(adPositionInBreak);
    return h;
  }

  /**
   * Prints the immutable value {@code VideoAdEventsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VideoAdEventsElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", onAdBreakStarted=" + onAdBreakStarted
        + ", onAdLoaded=" + onAdLoaded
        + ", onAdStarted=" + onAdStarted
        + ", onAdTerminated=" + onAdTerminated
        + ", onAdSkipClicked=" + onAdSkipClicked
        + ", onAdBreakEnded=" + onAdBreakEnded
        + ", skipButtonLabel=" + skipButtonLabel
        + ", adBadge=" + adBadge
        + ", adPositionInBreak=" + adPositionInBreak
        + "}";
  }

  /**
   * Holds the values read from JSON until they are copied into a builder.
   */
  @Deprecated
  @Generated(from = "VideoAdEventsElement", generator = "Immutables")
  @SuppressWarnings({"all"})
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json
      extends VideoAdEventsElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    boolean onAdBreakStartedIsSet;
    @JsonIgnore
    boolean onAdLoadedIsSet;
    @JsonIgnore
    boolean onAdStartedIsSet;
    @JsonIgnore
    boolean onAdTerminatedIsSet;
    @JsonIgnore
    boolean onAdSkipClickedIsSet;
    @JsonIgnore
    boolean onAdBreakEndedIsSet;
    @JsonIgnore
    List<Method> _onAdBreakStarted = Collections.emptyList();
    @JsonIgnore
    List<Method> _onAdLoaded = Collections.emptyList();
    @JsonIgnore
    List<Method> _onAdStarted = Collections.emptyList();
    @JsonIgnore
    List<Method> _onAdTerminated = Collections.emptyList();
    @JsonIgnore
    List<Method> _onAdSkipClicked = Collections.emptyList();
    @JsonIgnore
    List<Method> _onAdBreakEnded = Collections.emptyList();
    @JsonIgnore
    String _skipButtonLabel;
    @JsonIgnore
    String _adBadge;
    @JsonIgnore
    String _adPositionInBreak;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("onAdBreakStarted")
    public void setOnAdBreakStarted(List<Method> onAdBreakStarted) {
      this._onAdBreakStarted = onAdBreakStarted;
      this.onAdBreakStartedIsSet = onAdBreakStarted != null;
    }

    @JsonProperty("onAdLoaded")
    public void setOnAdLoaded(List<Method> onAdLoaded) {
      this._onAdLoaded = onAdLoaded;
      this.onAdLoadedIsSet = onAdLoaded != null;
    }

    @JsonProperty("onAdStarted")
    public void setOnAdStarted(List<Method> onAdStarted) {
      this._onAdStarted = onAdStarted;
      this.onAdStartedIsSet = onAdStarted != null;
    }

    @JsonProperty("onAdTerminated")
    public void setOnAdTerminated(List<Method> onAdTerminated) {
      this._onAdTerminated = onAdTerminated;
      this.onAdTerminatedIsSet = onAdTerminated != null;
    }

    @JsonProperty("onAdSkipClicked")
    public void setOnAdSkipClicked(List<Method> onAdSkipClicked) {
      this._onAdSkipClicked = onAdSkipClicked;
      this.onAdSkipClickedIsSet = onAdSkipClicked != null;
    }

    @JsonProperty("onAdBreakEnded")
    public void setOnAdBreakEnded(List<Method> onAdBreakEnded) {
      this._onAdBreakEnded = onAdBreakEnded;
      this.onAdBreakEndedIsSet = onAdBreakEnded != null;
    }

    @JsonProperty("skipButtonLabel")
    public void setSkipButtonLabel(String skipButtonLabel) {
      this._skipButtonLabel = skipButtonLabel;
    }

    @JsonProperty("adBadge")
    public void setAdBadge(String adBadge) {
      this._adBadge = adBadge;
    }

    @JsonProperty("adPositionInBreak")
    public void setAdPositionInBreak(String adPositionInBreak) {
      this._adPositionInBreak = adPositionInBreak;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onAdBreakStarted() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onAdLoaded() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onAdStarted() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onAdTerminated() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onAdSkipClicked() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onAdBreakEnded() { throw new UnsupportedOperationException(); }

    @Override
    public String skipButtonLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String adBadge() { throw new UnsupportedOperationException(); }

    @Override
    public String adPositionInBreak() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable instance from the values collected in {@code json}.
   * @param json The values read from JSON
   * @return An immutable VideoAdEventsElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableVideoAdEventsElement fromJson(ImmutableVideoAdEventsElement.Json json) {
    ImmutableVideoAdEventsElement.Builder builder = ImmutableVideoAdEventsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onAdBreakStartedIsSet) {
      builder.addAllOnAdBreakStarted(json._onAdBreakStarted);
    }
    if (json.onAdLoadedIsSet) {
      builder.addAllOnAdLoaded(json._onAdLoaded);
    }
    if (json.onAdStartedIsSet) {
      builder.addAllOnAdStarted(json._onAdStarted);
    }
    if (json.onAdTerminatedIsSet) {
      builder.addAllOnAdTerminated(json._onAdTerminated);
    }
    if (json.onAdSkipClickedIsSet) {
      builder.addAllOnAdSkipClicked(json._onAdSkipClicked);
    }
    if (json.onAdBreakEndedIsSet) {
      builder.addAllOnAdBreakEnded(json._onAdBreakEnded);
    }
    if (json._skipButtonLabel != null) {
      builder.skipButtonLabel(json._skipButtonLabel);
    }
    if (json._adBadge != null) {
      builder.adBadge(json._adBadge);
    }
    if (json._adPositionInBreak != null) {
      builder.adPositionInBreak(json._adPositionInBreak);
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
   * Creates an immutable copy of a {@link VideoAdEventsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoAdEventsElement instance
   */
  public static ImmutableVideoAdEventsElement copyOf(VideoAdEventsElement instance) {
    if (instance instanceof ImmutableVideoAdEventsElement) {
      return (ImmutableVideoAdEventsElement) instance;
    }
    return ImmutableVideoAdEventsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoAdEventsElement ImmutableVideoAdEventsElement}.
   * <pre>
   * ImmutableVideoAdEventsElement.builder()
   *    .accessibilityLabel(String | null) // {@link VideoAdEventsElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .addOnAdBreakStarted|addAllOnAdBreakStarted(Method) // {@link VideoAdEventsElement#onAdBreakStarted() onAdBreakStarted} elements();
   *    .addOnAdLoaded|addAllOnAdLoaded(Method) // {@link VideoAdEventsElement#onAdLoaded() onAdLoaded} elements();
   *    .addOnAdStarted|addAllOnAdStarted(Method) // {@link VideoAdEventsElement#onAdStarted() onAdStarted} elements();
   *    .addOnAdTerminated|addAllOnAdTerminated(Method) // {@link VideoAdEventsElement#onAdTerminated() onAdTerminated} elements();
   *    .addOnAdSkipClicked|addAllOnAdSkipClicked(Method) // {@link VideoAdEventsElement#onAdSkipClicked() onAdSkipClicked} elements();
   *    .addOnAdBreakEnded|addAllOnAdBreakEnded(Method) // {@link VideoAdEventsElement#onAdBreakEnded() onAdBreakEnded} elements();
   *    .skipButtonLabel(String | null) // {@link VideoAdEventsElement#skipButtonLabel() skipButtonLabel} (nullable)
   *    .adBadge(String | null) // {@link VideoAdEventsElement#adBadge() adBadge} (nullable)
   *    .adPositionInBreak(String | null) // {@link VideoAdEventsElement#adPositionInBreak() adPositionInBreak} (nullable)
   *    .build();
   * </pre>
   * @return A new ImmutableVideoAdEventsElement builder
   */
  public static ImmutableVideoAdEventsElement.Builder builder() {
    return new ImmutableVideoAdEventsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoAdEventsElement ImmutableVideoAdEventsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VideoAdEventsElement", generator = "Immutables")
  @SuppressWarnings("CheckReturnValue")
  public static final class Builder {
    private static final long OPT_BIT_ON_AD_BREAK_STARTED = 0x1L;
    private static final long OPT_BIT_ON_AD_LOADED = 0x2L;
    private static final long OPT_BIT_ON_AD_STARTED = 0x4L;
    private static final long OPT_BIT_ON_AD_TERMINATED = 0x8L;
    private static final long OPT_BIT_ON_AD_SKIP_CLICKED = 0x10L;
    private static final long OPT_BIT_ON_AD_BREAK_ENDED = 0x20L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onAdBreakStarted = new ArrayList<>();
    private List<Method> onAdLoaded = new ArrayList<>();
    private List<Method> onAdStarted = new ArrayList<>();
    private List<Method> onAdTerminated = new ArrayList<>();
    private List<Method> onAdSkipClicked = new ArrayList<>();
    private List<Method> onAdBreakEnded = new ArrayList<>();
    private String skipButtonLabel;
    private String adBadge;
    private String adPositionInBreak;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoAdEventsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoAdEventsElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof VideoAdEventsElement) {
        VideoAdEventsElement instance = (VideoAdEventsElement) object;
        String adBadge = instance.adBadge();
        if (adBadge != null) {
          adBadge(adBadge);
        }
        addAllOnAdLoaded(instance.onAdLoaded());
        String adPositionInBreak = instance.adPositionInBreak();
        if (adPositionInBreak != null) {
          adPositionInBreak(adPositionInBreak);
        }
        addAllOnAdTerminated(instance.onAdTerminated());
        String skipButtonLabel = instance.skipButtonLabel();
        if (skipButtonLabel != null) {
          skipButtonLabel(skipButtonLabel);
        }
        addAllOnAdBreakEnded(instance.onAdBreakEnded());
        addAllOnAdBreakStarted(instance.onAdBreakStarted());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x1L;
        }
        addAllOnAdStarted(instance.onAdStarted());
        addAllOnAdSkipClicked(instance.onAdSkipClicked());
      }
    }

    /**
     * Initializes the value for the {@link VideoAdEventsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link VideoAdEventsElement#onAdBreakStarted() onAdBreakStarted} list.
     * @param element A onAdBreakStarted element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdBreakStarted(Method element) {
      this.onAdBreakStarted.add(Objects.requireNonNull(element, "onAdBreakStarted element"));
      optBits |= OPT_BIT_ON_AD_BREAK_STARTED;
      return this;
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdBreakStarted() onAdBreakStarted} list.
     * @param elements An array of onAdBreakStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdBreakStarted(Method... elements) {
      for (Method element : elements) {
        this.onAdBreakStarted.add(Objects.requireNonNull(element, "onAdBreakStarted element"));
      }
      optBits |= OPT_BIT_ON_AD_BREAK_STARTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoAdEventsElement#onAdBreakStarted() onAdBreakStarted} list.
     * @param elements An iterable of onAdBreakStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAdBreakStarted")
    public final Builder onAdBreakStarted(Iterable<? extends Method> elements) {
      this.onAdBreakStarted.clear();
      return addAllOnAdBreakStarted(elements);
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdBreakStarted() onAdBreakStarted} list.
     * @param elements An iterable of onAdBreakStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAdBreakStarted(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAdBreakStarted.add(Objects.requireNonNull(element, "onAdBreakStarted element"));
      }
      optBits |= OPT_BIT_ON_AD_BREAK_STARTED;
      return this;
    }

    /**
     * Adds one element to {@link VideoAdEventsElement#onAdLoaded() onAdLoaded} list.
     * @param element A onAdLoaded element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdLoaded(Method element) {
      this.onAdLoaded.add(Objects.requireNonNull(element, "onAdLoaded element"));
      optBits |= OPT_BIT_ON_AD_LOADED;
      return this;
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdLoaded() onAdLoaded} list.
     * @param elements An array of onAdLoaded elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdLoaded(Method... elements) {
      for (Method element : elements) {
        this.onAdLoaded.add(Objects.requireNonNull(element, "onAdLoaded element"));
      }
      optBits |= OPT_BIT_ON_AD_LOADED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoAdEventsElement#onAdLoaded() onAdLoaded} list.
     * @param elements An iterable of onAdLoaded elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAdLoaded")
    public final Builder onAdLoaded(Iterable<? extends Method> elements) {
      this.onAdLoaded.clear();
      return addAllOnAdLoaded(elements);
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdLoaded() onAdLoaded} list.
     * @param elements An iterable of onAdLoaded elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAdLoaded(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAdLoaded.add(Objects.requireNonNull(element, "onAdLoaded element"));
      }
      optBits |= OPT_BIT_ON_AD_LOADED;
      return this;
    }

    /**
     * Adds one element to {@link VideoAdEventsElement#onAdStarted() onAdStarted} list.
     * @param element A onAdStarted element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdStarted(Method element) {
      this.onAdStarted.add(Objects.requireNonNull(element, "onAdStarted element"));
      optBits |= OPT_BIT_ON_AD_STARTED;
      return this;
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdStarted() onAdStarted} list.
     * @param elements An array of onAdStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdStarted(Method... elements) {
      for (Method element : elements) {
        this.onAdStarted.add(Objects.requireNonNull(element, "onAdStarted element"));
      }
      optBits |= OPT_BIT_ON_AD_STARTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoAdEventsElement#onAdStarted() onAdStarted} list.
     * @param elements An iterable of onAdStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAdStarted")
    public final Builder onAdStarted(Iterable<? extends Method> elements) {
      this.onAdStarted.clear();
      return addAllOnAdStarted(elements);
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdStarted() onAdStarted} list.
     * @param elements An iterable of onAdStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAdStarted(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAdStarted.add(Objects.requireNonNull(element, "onAdStarted element"));
      }
      optBits |= OPT_BIT_ON_AD_STARTED;
      return this;
    }

    /**
     * Adds one element to {@link VideoAdEventsElement#onAdTerminated() onAdTerminated} list.
     * @param element A onAdTerminated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdTerminated(Method element) {
      this.onAdTerminated.add(Objects.requireNonNull(element, "onAdTerminated element"));
      optBits |= OPT_BIT_ON_AD_TERMINATED;
      return this;
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdTerminated() onAdTerminated} list.
     * @param elements An array of onAdTerminated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdTerminated(Method... elements) {
      for (Method element : elements) {
        this.onAdTerminated.add(Objects.requireNonNull(element, "onAdTerminated element"));
      }
      optBits |= OPT_BIT_ON_AD_TERMINATED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoAdEventsElement#onAdTerminated() onAdTerminated} list.
     * @param elements An iterable of onAdTerminated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAdTerminated")
    public final Builder onAdTerminated(Iterable<? extends Method> elements) {
      this.onAdTerminated.clear();
      return addAllOnAdTerminated(elements);
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdTerminated() onAdTerminated} list.
     * @param elements An iterable of onAdTerminated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAdTerminated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAdTerminated.add(Objects.requireNonNull(element, "onAdTerminated element"));
      }
      optBits |= OPT_BIT_ON_AD_TERMINATED;
      return this;
    }

    /**
     * Adds one element to {@link VideoAdEventsElement#onAdSkipClicked() onAdSkipClicked} list.
     * @param element A onAdSkipClicked element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdSkipClicked(Method element) {
      this.onAdSkipClicked.add(Objects.requireNonNull(element, "onAdSkipClicked element"));
      optBits |= OPT_BIT_ON_AD_SKIP_CLICKED;
      return this;
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdSkipClicked() onAdSkipClicked} list.
     * @param elements An array of onAdSkipClicked elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdSkipClicked(Method... elements) {
      for (Method element : elements) {
        this.onAdSkipClicked.add(Objects.requireNonNull(element, "onAdSkipClicked element"));
      }
      optBits |= OPT_BIT_ON_AD_SKIP_CLICKED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoAdEventsElement#onAdSkipClicked() onAdSkipClicked} list.
     * @param elements An iterable of onAdSkipClicked elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAdSkipClicked")
    public final Builder onAdSkipClicked(Iterable<? extends Method> elements) {
      this.onAdSkipClicked.clear();
      return addAllOnAdSkipClicked(elements);
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdSkipClicked() onAdSkipClicked} list.
     * @param elements An iterable of onAdSkipClicked elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAdSkipClicked(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAdSkipClicked.add(Objects.requireNonNull(element, "onAdSkipClicked element"));
      }
      optBits |= OPT_BIT_ON_AD_SKIP_CLICKED;
      return this;
    }

    /**
     * Adds one element to {@link VideoAdEventsElement#onAdBreakEnded() onAdBreakEnded} list.
     * @param element A onAdBreakEnded element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdBreakEnded(Method element) {
      this.onAdBreakEnded.add(Objects.requireNonNull(element, "onAdBreakEnded element"));
      optBits |= OPT_BIT_ON_AD_BREAK_ENDED;
      return this;
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdBreakEnded() onAdBreakEnded} list.
     * @param elements An array of onAdBreakEnded elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAdBreakEnded(Method... elements) {
      for (Method element : elements) {
        this.onAdBreakEnded.add(Objects.requireNonNull(element, "onAdBreakEnded element"));
      }
      optBits |= OPT_BIT_ON_AD_BREAK_ENDED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoAdEventsElement#onAdBreakEnded() onAdBreakEnded} list.
     * @param elements An iterable of onAdBreakEnded elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAdBreakEnded")
    public final Builder onAdBreakEnded(Iterable<? extends Method> elements) {
      this.onAdBreakEnded.clear();
      return addAllOnAdBreakEnded(elements);
    }

    /**
     * Adds elements to {@link VideoAdEventsElement#onAdBreakEnded() onAdBreakEnded} list.
     * @param elements An iterable of onAdBreakEnded elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAdBreakEnded(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAdBreakEnded.add(Objects.requireNonNull(element, "onAdBreakEnded element"));
      }
      optBits |= OPT_BIT_ON_AD_BREAK_ENDED;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoAdEventsElement#skipButtonLabel() skipButtonLabel} attribute.
     * @param skipButtonLabel The value for skipButtonLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("skipButtonLabel")
    public final Builder skipButtonLabel(String skipButtonLabel) {
      this.skipButtonLabel = skipButtonLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoAdEventsElement#adBadge() adBadge} attribute.
     * @param adBadge The value for adBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adBadge")
    public final Builder adBadge(String adBadge) {
      this.adBadge = adBadge;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoAdEventsElement#adPositionInBreak() adPositionInBreak} attribute.
     * @param adPositionInBreak The value for adPositionInBreak (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adPositionInBreak")
    public final Builder adPositionInBreak(String adPositionInBreak) {
      this.adPositionInBreak = adPositionInBreak;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideoAdEventsElement ImmutableVideoAdEventsElement}.
     * @return An immutable instance of VideoAdEventsElement
     */
    public ImmutableVideoAdEventsElement build() {
      return new ImmutableVideoAdEventsElement(this);
    }

    private boolean onAdBreakStartedIsSet() {
      return (optBits & OPT_BIT_ON_AD_BREAK_STARTED) != 0;
    }

    private boolean onAdLoadedIsSet() {
      return (optBits & OPT_BIT_ON_AD_LOADED) != 0;
    }

    private boolean onAdStartedIsSet() {
      return (optBits & OPT_BIT_ON_AD_STARTED) != 0;
    }

    private boolean onAdTerminatedIsSet() {
      return (optBits & OPT_BIT_ON_AD_TERMINATED) != 0;
    }

    private boolean onAdSkipClickedIsSet() {
      return (optBits & OPT_BIT_ON_AD_SKIP_CLICKED) != 0;
    }

    private boolean onAdBreakEndedIsSet() {
      return (optBits & OPT_BIT_ON_AD_BREAK_ENDED) != 0;
    }
  }
}
