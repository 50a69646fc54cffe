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
 * Immutable implementation of {@link IsTetheredDeviceReachableMultiplexor}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableIsTetheredDeviceReachableMultiplexor.builder()}.
 */
@Generated(from = "IsTetheredDeviceReachableMultiplexor", generator = "Immutables")
public final class ImmutableIsTetheredDeviceReachableMultiplexor
    extends IsTetheredDeviceReachableMultiplexor {
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> isReachableMethods;
  private final List<Method> isNotReachableMethods;

  private ImmutableIsTetheredDeviceReachableMultiplexor(
      Queue queue,
      Boolean forced,
      List<Method> isReachableMethods,
      List<Method> isNotReachableMethods) {
    this.queue = queue;
    this.forced = forced;
    this.isReachableMethods = isReachableMethods;
    this.isNotReachableMethods = isNotReachableMethods;
  }

  private ImmutableIsTetheredDeviceReachableMultiplexor(ImmutableIsTetheredDeviceReachableMultiplexor.Builder builder) {
    this.queue = builder.queue;
    this.isReachableMethods = createUnmodifiableList(true, builder.isReachableMethods);
    this.isNotReachableMethods = createUnmodifiableList(true, builder.isNotReachableMethods);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code isReachableMethods} attribute
   */
  @Override
  @JsonProperty("isReachableMethods")
  public List<Method> isReachableMethods() {
    return isReachableMethods;
  }

  /**
   * @return The value of the {@code isNotReachableMethods} attribute
   */
  @Override
  @JsonProperty("isNotReachableMethods")
  public List<Method> isNotReachableMethods() {
    return isNotReachableMethods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IsTetheredDeviceReachableMultiplexor#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIsTetheredDeviceReachableMultiplexor withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableIsTetheredDeviceReachableMultiplexor(newValue, this.forced, this.isReachableMethods, this.isNotReachableMethods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IsTetheredDeviceReachableMultiplexor#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIsTetheredDeviceReachableMultiplexor withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableIsTetheredDeviceReachableMultiplexor(this.queue, newValue, this.isReachableMethods, this.isNotReachableMethods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IsTetheredDeviceReachableMultiplexor#isReachableMethods() isReachableMethods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIsTetheredDeviceReachableMultiplexor withIsReachableMethods(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableIsTetheredDeviceReachableMultiplexor(this.queue, this.forced, newValue, this.isNotReachableMethods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IsTetheredDeviceReachableMultiplexor#isReachableMethods() isReachableMethods}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of isReachableMethods elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIsTetheredDeviceReachableMultiplexor withIsReachableMethods(Iterable<? extends Method> elements) {
    if (this.isReachableMethods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableIsTetheredDeviceReachableMultiplexor(this.queue, this.forced, newValue, this.isNotReachableMethods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IsTetheredDeviceReachableMultiplexor#isNotReachableMethods() isNotReachableMethods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIsTetheredDeviceReachableMultiplexor withIsNotReachableMethods(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableIsTetheredDeviceReachableMultiplexor(this.queue, this.forced, this.isReachableMethods, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IsTetheredDeviceReachableMultiplexor#isNotReachableMethods() isNotReachableMethods}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of isNotReachableMethods elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIsTetheredDeviceReachableMultiplexor withIsNotReachableMethods(Iterable<? extends Method> elements) {
    if (this.isNotReachableMethods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableIsTetheredDeviceReachableMultiplexor(this.queue, this.forced, this.isReachableMethods, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableIsTetheredDeviceReachableMultiplexor} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableIsTetheredDeviceReachableMultiplexor
        && equalTo((ImmutableIsTetheredDeviceReachableMultiplexor) another);
  }

  private boolean equalTo(ImmutableIsTetheredDeviceReachableMultiplexor another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && isReachableMethods.equals(another.isReachableMethods)
        && isNotReachableMethods.equals(another.isNotReachableMethods);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code isReachableMethods}, {@code isNotReachableMethods}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + isReachableMethods.hashCode();
    h += (h << 5) + isNotReachableMethods.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code IsTetheredDeviceReachableMultiplexor} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return new StringBuilder("IsTetheredDeviceReachableMultiplexor")
        .append("{")
        .append("queue")
        .append("=")
        .append(queue)
        .append(", ")
        .append("forced")
        .append("=")
        .append(forced)
        .append(", ")
        .append("isReachableMethods")
        .append("=")
        .append(isReachableMethods)
        .append(", ")
        .append("isNotReachableMethods")
        .append("=")
        .append(isNotReachableMethods)
        .append("}")
        .toString();
  }

  /**
   * Builds an immutable instance from the JSON-binding object read by Jackson.
   * @deprecated This is intended to be used by generated code, do not use directly
   * @param json The JSON-binding object
   * @return An immutable instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableIsTetheredDeviceReachableMultiplexor fromJson(Json json) {
    ImmutableIsTetheredDeviceReachableMultiplexor.Builder builder = ImmutableIsTetheredDeviceReachableMultiplexor.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._isReachableMethods != null) {
      builder.addAllIsReachableMethods(json._isReachableMethods);
    }
    if (json._isNotReachableMethods != null) {
      builder.addAllIsNotReachableMethods(json._isNotReachableMethods);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IsTetheredDeviceReachableMultiplexor} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable IsTetheredDeviceReachableMultiplexor instance
   */
  public static ImmutableIsTetheredDeviceReachableMultiplexor copyOf(IsTetheredDeviceReachableMultiplexor instance) {
    if (instance instanceof ImmutableIsTetheredDeviceReachableMultiplexor) {
      return (ImmutableIsTetheredDeviceReachableMultiplexor) instance;
    }
    return ImmutableIsTetheredDeviceReachableMultiplexor.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableIsTetheredDeviceReachableMultiplexor ImmutableIsTetheredDeviceReachableMultiplexor}.
   * <pre>
   * ImmutableIsTetheredDeviceReachableMultiplexor.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link IsTetheredDeviceReachableMultiplexor#queue() queue}
   *    .forced(Boolean) // optional {@link IsTetheredDeviceReachableMultiplexor#forced() forced}
   *    .addAllIsReachableMethods(Iterable&lt;? extends CoreInterface.v1_0.Method&gt;) // {@link IsTetheredDeviceReachableMultiplexor#isReachableMethods() isReachableMethods} elements
   *    .addAllIsNotReachableMethods(Iterable&lt;? extends CoreInterface.v1_0.Method&gt;) // {@link IsTetheredDeviceReachableMultiplexor#isNotReachableMethods() isNotReachableMethods} elements
   *    .build();
   * </pre>
   * @return A new ImmutableIsTetheredDeviceReachableMultiplexor builder
   */
  public static ImmutableIsTetheredDeviceReachableMultiplexor.Builder builder() {
    return new ImmutableIsTetheredDeviceReachableMultiplexor.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableIsTetheredDeviceReachableMultiplexor ImmutableIsTetheredDeviceReachableMultiplexor}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IsTetheredDeviceReachableMultiplexor", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Method> isReachableMethods = new ArrayList<Method>();
    private List<Method> isNotReachableMethods = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code IsTetheredDeviceReachableMultiplexor} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(IsTetheredDeviceReachableMultiplexor instance) {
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
        bits = 0x3L;
      }
      if (object instanceof IsTetheredDeviceReachableMultiplexor) {
        IsTetheredDeviceReachableMultiplexor instance = (IsTetheredDeviceReachableMultiplexor) object;
        addAllIsReachableMethods(instance.isReachableMethods());
        addAllIsNotReachableMethods(instance.isNotReachableMethods());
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
     * Initializes the value for the {@link IsTetheredDeviceReachableMultiplexor#queue() queue} attribute.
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
     * Initializes the value for the {@link IsTetheredDeviceReachableMultiplexor#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link IsTetheredDeviceReachableMultiplexor#isReachableMethods() isReachableMethods} list.
     * @param element A isReachableMethods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIsReachableMethods(Method element) {
      this.isReachableMethods.add(Objects.requireNonNull(element, "isReachableMethods element"));
      return this;
    }

    /**
     * Adds elements to {@link IsTetheredDeviceReachableMultiplexor#isReachableMethods() isReachableMethods} list.
     * @param elements An array of isReachableMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIsReachableMethods(Method... elements) {
      for (Method element : elements) {
        this.isReachableMethods.add(Objects.requireNonNull(element, "isReachableMethods element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link IsTetheredDeviceReachableMultiplexor#isReachableMethods() isReachableMethods} list.
     * @param elements An iterable of isReachableMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isReachableMethods")
    public final Builder isReachableMethods(Iterable<? extends Method> elements) {
      this.isReachableMethods.clear();
      return addAllIsReachableMethods(elements);
    }

    /**
     * Adds elements to {@link IsTetheredDeviceReachableMultiplexor#isReachableMethods() isReachableMethods} list.
     * @param elements An iterable of isReachableMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIsReachableMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.isReachableMethods.add(Objects.requireNonNull(element, "isReachableMethods element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link IsTetheredDeviceReachableMultiplexor#isNotReachableMethods() isNotReachableMethods} list.
     * @param element A isNotReachableMethods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIsNotReachableMethods(Method element) {
      this.isNotReachableMethods.add(Objects.requireNonNull(element, "isNotReachableMethods element"));
      return this;
    }

    /**
     * Adds elements to {@link IsTetheredDeviceReachableMultiplexor#isNotReachableMethods() isNotReachableMethods} list.
     * @param elements An array of isNotReachableMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIsNotReachableMethods(Method... elements) {
      for (Method element : elements) {
        this.isNotReachableMethods.add(Objects.requireNonNull(element, "isNotReachableMethods element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link IsTetheredDeviceReachableMultiplexor#isNotReachableMethods() isNotReachableMethods} list.
     * @param elements An iterable of isNotReachableMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isNotReachableMethods")
    public final Builder isNotReachableMethods(Iterable<? extends Method> elements) {
      this.isNotReachableMethods.clear();
      return addAllIsNotReachableMethods(elements);
    }

    /**
     * Adds elements to {@link IsTetheredDeviceReachableMultiplexor#isNotReachableMethods() isNotReachableMethods} list.
     * @param elements An iterable of isNotReachableMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIsNotReachableMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.isNotReachableMethods.add(Objects.requireNonNull(element, "isNotReachableMethods element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableIsTetheredDeviceReachableMultiplexor ImmutableIsTetheredDeviceReachableMultiplexor}.
     * @return An immutable instance of IsTetheredDeviceReachableMultiplexor
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableIsTetheredDeviceReachableMultiplexor build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableIsTetheredDeviceReachableMultiplexor(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build IsTetheredDeviceReachableMultiplexor, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "IsTetheredDeviceReachableMultiplexor", generator = "Immutables")
  public static final class Json extends IsTetheredDeviceReachableMultiplexor {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<Method> _isReachableMethods = Collections.emptyList();
    @JsonIgnore
    List<Method> _isNotReachableMethods = Collections.emptyList();
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("isReachableMethods")
    public void setIsReachableMethods(List<Method> isReachableMethods) {
      this._isReachableMethods = isReachableMethods;
    }
    @JsonProperty("isNotReachableMethods")
    public void setIsNotReachableMethods(List<Method> isNotReachableMethods) {
      this._isNotReachableMethods = isNotReachableMethods;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> isReachableMethods() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> isNotReachableMethods() { throw new UnsupportedOperationException(); }
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: 
      return Collections.emptyList();
    case 1: 
      return Collections.singletonList(list.get(0));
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
}
