package Remote.NowPlayingTemplateInterface.v1_0;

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

@Generated(from = "SetOverlayTemplateMethod", generator = "Immutables")
public final class ImmutableSetOverlayTemplateMethod extends SetOverlayTemplateMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Template create;
  private final Template createAndBind;

  private ImmutableSetOverlayTemplateMethod(Builder builder) {
    this.queue = builder.queue;
    this.create = builder.create;
    this.createAndBind = builder.createAndBind;
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetOverlayTemplateMethod(
      Queue queue,
      Boolean forced,
      Template create,
      Template createAndBind) {
    this.queue = queue;
    this.forced = forced;
    this.create = create;
    this.createAndBind = createAndBind;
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
   * @return The value of the {@code create} attribute
   */
  @JsonProperty("create")
  @Override
  public Template create() {
    return create;
  }

  /**
   * @return The value of the {@code createAndBind} attribute
   */
  @JsonProperty("createAndBind")
  @Override
  public Template createAndBind() {
    return createAndBind;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetOverlayTemplateMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetOverlayTemplateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetOverlayTemplateMethod(newValue, this.forced, this.create, this.createAndBind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetOverlayTemplateMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetOverlayTemplateMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetOverlayTemplateMethod(this.queue, newValue, this.create, this.createAndBind);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link SetOverlayTemplateMethod#create() create} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for create (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOverlayTemplateMethod withCreate(Template value) {
    if (this.create == value) return this;
    Template newValue = value;
    return new ImmutableSetOverlayTemplateMethod(this.queue, this.forced, newValue, this.createAndBind);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link SetOverlayTemplateMethod#createAndBind() createAndBind} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for createAndBind (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetOverlayTemplateMethod withCreateAndBind(Template value) {
    if (this.createAndBind == value) return this;
    Template newValue = value;
    return new ImmutableSetOverlayTemplateMethod(this.queue, this.forced, this.create, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetOverlayTemplateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetOverlayTemplateMethod
        && equalsByValue((ImmutableSetOverlayTemplateMethod) another);
  }

  private boolean equalsByValue(ImmutableSetOverlayTemplateMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(create, another.create)
        && Objects.equals(createAndBind, another.createAndBind);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code create}, {@code createAndBind}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(create);
    h += (h << 5) + Objects.hashCode(createAndBind);
    return h;
  }

  /**
   * Prints the immutable value {@code SetOverlayTemplateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetOverlayTemplateMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", create=" + create
        + ", createAndBind=" + createAndBind
        + "}";
  }

  /**
   * Builds an instance from the JSON-bound {@link Json} holder; used by Jackson.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetOverlayTemplateMethod fromJson(Json json) {
    ImmutableSetOverlayTemplateMethod.Builder builder = ImmutableSetOverlayTemplateMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._create != null) {
      builder.create(json._create);
    }
    if (json._createAndBind != null) {
      builder.createAndBind(json._createAndBind);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetOverlayTemplateMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetOverlayTemplateMethod instance
   */
  public static ImmutableSetOverlayTemplateMethod copyOf(SetOverlayTemplateMethod instance) {
    if (instance instanceof ImmutableSetOverlayTemplateMethod) {
      return (ImmutableSetOverlayTemplateMethod) instance;
    }
    return ImmutableSetOverlayTemplateMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetOverlayTemplateMethod ImmutableSetOverlayTemplateMethod}.
   * <pre>
   * ImmutableSetOverlayTemplateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetOverlayTemplateMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetOverlayTemplateMethod#forced() forced}
   *    .create(CoreInterface.v1_0.Template) // nullable {@link SetOverlayTemplateMethod#create() create}
   *    .createAndBind(CoreInterface.v1_0.Template) // nullable {@link SetOverlayTemplateMethod#createAndBind() createAndBind}
   *    .build();
   * </pre>
   * @return A new ImmutableSetOverlayTemplateMethod builder
   */
  public static ImmutableSetOverlayTemplateMethod.Builder builder() {
    return new ImmutableSetOverlayTemplateMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetOverlayTemplateMethod ImmutableSetOverlayTemplateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetOverlayTemplateMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private Template create;
    private Template createAndBind;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetOverlayTemplateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetOverlayTemplateMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Performs instance-style copy initialization by dispatching on the
     * set of implemented interfaces.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof SetOverlayTemplateMethod) {
        SetOverlayTemplateMethod instance = (SetOverlayTemplateMethod) object;
        Template createAndBindValue = instance.createAndBind();
        if (createAndBindValue != null) {
          createAndBind(createAndBindValue);
        }
        Template createValue = instance.create();
        if (createValue != null) {
          create(createValue);
        }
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
     * Initializes the value for the {@link SetOverlayTemplateMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetOverlayTemplateMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetOverlayTemplateMethod#create() create} attribute.
     * @param create The value for create (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("create")
    public final Builder create(Template create) {
      this.create = create;
      return this;
    }

    /**
     * Initializes the value for the {@link SetOverlayTemplateMethod#createAndBind() createAndBind} attribute.
     * @param createAndBind The value for createAndBind (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createAndBind")
    public final Builder createAndBind(Template createAndBind) {
      this.createAndBind = createAndBind;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetOverlayTemplateMethod ImmutableSetOverlayTemplateMethod}.
     * @return An immutable instance of SetOverlayTemplateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetOverlayTemplateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetOverlayTemplateMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetOverlayTemplateMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder that Jackson fills from the JSON representation; read by {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetOverlayTemplateMethod", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  public static final class Json extends SetOverlayTemplateMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Template _create;
    @JsonIgnore
    Template _createAndBind;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("create")
    public void setCreate(Template create) {
      this._create = create;
    }

    @JsonProperty("createAndBind")
    public void setCreateAndBind(Template createAndBind) {
      this._createAndBind = createAndBind;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public Template create() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public Template createAndBind() { throw new UnsupportedOperationException(); } // signature only
  }
}
