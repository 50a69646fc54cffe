package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualRowItemElement;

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

@org.immutables.value.Generated(from = "AddVisualRowItemsToWidgetStartMethod", generator = "Immutables")
public final class ImmutableAddVisualRowItemsToWidgetStartMethod
    extends AddVisualRowItemsToWidgetStartMethod {
  private transient volatile InitShim initShim;
  private final Queue queue;
  private final Boolean forced;
  private final List<VisualRowItemElement> items;
  private final List<Method> onViewed;

  /**
   * Initialize the shim with the given builder.
   */
  private ImmutableAddVisualRowItemsToWidgetStartMethod(Builder builder) {
    this.initShim = new InitShim();
    this.queue = builder.queue;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.forced = initShim.forced();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  private ImmutableAddVisualRowItemsToWidgetStartMethod(
      Queue queue,
      Boolean forced,
      List<VisualRowItemElement> items,
      List<Method> onViewed) {
    this.queue = queue;
    this.forced = forced;
    this.items = items;
    this.onViewed = onViewed;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @org.immutables.value.Generated(from = "AddVisualRowItemsToWidgetStartMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableAddVisualRowItemsToWidgetStartMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAddVisualRowItemsToWidgetStartMethod.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build AddVisualRowItemsToWidgetStartMethod, attribute initializers form cycle " + attributes;
    }
  }

  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  @JsonProperty("items")
  @Override
  public List<VisualRowItemElement> items() {
    return items;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   *	Copy the current immutable object by setting a value for the {@link AddVisualRowItemsToWidgetStartMethod#queue() queue} attribute.
   *	A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *	@param value A new value for queue
   *	@return A modified copy of the {@code this} object
   */
  public final ImmutableAddVisualRowItemsToWidgetStartMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableAddVisualRowItemsToWidgetStartMethod(newValue, this.forced, this.items, this.onViewed);
  }

  /**
   *	Copy the current immutable object by setting a value for the {@link AddVisualRowItemsToWidgetStartMethod#forced() forced} attribute.
   *	A value equality check is used to prevent copying of the same value by returning {@code this}.
   *	@param value A new value for forced
   *	@return A modified copy of the {@code this} object
   */
  public final ImmutableAddVisualRowItemsToWidgetStartMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableAddVisualRowItemsToWidgetStartMethod(this.queue, newValue, this.items, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddVisualRowItemsToWidgetStartMethod#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddVisualRowItemsToWidgetStartMethod withItems(VisualRowItemElement... elements) {
    List<VisualRowItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddVisualRowItemsToWidgetStartMethod(this.queue, this.forced, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddVisualRowItemsToWidgetStartMethod#items() items}.
   * A shallow reference equality check is used on unboxed {@code Iterable} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddVisualRowItemsToWidgetStartMethod withItems(Iterable<? extends VisualRowItemElement> elements) {
    if (this.items == elements) return this;
    List<VisualRowItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddVisualRowItemsToWidgetStartMethod(this.queue, this.forced, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddVisualRowItemsToWidgetStartMethod#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddVisualRowItemsToWidgetStartMethod withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddVisualRowItemsToWidgetStartMethod(this.queue, this.forced, this.items, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddVisualRowItemsToWidgetStartMethod#onViewed() onViewed}.
   * A shallow reference equality check is used on unboxed {@code Iterable} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddVisualRowItemsToWidgetStartMethod withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddVisualRowItemsToWidgetStartMethod(this.queue, this.forced, this.items, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddVisualRowItemsToWidgetStartMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddVisualRowItemsToWidgetStartMethod
        && equalsByValue((ImmutableAddVisualRowItemsToWidgetStartMethod) another);
  }

  private boolean equalsByValue(ImmutableAddVisualRowItemsToWidgetStartMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && items.equals(another.items)
        && onViewed.equals(another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code items}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + onViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AddVisualRowItemsToWidgetStartMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddVisualRowItemsToWidgetStartMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", items=" + items
        + ", onViewed=" + onViewed
        + "}";
  }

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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
   * Creates an immutable copy of a {@link AddVisualRowItemsToWidgetStartMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddVisualRowItemsToWidgetStartMethod instance
   */
  public static ImmutableAddVisualRowItemsToWidgetStartMethod copyOf(AddVisualRowItemsToWidgetStartMethod instance) {
    if (instance instanceof ImmutableAddVisualRowItemsToWidgetStartMethod) {
      return (ImmutableAddVisualRowItemsToWidgetStartMethod) instance;
    }
    return ImmutableAddVisualRowItemsToWidgetStartMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAddVisualRowItemsToWidgetStartMethod ImmutableAddVisualRowItemsToWidgetStartMethod}.
   * <pre>
   * ImmutableAddVisualRowItemsToWidgetStartMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link AddVisualRowItemsToWidgetStartMethod#queue() queue}
   *    .forced(Boolean) // optional {@link AddVisualRowItemsToWidgetStartMethod#forced() forced}
   *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualRowItemElement) // {@link AddVisualRowItemsToWidgetStartMethod#items() items} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link AddVisualRowItemsToWidgetStartMethod#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAddVisualRowItemsToWidgetStartMethod builder
   */
  public static ImmutableAddVisualRowItemsToWidgetStartMethod.Builder builder() {
    return new ImmutableAddVisualRowItemsToWidgetStartMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddVisualRowItemsToWidgetStartMethod ImmutableAddVisualRowItemsToWidgetStartMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @org.immutables.value.Generated(from = "AddVisualRowItemsToWidgetStartMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<VisualRowItemElement> items = new ArrayList<VisualRowItemElement>();
    private List<Method> onViewed = new ArrayList<Method>();

    /**
     * Creates a builder for {@link ImmutableAddVisualRowItemsToWidgetStartMethod ImmutableAddVisualRowItemsToWidgetStartMethod} instances.
     * <pre>
     * ImmutableAddVisualRowItemsToWidgetStartMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link AddVisualRowItemsToWidgetStartMethod#queue() queue}
     *    .forced(Boolean) // optional {@link AddVisualRowItemsToWidgetStartMethod#forced() forced}
     *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualRowItemElement) // {@link AddVisualRowItemsToWidgetStartMethod#items() items} elements
     *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link AddVisualRowItemsToWidgetStartMethod#onViewed() onViewed} elements
     *    .build();
     * </pre>
     */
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
     * Fill a builder with attribute values from the provided {@code AddVisualRowItemsToWidgetStartMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AddVisualRowItemsToWidgetStartMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof AddVisualRowItemsToWidgetStartMethod) {
        AddVisualRowItemsToWidgetStartMethod instance = (AddVisualRowItemsToWidgetStartMethod) object;
        addAllOnViewed(instance.onViewed());
        addAllItems(instance.items());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link AddVisualRowItemsToWidgetStartMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link AddVisualRowItemsToWidgetStartMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AddVisualRowItemsToWidgetStartMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link AddVisualRowItemsToWidgetStartMethod#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(VisualRowItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link AddVisualRowItemsToWidgetStartMethod#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(VisualRowItemElement... elements) {
      for (VisualRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AddVisualRowItemsToWidgetStartMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends VisualRowItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link AddVisualRowItemsToWidgetStartMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends VisualRowItemElement> elements) {
      for (VisualRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link AddVisualRowItemsToWidgetStartMethod#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link AddVisualRowItemsToWidgetStartMethod#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AddVisualRowItemsToWidgetStartMethod#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link AddVisualRowItemsToWidgetStartMethod#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAddVisualRowItemsToWidgetStartMethod ImmutableAddVisualRowItemsToWidgetStartMethod}.
     * @return An immutable instance of AddVisualRowItemsToWidgetStartMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAddVisualRowItemsToWidgetStartMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddVisualRowItemsToWidgetStartMethod(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build AddVisualRowItemsToWidgetStartMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json adapting immutable with absent optional values.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @org.immutables.value.Generated(from = "AddVisualRowItemsToWidgetStartMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends AddVisualRowItemsToWidgetStartMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<VisualRowItemElement> _items = Collections.emptyList();
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<VisualRowItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("items")
    public void setItems(List<VisualRowItemElement> items) {
      this._items = items;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAddVisualRowItemsToWidgetStartMethod fromJson(Json json) {
    Builder builder = ImmutableAddVisualRowItemsToWidgetStartMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    return builder.build();
  }
}
