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

@Generated(from = "BatchReadMethodsFromStorageMethod", generator = "Immutables")
public final class ImmutableBatchReadMethodsFromStorageMethod extends BatchReadMethodsFromStorageMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<String> keys;
  private final List<Method> after;
  private final List<Method> onNoMethodsStored;

  @SuppressWarnings({"unchecked", "rawtypes"})
  private ImmutableBatchReadMethodsFromStorageMethod(Builder builder) {
    this.queue = builder.queue;
    this.keys = ImmutableBatchReadMethodsFromStorageMethod.createUnmodifiableList(true, builder.keys);
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.afterIsSet()) {
      initShim.after(createUnmodifiableList(true, builder.after));
    }
    if (builder.onNoMethodsStoredIsSet()) {
      initShim.onNoMethodsStored(createUnmodifiableList(true, builder.onNoMethodsStored));
    }
    this.forced = initShim.forced();
    this.after = initShim.after();
    this.onNoMethodsStored = initShim.onNoMethodsStored();
    this.initShim = null;
  }

  private ImmutableBatchReadMethodsFromStorageMethod(
      Queue queue,
      Boolean forced,
      List<String> keys,
      List<Method> after,
      List<Method> onNoMethodsStored) {
    this.queue = queue;
    this.forced = forced;
    this.keys = keys;
    this.after = after;
    this.onNoMethodsStored = onNoMethodsStored;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "BatchReadMethodsFromStorageMethod", generator = "Immutables")
  private final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableBatchReadMethodsFromStorageMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte afterBuildStage = STAGE_UNINITIALIZED;
    private List<Method> after;

    List<Method> after() {
      if (afterBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (afterBuildStage == STAGE_UNINITIALIZED) {
        afterBuildStage = STAGE_INITIALIZING;
        this.after = createUnmodifiableList(false, createSafeList(ImmutableBatchReadMethodsFromStorageMethod.super.after(), true, false));
        afterBuildStage = STAGE_INITIALIZED;
      }
      return this.after;
    }

    void after(List<Method> after) {
      this.after = after;
      afterBuildStage = STAGE_INITIALIZED;
    }

    private byte onNoMethodsStoredBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onNoMethodsStored;

    List<Method> onNoMethodsStored() {
      if (onNoMethodsStoredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onNoMethodsStoredBuildStage == STAGE_UNINITIALIZED) {
        onNoMethodsStoredBuildStage = STAGE_INITIALIZING;
        this.onNoMethodsStored = createUnmodifiableList(false, createSafeList(ImmutableBatchReadMethodsFromStorageMethod.super.onNoMethodsStored(), true, false));
        onNoMethodsStoredBuildStage = STAGE_INITIALIZED;
      }
      return this.onNoMethodsStored;
    }

    void onNoMethodsStored(List<Method> onNoMethodsStored) {
      this.onNoMethodsStored = onNoMethodsStored;
      onNoMethodsStoredBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (afterBuildStage == STAGE_INITIALIZING) attributes.add("after");
      if (onNoMethodsStoredBuildStage == STAGE_INITIALIZING) attributes.add("onNoMethodsStored");
      return "Cannot build BatchReadMethodsFromStorageMethod, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty(value = "forced")
  @Override
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code keys} attribute
   */
  @JsonProperty(value = "keys")
  @Override
  public List<String> keys() {
    return keys;
  }

  /**
   * @return The value of the {@code after} attribute
   */
  @JsonProperty(value = "after")
  @Override
  public List<Method> after() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.after()
        : this.after;
  }

  /**
   * @return The value of the {@code onNoMethodsStored} attribute
   */
  @JsonProperty(value = "onNoMethodsStored")
  @Override
  public List<Method> onNoMethodsStored() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onNoMethodsStored()
        : this.onNoMethodsStored;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchReadMethodsFromStorageMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchReadMethodsFromStorageMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableBatchReadMethodsFromStorageMethod(newValue, this.forced, this.keys, this.after, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatchReadMethodsFromStorageMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatchReadMethodsFromStorageMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableBatchReadMethodsFromStorageMethod(this.queue, newValue, this.keys, this.after, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BatchReadMethodsFromStorageMethod#keys() keys}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBatchReadMethodsFromStorageMethod withKeys(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBatchReadMethodsFromStorageMethod(this.queue, this.forced, newValue, this.after, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BatchReadMethodsFromStorageMethod#keys() keys}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of keys elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBatchReadMethodsFromStorageMethod withKeys(Iterable<String> elements) {
    if (this.keys == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBatchReadMethodsFromStorageMethod(this.queue, this.forced, newValue, this.after, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BatchReadMethodsFromStorageMethod#after() after}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBatchReadMethodsFromStorageMethod withAfter(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBatchReadMethodsFromStorageMethod(this.queue, this.forced, this.keys, newValue, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BatchReadMethodsFromStorageMethod#after() after}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of after elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBatchReadMethodsFromStorageMethod withAfter(Iterable<? extends Method> elements) {
    if (this.after == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBatchReadMethodsFromStorageMethod(this.queue, this.forced, this.keys, newValue, this.onNoMethodsStored);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BatchReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBatchReadMethodsFromStorageMethod withOnNoMethodsStored(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBatchReadMethodsFromStorageMethod(this.queue, this.forced, this.keys, this.after, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BatchReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onNoMethodsStored elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBatchReadMethodsFromStorageMethod withOnNoMethodsStored(Iterable<? extends Method> elements) {
    if (this.onNoMethodsStored == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBatchReadMethodsFromStorageMethod(this.queue, this.forced, this.keys, this.after, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBatchReadMethodsFromStorageMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBatchReadMethodsFromStorageMethod
        && equalsByValue((ImmutableBatchReadMethodsFromStorageMethod) another);
  }

  private boolean equalsByValue(ImmutableBatchReadMethodsFromStorageMethod other) {
    return queue.equals(other.queue)
        && forced.equals(other.forced)
        && keys.equals(other.keys)
        && after.equals(other.after)
        && onNoMethodsStored.equals(other.onNoMethodsStored);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code keys}, {@code after}, {@code onNoMethodsStored}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + keys.hashCode();
    h += (h << 5) + after.hashCode();
    h += (h << 5) + onNoMethodsStored.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BatchReadMethodsFromStorageMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BatchReadMethodsFromStorageMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", keys=" + keys
        + ", after=" + after
        + ", onNoMethodsStored=" + onNoMethodsStored
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "BatchReadMethodsFromStorageMethod", generator = "Immutables")
  public static final class Json extends BatchReadMethodsFromStorageMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore List<String> _keys = Collections.emptyList();
    @JsonIgnore List<Method> _after = Collections.emptyList();
    @JsonIgnore List<Method> _onNoMethodsStored = Collections.emptyList();
    @JsonIgnore boolean afterIsSet;
    @JsonIgnore boolean onNoMethodsStoredIsSet;
    public Json() {
    }
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(value = "keys")
    public void setKeys(List<String> keys) {
      this._keys = keys;
    }
    @JsonProperty(value = "after")
    public void setAfter(List<Method> after) {
      this._after = after;
      this.afterIsSet = after != null;
    }
    @JsonProperty(value = "onNoMethodsStored")
    public void setOnNoMethodsStored(List<Method> onNoMethodsStored) {
      this._onNoMethodsStored = onNoMethodsStored;
      this.onNoMethodsStoredIsSet = onNoMethodsStored != null;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> keys() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> after() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onNoMethodsStored() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableBatchReadMethodsFromStorageMethod fromJson(Json json) {
    Builder builder = new Builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._keys != null) {
      builder.addAllKeys(json._keys);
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
   * Creates an immutable copy of a {@link BatchReadMethodsFromStorageMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BatchReadMethodsFromStorageMethod instance
   */
  public static ImmutableBatchReadMethodsFromStorageMethod copyOf(BatchReadMethodsFromStorageMethod instance) {
    if (instance instanceof ImmutableBatchReadMethodsFromStorageMethod) {
      return (ImmutableBatchReadMethodsFromStorageMethod) instance;
    }
    return ImmutableBatchReadMethodsFromStorageMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBatchReadMethodsFromStorageMethod ImmutableBatchReadMethodsFromStorageMethod}.
   * <pre>
   * ImmutableBatchReadMethodsFromStorageMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link BatchReadMethodsFromStorageMethod#queue() queue}
   *    .forced(Boolean) // optional {@link BatchReadMethodsFromStorageMethod#forced() forced}
   *    .addAllKeys(Iterable&amp;lt;String&amp;gt;) // {@link BatchReadMethodsFromStorageMethod#keys() keys} elements
   *    .addAllAfter(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link BatchReadMethodsFromStorageMethod#after() after} elements
   *    .addAllOnNoMethodsStored(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link BatchReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored} elements
   *    .build();
   * </pre>
   * @return A new ImmutableBatchReadMethodsFromStorageMethod builder
   */
  public static ImmutableBatchReadMethodsFromStorageMethod.Builder builder() {
    return new ImmutableBatchReadMethodsFromStorageMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBatchReadMethodsFromStorageMethod ImmutableBatchReadMethodsFromStorageMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BatchReadMethodsFromStorageMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_AFTER = 0x1L;
    private static final long OPT_BIT_ON_NO_METHODS_STORED = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<String> keys = new ArrayList<String>();
    private List<Method> after = new ArrayList<Method>();
    private List<Method> onNoMethodsStored = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Array elements and map entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StorageInterface.Persistent.v1_0.BatchReadMethodsFromStorageMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Array elements and map entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BatchReadMethodsFromStorageMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBatchReadMethodsFromStorageMethod ImmutableBatchReadMethodsFromStorageMethod}.
     * @return An immutable instance of BatchReadMethodsFromStorageMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBatchReadMethodsFromStorageMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBatchReadMethodsFromStorageMethod(this);
    }

    private boolean afterIsSet() {
      return (optBits & OPT_BIT_AFTER) != 0;
    }

    private boolean onNoMethodsStoredIsSet() {
      return (optBits & OPT_BIT_ON_NO_METHODS_STORED) != 0;
    }

    private void mergeInternal(Object object) {
      // bits marks attributes already copied, so the Method branch does not copy them again
      long bits = 0;
      if (object instanceof BatchReadMethodsFromStorageMethod) {
        BatchReadMethodsFromStorageMethod instance = (BatchReadMethodsFromStorageMethod) object;
        addAllOnNoMethodsStored(instance.onNoMethodsStored());
        addAllAfter(instance.after());
        forced(instance.forced());
        addAllKeys(instance.keys());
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
     * Initializes the value for the {@link BatchReadMethodsFromStorageMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link BatchReadMethodsFromStorageMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link BatchReadMethodsFromStorageMethod#keys() keys} list.
     * @param element A keys element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addKeys(String element) {
      this.keys.add(Objects.requireNonNull(element, "keys element"));
      return this;
    }

    /**
     * Adds elements to {@link BatchReadMethodsFromStorageMethod#keys() keys} list.
     * @param elements An array of keys elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addKeys(String... elements) {
      for (String element : elements) {
        this.keys.add(Objects.requireNonNull(element, "keys element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BatchReadMethodsFromStorageMethod#keys() keys} list.
     * @param elements An iterable of keys elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "keys")
    public final Builder keys(Iterable<String> elements) {
      this.keys.clear();
      return addAllKeys(elements);
    }

    /**
     * Adds elements to {@link BatchReadMethodsFromStorageMethod#keys() keys} list.
     * @param elements An iterable of keys elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllKeys(Iterable<String> elements) {
      for (String element : elements) {
        this.keys.add(Objects.requireNonNull(element, "keys element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link BatchReadMethodsFromStorageMethod#after() after} list.
     * @param element A after element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfter(Method element) {
      this.after.add(Objects.requireNonNull(element, "after element"));
      optBits |= OPT_BIT_AFTER;
      return this;
    }

    /**
     * Adds elements to {@link BatchReadMethodsFromStorageMethod#after() after} list.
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
     * Sets or replaces all elements for {@link BatchReadMethodsFromStorageMethod#after() after} list.
     * @param elements An iterable of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "after")
    public final Builder after(Iterable<? extends Method> elements) {
      this.after.clear();
      return addAllAfter(elements);
    }

    /**
     * Adds elements to {@link BatchReadMethodsFromStorageMethod#after() after} list.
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
     * Adds one element to {@link BatchReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored} list.
     * @param element A onNoMethodsStored element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNoMethodsStored(Method element) {
      this.onNoMethodsStored.add(Objects.requireNonNull(element, "onNoMethodsStored element"));
      optBits |= OPT_BIT_ON_NO_METHODS_STORED;
      return this;
    }

    /**
     * Adds elements to {@link BatchReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored} list.
     * @param elements An array of onNoMethodsStored elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNoMethodsStored(Method... elements) {
      for (Method element : elements) {
        this.onNoMethodsStored.add(Objects.requireNonNull(element, "onNoMethodsStored element"));
      }
      optBits |= OPT_BIT_ON_NO_METHODS_STORED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BatchReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored} list.
     * @param elements An iterable of onNoMethodsStored elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "onNoMethodsStored")
    public final Builder onNoMethodsStored(Iterable<? extends Method> elements) {
      this.onNoMethodsStored.clear();
      return addAllOnNoMethodsStored(elements);
    }

    /**
     * Adds elements to {@link BatchReadMethodsFromStorageMethod#onNoMethodsStored() onNoMethodsStored} list.
     * @param elements An iterable of onNoMethodsStored elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnNoMethodsStored(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onNoMethodsStored.add(Objects.requireNonNull(element, "onNoMethodsStored element"));
      }
      optBits |= OPT_BIT_ON_NO_METHODS_STORED;
      return this;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build BatchReadMethodsFromStorageMethod, some of required attributes are not set " + attributes;
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: 
      return Collections.emptyList();
    case 1: 
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList((List<T>) list);
      }
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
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
}
