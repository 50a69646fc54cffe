package Remote.NowPlayingTemplateInterface.v1_0;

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

@Generated(from = "SetPrimeVideoAttributionElement", generator = "Immutables")
public final class ImmutableSetPrimeVideoAttributionElement extends SetPrimeVideoAttributionElement {
  private final Queue queue;
  private final Boolean forced;
  private final Long logoAnimationDelay;
  private final Long logoAnimationDuration;

  private ImmutableSetPrimeVideoAttributionElement(Builder builder) {
    this.queue = builder.queue;
    this.logoAnimationDelay = builder.logoAnimationDelay;
    this.logoAnimationDuration = builder.logoAnimationDuration;
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetPrimeVideoAttributionElement(
      Queue queue,
      Boolean forced,
      Long logoAnimationDelay,
      Long logoAnimationDuration) {
    this.queue = queue;
    this.forced = forced;
    this.logoAnimationDelay = logoAnimationDelay;
    this.logoAnimationDuration = logoAnimationDuration;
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
   * @return The value of the {@code logoAnimationDelay} attribute
   */
  @JsonProperty("logoAnimationDelay")
  @Override
  public Long logoAnimationDelay() {
    return logoAnimationDelay;
  }

  /**
   * @return The value of the {@code logoAnimationDuration} attribute
   */
  @JsonProperty("logoAnimationDuration")
  @Override
  public Long logoAnimationDuration() {
    return logoAnimationDuration;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPrimeVideoAttributionElement#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPrimeVideoAttributionElement withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetPrimeVideoAttributionElement(newValue, this.forced, this.logoAnimationDelay, this.logoAnimationDuration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPrimeVideoAttributionElement#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPrimeVideoAttributionElement withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetPrimeVideoAttributionElement(this.queue, newValue, this.logoAnimationDelay, this.logoAnimationDuration);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link SetPrimeVideoAttributionElement#logoAnimationDelay() logoAnimationDelay} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logoAnimationDelay (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPrimeVideoAttributionElement withLogoAnimationDelay(Long value) {
    if (Objects.equals(this.logoAnimationDelay, value)) return this;
    return new ImmutableSetPrimeVideoAttributionElement(this.queue, this.forced, value, this.logoAnimationDuration);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link SetPrimeVideoAttributionElement#logoAnimationDuration() logoAnimationDuration} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logoAnimationDuration (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPrimeVideoAttributionElement withLogoAnimationDuration(Long value) {
    if (Objects.equals(this.logoAnimationDuration, value)) return this;
    return new ImmutableSetPrimeVideoAttributionElement(this.queue, this.forced, this.logoAnimationDelay, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetPrimeVideoAttributionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetPrimeVideoAttributionElement
        && equalsByValue((ImmutableSetPrimeVideoAttributionElement) another);
  }

  private boolean equalsByValue(ImmutableSetPrimeVideoAttributionElement another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(logoAnimationDelay, another.logoAnimationDelay)
        && Objects.equals(logoAnimationDuration, another.logoAnimationDuration);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code logoAnimationDelay}, {@code logoAnimationDuration}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(logoAnimationDelay);
    h += (h << 5) + Objects.hashCode(logoAnimationDuration);
    return h;
  }

  /**
   * Prints the immutable value {@code SetPrimeVideoAttributionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetPrimeVideoAttributionElement{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", logoAnimationDelay=" + logoAnimationDelay
        + ", logoAnimationDuration=" + logoAnimationDuration
        + "}";
  }

  /**
   * Builds an instance from the JSON-bound {@link Json} holder; used by Jackson.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetPrimeVideoAttributionElement fromJson(Json json) {
    ImmutableSetPrimeVideoAttributionElement.Builder builder = ImmutableSetPrimeVideoAttributionElement.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._logoAnimationDelay != null) {
      builder.logoAnimationDelay(json._logoAnimationDelay);
    }
    if (json._logoAnimationDuration != null) {
      builder.logoAnimationDuration(json._logoAnimationDuration);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetPrimeVideoAttributionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetPrimeVideoAttributionElement instance
   */
  public static ImmutableSetPrimeVideoAttributionElement copyOf(SetPrimeVideoAttributionElement instance) {
    if (instance instanceof ImmutableSetPrimeVideoAttributionElement) {
      return (ImmutableSetPrimeVideoAttributionElement) instance;
    }
    return ImmutableSetPrimeVideoAttributionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetPrimeVideoAttributionElement ImmutableSetPrimeVideoAttributionElement}.
   * <pre>
   * ImmutableSetPrimeVideoAttributionElement.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetPrimeVideoAttributionElement#queue() queue}
   *    .forced(Boolean) // optional {@link SetPrimeVideoAttributionElement#forced() forced}
   *    .logoAnimationDelay(Long | null) // nullable {@link SetPrimeVideoAttributionElement#logoAnimationDelay() logoAnimationDelay}
   *    .logoAnimationDuration(Long | null) // nullable {@link SetPrimeVideoAttributionElement#logoAnimationDuration() logoAnimationDuration}
   *    .build();
   * </pre>
   * @return A new ImmutableSetPrimeVideoAttributionElement builder
   */
  public static ImmutableSetPrimeVideoAttributionElement.Builder builder() {
    return new ImmutableSetPrimeVideoAttributionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetPrimeVideoAttributionElement ImmutableSetPrimeVideoAttributionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetPrimeVideoAttributionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private Long logoAnimationDelay;
    private Long logoAnimationDuration;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetPrimeVideoAttributionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetPrimeVideoAttributionElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Performs instance-style copy initialization by dispatching on the
     * set of implemented interfaces.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetPrimeVideoAttributionElement) {
        SetPrimeVideoAttributionElement instance = (SetPrimeVideoAttributionElement) object;
        Long logoAnimationDelayValue = instance.logoAnimationDelay();
        if (logoAnimationDelayValue != null) {
          logoAnimationDelay(logoAnimationDelayValue);
        }
        Long logoAnimationDurationValue = instance.logoAnimationDuration();
        if (logoAnimationDurationValue != null) {
          logoAnimationDuration(logoAnimationDurationValue);
        }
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
     * Initializes the value for the {@link SetPrimeVideoAttributionElement#queue() queue} attribute.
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
     * Initializes the value for the {@link SetPrimeVideoAttributionElement#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetPrimeVideoAttributionElement#logoAnimationDelay() logoAnimationDelay} attribute.
     * @param logoAnimationDelay The value for logoAnimationDelay (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("logoAnimationDelay")
    public final Builder logoAnimationDelay(Long logoAnimationDelay) {
      this.logoAnimationDelay = logoAnimationDelay;
      return this;
    }

    /**
     * Initializes the value for the {@link SetPrimeVideoAttributionElement#logoAnimationDuration() logoAnimationDuration} attribute.
     * @param logoAnimationDuration The value for logoAnimationDuration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("logoAnimationDuration")
    public final Builder logoAnimationDuration(Long logoAnimationDuration) {
      this.logoAnimationDuration = logoAnimationDuration;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetPrimeVideoAttributionElement ImmutableSetPrimeVideoAttributionElement}.
     * @return An immutable instance of SetPrimeVideoAttributionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetPrimeVideoAttributionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetPrimeVideoAttributionElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetPrimeVideoAttributionElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder that Jackson fills from the JSON representation; read by {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetPrimeVideoAttributionElement", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  public static final class Json extends SetPrimeVideoAttributionElement {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Long _logoAnimationDelay;
    @JsonIgnore
    Long _logoAnimationDuration;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("logoAnimationDelay")
    public void setLogoAnimationDelay(Long logoAnimationDelay) {
      this._logoAnimationDelay = logoAnimationDelay;
    }

    @JsonProperty("logoAnimationDuration")
    public void setLogoAnimationDuration(Long logoAnimationDuration) {
      this._logoAnimationDuration = logoAnimationDuration;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public Long logoAnimationDelay() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public Long logoAnimationDuration() { throw new UnsupportedOperationException(); } // signature only
  }
}
