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

@Generated(from = "BooleanFieldReplacement", generator = "Immutables")
public final class ImmutableBooleanFieldReplacement extends BooleanFieldReplacement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  private transient volatile InitShim initShim = new InitShim();

  private final String fieldName;
  private final String valueSource;
  private final boolean allowNull;
  private final boolean applyNegation;

  private ImmutableBooleanFieldReplacement(ImmutableBooleanFieldReplacement.Builder builder) {
    this.fieldName = builder.fieldName;
    this.valueSource = builder.valueSource;
    
    if (builder.allowNullIsSet()) {
      initShim.allowNull(builder.allowNull);
    }
    if (builder.applyNegationIsSet()) {
      initShim.applyNegation(builder.applyNegation);
    }
    this.allowNull = initShim.allowNull();
    
    this.applyNegation = initShim.applyNegation();
    
    
    this.initShim = null;
  }

  private ImmutableBooleanFieldReplacement(
      String fieldName,
      String valueSource,
      boolean allowNull,
      boolean applyNegation) {
    this.fieldName = fieldName;
    this.valueSource = valueSource;
    this.allowNull = allowNull;
    this.applyNegation = applyNegation;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code allowNull} attribute
   */
  @JsonProperty("allowNull")
  @Override
  public boolean allowNull() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.allowNull()
        : this.allowNull;
  }

  /**
   * @return The value of the {@code applyNegation} attribute
   */
  @JsonProperty("applyNegation")
  @Override
  public boolean applyNegation() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.applyNegation()
        : this.applyNegation;
  }

  @Generated(from = "BooleanFieldReplacement", generator = "Immutables")
  public final class InitShim {
    private byte allowNullBuildStage = STAGE_UNINITIALIZED;
    private boolean allowNull;

    public boolean allowNull() {
      if (allowNullBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (allowNullBuildStage == STAGE_UNINITIALIZED) {
        allowNullBuildStage = STAGE_INITIALIZING;
        this.allowNull = ImmutableBooleanFieldReplacement.super.allowNull();
        allowNullBuildStage = STAGE_INITIALIZED;
      }
      return this.allowNull;
    }

    public void allowNull(boolean allowNull) {
      this.allowNull = allowNull;
      allowNullBuildStage = STAGE_INITIALIZED;
    }

    private byte applyNegationBuildStage = STAGE_UNINITIALIZED;
    private boolean applyNegation;

    public boolean applyNegation() {
      if (applyNegationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (applyNegationBuildStage == STAGE_UNINITIALIZED) {
        applyNegationBuildStage = STAGE_INITIALIZING;
        this.applyNegation = ImmutableBooleanFieldReplacement.super.applyNegation();
        applyNegationBuildStage = STAGE_INITIALIZED;
      }
      return this.applyNegation;
    }

    public void applyNegation(boolean applyNegation) {
      this.applyNegation = applyNegation;
      applyNegationBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (allowNullBuildStage == STAGE_INITIALIZING) attributes.add("allowNull");
      if (applyNegationBuildStage == STAGE_INITIALIZING) attributes.add("applyNegation");
      return "Cannot build BooleanFieldReplacement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code fieldName} attribute
   */
  @JsonProperty(value = "fieldName", required = true)
  @Override
  public String fieldName() {
    return fieldName;
  }

  /**
   * @return The value of the {@code valueSource} attribute
   */
  @JsonProperty(value = "valueSource", required = true)
  @Override
  public String valueSource() {
    return valueSource;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BooleanFieldReplacement#fieldName() fieldName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fieldName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBooleanFieldReplacement withFieldName(String value) {
    if (this.fieldName.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "fieldName");
    return new ImmutableBooleanFieldReplacement(newValue, this.valueSource, this.allowNull, this.applyNegation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BooleanFieldReplacement#valueSource() valueSource} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueSource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBooleanFieldReplacement withValueSource(String value) {
    if (this.valueSource.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "valueSource");
    return new ImmutableBooleanFieldReplacement(this.fieldName, newValue, this.allowNull, this.applyNegation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BooleanFieldReplacement#allowNull() allowNull} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowNull
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBooleanFieldReplacement withAllowNull(boolean value) {
    if (this.allowNull == value) return this;
    return new ImmutableBooleanFieldReplacement(this.fieldName, this.valueSource, value, this.applyNegation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BooleanFieldReplacement#applyNegation() applyNegation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for applyNegation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBooleanFieldReplacement withApplyNegation(boolean value) {
    if (this.applyNegation == value) return this;
    return new ImmutableBooleanFieldReplacement(this.fieldName, this.valueSource, this.allowNull, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBooleanFieldReplacement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBooleanFieldReplacement
        && equalsByValue((ImmutableBooleanFieldReplacement) another);
  }

  private boolean equalsByValue(ImmutableBooleanFieldReplacement another) {
    return fieldName.equals(another.fieldName)
        && valueSource.equals(another.valueSource)
        && allowNull == another.allowNull
        && applyNegation == another.applyNegation;
  }

  /**
   * Computes a hash code from attributes: {@code fieldName}, {@code valueSource}, {@code allowNull}, {@code applyNegation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + fieldName.hashCode();
    h += (h << 5) + valueSource.hashCode();
    h += (h << 5) + Boolean.hashCode(allowNull);
    h += (h << 5) + Boolean.hashCode(applyNegation);
    return h;
  }

  /**
   * Prints the immutable value {@code BooleanFieldReplacement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BooleanFieldReplacement{"
        + "fieldName=" + fieldName
        + ", valueSource=" + valueSource
        + ", allowNull=" + allowNull
        + ", applyNegation=" + applyNegation
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BooleanFieldReplacement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BooleanFieldReplacement instance
   */
  public static ImmutableBooleanFieldReplacement copyOf(BooleanFieldReplacement instance) {
    if (instance instanceof ImmutableBooleanFieldReplacement) {
      return (ImmutableBooleanFieldReplacement) instance;
    }
    return ImmutableBooleanFieldReplacement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBooleanFieldReplacement ImmutableBooleanFieldReplacement}.
   *
   * <pre>
   * ImmutableBooleanFieldReplacement.builder()
   *    .fieldName(String) // required {@link BooleanFieldReplacement#fieldName() fieldName}
   *    .valueSource(String) // required {@link BooleanFieldReplacement#valueSource() valueSource}
   *    .allowNull(boolean) // optional {@link BooleanFieldReplacement#allowNull() allowNull}
   *    .applyNegation(boolean) // optional {@link BooleanFieldReplacement#applyNegation() applyNegation}
   *    .build();
   * </pre>
   * @return A new ImmutableBooleanFieldReplacement builder
   */
  public static ImmutableBooleanFieldReplacement.Builder builder() {
    return new ImmutableBooleanFieldReplacement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBooleanFieldReplacement ImmutableBooleanFieldReplacement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BooleanFieldReplacement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_FIELD_NAME = 0x1L;
    private static final long INIT_BIT_VALUE_SOURCE = 0x2L;
    private static final long OPT_BIT_ALLOW_NULL = 0x1L;
    private static final long OPT_BIT_APPLY_NEGATION = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String fieldName;
    private String valueSource;
    private boolean allowNull;
    private boolean applyNegation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BooleanFieldReplacement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BooleanFieldReplacement instance) {
      Objects.requireNonNull(instance, "instance");
      fieldName(instance.fieldName());
      valueSource(instance.valueSource());
      allowNull(instance.allowNull());
      applyNegation(instance.applyNegation());
      return this;
    }

    /**
     * Initializes the value for the {@link BooleanFieldReplacement#fieldName() fieldName} attribute.
     * @param fieldName The value for fieldName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "fieldName", required = true)
    public final Builder fieldName(String fieldName) {
      this.fieldName = Objects.requireNonNull(fieldName, "fieldName");
      initBits &= ~INIT_BIT_FIELD_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link BooleanFieldReplacement#valueSource() valueSource} attribute.
     * @param valueSource The value for valueSource 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "valueSource", required = true)
    public final Builder valueSource(String valueSource) {
      this.valueSource = Objects.requireNonNull(valueSource, "valueSource");
      initBits &= ~INIT_BIT_VALUE_SOURCE;
      return this;
    }

    /**
     * Initializes the value for the {@link BooleanFieldReplacement#allowNull() allowNull} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BooleanFieldReplacement#allowNull() allowNull}.</em>
     * @param allowNull The value for allowNull 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("allowNull")
    public final Builder allowNull(boolean allowNull) {
      this.allowNull = allowNull;
      optBits |= OPT_BIT_ALLOW_NULL;
      return this;
    }

    /**
     * Initializes the value for the {@link BooleanFieldReplacement#applyNegation() applyNegation} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BooleanFieldReplacement#applyNegation() applyNegation}.</em>
     * @param applyNegation The value for applyNegation 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("applyNegation")
    public final Builder applyNegation(boolean applyNegation) {
      this.applyNegation = applyNegation;
      optBits |= OPT_BIT_APPLY_NEGATION;
      return this;
    }

    private boolean allowNullIsSet() {
      return (optBits & OPT_BIT_ALLOW_NULL) != 0;
    }

    private boolean applyNegationIsSet() {
      return (optBits & OPT_BIT_APPLY_NEGATION) != 0;
    }

    /**
     * Builds a new {@link ImmutableBooleanFieldReplacement ImmutableBooleanFieldReplacement}.
     * @return An immutable instance of BooleanFieldReplacement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBooleanFieldReplacement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBooleanFieldReplacement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FIELD_NAME) != 0) attributes.add("fieldName");
      if ((initBits & INIT_BIT_VALUE_SOURCE) != 0) attributes.add("valueSource");
      return "Cannot build BooleanFieldReplacement, some of required attributes are not set " + attributes;
    }
  }

  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "BooleanFieldReplacement", generator = "Immutables")
  public static final class Json extends BooleanFieldReplacement {
    @JsonIgnore
    String fieldName;
    @JsonIgnore
    String valueSource;
    @JsonIgnore
    boolean allowNull;
    @JsonIgnore
    boolean applyNegation;
    @JsonIgnore
    boolean allowNullIsSet;
    @JsonIgnore
    boolean applyNegationIsSet;
    @JsonProperty(value = "fieldName", required = true)
    public void setFieldName(String fieldName) {
      this.fieldName = fieldName;
    }
    @JsonProperty(value = "valueSource", required = true)
    public void setValueSource(String valueSource) {
      this.valueSource = valueSource;
    }
    @JsonProperty("allowNull")
    public void setAllowNull(boolean allowNull) {
      this.allowNull = allowNull;
      this.allowNullIsSet = true;
    }
    @JsonProperty("applyNegation")
    public void setApplyNegation(boolean applyNegation) {
      this.applyNegation = applyNegation;
      this.applyNegationIsSet = true;
    }
    @Override
    public String fieldName() { throw new UnsupportedOperationException(); }
    @Override
    public String valueSource() { throw new UnsupportedOperationException(); }
    @Override
    public boolean allowNull() { throw new UnsupportedOperationException(); }
    @Override
    public boolean applyNegation() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableBooleanFieldReplacement fromJson(Json json) {
    ImmutableBooleanFieldReplacement.Builder builder = ImmutableBooleanFieldReplacement.builder();
    if (json.fieldName != null) {
      builder.fieldName(json.fieldName);
    }
    if (json.valueSource != null) {
      builder.valueSource(json.valueSource);
    }
    if (json.allowNullIsSet) {
      builder.allowNull(json.allowNull);
    }
    if (json.applyNegationIsSet) {
      builder.applyNegation(json.applyNegation);
    }
    return builder.build();
  }
}
