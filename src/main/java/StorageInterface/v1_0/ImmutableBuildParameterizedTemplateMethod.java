package StorageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;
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

@Generated(from = "BuildParameterizedTemplateMethod", generator = "Immutables")
public final class ImmutableBuildParameterizedTemplateMethod
    extends BuildParameterizedTemplateMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final Queue queue;
  private final Boolean forced;
  private final String methodName;
  private final TemplateScreenMode screenMode;
  private final String parameterizedTemplate;

  private ImmutableBuildParameterizedTemplateMethod(
      ImmutableBuildParameterizedTemplateMethod.Builder builder) {
    this.queue = builder.queue;
    this.methodName = builder.methodName;
    this.parameterizedTemplate = builder.parameterizedTemplate;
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

  private ImmutableBuildParameterizedTemplateMethod(
      Queue queue,
      Boolean forced,
      String methodName,
      TemplateScreenMode screenMode,
      String parameterizedTemplate) {
    this.queue = queue;
    this.forced = forced;
    this.methodName = methodName;
    this.screenMode = screenMode;
    this.parameterizedTemplate = parameterizedTemplate;
    this.initShim = null;
  }

  public ImmutableBuildParameterizedTemplateMethod(
    ImmutableBuildParameterizedTemplateMethod.Builder builder,
    int dummy) {
    this(builder);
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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code methodName} attribute
   */
  @JsonProperty(required = true, value = "methodName")
  @Override
  public String methodName() {
    return methodName;
  }

  /**
   * @return The value of the {@code screenMode} attribute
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
   * @return The value of the {@code parameterizedTemplate} attribute
   */
  @JsonProperty(required = true, value = "parameterizedTemplate")
  @Override
  public String parameterizedTemplate() {
    return parameterizedTemplate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BuildParameterizedTemplateMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildParameterizedTemplateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableBuildParameterizedTemplateMethod(
        newValue,
        this.forced,
        this.methodName,
        this.screenMode,
        this.parameterizedTemplate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BuildParameterizedTemplateMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildParameterizedTemplateMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableBuildParameterizedTemplateMethod(this.queue, newValue, this.methodName, this.screenMode, this.parameterizedTemplate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BuildParameterizedTemplateMethod#methodName() methodName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for methodName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildParameterizedTemplateMethod withMethodName(String value) {
    String newValue = Objects.requireNonNull(value, "methodName");
    if (this.methodName.equals(newValue)) return this;
    return new ImmutableBuildParameterizedTemplateMethod(this.queue, this.forced, newValue, this.screenMode, this.parameterizedTemplate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BuildParameterizedTemplateMethod#screenMode() screenMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for screenMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildParameterizedTemplateMethod withScreenMode(TemplateScreenMode value) {
    TemplateScreenMode newValue = Objects.requireNonNull(value, "screenMode");
    if (this.screenMode == newValue) return this;
    return new ImmutableBuildParameterizedTemplateMethod(this.queue, this.forced, this.methodName, newValue, this.parameterizedTemplate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BuildParameterizedTemplateMethod#parameterizedTemplate() parameterizedTemplate} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parameterizedTemplate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildParameterizedTemplateMethod withParameterizedTemplate(String value) {
    String newValue = Objects.requireNonNull(value, "parameterizedTemplate");
    if (this.parameterizedTemplate.equals(newValue)) return this;
    return new ImmutableBuildParameterizedTemplateMethod(this.queue, this.forced, this.methodName, this.screenMode, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBuildParameterizedTemplateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBuildParameterizedTemplateMethod
        && equalsByValue((ImmutableBuildParameterizedTemplateMethod) another);
  }

  private boolean equalsByValue(ImmutableBuildParameterizedTemplateMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && methodName.equals(another.methodName)
        && screenMode.equals(another.screenMode)
        && parameterizedTemplate.equals(another.parameterizedTemplate);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code methodName}, {@code screenMode}, {@code parameterizedTemplate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 177573 + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + methodName.hashCode();
    h += (h << 5) + screenMode.hashCode();
    h += (h << 5) + parameterizedTemplate.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BuildParameterizedTemplateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String queueText = String.valueOf(queue);
    Boolean forcedValue = forced;
    String methodNameText = methodName;
    String screenModeText = String.valueOf(screenMode);
    String parameterizedTemplateText = parameterizedTemplate;
    StringBuilder builder = new StringBuilder();
    builder.append("BuildParameterizedTemplateMethod{");
    builder.append("queue=");
    builder.append(queueText);
    builder.append(", ");
    builder.append("forced=");
    builder.append(forcedValue);
    builder.append(", ");
    builder.append("methodName=");
    builder.append(methodNameText);
    builder.append(", ");
    builder.append("screenMode=");
    builder.append(screenModeText);
    builder.append(", ");
    builder.append("parameterizedTemplate=");
    builder.append(parameterizedTemplateText);
    builder.append("}");
    return builder.toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "BuildParameterizedTemplateMethod", generator = "Immutables")
  public static final class Json extends BuildParameterizedTemplateMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _methodName;
    @JsonIgnore TemplateScreenMode _screenMode;
    @JsonIgnore String _parameterizedTemplate;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "methodName")
    public void setMethodName(String methodName) {
      this._methodName = methodName;
    }
    @JsonProperty("screenMode")
    public void setScreenMode(TemplateScreenMode screenMode) {
      this._screenMode = screenMode;
    }
    @JsonProperty(required = true, value = "parameterizedTemplate")
    public void setParameterizedTemplate(String parameterizedTemplate) {
      this._parameterizedTemplate = parameterizedTemplate;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String methodName() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateScreenMode screenMode() { throw new UnsupportedOperationException(); }
    @Override
    public String parameterizedTemplate() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableBuildParameterizedTemplateMethod fromJson(Json json) {
    ImmutableBuildParameterizedTemplateMethod.Builder builder = ImmutableBuildParameterizedTemplateMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._methodName != null) {
      builder.methodName(json._methodName);
    }
    if (json._screenMode != null) {
      builder.screenMode(json._screenMode);
    }
    if (json._parameterizedTemplate != null) {
      builder.parameterizedTemplate(json._parameterizedTemplate);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BuildParameterizedTemplateMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BuildParameterizedTemplateMethod instance
   */
  public static ImmutableBuildParameterizedTemplateMethod copyOf(BuildParameterizedTemplateMethod instance) {
    if (instance instanceof ImmutableBuildParameterizedTemplateMethod) {
      return (ImmutableBuildParameterizedTemplateMethod) instance;
    }
    return ImmutableBuildParameterizedTemplateMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBuildParameterizedTemplateMethod ImmutableBuildParameterizedTemplateMethod}.
   * <pre>
   * ImmutableBuildParameterizedTemplateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link BuildParameterizedTemplateMethod#queue() queue}
   *    .forced(Boolean) // optional {@link BuildParameterizedTemplateMethod#forced() forced}
   *    .methodName(String) // required {@link BuildParameterizedTemplateMethod#methodName() methodName}
   *    .screenMode(CoreInterface.v1_0.TemplateScreenMode) // optional {@link BuildParameterizedTemplateMethod#screenMode() screenMode}
   *    .parameterizedTemplate(String) // required {@link BuildParameterizedTemplateMethod#parameterizedTemplate() parameterizedTemplate}
   *    .build();
   * </pre>
   * @return A new ImmutableBuildParameterizedTemplateMethod builder
   */
  public static ImmutableBuildParameterizedTemplateMethod.Builder builder() {
    return new ImmutableBuildParameterizedTemplateMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBuildParameterizedTemplateMethod ImmutableBuildParameterizedTemplateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BuildParameterizedTemplateMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_METHOD_NAME = 0x2L;
    private static final long INIT_BIT_PARAMETERIZED_TEMPLATE = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private String methodName;
    private TemplateScreenMode screenMode;
    private String parameterizedTemplate;

    private Builder() {
    }

    public Builder(int dummy) {
      this();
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
     * Fill a builder with attribute values from the provided {@code BuildParameterizedTemplateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BuildParameterizedTemplateMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object o1) {
      long bits0 = 0;
      if (o1 instanceof BuildParameterizedTemplateMethod) {
        BuildParameterizedTemplateMethod instance = (BuildParameterizedTemplateMethod) o1;
        methodName(instance.methodName());
        screenMode(instance.screenMode());
        forced(instance.forced());
        queue(instance.queue());
        parameterizedTemplate(instance.parameterizedTemplate());
        bits0 |= 0x3L;
      }
      if (o1 instanceof Method) {
        Method instance = (Method) o1;
        if ((bits0 & 0x1L) == 0) {
          forced(instance.forced());
          bits0 |= 0x1L;
        }
        if ((bits0 & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link BuildParameterizedTemplateMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link BuildParameterizedTemplateMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link BuildParameterizedTemplateMethod#methodName() methodName} attribute.
     * @param methodName The value for methodName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "methodName")
    public final Builder methodName(String methodName) {
      this.methodName = Objects.requireNonNull(methodName, "methodName");
      initBits &= ~INIT_BIT_METHOD_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link BuildParameterizedTemplateMethod#screenMode() screenMode} attribute.
     * @param screenMode The value for screenMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("screenMode")
    public final Builder screenMode(TemplateScreenMode screenMode) {
      this.screenMode = Objects.requireNonNull(screenMode, "screenMode");
      return this;
    }

    /**
     * Initializes the value for the {@link BuildParameterizedTemplateMethod#parameterizedTemplate() parameterizedTemplate} attribute.
     * @param parameterizedTemplate The value for parameterizedTemplate 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "parameterizedTemplate")
    public final Builder parameterizedTemplate(String parameterizedTemplate) {
      this.parameterizedTemplate = Objects.requireNonNull(parameterizedTemplate, "parameterizedTemplate");
      initBits &= ~INIT_BIT_PARAMETERIZED_TEMPLATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBuildParameterizedTemplateMethod ImmutableBuildParameterizedTemplateMethod}.
     * @return An immutable instance of BuildParameterizedTemplateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBuildParameterizedTemplateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBuildParameterizedTemplateMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_METHOD_NAME) != 0) attributes.add("methodName");
      if ((initBits & INIT_BIT_PARAMETERIZED_TEMPLATE) != 0) attributes.add("parameterizedTemplate");
      return "Cannot build BuildParameterizedTemplateMethod, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "BuildParameterizedTemplateMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public InitShim(int dummy) {
      this();
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableBuildParameterizedTemplateMethod.super.forced(), "forced");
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
        this.screenMode = Objects.requireNonNull(ImmutableBuildParameterizedTemplateMethod.super.screenMode(), "screenMode");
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
      return "Cannot build BuildParameterizedTemplateMethod, attribute initializers form cycle " + attributes;
    }
  }
}
