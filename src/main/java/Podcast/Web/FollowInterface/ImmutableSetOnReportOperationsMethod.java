package Podcast.Web.FollowInterface;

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
 *
 * ImmutableSetOnReportOperationsMethod.java
 *
 * Comment: Immutable implementation of {@link Podcast.Web.FollowInterface.SetOnReportOperationsMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetOnReportOperationsMethod.builder()}.
 * Use the static factory method {@code ImmutableSetOnReportOperationsMethod.copyOf()} to create a shallow copy of instances of the {@code SetOnReportOperationsMethod} type, it returns the same instance
 * for the immutable instance and a new immutable copy for the non-immutable instance.
 * Use the {@code with*()} copy methods to set or replace individual attributes.
 */
@Generated(from = "SetOnReportOperationsMethod", generator = "Immutables")
public final class ImmutableSetOnReportOperationsMethod extends SetOnReportOperationsMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> onReportOperations;

  private ImmutableSetOnReportOperationsMethod(ImmutableSetOnReportOperationsMethod.Builder builder) {
    this.queue = builder.queue;
    this.onReportOperations = createUnmodifiableList(true, builder.onReportOperations);
    // falls back to the default declared by the abstract type when not set on the builder
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetOnReportOperationsMethod(
      Queue queue,
      Boolean forced,
      List<Method> onReportOperations) {
    this.queue = queue;
    this.forced = forced;
    this.onReportOperations = onReportOperations;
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
   * @return The value of the {@code onReportOperations} attribute
   */
  @JsonProperty("onReportOperations")
  @Override
  public List<Method> onReportOperations() {
    return onReportOperations;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetOnReportOperationsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param queue A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetOnReportOperationsMethod withQueue(Queue queue) {
    if (this.queue == queue) return this;
    Objects.requireNonNull(queue, "queue");
    return new ImmutableSetOnReportOperationsMethod(queue, this.forced, this.onReportOperations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetOnReportOperationsMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param forced A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetOnReportOperationsMethod withForced(Boolean forced) {
    Objects.requireNonNull(forced, "forced");
    if (this.forced.equals(forced)) return this;
    return new ImmutableSetOnReportOperationsMethod(this.queue, forced, this.onReportOperations);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetOnReportOperationsMethod#onReportOperations() onReportOperations}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOnReportOperationsMethod withOnReportOperations(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetOnReportOperationsMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetOnReportOperationsMethod#onReportOperations() onReportOperations}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onReportOperations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOnReportOperationsMethod withOnReportOperations(Iterable<? extends Method> elements) {
    if (this.onReportOperations == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetOnReportOperationsMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetOnReportOperationsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetOnReportOperationsMethod
        && equalsByValue((ImmutableSetOnReportOperationsMethod) another);
  }

  @SuppressWarnings("ShallowEquals")
  private boolean equalsByValue(ImmutableSetOnReportOperationsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && onReportOperations.equals(another.onReportOperations);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onReportOperations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + onReportOperations.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetOnReportOperationsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetOnReportOperationsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", onReportOperations=" + onReportOperations
        + "}";
  }

  @Generated(from = "SetOnReportOperationsMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SetOnReportOperationsMethod {
    @Override public Queue queue() { throw new UnsupportedOperationException(); }
    @Override public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onReportOperations() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) { this._queue = queue; }
    @JsonProperty("forced")
    public void setForced(Boolean forced) { this._forced = forced; }
    @JsonProperty("onReportOperations")
    public void setOnReportOperations(List<Method> onReportOperations) { this._onReportOperations = onReportOperations; }
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore List<Method> _onReportOperations = Collections.emptyList();
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of SetOnReportOperationsMethod
   * @deprecated Do not use this method, for Jackson binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetOnReportOperationsMethod fromJson(Json json) {
    ImmutableSetOnReportOperationsMethod.Builder builder = ImmutableSetOnReportOperationsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._onReportOperations != null) {
      builder.addAllOnReportOperations(json._onReportOperations);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetOnReportOperationsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetOnReportOperationsMethod instance
   */
  public static ImmutableSetOnReportOperationsMethod copyOf(SetOnReportOperationsMethod instance) {
    if (instance instanceof ImmutableSetOnReportOperationsMethod) {
      return (ImmutableSetOnReportOperationsMethod) instance;
    }
    return ImmutableSetOnReportOperationsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetOnReportOperationsMethod ImmutableSetOnReportOperationsMethod}.
   * <pre>
   * ImmutableSetOnReportOperationsMethod.builder()
   *    .queue(Queue) // required {@link SetOnReportOperationsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetOnReportOperationsMethod#forced() forced}
   *    .addOnReportOperations|addAllOnReportOperations(Method) // {@link SetOnReportOperationsMethod#onReportOperations() onReportOperations} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetOnReportOperationsMethod builder
   */
  public static ImmutableSetOnReportOperationsMethod.Builder builder() {
    return new ImmutableSetOnReportOperationsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetOnReportOperationsMethod ImmutableSetOnReportOperationsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetOnReportOperationsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Method> onReportOperations = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetOnReportOperationsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetOnReportOperationsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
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
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetOnReportOperationsMethod) {
        SetOnReportOperationsMethod instance = (SetOnReportOperationsMethod) object;
        addAllOnReportOperations(instance.onReportOperations());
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
     * Initializes the value for the {@link SetOnReportOperationsMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetOnReportOperationsMethod#forced() forced} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SetOnReportOperationsMethod#forced() forced}.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetOnReportOperationsMethod#onReportOperations() onReportOperations} list.
     * @param element A onReportOperations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnReportOperations(Method element) {
      this.onReportOperations.add(Objects.requireNonNull(element, "onReportOperations element"));
      return this;
    }

    /**
     * Adds elements to {@link SetOnReportOperationsMethod#onReportOperations() onReportOperations} list.
     * @param elements An array of onReportOperations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnReportOperations(Method... elements) {
      for (Method element : elements) {
        this.onReportOperations.add(Objects.requireNonNull(element, "onReportOperations element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetOnReportOperationsMethod#onReportOperations() onReportOperations} list.
     * @param elements An iterable of onReportOperations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onReportOperations")
    public final Builder onReportOperations(Iterable<? extends Method> elements) {
      this.onReportOperations.clear();
      return addAllOnReportOperations(elements);
    }

    /**
     * Adds elements to {@link SetOnReportOperationsMethod#onReportOperations() onReportOperations} list.
     * @param elements An iterable of onReportOperations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnReportOperations(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onReportOperations.add(Objects.requireNonNull(element, "onReportOperations element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetOnReportOperationsMethod ImmutableSetOnReportOperationsMethod}.
     * @return An immutable instance of SetOnReportOperationsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetOnReportOperationsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetOnReportOperationsMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetOnReportOperationsMethod, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
