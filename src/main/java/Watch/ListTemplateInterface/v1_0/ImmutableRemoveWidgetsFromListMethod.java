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

@Generated(from = "RemoveWidgetsFromListMethod", generator = "Immutables")
public final class ImmutableRemoveWidgetsFromListMethod extends RemoveWidgetsFromListMethod {
  private final Boolean forced;
  private final Queue queue;
  private final List<String> widgetIds;

  private ImmutableRemoveWidgetsFromListMethod(ImmutableRemoveWidgetsFromListMethod.Builder builder) {
    this.queue = builder.queue;
    this.widgetIds = createUnmodifiableList(true, builder.widgetIds);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      // falls back to the default declared on RemoveWidgetsFromListMethod
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableRemoveWidgetsFromListMethod(
      Boolean forced,
      Queue queue,
      List<String> widgetIds) {
    this.forced = forced;
    this.queue = queue;
    this.widgetIds = widgetIds;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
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
   * @return The value of the {@code widgetIds} attribute
   */
  @JsonProperty("widgetIds")
  @Override
  public List<String> widgetIds() {
    return widgetIds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveWidgetsFromListMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveWidgetsFromListMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableRemoveWidgetsFromListMethod(newValue, this.queue, this.widgetIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveWidgetsFromListMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveWidgetsFromListMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableRemoveWidgetsFromListMethod(this.forced, newValue, this.widgetIds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RemoveWidgetsFromListMethod#widgetIds() widgetIds}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRemoveWidgetsFromListMethod withWidgetIds(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRemoveWidgetsFromListMethod(this.forced, this.queue, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RemoveWidgetsFromListMethod#widgetIds() widgetIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of widgetIds elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRemoveWidgetsFromListMethod withWidgetIds(Iterable<String> elements) {
    if (this.widgetIds == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRemoveWidgetsFromListMethod(this.forced, this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRemoveWidgetsFromListMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRemoveWidgetsFromListMethod
        && equalsByValue((ImmutableRemoveWidgetsFromListMethod) another);
  }

  private boolean equalsByValue(ImmutableRemoveWidgetsFromListMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && widgetIds.equals(another.widgetIds);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code widgetIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + widgetIds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RemoveWidgetsFromListMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RemoveWidgetsFromListMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", widgetIds=" + widgetIds
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RemoveWidgetsFromListMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RemoveWidgetsFromListMethod instance
   */
  public static ImmutableRemoveWidgetsFromListMethod copyOf(RemoveWidgetsFromListMethod instance) {
    if (instance instanceof ImmutableRemoveWidgetsFromListMethod) {
      return (ImmutableRemoveWidgetsFromListMethod) instance;
    }
    return ImmutableRemoveWidgetsFromListMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRemoveWidgetsFromListMethod ImmutableRemoveWidgetsFromListMethod}.
   * <pre>
   * ImmutableRemoveWidgetsFromListMethod.builder()
   *    .forced(Boolean) // optional {@link RemoveWidgetsFromListMethod#forced() forced}
   *    .queue(CoreInterface.v1_0.Queue) // required {@link RemoveWidgetsFromListMethod#queue() queue}
   *    .addWidgetIds|addAllWidgetIds(String) // {@link RemoveWidgetsFromListMethod#widgetIds() widgetIds} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRemoveWidgetsFromListMethod builder
   */
  public static ImmutableRemoveWidgetsFromListMethod.Builder builder() {
    return new ImmutableRemoveWidgetsFromListMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRemoveWidgetsFromListMethod ImmutableRemoveWidgetsFromListMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RemoveWidgetsFromListMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Boolean forced;
    private Queue queue;
    private List<String> widgetIds = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveWidgetsFromListMethod.Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (ImmutableRemoveWidgetsFromListMethod.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Watch.ListTemplateInterface.v1_0.RemoveWidgetsFromListMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveWidgetsFromListMethod.Builder from(RemoveWidgetsFromListMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (ImmutableRemoveWidgetsFromListMethod.Builder) this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof RemoveWidgetsFromListMethod) {
        RemoveWidgetsFromListMethod instance = (RemoveWidgetsFromListMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        addAllWidgetIds(instance.widgetIds());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link RemoveWidgetsFromListMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final ImmutableRemoveWidgetsFromListMethod.Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return (ImmutableRemoveWidgetsFromListMethod.Builder) this;
    }

    /**
     * Initializes the value for the {@link RemoveWidgetsFromListMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final ImmutableRemoveWidgetsFromListMethod.Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return (ImmutableRemoveWidgetsFromListMethod.Builder) this;
    }

    /**
     * Adds one element to {@link RemoveWidgetsFromListMethod#widgetIds() widgetIds} list.
     * @param element A widgetIds element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveWidgetsFromListMethod.Builder addWidgetIds(String element) {
      this.widgetIds.add(Objects.requireNonNull(element, "widgetIds element"));
      return (ImmutableRemoveWidgetsFromListMethod.Builder) this;
    }

    /**
     * Adds elements to {@link RemoveWidgetsFromListMethod#widgetIds() widgetIds} list.
     * @param elements An array of widgetIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveWidgetsFromListMethod.Builder addWidgetIds(String... elements) {
      for (String element : elements) {
        this.widgetIds.add(Objects.requireNonNull(element, "widgetIds element"));
      }
      return (ImmutableRemoveWidgetsFromListMethod.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link RemoveWidgetsFromListMethod#widgetIds() widgetIds} list.
     * @param elements An iterable of widgetIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetIds")
    public final ImmutableRemoveWidgetsFromListMethod.Builder widgetIds(Iterable<String> elements) {
      this.widgetIds.clear();
      return addAllWidgetIds(elements);
    }

    /**
     * Adds elements to {@link RemoveWidgetsFromListMethod#widgetIds() widgetIds} list.
     * @param elements An iterable of widgetIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveWidgetsFromListMethod.Builder addAllWidgetIds(Iterable<String> elements) {
      for (String element : elements) {
        this.widgetIds.add(Objects.requireNonNull(element, "widgetIds element"));
      }
      return (ImmutableRemoveWidgetsFromListMethod.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableRemoveWidgetsFromListMethod ImmutableRemoveWidgetsFromListMethod}.
     * @return An immutable instance of RemoveWidgetsFromListMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRemoveWidgetsFromListMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRemoveWidgetsFromListMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build RemoveWidgetsFromListMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder used to bind {@code RemoveWidgetsFromListMethod} values from JSON.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "RemoveWidgetsFromListMethod", generator = "Immutables")
  public static final class Json extends RemoveWidgetsFromListMethod {
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    List<String> _widgetIds = Collections.emptyList();

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("widgetIds")
    public void setWidgetIds(List<String> widgetIds) {
      this._widgetIds = widgetIds;
    }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public List<String> widgetIds() { throw new UnsupportedOperationException(); } // signature only
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRemoveWidgetsFromListMethod fromJson(Json json) {
    ImmutableRemoveWidgetsFromListMethod.Builder builder = ImmutableRemoveWidgetsFromListMethod.builder();
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._widgetIds != null) {
      builder.addAllWidgetIds(json._widgetIds);
    }
    return builder.build();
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
}
