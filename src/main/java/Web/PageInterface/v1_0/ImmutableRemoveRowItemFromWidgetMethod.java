package Web.PageInterface.v1_0;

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
 * Immutable implementation of {@link RemoveRowItemFromWidgetMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRemoveRowItemFromWidgetMethod.builder()}.
 */
@Generated(from = "RemoveRowItemFromWidgetMethod", generator = "Immutables")
public final class ImmutableRemoveRowItemFromWidgetMethod
    extends RemoveRowItemFromWidgetMethod
{
  private final String id;
  private final Boolean forced;
  private final Queue queue;

  private  ImmutableRemoveRowItemFromWidgetMethod(Queue queue, Boolean forced, String id) {
    this.queue = queue;
    this.forced = forced;
    this.id = id;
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
   * Copy the current immutable object by setting a value for the {@link RemoveRowItemFromWidgetMethod#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveRowItemFromWidgetMethod withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableRemoveRowItemFromWidgetMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveRowItemFromWidgetMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveRowItemFromWidgetMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableRemoveRowItemFromWidgetMethod(this.queue, newValue, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveRowItemFromWidgetMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveRowItemFromWidgetMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableRemoveRowItemFromWidgetMethod(newValue, this.forced, this.id);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRemoveRowItemFromWidgetMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRemoveRowItemFromWidgetMethod
        && equalsByValue((ImmutableRemoveRowItemFromWidgetMethod) another);
  }

  private boolean equalsByValue(ImmutableRemoveRowItemFromWidgetMethod another) {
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
   * Prints the immutable value {@code RemoveRowItemFromWidgetMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RemoveRowItemFromWidgetMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code RemoveRowItemFromWidgetMethod} instance from the builder's values.
   *
   * @param builder The Builder of RemoveRowItemFromWidgetMethod, not null.
   */
  private ImmutableRemoveRowItemFromWidgetMethod(ImmutableRemoveRowItemFromWidgetMethod.Builder builder) {
    this.queue = builder.queue;
    this.id = builder.id;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  /**
   * Creates an immutable copy of a {@link RemoveRowItemFromWidgetMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RemoveRowItemFromWidgetMethod instance
   */
  public static ImmutableRemoveRowItemFromWidgetMethod copyOf(RemoveRowItemFromWidgetMethod instance) {
    if (instance instanceof ImmutableRemoveRowItemFromWidgetMethod) {
      return (ImmutableRemoveRowItemFromWidgetMethod) instance;
    }
    return ImmutableRemoveRowItemFromWidgetMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRemoveRowItemFromWidgetMethod ImmutableRemoveRowItemFromWidgetMethod}.
   * <pre>
   * ImmutableRemoveRowItemFromWidgetMethod.builder()
   *    .id(String) // required {@link RemoveRowItemFromWidgetMethod#id() id}
   *    .forced(Boolean) // optional {@link RemoveRowItemFromWidgetMethod#forced() forced}
   *    .queue(Queue) // required {@link RemoveRowItemFromWidgetMethod#queue() queue}
   *    .build();
   * </pre>
   * @return A new ImmutableRemoveRowItemFromWidgetMethod builder
   */
  public static ImmutableRemoveRowItemFromWidgetMethod.Builder builder() {
    return new ImmutableRemoveRowItemFromWidgetMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRemoveRowItemFromWidgetMethod ImmutableRemoveRowItemFromWidgetMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RemoveRowItemFromWidgetMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x3L;

    private String id;
    private Queue queue;
    private Boolean forced;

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
     * Fill a builder with attribute values from the provided {@code RemoveRowItemFromWidgetMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RemoveRowItemFromWidgetMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // bit 0x1: forced already copied, bit 0x2: queue already copied
      long bits = 0;
      if (object instanceof RemoveRowItemFromWidgetMethod) {
        RemoveRowItemFromWidgetMethod instance = (RemoveRowItemFromWidgetMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        id(instance.id());
        bits = 0x3L;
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
     * Initializes the value for the {@link RemoveRowItemFromWidgetMethod#id() id} attribute.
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
     * Initializes the value for the {@link RemoveRowItemFromWidgetMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link RemoveRowItemFromWidgetMethod#queue() queue} attribute.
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
     * Builds a new {@link ImmutableRemoveRowItemFromWidgetMethod ImmutableRemoveRowItemFromWidgetMethod}.
     * @return An immutable instance of RemoveRowItemFromWidgetMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRemoveRowItemFromWidgetMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRemoveRowItemFromWidgetMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build RemoveRowItemFromWidgetMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "RemoveRowItemFromWidgetMethod", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends RemoveRowItemFromWidgetMethod {
    @JsonIgnore
    String _id;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Queue _queue;
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRemoveRowItemFromWidgetMethod fromJson(Json json) {
    ImmutableRemoveRowItemFromWidgetMethod.Builder builder = ImmutableRemoveRowItemFromWidgetMethod.builder();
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
}
