package Web.MelviVo.v1_0;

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
  from = "UpdateABRSettingMethod",
  generator = "Immutables"
)
public final class ImmutableUpdateABRSettingMethod extends UpdateABRSettingMethod {
  private final Queue queue;
  private final Boolean forced;
  private final boolean enableABR;

  private ImmutableUpdateABRSettingMethod(Builder builder) {
    this.queue = builder.queue;
    this.enableABR = builder.enableABR;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      @SuppressWarnings("unchecked") Boolean forcedOptional = (Boolean)super.forced();
      this.forced = Objects.requireNonNull(forcedOptional, "forced");
    }
  }

  private ImmutableUpdateABRSettingMethod(Queue queue, Boolean forced, boolean enableABR) {
    this.queue = queue;
    this.forced = forced;
    this.enableABR = enableABR;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(value = "enableABR", required = true)
  @Override
  public boolean enableABR() {
    return enableABR;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateABRSettingMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateABRSettingMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableUpdateABRSettingMethod(newValue, this.forced, this.enableABR);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateABRSettingMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateABRSettingMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableUpdateABRSettingMethod(this.queue, newValue, this.enableABR);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateABRSettingMethod#enableABR() enableABR} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for enableABR
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateABRSettingMethod withEnableABR(boolean value) {
    if (this.enableABR == value) return this;
    return new ImmutableUpdateABRSettingMethod(this.queue, this.forced, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateABRSettingMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateABRSettingMethod
        && equalsByValue((ImmutableUpdateABRSettingMethod) another);
  }

  private boolean equalsByValue(ImmutableUpdateABRSettingMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && enableABR == another.enableABR;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code enableABR}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Boolean.hashCode(enableABR);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateABRSettingMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateABRSettingMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", enableABR=" + enableABR
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link UpdateABRSettingMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateABRSettingMethod instance
   */
  public static ImmutableUpdateABRSettingMethod copyOf(UpdateABRSettingMethod instance) {
    if (instance instanceof ImmutableUpdateABRSettingMethod) {
      return (ImmutableUpdateABRSettingMethod) instance;
    }
    return ImmutableUpdateABRSettingMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateABRSettingMethod ImmutableUpdateABRSettingMethod}.
   * <pre>
   * ImmutableUpdateABRSettingMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link UpdateABRSettingMethod#queue() queue}
   *    .forced(Boolean) // optional {@link UpdateABRSettingMethod#forced() forced}
   *    .enableABR(boolean) // required {@link UpdateABRSettingMethod#enableABR() enableABR}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateABRSettingMethod builder
   */
  public static ImmutableUpdateABRSettingMethod.Builder builder() {
    return new ImmutableUpdateABRSettingMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateABRSettingMethod ImmutableUpdateABRSettingMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "UpdateABRSettingMethod",
    generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_ENABLE_A_B_R = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private boolean enableABR;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Web.MelviVo.v1_0.UpdateABRSettingMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateABRSettingMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateABRSettingMethod) {
        UpdateABRSettingMethod instance = (UpdateABRSettingMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        enableABR(instance.enableABR());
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
     * Initializes the value for the {@link UpdateABRSettingMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateABRSettingMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateABRSettingMethod#enableABR() enableABR} attribute.
     * @param enableABR The value for enableABR 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "enableABR", required = true)
    public final Builder enableABR(boolean enableABR) {
      this.enableABR = enableABR;
      initBits &= ~INIT_BIT_ENABLE_A_B_R;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateABRSettingMethod ImmutableUpdateABRSettingMethod}.
     * @return An immutable instance of UpdateABRSettingMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateABRSettingMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateABRSettingMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_ENABLE_A_B_R) != 0) attributes.add("enableABR");
      return "Cannot build UpdateABRSettingMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * {@code Json} uses for building {@code ImmutableUpdateABRSettingMethod}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @SuppressWarnings("deprecation")
  @Generated(
    from = "UpdateABRSettingMethod",
    generator = "Immutables"
  )
  public static final class Json extends UpdateABRSettingMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore boolean _enableABR;
    @JsonIgnore boolean enableABRIsSet;

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue _queue) {
      this._queue = _queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean _forced) {
      this._forced = _forced;
    }

    @JsonProperty(value = "enableABR", required = true)
    public void setEnableABR(boolean _enableABR) {
      this._enableABR = _enableABR;
      this.enableABRIsSet = true;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public boolean enableABR() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only
   */
  @Deprecated @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableUpdateABRSettingMethod fromJson(Json json) {
    ImmutableUpdateABRSettingMethod.Builder builder = ImmutableUpdateABRSettingMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.enableABRIsSet) {
      builder.enableABR(json._enableABR);
    }
    return builder.build();
  }
}
