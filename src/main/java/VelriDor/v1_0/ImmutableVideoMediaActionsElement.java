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
import java.util.Collections;
import java.util.Objects;

import org.immutables.value.Generated;

@SuppressWarnings("all")
@Generated(from="VideoMediaActionsElement", generator="Immutables")
public final class ImmutableVideoMediaActionsElement extends VideoMediaActionsElement {
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final java.util.List<Method> onToggleToAudio;
  private final java.util.List<Method> onToggleToVideo;
  private final java.util.List<Method> onClosedCaptionsOn;
  private final java.util.List<Method> onClosedCaptionsOff;

  private ImmutableVideoMediaActionsElement(
      String accessibilityLabel,
      java.util.List<Method> onToggleToAudio,
      java.util.List<Method> onToggleToVideo,
      java.util.List<Method> onClosedCaptionsOn,
      java.util.List<Method> onClosedCaptionsOff) {
    this.accessibilityLabel = accessibilityLabel;
    this.onToggleToAudio = onToggleToAudio;
    this.onToggleToVideo = onToggleToVideo;
    this.onClosedCaptionsOn = onClosedCaptionsOn;
    this.onClosedCaptionsOff = onClosedCaptionsOff;
    this.initShim = null;
  }

  @Generated(from="VideoMediaActionsElement", generator="Immutables")
  public final class InitShim {
    private byte onToggleToAudioBuildStage = STAGE_UNINITIALIZED;
    private java.util.List<Method> onToggleToAudio;
    private byte onToggleToVideoBuildStage = STAGE_UNINITIALIZED;
    private java.util.List<Method> onToggleToVideo;
    private byte onClosedCaptionsOnBuildStage = STAGE_UNINITIALIZED;
    private java.util.List<Method> onClosedCaptionsOn;
    private byte onClosedCaptionsOffBuildStage = STAGE_UNINITIALIZED;
    private java.util.List<Method> onClosedCaptionsOff;

    private InitShim() {
    }

    public java.util.List<Method> onToggleToAudio() {
      if (onToggleToAudioBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onToggleToAudioBuildStage == STAGE_UNINITIALIZED) {
        onToggleToAudioBuildStage = STAGE_INITIALIZING;
        this.onToggleToAudio = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaActionsElement.super.onToggleToAudio(), true, false));
        onToggleToAudioBuildStage = STAGE_INITIALIZED;
      }
      return this.onToggleToAudio;
    }

    public void onToggleToAudio(java.util.List<Method> onToggleToAudio) {
      this.onToggleToAudio = onToggleToAudio;
      onToggleToAudioBuildStage = STAGE_INITIALIZED;
    }

    public java.util.List<Method> onToggleToVideo() {
      if (onToggleToVideoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onToggleToVideoBuildStage == STAGE_UNINITIALIZED) {
        onToggleToVideoBuildStage = STAGE_INITIALIZING;
        this.onToggleToVideo = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaActionsElement.super.onToggleToVideo(), true, false));
        onToggleToVideoBuildStage = STAGE_INITIALIZED;
      }
      return this.onToggleToVideo;
    }

    public void onToggleToVideo(java.util.List<Method> onToggleToVideo) {
      this.onToggleToVideo = onToggleToVideo;
      onToggleToVideoBuildStage = STAGE_INITIALIZED;
    }

    public java.util.List<Method> onClosedCaptionsOn() {
      if (onClosedCaptionsOnBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onClosedCaptionsOnBuildStage == STAGE_UNINITIALIZED) {
        onClosedCaptionsOnBuildStage = STAGE_INITIALIZING;
        this.onClosedCaptionsOn = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaActionsElement.super.onClosedCaptionsOn(), true, false));
        onClosedCaptionsOnBuildStage = STAGE_INITIALIZED;
      }
      return this.onClosedCaptionsOn;
    }

    public void onClosedCaptionsOn(java.util.List<Method> onClosedCaptionsOn) {
      this.onClosedCaptionsOn = onClosedCaptionsOn;
      onClosedCaptionsOnBuildStage = STAGE_INITIALIZED;
    }

    public java.util.List<Method> onClosedCaptionsOff() {
      if (onClosedCaptionsOffBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onClosedCaptionsOffBuildStage == STAGE_UNINITIALIZED) {
        onClosedCaptionsOffBuildStage = STAGE_INITIALIZING;
        this.onClosedCaptionsOff = createUnmodifiableList(false, createSafeList(ImmutableVideoMediaActionsElement.super.onClosedCaptionsOff(), true, false));
        onClosedCaptionsOffBuildStage = STAGE_INITIALIZED;
      }
      return this.onClosedCaptionsOff;
    }

    public void onClosedCaptionsOff(java.util.List<Method> onClosedCaptionsOff) {
      this.onClosedCaptionsOff = onClosedCaptionsOff;
      onClosedCaptionsOffBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      java.util.List<String> attributes = new ArrayList<>();
      if (onToggleToAudioBuildStage == STAGE_INITIALIZING) attributes.add("onToggleToAudio");
      if (onToggleToVideoBuildStage == STAGE_INITIALIZING) attributes.add("onToggleToVideo");
      if (onClosedCaptionsOnBuildStage == STAGE_INITIALIZING) attributes.add("onClosedCaptionsOn");
      if (onClosedCaptionsOffBuildStage == STAGE_INITIALIZING) attributes.add("onClosedCaptionsOff");
      return "Cannot build VideoMediaActionsElement, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code onToggleToAudio} attribute
   */
  @JsonProperty("onToggleToAudio")
  @Override
  public java.util.List<Method> onToggleToAudio() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onToggleToAudio()
        : this.onToggleToAudio;
  }

  /**
   * @return The value of the {@code onToggleToVideo} attribute
   */
  @JsonProperty("onToggleToVideo")
  @Override
  public java.util.List<Method> onToggleToVideo() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onToggleToVideo()
        : this.onToggleToVideo;
  }

  /**
   * @return The value of the {@code onClosedCaptionsOn} attribute
   */
  @JsonProperty("onClosedCaptionsOn")
  @Override
  public java.util.List<Method> onClosedCaptionsOn() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onClosedCaptionsOn()
        : this.onClosedCaptionsOn;
  }

  /**
   * @return The value of the {@code onClosedCaptionsOff} attribute
   */
  @JsonProperty("onClosedCaptionsOff")
  @Override
  public java.util.List<Method> onClosedCaptionsOff() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onClosedCaptionsOff()
        : this.onClosedCaptionsOff;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaActionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (by {@code equals} method) is used to determine whether to return
   * {@code this} or a new copied value.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaActionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVideoMediaActionsElement(
        value,
        this.onToggleToAudio,
        this.onToggleToVideo,
        this.onClosedCaptionsOn,
        this.onClosedCaptionsOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaActionsElement#onToggleToAudio() onToggleToAudio}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaActionsElement withOnToggleToAudio(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaActionsElement(
        this.accessibilityLabel,
        newValue,
        this.onToggleToVideo,
        this.onClosedCaptionsOn,
        this.onClosedCaptionsOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaActionsElement#onToggleToAudio() onToggleToAudio}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggleToAudio elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaActionsElement withOnToggleToAudio(Iterable<? extends Method> elements) {
    if (this.onToggleToAudio == elements) return this;
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaActionsElement(
        this.accessibilityLabel,
        newValue,
        this.onToggleToVideo,
        this.onClosedCaptionsOn,
        this.onClosedCaptionsOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaActionsElement#onToggleToVideo() onToggleToVideo}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaActionsElement withOnToggleToVideo(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaActionsElement(
        this.accessibilityLabel,
        this.onToggleToAudio,
        newValue,
        this.onClosedCaptionsOn,
        this.onClosedCaptionsOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaActionsElement#onToggleToVideo() onToggleToVideo}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggleToVideo elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaActionsElement withOnToggleToVideo(Iterable<? extends Method> elements) {
    if (this.onToggleToVideo == elements) return this;
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaActionsElement(
        this.accessibilityLabel,
        this.onToggleToAudio,
        newValue,
        this.onClosedCaptionsOn,
        this.onClosedCaptionsOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaActionsElement withOnClosedCaptionsOn(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaActionsElement(
        this.accessibilityLabel,
        this.onToggleToAudio,
        this.onToggleToVideo,
        newValue,
        this.onClosedCaptionsOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onClosedCaptionsOn elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaActionsElement withOnClosedCaptionsOn(Iterable<? extends Method> elements) {
    if (this.onClosedCaptionsOn == elements) return this;
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaActionsElement(
        this.accessibilityLabel,
        this.onToggleToAudio,
        this.onToggleToVideo,
        newValue,
        this.onClosedCaptionsOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaActionsElement withOnClosedCaptionsOff(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoMediaActionsElement(
        this.accessibilityLabel,
        this.onToggleToAudio,
        this.onToggleToVideo,
        this.onClosedCaptionsOn,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onClosedCaptionsOff elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoMediaActionsElement withOnClosedCaptionsOff(Iterable<? extends Method> elements) {
    if (this.onClosedCaptionsOff == elements) return this;
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoMediaActionsElement(
        this.accessibilityLabel,
        this.onToggleToAudio,
        this.onToggleToVideo,
        this.onClosedCaptionsOn,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoMediaActionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoMediaActionsElement
        && equalsByValue((ImmutableVideoMediaActionsElement) another);
  }

  private boolean equalsByValue(ImmutableVideoMediaActionsElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && onToggleToAudio.equals(other.onToggleToAudio)
        && onToggleToVideo.equals(other.onToggleToVideo)
        && onClosedCaptionsOn.equals(other.onClosedCaptionsOn)
        && onClosedCaptionsOff.equals(other.onClosedCaptionsOff);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onToggleToAudio}, {@code onToggleToVideo}, {@code onClosedCaptionsOn}, {@code onClosedCaptionsOff}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + onToggleToAudio.hashCode();
    h += (h << 5) + onToggleToVideo.hashCode();
    h += (h << 5) + onClosedCaptionsOn.hashCode();
    h += (h << 5) + onClosedCaptionsOff.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VideoMediaActionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VideoMediaActionsElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", onToggleToAudio=" + onToggleToAudio
        + ", onToggleToVideo=" + onToggleToVideo
        + ", onClosedCaptionsOn=" + onClosedCaptionsOn
        + ", onClosedCaptionsOff=" + onClosedCaptionsOff
        + "}";
  }

  private ImmutableVideoMediaActionsElement(
      ImmutableVideoMediaActionsElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    if (builder.onToggleToAudioIsSet()) {
      initShim.onToggleToAudio(createUnmodifiableList(true, builder.onToggleToAudio));
    }
    if (builder.onToggleToVideoIsSet()) {
      initShim.onToggleToVideo(createUnmodifiableList(true, builder.onToggleToVideo));
    }
    if (builder.onClosedCaptionsOnIsSet()) {
      initShim.onClosedCaptionsOn(createUnmodifiableList(true, builder.onClosedCaptionsOn));
    }
    if (builder.onClosedCaptionsOffIsSet()) {
      initShim.onClosedCaptionsOff(createUnmodifiableList(true, builder.onClosedCaptionsOff));
    }
    this.onToggleToAudio = initShim.onToggleToAudio();
    this.onToggleToVideo = initShim.onToggleToVideo();
    this.onClosedCaptionsOn = initShim.onClosedCaptionsOn();
    this.onClosedCaptionsOff = initShim.onClosedCaptionsOff();
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Creates a builder for {@link ImmutableVideoMediaActionsElement ImmutableVideoMediaActionsElement}.
   * @return A new ImmutableVideoMediaActionsElement builder
   */
  public static ImmutableVideoMediaActionsElement.Builder builder() {
    return new ImmutableVideoMediaActionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoMediaActionsElement ImmutableVideoMediaActionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from="VideoMediaActionsElement", generator="Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_TOGGLE_TO_AUDIO = 0x1L;
    private static final long OPT_BIT_ON_TOGGLE_TO_VIDEO = 0x1L << 1;
    private static final long OPT_BIT_ON_CLOSED_CAPTIONS_ON = 0x1L << 2;
    private static final long OPT_BIT_ON_CLOSED_CAPTIONS_OFF = 0x1L << 3;
    private long optBits;

    private String accessibilityLabel;
    private java.util.List<Method> onToggleToAudio = new ArrayList<Method>();
    private java.util.List<Method> onToggleToVideo = new ArrayList<Method>();
    private java.util.List<Method> onClosedCaptionsOn = new ArrayList<Method>();
    private java.util.List<Method> onClosedCaptionsOff = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoMediaActionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoMediaActionsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof VideoMediaActionsElement) {
        VideoMediaActionsElement instance = (VideoMediaActionsElement) object;
        addAllOnToggleToVideo(instance.onToggleToVideo());
        addAllOnToggleToAudio(instance.onToggleToAudio());
        addAllOnClosedCaptionsOff(instance.onClosedCaptionsOff());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnClosedCaptionsOn(instance.onClosedCaptionsOn());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    private boolean onToggleToAudioIsSet() {
      return (optBits & OPT_BIT_ON_TOGGLE_TO_AUDIO) != 0;
    }

    private boolean onToggleToVideoIsSet() {
      return (optBits & OPT_BIT_ON_TOGGLE_TO_VIDEO) != 0;
    }

    private boolean onClosedCaptionsOnIsSet() {
      return (optBits & OPT_BIT_ON_CLOSED_CAPTIONS_ON) != 0;
    }

    private boolean onClosedCaptionsOffIsSet() {
      return (optBits & OPT_BIT_ON_CLOSED_CAPTIONS_OFF) != 0;
    }

    /**
     * Initializes the value for the {@link VideoMediaActionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link VideoMediaActionsElement#onToggleToAudio() onToggleToAudio} list.
     * @param element A onToggleToAudio element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleToAudio(Method element) {
      this.onToggleToAudio.add(Objects.requireNonNull(element, "onToggleToAudio element"));
      optBits |= OPT_BIT_ON_TOGGLE_TO_AUDIO;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaActionsElement#onToggleToAudio() onToggleToAudio} list.
     * @param elements An array of onToggleToAudio elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleToAudio(Method... elements) {
      for (Method element : elements) {
        this.onToggleToAudio.add(Objects.requireNonNull(element, "onToggleToAudio element"));
      }
      optBits |= OPT_BIT_ON_TOGGLE_TO_AUDIO;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaActionsElement#onToggleToAudio() onToggleToAudio} list.
     * @param elements An iterable of onToggleToAudio elements
     * @return {@code this} builder for use in a chained invocation
     */

    @JsonProperty("onToggleToAudio")
    public final Builder onToggleToAudio(Iterable<? extends Method> elements) {
      this.onToggleToAudio.clear();
      return addAllOnToggleToAudio(elements);
    }


    /**
     * Adds elements to {@link VideoMediaActionsElement#onToggleToAudio() onToggleToAudio} list.
     * @param elements An iterable of onToggleToAudio elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnToggleToAudio(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onToggleToAudio.add(Objects.requireNonNull(element, "onToggleToAudio element"));
      }
      optBits |= OPT_BIT_ON_TOGGLE_TO_AUDIO;
      return this;
    }

    /**
     * Adds one element to {@link VideoMediaActionsElement#onToggleToVideo() onToggleToVideo} list.
     * @param element A onToggleToVideo element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleToVideo(Method element) {
      this.onToggleToVideo.add(Objects.requireNonNull(element, "onToggleToVideo element"));
      optBits |= OPT_BIT_ON_TOGGLE_TO_VIDEO;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaActionsElement#onToggleToVideo() onToggleToVideo} list.
     * @param elements An array of onToggleToVideo elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleToVideo(Method... elements) {
      for (Method element : elements) {
        this.onToggleToVideo.add(Objects.requireNonNull(element, "onToggleToVideo element"));
      }
      optBits |= OPT_BIT_ON_TOGGLE_TO_VIDEO;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaActionsElement#onToggleToVideo() onToggleToVideo} list.
     * @param elements An iterable of onToggleToVideo elements
     * @return {@code this} builder for use in a chained invocation
     */

    @JsonProperty("onToggleToVideo")
    public final Builder onToggleToVideo(Iterable<? extends Method> elements) {
      this.onToggleToVideo.clear();
      return addAllOnToggleToVideo(elements);
    }


    /**
     * Adds elements to {@link VideoMediaActionsElement#onToggleToVideo() onToggleToVideo} list.
     * @param elements An iterable of onToggleToVideo elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnToggleToVideo(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onToggleToVideo.add(Objects.requireNonNull(element, "onToggleToVideo element"));
      }
      optBits |= OPT_BIT_ON_TOGGLE_TO_VIDEO;
      return this;
    }

    /**
     * Adds one element to {@link VideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn} list.
     * @param element A onClosedCaptionsOn element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnClosedCaptionsOn(Method element) {
      this.onClosedCaptionsOn.add(Objects.requireNonNull(element, "onClosedCaptionsOn element"));
      optBits |= OPT_BIT_ON_CLOSED_CAPTIONS_ON;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn} list.
     * @param elements An array of onClosedCaptionsOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnClosedCaptionsOn(Method... elements) {
      for (Method element : elements) {
        this.onClosedCaptionsOn.add(Objects.requireNonNull(element, "onClosedCaptionsOn element"));
      }
      optBits |= OPT_BIT_ON_CLOSED_CAPTIONS_ON;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn} list.
     * @param elements An iterable of onClosedCaptionsOn elements
     * @return {@code this} builder for use in a chained invocation
     */

    @JsonProperty("onClosedCaptionsOn")
    public final Builder onClosedCaptionsOn(Iterable<? extends Method> elements) {
      this.onClosedCaptionsOn.clear();
      return addAllOnClosedCaptionsOn(elements);
    }


    /**
     * Adds elements to {@link VideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn} list.
     * @param elements An iterable of onClosedCaptionsOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnClosedCaptionsOn(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onClosedCaptionsOn.add(Objects.requireNonNull(element, "onClosedCaptionsOn element"));
      }
      optBits |= OPT_BIT_ON_CLOSED_CAPTIONS_ON;
      return this;
    }

    /**
     * Adds one element to {@link VideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff} list.
     * @param element A onClosedCaptionsOff element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnClosedCaptionsOff(Method element) {
      this.onClosedCaptionsOff.add(Objects.requireNonNull(element, "onClosedCaptionsOff element"));
      optBits |= OPT_BIT_ON_CLOSED_CAPTIONS_OFF;
      return this;
    }

    /**
     * Adds elements to {@link VideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff} list.
     * @param elements An array of onClosedCaptionsOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnClosedCaptionsOff(Method... elements) {
      for (Method element : elements) {
        this.onClosedCaptionsOff.add(Objects.requireNonNull(element, "onClosedCaptionsOff element"));
      }
      optBits |= OPT_BIT_ON_CLOSED_CAPTIONS_OFF;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff} list.
     * @param elements An iterable of onClosedCaptionsOff elements
     * @return {@code this} builder for use in a chained invocation
     */

    @JsonProperty("onClosedCaptionsOff")
    public final Builder onClosedCaptionsOff(Iterable<? extends Method> elements) {
      this.onClosedCaptionsOff.clear();
      return addAllOnClosedCaptionsOff(elements);
    }


    /**
     * Adds elements to {@link VideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff} list.
     * @param elements An iterable of onClosedCaptionsOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnClosedCaptionsOff(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onClosedCaptionsOff.add(Objects.requireNonNull(element, "onClosedCaptionsOff element"));
      }
      optBits |= OPT_BIT_ON_CLOSED_CAPTIONS_OFF;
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

    /**
     * Builds a new {@link ImmutableVideoMediaActionsElement ImmutableVideoMediaActionsElement}.
     * @return An immutable instance of VideoMediaActionsElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableVideoMediaActionsElement build() {
      return new ImmutableVideoMediaActionsElement(this);
    }
  }

  private static <T> java.util.List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    java.util.ArrayList<T> list;
    if (iterable instanceof java.util.Collection<?>) {
      int size = ((java.util.Collection<?>) iterable).size();
      if (size == 0) return java.util.Collections.emptyList();
      list = new java.util.ArrayList<T>(size);
    } else {
      list = new java.util.ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> java.util.List<T> createUnmodifiableList(boolean clone, java.util.List<? extends T> list) {
    switch(list.size()) {
    case 0: return java.util.Collections.emptyList();
    case 1: return java.util.Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<T>(list));
      } else {
        if (list instanceof java.util.ArrayList<?>) {
          ((java.util.ArrayList<?>) list).trimToSize();
        }
        return java.util.Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Data holder that Jackson fills from JSON; {@link #fromJson(Json)} turns it into an instance.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from="VideoMediaActionsElement", generator="Immutables")
  public static final class Json extends VideoMediaActionsElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore boolean onToggleToAudioIsSet;
    @JsonIgnore boolean onToggleToVideoIsSet;
    @JsonIgnore boolean onClosedCaptionsOnIsSet;
    @JsonIgnore boolean onClosedCaptionsOffIsSet;
    @JsonIgnore java.util.List<Method> _onToggleToAudio = Collections.emptyList();
    @JsonIgnore java.util.List<Method> _onToggleToVideo = Collections.emptyList();
    @JsonIgnore java.util.List<Method> _onClosedCaptionsOn = Collections.emptyList();
    @JsonIgnore java.util.List<Method> _onClosedCaptionsOff = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<Method> onToggleToAudio() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<Method> onToggleToVideo() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<Method> onClosedCaptionsOn() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<Method> onClosedCaptionsOff() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onToggleToAudio")
    public void setOnToggleToAudio(java.util.List<Method> onToggleToAudio) {
      this._onToggleToAudio = onToggleToAudio;
      this.onToggleToAudioIsSet = onToggleToAudio != null;
    }
    @JsonProperty("onToggleToVideo")
    public void setOnToggleToVideo(java.util.List<Method> onToggleToVideo) {
      this._onToggleToVideo = onToggleToVideo;
      this.onToggleToVideoIsSet = onToggleToVideo != null;
    }
    @JsonProperty("onClosedCaptionsOn")
    public void setOnClosedCaptionsOn(java.util.List<Method> onClosedCaptionsOn) {
      this._onClosedCaptionsOn = onClosedCaptionsOn;
      this.onClosedCaptionsOnIsSet = onClosedCaptionsOn != null;
    }
    @JsonProperty("onClosedCaptionsOff")
    public void setOnClosedCaptionsOff(java.util.List<Method> onClosedCaptionsOff) {
      this._onClosedCaptionsOff = onClosedCaptionsOff;
      this.onClosedCaptionsOffIsSet = onClosedCaptionsOff != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only
   */
  @Deprecated
  @SuppressWarnings("ArgumentParsingLogic")
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVideoMediaActionsElement fromJson(Json json) {
    ImmutableVideoMediaActionsElement.Builder builder = ImmutableVideoMediaActionsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onToggleToAudioIsSet) {
      builder.addAllOnToggleToAudio(json._onToggleToAudio);
    }
    if (json.onToggleToVideoIsSet) {
      builder.addAllOnToggleToVideo(json._onToggleToVideo);
    }
    if (json.onClosedCaptionsOnIsSet) {
      builder.addAllOnClosedCaptionsOn(json._onClosedCaptionsOn);
    }
    if (json.onClosedCaptionsOffIsSet) {
      builder.addAllOnClosedCaptionsOff(json._onClosedCaptionsOff);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link VideoMediaActionsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoMediaActionsElement instance
   */
  public static ImmutableVideoMediaActionsElement copyOf(VideoMediaActionsElement instance) {
    if (instance instanceof ImmutableVideoMediaActionsElement) {
      return (ImmutableVideoMediaActionsElement) instance;
    }
    return ImmutableVideoMediaActionsElement.builder()
        .from(instance)
        .build();
  }
}
