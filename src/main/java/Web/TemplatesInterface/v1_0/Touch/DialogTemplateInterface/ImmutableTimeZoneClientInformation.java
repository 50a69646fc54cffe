package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link TimeZoneClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTimeZoneClientInformation.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableTimeZoneClientInformation.copyOf()}.
 */
@Generated(from = "TimeZoneClientInformation", generator = "Immutables")
public final class ImmutableTimeZoneClientInformation extends TimeZoneClientInformation {
  private final String timeZoneName;

  private ImmutableTimeZoneClientInformation(String timeZoneName) {
    this.timeZoneName = timeZoneName;
  }

  private boolean equalsByValue(ImmutableTimeZoneClientInformation none) {
    return timeZoneName.equals(none.timeZoneName);
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "timeZoneName")
  @Override
  public String timeZoneName() {
    return timeZoneName;
  }

  /**
   * Copy the current immutable object with a new value for the timeZoneName attribute.
   * @param value A new value for timeZoneName
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableTimeZoneClientInformation withTimeZoneName(String value) {
    Objects.requireNonNull(value, "timeZoneName");
    if (this.timeZoneName.equals(value)) return this;
    return new ImmutableTimeZoneClientInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTimeZoneClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTimeZoneClientInformation
        && equalsByValue((ImmutableTimeZoneClientInformation) another);
  }

  /**
   * Computes a hash code from attributes: {@code timeZoneName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + timeZoneName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TimeZoneClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TimeZoneClientInformation{"
        + "timeZoneName=" + timeZoneName
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TimeZoneClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TimeZoneClientInformation instance
   */
  public static ImmutableTimeZoneClientInformation copyOf(TimeZoneClientInformation instance) {
    if (instance instanceof ImmutableTimeZoneClientInformation) {
      return (ImmutableTimeZoneClientInformation) instance;
    }
    return ImmutableTimeZoneClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTimeZoneClientInformation ImmutableTimeZoneClientInformation}.
   * <pre>
   * ImmutableTimeZoneClientInformation.builder()
   *    .timeZoneName(String) // required {@link TimeZoneClientInformation#timeZoneName() timeZoneName}
   *    .build();
   * </pre>
   * @return A new ImmutableTimeZoneClientInformation builder
   */
  public static ImmutableTimeZoneClientInformation.Builder builder() {
    return new ImmutableTimeZoneClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTimeZoneClientInformation ImmutableTimeZoneClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TimeZoneClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TIME_ZONE_NAME = 0x1L;
    private long initBits = 0x1L;

    private String timeZoneName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TimeZoneClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TimeZoneClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      timeZoneName(instance.timeZoneName());
      return this;
    }

    /**
     * Initializes the value for the {@link TimeZoneClientInformation#timeZoneName() timeZoneName} attribute.
     * @param timeZoneName The value for timeZoneName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "timeZoneName")
    public final Builder timeZoneName(String timeZoneName) {
      this.timeZoneName = Objects.requireNonNull(timeZoneName, "timeZoneName");
      initBits &= ~INIT_BIT_TIME_ZONE_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTimeZoneClientInformation ImmutableTimeZoneClientInformation}.
     * @return An immutable instance of TimeZoneClientInformation
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableTimeZoneClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTimeZoneClientInformation(timeZoneName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TIME_ZONE_NAME) != 0) attributes.add("timeZoneName");
      return "Cannot build TimeZoneClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON creator (for Jackson).
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTimeZoneClientInformation fromJson(Json json) {
    ImmutableTimeZoneClientInformation.Builder builder = ImmutableTimeZoneClientInformation.builder();
    if (json._timeZoneName != null) {
      builder.timeZoneName(json._timeZoneName);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "TimeZoneClientInformation", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends TimeZoneClientInformation {
    @JsonIgnore String _timeZoneName;
    @JsonProperty(required = true, value = "timeZoneName")
    public void setTimeZoneName(String timeZoneName) {
      this._timeZoneName = timeZoneName;
    }
    @Override
    public String timeZoneName() { throw new UnsupportedOperationException(); }
  }
}
