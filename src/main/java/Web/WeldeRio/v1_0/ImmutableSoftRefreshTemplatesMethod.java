package Web.WeldeRio.v1_0;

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

@Generated(from = "SoftRefreshTemplatesMethod", generator = "Immutables")
public final class ImmutableSoftRefreshTemplatesMethod extends SoftRefreshTemplatesMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableSoftRefreshTemplatesMethod(ImmutableSoftRefreshTemplatesMethod.Builder builder) {
    this.queue = builder.queue;
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSoftRefreshTemplatesMethod(
      Queue queue,
      Boolean forced) {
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
   * This instance is equal to all instances of {@code ImmutableSoftRefreshTemplatesMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSoftRefreshTemplatesMethod
        && equalsByValue((ImmutableSoftRefreshTemplatesMethod) another);
  }

  private boolean equalsByValue(ImmutableSoftRefreshTemplatesMethod another) {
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
   * Prints the immutable value {@code SoftRefreshTemplatesMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SoftRefreshTemplatesMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Copies this instance with a new value for the {@code forced} attribute.
   * Returns {@code this} if the value is equal to the current one.
   * @param value A value for forced to set
   * @return A new {@code ImmutableSoftRefreshTemplatesMethod} instance
   */
  public final ImmutableSoftRefreshTemplatesMethod withForced(Boolean value) {
    if (this.forced.equals(Objects.requireNonNull(value, "forced"))) return this;
    return new ImmutableSoftRefreshTemplatesMethod(this.queue, value);
  }

  /**
   * Copies this instance with a new value for the {@code queue} attribute.
   * Returns {@code this} if the same reference is given.
   * @param value A value for queue to set
   * @return A new {@code ImmutableSoftRefreshTemplatesMethod} instance
   */
  public final ImmutableSoftRefreshTemplatesMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSoftRefreshTemplatesMethod(newValue, this.forced);
  }

  /**
   * Creates an immutable copy of a {@link SoftRefreshTemplatesMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SoftRefreshTemplatesMethod instance
   */
  public static ImmutableSoftRefreshTemplatesMethod copyOf(SoftRefreshTemplatesMethod instance) {
    if (instance instanceof ImmutableSoftRefreshTemplatesMethod) {
      return (ImmutableSoftRefreshTemplatesMethod) instance;
    }
    return ImmutableSoftRefreshTemplatesMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSoftRefreshTemplatesMethod ImmutableSoftRefreshTemplatesMethod}.
   * @return A new ImmutableSoftRefreshTemplatesMethod builder
   */
  public static ImmutableSoftRefreshTemplatesMethod.Builder builder() {
    return new ImmutableSoftRefreshTemplatesMethod.Builder();
  }

  /**
   * Builds instances of type {@link SoftRefreshTemplatesMethod SoftRefreshTemplatesMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SoftRefreshTemplatesMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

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
     * Fill a builder with attribute values from the provided {@code SoftRefreshTemplatesMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SoftRefreshTemplatesMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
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
     * Initializes the value for the {@link SoftRefreshTemplatesMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SoftRefreshTemplatesMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SoftRefreshTemplatesMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableSoftRefreshTemplatesMethod ImmutableSoftRefreshTemplatesMethod}.
     * @return An immutable instance of SoftRefreshTemplatesMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSoftRefreshTemplatesMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSoftRefreshTemplatesMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SoftRefreshTemplatesMethod, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SoftRefreshTemplatesMethod", generator = "Immutables")
  public static final class Json extends SoftRefreshTemplatesMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSoftRefreshTemplatesMethod fromJson(Json json) {
    ImmutableSoftRefreshTemplatesMethod.Builder builder = ImmutableSoftRefreshTemplatesMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
