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

@Generated(from = "CreateManagedContainerMethod", generator = "Immutables")
public final class ImmutableCreateManagedContainerMethod
    extends CreateManagedContainerMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Template template;

  private ImmutableCreateManagedContainerMethod(ImmutableCreateManagedContainerMethod.Builder builder) {
    this.queue = builder.queue;
    this.template = builder.template;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableCreateManagedContainerMethod(
      Queue queue,
      Boolean forced,
      Template template) {
    this.queue = queue;
    this.forced = forced;
    this.template = template;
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
   * Copy the current immutable object by setting a value for the {@link CreateManagedContainerMethod#queue() queue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateManagedContainerMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableCreateManagedContainerMethod(newValue, this.forced, this.template);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateManagedContainerMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateManagedContainerMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableCreateManagedContainerMethod(this.queue, newValue, this.template);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateManagedContainerMethod#template() template} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for template
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateManagedContainerMethod withTemplate(Template value) {
    if (this.template == value) return this;
    Template newValue = Objects.requireNonNull(value, "template");
    return new ImmutableCreateManagedContainerMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreateManagedContainerMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateManagedContainerMethod
        && equalsByValue((ImmutableCreateManagedContainerMethod) another);
  }

  private boolean equalsByValue(ImmutableCreateManagedContainerMethod another) {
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
   * Prints the immutable value {@code CreateManagedContainerMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CreateManagedContainerMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", template=" + template
        + "}";
  }

  /**
   * Creates an immutable instance from its JSON binding.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCreateManagedContainerMethod fromJson(Json json) {
    ImmutableCreateManagedContainerMethod.Builder builder = ImmutableCreateManagedContainerMethod.builder();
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

  /**
   * Creates a immutable copy of a {@link CreateManagedContainerMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateManagedContainerMethod instance
   */
  public static ImmutableCreateManagedContainerMethod copyOf(CreateManagedContainerMethod instance) {
    if (instance instanceof ImmutableCreateManagedContainerMethod) {
      return (ImmutableCreateManagedContainerMethod) instance;
    }
    return ImmutableCreateManagedContainerMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCreateManagedContainerMethod ImmutableCreateManagedContainerMethod}.
   * <pre>
   * ImmutableCreateManagedContainerMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CreateManagedContainerMethod#queue() queue}
   *    .forced(Boolean) // optional {@link CreateManagedContainerMethod#forced() forced}
   *    .template(CoreInterface.v1_0.Template) // required {@link CreateManagedContainerMethod#template() template}
   *    .build();
   * </pre>
   * @return A new ImmutableCreateManagedContainerMethod builder
   */
  public static ImmutableCreateManagedContainerMethod.Builder builder() {
    return new ImmutableCreateManagedContainerMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCreateManagedContainerMethod ImmutableCreateManagedContainerMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CreateManagedContainerMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_TEMPLATE = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private Template template;

    private Builder() {
    }

    public final ImmutableCreateManagedContainerMethod.Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableCreateManagedContainerMethod.Builder) this;
    }

    public final ImmutableCreateManagedContainerMethod.Builder from(CreateManagedContainerMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableCreateManagedContainerMethod.Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof CreateManagedContainerMethod) {
        CreateManagedContainerMethod instance = (CreateManagedContainerMethod) object;
        this.template(instance.template());
        this.forced(instance.forced());
        this.queue(instance.queue());
        bits = 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          this.forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          this.queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link CreateManagedContainerMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final ImmutableCreateManagedContainerMethod.Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return (ImmutableCreateManagedContainerMethod.Builder) this;
    }

    /**
     * Initializes the value for the {@link CreateManagedContainerMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final ImmutableCreateManagedContainerMethod.Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return (ImmutableCreateManagedContainerMethod.Builder) this;
    }

    /**
     * Initializes the value for the {@link CreateManagedContainerMethod#template() template} attribute.
     * @param template The value for template 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "template")
    public final ImmutableCreateManagedContainerMethod.Builder template(Template template) {
      this.template = Objects.requireNonNull(template, "template");
      initBits &= ~INIT_BIT_TEMPLATE;
      return (ImmutableCreateManagedContainerMethod.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableCreateManagedContainerMethod ImmutableCreateManagedContainerMethod}.
     * @return An immutable instance of CreateManagedContainerMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCreateManagedContainerMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCreateManagedContainerMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TEMPLATE) != 0) attributes.add("template");
      return "Cannot build CreateManagedContainerMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated for JSON only
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "CreateManagedContainerMethod", generator = "Immutables")
  public static final class Json extends CreateManagedContainerMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore Template _template;

    @JsonProperty(required = true, value = "queue") public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced") public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "template") public void setTemplate(Template template) {
      this._template = template;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Template template() { throw new UnsupportedOperationException(); }
  }
}
