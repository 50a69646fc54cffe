package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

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

@Generated(from = "SetSelectorItemElementMethod", generator = "Immutables")
public final class ImmutableSetSelectorItemElementMethod extends SetSelectorItemElementMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String selectorItemElement;

  private ImmutableSetSelectorItemElementMethod(ImmutableSetSelectorItemElementMethod.Builder builder) {
    this.queue = builder.queue;
    this.selectorItemElement = builder.selectorItemElement;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      @SuppressWarnings("ConstantConditions")
      Boolean forcedValue = super.forced();
      this.forced = Objects.requireNonNull(forcedValue, "forced");
    }
  }

  private ImmutableSetSelectorItemElementMethod(
      Queue queue,
      Boolean forced,
      String selectorItemElement) {
    this.queue = queue;
    this.forced = forced;
    this.selectorItemElement = selectorItemElement;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty(value = "forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code selectorItemElement} attribute
   */
  @JsonProperty(value = "selectorItemElement", required = true)
  @Override
  public String selectorItemElement() {
    return selectorItemElement;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSelectorItemElementMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue (can be the same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetSelectorItemElementMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetSelectorItemElementMethod(newValue, this.forced, this.selectorItemElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSelectorItemElementMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced (can be the same)
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetSelectorItemElementMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetSelectorItemElementMethod(this.queue, newValue, this.selectorItemElement);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSelectorItemElementMethod#selectorItemElement() selectorItemElement} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectorItemElement (can be the same)
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetSelectorItemElementMethod withSelectorItemElement(String value) {
    if (this.selectorItemElement.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "selectorItemElement");
    return new ImmutableSetSelectorItemElementMethod(this.queue, this.forced, newValue);
  }

  @JsonDeserialize
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
  )
  @Deprecated
  @Generated(from = "SetSelectorItemElementMethod", generator = "Immutables")
  public static final class Json extends SetSelectorItemElementMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    String _selectorItemElement;
    @JsonIgnore
    Boolean _forced;
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(value = "selectorItemElement", required = true)
    public void setSelectorItemElement(String selectorItemElement) {
      this._selectorItemElement = selectorItemElement;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String selectorItemElement() { throw new UnsupportedOperationException(); }
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetSelectorItemElementMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetSelectorItemElementMethod
        && equalsByValue((ImmutableSetSelectorItemElementMethod) another);
  }

  private boolean equalsByValue(ImmutableSetSelectorItemElementMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && selectorItemElement.equals(another.selectorItemElement);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code selectorItemElement}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + selectorItemElement.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetSelectorItemElementMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetSelectorItemElementMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", selectorItemElement=" + selectorItemElement
        + "}";
  }

  /**
   * Used to deserialize JSON by jackson
   * @deprecated Not to be used in Java code
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetSelectorItemElementMethod fromJson(Json json) {
    ImmutableSetSelectorItemElementMethod.Builder builder = ImmutableSetSelectorItemElementMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._selectorItemElement != null) {
      builder.selectorItemElement(json._selectorItemElement);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetSelectorItemElementMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetSelectorItemElementMethod instance
   */
  public static ImmutableSetSelectorItemElementMethod copyOf(SetSelectorItemElementMethod instance) {
    if (instance instanceof ImmutableSetSelectorItemElementMethod) {
      return (ImmutableSetSelectorItemElementMethod) instance;
    }
    return ImmutableSetSelectorItemElementMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetSelectorItemElementMethod ImmutableSetSelectorItemElementMethod}.
   * <pre>
   * ImmutableSetSelectorItemElementMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetSelectorItemElementMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetSelectorItemElementMethod#forced() forced}
   *    .selectorItemElement(String) // required {@link SetSelectorItemElementMethod#selectorItemElement() selectorItemElement}
   *    .build();
   * </pre>
   * @return A new ImmutableSetSelectorItemElementMethod builder
   */
  public static ImmutableSetSelectorItemElementMethod.Builder builder() {
    return new ImmutableSetSelectorItemElementMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetSelectorItemElementMethod ImmutableSetSelectorItemElementMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetSelectorItemElementMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_SELECTOR_ITEM_ELEMENT = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String selectorItemElement;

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
     * Fill a builder with attribute values from the provided {@code SetSelectorItemElementMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetSelectorItemElementMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetSelectorItemElementMethod) {
        SetSelectorItemElementMethod instance = (SetSelectorItemElementMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        selectorItemElement(instance.selectorItemElement());
        bits = 0x3L;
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
     * Initializes the value for the {@link SetSelectorItemElementMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetSelectorItemElementMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetSelectorItemElementMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetSelectorItemElementMethod#selectorItemElement() selectorItemElement} attribute.
     * @param selectorItemElement The value for selectorItemElement 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "selectorItemElement", required = true)
    public final Builder selectorItemElement(String selectorItemElement) {
      this.selectorItemElement = Objects.requireNonNull(selectorItemElement, "selectorItemElement");
      initBits &= ~INIT_BIT_SELECTOR_ITEM_ELEMENT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetSelectorItemElementMethod ImmutableSetSelectorItemElementMethod}.
     * @return An immutable instance of SetSelectorItemElementMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetSelectorItemElementMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetSelectorItemElementMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_SELECTOR_ITEM_ELEMENT) != 0) attributes.add("selectorItemElement");
      return "Cannot build SetSelectorItemElementMethod, some of required attributes are not set " + attributes;
    }
  }
}
