package StorageInterface.v1_0;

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

@Generated(from = "SetToggleStateMethod", generator = "Immutables")
public final class ImmutableSetToggleStateMethod
    extends SetToggleStateMethod {
  private final Queue queue;
  private final Boolean forced;
  private final boolean toggleOn;

  private ImmutableSetToggleStateMethod(Queue queue, Boolean forced, boolean toggleOn) {
    this.queue = queue;
    this.forced = forced;
    this.toggleOn = toggleOn;
  }

  private ImmutableSetToggleStateMethod(ImmutableSetToggleStateMethod.Builder builder) {
    this.queue = builder.queue;
    this.toggleOn = builder.toggleOn;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  /** {@inheritDoc} */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /** {@inheritDoc} */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /** {@inheritDoc} */
  @Override
  @JsonProperty(required = true, value = "toggleOn")
  public boolean toggleOn() {
    return toggleOn;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetToggleStateMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetToggleStateMethod withForced(Boolean value) {
    Objects.requireNonNull(value, "forced");
    if (this.forced.equals(value)) return this;
    return new ImmutableSetToggleStateMethod(this.queue, value, this.toggleOn);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetToggleStateMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetToggleStateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetToggleStateMethod(newValue, this.forced, this.toggleOn);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetToggleStateMethod#toggleOn() toggleOn} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for toggleOn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetToggleStateMethod withToggleOn(boolean value) {
    if (this.toggleOn == value) return this;
    return new ImmutableSetToggleStateMethod(this.queue, this.forced, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetToggleStateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetToggleStateMethod
        && equalsByValue((ImmutableSetToggleStateMethod) another);
  }

  private boolean equalsByValue(ImmutableSetToggleStateMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && toggleOn == another.toggleOn;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code toggleOn}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Boolean.hashCode(toggleOn);
    return h;
  }

  /**
   * Prints the immutable value {@code SetToggleStateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetToggleStateMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", toggleOn=" + toggleOn
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetToggleStateMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetToggleStateMethod instance
   */
  public static ImmutableSetToggleStateMethod copyOf(SetToggleStateMethod instance) {
    if (instance instanceof ImmutableSetToggleStateMethod) {
      return (ImmutableSetToggleStateMethod) instance;
    }
    return ImmutableSetToggleStateMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetToggleStateMethod ImmutableSetToggleStateMethod}.
   * <pre>
   * ImmutableSetToggleStateMethod.builder()
   *    .forced(Boolean) // optional {@link SetToggleStateMethod#forced() forced}
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetToggleStateMethod#queue() queue}
   *    .toggleOn(boolean) // required {@link SetToggleStateMethod#toggleOn() toggleOn}
   *    .build();
   * </pre>
   * @return A new ImmutableSetToggleStateMethod builder
   */
  public static ImmutableSetToggleStateMethod.Builder builder() {
    return new ImmutableSetToggleStateMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetToggleStateMethod ImmutableSetToggleStateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetToggleStateMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_TOGGLE_ON = 0x2L;
    private long initBits = 0x3L;

    private Boolean forced;
    private Queue queue;
    private boolean toggleOn;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetToggleStateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetToggleStateMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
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
          bits |= 0x2L;
        }
      }
      if (object instanceof SetToggleStateMethod) {
        SetToggleStateMethod instance = (SetToggleStateMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        toggleOn(instance.toggleOn());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SetToggleStateMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link SetToggleStateMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link SetToggleStateMethod#toggleOn() toggleOn} attribute.
     * @param toggleOn The value for toggleOn 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "toggleOn")
    public final Builder toggleOn(boolean toggleOn) {
      this.toggleOn = toggleOn;
      initBits &= ~INIT_BIT_TOGGLE_ON;
      return (Builder) this;
    }

    /**
     * Builds a new {@link ImmutableSetToggleStateMethod ImmutableSetToggleStateMethod}.
     * @return An immutable instance of SetToggleStateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetToggleStateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetToggleStateMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TOGGLE_ON) != 0) attributes.add("toggleOn");
      return "Cannot build SetToggleStateMethod, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "SetToggleStateMethod", generator = "Immutables")
  public static final class Json extends SetToggleStateMethod {
    @JsonIgnore Boolean _forced;
    @JsonIgnore Queue _queue;
    @JsonIgnore boolean toggleOnIsSet;
    @JsonIgnore boolean _toggleOn;

    public Json() {}
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public boolean toggleOn() { throw new UnsupportedOperationException(); }
    @JsonProperty("forced")
    public void setForced(Boolean forced) { this._forced = forced; }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) { this._queue = queue; }
    @JsonProperty(required = true, value = "toggleOn")
    public void setToggleOn(boolean toggleOn) { this.toggleOnIsSet = true; this._toggleOn = toggleOn; }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetToggleStateMethod fromJson(Json json) {
    ImmutableSetToggleStateMethod.Builder builder = ImmutableSetToggleStateMethod.builder();
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json.toggleOnIsSet) {
      builder.toggleOn(json._toggleOn);
    }
    return builder.build();
  }
}
