package IxriRen.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link InvokeHttpPostSkillMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInvokeHttpPostSkillMethod.builder()}.
 */
@Generated(from = "InvokeHttpPostSkillMethod", generator = "Immutables")
public final class ImmutableInvokeHttpPostSkillMethod
    extends InvokeHttpPostSkillMethod {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private transient volatile InitShim initShim = new InitShim();
  private final Queue queue;
  private final Boolean forced;
  private final String url;
  private final String target;
  private final String preset;
  private final List<String> clientInformation;
  private final List<Method> before;
  private final List<Method> after;
  private final List<Method> onSuccess;
  private final List<Method> onError;

  private ImmutableInvokeHttpPostSkillMethod(
      Queue queue,
      Boolean forced,
      String url,
      String target,
      String preset,
      List<String> clientInformation,
      List<Method> before,
      List<Method> after,
      List<Method> onSuccess,
      List<Method> onError) {
    this.queue = queue;
    this.forced = forced;
    this.url = url;
    this.target = target;
    this.preset = preset;
    this.clientInformation = clientInformation;
    this.before = before;
    this.after = after;
    this.onSuccess = onSuccess;
    this.onError = onError;
    this.initShim = null;
  }

  private ImmutableInvokeHttpPostSkillMethod(Builder builder) {
    this.queue = builder.queue;
    this.url = builder.url;
    this.target = builder.target;
    this.preset = builder.preset;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.clientInformationIsSet()) {
      initShim.clientInformation(createUnmodifiableList(true, builder.clientInformation));
    }
    if (builder.beforeIsSet()) {
      initShim.before(createUnmodifiableList(true, builder.before));
    }
    if (builder.afterIsSet()) {
      initShim.after(createUnmodifiableList(true, builder.after));
    }
    if (builder.onSuccessIsSet()) {
      initShim.onSuccess(createUnmodifiableList(true, builder.onSuccess));
    }
    if (builder.onErrorIsSet()) {
      initShim.onError(createUnmodifiableList(true, builder.onError));
    }
    this.forced = initShim.forced();
    this.clientInformation = initShim.clientInformation();
    this.before = initShim.before();
    this.after = initShim.after();
    this.onSuccess = initShim.onSuccess();
    this.onError = initShim.onError();
    this.initShim = null;
  }

  private boolean equalsByValue(ImmutableInvokeHttpPostSkillMethod other) {
    return queue.equals(other.queue)
        && forced.equals(other.forced)
        && url.equals(other.url)
        && target.equals(other.target)
        && preset.equals(other.preset)
        && clientInformation.equals(other.clientInformation)
        && before.equals(other.before)
        && after.equals(other.after)
        && onSuccess.equals(other.onSuccess)
        && onError.equals(other.onError);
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
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @JsonProperty(value = "url", required = true)
  @Override
  public String url() {
    return url;
  }

  /**
   * @return The value of the {@code target} attribute
   */
  @JsonProperty(value = "target", required = true)
  @Override
  public String target() {
    return target;
  }

  /**
   * @return The value of the {@code preset} attribute
   */
  @JsonProperty(value = "preset", required = true)
  @Override
  public String preset() {
    return preset;
  }

  /**
   * @return The value of the {@code clientInformation} attribute
   */
  @JsonProperty("clientInformation")
  @Override
  public List<String> clientInformation() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.clientInformation()
        : this.clientInformation;
  }

  /**
   * @return The value of the {@code before} attribute
   */
  @JsonProperty("before")
  @Override
  public List<Method> before() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.before()
        : this.before;
  }

  /**
   * @return The value of the {@code after} attribute
   */
  @JsonProperty("after")
  @Override
  public List<Method> after() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.after()
        : this.after;
  }

  /**
   * @return The value of the {@code onSuccess} attribute
   */
  @JsonProperty("onSuccess")
  @Override
  public List<Method> onSuccess() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onSuccess()
        : this.onSuccess;
  }

  /**
   * @return The value of the {@code onError} attribute
   */
  @JsonProperty("onError")
  @Override
  public List<Method> onError() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onError()
        : this.onError;
  }

  /**
   * Returns a copy with a new {@code queue}, or {@code this} if it is the same instance.
   */
  public final ImmutableInvokeHttpPostSkillMethod withQueue(Queue queue) {
    if (this.queue == queue) return this;
    Objects.requireNonNull(queue, "queue");
    return new ImmutableInvokeHttpPostSkillMethod(
        queue, this.forced, this.url, this.target, this.preset,
        this.clientInformation, this.before, this.after, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with a new {@code forced} value, or {@code this} if the value is equal.
   */
  public final ImmutableInvokeHttpPostSkillMethod withForced(Boolean value) {
    Objects.requireNonNull(value, "forced");
    if (this.forced.equals(value)) return this;
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, value, this.url, this.target, this.preset,
        this.clientInformation, this.before, this.after, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with a new {@code url}, or {@code this} if the value is equal.
   */
  public final ImmutableInvokeHttpPostSkillMethod withUrl(String value) {
    Objects.requireNonNull(value, "url");
    if (this.url.equals(value)) return this;
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, value, this.target, this.preset,
        this.clientInformation, this.before, this.after, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with a new {@code target}, or {@code this} if the value is equal.
   */
  public final ImmutableInvokeHttpPostSkillMethod withTarget(String value) {
    Objects.requireNonNull(value, "target");
    if (this.target.equals(value)) return this;
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, value, this.preset,
        this.clientInformation, this.before, this.after, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with a new {@code preset}, or {@code this} if the value is equal.
   */
  public final ImmutableInvokeHttpPostSkillMethod withPreset(String value) {
    Objects.requireNonNull(value, "preset");
    if (this.preset.equals(value)) return this;
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, value,
        this.clientInformation, this.before, this.after, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with the given {@code clientInformation} elements.
   */
  public final ImmutableInvokeHttpPostSkillMethod withClientInformation(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, this.preset,
        newValue, this.before, this.after, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with the given {@code clientInformation} elements, or {@code this} if it is the same list.
   */
  public final ImmutableInvokeHttpPostSkillMethod withClientInformation(Iterable<String> elements) {
    if (this.clientInformation == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, this.preset,
        newValue, this.before, this.after, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with the given {@code before} elements.
   */
  public final ImmutableInvokeHttpPostSkillMethod withBefore(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, this.preset,
        this.clientInformation, newValue, this.after, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with the given {@code before} elements, or {@code this} if it is the same list.
   */
  public final ImmutableInvokeHttpPostSkillMethod withBefore(Iterable<? extends Method> elements) {
    if (this.before == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, this.preset,
        this.clientInformation, newValue, this.after, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with the given {@code after} elements.
   */
  public final ImmutableInvokeHttpPostSkillMethod withAfter(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, this.preset,
        this.clientInformation, this.before, newValue, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with the given {@code after} elements, or {@code this} if it is the same list.
   */
  public final ImmutableInvokeHttpPostSkillMethod withAfter(Iterable<? extends Method> elements) {
    if (this.after == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, this.preset,
        this.clientInformation, this.before, newValue, this.onSuccess, this.onError);
  }

  /**
   * Returns a copy with the given {@code onSuccess} elements.
   */
  public final ImmutableInvokeHttpPostSkillMethod withOnSuccess(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, this.preset,
        this.clientInformation, this.before, this.after, newValue, this.onError);
  }

  /**
   * Returns a copy with the given {@code onSuccess} elements, or {@code this} if it is the same list.
   */
  public final ImmutableInvokeHttpPostSkillMethod withOnSuccess(Iterable<? extends Method> elements) {
    if (this.onSuccess == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, this.preset,
        this.clientInformation, this.before, this.after, newValue, this.onError);
  }

  /**
   * Returns a copy with the given {@code onError} elements.
   */
  public final ImmutableInvokeHttpPostSkillMethod withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, this.preset,
        this.clientInformation, this.before, this.after, this.onSuccess, newValue);
  }

  /**
   * Returns a copy with the given {@code onError} elements, or {@code this} if it is the same list.
   */
  public final ImmutableInvokeHttpPostSkillMethod withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvokeHttpPostSkillMethod(
        this.queue, this.forced, this.url, this.target, this.preset,
        this.clientInformation, this.before, this.after, this.onSuccess, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInvokeHttpPostSkillMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInvokeHttpPostSkillMethod
        && equalsByValue((ImmutableInvokeHttpPostSkillMethod) another);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code url}, {@code target}, {@code preset}, {@code clientInformation}, {@code before}, {@code after}, {@code onSuccess}, {@code onError}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + Objects.hashCode(forced);
    h += (h << 5) + url.hashCode();
    h += (h << 5) + target.hashCode();
    h += (h << 5) + preset.hashCode();
    h += (h << 5) + clientInformation.hashCode();
    h += (h << 5) + before.hashCode();
    h += (h << 5) + after.hashCode();
    h += (h << 5) + onSuccess.hashCode();
    h += (h << 5) + onError.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InvokeHttpPostSkillMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InvokeHttpPostSkillMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", url=" + url
        + ", target=" + target
        + ", preset=" + preset
        + ", clientInformation=" + clientInformation
        + ", before=" + before
        + ", after=" + after
        + ", onSuccess=" + onSuccess
        + ", onError=" + onError
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "InvokeHttpPostSkillMethod", generator = "Immutables")
  public static final class Json
      extends InvokeHttpPostSkillMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _url;
    @JsonIgnore
    String _target;
    @JsonIgnore
    String _preset;
    @JsonIgnore
    List<String> _clientInformation = Collections.emptyList();
    @JsonIgnore
    boolean clientInformationIsSet;
    @JsonIgnore
    List<Method> _before = Collections.emptyList();
    @JsonIgnore
    boolean beforeIsSet;
    @JsonIgnore
    List<Method> _after = Collections.emptyList();
    @JsonIgnore
    boolean afterIsSet;
    @JsonIgnore
    List<Method> _onSuccess = Collections.emptyList();
    @JsonIgnore
    boolean onSuccessIsSet;
    @JsonIgnore
    List<Method> _onError = Collections.emptyList();
    @JsonIgnore
    boolean onErrorIsSet;
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @Override
    public String url() { throw new UnsupportedOperationException(); }
    @JsonProperty(value = "url", required = true)
    public void setUrl(String url) {
      this._url = url;
    }
    @Override
    public String target() { throw new UnsupportedOperationException(); }
    @JsonProperty(value = "target", required = true)
    public void setTarget(String target) {
      this._target = target;
    }
    @Override
    public String preset() { throw new UnsupportedOperationException(); }
    @JsonProperty(value = "preset", required = true)
    public void setPreset(String preset) {
      this._preset = preset;
    }
    @Override
    public List<String> clientInformation() { throw new UnsupportedOperationException(); }
    @JsonProperty("clientInformation")
    public void setClientInformation(List<String> clientInformation) {
      this._clientInformation = clientInformation;
      this.clientInformationIsSet = clientInformation != null;
    }
    @Override
    public List<Method> before() { throw new UnsupportedOperationException(); }
    @JsonProperty("before")
    public void setBefore(List<Method> before) {
      this._before = before;
      this.beforeIsSet = before != null;
    }
    @Override
    public List<Method> after() { throw new UnsupportedOperationException(); }
    @JsonProperty("after")
    public void setAfter(List<Method> after) {
      this._after = after;
      this.afterIsSet = after != null;
    }
    @Override
    public List<Method> onSuccess() { throw new UnsupportedOperationException(); }
    @JsonProperty("onSuccess")
    public void setOnSuccess(List<Method> onSuccess) {
      this._onSuccess = onSuccess;
      this.onSuccessIsSet = onSuccess != null;
    }
    @Override
    public List<Method> onError() { throw new UnsupportedOperationException(); }
    @JsonProperty("onError")
    public void setOnError(List<Method> onError) {
      this._onError = onError;
      this.onErrorIsSet = onError != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableInvokeHttpPostSkillMethod fromJson(Json json) {
    ImmutableInvokeHttpPostSkillMethod.Builder builder = ImmutableInvokeHttpPostSkillMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._url != null) {
      builder.url(json._url);
    }
    if (json._target != null) {
      builder.target(json._target);
    }
    if (json._preset != null) {
      builder.preset(json._preset);
    }
    if (json.clientInformationIsSet) {
      builder.addAllClientInformation(json._clientInformation);
    }
    if (json.beforeIsSet) {
      builder.addAllBefore(json._before);
    }
    if (json.afterIsSet) {
      builder.addAllAfter(json._after);
    }
    if (json.onSuccessIsSet) {
      builder.addAllOnSuccess(json._onSuccess);
    }
    if (json.onErrorIsSet) {
      builder.addAllOnError(json._onError);
    }
    return builder.build();
  }

  @Generated(from = "InvokeHttpPostSkillMethod", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableInvokeHttpPostSkillMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte clientInformationBuildStage = STAGE_UNINITIALIZED;
    private List<String> clientInformation;

    public List<String> clientInformation() {
      if (clientInformationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (clientInformationBuildStage == STAGE_UNINITIALIZED) {
        clientInformationBuildStage = STAGE_INITIALIZING;
        this.clientInformation = createUnmodifiableList(false, createSafeList(ImmutableInvokeHttpPostSkillMethod.super.clientInformation(), true, false));
        clientInformationBuildStage = STAGE_INITIALIZED;
      }
      return this.clientInformation;
    }

    public void clientInformation(List<String> clientInformation) {
      this.clientInformation = clientInformation;
      clientInformationBuildStage = STAGE_INITIALIZED;
    }

    private byte beforeBuildStage = STAGE_UNINITIALIZED;
    private List<Method> before;

    public List<Method> before() {
      if (beforeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (beforeBuildStage == STAGE_UNINITIALIZED) {
        beforeBuildStage = STAGE_INITIALIZING;
        this.before = createUnmodifiableList(false, createSafeList(ImmutableInvokeHttpPostSkillMethod.super.before(), true, false));
        beforeBuildStage = STAGE_INITIALIZED;
      }
      return this.before;
    }

    public void before(List<Method> before) {
      this.before = before;
      beforeBuildStage = STAGE_INITIALIZED;
    }

    private byte afterBuildStage = STAGE_UNINITIALIZED;
    private List<Method> after;

    public List<Method> after() {
      if (afterBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (afterBuildStage == STAGE_UNINITIALIZED) {
        afterBuildStage = STAGE_INITIALIZING;
        this.after = createUnmodifiableList(false, createSafeList(ImmutableInvokeHttpPostSkillMethod.super.after(), true, false));
        afterBuildStage = STAGE_INITIALIZED;
      }
      return this.after;
    }

    public void after(List<Method> after) {
      this.after = after;
      afterBuildStage = STAGE_INITIALIZED;
    }

    private byte onSuccessBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onSuccess;

    public List<Method> onSuccess() {
      if (onSuccessBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onSuccessBuildStage == STAGE_UNINITIALIZED) {
        onSuccessBuildStage = STAGE_INITIALIZING;
        this.onSuccess = createUnmodifiableList(false, createSafeList(ImmutableInvokeHttpPostSkillMethod.super.onSuccess(), true, false));
        onSuccessBuildStage = STAGE_INITIALIZED;
      }
      return this.onSuccess;
    }

    public void onSuccess(List<Method> onSuccess) {
      this.onSuccess = onSuccess;
      onSuccessBuildStage = STAGE_INITIALIZED;
    }

    private byte onErrorBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onError;

    public List<Method> onError() {
      if (onErrorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onErrorBuildStage == STAGE_UNINITIALIZED) {
        onErrorBuildStage = STAGE_INITIALIZING;
        this.onError = createUnmodifiableList(false, createSafeList(ImmutableInvokeHttpPostSkillMethod.super.onError(), true, false));
        onErrorBuildStage = STAGE_INITIALIZED;
      }
      return this.onError;
    }

    public void onError(List<Method> onError) {
      this.onError = onError;
      onErrorBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (clientInformationBuildStage == STAGE_INITIALIZING) attributes.add("clientInformation");
      if (beforeBuildStage == STAGE_INITIALIZING) attributes.add("before");
      if (afterBuildStage == STAGE_INITIALIZING) attributes.add("after");
      if (onSuccessBuildStage == STAGE_INITIALIZING) attributes.add("onSuccess");
      if (onErrorBuildStage == STAGE_INITIALIZING) attributes.add("onError");
      return "Cannot build InvokeHttpPostSkillMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link InvokeHttpPostSkillMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InvokeHttpPostSkillMethod instance
   */
  public static ImmutableInvokeHttpPostSkillMethod copyOf(InvokeHttpPostSkillMethod instance) {
    if (instance instanceof ImmutableInvokeHttpPostSkillMethod) {
      return (ImmutableInvokeHttpPostSkillMethod) instance;
    }
    return ImmutableInvokeHttpPostSkillMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInvokeHttpPostSkillMethod ImmutableInvokeHttpPostSkillMethod}.
   * <pre>
   * ImmutableInvokeHttpPostSkillMethod.builder()
   *    .forced(Boolean) // optional {@link InvokeHttpPostSkillMethod#forced() forced}
   *    .queue(CoreInterface.v1_0.Queue) // required {@link InvokeHttpPostSkillMethod#queue() queue}
   *    .url(String) // required {@link InvokeHttpPostSkillMethod#url() url}
   *    .target(String) // required {@link InvokeHttpPostSkillMethod#target() target}
   *    .preset(String) // required {@link InvokeHttpPostSkillMethod#preset() preset}
   *    .clientInformation(List&amp;lt;String&amp;gt;) // optional {@link InvokeHttpPostSkillMethod#clientInformation() clientInformation}
   *    .before(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // optional {@link InvokeHttpPostSkillMethod#before() before}
   *    .after(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // optional {@link InvokeHttpPostSkillMethod#after() after}
   *    .onSuccess(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // optional {@link InvokeHttpPostSkillMethod#onSuccess() onSuccess}
   *    .onError(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // optional {@link InvokeHttpPostSkillMethod#onError() onError}
   *    .build();
   * </pre>
   * @return A new ImmutableInvokeHttpPostSkillMethod builder
   */
  public static ImmutableInvokeHttpPostSkillMethod.Builder builder() {
    return new ImmutableInvokeHttpPostSkillMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInvokeHttpPostSkillMethod ImmutableInvokeHttpPostSkillMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "InvokeHttpPostSkillMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_URL = 0x2L;
    private static final long INIT_BIT_TARGET = 0x4L;
    private static final long INIT_BIT_PRESET = 0x8L;
    private static final long OPT_BIT_CLIENT_INFORMATION = 0x1L;
    private static final long OPT_BIT_BEFORE = 0x2L;
    private static final long OPT_BIT_AFTER = 0x4L;
    private static final long OPT_BIT_ON_SUCCESS = 0x8L;
    private static final long OPT_BIT_ON_ERROR = 0x10L;
    private long initBits = 0xfL;
    private long optBits;

    private Boolean forced;
    private Queue queue;
    private String url;
    private String target;
    private String preset;
    private List<String> clientInformation = new ArrayList<String>();
    private List<Method> before = new ArrayList<Method>();
    private List<Method> after = new ArrayList<Method>();
    private List<Method> onSuccess = new ArrayList<Method>();
    private List<Method> onError = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code IxriRen.v1_0.InvokeHttpPostSkillMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InvokeHttpPostSkillMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof InvokeHttpPostSkillMethod) {
        InvokeHttpPostSkillMethod instance = (InvokeHttpPostSkillMethod) object;
        addAllOnError(instance.onError());
        addAllClientInformation(instance.clientInformation());
        addAllBefore(instance.before());
        forced(instance.forced());
        preset(instance.preset());
        addAllAfter(instance.after());
        url(instance.url());
        queue(instance.queue());
        target(instance.target());
        addAllOnSuccess(instance.onSuccess());
        // forced and queue are already taken from this instance
        bits = 0x3L;
      }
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
    }

    /**
     * Initializes the value for the {@link InvokeHttpPostSkillMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeHttpPostSkillMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link InvokeHttpPostSkillMethod#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "url", required = true)
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeHttpPostSkillMethod#target() target} attribute.
     * @param target The value for target 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "target", required = true)
    public final Builder target(String target) {
      this.target = Objects.requireNonNull(target, "target");
      initBits &= ~INIT_BIT_TARGET;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeHttpPostSkillMethod#preset() preset} attribute.
     * @param preset The value for preset 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "preset", required = true)
    public final Builder preset(String preset) {
      this.preset = Objects.requireNonNull(preset, "preset");
      initBits &= ~INIT_BIT_PRESET;
      return this;
    }

    /**
     * Adds one element to {@link InvokeHttpPostSkillMethod#clientInformation() clientInformation} list.
     * @param element A clientInformation element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addClientInformation(String element) {
      this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
      optBits |= OPT_BIT_CLIENT_INFORMATION;
      return this;
    }

    /**
     * Adds elements to {@link InvokeHttpPostSkillMethod#clientInformation() clientInformation} list.
     * @param elements An array of clientInformation elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addClientInformation(String... elements) {
      for (String element : elements) {
        this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
      }
      optBits |= OPT_BIT_CLIENT_INFORMATION;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link InvokeHttpPostSkillMethod#clientInformation() clientInformation} list.
     * @param elements An iterable of clientInformation elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("clientInformation")
    public final Builder clientInformation(Iterable<String> elements) {
      this.clientInformation.clear();
      return addAllClientInformation(elements);
    }

    /**
     * Adds elements to {@link InvokeHttpPostSkillMethod#clientInformation() clientInformation} list.
     * @param elements An iterable of clientInformation elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllClientInformation(Iterable<String> elements) {
      for (String element : elements) {
        this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
      }
      optBits |= OPT_BIT_CLIENT_INFORMATION;
      return this;
    }

    /**
     * Adds one element to {@link InvokeHttpPostSkillMethod#before() before} list.
     * @param element A before element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBefore(Method element) {
      this.before.add(Objects.requireNonNull(element, "before element"));
      optBits |= OPT_BIT_BEFORE;
      return this;
    }

    /**
     * Adds elements to {@link InvokeHttpPostSkillMethod#before() before} list.
     * @param elements An array of before elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBefore(Method... elements) {
      for (Method element : elements) {
        this.before.add(Objects.requireNonNull(element, "before element"));
      }
      optBits |= OPT_BIT_BEFORE;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link InvokeHttpPostSkillMethod#before() before} list.
     * @param elements An iterable of before elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("before")
    public final Builder before(Iterable<? extends Method> elements) {
      this.before.clear();
      return addAllBefore(elements);
    }

    /**
     * Adds elements to {@link InvokeHttpPostSkillMethod#before() before} list.
     * @param elements An iterable of before elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBefore(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.before.add(Objects.requireNonNull(element, "before element"));
      }
      optBits |= OPT_BIT_BEFORE;
      return this;
    }

    /**
     * Adds one element to {@link InvokeHttpPostSkillMethod#after() after} list.
     * @param element A after element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfter(Method element) {
      this.after.add(Objects.requireNonNull(element, "after element"));
      optBits |= OPT_BIT_AFTER;
      return this;
    }

    /**
     * Adds elements to {@link InvokeHttpPostSkillMethod#after() after} list.
     * @param elements An array of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfter(Method... elements) {
      for (Method element : elements) {
        this.after.add(Objects.requireNonNull(element, "after element"));
      }
      optBits |= OPT_BIT_AFTER;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link InvokeHttpPostSkillMethod#after() after} list.
     * @param elements An iterable of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("after")
    public final Builder after(Iterable<? extends Method> elements) {
      this.after.clear();
      return addAllAfter(elements);
    }

    /**
     * Adds elements to {@link InvokeHttpPostSkillMethod#after() after} list.
     * @param elements An iterable of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAfter(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.after.add(Objects.requireNonNull(element, "after element"));
      }
      optBits |= OPT_BIT_AFTER;
      return this;
    }

    /**
     * Adds one element to {@link InvokeHttpPostSkillMethod#onSuccess() onSuccess} list.
     * @param element A onSuccess element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSuccess(Method element) {
      this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      optBits |= OPT_BIT_ON_SUCCESS;
      return this;
    }

    /**
     * Adds elements to {@link InvokeHttpPostSkillMethod#onSuccess() onSuccess} list.
     * @param elements An array of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSuccess(Method... elements) {
      for (Method element : elements) {
        this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      }
      optBits |= OPT_BIT_ON_SUCCESS;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link InvokeHttpPostSkillMethod#onSuccess() onSuccess} list.
     * @param elements An iterable of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSuccess")
    public final Builder onSuccess(Iterable<? extends Method> elements) {
      this.onSuccess.clear();
      return addAllOnSuccess(elements);
    }

    /**
     * Adds elements to {@link InvokeHttpPostSkillMethod#onSuccess() onSuccess} list.
     * @param elements An iterable of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSuccess(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      }
      optBits |= OPT_BIT_ON_SUCCESS;
      return this;
    }

    /**
     * Adds one element to {@link InvokeHttpPostSkillMethod#onError() onError} list.
     * @param element A onError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method element) {
      this.onError.add(Objects.requireNonNull(element, "onError element"));
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Adds elements to {@link InvokeHttpPostSkillMethod#onError() onError} list.
     * @param elements An array of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method... elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link InvokeHttpPostSkillMethod#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onError")
    public final Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }

    /**
     * Adds elements to {@link InvokeHttpPostSkillMethod#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnError(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInvokeHttpPostSkillMethod ImmutableInvokeHttpPostSkillMethod}.
     * @return An immutable instance of InvokeHttpPostSkillMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInvokeHttpPostSkillMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInvokeHttpPostSkillMethod(this);
    }

    private boolean clientInformationIsSet() {
      return (optBits & OPT_BIT_CLIENT_INFORMATION) != 0;
    }

    private boolean beforeIsSet() {
      return (optBits & OPT_BIT_BEFORE) != 0;
    }

    private boolean afterIsSet() {
      return (optBits & OPT_BIT_AFTER) != 0;
    }

    private boolean onSuccessIsSet() {
      return (optBits & OPT_BIT_ON_SUCCESS) != 0;
    }

    private boolean onErrorIsSet() {
      return (optBits & OPT_BIT_ON_ERROR) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_TARGET) != 0) attributes.add("target");
      if ((initBits & INIT_BIT_PRESET) != 0) attributes.add("preset");
      return "Cannot build InvokeHttpPostSkillMethod, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) {
        continue;
      }
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    int size = list.size();
    if (size == 0) {
      return Collections.emptyList();
    }
    if (size == 1) {
      return Collections.singletonList(list.get(0));
    }
    if (clone) {
      // copy so later changes to the source list are not seen
      return Collections.unmodifiableList(new ArrayList<>(list));
    }
    if (list instanceof ArrayList<?>) {
      ((ArrayList<?>) list).trimToSize();
    }
    return Collections.unmodifiableList(list);
  }
}
