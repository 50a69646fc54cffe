package FenviTia.v1_0;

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

@Generated(from = "ShowVideoStoriesOverlayMethod", generator = "Immutables")
public final class ImmutableShowVideoStoriesOverlayMethod extends ShowVideoStoriesOverlayMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableShowVideoStoriesOverlayMethod(Builder builder) {
    this.queue = builder.queue;
    Boolean forced;
    if (builder.forced != null) {
      forced = builder.forced;
    } else {
      // Falls back to the default declared by the abstract type.
      forced = Objects.requireNonNull(super.forced(), "forced");
    }
    this.forced = forced;
  }

  private ImmutableShowVideoStoriesOverlayMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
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
   * Copy the current immutable object by setting a value for the {@link ShowVideoStoriesOverlayMethod#queue() queue} attribute.
   * A reference equality check is used to return {@code this} when the value is unchanged.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowVideoStoriesOverlayMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableShowVideoStoriesOverlayMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowVideoStoriesOverlayMethod#forced() forced} attribute.
   * A value equality check is used to return {@code this} when the value is unchanged.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowVideoStoriesOverlayMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableShowVideoStoriesOverlayMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShowVideoStoriesOverlayMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShowVideoStoriesOverlayMethod
        && equalsByValue((ImmutableShowVideoStoriesOverlayMethod) another);
  }

  private boolean equalsByValue(ImmutableShowVideoStoriesOverlayMethod another) {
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
   * Prints the immutable value {@code ShowVideoStoriesOverlayMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ShowVideoStoriesOverlayMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ShowVideoStoriesOverlayMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ShowVideoStoriesOverlayMethod instance
   */
  public static ImmutableShowVideoStoriesOverlayMethod copyOf(ShowVideoStoriesOverlayMethod instance) {
    if (instance instanceof ImmutableShowVideoStoriesOverlayMethod) {
      return (ImmutableShowVideoStoriesOverlayMethod) instance;
    }
    return ImmutableShowVideoStoriesOverlayMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Construct a new immutable {@code ShowVideoStoriesOverlayMethod} builder.
   * @return A new ShowVideoStoriesOverlayMethod builder
   */
  public static ImmutableShowVideoStoriesOverlayMethod.Builder builder() {
    return new ImmutableShowVideoStoriesOverlayMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShowVideoStoriesOverlayMethod ImmutableShowVideoStoriesOverlayMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShowVideoStoriesOverlayMethod", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code ShowVideoStoriesOverlayMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShowVideoStoriesOverlayMethod instance) {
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
      if (object instanceof ShowVideoStoriesOverlayMethod) {
        ShowVideoStoriesOverlayMethod instance = (ShowVideoStoriesOverlayMethod) object;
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
     * Initializes the value for the {@link ShowVideoStoriesOverlayMethod#queue() queue} attribute.
     * <p><em>If not set, this attribute must be present in the input data model object at the time of deserialization (required =  `true `).</em>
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
     * Initializes the value for the {@link ShowVideoStoriesOverlayMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableShowVideoStoriesOverlayMethod ImmutableShowVideoStoriesOverlayMethod}.
     * @return An immutable instance of ShowVideoStoriesOverlayMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShowVideoStoriesOverlayMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShowVideoStoriesOverlayMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ShowVideoStoriesOverlayMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an instance from the deserialized JSON model.
   * @param json The JSON model
   * @return An immutable ShowVideoStoriesOverlayMethod instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableShowVideoStoriesOverlayMethod fromJson(Json json) {
    ImmutableShowVideoStoriesOverlayMethod.Builder builder = ImmutableShowVideoStoriesOverlayMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * JSON model
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "ShowVideoStoriesOverlayMethod", generator = "Immutables")
  public static final class Json extends ShowVideoStoriesOverlayMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) { this._queue = queue; }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @JsonProperty("forced")
    public void setForced(Boolean forced) { this._forced = forced; }
  }
}
