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

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link WriteMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableWriteMethod.builder()}.
 */
@Generated(from = "WriteMethod", generator = "Immutables")
public final class ImmutableWriteMethod extends WriteMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<WriteElement> elements;
  private final ConditionElement condition;

  private ImmutableWriteMethod(Builder builder) {
    this.queue = builder.queue;
    this.elements = createUnmodifiableList(true, builder.elements);
    this.condition = builder.condition;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableWriteMethod(
      Queue queue,
      Boolean forced,
      List<WriteElement> elements,
      ConditionElement condition) {
    this.queue = queue;
    this.forced = forced;
    this.elements = elements;
    this.condition = condition;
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
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code elements} attribute
   */
  @JsonProperty("elements")
  @Override
  public List<WriteElement> elements() {
    return elements;
  }

  /**
   * @return The value of the {@code condition} attribute
   */
  @JsonProperty("condition")
  @Override
  public ConditionElement condition() {
    return condition;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWriteMethod withForced(Boolean value) {
    Objects.requireNonNull(value, "forced");
    if (this.forced.equals(value)) return this;
    return new ImmutableWriteMethod(
        this.queue,
        value,
        this.elements,
        this.condition);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWriteMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableWriteMethod(newValue, this.forced, this.elements, this.condition);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link WriteMethod#elements() elements} attribute.
   * @param elements The elements elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWriteMethod withElements(WriteElement... elements) {
    List<WriteElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWriteMethod(this.queue, this.forced, newValue, this.condition);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link WriteMethod#elements() elements} attribute.
   * A shallow reference equality check is used on the collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of elements elements
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWriteMethod withElements(Iterable<? extends WriteElement> elements) {
    if (this.elements == elements) return this;
    List<WriteElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWriteMethod(this.queue, this.forced, newValue, this.condition);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteMethod#condition() condition} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for condition (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWriteMethod withCondition(ConditionElement value) {
    if (this.condition == value) return this;
    return new ImmutableWriteMethod(this.queue, this.forced, this.elements, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWriteMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWriteMethod
        && equalsByValue((ImmutableWriteMethod) another);
  }

  private boolean equalsByValue(ImmutableWriteMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && elements.equals(another.elements)
        && Objects.equals(condition, another.condition);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code elements}, {@code condition}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + elements.hashCode();
    h += (h << 5) + Objects.hashCode(condition);
    return h;
  }

  /**
   * Prints the immutable value {@code WriteMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WriteMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", elements=" + elements
        + ", condition=" + condition
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link WriteMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WriteMethod instance
   */
  public static ImmutableWriteMethod copyOf(WriteMethod instance) {
    if (instance instanceof ImmutableWriteMethod) {
      return (ImmutableWriteMethod) instance;
    }
    return ImmutableWriteMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWriteMethod ImmutableWriteMethod}.
   * <pre>
   * ImmutableWriteMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link WriteMethod#queue() queue}
   *    .forced(Boolean) // optional {@link WriteMethod#forced() forced}
   *    .addElements|addAllElements(Podcast.Web.AppSyncInterface.WriteElement) // {@link WriteMethod#elements() elements} elements
   *    .condition(Podcast.Web.AppSyncInterface.ConditionElement | null) // nullable {@link WriteMethod#condition() condition}
   *    .build();
   * </pre>
   * @return A new ImmutableWriteMethod builder
   */
  public static ImmutableWriteMethod.Builder builder() {
    return new ImmutableWriteMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWriteMethod ImmutableWriteMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WriteMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<WriteElement> elements = new ArrayList<WriteElement>();
    private ConditionElement condition;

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
     * Fill a builder with attribute values from the provided {@code WriteMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WriteMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        bits |= 0x1L;
        queue(instance.queue());
        bits |= 0x2L;
      }
      if (object instanceof WriteMethod) {
        WriteMethod instance = (WriteMethod) object;
        ConditionElement conditionValue = instance.condition();
        if (conditionValue != null) {
          condition(conditionValue);
        }
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        addAllElements(instance.elements());
      }
    }

    /**
     * Initializes the value for the {@link WriteMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link WriteMethod#elements() elements} list.
     * @param element A elements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(WriteElement element) {
      this.elements.add(Objects.requireNonNull(element, "elements element"));
      return this;
    }

    /**
     * Adds elements to {@link WriteMethod#elements() elements} list.
     * @param elements An array of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(WriteElement... elements) {
      for (WriteElement element : elements) {
        this.elements.add(Objects.requireNonNull(element, "elements element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link WriteMethod#elements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("elements")
    public final Builder elements(Iterable<? extends WriteElement> elements) {
      this.elements.clear();
      return addAllElements(elements);
    }

    /**
     * Adds elements from an iterable of {@link WriteMethod#elements() elements}.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllElements(Iterable<? extends WriteElement> elements) {
      for (WriteElement element : elements) {
        this.elements.add(Objects.requireNonNull(element, "elements element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link WriteMethod#condition() condition} attribute.
     * @param condition The value for condition (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("condition")
    public final Builder condition(ConditionElement condition) {
      this.condition = condition;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWriteMethod ImmutableWriteMethod}.
     * @return An immutable instance of WriteMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWriteMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWriteMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build WriteMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This is intended to be used only from Jackson
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "WriteMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends WriteMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<WriteElement> _elements = Collections.emptyList();
    @JsonIgnore
    ConditionElement _condition;

    public Json() {
    }

    /**
     * @deprecated This instance is intended to be populated by Jackson.
     */
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    /**
     * @deprecated This instance is intended to be populated by Jackson.
     */
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    /**
     * @deprecated This instance is intended to be populated by Jackson.
     */
    @JsonProperty("elements")
    public void setElements(List<WriteElement> elements) {
      this._elements = elements;
    }

    /**
     * @deprecated This instance is intended to be populated by Jackson.
     */
    @JsonProperty("condition")
    public void setCondition(ConditionElement condition) {
      this._condition = condition;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public List<WriteElement> elements() { throw new UnsupportedOperationException(); }

    @Override
    public ConditionElement condition() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable instance
   * @return An immutable value type
   * @deprecated This is left to be used only from Jackson
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableWriteMethod fromJson(Json json) {
    Builder builder = ImmutableWriteMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._elements != null) {
      builder.addAllElements(json._elements);
    }
    if (json._condition != null) {
      builder.condition(json._condition);
    }
    return builder.build();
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
}
