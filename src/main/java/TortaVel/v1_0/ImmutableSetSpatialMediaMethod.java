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

@Generated(from = "SetSpatialMediaMethod", generator = "Immutables")
@SuppressWarnings({"unused", "Silly"})
public final class ImmutableSetSpatialMediaMethod
    extends SetSpatialMediaMethod
{

  private final Queue queue;
  private final Boolean forced;
  private final SpatialResourcesElement resources;

  private ImmutableSetSpatialMediaMethod(ImmutableSetSpatialMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.resources = builder.resources;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = java.util.Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableSetSpatialMediaMethod(Queue queue, Boolean forced, SpatialResourcesElement resources) {
    this.queue = queue;
    this.forced = forced;
    this.resources = resources;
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
   * @return The computed-at-construction value of the {@code forced} attribute.
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code resources} attribute
   */
  @JsonProperty(required = true, value = "resources")
  @Override
  public SpatialResourcesElement resources() {
    return resources;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSpatialMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetSpatialMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = java.util.Objects.requireNonNull(value, "queue");
    return new ImmutableSetSpatialMediaMethod(newValue, this.forced, this.resources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSpatialMediaMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetSpatialMediaMethod withForced(Boolean value) {
    Boolean newValue = java.util.Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetSpatialMediaMethod(this.queue, newValue, this.resources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSpatialMediaMethod#resources() resources} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resources
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetSpatialMediaMethod withResources(SpatialResourcesElement value) {
    if (this.resources == value) return this;
    SpatialResourcesElement newValue = java.util.Objects.requireNonNull(value, "resources");
    return new ImmutableSetSpatialMediaMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetSpatialMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetSpatialMediaMethod
        && equalsByValue((ImmutableSetSpatialMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableSetSpatialMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && resources.equals(another.resources);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code resources}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + resources.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetSpatialMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetSpatialMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", resources=" + resources
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetSpatialMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetSpatialMediaMethod instance
   */
  public static ImmutableSetSpatialMediaMethod copyOf(SetSpatialMediaMethod instance) {
    if (instance instanceof ImmutableSetSpatialMediaMethod) {
      return (ImmutableSetSpatialMediaMethod) instance;
    }
    return ImmutableSetSpatialMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetSpatialMediaMethod ImmutableSetSpatialMediaMethod}.
   * <pre>
   * ImmutableSetSpatialMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetSpatialMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetSpatialMediaMethod#forced() forced}
   *    .resources(TortaVel.v1_0.SpatialResourcesElement) // required {@link SetSpatialMediaMethod#resources() resources}
   *    .build();
   * </pre>
   * @return A new ImmutableSetSpatialMediaMethod builder
   */
  public static ImmutableSetSpatialMediaMethod.Builder builder() {
    return new ImmutableSetSpatialMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetSpatialMediaMethod ImmutableSetSpatialMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetSpatialMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_RESOURCES = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private SpatialResourcesElement resources;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetSpatialMediaMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetSpatialMediaMethod instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetSpatialMediaMethod) {
        SetSpatialMediaMethod instance = (SetSpatialMediaMethod) object;
        resources(instance.resources());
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
     * Initializes the value for the {@link SetSpatialMediaMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = java.util.Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetSpatialMediaMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = java.util.Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetSpatialMediaMethod#resources() resources} attribute.
     * @param resources The value for resources 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "resources")
    public final Builder resources(SpatialResourcesElement resources) {
      this.resources = java.util.Objects.requireNonNull(resources, "resources");
      initBits &= ~INIT_BIT_RESOURCES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetSpatialMediaMethod ImmutableSetSpatialMediaMethod}.
     * @return An immutable instance of SetSpatialMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetSpatialMediaMethod build() {
      if (initBits != 0) {
        throw new java.lang.IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetSpatialMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_RESOURCES) != 0) attributes.add("resources");
      return "Cannot build SetSpatialMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /** @deprecated BEWARE: Not for direct use, use only for Jackson instantiation */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetSpatialMediaMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends SetSpatialMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore SpatialResourcesElement _resources;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "resources")
    public void setResources(SpatialResourcesElement resources) {
      this._resources = resources;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public SpatialResourcesElement resources() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetSpatialMediaMethod fromJson(Json json) {
    ImmutableSetSpatialMediaMethod.Builder builder = ImmutableSetSpatialMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._resources != null) {
      builder.resources(json._resources);
    }
    return builder.build();
  }
}
