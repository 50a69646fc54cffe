package IxriRen.v1_0;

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

@SuppressWarnings({"all"})
@Generated(from = "SetOnApplicationStartedMethod", generator = "Immutables")
public final class ImmutableSetOnApplicationStartedMethod
    extends SetOnApplicationStartedMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> onApplicationStarted;

  private ImmutableSetOnApplicationStartedMethod(Builder builder) {
    this.queue = builder.queue;
    this.onApplicationStarted = createUnmodifiableList(true, builder.onApplicationStarted);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableSetOnApplicationStartedMethod(
      Queue queue,
      Boolean forced,
      List<Method> onApplicationStarted) {
    this.queue = queue;
    this.forced = forced;
    this.onApplicationStarted = onApplicationStarted;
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
   * @return The value of the {@code onApplicationStarted} attribute
   */
  @JsonProperty("onApplicationStarted")
  @Override
  public List<Method> onApplicationStarted() {
    return onApplicationStarted;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetOnApplicationStartedMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetOnApplicationStartedMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetOnApplicationStartedMethod(newValue, this.forced, this.onApplicationStarted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetOnApplicationStartedMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetOnApplicationStartedMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetOnApplicationStartedMethod(this.queue, newValue, this.onApplicationStarted);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetOnApplicationStartedMethod#onApplicationStarted() onApplicationStarted}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOnApplicationStartedMethod withOnApplicationStarted(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetOnApplicationStartedMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetOnApplicationStartedMethod#onApplicationStarted() onApplicationStarted}.
   * A defensive copy is taken of the given elements.
   * @param elements An iterable of onApplicationStarted elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOnApplicationStartedMethod withOnApplicationStarted(Iterable<? extends Method> elements) {
    if (this.onApplicationStarted == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetOnApplicationStartedMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetOnApplicationStartedMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetOnApplicationStartedMethod
        && equalsByValue((ImmutableSetOnApplicationStartedMethod) another);
  }

  private boolean equalsByValue(ImmutableSetOnApplicationStartedMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && onApplicationStarted.equals(another.onApplicationStarted);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onApplicationStarted}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + onApplicationStarted.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetOnApplicationStartedMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetOnApplicationStartedMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", onApplicationStarted=" + onApplicationStarted
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetOnApplicationStartedMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetOnApplicationStartedMethod instance
   */
  public static ImmutableSetOnApplicationStartedMethod copyOf(SetOnApplicationStartedMethod instance) {
    if (instance instanceof ImmutableSetOnApplicationStartedMethod) {
      return (ImmutableSetOnApplicationStartedMethod) instance;
    }
    return ImmutableSetOnApplicationStartedMethod.builder()
        .from(instance)
        .build();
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
   * Creates a builder for {@link ImmutableSetOnApplicationStartedMethod ImmutableSetOnApplicationStartedMethod}.
   * <pre>
   * ImmutableSetOnApplicationStartedMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetOnApplicationStartedMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetOnApplicationStartedMethod#forced() forced}
   *    .addOnApplicationStarted|addAllOnApplicationStarted(CoreInterface.v1_0.Method) // {@link SetOnApplicationStartedMethod#onApplicationStarted() onApplicationStarted} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetOnApplicationStartedMethod builder
   */
  public static ImmutableSetOnApplicationStartedMethod.Builder builder() {
    return new ImmutableSetOnApplicationStartedMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetOnApplicationStartedMethod ImmutableSetOnApplicationStartedMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetOnApplicationStartedMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Method> onApplicationStarted = new ArrayList<Method>();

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
    @SuppressWarnings("unchecked") // safe covariant cast
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetOnApplicationStartedMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked") // safe covariant cast
    public final Builder from(SetOnApplicationStartedMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetOnApplicationStartedMethod) {
        SetOnApplicationStartedMethod instance = (SetOnApplicationStartedMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        addAllOnApplicationStarted(instance.onApplicationStarted());
        bits |= 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link SetOnApplicationStartedMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetOnApplicationStartedMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetOnApplicationStartedMethod#onApplicationStarted() onApplicationStarted} list.
     * @param element A onApplicationStarted element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnApplicationStarted(Method element) {
      this.onApplicationStarted.add(Objects.requireNonNull(element, "onApplicationStarted element"));
      return this;
    }

    /**
     * Adds elements to {@link SetOnApplicationStartedMethod#onApplicationStarted() onApplicationStarted} list.
     * @param elements An array of onApplicationStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnApplicationStarted(Method... elements) {
      for (Method element : elements) {
        this.onApplicationStarted.add(Objects.requireNonNull(element, "onApplicationStarted element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetOnApplicationStartedMethod#onApplicationStarted() onApplicationStarted} list.
     * @param elements An iterable of onApplicationStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onApplicationStarted")
    public final Builder onApplicationStarted(Iterable<? extends Method> elements) {
      this.onApplicationStarted.clear();
      return addAllOnApplicationStarted(elements);
    }

    /**
     * Adds elements to {@link SetOnApplicationStartedMethod#onApplicationStarted() onApplicationStarted} list.
     * @param elements An iterable of onApplicationStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnApplicationStarted(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onApplicationStarted.add(Objects.requireNonNull(element, "onApplicationStarted element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetOnApplicationStartedMethod ImmutableSetOnApplicationStartedMethod}.
     * @return An immutable instance of SetOnApplicationStartedMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetOnApplicationStartedMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetOnApplicationStartedMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetOnApplicationStartedMethod, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @JsonDeserialize
  @Generated(from = "SetOnApplicationStartedMethod", generator = "Immutables")
  public static final class Json extends SetOnApplicationStartedMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore List<Method> onApplicationStarted = Collections.emptyList();

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }

    @JsonProperty("onApplicationStarted")
    public void setOnApplicationStarted(List<Method> onApplicationStarted) {
      this.onApplicationStarted = onApplicationStarted;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onApplicationStarted() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @SuppressWarnings("Immutable") // disable checks for @Deprecated
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetOnApplicationStartedMethod fromJson(Json json) {
    ImmutableSetOnApplicationStartedMethod.Builder builder = ImmutableSetOnApplicationStartedMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.onApplicationStarted != null) {
      builder.addAllOnApplicationStarted(json.onApplicationStarted);
    }
    return builder.build();
  }
}
