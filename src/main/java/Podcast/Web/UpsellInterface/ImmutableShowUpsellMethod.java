package Podcast.Web.UpsellInterface;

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
 * Immutable implementation of {@link ShowUpsellMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableShowUpsellMethod.builder()}.
 */
@Generated(from = "ShowUpsellMethod", generator = "Immutables")
public final class ImmutableShowUpsellMethod extends ShowUpsellMethod {
  private final Queue queue;
  private final Boolean forced;
  private final UpsellTriggerType trigger;
  private final String redirectDeeplinkUrl;

  private ImmutableShowUpsellMethod(Builder builder) {
    this.queue = builder.queue;
    this.trigger = builder.trigger;
    this.redirectDeeplinkUrl = builder.redirectDeeplinkUrl;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      java.util.Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableShowUpsellMethod(
      Queue queue,
      Boolean forced,
      UpsellTriggerType trigger,
      String redirectDeeplinkUrl) {
    this.queue = queue;
    this.forced = forced;
    this.trigger = trigger;
    this.redirectDeeplinkUrl = redirectDeeplinkUrl;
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
   * @return The value of the {@code trigger} attribute
   */
  @JsonProperty("trigger") 
  @Override
  public UpsellTriggerType trigger() {
    return trigger;
  }

  /**
   * @return The value of the {@code redirectDeeplinkUrl} attribute
   */
  @JsonProperty("redirectDeeplinkUrl") 
  @Override
  public String redirectDeeplinkUrl() {
    return redirectDeeplinkUrl;
  }

  /**
   * Copy the current immutable object with a new value for the {@code queue} attribute.
   * @param queue A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowUpsellMethod withQueue(Queue queue) {
    if (this.queue == queue) return this;
    Objects.requireNonNull(queue, "queue");
    return new ImmutableShowUpsellMethod(queue, this.forced, this.trigger, this.redirectDeeplinkUrl);
  }

  /**
   * Copy the current immutable object with a new value for the {@code forced} attribute.
   * @param forced A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowUpsellMethod withForced(Boolean forced) {
    Objects.requireNonNull(forced, "forced");
    if (this.forced.equals(forced)) return this;
    return new ImmutableShowUpsellMethod(this.queue, forced, this.trigger, this.redirectDeeplinkUrl);
  }

  /**
   * Copy the current immutable object with a new value for the {@code trigger} attribute.
   * @param trigger A new value for trigger (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowUpsellMethod withTrigger(UpsellTriggerType trigger) {
    if (this.trigger == trigger) return this;
    return new ImmutableShowUpsellMethod(this.queue, this.forced, trigger, this.redirectDeeplinkUrl);
  }

  /**
   * Copy the current immutable object with a new value for the {@code redirectDeeplinkUrl} attribute.
   * @param redirectDeeplinkUrl A new value for redirectDeeplinkUrl (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowUpsellMethod withRedirectDeeplinkUrl(String redirectDeeplinkUrl) {
    if (Objects.equals(this.redirectDeeplinkUrl, redirectDeeplinkUrl)) return this;
    return new ImmutableShowUpsellMethod(this.queue, this.forced, this.trigger, redirectDeeplinkUrl);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShowUpsellMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShowUpsellMethod
        && equalsByValue((ImmutableShowUpsellMethod) another);
  }

  private boolean equalsByValue(ImmutableShowUpsellMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(trigger, another.trigger)
        && Objects.equals(redirectDeeplinkUrl, another.redirectDeeplinkUrl);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code trigger}, {@code redirectDeeplinkUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(trigger);
    h += (h << 5) + Objects.hashCode(redirectDeeplinkUrl);
    return h;
  }

  /**
   * Prints the immutable value {@code ShowUpsellMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ShowUpsellMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", trigger=" + trigger
        + ", redirectDeeplinkUrl=" + redirectDeeplinkUrl
        + "}";
  }

  /**
   * Internal Jackson serialization and deserialization "delegate" or "intermediate" type.
   */
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ShowUpsellMethod", generator = "Immutables")
  public static final class Json extends ShowUpsellMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore UpsellTriggerType _trigger;
    @JsonIgnore String _redirectDeeplinkUrl;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public UpsellTriggerType trigger() { throw new UnsupportedOperationException(); }

    @Override
    public String redirectDeeplinkUrl() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue") 
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced") 
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("trigger") 
    public void setTrigger(UpsellTriggerType trigger) {
      this._trigger = trigger;
    }

    @JsonProperty("redirectDeeplinkUrl") 
    public void setRedirectDeeplinkUrl(String redirectDeeplinkUrl) {
      this._redirectDeeplinkUrl = redirectDeeplinkUrl;
    }

  }

  /**
   * Builds an instance from the Jackson delegate.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableShowUpsellMethod fromJson(Json json) {
    ImmutableShowUpsellMethod.Builder builder = ImmutableShowUpsellMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._trigger != null) {
      builder.trigger(json._trigger);
    }
    if (json._redirectDeeplinkUrl != null) {
      builder.redirectDeeplinkUrl(json._redirectDeeplinkUrl);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ShowUpsellMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ShowUpsellMethod instance
   */
  public static ImmutableShowUpsellMethod copyOf(ShowUpsellMethod instance) {
    if (instance instanceof ImmutableShowUpsellMethod) {
      return (ImmutableShowUpsellMethod) instance;
    }
    return ImmutableShowUpsellMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableShowUpsellMethod ImmutableShowUpsellMethod}.
   * <pre>
   * ImmutableShowUpsellMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ShowUpsellMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ShowUpsellMethod#forced() forced}
   *    .trigger(Podcast.Web.UpsellInterface.UpsellTriggerType | null) // nullable {@link ShowUpsellMethod#trigger() trigger}
   *    .redirectDeeplinkUrl(String | null) // nullable {@link ShowUpsellMethod#redirectDeeplinkUrl() redirectDeeplinkUrl}
   *    .build();
   * </pre>
   * @return A new ShowUpsellMethod builder
   */
  public static ImmutableShowUpsellMethod.Builder builder() {
    return new ImmutableShowUpsellMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShowUpsellMethod ImmutableShowUpsellMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShowUpsellMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private UpsellTriggerType trigger;
    private String redirectDeeplinkUrl;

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
     * Fill a builder with attribute values from the provided {@code ShowUpsellMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShowUpsellMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // bit 0x1 marks forced as copied, bit 0x2 marks queue as copied
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ShowUpsellMethod) {
        ShowUpsellMethod instance = (ShowUpsellMethod) object;
        String redirectDeeplinkUrl = instance.redirectDeeplinkUrl();
        if (redirectDeeplinkUrl != null) {
          redirectDeeplinkUrl(redirectDeeplinkUrl);
        }
        UpsellTriggerType trigger = instance.trigger();
        if (trigger != null) {
          trigger(trigger);
        }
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
     * Initializes the value for the {@link ShowUpsellMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ShowUpsellMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced") 
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ShowUpsellMethod#trigger() trigger} attribute.
     * @param trigger The value for trigger (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("trigger") 
    public final Builder trigger(UpsellTriggerType trigger) {
      this.trigger = trigger;
      return this;
    }

    /**
     * Initializes the value for the {@link ShowUpsellMethod#redirectDeeplinkUrl() redirectDeeplinkUrl} attribute.
     * @param redirectDeeplinkUrl The value for redirectDeeplinkUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("redirectDeeplinkUrl") 
    public final Builder redirectDeeplinkUrl(String redirectDeeplinkUrl) {
      this.redirectDeeplinkUrl = redirectDeeplinkUrl;
      return this;
    }

    /**
     * Builds a new {@link ImmutableShowUpsellMethod ImmutableShowUpsellMethod}.
     * @return An immutable instance of ShowUpsellMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShowUpsellMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShowUpsellMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ShowUpsellMethod, some of required attributes are not set " + attributes;
    }
  }
}
