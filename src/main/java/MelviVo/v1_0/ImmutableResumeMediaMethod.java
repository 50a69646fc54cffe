package MelviVo.v1_0;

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

@Generated(from = "ResumeMediaMethod", generator = "Immutables")
public final class ImmutableResumeMediaMethod extends ResumeMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final MediaResourcesElement resources;

  private ImmutableResumeMediaMethod(Builder builder) {
    this.queue = builder.queue;
    this.resources = builder.resources;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableResumeMediaMethod(
      Queue queue,
      Boolean forced,
      MediaResourcesElement resources) {
    this.queue = queue;
    this.forced = forced;
    this.resources = resources;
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
   * @return The value of the {@code resources} attribute
   */
  @JsonProperty("resources")
  @Override
  public MediaResourcesElement resources() {
    return resources;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResumeMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResumeMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableResumeMediaMethod(newValue, this.forced, this.resources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResumeMediaMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResumeMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableResumeMediaMethod(this.queue, newValue, this.resources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResumeMediaMethod#resources() resources} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resources (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResumeMediaMethod withResources(MediaResourcesElement value) {
    if (this.resources == value) return this;
    return new ImmutableResumeMediaMethod(this.queue, this.forced, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResumeMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResumeMediaMethod
        && equalsByValue((ImmutableResumeMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableResumeMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(resources, another.resources);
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
    h += (h << 5) + Objects.hashCode(resources);
    return h;
  }

  /**
   * Prints the immutable value {@code ResumeMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResumeMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", resources=" + resources
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ResumeMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResumeMediaMethod instance
   */
  public static ImmutableResumeMediaMethod copyOf(ResumeMediaMethod instance) {
    if (instance instanceof ImmutableResumeMediaMethod) {
      return (ImmutableResumeMediaMethod) instance;
    }
    return ImmutableResumeMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResumeMediaMethod ImmutableResumeMediaMethod}.
   * <pre>
   * ImmutableResumeMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ResumeMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ResumeMediaMethod#forced() forced}
   *    .resources(MelviVo.v1_0.MediaResourcesElement | null) // nullable {@link ResumeMediaMethod#resources() resources}
   *    .build();
   * </pre>
   * @return A new ImmutableResumeMediaMethod builder
   */
  public static ImmutableResumeMediaMethod.Builder builder() {
    return new ImmutableResumeMediaMethod.Builder();
  }

  /**
   * Serialized representation to allow only deserialization to Json DTO. Not intended to be used directly.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ResumeMediaMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends ResumeMediaMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    MediaResourcesElement _resources;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public MediaResourcesElement resources() { throw new UnsupportedOperationException(); }

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("resources")
    public void setResources(MediaResourcesElement resources) {
      this._resources = resources;
    }
  }

  /**
   * Creates an immutable instance of {@link ResumeMediaMethod} from a Json serialized instance.
   * Attributes values are initialized by delegate creator properties.
   * @param json A JSON-bindable DTO for immutable value initialization
   * @return An immutable value type
   * @deprecated This method is public only as an implementation detail of {@code Json} serialization
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableResumeMediaMethod fromJson(Json json) {
    ImmutableResumeMediaMethod.Builder builder = ImmutableResumeMediaMethod.builder();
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

  /**
   * Builds instances of type {@link ImmutableResumeMediaMethod ImmutableResumeMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ResumeMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private MediaResourcesElement resources;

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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResumeMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResumeMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ResumeMediaMethod) {
        ResumeMediaMethod instance = (ResumeMediaMethod) object;
        MediaResourcesElement resourcesValue = instance.resources();
        if (resourcesValue != null) {
          resources(resourcesValue);
        }
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3l;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1l) == 0) {
          forced(instance.forced());
          bits |= 0x1l;
        }
        if ((bits & 0x2l) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link ResumeMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ResumeMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ResumeMediaMethod#resources() resources} attribute.
     * @param resources The value for resources (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("resources")
    public final Builder resources(MediaResourcesElement resources) {
      this.resources = resources;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResumeMediaMethod ImmutableResumeMediaMethod}.
     * @return An immutable instance of ResumeMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResumeMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResumeMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ResumeMediaMethod, some of required attributes are not set " + attributes;
    }
  }
}
