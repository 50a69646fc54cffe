package Web.PageInterface.v1_0;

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
 * Immutable implementation of {@link RemoveQueryParamsFromPageUrlMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRemoveQueryParamsFromPageUrlMethod.builder()}.
 */
@Generated(from = "RemoveQueryParamsFromPageUrlMethod", generator = "Immutables")
public final class ImmutableRemoveQueryParamsFromPageUrlMethod
    extends RemoveQueryParamsFromPageUrlMethod
{
  private transient volatile ImmutableRemoveQueryParamsFromPageUrlMethod.InitShim initShim = new ImmutableRemoveQueryParamsFromPageUrlMethod.InitShim();

  private final Boolean forced;
  private final Queue queue;
  private final List<String> queryParams;

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  private  ImmutableRemoveQueryParamsFromPageUrlMethod(Queue queue, Boolean forced, List<String> queryParams) {
    this.queue = queue;
    this.forced = forced;
    this.queryParams = queryParams;
    this.initShim = null;
  }

  @Generated(from = "RemoveQueryParamsFromPageUrlMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableRemoveQueryParamsFromPageUrlMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte queryParamsBuildStage = STAGE_UNINITIALIZED;
    private List<String> queryParams;

    public List<String> queryParams() {
      if (queryParamsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (queryParamsBuildStage == STAGE_UNINITIALIZED) {
        queryParamsBuildStage = STAGE_INITIALIZING;
        this.queryParams = createUnmodifiableList(false, createSafeList(ImmutableRemoveQueryParamsFromPageUrlMethod.super.queryParams(), true, false));
        queryParamsBuildStage = STAGE_INITIALIZED;
      }
      return this.queryParams;
    }

    public void queryParams(List<String> queryParams) {
      this.queryParams = queryParams;
      queryParamsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (queryParamsBuildStage == STAGE_INITIALIZING) attributes.add("queryParams");
      return "Cannot build RemoveQueryParamsFromPageUrlMethod, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code queryParams} attribute
   */
  @JsonProperty("queryParams")
  @Override
  public List<String> queryParams() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.queryParams()
        : this.queryParams;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveQueryParamsFromPageUrlMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveQueryParamsFromPageUrlMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableRemoveQueryParamsFromPageUrlMethod(this.queue, newValue, this.queryParams);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RemoveQueryParamsFromPageUrlMethod#queryParams() queryParams}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRemoveQueryParamsFromPageUrlMethod withQueryParams(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRemoveQueryParamsFromPageUrlMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RemoveQueryParamsFromPageUrlMethod#queryParams() queryParams}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of queryParams elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRemoveQueryParamsFromPageUrlMethod withQueryParams(Iterable<String> elements) {
    if (this.queryParams == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRemoveQueryParamsFromPageUrlMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveQueryParamsFromPageUrlMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveQueryParamsFromPageUrlMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableRemoveQueryParamsFromPageUrlMethod(newValue, this.forced, this.queryParams);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRemoveQueryParamsFromPageUrlMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRemoveQueryParamsFromPageUrlMethod
        && equalsByValue((ImmutableRemoveQueryParamsFromPageUrlMethod) another);
  }

  private boolean equalsByValue(ImmutableRemoveQueryParamsFromPageUrlMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && queryParams.equals(another.queryParams);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code queryParams}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + queryParams.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RemoveQueryParamsFromPageUrlMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RemoveQueryParamsFromPageUrlMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", queryParams=" + queryParams
        + "}";
  }

  /**
   * Construct a new immutable {@code RemoveQueryParamsFromPageUrlMethod} instance from the builder's values.
   *
   * @param builder The Builder of RemoveQueryParamsFromPageUrlMethod, not null.
   */
  private ImmutableRemoveQueryParamsFromPageUrlMethod(ImmutableRemoveQueryParamsFromPageUrlMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.queryParamsIsSet()) {
      initShim.queryParams(createUnmodifiableList(true, builder.queryParams));
    }
    this.forced = initShim.forced();
    this.queryParams = initShim.queryParams();
    this.initShim = null;
  }

  /**
   * Creates an immutable copy of a {@link RemoveQueryParamsFromPageUrlMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RemoveQueryParamsFromPageUrlMethod instance
   */
  public static ImmutableRemoveQueryParamsFromPageUrlMethod copyOf(RemoveQueryParamsFromPageUrlMethod instance) {
    if (instance instanceof ImmutableRemoveQueryParamsFromPageUrlMethod) {
      return (ImmutableRemoveQueryParamsFromPageUrlMethod) instance;
    }
    return ImmutableRemoveQueryParamsFromPageUrlMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRemoveQueryParamsFromPageUrlMethod ImmutableRemoveQueryParamsFromPageUrlMethod}.
   * <pre>
   * ImmutableRemoveQueryParamsFromPageUrlMethod.builder()
   *    .forced(Boolean) // optional {@link RemoveQueryParamsFromPageUrlMethod#forced() forced}
   *    .queue(Queue) // required {@link RemoveQueryParamsFromPageUrlMethod#queue() queue}
   *    .addAllQueryParams(Iterable&amp;lt;String&amp;gt; | String...) // {@link RemoveQueryParamsFromPageUrlMethod#queryParams() queryParams} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRemoveQueryParamsFromPageUrlMethod builder
   */
  public static ImmutableRemoveQueryParamsFromPageUrlMethod.Builder builder() {
    return new ImmutableRemoveQueryParamsFromPageUrlMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRemoveQueryParamsFromPageUrlMethod ImmutableRemoveQueryParamsFromPageUrlMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RemoveQueryParamsFromPageUrlMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_QUERY_PARAMS = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<String> queryParams = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RemoveQueryParamsFromPageUrlMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RemoveQueryParamsFromPageUrlMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // bit 0x1: forced already copied, bit 0x2: queue already copied
      long bits = 0;
      if (object instanceof RemoveQueryParamsFromPageUrlMethod) {
        RemoveQueryParamsFromPageUrlMethod instance = (RemoveQueryParamsFromPageUrlMethod) object;
        addAllQueryParams(instance.queryParams());
        forced(instance.forced());
        queue(instance.queue());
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
        }
      }
    }

    /**
     * Initializes the value for the {@link RemoveQueryParamsFromPageUrlMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link RemoveQueryParamsFromPageUrlMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link RemoveQueryParamsFromPageUrlMethod#queryParams() queryParams} list.
     * @param element A queryParams element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addQueryParams(String element) {
      this.queryParams.add(Objects.requireNonNull(element, "queryParams element"));
      optBits |= OPT_BIT_QUERY_PARAMS;
      return this;
    }

    /**
     * Adds elements to {@link RemoveQueryParamsFromPageUrlMethod#queryParams() queryParams} list.
     * @param elements An array of queryParams elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addQueryParams(String... elements) {
      for (String element : elements) {
        this.queryParams.add(Objects.requireNonNull(element, "queryParams element"));
      }
      optBits |= OPT_BIT_QUERY_PARAMS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RemoveQueryParamsFromPageUrlMethod#queryParams() queryParams} list.
     * @param elements An iterable of queryParams elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("queryParams")
    public final Builder queryParams(Iterable<String> elements) {
      this.queryParams.clear();
      return addAllQueryParams(elements);
    }

    /**
     * Adds elements to {@link RemoveQueryParamsFromPageUrlMethod#queryParams() queryParams} list.
     * @param elements An iterable of queryParams elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllQueryParams(Iterable<String> elements) {
      for (String element : elements) {
        this.queryParams.add(Objects.requireNonNull(element, "queryParams element"));
      }
      optBits |= OPT_BIT_QUERY_PARAMS;
      return this;
    }

    private boolean queryParamsIsSet() {
      return (optBits & OPT_BIT_QUERY_PARAMS) != 0;
    }

    /**
     * Builds a new {@link ImmutableRemoveQueryParamsFromPageUrlMethod ImmutableRemoveQueryParamsFromPageUrlMethod}.
     * @return An immutable instance of RemoveQueryParamsFromPageUrlMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRemoveQueryParamsFromPageUrlMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRemoveQueryParamsFromPageUrlMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build RemoveQueryParamsFromPageUrlMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "RemoveQueryParamsFromPageUrlMethod", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends RemoveQueryParamsFromPageUrlMethod {
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    boolean queryParamsIsSet;
    @JsonIgnore
    List<String> _queryParams = Collections.emptyList();
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("queryParams")
    public void setQueryParams(List<String> queryParams) {
      this.queryParamsIsSet = queryParams != null;
      this._queryParams = queryParams;
    }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> queryParams() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRemoveQueryParamsFromPageUrlMethod fromJson(Json json) {
    ImmutableRemoveQueryParamsFromPageUrlMethod.Builder builder = ImmutableRemoveQueryParamsFromPageUrlMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.queryParamsIsSet) {
      builder.addAllQueryParams(json._queryParams);
    }
    return builder.build();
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
}
