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

@Generated(from = "AddListItemsAtEndMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableAddListItemsAtEndMethod
    extends AddListItemsAtEndMethod
{
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    @SuppressWarnings("unchecked")
    @Generated(from = "AddListItemsAtEndMethod", generator = "Immutables")
    public final class InitShim {
        private byte forcedBuildStage = STAGE_UNINITIALIZED;
        private Boolean forced;

        public Boolean forced() {
            if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (forcedBuildStage == STAGE_UNINITIALIZED) {
                forcedBuildStage = STAGE_INITIALIZING;
                this.forced = Objects.requireNonNull(ImmutableAddListItemsAtEndMethod.super.forced(), "forced");
                forcedBuildStage = STAGE_INITIALIZED;
            }
            return this.forced;
        }

        public void forced(Boolean forced) {
            this.forced = forced;
            forcedBuildStage = STAGE_INITIALIZED;
        }

        private byte onEndOfListBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onEndOfList;

        public List<Method> onEndOfList() {
            if (onEndOfListBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onEndOfListBuildStage == STAGE_UNINITIALIZED) {
                onEndOfListBuildStage = STAGE_INITIALIZING;
                this.onEndOfList = createUnmodifiableList(false, createSafeList(ImmutableAddListItemsAtEndMethod.super.onEndOfList(), true, false));
                onEndOfListBuildStage = STAGE_INITIALIZED;
            }
            return this.onEndOfList;
        }

        public void onEndOfList(List<Method> onEndOfList) {
            this.onEndOfList = onEndOfList;
            onEndOfListBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
            if (onEndOfListBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfList");
            return "Cannot build AddListItemsAtEndMethod, attribute initializers form cycle " + attributes;
        }
    }

    private final Queue queue;
    private final Boolean forced;
    private final Map<String, List<ListItemElement>> items;
    private final List<Method> onEndOfList;

    private ImmutableAddListItemsAtEndMethod(
        Queue queue,
        Boolean forced,
        Map<String, List<ListItemElement>> items,
        List<Method> onEndOfList)
    {
        this.queue = queue;
        this.forced = forced;
        this.items = items;
        this.onEndOfList = onEndOfList;
        this.initShim = null;
    }

    private ImmutableAddListItemsAtEndMethod(Builder builder) {
        this.queue = builder.queue;
        this.items = createUnmodifiableMap(false, false, builder.items);
        if (builder.forcedIsSet()) {
            initShim.forced(builder.forced);
        }
        if (builder.onEndOfListIsSet()) {
            initShim.onEndOfList(createUnmodifiableList(true, builder.onEndOfList));
        }
        this.forced = initShim.forced();
        this.onEndOfList = initShim.onEndOfList();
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

    private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
        switch (map.size()) {
        case 0: return Collections.emptyMap();
        case 1: {
            Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
            K k = e.getKey();
            V v = e.getValue();
            if (checkNulls) {
                Objects.requireNonNull(k, "key");
                Objects.requireNonNull(v, "value for key: " + k);
            }
            if (skipNulls && (k == null || v == null)) return Collections.emptyMap();
            return Collections.singletonMap(k, v);
        }
        default:
            // linked map keeps the source's iteration order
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
     * @return The value of the {@code items} attribute
     */
    @JsonProperty("items")
    @Override
    public Map<String, List<ListItemElement>> items() {
        return items;
    }

    /**
     * @return The value of the {@code onEndOfList} attribute
     */
    @JsonProperty("onEndOfList")
    @Override
    public List<Method> onEndOfList() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onEndOfList()
            : this.onEndOfList;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AddListItemsAtEndMethod#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableAddListItemsAtEndMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableAddListItemsAtEndMethod(newValue, this.forced, this.items, this.onEndOfList);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AddListItemsAtEndMethod#forced() forced} attribute.
     * A value strict bits equality used to compare attribute values.
     * @param value A new value for forced
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableAddListItemsAtEndMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableAddListItemsAtEndMethod(this.queue, newValue, this.items, this.onEndOfList);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AddListItemsAtEndMethod#items() items} map.
     * Keys and values for the mapping will be checked for nulls.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements The entries to be associated with the {@link AddListItemsAtEndMethod#items() items} map
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddListItemsAtEndMethod withItems(Map<String, ? extends List<ListItemElement>> elements) {
        if (this.items == elements) return this;
        Map<String, List<ListItemElement>> newValue = createUnmodifiableMap(true, false, elements);
        return new ImmutableAddListItemsAtEndMethod(this.queue, this.forced, newValue, this.onEndOfList);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AddListItemsAtEndMethod#onEndOfList() onEndOfList} list.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddListItemsAtEndMethod withOnEndOfList(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAddListItemsAtEndMethod(this.queue, this.forced, this.items, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AddListItemsAtEndMethod#onEndOfList() onEndOfList} list.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onEndOfList elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddListItemsAtEndMethod withOnEndOfList(Iterable<? extends Method> elements) {
        if (this.onEndOfList == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAddListItemsAtEndMethod(this.queue, this.forced, this.items, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableAddListItemsAtEndMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAddListItemsAtEndMethod
            && equalsByValue((ImmutableAddListItemsAtEndMethod) another);
    }

    private boolean equalsByValue(ImmutableAddListItemsAtEndMethod another) {
        return queue.equals(another.queue)
            && forced.equals(another.forced)
            && items.equals(another.items)
            && onEndOfList.equals(another.onEndOfList);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code items}, {@code onEndOfList}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + items.hashCode();
        h += (h << 5) + onEndOfList.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code AddListItemsAtEndMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "AddListItemsAtEndMethod{"
            + "queue=" + queue
            + ", forced=" + forced
            + ", items=" + items
            + ", onEndOfList=" + onEndOfList
            + "}";
    }

    // Used for Json deserialization.
    @Deprecated
    @Generated(from = "AddListItemsAtEndMethod", generator = "Immutables")
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    public static final class Json extends AddListItemsAtEndMethod {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        Map<String, List<ListItemElement>> _items = Collections.emptyMap();
        @JsonIgnore
        List<Method> _onEndOfList = Collections.emptyList();
        @JsonIgnore
        boolean onEndOfListIsSet;

        @JsonProperty(required = true, value = "queue")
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

        @JsonProperty("onEndOfList")
        public void setOnEndOfList(List<Method> onEndOfList) {
            this._onEndOfList = onEndOfList;
            this.onEndOfListIsSet = onEndOfList != null;
        }

        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
        @Override
        public Map<String, List<ListItemElement>> items() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onEndOfList() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     */
    @Deprecated
    @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
    public static ImmutableAddListItemsAtEndMethod fromJson(Json json) {
        Builder builder = ImmutableAddListItemsAtEndMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._items != null) {
            builder.putAllItems(json._items);
        }
        if (json.onEndOfListIsSet) {
            builder.addAllOnEndOfList(json._onEndOfList);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link AddListItemsAtEndMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable AddListItemsAtEndMethod instance
     */
    public static ImmutableAddListItemsAtEndMethod copyOf(AddListItemsAtEndMethod instance) {
        if (instance instanceof ImmutableAddListItemsAtEndMethod) {
            return (ImmutableAddListItemsAtEndMethod) instance;
        }
        return ImmutableAddListItemsAtEndMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableAddListItemsAtEndMethod ImmutableAddListItemsAtEndMethod}.
     * <pre>
     * ImmutableAddListItemsAtEndMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link AddListItemsAtEndMethod#queue() queue}
     *    .forced(Boolean) // optional {@link AddListItemsAtEndMethod#forced() forced}
     *    .putAllItems(Map&amp;lt;String, List&amp;lt;Remote.AZDetailTemplateInterface.v1_0.ListItemElement&amp;gt;&amp;gt; entries) // {@link AddListItemsAtEndMethod#items() items} mappings
     *    .addOnEndOfList|addAllOnEndOfList(CoreInterface.v1_0.Method) // {@link AddListItemsAtEndMethod#onEndOfList() onEndOfList} elements
     *    .build();
     * </pre>
     * @return A new ImmutableAddListItemsAtEndMethod builder
     */
    public static ImmutableAddListItemsAtEndMethod.Builder builder() {
        return new ImmutableAddListItemsAtEndMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableAddListItemsAtEndMethod ImmutableAddListItemsAtEndMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "AddListItemsAtEndMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long OPT_BIT_ON_END_OF_LIST = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private Queue queue;
        private Boolean forced;
        private Map<String, List<ListItemElement>> items = new LinkedHashMap<String, List<ListItemElement>>();
        private List<Method> onEndOfList = new ArrayList<Method>();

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
         * Fill a modifiable builder with attribute values from the provided {@code AddListItemsAtEndMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AddListItemsAtEndMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        @SuppressWarnings("deprecation")
        private void mergeInternal(Object object) {
            long optBitsToInit = 0L;
            if (object instanceof Method) {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                optBitsToInit = 0x3L;
            }
            if (object instanceof AddListItemsAtEndMethod) {
                AddListItemsAtEndMethod instance = (AddListItemsAtEndMethod) object;
                addAllOnEndOfList(instance.onEndOfList());
                putAllItems(instance.items());
                if ((optBitsToInit & 0x1L) == 0) {
                    forced(instance.forced());
                    optBitsToInit |= 0x1L;
                }
                if ((optBitsToInit & 0x2L) == 0) {
                    queue(instance.queue());
                }
            }
        }

        /**
         * Initializes the value for the {@link AddListItemsAtEndMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link AddListItemsAtEndMethod#forced() forced} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AddListItemsAtEndMethod#forced() forced}.</em>
         * @param forced The value for forced
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Put one entry to the {@link AddListItemsAtEndMethod#items() items} map.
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
         * Put one entry to the {@link AddListItemsAtEndMethod#items() items} map. Nulls are not permitted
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
         * Sets or replaces all mappings from the specified map as entries for the {@link AddListItemsAtEndMethod#items() items} map. Nulls are not permitted
         * @param entries The entries that will be added to the items map
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("items")
        public final Builder items(Map<String, ? extends List<ListItemElement>> entries) {
            this.items.clear();
            return putAllItems(entries);
        }

        /**
         * Put all mappings from the specified map as entries to {@link AddListItemsAtEndMethod#items() items} map. Nulls are not permitted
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
         * @return {@code true} if {@link #onEndOfList} is set
         */
        private boolean onEndOfListIsSet() {
            return (optBits & OPT_BIT_ON_END_OF_LIST) != 0;
        }

        /**
         * Adds one element to {@link AddListItemsAtEndMethod#onEndOfList() onEndOfList} list.
         * @param element A onEndOfList element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEndOfList(Method element) {
            this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
            optBits |= OPT_BIT_ON_END_OF_LIST;
            return this;
        }

        /**
         * Adds elements to {@link AddListItemsAtEndMethod#onEndOfList() onEndOfList} list.
         * @param elements An array of onEndOfList elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEndOfList(Method... elements) {
            for (Method element : elements) {
              this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
            }
            optBits |= OPT_BIT_ON_END_OF_LIST;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AddListItemsAtEndMethod#onEndOfList() onEndOfList} list.
         * @param elements An iterable of onEndOfList elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onEndOfList")
        public final Builder onEndOfList(Iterable<? extends Method> elements) {
            this.onEndOfList.clear();
            return addAllOnEndOfList(elements);
        }

        /**
         * Adds elements to {@link AddListItemsAtEndMethod#onEndOfList() onEndOfList} list.
         * @param elements An iterable of onEndOfList elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnEndOfList(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
            }
            optBits |= OPT_BIT_ON_END_OF_LIST;
            return this;
        }

        /**
         * Builds a new {@link ImmutableAddListItemsAtEndMethod ImmutableAddListItemsAtEndMethod}.
         * @return An immutable instance of AddListItemsAtEndMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableAddListItemsAtEndMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableAddListItemsAtEndMethod(this);
        }

        private boolean forcedIsSet() {
            return forced != null;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build AddListItemsAtEndMethod, some of required attributes are not set " + attributes;
        }
    }
}
