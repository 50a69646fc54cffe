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

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AddVisualRowItemsToFirstWidgetMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAddVisualRowItemsToFirstWidgetMethod.builder()}.
 */
@Generated(from = "AddVisualRowItemsToFirstWidgetMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableAddVisualRowItemsToFirstWidgetMethod
    extends AddVisualRowItemsToFirstWidgetMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<VisualRowItemElement> items;
  private final List<Method> onEndOfWidget;
  private final List<Method> onViewed;

  private ImmutableAddVisualRowItemsToFirstWidgetMethod(ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder builder) {
    this.initShim = new InitShim();
    this.queue = builder.queue;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.forced = initShim.forced();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  private ImmutableAddVisualRowItemsToFirstWidgetMethod(
      Queue queue,
      Boolean forced,
      List<VisualRowItemElement> items,
      List<Method> onEndOfWidget,
      List<Method> onViewed) {
    this.initShim = null;
    this.queue = queue;
    this.forced = forced;
    this.items = items;
    this.onEndOfWidget = onEndOfWidget;
    this.onViewed = onViewed;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim;

  /**
   * Resolves default attribute values during construction and detects cycles between initializers.
   */
  @Generated(from = "AddVisualRowItemsToFirstWidgetMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        Boolean forcedInstance = ImmutableAddVisualRowItemsToFirstWidgetMethod.super.forced();
        this.forced = Objects.requireNonNull(forcedInstance, "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidget;

    public List<Method> onEndOfWidget() {
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        List<Method> onEndOfWidgetInstance = ImmutableAddVisualRowItemsToFirstWidgetMethod.super.onEndOfWidget();
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(onEndOfWidgetInstance, true, false));
        onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidget;
    }

    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        List<Method> onViewedInstance = ImmutableAddVisualRowItemsToFirstWidgetMethod.super.onViewed();
        this.onViewed = createUnmodifiableList(false, createSafeList(onViewedInstance, true, false));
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
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build AddVisualRowItemsToFirstWidgetMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return items
   */
  @Override
  @JsonProperty("items")
  public List<VisualRowItemElement> items() {
    return items;
  }


  /**
   * @return onEndOfWidget
   */
  @Override
  @JsonProperty("onEndOfWidget")
  public List<Method> onEndOfWidget() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onEndOfWidget()
        : this.onEndOfWidget;
  }


  /**
   * @return onViewed
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }


  /**
   * @return queue
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }


  /**
   * @return forced
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.forced()
        : this.forced;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddVisualRowItemsToFirstWidgetMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddVisualRowItemsToFirstWidgetMethod
        && equalsByValue((ImmutableAddVisualRowItemsToFirstWidgetMethod) another);
  }

  private boolean equalsByValue(ImmutableAddVisualRowItemsToFirstWidgetMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && items.equals(another.items)
        && onEndOfWidget.equals(another.onEndOfWidget)
        && onViewed.equals(another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code items}, {@code onEndOfWidget}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + onEndOfWidget.hashCode();
    h += (h << 5) + onViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AddVisualRowItemsToFirstWidgetMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddVisualRowItemsToFirstWidgetMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", items=" + items
        + ", onEndOfWidget=" + onEndOfWidget
        + ", onViewed=" + onViewed
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddVisualRowItemsToFirstWidgetMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddVisualRowItemsToFirstWidgetMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableAddVisualRowItemsToFirstWidgetMethod(this.queue, newValue, this.items, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object by replacing the {@link AddVisualRowItemsToFirstWidgetMethod#items() items} attribute with the specified items.
   * Nulls are not permitted.
   * @param items The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddVisualRowItemsToFirstWidgetMethod withItems(VisualRowItemElement... items) {
    List<VisualRowItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(items), true, false));
    return new ImmutableAddVisualRowItemsToFirstWidgetMethod(this.queue, this.forced, newValue, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object by replacing the {@link AddVisualRowItemsToFirstWidgetMethod#items() items} attribute with the specified items.
   * Nulls are not permitted.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddVisualRowItemsToFirstWidgetMethod withItems(Iterable<? extends VisualRowItemElement> elements) {
    if (this.items == elements) return this;
    List<VisualRowItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddVisualRowItemsToFirstWidgetMethod(this.queue, this.forced, newValue, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object by replacing the {@link AddVisualRowItemsToFirstWidgetMethod#onEndOfWidget() onEndOfWidget} attribute with the specified onEndOfWidget.
   * Nulls are not permitted.
   * @param onEndOfWidget The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddVisualRowItemsToFirstWidgetMethod withOnEndOfWidget(Method... onEndOfWidget) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(onEndOfWidget), true, false));
    return new ImmutableAddVisualRowItemsToFirstWidgetMethod(this.queue, this.forced, this.items, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object by replacing the {@link AddVisualRowItemsToFirstWidgetMethod#onEndOfWidget() onEndOfWidget} attribute with the specified onEndOfWidget.
   * Nulls are not permitted.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddVisualRowItemsToFirstWidgetMethod withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddVisualRowItemsToFirstWidgetMethod(this.queue, this.forced, this.items, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object by replacing the {@link AddVisualRowItemsToFirstWidgetMethod#onViewed() onViewed} attribute with the specified onViewed.
   * Nulls are not permitted.
   * @param onViewed The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddVisualRowItemsToFirstWidgetMethod withOnViewed(Method... onViewed) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(onViewed), true, false));
    return new ImmutableAddVisualRowItemsToFirstWidgetMethod(this.queue, this.forced, this.items, this.onEndOfWidget, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link AddVisualRowItemsToFirstWidgetMethod#onViewed() onViewed} attribute with the specified onViewed.
   * Nulls are not permitted.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddVisualRowItemsToFirstWidgetMethod withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddVisualRowItemsToFirstWidgetMethod(this.queue, this.forced, this.items, this.onEndOfWidget, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddVisualRowItemsToFirstWidgetMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddVisualRowItemsToFirstWidgetMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableAddVisualRowItemsToFirstWidgetMethod(newValue, this.forced, this.items, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "AddVisualRowItemsToFirstWidgetMethod", generator = "Immutables")
  public static final class Json extends AddVisualRowItemsToFirstWidgetMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<VisualRowItemElement> _items = Collections.emptyList();
    @JsonIgnore
    List<Method> _onEndOfWidget = Collections.emptyList();
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onEndOfWidgetIsSet;
    @JsonIgnore
    boolean onViewedIsSet;

    public Json() {
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @Override
    public List<VisualRowItemElement> items() { throw new UnsupportedOperationException(); }

    @JsonProperty("items")
    public void setItems(List<VisualRowItemElement> items) {
      this._items = items;
    }

    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }

    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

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
  public static ImmutableAddVisualRowItemsToFirstWidgetMethod fromJson(Json json) {
    ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder builder = ImmutableAddVisualRowItemsToFirstWidgetMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AddVisualRowItemsToFirstWidgetMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddVisualRowItemsToFirstWidgetMethod instance
   */
  public static ImmutableAddVisualRowItemsToFirstWidgetMethod copyOf(AddVisualRowItemsToFirstWidgetMethod instance) {
    if (instance instanceof ImmutableAddVisualRowItemsToFirstWidgetMethod) {
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod) instance;
    }
    return ImmutableAddVisualRowItemsToFirstWidgetMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAddVisualRowItemsToFirstWidgetMethod ImmutableAddVisualRowItemsToFirstWidgetMethod}.
   * <pre>
   * ImmutableAddVisualRowItemsToFirstWidgetMethod.builder()
   *    .queue(Queue) // required {@link AddVisualRowItemsToFirstWidgetMethod#queue() queue}
   *    .forced(Boolean) // {@link AddVisualRowItemsToFirstWidgetMethod#forced() forced}
   *    .addItems|addAllItems(VisualRowItemElement) // {@link AddVisualRowItemsToFirstWidgetMethod#items() items} elements
   *    .addOnEndOfWidget|addAllOnEndOfWidget(Method) // {@link AddVisualRowItemsToFirstWidgetMethod#onEndOfWidget() onEndOfWidget} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link AddVisualRowItemsToFirstWidgetMethod#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAddVisualRowItemsToFirstWidgetMethod builder
   */
  public static ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder builder() {
    return new ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddVisualRowItemsToFirstWidgetMethod ImmutableAddVisualRowItemsToFirstWidgetMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AddVisualRowItemsToFirstWidgetMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<VisualRowItemElement> items = new ArrayList<VisualRowItemElement>();
    private List<Method> onEndOfWidget = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AddVisualRowItemsToFirstWidgetMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder from(AddVisualRowItemsToFirstWidgetMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        queue(instance.queue());
        bits |= 0x2L;
      }
      if (object instanceof AddVisualRowItemsToFirstWidgetMethod) {
        AddVisualRowItemsToFirstWidgetMethod instance = (AddVisualRowItemsToFirstWidgetMethod) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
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
     * Initializes the value for the {@link AddVisualRowItemsToFirstWidgetMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link AddVisualRowItemsToFirstWidgetMethod#forced() forced} attribute.
     * <em>If not set, this attribute will have a default value as returned by the initializer of {@link AddVisualRowItemsToFirstWidgetMethod#forced() forced}.</em>
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Adds one element to {@link AddVisualRowItemsToFirstWidgetMethod#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder addItems(VisualRowItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Adds elements to {@link AddVisualRowItemsToFirstWidgetMethod#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder addItems(VisualRowItemElement... elements) {
      for (VisualRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link AddVisualRowItemsToFirstWidgetMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder items(Iterable<? extends VisualRowItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link AddVisualRowItemsToFirstWidgetMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder addAllItems(Iterable<? extends VisualRowItemElement> elements) {
      for (VisualRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Adds one element to {@link AddVisualRowItemsToFirstWidgetMethod#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= 1;
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Adds elements to {@link AddVisualRowItemsToFirstWidgetMethod#onEndOfWidget() onEndOfWidget} list.
     * @param elements An array of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder addOnEndOfWidget(Method... elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= 1;
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link AddVisualRowItemsToFirstWidgetMethod#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link AddVisualRowItemsToFirstWidgetMethod#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= 1;
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Adds one element to {@link AddVisualRowItemsToFirstWidgetMethod#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= 2;
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Adds elements to {@link AddVisualRowItemsToFirstWidgetMethod#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= 2;
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link AddVisualRowItemsToFirstWidgetMethod#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link AddVisualRowItemsToFirstWidgetMethod#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= 2;
      return (ImmutableAddVisualRowItemsToFirstWidgetMethod.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableAddVisualRowItemsToFirstWidgetMethod ImmutableAddVisualRowItemsToFirstWidgetMethod}.
     * @return An immutable instance of AddVisualRowItemsToFirstWidgetMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAddVisualRowItemsToFirstWidgetMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddVisualRowItemsToFirstWidgetMethod(this);
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & 0x1) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & 0x2) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & 0x1L) != 0) attributes.add("queue");
      return "Cannot build AddVisualRowItemsToFirstWidgetMethod, some of required attributes are not set " + attributes;
    }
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
    switch (list.size()) {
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
}
