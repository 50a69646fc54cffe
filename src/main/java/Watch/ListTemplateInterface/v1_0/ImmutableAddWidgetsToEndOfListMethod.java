package Watch.ListTemplateInterface.v1_0;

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

@Generated(from = "AddWidgetsToEndOfListMethod", generator = "Immutables")
public final class ImmutableAddWidgetsToEndOfListMethod extends AddWidgetsToEndOfListMethod {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final Queue queue;
  private final Boolean forced;
  private final List<WidgetElement> widgets;
  private final List<Method> onEndOfWidgetsReached;

  private ImmutableAddWidgetsToEndOfListMethod(
      Queue queue,
      Boolean forced,
      List<WidgetElement> widgets,
      List<Method> onEndOfWidgetsReached) {
    this.queue = queue;
    this.forced = forced;
    this.widgets = widgets;
    this.onEndOfWidgetsReached = onEndOfWidgetsReached;
    this.initShim = null;
  }

  private ImmutableAddWidgetsToEndOfListMethod(ImmutableAddWidgetsToEndOfListMethod.Builder builder) {
    this.queue = builder.queue;
    this.widgets = createUnmodifiableList(true, builder.widgets);
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onEndOfWidgetsReachedIsSet()) {
      initShim.onEndOfWidgetsReached(createUnmodifiableList(true, builder.onEndOfWidgetsReached));
    }
    this.forced = initShim.forced();
    this.onEndOfWidgetsReached = initShim.onEndOfWidgetsReached();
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
   * @return The value of the {@code widgets} attribute
   */
  @JsonProperty("widgets")
  @Override
  public List<WidgetElement> widgets() {
    return widgets;
  }

  /**
   * @return The value of the {@code onEndOfWidgetsReached} attribute
   */
  @JsonProperty("onEndOfWidgetsReached")
  @Override
  public List<Method> onEndOfWidgetsReached() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfWidgetsReached()
        : this.onEndOfWidgetsReached;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddWidgetsToEndOfListMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddWidgetsToEndOfListMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableAddWidgetsToEndOfListMethod(newValue, this.forced, this.widgets, this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddWidgetsToEndOfListMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddWidgetsToEndOfListMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableAddWidgetsToEndOfListMethod(this.queue, newValue, this.widgets, this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddWidgetsToEndOfListMethod#widgets() widgets}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddWidgetsToEndOfListMethod withWidgets(WidgetElement... elements) {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddWidgetsToEndOfListMethod(this.queue, this.forced, newValue, this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddWidgetsToEndOfListMethod#widgets() widgets}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of widgets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddWidgetsToEndOfListMethod withWidgets(Iterable<? extends WidgetElement> elements) {
    if (this.widgets == elements) return this;
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddWidgetsToEndOfListMethod(this.queue, this.forced, newValue, this.onEndOfWidgetsReached);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddWidgetsToEndOfListMethod#onEndOfWidgetsReached() onEndOfWidgetsReached}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddWidgetsToEndOfListMethod withOnEndOfWidgetsReached(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddWidgetsToEndOfListMethod(this.queue, this.forced, this.widgets, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddWidgetsToEndOfListMethod#onEndOfWidgetsReached() onEndOfWidgetsReached}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidgetsReached elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddWidgetsToEndOfListMethod withOnEndOfWidgetsReached(Iterable<? extends Method> elements) {
    if (this.onEndOfWidgetsReached == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddWidgetsToEndOfListMethod(this.queue, this.forced, this.widgets, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddWidgetsToEndOfListMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddWidgetsToEndOfListMethod
        && equalsByValue((ImmutableAddWidgetsToEndOfListMethod) another);
  }

  private boolean equalsByValue(ImmutableAddWidgetsToEndOfListMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && widgets.equals(another.widgets)
        && onEndOfWidgetsReached.equals(another.onEndOfWidgetsReached);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code widgets}, {@code onEndOfWidgetsReached}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + widgets.hashCode();
    h += (h << 5) + onEndOfWidgetsReached.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AddWidgetsToEndOfListMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddWidgetsToEndOfListMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", widgets=" + widgets
        + ", onEndOfWidgetsReached=" + onEndOfWidgetsReached
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AddWidgetsToEndOfListMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddWidgetsToEndOfListMethod instance
   */
  public static ImmutableAddWidgetsToEndOfListMethod copyOf(AddWidgetsToEndOfListMethod instance) {
    if (instance instanceof ImmutableAddWidgetsToEndOfListMethod) {
      return (ImmutableAddWidgetsToEndOfListMethod) instance;
    }
    return ImmutableAddWidgetsToEndOfListMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAddWidgetsToEndOfListMethod ImmutableAddWidgetsToEndOfListMethod}.
   * <pre>
   * ImmutableAddWidgetsToEndOfListMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link AddWidgetsToEndOfListMethod#queue() queue}
   *    .forced(Boolean) // optional {@link AddWidgetsToEndOfListMethod#forced() forced}
   *    .addAllWidgets(Iterable&lt;? extends Watch.ListTemplateInterface.v1_0.WidgetElement&gt;) // {@link AddWidgetsToEndOfListMethod#widgets() widgets} elements
   *    .addAllOnEndOfWidgetsReached(Iterable&lt;? extends CoreInterface.v1_0.Method&gt;) // {@link AddWidgetsToEndOfListMethod#onEndOfWidgetsReached() onEndOfWidgetsReached} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAddWidgetsToEndOfListMethod builder
   */
  public static ImmutableAddWidgetsToEndOfListMethod.Builder builder() {
    return new ImmutableAddWidgetsToEndOfListMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddWidgetsToEndOfListMethod ImmutableAddWidgetsToEndOfListMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AddWidgetsToEndOfListMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGETS_REACHED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private List<Method> onEndOfWidgetsReached = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AddWidgetsToEndOfListMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AddWidgetsToEndOfListMethod instance) {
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
      if (object instanceof AddWidgetsToEndOfListMethod) {
        AddWidgetsToEndOfListMethod instance = (AddWidgetsToEndOfListMethod) object;
        addAllWidgets(instance.widgets());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        addAllOnEndOfWidgetsReached(instance.onEndOfWidgetsReached());
      }
    }

    /**
     * Initializes the value for the {@link AddWidgetsToEndOfListMethod#queue() queue} attribute.
     * <p><em>This is a required attribute.</em>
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
     * Initializes the value for the {@link AddWidgetsToEndOfListMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link AddWidgetsToEndOfListMethod#widgets() widgets} list.
     * @param element A widgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement element) {
      this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      return this;
    }

    /**
     * Adds elements to {@link AddWidgetsToEndOfListMethod#widgets() widgets} list.
     * @param elements An array of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement... elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AddWidgetsToEndOfListMethod#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> elements) {
      this.widgets.clear();
      return addAllWidgets(elements);
    }

    /**
     * Adds elements to {@link AddWidgetsToEndOfListMethod#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link AddWidgetsToEndOfListMethod#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param element A onEndOfWidgetsReached element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidgetsReached(Method element) {
      this.onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }

    /**
     * Adds elements to {@link AddWidgetsToEndOfListMethod#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param elements An array of onEndOfWidgetsReached elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidgetsReached(Method... elements) {
      for (Method element : elements) {
        this.onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AddWidgetsToEndOfListMethod#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param elements An iterable of onEndOfWidgetsReached elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidgetsReached")
    public final Builder onEndOfWidgetsReached(Iterable<? extends Method> elements) {
      this.onEndOfWidgetsReached.clear();
      return addAllOnEndOfWidgetsReached(elements);
    }

    /**
     * Adds elements to {@link AddWidgetsToEndOfListMethod#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param elements An iterable of onEndOfWidgetsReached elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEndOfWidgetsReached(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }

    private boolean onEndOfWidgetsReachedIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGETS_REACHED) != 0;
    }

    /**
     * Builds a new {@link ImmutableAddWidgetsToEndOfListMethod ImmutableAddWidgetsToEndOfListMethod}.
     * @return An immutable instance of AddWidgetsToEndOfListMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAddWidgetsToEndOfListMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddWidgetsToEndOfListMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build AddWidgetsToEndOfListMethod, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    java.util.ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new java.util.ArrayList<T>(size);
    } else {
      list = new java.util.ArrayList<T>();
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
        return Collections.unmodifiableList(new java.util.ArrayList<T>(list));
      } else {
        if (list instanceof java.util.ArrayList<?>) {
          ((java.util.ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * JSON property bindings
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "AddWidgetsToEndOfListMethod", generator = "Immutables")
  public static final class Json extends AddWidgetsToEndOfListMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<WidgetElement> _widgets = Collections.emptyList();
    @JsonIgnore
    List<Method> _onEndOfWidgetsReached = Collections.emptyList();
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this._widgets = widgets;
    }
    @JsonIgnore
    boolean onEndOfWidgetsReachedIsSet;
    @JsonProperty("onEndOfWidgetsReached")
    public void setOnEndOfWidgetsReached(List<Method> onEndOfWidgetsReached) {
      this._onEndOfWidgetsReached = onEndOfWidgetsReached;
      onEndOfWidgetsReachedIsSet = onEndOfWidgetsReached != null;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidgetsReached() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAddWidgetsToEndOfListMethod fromJson(Json json) {
    ImmutableAddWidgetsToEndOfListMethod.Builder builder = ImmutableAddWidgetsToEndOfListMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._widgets != null) {
      builder.addAllWidgets(json._widgets);
    }
    if (json.onEndOfWidgetsReachedIsSet) {
      builder.addAllOnEndOfWidgetsReached(json._onEndOfWidgetsReached);
    }
    return builder.build();
  }

  @Generated(from = "AddWidgetsToEndOfListMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableAddWidgetsToEndOfListMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetsReachedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidgetsReached;

    public List<Method> onEndOfWidgetsReached() {
      if (onEndOfWidgetsReachedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetsReachedBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidgetsReached = createUnmodifiableList(false, createSafeList(ImmutableAddWidgetsToEndOfListMethod.super.onEndOfWidgetsReached(), true, false));
        onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidgetsReached;
    }

    public void onEndOfWidgetsReached(List<Method> onEndOfWidgetsReached) {
      this.onEndOfWidgetsReached = onEndOfWidgetsReached;
      onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onEndOfWidgetsReachedBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidgetsReached");
      return "Cannot build AddWidgetsToEndOfListMethod, attribute initializers form cycle " + attributes;
    }
  }
}
