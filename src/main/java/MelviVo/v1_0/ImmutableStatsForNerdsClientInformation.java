package MelviVo.v1_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline5;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "StatsForNerdsClientInformation", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableStatsForNerdsClientInformation
    extends StatsForNerdsClientInformation {
  private final Integer bitDepth;
  private final Double sampleRate;
  private final Integer highestAvailableBitDepth;
  private final Double highestAvailableSampleRate;

  private ImmutableStatsForNerdsClientInformation(
      Integer bitDepth,
      Double sampleRate,
      Integer highestAvailableBitDepth,
      Double highestAvailableSampleRate) {
    this.bitDepth = bitDepth;
    this.sampleRate = sampleRate;
    this.highestAvailableBitDepth = highestAvailableBitDepth;
    this.highestAvailableSampleRate = highestAvailableSampleRate;
  }

  /**
   * @return The value of the {@code bitDepth} attribute
   */
  @JsonProperty(required=true, value = "bitDepth")
  @Override
  public Integer bitDepth() {
    return bitDepth;
  }

  /**
   * @return The value of the {@code sampleRate} attribute
   */
  @JsonProperty(required=true, value = "sampleRate")
  @Override
  public Double sampleRate() {
    return sampleRate;
  }

  /**
   * @return The value of the {@code highestAvailableBitDepth} attribute
   */
  @JsonProperty(required=true, value = "highestAvailableBitDepth")
  @Override
  public Integer highestAvailableBitDepth() {
    return highestAvailableBitDepth;
  }

  /**
   * @return The value of the {@code highestAvailableSampleRate} attribute
   */
  @JsonProperty(required=true, value = "highestAvailableSampleRate")
  @Override
  public Double highestAvailableSampleRate() {
    return highestAvailableSampleRate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsForNerdsClientInformation#bitDepth() bitDepth} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bitDepth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsForNerdsClientInformation withBitDepth(Integer value) {
    if (this.bitDepth.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "bitDepth");
    return new ImmutableStatsForNerdsClientInformation(newValue, this.sampleRate, this.highestAvailableBitDepth, this.highestAvailableSampleRate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsForNerdsClientInformation#sampleRate() sampleRate} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sampleRate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsForNerdsClientInformation withSampleRate(Double value) {
    if (this.sampleRate.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "sampleRate");
    return new ImmutableStatsForNerdsClientInformation(this.bitDepth, newValue, this.highestAvailableBitDepth, this.highestAvailableSampleRate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsForNerdsClientInformation#highestAvailableBitDepth() highestAvailableBitDepth} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for highestAvailableBitDepth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsForNerdsClientInformation withHighestAvailableBitDepth(Integer value) {
    if (this.highestAvailableBitDepth.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "highestAvailableBitDepth");
    return new ImmutableStatsForNerdsClientInformation(this.bitDepth, this.sampleRate, newValue, this.highestAvailableSampleRate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsForNerdsClientInformation#highestAvailableSampleRate() highestAvailableSampleRate} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for highestAvailableSampleRate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsForNerdsClientInformation withHighestAvailableSampleRate(Double value) {
    if (this.highestAvailableSampleRate.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "highestAvailableSampleRate");
    return new ImmutableStatsForNerdsClientInformation(this.bitDepth, this.sampleRate, this.highestAvailableBitDepth, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatsForNerdsClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStatsForNerdsClientInformation
        && equalsByValue((ImmutableStatsForNerdsClientInformation) another);
  }

  private boolean equalsByValue(ImmutableStatsForNerdsClientInformation another) {
    return bitDepth.equals(another.bitDepth)
        && sampleRate.equals(another.sampleRate)
        && highestAvailableBitDepth.equals(another.highestAvailableBitDepth)
        && highestAvailableSampleRate.equals(another.highestAvailableSampleRate);
  }

  /**
   * Computes a hash code from attributes: {@code bitDepth}, {@code sampleRate}, {@code highestAvailableBitDepth}, {@code highestAvailableSampleRate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + bitDepth.hashCode();
    h += (h << 5) + sampleRate.hashCode();
    h += (h << 5) + highestAvailableBitDepth.hashCode();
    h += (h << 5) + highestAvailableSampleRate.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StatsForNerdsClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StatsForNerdsClientInformation{"
        + "bitDepth=" + bitDepth
        + ", sampleRate=" + sampleRate
        + ", highestAvailableBitDepth=" + highestAvailableBitDepth
        + ", highestAvailableSampleRate=" + highestAvailableSampleRate
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link StatsForNerdsClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatsForNerdsClientInformation instance
   */
  public static ImmutableStatsForNerdsClientInformation copyOf(StatsForNerdsClientInformation instance) {
    if (instance instanceof ImmutableStatsForNerdsClientInformation) {
      return (ImmutableStatsForNerdsClientInformation) instance;
    }
    return ImmutableStatsForNerdsClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStatsForNerdsClientInformation ImmutableStatsForNerdsClientInformation}.
   * <pre>
   * ImmutableStatsForNerdsClientInformation.builder()
   *    .bitDepth(Integer) // required {@link StatsForNerdsClientInformation#bitDepth() bitDepth}
   *    .sampleRate(Double) // required {@link StatsForNerdsClientInformation#sampleRate() sampleRate}
   *    .highestAvailableBitDepth(Integer) // required {@link StatsForNerdsClientInformation#highestAvailableBitDepth() highestAvailableBitDepth}
   *    .highestAvailableSampleRate(Double) // required {@link StatsForNerdsClientInformation#highestAvailableSampleRate() highestAvailableSampleRate}
   *    .build();
   * </pre>
   * @return A new ImmutableStatsForNerdsClientInformation builder
   */
  public static ImmutableStatsForNerdsClientInformation.Builder builder() {
    return new ImmutableStatsForNerdsClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatsForNerdsClientInformation ImmutableStatsForNerdsClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StatsForNerdsClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_BIT_DEPTH = 0x1L;
    private static final long INIT_BIT_SAMPLE_RATE = 0x2L;
    private static final long INIT_BIT_HIGHEST_AVAILABLE_BIT_DEPTH = 0x4L;
    private static final long INIT_BIT_HIGHEST_AVAILABLE_SAMPLE_RATE = 0x8L;
    private long initBits = 0xfL;

    private Integer bitDepth;
    private Double sampleRate;
    private Integer highestAvailableBitDepth;
    private Double highestAvailableSampleRate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatsForNerdsClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsForNerdsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      bitDepth(instance.bitDepth());
      sampleRate(instance.sampleRate());
      highestAvailableBitDepth(instance.highestAvailableBitDepth());
      highestAvailableSampleRate(instance.highestAvailableSampleRate());
      return this;
    }

    /**
     * Initializes the value for the {@link StatsForNerdsClientInformation#bitDepth() bitDepth} attribute.
     * @param bitDepth The value for bitDepth 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required=true, value = "bitDepth")
    public final Builder bitDepth(Integer bitDepth) {
      this.bitDepth = Objects.requireNonNull(bitDepth, "bitDepth");
      initBits &= ~INIT_BIT_BIT_DEPTH;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsForNerdsClientInformation#sampleRate() sampleRate} attribute.
     * @param sampleRate The value for sampleRate 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required=true, value = "sampleRate")
    public final Builder sampleRate(Double sampleRate) {
      this.sampleRate = Objects.requireNonNull(sampleRate, "sampleRate");
      initBits &= ~INIT_BIT_SAMPLE_RATE;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsForNerdsClientInformation#highestAvailableBitDepth() highestAvailableBitDepth} attribute.
     * @param highestAvailableBitDepth The value for highestAvailableBitDepth 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required=true, value = "highestAvailableBitDepth")
    public final Builder highestAvailableBitDepth(Integer highestAvailableBitDepth) {
      this.highestAvailableBitDepth = Objects.requireNonNull(highestAvailableBitDepth, "highestAvailableBitDepth");
      initBits &= ~INIT_BIT_HIGHEST_AVAILABLE_BIT_DEPTH;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsForNerdsClientInformation#highestAvailableSampleRate() highestAvailableSampleRate} attribute.
     * @param highestAvailableSampleRate The value for highestAvailableSampleRate 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required=true, value = "highestAvailableSampleRate")
    public final Builder highestAvailableSampleRate(Double highestAvailableSampleRate) {
      this.highestAvailableSampleRate = Objects.requireNonNull(highestAvailableSampleRate, "highestAvailableSampleRate");
      initBits &= ~INIT_BIT_HIGHEST_AVAILABLE_SAMPLE_RATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatsForNerdsClientInformation ImmutableStatsForNerdsClientInformation}.
     * @return An immutable instance of StatsForNerdsClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStatsForNerdsClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStatsForNerdsClientInformation(
          bitDepth,
          sampleRate,
          highestAvailableBitDepth,
          highestAvailableSampleRate);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BIT_DEPTH) != 0) attributes.add("bitDepth");
      if ((initBits & INIT_BIT_SAMPLE_RATE) != 0) attributes.add("sampleRate");
      if ((initBits & INIT_BIT_HIGHEST_AVAILABLE_BIT_DEPTH) != 0) attributes.add("highestAvailableBitDepth");
      if ((initBits & INIT_BIT_HIGHEST_AVAILABLE_SAMPLE_RATE) != 0) attributes.add("highestAvailableSampleRate");
      return "Cannot build StatsForNerdsClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Non-thread-safe; Do not reuse. Bean-style builder for deserialization only.
   * This instance is not suitable for use outside of deserialization.
   * The only accessible methods are setter methods annotated with {@link JsonProperty}.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "StatsForNerdsClientInformation", generator = "Immutables")
  public static final class Json extends StatsForNerdsClientInformation {
    @JsonIgnore
    Integer _bitDepth;
    @JsonIgnore
    Double _sampleRate;
    @JsonIgnore
    Integer _highestAvailableBitDepth;
    @JsonIgnore
    Double _highestAvailableSampleRate;
    @JsonProperty(required=true, value = "bitDepth")
    public void setBitDepth(Integer bitDepth) {
      this._bitDepth = bitDepth;
    }
    @JsonProperty(required=true, value = "sampleRate")
    public void setSampleRate(Double sampleRate) {
      this._sampleRate = sampleRate;
    }
    @JsonProperty(required=true, value = "highestAvailableBitDepth")
    public void setHighestAvailableBitDepth(Integer highestAvailableBitDepth) {
      this._highestAvailableBitDepth = highestAvailableBitDepth;
    }
    @JsonProperty(required=true, value = "highestAvailableSampleRate")
    public void setHighestAvailableSampleRate(Double highestAvailableSampleRate) {
      this._highestAvailableSampleRate = highestAvailableSampleRate;
    }
    @Override
    public Integer bitDepth() { throw new UnsupportedOperationException(); }
    @Override
    public Double sampleRate() { throw new UnsupportedOperationException(); }
    @Override
    public Integer highestAvailableBitDepth() { throw new UnsupportedOperationException(); }
    @Override
    public Double highestAvailableSampleRate() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStatsForNerdsClientInformation fromJson(Json json) {
    ImmutableStatsForNerdsClientInformation.Builder builder = ImmutableStatsForNerdsClientInformation.builder();
    if (json._bitDepth != null) {
      builder.bitDepth(json._bitDepth);
    }
    if (json._sampleRate != null) {
      builder.sampleRate(json._sampleRate);
    }
    if (json._highestAvailableBitDepth != null) {
      builder.highestAvailableBitDepth(json._highestAvailableBitDepth);
    }
    if (json._highestAvailableSampleRate != null) {
      builder.highestAvailableSampleRate(json._highestAvailableSampleRate);
    }
    return builder.build();
  }
}
