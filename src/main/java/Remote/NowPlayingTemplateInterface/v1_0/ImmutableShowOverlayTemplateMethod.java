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

@Generated(from = "ShowOverlayTemplateMethod", generator = "Immutables")
public final class ImmutableShowOverlayTemplateMethod extends ShowOverlayTemplateMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Template create;
  private final Template createAndBind;

  private ImmutableShowOverlayTemplateMethod(Builder builder) {
    this.queue = builder.queue;
    this.create = builder.create;
    this.createAndBind = builder.createAndBind;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      java.util.Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableShowOverlayTemplateMethod(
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
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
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
   * Copy the current immutable object by setting a value for the {@link ShowOverlayTemplateMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowOverlayTemplateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = java.util.Objects.requireNonNull(value, "queue");
    return new ImmutableShowOverlayTemplateMethod(newValue, this.forced, this.create, this.createAndBind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowOverlayTemplateMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowOverlayTemplateMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = java.util.Objects.requireNonNull(value, "forced");
    return new ImmutableShowOverlayTemplateMethod(this.queue, newValue, this.create, this.createAndBind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowOverlayTemplateMethod#create() create} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for create
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowOverlayTemplateMethod withCreate(Template value) {
    if (this.create == value) return this;
    return new ImmutableShowOverlayTemplateMethod(this.queue, this.forced, value, this.createAndBind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShowOverlayTemplateMethod#createAndBind() createAndBind} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createAndBind
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowOverlayTemplateMethod withCreateAndBind(Template value) {
    if (this.createAndBind == value) return this;
    return new ImmutableShowOverlayTemplateMethod(this.queue, this.forced, this.create, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShowOverlayTemplateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShowOverlayTemplateMethod
        && equalsByValue((ImmutableShowOverlayTemplateMethod) another);
  }

  private boolean equalsByValue(ImmutableShowOverlayTemplateMethod another) {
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
   * Prints the immutable value {@code ShowOverlayTemplateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ShowOverlayTemplateMethod{");
    builder.append("queue=").append(queue);
    builder.append(", ");
    builder.append("forced=").append(forced);
    builder.append(", ");
    builder.append("create=").append(create);
    builder.append(", ");
    builder.append("createAndBind=").append(createAndBind);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ShowOverlayTemplateMethod", generator = "Immutables")
  public static final class Json extends ShowOverlayTemplateMethod {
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
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Template create() { throw new UnsupportedOperationException(); }
    @Override
    public Template createAndBind() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableShowOverlayTemplateMethod fromJson(Json json) {
    ImmutableShowOverlayTemplateMethod.Builder builder = ImmutableShowOverlayTemplateMethod.builder();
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
   * Returns the given instance itself if it is already immutable, otherwise an immutable copy of it.
   * @param instance The instance to copy
   * @return An immutable instance of ShowOverlayTemplateMethod
   */
  public static ImmutableShowOverlayTemplateMethod copyOf(ShowOverlayTemplateMethod instance) {
    if (instance instanceof ImmutableShowOverlayTemplateMethod) {
      return (ImmutableShowOverlayTemplateMethod) instance;
    }
    return ImmutableShowOverlayTemplateMethod.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableShowOverlayTemplateMethod ImmutableShowOverlayTemplateMethod}.
   * <pre>
   * ImmutableShowOverlayTemplateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ShowOverlayTemplateMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ShowOverlayTemplateMethod#forced() forced}
   *    .create(CoreInterface.v1_0.Template | null) // nullable {@link ShowOverlayTemplateMethod#create() create}
   *    .createAndBind(CoreInterface.v1_0.Template | null) // nullable {@link ShowOverlayTemplateMethod#createAndBind() createAndBind}
   *    .build();
   * </pre>
   * @return A new ImmutableShowOverlayTemplateMethod builder
   */
  public static ImmutableShowOverlayTemplateMethod.Builder builder() {
    return new ImmutableShowOverlayTemplateMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShowOverlayTemplateMethod ImmutableShowOverlayTemplateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShowOverlayTemplateMethod", generator = "Immutables")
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
      java.util.Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ShowOverlayTemplateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShowOverlayTemplateMethod instance) {
      java.util.Objects.requireNonNull(instance, "instance");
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
      if (object instanceof ShowOverlayTemplateMethod) {
        ShowOverlayTemplateMethod instance = (ShowOverlayTemplateMethod) object;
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
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ShowOverlayTemplateMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = java.util.Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link ShowOverlayTemplateMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = java.util.Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ShowOverlayTemplateMethod#create() create} attribute.
     * @param create The value for create (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("create")
    public final Builder create(Template create) {
      this.create = create;
      return this;
    }

    /**
     * Initializes the value for the {@link ShowOverlayTemplateMethod#createAndBind() createAndBind} attribute.
     * @param createAndBind The value for createAndBind (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createAndBind")
    public final Builder createAndBind(Template createAndBind) {
      this.createAndBind = createAndBind;
      return this;
    }

    /**
     * Builds a new {@link ImmutableShowOverlayTemplateMethod ImmutableShowOverlayTemplateMethod}.
     * @return An immutable instance of ShowOverlayTemplateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShowOverlayTemplateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShowOverlayTemplateMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ShowOverlayTemplateMethod, some of required attributes are not set " + attributes;
    }
  }
}
