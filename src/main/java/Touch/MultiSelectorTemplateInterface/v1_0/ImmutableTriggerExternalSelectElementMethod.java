package Touch.MultiSelectorTemplateInterface.v1_0;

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

@Generated(from = "TriggerExternalSelectElementMethod", generator = "Immutables")
public final class ImmutableTriggerExternalSelectElementMethod
    extends TriggerExternalSelectElementMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String selectionKey;
  private final String selectionValue;
  private final String selectionType;

  private ImmutableTriggerExternalSelectElementMethod(
      Queue queue,
      Boolean forced,
      String selectionKey,
      String selectionValue,
      String selectionType) {
    this.queue = queue;
    this.forced = forced;
    this.selectionKey = selectionKey;
    this.selectionValue = selectionValue;
    this.selectionType = selectionType;
  }

  private ImmutableTriggerExternalSelectElementMethod(ImmutableTriggerExternalSelectElementMethod.Builder builder) {
    this.queue = builder.queue;
    this.selectionKey = builder.selectionKey;
    this.selectionValue = builder.selectionValue;
    this.selectionType = builder.selectionType;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      Boolean getForcedValue = super.forced();
      Objects.requireNonNull(getForcedValue, "forced");
      this.forced = getForcedValue;
    }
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
   * @return The value of the {@code selectionKey} attribute
   */
  @JsonProperty(required = true, value = "selectionKey")
  @Override
  public String selectionKey() {
    return selectionKey;
  }

  /**
   * @return The value of the {@code selectionValue} attribute
   */
  @JsonProperty(required = true, value = "selectionValue")
  @Override
  public String selectionValue() {
    return selectionValue;
  }

  /**
   * @return The value of the {@code selectionType} attribute
   */
  @JsonProperty(required = true, value = "selectionType")
  @Override
  public String selectionType() {
    return selectionType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalSelectElementMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalSelectElementMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableTriggerExternalSelectElementMethod(newValue, this.forced, this.selectionKey, this.selectionValue, this.selectionType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalSelectElementMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalSelectElementMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableTriggerExternalSelectElementMethod(this.queue, newValue, this.selectionKey, this.selectionValue, this.selectionType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalSelectElementMethod#selectionKey() selectionKey} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectionKey
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalSelectElementMethod withSelectionKey(String value) {
    String newValue = Objects.requireNonNull(value, "selectionKey");
    if (this.selectionKey.equals(newValue)) return this;
    return new ImmutableTriggerExternalSelectElementMethod(this.queue, this.forced, newValue, this.selectionValue, this.selectionType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalSelectElementMethod#selectionValue() selectionValue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectionValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalSelectElementMethod withSelectionValue(String value) {
    String newValue = Objects.requireNonNull(value, "selectionValue");
    if (this.selectionValue.equals(newValue)) return this;
    return new ImmutableTriggerExternalSelectElementMethod(this.queue, this.forced, this.selectionKey, newValue, this.selectionType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalSelectElementMethod#selectionType() selectionType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectionType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalSelectElementMethod withSelectionType(String value) {
    String newValue = Objects.requireNonNull(value, "selectionType");
    if (this.selectionType.equals(newValue)) return this;
    return new ImmutableTriggerExternalSelectElementMethod(this.queue, this.forced, this.selectionKey, this.selectionValue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTriggerExternalSelectElementMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTriggerExternalSelectElementMethod
        && equalsByValue((ImmutableTriggerExternalSelectElementMethod) another);
  }

  private boolean equalsByValue(ImmutableTriggerExternalSelectElementMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && selectionKey.equals(another.selectionKey)
        && selectionValue.equals(another.selectionValue)
        && selectionType.equals(another.selectionType);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code selectionKey}, {@code selectionValue}, {@code selectionType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + selectionKey.hashCode();
    h += (h << 5) + selectionValue.hashCode();
    h += (h << 5) + selectionType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TriggerExternalSelectElementMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TriggerExternalSelectElementMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", selectionKey=" + selectionKey
        + ", selectionValue=" + selectionValue
        + ", selectionType=" + selectionType
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TriggerExternalSelectElementMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TriggerExternalSelectElementMethod instance
   */
  public static ImmutableTriggerExternalSelectElementMethod copyOf(TriggerExternalSelectElementMethod instance) {
    if (instance instanceof ImmutableTriggerExternalSelectElementMethod) {
      return (ImmutableTriggerExternalSelectElementMethod) instance;
    }
    return ImmutableTriggerExternalSelectElementMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTriggerExternalSelectElementMethod ImmutableTriggerExternalSelectElementMethod}.
   * <pre>
   * ImmutableTriggerExternalSelectElementMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link TriggerExternalSelectElementMethod#queue() queue}
   *    .forced(Boolean) // optional {@link TriggerExternalSelectElementMethod#forced() forced}
   *    .selectionKey(String) // required {@link TriggerExternalSelectElementMethod#selectionKey() selectionKey}
   *    .selectionValue(String) // required {@link TriggerExternalSelectElementMethod#selectionValue() selectionValue}
   *    .selectionType(String) // required {@link TriggerExternalSelectElementMethod#selectionType() selectionType}
   *    .build();
   * </pre>
   * @return A new ImmutableTriggerExternalSelectElementMethod builder
   */
  public static ImmutableTriggerExternalSelectElementMethod.Builder builder() {
    return new ImmutableTriggerExternalSelectElementMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTriggerExternalSelectElementMethod ImmutableTriggerExternalSelectElementMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TriggerExternalSelectElementMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_SELECTION_KEY = 0x2L;
    private static final long INIT_BIT_SELECTION_VALUE = 0x4L;
    private static final long INIT_BIT_SELECTION_TYPE = 0x8L;
    private long initBits = 0xfL;

    private Queue queue;
    private Boolean forced;
    private String selectionKey;
    private String selectionValue;
    private String selectionType;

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
     * Fill a builder with attribute values from the provided {@code TriggerExternalSelectElementMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TriggerExternalSelectElementMethod instance) {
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
        bits = 0x3L;
      }
      if (object instanceof TriggerExternalSelectElementMethod) {
        TriggerExternalSelectElementMethod instance = (TriggerExternalSelectElementMethod) object;
        selectionType(instance.selectionType());
        selectionValue(instance.selectionValue());
        selectionKey(instance.selectionKey());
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
     * Initializes the value for the {@link TriggerExternalSelectElementMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link TriggerExternalSelectElementMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link TriggerExternalSelectElementMethod#selectionKey() selectionKey} attribute.
     * @param selectionKey The value for selectionKey 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "selectionKey")
    public final Builder selectionKey(String selectionKey) {
      this.selectionKey = Objects.requireNonNull(selectionKey, "selectionKey");
      initBits &= ~INIT_BIT_SELECTION_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link TriggerExternalSelectElementMethod#selectionValue() selectionValue} attribute.
     * @param selectionValue The value for selectionValue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "selectionValue")
    public final Builder selectionValue(String selectionValue) {
      this.selectionValue = Objects.requireNonNull(selectionValue, "selectionValue");
      initBits &= ~INIT_BIT_SELECTION_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link TriggerExternalSelectElementMethod#selectionType() selectionType} attribute.
     * @param selectionType The value for selectionType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "selectionType")
    public final Builder selectionType(String selectionType) {
      this.selectionType = Objects.requireNonNull(selectionType, "selectionType");
      initBits &= ~INIT_BIT_SELECTION_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTriggerExternalSelectElementMethod ImmutableTriggerExternalSelectElementMethod}.
     * @return An immutable instance of TriggerExternalSelectElementMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTriggerExternalSelectElementMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTriggerExternalSelectElementMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_SELECTION_KEY) != 0) attributes.add("selectionKey");
      if ((initBits & INIT_BIT_SELECTION_VALUE) != 0) attributes.add("selectionValue");
      if ((initBits & INIT_BIT_SELECTION_TYPE) != 0) attributes.add("selectionType");
      return "Cannot build TriggerExternalSelectElementMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Immutable implementation only of {@code TriggerExternalSelectElementMethod}
   * to deserialize it with Jackson.
   * It should not be used directly.
   */
  @Generated(from = "TriggerExternalSelectElementMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends TriggerExternalSelectElementMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _selectionKey;
    @JsonIgnore String _selectionValue;
    @JsonIgnore String _selectionType;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "selectionKey")
    public void setSelectionKey(String selectionKey) {
      this._selectionKey = selectionKey;
    }

    @JsonProperty(required = true, value = "selectionValue")
    public void setSelectionValue(String selectionValue) {
      this._selectionValue = selectionValue;
    }

    @JsonProperty(required = true, value = "selectionType")
    public void setSelectionType(String selectionType) {
      this._selectionType = selectionType;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String selectionKey() { throw new UnsupportedOperationException(); }

    @Override
    public String selectionValue() { throw new UnsupportedOperationException(); }

    @Override
    public String selectionType() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is only for Jackson, it should not be used directly
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTriggerExternalSelectElementMethod fromJson(Json json) {
    ImmutableTriggerExternalSelectElementMethod.Builder builder = ImmutableTriggerExternalSelectElementMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._selectionKey != null) {
      builder.selectionKey(json._selectionKey);
    }
    if (json._selectionValue != null) {
      builder.selectionValue(json._selectionValue);
    }
    if (json._selectionType != null) {
      builder.selectionType(json._selectionType);
    }
    return builder.build();
  }
}
