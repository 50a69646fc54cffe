package Remote.AZDetailTemplateInterface.v1_0;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AddListItemsAtBeginningMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAddListItemsAtBeginningMethod.builder()}.
 */
@Generated(from = "AddListItemsAtBeginningMethod", generator = "Immutables")
public final class ImmutableAddListItemsAtBeginningMethod extends AddListItemsAtBeginningMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Map<String, List<ListItemElement>> items;
  private final List<Method> onBeginningOfList;

  private ImmutableAddListItemsAtBeginningMethod(ImmutableAddListItemsAtBeginningMethod.Builder builder) {
    this.queue = builder.queue;
    this.items = createUnmodifiableMap(false, false, builder.items);
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onBeginningOfListIsSet()) {
      initShim.onBeginningOfList(createUnmodifiableList(true, builder.onBeginningOfList));
    }
    this.forced = initShim.forced();
    this.onBeginningOfList = initShim.onBeginningOfList();
    this.initShim = null;
  }

  private ImmutableAddListItemsAtBeginningMethod(
      Queue queue,
      Boolean forced,
      Map<String, List<ListItemElement>> items,
      List<Method> onBeginningOfList) {
    this.queue = queue;
    this.forced = forced;
    this.items = items;
    this.onBeginningOfList = onBeginningOfList;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "AddListItemsAtBeginningMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableAddListItemsAtBeginningMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onBeginningOfListBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBeginningOfList;

    public List<Method> onBeginningOfList() {
      if (onBeginningOfListBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBeginningOfListBuildStage == STAGE_UNINITIALIZED) {
        onBeginningOfListBuildStage = STAGE_INITIALIZING;
        this.onBeginningOfList = createUnmodifiableList(false, createSafeList(ImmutableAddListItemsAtBeginningMethod.super.onBeginningOfList(), true, false));
        onBeginningOfListBuildStage = STAGE_INITIALIZED;
      }
      return this.onBeginningOfList;
    }

    public void onBeginningOfList(List<Method> onBeginningOfList) {
      this.onBeginningOfList = onBeginningOfList;
      onBeginningOfListBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onBeginningOfListBuildStage == STAGE_INITIALIZING) attributes.add("onBeginningOfList");
      return "Cannot build AddListItemsAtBeginningMethod, attribute initializers form cycle " + attributes;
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
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public Map<String, List<ListItemElement>> items() {
    return items;
  }

  /**
   * @return The value of the {@code onBeginningOfList} attribute
   */
  @JsonProperty("onBeginningOfList")
  @Override
  public List<Method> onBeginningOfList() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBeginningOfList()
        : this.onBeginningOfList;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddListItemsAtBeginningMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddListItemsAtBeginningMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableAddListItemsAtBeginningMethod(newValue, this.forced, this.items, this.onBeginningOfList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddListItemsAtBeginningMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddListItemsAtBeginningMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableAddListItemsAtBeginningMethod(this.queue, newValue, this.items, this.onBeginningOfList);
  }

  /**
   * Copy the current immutable object by replacing the {@link AddListItemsAtBeginningMethod#items() items} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the items map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddListItemsAtBeginningMethod withItems(Map<String, ? extends List<ListItemElement>> entries) {
    if (this.items == entries) return this;
    Map<String, List<ListItemElement>> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableAddListItemsAtBeginningMethod(this.queue, this.forced, newValue, this.onBeginningOfList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddListItemsAtBeginningMethod#onBeginningOfList() onBeginningOfList}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddListItemsAtBeginningMethod withOnBeginningOfList(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAddListItemsAtBeginningMethod(this.queue, this.forced, this.items, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AddListItemsAtBeginningMethod#onBeginningOfList() onBeginningOfList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBeginningOfList elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAddListItemsAtBeginningMethod withOnBeginningOfList(Iterable<? extends Method> elements) {
    if (this.onBeginningOfList == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAddListItemsAtBeginningMethod(this.queue, this.forced, this.items, newValue);
  }

  /**
   * This method copies the value of the given value. If the value is already an
   * instance of this type, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddListItemsAtBeginningMethod instance
   */
  public static ImmutableAddListItemsAtBeginningMethod copyOf(AddListItemsAtBeginningMethod instance) {
    if (instance instanceof ImmutableAddListItemsAtBeginningMethod) {
      return (ImmutableAddListItemsAtBeginningMethod) instance;
    }
    return ImmutableAddListItemsAtBeginningMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAddListItemsAtBeginningMethod ImmutableAddListItemsAtBeginningMethod}.
   * <pre>
   * ImmutableAddListItemsAtBeginningMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link AddListItemsAtBeginningMethod#queue() queue}
   *    .forced(Boolean) // optional {@link AddListItemsAtBeginningMethod#forced() forced}
   *    .putItems|putAllItems(String =&gt; List&lt;ListItemElement&gt;) // {@link AddListItemsAtBeginningMethod#items() items} mappings
   *    .addOnBeginningOfList|addAllOnBeginningOfList(Method) // {@link AddListItemsAtBeginningMethod#onBeginningOfList() onBeginningOfList} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAddListItemsAtBeginningMethod builder
   */
  public static ImmutableAddListItemsAtBeginningMethod.Builder builder() {
    return new ImmutableAddListItemsAtBeginningMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddListItemsAtBeginningMethod ImmutableAddListItemsAtBeginningMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AddListItemsAtBeginningMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_ON_BEGINNING_OF_LIST = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private Map<String, List<ListItemElement>> items = new LinkedHashMap<String, List<ListItemElement>>();
    private List<Method> onBeginningOfList = new ArrayList<Method>();

    private Builder() {
    }

    private void mergeInternal(Object instance) {
      long bits = 0;
      if (instance instanceof Method) {
        Method object = (Method) instance;
        forced(object.forced());
        queue(object.queue());
        bits |= 0x1L | 0x2L;
      }
      if (instance instanceof AddListItemsAtBeginningMethod) {
        AddListItemsAtBeginningMethod object = (AddListItemsAtBeginningMethod) instance;
        addAllOnBeginningOfList(object.onBeginningOfList());
        putAllItems(object.items());
        if ((bits & 0x1L) == 0) {
          forced(object.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(object.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link AddListItemsAtBeginningMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link AddListItemsAtBeginningMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Put one entry to the {@link AddListItemsAtBeginningMethod#items() items} map.
     * @param key The key in the items map
     * @param value The associated value in the items map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putItems(String key, List<ListItemElement> value) {
      this.items.put(
          Objects.requireNonNull(key, "items key"),
          Objects.requireNonNull(value, "items value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link AddListItemsAtBeginningMethod#items() items} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putItems(Map.Entry<String, ? extends List<ListItemElement>> entry) {
      String k = entry.getKey();
      List<ListItemElement> v = entry.getValue();
      this.items.put(
          Objects.requireNonNull(k, "items key"),
          Objects.requireNonNull(v, "items value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link AddListItemsAtBeginningMethod#items() items} map.
     * @param entries The entries that will be added to the items map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Map<String, ? extends List<ListItemElement>> entries) {
      this.items.clear();
      return putAllItems(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link AddListItemsAtBeginningMethod#items() items} map.
     * @param entries The entries that will be added to the items map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllItems(Map<String, ? extends List<ListItemElement>> entries) {
      for (Map.Entry<String, ? extends List<ListItemElement>> e : entries.entrySet()) {
        String k = e.getKey();
        List<ListItemElement> v = e.getValue();
        this.items.put(
            Objects.requireNonNull(k, "items key"),
            Objects.requireNonNull(v, "items value for key: " + k));
      }
      return this;
    }

    /**
     * Adds one element to {@link AddListItemsAtBeginningMethod#onBeginningOfList() onBeginningOfList} list.
     * @param element A onBeginningOfList element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBeginningOfList(Method element) {
      this.onBeginningOfList.add(Objects.requireNonNull(element, "onBeginningOfList element"));
      optBits |= OPT_BIT_ON_BEGINNING_OF_LIST;
      return this;
    }

    /**
     * Adds elements to {@link AddListItemsAtBeginningMethod#onBeginningOfList() onBeginningOfList} list.
     * @param elements An array of onBeginningOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBeginningOfList(Method... elements) {
      for (Method element : elements) {
        this.onBeginningOfList.add(Objects.requireNonNull(element, "onBeginningOfList element"));
      }
      optBits |= OPT_BIT_ON_BEGINNING_OF_LIST;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AddListItemsAtBeginningMethod#onBeginningOfList() onBeginningOfList} list.
     * @param elements An iterable of onBeginningOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBeginningOfList")
    public final Builder onBeginningOfList(Iterable<? extends Method> elements) {
      this.onBeginningOfList.clear();
      return addAllOnBeginningOfList(elements);
    }

    /**
     * Adds elements to {@link AddListItemsAtBeginningMethod#onBeginningOfList() onBeginningOfList} list.
     * @param elements An iterable of onBeginningOfList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBeginningOfList(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBeginningOfList.add(Objects.requireNonNull(element, "onBeginningOfList element"));
      }
      optBits |= OPT_BIT_ON_BEGINNING_OF_LIST;
      return this;
    }

    /**
     * Copy a combination of values from the given object to the builder
     * {@code From} has the following attributes: <ul>
     *   <li>{@link AddListItemsAtBeginningMethod#onBeginningOfList() onBeginningOfList}
     *       <em>(adds to)</em>
     *   <li>{@link AddListItemsAtBeginningMethod#items() items}
     *       <em>(puts to)</em>
     *   <li>{@link AddListItemsAtBeginningMethod#forced() forced}
     *   <li>{@link AddListItemsAtBeginningMethod#queue() queue}
     *   </ul> If the object is also an instance of the methods interface itself
     * assigns values to the following builder attributes: <ul>
     *   <li>{@link Method#forced() forced}
     *   <li>{@link Method#queue() queue}
     *   </ul>
     * @param from An instance object
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AddListItemsAtBeginningMethod from) {
      Objects.requireNonNull(from, "instance");
      mergeInternal(from);
      return this;
    }

    /**
     * Copy a combination of values from the given object to the builder
     * {@code From} has the following attributes: <ul>
     *   <li>{@link AddListItemsAtBeginningMethod#onBeginningOfList() onBeginningOfList}
     *       <em>(adds to)</em>
     *   <li>{@link AddListItemsAtBeginningMethod#items() items}
     *       <em>(puts to)</em>
     *   <li>{@link AddListItemsAtBeginningMethod#forced() forced}
     *   <li>{@link AddListItemsAtBeginningMethod#queue() queue}
     *   </ul> If the object is also an instance of the methods interface itself
     * assigns values to the following builder attributes: <ul>
     *   <li>{@link Method#forced() forced}
     *   <li>{@link Method#queue() queue}
     *   </ul>
     * @param from An instance object
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method from) {
      Objects.requireNonNull(from, "instance");
      mergeInternal(from);
      return this;
    }

    /**
     * Initializes the immutable instance.
     * @return An immutable instance of AddListItemsAtBeginningMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAddListItemsAtBeginningMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddListItemsAtBeginningMethod(this);
    }

    private boolean onBeginningOfListIsSet() {
      return (optBits & OPT_BIT_ON_BEGINNING_OF_LIST) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build AddListItemsAtBeginningMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Compares all attributes. Only instances of the same exact class are tested for value equality.
   * @param another value to be compared with current
   * @return true if values are equal.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableAddListItemsAtBeginningMethod
        && equalsByValue((ImmutableAddListItemsAtBeginningMethod) another);
  }

  private boolean equalsByValue(ImmutableAddListItemsAtBeginningMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && items.equals(another.items)
        && onBeginningOfList.equals(another.onBeginningOfList);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code items}, {@code onBeginningOfList}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + onBeginningOfList.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AddListItemsAtBeginningMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddListItemsAtBeginningMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", items=" + items
        + ", onBeginningOfList=" + onBeginningOfList
        + "}";
  }

  /**
   * Json representation of {@code ImmutableAddListItemsAtBeginningMethod}
   */
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "AddListItemsAtBeginningMethod", generator = "Immutables")
  public static final class Json extends AddListItemsAtBeginningMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Map<String, List<ListItemElement>> _items = Collections.emptyMap();
    @JsonIgnore
    List<Method> _onBeginningOfList = Collections.emptyList();
    @JsonIgnore
    boolean onBeginningOfListIsSet;

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("items")
    public void setItems(Map<String, List<ListItemElement>> items) {
      this._items = items;
    }

    @JsonProperty("onBeginningOfList")
    public void setOnBeginningOfList(List<Method> onBeginningOfList) {
      this._onBeginningOfList = onBeginningOfList;
      this.onBeginningOfListIsSet = onBeginningOfList != null;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public Map<String, List<ListItemElement>> items() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onBeginningOfList() { throw new UnsupportedOperationException(); }
  }

  /*
   * Builds an instance from the values collected by the Json holder.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAddListItemsAtBeginningMethod fromJson(Json json) {
    ImmutableAddListItemsAtBeginningMethod.Builder builder = ImmutableAddListItemsAtBeginningMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._items != null) {
      builder.putAllItems(json._items);
    }
    if (json.onBeginningOfListIsSet) {
      builder.addAllOnBeginningOfList(json._onBeginningOfList);
    }
    return builder.build();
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
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, "value for key: " + k);
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, "value for key: " + k);
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
    }
  }
}
