package Web.PageInterface.v1_0;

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
 * Immutable implementation of {@link RemoveItemFromWidgetByIdMethod}.
 * Use the builder {@link ImmutableRemoveItemFromWidgetByIdMethod#builder()} or
 * {@link #copyOf(RemoveItemFromWidgetByIdMethod)} to create instances.
 * @see RemoveItemFromWidgetByIdMethod
 */
@Generated(from = "RemoveItemFromWidgetByIdMethod", generator = "Immutables")
public final class ImmutableRemoveItemFromWidgetByIdMethod
    extends RemoveItemFromWidgetByIdMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String id;
  private final String widgetId;

  private ImmutableRemoveItemFromWidgetByIdMethod(
      Queue queue,
      Boolean forced,
      String id,
      String widgetId) {
    this.queue = queue;
    this.forced = forced;
    this.id = id;
    this.widgetId = widgetId;
  }

  private ImmutableRemoveItemFromWidgetByIdMethod(ImmutableRemoveItemFromWidgetByIdMethod.Builder builder) {
    this.queue = builder.queue;
    this.id = builder.id;
    this.widgetId = builder.widgetId;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private boolean equalsByValue(ImmutableRemoveItemFromWidgetByIdMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && id.equals(another.id)
        && widgetId.equals(another.widgetId);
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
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
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty(required = true, value = "widgetId")
  @Override
  public String widgetId() {
    return widgetId;
  }

  /**
   * Returns a copy with the given {@code forced} value, or this instance if the value is equal.
   */
  public final ImmutableRemoveItemFromWidgetByIdMethod withForced(Boolean forced) {
    Objects.requireNonNull(forced, "forced");
    if (this.forced.equals(forced)) return this;
    return new ImmutableRemoveItemFromWidgetByIdMethod(this.queue, forced, this.id, this.widgetId);
  }

  /**
   * Returns a copy with the given {@code id} value, or this instance if the value is equal.
   */
  public final ImmutableRemoveItemFromWidgetByIdMethod withId(String id) {
    Objects.requireNonNull(id, "id");
    if (this.id.equals(id)) return this;
    return new ImmutableRemoveItemFromWidgetByIdMethod(this.queue, this.forced, id, this.widgetId);
  }

  /**
   * Returns a copy with the given {@code queue} value, or this instance if it is the same reference.
   */
  public final ImmutableRemoveItemFromWidgetByIdMethod withQueue(Queue queue) {
    if (this.queue == queue) return this;
    Objects.requireNonNull(queue, "queue");
    return new ImmutableRemoveItemFromWidgetByIdMethod(queue, this.forced, this.id, this.widgetId);
  }

  /**
   * Returns a copy with the given {@code widgetId} value, or this instance if the value is equal.
   */
  public final ImmutableRemoveItemFromWidgetByIdMethod withWidgetId(String widgetId) {
    Objects.requireNonNull(widgetId, "widgetId");
    if (this.widgetId.equals(widgetId)) return this;
    return new ImmutableRemoveItemFromWidgetByIdMethod(this.queue, this.forced, this.id, widgetId);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRemoveItemFromWidgetByIdMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRemoveItemFromWidgetByIdMethod
        && equalsByValue((ImmutableRemoveItemFromWidgetByIdMethod) another);
  }

  /**
   * Computes a hash code from the attribute values.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + widgetId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RemoveItemFromWidgetByIdMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RemoveItemFromWidgetByIdMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", id=" + id
        + ", widgetId=" + widgetId
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableRemoveItemFromWidgetByIdMethod ImmutableRemoveItemFromWidgetByIdMethod}.
   * @return A new ImmutableRemoveItemFromWidgetByIdMethod builder
   */
  public static ImmutableRemoveItemFromWidgetByIdMethod.Builder builder() {
    return new ImmutableRemoveItemFromWidgetByIdMethod.Builder();
  }

  /**
   * Creates an immutable copy of a {@link RemoveItemFromWidgetByIdMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RemoveItemFromWidgetByIdMethod instance
   */
  public static ImmutableRemoveItemFromWidgetByIdMethod copyOf(RemoveItemFromWidgetByIdMethod instance) {
    if (instance instanceof ImmutableRemoveItemFromWidgetByIdMethod) {
      return (ImmutableRemoveItemFromWidgetByIdMethod) instance;
    }
    return ImmutableRemoveItemFromWidgetByIdMethod.builder()
        .from(instance)
        .build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RemoveItemFromWidgetByIdMethod", generator = "Immutables")
  public static final class Json
      extends RemoveItemFromWidgetByIdMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _widgetId;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty(required = true, value = "widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRemoveItemFromWidgetByIdMethod fromJson(Json json) {
    ImmutableRemoveItemFromWidgetByIdMethod.Builder builder = ImmutableRemoveItemFromWidgetByIdMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableRemoveItemFromWidgetByIdMethod ImmutableRemoveItemFromWidgetByIdMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RemoveItemFromWidgetByIdMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_WIDGET_ID = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private String id;
    private String widgetId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RemoveItemFromWidgetByIdMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RemoveItemFromWidgetByIdMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof RemoveItemFromWidgetByIdMethod) {
        RemoveItemFromWidgetByIdMethod instance = (RemoveItemFromWidgetByIdMethod) object;
        id(instance.id());
        forced(instance.forced());
        widgetId(instance.widgetId());
        queue(instance.queue());
        _bits |= 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((_bits & 0x1L) != 0x1L) {
          forced(instance.forced());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) != 0x2L) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link RemoveItemFromWidgetByIdMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link RemoveItemFromWidgetByIdMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RemoveItemFromWidgetByIdMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link RemoveItemFromWidgetByIdMethod#id() id} attribute.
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
     * Initializes the value for the {@link RemoveItemFromWidgetByIdMethod#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      initBits &= ~INIT_BIT_WIDGET_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRemoveItemFromWidgetByIdMethod ImmutableRemoveItemFromWidgetByIdMethod}.
     * @return An immutable instance of RemoveItemFromWidgetByIdMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRemoveItemFromWidgetByIdMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRemoveItemFromWidgetByIdMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_WIDGET_ID) != 0) attributes.add("widgetId");
      return "Cannot build RemoveItemFromWidgetByIdMethod, some of required attributes are not set " + attributes;
    }
  }
}
