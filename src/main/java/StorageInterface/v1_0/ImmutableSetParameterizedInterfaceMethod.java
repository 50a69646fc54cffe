package StorageInterface.v1_0;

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

@Generated(from = "SetParameterizedInterfaceMethod", generator = "Immutables")
public final class ImmutableSetParameterizedInterfaceMethod
    extends SetParameterizedInterfaceMethod {
  private final Boolean forced;
  private final String template;
  private final String key;
  private final Queue queue;

  private ImmutableSetParameterizedInterfaceMethod(
      Queue queue,
      Boolean forced,
      String template,
      String key) {
    this.queue = queue;
    this.forced = forced;
    this.template = template;
    this.key = key;
  }

  private ImmutableSetParameterizedInterfaceMethod(ImmutableSetParameterizedInterfaceMethod.Builder builder) {
    this.queue = builder.queue;
    this.template = builder.template;
    this.key = builder.key;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  /** {@inheritDoc} */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /** {@inheritDoc} */
  @Override
  @JsonProperty(required = true, value = "key")
  public String key() {
    return key;
  }

  /** {@inheritDoc} */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /** {@inheritDoc} */
  @Override
  @JsonProperty(required = true, value = "template")
  public String template() {
    return template;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetParameterizedInterfaceMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetParameterizedInterfaceMethod withForced(Boolean value) {
    Objects.requireNonNull(value, "forced");
    if (this.forced.equals(value)) return this;
    return new ImmutableSetParameterizedInterfaceMethod(this.queue, value, this.template, this.key);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetParameterizedInterfaceMethod#key() key} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetParameterizedInterfaceMethod withKey(String value) {
    String newValue = Objects.requireNonNull(value, "key");
    if (this.key.equals(newValue)) return this;
    return new ImmutableSetParameterizedInterfaceMethod(this.queue, this.forced, this.template, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetParameterizedInterfaceMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetParameterizedInterfaceMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetParameterizedInterfaceMethod(newValue, this.forced, this.template, this.key);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetParameterizedInterfaceMethod#template() template} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for template
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetParameterizedInterfaceMethod withTemplate(String value) {
    String newValue = Objects.requireNonNull(value, "template");
    if (this.template.equals(newValue)) return this;
    return new ImmutableSetParameterizedInterfaceMethod(this.queue, this.forced, newValue, this.key);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetParameterizedInterfaceMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetParameterizedInterfaceMethod
        && equalsByValue((ImmutableSetParameterizedInterfaceMethod) another);
  }

  private boolean equalsByValue(ImmutableSetParameterizedInterfaceMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && template.equals(another.template)
        && key.equals(another.key);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code template}, {@code key}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + template.hashCode();
    h += (h << 5) + key.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetParameterizedInterfaceMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetParameterizedInterfaceMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", template=" + template
        + ", key=" + key
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetParameterizedInterfaceMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetParameterizedInterfaceMethod instance
   */
  public static ImmutableSetParameterizedInterfaceMethod copyOf(SetParameterizedInterfaceMethod instance) {
    if (instance instanceof ImmutableSetParameterizedInterfaceMethod) {
      return (ImmutableSetParameterizedInterfaceMethod) instance;
    }
    return ImmutableSetParameterizedInterfaceMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetParameterizedInterfaceMethod ImmutableSetParameterizedInterfaceMethod}.
   * <pre>
   * ImmutableSetParameterizedInterfaceMethod.builder()
   *    .forced(Boolean) // optional {@link SetParameterizedInterfaceMethod#forced() forced}
   *    .key(String) // required {@link SetParameterizedInterfaceMethod#key() key}
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetParameterizedInterfaceMethod#queue() queue}
   *    .template(String) // required {@link SetParameterizedInterfaceMethod#template() template}
   *    .build();
   * </pre>
   * @return A new ImmutableSetParameterizedInterfaceMethod builder
   */
  public static ImmutableSetParameterizedInterfaceMethod.Builder builder() {
    return new ImmutableSetParameterizedInterfaceMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetParameterizedInterfaceMethod ImmutableSetParameterizedInterfaceMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetParameterizedInterfaceMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_TEMPLATE = 0x2L;
    private static final long INIT_BIT_KEY = 0x4L;
    private long initBits = 0x7L;

    private Boolean forced;
    private String template;
    private String key;
    private Queue queue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetParameterizedInterfaceMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetParameterizedInterfaceMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
      if (object instanceof SetParameterizedInterfaceMethod) {
        SetParameterizedInterfaceMethod instance = (SetParameterizedInterfaceMethod) object;
        template(instance.template());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
        key(instance.key());
      }
    }

    /**
     * Initializes the value for the {@link SetParameterizedInterfaceMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link SetParameterizedInterfaceMethod#template() template} attribute.
     * @param template The value for template 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "template")
    public final Builder template(String template) {
      this.template = Objects.requireNonNull(template, "template");
      initBits &= ~INIT_BIT_TEMPLATE;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link SetParameterizedInterfaceMethod#key() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "key")
    public final Builder key(String key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link SetParameterizedInterfaceMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return (Builder) this;
    }

    /**
     * Builds a new {@link ImmutableSetParameterizedInterfaceMethod ImmutableSetParameterizedInterfaceMethod}.
     * @return An immutable instance of SetParameterizedInterfaceMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetParameterizedInterfaceMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetParameterizedInterfaceMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TEMPLATE) != 0) attributes.add("template");
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build SetParameterizedInterfaceMethod, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "SetParameterizedInterfaceMethod", generator = "Immutables")
  public static final class Json extends SetParameterizedInterfaceMethod {
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _template;
    @JsonIgnore String _key;
    @JsonIgnore Queue _queue;

    public Json() {}
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String template() { throw new UnsupportedOperationException(); }
    @Override
    public String key() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @JsonProperty("forced")
    public void setForced(Boolean forced) { this._forced = forced; }
    @JsonProperty(required = true, value = "template")
    public void setTemplate(String template) { this._template = template; }
    @JsonProperty(required = true, value = "key")
    public void setKey(String key) { this._key = key; }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) { this._queue = queue; }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetParameterizedInterfaceMethod fromJson(Json json) {
    ImmutableSetParameterizedInterfaceMethod.Builder builder = ImmutableSetParameterizedInterfaceMethod.builder();
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._template != null) {
      builder.template(json._template);
    }
    if (json._key != null) {
      builder.key(json._key);
    }
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    return builder.build();
  }
}
