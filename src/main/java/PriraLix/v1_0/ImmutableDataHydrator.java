package PriraLix.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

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

@Generated(from="DataHydrator", generator="Immutables")
public final class ImmutableDataHydrator extends DataHydrator {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  
  private final Queue queue;
  private final Boolean forced;
  private final DataHydrator.DataSource dataSource;
  private final String dataObjectName;
  private final DataHydrator.DataObjectType dataObjectType;
  private final List<HydrationItem> hydrationItems;
  private final List<Element> fallbackItems;
  private final boolean allowNullValues;

  private ImmutableDataHydrator(
      Queue queue,
      Boolean forced,
      DataHydrator.DataSource dataSource,
      String dataObjectName,
      DataHydrator.DataObjectType dataObjectType,
      List<HydrationItem> hydrationItems,
      List<Element> fallbackItems,
      boolean allowNullValues) {
    this.queue = queue;
    this.forced = forced;
    this.dataSource = dataSource;
    this.dataObjectName = dataObjectName;
    this.dataObjectType = dataObjectType;
    this.hydrationItems = hydrationItems;
    this.fallbackItems = fallbackItems;
    this.allowNullValues = allowNullValues;
    this.initShim = null;
  }

  private ImmutableDataHydrator(Builder builder) {
    this.queue = builder.queue;
    this.dataSource = builder.dataSource;
    this.dataObjectName = builder.dataObjectName;
    this.dataObjectType = builder.dataObjectType;
    this.hydrationItems = createUnmodifiableList(true, builder.hydrationItems);
    this.fallbackItems = createUnmodifiableList(true, builder.fallbackItems);
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.allowNullValuesIsSet()) {
      initShim.allowNullValues(builder.allowNullValues);
    }
    this.forced = initShim.forced();
    this.allowNullValues = initShim.allowNullValues();
    this.initShim = null;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    List<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code dataSource} attribute
   */
  @JsonProperty(value = "dataSource", required = true)
  @Override
  public DataHydrator.DataSource dataSource() {
    return dataSource;
  }

  /**
   * @return The value of the {@code dataObjectName} attribute
   */
  @JsonProperty(value = "dataObjectName", required = true)
  @Override
  public String dataObjectName() {
    return dataObjectName;
  }

  /**
   * @return The value of the {@code dataObjectType} attribute
   */
  @JsonProperty(value = "dataObjectType", required = true)
  @Override
  public DataHydrator.DataObjectType dataObjectType() {
    return dataObjectType;
  }

  /**
   * @return The value of the {@code hydrationItems} attribute
   */
  @JsonProperty("hydrationItems")
  @Override
  public List<HydrationItem> hydrationItems() {
    return hydrationItems;
  }

  /**
   * @return The value of the {@code fallbackItems} attribute
   */
  @JsonProperty("fallbackItems")
  @Override
  public List<Element> fallbackItems() {
    return fallbackItems;
  }

  /**
   * @return The value of the {@code allowNullValues} attribute
   */
  @JsonProperty("allowNullValues")
  @Override
  public boolean allowNullValues() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.allowNullValues()
        : this.allowNullValues;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DataHydrator#queue() queue} attribute.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataHydrator withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableDataHydrator(
        newValue,
        this.forced,
        this.dataSource,
        this.dataObjectName,
        this.dataObjectType,
        this.hydrationItems,
        this.fallbackItems,
        this.allowNullValues);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DataHydrator#forced() forced} attribute.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataHydrator withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableDataHydrator(
        this.queue,
        newValue,
        this.dataSource,
        this.dataObjectName,
        this.dataObjectType,
        this.hydrationItems,
        this.fallbackItems,
        this.allowNullValues);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DataHydrator#dataSource() dataSource} attribute.
   * @param value A new value for dataSource
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataHydrator withDataSource(DataHydrator.DataSource value) {
    DataHydrator.DataSource newValue = Objects.requireNonNull(value, "dataSource");
    if (this.dataSource == newValue) return this;
    return new ImmutableDataHydrator(
        this.queue,
        this.forced,
        newValue,
        this.dataObjectName,
        this.dataObjectType,
        this.hydrationItems,
        this.fallbackItems,
        this.allowNullValues);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DataHydrator#dataObjectName() dataObjectName} attribute.
   * @param value A new value for dataObjectName
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataHydrator withDataObjectName(String value) {
    String newValue = Objects.requireNonNull(value, "dataObjectName");
    if (this.dataObjectName.equals(newValue)) return this;
    return new ImmutableDataHydrator(
        this.queue,
        this.forced,
        this.dataSource,
        newValue,
        this.dataObjectType,
        this.hydrationItems,
        this.fallbackItems,
        this.allowNullValues);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DataHydrator#dataObjectType() dataObjectType} attribute.
   * @param value A new value for dataObjectType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataHydrator withDataObjectType(DataHydrator.DataObjectType value) {
    DataHydrator.DataObjectType newValue = Objects.requireNonNull(value, "dataObjectType");
    if (this.dataObjectType == newValue) return this;
    return new ImmutableDataHydrator(
        this.queue,
        this.forced,
        this.dataSource,
        this.dataObjectName,
        newValue,
        this.hydrationItems,
        this.fallbackItems,
        this.allowNullValues);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DataHydrator#hydrationItems() hydrationItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDataHydrator withHydrationItems(HydrationItem... elements) {
    List<HydrationItem> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDataHydrator(
        this.queue,
        this.forced,
        this.dataSource,
        this.dataObjectName,
        this.dataObjectType,
        newValue,
        this.fallbackItems,
        this.allowNullValues);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DataHydrator#hydrationItems() hydrationItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of hydrationItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDataHydrator withHydrationItems(Iterable<? extends HydrationItem> elements) {
    if (this.hydrationItems == elements) return this;
    List<HydrationItem> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDataHydrator(
        this.queue,
        this.forced,
        this.dataSource,
        this.dataObjectName,
        this.dataObjectType,
        newValue,
        this.fallbackItems,
        this.allowNullValues);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DataHydrator#fallbackItems() fallbackItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDataHydrator withFallbackItems(Element... elements) {
    List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDataHydrator(
        this.queue,
        this.forced,
        this.dataSource,
        this.dataObjectName,
        this.dataObjectType,
        this.hydrationItems,
        newValue,
        this.allowNullValues);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DataHydrator#fallbackItems() fallbackItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fallbackItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDataHydrator withFallbackItems(Iterable<? extends Element> elements) {
    if (this.fallbackItems == elements) return this;
    List<Element> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDataHydrator(
        this.queue,
        this.forced,
        this.dataSource,
        this.dataObjectName,
        this.dataObjectType,
        this.hydrationItems,
        newValue,
        this.allowNullValues);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DataHydrator#allowNullValues() allowNullValues} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowNullValues
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataHydrator withAllowNullValues(boolean value) {
    if (this.allowNullValues == value) return this;
    return new ImmutableDataHydrator(
        this.queue,
        this.forced,
        this.dataSource,
        this.dataObjectName,
        this.dataObjectType,
        this.hydrationItems,
        this.fallbackItems,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDataHydrator} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDataHydrator
        && equalsByValue((ImmutableDataHydrator) another);
  }

  private boolean equalsByValue(ImmutableDataHydrator another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && dataSource.equals(another.dataSource)
        && dataObjectName.equals(another.dataObjectName)
        && dataObjectType.equals(another.dataObjectType)
        && hydrationItems.equals(another.hydrationItems)
        && fallbackItems.equals(another.fallbackItems)
        && allowNullValues == another.allowNullValues;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code dataSource}, {@code dataObjectName}, {@code dataObjectType}, {@code hydrationItems}, {@code fallbackItems}, {@code allowNullValues}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + dataSource.hashCode();
    h += (h << 5) + dataObjectName.hashCode();
    h += (h << 5) + dataObjectType.hashCode();
    h += (h << 5) + hydrationItems.hashCode();
    h += (h << 5) + fallbackItems.hashCode();
    h += (h << 5) + Boolean.hashCode(allowNullValues);
    return h;
  }

  /**
   * Prints the immutable value {@code DataHydrator} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DataHydrator{queue=" + queue
        + ", forced=" + forced
        + ", dataSource=" + dataSource
        + ", dataObjectName=" + dataObjectName
        + ", dataObjectType=" + dataObjectType
        + ", hydrationItems=" + hydrationItems
        + ", fallbackItems=" + fallbackItems
        + ", allowNullValues=" + allowNullValues
        + "}";
  }

  @Generated(from = "DataHydrator", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @SuppressWarnings("Immutable")
  public static final class Json extends DataHydrator {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore DataHydrator.DataSource _dataSource;
    @JsonIgnore String _dataObjectName;
    @JsonIgnore DataHydrator.DataObjectType _dataObjectType;
    @JsonIgnore List<HydrationItem> _hydrationItems = Collections.emptyList();
    @JsonIgnore List<Element> _fallbackItems = Collections.emptyList();
    @JsonIgnore boolean allowNullValuesIsSet;
    @JsonIgnore boolean _allowNullValues;

    @JsonProperty(value = "queue", required = true) public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced") public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(value = "dataSource", required = true) public void setDataSource(DataHydrator.DataSource dataSource) {
      this._dataSource = dataSource;
    }
    @JsonProperty(value = "dataObjectName", required = true) public void setDataObjectName(String dataObjectName) {
      this._dataObjectName = dataObjectName;
    }
    @JsonProperty(value = "dataObjectType", required = true) public void setDataObjectType(DataHydrator.DataObjectType dataObjectType) {
      this._dataObjectType = dataObjectType;
    }
    @JsonProperty("hydrationItems") public void setHydrationItems(List<HydrationItem> hydrationItems) {
      this._hydrationItems = hydrationItems;
    }
    @JsonProperty("fallbackItems") public void setFallbackItems(List<Element> fallbackItems) {
      this._fallbackItems = fallbackItems;
    }
    @JsonProperty("allowNullValues") public void setAllowNullValues(boolean allowNullValues) {
      this._allowNullValues = allowNullValues;
      this.allowNullValuesIsSet = true;
    }

    @Override public Queue queue() { throw new UnsupportedOperationException(); }
    @Override public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override public DataHydrator.DataSource dataSource() { throw new UnsupportedOperationException(); }
    @Override public String dataObjectName() { throw new UnsupportedOperationException(); }
    @Override public DataHydrator.DataObjectType dataObjectType() { throw new UnsupportedOperationException(); }
    @Override public List<HydrationItem> hydrationItems() { throw new UnsupportedOperationException(); }
    @Override public List<Element> fallbackItems() { throw new UnsupportedOperationException(); }
    @Override public boolean allowNullValues() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDataHydrator fromJson(Json json) {
    Builder builder = builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._dataSource != null) {
      builder.dataSource(json._dataSource);
    }
    if (json._dataObjectName != null) {
      builder.dataObjectName(json._dataObjectName);
    }
    if (json._dataObjectType != null) {
      builder.dataObjectType(json._dataObjectType);
    }
    if (json._hydrationItems != null) {
      builder.addAllHydrationItems(json._hydrationItems);
    }
    if (json._fallbackItems != null) {
      builder.addAllFallbackItems(json._fallbackItems);
    }
    if (json.allowNullValuesIsSet) {
      builder.allowNullValues(json._allowNullValues);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DataHydrator} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DataHydrator instance
   */
  public static ImmutableDataHydrator copyOf(DataHydrator instance) {
    if (instance instanceof ImmutableDataHydrator) {
      return (ImmutableDataHydrator) instance;
    }
    return ImmutableDataHydrator.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDataHydrator ImmutableDataHydrator}.
   * <pre>
   * ImmutableDataHydrator.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link DataHydrator#queue() queue}
   *    .forced(Boolean) // optional {@link DataHydrator#forced() forced}
   *    .dataSource(PriraLix.v1_0.DataHydrator.DataSource) // required {@link DataHydrator#dataSource() dataSource}
   *    .dataObjectName(String) // required {@link DataHydrator#dataObjectName() dataObjectName}
   *    .dataObjectType(PriraLix.v1_0.DataHydrator.DataObjectType) // required {@link DataHydrator#dataObjectType() dataObjectType}
   *    .addAllHydrationItems(Iterable&lt;? extends PriraLix.v1_0.HydrationItem&gt;) // {@link DataHydrator#hydrationItems() hydrationItems} elements
   *    .addAllFallbackItems(Iterable&lt;? extends CoreInterface.v1_0.Element&gt;) // {@link DataHydrator#fallbackItems() fallbackItems} elements
   *    .allowNullValues(boolean) // optional {@link DataHydrator#allowNullValues() allowNullValues}
   *    .build();
   * </pre>
   * @return A new ImmutableDataHydrator builder
   */
  public static ImmutableDataHydrator.Builder builder() {
    return new ImmutableDataHydrator.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDataHydrator ImmutableDataHydrator}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DataHydrator", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_DATA_SOURCE = 0x2L;
    private static final long INIT_BIT_DATA_OBJECT_NAME = 0x4L;
    private static final long INIT_BIT_DATA_OBJECT_TYPE = 0x8L;
    private static final long OPT_BIT_ALLOW_NULL_VALUES = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private DataHydrator.DataSource dataSource;
    private String dataObjectName;
    private DataHydrator.DataObjectType dataObjectType;
    private List<HydrationItem> hydrationItems = new ArrayList<HydrationItem>();
    private List<Element> fallbackItems = new ArrayList<Element>();
    private boolean allowNullValues;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DataHydrator} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DataHydrator instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link DataHydrator#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link DataHydrator#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link DataHydrator#dataSource() dataSource} attribute.
     * @param dataSource The value for dataSource 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "dataSource", required = true)
    public final Builder dataSource(DataHydrator.DataSource dataSource) {
      this.dataSource = Objects.requireNonNull(dataSource, "dataSource");
      initBits &= ~INIT_BIT_DATA_SOURCE;
      return this;
    }

    /**
     * Initializes the value for the {@link DataHydrator#dataObjectName() dataObjectName} attribute.
     * @param dataObjectName The value for dataObjectName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "dataObjectName", required = true)
    public final Builder dataObjectName(String dataObjectName) {
      this.dataObjectName = Objects.requireNonNull(dataObjectName, "dataObjectName");
      initBits &= ~INIT_BIT_DATA_OBJECT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link DataHydrator#dataObjectType() dataObjectType} attribute.
     * @param dataObjectType The value for dataObjectType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "dataObjectType", required = true)
    public final Builder dataObjectType(DataHydrator.DataObjectType dataObjectType) {
      this.dataObjectType = Objects.requireNonNull(dataObjectType, "dataObjectType");
      initBits &= ~INIT_BIT_DATA_OBJECT_TYPE;
      return this;
    }

    /**
     * Adds one element to {@link DataHydrator#hydrationItems() hydrationItems} list.
     * @param element A hydrationItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHydrationItems(HydrationItem element) {
      this.hydrationItems.add(Objects.requireNonNull(element, "hydrationItems element"));
      return this;
    }

    /**
     * Adds elements to {@link DataHydrator#hydrationItems() hydrationItems} list.
     * @param elements An array of hydrationItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHydrationItems(HydrationItem... elements) {
      for (HydrationItem element : elements) {
        this.hydrationItems.add(Objects.requireNonNull(element, "hydrationItems element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DataHydrator#hydrationItems() hydrationItems} list.
     * @param elements An iterable of hydrationItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hydrationItems")
    public final Builder hydrationItems(Iterable<? extends HydrationItem> elements) {
      this.hydrationItems.clear();
      return addAllHydrationItems(elements);
    }

    /**
     * Adds elements to {@link DataHydrator#hydrationItems() hydrationItems} list.
     * @param elements An iterable of hydrationItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHydrationItems(Iterable<? extends HydrationItem> elements) {
      for (HydrationItem element : elements) {
        this.hydrationItems.add(Objects.requireNonNull(element, "hydrationItems element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link DataHydrator#fallbackItems() fallbackItems} list.
     * @param element A fallbackItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFallbackItems(Element element) {
      this.fallbackItems.add(Objects.requireNonNull(element, "fallbackItems element"));
      return this;
    }

    /**
     * Adds elements to {@link DataHydrator#fallbackItems() fallbackItems} list.
     * @param elements An array of fallbackItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFallbackItems(Element... elements) {
      for (Element element : elements) {
        this.fallbackItems.add(Objects.requireNonNull(element, "fallbackItems element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DataHydrator#fallbackItems() fallbackItems} list.
     * @param elements An iterable of fallbackItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fallbackItems")
    public final Builder fallbackItems(Iterable<? extends Element> elements) {
      this.fallbackItems.clear();
      return addAllFallbackItems(elements);
    }

    /**
     * Adds elements to {@link DataHydrator#fallbackItems() fallbackItems} list.
     * @param elements An iterable of fallbackItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFallbackItems(Iterable<? extends Element> elements) {
      for (Element element : elements) {
        this.fallbackItems.add(Objects.requireNonNull(element, "fallbackItems element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DataHydrator#allowNullValues() allowNullValues} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DataHydrator#allowNullValues() allowNullValues}.</em>
     * @param allowNullValues The value for allowNullValues 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("allowNullValues")
    public final Builder allowNullValues(boolean allowNullValues) {
      this.allowNullValues = allowNullValues;
      optBits |= OPT_BIT_ALLOW_NULL_VALUES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDataHydrator ImmutableDataHydrator}.
     * @return An immutable instance of DataHydrator
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDataHydrator build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDataHydrator(this);
    }

    private boolean allowNullValuesIsSet() {
      return (optBits & OPT_BIT_ALLOW_NULL_VALUES) != 0;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DataHydrator) {
        DataHydrator instance = (DataHydrator) object;
        dataObjectName(instance.dataObjectName());
        allowNullValues(instance.allowNullValues());
        addAllHydrationItems(instance.hydrationItems());
        addAllFallbackItems(instance.fallbackItems());
        dataObjectType(instance.dataObjectType());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        dataSource(instance.dataSource());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_DATA_SOURCE) != 0) attributes.add("dataSource");
      if ((initBits & INIT_BIT_DATA_OBJECT_NAME) != 0) attributes.add("dataObjectName");
      if ((initBits & INIT_BIT_DATA_OBJECT_TYPE) != 0) attributes.add("dataObjectType");
      return "Cannot build DataHydrator, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "DataHydrator", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableDataHydrator.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte allowNullValuesBuildStage = STAGE_UNINITIALIZED;
    private boolean allowNullValues;

    public boolean allowNullValues() {
      if (allowNullValuesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (allowNullValuesBuildStage == STAGE_UNINITIALIZED) {
        allowNullValuesBuildStage = STAGE_INITIALIZING;
        this.allowNullValues = ImmutableDataHydrator.super.allowNullValues();
        allowNullValuesBuildStage = STAGE_INITIALIZED;
      }
      return this.allowNullValues;
    }

    public void allowNullValues(boolean allowNullValues) {
      this.allowNullValues = allowNullValues;
      allowNullValuesBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (allowNullValuesBuildStage == STAGE_INITIALIZING) attributes.add("allowNullValues");
      return "Cannot build DataHydrator, attribute initializers form cycle " + attributes;
    }
  }
}
