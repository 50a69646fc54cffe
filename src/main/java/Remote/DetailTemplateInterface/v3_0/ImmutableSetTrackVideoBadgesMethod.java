package Remote.DetailTemplateInterface.v3_0;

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
 * Immutable implementation of {@link SetTrackVideoBadgesMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetTrackVideoBadgesMethod.builder()}.
 */
@Generated(from = "SetTrackVideoBadgesMethod", generator = "Immutables")
public final class ImmutableSetTrackVideoBadgesMethod extends SetTrackVideoBadgesMethod {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final Queue queue;
  private final Boolean forced;
  private final List<String> itemIds;

  private ImmutableSetTrackVideoBadgesMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.itemIdsIsSet()) {
      initShim.itemIds(createUnmodifiableList(true, builder.itemIds));
    }
    this.forced = initShim.forced();
    this.itemIds = initShim.itemIds();
    this.initShim = null;
  }

  private ImmutableSetTrackVideoBadgesMethod(
      Queue queue,
      Boolean forced,
      List<String> itemIds) {
    this.queue = queue;
    this.forced = forced;
    this.itemIds = itemIds;
    this.initShim = null;
  }

  /**
   * Initialization shim for the computed attributes computed with initializers
   */
  @Generated(from = "SetTrackVideoBadgesMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        Boolean forcedInstance = ImmutableSetTrackVideoBadgesMethod.super.forced();
        this.forced = Objects.requireNonNull(forcedInstance, "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte itemIdsBuildStage = STAGE_UNINITIALIZED;
    private List<String> itemIds;

    public List<String> itemIds() {
      if (itemIdsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (itemIdsBuildStage == STAGE_UNINITIALIZED) {
        itemIdsBuildStage = STAGE_INITIALIZING;
        List<String> itemIdsInstance = ImmutableSetTrackVideoBadgesMethod.super.itemIds();
        this.itemIds = createUnmodifiableList(false, createSafeList(itemIdsInstance, true, false));
        itemIdsBuildStage = STAGE_INITIALIZED;
      }
      return this.itemIds;
    }

    public void itemIds(List<String> itemIds) {
      this.itemIds = itemIds;
      itemIdsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (itemIdsBuildStage == STAGE_INITIALIZING) attributes.add("itemIds");
      return "Cannot build SetTrackVideoBadgesMethod, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code itemIds} attribute
   */
  @JsonProperty("itemIds")
  @Override
  public List<String> itemIds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.itemIds()
        : this.itemIds;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetTrackVideoBadgesMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetTrackVideoBadgesMethod
        && equalsByValue((ImmutableSetTrackVideoBadgesMethod) another);
  }

  private boolean equalsByValue(ImmutableSetTrackVideoBadgesMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && itemIds.equals(another.itemIds);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code itemIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + itemIds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetTrackVideoBadgesMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetTrackVideoBadgesMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", itemIds=" + itemIds
        + "}";
  }

  /**
   * Construct a modified copy of the {@code SetTrackVideoBadgesMethod} instance
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTrackVideoBadgesMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetTrackVideoBadgesMethod(newValue, this.forced, this.itemIds);
  }

  /**
   * Construct a modified copy of the {@code SetTrackVideoBadgesMethod} instance
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTrackVideoBadgesMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetTrackVideoBadgesMethod(this.queue, newValue, this.itemIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTrackVideoBadgesMethod#itemIds() itemIds} attribute.
   * A value is a list of strings.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetTrackVideoBadgesMethod withItemIds(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetTrackVideoBadgesMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTrackVideoBadgesMethod#itemIds() itemIds} attribute.
   * A shallow reference equality check is used on unboxed value of the collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of itemIds elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetTrackVideoBadgesMethod withItemIds(Iterable<String> elements) {
    if (this.itemIds == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetTrackVideoBadgesMethod(this.queue, this.forced, newValue);
  }

  /**
   * Creates an immutable copy of a {@link SetTrackVideoBadgesMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetTrackVideoBadgesMethod instance
   */
  public static ImmutableSetTrackVideoBadgesMethod copyOf(SetTrackVideoBadgesMethod instance) {
    if (instance instanceof ImmutableSetTrackVideoBadgesMethod) {
      return (ImmutableSetTrackVideoBadgesMethod) instance;
    }
    return ImmutableSetTrackVideoBadgesMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetTrackVideoBadgesMethod ImmutableSetTrackVideoBadgesMethod}.
   * <pre>
   * ImmutableSetTrackVideoBadgesMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetTrackVideoBadgesMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetTrackVideoBadgesMethod#forced() forced}
   *    .addItemIds|addAllItemIds(String) // {@link SetTrackVideoBadgesMethod#itemIds() itemIds} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetTrackVideoBadgesMethod builder
   */
  public static ImmutableSetTrackVideoBadgesMethod.Builder builder() {
    return new ImmutableSetTrackVideoBadgesMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetTrackVideoBadgesMethod ImmutableSetTrackVideoBadgesMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetTrackVideoBadgesMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_ITEM_IDS = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<String> itemIds = new ArrayList<String>();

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
     * Fill a builder with attribute values from the provided {@code SetTrackVideoBadgesMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetTrackVideoBadgesMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        bits |= 0x1L;
        queue(instance.queue());
        bits |= 0x2L;
      }
      if (object instanceof SetTrackVideoBadgesMethod) {
        SetTrackVideoBadgesMethod instance = (SetTrackVideoBadgesMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        addAllItemIds(instance.itemIds());
      }
    }

    /**
     * Initializes the value for the {@link SetTrackVideoBadgesMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetTrackVideoBadgesMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetTrackVideoBadgesMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetTrackVideoBadgesMethod#itemIds() itemIds} list.
     * @param element A itemIds element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItemIds(String element) {
      this.itemIds.add(Objects.requireNonNull(element, "itemIds element"));
      optBits |= OPT_BIT_ITEM_IDS;
      return this;
    }

    /**
     * Adds elements to {@link SetTrackVideoBadgesMethod#itemIds() itemIds} list.
     * @param elements An array of itemIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItemIds(String... elements) {
      for (String element : elements) {
        this.itemIds.add(Objects.requireNonNull(element, "itemIds element"));
      }
      optBits |= OPT_BIT_ITEM_IDS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetTrackVideoBadgesMethod#itemIds() itemIds} list.
     * @param elements An iterable of itemIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("itemIds")
    public final Builder itemIds(Iterable<String> elements) {
      this.itemIds.clear();
      return addAllItemIds(elements);
    }

    /**
     * Adds elements to {@link SetTrackVideoBadgesMethod#itemIds() itemIds} list.
     * @param elements An iterable of itemIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItemIds(Iterable<String> elements) {
      for (String element : elements) {
        this.itemIds.add(Objects.requireNonNull(element, "itemIds element"));
      }
      optBits |= OPT_BIT_ITEM_IDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetTrackVideoBadgesMethod ImmutableSetTrackVideoBadgesMethod}.
     * @return An immutable instance of SetTrackVideoBadgesMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSetTrackVideoBadgesMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetTrackVideoBadgesMethod(this);
    }

    private boolean itemIdsIsSet() {
      return (optBits & OPT_BIT_ITEM_IDS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetTrackVideoBadgesMethod, some of required attributes are not set " + attributes;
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
   * This class exists for proper work with jackson deserialization.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetTrackVideoBadgesMethod", generator = "Immutables")
  public static final class Json extends SetTrackVideoBadgesMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<String> _itemIds = Collections.emptyList();
    @JsonIgnore
    boolean itemIdsIsSet;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> itemIds() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("itemIds")
    public void setItemIds(List<String> itemIds) {
      this._itemIds = itemIds;
      this.itemIdsIsSet = itemIds != null;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetTrackVideoBadgesMethod fromJson(Json json) {
    Builder builder = ImmutableSetTrackVideoBadgesMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.itemIdsIsSet) {
      builder.addAllItemIds(json._itemIds);
    }
    return builder.build();
  }
}
