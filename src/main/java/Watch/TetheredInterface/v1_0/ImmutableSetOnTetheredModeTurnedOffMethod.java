package Watch.TetheredInterface.v1_0;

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

/**
 * Immutable implementation of {@link SetOnTetheredModeTurnedOffMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetOnTetheredModeTurnedOffMethod.builder()}.
 * Use {@code ImmutableSetOnTetheredModeTurnedOffMethod.copyOf(SetOnTetheredModeTurnedOffMethod instance)}
 * to get an immutable copy of an existing instance.
 */
@Generated(from = "SetOnTetheredModeTurnedOffMethod", generator = "Immutables")
public final class ImmutableSetOnTetheredModeTurnedOffMethod extends SetOnTetheredModeTurnedOffMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> onTetheredModeTurnedOff;

  private ImmutableSetOnTetheredModeTurnedOffMethod(ImmutableSetOnTetheredModeTurnedOffMethod.Builder builder) {
    this.queue = builder.queue;
    this.onTetheredModeTurnedOff = createUnmodifiableList(true, builder.onTetheredModeTurnedOff);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableSetOnTetheredModeTurnedOffMethod(
      Queue queue,
      Boolean forced,
      List<Method> onTetheredModeTurnedOff) {
    this.queue = queue;
    this.forced = forced;
    this.onTetheredModeTurnedOff = onTetheredModeTurnedOff;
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
    return forced;
  }

  /**
   * @return The value of the {@code onTetheredModeTurnedOff} attribute
   */
  @JsonProperty("onTetheredModeTurnedOff")
  @Override
  public List<Method> onTetheredModeTurnedOff() {
    return onTetheredModeTurnedOff;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetOnTetheredModeTurnedOffMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetOnTetheredModeTurnedOffMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetOnTetheredModeTurnedOffMethod(newValue, this.forced, this.onTetheredModeTurnedOff);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetOnTetheredModeTurnedOffMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetOnTetheredModeTurnedOffMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetOnTetheredModeTurnedOffMethod(this.queue, newValue, this.onTetheredModeTurnedOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetOnTetheredModeTurnedOffMethod#onTetheredModeTurnedOff() onTetheredModeTurnedOff}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOnTetheredModeTurnedOffMethod withOnTetheredModeTurnedOff(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetOnTetheredModeTurnedOffMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetOnTetheredModeTurnedOffMethod#onTetheredModeTurnedOff() onTetheredModeTurnedOff}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTetheredModeTurnedOff elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOnTetheredModeTurnedOffMethod withOnTetheredModeTurnedOff(Iterable<? extends Method> elements) {
    if (this.onTetheredModeTurnedOff == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetOnTetheredModeTurnedOffMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetOnTetheredModeTurnedOffMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetOnTetheredModeTurnedOffMethod
        && equalsByValue((ImmutableSetOnTetheredModeTurnedOffMethod) another);
  }

  private boolean equalsByValue(ImmutableSetOnTetheredModeTurnedOffMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && onTetheredModeTurnedOff.equals(another.onTetheredModeTurnedOff);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onTetheredModeTurnedOff}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 177573 + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + onTetheredModeTurnedOff.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetOnTetheredModeTurnedOffMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetOnTetheredModeTurnedOffMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", onTetheredModeTurnedOff=" + onTetheredModeTurnedOff
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetOnTetheredModeTurnedOffMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetOnTetheredModeTurnedOffMethod instance
   */
  public static ImmutableSetOnTetheredModeTurnedOffMethod copyOf(SetOnTetheredModeTurnedOffMethod instance) {
    if (instance instanceof ImmutableSetOnTetheredModeTurnedOffMethod) {
      return (ImmutableSetOnTetheredModeTurnedOffMethod) instance;
    }
    return ImmutableSetOnTetheredModeTurnedOffMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetOnTetheredModeTurnedOffMethod ImmutableSetOnTetheredModeTurnedOffMethod}.
   * <pre>
   * ImmutableSetOnTetheredModeTurnedOffMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetOnTetheredModeTurnedOffMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetOnTetheredModeTurnedOffMethod#forced() forced}
   *    .addOnTetheredModeTurnedOff|addAllOnTetheredModeTurnedOff(CoreInterface.v1_0.Method) // {@link SetOnTetheredModeTurnedOffMethod#onTetheredModeTurnedOff() onTetheredModeTurnedOff} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetOnTetheredModeTurnedOffMethod builder
   */
  public static ImmutableSetOnTetheredModeTurnedOffMethod.Builder builder() {
    return new ImmutableSetOnTetheredModeTurnedOffMethod.Builder();
  }

  /**
   * Creates an instance from its JSON representation; used by the Jackson binding.
   * @return An immutable instance of SetOnTetheredModeTurnedOffMethod
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetOnTetheredModeTurnedOffMethod fromJson(Json json) {
    ImmutableSetOnTetheredModeTurnedOffMethod.Builder builder = ImmutableSetOnTetheredModeTurnedOffMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._onTetheredModeTurnedOff != null) {
      builder.addAllOnTetheredModeTurnedOff(json._onTetheredModeTurnedOff);
    }
    return builder.build();
  }

  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<EventListenerK>(size);
    } else {
      list = new ArrayList<EventListenerK>();
    }
    for (EventListenerK element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<? extends EventListenerK> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<EventListenerK>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Builds instances of type {@link ImmutableSetOnTetheredModeTurnedOffMethod ImmutableSetOnTetheredModeTurnedOffMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetOnTetheredModeTurnedOffMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Method> onTetheredModeTurnedOff = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Watch.TetheredInterface.v1_0.SetOnTetheredModeTurnedOffMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetOnTetheredModeTurnedOffMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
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
      if (object instanceof SetOnTetheredModeTurnedOffMethod) {
        SetOnTetheredModeTurnedOffMethod instance = (SetOnTetheredModeTurnedOffMethod) object;
        addAllOnTetheredModeTurnedOff(instance.onTetheredModeTurnedOff());
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x1L;
        bits |= 0x2L;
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
     * Initializes the value for the {@link SetOnTetheredModeTurnedOffMethod#queue() queue} attribute.
     * <p><em>If not set, this attribute must be set before calling {@link #build()}.</em>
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
     * Initializes the value for the {@link SetOnTetheredModeTurnedOffMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetOnTetheredModeTurnedOffMethod#onTetheredModeTurnedOff() onTetheredModeTurnedOff} list.
     * @param element A onTetheredModeTurnedOff element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTetheredModeTurnedOff(Method element) {
      this.onTetheredModeTurnedOff.add(Objects.requireNonNull(element, "onTetheredModeTurnedOff element"));
      return this;
    }

    /**
     * Adds elements to {@link SetOnTetheredModeTurnedOffMethod#onTetheredModeTurnedOff() onTetheredModeTurnedOff} list.
     * @param elements An array of onTetheredModeTurnedOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTetheredModeTurnedOff(Method... elements) {
      for (Method element : elements) {
        this.onTetheredModeTurnedOff.add(Objects.requireNonNull(element, "onTetheredModeTurnedOff element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetOnTetheredModeTurnedOffMethod#onTetheredModeTurnedOff() onTetheredModeTurnedOff} list.
     * @param elements An iterable of onTetheredModeTurnedOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTetheredModeTurnedOff")
    public final Builder onTetheredModeTurnedOff(Iterable<? extends Method> elements) {
      this.onTetheredModeTurnedOff.clear();
      return addAllOnTetheredModeTurnedOff(elements);
    }

    /**
     * Adds elements to {@link SetOnTetheredModeTurnedOffMethod#onTetheredModeTurnedOff() onTetheredModeTurnedOff} list.
     * @param elements An iterable of onTetheredModeTurnedOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTetheredModeTurnedOff(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onTetheredModeTurnedOff.add(Objects.requireNonNull(element, "onTetheredModeTurnedOff element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetOnTetheredModeTurnedOffMethod ImmutableSetOnTetheredModeTurnedOffMethod}.
     * @return An immutable instance of SetOnTetheredModeTurnedOffMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetOnTetheredModeTurnedOffMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetOnTetheredModeTurnedOffMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetOnTetheredModeTurnedOffMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON representation for the value type {@code Watch.TetheredInterface.v1_0.SetOnTetheredModeTurnedOffMethod}.
   * Use {@code ImmutableSetOnTetheredModeTurnedOffMethod} instead.
   * @deprecated Non public API to be used by {@link ImmutableSetOnTetheredModeTurnedOffMethod} for JSON de-serialization only.
   */
  @Deprecated
  @Generated(from = "SetOnTetheredModeTurnedOffMethod", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SetOnTetheredModeTurnedOffMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore List<Method> _onTetheredModeTurnedOff = Collections.emptyList();

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("onTetheredModeTurnedOff")
    public void setOnTetheredModeTurnedOff(List<Method> onTetheredModeTurnedOff) {
      this._onTetheredModeTurnedOff = onTetheredModeTurnedOff;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onTetheredModeTurnedOff() { throw new UnsupportedOperationException(); }
  }
}
