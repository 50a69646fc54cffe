package DrabeDex.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;
import CoreInterface.v1_0.Template;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BindStandaloneContainerMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBindStandaloneContainerMethod.builder()}.
 */
@Generated(from = "BindStandaloneContainerMethod", generator = "Immutables")
public final class ImmutableBindStandaloneContainerMethod extends BindStandaloneContainerMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Template template;

  private ImmutableBindStandaloneContainerMethod(Queue queue, Boolean forced, Template template) {
    this.queue = queue;
    this.forced = forced;
    this.template = template;
  }

  private ImmutableBindStandaloneContainerMethod(Builder builder) {
    this.queue = builder.queue;
    this.template = builder.template;
    Boolean forced;
    if (builder.forced != null) {
      forced = builder.forced;
    } else {
      // fall back to the default declared by Method
      forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
    this.forced = forced;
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
   * @return The value of the {@code template} attribute
   */
  @JsonProperty(required = true, value = "template")
  @Override
  public Template template() {
    return template;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BindStandaloneContainerMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindStandaloneContainerMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableBindStandaloneContainerMethod(newValue, this.forced, this.template);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BindStandaloneContainerMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindStandaloneContainerMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableBindStandaloneContainerMethod(this.queue, newValue, this.template);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BindStandaloneContainerMethod#template() template} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for template
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBindStandaloneContainerMethod withTemplate(Template value) {
    if (this.template == value) return this;
    Template newValue = Objects.requireNonNull(value, "template");
    return new ImmutableBindStandaloneContainerMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBindStandaloneContainerMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBindStandaloneContainerMethod
        && equalsByValue((ImmutableBindStandaloneContainerMethod) another);
  }

  private boolean equalsByValue(ImmutableBindStandaloneContainerMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && template.equals(another.template);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code template}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + template.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BindStandaloneContainerMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BindStandaloneContainerMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", template=" + template
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BindStandaloneContainerMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BindStandaloneContainerMethod instance
   */
  public static ImmutableBindStandaloneContainerMethod copyOf(BindStandaloneContainerMethod instance) {
    if (instance instanceof ImmutableBindStandaloneContainerMethod) {
      return (ImmutableBindStandaloneContainerMethod) instance;
    }
    return ImmutableBindStandaloneContainerMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBindStandaloneContainerMethod ImmutableBindStandaloneContainerMethod}.
   * <pre>
   * ImmutableBindStandaloneContainerMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link BindStandaloneContainerMethod#queue() queue}
   *    .forced(Boolean) // optional {@link BindStandaloneContainerMethod#forced() forced}
   *    .template(CoreInterface.v1_0.Template) // required {@link BindStandaloneContainerMethod#template() template}
   *    .build();
   * </pre>
   * @return A new ImmutableBindStandaloneContainerMethod builder
   */
  public static ImmutableBindStandaloneContainerMethod.Builder builder() {
    return new ImmutableBindStandaloneContainerMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBindStandaloneContainerMethod ImmutableBindStandaloneContainerMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BindStandaloneContainerMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_TEMPLATE = 0x2L;
    private long initBits = 0x3L;

    private Boolean forced;
    private Queue queue;
    private Template template;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BindStandaloneContainerMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BindStandaloneContainerMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof BindStandaloneContainerMethod) {
        BindStandaloneContainerMethod instance = (BindStandaloneContainerMethod) object;
        template(instance.template());
        bits |= 0x2L;
        forced(instance.forced());
        bits |= 0x1L;
        queue(instance.queue());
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
     * Initializes the value for the {@link BindStandaloneContainerMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link BindStandaloneContainerMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link BindStandaloneContainerMethod#template() template} attribute.
     * @param template The value for template 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "template")
    public final Builder template(Template template) {
      this.template = Objects.requireNonNull(template, "template");
      initBits &= ~INIT_BIT_TEMPLATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBindStandaloneContainerMethod ImmutableBindStandaloneContainerMethod}.
     * @return An immutable instance of BindStandaloneContainerMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBindStandaloneContainerMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBindStandaloneContainerMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TEMPLATE) != 0) attributes.add("template");
      return "Cannot build BindStandaloneContainerMethod, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "BindStandaloneContainerMethod", generator = "Immutables")
  public static final class Json extends BindStandaloneContainerMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore Template _template;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "template")
    public void setTemplate(Template template) {
      this._template = template;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public Template template() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableBindStandaloneContainerMethod fromJson(Json json) {
    ImmutableBindStandaloneContainerMethod.Builder builder = ImmutableBindStandaloneContainerMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._template != null) {
      builder.template(json._template);
    }
    return builder.build();
  }
}
