package Remote.NowPlayingTemplateInterface.v2_0;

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
 * Immutable implementation of {@link ClearExpandedShovelerMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableClearExpandedShovelerMethod.builder()}.
 */
@Generated(from = "ClearExpandedShovelerMethod", generator = "Immutables")
public final class ImmutableClearExpandedShovelerMethod extends ClearExpandedShovelerMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableClearExpandedShovelerMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  private ImmutableClearExpandedShovelerMethod(ImmutableClearExpandedShovelerMethod.Builder builder) {
    this.queue = builder.queue;
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearExpandedShovelerMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableClearExpandedShovelerMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableClearExpandedShovelerMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearExpandedShovelerMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableClearExpandedShovelerMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableClearExpandedShovelerMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClearExpandedShovelerMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearExpandedShovelerMethod
        && equalsByValue((ImmutableClearExpandedShovelerMethod) another);
  }

  private boolean equalsByValue(ImmutableClearExpandedShovelerMethod another) {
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
   * Prints the immutable value {@code ClearExpandedShovelerMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClearExpandedShovelerMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }


  @Deprecated
  @Generated(from = "ClearExpandedShovelerMethod", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends ClearExpandedShovelerMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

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

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableClearExpandedShovelerMethod fromJson(Json json) {
    ImmutableClearExpandedShovelerMethod.Builder builder = ImmutableClearExpandedShovelerMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ClearExpandedShovelerMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearExpandedShovelerMethod instance
   */
  public static ImmutableClearExpandedShovelerMethod copyOf(ClearExpandedShovelerMethod instance) {
    if (instance instanceof ImmutableClearExpandedShovelerMethod) {
      return (ImmutableClearExpandedShovelerMethod) instance;
    }
    return ImmutableClearExpandedShovelerMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearExpandedShovelerMethod ImmutableClearExpandedShovelerMethod}.
   * @return A new ImmutableClearExpandedShovelerMethod builder
   */
  public static ImmutableClearExpandedShovelerMethod.Builder builder() {
    return new ImmutableClearExpandedShovelerMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearExpandedShovelerMethod ImmutableClearExpandedShovelerMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ClearExpandedShovelerMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    /**
     * Fill builder with attributes from {@link ClearExpandedShovelerMethod} instance. Bypasses attribute default values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClearExpandedShovelerMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill builder with attributes from supertypes of {@link ClearExpandedShovelerMethod} instance. Bypasses attribute default values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instanceObject) {
      long bits = 0;
      if (instanceObject instanceof Method) {
        Method instance = (Method) instanceObject;
        bits |= 0x3L;
        forced(instance.forced());
        queue(instance.queue());
      }
      if (instanceObject instanceof ClearExpandedShovelerMethod) {
        ClearExpandedShovelerMethod instance = (ClearExpandedShovelerMethod) instanceObject;
        if ((bits & 0x1L) == 0) {
          bits |= 0x1L;
          forced(instance.forced());
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link ClearExpandedShovelerMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ClearExpandedShovelerMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClearExpandedShovelerMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableClearExpandedShovelerMethod ImmutableClearExpandedShovelerMethod}.
     * @return An immutable instance of ClearExpandedShovelerMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableClearExpandedShovelerMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClearExpandedShovelerMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ClearExpandedShovelerMethod, some of required attributes are not set " + attributes;
    }
  }

}
