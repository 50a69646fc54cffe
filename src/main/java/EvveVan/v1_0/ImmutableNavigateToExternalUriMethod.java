package EvveVan.v1_0;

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
 * Immutable implementation of {@link NavigateToExternalUriMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableNavigateToExternalUriMethod.builder()}.
 */
@Generated(from = "NavigateToExternalUriMethod", generator = "Immutables")
public final class ImmutableNavigateToExternalUriMethod
    extends NavigateToExternalUriMethod {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final Queue queue;
  private final Boolean forced;
  private final String uri;
  private final boolean openInNewWindow;
  private final List<Method> onError;

  private ImmutableNavigateToExternalUriMethod(
      Queue queue,
      Boolean forced,
      String uri,
      boolean openInNewWindow,
      List<Method> onError) {
    this.queue = queue;
    this.forced = forced;
    this.uri = uri;
    this.openInNewWindow = openInNewWindow;
    this.onError = onError;
    this.initShim = null;
  }

  private ImmutableNavigateToExternalUriMethod(ImmutableNavigateToExternalUriMethod.Builder builder) {
    this.queue = builder.queue;
    this.uri = builder.uri;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.openInNewWindowIsSet()) {
      initShim.openInNewWindow(builder.openInNewWindow);
    }
    if (builder.onErrorIsSet()) {
      initShim.onError(createUnmodifiableList(true, builder.onError));
    }
    this.forced = initShim.forced();
    this.openInNewWindow = initShim.openInNewWindow();
    this.onError = initShim.onError();
    this.initShim = null;
  }

  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableNavigateToExternalUriMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte openInNewWindowBuildStage = STAGE_UNINITIALIZED;
    private boolean openInNewWindow;

    boolean openInNewWindow() {
      if (openInNewWindowBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (openInNewWindowBuildStage == STAGE_UNINITIALIZED) {
        openInNewWindowBuildStage = STAGE_INITIALIZING;
        this.openInNewWindow = ImmutableNavigateToExternalUriMethod.super.openInNewWindow();
        openInNewWindowBuildStage = STAGE_INITIALIZED;
      }
      return this.openInNewWindow;
    }

    void openInNewWindow(boolean openInNewWindow) {
      this.openInNewWindow = openInNewWindow;
      openInNewWindowBuildStage = STAGE_INITIALIZED;
    }

    private byte onErrorBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onError;

    List<Method> onError() {
      if (onErrorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onErrorBuildStage == STAGE_UNINITIALIZED) {
        onErrorBuildStage = STAGE_INITIALIZING;
        this.onError = createUnmodifiableList(false, createSafeList(ImmutableNavigateToExternalUriMethod.super.onError(), true, false));
        onErrorBuildStage = STAGE_INITIALIZED;
      }
      return this.onError;
    }

    void onError(List<Method> onError) {
      this.onError = onError;
      onErrorBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (openInNewWindowBuildStage == STAGE_INITIALIZING) attributes.add("openInNewWindow");
      if (onErrorBuildStage == STAGE_INITIALIZING) attributes.add("onError");
      return "Cannot build NavigateToExternalUriMethod, attribute initializers form cycle " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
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
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, true, false));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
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
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code uri} attribute
   */
  @JsonProperty(required = true, value = "uri")
  @Override
  public String uri() {
    return uri;
  }

  /**
   * @return The value of the {@code openInNewWindow} attribute
   */
  @JsonProperty("openInNewWindow")
  @Override
  public boolean openInNewWindow() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.openInNewWindow()
        : this.openInNewWindow;
  }

  /**
   * @return The value of the {@code onError} attribute
   */
  @JsonProperty("onError")
  @Override
  public List<Method> onError() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onError()
        : this.onError;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NavigateToExternalUriMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNavigateToExternalUriMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableNavigateToExternalUriMethod(newValue, this.forced, this.uri, this.openInNewWindow, this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NavigateToExternalUriMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNavigateToExternalUriMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableNavigateToExternalUriMethod(this.queue, newValue, this.uri, this.openInNewWindow, this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NavigateToExternalUriMethod#uri() uri} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNavigateToExternalUriMethod withUri(String value) {
    String newValue = Objects.requireNonNull(value, "uri");
    if (this.uri.equals(newValue)) return this;
    return new ImmutableNavigateToExternalUriMethod(this.queue, this.forced, newValue, this.openInNewWindow, this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NavigateToExternalUriMethod#openInNewWindow() openInNewWindow} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for openInNewWindow
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNavigateToExternalUriMethod withOpenInNewWindow(boolean value) {
    if (this.openInNewWindow == value) return this;
    return new ImmutableNavigateToExternalUriMethod(this.queue, this.forced, this.uri, value, this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link NavigateToExternalUriMethod#onError() onError}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNavigateToExternalUriMethod withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableNavigateToExternalUriMethod(this.queue, this.forced, this.uri, this.openInNewWindow, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link NavigateToExternalUriMethod#onError() onError}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onError elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNavigateToExternalUriMethod withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNavigateToExternalUriMethod(this.queue, this.forced, this.uri, this.openInNewWindow, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNavigateToExternalUriMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNavigateToExternalUriMethod
        && equalsByValue((ImmutableNavigateToExternalUriMethod) another);
  }

  private boolean equalsByValue(ImmutableNavigateToExternalUriMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && uri.equals(another.uri)
        && openInNewWindow == another.openInNewWindow
        && onError.equals(another.onError);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code uri}, {@code openInNewWindow}, {@code onError}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + uri.hashCode();
    h += (h << 5) + Boolean.hashCode(openInNewWindow);
    h += (h << 5) + onError.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NavigateToExternalUriMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("NavigateToExternalUriMethod{queue=");
    builder.append(queue).append(", forced=").append(forced).append(", uri=");
    ToStringAppender.appendFields(uri, ", openInNewWindow=", ", onError=", builder, openInNewWindow);
    builder.append(onError).append("}");
    return builder.toString();
  }

  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "NavigateToExternalUriMethod", generator = "Immutables")
  @JsonDeserialize
  public static final class Json extends NavigateToExternalUriMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _uri;
    @JsonIgnore boolean _openInNewWindow;
    @JsonIgnore List<Method> _onError = Collections.emptyList();

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "uri")
    public void setUri(String uri) {
      this._uri = uri;
    }

    @JsonProperty("openInNewWindow")
    public void setOpenInNewWindow(boolean openInNewWindow) {
      this._openInNewWindow = openInNewWindow;
      this.openInNewWindowIsSet = true;
    }
    @JsonIgnore boolean openInNewWindowIsSet;

    @JsonProperty("onError")
    public void setOnError(List<Method> onError) {
      this._onError = onError;
      this.onErrorIsSet = onError != null;
    }
    @JsonIgnore boolean onErrorIsSet;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String uri() { throw new UnsupportedOperationException(); }
    @Override
    public boolean openInNewWindow() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onError() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableNavigateToExternalUriMethod fromJson(Json json) {
    ImmutableNavigateToExternalUriMethod.Builder builder = ImmutableNavigateToExternalUriMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._uri != null) {
      builder.uri(json._uri);
    }
    if (json.openInNewWindowIsSet) {
      builder.openInNewWindow(json._openInNewWindow);
    }
    if (json.onErrorIsSet) {
      builder.addAllOnError(json._onError);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link NavigateToExternalUriMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NavigateToExternalUriMethod instance
   */
  public static ImmutableNavigateToExternalUriMethod copyOf(NavigateToExternalUriMethod instance) {
    if (instance instanceof ImmutableNavigateToExternalUriMethod) {
      return (ImmutableNavigateToExternalUriMethod) instance;
    }
    return ImmutableNavigateToExternalUriMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNavigateToExternalUriMethod ImmutableNavigateToExternalUriMethod}.
   * <pre>
   * ImmutableNavigateToExternalUriMethod.builder()
   *    .queue(queue) // required {@link NavigateToExternalUriMethod#queue() queue}
   *    .forced(Boolean) // optional {@link NavigateToExternalUriMethod#forced() forced}
   *    .uri(String) // required {@link NavigateToExternalUriMethod#uri() uri}
   *    .openInNewWindow(boolean) // optional {@link NavigateToExternalUriMethod#openInNewWindow() openInNewWindow}
   *    .addAllOnError(Iterable&amp;lt;Method&amp;gt;) // {@link NavigateToExternalUriMethod#onError() onError} elements
   *    .build();
   * </pre>
   * @return A new ImmutableNavigateToExternalUriMethod builder
   */
  public static ImmutableNavigateToExternalUriMethod.Builder builder() {
    return new ImmutableNavigateToExternalUriMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNavigateToExternalUriMethod ImmutableNavigateToExternalUriMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "NavigateToExternalUriMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_URI = 0x2L;
    private static final long OPT_BIT_OPEN_IN_NEW_WINDOW = 0x1L;
    private static final long OPT_BIT_ON_ERROR = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String uri;
    private boolean openInNewWindow;
    private List<Method> onError = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NavigateToExternalUriMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NavigateToExternalUriMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof NavigateToExternalUriMethod) {
        NavigateToExternalUriMethod instance = (NavigateToExternalUriMethod) object;
        addAllOnError(instance.onError());
        uri(instance.uri());
        forced(instance.forced());
        queue(instance.queue());
        openInNewWindow(instance.openInNewWindow());
        bits |= 0x3L;
      }
      if ((bits & 0x1L) == 0) {
        if (object instanceof Method) {
          Method instance = (Method) object;
          forced(instance.forced());
          bits |= 0x1L;
        }
      }
      if ((bits & 0x2L) == 0) {
        if (object instanceof Method) {
          Method instance = (Method) object;
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link NavigateToExternalUriMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link NavigateToExternalUriMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NavigateToExternalUriMethod#forced() forced}.</em>
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link NavigateToExternalUriMethod#uri() uri} attribute.
     * @param uri The value for uri 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "uri")
    public final Builder uri(String uri) {
      this.uri = Objects.requireNonNull(uri, "uri");
      initBits &= ~INIT_BIT_URI;
      return this;
    }

    /**
     * Initializes the value for the {@link NavigateToExternalUriMethod#openInNewWindow() openInNewWindow} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NavigateToExternalUriMethod#openInNewWindow() openInNewWindow}.</em>
     * @param openInNewWindow The value for openInNewWindow 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("openInNewWindow")
    public final Builder openInNewWindow(boolean openInNewWindow) {
      this.openInNewWindow = openInNewWindow;
      optBits |= OPT_BIT_OPEN_IN_NEW_WINDOW;
      return this;
    }

    /**
     * Adds one element to {@link NavigateToExternalUriMethod#onError() onError} list.
     * @param element A onError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method element) {
      this.onError.add(Objects.requireNonNull(element, "onError element"));
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Adds elements to {@link NavigateToExternalUriMethod#onError() onError} list.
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
     * Sets or replaces all elements for {@link NavigateToExternalUriMethod#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onError")
    public final Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }

    /**
     * Adds elements to {@link NavigateToExternalUriMethod#onError() onError} list.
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

    private boolean openInNewWindowIsSet() {
      return (optBits & OPT_BIT_OPEN_IN_NEW_WINDOW) != 0;
    }

    private boolean onErrorIsSet() {
      return (optBits & OPT_BIT_ON_ERROR) != 0;
    }

    /**
     * Builds a new {@link ImmutableNavigateToExternalUriMethod ImmutableNavigateToExternalUriMethod}.
     * @return An immutable instance of NavigateToExternalUriMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNavigateToExternalUriMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNavigateToExternalUriMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_URI) != 0) attributes.add("uri");
      return "Cannot build NavigateToExternalUriMethod, some of required attributes are not set " + attributes;
    }
  }
}
