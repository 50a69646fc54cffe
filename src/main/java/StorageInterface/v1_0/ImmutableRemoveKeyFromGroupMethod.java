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

@Generated(from = "RemoveKeyFromGroupMethod", generator = "Immutables")
public final class ImmutableRemoveKeyFromGroupMethod extends RemoveKeyFromGroupMethod {
  private final Boolean forced;
  private final String group;
  private final String key;
  private final Queue queue;

  private ImmutableRemoveKeyFromGroupMethod(Builder builder) {
    this.queue = builder.queue;
    this.group = builder.group;
    this.key = builder.key;
    // Falls back to the default value of the abstract type when not set on the builder
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableRemoveKeyFromGroupMethod(
      Boolean forced,
      String group,
      String key,
      Queue queue) {
    this.forced = forced;
    this.group = group;
    this.key = key;
    this.queue = queue;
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
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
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
   * Copy the current immutable object by setting a value for the {@link RemoveKeyFromGroupMethod#forced() forced} attribute.
   * A value strict equality check (equals) is used to determine whether to return this unchanged instance or its modified copy.
   * @param value new value for forced
   * @return either modified copy or an unchanged instance of this value object
   */
  public final ImmutableRemoveKeyFromGroupMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableRemoveKeyFromGroupMethod(newValue, this.group, this.key, this.queue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveKeyFromGroupMethod#group() group} attribute.
   * A value strict equality check (equals) is used to determine whether to return this unchanged instance or its modified copy.
   * @param value new value for group
   * @return either modified copy or an unchanged instance of this value object
   */
  public final ImmutableRemoveKeyFromGroupMethod withGroup(String value) {
    String newValue = Objects.requireNonNull(value, "group");
    if (this.group.equals(newValue)) return this;
    return new ImmutableRemoveKeyFromGroupMethod(this.forced, newValue, this.key, this.queue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveKeyFromGroupMethod#key() key} attribute.
   * A value strict equality check (equals) is used to determine whether to return this unchanged instance or its modified copy.
   * @param value new value for key
   * @return either modified copy or an unchanged instance of this value object
   */
  public final ImmutableRemoveKeyFromGroupMethod withKey(String value) {
    String newValue = Objects.requireNonNull(value, "key");
    if (this.key.equals(newValue)) return this;
    return new ImmutableRemoveKeyFromGroupMethod(this.forced, this.group, newValue, this.queue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveKeyFromGroupMethod#queue() queue} attribute.
   * A value strict equality check (equals) is used to determine whether to return this unchanged instance or its modified copy.
   * @param value new value for queue
   * @return either modified copy or an unchanged instance of this value object
   */
  public final ImmutableRemoveKeyFromGroupMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableRemoveKeyFromGroupMethod(this.forced, this.group, this.key, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRemoveKeyFromGroupMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRemoveKeyFromGroupMethod
        && equalsByValue((ImmutableRemoveKeyFromGroupMethod) another);
  }

  private boolean equalsByValue(ImmutableRemoveKeyFromGroupMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && group.equals(another.group)
        && key.equals(another.key);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code group}, {@code key}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + group.hashCode();
    h += (h << 5) + key.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RemoveKeyFromGroupMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RemoveKeyFromGroupMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", group=" + group
        + ", key=" + key
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RemoveKeyFromGroupMethod} value.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RemoveKeyFromGroupMethod instance
   */
  public static ImmutableRemoveKeyFromGroupMethod copyOf(RemoveKeyFromGroupMethod instance) {
    if (instance instanceof ImmutableRemoveKeyFromGroupMethod) {
      return (ImmutableRemoveKeyFromGroupMethod) instance;
    }
    return ImmutableRemoveKeyFromGroupMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRemoveKeyFromGroupMethod ImmutableRemoveKeyFromGroupMethod}.
   * <pre>
   * ImmutableRemoveKeyFromGroupMethod.builder()
   *    .forced(Boolean) // optional {@link RemoveKeyFromGroupMethod#forced() forced}
   *    .queue(CoreInterface.v1_0.Queue) // required {@link RemoveKeyFromGroupMethod#queue() queue}
   *    .group(String) // required {@link RemoveKeyFromGroupMethod#group() group}
   *    .key(String) // required {@link RemoveKeyFromGroupMethod#key() key}
   *    .build();
   * </pre>
   * @return A new ImmutableRemoveKeyFromGroupMethod builder
   */
  public static ImmutableRemoveKeyFromGroupMethod.Builder builder() {
    return new ImmutableRemoveKeyFromGroupMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRemoveKeyFromGroupMethod ImmutableRemoveKeyFromGroupMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RemoveKeyFromGroupMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_GROUP = 0x2L;
    private static final long INIT_BIT_KEY = 0x4L;
    private long initBits = 0x7L;

    private Boolean forced;
    private Queue queue;
    private String group;
    private String key;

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
     * Fill a builder with attribute values from the provided {@code RemoveKeyFromGroupMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RemoveKeyFromGroupMethod instance) {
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
      if (object instanceof RemoveKeyFromGroupMethod) {
        RemoveKeyFromGroupMethod instance = (RemoveKeyFromGroupMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        key(instance.key());
        group(instance.group());
      }
    }

    /**
     * Initializes the value for the {@link RemoveKeyFromGroupMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link RemoveKeyFromGroupMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link RemoveKeyFromGroupMethod#group() group} attribute.
     * @param group The value for group 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "group")
    public final Builder group(String group) {
      this.group = Objects.requireNonNull(group, "group");
      initBits &= ~INIT_BIT_GROUP;
      return this;
    }

    /**
     * Initializes the value for the {@link RemoveKeyFromGroupMethod#key() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "key")
    public final Builder key(String key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRemoveKeyFromGroupMethod ImmutableRemoveKeyFromGroupMethod}.
     * @return An immutable instance of RemoveKeyFromGroupMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRemoveKeyFromGroupMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRemoveKeyFromGroupMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_GROUP) != 0) attributes.add("group");
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build RemoveKeyFromGroupMethod, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RemoveKeyFromGroupMethod", generator = "Immutables")
  public static final class Json extends RemoveKeyFromGroupMethod {
    @JsonIgnore Boolean _forced;
    @JsonIgnore Queue _queue;
    @JsonIgnore String _group;
    @JsonIgnore String _key;

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty(required = true, value = "group")
    public void setGroup(String group) {
      this._group = group;
    }

    @JsonProperty(required = true, value = "key")
    public void setKey(String key) {
      this._key = key;
    }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public String group() { throw new UnsupportedOperationException(); }
    @Override
    public String key() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRemoveKeyFromGroupMethod fromJson(Json json) {
    ImmutableRemoveKeyFromGroupMethod.Builder builder = ImmutableRemoveKeyFromGroupMethod.builder();
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._group != null) {
      builder.group(json._group);
    }
    if (json._key != null) {
      builder.key(json._key);
    }
    return builder.build();
  }
}
