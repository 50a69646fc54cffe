package PriraLix.v1_0.Directive;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TimeIntervalFieldReplacement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableTimeIntervalFieldReplacement
extends TimeIntervalFieldReplacement {
  private final String fieldName;
  private final String valueSource;
  private final String timeFormat;
  private final boolean allowNull;

  private ImmutableTimeIntervalFieldReplacement(ImmutableTimeIntervalFieldReplacement.Builder builder) {
    this.fieldName = builder.fieldName;
    this.valueSource = builder.valueSource;
    this.timeFormat = builder.timeFormat;
    if (builder.allowNullIsSet()) {
      this.allowNull = builder.allowNull;
    } else {
      this.allowNull = super.allowNull();
    }
  }

  private ImmutableTimeIntervalFieldReplacement(
      String fieldName,
      String valueSource,
      String timeFormat,
      boolean allowNull) {
    this.fieldName = fieldName;
    this.valueSource = valueSource;
    this.timeFormat = timeFormat;
    this.allowNull = allowNull;
  }

  /**
   * @return The value of the {@code fieldName} attribute
   */
  @JsonProperty(required = true, value = "fieldName")
  @Override
  public String fieldName() {
    return fieldName;
  }

  /**
   * @return The value of the {@code valueSource} attribute
   */
  @JsonProperty(required = true, value = "valueSource")
  @Override
  public String valueSource() {
    return valueSource;
  }

  /**
   * @return The value of the {@code timeFormat} attribute
   */
  @JsonProperty(required = true, value = "timeFormat")
  @Override
  public String timeFormat() {
    return timeFormat;
  }

  /**
   * @return The value of the {@code allowNull} attribute
   */
  @JsonProperty(required = false, value = "allowNull")
  @Override
  public boolean allowNull() {
    return allowNull;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimeIntervalFieldReplacement#fieldName() fieldName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fieldName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimeIntervalFieldReplacement withFieldName(String value) {
    String newValue = Objects.requireNonNull(value, "fieldName");
    if (this.fieldName.equals(newValue)) return this;
    return new ImmutableTimeIntervalFieldReplacement(newValue, this.valueSource, this.timeFormat, this.allowNull);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimeIntervalFieldReplacement#valueSource() valueSource} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueSource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimeIntervalFieldReplacement withValueSource(String value) {
    String newValue = Objects.requireNonNull(value, "valueSource");
    if (this.valueSource.equals(newValue)) return this;
    return new ImmutableTimeIntervalFieldReplacement(this.fieldName, newValue, this.timeFormat, this.allowNull);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimeIntervalFieldReplacement#timeFormat() timeFormat} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeFormat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimeIntervalFieldReplacement withTimeFormat(String value) {
    String newValue = Objects.requireNonNull(value, "timeFormat");
    if (this.timeFormat.equals(newValue)) return this;
    return new ImmutableTimeIntervalFieldReplacement(this.fieldName, this.valueSource, newValue, this.allowNull);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimeIntervalFieldReplacement#allowNull() allowNull} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowNull
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimeIntervalFieldReplacement withAllowNull(boolean value) {
    if (this.allowNull == value) return this;
    return new ImmutableTimeIntervalFieldReplacement(this.fieldName, this.valueSource, this.timeFormat, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTimeIntervalFieldReplacement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTimeIntervalFieldReplacement
        && equalsByValue((ImmutableTimeIntervalFieldReplacement) another);
  }

  private boolean equalsByValue(ImmutableTimeIntervalFieldReplacement another) {
    return fieldName.equals(another.fieldName)
        && valueSource.equals(another.valueSource)
        && timeFormat.equals(another.timeFormat)
        && allowNull == another.allowNull;
  }

  /**
   * Computes a hash code from attributes: {@code fieldName}, {@code valueSource}, {@code timeFormat}, {@code allowNull}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + fieldName.hashCode();
    h += (h << 5) + valueSource.hashCode();
    h += (h << 5) + timeFormat.hashCode();
    h += (h << 5) + Boolean.hashCode(allowNull);
    return h;
  }

  /**
   * Prints the immutable value {@code TimeIntervalFieldReplacement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TimeIntervalFieldReplacement{fieldName=" + fieldName
        + ", valueSource=" + valueSource
        + ", timeFormat=" + timeFormat
        + ", allowNull=" + allowNull
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TimeIntervalFieldReplacement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TimeIntervalFieldReplacement instance
   */
  public static ImmutableTimeIntervalFieldReplacement copyOf(TimeIntervalFieldReplacement instance) {
    if (instance instanceof ImmutableTimeIntervalFieldReplacement) {
      return (ImmutableTimeIntervalFieldReplacement) instance;
    }
    return ImmutableTimeIntervalFieldReplacement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTimeIntervalFieldReplacement ImmutableTimeIntervalFieldReplacement}.
   * <pre>
   * ImmutableTimeIntervalFieldReplacement.builder()
   *    .fieldName(String) // required {@link TimeIntervalFieldReplacement#fieldName() fieldName}
   *    .valueSource(String) // required {@link TimeIntervalFieldReplacement#valueSource() valueSource}
   *    .timeFormat(String) // required {@link TimeIntervalFieldReplacement#timeFormat() timeFormat}
   *    .allowNull(boolean) // optional {@link TimeIntervalFieldReplacement#allowNull() allowNull}
   *    .build();
   * </pre>
   * @return A new ImmutableTimeIntervalFieldReplacement builder
   */
  public static ImmutableTimeIntervalFieldReplacement.Builder builder() {
    return new ImmutableTimeIntervalFieldReplacement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTimeIntervalFieldReplacement ImmutableTimeIntervalFieldReplacement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TimeIntervalFieldReplacement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_FIELD_NAME = 0x1L;
    private static final long INIT_BIT_VALUE_SOURCE = 0x2L;
    private static final long INIT_BIT_TIME_FORMAT = 0x4L;
    private static final long OPT_BIT_ALLOW_NULL = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private String fieldName;
    private String valueSource;
    private String timeFormat;
    private boolean allowNull;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TimeIntervalFieldReplacement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableTimeIntervalFieldReplacement.Builder from(TimeIntervalFieldReplacement instance) {
      Objects.requireNonNull(instance, "instance");
      fieldName(instance.fieldName());
      valueSource(instance.valueSource());
      timeFormat(instance.timeFormat());
      allowNull(instance.allowNull());
      return this;
    }

    /**
     * Initializes the value for the {@link TimeIntervalFieldReplacement#fieldName() fieldName} attribute.
     * @param fieldName The value for fieldName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "fieldName")
    public final ImmutableTimeIntervalFieldReplacement.Builder fieldName(String fieldName) {
      this.fieldName = Objects.requireNonNull(fieldName, "fieldName");
      initBits &= ~INIT_BIT_FIELD_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link TimeIntervalFieldReplacement#valueSource() valueSource} attribute.
     * @param valueSource The value for valueSource 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "valueSource")
    public final ImmutableTimeIntervalFieldReplacement.Builder valueSource(String valueSource) {
      this.valueSource = Objects.requireNonNull(valueSource, "valueSource");
      initBits &= ~INIT_BIT_VALUE_SOURCE;
      return this;
    }

    /**
     * Initializes the value for the {@link TimeIntervalFieldReplacement#timeFormat() timeFormat} attribute.
     * @param timeFormat The value for timeFormat 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "timeFormat")
    public final ImmutableTimeIntervalFieldReplacement.Builder timeFormat(String timeFormat) {
      this.timeFormat = Objects.requireNonNull(timeFormat, "timeFormat");
      initBits &= ~INIT_BIT_TIME_FORMAT;
      return this;
    }

    /**
     * Initializes the value for the {@link TimeIntervalFieldReplacement#allowNull() allowNull} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link TimeIntervalFieldReplacement#allowNull() allowNull}.
     * @param allowNull The value for allowNull 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "allowNull")
    public final ImmutableTimeIntervalFieldReplacement.Builder allowNull(boolean allowNull) {
      this.allowNull = allowNull;
      optBits |= OPT_BIT_ALLOW_NULL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTimeIntervalFieldReplacement ImmutableTimeIntervalFieldReplacement}.
     * @return An immutable instance of TimeIntervalFieldReplacement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTimeIntervalFieldReplacement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTimeIntervalFieldReplacement(this);
    }

    private boolean allowNullIsSet() {
      return (optBits & OPT_BIT_ALLOW_NULL) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FIELD_NAME) != 0) attributes.add("fieldName");
      if ((initBits & INIT_BIT_VALUE_SOURCE) != 0) attributes.add("valueSource");
      if ((initBits & INIT_BIT_TIME_FORMAT) != 0) attributes.add("timeFormat");
      return "Cannot build TimeIntervalFieldReplacement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder that Jackson fills while reading JSON; converted by {@link #fromJson(Json)}.
   */
  @Generated(from = "TimeIntervalFieldReplacement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends TimeIntervalFieldReplacement {
    @JsonIgnore String _fieldName;
    @JsonIgnore String _valueSource;
    @JsonIgnore String _timeFormat;
    @JsonIgnore boolean _allowNull;
    @JsonIgnore boolean allowNullIsSet;

    public Json() {
    }

    @Override
    public String fieldName() { throw new UnsupportedOperationException(); }

    @Override
    public String valueSource() { throw new UnsupportedOperationException(); }

    @Override
    public String timeFormat() { throw new UnsupportedOperationException(); }

    @Override
    public boolean allowNull() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "fieldName")
    public void setFieldName(String fieldName) {
      this._fieldName = fieldName;
    }

    @JsonProperty(required = true, value = "valueSource")
    public void setValueSource(String valueSource) {
      this._valueSource = valueSource;
    }

    @JsonProperty(required = true, value = "timeFormat")
    public void setTimeFormat(String timeFormat) {
      this._timeFormat = timeFormat;
    }

    @JsonProperty(required = false, value = "allowNull")
    public void setAllowNull(boolean allowNull) {
      this._allowNull = allowNull;
      this.allowNullIsSet = true;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTimeIntervalFieldReplacement fromJson(Json json) {
    ImmutableTimeIntervalFieldReplacement.Builder builder = ImmutableTimeIntervalFieldReplacement.builder();
    if (json._fieldName != null) {
      builder.fieldName(json._fieldName);
    }
    if (json._valueSource != null) {
      builder.valueSource(json._valueSource);
    }
    if (json._timeFormat != null) {
      builder.timeFormat(json._timeFormat);
    }
    if (json.allowNullIsSet) {
      builder.allowNull(json._allowNull);
    }
    return builder.build();
  }
}
