package DrateNo.v1_0;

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
 * Immutable implementation of {@link ToggleButtonMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableToggleButtonMethod.builder()}.
 */
@Generated(from = "ToggleButtonMethod", generator = "Immutables")
public final class ImmutableToggleButtonMethod extends ToggleButtonMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String widgetId;
  private final Boolean isActive;

  private ImmutableToggleButtonMethod(Builder builder) {
    this.queue = builder.queue;
    this.widgetId = builder.widgetId;
    this.isActive = builder.isActive;
    // Falls back to the default declared by ToggleButtonMethod when not set on the builder
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableToggleButtonMethod(Queue queue, Boolean forced, String widgetId, Boolean isActive) {
    this.queue = queue;
    this.forced = forced;
    this.widgetId = widgetId;
    this.isActive = isActive;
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
   * Widget id of the toggle button
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    return widgetId;
  }

  /**
   * @return The value of the {@code isActive} attribute
   */
  @JsonProperty("isActive")
  @Override
  public Boolean isActive() {
    return isActive;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleButtonMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableToggleButtonMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableToggleButtonMethod(newValue, this.forced, this.widgetId, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleButtonMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleButtonMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableToggleButtonMethod(this.queue, newValue, this.widgetId, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link ToggleButtonMethod#widgetId() widgetId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleButtonMethod withWidgetId(String value) {
    if (Objects.equals(this.widgetId, value)) return this;
    return new ImmutableToggleButtonMethod(this.queue, this.forced, value, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link ToggleButtonMethod#isActive() isActive} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleButtonMethod withIsActive(Boolean value) {
    if (Objects.equals(this.isActive, value)) return this;
    return new ImmutableToggleButtonMethod(this.queue, this.forced, this.widgetId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleButtonMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToggleButtonMethod
        && equalsByValue((ImmutableToggleButtonMethod) another);
  }

  private boolean equalsByValue(ImmutableToggleButtonMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(widgetId, another.widgetId)
        && Objects.equals(isActive, another.isActive);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code widgetId}, {@code isActive}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(widgetId);
    h += (h << 5) + Objects.hashCode(isActive);
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleButtonMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleButtonMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", widgetId=" + widgetId
        + ", isActive=" + isActive
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableToggleButtonMethod ImmutableToggleButtonMethod}.
   * <pre>
   * ImmutableToggleButtonMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ToggleButtonMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ToggleButtonMethod#forced() forced}
   *    .widgetId(String | null) // nullable {@link ToggleButtonMethod#widgetId() widgetId}
   *    .isActive(Boolean | null) // nullable {@link ToggleButtonMethod#isActive() isActive}
   *    .build();
   * </pre>
   * @return A new ImmutableToggleButtonMethod builder
   */
  public static ImmutableToggleButtonMethod.Builder builder() {
    return new ImmutableToggleButtonMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleButtonMethod ImmutableToggleButtonMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ToggleButtonMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private String widgetId;
    private Boolean isActive;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ToggleButtonMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ToggleButtonMethod instance) {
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
      if (object instanceof ToggleButtonMethod) {
        ToggleButtonMethod instance = (ToggleButtonMethod) object;
        Boolean isActiveValue = instance.isActive();
        if (isActiveValue != null) {
          isActive(isActiveValue);
        }
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        String widgetIdValue = instance.widgetId();
        if (widgetIdValue != null) {
          widgetId(widgetIdValue);
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link ToggleButtonMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ToggleButtonMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleButtonMethod#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = widgetId;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleButtonMethod#isActive() isActive} attribute.
     * @param isActive The value for isActive (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final Builder isActive(Boolean isActive) {
      this.isActive = isActive;
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggleButtonMethod ImmutableToggleButtonMethod}.
     * @return An immutable instance of ToggleButtonMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggleButtonMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggleButtonMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ToggleButtonMethod, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "ToggleButtonMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends ToggleButtonMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _widgetId;
    @JsonIgnore Boolean _isActive;
    Json() {
    }
    public @Override Queue queue() { throw new UnsupportedOperationException(); } // default implementation is not used
    public @Override Boolean forced() { throw new UnsupportedOperationException(); } // default implementation is not used
    public @Override String widgetId() { throw new UnsupportedOperationException(); } // default implementation is not used
    public @Override Boolean isActive() { throw new UnsupportedOperationException(); } // default implementation is not used
    @JsonProperty(required = true, value = "queue") public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced") public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("widgetId") public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @JsonProperty("isActive") public void setIsActive(Boolean isActive) {
      this._isActive = isActive;
    }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableToggleButtonMethod fromJson(Json json) {
    ImmutableToggleButtonMethod.Builder builder = ImmutableToggleButtonMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json._isActive != null) {
      builder.isActive(json._isActive);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ToggleButtonMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggleButtonMethod instance
   */
  public static ImmutableToggleButtonMethod copyOf(ToggleButtonMethod instance) {
    if (instance instanceof ImmutableToggleButtonMethod) {
      return (ImmutableToggleButtonMethod) instance;
    }
    return ImmutableToggleButtonMethod.builder()
        .from(instance)
        .build();
  }
}
