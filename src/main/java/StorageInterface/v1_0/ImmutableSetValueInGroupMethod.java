package StorageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SetValueInGroupMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetValueInGroupMethod.builder()}.
 */
@Generated(from = "SetValueInGroupMethod", generator = "Immutables")
public final class ImmutableSetValueInGroupMethod<T> extends SetValueInGroupMethod<T> {
  private final Queue queue;
  private final Boolean forced;
  private final String group;
  private final String key;
  private final T value;

  private ImmutableSetValueInGroupMethod(Builder<T> builder) {
    this.queue = builder.queue;
    this.group = builder.group;
    this.key = builder.key;
    this.value = builder.value;
    // Falls back to the default declared by SetValueInGroupMethod when not set
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetValueInGroupMethod(
      Queue queue,
      Boolean forced,
      String group,
      String key,
      T value) {
    this.queue = queue;
    this.forced = forced;
    this.group = group;
    this.key = key;
    this.value = value;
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
  @JsonProperty(value = "forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code group} attribute
   */
  @JsonProperty(required = true, value = "group")
  @Override
  public String group() {
    return group;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @JsonProperty(required = true, value = "key")
  @Override
  public String key() {
    return key;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @JsonProperty(required = true, value = "value")
  @Override
  public T value() {
    return value;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetValueInGroupMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetValueInGroupMethod<T> withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetValueInGroupMethod<>(newValue, this.forced, this.group, this.key, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetValueInGroupMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetValueInGroupMethod<T> withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetValueInGroupMethod<>(this.queue, newValue, this.group, this.key, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetValueInGroupMethod#group() group} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for group
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetValueInGroupMethod<T> withGroup(String value) {
    String newValue = Objects.requireNonNull(value, "group");
    if (this.group.equals(newValue)) return this;
    return new ImmutableSetValueInGroupMethod<>(this.queue, this.forced, newValue, this.key, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetValueInGroupMethod#key() key} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetValueInGroupMethod<T> withKey(String value) {
    String newValue = Objects.requireNonNull(value, "key");
    if (this.key.equals(newValue)) return this;
    return new ImmutableSetValueInGroupMethod<>(this.queue, this.forced, this.group, newValue, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetValueInGroupMethod#value() value} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetValueInGroupMethod<T> withValue(T value) {
    if (this.value == value) return this;
    T newValue = Objects.requireNonNull(value, "value");
    return new ImmutableSetValueInGroupMethod<>(this.queue, this.forced, this.group, this.key, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetValueInGroupMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetValueInGroupMethod<?>
        && equalsByValue((ImmutableSetValueInGroupMethod<?>) another);
  }

  private boolean equalsByValue(ImmutableSetValueInGroupMethod<?> another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && group.equals(another.group)
        && key.equals(another.key)
        && value.equals(another.value);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code group}, {@code key}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + group.hashCode();
    h += (h << 5) + key.hashCode();
    h += (h << 5) + value.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetValueInGroupMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetValueInGroupMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", group=" + group
        + ", key=" + key
        + ", value=" + value
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetValueInGroupMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetValueInGroupMethod instance
   */
  public static <T> ImmutableSetValueInGroupMethod<T> copyOf(SetValueInGroupMethod<T> instance) {
    if (instance instanceof ImmutableSetValueInGroupMethod<?>) {
      return (ImmutableSetValueInGroupMethod<T>) instance;
    }
    return ImmutableSetValueInGroupMethod.<T>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetValueInGroupMethod ImmutableSetValueInGroupMethod}.
   * <pre>
   * ImmutableSetValueInGroupMethod.&amp;lt;T&amp;gt;builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetValueInGroupMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetValueInGroupMethod#forced() forced}
   *    .group(String) // required {@link SetValueInGroupMethod#group() group}
   *    .key(String) // required {@link SetValueInGroupMethod#key() key}
   *    .value(T) // required {@link SetValueInGroupMethod#value() value}
   *    .build();
   * </pre>
   * @return A new ImmutableSetValueInGroupMethod builder
   */
  public static <T> ImmutableSetValueInGroupMethod.Builder<T> builder() {
    return new ImmutableSetValueInGroupMethod.Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableSetValueInGroupMethod ImmutableSetValueInGroupMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetValueInGroupMethod", generator = "Immutables")
  public static final class Builder<T> {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_GROUP = 0x2L;
    private static final long INIT_BIT_KEY = 0x4L;
    private static final long INIT_BIT_VALUE = 0x8L;
    private long initBits = 0xfL;

    private Queue queue;
    private Boolean forced;
    private String group;
    private String key;
    private T value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder<T> from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetValueInGroupMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder<T> from(SetValueInGroupMethod<T> instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetValueInGroupMethod<?>) {
        SetValueInGroupMethod<?> instance = (SetValueInGroupMethod<?>) object;
        value((T) instance.value());
        forced(instance.forced());
        queue(instance.queue());
        key(instance.key());
        group(instance.group());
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
     * Initializes the value for the {@link SetValueInGroupMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return A reference to this Builder
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder<T> queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetValueInGroupMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetValueInGroupMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return A reference to this Builder
     */
    @JsonProperty(value = "forced")
    public final Builder<T> forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetValueInGroupMethod#group() group} attribute.
     * @param group The value for group 
     * @return A reference to this Builder
     */
    @JsonProperty(required = true, value = "group")
    public final Builder<T> group(String group) {
      this.group = Objects.requireNonNull(group, "group");
      initBits &= ~INIT_BIT_GROUP;
      return this;
    }

    /**
     * Initializes the value for the {@link SetValueInGroupMethod#key() key} attribute.
     * @param key The value for key 
     * @return A reference to this Builder
     */
    @JsonProperty(required = true, value = "key")
    public final Builder<T> key(String key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link SetValueInGroupMethod#value() value} attribute.
     * @param value The value for value 
     * @return A reference to this Builder
     */
    @JsonProperty(required = true, value = "value")
    public final Builder<T> value(T value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetValueInGroupMethod ImmutableSetValueInGroupMethod}.
     * @return An immutable instance of SetValueInGroupMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetValueInGroupMethod<T> build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetValueInGroupMethod<>(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_GROUP) != 0) attributes.add("group");
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build SetValueInGroupMethod, some of required attributes are not set " + attributes;
    }
  }

  /** @deprecated Use {@link #fromJson(Json)} */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "SetValueInGroupMethod", generator = "Immutables")
  public static final class Json<T> extends SetValueInGroupMethod<T> {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _group;
    @JsonIgnore String _key;
    @JsonIgnore T _value;
    public Json() {
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "group")
    public void setGroup(String group) {
      this._group = group;
    }
    @JsonProperty(required = true, value = "key")
    public void setKey(String key) {
      this._key = key;
    }
    @JsonProperty(required = true, value = "value")
    public void setValue(T value) {
      this._value = value;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String group() { throw new UnsupportedOperationException(); }
    @Override
    public String key() { throw new UnsupportedOperationException(); }
    @Override
    public T value() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static <T> ImmutableSetValueInGroupMethod<T> fromJson(Json<T> json) {
    ImmutableSetValueInGroupMethod.Builder<T> builder = ImmutableSetValueInGroupMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._group != null) {
      builder.group(json._group);
    }
    if (json._key != null) {
      builder.key(json._key);
    }
    if (json._value != null) {
      builder.value(json._value);
    }
    return builder.build();
  }
}
