package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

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
 * Close the notification with the specified id in the specified queue.
 */
@Generated(from = "CloseNotificationMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableCloseNotificationMethod
    extends CloseNotificationMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String id;

  private ImmutableCloseNotificationMethod(Builder builder) {
    this.queue = builder.queue;
    this.id = builder.id;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableCloseNotificationMethod(
      Queue queue,
      Boolean forced,
      String id) {
    this.queue = queue;
    this.forced = forced;
    this.id = id;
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCloseNotificationMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableCloseNotificationMethod(newValue, this.forced, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCloseNotificationMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableCloseNotificationMethod(this.queue, newValue, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CloseNotificationMethod#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCloseNotificationMethod withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableCloseNotificationMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCloseNotificationMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCloseNotificationMethod
        && equalsByValue((ImmutableCloseNotificationMethod) another);
  }

  private boolean equalsByValue(ImmutableCloseNotificationMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CloseNotificationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CloseNotificationMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code CloseNotificationMethod} instance.
  * @param json A JSON-bindable data structure
   * @return An immutable instance of CloseNotificationMethod
   * @deprecated This creator is only for use by Jackson during deserialization
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCloseNotificationMethod fromJson(Json json) {
    ImmutableCloseNotificationMethod.Builder builder = ImmutableCloseNotificationMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link CloseNotificationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CloseNotificationMethod instance
   */
  public static ImmutableCloseNotificationMethod copyOf(CloseNotificationMethod instance) {
    if (instance instanceof ImmutableCloseNotificationMethod) {
      return (ImmutableCloseNotificationMethod) instance;
    }
    return ImmutableCloseNotificationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCloseNotificationMethod ImmutableCloseNotificationMethod}.
   * <pre>
   * ImmutableCloseNotificationMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link Method#queue() queue}
   *    .forced(Boolean) // optional {@link Method#forced() forced}
   *    .id(String) // required {@link CloseNotificationMethod#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableCloseNotificationMethod builder
   */
  public static ImmutableCloseNotificationMethod.Builder builder() {
    return new ImmutableCloseNotificationMethod.Builder();
  }

  /**
   * Serializer/deserializer friendly template to use as a nested mutable "builder" instance.
   */
  @Generated(from = "CloseNotificationMethod", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends CloseNotificationMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _id;

    Json() {
    }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds instances of type {@link ImmutableCloseNotificationMethod ImmutableCloseNotificationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CloseNotificationMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String id;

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
     * Fill a builder with attribute values from the provided {@code CloseNotificationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CloseNotificationMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof CloseNotificationMethod) {
        CloseNotificationMethod instance = (CloseNotificationMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        id(instance.id());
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
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link Method#queue() queue} attribute.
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
     * Initializes the value for the {@link Method#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Method#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link CloseNotificationMethod#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCloseNotificationMethod ImmutableCloseNotificationMethod}.
     * @return An immutable instance of CloseNotificationMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableCloseNotificationMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCloseNotificationMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build CloseNotificationMethod, some of required attributes are not set " + attributes;
    }
  }
}
