package WeldeRio.v1_0;

import QuariVio.v1_0.ConcatHelper;
import QuariVio.v1_0.HashCombiner;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateScreenMode;

import PriraLix.v1_0.ConcatFinisher;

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
    from = "CreateAndBindTemplateMethod",
    generator = "Immutables"
)
public final class ImmutableCreateAndBindTemplateMethod extends CreateAndBindTemplateMethod {
  private transient volatile InitShim initShim = new InitShim();

  private final TemplateScreenMode screenMode;
  private final Boolean forced;
  private final Queue queue;
  private final Template template;

  private ImmutableCreateAndBindTemplateMethod(Builder builder) {
    this.queue = builder.queue;
    this.template = builder.template;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.screenMode != null) {
      initShim.screenMode(builder.screenMode);
    }
    this.forced = initShim.forced();
    this.screenMode = initShim.screenMode();
    this.initShim = null;
  }

  private ImmutableCreateAndBindTemplateMethod(Queue queue, Boolean forced, Template template, TemplateScreenMode screenMode) {
    this.queue = queue;
    this.forced = forced;
    this.template = template;
    this.screenMode = screenMode;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(
      from = "CreateAndBindTemplateMethod",
      generator = "Immutables"
  )
  public final class InitShim {
    private Boolean forced;
    private byte forcedBuildStage = STAGE_UNINITIALIZED;

    private InitShim() {
    }

    public Boolean forced() {
      byte stage = forcedBuildStage;
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableCreateAndBindTemplateMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }
    private TemplateScreenMode screenMode;

    public TemplateScreenMode screenMode() {
      byte stage = screenModeBuildStage;
      if (screenModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        screenModeBuildStage = STAGE_INITIALIZING;
        this.screenMode = Objects.requireNonNull(ImmutableCreateAndBindTemplateMethod.super.screenMode(), "screenMode");
        screenModeBuildStage = STAGE_INITIALIZED;
      }
      return this.screenMode;
    }

    public void screenMode(TemplateScreenMode screenMode) {
      this.screenMode = screenMode;
      screenModeBuildStage = STAGE_INITIALIZED;
    }

    private byte screenModeBuildStage = STAGE_UNINITIALIZED;

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (screenModeBuildStage == STAGE_INITIALIZING) attributes.add("screenMode");
      return "Cannot build CreateAndBindTemplateMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code screenMode} attribute
   */
  @JsonProperty("screenMode")
  @Override
  public TemplateScreenMode screenMode() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.screenMode()
        : this.screenMode;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.forced()
        : this.forced;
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
   * @return The value of the {@code template} attribute
   */
  @JsonProperty(required = true, value = "template")
  @Override
  public Template template() {
    return template;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateAndBindTemplateMethod#screenMode() screenMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for screenMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateAndBindTemplateMethod withScreenMode(TemplateScreenMode value) {
    TemplateScreenMode newValue = Objects.requireNonNull(value, "screenMode");
    if (this.screenMode == newValue) return this;
    return new ImmutableCreateAndBindTemplateMethod(this.queue, this.forced, this.template, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateAndBindTemplateMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateAndBindTemplateMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableCreateAndBindTemplateMethod(this.queue, newValue, this.template, this.screenMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateAndBindTemplateMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateAndBindTemplateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableCreateAndBindTemplateMethod(newValue, this.forced, this.template, this.screenMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateAndBindTemplateMethod#template() template} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for template
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateAndBindTemplateMethod withTemplate(Template value) {
    if (this.template == value) return this;
    Template newValue = Objects.requireNonNull(value, "template");
    return new ImmutableCreateAndBindTemplateMethod(this.queue, this.forced, newValue, this.screenMode);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreateAndBindTemplateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateAndBindTemplateMethod
        && equalsByValue((ImmutableCreateAndBindTemplateMethod) another);
  }

  private boolean equalsByValue(ImmutableCreateAndBindTemplateMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && template.equals(another.template)
        && screenMode.equals(another.screenMode);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code template}, {@code screenMode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = queue.hashCode() + 177573;
    int withForced = HashCombiner.combine(forced, h << 5, h);
    int withTemplate = template.hashCode() + (withForced << 5) + withForced;
    return screenMode.hashCode() + (withTemplate << 5) + withTemplate;
  }

  /**
   * Prints the immutable value {@code CreateAndBindTemplateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ConcatFinisher.finish(ConcatHelper.begin("CreateAndBindTemplateMethod{queue=", String.valueOf(queue), ", forced=", ", template=", forced), String.valueOf(template), ", screenMode=", String.valueOf(screenMode), "}");
  }

  /**
   * Creates an immutable copy of a {@link CreateAndBindTemplateMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateAndBindTemplateMethod instance
   */
  public static ImmutableCreateAndBindTemplateMethod copyOf(CreateAndBindTemplateMethod instance) {
    if (instance instanceof ImmutableCreateAndBindTemplateMethod) {
      return (ImmutableCreateAndBindTemplateMethod) instance;
    }
    return ImmutableCreateAndBindTemplateMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCreateAndBindTemplateMethod ImmutableCreateAndBindTemplateMethod}.
   * <pre>
   * ImmutableCreateAndBindTemplateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CreateAndBindTemplateMethod#queue() queue}
   *    .forced(Boolean) // optional {@link CreateAndBindTemplateMethod#forced() forced}
   *    .template(CoreInterface.v1_0.Template) // required {@link CreateAndBindTemplateMethod#template() template}
   *    .screenMode(CoreInterface.v1_0.TemplateScreenMode) // optional {@link CreateAndBindTemplateMethod#screenMode() screenMode}
   *    .build();
   * </pre>
   * @return A new ImmutableCreateAndBindTemplateMethod builder
   */
  public static ImmutableCreateAndBindTemplateMethod.Builder builder() {
    return new ImmutableCreateAndBindTemplateMethod.Builder();
  }

  /**
   * Deserializes a JSON string an instance of the type "{@code CreateAndBindTemplateMethod}".
   * @param json JSON payload
   * @return A deserialized instance of the type "{@code CreateAndBindTemplateMethod}"
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCreateAndBindTemplateMethod fromJson(Json json) {
    ImmutableCreateAndBindTemplateMethod.Builder builder = ImmutableCreateAndBindTemplateMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._template != null) {
      builder.template(json._template);
    }
    if (json._screenMode != null) {
      builder.screenMode(json._screenMode);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableCreateAndBindTemplateMethod ImmutableCreateAndBindTemplateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "CreateAndBindTemplateMethod",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_TEMPLATE = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private Template template;
    private TemplateScreenMode screenMode;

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
     * Fill a builder with attribute values from the provided {@code CreateAndBindTemplateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CreateAndBindTemplateMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof CreateAndBindTemplateMethod) {
        CreateAndBindTemplateMethod instance = (CreateAndBindTemplateMethod) object;
        template(instance.template());
        screenMode(instance.screenMode());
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
     * Initializes the value for the {@link CreateAndBindTemplateMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link CreateAndBindTemplateMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link CreateAndBindTemplateMethod#template() template} attribute.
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
     * Initializes the value for the {@link CreateAndBindTemplateMethod#screenMode() screenMode} attribute.
     * @param screenMode The value for screenMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("screenMode")
    public final Builder screenMode(TemplateScreenMode screenMode) {
      this.screenMode = Objects.requireNonNull(screenMode, "screenMode");
      return this;
    }

    /**
     * Builds a new {@link ImmutableCreateAndBindTemplateMethod ImmutableCreateAndBindTemplateMethod}.
     * @return An immutable instance of CreateAndBindTemplateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCreateAndBindTemplateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCreateAndBindTemplateMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TEMPLATE) != 0) attributes.add("template");
      return "Cannot build CreateAndBindTemplateMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is needed by the infrastructure to create instances via the
   * {@link #fromJson(Json)} method. It is not meant to be used directly.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize()
  @Generated(
      from = "CreateAndBindTemplateMethod",
      generator = "Immutables"
  )
  @Deprecated
  public static final class Json extends CreateAndBindTemplateMethod {
    @JsonIgnore
    TemplateScreenMode _screenMode;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Template _template;
    @JsonProperty(value = "screenMode")
    public void setScreenMode(TemplateScreenMode screenMode) {
      this._screenMode = screenMode;
    }
    @JsonProperty(value = "forced")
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
    @Override
    public TemplateScreenMode screenMode() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Template template() { throw new UnsupportedOperationException(); }
  }
}
