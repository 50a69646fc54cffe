package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;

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

@Generated(
    from = "AddHorizontalItemsToSpecificWidgetMethod",
    generator = "Immutables"
)
public final class ImmutableAddHorizontalItemsToSpecificWidgetMethod extends AddHorizontalItemsToSpecificWidgetMethod {
  private transient volatile ImmutableAddHorizontalItemsToSpecificWidgetMethod.InitShim initShim;
  private final Queue queue;
  private final Boolean forced;
  private final List<HorizontalItemElement> items;
  private final String widgetId;
  private final List<Method> onEndOfWidget;
  private final List<Method> onViewed;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableAddHorizontalItemsToSpecificWidgetMethod(ImmutableAddHorizontalItemsToSpecificWidgetMethod.Builder builder) {
    this.initShim = new ImmutableAddHorizontalItemsToSpecificWidgetMethod.InitShim();
    this.queue = builder.queue;
    this.items = createUnmodifiableList(true, builder.items);
    this.widgetId = builder.widgetId;
    if (builder.forced != null) {
      this.initShim.forced(builder.forced);
    }
    if (builder.onEndOfWidgetIsSet()) {
      this.initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    if (builder.onViewedIsSet()) {
      this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.forced = this.initShim.forced();
    this.onEndOfWidget = this.initShim.onEndOfWidget();
    this.onViewed = this.initShim.onViewed();
    this.initShim = null;
  }

  private ImmutableAddHorizontalItemsToSpecificWidgetMethod(
      Queue queue,
      Boolean forced,
      List<HorizontalItemElement> items,
      String widgetId,
      List<Method> onEndOfWidget,
      List<Method> onViewed) {
    this.initShim = null;
    this.queue = queue;
    this.forced = forced;
    this.items = items;
    this.widgetId = widgetId;
    this.onEndOfWidget = onEndOfWidget;
    this.onViewed = onViewed;
  }

  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableAddHorizontalItemsToSpecificWidgetMethod.super.forced(), "forced");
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
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableAddHorizontalItemsToSpecificWidgetMethod.super.onEndOfWidget(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAddHorizontalItemsToSpecificWidgetMethod.super.onViewed(), true, false));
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
      return "Cannot build AddHorizontalItemsToSpecificWidgetMethod, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<HorizontalItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty(required = true, value = "widgetId")
  @Override
  public String widgetId() {
    return widgetId;
  }

  /**
   * @return The value of the {@code onEndOfWidget} attribute
   */
  @JsonProperty("onEndOfWidget")
  @Override
  public List<Method> onEndOfWidget() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfWidget()
        : this.onEndOfWidget;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddHorizontalItemsToSpecificWidgetMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddHorizontalItemsToSpecificWidgetMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableAddHorizontalItemsToSpecificWidgetMethod(newValue, this.forced, this.items, this.widgetId, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddHorizontalItemsToSpecificWidgetMethod#forced() forced} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddHorizontalItemsToSpecificWidgetMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableAddHorizontalItemsToSpecificWidgetMethod(this.queue, newValue, this.items, this.widgetId, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddHorizontalItemsToSpecificWidgetMethod#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddHorizontalItemsToSpecificWidgetMethod withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddHorizontalItemsToSpecificWidgetMethod(this.queue, this.forced, newValue, this.widgetId, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddHorizontalItemsToSpecificWidgetMethod#items() items}.
   * If the same collection instance is passed, this method returns the current object. {@code null} elements are not
   * supported by this collection.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddHorizontalItemsToSpecificWidgetMethod withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddHorizontalItemsToSpecificWidgetMethod(this.queue, this.forced, newValue, this.widgetId, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddHorizontalItemsToSpecificWidgetMethod#widgetId() widgetId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddHorizontalItemsToSpecificWidgetMethod withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableAddHorizontalItemsToSpecificWidgetMethod(this.queue, this.forced, this.items, newValue, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddHorizontalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddHorizontalItemsToSpecificWidgetMethod withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddHorizontalItemsToSpecificWidgetMethod(this.queue, this.forced, this.items, this.widgetId, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddHorizontalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget}.
   * If the same collection instance is passed, this method returns the current object. {@code null} elements are not
   * supported by this collection.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddHorizontalItemsToSpecificWidgetMethod withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddHorizontalItemsToSpecificWidgetMethod(this.queue, this.forced, this.items, this.widgetId, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddHorizontalItemsToSpecificWidgetMethod#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddHorizontalItemsToSpecificWidgetMethod withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddHorizontalItemsToSpecificWidgetMethod(this.queue, this.forced, this.items, this.widgetId, this.onEndOfWidget, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddHorizontalItemsToSpecificWidgetMethod#onViewed() onViewed}.
   * If the same collection instance is passed, this method returns the current object. {@code null} elements are not
   * supported by this collection.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddHorizontalItemsToSpecificWidgetMethod withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddHorizontalItemsToSpecificWidgetMethod(this.queue, this.forced, this.items, this.widgetId, this.onEndOfWidget, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddHorizontalItemsToSpecificWidgetMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddHorizontalItemsToSpecificWidgetMethod
        && equalsByValue((ImmutableAddHorizontalItemsToSpecificWidgetMethod) another);
  }

  private boolean equalsByValue(ImmutableAddHorizontalItemsToSpecificWidgetMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && items.equals(another.items)
        && widgetId.equals(another.widgetId)
        && onEndOfWidget.equals(another.onEndOfWidget)
        && onViewed.equals(another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code items}, {@code widgetId}, {@code onEndOfWidget}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onEndOfWidget.hashCode();
    h += (h << 5) + onViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AddHorizontalItemsToSpecificWidgetMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddHorizontalItemsToSpecificWidgetMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", items=" + items
        + ", widgetId=" + widgetId
        + ", onEndOfWidget=" + onEndOfWidget
        + ", onViewed=" + onViewed
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AddHorizontalItemsToSpecificWidgetMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddHorizontalItemsToSpecificWidgetMethod instance
   */
  public static ImmutableAddHorizontalItemsToSpecificWidgetMethod copyOf(AddHorizontalItemsToSpecificWidgetMethod instance) {
    if (instance instanceof ImmutableAddHorizontalItemsToSpecificWidgetMethod) {
      return (ImmutableAddHorizontalItemsToSpecificWidgetMethod) instance;
    }
    return ImmutableAddHorizontalItemsToSpecificWidgetMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAddHorizontalItemsToSpecificWidgetMethod ImmutableAddHorizontalItemsToSpecificWidgetMethod}.
   * <pre>
   * ImmutableAddHorizontalItemsToSpecificWidgetMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link AddHorizontalItemsToSpecificWidgetMethod#queue() queue}
   *    .forced(Boolean) // optional {@link AddHorizontalItemsToSpecificWidgetMethod#forced() forced}
   *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement) // {@link AddHorizontalItemsToSpecificWidgetMethod#items() items} elements
   *    .widgetId(String) // required {@link AddHorizontalItemsToSpecificWidgetMethod#widgetId() widgetId}
   *    .addOnEndOfWidget|addAllOnEndOfWidget(Method) // {@link AddHorizontalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link AddHorizontalItemsToSpecificWidgetMethod#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAddHorizontalItemsToSpecificWidgetMethod builder
   */
  public static ImmutableAddHorizontalItemsToSpecificWidgetMethod.Builder builder() {
    return new ImmutableAddHorizontalItemsToSpecificWidgetMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddHorizontalItemsToSpecificWidgetMethod ImmutableAddHorizontalItemsToSpecificWidgetMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "AddHorizontalItemsToSpecificWidgetMethod",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_WIDGET_ID = 0x2L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
    private String widgetId;
    private List<Method> onEndOfWidget = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * <em>{@code addAll} or {@code put} methods called cumulatively, they
     * <em>do not</em> replace but update collection contents.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A builder with attribute values from {@code Method}
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AddHorizontalItemsToSpecificWidgetMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * <em>{@code addAll} or {@code put} methods called cumulatively, they
     * <em>do not</em> replace but update collection contents.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A builder with attribute values from {@code AddHorizontalItemsToSpecificWidgetMethod}
     */
    public final Builder from(AddHorizontalItemsToSpecificWidgetMethod instance) {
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
      if (object instanceof AddHorizontalItemsToSpecificWidgetMethod) {
        AddHorizontalItemsToSpecificWidgetMethod instance = (AddHorizontalItemsToSpecificWidgetMethod) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        addAllOnViewed(instance.onViewed());
        addAllItems(instance.items());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        widgetId(instance.widgetId());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link AddHorizontalItemsToSpecificWidgetMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link AddHorizontalItemsToSpecificWidgetMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link AddHorizontalItemsToSpecificWidgetMethod#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link AddHorizontalItemsToSpecificWidgetMethod#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement... elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AddHorizontalItemsToSpecificWidgetMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends HorizontalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link AddHorizontalItemsToSpecificWidgetMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends HorizontalItemElement> elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AddHorizontalItemsToSpecificWidgetMethod#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      initBits &= ~INIT_BIT_WIDGET_ID;
      return this;
    }

    /**
     * Adds one element to {@link AddHorizontalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link AddHorizontalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} list.
     * @param elements An array of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method... elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AddHorizontalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link AddHorizontalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds one element to {@link AddHorizontalItemsToSpecificWidgetMethod#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link AddHorizontalItemsToSpecificWidgetMethod#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link AddHorizontalItemsToSpecificWidgetMethod#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link AddHorizontalItemsToSpecificWidgetMethod#onViewed() onViewed} list.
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

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableAddHorizontalItemsToSpecificWidgetMethod ImmutableAddHorizontalItemsToSpecificWidgetMethod}.
     * @return An immutable instance of AddHorizontalItemsToSpecificWidgetMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAddHorizontalItemsToSpecificWidgetMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddHorizontalItemsToSpecificWidgetMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_WIDGET_ID) != 0) attributes.add("widgetId");
      return "Cannot build AddHorizontalItemsToSpecificWidgetMethod, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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
   * JSON-bindable structure that collects attribute values during deserialization.
   * Its accessors are not supported; values are read from its fields by {@link #fromJson(Json)}.
   */
  @Deprecated
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(
      from = "AddHorizontalItemsToSpecificWidgetMethod",
      generator = "Immutables"
  )
  public static final class Json extends AddHorizontalItemsToSpecificWidgetMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore List<HorizontalItemElement> items = Collections.emptyList();
    @JsonIgnore String widgetId;
    @JsonIgnore boolean onEndOfWidgetIsSet;
    @JsonIgnore List<Method> onEndOfWidget = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> onViewed = Collections.emptyList();
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty("items")
    public void setItems(List<HorizontalItemElement> items) {
      this.items = items;
    }
    @JsonProperty(required = true, value = "widgetId")
    public void setWidgetId(String widgetId) {
      this.widgetId = widgetId;
    }
    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
      this.onEndOfWidget = onEndOfWidget;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewedIsSet = onViewed != null;
      this.onViewed = onViewed;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAddHorizontalItemsToSpecificWidgetMethod fromJson(Json json) {
    ImmutableAddHorizontalItemsToSpecificWidgetMethod.Builder builder = ImmutableAddHorizontalItemsToSpecificWidgetMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.items != null) {
      builder.addAllItems(json.items);
    }
    if (json.widgetId != null) {
      builder.widgetId(json.widgetId);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json.onEndOfWidget);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    return builder.build();
  }
}
