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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "CreateAndBindStandaloneContainerMethod",
    generator = "Immutables"
)
@SuppressWarnings({"all", "warnings"})
public final class ImmutableCreateAndBindStandaloneContainerMethod extends CreateAndBindStandaloneContainerMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Template template;

  private ImmutableCreateAndBindStandaloneContainerMethod(Builder builder) {
    this.queue = builder.queue;
    this.template = builder.template;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableCreateAndBindStandaloneContainerMethod(
      Queue queue,
      Boolean forced,
      Template template) {
    this.queue = queue;
    this.forced = forced;
    this.template = template;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "template")
  @Override
  public Template template() {
    return template;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateAndBindStandaloneContainerMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateAndBindStandaloneContainerMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableCreateAndBindStandaloneContainerMethod(this.queue, newValue, this.template);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateAndBindStandaloneContainerMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateAndBindStandaloneContainerMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableCreateAndBindStandaloneContainerMethod(newValue, this.forced, this.template);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateAndBindStandaloneContainerMethod#template() template} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for template
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateAndBindStandaloneContainerMethod withTemplate(Template value) {
    if (this.template == value) return this;
    Template newValue = Objects.requireNonNull(value, "template");
    return new ImmutableCreateAndBindStandaloneContainerMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreateAndBindStandaloneContainerMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateAndBindStandaloneContainerMethod
        && equalsByValue((ImmutableCreateAndBindStandaloneContainerMethod) another);
  }

  private boolean equalsByValue(ImmutableCreateAndBindStandaloneContainerMethod another) {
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
   * Prints the immutable value {@code CreateAndBindStandaloneContainerMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CreateAndBindStandaloneContainerMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", template=" + template
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CreateAndBindStandaloneContainerMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateAndBindStandaloneContainerMethod instance
   */
  public static ImmutableCreateAndBindStandaloneContainerMethod copyOf(CreateAndBindStandaloneContainerMethod instance) {
    if (instance instanceof ImmutableCreateAndBindStandaloneContainerMethod) {
      return (ImmutableCreateAndBindStandaloneContainerMethod) instance;
    }
    return ImmutableCreateAndBindStandaloneContainerMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCreateAndBindStandaloneContainerMethod ImmutableCreateAndBindStandaloneContainerMethod}.
   * <pre>
   * ImmutableCreateAndBindStandaloneContainerMethod.builder()
   *    .forced(Boolean) // optional {@link CreateAndBindStandaloneContainerMethod#forced() forced}
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CreateAndBindStandaloneContainerMethod#queue() queue}
   *    .template(CoreInterface.v1_0.Template) // required {@link CreateAndBindStandaloneContainerMethod#template() template}
   *    .build();
   * </pre>
   * @return A new ImmutableCreateAndBindStandaloneContainerMethod builder
   */
  public static ImmutableCreateAndBindStandaloneContainerMethod.Builder builder() {
    return new ImmutableCreateAndBindStandaloneContainerMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCreateAndBindStandaloneContainerMethod ImmutableCreateAndBindStandaloneContainerMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "CreateAndBindStandaloneContainerMethod",
      generator = "Immutables"
  )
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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CreateAndBindStandaloneContainerMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CreateAndBindStandaloneContainerMethod instance) {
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
      if (object instanceof CreateAndBindStandaloneContainerMethod) {
        CreateAndBindStandaloneContainerMethod instance = (CreateAndBindStandaloneContainerMethod) object;
        template(instance.template());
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
     * Initializes the value for the {@link CreateAndBindStandaloneContainerMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CreateAndBindStandaloneContainerMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link CreateAndBindStandaloneContainerMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link CreateAndBindStandaloneContainerMethod#template() template} attribute.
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
     * Builds a new {@link ImmutableCreateAndBindStandaloneContainerMethod ImmutableCreateAndBindStandaloneContainerMethod}.
     * @return An immutable instance of CreateAndBindStandaloneContainerMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCreateAndBindStandaloneContainerMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCreateAndBindStandaloneContainerMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TEMPLATE) != 0) attributes.add("template");
      return "Cannot build CreateAndBindStandaloneContainerMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable DTO.
   * @deprecated This class is part of the Jackson deserialization workflow and should not be used programmatically
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
  )
  @Generated(
      from = "CreateAndBindStandaloneContainerMethod",
      generator = "Immutables"
  )
  public static final class Json extends CreateAndBindStandaloneContainerMethod {
    @JsonIgnore Boolean _forced;
    @JsonIgnore Queue _queue;
    @JsonIgnore Template _template;
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(required = true, value = "template")
    public void setTemplate(Template template) {
      this._template = template;
    }
    @Override public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override public Queue queue() { throw new UnsupportedOperationException(); }
    @Override public Template template() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable DTO
   * @return A immutable instance
   * @deprecated This method is part of the Jackson deserialization workflow and should not be used programmatically
   */
  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
  )
  @Deprecated
  public static ImmutableCreateAndBindStandaloneContainerMethod fromJson(Json json) {
    ImmutableCreateAndBindStandaloneContainerMethod.Builder builder = ImmutableCreateAndBindStandaloneContainerMethod.builder();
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
