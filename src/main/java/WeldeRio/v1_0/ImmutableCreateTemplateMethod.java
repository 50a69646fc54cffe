package WeldeRio.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateScreenMode;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="CreateTemplateMethod", generator="Immutables")
public final class ImmutableCreateTemplateMethod extends CreateTemplateMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from="CreateTemplateMethod", generator="Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableCreateTemplateMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }
    private byte screenModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateScreenMode screenMode;

    public TemplateScreenMode screenMode() {
      if (screenModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (screenModeBuildStage == STAGE_UNINITIALIZED) {
        screenModeBuildStage = STAGE_INITIALIZING;
        this.screenMode = Objects.requireNonNull(ImmutableCreateTemplateMethod.super.screenMode(), "screenMode");
        screenModeBuildStage = STAGE_INITIALIZED;
      }
      return this.screenMode;
    }

    public void screenMode(TemplateScreenMode screenMode) {
      this.screenMode = screenMode;
      screenModeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (screenModeBuildStage == STAGE_INITIALIZING) attributes.add("screenMode");
      return "Cannot build CreateTemplateMethod, attribute initializers form cycle " + attributes;
    }
  }

  private final Queue queue;
  private final Boolean forced;
  private final Template template;
  private final TemplateScreenMode screenMode;

  private ImmutableCreateTemplateMethod(Builder builder) {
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

  private ImmutableCreateTemplateMethod(
      Queue queue,
      Boolean forced,
      Template template,
      TemplateScreenMode screenMode) {
    this.queue = queue;
    this.forced = forced;
    this.template = template;
    this.screenMode = screenMode;
    this.initShim = null;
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
   * @return The computed-at-construction value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code template} attribute
   */
  @JsonProperty(value = "template", required = true)
  @Override
  public Template template() {
    return template;
  }

  /**
   * @return The computed-at-construction value of the {@code screenMode} attribute
   */
  @JsonProperty("screenMode")
  @Override
  public TemplateScreenMode screenMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.screenMode()
        : this.screenMode;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateTemplateMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateTemplateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableCreateTemplateMethod(newValue, this.forced, this.template, this.screenMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateTemplateMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateTemplateMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableCreateTemplateMethod(this.queue, newValue, this.template, this.screenMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateTemplateMethod#template() template} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for template
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateTemplateMethod withTemplate(Template value) {
    if (this.template == value) return this;
    Template newValue = Objects.requireNonNull(value, "template");
    return new ImmutableCreateTemplateMethod(this.queue, this.forced, newValue, this.screenMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateTemplateMethod#screenMode() screenMode} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for screenMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateTemplateMethod withScreenMode(TemplateScreenMode value) {
    TemplateScreenMode newValue = Objects.requireNonNull(value, "screenMode");
    if (this.screenMode == newValue) return this;
    return new ImmutableCreateTemplateMethod(this.queue, this.forced, this.template, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreateTemplateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateTemplateMethod
        && equalsByValue((ImmutableCreateTemplateMethod) another);
  }

  private boolean equalsByValue(ImmutableCreateTemplateMethod other) {
    return queue.equals(other.queue)
        && forced.equals(other.forced)
        && template.equals(other.template)
        && screenMode.equals(other.screenMode);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code template}, {@code screenMode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + template.hashCode();
    h += (h << 5) + screenMode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CreateTemplateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CreateTemplateMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", template=" + template
        + ", screenMode=" + screenMode
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CreateTemplateMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateTemplateMethod instance
   */
  public static ImmutableCreateTemplateMethod copyOf(CreateTemplateMethod instance) {
    if (instance instanceof ImmutableCreateTemplateMethod) {
      return (ImmutableCreateTemplateMethod) instance;
    }
    return ImmutableCreateTemplateMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCreateTemplateMethod ImmutableCreateTemplateMethod}.
   * <pre>
   * ImmutableCreateTemplateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CreateTemplateMethod#queue() queue}
   *    .forced(Boolean) // optional {@link CreateTemplateMethod#forced() forced}
   *    .template(CoreInterface.v1_0.Template) // required {@link CreateTemplateMethod#template() template}
   *    .screenMode(CoreInterface.v1_0.TemplateScreenMode) // optional {@link CreateTemplateMethod#screenMode() screenMode}
   *    .build();
   * </pre>
   * @return A new ImmutableCreateTemplateMethod builder
   */
  public static ImmutableCreateTemplateMethod.Builder builder() {
    return new ImmutableCreateTemplateMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCreateTemplateMethod ImmutableCreateTemplateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from="CreateTemplateMethod", generator="Immutables")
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CreateTemplateMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CreateTemplateMethod instance) {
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
      if (object instanceof CreateTemplateMethod) {
        CreateTemplateMethod instance = (CreateTemplateMethod) object;
        template(instance.template());
        screenMode(instance.screenMode());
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
     * Initializes the value for the {@link CreateTemplateMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link CreateTemplateMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CreateTemplateMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link CreateTemplateMethod#template() template} attribute.
     * @param template The value for template 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "template", required = true)
    public final Builder template(Template template) {
      this.template = Objects.requireNonNull(template, "template");
      initBits &= ~INIT_BIT_TEMPLATE;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateTemplateMethod#screenMode() screenMode} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CreateTemplateMethod#screenMode() screenMode}.</em>
     * @param screenMode The value for screenMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("screenMode")
    public final Builder screenMode(TemplateScreenMode screenMode) {
      this.screenMode = Objects.requireNonNull(screenMode, "screenMode");
      return this;
    }

    /**
     * Builds a new {@link ImmutableCreateTemplateMethod ImmutableCreateTemplateMethod}.
     * @return An immutable instance of CreateTemplateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCreateTemplateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCreateTemplateMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TEMPLATE) != 0) attributes.add("template");
      return "Cannot build CreateTemplateMethod, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from="CreateTemplateMethod", generator="Immutables")
  public static final class Json extends CreateTemplateMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore Template _template;
    @JsonIgnore TemplateScreenMode _screenMode;

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(value = "template", required = true)
    public void setTemplate(Template template) {
      this._template = template;
    }
    @JsonProperty("screenMode")
    public void setScreenMode(TemplateScreenMode screenMode) {
      this._screenMode = screenMode;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public Template template() { throw new UnsupportedOperationException(); }

    @Override
    public TemplateScreenMode screenMode() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This is a property for Jackson JSON serialization-deserialization in generated code, do not use
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCreateTemplateMethod fromJson(Json json) {
    ImmutableCreateTemplateMethod.Builder builder = ImmutableCreateTemplateMethod.builder();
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
}
