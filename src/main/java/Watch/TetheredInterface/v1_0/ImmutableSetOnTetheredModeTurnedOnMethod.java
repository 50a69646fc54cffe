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
 * Immutable implementation of {@link SetOnTetheredModeTurnedOnMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetOnTetheredModeTurnedOnMethod.builder()}.
 */
@Generated(from = "SetOnTetheredModeTurnedOnMethod", generator = "Immutables")
public final class ImmutableSetOnTetheredModeTurnedOnMethod
    extends SetOnTetheredModeTurnedOnMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> onTetheredModeTurnedOn;

  private ImmutableSetOnTetheredModeTurnedOnMethod(Builder builder) {
    this.queue = builder.queue;
    this.onTetheredModeTurnedOn = createUnmodifiableList(true, builder.onTetheredModeTurnedOn);
    // Falls back to the default declared by the abstract type when forced was not set.
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetOnTetheredModeTurnedOnMethod(
      Queue queue,
      Boolean forced,
      List<Method> onTetheredModeTurnedOn) {
    this.queue = queue;
    this.forced = forced;
    this.onTetheredModeTurnedOn = onTetheredModeTurnedOn;
  }

  /**
   * {@code Queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * {@code Boolean} attribute
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * {@code List<Method>} attribute
   */
  @Override
  @JsonProperty("onTetheredModeTurnedOn")
  public List<Method> onTetheredModeTurnedOn() {
    return onTetheredModeTurnedOn;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetOnTetheredModeTurnedOnMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue (should not be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetOnTetheredModeTurnedOnMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetOnTetheredModeTurnedOnMethod(newValue, this.forced, this.onTetheredModeTurnedOn);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetOnTetheredModeTurnedOnMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced (should not be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetOnTetheredModeTurnedOnMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetOnTetheredModeTurnedOnMethod(this.queue, newValue, this.onTetheredModeTurnedOn);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetOnTetheredModeTurnedOnMethod#onTetheredModeTurnedOn() onTetheredModeTurnedOn}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOnTetheredModeTurnedOnMethod withOnTetheredModeTurnedOn(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetOnTetheredModeTurnedOnMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetOnTetheredModeTurnedOnMethod#onTetheredModeTurnedOn() onTetheredModeTurnedOn}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTetheredModeTurnedOn elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOnTetheredModeTurnedOnMethod withOnTetheredModeTurnedOn(Iterable<? extends Method> elements) {
    if (this.onTetheredModeTurnedOn == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetOnTetheredModeTurnedOnMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetOnTetheredModeTurnedOnMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetOnTetheredModeTurnedOnMethod
        && equalsByValue((ImmutableSetOnTetheredModeTurnedOnMethod) another);
  }

  private boolean equalsByValue(ImmutableSetOnTetheredModeTurnedOnMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && onTetheredModeTurnedOn.equals(another.onTetheredModeTurnedOn);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onTetheredModeTurnedOn}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + onTetheredModeTurnedOn.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetOnTetheredModeTurnedOnMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetOnTetheredModeTurnedOnMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", onTetheredModeTurnedOn=" + onTetheredModeTurnedOn
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetOnTetheredModeTurnedOnMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetOnTetheredModeTurnedOnMethod instance
   */
  public static ImmutableSetOnTetheredModeTurnedOnMethod copyOf(SetOnTetheredModeTurnedOnMethod instance) {
    if (instance instanceof ImmutableSetOnTetheredModeTurnedOnMethod) {
      return (ImmutableSetOnTetheredModeTurnedOnMethod) instance;
    }
    return ImmutableSetOnTetheredModeTurnedOnMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetOnTetheredModeTurnedOnMethod ImmutableSetOnTetheredModeTurnedOnMethod}.
   * <pre>
   * ImmutableSetOnTetheredModeTurnedOnMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetOnTetheredModeTurnedOnMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetOnTetheredModeTurnedOnMethod#forced() forced}
   *    .addAllOnTetheredModeTurnedOn(Iterable&lt;? extends CoreInterface.v1_0.Method&gt;) // {@link SetOnTetheredModeTurnedOnMethod#onTetheredModeTurnedOn() onTetheredModeTurnedOn} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetOnTetheredModeTurnedOnMethod builder
   */
  public static ImmutableSetOnTetheredModeTurnedOnMethod.Builder builder() {
    return new ImmutableSetOnTetheredModeTurnedOnMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetOnTetheredModeTurnedOnMethod ImmutableSetOnTetheredModeTurnedOnMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetOnTetheredModeTurnedOnMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Method> onTetheredModeTurnedOn = new ArrayList<Method>();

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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetOnTetheredModeTurnedOnMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetOnTetheredModeTurnedOnMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetOnTetheredModeTurnedOnMethod) {
        SetOnTetheredModeTurnedOnMethod instance = (SetOnTetheredModeTurnedOnMethod) object;
        addAllOnTetheredModeTurnedOn(instance.onTetheredModeTurnedOn());
        forced(instance.forced());
        queue(instance.queue());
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
        }
      }
    }

    /**
     * Initializes the value for the {@link SetOnTetheredModeTurnedOnMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetOnTetheredModeTurnedOnMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetOnTetheredModeTurnedOnMethod#onTetheredModeTurnedOn() onTetheredModeTurnedOn} list.
     * @param element A onTetheredModeTurnedOn element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTetheredModeTurnedOn(Method element) {
      this.onTetheredModeTurnedOn.add(Objects.requireNonNull(element, "onTetheredModeTurnedOn element"));
      return this;
    }

    /**
     * Adds elements to {@link SetOnTetheredModeTurnedOnMethod#onTetheredModeTurnedOn() onTetheredModeTurnedOn} list.
     * @param elements An array of onTetheredModeTurnedOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTetheredModeTurnedOn(Method... elements) {
      for (Method element : elements) {
        this.onTetheredModeTurnedOn.add(Objects.requireNonNull(element, "onTetheredModeTurnedOn element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetOnTetheredModeTurnedOnMethod#onTetheredModeTurnedOn() onTetheredModeTurnedOn} list.
     * @param elements An iterable of onTetheredModeTurnedOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTetheredModeTurnedOn")
    public final Builder onTetheredModeTurnedOn(Iterable<? extends Method> elements) {
      this.onTetheredModeTurnedOn.clear();
      return addAllOnTetheredModeTurnedOn(elements);
    }

    /**
     * Adds elements to {@link SetOnTetheredModeTurnedOnMethod#onTetheredModeTurnedOn() onTetheredModeTurnedOn} list.
     * @param elements An iterable of onTetheredModeTurnedOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTetheredModeTurnedOn(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onTetheredModeTurnedOn.add(Objects.requireNonNull(element, "onTetheredModeTurnedOn element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetOnTetheredModeTurnedOnMethod ImmutableSetOnTetheredModeTurnedOnMethod}.
     * @return An immutable instance of SetOnTetheredModeTurnedOnMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSetOnTetheredModeTurnedOnMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetOnTetheredModeTurnedOnMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetOnTetheredModeTurnedOnMethod, some of required attributes are not set " + attributes;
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
   * Creates an immutable instance from the values bound by Jackson into a {@link Json} holder.
   * @param instance The Json instance to read
   * @return An immutable SetOnTetheredModeTurnedOnMethod instance
   * @deprecated This method is here for integration with Jackson. Prefer using {@code copyOf}.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetOnTetheredModeTurnedOnMethod fromJson(Json instance) {
    Builder builder = ImmutableSetOnTetheredModeTurnedOnMethod.builder();
    if (instance._queue != null) {
      builder.queue(instance._queue);
    }
    if (instance._forced != null) {
      builder.forced(instance._forced);
    }
    if (instance._onTetheredModeTurnedOn != null) {
      builder.addAllOnTetheredModeTurnedOn(instance._onTetheredModeTurnedOn);
    }
    return builder.build();
  }

  /**
   * Mutable holder used only for Jackson integration, not to be used directly.
   * @deprecated Only for integration with Jackson.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetOnTetheredModeTurnedOnMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends SetOnTetheredModeTurnedOnMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore List<Method> _onTetheredModeTurnedOn = Collections.emptyList();
    
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    
    @JsonProperty("onTetheredModeTurnedOn")
    public void setOnTetheredModeTurnedOn(List<Method> onTetheredModeTurnedOn) {
      this._onTetheredModeTurnedOn = onTetheredModeTurnedOn;
    }
    
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<Method> onTetheredModeTurnedOn() { throw new UnsupportedOperationException(); }
  }
}
