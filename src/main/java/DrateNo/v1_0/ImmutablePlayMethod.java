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
 * Immutable implementation of {@link PlayMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePlayMethod.builder()}.
 */
@Generated(from = "PlayMethod", generator = "Immutables")
public final class ImmutablePlayMethod extends PlayMethod {
  private final Queue queue;
  private final Boolean forced;

  // Same as the private builder constructor; the int argument is ignored.
  public ImmutablePlayMethod(ImmutablePlayMethod.Builder builder, int marker) {
    this(builder);
  }

  private ImmutablePlayMethod(ImmutablePlayMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutablePlayMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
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
   * Copy the current immutable object by setting a value for the {@link PlayMethod#queue() queue} attribute (no copy if value is unchanged).
   * <p>
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutablePlayMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutablePlayMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlayMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlayMethod
        && equalsByValue((ImmutablePlayMethod) another);
  }

  private boolean equalsByValue(ImmutablePlayMethod another) {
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
   * Prints the immutable value {@code PlayMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlayMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlayMethod fromJson(Json json) {
    ImmutablePlayMethod.Builder builder = ImmutablePlayMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PlayMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlayMethod instance
   */
  public static ImmutablePlayMethod copyOf(PlayMethod instance) {
    if (instance instanceof ImmutablePlayMethod) {
      return (ImmutablePlayMethod) instance;
    }
    return ImmutablePlayMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlayMethod ImmutablePlayMethod}.
   * @return A new ImmutablePlayMethod builder
   */
  public static ImmutablePlayMethod.Builder builder() {
    return new ImmutablePlayMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlayMethod ImmutablePlayMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "PlayMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    // Same as the private constructor; the int argument is ignored.
    public Builder(int marker) {
      this();
    }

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
     * Fill a builder with attribute values from the provided {@code PlayMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlayMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof PlayMethod) {
        PlayMethod instance = (PlayMethod) object;
        forced(instance.forced());
        queue(instance.queue());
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
     * Initializes the value for the {@link PlayMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link PlayMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlayMethod ImmutablePlayMethod}.
     * @return An immutable instance of PlayMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlayMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlayMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build PlayMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "PlayMethod", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends PlayMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

    /**
     * Initializes the value for the {@link PlayMethod#queue() queue} attribute.
     * @param queue The value for queue 
     */
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    /**
     * Initializes the value for the {@link PlayMethod#forced() forced} attribute.
     * @param forced The value for forced 
     */
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @Override
    public Queue queue() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Boolean forced() {
      throw new UnsupportedOperationException();
    }
  }
}
