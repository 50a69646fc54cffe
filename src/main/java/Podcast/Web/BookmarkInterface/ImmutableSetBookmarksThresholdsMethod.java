package Podcast.Web.BookmarkInterface;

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

/**
 * Immutable implementation of {@link SetBookmarksThresholdsMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetBookmarksThresholdsMethod.builder()}.
 */
@Generated(from = "SetBookmarksThresholdsMethod", generator = "Immutables")
public final class ImmutableSetBookmarksThresholdsMethod
    extends SetBookmarksThresholdsMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Integer inProgressUpperBoundPercentage;
  private final Long inProgressLowerBoundMilliseconds;

  private ImmutableSetBookmarksThresholdsMethod(ImmutableSetBookmarksThresholdsMethod.Builder builder) {
    this.queue = builder.queue;
    this.inProgressUpperBoundPercentage = builder.inProgressUpperBoundPercentage;
    this.inProgressLowerBoundMilliseconds = builder.inProgressLowerBoundMilliseconds;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableSetBookmarksThresholdsMethod(
      Queue queue,
      Boolean forced,
      Integer inProgressUpperBoundPercentage,
      Long inProgressLowerBoundMilliseconds) {
    this.queue = queue;
    this.forced = forced;
    this.inProgressUpperBoundPercentage = inProgressUpperBoundPercentage;
    this.inProgressLowerBoundMilliseconds = inProgressLowerBoundMilliseconds;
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
  @JsonProperty(value = "forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code inProgressUpperBoundPercentage} attribute
   */
  @JsonProperty(value = "inProgressUpperBoundPercentage", required = true)
  @Override
  public Integer inProgressUpperBoundPercentage() {
    return inProgressUpperBoundPercentage;
  }

  /**
   * @return The value of the {@code inProgressLowerBoundMilliseconds} attribute
   */
  @JsonProperty(value = "inProgressLowerBoundMilliseconds", required = true)
  @Override
  public Long inProgressLowerBoundMilliseconds() {
    return inProgressLowerBoundMilliseconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetBookmarksThresholdsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetBookmarksThresholdsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetBookmarksThresholdsMethod(
        newValue,
        this.forced,
        this.inProgressUpperBoundPercentage,
        this.inProgressLowerBoundMilliseconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetBookmarksThresholdsMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetBookmarksThresholdsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetBookmarksThresholdsMethod(
        this.queue,
        newValue,
        this.inProgressUpperBoundPercentage,
        this.inProgressLowerBoundMilliseconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetBookmarksThresholdsMethod#inProgressUpperBoundPercentage() inProgressUpperBoundPercentage} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inProgressUpperBoundPercentage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetBookmarksThresholdsMethod withInProgressUpperBoundPercentage(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "inProgressUpperBoundPercentage");
    if (this.inProgressUpperBoundPercentage.equals(newValue)) return this;
    return new ImmutableSetBookmarksThresholdsMethod(
        this.queue,
        this.forced,
        newValue,
        this.inProgressLowerBoundMilliseconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetBookmarksThresholdsMethod#inProgressLowerBoundMilliseconds() inProgressLowerBoundMilliseconds} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inProgressLowerBoundMilliseconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetBookmarksThresholdsMethod withInProgressLowerBoundMilliseconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "inProgressLowerBoundMilliseconds");
    if (this.inProgressLowerBoundMilliseconds.equals(newValue)) return this;
    return new ImmutableSetBookmarksThresholdsMethod(
        this.queue,
        this.forced,
        this.inProgressUpperBoundPercentage,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetBookmarksThresholdsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetBookmarksThresholdsMethod
        && equalsByValue((ImmutableSetBookmarksThresholdsMethod) another);
  }

  private boolean equalsByValue(ImmutableSetBookmarksThresholdsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && inProgressUpperBoundPercentage.equals(another.inProgressUpperBoundPercentage)
        && inProgressLowerBoundMilliseconds.equals(another.inProgressLowerBoundMilliseconds);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code inProgressUpperBoundPercentage}, {@code inProgressLowerBoundMilliseconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + inProgressUpperBoundPercentage.hashCode();
    h += (h << 5) + inProgressLowerBoundMilliseconds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetBookmarksThresholdsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetBookmarksThresholdsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", inProgressUpperBoundPercentage=" + inProgressUpperBoundPercentage
        + ", inProgressLowerBoundMilliseconds=" + inProgressLowerBoundMilliseconds
        + "}";
  }

  /**
   * Creates immutable copy of {@link SetBookmarksThresholdsMethod},
   * shallow-copiing state of passed instance.
   * If instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetBookmarksThresholdsMethod instance
   */
  public static ImmutableSetBookmarksThresholdsMethod copyOf(SetBookmarksThresholdsMethod instance) {
    if (instance instanceof ImmutableSetBookmarksThresholdsMethod) {
      return (ImmutableSetBookmarksThresholdsMethod) instance;
    }
    return ImmutableSetBookmarksThresholdsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetBookmarksThresholdsMethod ImmutableSetBookmarksThresholdsMethod}.
   * <pre>
   * ImmutableSetBookmarksThresholdsMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetBookmarksThresholdsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetBookmarksThresholdsMethod#forced() forced}
   *    .inProgressUpperBoundPercentage(Integer) // required {@link SetBookmarksThresholdsMethod#inProgressUpperBoundPercentage() inProgressUpperBoundPercentage}
   *    .inProgressLowerBoundMilliseconds(Long) // required {@link SetBookmarksThresholdsMethod#inProgressLowerBoundMilliseconds() inProgressLowerBoundMilliseconds}
   *    .build();
   * </pre>
   * @return A new ImmutableSetBookmarksThresholdsMethod builder
   */
  public static ImmutableSetBookmarksThresholdsMethod.Builder builder() {
    return new ImmutableSetBookmarksThresholdsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetBookmarksThresholdsMethod ImmutableSetBookmarksThresholdsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetBookmarksThresholdsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_IN_PROGRESS_UPPER_BOUND_PERCENTAGE = 0x2L;
    private static final long INIT_BIT_IN_PROGRESS_LOWER_BOUND_MILLISECONDS = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private Integer inProgressUpperBoundPercentage;
    private Long inProgressLowerBoundMilliseconds;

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
     * Fill a builder with attribute values from the provided {@code SetBookmarksThresholdsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetBookmarksThresholdsMethod instance) {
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
      if (object instanceof SetBookmarksThresholdsMethod) {
        SetBookmarksThresholdsMethod instance = (SetBookmarksThresholdsMethod) object;
        inProgressUpperBoundPercentage(instance.inProgressUpperBoundPercentage());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        inProgressLowerBoundMilliseconds(instance.inProgressLowerBoundMilliseconds());
      }
    }

    /**
     * Initializes the value for the {@link SetBookmarksThresholdsMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetBookmarksThresholdsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetBookmarksThresholdsMethod#inProgressUpperBoundPercentage() inProgressUpperBoundPercentage} attribute.
     * @param inProgressUpperBoundPercentage The value for inProgressUpperBoundPercentage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "inProgressUpperBoundPercentage", required = true)
    public final Builder inProgressUpperBoundPercentage(Integer inProgressUpperBoundPercentage) {
      this.inProgressUpperBoundPercentage = Objects.requireNonNull(inProgressUpperBoundPercentage, "inProgressUpperBoundPercentage");
      initBits &= ~INIT_BIT_IN_PROGRESS_UPPER_BOUND_PERCENTAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetBookmarksThresholdsMethod#inProgressLowerBoundMilliseconds() inProgressLowerBoundMilliseconds} attribute.
     * @param inProgressLowerBoundMilliseconds The value for inProgressLowerBoundMilliseconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "inProgressLowerBoundMilliseconds", required = true)
    public final Builder inProgressLowerBoundMilliseconds(Long inProgressLowerBoundMilliseconds) {
      this.inProgressLowerBoundMilliseconds = Objects.requireNonNull(inProgressLowerBoundMilliseconds, "inProgressLowerBoundMilliseconds");
      initBits &= ~INIT_BIT_IN_PROGRESS_LOWER_BOUND_MILLISECONDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetBookmarksThresholdsMethod ImmutableSetBookmarksThresholdsMethod}.
     * @return An immutable instance of SetBookmarksThresholdsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetBookmarksThresholdsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetBookmarksThresholdsMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_IN_PROGRESS_UPPER_BOUND_PERCENTAGE) != 0) attributes.add("inProgressUpperBoundPercentage");
      if ((initBits & INIT_BIT_IN_PROGRESS_LOWER_BOUND_MILLISECONDS) != 0) attributes.add("inProgressLowerBoundMilliseconds");
      return "Cannot build SetBookmarksThresholdsMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated Do not use this class, for serialization purposes only!
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetBookmarksThresholdsMethod", generator = "Immutables")
  public static final class Json extends SetBookmarksThresholdsMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Integer _inProgressUpperBoundPercentage;
    @JsonIgnore
    Long _inProgressLowerBoundMilliseconds;
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(value = "inProgressUpperBoundPercentage", required = true)
    public void setInProgressUpperBoundPercentage(Integer inProgressUpperBoundPercentage) {
      this._inProgressUpperBoundPercentage = inProgressUpperBoundPercentage;
    }
    @JsonProperty(value = "inProgressLowerBoundMilliseconds", required = true)
    public void setInProgressLowerBoundMilliseconds(Long inProgressLowerBoundMilliseconds) {
      this._inProgressLowerBoundMilliseconds = inProgressLowerBoundMilliseconds;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Integer inProgressUpperBoundPercentage() { throw new UnsupportedOperationException(); }
    @Override
    public Long inProgressLowerBoundMilliseconds() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for serialization purposes only!
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetBookmarksThresholdsMethod fromJson(Json json) {
    ImmutableSetBookmarksThresholdsMethod.Builder builder = ImmutableSetBookmarksThresholdsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._inProgressUpperBoundPercentage != null) {
      builder.inProgressUpperBoundPercentage(json._inProgressUpperBoundPercentage);
    }
    if (json._inProgressLowerBoundMilliseconds != null) {
      builder.inProgressLowerBoundMilliseconds(json._inProgressLowerBoundMilliseconds);
    }
    return builder.build();
  }
}
