package Podcast.Web.AppSyncInterface;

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

/**
 * Immutable implementation of {@link ResolveOperationMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableResolveOperationMethod.builder()}.
 */
@SuppressWarnings({"all"})
@org.immutables.value.Generated(from = "ResolveOperationMethod", generator = "Immutables")
public final class ImmutableResolveOperationMethod
    extends ResolveOperationMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<String> operations;

  private ImmutableResolveOperationMethod(
      Queue queue,
      Boolean forced,
      List<String> operations) {
    this.queue = queue;
    this.forced = forced;
    this.operations = operations;
  }

  private ImmutableResolveOperationMethod(ImmutableResolveOperationMethod.Builder builder) {
    this.queue = builder.queue;
    this.operations = createUnmodifiableList(true, builder.operations);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  /**
   * Returns the value of the {@link #queue()} attribute.
   * @return A queue value
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * Returns the value of the {@link #forced()} attribute.
   * @return A forced value
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * Returns the value of the {@link #operations()} attribute.
   * @return A operations value
   */
  @JsonProperty("operations")
  @Override
  public List<String> operations() {
    return operations;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResolveOperationMethod#queue() queue} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue (can be the same, in which case {@code this} will be returned)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResolveOperationMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableResolveOperationMethod(newValue, this.forced, this.operations);
  }

  /**
   * Returns a copy of the current immutable object with a specified value for the {@link ResolveOperationMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new non-null value for the forced attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResolveOperationMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableResolveOperationMethod(this.queue, newValue, this.operations);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ResolveOperationMethod#operations() operations}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResolveOperationMethod withOperations(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableResolveOperationMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ResolveOperationMethod#operations() operations}.
   * A reference equality check on the given iterable is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of operations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResolveOperationMethod withOperations(Iterable<String> elements) {
    if (this.operations == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableResolveOperationMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResolveOperationMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResolveOperationMethod
        && equalsByValue((ImmutableResolveOperationMethod) another);
  }

  private boolean equalsByValue(ImmutableResolveOperationMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && operations.equals(another.operations);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code operations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + operations.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResolveOperationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResolveOperationMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", operations=" + operations
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ResolveOperationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResolveOperationMethod instance
   */
  public static ImmutableResolveOperationMethod copyOf(ResolveOperationMethod instance) {
    if (instance instanceof ImmutableResolveOperationMethod) {
      return (ImmutableResolveOperationMethod) instance;
    }
    return ImmutableResolveOperationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResolveOperationMethod ImmutableResolveOperationMethod}.
   * <pre>
   * ImmutableResolveOperationMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ResolveOperationMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ResolveOperationMethod#forced() forced}
   *    .operations(Iterable&lt;String&gt;) // optional {@link ResolveOperationMethod#operations() operations}
   *    .build();
   * </pre>
   * @return A new ImmutableResolveOperationMethod builder
   */
  public static ImmutableResolveOperationMethod.Builder builder() {
    return new ImmutableResolveOperationMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResolveOperationMethod ImmutableResolveOperationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "ResolveOperationMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<String> operations = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResolveOperationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResolveOperationMethod instance) {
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
      if (object instanceof ResolveOperationMethod) {
        ResolveOperationMethod instance = (ResolveOperationMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        addAllOperations(instance.operations());
        bits |= 0x3;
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
     * Initializes the value for the {@link ResolveOperationMethod#queue() queue} attribute.
     * @param queue The value for queue
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link ResolveOperationMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link ResolveOperationMethod#operations() operations} list.
     * @param element A operations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOperations(String element) {
      this.operations.add(Objects.requireNonNull(element, "operations element"));
      return this;
    }

    /**
     * Adds elements to {@link ResolveOperationMethod#operations() operations} list.
     * @param elements An array of operations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOperations(String... elements) {
      for (String element : elements) {
        this.operations.add(Objects.requireNonNull(element, "operations element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ResolveOperationMethod#operations() operations} list.
     * @param elements An iterable of operations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("operations")
    public final Builder operations(Iterable<String> elements) {
      this.operations.clear();
      return addAllOperations(elements);
    }

    /**
     * Adds elements to {@link ResolveOperationMethod#operations() operations} list.
     * @param elements An iterable of operations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOperations(Iterable<String> elements) {
      for (String element : elements) {
        this.operations.add(Objects.requireNonNull(element, "operations element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableResolveOperationMethod ImmutableResolveOperationMethod}.
     * @return An immutable instance of ResolveOperationMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResolveOperationMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResolveOperationMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ResolveOperationMethod, some of required attributes are not set " + attributes;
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
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableResolveOperationMethod fromJson(Json json) {
    ImmutableResolveOperationMethod.Builder builder = ImmutableResolveOperationMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._operations != null) {
      builder.addAllOperations(json._operations);
    }
    return builder.build();
  }

  /**
   * @deprecated Do not use this class, for use by framework only.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @org.immutables.value.Generated(from = "ResolveOperationMethod", generator = "Immutables")
  public static final class Json extends ResolveOperationMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore List<String> _operations = Collections.emptyList();
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("operations")
    public void setOperations(List<String> operations) {
      this._operations = operations;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> operations() { throw new UnsupportedOperationException(); }
  }
}
