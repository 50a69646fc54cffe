package Remote.GalleryTemplateInterface.v3_0;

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

@Generated(from = "AddShovelerItemsMethod", generator = "Immutables")
public final class ImmutableAddShovelerItemsMethod extends AddShovelerItemsMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String shovelerHeader;
  private final List<VerticalItemElement> verticalItems;
  private final List<HorizontalItemElement> horizontalItems;

  private ImmutableAddShovelerItemsMethod(
      Queue queue,
      Boolean forced,
      String shovelerHeader,
      List<VerticalItemElement> verticalItems,
      List<HorizontalItemElement> horizontalItems) {
    this.queue = queue;
    this.forced = forced;
    this.shovelerHeader = shovelerHeader;
    this.verticalItems = verticalItems;
    this.horizontalItems = horizontalItems;
    this.initShim = null;
  }

  private ImmutableAddShovelerItemsMethod(ImmutableAddShovelerItemsMethod.Builder builder) {
    this.queue = builder.queue;
    this.shovelerHeader = builder.shovelerHeader;
    if (builder.forced != null) {
      this.initShim.forced(builder.forced);
    }
    if (builder.verticalItemsIsSet()) {
      this.initShim.verticalItems(createUnmodifiableList(true, builder.verticalItems));
    }
    if (builder.horizontalItemsIsSet()) {
      this.initShim.horizontalItems(createUnmodifiableList(true, builder.horizontalItems));
    }
    this.forced = this.initShim.forced();
    this.verticalItems = this.initShim.verticalItems();
    this.horizontalItems = this.initShim.horizontalItems();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile ImmutableAddShovelerItemsMethod.InitShim initShim = new ImmutableAddShovelerItemsMethod.InitShim();

  // Resolves attributes with defaults during construction and detects initializer cycles.
  @Generated(from = "AddShovelerItemsMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableAddShovelerItemsMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte verticalItemsBuildStage = STAGE_UNINITIALIZED;
    private List<VerticalItemElement> verticalItems;

    public List<VerticalItemElement> verticalItems() {
      if (verticalItemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (verticalItemsBuildStage == STAGE_UNINITIALIZED) {
        verticalItemsBuildStage = STAGE_INITIALIZING;
        this.verticalItems = createUnmodifiableList(false, createSafeList(ImmutableAddShovelerItemsMethod.super.verticalItems(), true, false));
        verticalItemsBuildStage = STAGE_INITIALIZED;
      }
      return this.verticalItems;
    }

    public void verticalItems(List<VerticalItemElement> verticalItems) {
      this.verticalItems = verticalItems;
      verticalItemsBuildStage = STAGE_INITIALIZED;
    }

    private byte horizontalItemsBuildStage = STAGE_UNINITIALIZED;
    private List<HorizontalItemElement> horizontalItems;

    public List<HorizontalItemElement> horizontalItems() {
      if (horizontalItemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (horizontalItemsBuildStage == STAGE_UNINITIALIZED) {
        horizontalItemsBuildStage = STAGE_INITIALIZING;
        this.horizontalItems = createUnmodifiableList(false, createSafeList(ImmutableAddShovelerItemsMethod.super.horizontalItems(), true, false));
        horizontalItemsBuildStage = STAGE_INITIALIZED;
      }
      return this.horizontalItems;
    }

    public void horizontalItems(List<HorizontalItemElement> horizontalItems) {
      this.horizontalItems = horizontalItems;
      horizontalItemsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (verticalItemsBuildStage == STAGE_INITIALIZING) attributes.add("verticalItems");
      if (horizontalItemsBuildStage == STAGE_INITIALIZING) attributes.add("horizontalItems");
      return "Cannot build AddShovelerItemsMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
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
   * @return The value of the {@code shovelerHeader} attribute
   */
  @JsonProperty(required = true, value = "shovelerHeader")
  @Override
  public String shovelerHeader() {
    return shovelerHeader;
  }

  /**
   * @return The value of the {@code verticalItems} attribute
   */
  @JsonProperty("verticalItems")
  @Override
  public List<VerticalItemElement> verticalItems() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.verticalItems()
        : this.verticalItems;
  }

  /**
   * @return The value of the {@code horizontalItems} attribute
   */
  @JsonProperty("horizontalItems")
  @Override
  public List<HorizontalItemElement> horizontalItems() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.horizontalItems()
        : this.horizontalItems;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddShovelerItemsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddShovelerItemsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableAddShovelerItemsMethod(newValue, this.forced, this.shovelerHeader, this.verticalItems, this.horizontalItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddShovelerItemsMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddShovelerItemsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableAddShovelerItemsMethod(this.queue, newValue, this.shovelerHeader, this.verticalItems, this.horizontalItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddShovelerItemsMethod#shovelerHeader() shovelerHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shovelerHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddShovelerItemsMethod withShovelerHeader(String value) {
    String newValue = Objects.requireNonNull(value, "shovelerHeader");
    if (this.shovelerHeader.equals(newValue)) return this;
    return new ImmutableAddShovelerItemsMethod(this.queue, this.forced, newValue, this.verticalItems, this.horizontalItems);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddShovelerItemsMethod#verticalItems() verticalItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddShovelerItemsMethod withVerticalItems(VerticalItemElement... elements) {
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddShovelerItemsMethod(this.queue, this.forced, this.shovelerHeader, newValue, this.horizontalItems);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddShovelerItemsMethod#verticalItems() verticalItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of verticalItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddShovelerItemsMethod withVerticalItems(Iterable<? extends VerticalItemElement> elements) {
    if (this.verticalItems == elements) return this;
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddShovelerItemsMethod(this.queue, this.forced, this.shovelerHeader, newValue, this.horizontalItems);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddShovelerItemsMethod#horizontalItems() horizontalItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddShovelerItemsMethod withHorizontalItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddShovelerItemsMethod(this.queue, this.forced, this.shovelerHeader, this.verticalItems, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddShovelerItemsMethod#horizontalItems() horizontalItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of horizontalItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddShovelerItemsMethod withHorizontalItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.horizontalItems == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddShovelerItemsMethod(this.queue, this.forced, this.shovelerHeader, this.verticalItems, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddShovelerItemsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddShovelerItemsMethod
        && equalsByValue((ImmutableAddShovelerItemsMethod) another);
  }

  private boolean equalsByValue(ImmutableAddShovelerItemsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && shovelerHeader.equals(another.shovelerHeader)
        && verticalItems.equals(another.verticalItems)
        && horizontalItems.equals(another.horizontalItems);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code shovelerHeader}, {@code verticalItems}, {@code horizontalItems}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + shovelerHeader.hashCode();
    h += (h << 5) + verticalItems.hashCode();
    h += (h << 5) + horizontalItems.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AddShovelerItemsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddShovelerItemsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", shovelerHeader=" + shovelerHeader
        + ", verticalItems=" + verticalItems
        + ", horizontalItems=" + horizontalItems
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AddShovelerItemsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddShovelerItemsMethod instance
   */
  public static ImmutableAddShovelerItemsMethod copyOf(AddShovelerItemsMethod instance) {
    if (instance instanceof ImmutableAddShovelerItemsMethod) {
      return (ImmutableAddShovelerItemsMethod) instance;
    }
    return ImmutableAddShovelerItemsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAddShovelerItemsMethod ImmutableAddShovelerItemsMethod}.
   * As a minimum, the attributes {@code queue} and {@code shovelerHeader} must be set.
   * @return A new ImmutableAddShovelerItemsMethod builder
   */
  public static ImmutableAddShovelerItemsMethod.Builder builder() {
    return new ImmutableAddShovelerItemsMethod.Builder();
  }

  // Copies the elements into a new list, optionally skipping or rejecting nulls.
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  // Wraps the list as unmodifiable; copies it first when clone is set.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Builds instances of type {@link ImmutableAddShovelerItemsMethod ImmutableAddShovelerItemsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AddShovelerItemsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_SHOVELER_HEADER = 0x2L;
    private static final long OPT_BIT_VERTICAL_ITEMS = 0x1L;
    private static final long OPT_BIT_HORIZONTAL_ITEMS = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String shovelerHeader;
    private List<VerticalItemElement> verticalItems = new ArrayList<VerticalItemElement>();
    private List<HorizontalItemElement> horizontalItems = new ArrayList<HorizontalItemElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AddShovelerItemsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AddShovelerItemsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof AddShovelerItemsMethod) {
        AddShovelerItemsMethod instance = (AddShovelerItemsMethod) object;
        addAllVerticalItems(instance.verticalItems());
        shovelerHeader(instance.shovelerHeader());
        forced(instance.forced());
        queue(instance.queue());
        addAllHorizontalItems(instance.horizontalItems());
        bits |= 0x3L;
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

    /**
     * Initializes the value for the {@link AddShovelerItemsMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link AddShovelerItemsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link AddShovelerItemsMethod#shovelerHeader() shovelerHeader} attribute.
     * @param shovelerHeader The value for shovelerHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "shovelerHeader")
    public final Builder shovelerHeader(String shovelerHeader) {
      this.shovelerHeader = Objects.requireNonNull(shovelerHeader, "shovelerHeader");
      initBits &= ~INIT_BIT_SHOVELER_HEADER;
      return this;
    }

    /**
     * Adds one element to {@link AddShovelerItemsMethod#verticalItems() verticalItems} list.
     * @param element A verticalItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addVerticalItems(VerticalItemElement element) {
      this.verticalItems.add(Objects.requireNonNull(element, "verticalItems element"));
      optBits |= OPT_BIT_VERTICAL_ITEMS;
      return this;
    }

    /**
     * Adds elements to {@link AddShovelerItemsMethod#verticalItems() verticalItems} list.
     * @param elements An array of verticalItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addVerticalItems(VerticalItemElement... elements) {
      for (VerticalItemElement element : elements) {
        this.verticalItems.add(Objects.requireNonNull(element, "verticalItems element"));
      }
      optBits |= OPT_BIT_VERTICAL_ITEMS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AddShovelerItemsMethod#verticalItems() verticalItems} list.
     * @param elements An iterable of verticalItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("verticalItems")
    public final Builder verticalItems(Iterable<? extends VerticalItemElement> elements) {
      this.verticalItems.clear();
      return addAllVerticalItems(elements);
    }

    /**
     * Adds elements to {@link AddShovelerItemsMethod#verticalItems() verticalItems} list.
     * @param elements An iterable of verticalItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllVerticalItems(Iterable<? extends VerticalItemElement> elements) {
      for (VerticalItemElement element : elements) {
        this.verticalItems.add(Objects.requireNonNull(element, "verticalItems element"));
      }
      optBits |= OPT_BIT_VERTICAL_ITEMS;
      return this;
    }

    /**
     * @return Whether the {@code verticalItems} attribute is set
     */
    private boolean verticalItemsIsSet() {
      return (optBits & OPT_BIT_VERTICAL_ITEMS) != 0;
    }

    /**
     * Adds one element to {@link AddShovelerItemsMethod#horizontalItems() horizontalItems} list.
     * @param element A horizontalItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHorizontalItems(HorizontalItemElement element) {
      this.horizontalItems.add(Objects.requireNonNull(element, "horizontalItems element"));
      optBits |= OPT_BIT_HORIZONTAL_ITEMS;
      return this;
    }

    /**
     * Adds elements to {@link AddShovelerItemsMethod#horizontalItems() horizontalItems} list.
     * @param elements An array of horizontalItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHorizontalItems(HorizontalItemElement... elements) {
      for (HorizontalItemElement element : elements) {
        this.horizontalItems.add(Objects.requireNonNull(element, "horizontalItems element"));
      }
      optBits |= OPT_BIT_HORIZONTAL_ITEMS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AddShovelerItemsMethod#horizontalItems() horizontalItems} list.
     * @param elements An iterable of horizontalItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("horizontalItems")
    public final Builder horizontalItems(Iterable<? extends HorizontalItemElement> elements) {
      this.horizontalItems.clear();
      return addAllHorizontalItems(elements);
    }

    /**
     * Adds elements to {@link AddShovelerItemsMethod#horizontalItems() horizontalItems} list.
     * @param elements An iterable of horizontalItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHorizontalItems(Iterable<? extends HorizontalItemElement> elements) {
      for (HorizontalItemElement element : elements) {
        this.horizontalItems.add(Objects.requireNonNull(element, "horizontalItems element"));
      }
      optBits |= OPT_BIT_HORIZONTAL_ITEMS;
      return this;
    }

    /**
     * @return Whether the {@code horizontalItems} attribute is set
     */
    private boolean horizontalItemsIsSet() {
      return (optBits & OPT_BIT_HORIZONTAL_ITEMS) != 0;
    }

    /**
     * Builds a new {@link ImmutableAddShovelerItemsMethod ImmutableAddShovelerItemsMethod}.
     * @return An immutable instance of AddShovelerItemsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAddShovelerItemsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddShovelerItemsMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_SHOVELER_HEADER) != 0) attributes.add("shovelerHeader");
      return "Cannot build AddShovelerItemsMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an instance from the Jackson delegate {@link Json}.
   * @param json The deserialized delegate
   * @return An immutable value instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAddShovelerItemsMethod fromJson(Json json) {
    ImmutableAddShovelerItemsMethod.Builder builder = ImmutableAddShovelerItemsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._shovelerHeader != null) {
      builder.shovelerHeader(json._shovelerHeader);
    }
    if (json.verticalItemsIsSet) {
      builder.addAllVerticalItems(json._verticalItems);
    }
    if (json.horizontalItemsIsSet) {
      builder.addAllHorizontalItems(json._horizontalItems);
    }
    return builder.build();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "AddShovelerItemsMethod", generator = "Immutables")
  public static final class Json extends AddShovelerItemsMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _shovelerHeader;
    @JsonIgnore boolean verticalItemsIsSet;
    @JsonIgnore List<VerticalItemElement> _verticalItems = Collections.emptyList();
    @JsonIgnore boolean horizontalItemsIsSet;
    @JsonIgnore List<HorizontalItemElement> _horizontalItems = Collections.emptyList();
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "shovelerHeader")
    public void setShovelerHeader(String shovelerHeader) {
      this._shovelerHeader = shovelerHeader;
    }
    @JsonProperty("verticalItems")
    public void setVerticalItems(List<VerticalItemElement> verticalItems) {
      this._verticalItems = verticalItems;
      this.verticalItemsIsSet = verticalItems != null;
    }
    @JsonProperty("horizontalItems")
    public void setHorizontalItems(List<HorizontalItemElement> horizontalItems) {
      this._horizontalItems = horizontalItems;
      this.horizontalItemsIsSet = horizontalItems != null;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String shovelerHeader() { throw new UnsupportedOperationException(); }
    @Override
    public List<VerticalItemElement> verticalItems() { throw new UnsupportedOperationException(); }
    @Override
    public List<HorizontalItemElement> horizontalItems() { throw new UnsupportedOperationException(); }
  }
}
