package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.OverlayTemplateInterface.OverlayTemplate;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SetActiveQueuesDataMethod", generator = "Immutables")
public final class ImmutableSetActiveQueuesDataMethod extends SetActiveQueuesDataMethod {
  private final Queue queue;
  private final Boolean forced;
  private final OverlayTemplate overlayTemplate;

  private ImmutableSetActiveQueuesDataMethod(Builder builder) {
    this.queue = builder.queue;
    this.overlayTemplate = builder.overlayTemplate;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableSetActiveQueuesDataMethod(
      Queue queue,
      Boolean forced,
      OverlayTemplate overlayTemplate) {
    this.queue = queue;
    this.forced = forced;
    this.overlayTemplate = overlayTemplate;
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
   * @return The value of the {@code overlayTemplate} attribute
   */
  @JsonProperty(required = true, value = "overlayTemplate")
  @Override
  public OverlayTemplate overlayTemplate() {
    return overlayTemplate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetActiveQueuesDataMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetActiveQueuesDataMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetActiveQueuesDataMethod(newValue, this.forced, this.overlayTemplate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetActiveQueuesDataMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetActiveQueuesDataMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetActiveQueuesDataMethod(this.queue, newValue, this.overlayTemplate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetActiveQueuesDataMethod#overlayTemplate() overlayTemplate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for overlayTemplate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetActiveQueuesDataMethod withOverlayTemplate(OverlayTemplate value) {
    if (this.overlayTemplate == value) return this;
    OverlayTemplate newValue = Objects.requireNonNull(value, "overlayTemplate");
    return new ImmutableSetActiveQueuesDataMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetActiveQueuesDataMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetActiveQueuesDataMethod
        && equalsByValue((ImmutableSetActiveQueuesDataMethod) another);
  }

  private boolean equalsByValue(ImmutableSetActiveQueuesDataMethod other) {
    return queue.equals(other.queue)
        && forced.equals(other.forced)
        && overlayTemplate.equals(other.overlayTemplate);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code overlayTemplate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + overlayTemplate.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetActiveQueuesDataMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetActiveQueuesDataMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", overlayTemplate=" + overlayTemplate
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetActiveQueuesDataMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetActiveQueuesDataMethod instance
   */
  public static ImmutableSetActiveQueuesDataMethod copyOf(SetActiveQueuesDataMethod instance) {
    if (instance instanceof ImmutableSetActiveQueuesDataMethod) {
      return (ImmutableSetActiveQueuesDataMethod) instance;
    }
    return ImmutableSetActiveQueuesDataMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetActiveQueuesDataMethod ImmutableSetActiveQueuesDataMethod}.
   * <pre>
   * ImmutableSetActiveQueuesDataMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetActiveQueuesDataMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetActiveQueuesDataMethod#forced() forced}
   *    .overlayTemplate(Web.TemplatesInterface.v1_0.Touch.OverlayTemplateInterface.OverlayTemplate) // required {@link SetActiveQueuesDataMethod#overlayTemplate() overlayTemplate}
   *    .build();
   * </pre>
   * @return A new ImmutableSetActiveQueuesDataMethod builder
   */
  public static ImmutableSetActiveQueuesDataMethod.Builder builder() {
    return new ImmutableSetActiveQueuesDataMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetActiveQueuesDataMethod ImmutableSetActiveQueuesDataMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetActiveQueuesDataMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_OVERLAY_TEMPLATE = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private OverlayTemplate overlayTemplate;

    private Builder() {
    }

    private void mergeInternal(Object object) {
      // bits marks attributes already copied from the Method supertype
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof SetActiveQueuesDataMethod) {
        SetActiveQueuesDataMethod instance = (SetActiveQueuesDataMethod) object;
        overlayTemplate(instance.overlayTemplate());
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
     * Fill a builder with attribute values from the provided {@code SetActiveQueuesDataMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetActiveQueuesDataMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link SetActiveQueuesDataMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetActiveQueuesDataMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetActiveQueuesDataMethod#overlayTemplate() overlayTemplate} attribute.
     * @param overlayTemplate The value for overlayTemplate 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "overlayTemplate")
    public final Builder overlayTemplate(OverlayTemplate overlayTemplate) {
      this.overlayTemplate = Objects.requireNonNull(overlayTemplate, "overlayTemplate");
      initBits &= ~INIT_BIT_OVERLAY_TEMPLATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetActiveQueuesDataMethod ImmutableSetActiveQueuesDataMethod}.
     * @return An immutable instance of SetActiveQueuesDataMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetActiveQueuesDataMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetActiveQueuesDataMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_OVERLAY_TEMPLATE) != 0) attributes.add("overlayTemplate");
      return "Cannot build SetActiveQueuesDataMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetActiveQueuesDataMethod", generator = "Immutables")
  public static final class Json extends SetActiveQueuesDataMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore OverlayTemplate _overlayTemplate;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "overlayTemplate")
    public void setOverlayTemplate(OverlayTemplate overlayTemplate) {
      this._overlayTemplate = overlayTemplate;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public OverlayTemplate overlayTemplate() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetActiveQueuesDataMethod fromJson(Json json) {
    ImmutableSetActiveQueuesDataMethod.Builder builder = ImmutableSetActiveQueuesDataMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._overlayTemplate != null) {
      builder.overlayTemplate(json._overlayTemplate);
    }
    return builder.build();
  }
}
