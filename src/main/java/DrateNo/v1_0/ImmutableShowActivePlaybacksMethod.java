package DrateNo.v1_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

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
 * Immutable implementation of {@link ShowActivePlaybacksMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableShowActivePlaybacksMethod.builder()}.
 */
@Generated(from = "ShowActivePlaybacksMethod", generator = "Immutables")
public final class ImmutableShowActivePlaybacksMethod
    extends ShowActivePlaybacksMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<ActivePlayback> activePlaybacks;

  private ImmutableShowActivePlaybacksMethod(
      Queue queue,
      Boolean forced,
      List<ActivePlayback> activePlaybacks) {
    this.queue = queue;
    this.forced = forced;
    this.activePlaybacks = activePlaybacks;
  }

  private ImmutableShowActivePlaybacksMethod(ImmutableShowActivePlaybacksMethod.Builder builder) {
    this.queue = builder.queue;
    this.activePlaybacks = createUnmodifiableList(true, builder.activePlaybacks);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private boolean equalsByValue(ImmutableShowActivePlaybacksMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && activePlaybacks.equals(another.activePlaybacks);
  }

  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @Override
  @JsonProperty(value = "forced")
  public Boolean forced() {
    return forced;
  }

  @Override
  @JsonProperty(value = "activePlaybacks")
  public List<ActivePlayback> activePlaybacks() {
    return activePlaybacks;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShowActivePlaybacksMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShowActivePlaybacksMethod
        && equalsByValue((ImmutableShowActivePlaybacksMethod) another);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code activePlaybacks}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + activePlaybacks.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ShowActivePlaybacksMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ShowActivePlaybacksMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", activePlaybacks=" + activePlaybacks
        + "}";
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code activePlaybacks}.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutableShowActivePlaybacksMethod withActivePlaybacks(ActivePlayback... elements) {
    List<ActivePlayback> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableShowActivePlaybacksMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code activePlaybacks}.
   * @param elements An iterable of activePlaybacks elements to set
   * @return A modified copy, or {@code this} if the same list is given
   */
  public final ImmutableShowActivePlaybacksMethod withActivePlaybacks(Iterable<? extends ActivePlayback> elements) {
    if (this.activePlaybacks == elements) return this;
    List<ActivePlayback> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableShowActivePlaybacksMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with a new value for the {@code forced} attribute.
   * @param value The new value for forced
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableShowActivePlaybacksMethod withForced(Boolean value) {
    Objects.requireNonNull(value, "forced");
    if (this.forced.equals(value)) return this;
    return new ImmutableShowActivePlaybacksMethod(this.queue, value, this.activePlaybacks);
  }

  /**
   * Copy the current immutable object with a new value for the {@code queue} attribute.
   * @param value The new value for queue
   * @return A modified copy, or {@code this} if the same instance is given
   */
  public final ImmutableShowActivePlaybacksMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Objects.requireNonNull(value, "queue");
    return new ImmutableShowActivePlaybacksMethod(value, this.forced, this.activePlaybacks);
  }

  /**
   * Creates an immutable copy of a {@link ShowActivePlaybacksMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ShowActivePlaybacksMethod instance
   */
  public static ImmutableShowActivePlaybacksMethod copyOf(ShowActivePlaybacksMethod instance) {
    if (instance instanceof ImmutableShowActivePlaybacksMethod) {
      return (ImmutableShowActivePlaybacksMethod) instance;
    }
    return ImmutableShowActivePlaybacksMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableShowActivePlaybacksMethod ImmutableShowActivePlaybacksMethod}.
   * <pre>
   * ImmutableShowActivePlaybacksMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ShowActivePlaybacksMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ShowActivePlaybacksMethod#forced() forced}
   *    .addActivePlaybacks|addAllActivePlaybacks(DrateNo.v1_0.ActivePlayback) // {@link ShowActivePlaybacksMethod#activePlaybacks() activePlaybacks} elements
   *    .build();
   * </pre>
   * @return A new ImmutableShowActivePlaybacksMethod builder
   */
  public static ImmutableShowActivePlaybacksMethod.Builder builder() {
    return new ImmutableShowActivePlaybacksMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShowActivePlaybacksMethod ImmutableShowActivePlaybacksMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShowActivePlaybacksMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<ActivePlayback> activePlaybacks = new ArrayList<ActivePlayback>();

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
     * Fill a builder with attribute values from the provided {@code ShowActivePlaybacksMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShowActivePlaybacksMethod instance) {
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
      if (object instanceof ShowActivePlaybacksMethod) {
        ShowActivePlaybacksMethod instance = (ShowActivePlaybacksMethod) object;
        addAllActivePlaybacks(instance.activePlaybacks());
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
     * Initializes the value for the {@link ShowActivePlaybacksMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ShowActivePlaybacksMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ShowActivePlaybacksMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link ShowActivePlaybacksMethod#activePlaybacks() activePlaybacks} list.
     * @param element A activePlaybacks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActivePlaybacks(ActivePlayback element) {
      this.activePlaybacks.add(Objects.requireNonNull(element, "activePlaybacks element"));
      return this;
    }

    /**
     * Adds elements to {@link ShowActivePlaybacksMethod#activePlaybacks() activePlaybacks} list.
     * @param elements An array of activePlaybacks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActivePlaybacks(ActivePlayback... elements) {
      for (ActivePlayback element : elements) {
        this.activePlaybacks.add(Objects.requireNonNull(element, "activePlaybacks element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ShowActivePlaybacksMethod#activePlaybacks() activePlaybacks} list.
     * @param elements An iterable of activePlaybacks elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "activePlaybacks")
    public final Builder activePlaybacks(Iterable<? extends ActivePlayback> elements) {
      this.activePlaybacks.clear();
      return addAllActivePlaybacks(elements);
    }

    /**
     * Adds elements to {@link ShowActivePlaybacksMethod#activePlaybacks() activePlaybacks} list.
     * @param elements An iterable of activePlaybacks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllActivePlaybacks(Iterable<? extends ActivePlayback> elements) {
      for (ActivePlayback element : elements) {
        this.activePlaybacks.add(Objects.requireNonNull(element, "activePlaybacks element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableShowActivePlaybacksMethod ImmutableShowActivePlaybacksMethod}.
     * @return An immutable instance of ShowActivePlaybacksMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShowActivePlaybacksMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShowActivePlaybacksMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ShowActivePlaybacksMethod, some of required attributes are not set " + attributes;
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
        return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Immutable data transfer object, that may contain uninitialized
   * required attributes.
   * Structural mirror of the type ShowActivePlaybacksMethod.
   */
  @Generated(from = "ShowActivePlaybacksMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends ShowActivePlaybacksMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore List<ActivePlayback> activePlaybacks = Collections.emptyList();
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty("activePlaybacks")
    public void setActivePlaybacks(List<ActivePlayback> activePlaybacks) {
      this.activePlaybacks = activePlaybacks;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public List<ActivePlayback> activePlaybacks() { throw new UnsupportedOperationException(); }

  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, use {@link #builder()} method instead; An auxiliary constructor for the purposes of factory method JSON deserialization.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableShowActivePlaybacksMethod fromJson(Json json) {
    ImmutableShowActivePlaybacksMethod.Builder builder = ImmutableShowActivePlaybacksMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.activePlaybacks != null) {
      builder.addAllActivePlaybacks(json.activePlaybacks);
    }
    return builder.build();
  }
}
