package WelroTro.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "BufferLiveVideoMediaMethod", generator = "Immutables")
public final class ImmutableBufferLiveVideoMediaMethod extends BufferLiveVideoMediaMethod {
  private final Boolean forced;
  private final Queue queue;
  private final String titleId;

  private ImmutableBufferLiveVideoMediaMethod(Queue queue, Boolean forced, String titleId) {
    this.queue = queue;
    this.forced = forced;
    this.titleId = titleId;
  }

  private ImmutableBufferLiveVideoMediaMethod(ImmutableBufferLiveVideoMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.titleId = builder.titleId;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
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
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code titleId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "titleId")
  public String titleId() {
    return titleId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BufferLiveVideoMediaMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferLiveVideoMediaMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableBufferLiveVideoMediaMethod(this.queue, newValue, this.titleId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BufferLiveVideoMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferLiveVideoMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableBufferLiveVideoMediaMethod(newValue, this.forced, this.titleId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BufferLiveVideoMediaMethod#titleId() titleId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for titleId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferLiveVideoMediaMethod withTitleId(String value) {
    if (this.titleId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "titleId");
    return new ImmutableBufferLiveVideoMediaMethod(this.queue, this.forced, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBufferLiveVideoMediaMethod
        && equalsByValue((ImmutableBufferLiveVideoMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableBufferLiveVideoMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && titleId.equals(another.titleId);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + titleId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BufferLiveVideoMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", titleId=" + titleId
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "BufferLiveVideoMediaMethod", generator = "Immutables")
  public static final class Json extends BufferLiveVideoMediaMethod {
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    String _titleId;
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(required = true, value = "titleId")
    public void setTitleId(String titleId) {
      this._titleId = titleId;
    }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public String titleId() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableBufferLiveVideoMediaMethod fromJson(Json json) {
    ImmutableBufferLiveVideoMediaMethod.Builder builder = ImmutableBufferLiveVideoMediaMethod.builder();
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._titleId != null) {
      builder.titleId(json._titleId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BufferLiveVideoMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BufferLiveVideoMediaMethod instance
   */
  public static ImmutableBufferLiveVideoMediaMethod copyOf(BufferLiveVideoMediaMethod instance) {
    if (instance instanceof ImmutableBufferLiveVideoMediaMethod) {
      return (ImmutableBufferLiveVideoMediaMethod) instance;
    }
    return ImmutableBufferLiveVideoMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBufferLiveVideoMediaMethod ImmutableBufferLiveVideoMediaMethod}.
   * <pre>
   * ImmutableBufferLiveVideoMediaMethod.builder()
   *    .forced(Boolean) // optional {@link BufferLiveVideoMediaMethod#forced() forced}
   *    .queue(CoreInterface.v1_0.Queue) // required {@link BufferLiveVideoMediaMethod#queue() queue}
   *    .titleId(String) // required {@link BufferLiveVideoMediaMethod#titleId() titleId}
   *    .build();
   * </pre>
   * @return A new ImmutableBufferLiveVideoMediaMethod builder
   */
  public static ImmutableBufferLiveVideoMediaMethod.Builder builder() {
    return new ImmutableBufferLiveVideoMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBufferLiveVideoMediaMethod ImmutableBufferLiveVideoMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BufferLiveVideoMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_TITLE_ID = 0x2L;
    private long initBits = 0x3L;

    private Boolean forced;
    private Queue queue;
    private String titleId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WelroTro.v1_0.BufferLiveVideoMediaMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BufferLiveVideoMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided instance,
     * copying each attribute only once.
     * @param object The value object to copy attributes from
     */
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits = 0x3L;
      }
      if (object instanceof BufferLiveVideoMediaMethod) {
        BufferLiveVideoMediaMethod instance = (BufferLiveVideoMediaMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        titleId(instance.titleId());
      }
    }

    /**
     * Initializes the builder value for the optional {@link BufferLiveVideoMediaMethod#forced() forced} attribute.
     * @param forced The forced value to set
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the required {@link BufferLiveVideoMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the required {@link BufferLiveVideoMediaMethod#titleId() titleId} attribute.
     * @param titleId The value for titleId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "titleId")
    public final Builder titleId(String titleId) {
      this.titleId = Objects.requireNonNull(titleId, "titleId");
      initBits &= ~INIT_BIT_TITLE_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBufferLiveVideoMediaMethod ImmutableBufferLiveVideoMediaMethod}.
     * @return An immutable instance of BufferLiveVideoMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBufferLiveVideoMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBufferLiveVideoMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      var attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TITLE_ID) != 0) attributes.add("titleId");
      return "Cannot build BufferLiveVideoMediaMethod, some of required attributes are not set " + attributes;
    }
  }
}
