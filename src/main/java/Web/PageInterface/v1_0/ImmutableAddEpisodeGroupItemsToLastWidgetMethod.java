package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.EpisodeGroupItemElement;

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

@Generated(from = "AddEpisodeGroupItemsToLastWidgetMethod", generator = "Immutables")
public final class ImmutableAddEpisodeGroupItemsToLastWidgetMethod
    extends AddEpisodeGroupItemsToLastWidgetMethod {

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final Boolean forced;
  private final Queue queue;
  private final List<EpisodeGroupItemElement> items;
  private final List<Method> onEndOfWidget;
  private final List<Method> onViewed;

  @Generated(from = "AddEpisodeGroupItemsToLastWidgetMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;
    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableAddEpisodeGroupItemsToLastWidgetMethod.super.forced(), "forced");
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
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableAddEpisodeGroupItemsToLastWidgetMethod.super.onEndOfWidget(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAddEpisodeGroupItemsToLastWidgetMethod.super.onViewed(), true, false));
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
      return "Cannot build AddEpisodeGroupItemsToLastWidgetMethod, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableAddEpisodeGroupItemsToLastWidgetMethod(
      Queue queue,
      Boolean forced,
      List<EpisodeGroupItemElement> items,
      List<Method> onEndOfWidget,
      List<Method> onViewed) {
    this.queue = queue;
    this.forced = forced;
    this.items = items;
    this.onEndOfWidget = onEndOfWidget;
    this.onViewed = onViewed;
    this.initShim = null;
  }

  private ImmutableAddEpisodeGroupItemsToLastWidgetMethod(ImmutableAddEpisodeGroupItemsToLastWidgetMethod.Builder builder) {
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
  public List<EpisodeGroupItemElement> items() {
    return items;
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
   * Copy the current immutable object by setting a value for the {@link AddEpisodeGroupItemsToLastWidgetMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddEpisodeGroupItemsToLastWidgetMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableAddEpisodeGroupItemsToLastWidgetMethod(newValue, this.forced, this.items, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddEpisodeGroupItemsToLastWidgetMethod#forced() forced} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddEpisodeGroupItemsToLastWidgetMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableAddEpisodeGroupItemsToLastWidgetMethod(this.queue, newValue, this.items, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddEpisodeGroupItemsToLastWidgetMethod#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddEpisodeGroupItemsToLastWidgetMethod withItems(EpisodeGroupItemElement... elements) {
    List<EpisodeGroupItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddEpisodeGroupItemsToLastWidgetMethod(this.queue, this.forced, newValue, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddEpisodeGroupItemsToLastWidgetMethod#items() items}.
   * A shallow reference equality check on the collection is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddEpisodeGroupItemsToLastWidgetMethod withItems(Iterable<? extends EpisodeGroupItemElement> elements) {
    if (this.items == elements) return this;
    List<EpisodeGroupItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddEpisodeGroupItemsToLastWidgetMethod(this.queue, this.forced, newValue, this.onEndOfWidget, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddEpisodeGroupItemsToLastWidgetMethod#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddEpisodeGroupItemsToLastWidgetMethod withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddEpisodeGroupItemsToLastWidgetMethod(this.queue, this.forced, this.items, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddEpisodeGroupItemsToLastWidgetMethod#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check on the collection is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddEpisodeGroupItemsToLastWidgetMethod withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddEpisodeGroupItemsToLastWidgetMethod(this.queue, this.forced, this.items, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddEpisodeGroupItemsToLastWidgetMethod#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddEpisodeGroupItemsToLastWidgetMethod withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddEpisodeGroupItemsToLastWidgetMethod(this.queue, this.forced, this.items, this.onEndOfWidget, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddEpisodeGroupItemsToLastWidgetMethod#onViewed() onViewed}.
   * A shallow reference equality check on the collection is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddEpisodeGroupItemsToLastWidgetMethod withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddEpisodeGroupItemsToLastWidgetMethod(this.queue, this.forced, this.items, this.onEndOfWidget, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddEpisodeGroupItemsToLastWidgetMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddEpisodeGroupItemsToLastWidgetMethod
        && equalsByValue((ImmutableAddEpisodeGroupItemsToLastWidgetMethod) another);
  }

  private boolean equalsByValue(ImmutableAddEpisodeGroupItemsToLastWidgetMethod another) {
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
   * Prints the immutable value {@code AddEpisodeGroupItemsToLastWidgetMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddEpisodeGroupItemsToLastWidgetMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", items=" + items
        + ", onEndOfWidget=" + onEndOfWidget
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
   * Creates an immutable copy of a {@link AddEpisodeGroupItemsToLastWidgetMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddEpisodeGroupItemsToLastWidgetMethod instance
   */
  public static ImmutableAddEpisodeGroupItemsToLastWidgetMethod copyOf(AddEpisodeGroupItemsToLastWidgetMethod instance) {
    if (instance instanceof ImmutableAddEpisodeGroupItemsToLastWidgetMethod) {
      return (ImmutableAddEpisodeGroupItemsToLastWidgetMethod) instance;
    }
    return ImmutableAddEpisodeGroupItemsToLastWidgetMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAddEpisodeGroupItemsToLastWidgetMethod ImmutableAddEpisodeGroupItemsToLastWidgetMethod}.
   * <pre>
   * ImmutableAddEpisodeGroupItemsToLastWidgetMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link AddEpisodeGroupItemsToLastWidgetMethod#queue() queue}
   *    .forced(Boolean) // optional {@link AddEpisodeGroupItemsToLastWidgetMethod#forced() forced}
   *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.EpisodeGroupItemElement) // {@link AddEpisodeGroupItemsToLastWidgetMethod#items() items} elements
   *    .addOnEndOfWidget|addAllOnEndOfWidget(CoreInterface.v1_0.Method) // {@link AddEpisodeGroupItemsToLastWidgetMethod#onEndOfWidget() onEndOfWidget} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link AddEpisodeGroupItemsToLastWidgetMethod#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAddEpisodeGroupItemsToLastWidgetMethod builder
   */
  public static ImmutableAddEpisodeGroupItemsToLastWidgetMethod.Builder builder() {
    return new ImmutableAddEpisodeGroupItemsToLastWidgetMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddEpisodeGroupItemsToLastWidgetMethod ImmutableAddEpisodeGroupItemsToLastWidgetMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AddEpisodeGroupItemsToLastWidgetMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<EpisodeGroupItemElement> items = new ArrayList<EpisodeGroupItemElement>();
    private List<Method> onEndOfWidget = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AddEpisodeGroupItemsToLastWidgetMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AddEpisodeGroupItemsToLastWidgetMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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
      if (object instanceof AddEpisodeGroupItemsToLastWidgetMethod) {
        AddEpisodeGroupItemsToLastWidgetMethod instance = (AddEpisodeGroupItemsToLastWidgetMethod) object;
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

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Initializes the value for the {@link AddEpisodeGroupItemsToLastWidgetMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link AddEpisodeGroupItemsToLastWidgetMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link AddEpisodeGroupItemsToLastWidgetMethod#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(EpisodeGroupItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link AddEpisodeGroupItemsToLastWidgetMethod#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(EpisodeGroupItemElement... elements) {
      for (EpisodeGroupItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AddEpisodeGroupItemsToLastWidgetMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends EpisodeGroupItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link AddEpisodeGroupItemsToLastWidgetMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends EpisodeGroupItemElement> elements) {
      for (EpisodeGroupItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link AddEpisodeGroupItemsToLastWidgetMethod#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link AddEpisodeGroupItemsToLastWidgetMethod#onEndOfWidget() onEndOfWidget} list.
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
     * Sets or replaces all elements for {@link AddEpisodeGroupItemsToLastWidgetMethod#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link AddEpisodeGroupItemsToLastWidgetMethod#onEndOfWidget() onEndOfWidget} list.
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
     * Adds one element to {@link AddEpisodeGroupItemsToLastWidgetMethod#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link AddEpisodeGroupItemsToLastWidgetMethod#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link AddEpisodeGroupItemsToLastWidgetMethod#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link AddEpisodeGroupItemsToLastWidgetMethod#onViewed() onViewed} list.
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
     * Builds a new {@link ImmutableAddEpisodeGroupItemsToLastWidgetMethod ImmutableAddEpisodeGroupItemsToLastWidgetMethod}.
     * @return An immutable instance of AddEpisodeGroupItemsToLastWidgetMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAddEpisodeGroupItemsToLastWidgetMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddEpisodeGroupItemsToLastWidgetMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build AddEpisodeGroupItemsToLastWidgetMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable instance from the values read into a {@link Json} object.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAddEpisodeGroupItemsToLastWidgetMethod fromJson(ImmutableAddEpisodeGroupItemsToLastWidgetMethod.Json json) {
    ImmutableAddEpisodeGroupItemsToLastWidgetMethod.Builder builder = ImmutableAddEpisodeGroupItemsToLastWidgetMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.items != null) {
      builder.addAllItems(json.items);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json.onEndOfWidget);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    return builder.build();
  }

  /**
   * Holder the JSON attribute values are read into before the immutable instance is built.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "AddEpisodeGroupItemsToLastWidgetMethod", generator = "Immutables")
  public static final class Json extends AddEpisodeGroupItemsToLastWidgetMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore List<EpisodeGroupItemElement> items = Collections.emptyList();
    @JsonIgnore boolean onEndOfWidgetIsSet;
    @JsonIgnore List<Method> onEndOfWidget = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> onViewed = Collections.emptyList();
    public Json() {
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty("items")
    public void setItems(List<EpisodeGroupItemElement> items) {
      this.items = items;
    }
    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<EpisodeGroupItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
  }
}
