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
 * Immutable implementation of {@link GlobalInvokeHttpSkillMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGlobalInvokeHttpSkillMethod.builder()}.
 */
@Generated(from = "GlobalInvokeHttpSkillMethod", generator = "Immutables")
public final class ImmutableGlobalInvokeHttpSkillMethod
    extends GlobalInvokeHttpSkillMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final Boolean forced;
  private final String url;
  private final List<String> clientInformation;
  private final List<Method> before;
  private final List<Method> after;
  private final List<Method> onSuccess;
  private final List<Method> onError;
  private final Queue queue;

  private ImmutableGlobalInvokeHttpSkillMethod(Builder builder) {
    this.queue = builder.queue;
    this.url = builder.url;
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

  private ImmutableGlobalInvokeHttpSkillMethod(
      Queue queue,
      Boolean forced,
      String url,
      List<String> clientInformation,
      List<Method> before,
      List<Method> after,
      List<Method> onSuccess,
      List<Method> onError) {
    this.queue = queue;
    this.forced = forced;
    this.url = url;
    this.clientInformation = clientInformation;
    this.before = before;
    this.after = after;
    this.onSuccess = onSuccess;
    this.onError = onError;
    this.initShim = null;
  }

  /**
   * @return The computed-at-construction value
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The computed-at-construction value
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
   * @return The computed-at-construction value
   */
  @JsonProperty(required = true, value = "url")
  @Override
  public String url() {
    return url;
  }

  /**
   * @return The computed-at-construction value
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
   * @return The computed-at-construction value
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
   * @return The computed-at-construction value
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
   * @return The computed-at-construction value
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
   * @return The computed-at-construction value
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
   * Copy the current immutable object by setting a value for the {@link GlobalInvokeHttpSkillMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableGlobalInvokeHttpSkillMethod(
        newValue,
        this.forced,
        this.url,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GlobalInvokeHttpSkillMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        newValue,
        this.url,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GlobalInvokeHttpSkillMethod#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withUrl(String value) {
    if (this.url.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "url");
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        newValue,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GlobalInvokeHttpSkillMethod#clientInformation() clientInformation}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withClientInformation(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        newValue,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GlobalInvokeHttpSkillMethod#clientInformation() clientInformation}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of clientInformation elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withClientInformation(Iterable<String> elements) {
    if (this.clientInformation == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        newValue,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GlobalInvokeHttpSkillMethod#before() before}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withBefore(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.clientInformation,
        newValue,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GlobalInvokeHttpSkillMethod#before() before}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of before elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withBefore(Iterable<? extends Method> elements) {
    if (this.before == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.clientInformation,
        newValue,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GlobalInvokeHttpSkillMethod#after() after}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withAfter(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.clientInformation,
        this.before,
        newValue,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GlobalInvokeHttpSkillMethod#after() after}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of after elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withAfter(Iterable<? extends Method> elements) {
    if (this.after == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.clientInformation,
        this.before,
        newValue,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GlobalInvokeHttpSkillMethod#onSuccess() onSuccess}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withOnSuccess(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.clientInformation,
        this.before,
        this.after,
        newValue,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GlobalInvokeHttpSkillMethod#onSuccess() onSuccess}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSuccess elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withOnSuccess(Iterable<? extends Method> elements) {
    if (this.onSuccess == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.clientInformation,
        this.before,
        this.after,
        newValue,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GlobalInvokeHttpSkillMethod#onError() onError}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GlobalInvokeHttpSkillMethod#onError() onError}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onError elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGlobalInvokeHttpSkillMethod withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGlobalInvokeHttpSkillMethod(
        this.queue,
        this.forced,
        this.url,
        this.clientInformation,
        this.before,
        this.after,
        this.onSuccess,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGlobalInvokeHttpSkillMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGlobalInvokeHttpSkillMethod
        && equalsByValue((ImmutableGlobalInvokeHttpSkillMethod) another);
  }

  private boolean equalsByValue(ImmutableGlobalInvokeHttpSkillMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && url.equals(another.url)
        && clientInformation.equals(another.clientInformation)
        && before.equals(another.before)
        && after.equals(another.after)
        && onSuccess.equals(another.onSuccess)
        && onError.equals(another.onError);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code url}, {@code clientInformation}, {@code before}, {@code after}, {@code onSuccess}, {@code onError}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + url.hashCode();
    h += (h << 5) + clientInformation.hashCode();
    h += (h << 5) + before.hashCode();
    h += (h << 5) + after.hashCode();
    h += (h << 5) + onSuccess.hashCode();
    h += (h << 5) + onError.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GlobalInvokeHttpSkillMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String queueString = String.valueOf(queue);
    String forcedString = String.valueOf(forced);
    String urlString = String.valueOf(url);
    String clientInformationString = String.valueOf(clientInformation);
    String beforeString = String.valueOf(before);
    String afterString = String.valueOf(after);
    String onSuccessString = String.valueOf(onSuccess);
    String onErrorString = String.valueOf(onError);
    return new StringBuilder("GlobalInvokeHttpSkillMethod{")
        .append("queue=").append(queueString)
        .append(", forced=").append(forcedString)
        .append(", url=").append(urlString)
        .append(", clientInformation=").append(clientInformationString)
        .append(", before=").append(beforeString)
        .append(", after=").append(afterString)
        .append(", onSuccess=").append(onSuccessString)
        .append(", onError=").append(onErrorString)
        .append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link GlobalInvokeHttpSkillMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GlobalInvokeHttpSkillMethod instance
   */
  public static ImmutableGlobalInvokeHttpSkillMethod copyOf(GlobalInvokeHttpSkillMethod instance) {
    if (instance instanceof ImmutableGlobalInvokeHttpSkillMethod) {
      return (ImmutableGlobalInvokeHttpSkillMethod) instance;
    }
    return ImmutableGlobalInvokeHttpSkillMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGlobalInvokeHttpSkillMethod ImmutableGlobalInvokeHttpSkillMethod}.
   * <pre>{@code
   * ImmutableGlobalInvokeHttpSkillMethod.builder()
   *    .forced(Boolean) // optional {@link GlobalInvokeHttpSkillMethod#forced() forced}
   *    .queue(Queue) // required {@link GlobalInvokeHttpSkillMethod#queue() queue}
   *    .url(String) // required {@link GlobalInvokeHttpSkillMethod#url() url}
   *    .addAllClientInformation(Iterable<String>) // {@link GlobalInvokeHttpSkillMethod#clientInformation() clientInformation} elements
   *    .addAllBefore(Iterable<? extends Method>) // {@link GlobalInvokeHttpSkillMethod#before() before} elements
   *    .addAllAfter(Iterable<? extends Method>) // {@link GlobalInvokeHttpSkillMethod#after() after} elements
   *    .addAllOnSuccess(Iterable<? extends Method>) // {@link GlobalInvokeHttpSkillMethod#onSuccess() onSuccess} elements
   *    .addAllOnError(Iterable<? extends Method>) // {@link GlobalInvokeHttpSkillMethod#onError() onError} elements
   *    .build();
   * }</pre>
   * @return A new ImmutableGlobalInvokeHttpSkillMethod builder
   */
  public static ImmutableGlobalInvokeHttpSkillMethod.Builder builder() {
    return new ImmutableGlobalInvokeHttpSkillMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGlobalInvokeHttpSkillMethod ImmutableGlobalInvokeHttpSkillMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GlobalInvokeHttpSkillMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_CLIENT_INFORMATION = 0x1L;
    private static final long INIT_BIT_URL = 0x2L;
    private static final long OPT_BIT_BEFORE = 0x2L;
    private static final long OPT_BIT_AFTER = 0x4L;
    private static final long OPT_BIT_ON_SUCCESS = 0x8L;
    private static final long OPT_BIT_ON_ERROR = 0x10L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String url;
    private final List<String> clientInformation = new ArrayList<String>();
    private final List<Method> before = new ArrayList<Method>();
    private final List<Method> after = new ArrayList<Method>();
    private final List<Method> onSuccess = new ArrayList<Method>();
    private final List<Method> onError = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Any nulls in the case of object-style value will cause {@code NullPointerException}
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GlobalInvokeHttpSkillMethod} instance.
     * Any nulls in the case of object-style value will cause {@code NullPointerException}
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GlobalInvokeHttpSkillMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof GlobalInvokeHttpSkillMethod) {
        GlobalInvokeHttpSkillMethod instance = (GlobalInvokeHttpSkillMethod) object;
        addAllOnError(instance.onError());
        addAllClientInformation(instance.clientInformation());
        addAllBefore(instance.before());
        forced(instance.forced());
        addAllAfter(instance.after());
        url(instance.url());
        queue(instance.queue());
        addAllOnSuccess(instance.onSuccess());
        _bits = 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((_bits & 0x1L) == 0) {
          forced(instance.forced());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Sets the value for the {@link GlobalInvokeHttpSkillMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link GlobalInvokeHttpSkillMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link GlobalInvokeHttpSkillMethod#url() url} attribute.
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
     * Adds one element to {@link GlobalInvokeHttpSkillMethod#clientInformation() clientInformation} list.
     * @param element A clientInformation element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addClientInformation(String element) {
      this.clientInformation.add(Objects.requireNonNull(element, "clientInformation element"));
      optBits |= OPT_BIT_CLIENT_INFORMATION;
      return this;
    }

    /**
     * Adds elements to {@link GlobalInvokeHttpSkillMethod#clientInformation() clientInformation} list.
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
     * Sets or replaces all elements for {@link GlobalInvokeHttpSkillMethod#clientInformation() clientInformation} list.
     * @param elements An iterable of clientInformation elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("clientInformation")
    public final Builder clientInformation(Iterable<String> elements) {
      this.clientInformation.clear();
      return addAllClientInformation(elements);
    }

    /**
     * Adds elements to {@link GlobalInvokeHttpSkillMethod#clientInformation() clientInformation} list.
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
     * Adds one element to {@link GlobalInvokeHttpSkillMethod#before() before} list.
     * @param element A before element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBefore(Method element) {
      this.before.add(Objects.requireNonNull(element, "before element"));
      optBits |= OPT_BIT_BEFORE;
      return this;
    }

    /**
     * Adds elements to {@link GlobalInvokeHttpSkillMethod#before() before} list.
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
     * Sets or replaces all elements for {@link GlobalInvokeHttpSkillMethod#before() before} list.
     * @param elements An iterable of before elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("before")
    public final Builder before(Iterable<? extends Method> elements) {
      this.before.clear();
      return addAllBefore(elements);
    }

    /**
     * Adds elements to {@link GlobalInvokeHttpSkillMethod#before() before} list.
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
     * Adds one element to {@link GlobalInvokeHttpSkillMethod#after() after} list.
     * @param element A after element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfter(Method element) {
      this.after.add(Objects.requireNonNull(element, "after element"));
      optBits |= OPT_BIT_AFTER;
      return this;
    }

    /**
     * Adds elements to {@link GlobalInvokeHttpSkillMethod#after() after} list.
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
     * Sets or replaces all elements for {@link GlobalInvokeHttpSkillMethod#after() after} list.
     * @param elements An iterable of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("after")
    public final Builder after(Iterable<? extends Method> elements) {
      this.after.clear();
      return addAllAfter(elements);
    }

    /**
     * Adds elements to {@link GlobalInvokeHttpSkillMethod#after() after} list.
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
     * Adds one element to {@link GlobalInvokeHttpSkillMethod#onSuccess() onSuccess} list.
     * @param element A onSuccess element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSuccess(Method element) {
      this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      optBits |= OPT_BIT_ON_SUCCESS;
      return this;
    }

    /**
     * Adds elements to {@link GlobalInvokeHttpSkillMethod#onSuccess() onSuccess} list.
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
     * Sets or replaces all elements for {@link GlobalInvokeHttpSkillMethod#onSuccess() onSuccess} list.
     * @param elements An iterable of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSuccess")
    public final Builder onSuccess(Iterable<? extends Method> elements) {
      this.onSuccess.clear();
      return addAllOnSuccess(elements);
    }

    /**
     * Adds elements to {@link GlobalInvokeHttpSkillMethod#onSuccess() onSuccess} list.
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
     * Adds one element to {@link GlobalInvokeHttpSkillMethod#onError() onError} list.
     * @param element A onError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method element) {
      this.onError.add(Objects.requireNonNull(element, "onError element"));
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Adds elements to {@link GlobalInvokeHttpSkillMethod#onError() onError} list.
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
     * Sets or replaces all elements for {@link GlobalInvokeHttpSkillMethod#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onError")
    public final Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }

    /**
     * Adds elements to {@link GlobalInvokeHttpSkillMethod#onError() onError} list.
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
     * Builds a new {@link ImmutableGlobalInvokeHttpSkillMethod ImmutableGlobalInvokeHttpSkillMethod}.
     * @return An immutable instance of GlobalInvokeHttpSkillMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGlobalInvokeHttpSkillMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGlobalInvokeHttpSkillMethod(this);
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
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build GlobalInvokeHttpSkillMethod, some of required attributes are not set " + attributes;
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
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize(); 
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Initialization stages tracking holder class.
   */
  @Generated(from = "GlobalInvokeHttpSkillMethod", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableGlobalInvokeHttpSkillMethod.super.forced(), "forced");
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
        this.clientInformation = createUnmodifiableList(false, createSafeList(ImmutableGlobalInvokeHttpSkillMethod.super.clientInformation(), true, false));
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
        this.before = createUnmodifiableList(false, createSafeList(ImmutableGlobalInvokeHttpSkillMethod.super.before(), true, false));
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
        this.after = createUnmodifiableList(false, createSafeList(ImmutableGlobalInvokeHttpSkillMethod.super.after(), true, false));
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
        this.onSuccess = createUnmodifiableList(false, createSafeList(ImmutableGlobalInvokeHttpSkillMethod.super.onSuccess(), true, false));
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
        this.onError = createUnmodifiableList(false, createSafeList(ImmutableGlobalInvokeHttpSkillMethod.super.onError(), true, false));
        onErrorBuildStage = STAGE_INITIALIZED;
      }
      return this.onError;
    }

    public void onError(List<Method> onError) {
      this.onError = onError;
      onErrorBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> initializing = new ArrayList<String>();
      if (forcedBuildStage == STAGE_INITIALIZING) initializing.add("forced");
      if (clientInformationBuildStage == STAGE_INITIALIZING) initializing.add("clientInformation");
      if (beforeBuildStage == STAGE_INITIALIZING) initializing.add("before");
      if (afterBuildStage == STAGE_INITIALIZING) initializing.add("after");
      if (onSuccessBuildStage == STAGE_INITIALIZING) initializing.add("onSuccess");
      if (onErrorBuildStage == STAGE_INITIALIZING) initializing.add("onError");
      return "Cannot build GlobalInvokeHttpSkillMethod, attribute initializers form cycle " + initializing;
    }
  }

  /**
   * Used to deserialize immutable JSON objects.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "GlobalInvokeHttpSkillMethod", generator = "Immutables")
  public static final class Json extends GlobalInvokeHttpSkillMethod {
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    String _url;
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
    boolean clientInformationIsSet;
    @JsonIgnore
    boolean beforeIsSet;
    @JsonIgnore
    boolean afterIsSet;
    @JsonIgnore
    boolean onSuccessIsSet;
    @JsonIgnore
    boolean onErrorIsSet;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "url")
    public void setUrl(String url) {
      this._url = url;
    }

    @JsonProperty("clientInformation")
    public void setClientInformation(List<String> clientInformation) {
      this._clientInformation = clientInformation;
      this.clientInformationIsSet = clientInformation != null;
    }

    @JsonProperty("before")
    public void setBefore(List<Method> before) {
      this._before = before;
      this.beforeIsSet = before != null;
    }

    @JsonProperty("after")
    public void setAfter(List<Method> after) {
      this._after = after;
      this.afterIsSet = after != null;
    }

    @JsonProperty("onSuccess")
    public void setOnSuccess(List<Method> onSuccess) {
      this._onSuccess = onSuccess;
      this.onSuccessIsSet = onSuccess != null;
    }

    @JsonProperty("onError")
    public void setOnError(List<Method> onError) {
      this._onError = onError;
      this.onErrorIsSet = onError != null;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String url() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> clientInformation() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> before() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> after() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSuccess() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onError() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableGlobalInvokeHttpSkillMethod fromJson(Json json) {
    ImmutableGlobalInvokeHttpSkillMethod.Builder builder = ImmutableGlobalInvokeHttpSkillMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._url != null) {
      builder.url(json._url);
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
}
