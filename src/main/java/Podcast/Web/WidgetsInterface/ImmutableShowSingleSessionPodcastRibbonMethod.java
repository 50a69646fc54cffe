package Podcast.Web.WidgetsInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface.RibbonNotificationElement;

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
 * Immutable implementation of {@link ShowSingleSessionPodcastRibbonMethod}.
 */
@SuppressWarnings("all")
@Generated(from = "ShowSingleSessionPodcastRibbonMethod", generator = "Immutables")
public final class ImmutableShowSingleSessionPodcastRibbonMethod extends ShowSingleSessionPodcastRibbonMethod {
  private final Queue queue;
  private final Boolean forced;
  private final RibbonNotificationElement ribbon;

  private ImmutableShowSingleSessionPodcastRibbonMethod(ImmutableShowSingleSessionPodcastRibbonMethod.Builder builder) {
    this.queue = builder.queue;
    this.ribbon = builder.ribbon;
    // Falls back to the default of the abstract value type when not set on the builder
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableShowSingleSessionPodcastRibbonMethod(
      Queue queue,
      Boolean forced,
      RibbonNotificationElement ribbon) {
    this.queue = queue;
    this.forced = forced;
    this.ribbon = ribbon;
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
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code ribbon} attribute
   */
  @JsonProperty("ribbon")
  @Override
  public RibbonNotificationElement ribbon() {
    return ribbon;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShowSingleSessionPodcastRibbonMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShowSingleSessionPodcastRibbonMethod
        && equalsByValue((ImmutableShowSingleSessionPodcastRibbonMethod) another);
  }

  private boolean equalsByValue(ImmutableShowSingleSessionPodcastRibbonMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(ribbon, another.ribbon);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code ribbon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(ribbon);
    return h;
  }

  /**
   * Prints the immutable value {@code ShowSingleSessionPodcastRibbonMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ShowSingleSessionPodcastRibbonMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", ribbon=" + ribbon
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowSingleSessionPodcastRibbonMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowSingleSessionPodcastRibbonMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableShowSingleSessionPodcastRibbonMethod(newValue, this.forced, this.ribbon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowSingleSessionPodcastRibbonMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowSingleSessionPodcastRibbonMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableShowSingleSessionPodcastRibbonMethod(this.queue, newValue, this.ribbon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowSingleSessionPodcastRibbonMethod#ribbon() ribbon} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ribbon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowSingleSessionPodcastRibbonMethod withRibbon(RibbonNotificationElement value) {
    if (this.ribbon == value) return this;
    return new ImmutableShowSingleSessionPodcastRibbonMethod(this.queue, this.forced, value);
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "ShowSingleSessionPodcastRibbonMethod", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends ShowSingleSessionPodcastRibbonMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    RibbonNotificationElement _ribbon;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("ribbon")
    public void setRibbon(RibbonNotificationElement ribbon) {
      this._ribbon = ribbon;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public RibbonNotificationElement ribbon() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableShowSingleSessionPodcastRibbonMethod fromJson(Json json) {
    ImmutableShowSingleSessionPodcastRibbonMethod.Builder builder = ImmutableShowSingleSessionPodcastRibbonMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._ribbon != null) {
      builder.ribbon(json._ribbon);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ShowSingleSessionPodcastRibbonMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ShowSingleSessionPodcastRibbonMethod instance
   */
  public static ImmutableShowSingleSessionPodcastRibbonMethod copyOf(ShowSingleSessionPodcastRibbonMethod instance) {
    if (instance instanceof ImmutableShowSingleSessionPodcastRibbonMethod) {
      return (ImmutableShowSingleSessionPodcastRibbonMethod) instance;
    }
    return ImmutableShowSingleSessionPodcastRibbonMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableShowSingleSessionPodcastRibbonMethod ImmutableShowSingleSessionPodcastRibbonMethod}.
   * @return A new ImmutableShowSingleSessionPodcastRibbonMethod builder
   */
  public static ImmutableShowSingleSessionPodcastRibbonMethod.Builder builder() {
    return new ImmutableShowSingleSessionPodcastRibbonMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShowSingleSessionPodcastRibbonMethod ImmutableShowSingleSessionPodcastRibbonMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShowSingleSessionPodcastRibbonMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private RibbonNotificationElement ribbon;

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
     * Fill a builder with attribute values from the provided {@code ShowSingleSessionPodcastRibbonMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShowSingleSessionPodcastRibbonMethod instance) {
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
      if (object instanceof ShowSingleSessionPodcastRibbonMethod) {
        ShowSingleSessionPodcastRibbonMethod instance = (ShowSingleSessionPodcastRibbonMethod) object;
        RibbonNotificationElement ribbonValue = instance.ribbon();
        if (ribbonValue != null) {
          ribbon(ribbonValue);
        }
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
     * Initializes the value for the {@link ShowSingleSessionPodcastRibbonMethod#queue() queue} attribute.
     * @param queue The value for queue
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link ShowSingleSessionPodcastRibbonMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ShowSingleSessionPodcastRibbonMethod#forced() forced}.</em>
     * @param forced The value for forced
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ShowSingleSessionPodcastRibbonMethod#ribbon() ribbon} attribute.
     * @param ribbon The value for ribbon (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("ribbon")
    public final Builder ribbon(RibbonNotificationElement ribbon) {
      this.ribbon = ribbon;
      return this;
    }

    /**
     * Builds a new {@link ImmutableShowSingleSessionPodcastRibbonMethod ImmutableShowSingleSessionPodcastRibbonMethod}.
     * @return An immutable instance of ShowSingleSessionPodcastRibbonMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShowSingleSessionPodcastRibbonMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShowSingleSessionPodcastRibbonMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ShowSingleSessionPodcastRibbonMethod, some of required attributes are not set " + attributes;
    }
  }
}
