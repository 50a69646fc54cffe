package FenviTia.v1_0;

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
 * Immutable implementation of {@link SetVideoStoriesIndexMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetVideoStoriesIndexMethod.builder()}.
 */
@Generated(from = "SetVideoStoriesIndexMethod", generator = "Immutables")
public final class ImmutableSetVideoStoriesIndexMethod extends SetVideoStoriesIndexMethod {
  private final Queue queue;
  private final Boolean forced;
  private final int currentTemplateIndex;

  private ImmutableSetVideoStoriesIndexMethod(
      Queue queue,
      Boolean forced,
      int currentTemplateIndex) {
    this.queue = queue;
    this.forced = forced;
    this.currentTemplateIndex = currentTemplateIndex;
  }

  private ImmutableSetVideoStoriesIndexMethod(ImmutableSetVideoStoriesIndexMethod.Builder builder) {
    this.queue = builder.queue;
    this.currentTemplateIndex = builder.currentTemplateIndex;
    // Falls back to the default declared by SetVideoStoriesIndexMethod when not set on the builder
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  public ImmutableSetVideoStoriesIndexMethod(ImmutableSetVideoStoriesIndexMethod.Builder builder, int i) {
    this(builder);
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetVideoStoriesIndexMethod", generator = "Immutables")
  public static final class Json extends SetVideoStoriesIndexMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore int _currentTemplateIndex;
    @JsonIgnore boolean currentTemplateIndexIsSet;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "currentTemplateIndex")
    public void setCurrentTemplateIndex(int currentTemplateIndex) {
      this._currentTemplateIndex = currentTemplateIndex;
      this.currentTemplateIndexIsSet = true;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public int currentTemplateIndex() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of SetVideoStoriesIndexMethod
   * @deprecated Do not use this method, for use by JSON-binding library only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetVideoStoriesIndexMethod fromJson(Json json) {
    ImmutableSetVideoStoriesIndexMethod.Builder builder = ImmutableSetVideoStoriesIndexMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.currentTemplateIndexIsSet) {
      builder.currentTemplateIndex(json._currentTemplateIndex);
    }
    return builder.build();
  }

  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  @Override
  @JsonProperty(required = true, value = "currentTemplateIndex")
  public int currentTemplateIndex() {
    return currentTemplateIndex;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoStoriesIndexMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoStoriesIndexMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetVideoStoriesIndexMethod(this.queue, newValue, this.currentTemplateIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoStoriesIndexMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoStoriesIndexMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetVideoStoriesIndexMethod(newValue, this.forced, this.currentTemplateIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoStoriesIndexMethod#currentTemplateIndex() currentTemplateIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentTemplateIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoStoriesIndexMethod withCurrentTemplateIndex(int value) {
    if (this.currentTemplateIndex == value) return this;
    return new ImmutableSetVideoStoriesIndexMethod(this.queue, this.forced, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetVideoStoriesIndexMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetVideoStoriesIndexMethod
        && equalsByValue((ImmutableSetVideoStoriesIndexMethod) another);
  }

  private boolean equalsByValue(ImmutableSetVideoStoriesIndexMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && currentTemplateIndex == another.currentTemplateIndex;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code currentTemplateIndex}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + currentTemplateIndex;
    return h;
  }

  /**
   * Prints the immutable value {@code SetVideoStoriesIndexMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SetVideoStoriesIndexMethod{");
    builder.append("queue=").append(queue);
    builder.append(", ");
    builder.append("forced=").append(forced);
    builder.append(", ");
    builder.append("currentTemplateIndex=").append(currentTemplateIndex);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link SetVideoStoriesIndexMethod} value, or returns it as is if it already is immutable.
   * @param instance The instance to copy
   * @return A copied immutable SetVideoStoriesIndexMethod instance
   */
  public static ImmutableSetVideoStoriesIndexMethod copyOf(SetVideoStoriesIndexMethod instance) {
    if (instance instanceof ImmutableSetVideoStoriesIndexMethod) {
      return (ImmutableSetVideoStoriesIndexMethod) instance;
    }
    return ImmutableSetVideoStoriesIndexMethod.builder().from(instance).build();
  }

  public static ImmutableSetVideoStoriesIndexMethod.Builder builder() {
    return new ImmutableSetVideoStoriesIndexMethod.Builder();
  }

  /**
   * Builds instances of type {@link SetVideoStoriesIndexMethod SetVideoStoriesIndexMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetVideoStoriesIndexMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_CURRENT_TEMPLATE_INDEX = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private int currentTemplateIndex;

    private Builder() {
    }

    public Builder(int i) {
      this();
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetVideoStoriesIndexMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetVideoStoriesIndexMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetVideoStoriesIndexMethod) {
        SetVideoStoriesIndexMethod instance = (SetVideoStoriesIndexMethod) object;
        currentTemplateIndex(instance.currentTemplateIndex());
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
     * Initializes the value for the {@link SetVideoStoriesIndexMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetVideoStoriesIndexMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoStoriesIndexMethod#currentTemplateIndex() currentTemplateIndex} attribute.
     * @param currentTemplateIndex The value for currentTemplateIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "currentTemplateIndex")
    public final Builder currentTemplateIndex(int currentTemplateIndex) {
      this.currentTemplateIndex = currentTemplateIndex;
      initBits &= ~INIT_BIT_CURRENT_TEMPLATE_INDEX;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetVideoStoriesIndexMethod ImmutableSetVideoStoriesIndexMethod}.
     * @return An immutable instance of SetVideoStoriesIndexMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetVideoStoriesIndexMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetVideoStoriesIndexMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_CURRENT_TEMPLATE_INDEX) != 0) attributes.add("currentTemplateIndex");
      return "Cannot build SetVideoStoriesIndexMethod, some of required attributes are not set " + attributes;
    }
  }
}
