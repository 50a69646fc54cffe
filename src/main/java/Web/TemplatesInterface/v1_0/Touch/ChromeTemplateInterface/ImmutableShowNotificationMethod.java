package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ShowNotificationMethod", generator = "Immutables")
public final class ImmutableShowNotificationMethod extends ShowNotificationMethod {
  private final Boolean forced;
  private final NotificationElement notification;
  private final Queue queue;

  private ImmutableShowNotificationMethod(Builder builder) {
    this.queue = builder.queue;
    this.notification = builder.notification;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableShowNotificationMethod(Queue queue, Boolean forced, NotificationElement notification) {
    this.queue = queue;
    this.forced = forced;
    this.notification = notification;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code notification} attribute
   */
  @Override
  @JsonProperty(required = true, value = "notification")
  public NotificationElement notification() {
    return notification;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowNotificationMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowNotificationMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableShowNotificationMethod(this.queue, newValue, this.notification);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowNotificationMethod#notification() notification} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for notification
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowNotificationMethod withNotification(NotificationElement value) {
    if (this.notification == value) return this;
    NotificationElement newValue = Objects.requireNonNull(value, "notification");
    return new ImmutableShowNotificationMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowNotificationMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowNotificationMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableShowNotificationMethod(newValue, this.forced, this.notification);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShowNotificationMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShowNotificationMethod
        && equalsByValue((ImmutableShowNotificationMethod) another);
  }

  private boolean equalsByValue(ImmutableShowNotificationMethod other) {
    return queue.equals(other.queue)
        && forced.equals(other.forced)
        && notification.equals(other.notification);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code notification}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + notification.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ShowNotificationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ShowNotificationMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", notification=" + notification
        + "}";
  }

  /**
   * Builds an instance from the values collected by Jackson in a {@link Json} holder.
   * @param json The deserialized holder
   * @return An immutable ShowNotificationMethod instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableShowNotificationMethod fromJson(Json json) {
    ImmutableShowNotificationMethod.Builder builder = ImmutableShowNotificationMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._notification != null) {
      builder.notification(json._notification);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ShowNotificationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ShowNotificationMethod instance
   */
  public static ImmutableShowNotificationMethod copyOf(ShowNotificationMethod instance) {
    if (instance instanceof ImmutableShowNotificationMethod) {
      return (ImmutableShowNotificationMethod) instance;
    }
    return ImmutableShowNotificationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableShowNotificationMethod ImmutableShowNotificationMethod}.
   * <pre>
   * ImmutableShowNotificationMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ShowNotificationMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ShowNotificationMethod#forced() forced}
   *    .notification(Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface.NotificationElement) // required {@link ShowNotificationMethod#notification() notification}
   *    .build();
   * </pre>
   * @return A new ImmutableShowNotificationMethod builder
   */
  public static ImmutableShowNotificationMethod.Builder builder() {
    return new ImmutableShowNotificationMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShowNotificationMethod ImmutableShowNotificationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShowNotificationMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_NOTIFICATION = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private NotificationElement notification;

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
     * Fill a builder with attribute values from the provided {@code ShowNotificationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShowNotificationMethod instance) {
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
      if (object instanceof ShowNotificationMethod) {
        ShowNotificationMethod instance = (ShowNotificationMethod) object;
        notification(instance.notification());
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
     * Initializes the value for the {@link ShowNotificationMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ShowNotificationMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ShowNotificationMethod#notification() notification} attribute.
     * @param notification The value for notification 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "notification")
    public final Builder notification(NotificationElement notification) {
      this.notification = Objects.requireNonNull(notification, "notification");
      initBits &= ~INIT_BIT_NOTIFICATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableShowNotificationMethod ImmutableShowNotificationMethod}.
     * @return An immutable instance of ShowNotificationMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShowNotificationMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShowNotificationMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_NOTIFICATION) != 0) attributes.add("notification");
      return "Cannot build ShowNotificationMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder into which Jackson deserializes {@link ShowNotificationMethod} values.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ShowNotificationMethod", generator = "Immutables")
  public static final class Json extends ShowNotificationMethod {
    @JsonIgnore Boolean _forced;
    @JsonIgnore NotificationElement _notification;
    @JsonIgnore Queue _queue;

    @Override
    public Boolean forced() {
      throw new UnsupportedOperationException();
    }

    @Override
    public NotificationElement notification() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Queue queue() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "notification")
    public void setNotification(NotificationElement notification) {
      this._notification = notification;
    }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
  }
}
