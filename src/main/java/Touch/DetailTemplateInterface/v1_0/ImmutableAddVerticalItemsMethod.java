package Touch.DetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Touch.WidgetsInterface.v1_0.VerticalItemElement;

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

@Generated(from = "AddVerticalItemsMethod", generator = "Immutables")
public final class ImmutableAddVerticalItemsMethod extends AddVerticalItemsMethod {

    private final Queue queue;
    private final Boolean forced;
    private final List<VerticalItemElement> items;
    private final List<Method> onEndOfList;

    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "AddVerticalItemsMethod", generator = "Immutables")
    public final class InitShim {

        private byte forcedBuildStage = STAGE_UNINITIALIZED;

        private Boolean forced;

        public Boolean forced() {
            if (forcedBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (forcedBuildStage == STAGE_UNINITIALIZED) {
                forcedBuildStage = STAGE_INITIALIZING;
                this.forced = Objects.requireNonNull(forcedInitialize(), "forced");
                forcedBuildStage = STAGE_INITIALIZED;
            }
            return this.forced;
        }

        public void forced(Boolean forced) {
            this.forced = forced;
            forcedBuildStage = STAGE_INITIALIZED;
        }

        private byte itemsBuildStage = STAGE_UNINITIALIZED;

        private List<VerticalItemElement> items;

        public List<VerticalItemElement> items() {
            if (itemsBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (itemsBuildStage == STAGE_UNINITIALIZED) {
                itemsBuildStage = STAGE_INITIALIZING;
                this.items = createUnmodifiableList(false, createSafeList(itemsInitialize(), true, false));
                itemsBuildStage = STAGE_INITIALIZED;
            }
            return this.items;
        }

        public void items(List<VerticalItemElement> items) {
            this.items = items;
            itemsBuildStage = STAGE_INITIALIZED;
        }

        private byte onEndOfListBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onEndOfList;

        public List<Method> onEndOfList() {
            if (onEndOfListBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (onEndOfListBuildStage == STAGE_UNINITIALIZED) {
                onEndOfListBuildStage = STAGE_INITIALIZING;
                this.onEndOfList = createUnmodifiableList(false, createSafeList(onEndOfListInitialize(), true, false));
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
            if (forcedBuildStage == STAGE_INITIALIZING)
                attributes.add("forced");
            if (itemsBuildStage == STAGE_INITIALIZING)
                attributes.add("items");
            if (onEndOfListBuildStage == STAGE_INITIALIZING)
                attributes.add("onEndOfList");
            return "Cannot build AddVerticalItemsMethod, attribute initializers form cycle " + attributes;
        }
    }

    private Boolean forcedInitialize() {
        return super.forced();
    }

    private List<VerticalItemElement> itemsInitialize() {
        return super.items();
    }

    private List<Method> onEndOfListInitialize() {
        return super.onEndOfList();
    }

    private ImmutableAddVerticalItemsMethod(Builder builder) {
        this.queue = builder.queue;
        if (builder.forced != null) {
            initShim.forced(builder.forced);
        }
        if (builder.itemsIsSet()) {
            initShim.items(createUnmodifiableList(true, builder.items));
        }
        if (builder.onEndOfListIsSet()) {
            initShim.onEndOfList(createUnmodifiableList(true, builder.onEndOfList));
        }
        this.forced = initShim.forced();
        this.items = initShim.items();
        this.onEndOfList = initShim.onEndOfList();
        this.initShim = null;
    }

    private ImmutableAddVerticalItemsMethod(
            Queue queue,
            Boolean forced,
            List<VerticalItemElement> items,
            List<Method> onEndOfList) {
        this.queue = queue;
        this.forced = forced;
        this.items = items;
        this.onEndOfList = onEndOfList;
        this.initShim = null;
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
    public List<VerticalItemElement> items() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.items()
                : this.items;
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
     * Copy the current immutable object by setting a value for the {@link Method#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAddVerticalItemsMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableAddVerticalItemsMethod(newValue, this.forced, this.items, this.onEndOfList);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Method#forced() forced} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAddVerticalItemsMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableAddVerticalItemsMethod(this.queue, newValue, this.items, this.onEndOfList);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AddVerticalItemsMethod#items() items}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddVerticalItemsMethod withItems(VerticalItemElement... elements) {
        List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAddVerticalItemsMethod(this.queue, this.forced, newValue, this.onEndOfList);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AddVerticalItemsMethod#items() items}.
     * A shallow reference equality check is used on unboxed value of {@code items} to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of items elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddVerticalItemsMethod withItems(Iterable<? extends VerticalItemElement> elements) {
        if (this.items == elements) return this;
        List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAddVerticalItemsMethod(this.queue, this.forced, newValue, this.onEndOfList);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AddVerticalItemsMethod#onEndOfList() onEndOfList}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddVerticalItemsMethod withOnEndOfList(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAddVerticalItemsMethod(this.queue, this.forced, this.items, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AddVerticalItemsMethod#onEndOfList() onEndOfList}.
     * A shallow reference equality check is used on unboxed value of {@code onEndOfList} to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onEndOfList elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddVerticalItemsMethod withOnEndOfList(Iterable<? extends Method> elements) {
        if (this.onEndOfList == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAddVerticalItemsMethod(this.queue, this.forced, this.items, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableAddVerticalItemsMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAddVerticalItemsMethod
            && equalsByValue((ImmutableAddVerticalItemsMethod) another);
    }

    private boolean equalsByValue(ImmutableAddVerticalItemsMethod another) {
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
     * Prints the immutable value {@code AddVerticalItemsMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "AddVerticalItemsMethod{"
                .concat("queue=")
                .concat(String.valueOf(queue))
                .concat(", ")
                .concat("forced=")
                .concat(String.valueOf(forced))
                .concat(", ")
                .concat("items=")
                .concat(String.valueOf(items))
                .concat(", ")
                .concat("onEndOfList=")
                .concat(String.valueOf(onEndOfList))
                .concat("}");
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Generated(from = "AddVerticalItemsMethod", generator = "Immutables")
    @SuppressWarnings("ALL")
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    public static final class Json extends AddVerticalItemsMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore Boolean _forced;
        @JsonIgnore List<VerticalItemElement> _items = Collections.emptyList();
        @JsonIgnore List<Method> _onEndOfList = Collections.emptyList();

        @JsonProperty(value = "queue", required = true)
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @JsonProperty("items")
        public void setItems(List<VerticalItemElement> items) {
            this._items = items;
            this.itemsIsSet = items != null;
        }

        @JsonIgnore boolean itemsIsSet;

        @JsonProperty("onEndOfList")
        public void setOnEndOfList(List<Method> onEndOfList) {
            this._onEndOfList = onEndOfList;
            this.onEndOfListIsSet = onEndOfList != null;
        }

        @JsonIgnore boolean onEndOfListIsSet;

        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }

        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }

        @Override
        public List<VerticalItemElement> items() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onEndOfList() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableAddVerticalItemsMethod fromJson(Json json) {
        ImmutableAddVerticalItemsMethod.Builder builder = ImmutableAddVerticalItemsMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json.itemsIsSet) {
            builder.addAllItems(json._items);
        }
        if (json.onEndOfListIsSet) {
            builder.addAllOnEndOfList(json._onEndOfList);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link AddVerticalItemsMethod} value.
     * Returns the instance itself if it is already immutable.
     * @param instance The instance to copy
     * @return A copied immutable AddVerticalItemsMethod instance
     */
    public static ImmutableAddVerticalItemsMethod copyOf(AddVerticalItemsMethod instance) {
        if (instance instanceof ImmutableAddVerticalItemsMethod) {
            return (ImmutableAddVerticalItemsMethod) instance;
        }
        return ImmutableAddVerticalItemsMethod.builder().from(instance).build();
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

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Creates a builder for {@link AddVerticalItemsMethod AddVerticalItemsMethod}.
     * @return A new AddVerticalItemsMethod builder
     */
    public static ImmutableAddVerticalItemsMethod.Builder builder() {
        return new ImmutableAddVerticalItemsMethod.Builder();
    }

    /**
     * Builds instances of type {@link AddVerticalItemsMethod AddVerticalItemsMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "AddVerticalItemsMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long OPT_BIT_ITEMS = 0x1L;
        private static final long OPT_BIT_ON_END_OF_LIST = 0x2L;
        private long initBits = 0x1L;
        private long optBits;

        private Queue queue;
        private Boolean forced;
        private List<VerticalItemElement> items = new ArrayList<VerticalItemElement>();
        private List<Method> onEndOfList = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * Regular attribute values will be replaced with those from the given instance.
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
         * Fill a builder with attribute values from the provided {@code AddVerticalItemsMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AddVerticalItemsMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeInternal(Object object) {
            // bit 0x1: forced already copied, bit 0x2: queue already copied
            long _bits = 0;
            if (object instanceof AddVerticalItemsMethod) {
                AddVerticalItemsMethod instance = (AddVerticalItemsMethod) object;
                addAllOnEndOfList(instance.onEndOfList());
                addAllItems(instance.items());
                forced(instance.forced());
                queue(instance.queue());
                _bits |= 0x3L;
            }
            if (object instanceof Method) {
                if ((_bits & 0x1L) == 0) {
                    forced(((Method) object).forced());
                    _bits |= 0x1L;
                }
                if ((_bits & 0x2L) == 0) {
                    queue(((Method) object).queue());
                }
            }
        }

        /**
         * Initializes the value for the {@link Method#queue() queue} attribute.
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
         * Initializes the value for the {@link Method#forced() forced} attribute.
         * @param forced The value for forced
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Adds one element to {@link AddVerticalItemsMethod#items() items} list.
         * @param element A items element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(VerticalItemElement element) {
            this.items.add(Objects.requireNonNull(element, "items element"));
            optBits |= OPT_BIT_ITEMS;
            return this;
        }

        /**
         * Adds elements to {@link AddVerticalItemsMethod#items() items} list.
         * @param elements An array of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(VerticalItemElement... elements) {
            for (VerticalItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            optBits |= OPT_BIT_ITEMS;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AddVerticalItemsMethod#items() items} list.
         * @param elements An iterable of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("items")
        public final Builder items(Iterable<? extends VerticalItemElement> elements) {
            this.items.clear();
            return addAllItems(elements);
        }

        /**
         * Adds elements to {@link AddVerticalItemsMethod#items() items} list.
         * @param elements An iterable of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllItems(Iterable<? extends VerticalItemElement> elements) {
            for (VerticalItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            optBits |= OPT_BIT_ITEMS;
            return this;
        }

        /**
         * Adds one element to {@link AddVerticalItemsMethod#onEndOfList() onEndOfList} list.
         * @param element A onEndOfList element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEndOfList(Method element) {
            this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
            optBits |= OPT_BIT_ON_END_OF_LIST;
            return this;
        }

        /**
         * Adds elements to {@link AddVerticalItemsMethod#onEndOfList() onEndOfList} list.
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
         * Sets or replaces all elements for {@link AddVerticalItemsMethod#onEndOfList() onEndOfList} list.
         * @param elements An iterable of onEndOfList elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onEndOfList")
        public final Builder onEndOfList(Iterable<? extends Method> elements) {
            this.onEndOfList.clear();
            return addAllOnEndOfList(elements);
        }

        /**
         * Adds elements to {@link AddVerticalItemsMethod#onEndOfList() onEndOfList} list.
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
         * Builds a new {@link ImmutableAddVerticalItemsMethod ImmutableAddVerticalItemsMethod}.
         * @return An immutable instance of AddVerticalItemsMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableAddVerticalItemsMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableAddVerticalItemsMethod(this);
        }

        private boolean itemsIsSet() {
            return (optBits & OPT_BIT_ITEMS) != 0;
        }

        private boolean onEndOfListIsSet() {
            return (optBits & OPT_BIT_ON_END_OF_LIST) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build AddVerticalItemsMethod, some of required attributes are not set " + attributes;
        }
    }
}
