package StorageInterface.v1_0;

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

@Generated(from = "BatchRemoveByValueFromGroupMethod", generator = "Immutables")
public final class ImmutableBatchRemoveByValueFromGroupMethod
    extends BatchRemoveByValueFromGroupMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String group;
  private final List<String> values;

  private ImmutableBatchRemoveByValueFromGroupMethod(Builder builder) {
    this.queue = builder.queue;
    this.group = builder.group;
    this.values = createUnmodifiableList(true, builder.values);
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableBatchRemoveByValueFromGroupMethod(
      Queue queue,
      Boolean forced,
      String group,
      List<String> values) {
    this.queue = queue;
    this.forced = forced;
    this.group = group;
    this.values = values;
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
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code group} attribute
   */
  @JsonProperty(value = "group", required = true)
  @Override
  public String group() {
    return group;
  }

  /**
   * @return The value of the {@code values} attribute
   */
  @JsonProperty("values")
  @Override
  public List<String> values() {
    return values;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchRemoveByValueFromGroupMethod#queue() queue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchRemoveByValueFromGroupMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableBatchRemoveByValueFromGroupMethod(newValue, this.forced, this.group, this.values);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchRemoveByValueFromGroupMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchRemoveByValueFromGroupMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableBatchRemoveByValueFromGroupMethod(this.queue, newValue, this.group, this.values);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchRemoveByValueFromGroupMethod#group() group} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for group
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchRemoveByValueFromGroupMethod withGroup(String value) {
    String newValue = Objects.requireNonNull(value, "group");
    if (this.group.equals(newValue)) return this;
    return new ImmutableBatchRemoveByValueFromGroupMethod(this.queue, this.forced, newValue, this.values);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BatchRemoveByValueFromGroupMethod#values() values}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBatchRemoveByValueFromGroupMethod withValues(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBatchRemoveByValueFromGroupMethod(this.queue, this.forced, this.group, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BatchRemoveByValueFromGroupMethod#values() values}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of values elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBatchRemoveByValueFromGroupMethod withValues(Iterable<String> elements) {
    if (this.values == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBatchRemoveByValueFromGroupMethod(this.queue, this.forced, this.group, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBatchRemoveByValueFromGroupMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBatchRemoveByValueFromGroupMethod
        && equalsByValue((ImmutableBatchRemoveByValueFromGroupMethod) another);
  }

  private boolean equalsByValue(ImmutableBatchRemoveByValueFromGroupMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && group.equals(another.group)
        && values.equals(another.values);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code group}, {@code values}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + group.hashCode();
    h += (h << 5) + values.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BatchRemoveByValueFromGroupMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BatchRemoveByValueFromGroupMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", group=" + group
        + ", values=" + values
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "BatchRemoveByValueFromGroupMethod", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends BatchRemoveByValueFromGroupMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _group;
    @JsonIgnore List<String> _values = Collections.emptyList();

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(value = "group", required = true)
    public void setGroup(String group) {
      this._group = group;
    }

    @JsonProperty("values")
    public void setValues(List<String> values) {
      this._values = values;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String group() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> values() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableBatchRemoveByValueFromGroupMethod fromJson(Json json) {
    ImmutableBatchRemoveByValueFromGroupMethod.Builder builder = ImmutableBatchRemoveByValueFromGroupMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._group != null) {
      builder.group(json._group);
    }
    if (json._values != null) {
      builder.addAllValues(json._values);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BatchRemoveByValueFromGroupMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BatchRemoveByValueFromGroupMethod instance
   */
  public static ImmutableBatchRemoveByValueFromGroupMethod copyOf(BatchRemoveByValueFromGroupMethod instance) {
    if (instance instanceof ImmutableBatchRemoveByValueFromGroupMethod) {
      return (ImmutableBatchRemoveByValueFromGroupMethod) instance;
    }
    return ImmutableBatchRemoveByValueFromGroupMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBatchRemoveByValueFromGroupMethod ImmutableBatchRemoveByValueFromGroupMethod}.
   * <pre>
   * ImmutableBatchRemoveByValueFromGroupMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link BatchRemoveByValueFromGroupMethod#queue() queue}
   *    .forced(Boolean) // optional {@link BatchRemoveByValueFromGroupMethod#forced() forced}
   *    .group(String) // required {@link BatchRemoveByValueFromGroupMethod#group() group}
   *    .addValues(String) // {@link BatchRemoveByValueFromGroupMethod#values() values} elements
   *    .addAllValues(Iterable&lt;String&gt;) // {@link BatchRemoveByValueFromGroupMethod#values() values} elements
   *    .build();
   * </pre>
   * @return A new ImmutableBatchRemoveByValueFromGroupMethod builder
   */
  public static ImmutableBatchRemoveByValueFromGroupMethod.Builder builder() {
    return new ImmutableBatchRemoveByValueFromGroupMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBatchRemoveByValueFromGroupMethod ImmutableBatchRemoveByValueFromGroupMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BatchRemoveByValueFromGroupMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_GROUP = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String group;
    private List<String> values = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BatchRemoveByValueFromGroupMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BatchRemoveByValueFromGroupMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof BatchRemoveByValueFromGroupMethod) {
        BatchRemoveByValueFromGroupMethod instance = (BatchRemoveByValueFromGroupMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        addAllValues(instance.values());
        group(instance.group());
        bits = 0x3L;
      }
      if ((bits & 0x1L) == 0) {
        if (object instanceof Method) {
          Method instance = (Method) object;
          forced(instance.forced());
          bits |= 0x1L;
        }
      }
      if ((bits & 0x2L) == 0) {
        if (object instanceof Method) {
          Method instance = (Method) object;
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link BatchRemoveByValueFromGroupMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link BatchRemoveByValueFromGroupMethod#forced() forced} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link BatchRemoveByValueFromGroupMethod#forced() forced}.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link BatchRemoveByValueFromGroupMethod#group() group} attribute.
     * @param group The value for group 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "group", required = true)
    public final Builder group(String group) {
      this.group = Objects.requireNonNull(group, "group");
      initBits &= ~INIT_BIT_GROUP;
      return this;
    }

    /**
     * Adds one element to {@link BatchRemoveByValueFromGroupMethod#values() values} list.
     * @param element A values element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addValues(String element) {
      this.values.add(Objects.requireNonNull(element, "values element"));
      return this;
    }

    /**
     * Adds elements to {@link BatchRemoveByValueFromGroupMethod#values() values} list.
     * @param elements An array of values elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addValues(String... elements) {
      for (String element : elements) {
        this.values.add(Objects.requireNonNull(element, "values element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BatchRemoveByValueFromGroupMethod#values() values} list.
     * @param elements An iterable of values elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("values")
    public final Builder values(Iterable<String> elements) {
      this.values.clear();
      return addAllValues(elements);
    }

    /**
     * Adds elements to {@link BatchRemoveByValueFromGroupMethod#values() values} list.
     * @param elements An iterable of values elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllValues(Iterable<String> elements) {
      for (String element : elements) {
        this.values.add(Objects.requireNonNull(element, "values element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableBatchRemoveByValueFromGroupMethod ImmutableBatchRemoveByValueFromGroupMethod}.
     * @return An immutable instance of BatchRemoveByValueFromGroupMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBatchRemoveByValueFromGroupMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBatchRemoveByValueFromGroupMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_GROUP) != 0) attributes.add("group");
      return "Cannot build BatchRemoveByValueFromGroupMethod, some of required attributes are not set " + attributes;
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
    switch (list.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }
}
