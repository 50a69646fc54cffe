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

/**
 * Immutable implementation of {@link SetActivityFeedStateMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetActivityFeedStateMethod.builder()}.
 */
@Generated(from = "SetActivityFeedStateMethod", generator = "Immutables")
public final class ImmutableSetActivityFeedStateMethod extends SetActivityFeedStateMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<String> feedItemIds;

  private ImmutableSetActivityFeedStateMethod(Queue queue, Boolean forced, List<String> feedItemIds) {
    this.queue = queue;
    this.forced = forced;
    this.feedItemIds = feedItemIds;
  }

  private ImmutableSetActivityFeedStateMethod(ImmutableSetActivityFeedStateMethod.Builder builder) {
    this.queue = builder.queue;
    this.feedItemIds = createUnmodifiableList(true, builder.feedItemIds);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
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
   * @return The value of the {@code feedItemIds} attribute
   */
  @JsonProperty("feedItemIds")
  @Override
  public List<String> feedItemIds() {
    return feedItemIds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetActivityFeedStateMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetActivityFeedStateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetActivityFeedStateMethod(newValue, this.forced, this.feedItemIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetActivityFeedStateMethod#forced() forced} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetActivityFeedStateMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetActivityFeedStateMethod(this.queue, newValue, this.feedItemIds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetActivityFeedStateMethod#feedItemIds() feedItemIds}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetActivityFeedStateMethod withFeedItemIds(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetActivityFeedStateMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetActivityFeedStateMethod#feedItemIds() feedItemIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of feedItemIds elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetActivityFeedStateMethod withFeedItemIds(Iterable<String> elements) {
    if (this.feedItemIds == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetActivityFeedStateMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetActivityFeedStateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetActivityFeedStateMethod
        && equalsByValue((ImmutableSetActivityFeedStateMethod) another);
  }

  private boolean equalsByValue(ImmutableSetActivityFeedStateMethod other) {
    return queue.equals(other.queue)
        && forced.equals(other.forced)
        && feedItemIds.equals(other.feedItemIds);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code feedItemIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + feedItemIds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetActivityFeedStateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetActivityFeedStateMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", feedItemIds=" + feedItemIds
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetActivityFeedStateMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetActivityFeedStateMethod instance
   */
  public static ImmutableSetActivityFeedStateMethod copyOf(SetActivityFeedStateMethod instance) {
    if (instance instanceof ImmutableSetActivityFeedStateMethod) {
      return (ImmutableSetActivityFeedStateMethod) instance;
    }
    return ImmutableSetActivityFeedStateMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetActivityFeedStateMethod ImmutableSetActivityFeedStateMethod}.
   * <pre>
   * ImmutableSetActivityFeedStateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetActivityFeedStateMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetActivityFeedStateMethod#forced() forced}
   *    .addFeedItemIds|addAllFeedItemIds(String) // {@link SetActivityFeedStateMethod#feedItemIds() feedItemIds} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetActivityFeedStateMethod builder
   */
  public static ImmutableSetActivityFeedStateMethod.Builder builder() {
    return new ImmutableSetActivityFeedStateMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetActivityFeedStateMethod ImmutableSetActivityFeedStateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetActivityFeedStateMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<String> feedItemIds = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetActivityFeedStateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetActivityFeedStateMethod instance) {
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
      if (object instanceof SetActivityFeedStateMethod) {
        SetActivityFeedStateMethod instance = (SetActivityFeedStateMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        addAllFeedItemIds(instance.feedItemIds());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link SetActivityFeedStateMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetActivityFeedStateMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetActivityFeedStateMethod#feedItemIds() feedItemIds} list.
     * @param element A feedItemIds element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFeedItemIds(String element) {
      this.feedItemIds.add(Objects.requireNonNull(element, "feedItemIds element"));
      return this;
    }

    /**
     * Adds elements to {@link SetActivityFeedStateMethod#feedItemIds() feedItemIds} list.
     * @param elements An array of feedItemIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFeedItemIds(String... elements) {
      for (String element : elements) {
        this.feedItemIds.add(Objects.requireNonNull(element, "feedItemIds element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetActivityFeedStateMethod#feedItemIds() feedItemIds} list.
     * @param elements An iterable of feedItemIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("feedItemIds")
    public final Builder feedItemIds(Iterable<String> elements) {
      this.feedItemIds.clear();
      return addAllFeedItemIds(elements);
    }

    /**
     * Adds elements to {@link SetActivityFeedStateMethod#feedItemIds() feedItemIds} list.
     * @param elements An iterable of feedItemIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFeedItemIds(Iterable<String> elements) {
      for (String element : elements) {
        this.feedItemIds.add(Objects.requireNonNull(element, "feedItemIds element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetActivityFeedStateMethod ImmutableSetActivityFeedStateMethod}.
     * @return An immutable instance of SetActivityFeedStateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetActivityFeedStateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetActivityFeedStateMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetActivityFeedStateMethod, some of required attributes are not set " + attributes;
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
   * Immutable implementation of {@link SetActivityFeedStateMethod}.
   * Prefer the {@link ImmutableSetActivityFeedStateMethod builder} for creating immutable instances.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetActivityFeedStateMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends SetActivityFeedStateMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore List<String> _feedItemIds = Collections.emptyList();

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("feedItemIds")
    public void setFeedItemIds(List<String> feedItemIds) {
      this._feedItemIds = feedItemIds;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> feedItemIds() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json JSON bindings
   * @return An immutable instance of SetActivityFeedStateMethod
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetActivityFeedStateMethod fromJson(ImmutableSetActivityFeedStateMethod.Json json) {
    ImmutableSetActivityFeedStateMethod.Builder builder = ImmutableSetActivityFeedStateMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._feedItemIds != null) {
      builder.addAllFeedItemIds(json._feedItemIds);
    }
    return builder.build();
  }
}
