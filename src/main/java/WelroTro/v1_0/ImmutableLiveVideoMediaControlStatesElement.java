package WelroTro.v1_0;

import CoreInterface.v1_0.Element;

import MelviVo.v1_0.FastForwardControlStateElement;
import MelviVo.v1_0.PlayControlStateElement;
import MelviVo.v1_0.RewindControlStateElement;
import MelviVo.v1_0.ScrubControlStateElement;

import VelriDor.v1_0.ClosedCaptionsStateElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link LiveVideoMediaControlStatesElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLiveVideoMediaControlStatesElement.builder()}.
 */
@Generated(from = "LiveVideoMediaControlStatesElement", generator = "Immutables")
public final class ImmutableLiveVideoMediaControlStatesElement
    extends LiveVideoMediaControlStatesElement {
  private final String accessibilityLabel;
  private final PlayControlStateElement play;
  private final RewindControlStateElement rewind;
  private final FastForwardControlStateElement fastForward;
  private final ScrubControlStateElement scrub;
  private final ClosedCaptionsStateElement closedCaptions;

  private ImmutableLiveVideoMediaControlStatesElement(
      String accessibilityLabel,
      PlayControlStateElement play,
      RewindControlStateElement rewind,
      FastForwardControlStateElement fastForward,
      ScrubControlStateElement scrub,
      ClosedCaptionsStateElement closedCaptions) {
    this.accessibilityLabel = accessibilityLabel;
    this.play = play;
    this.rewind = rewind;
    this.fastForward = fastForward;
    this.scrub = scrub;
    this.closedCaptions = closedCaptions;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("play")
  public PlayControlStateElement play() {
    return play;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("rewind")
  public RewindControlStateElement rewind() {
    return rewind;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("fastForward")
  public FastForwardControlStateElement fastForward() {
    return fastForward;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("scrub")
  public ScrubControlStateElement scrub() {
    return scrub;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("closedCaptions")
  public ClosedCaptionsStateElement closedCaptions() {
    return closedCaptions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LiveVideoMediaControlStatesElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLiveVideoMediaControlStatesElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLiveVideoMediaControlStatesElement(
        value,
        this.play,
        this.rewind,
        this.fastForward,
        this.scrub,
        this.closedCaptions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LiveVideoMediaControlStatesElement#play() play} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for play
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLiveVideoMediaControlStatesElement withPlay(PlayControlStateElement value) {
    if (this.play == value) return this;
    return new ImmutableLiveVideoMediaControlStatesElement(
        this.accessibilityLabel,
        value,
        this.rewind,
        this.fastForward,
        this.scrub,
        this.closedCaptions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LiveVideoMediaControlStatesElement#rewind() rewind} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rewind
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLiveVideoMediaControlStatesElement withRewind(RewindControlStateElement value) {
    if (this.rewind == value) return this;
    return new ImmutableLiveVideoMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        value,
        this.fastForward,
        this.scrub,
        this.closedCaptions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LiveVideoMediaControlStatesElement#fastForward() fastForward} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fastForward
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLiveVideoMediaControlStatesElement withFastForward(FastForwardControlStateElement value) {
    if (this.fastForward == value) return this;
    return new ImmutableLiveVideoMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.rewind,
        value,
        this.scrub,
        this.closedCaptions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LiveVideoMediaControlStatesElement#scrub() scrub} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for scrub
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLiveVideoMediaControlStatesElement withScrub(ScrubControlStateElement value) {
    if (this.scrub == value) return this;
    return new ImmutableLiveVideoMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.rewind,
        this.fastForward,
        value,
        this.closedCaptions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LiveVideoMediaControlStatesElement#closedCaptions() closedCaptions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for closedCaptions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLiveVideoMediaControlStatesElement withClosedCaptions(ClosedCaptionsStateElement value) {
    if (this.closedCaptions == value) return this;
    return new ImmutableLiveVideoMediaControlStatesElement(
        this.accessibilityLabel,
        this.play,
        this.rewind,
        this.fastForward,
        this.scrub,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLiveVideoMediaControlStatesElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLiveVideoMediaControlStatesElement
        && equalsByValue((ImmutableLiveVideoMediaControlStatesElement) another);
  }

  private boolean equalsByValue(ImmutableLiveVideoMediaControlStatesElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(play, another.play)
        && Objects.equals(rewind, another.rewind)
        && Objects.equals(fastForward, another.fastForward)
        && Objects.equals(scrub, another.scrub)
        && Objects.equals(closedCaptions, another.closedCaptions);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code play}, {@code rewind}, {@code fastForward}, {@code scrub}, {@code closedCaptions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(play);
    h += (h << 5) + Objects.hashCode(rewind);
    h += (h << 5) + Objects.hashCode(fastForward);
    h += (h << 5) + Objects.hashCode(scrub);
    h += (h << 5) + Objects.hashCode(closedCaptions);
    return h;
  }

  /**
   * Prints the immutable value {@code LiveVideoMediaControlStatesElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LiveVideoMediaControlStatesElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", play=" + play
        + ", rewind=" + rewind
        + ", fastForward=" + fastForward
        + ", scrub=" + scrub
        + ", closedCaptions=" + closedCaptions
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LiveVideoMediaControlStatesElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LiveVideoMediaControlStatesElement instance
   */
  public static ImmutableLiveVideoMediaControlStatesElement copyOf(LiveVideoMediaControlStatesElement instance) {
    if (instance instanceof ImmutableLiveVideoMediaControlStatesElement) {
      return (ImmutableLiveVideoMediaControlStatesElement) instance;
    }
    return ImmutableLiveVideoMediaControlStatesElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLiveVideoMediaControlStatesElement ImmutableLiveVideoMediaControlStatesElement}.
   * <pre>
   * ImmutableLiveVideoMediaControlStatesElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link LiveVideoMediaControlStatesElement#accessibilityLabel() accessibilityLabel}
   *    .play(MelviVo.v1_0.PlayControlStateElement) // nullable {@link LiveVideoMediaControlStatesElement#play() play}
   *    .rewind(MelviVo.v1_0.RewindControlStateElement) // nullable {@link LiveVideoMediaControlStatesElement#rewind() rewind}
   *    .fastForward(MelviVo.v1_0.FastForwardControlStateElement) // nullable {@link LiveVideoMediaControlStatesElement#fastForward() fastForward}
   *    .scrub(MelviVo.v1_0.ScrubControlStateElement) // nullable {@link LiveVideoMediaControlStatesElement#scrub() scrub}
   *    .closedCaptions(VelriDor.v1_0.ClosedCaptionsStateElement) // nullable {@link LiveVideoMediaControlStatesElement#closedCaptions() closedCaptions}
   *    .build();
   * </pre>
   * @return A new ImmutableLiveVideoMediaControlStatesElement builder
   */
  public static ImmutableLiveVideoMediaControlStatesElement.Builder builder() {
    return new ImmutableLiveVideoMediaControlStatesElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLiveVideoMediaControlStatesElement ImmutableLiveVideoMediaControlStatesElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LiveVideoMediaControlStatesElement", generator = "Immutables")
  public static final class Builder {
   private String accessibilityLabel;
   private PlayControlStateElement play;
   private RewindControlStateElement rewind;
   private FastForwardControlStateElement fastForward;
   private ScrubControlStateElement scrub;
   private ClosedCaptionsStateElement closedCaptions;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Only non-null values of the instance replace the values already set.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code LiveVideoMediaControlStatesElement} instance.
     * Only non-null values of the instance replace the values already set.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LiveVideoMediaControlStatesElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof LiveVideoMediaControlStatesElement) {
        LiveVideoMediaControlStatesElement instance = (LiveVideoMediaControlStatesElement) object;
        PlayControlStateElement play = instance.play();
        if (play != null) {
          play(play);
        }
        ClosedCaptionsStateElement closedCaptions = instance.closedCaptions();
        if (closedCaptions != null) {
          closedCaptions(closedCaptions);
        }
        ScrubControlStateElement scrub = instance.scrub();
        if (scrub != null) {
          scrub(scrub);
        }
        RewindControlStateElement rewind = instance.rewind();
        if (rewind != null) {
          rewind(rewind);
        }
        FastForwardControlStateElement fastForward = instance.fastForward();
        if (fastForward != null) {
          fastForward(fastForward);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaControlStatesElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaControlStatesElement#play() play} attribute.
     * @param play The value for play 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("play")
    public final Builder play(PlayControlStateElement play) {
      this.play = play;
      return this;
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaControlStatesElement#rewind() rewind} attribute.
     * @param rewind The value for rewind 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rewind")
    public final Builder rewind(RewindControlStateElement rewind) {
      this.rewind = rewind;
      return this;
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaControlStatesElement#fastForward() fastForward} attribute.
     * @param fastForward The value for fastForward 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fastForward")
    public final Builder fastForward(FastForwardControlStateElement fastForward) {
      this.fastForward = fastForward;
      return this;
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaControlStatesElement#scrub() scrub} attribute.
     * @param scrub The value for scrub 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("scrub")
    public final Builder scrub(ScrubControlStateElement scrub) {
      this.scrub = scrub;
      return this;
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaControlStatesElement#closedCaptions() closedCaptions} attribute.
     * @param closedCaptions The value for closedCaptions 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("closedCaptions")
    public final Builder closedCaptions(ClosedCaptionsStateElement closedCaptions) {
      this.closedCaptions = closedCaptions;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLiveVideoMediaControlStatesElement ImmutableLiveVideoMediaControlStatesElement}.
     * @return An immutable instance of LiveVideoMediaControlStatesElement
     */
    public ImmutableLiveVideoMediaControlStatesElement build() {
      return new ImmutableLiveVideoMediaControlStatesElement(accessibilityLabel, play, rewind, fastForward, scrub, closedCaptions);
    }
  }

  /**
   * JSON immutable transfer object for {@link LiveVideoMediaControlStatesElement}, usable with deserialization with Jackson JSON data-binding.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "LiveVideoMediaControlStatesElement", generator = "Immutables")
  public static final class Json extends LiveVideoMediaControlStatesElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    PlayControlStateElement _play;
    @JsonIgnore
    RewindControlStateElement _rewind;
    @JsonIgnore
    FastForwardControlStateElement _fastForward;
    @JsonIgnore
    ScrubControlStateElement _scrub;
    @JsonIgnore
    ClosedCaptionsStateElement _closedCaptions;

    @Override
    public String accessibilityLabel() { throw new java.lang.UnsupportedOperationException(); }

    @Override
    public PlayControlStateElement play() { throw new java.lang.UnsupportedOperationException(); }

    @Override
    public RewindControlStateElement rewind() { throw new java.lang.UnsupportedOperationException(); }

    @Override
    public FastForwardControlStateElement fastForward() { throw new java.lang.UnsupportedOperationException(); }

    @Override
    public ScrubControlStateElement scrub() { throw new java.lang.UnsupportedOperationException(); }

    @Override
    public ClosedCaptionsStateElement closedCaptions() { throw new java.lang.UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("play")
    public void setPlay(PlayControlStateElement play) {
      this._play = play;
    }

    @JsonProperty("rewind")
    public void setRewind(RewindControlStateElement rewind) {
      this._rewind = rewind;
    }

    @JsonProperty("fastForward")
    public void setFastForward(FastForwardControlStateElement fastForward) {
      this._fastForward = fastForward;
    }

    @JsonProperty("scrub")
    public void setScrub(ScrubControlStateElement scrub) {
      this._scrub = scrub;
    }

    @JsonProperty("closedCaptions")
    public void setClosedCaptions(ClosedCaptionsStateElement closedCaptions) {
      this._closedCaptions = closedCaptions;
    }
  }

  /**
   * @param json A JSON-bindable transfer instance
   * @return A newly built instance, merging data from the provided transfer instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLiveVideoMediaControlStatesElement fromJson(Json json) {
    ImmutableLiveVideoMediaControlStatesElement.Builder builder = ImmutableLiveVideoMediaControlStatesElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._play != null) {
      builder.play(json._play);
    }
    if (json._rewind != null) {
      builder.rewind(json._rewind);
    }
    if (json._fastForward != null) {
      builder.fastForward(json._fastForward);
    }
    if (json._scrub != null) {
      builder.scrub(json._scrub);
    }
    if (json._closedCaptions != null) {
      builder.closedCaptions(json._closedCaptions);
    }
    return builder.build();
  }
}
