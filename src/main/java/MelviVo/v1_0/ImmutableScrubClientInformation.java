package MelviVo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ScrubClientInformation", generator = "Immutables")
public final class ImmutableScrubClientInformation extends ScrubClientInformation {
  private final Integer currentTime;
  private final Integer scrubTime;

  private ImmutableScrubClientInformation(Integer currentTime, Integer scrubTime) {
    this.currentTime = currentTime;
    this.scrubTime = scrubTime;
  }

  /**
   * @return The value of the {@code currentTime} attribute
   */
  @JsonProperty("currentTime")
  @Override
  public Integer currentTime() {
    return currentTime;
  }

  /**
   * @return The value of the {@code scrubTime} attribute
   */
  @JsonProperty("scrubTime")
  @Override
  public Integer scrubTime() {
    return scrubTime;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScrubClientInformation#currentTime() currentTime} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScrubClientInformation withCurrentTime(Integer value) {
    if (Objects.equals(this.currentTime, value)) return this;
    return new ImmutableScrubClientInformation(value, this.scrubTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScrubClientInformation#scrubTime() scrubTime} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for scrubTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScrubClientInformation withScrubTime(Integer value) {
    if (Objects.equals(this.scrubTime, value)) return this;
    return new ImmutableScrubClientInformation(this.currentTime, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableScrubClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableScrubClientInformation
        && equalsByValue((ImmutableScrubClientInformation) another);
  }

  private boolean equalsByValue(ImmutableScrubClientInformation another) {
    return Objects.equals(currentTime, another.currentTime)
        && Objects.equals(scrubTime, another.scrubTime);
  }

  /**
   * Computes a hash code from attributes: {@code currentTime}, {@code scrubTime}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(currentTime);
    h += (h << 5) + Objects.hashCode(scrubTime);
    return h;
  }

  /**
   * Prints the immutable value {@code ScrubClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ScrubClientInformation");
    builder.append("{");
    builder.append("currentTime=").append(currentTime);
    builder.append(", ");
    builder.append("scrubTime=").append(scrubTime);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ScrubClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ScrubClientInformation instance
   */
  public static ImmutableScrubClientInformation copyOf(ScrubClientInformation instance) {
    if (instance instanceof ImmutableScrubClientInformation) {
      return (ImmutableScrubClientInformation) instance;
    }
    return ImmutableScrubClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableScrubClientInformation ImmutableScrubClientInformation}.
   * <pre>
   * ImmutableScrubClientInformation.builder()
   *    .currentTime(Integer | null) // nullable {@link ScrubClientInformation#currentTime() currentTime}
   *    .scrubTime(Integer | null) // nullable {@link ScrubClientInformation#scrubTime() scrubTime}
   *    .build();
   * </pre>
   * @return A new ImmutableScrubClientInformation builder
   */
  public static ImmutableScrubClientInformation.Builder builder() {
    return new ImmutableScrubClientInformation.Builder();
  }

  /**
   * Serialized representation to allow only deserialization to Json DTO. Not intended to be used directly.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ScrubClientInformation", generator = "Immutables")
  @Deprecated
  public static final class Json extends ScrubClientInformation {
    @JsonIgnore
    Integer _currentTime;
    @JsonIgnore
    Integer _scrubTime;

    @Override
    public Integer currentTime() { throw new UnsupportedOperationException(); }

    @Override
    public Integer scrubTime() { throw new UnsupportedOperationException(); }

    @JsonProperty("currentTime")
    public void setCurrentTime(Integer currentTime) {
      this._currentTime = currentTime;
    }

    @JsonProperty("scrubTime")
    public void setScrubTime(Integer scrubTime) {
      this._scrubTime = scrubTime;
    }
  }

  /**
   * Creates an immutable instance of {@link ScrubClientInformation} from a Json serialized instance.
   * Attributes values are initialized by delegate creator properties.
   * @param json A JSON-bindable DTO for immutable value initialization
   * @return An immutable value type
   * @deprecated This method is public only as an implementation detail of {@code Json} serialization
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableScrubClientInformation fromJson(Json json) {
    ImmutableScrubClientInformation.Builder builder = ImmutableScrubClientInformation.builder();
    if (json._currentTime != null) {
      builder.currentTime(json._currentTime);
    }
    if (json._scrubTime != null) {
      builder.scrubTime(json._scrubTime);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableScrubClientInformation ImmutableScrubClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ScrubClientInformation", generator = "Immutables")
  public static final class Builder {

    private Integer currentTime;
    private Integer scrubTime;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ScrubClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ScrubClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      Integer currentTimeValue = instance.currentTime();
      if (currentTimeValue != null) {
        currentTime(currentTimeValue);
      }
      Integer scrubTimeValue = instance.scrubTime();
      if (scrubTimeValue != null) {
        scrubTime(scrubTimeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ScrubClientInformation#currentTime() currentTime} attribute.
     * @param currentTime The value for currentTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currentTime")
    public final Builder currentTime(Integer currentTime) {
      this.currentTime = currentTime;
      return this;
    }

    /**
     * Initializes the value for the {@link ScrubClientInformation#scrubTime() scrubTime} attribute.
     * @param scrubTime The value for scrubTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("scrubTime")
    public final Builder scrubTime(Integer scrubTime) {
      this.scrubTime = scrubTime;
      return this;
    }

    /**
     * Builds a new {@link ImmutableScrubClientInformation ImmutableScrubClientInformation}.
     * @return An immutable instance of ScrubClientInformation
     */
    public ImmutableScrubClientInformation build() {
      return new ImmutableScrubClientInformation(currentTime, scrubTime);
    }
  }
}
