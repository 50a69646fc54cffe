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

@Generated(from = "CollectionHydration", generator = "Immutables")
public final class ImmutableCollectionHydration extends CollectionHydration {
  private final String collectionName;
  private final String valueSource;
  private final String individualItemName;
  private final int baselineItemIndex;

  private ImmutableCollectionHydration(ImmutableCollectionHydration.Builder builder) {
    this.collectionName = builder.collectionName;
    this.valueSource = builder.valueSource;
    this.individualItemName = builder.individualItemName;
    this.baselineItemIndex = builder.baselineItemIndexIsSet()
        ? builder.baselineItemIndex
        : super.baselineItemIndex();
  }

  private ImmutableCollectionHydration(
      String collectionName,
      String valueSource,
      String individualItemName,
      int baselineItemIndex) {
    this.collectionName = collectionName;
    this.valueSource = valueSource;
    this.individualItemName = individualItemName;
    this.baselineItemIndex = baselineItemIndex;
  }

  /**
   * @return The value of the {@code collectionName} attribute
   */
  @JsonProperty(value = "collectionName", required = true)
  @Override
  public String collectionName() {
    return collectionName;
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
   * @return The value of the {@code individualItemName} attribute
   */
  @JsonProperty(value = "individualItemName", required = true)
  @Override
  public String individualItemName() {
    return individualItemName;
  }

  /**
   * @return The value of the {@code baselineItemIndex} attribute
   */
  @JsonProperty("baselineItemIndex")
  @Override
  public int baselineItemIndex() {
    return baselineItemIndex;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CollectionHydration#collectionName() collectionName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for collectionName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHydration withCollectionName(String value) {
    if (this.collectionName.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "collectionName");
    return new ImmutableCollectionHydration(newValue, this.valueSource, this.individualItemName, this.baselineItemIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CollectionHydration#valueSource() valueSource} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueSource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHydration withValueSource(String value) {
    if (this.valueSource.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "valueSource");
    return new ImmutableCollectionHydration(this.collectionName, newValue, this.individualItemName, this.baselineItemIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CollectionHydration#individualItemName() individualItemName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for individualItemName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHydration withIndividualItemName(String value) {
    if (this.individualItemName.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "individualItemName");
    return new ImmutableCollectionHydration(this.collectionName, this.valueSource, newValue, this.baselineItemIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CollectionHydration#baselineItemIndex() baselineItemIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for baselineItemIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHydration withBaselineItemIndex(int value) {
    if (this.baselineItemIndex == value) return this;
    return new ImmutableCollectionHydration(this.collectionName, this.valueSource, this.individualItemName, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCollectionHydration} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCollectionHydration
        && equalsByValue((ImmutableCollectionHydration) another);
  }

  private boolean equalsByValue(ImmutableCollectionHydration another) {
    return collectionName.equals(another.collectionName)
        && valueSource.equals(another.valueSource)
        && individualItemName.equals(another.individualItemName)
        && baselineItemIndex == another.baselineItemIndex;
  }

  /**
   * Computes a hash code from attributes: {@code collectionName}, {@code valueSource}, {@code individualItemName}, {@code baselineItemIndex}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + collectionName.hashCode();
    h += (h << 5) + valueSource.hashCode();
    h += (h << 5) + individualItemName.hashCode();
    h += (h << 5) + baselineItemIndex;
    return h;
  }

  /**
   * Prints the immutable value {@code CollectionHydration} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CollectionHydration{"
        + "collectionName=" + collectionName
        + ", valueSource=" + valueSource
        + ", individualItemName=" + individualItemName
        + ", baselineItemIndex=" + baselineItemIndex
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CollectionHydration} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CollectionHydration instance
   */
  public static ImmutableCollectionHydration copyOf(CollectionHydration instance) {
    if (instance instanceof ImmutableCollectionHydration) {
      return (ImmutableCollectionHydration) instance;
    }
    return ImmutableCollectionHydration.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCollectionHydration ImmutableCollectionHydration}.
   *
   * <pre>
   * ImmutableCollectionHydration.builder()
   *    .collectionName(String) // required {@link CollectionHydration#collectionName() collectionName}
   *    .valueSource(String) // required {@link CollectionHydration#valueSource() valueSource}
   *    .individualItemName(String) // required {@link CollectionHydration#individualItemName() individualItemName}
   *    .baselineItemIndex(int) // optional {@link CollectionHydration#baselineItemIndex() baselineItemIndex}
   *    .build();
   * </pre>
   * @return A new ImmutableCollectionHydration builder
   */
  public static ImmutableCollectionHydration.Builder builder() {
    return new ImmutableCollectionHydration.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCollectionHydration ImmutableCollectionHydration}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CollectionHydration", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_COLLECTION_NAME = 0x1L;
    private static final long INIT_BIT_VALUE_SOURCE = 0x2L;
    private static final long INIT_BIT_INDIVIDUAL_ITEM_NAME = 0x4L;
    private static final long OPT_BIT_BASELINE_ITEM_INDEX = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private String collectionName;
    private String valueSource;
    private String individualItemName;
    private int baselineItemIndex;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CollectionHydration} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CollectionHydration instance) {
      Objects.requireNonNull(instance, "instance");
      collectionName(instance.collectionName());
      valueSource(instance.valueSource());
      individualItemName(instance.individualItemName());
      baselineItemIndex(instance.baselineItemIndex());
      return this;
    }

    /**
     * Initializes the value for the {@link CollectionHydration#collectionName() collectionName} attribute.
     * @param collectionName The value for collectionName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "collectionName", required = true)
    public final Builder collectionName(String collectionName) {
      this.collectionName = Objects.requireNonNull(collectionName, "collectionName");
      initBits &= ~INIT_BIT_COLLECTION_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link CollectionHydration#valueSource() valueSource} attribute.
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
     * Initializes the value for the {@link CollectionHydration#individualItemName() individualItemName} attribute.
     * @param individualItemName The value for individualItemName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "individualItemName", required = true)
    public final Builder individualItemName(String individualItemName) {
      this.individualItemName = Objects.requireNonNull(individualItemName, "individualItemName");
      initBits &= ~INIT_BIT_INDIVIDUAL_ITEM_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link CollectionHydration#baselineItemIndex() baselineItemIndex} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CollectionHydration#baselineItemIndex() baselineItemIndex}.</em>
     * @param baselineItemIndex The value for baselineItemIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("baselineItemIndex")
    public final Builder baselineItemIndex(int baselineItemIndex) {
      this.baselineItemIndex = baselineItemIndex;
      optBits |= OPT_BIT_BASELINE_ITEM_INDEX;
      return this;
    }

    private boolean baselineItemIndexIsSet() {
      return (optBits & OPT_BIT_BASELINE_ITEM_INDEX) != 0;
    }

    /**
     * Builds a new {@link ImmutableCollectionHydration ImmutableCollectionHydration}.
     * @return An immutable instance of CollectionHydration
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCollectionHydration build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCollectionHydration(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COLLECTION_NAME) != 0) attributes.add("collectionName");
      if ((initBits & INIT_BIT_VALUE_SOURCE) != 0) attributes.add("valueSource");
      if ((initBits & INIT_BIT_INDIVIDUAL_ITEM_NAME) != 0) attributes.add("individualItemName");
      return "Cannot build CollectionHydration, some of required attributes are not set " + attributes;
    }
  }

  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "CollectionHydration", generator = "Immutables")
  public static final class Json extends CollectionHydration {
    @JsonIgnore
    String collectionName;
    @JsonIgnore
    String valueSource;
    @JsonIgnore
    String individualItemName;
    @JsonIgnore
    int baselineItemIndex;
    @JsonIgnore
    boolean baselineItemIndexIsSet;
    @JsonProperty(value = "collectionName", required = true)
    public void setCollectionName(String collectionName) {
      this.collectionName = collectionName;
    }
    @JsonProperty(value = "valueSource", required = true)
    public void setValueSource(String valueSource) {
      this.valueSource = valueSource;
    }
    @JsonProperty(value = "individualItemName", required = true)
    public void setIndividualItemName(String individualItemName) {
      this.individualItemName = individualItemName;
    }
    @JsonProperty("baselineItemIndex")
    public void setBaselineItemIndex(int baselineItemIndex) {
      this.baselineItemIndex = baselineItemIndex;
      this.baselineItemIndexIsSet = true;
    }
    @Override
    public String collectionName() { throw new UnsupportedOperationException(); }
    @Override
    public String valueSource() { throw new UnsupportedOperationException(); }
    @Override
    public String individualItemName() { throw new UnsupportedOperationException(); }
    @Override
    public int baselineItemIndex() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCollectionHydration fromJson(Json json) {
    ImmutableCollectionHydration.Builder builder = ImmutableCollectionHydration.builder();
    if (json.collectionName != null) {
      builder.collectionName(json.collectionName);
    }
    if (json.valueSource != null) {
      builder.valueSource(json.valueSource);
    }
    if (json.individualItemName != null) {
      builder.individualItemName(json.individualItemName);
    }
    if (json.baselineItemIndexIsSet) {
      builder.baselineItemIndex(json.baselineItemIndex);
    }
    return builder.build();
  }
}
