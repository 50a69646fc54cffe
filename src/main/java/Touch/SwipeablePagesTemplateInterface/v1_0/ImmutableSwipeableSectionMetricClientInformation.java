package Touch.SwipeablePagesTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SwipeableSectionMetricClientInformation", generator = "Immutables")
public final class ImmutableSwipeableSectionMetricClientInformation extends SwipeableSectionMetricClientInformation {
  private final String impressionTimestamp;
  private final String impressionEndTimestamp;
  private final ImpressionEndReason impressionEndReason;

  private ImmutableSwipeableSectionMetricClientInformation(
      String impressionTimestamp,
      String impressionEndTimestamp,
      ImpressionEndReason impressionEndReason) {
    this.impressionTimestamp = impressionTimestamp;
    this.impressionEndTimestamp = impressionEndTimestamp;
    this.impressionEndReason = impressionEndReason;
  }

  /**
   * @return The value of the {@code impressionTimestamp} attribute
   */
  @JsonProperty("impressionTimestamp")
  @Override
  public String impressionTimestamp() {
    return impressionTimestamp;
  }

  /**
   * @return The value of the {@code impressionEndTimestamp} attribute
   */
  @JsonProperty("impressionEndTimestamp")
  @Override
  public String impressionEndTimestamp() {
    return impressionEndTimestamp;
  }

  /**
   * @return The value of the {@code impressionEndReason} attribute
   */
  @JsonProperty("impressionEndReason")
  @Override
  public ImpressionEndReason impressionEndReason() {
    return impressionEndReason;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionMetricClientInformation#impressionTimestamp() impressionTimestamp} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for impressionTimestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionMetricClientInformation withImpressionTimestamp(String value) {
    if (Objects.equals(this.impressionTimestamp, value)) return this;
    return new ImmutableSwipeableSectionMetricClientInformation(value, this.impressionEndTimestamp, this.impressionEndReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionMetricClientInformation#impressionEndTimestamp() impressionEndTimestamp} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for impressionEndTimestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionMetricClientInformation withImpressionEndTimestamp(String value) {
    if (Objects.equals(this.impressionEndTimestamp, value)) return this;
    return new ImmutableSwipeableSectionMetricClientInformation(this.impressionTimestamp, value, this.impressionEndReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionMetricClientInformation#impressionEndReason() impressionEndReason} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for impressionEndReason
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionMetricClientInformation withImpressionEndReason(ImpressionEndReason value) {
    if (this.impressionEndReason == value) return this;
    return new ImmutableSwipeableSectionMetricClientInformation(this.impressionTimestamp, this.impressionEndTimestamp, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSwipeableSectionMetricClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSwipeableSectionMetricClientInformation
        && equalsByValue((ImmutableSwipeableSectionMetricClientInformation) another);
  }

  private boolean equalsByValue(ImmutableSwipeableSectionMetricClientInformation another) {
    return Objects.equals(impressionTimestamp, another.impressionTimestamp)
        && Objects.equals(impressionEndTimestamp, another.impressionEndTimestamp)
        && Objects.equals(impressionEndReason, another.impressionEndReason);
  }

  /**
   * Computes a hash code from attributes: {@code impressionTimestamp}, {@code impressionEndTimestamp}, {@code impressionEndReason}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(impressionTimestamp);
    h += (h << 5) + Objects.hashCode(impressionEndTimestamp);
    h += (h << 5) + Objects.hashCode(impressionEndReason);
    return h;
  }

  /**
   * Prints the immutable value {@code SwipeableSectionMetricClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SwipeableSectionMetricClientInformation{"
        + "impressionTimestamp=" + impressionTimestamp
        + ", impressionEndTimestamp=" + impressionEndTimestamp
        + ", impressionEndReason=" + impressionEndReason
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SwipeableSectionMetricClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ImmutableSwipeableSectionMetricClientInformation instance
   */
  public static ImmutableSwipeableSectionMetricClientInformation copyOf(SwipeableSectionMetricClientInformation instance) {
    if (instance instanceof ImmutableSwipeableSectionMetricClientInformation) {
      return (ImmutableSwipeableSectionMetricClientInformation) instance;
    }
    return ImmutableSwipeableSectionMetricClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSwipeableSectionMetricClientInformation ImmutableSwipeableSectionMetricClientInformation}.
   * <pre>
   * ImmutableSwipeableSectionMetricClientInformation.builder()
   *    .impressionTimestamp(String | null) // nullable {@link SwipeableSectionMetricClientInformation#impressionTimestamp() impressionTimestamp}
   *    .impressionEndTimestamp(String | null) // nullable {@link SwipeableSectionMetricClientInformation#impressionEndTimestamp() impressionEndTimestamp}
   *    .impressionEndReason(ImpressionEndReason | null) // nullable {@link SwipeableSectionMetricClientInformation#impressionEndReason() impressionEndReason}
   *    .build();
   * </pre>
   * @return A new ImmutableSwipeableSectionMetricClientInformation builder
   */
  public static ImmutableSwipeableSectionMetricClientInformation.Builder builder() {
    return new ImmutableSwipeableSectionMetricClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSwipeableSectionMetricClientInformation ImmutableSwipeableSectionMetricClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SwipeableSectionMetricClientInformation", generator = "Immutables")
  public static final class Builder {
    private String impressionTimestamp;
    private String impressionEndTimestamp;
    private ImpressionEndReason impressionEndReason;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SwipeableSectionMetricClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SwipeableSectionMetricClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      String impressionTimestampValue = instance.impressionTimestamp();
      if (impressionTimestampValue != null) {
        impressionTimestamp(impressionTimestampValue);
      }
      String impressionEndTimestampValue = instance.impressionEndTimestamp();
      if (impressionEndTimestampValue != null) {
        impressionEndTimestamp(impressionEndTimestampValue);
      }
      ImpressionEndReason impressionEndReasonValue = instance.impressionEndReason();
      if (impressionEndReasonValue != null) {
        impressionEndReason(impressionEndReasonValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SwipeableSectionMetricClientInformation#impressionTimestamp() impressionTimestamp} attribute.
     * @param impressionTimestamp The value for impressionTimestamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("impressionTimestamp")
    public final Builder impressionTimestamp(String impressionTimestamp) {
      this.impressionTimestamp = impressionTimestamp;
      return this;
    }

    /**
     * Initializes the value for the {@link SwipeableSectionMetricClientInformation#impressionEndTimestamp() impressionEndTimestamp} attribute.
     * @param impressionEndTimestamp The value for impressionEndTimestamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("impressionEndTimestamp")
    public final Builder impressionEndTimestamp(String impressionEndTimestamp) {
      this.impressionEndTimestamp = impressionEndTimestamp;
      return this;
    }

    /**
     * Initializes the value for the {@link SwipeableSectionMetricClientInformation#impressionEndReason() impressionEndReason} attribute.
     * @param impressionEndReason The value for impressionEndReason (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("impressionEndReason")
    public final Builder impressionEndReason(ImpressionEndReason impressionEndReason) {
      this.impressionEndReason = impressionEndReason;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSwipeableSectionMetricClientInformation ImmutableSwipeableSectionMetricClientInformation}.
     * @return An immutable instance of SwipeableSectionMetricClientInformation
     */
    public ImmutableSwipeableSectionMetricClientInformation build() {
      return new ImmutableSwipeableSectionMetricClientInformation(impressionTimestamp, impressionEndTimestamp, impressionEndReason);
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSwipeableSectionMetricClientInformation fromJson(Json json) {
    Builder builder = ImmutableSwipeableSectionMetricClientInformation.builder();
    if (json._impressionTimestamp != null) {
      builder.impressionTimestamp(json._impressionTimestamp);
    }
    if (json._impressionEndTimestamp != null) {
      builder.impressionEndTimestamp(json._impressionEndTimestamp);
    }
    if (json._impressionEndReason != null) {
      builder.impressionEndReason(json._impressionEndReason);
    }
    return builder.build();
  }

  /**
   * JSON representation with raw values for the specified abstract type
   * and attribute {@code SwipeableSectionMetricClientInformation}.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SwipeableSectionMetricClientInformation", generator = "Immutables")
  @Deprecated
  public static final class Json extends SwipeableSectionMetricClientInformation {
    @JsonIgnore String _impressionTimestamp;
    @JsonIgnore String _impressionEndTimestamp;
    @JsonIgnore ImpressionEndReason _impressionEndReason;

    @JsonProperty("impressionTimestamp")
    public void setImpressionTimestamp(String impressionTimestamp) {
      this._impressionTimestamp = impressionTimestamp;
    }

    @JsonProperty("impressionEndTimestamp")
    public void setImpressionEndTimestamp(String impressionEndTimestamp) {
      this._impressionEndTimestamp = impressionEndTimestamp;
    }

    @JsonProperty("impressionEndReason")
    public void setImpressionEndReason(ImpressionEndReason impressionEndReason) {
      this._impressionEndReason = impressionEndReason;
    }

    @Override
    public String impressionTimestamp() { throw new UnsupportedOperationException(); }

    @Override
    public String impressionEndTimestamp() { throw new UnsupportedOperationException(); }

    @Override
    public ImpressionEndReason impressionEndReason() { throw new UnsupportedOperationException(); }
  }
}
