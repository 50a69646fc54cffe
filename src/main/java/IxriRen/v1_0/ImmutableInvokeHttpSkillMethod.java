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

@Generated(from = "InvokeHttpSkillMethod", generator = "Immutables")
public final class ImmutableInvokeHttpSkillMethod extends InvokeHttpSkillMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final Boolean forced;
  private final String url;
  private final Integer delay;
  private final List<String> clientInformation;
  private final List<Method> before;
  private final List<Method> after;
  private final List<Method> onSuccess;
  private final List<Method> onError;
  private final Queue queue;

  private ImmutableInvokeHttpSkillMethod(ImmutableInvokeHttpSkillMethod.Builder builder) {
    this.queue = builder.queue;
    this.url = builder.url;
    this.delay = builder.delay;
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

  private ImmutableInvokeHttpSkillMethod(
      Queue queue,
      Boolean forced,
      String url,
      Integer delay,
      List<String> clientInformation,
      List<Method> before,
      List<Method> after,
      List<Method> onSuccess,
      List<Method> onError) {
    this.queue = queue;
    this.forced = forced;
    this.url = url;
    this.delay = delay;
    this.clientInformation = clientInformation;
    this.before = before;
    this.after = after;
    this.onSuccess = onSuccess;
    this.onError = onError;
    this.initShim = null;
  }

  @Generated(from = "InvokeHttpSkillMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableInvokeHttpSkillMethod.super.forced(), "forced");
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
        this.clientInformation = createUnmodifiableList(false, createSafeList(ImmutableInvokeHttpSkillMethod.super.clientInformation(), true, false));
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
        this.before = createUnmodifiableList(false, createSafeList(ImmutableInvokeHttpSkillMethod.super.before(), true, false));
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
        this.after = createUnmodifiableList(false, createSafeList(ImmutableInvokeHttpSkillMethod.super.after(), true, false));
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
        this.onSuccess = createUnmodifiableList(false, createSafeList(ImmutableInvokeHttpSkillMethod.super.onSuccess(), true, false));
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
        this.onError = createUnmodifiableList(false, createSafeList(ImmutableInvokeHttpSkillMethod.super.onError(), true, false));
        onErrorBuildStage = STAGE_INITIALIZED;
      }
      return this.onError;
    }

    public void onError(List<Method> onError) {
      this.onError = onError;
      onErrorBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (clientInformationBuildStage == STAGE_INITIALIZING) attributes.add("clientInformation");
      if (beforeBuildStage == STAGE_INITIALIZING) attributes.add("before");
      if (afterBuildStage == STAGE_INITIALIZING) attributes.add("after");
      if (onSuccessBuildStage == STAGE_INITIALIZING) attributes.add("onSuccess");
      if (onErrorBuildStage == STAGE_INITIALIZING) attributes.add("onError");
      return "Cannot build InvokeHttpSkillMethod, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code url} attribute
   */
  @JsonProperty(required = true, value = "url")
  @Override
  public String url() {
    return url;
  }

  /**
   * @return The value of the {@code delay} attribute
   */
  @JsonProperty("delay")
  @Override
  public Integer delay() {
    return delay;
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
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeHttpSkillMethod#forced() forced} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        newValue,
        this.url,
        this.delay,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeHttpSkillMethod#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withUrl(String value) {
    if (this.url.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "url");
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        newValue,
        this.delay,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeHttpSkillMethod#delay() delay} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for delay (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withDelay(Integer value) {
    if (Objects.equals(this.delay, value)) return this;
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        value,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvokeHttpSkillMethod#clientInformation() clientInformation}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withClientInformation(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.delay,
        newValue,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvokeHttpSkillMethod#clientInformation() clientInformation}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of clientInformation elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withClientInformation(Iterable<String> elements) {
    if (this.clientInformation == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.delay,
        newValue,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvokeHttpSkillMethod#before() before}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withBefore(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.delay,
        this.clientInformation,
        newValue,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvokeHttpSkillMethod#before() before}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of before elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withBefore(Iterable<? extends Method> elements) {
    if (this.before == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.delay,
        this.clientInformation,
        newValue,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvokeHttpSkillMethod#after() after}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withAfter(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.delay,
        this.clientInformation,
        this.before,
        newValue,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvokeHttpSkillMethod#after() after}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of after elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withAfter(Iterable<? extends Method> elements) {
    if (this.after == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.delay,
        this.clientInformation,
        this.before,
        newValue,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvokeHttpSkillMethod#onSuccess() onSuccess}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withOnSuccess(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.delay,
        this.clientInformation,
        this.before,
        this.after,
        newValue,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvokeHttpSkillMethod#onSuccess() onSuccess}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSuccess elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withOnSuccess(Iterable<? extends Method> elements) {
    if (this.onSuccess == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.delay,
        this.clientInformation,
        this.before,
        this.after,
        newValue,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvokeHttpSkillMethod#onError() onError}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.delay,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvokeHttpSkillMethod#onError() onError}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onError elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.delay,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvokeHttpSkillMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInvokeHttpSkillMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableInvokeHttpSkillMethod(
        newValue,
        this.forced,
        this.url,
        this.delay,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInvokeHttpSkillMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInvokeHttpSkillMethod
        && equalsByValue((ImmutableInvokeHttpSkillMethod) another);
  }

  private boolean equalsByValue(ImmutableInvokeHttpSkillMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && url.equals(another.url)
        && Objects.equals(delay, another.delay)
        && clientInformation.equals(another.clientInformation)
        && before.equals(another.before)
        && after.equals(another.after)
        && onSuccess.equals(another.onSuccess)
        && onError.equals(another.onError);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code url}, {@code delay}, {@code clientInformation}, {@code before}, {@code after}, {@code onSuccess}, {@code onError}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + url.hashCode();
    h += (h << 5) + Objects.hashCode(delay);
    h += (h << 5) + clientInformation.hashCode();
    h += (h << 5) + before.hashCode();
    h += (h << 5) + after.hashCode();
    h += (h << 5) + onSuccess.hashCode();
    h += (h << 5) + onError.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InvokeHttpSkillMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InvokeHttpSkillMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", url=" + url
        + ", delay=" + delay
        + ", clientInformation=" + clientInformation
        + ", before=" + before
        + ", after=" + after
        + ", onSuccess=" + onSuccess
        + ", onError=" + onError
        + "}";
  }

  @Generated(from = "InvokeHttpSkillMethod", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends InvokeHttpSkillMethod {
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _url;
    @JsonIgnore
    Integer _delay;
    @JsonIgnore
    List<String> _clientInformation = Collections.emptyList();
    @JsonIgnore
    List<Method> _before = Collections.emptyList();
    @JsonIgnore
    List<Method> _after = Collections.emptyList();
    @JsonIgnore
    List<Method> _onSuccess = Collections.emptyList();
    @JsonIgnore
    List<Method> _onError = Collections.emptyList();
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    boolean clientInformationIsSet;
    @JsonIgnore
    boolean beforeIsSet;
    @JsonIgnore
    boolean afterIsSet;
    @JsonIgnore
    boolean onSuccessIsSet;
    @JsonIgnore
    boolean onErrorIsSet;

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @Override
    public String url() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "url")
    public void setUrl(String url) {
      this._url = url;
    }

    @Override
    public Integer delay() { throw new UnsupportedOperationException(); }

    @JsonProperty("delay")
    public void setDelay(Integer delay) {
      this._delay = delay;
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

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableInvokeHttpSkillMethod fromJson(Json json) {
    ImmutableInvokeHttpSkillMethod.Builder builder = ImmutableInvokeHttpSkillMethod.builder();
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._url != null) {
      builder.url(json._url);
    }
    if (json._delay != null) {
      builder.delay(json._delay);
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
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link InvokeHttpSkillMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InvokeHttpSkillMethod instance
   */
  public static ImmutableInvokeHttpSkillMethod copyOf(InvokeHttpSkillMethod instance) {
    if (instance instanceof ImmutableInvokeHttpSkillMethod) {
      return (ImmutableInvokeHttpSkillMethod) instance;
    }
    return ImmutableInvokeHttpSkillMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInvokeHttpSkillMethod ImmutableInvokeHttpSkillMethod}.
   * <pre>
   * ImmutableInvokeHttpSkillMethod.builder()
   *    .forced(Boolean) // optional {@link InvokeHttpSkillMethod#forced() forced}
   *    .url(String) // required {@link InvokeHttpSkillMethod#url() url}
   *    .delay(Integer | null) // nullable {@link InvokeHttpSkillMethod#delay() delay}
   *    .addClientInformation|addAllClientInformation(String) // {@link InvokeHttpSkillMethod#clientInformation() clientInformation} elements
   *    .addBefore|addAllBefore(Method) // {@link InvokeHttpSkillMethod#before() before} elements
   *    .addAfter|addAllAfter(Method) // {@link InvokeHttpSkillMethod#after() after} elements
   *    .addOnSuccess|addAllOnSuccess(Method) // {@link InvokeHttpSkillMethod#onSuccess() onSuccess} elements
   *    .addOnError|addAllOnError(Method) // {@link InvokeHttpSkillMethod#onError() onError} elements
   *    .queue(Queue) // required {@link InvokeHttpSkillMethod#queue() queue}
   *    .build();
   * </pre>
   * @return A new ImmutableInvokeHttpSkillMethod builder
   */
  public static ImmutableInvokeHttpSkillMethod.Builder builder() {
    return new ImmutableInvokeHttpSkillMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInvokeHttpSkillMethod ImmutableInvokeHttpSkillMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "InvokeHttpSkillMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_URL = 0x2L;
    private static final long OPT_BIT_CLIENT_INFORMATION = 0x1L;
    private static final long OPT_BIT_BEFORE = 0x2L;
    private static final long OPT_BIT_AFTER = 0x4L;
    private static final long OPT_BIT_ON_SUCCESS = 0x8L;
    private static final long OPT_BIT_ON_ERROR = 0x10L;
    private long initBits = 0x3L;
    private long optBits;

    private Boolean forced;
    private String url;
    private Integer delay;
    private List<String> clientInformation = new ArrayList<String>();
    private List<Method> before = new ArrayList<Method>();
    private List<Method> after = new ArrayList<Method>();
    private List<Method> onSuccess = new ArrayList<Method>();
    private List<Method> onError = new ArrayList<Method>();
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
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InvokeHttpSkillMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InvokeHttpSkillMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof InvokeHttpSkillMethod) {
        InvokeHttpSkillMethod instance = (InvokeHttpSkillMethod) object;
        addAllOnError(instance.onError());
        Integer delayValue = instance.delay();
        if (delayValue != null) {
          delay(delayValue);
        }
        addAllClientInformation(instance.clientInformation());
        addAllBefore(instance.before());
        forced(instance.forced());
        addAllAfter(instance.after());
        url(instance.url());
        queue(instance.queue());
        addAllOnSuccess(instance.onSuccess());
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
     * Initializes the value for the {@link InvokeHttpSkillMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeHttpSkillMethod#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "url")
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link InvokeHttpSkillMethod#delay() delay} attribute.
     * @param delay The value for delay (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("delay")
    public final Builder delay(Integer delay) {
      this.delay = delay;
      return this;
    }

    /**
     * Adds one element to {@link InvokeHttpSkillMethod#clientInformation() clientInformation} list.
     * @param element A clientInformation element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addClientInformation(String element) {
      this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
      optBits |= OPT_BIT_CLIENT_INFORMATION;
      return this;
    }

    /**
     * Adds elements to {@link InvokeHttpSkillMethod#clientInformation() clientInformation} list.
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
     * Sets or replaces all elements for {@link InvokeHttpSkillMethod#clientInformation() clientInformation} list.
     * @param elements An iterable of clientInformation elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("clientInformation")
    public final Builder clientInformation(Iterable<String> elements) {
      this.clientInformation.clear();
      return addAllClientInformation(elements);
    }

    /**
     * Adds elements to {@link InvokeHttpSkillMethod#clientInformation() clientInformation} list.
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

    private boolean clientInformationIsSet() {
      return (optBits & OPT_BIT_CLIENT_INFORMATION) != 0;
    }

    /**
     * Adds one element to {@link InvokeHttpSkillMethod#before() before} list.
     * @param element A before element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBefore(Method element) {
      this.before.add(Objects.requireNonNull(element, "before element"));
      optBits |= OPT_BIT_BEFORE;
      return this;
    }

    /**
     * Adds elements to {@link InvokeHttpSkillMethod#before() before} list.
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
     * Sets or replaces all elements for {@link InvokeHttpSkillMethod#before() before} list.
     * @param elements An iterable of before elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("before")
    public final Builder before(Iterable<? extends Method> elements) {
      this.before.clear();
      return addAllBefore(elements);
    }

    /**
     * Adds elements to {@link InvokeHttpSkillMethod#before() before} list.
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

    private boolean beforeIsSet() {
      return (optBits & OPT_BIT_BEFORE) != 0;
    }

    /**
     * Adds one element to {@link InvokeHttpSkillMethod#after() after} list.
     * @param element A after element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfter(Method element) {
      this.after.add(Objects.requireNonNull(element, "after element"));
      optBits |= OPT_BIT_AFTER;
      return this;
    }

    /**
     * Adds elements to {@link InvokeHttpSkillMethod#after() after} list.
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
     * Sets or replaces all elements for {@link InvokeHttpSkillMethod#after() after} list.
     * @param elements An iterable of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("after")
    public final Builder after(Iterable<? extends Method> elements) {
      this.after.clear();
      return addAllAfter(elements);
    }

    /**
     * Adds elements to {@link InvokeHttpSkillMethod#after() after} list.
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

    private boolean afterIsSet() {
      return (optBits & OPT_BIT_AFTER) != 0;
    }

    /**
     * Adds one element to {@link InvokeHttpSkillMethod#onSuccess() onSuccess} list.
     * @param element A onSuccess element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSuccess(Method element) {
      this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      optBits |= OPT_BIT_ON_SUCCESS;
      return this;
    }

    /**
     * Adds elements to {@link InvokeHttpSkillMethod#onSuccess() onSuccess} list.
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
     * Sets or replaces all elements for {@link InvokeHttpSkillMethod#onSuccess() onSuccess} list.
     * @param elements An iterable of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSuccess")
    public final Builder onSuccess(Iterable<? extends Method> elements) {
      this.onSuccess.clear();
      return addAllOnSuccess(elements);
    }

    /**
     * Adds elements to {@link InvokeHttpSkillMethod#onSuccess() onSuccess} list.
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

    private boolean onSuccessIsSet() {
      return (optBits & OPT_BIT_ON_SUCCESS) != 0;
    }

    /**
     * Adds one element to {@link InvokeHttpSkillMethod#onError() onError} list.
     * @param element A onError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method element) {
      this.onError.add(Objects.requireNonNull(element, "onError element"));
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Adds elements to {@link InvokeHttpSkillMethod#onError() onError} list.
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
     * Sets or replaces all elements for {@link InvokeHttpSkillMethod#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onError")
    public final Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }

    /**
     * Adds elements to {@link InvokeHttpSkillMethod#onError() onError} list.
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

    private boolean onErrorIsSet() {
      return (optBits & OPT_BIT_ON_ERROR) != 0;
    }

    /**
     * Initializes the value for the {@link InvokeHttpSkillMethod#queue() queue} attribute.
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
     * Builds a new {@link ImmutableInvokeHttpSkillMethod ImmutableInvokeHttpSkillMethod}.
     * @return An immutable instance of InvokeHttpSkillMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInvokeHttpSkillMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInvokeHttpSkillMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build InvokeHttpSkillMethod, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        // the list is owned by the caller, so it is shrunk and wrapped without copying
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }
}
