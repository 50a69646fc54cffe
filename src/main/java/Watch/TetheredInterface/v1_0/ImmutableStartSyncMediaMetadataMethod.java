package Watch.TetheredInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link StartSyncMediaMetadataMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStartSyncMediaMetadataMethod.builder()}.
 */
@Generated(from = "StartSyncMediaMetadataMethod", generator = "Immutables")
public final class ImmutableStartSyncMediaMetadataMethod
    extends StartSyncMediaMetadataMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableStartSyncMediaMetadataMethod(Builder builder) {
    this.queue = builder.queue;
    // Falls back to the default declared by the abstract type when forced was not set.
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableStartSyncMediaMetadataMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  /**
   * {@code Queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * {@code Boolean} attribute
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StartSyncMediaMetadataMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue (should not be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStartSyncMediaMetadataMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableStartSyncMediaMetadataMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StartSyncMediaMetadataMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced (should not be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStartSyncMediaMetadataMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableStartSyncMediaMetadataMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStartSyncMediaMetadataMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStartSyncMediaMetadataMethod
        && equalsByValue((ImmutableStartSyncMediaMetadataMethod) another);
  }

  private boolean equalsByValue(ImmutableStartSyncMediaMetadataMethod another) {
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
   * Prints the immutable value {@code StartSyncMediaMetadataMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StartSyncMediaMetadataMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link StartSyncMediaMetadataMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StartSyncMediaMetadataMethod instance
   */
  public static ImmutableStartSyncMediaMetadataMethod copyOf(StartSyncMediaMetadataMethod instance) {
    if (instance instanceof ImmutableStartSyncMediaMetadataMethod) {
      return (ImmutableStartSyncMediaMetadataMethod) instance;
    }
    return ImmutableStartSyncMediaMetadataMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStartSyncMediaMetadataMethod ImmutableStartSyncMediaMetadataMethod}.
   * <pre>
   * ImmutableStartSyncMediaMetadataMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link StartSyncMediaMetadataMethod#queue() queue}
   *    .forced(Boolean) // optional {@link StartSyncMediaMetadataMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableStartSyncMediaMetadataMethod builder
   */
  public static ImmutableStartSyncMediaMetadataMethod.Builder builder() {
    return new ImmutableStartSyncMediaMetadataMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStartSyncMediaMetadataMethod ImmutableStartSyncMediaMetadataMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StartSyncMediaMetadataMethod", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code StartSyncMediaMetadataMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StartSyncMediaMetadataMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof StartSyncMediaMetadataMethod) {
        StartSyncMediaMetadataMethod instance = (StartSyncMediaMetadataMethod) object;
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
     * Initializes the value for the {@link StartSyncMediaMetadataMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link StartSyncMediaMetadataMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableStartSyncMediaMetadataMethod ImmutableStartSyncMediaMetadataMethod}.
     * @return An immutable instance of StartSyncMediaMetadataMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableStartSyncMediaMetadataMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStartSyncMediaMetadataMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build StartSyncMediaMetadataMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable instance from the values bound by Jackson into a {@link Json} holder.
   * @param instance The Json instance to read
   * @return An immutable StartSyncMediaMetadataMethod instance
   * @deprecated This method is here for integration with Jackson. Prefer using {@code copyOf}.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStartSyncMediaMetadataMethod fromJson(Json instance) {
    Builder builder = ImmutableStartSyncMediaMetadataMethod.builder();
    if (instance._queue != null) {
      builder.queue(instance._queue);
    }
    if (instance._forced != null) {
      builder.forced(instance._forced);
    }
    return builder.build();
  }

  /**
   * Mutable holder used only for Jackson integration, not to be used directly.
   * @deprecated Only for integration with Jackson.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "StartSyncMediaMetadataMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends StartSyncMediaMetadataMethod {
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
}
