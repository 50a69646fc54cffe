package DrateNo.v1_0;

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
 * An immutable implementation of {@link UpdatePlaybackSpeedMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUpdatePlaybackSpeedMethod.builder()}.
 */
@Generated(from = "UpdatePlaybackSpeedMethod", generator = "Immutables")
public final class ImmutableUpdatePlaybackSpeedMethod extends UpdatePlaybackSpeedMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableUpdatePlaybackSpeedMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  private ImmutableUpdatePlaybackSpeedMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  /**
   * @return the value of {@code queue} attribute
   */
  @JsonProperty(required=true, value="queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return the value of {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePlaybackSpeedMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePlaybackSpeedMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableUpdatePlaybackSpeedMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePlaybackSpeedMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdatePlaybackSpeedMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableUpdatePlaybackSpeedMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatePlaybackSpeedMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatePlaybackSpeedMethod
        && equalsByValue((ImmutableUpdatePlaybackSpeedMethod) another);
  }

  private boolean equalsByValue(ImmutableUpdatePlaybackSpeedMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePlaybackSpeedMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UpdatePlaybackSpeedMethod{");
    builder.append("queue=").append(queue);
    builder.append(", ");
    builder.append("forced=").append(forced);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link UpdatePlaybackSpeedMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatePlaybackSpeedMethod instance
   */
  public static ImmutableUpdatePlaybackSpeedMethod copyOf(UpdatePlaybackSpeedMethod instance) {
    if (instance instanceof ImmutableUpdatePlaybackSpeedMethod) {
      return (ImmutableUpdatePlaybackSpeedMethod) instance;
    }
    return ImmutableUpdatePlaybackSpeedMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatePlaybackSpeedMethod ImmutableUpdatePlaybackSpeedMethod}.
   * <pre>
   * ImmutableUpdatePlaybackSpeedMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link UpdatePlaybackSpeedMethod#queue() queue}
   *    .forced(Boolean) // optional {@link UpdatePlaybackSpeedMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdatePlaybackSpeedMethod builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatePlaybackSpeedMethod ImmutableUpdatePlaybackSpeedMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UpdatePlaybackSpeedMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link UpdatePlaybackSpeedMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatePlaybackSpeedMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof UpdatePlaybackSpeedMethod) {
        UpdatePlaybackSpeedMethod instance = (UpdatePlaybackSpeedMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1) == 0) {
          forced(instance.forced());
          bits |= 0x1;
        }
        if ((bits & 0x2) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdatePlaybackSpeedMethod#queue() queue} attribute.
     * @param queue The value for queue
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required=true, value="queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePlaybackSpeedMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatePlaybackSpeedMethod ImmutableUpdatePlaybackSpeedMethod}.
     * @return An immutable instance of UpdatePlaybackSpeedMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdatePlaybackSpeedMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdatePlaybackSpeedMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build UpdatePlaybackSpeedMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder used only for JSON deserialization of {@link ImmutableUpdatePlaybackSpeedMethod}.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "UpdatePlaybackSpeedMethod", generator = "Immutables")
  public static final class Json extends UpdatePlaybackSpeedMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

    @Override
    public Queue queue() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty(required=true, value="queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @Override
    public Boolean forced() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableUpdatePlaybackSpeedMethod fromJson(Json json) {
    Builder builder = new Builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
