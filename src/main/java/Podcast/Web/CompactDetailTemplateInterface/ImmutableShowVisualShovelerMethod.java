package Podcast.Web.CompactDetailTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualShovelerWidgetElement;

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
 * Immutable implementation of {@link ShowVisualShovelerMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableShowVisualShovelerMethod.builder()}.
 */
@Generated(from = "ShowVisualShovelerMethod", generator = "Immutables")
public final class ImmutableShowVisualShovelerMethod
    extends ShowVisualShovelerMethod
{

  private final Queue queue;
  private final Boolean forced;
  private final VisualShovelerWidgetElement visualShoveler;

  private ImmutableShowVisualShovelerMethod(
      Queue queue,
      Boolean forced,
      VisualShovelerWidgetElement visualShoveler
  ) {
    this.queue = queue;
    this.forced = forced;
    this.visualShoveler = visualShoveler;
  }

  private ImmutableShowVisualShovelerMethod(Builder builder)
  {
    this.queue = builder.queue;
    this.visualShoveler = builder.visualShoveler;
    if (builder.forced != null)
    {
      this.forced = builder
          .forced;
    } else
    {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  @JsonProperty ("forced") @Override public Boolean forced()
  {
    return forced;
  }

  @JsonProperty (value = "queue", required = true) @Override public Queue queue()
  {
    return queue;
  }

  @JsonProperty (value = "visualShoveler", required = true) @Override public VisualShovelerWidgetElement visualShoveler()
  {
    return visualShoveler;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowVisualShovelerMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableShowVisualShovelerMethod withForced(Boolean value)
  {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue))
    {
      return this;
    }
    return new ImmutableShowVisualShovelerMethod(queue, newValue, visualShoveler);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowVisualShovelerMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableShowVisualShovelerMethod withQueue(Queue value)
  {
    if (this.queue == value)
    {
      return this;
    }
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableShowVisualShovelerMethod(newValue, this.forced, this.visualShoveler);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowVisualShovelerMethod#visualShoveler() visualShoveler} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for visualShoveler
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableShowVisualShovelerMethod withVisualShoveler(VisualShovelerWidgetElement value)
  {
    if (this.visualShoveler == value)
    {
      return this;
    }
    VisualShovelerWidgetElement newValue = Objects.requireNonNull(value, "visualShoveler");
    return new ImmutableShowVisualShovelerMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShowVisualShovelerMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another)
    {
      return true;
    }
    return another instanceof ImmutableShowVisualShovelerMethod
        && equalsByValue((ImmutableShowVisualShovelerMethod) another);
  }

  private boolean equalsByValue(ImmutableShowVisualShovelerMethod another)
  {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && visualShoveler.equals(another.visualShoveler);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code visualShoveler}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 177573;
    h = h + queue.hashCode();
    h = h * 33 + forced.hashCode();
    h = h * 33 + visualShoveler.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ShowVisualShovelerMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "ShowVisualShovelerMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", visualShoveler=" + visualShoveler
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "ShowVisualShovelerMethod", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends ShowVisualShovelerMethod
  {
    @JsonIgnore Boolean _forced;
    @JsonIgnore Queue _queue;
    @JsonIgnore VisualShovelerWidgetElement _visualShoveler;

    @JsonProperty ("forced")
    public void setForced(Boolean forced)
    {
      this._forced = forced;
    }

    @JsonProperty (value = "queue", required = true)
    public void setQueue(Queue queue)
    {
      this._queue = queue;
    }

    @JsonProperty (value = "visualShoveler", required = true)
    public void setVisualShoveler(VisualShovelerWidgetElement visualShoveler)
    {
      this._visualShoveler = visualShoveler;
    }

    @Override
    public Boolean forced()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public Queue queue()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public VisualShovelerWidgetElement visualShoveler()
    {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableShowVisualShovelerMethod fromJson(Json json)
  {
    ImmutableShowVisualShovelerMethod.Builder builder = ImmutableShowVisualShovelerMethod.builder();
    if (json._queue != null)
    {
      builder.queue(json._queue);
    }
    if (json._forced != null)
    {
      builder.forced(json._forced);
    }
    if (json._visualShoveler != null)
    {
      builder.visualShoveler(json._visualShoveler);
    }
    return builder.build();
  }

  public static ImmutableShowVisualShovelerMethod copyOf(ShowVisualShovelerMethod instance)
  {
    if (instance instanceof ImmutableShowVisualShovelerMethod)
    {
      return (ImmutableShowVisualShovelerMethod) instance;
    }
    return builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableShowVisualShovelerMethod ImmutableShowVisualShovelerMethod}.
   * <pre>
   * ImmutableShowVisualShovelerMethod.builder()
   *    .forced(Boolean) // optional {@link ShowVisualShovelerMethod#forced() forced}
   *    .queue(Queue) // required {@link ShowVisualShovelerMethod#queue() queue}
   *    .visualShoveler(VisualShovelerWidgetElement) // required {@link ShowVisualShovelerMethod#visualShoveler() visualShoveler}
   *    .build();
   * </pre>
   * @return A new ImmutableShowVisualShovelerMethod builder
   */
  public static ImmutableShowVisualShovelerMethod.Builder builder()
  {
    return new ImmutableShowVisualShovelerMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShowVisualShovelerMethod ImmutableShowVisualShovelerMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShowVisualShovelerMethod", generator = "Immutables")
  public static final class Builder
  {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_VISUAL_SHOVELER = 0x2L;
    private long initBits = 0x3L;

    private Boolean forced;
    private Queue queue;
    private VisualShovelerWidgetElement visualShoveler;

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings ("unchecked")
    public final Builder from(Method instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ShowVisualShovelerMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings ("unchecked")
    public final Builder from(ShowVisualShovelerMethod instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object)
    {
      long bits = 0;
      if (object instanceof ShowVisualShovelerMethod)
      {
        ShowVisualShovelerMethod instance = (ShowVisualShovelerMethod) object;
        visualShoveler(instance.visualShoveler());
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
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
        }
      }
    }

    /**
     * Initializes the value for the {@link ShowVisualShovelerMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ShowVisualShovelerMethod#forced() forced}.</em>
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty ("forced")
    public final Builder forced(Boolean forced)
    {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ShowVisualShovelerMethod#queue() queue} attribute.
     * @param queue The value for queue
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty (value = "queue", required = true)
    public final Builder queue(Queue queue)
    {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link ShowVisualShovelerMethod#visualShoveler() visualShoveler} attribute.
     * @param visualShoveler The value for visualShoveler
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty (value = "visualShoveler", required = true)
    public final Builder visualShoveler(VisualShovelerWidgetElement visualShoveler)
    {
      this.visualShoveler = Objects.requireNonNull(visualShoveler, "visualShoveler");
      initBits &= ~INIT_BIT_VISUAL_SHOVELER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableShowVisualShovelerMethod ImmutableShowVisualShovelerMethod}.
     * @return An immutable instance of ShowVisualShovelerMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableShowVisualShovelerMethod build()
    {
      if (initBits != 0)
      {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShowVisualShovelerMethod(this);
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0)
      {
        attributes.add("queue");
      }
      if ((initBits & INIT_BIT_VISUAL_SHOVELER) != 0)
      {
        attributes.add("visualShoveler");
      }
      return "Cannot build ShowVisualShovelerMethod, some of required attributes are not set "
          + attributes;
    }
  }
}
