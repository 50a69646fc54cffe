package TortaVel.v1_0;

import QuariVio.v1_0.HashHelper;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.amazon.avod.http.ToStringHelper;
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
 * Immutable implementation of {@link EnableUltraHDMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEnableUltraHDMethod.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableEnableUltraHDMethod.copyOf()}.
 */
@Generated(from = "EnableUltraHDMethod", generator = "Immutables")
public final class ImmutableEnableUltraHDMethod extends EnableUltraHDMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableEnableUltraHDMethod(
      ImmutableEnableUltraHDMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableEnableUltraHDMethod(Queue queue, Boolean forced) {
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
   * Copy the current immutable object by setting a value for the {@link EnableUltraHDMethod#queue() queue} attribute.
   * A shallow reference equality check is made and if the same value is given, {@code this} is returned.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnableUltraHDMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableEnableUltraHDMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnableUltraHDMethod#forced() forced} attribute.
   * A value equality check (equals) is made and if no change in value has occurred, {@code this} is returned.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnableUltraHDMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableEnableUltraHDMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEnableUltraHDMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEnableUltraHDMethod
        && equalsByValue((ImmutableEnableUltraHDMethod) another);
  }

  private boolean equalsByValue(ImmutableEnableUltraHDMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 177573;
    h += queue.hashCode();
    h = HashHelper.combine(forced, h << 5, h);
    return h;
  }

  /**
   * Prints the immutable value {@code EnableUltraHDMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ToStringHelper.build("EnableUltraHDMethod{queue=", String.valueOf(queue), ", forced=", "}", forced);
  }

  /**
   * Creates an immutable copy of a {@link EnableUltraHDMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EnableUltraHDMethod instance
   */
  public static ImmutableEnableUltraHDMethod copyOf(EnableUltraHDMethod instance) {
    if (instance instanceof ImmutableEnableUltraHDMethod) {
      return (ImmutableEnableUltraHDMethod) instance;
    }
    return ImmutableEnableUltraHDMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEnableUltraHDMethod ImmutableEnableUltraHDMethod}.
   * <pre>
   * ImmutableEnableUltraHDMethod.builder()
   *    .queue(Queue) // required {@link EnableUltraHDMethod#queue() queue}
   *    .forced(Boolean) // optional {@link EnableUltraHDMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableEnableUltraHDMethod builder
   */
  public static ImmutableEnableUltraHDMethod.Builder builder() {
    return new ImmutableEnableUltraHDMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEnableUltraHDMethod ImmutableEnableUltraHDMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EnableUltraHDMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EnableUltraHDMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EnableUltraHDMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof EnableUltraHDMethod) {
        EnableUltraHDMethod instance = (EnableUltraHDMethod) object;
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
     * Initializes the value for the {@link EnableUltraHDMethod#queue() queue} attribute.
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
     * Optional attribute initializer with default for {@link EnableUltraHDMethod#forced() forced}.
     * If not set, this attribute will have a default value as returned by the initializer of {@link EnableUltraHDMethod#forced() forced}.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */

    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableEnableUltraHDMethod ImmutableEnableUltraHDMethod}.
     * @return An immutable instance of EnableUltraHDMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEnableUltraHDMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEnableUltraHDMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build EnableUltraHDMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "EnableUltraHDMethod", generator = "Immutables")
  public static final class Json extends EnableUltraHDMethod {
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

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEnableUltraHDMethod fromJson(Json json) {
    ImmutableEnableUltraHDMethod.Builder builder = ImmutableEnableUltraHDMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
