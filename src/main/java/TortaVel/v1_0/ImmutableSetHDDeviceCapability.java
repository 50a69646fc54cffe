package TortaVel.v1_0;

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

@Generated(from = "SetHDDeviceCapability", generator = "Immutables")
public final class ImmutableSetHDDeviceCapability
    extends SetHDDeviceCapability {
  private final Queue queue;
  private final Boolean forced;
  private final int maxBitDepth;
  private final int maxSampleRate;

  private ImmutableSetHDDeviceCapability(Builder builder) {
    this.queue = builder.queue;
    this.maxBitDepth = builder.maxBitDepth;
    this.maxSampleRate = builder.maxSampleRate;
    // Falls back to the default forced value when the builder left it unset
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetHDDeviceCapability(
      Queue queue,
      Boolean forced,
      int maxBitDepth,
      int maxSampleRate) {
    this.queue = queue;
    this.forced = forced;
    this.maxBitDepth = maxBitDepth;
    this.maxSampleRate = maxSampleRate;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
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
   * @return The value of the {@code maxBitDepth} attribute
   */
  @JsonProperty(value = "maxBitDepth", required = true)
  @Override
  public int maxBitDepth() {
    return maxBitDepth;
  }

  /**
   * @return The value of the {@code maxSampleRate} attribute
   */
  @JsonProperty(value = "maxSampleRate", required = true)
  @Override
  public int maxSampleRate() {
    return maxSampleRate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHDDeviceCapability#queue() queue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetHDDeviceCapability withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetHDDeviceCapability(newValue, this.forced, this.maxBitDepth, this.maxSampleRate);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link SetHDDeviceCapability#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A value for forced
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetHDDeviceCapability withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetHDDeviceCapability(this.queue, newValue, this.maxBitDepth, this.maxSampleRate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHDDeviceCapability#maxBitDepth() maxBitDepth} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxBitDepth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetHDDeviceCapability withMaxBitDepth(int value) {
    if (this.maxBitDepth == value) return this;
    return new ImmutableSetHDDeviceCapability(this.queue, this.forced, value, this.maxSampleRate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHDDeviceCapability#maxSampleRate() maxSampleRate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxSampleRate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetHDDeviceCapability withMaxSampleRate(int value) {
    if (this.maxSampleRate == value) return this;
    return new ImmutableSetHDDeviceCapability(this.queue, this.forced, this.maxBitDepth, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetHDDeviceCapability} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetHDDeviceCapability
        && equalsByValue((ImmutableSetHDDeviceCapability) another);
  }

  private boolean equalsByValue(ImmutableSetHDDeviceCapability another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && maxBitDepth == another.maxBitDepth
        && maxSampleRate == another.maxSampleRate;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code maxBitDepth}, {@code maxSampleRate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + maxBitDepth;
    h += (h << 5) + maxSampleRate;
    return h;
  }

  /**
   * Prints the immutable value {@code SetHDDeviceCapability} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetHDDeviceCapability{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", maxBitDepth=" + maxBitDepth
        + ", maxSampleRate=" + maxSampleRate
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetHDDeviceCapability} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetHDDeviceCapability instance
   */
  public static ImmutableSetHDDeviceCapability copyOf(SetHDDeviceCapability instance) {
    if (instance instanceof ImmutableSetHDDeviceCapability) {
      return (ImmutableSetHDDeviceCapability) instance;
    }
    return ImmutableSetHDDeviceCapability.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetHDDeviceCapability ImmutableSetHDDeviceCapability}.
   * <pre>
   * ImmutableSetHDDeviceCapability.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetHDDeviceCapability#queue() queue}
   *    .forced(Boolean) // optional {@link SetHDDeviceCapability#forced() forced}
   *    .maxBitDepth(int) // required {@link SetHDDeviceCapability#maxBitDepth() maxBitDepth}
   *    .maxSampleRate(int) // required {@link SetHDDeviceCapability#maxSampleRate() maxSampleRate}
   *    .build();
   * </pre>
   * @return A new ImmutableSetHDDeviceCapability builder
   */
  public static ImmutableSetHDDeviceCapability.Builder builder() {
    return new ImmutableSetHDDeviceCapability.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetHDDeviceCapability ImmutableSetHDDeviceCapability}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetHDDeviceCapability", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MAX_BIT_DEPTH = 0x2L;
    private static final long INIT_BIT_MAX_SAMPLE_RATE = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private int maxBitDepth;
    private int maxSampleRate;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetHDDeviceCapability} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetHDDeviceCapability instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetHDDeviceCapability) {
        SetHDDeviceCapability instance = (SetHDDeviceCapability) object;
        maxSampleRate(instance.maxSampleRate());
        maxBitDepth(instance.maxBitDepth());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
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
     * Initializes the value for the {@link SetHDDeviceCapability#queue() queue} attribute.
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
     * Initializes the value for the {@link SetHDDeviceCapability#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetHDDeviceCapability#maxBitDepth() maxBitDepth} attribute.
     * @param maxBitDepth The value for maxBitDepth 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "maxBitDepth", required = true)
    public final Builder maxBitDepth(int maxBitDepth) {
      this.maxBitDepth = maxBitDepth;
      initBits &= ~INIT_BIT_MAX_BIT_DEPTH;
      return this;
    }

    /**
     * Initializes the value for the {@link SetHDDeviceCapability#maxSampleRate() maxSampleRate} attribute.
     * @param maxSampleRate The value for maxSampleRate 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "maxSampleRate", required = true)
    public final Builder maxSampleRate(int maxSampleRate) {
      this.maxSampleRate = maxSampleRate;
      initBits &= ~INIT_BIT_MAX_SAMPLE_RATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetHDDeviceCapability ImmutableSetHDDeviceCapability}.
     * @return An immutable instance of SetHDDeviceCapability
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetHDDeviceCapability build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetHDDeviceCapability(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MAX_BIT_DEPTH) != 0) attributes.add("maxBitDepth");
      if ((initBits & INIT_BIT_MAX_SAMPLE_RATE) != 0) attributes.add("maxSampleRate");
      return "Cannot build SetHDDeviceCapability, some of required attributes are not set " + attributes;
    }
  }

  /** @deprecated Exists only for the <em>Jackson</em>-binding infrastructure */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "SetHDDeviceCapability", generator = "Immutables")
  public static final class Json extends SetHDDeviceCapability {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore boolean maxBitDepthIsSet; @JsonIgnore int maxBitDepth;
    @JsonIgnore boolean maxSampleRateIsSet; @JsonIgnore int maxSampleRate;
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty(value = "maxBitDepth", required = true)
    public void setMaxBitDepth(int maxBitDepth) {
      this.maxBitDepthIsSet = true;
      this.maxBitDepth = maxBitDepth;
    }
    @JsonProperty(value = "maxSampleRate", required = true)
    public void setMaxSampleRate(int maxSampleRate) {
      this.maxSampleRateIsSet = true;
      this.maxSampleRate = maxSampleRate;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public int maxBitDepth() { throw new UnsupportedOperationException(); }
    @Override
    public int maxSampleRate() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetHDDeviceCapability fromJson(Json json) {
    ImmutableSetHDDeviceCapability.Builder builder = ImmutableSetHDDeviceCapability.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.maxBitDepthIsSet) {
      builder.maxBitDepth(json.maxBitDepth);
    }
    if (json.maxSampleRateIsSet) {
      builder.maxSampleRate(json.maxSampleRate);
    }
    return builder.build();
  }
}
