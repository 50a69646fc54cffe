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

@Generated(from = "TetheredMultiplexorMethod", generator = "Immutables")
public final class ImmutableTetheredMultiplexorMethod extends TetheredMultiplexorMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> tetheredModeIsOnMethods;
  private final List<Method> tetheredModeIsOffMethods;

  private ImmutableTetheredMultiplexorMethod(ImmutableTetheredMultiplexorMethod.Builder builder) {
    this.queue = builder.queue;
    this.tetheredModeIsOnMethods = createUnmodifiableList(true, builder.tetheredModeIsOnMethods);
    this.tetheredModeIsOffMethods = createUnmodifiableList(true, builder.tetheredModeIsOffMethods);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      @SuppressWarnings("deprecation")
      Boolean forcedValue = super.forced();
      this.forced = Objects.requireNonNull(forcedValue, "forced");
    }
  }

  private ImmutableTetheredMultiplexorMethod(
      Queue queue,
      Boolean forced,
      List<Method> tetheredModeIsOnMethods,
      List<Method> tetheredModeIsOffMethods) {
    this.queue = queue;
    this.forced = forced;
    this.tetheredModeIsOnMethods = tetheredModeIsOnMethods;
    this.tetheredModeIsOffMethods = tetheredModeIsOffMethods;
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
   * @return The value of the {@code tetheredModeIsOnMethods} attribute
   */
  @JsonProperty("tetheredModeIsOnMethods")
  @Override
  public List<Method> tetheredModeIsOnMethods() {
    return tetheredModeIsOnMethods;
  }

  /**
   * @return The value of the {@code tetheredModeIsOffMethods} attribute
   */
  @JsonProperty("tetheredModeIsOffMethods")
  @Override
  public List<Method> tetheredModeIsOffMethods() {
    return tetheredModeIsOffMethods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TetheredMultiplexorMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param newValue A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTetheredMultiplexorMethod withQueue(Queue newValue) {
    if (this.queue == newValue) return this;
    Queue newQueueValue = Objects.requireNonNull(newValue, "queue");
    return new ImmutableTetheredMultiplexorMethod(newQueueValue, this.forced, this.tetheredModeIsOnMethods, this.tetheredModeIsOffMethods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TetheredMultiplexorMethod#forced() forced} attribute.
   * A equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTetheredMultiplexorMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableTetheredMultiplexorMethod(this.queue, newValue, this.tetheredModeIsOnMethods, this.tetheredModeIsOffMethods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TetheredMultiplexorMethod#tetheredModeIsOnMethods() tetheredModeIsOnMethods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTetheredMultiplexorMethod withTetheredModeIsOnMethods(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTetheredMultiplexorMethod(this.queue, this.forced, newValue, this.tetheredModeIsOffMethods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TetheredMultiplexorMethod#tetheredModeIsOnMethods() tetheredModeIsOnMethods}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of tetheredModeIsOnMethods elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTetheredMultiplexorMethod withTetheredModeIsOnMethods(
      Iterable<? extends Method> elements) {
    if (this.tetheredModeIsOnMethods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTetheredMultiplexorMethod(this.queue, this.forced, newValue, this.tetheredModeIsOffMethods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TetheredMultiplexorMethod#tetheredModeIsOffMethods() tetheredModeIsOffMethods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTetheredMultiplexorMethod withTetheredModeIsOffMethods(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTetheredMultiplexorMethod(this.queue, this.forced, this.tetheredModeIsOnMethods, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TetheredMultiplexorMethod#tetheredModeIsOffMethods() tetheredModeIsOffMethods}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of tetheredModeIsOffMethods elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTetheredMultiplexorMethod withTetheredModeIsOffMethods(
      Iterable<? extends Method> elements) {
    if (this.tetheredModeIsOffMethods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTetheredMultiplexorMethod(this.queue, this.forced, this.tetheredModeIsOnMethods, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTetheredMultiplexorMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTetheredMultiplexorMethod
        && equalsByValue((ImmutableTetheredMultiplexorMethod) another);
  }

  private boolean equalsByValue(ImmutableTetheredMultiplexorMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && tetheredModeIsOnMethods.equals(another.tetheredModeIsOnMethods)
        && tetheredModeIsOffMethods.equals(another.tetheredModeIsOffMethods);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code tetheredModeIsOnMethods}, {@code tetheredModeIsOffMethods}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + tetheredModeIsOnMethods.hashCode();
    h += (h << 5) + tetheredModeIsOffMethods.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TetheredMultiplexorMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TetheredMultiplexorMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", tetheredModeIsOnMethods=" + tetheredModeIsOnMethods
        + ", tetheredModeIsOffMethods=" + tetheredModeIsOffMethods
        + "}";
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TetheredMultiplexorMethod", generator = "Immutables")
  public static final class Json extends TetheredMultiplexorMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore List<Method> _tetheredModeIsOnMethods = Collections.emptyList();
    @JsonIgnore List<Method> _tetheredModeIsOffMethods = Collections.emptyList();

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("tetheredModeIsOnMethods")
    public void setTetheredModeIsOnMethods(List<Method> tetheredModeIsOnMethods) {
      this._tetheredModeIsOnMethods = tetheredModeIsOnMethods;
    }

    @JsonProperty("tetheredModeIsOffMethods")
    public void setTetheredModeIsOffMethods(List<Method> tetheredModeIsOffMethods) {
      this._tetheredModeIsOffMethods = tetheredModeIsOffMethods;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> tetheredModeIsOnMethods() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> tetheredModeIsOffMethods() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTetheredMultiplexorMethod fromJson(Json json) {
    ImmutableTetheredMultiplexorMethod.Builder builder = ImmutableTetheredMultiplexorMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._tetheredModeIsOnMethods != null) {
      builder.addAllTetheredModeIsOnMethods(json._tetheredModeIsOnMethods);
    }
    if (json._tetheredModeIsOffMethods != null) {
      builder.addAllTetheredModeIsOffMethods(json._tetheredModeIsOffMethods);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TetheredMultiplexorMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TetheredMultiplexorMethod instance
   */
  public static ImmutableTetheredMultiplexorMethod copyOf(TetheredMultiplexorMethod instance) {
    if (instance instanceof ImmutableTetheredMultiplexorMethod) {
      return (ImmutableTetheredMultiplexorMethod) instance;
    }
    return ImmutableTetheredMultiplexorMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTetheredMultiplexorMethod ImmutableTetheredMultiplexorMethod}.
   * <pre>
   * ImmutableTetheredMultiplexorMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link TetheredMultiplexorMethod#queue() queue}
   *    .forced(Boolean) // {@link TetheredMultiplexorMethod#forced() forced}
   *    .addTetheredModeIsOnMethods|addAllTetheredModeIsOnMethods(CoreInterface.v1_0.Method) // {@link TetheredMultiplexorMethod#tetheredModeIsOnMethods() tetheredModeIsOnMethods} elements
   *    .addTetheredModeIsOffMethods|addAllTetheredModeIsOffMethods(CoreInterface.v1_0.Method) // {@link TetheredMultiplexorMethod#tetheredModeIsOffMethods() tetheredModeIsOffMethods} elements
   *    .build();
   * </pre>
   * @return A new ImmutableTetheredMultiplexorMethod builder
   */
  public static ImmutableTetheredMultiplexorMethod.Builder builder() {
    return new ImmutableTetheredMultiplexorMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTetheredMultiplexorMethod ImmutableTetheredMultiplexorMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TetheredMultiplexorMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Method> tetheredModeIsOnMethods = new ArrayList<Method>();
    private List<Method> tetheredModeIsOffMethods = new ArrayList<Method>();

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
     * Fill a builder with attribute values from the provided {@code TetheredMultiplexorMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TetheredMultiplexorMethod instance) {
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
      if (object instanceof TetheredMultiplexorMethod) {
        TetheredMultiplexorMethod instance = (TetheredMultiplexorMethod) object;
        addAllTetheredModeIsOffMethods(instance.tetheredModeIsOffMethods());
        addAllTetheredModeIsOnMethods(instance.tetheredModeIsOnMethods());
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
     * Initializes the value for the {@link TetheredMultiplexorMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link TetheredMultiplexorMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TetheredMultiplexorMethod#forced() forced}.</em>
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link TetheredMultiplexorMethod#tetheredModeIsOnMethods() tetheredModeIsOnMethods} list.
     * @param element A tetheredModeIsOnMethods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTetheredModeIsOnMethods(Method element) {
      this.tetheredModeIsOnMethods.add(Objects.requireNonNull(element, "tetheredModeIsOnMethods element"));
      return this;
    }

    /**
     * Adds elements to {@link TetheredMultiplexorMethod#tetheredModeIsOnMethods() tetheredModeIsOnMethods} list.
     * @param elements An array of tetheredModeIsOnMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTetheredModeIsOnMethods(Method... elements) {
      for (Method element : elements) {
        this.tetheredModeIsOnMethods.add(Objects.requireNonNull(element, "tetheredModeIsOnMethods element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TetheredMultiplexorMethod#tetheredModeIsOnMethods() tetheredModeIsOnMethods} list.
     * @param elements An iterable of tetheredModeIsOnMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tetheredModeIsOnMethods")
    public final Builder tetheredModeIsOnMethods(Iterable<? extends Method> elements) {
      this.tetheredModeIsOnMethods.clear();
      return addAllTetheredModeIsOnMethods(elements);
    }

    /**
     * Adds elements to {@link TetheredMultiplexorMethod#tetheredModeIsOnMethods() tetheredModeIsOnMethods} list.
     * @param elements An iterable of tetheredModeIsOnMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTetheredModeIsOnMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.tetheredModeIsOnMethods.add(Objects.requireNonNull(element, "tetheredModeIsOnMethods element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link TetheredMultiplexorMethod#tetheredModeIsOffMethods() tetheredModeIsOffMethods} list.
     * @param element A tetheredModeIsOffMethods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTetheredModeIsOffMethods(Method element) {
      this.tetheredModeIsOffMethods.add(Objects.requireNonNull(element, "tetheredModeIsOffMethods element"));
      return this;
    }

    /**
     * Adds elements to {@link TetheredMultiplexorMethod#tetheredModeIsOffMethods() tetheredModeIsOffMethods} list.
     * @param elements An array of tetheredModeIsOffMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTetheredModeIsOffMethods(Method... elements) {
      for (Method element : elements) {
        this.tetheredModeIsOffMethods.add(Objects.requireNonNull(element, "tetheredModeIsOffMethods element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TetheredMultiplexorMethod#tetheredModeIsOffMethods() tetheredModeIsOffMethods} list.
     * @param elements An iterable of tetheredModeIsOffMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tetheredModeIsOffMethods")
    public final Builder tetheredModeIsOffMethods(Iterable<? extends Method> elements) {
      this.tetheredModeIsOffMethods.clear();
      return addAllTetheredModeIsOffMethods(elements);
    }

    /**
     * Adds elements to {@link TetheredMultiplexorMethod#tetheredModeIsOffMethods() tetheredModeIsOffMethods} list.
     * @param elements An iterable of tetheredModeIsOffMethods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTetheredModeIsOffMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.tetheredModeIsOffMethods.add(Objects.requireNonNull(element, "tetheredModeIsOffMethods element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableTetheredMultiplexorMethod ImmutableTetheredMultiplexorMethod}.
     * @return An immutable instance of TetheredMultiplexorMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTetheredMultiplexorMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTetheredMultiplexorMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build TetheredMultiplexorMethod, some of required attributes are not set " + attributes;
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
}
