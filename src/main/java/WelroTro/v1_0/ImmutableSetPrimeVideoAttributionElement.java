package WelroTro.v1_0;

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

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SetPrimeVideoAttributionElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetPrimeVideoAttributionElement.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "SetPrimeVideoAttributionElement", generator = "Immutables")
@Immutable
public final class ImmutableSetPrimeVideoAttributionElement extends SetPrimeVideoAttributionElement {
  private final Queue queue;
  private final Boolean forced;
  private final @Nullable Long logoAnimationDuration;

  private ImmutableSetPrimeVideoAttributionElement(Builder builder) {
    this.queue = builder.queue;
    this.logoAnimationDuration = builder.logoAnimationDuration;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableSetPrimeVideoAttributionElement(Queue queue, Boolean forced, @Nullable Long logoAnimationDuration) {
    this.queue = queue;
    this.forced = forced;
    this.logoAnimationDuration = logoAnimationDuration;
  }

  /**
   * The global queue.
   * @return the value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * Whether the method supercedes all other actions in the prioritized queue.
   * @return the value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * If set then the logo animation will be shown according to the specified value in milliseconds when the stream opens.
   * @return the value of the {@code logoAnimationDuration} attribute
   */
  @JsonProperty("logoAnimationDuration")
  @Override
  public @Nullable Long logoAnimationDuration() {
    return logoAnimationDuration;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPrimeVideoAttributionElement#queue() queue} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPrimeVideoAttributionElement withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetPrimeVideoAttributionElement(newValue, this.forced, this.logoAnimationDuration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPrimeVideoAttributionElement#forced() forced} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPrimeVideoAttributionElement withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetPrimeVideoAttributionElement(this.queue, newValue, this.logoAnimationDuration);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link SetPrimeVideoAttributionElement#logoAnimationDuration() logoAnimationDuration} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for logoAnimationDuration
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetPrimeVideoAttributionElement withLogoAnimationDuration(@Nullable Long value) {
    if (Objects.equals(this.logoAnimationDuration, value)) return this;
    return new ImmutableSetPrimeVideoAttributionElement(this.queue, this.forced, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetPrimeVideoAttributionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetPrimeVideoAttributionElement
        && equalsByValue((ImmutableSetPrimeVideoAttributionElement) another);
  }

  private boolean equalsByValue(ImmutableSetPrimeVideoAttributionElement another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(logoAnimationDuration, another.logoAnimationDuration);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code logoAnimationDuration}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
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
        + ", logoAnimationDuration=" + logoAnimationDuration
        + "}";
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
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Queue queue;
    private @Nullable Boolean forced;
    private @Nullable Long logoAnimationDuration;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetPrimeVideoAttributionElement} instance.
     * The instance is inspected to merge values of the following properties:
     * {@link SetPrimeVideoAttributionElement#queue() queue},
     * {@link SetPrimeVideoAttributionElement#forced() forced},
     * {@link SetPrimeVideoAttributionElement#logoAnimationDuration() logoAnimationDuration}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetPrimeVideoAttributionElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetPrimeVideoAttributionElement) {
        SetPrimeVideoAttributionElement instance = (SetPrimeVideoAttributionElement) object;
        forced(instance.forced());
        queue(instance.queue());
        @Nullable Long logoAnimationDurationOptional = instance.logoAnimationDuration();
        if (logoAnimationDurationOptional != null) {
          logoAnimationDuration(logoAnimationDurationOptional);
        }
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
    @JsonProperty(value = "queue", required = true)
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
     * Initializes the value for the {@link SetPrimeVideoAttributionElement#logoAnimationDuration() logoAnimationDuration} attribute.
     * @param logoAnimationDuration The value for logoAnimationDuration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("logoAnimationDuration")
    public final Builder logoAnimationDuration(@Nullable Long logoAnimationDuration) {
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
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "SetPrimeVideoAttributionElement", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SetPrimeVideoAttributionElement {
    @JsonIgnore @Nullable Queue _queue;
    @JsonIgnore @Nullable Boolean _forced;
    @JsonIgnore @Nullable Long _logoAnimationDuration;

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("logoAnimationDuration")
    public void setLogoAnimationDuration(@Nullable Long logoAnimationDuration) {
      this._logoAnimationDuration = logoAnimationDuration;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public @Nullable Long logoAnimationDuration() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetPrimeVideoAttributionElement fromJson(Json json) {
    ImmutableSetPrimeVideoAttributionElement.Builder builder = ImmutableSetPrimeVideoAttributionElement.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._logoAnimationDuration != null) {
      builder.logoAnimationDuration(json._logoAnimationDuration);
    }
    return builder.build();
  }
}
