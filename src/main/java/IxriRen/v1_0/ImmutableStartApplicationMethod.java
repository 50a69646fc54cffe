package IxriRen.v1_0;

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

@Generated(from = "StartApplicationMethod", generator = "Immutables")
public final class ImmutableStartApplicationMethod
  extends StartApplicationMethod
{
  private final Queue queue;
  private final Boolean forced;

  private ImmutableStartApplicationMethod(ImmutableStartApplicationMethod.Builder builder)
  {
    this.queue = builder.queue;
    if (builder.forced != null)
    {
      this.forced = builder.forced;
    }
    else
    {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableStartApplicationMethod(Queue queue, Boolean forced)
  {
    this.queue = queue;
    this.forced = forced;
  }

  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue()
  {
    return queue;
  }

  @JsonProperty("forced")
  @Override
  public Boolean forced()
  {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Method#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStartApplicationMethod withQueue(Queue value)
  {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableStartApplicationMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IxriRen.v1_0.StartApplicationMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new forced value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStartApplicationMethod withForced(Boolean value)
  {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableStartApplicationMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStartApplicationMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableStartApplicationMethod
        && equalsByValue((ImmutableStartApplicationMethod) another);
  }

  private boolean equalsByValue(ImmutableStartApplicationMethod another)
  {
    return queue.equals(another.queue)
        && forced.equals(another.forced);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StartApplicationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "StartApplicationMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Construct a new immutable {@code StartApplicationMethod} instance. Use {@link IxriRen.v1_0.ImmutableStartApplicationMethod#builder()} to create the immutable builder.
   * The JsonCreator delegating constructor is invoked through the deserialization logic provided by Jackson.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of StartApplicationMethod
   * @deprecated This factory method acts as a constructor for Jackson deserialization
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStartApplicationMethod fromJson(ImmutableStartApplicationMethod.Json json)
  {
    ImmutableStartApplicationMethod.Builder builder = ImmutableStartApplicationMethod.builder();
    if (json._queue != null)
    {
      builder.queue(json._queue);
    }
    if (json._forced != null)
    {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link StartApplicationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StartApplicationMethod instance
   */
  public static ImmutableStartApplicationMethod copyOf(StartApplicationMethod instance)
  {
    if (instance instanceof ImmutableStartApplicationMethod)
    {
      return (ImmutableStartApplicationMethod) instance;
    }
    return ImmutableStartApplicationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link IxriRen.v1_0.ImmutableStartApplicationMethod ImmutableStartApplicationMethod}.
   * <pre>
   * ImmutableStartApplicationMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link IxriRen.v1_0.StartApplicationMethod#queue() queue}
   *    .forced(Boolean) // optional {@link IxriRen.v1_0.StartApplicationMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableStartApplicationMethod builder
   */
  public static ImmutableStartApplicationMethod.Builder builder()
  {
    return new ImmutableStartApplicationMethod.Builder();
  }

  /**
   * Builds instances of type {@link IxriRen.v1_0.ImmutableStartApplicationMethod ImmutableStartApplicationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StartApplicationMethod", generator = "Immutables")
  public static final class Builder
  {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StartApplicationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableStartApplicationMethod.Builder from(StartApplicationMethod instance)
    {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableStartApplicationMethod.Builder from(Method instance)
    {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object)
    {
      long bits = 0;
      if (object instanceof StartApplicationMethod)
      {
        StartApplicationMethod instance = (StartApplicationMethod) object;
        if ((bits & 0x1L) == 0)
        {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0)
        {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
      if (object instanceof Method)
      {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0)
        {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0)
        {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link CoreInterface.v1_0.Method#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final ImmutableStartApplicationMethod.Builder queue(Queue queue)
    {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link IxriRen.v1_0.StartApplicationMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final ImmutableStartApplicationMethod.Builder forced(Boolean forced)
    {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link IxriRen.v1_0.ImmutableStartApplicationMethod ImmutableStartApplicationMethod}.
     * @return An immutable instance of StartApplicationMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStartApplicationMethod build()
    {
      if (this.initBits != 0) throw new IllegalStateException(formatRequiredAttributesMessage());
      return new ImmutableStartApplicationMethod(this);
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build StartApplicationMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON bind data structure, which acts as a proxy on {@code StartApplicationMethod} abstract type.
   * @deprecated This class is an intrinsic part of Jackson deserialization and should not be used outside of it.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "StartApplicationMethod", generator = "Immutables")
  public static final class Json
    extends StartApplicationMethod
  {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

    public Json()
    {
    }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue)
    {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced)
    {
      this._forced = forced;
    }

    @Override
    public Queue queue()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public Boolean forced()
    {
      throw new UnsupportedOperationException();
    }
  }
}
