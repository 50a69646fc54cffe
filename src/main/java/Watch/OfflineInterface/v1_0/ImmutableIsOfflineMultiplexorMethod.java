package Watch.OfflineInterface.v1_0;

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

@Generated(from = "IsOfflineMultiplexorMethod", generator = "Immutables")
public final class ImmutableIsOfflineMultiplexorMethod extends IsOfflineMultiplexorMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> isOfflineModeOnMethods;
  private final List<Method> isOfflineModeOffMethods;

  private ImmutableIsOfflineMultiplexorMethod(Builder builder) {
    this.queue = builder.queue;
    this.isOfflineModeOnMethods = createUnmodifiableList(true, builder.isOfflineModeOnMethods);
    this.isOfflineModeOffMethods = createUnmodifiableList(true, builder.isOfflineModeOffMethods);
    // falls back to the declared default when the builder has no value
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableIsOfflineMultiplexorMethod(
      Queue queue,
      Boolean forced,
      List<Method> isOfflineModeOnMethods,
      List<Method> isOfflineModeOffMethods) {
    this.queue = queue;
    this.forced = forced;
    this.isOfflineModeOnMethods = isOfflineModeOnMethods;
    this.isOfflineModeOffMethods = isOfflineModeOffMethods;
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
   * @return The value of the {@code isOfflineModeOnMethods} attribute
   */
  @JsonProperty("isOfflineModeOnMethods")
  @Override
  public List<Method> isOfflineModeOnMethods() {
    return isOfflineModeOnMethods;
  }

  /**
   * @return The value of the {@code isOfflineModeOffMethods} attribute
   */
  @JsonProperty("isOfflineModeOffMethods")
  @Override
  public List<Method> isOfflineModeOffMethods() {
    return isOfflineModeOffMethods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IsOfflineMultiplexorMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableIsOfflineMultiplexorMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableIsOfflineMultiplexorMethod(
        newValue,
        this.forced,
        this.isOfflineModeOnMethods,
        this.isOfflineModeOffMethods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IsOfflineMultiplexorMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableIsOfflineMultiplexorMethod withForced(Boolean value) {
    if (this.forced.equals(Objects.requireNonNull(value, "forced"))) return this;
    return new ImmutableIsOfflineMultiplexorMethod(this.queue, value, this.isOfflineModeOnMethods, this.isOfflineModeOffMethods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IsOfflineMultiplexorMethod#isOfflineModeOnMethods() isOfflineModeOnMethods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIsOfflineMultiplexorMethod withIsOfflineModeOnMethods(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableIsOfflineMultiplexorMethod(this.queue, this.forced, newValue, this.isOfflineModeOffMethods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IsOfflineMultiplexorMethod#isOfflineModeOnMethods() isOfflineModeOnMethods}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of isOfflineModeOnMethods elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIsOfflineMultiplexorMethod withIsOfflineModeOnMethods(Iterable<? extends Method> elements) {
    if (this.isOfflineModeOnMethods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableIsOfflineMultiplexorMethod(this.queue, this.forced, newValue, this.isOfflineModeOffMethods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IsOfflineMultiplexorMethod#isOfflineModeOffMethods() isOfflineModeOffMethods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIsOfflineMultiplexorMethod withIsOfflineModeOffMethods(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableIsOfflineMultiplexorMethod(this.queue, this.forced, this.isOfflineModeOnMethods, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IsOfflineMultiplexorMethod#isOfflineModeOffMethods() isOfflineModeOffMethods}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of isOfflineModeOffMethods elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIsOfflineMultiplexorMethod withIsOfflineModeOffMethods(Iterable<? extends Method> elements) {
    if (this.isOfflineModeOffMethods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableIsOfflineMultiplexorMethod(this.queue, this.forced, this.isOfflineModeOnMethods, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableIsOfflineMultiplexorMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableIsOfflineMultiplexorMethod
        && equalsByValue((ImmutableIsOfflineMultiplexorMethod) another);
  }

  private boolean equalsByValue(ImmutableIsOfflineMultiplexorMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && isOfflineModeOnMethods.equals(another.isOfflineModeOnMethods)
        && isOfflineModeOffMethods.equals(another.isOfflineModeOffMethods);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code isOfflineModeOnMethods}, {@code isOfflineModeOffMethods}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + isOfflineModeOnMethods.hashCode();
    h += (h << 5) + isOfflineModeOffMethods.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code IsOfflineMultiplexorMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "IsOfflineMultiplexorMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", isOfflineModeOnMethods=" + isOfflineModeOnMethods
        + ", isOfflineModeOffMethods=" + isOfflineModeOffMethods
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "IsOfflineMultiplexorMethod", generator = "Immutables")
  public static final class Json extends IsOfflineMultiplexorMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<Method> _isOfflineModeOnMethods = Collections.emptyList();
    @JsonIgnore
    List<Method> _isOfflineModeOffMethods = Collections.emptyList();
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("isOfflineModeOnMethods")
    public void setIsOfflineModeOnMethods(List<Method> isOfflineModeOnMethods) {
      this._isOfflineModeOnMethods = isOfflineModeOnMethods;
    }
    @JsonProperty("isOfflineModeOffMethods")
    public void setIsOfflineModeOffMethods(List<Method> isOfflineModeOffMethods) {
      this._isOfflineModeOffMethods = isOfflineModeOffMethods;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> isOfflineModeOnMethods() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> isOfflineModeOffMethods() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableIsOfflineMultiplexorMethod fromJson(Json json) {
    ImmutableIsOfflineMultiplexorMethod.Builder builder = ImmutableIsOfflineMultiplexorMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._isOfflineModeOnMethods != null) {
      builder.addAllIsOfflineModeOnMethods(json._isOfflineModeOnMethods);
    }
    if (json._isOfflineModeOffMethods != null) {
      builder.addAllIsOfflineModeOffMethods(json._isOfflineModeOffMethods);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IsOfflineMultiplexorMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable IsOfflineMultiplexorMethod instance
   */
  public static ImmutableIsOfflineMultiplexorMethod copyOf(IsOfflineMultiplexorMethod instance) {
    if (instance instanceof ImmutableIsOfflineMultiplexorMethod) {
      return (ImmutableIsOfflineMultiplexorMethod) instance;
    }
    return ImmutableIsOfflineMultiplexorMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableIsOfflineMultiplexorMethod ImmutableIsOfflineMultiplexorMethod}.
   * @return A new ImmutableIsOfflineMultiplexorMethod builder
   */
  public static ImmutableIsOfflineMultiplexorMethod.Builder builder() {
    return new ImmutableIsOfflineMultiplexorMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableIsOfflineMultiplexorMethod ImmutableIsOfflineMultiplexorMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IsOfflineMultiplexorMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Method> isOfflineModeOnMethods = new ArrayList<Method>();
    private List<Method> isOfflineModeOffMethods = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IsOfflineMultiplexorMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(IsOfflineMultiplexorMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof IsOfflineMultiplexorMethod) {
        IsOfflineMultiplexorMethod instance = (IsOfflineMultiplexorMethod) object;
        addAllIsOfflineModeOnMethods(instance.isOfflineModeOnMethods());
        addAllIsOfflineModeOffMethods(instance.isOfflineModeOffMethods());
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
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link IsOfflineMultiplexorMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link IsOfflineMultiplexorMethod#forced() forced} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link IsOfflineMultiplexorMethod#forced() forced}.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link IsOfflineMultiplexorMethod#isOfflineModeOnMethods() isOfflineModeOnMethods} list.
     * @param element A isOfflineModeOnMethods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIsOfflineModeOnMethods(Method element) {
      this.isOfflineModeOnMethods.add(Objects.requireNonNull(element, "isOfflineModeOnMethods element"));
      return this;
    }

    /**
     * Adds elements to {@link IsOfflineMultiplexorMethod#isOfflineModeOnMethods() isOfflineModeOnMethods} list.
     * @param elements An array of isOfflineModeOnMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIsOfflineModeOnMethods(Method... elements) {
      for (Method element : elements) {
        this.isOfflineModeOnMethods.add(Objects.requireNonNull(element, "isOfflineModeOnMethods element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link IsOfflineMultiplexorMethod#isOfflineModeOnMethods() isOfflineModeOnMethods} list.
     * @param elements An iterable of isOfflineModeOnMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isOfflineModeOnMethods")
    public final Builder isOfflineModeOnMethods(Iterable<? extends Method> elements) {
      this.isOfflineModeOnMethods.clear();
      return addAllIsOfflineModeOnMethods(elements);
    }

    /**
     * Adds elements to {@link IsOfflineMultiplexorMethod#isOfflineModeOnMethods() isOfflineModeOnMethods} list.
     * @param elements An iterable of isOfflineModeOnMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIsOfflineModeOnMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.isOfflineModeOnMethods.add(Objects.requireNonNull(element, "isOfflineModeOnMethods element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link IsOfflineMultiplexorMethod#isOfflineModeOffMethods() isOfflineModeOffMethods} list.
     * @param element A isOfflineModeOffMethods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIsOfflineModeOffMethods(Method element) {
      this.isOfflineModeOffMethods.add(Objects.requireNonNull(element, "isOfflineModeOffMethods element"));
      return this;
    }

    /**
     * Adds elements to {@link IsOfflineMultiplexorMethod#isOfflineModeOffMethods() isOfflineModeOffMethods} list.
     * @param elements An array of isOfflineModeOffMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIsOfflineModeOffMethods(Method... elements) {
      for (Method element : elements) {
        this.isOfflineModeOffMethods.add(Objects.requireNonNull(element, "isOfflineModeOffMethods element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link IsOfflineMultiplexorMethod#isOfflineModeOffMethods() isOfflineModeOffMethods} list.
     * @param elements An iterable of isOfflineModeOffMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isOfflineModeOffMethods")
    public final Builder isOfflineModeOffMethods(Iterable<? extends Method> elements) {
      this.isOfflineModeOffMethods.clear();
      return addAllIsOfflineModeOffMethods(elements);
    }

    /**
     * Adds elements to {@link IsOfflineMultiplexorMethod#isOfflineModeOffMethods() isOfflineModeOffMethods} list.
     * @param elements An iterable of isOfflineModeOffMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIsOfflineModeOffMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.isOfflineModeOffMethods.add(Objects.requireNonNull(element, "isOfflineModeOffMethods element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableIsOfflineMultiplexorMethod ImmutableIsOfflineMultiplexorMethod}.
     * @return An immutable instance of IsOfflineMultiplexorMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableIsOfflineMultiplexorMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableIsOfflineMultiplexorMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build IsOfflineMultiplexorMethod, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
         return createUnmodifiableList(false, createSafeList(list, true, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
