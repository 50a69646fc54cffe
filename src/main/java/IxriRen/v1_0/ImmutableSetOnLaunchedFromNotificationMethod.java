package IxriRen.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SetOnLaunchedFromNotificationMethod", generator = "Immutables")
public final class ImmutableSetOnLaunchedFromNotificationMethod
  extends SetOnLaunchedFromNotificationMethod
{
  private final Queue queue;
  private final List<Method> onLaunchedFromNotification;
  private final Boolean forced;

  private ImmutableSetOnLaunchedFromNotificationMethod(ImmutableSetOnLaunchedFromNotificationMethod.Builder builder)
  {
    this.queue = builder.queue;
    this.onLaunchedFromNotification = ImmutableSetOnLaunchedFromNotificationMethod.createUnmodifiableList(true, builder.onLaunchedFromNotification);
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

  private ImmutableSetOnLaunchedFromNotificationMethod(Queue queue, List<Method> onLaunchedFromNotification, Boolean forced)
  {
    this.queue = queue;
    this.onLaunchedFromNotification = onLaunchedFromNotification;
    this.forced = forced;
  }

  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue()
  {
    return queue;
  }

  @JsonProperty("onLaunchedFromNotification")
  @Override
  public List<Method> onLaunchedFromNotification()
  {
    return onLaunchedFromNotification;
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
  public final ImmutableSetOnLaunchedFromNotificationMethod withQueue(Queue value)
  {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetOnLaunchedFromNotificationMethod(newValue, onLaunchedFromNotification, forced);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#onLaunchedFromNotification() onLaunchedFromNotification}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOnLaunchedFromNotificationMethod withOnLaunchedFromNotification(Method... elements)
  {
    List<Method> newValue = ImmutableSetOnLaunchedFromNotificationMethod.createUnmodifiableList(false, ImmutableSetOnLaunchedFromNotificationMethod.createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetOnLaunchedFromNotificationMethod(queue, newValue, forced);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#onLaunchedFromNotification() onLaunchedFromNotification}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLaunchedFromNotification elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOnLaunchedFromNotificationMethod withOnLaunchedFromNotification(Iterable<? extends Method> elements)
  {
    if (this.onLaunchedFromNotification == elements) return this;
    List<Method> newValue = ImmutableSetOnLaunchedFromNotificationMethod.createUnmodifiableList(false, ImmutableSetOnLaunchedFromNotificationMethod.createSafeList(elements, true, false));
    return new ImmutableSetOnLaunchedFromNotificationMethod(queue, newValue, forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new forced value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetOnLaunchedFromNotificationMethod withForced(Boolean value)
  {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetOnLaunchedFromNotificationMethod(queue, onLaunchedFromNotification, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetOnLaunchedFromNotificationMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableSetOnLaunchedFromNotificationMethod
        && equalsByValue((ImmutableSetOnLaunchedFromNotificationMethod) another);
  }

  private boolean equalsByValue(ImmutableSetOnLaunchedFromNotificationMethod another)
  {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && onLaunchedFromNotification.equals(another.onLaunchedFromNotification);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onLaunchedFromNotification}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + onLaunchedFromNotification.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetOnLaunchedFromNotificationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "SetOnLaunchedFromNotificationMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", onLaunchedFromNotification=" + onLaunchedFromNotification
        + "}";
  }

  /**
   * Construct a new immutable {@code SetOnLaunchedFromNotificationMethod} instance. Use {@link IxriRen.v1_0.ImmutableSetOnLaunchedFromNotificationMethod#builder()} to create the immutable builder.
   * The JsonCreator delegating constructor is invoked through the deserialization logic provided by Jackson.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of SetOnLaunchedFromNotificationMethod
   * @deprecated This factory method acts as a constructor for Jackson deserialization
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetOnLaunchedFromNotificationMethod fromJson(ImmutableSetOnLaunchedFromNotificationMethod.Json json)
  {
    ImmutableSetOnLaunchedFromNotificationMethod.Builder builder = ImmutableSetOnLaunchedFromNotificationMethod.builder();
    if (json._queue != null)
    {
      builder.queue(json._queue);
    }
    if (json._forced != null)
    {
      builder.forced(json._forced);
    }
    if (json._onLaunchedFromNotification != null)
    {
      builder.addAllOnLaunchedFromNotification(json._onLaunchedFromNotification);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetOnLaunchedFromNotificationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetOnLaunchedFromNotificationMethod instance
   */
  public static ImmutableSetOnLaunchedFromNotificationMethod copyOf(SetOnLaunchedFromNotificationMethod instance)
  {
    if (instance instanceof ImmutableSetOnLaunchedFromNotificationMethod)
    {
      return (ImmutableSetOnLaunchedFromNotificationMethod) instance;
    }
    return ImmutableSetOnLaunchedFromNotificationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link IxriRen.v1_0.ImmutableSetOnLaunchedFromNotificationMethod ImmutableSetOnLaunchedFromNotificationMethod}.
   * <pre>
   * ImmutableSetOnLaunchedFromNotificationMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#queue() queue}
   *    .addOnLaunchedFromNotification|addAllOnLaunchedFromNotification(CoreInterface.v1_0.Method) // {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#onLaunchedFromNotification() onLaunchedFromNotification} elements
   *    .forced(Boolean) // optional {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableSetOnLaunchedFromNotificationMethod builder
   */
  public static ImmutableSetOnLaunchedFromNotificationMethod.Builder builder()
  {
    return new ImmutableSetOnLaunchedFromNotificationMethod.Builder();
  }

  /**
   * Builds instances of type {@link IxriRen.v1_0.ImmutableSetOnLaunchedFromNotificationMethod ImmutableSetOnLaunchedFromNotificationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetOnLaunchedFromNotificationMethod", generator = "Immutables")
  public static final class Builder
  {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private List<Method> onLaunchedFromNotification = new ArrayList<Method>();
    private Boolean forced;

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetOnLaunchedFromNotificationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * {@code Iterable} attribute values will be added to the respective collection or map.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSetOnLaunchedFromNotificationMethod.Builder from(SetOnLaunchedFromNotificationMethod instance)
    {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * {@code Iterable} attribute values will be added to the respective collection or map.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSetOnLaunchedFromNotificationMethod.Builder from(Method instance)
    {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object)
    {
      long bits = 0;
      if (object instanceof SetOnLaunchedFromNotificationMethod)
      {
        SetOnLaunchedFromNotificationMethod instance = (SetOnLaunchedFromNotificationMethod) object;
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
        addAllOnLaunchedFromNotification(instance.onLaunchedFromNotification());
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
    public final ImmutableSetOnLaunchedFromNotificationMethod.Builder queue(Queue queue)
    {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Adds one element to {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#onLaunchedFromNotification() onLaunchedFromNotification} list.
     * @param element A onLaunchedFromNotification element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSetOnLaunchedFromNotificationMethod.Builder addOnLaunchedFromNotification(Method element)
    {
      this.onLaunchedFromNotification.add(Objects.requireNonNull(element, "onLaunchedFromNotification element"));
      return this;
    }

    /**
     * Adds elements to {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#onLaunchedFromNotification() onLaunchedFromNotification} list.
     * @param elements An array of onLaunchedFromNotification elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSetOnLaunchedFromNotificationMethod.Builder addOnLaunchedFromNotification(Method... elements)
    {
      for (Method element : elements)
      {
        this.onLaunchedFromNotification.add(Objects.requireNonNull(element, "onLaunchedFromNotification element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#onLaunchedFromNotification() onLaunchedFromNotification} list.
     * @param elements An iterable of onLaunchedFromNotification elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLaunchedFromNotification")
    public final ImmutableSetOnLaunchedFromNotificationMethod.Builder onLaunchedFromNotification(Iterable<? extends Method> elements)
    {
      this.onLaunchedFromNotification.clear();
      return addAllOnLaunchedFromNotification(elements);
    }

    /**
     * Adds elements to {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#onLaunchedFromNotification() onLaunchedFromNotification} list.
     * @param elements An iterable of onLaunchedFromNotification elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSetOnLaunchedFromNotificationMethod.Builder addAllOnLaunchedFromNotification(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onLaunchedFromNotification.add(Objects.requireNonNull(element, "onLaunchedFromNotification element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IxriRen.v1_0.SetOnLaunchedFromNotificationMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final ImmutableSetOnLaunchedFromNotificationMethod.Builder forced(Boolean forced)
    {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link IxriRen.v1_0.ImmutableSetOnLaunchedFromNotificationMethod ImmutableSetOnLaunchedFromNotificationMethod}.
     * @return An immutable instance of SetOnLaunchedFromNotificationMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetOnLaunchedFromNotificationMethod build()
    {
      if (this.initBits != 0) throw new IllegalStateException(formatRequiredAttributesMessage());
      return new ImmutableSetOnLaunchedFromNotificationMethod(this);
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetOnLaunchedFromNotificationMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON bind data structure, which acts as a proxy on {@code SetOnLaunchedFromNotificationMethod} abstract type.
   * @deprecated This class is an intrinsic part of Jackson deserialization and should not be used outside of it.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetOnLaunchedFromNotificationMethod", generator = "Immutables")
  public static final class Json
    extends SetOnLaunchedFromNotificationMethod
  {
    @JsonIgnore Queue _queue;
    @JsonIgnore List<Method> _onLaunchedFromNotification = Collections.emptyList();
    @JsonIgnore Boolean _forced;

    public Json()
    {
    }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue)
    {
      this._queue = queue;
    }

    @JsonProperty("onLaunchedFromNotification")
    public void setOnLaunchedFromNotification(List<Method> onLaunchedFromNotification)
    {
      this._onLaunchedFromNotification = onLaunchedFromNotification;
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
    public List<Method> onLaunchedFromNotification()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public Boolean forced()
    {
      throw new UnsupportedOperationException();
    }
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
  {
    switch(list.size())
    {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
          if (clone)
          {
            return Collections.unmodifiableList(new ArrayList<T>(list));
          }
          else
          {
            if (list instanceof ArrayList<?>)
            {
              ((ArrayList<?>) list).trimToSize();
            }
            return Collections.unmodifiableList(list);
          }
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
  {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>)
    {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    }
    else
    {
      list = new ArrayList<T>();
    }
    for (T element : iterable)
    {
      if (!skipNulls || element != null)
      {
        if (checkNulls) Objects.requireNonNull(element, "element");
        list.add(element);
      }
    }
    return list;
  }
}
