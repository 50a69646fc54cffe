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

@Generated(from = "ReadMethodsFromStorageMethod", generator = "Immutables")
public final class ImmutableReadMethodsFromStorageMethod
  extends ReadMethodsFromStorageMethod
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile ImmutableReadMethodsFromStorageMethod.InitShim initShim = new ImmutableReadMethodsFromStorageMethod.InitShim();
  private final Queue queue;
  private final String key;
  private final List<Method> after;
  private final List<Method> onNoMethodsStored;
  private final Boolean forced;

  private ImmutableReadMethodsFromStorageMethod(ImmutableReadMethodsFromStorageMethod.Builder builder)
  {
    this.queue = builder.queue;
    this.key = builder.key;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.afterIsSet()) {
      initShim.after(ImmutableReadMethodsFromStorageMethod.createUnmodifiableList(true, builder.after));
    }
    if (builder.onNoMethodsStoredIsSet()) {
      initShim.onNoMethodsStored(ImmutableReadMethodsFromStorageMethod.createUnmodifiableList(true, builder.onNoMethodsStored));
    }
    this.forced = initShim.forced();
    this.after = initShim.after();
    this.onNoMethodsStored = initShim.onNoMethodsStored();
    this.initShim = null;
  }

  private ImmutableReadMethodsFromStorageMethod(
      Queue queue,
      Boolean forced,
      String key,
      List<Method> after,
      List<Method> onNoMethodsStored)
  {
    this.queue = queue;
    this.forced = forced;
    this.key = key;
    this.after = after;
    this.onNoMethodsStored = onNoMethodsStored;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required=true, value="queue")
  @Override
  public Queue queue()
  {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty(value="forced")
  @Override
  public Boolean forced()
  {
    ImmutableReadMethodsFromStorageMethod.InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @JsonProperty(required=true, value="key")
  @Override
  public String key()
  {
    return key;
  }

  /**
   * @return The value of the {@code after} attribute
   */
  @JsonProperty(value="after")
  @Override
  public List<Method> after()
  {
    ImmutableReadMethodsFromStorageMethod.InitShim shim = this.initShim;
    return shim != null
        ? shim.after()
        : this.after;
  }

  /**
   * @return The value of the {@code onNoMethodsStored} attribute
   */
  @JsonProperty(value="onNoMethodsStored")
  @Override
  public List<Method> onNoMethodsStored()
  {
    ImmutableReadMethodsFromStorageMethod.InitShim shim = this.initShim;
    return shim != null
        ? shim.onNoMethodsStored()
        : this.onNoMethodsStored;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
  {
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
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list)
  {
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
   * Copy the current immutable object by setting a value for the {@link ReadMethodsFromStorageMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReadMethodsFromStorageMethod withQueue(Queue value)
  {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableReadMethodsFromStorageMethod(newValue, this.forced, this.key, this.after, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReadMethodsFromStorageMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReadMethodsFromStorageMethod withForced(Boolean value)
  {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableReadMethodsFromStorageMethod(this.queue, newValue, this.key, this.after, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReadMethodsFromStorageMethod#key() key} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReadMethodsFromStorageMethod withKey(String value)
  {
    String newValue = Objects.requireNonNull(value, "key");
    if (this.key.equals(newValue)) return this;
    return new ImmutableReadMethodsFromStorageMethod(this.queue, this.forced, newValue, this.after, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ReadMethodsFromStorageMethod#after() after}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableReadMethodsFromStorageMethod withAfter(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableReadMethodsFromStorageMethod(this.queue, this.forced, this.key, newValue, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ReadMethodsFromStorageMethod#after() after}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of after elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableReadMethodsFromStorageMethod withAfter(Iterable<? extends Method> elements)
  {
    if (this.after == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableReadMethodsFromStorageMethod(this.queue, this.forced, this.key, newValue, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableReadMethodsFromStorageMethod withOnNoMethodsStored(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableReadMethodsFromStorageMethod(this.queue, this.forced, this.key, this.after, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onNoMethodsStored elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableReadMethodsFromStorageMethod withOnNoMethodsStored(Iterable<? extends Method> elements)
  {
    if (this.onNoMethodsStored == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableReadMethodsFromStorageMethod(this.queue, this.forced, this.key, this.after, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReadMethodsFromStorageMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableReadMethodsFromStorageMethod
        && equalsByValue((ImmutableReadMethodsFromStorageMethod) another);
  }

  private boolean equalsByValue(ImmutableReadMethodsFromStorageMethod another)
  {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && key.equals(another.key)
        && after.equals(another.after)
        && onNoMethodsStored.equals(another.onNoMethodsStored);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code key}, {@code after}, {@code onNoMethodsStored}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + key.hashCode();
    h += (h << 5) + after.hashCode();
    h += (h << 5) + onNoMethodsStored.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReadMethodsFromStorageMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "ReadMethodsFromStorageMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", key=" + key
        + ", after=" + after
        + ", onNoMethodsStored=" + onNoMethodsStored
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ReadMethodsFromStorageMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReadMethodsFromStorageMethod instance
   */
  public static ImmutableReadMethodsFromStorageMethod copyOf(ReadMethodsFromStorageMethod instance)
  {
    if (instance instanceof ImmutableReadMethodsFromStorageMethod) {
      return (ImmutableReadMethodsFromStorageMethod) instance;
    }
    return ImmutableReadMethodsFromStorageMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReadMethodsFromStorageMethod ImmutableReadMethodsFromStorageMethod}.
   * <pre>
   * ImmutableReadMethodsFromStorageMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ReadMethodsFromStorageMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ReadMethodsFromStorageMethod#forced() forced}
   *    .key(String) // required {@link ReadMethodsFromStorageMethod#key() key}
   *    .addAfter|addAllAfter(CoreInterface.v1_0.Method) // {@link ReadMethodsFromStorageMethod#after() after} elements
   *    .addOnNoMethodsStored|addAllOnNoMethodsStored(CoreInterface.v1_0.Method) // {@link ReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored} elements
   *    .build();
   * </pre>
   * @return A new ImmutableReadMethodsFromStorageMethod builder
   */
  public static ImmutableReadMethodsFromStorageMethod.Builder builder()
  {
    return new ImmutableReadMethodsFromStorageMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReadMethodsFromStorageMethod ImmutableReadMethodsFromStorageMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ReadMethodsFromStorageMethod", generator = "Immutables")
  public static final class Builder
  {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_KEY = 0x2L;
    private static final long OPT_BIT_AFTER = 0x1L;
    private static final long OPT_BIT_ON_NO_METHODS_STORED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String key;
    private List<Method> after = new ArrayList<Method>();
    private List<Method> onNoMethodsStored = new ArrayList<Method>();

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ReadMethodsFromStorageMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReadMethodsFromStorageMethod instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object)
    {
      long bits = 0;
      if (object instanceof ReadMethodsFromStorageMethod) {
        ReadMethodsFromStorageMethod instance = (ReadMethodsFromStorageMethod) object;
        addAllOnNoMethodsStored(instance.onNoMethodsStored());
        addAllAfter(instance.after());
        forced(instance.forced());
        queue(instance.queue());
        key(instance.key());
        bits |= 0x1L;
        bits |= 0x2L;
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
     * Initializes the value for the {@link ReadMethodsFromStorageMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required=true, value="queue")
    public final Builder queue(Queue queue)
    {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link ReadMethodsFromStorageMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="forced")
    public final Builder forced(Boolean forced)
    {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ReadMethodsFromStorageMethod#key() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required=true, value="key")
    public final Builder key(String key)
    {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Adds one element to {@link ReadMethodsFromStorageMethod#after() after} list.
     * @param element A after element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfter(Method element)
    {
      this.after.add(Objects.requireNonNull(element, "after element"));
      optBits |= OPT_BIT_AFTER;
      return this;
    }

    /**
     * Adds elements to {@link ReadMethodsFromStorageMethod#after() after} list.
     * @param elements An array of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfter(Method... elements)
    {
      for (Method element : elements) {
        this.after.add(Objects.requireNonNull(element, "after element"));
      }
      optBits |= OPT_BIT_AFTER;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ReadMethodsFromStorageMethod#after() after} list.
     * @param elements An iterable of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="after")
    public final Builder after(Iterable<? extends Method> elements)
    {
      this.after.clear();
      return addAllAfter(elements);
    }

    /**
     * Adds elements to {@link ReadMethodsFromStorageMethod#after() after} list.
     * @param elements An iterable of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAfter(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.after.add(Objects.requireNonNull(element, "after element"));
      }
      optBits |= OPT_BIT_AFTER;
      return this;
    }

    /**
     * Adds one element to {@link ReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored} list.
     * @param element A onNoMethodsStored element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNoMethodsStored(Method element)
    {
      this.onNoMethodsStored.add(Objects.requireNonNull(element, "onNoMethodsStored element"));
      optBits |= OPT_BIT_ON_NO_METHODS_STORED;
      return this;
    }

    /**
     * Adds elements to {@link ReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored} list.
     * @param elements An array of onNoMethodsStored elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNoMethodsStored(Method... elements)
    {
      for (Method element : elements) {
        this.onNoMethodsStored.add(Objects.requireNonNull(element, "onNoMethodsStored element"));
      }
      optBits |= OPT_BIT_ON_NO_METHODS_STORED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored} list.
     * @param elements An iterable of onNoMethodsStored elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onNoMethodsStored")
    public final Builder onNoMethodsStored(Iterable<? extends Method> elements)
    {
      this.onNoMethodsStored.clear();
      return addAllOnNoMethodsStored(elements);
    }

    /**
     * Adds elements to {@link ReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored} list.
     * @param elements An iterable of onNoMethodsStored elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnNoMethodsStored(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onNoMethodsStored.add(Objects.requireNonNull(element, "onNoMethodsStored element"));
      }
      optBits |= OPT_BIT_ON_NO_METHODS_STORED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReadMethodsFromStorageMethod ImmutableReadMethodsFromStorageMethod}.
     * @return An immutable instance of ReadMethodsFromStorageMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableReadMethodsFromStorageMethod build()
    {
      if (this.initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReadMethodsFromStorageMethod(this);
    }

    private boolean afterIsSet()
    {
      return (optBits & OPT_BIT_AFTER) != 0;
    }

    private boolean onNoMethodsStoredIsSet()
    {
      return (optBits & OPT_BIT_ON_NO_METHODS_STORED) != 0;
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build ReadMethodsFromStorageMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holds attribute values read from JSON until {@link #fromJson(Json)} builds the immutable instance.
   */
  @Generated(from = "ReadMethodsFromStorageMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json
    extends ReadMethodsFromStorageMethod
  {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _key;
    @JsonIgnore boolean afterIsSet;
    @JsonIgnore boolean onNoMethodsStoredIsSet;
    @JsonIgnore List<Method> _after = Collections.emptyList();
    @JsonIgnore List<Method> _onNoMethodsStored = Collections.emptyList();
    @JsonProperty(required=true, value="queue")
    public void setQueue(Queue queue)
    {
      this._queue = queue;
    }

    @JsonProperty(value="forced")
    public void setForced(Boolean forced)
    {
      this._forced = forced;
    }

    @JsonProperty(required=true, value="key")
    public void setKey(String key)
    {
      this._key = key;
    }

    @JsonProperty(value="after")
    public void setAfter(List<Method> after)
    {
      this._after = after;
      this.afterIsSet = after != null;
    }

    @JsonProperty(value="onNoMethodsStored")
    public void setOnNoMethodsStored(List<Method> onNoMethodsStored)
    {
      this._onNoMethodsStored = onNoMethodsStored;
      this.onNoMethodsStoredIsSet = onNoMethodsStored != null;
    }

    @Override
    public Queue queue()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public Boolean forced()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public String key()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public List<Method> after()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public List<Method> onNoMethodsStored()
    {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Creates an immutable instance of {@link ReadMethodsFromStorageMethod ReadMethodsFromStorageMethod} from serialized initialization data
   * @deprecated only for use in serialization subsystems
   * @return An immutable ReadMethodsFromStorageMethod instance
   */
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableReadMethodsFromStorageMethod fromJson(ImmutableReadMethodsFromStorageMethod.Json json)
  {
    ImmutableReadMethodsFromStorageMethod.Builder builder = ImmutableReadMethodsFromStorageMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._key != null) {
      builder.key(json._key);
    }
    if (json.afterIsSet) {
      builder.addAllAfter(json._after);
    }
    if (json.onNoMethodsStoredIsSet) {
      builder.addAllOnNoMethodsStored(json._onNoMethodsStored);
    }
    return builder.build();
  }

  /**
   * Resolves defaulted attributes during construction and detects initializer cycles.
   */
  @Generated(from = "ReadMethodsFromStorageMethod", generator = "Immutables")
  public final class InitShim
  {
    private byte forcedBuildStage = 0;
    private byte afterBuildStage = 0;
    private byte onNoMethodsStoredBuildStage = 0;

    private Boolean forced;
    private List<Method> after;
    private List<Method> onNoMethodsStored;

    private InitShim()
    {
    }

    public Boolean forced()
    {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableReadMethodsFromStorageMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced)
    {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> after()
    {
      if (afterBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (afterBuildStage == STAGE_UNINITIALIZED) {
        afterBuildStage = STAGE_INITIALIZING;
        this.after = ImmutableReadMethodsFromStorageMethod.createUnmodifiableList(false, ImmutableReadMethodsFromStorageMethod.createSafeList(ImmutableReadMethodsFromStorageMethod.super.after(), true, false));
        afterBuildStage = STAGE_INITIALIZED;
      }
      return this.after;
    }

    public void after(List<Method> after)
    {
      this.after = after;
      afterBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onNoMethodsStored()
    {
      if (onNoMethodsStoredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onNoMethodsStoredBuildStage == STAGE_UNINITIALIZED) {
        onNoMethodsStoredBuildStage = STAGE_INITIALIZING;
        this.onNoMethodsStored = ImmutableReadMethodsFromStorageMethod.createUnmodifiableList(false, ImmutableReadMethodsFromStorageMethod.createSafeList(ImmutableReadMethodsFromStorageMethod.super.onNoMethodsStored(), true, false));
        onNoMethodsStoredBuildStage = STAGE_INITIALIZED;
      }
      return this.onNoMethodsStored;
    }

    public void onNoMethodsStored(List<Method> onNoMethodsStored)
    {
      this.onNoMethodsStored = onNoMethodsStored;
      onNoMethodsStoredBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage()
    {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (afterBuildStage == STAGE_INITIALIZING) attributes.add("after");
      if (onNoMethodsStoredBuildStage == STAGE_INITIALIZING) attributes.add("onNoMethodsStored");
      return "Cannot build ReadMethodsFromStorageMethod, attribute initializers form cycle " + attributes;
    }
  }
}
