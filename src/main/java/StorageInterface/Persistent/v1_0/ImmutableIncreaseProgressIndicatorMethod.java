package StorageInterface.Persistent.v1_0;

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

@Generated(from = "IncreaseProgressIndicatorMethod", generator = "Immutables")
public final class ImmutableIncreaseProgressIndicatorMethod
    extends IncreaseProgressIndicatorMethod {
  private final Queue queue;
  private final Boolean forced;
  private final CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType;
  private final String id;
  private final Double progressIncrease;

  private ImmutableIncreaseProgressIndicatorMethod(ImmutableIncreaseProgressIndicatorMethod.Builder builder) {
    this.queue = builder.queue;
    this.progressType = builder.progressType;
    this.id = builder.id;
    this.progressIncrease = builder.progressIncrease;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableIncreaseProgressIndicatorMethod(
      Queue queue,
      Boolean forced,
      CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType,
      String id,
      Double progressIncrease) {
    this.queue = queue;
    this.forced = forced;
    this.progressType = progressType;
    this.id = id;
    this.progressIncrease = progressIncrease;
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

  @JsonProperty(required = true, value = "progressType")
  @Override
  public CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType() {
    return progressType;
  }

  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(required = true, value = "progressIncrease")
  @Override
  public Double progressIncrease() {
    return progressIncrease;
  }

  public final ImmutableIncreaseProgressIndicatorMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableIncreaseProgressIndicatorMethod(newValue, this.forced, this.progressType, this.id, this.progressIncrease);
  }

  public final ImmutableIncreaseProgressIndicatorMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableIncreaseProgressIndicatorMethod(this.queue, newValue, this.progressType, this.id, this.progressIncrease);
  }

  public final ImmutableIncreaseProgressIndicatorMethod withProgressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType value) {
    if (this.progressType == value) return this;
    CreateProgressIndicatorInstanceMethod.ProgressIndicatorType newValue = Objects.requireNonNull(value, "progressType");
    return new ImmutableIncreaseProgressIndicatorMethod(this.queue, this.forced, newValue, this.id, this.progressIncrease);
  }

  public final ImmutableIncreaseProgressIndicatorMethod withId(String value) {
    if (this.id.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "id");
    return new ImmutableIncreaseProgressIndicatorMethod(this.queue, this.forced, this.progressType, newValue, this.progressIncrease);
  }

  public final ImmutableIncreaseProgressIndicatorMethod withProgressIncrease(Double value) {
    if (this.progressIncrease.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "progressIncrease");
    return new ImmutableIncreaseProgressIndicatorMethod(this.queue, this.forced, this.progressType, this.id, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableIncreaseProgressIndicatorMethod
        && equalsByValue((ImmutableIncreaseProgressIndicatorMethod) another);
  }

  private boolean equalsByValue(ImmutableIncreaseProgressIndicatorMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && progressType.equals(another.progressType)
        && id.equals(another.id)
        && progressIncrease.equals(another.progressIncrease);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code progressType}, {@code id}, {@code progressIncrease}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + progressType.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + progressIncrease.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "IncreaseProgressIndicatorMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", progressType=" + progressType
        + ", id=" + id
        + ", progressIncrease=" + progressIncrease
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "IncreaseProgressIndicatorMethod", generator = "Immutables")
  public static final class Json extends IncreaseProgressIndicatorMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    CreateProgressIndicatorInstanceMethod.ProgressIndicatorType _progressType;
    @JsonIgnore
    String _id;
    @JsonIgnore
    Double _progressIncrease;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "progressType")
    public void setProgressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType) {
      this._progressType = progressType;
    }

    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty(required = true, value = "progressIncrease")
    public void setProgressIncrease(Double progressIncrease) {
      this._progressIncrease = progressIncrease;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public Double progressIncrease() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable copy of a {@link IncreaseProgressIndicatorMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable IncreaseProgressIndicatorMethod instance
   */
  public static ImmutableIncreaseProgressIndicatorMethod copyOf(IncreaseProgressIndicatorMethod instance) {
    if (instance instanceof ImmutableIncreaseProgressIndicatorMethod) {
      return (ImmutableIncreaseProgressIndicatorMethod) instance;
    }
    return ImmutableIncreaseProgressIndicatorMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableIncreaseProgressIndicatorMethod ImmutableIncreaseProgressIndicatorMethod}.
   * <pre>
   * ImmutableIncreaseProgressIndicatorMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link IncreaseProgressIndicatorMethod#queue() queue}
   *    .forced(Boolean) // optional {@link IncreaseProgressIndicatorMethod#forced() forced}
   *    .progressType(StorageInterface.Persistent.v1_0.CreateProgressIndicatorInstanceMethod.ProgressIndicatorType) // required {@link IncreaseProgressIndicatorMethod#progressType() progressType}
   *    .id(String) // required {@link IncreaseProgressIndicatorMethod#id() id}
   *    .progressIncrease(Double) // required {@link IncreaseProgressIndicatorMethod#progressIncrease() progressIncrease}
   *    .build();
   * </pre>
   * @return A new ImmutableIncreaseProgressIndicatorMethod builder
   */
  public static ImmutableIncreaseProgressIndicatorMethod.Builder builder() {
    return new ImmutableIncreaseProgressIndicatorMethod.Builder();
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableIncreaseProgressIndicatorMethod fromJson(Json json) {
    ImmutableIncreaseProgressIndicatorMethod.Builder builder = ImmutableIncreaseProgressIndicatorMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._progressType != null) {
      builder.progressType(json._progressType);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._progressIncrease != null) {
      builder.progressIncrease(json._progressIncrease);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableIncreaseProgressIndicatorMethod ImmutableIncreaseProgressIndicatorMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IncreaseProgressIndicatorMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_PROGRESS_TYPE = 0x2L;
    private static final long INIT_BIT_ID = 0x4L;
    private static final long INIT_BIT_PROGRESS_INCREASE = 0x8L;
    private long initBits = 0xfL;

    private Queue queue;
    private Boolean forced;
    private CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType;
    private String id;
    private Double progressIncrease;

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
     * Fill a builder with attribute values from the provided {@code IncreaseProgressIndicatorMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(IncreaseProgressIndicatorMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof IncreaseProgressIndicatorMethod) {
        IncreaseProgressIndicatorMethod instance = (IncreaseProgressIndicatorMethod) object;
        progressType(instance.progressType());
        id(instance.id());
        progressIncrease(instance.progressIncrease());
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
     * Initializes the value for the {@link IncreaseProgressIndicatorMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link IncreaseProgressIndicatorMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link IncreaseProgressIndicatorMethod#progressType() progressType} attribute.
     * @param progressType The value for progressType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "progressType")
    public final Builder progressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType) {
      this.progressType = Objects.requireNonNull(progressType, "progressType");
      initBits &= ~INIT_BIT_PROGRESS_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link IncreaseProgressIndicatorMethod#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IncreaseProgressIndicatorMethod#progressIncrease() progressIncrease} attribute.
     * @param progressIncrease The value for progressIncrease 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "progressIncrease")
    public final Builder progressIncrease(Double progressIncrease) {
      this.progressIncrease = Objects.requireNonNull(progressIncrease, "progressIncrease");
      initBits &= ~INIT_BIT_PROGRESS_INCREASE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableIncreaseProgressIndicatorMethod ImmutableIncreaseProgressIndicatorMethod}.
     * @return An immutable instance of IncreaseProgressIndicatorMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableIncreaseProgressIndicatorMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableIncreaseProgressIndicatorMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_PROGRESS_TYPE) != 0) attributes.add("progressType");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PROGRESS_INCREASE) != 0) attributes.add("progressIncrease");
      return "Cannot build IncreaseProgressIndicatorMethod, some of required attributes are not set " + attributes;
    }
  }
}
