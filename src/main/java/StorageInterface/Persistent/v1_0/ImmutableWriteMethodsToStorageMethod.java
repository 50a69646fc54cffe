package StorageInterface.Persistent.v1_0;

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

@Generated(
    from = "WriteMethodsToStorageMethod",
    generator = "Immutables"
)
public final class ImmutableWriteMethodsToStorageMethod extends WriteMethodsToStorageMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String key;
  private final String serializedMethods;

  private ImmutableWriteMethodsToStorageMethod(
      Queue queue,
      Boolean forced,
      String key,
      String serializedMethods) {
    this.queue = queue;
    this.forced = forced;
    this.key = key;
    this.serializedMethods = serializedMethods;
  }

  private ImmutableWriteMethodsToStorageMethod(ImmutableWriteMethodsToStorageMethod.Builder builder) {
    this.queue = builder.queue;
    this.key = builder.key;
    this.serializedMethods = builder.serializedMethods;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else
    {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  public ImmutableWriteMethodsToStorageMethod(ImmutableWriteMethodsToStorageMethod.Builder builder, int dummy) {
    this(builder);
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  @JsonProperty(required = true, value = "key")
  public String key() {
    return key;
  }

  /**
   * @return The value of the {@code serializedMethods} attribute
   */
  @Override
  @JsonProperty(required = true, value = "serializedMethods")
  public String serializedMethods() {
    return serializedMethods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteMethodsToStorageMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteMethodsToStorageMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableWriteMethodsToStorageMethod(newValue, this.forced, this.key, this.serializedMethods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteMethodsToStorageMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteMethodsToStorageMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableWriteMethodsToStorageMethod(this.queue, newValue, this.key, this.serializedMethods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteMethodsToStorageMethod#key() key} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteMethodsToStorageMethod withKey(String value) {
    if (this.key.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "key");
    return new ImmutableWriteMethodsToStorageMethod(this.queue, this.forced, newValue, this.serializedMethods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteMethodsToStorageMethod#serializedMethods() serializedMethods} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serializedMethods
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteMethodsToStorageMethod withSerializedMethods(String value) {
    if (this.serializedMethods.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "serializedMethods");
    return new ImmutableWriteMethodsToStorageMethod(this.queue, this.forced, this.key, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWriteMethodsToStorageMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWriteMethodsToStorageMethod
        && equalsByValue((ImmutableWriteMethodsToStorageMethod) another);
  }

  private boolean equalsByValue(ImmutableWriteMethodsToStorageMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && key.equals(another.key)
        && serializedMethods.equals(another.serializedMethods);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code key}, {@code serializedMethods}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 177573;
    h += queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + key.hashCode();
    h += (h << 5) + serializedMethods.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WriteMethodsToStorageMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WriteMethodsToStorageMethod{queue=" + queue
        + ", forced=" + forced
        + ", key=" + key
        + ", serializedMethods=" + serializedMethods
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link WriteMethodsToStorageMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WriteMethodsToStorageMethod instance
   */
  public static ImmutableWriteMethodsToStorageMethod copyOf(WriteMethodsToStorageMethod instance) {
    if (instance instanceof ImmutableWriteMethodsToStorageMethod) {
      return (ImmutableWriteMethodsToStorageMethod) instance;
    }
    return ImmutableWriteMethodsToStorageMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWriteMethodsToStorageMethod ImmutableWriteMethodsToStorageMethod}.
   * <pre>
   * ImmutableWriteMethodsToStorageMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link WriteMethodsToStorageMethod#queue() queue}
   *    .forced(Boolean) // optional {@link WriteMethodsToStorageMethod#forced() forced}
   *    .key(String) // required {@link WriteMethodsToStorageMethod#key() key}
   *    .serializedMethods(String) // required {@link WriteMethodsToStorageMethod#serializedMethods() serializedMethods}
   *    .build();
   * </pre>
   * @return A new ImmutableWriteMethodsToStorageMethod builder
   */
  public static ImmutableWriteMethodsToStorageMethod.Builder builder() {
    return new ImmutableWriteMethodsToStorageMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWriteMethodsToStorageMethod ImmutableWriteMethodsToStorageMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "WriteMethodsToStorageMethod",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_KEY = 0x2L;
    private static final long INIT_BIT_SERIALIZED_METHODS = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private String key;
    private String serializedMethods;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The Method instance
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WriteMethodsToStorageMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The WriteMethodsToStorageMethod instance
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WriteMethodsToStorageMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof WriteMethodsToStorageMethod) {
        WriteMethodsToStorageMethod instance = (WriteMethodsToStorageMethod) object;
        serializedMethods(instance.serializedMethods());
        forced(instance.forced());
        queue(instance.queue());
        key(instance.key());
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
     * Initializes the value for the {@link WriteMethodsToStorageMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link WriteMethodsToStorageMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link WriteMethodsToStorageMethod#key() key} attribute.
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
     * Initializes the value for the {@link WriteMethodsToStorageMethod#serializedMethods() serializedMethods} attribute.
     * @param serializedMethods The value for serializedMethods 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "serializedMethods")
    public final Builder serializedMethods(String serializedMethods) {
      this.serializedMethods = Objects.requireNonNull(serializedMethods, "serializedMethods");
      initBits &= ~INIT_BIT_SERIALIZED_METHODS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWriteMethodsToStorageMethod ImmutableWriteMethodsToStorageMethod}.
     * @return An immutable instance of WriteMethodsToStorageMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableWriteMethodsToStorageMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWriteMethodsToStorageMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      if ((initBits & INIT_BIT_SERIALIZED_METHODS) != 0) attributes.add("serializedMethods");
      return "Cannot build WriteMethodsToStorageMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json-bindable holder that Jackson fills before {@link #fromJson(ImmutableWriteMethodsToStorageMethod.Json)}
   * builds the immutable instance from it.
   * @deprecated Do not use this unless you absolutely know what you are doing.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(
      from = "WriteMethodsToStorageMethod",
      generator = "Immutables"
  )
  @Deprecated
  public static final class Json extends WriteMethodsToStorageMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _key;
    @JsonIgnore String _serializedMethods;

    public Json() {
    }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "key")
    public void setKey(String key) {
      this._key = key;
    }

    @JsonProperty(required = true, value = "serializedMethods")
    public void setSerializedMethods(String serializedMethods) {
      this._serializedMethods = serializedMethods;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String key() { throw new UnsupportedOperationException(); }
    @Override
    public String serializedMethods() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly if possible
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableWriteMethodsToStorageMethod fromJson(ImmutableWriteMethodsToStorageMethod.Json json) {
    ImmutableWriteMethodsToStorageMethod.Builder builder = ImmutableWriteMethodsToStorageMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._key != null) {
      builder.key(json._key);
    }
    if (json._serializedMethods != null) {
      builder.serializedMethods(json._serializedMethods);
    }
    return builder.build();
  }
}
