package StorageInterface.Persistent.v1_0;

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

@Generated(from = "RemoveLocalMediaMethod", generator = "Immutables")
public final class ImmutableRemoveLocalMediaMethod extends RemoveLocalMediaMethod {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "RemoveLocalMediaMethod", generator = "Immutables")
  public final class InitShim {
    private InitShim() {}

    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableRemoveLocalMediaMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }
    private byte onSuccessBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onSuccess;

    public List<Method> onSuccess() {
      if (onSuccessBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onSuccessBuildStage == STAGE_UNINITIALIZED) {
        onSuccessBuildStage = STAGE_INITIALIZING;
        this.onSuccess = createUnmodifiableList(false, createSafeList(ImmutableRemoveLocalMediaMethod.super.onSuccess(), true, false));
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
        this.onError = createUnmodifiableList(false, createSafeList(ImmutableRemoveLocalMediaMethod.super.onError(), true, false));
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
      if (onSuccessBuildStage == STAGE_INITIALIZING) attributes.add("onSuccess");
      if (onErrorBuildStage == STAGE_INITIALIZING) attributes.add("onError");
      return "Cannot build RemoveLocalMediaMethod, attribute initializers form cycle " + attributes;
    }
  }

  private final Queue queue;
  private final Boolean forced;
  private final String mediaPath;
  private final List<Method> onSuccess;
  private final List<Method> onError;

  private ImmutableRemoveLocalMediaMethod(Queue queue, Boolean forced, String mediaPath, List<Method> onSuccess, List<Method> onError) {
    this.queue = queue;
    this.forced = forced;
    this.mediaPath = mediaPath;
    this.onSuccess = onSuccess;
    this.onError = onError;
    this.initShim = null;
  }

  private ImmutableRemoveLocalMediaMethod(ImmutableRemoveLocalMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.mediaPath = builder.mediaPath;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onSuccessIsSet()) {
      initShim.onSuccess(createUnmodifiableList(true, builder.onSuccess));
    }
    if (builder.onErrorIsSet()) {
      initShim.onError(createUnmodifiableList(true, builder.onError));
    }
    this.forced = initShim.forced();
    this.onSuccess = initShim.onSuccess();
    this.onError = initShim.onError();
    this.initShim = null;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code mediaPath} attribute
   */
  @JsonProperty(required = true, value = "mediaPath") 
  @Override
  public String mediaPath() {
    return mediaPath;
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
   * Copy the current immutable object by setting a value for the {@link RemoveLocalMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveLocalMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableRemoveLocalMediaMethod(newValue, this.forced, this.mediaPath, this.onSuccess, this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveLocalMediaMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveLocalMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableRemoveLocalMediaMethod(this.queue, newValue, this.mediaPath, this.onSuccess, this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveLocalMediaMethod#mediaPath() mediaPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveLocalMediaMethod withMediaPath(String value) {
    String newValue = Objects.requireNonNull(value, "mediaPath");
    if (this.mediaPath.equals(newValue)) return this;
    return new ImmutableRemoveLocalMediaMethod(this.queue, this.forced, newValue, this.onSuccess, this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RemoveLocalMediaMethod#onSuccess() onSuccess}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRemoveLocalMediaMethod withOnSuccess(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRemoveLocalMediaMethod(this.queue, this.forced, this.mediaPath, newValue, this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RemoveLocalMediaMethod#onSuccess() onSuccess}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSuccess elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRemoveLocalMediaMethod withOnSuccess(Iterable<? extends Method> elements) {
    if (this.onSuccess == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRemoveLocalMediaMethod(this.queue, this.forced, this.mediaPath, newValue, this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RemoveLocalMediaMethod#onError() onError}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRemoveLocalMediaMethod withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRemoveLocalMediaMethod(this.queue, this.forced, this.mediaPath, this.onSuccess, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RemoveLocalMediaMethod#onError() onError}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onError elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRemoveLocalMediaMethod withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRemoveLocalMediaMethod(this.queue, this.forced, this.mediaPath, this.onSuccess, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRemoveLocalMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRemoveLocalMediaMethod
        && equalsByValue((ImmutableRemoveLocalMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableRemoveLocalMediaMethod another) {
    if (!queue.equals(another.queue)) return false;
    if (!forced.equals(another.forced)) return false;
    if (!mediaPath.equals(another.mediaPath)) return false;
    if (!onSuccess.equals(another.onSuccess)) return false;
    if (!onError.equals(another.onError)) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaPath}, {@code onSuccess}, {@code onError}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + mediaPath.hashCode();
    h += (h << 5) + onSuccess.hashCode();
    h += (h << 5) + onError.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RemoveLocalMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RemoveLocalMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", mediaPath=" + mediaPath
        + ", onSuccess=" + onSuccess
        + ", onError=" + onError
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RemoveLocalMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RemoveLocalMediaMethod instance
   */
  public static ImmutableRemoveLocalMediaMethod copyOf(RemoveLocalMediaMethod instance) {
    if (instance instanceof ImmutableRemoveLocalMediaMethod) {
      return (ImmutableRemoveLocalMediaMethod) instance;
    }
    return ImmutableRemoveLocalMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRemoveLocalMediaMethod ImmutableRemoveLocalMediaMethod}.
   * <pre>
   * ImmutableRemoveLocalMediaMethod.builder()
   *    .queue(Queue) // required {@link RemoveLocalMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link RemoveLocalMediaMethod#forced() forced}
   *    .mediaPath(String) // required {@link RemoveLocalMediaMethod#mediaPath() mediaPath}
   *    .addOnSuccess|addAllOnSuccess(CoreInterface.v1_0.Method) // {@link RemoveLocalMediaMethod#onSuccess() onSuccess} elements
   *    .addOnError|addAllOnError(CoreInterface.v1_0.Method) // {@link RemoveLocalMediaMethod#onError() onError} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRemoveLocalMediaMethod builder
   */
  public static ImmutableRemoveLocalMediaMethod.Builder builder() {
    return new ImmutableRemoveLocalMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRemoveLocalMediaMethod ImmutableRemoveLocalMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RemoveLocalMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MEDIA_PATH = 0x2L;
    private static final long OPT_BIT_ON_SUCCESS = 0x1L;
    private static final long OPT_BIT_ON_ERROR = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String mediaPath;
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
    public final ImmutableRemoveLocalMediaMethod.Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StorageInterface.Persistent.v1_0.RemoveLocalMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveLocalMediaMethod.Builder from(RemoveLocalMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof RemoveLocalMediaMethod) {
        RemoveLocalMediaMethod instance = (RemoveLocalMediaMethod) object;
        addAllOnError(instance.onError());
        mediaPath(instance.mediaPath());
        forced(instance.forced());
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
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link RemoveLocalMediaMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final ImmutableRemoveLocalMediaMethod.Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }

    /**
     * Initializes the value for the {@link RemoveLocalMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final ImmutableRemoveLocalMediaMethod.Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }

    /**
     * Initializes the value for the {@link RemoveLocalMediaMethod#mediaPath() mediaPath} attribute.
     * @param mediaPath The value for mediaPath 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaPath")
    public final ImmutableRemoveLocalMediaMethod.Builder mediaPath(String mediaPath) {
      this.mediaPath = Objects.requireNonNull(mediaPath, "mediaPath");
      initBits &= ~INIT_BIT_MEDIA_PATH;
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }

    /**
     * Adds one element to {@link RemoveLocalMediaMethod#onSuccess() onSuccess} list.
     * @param element A onSuccess element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveLocalMediaMethod.Builder addOnSuccess(Method element) {
      this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      optBits |= OPT_BIT_ON_SUCCESS;
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }

    /**
     * Adds elements to {@link RemoveLocalMediaMethod#onSuccess() onSuccess} list.
     * @param elements An array of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveLocalMediaMethod.Builder addOnSuccess(Method... elements) {
      for (Method element : elements) {
        this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      }
      optBits |= OPT_BIT_ON_SUCCESS;
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link RemoveLocalMediaMethod#onSuccess() onSuccess} list.
     * @param elements An iterable of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSuccess")
    public final ImmutableRemoveLocalMediaMethod.Builder onSuccess(Iterable<? extends Method> elements) {
      this.onSuccess.clear();
      return addAllOnSuccess(elements);
    }

    /**
     * Adds elements to {@link RemoveLocalMediaMethod#onSuccess() onSuccess} list.
     * @param elements An iterable of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveLocalMediaMethod.Builder addAllOnSuccess(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      }
      optBits |= OPT_BIT_ON_SUCCESS;
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }

    /**
     * Adds one element to {@link RemoveLocalMediaMethod#onError() onError} list.
     * @param element A onError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveLocalMediaMethod.Builder addOnError(Method element) {
      this.onError.add(Objects.requireNonNull(element, "onError element"));
      optBits |= OPT_BIT_ON_ERROR;
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }

    /**
     * Adds elements to {@link RemoveLocalMediaMethod#onError() onError} list.
     * @param elements An array of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveLocalMediaMethod.Builder addOnError(Method... elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      optBits |= OPT_BIT_ON_ERROR;
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link RemoveLocalMediaMethod#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onError")
    public final ImmutableRemoveLocalMediaMethod.Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }

    /**
     * Adds elements to {@link RemoveLocalMediaMethod#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRemoveLocalMediaMethod.Builder addAllOnError(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      optBits |= OPT_BIT_ON_ERROR;
      return (ImmutableRemoveLocalMediaMethod.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableRemoveLocalMediaMethod ImmutableRemoveLocalMediaMethod}.
     * @return An immutable instance of RemoveLocalMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRemoveLocalMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRemoveLocalMediaMethod(this);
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
      if ((initBits & INIT_BIT_MEDIA_PATH) != 0) attributes.add("mediaPath");
      return "Cannot build RemoveLocalMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * A union from all {@code @JsonProperty-}annotated attributes of {@link StorageInterface.Persistent.v1_0.RemoveLocalMediaMethod} type.
   * Attributes are "delegated", which means that the type adapter will be called even if
   * the JSON doesn't contain a field/property (unlike, for example, regular object adapter works).
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RemoveLocalMediaMethod", generator = "Immutables")
  public static final class Json extends RemoveLocalMediaMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _mediaPath;
    @JsonIgnore
    List<Method> _onSuccess = Collections.emptyList();
    @JsonIgnore
    boolean onSuccessIsSet;
    @JsonIgnore
    List<Method> _onError = Collections.emptyList();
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

    @JsonProperty(required = true, value = "mediaPath")
    public void setMediaPath(String mediaPath) {
      this._mediaPath = mediaPath;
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
    public Queue queue() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Boolean forced() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String mediaPath() {
      throw new UnsupportedOperationException();
    }

    @Override
    public List<Method> onSuccess() {
      throw new UnsupportedOperationException();
    }

    @Override
    public List<Method> onError() {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * @deprecated Use {@link #builder()} instead.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, it exists for JSON binding only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRemoveLocalMediaMethod fromJson(Json json) {
    ImmutableRemoveLocalMediaMethod.Builder builder = ImmutableRemoveLocalMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._mediaPath != null) {
      builder.mediaPath(json._mediaPath);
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
