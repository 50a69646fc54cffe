package Touch.GroupDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Touch.WidgetsInterface.v1_0.WidgetElement;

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

@Generated(from = "AddWidgetElementsMethod", generator = "Immutables")
public final class ImmutableAddWidgetElementsMethod
    extends AddWidgetElementsMethod
{
    private transient volatile InitShim initShim = new InitShim();

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;

    private static final byte STAGE_INITIALIZED = 1;
    /**
     * Resolves attribute defaults from the abstract value type while detecting initializer cycles.
     */
    @Generated(from = "AddWidgetElementsMethod", generator = "Immutables")
    public final class InitShim {
        private byte forcedBuildStage = STAGE_UNINITIALIZED;
        private Boolean forced;

        public Boolean forced() {
            if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (forcedBuildStage == STAGE_UNINITIALIZED) {
                forcedBuildStage = STAGE_INITIALIZING;
                this.forced = Objects.requireNonNull(ImmutableAddWidgetElementsMethod.super.forced(), "forced");
                forcedBuildStage = STAGE_INITIALIZED;
            }
            return this.forced;
        }

        public void forced(Boolean forced) {
            this.forced = forced;
            forcedBuildStage = STAGE_INITIALIZED;
        }

        private byte elementsBuildStage = STAGE_UNINITIALIZED;
        private List<WidgetElement> elements;

        public List<WidgetElement> elements() {
            if (elementsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (elementsBuildStage == STAGE_UNINITIALIZED) {
                elementsBuildStage = STAGE_INITIALIZING;
                this.elements = createUnmodifiableList(false, createSafeList(ImmutableAddWidgetElementsMethod.super.elements(), true, false));
                elementsBuildStage = STAGE_INITIALIZED;
            }
            return this.elements;
        }

        public void elements(List<WidgetElement> elements) {
            this.elements = elements;
            elementsBuildStage = STAGE_INITIALIZED;
        }

        private byte onEndOfListBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onEndOfList;

        public List<Method> onEndOfList() {
            if (onEndOfListBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onEndOfListBuildStage == STAGE_UNINITIALIZED) {
                onEndOfListBuildStage = STAGE_INITIALIZING;
                this.onEndOfList = createUnmodifiableList(false, createSafeList(ImmutableAddWidgetElementsMethod.super.onEndOfList(), true, false));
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
            if (elementsBuildStage == STAGE_INITIALIZING) attributes.add("elements");
            if (onEndOfListBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfList");
            return "Cannot build AddWidgetElementsMethod, attribute initializers form cycle " + attributes;
        }
    }

    private final Queue queue;
    private final Boolean forced;
    private final List<WidgetElement> elements;
    private final List<Method> onEndOfList;

    private ImmutableAddWidgetElementsMethod(Builder builder) {
        this.queue = builder.queue;

        if (builder.forced != null) initShim.forced(builder.forced);
        if (builder.elementsIsSet()) initShim.elements(createUnmodifiableList(true, builder.elements));
        if (builder.onEndOfListIsSet()) initShim.onEndOfList(createUnmodifiableList(true, builder.onEndOfList));

        this.forced = initShim.forced();
        this.elements = initShim.elements();
        this.onEndOfList = initShim.onEndOfList();

        this.initShim = null;
    }

    private ImmutableAddWidgetElementsMethod(
        Queue queue,
        Boolean forced,
        List<WidgetElement> elements,
        List<Method> onEndOfList) {
        this.queue = queue;
        this.forced = forced;
        this.elements = elements;
        this.onEndOfList = onEndOfList;
        this.initShim = null;
    }

    @JsonProperty("elements")
    @Override
    public List<WidgetElement> elements() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.elements()
            : this.elements;
    }

    @JsonProperty("forced")
    @Override
    public Boolean forced() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.forced()
            : this.forced;
    }

    @JsonProperty("onEndOfList")
    @Override
    public List<Method> onEndOfList() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onEndOfList()
            : this.onEndOfList;
    }

    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue() {
        return queue;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableAddWidgetElementsMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAddWidgetElementsMethod
            && equalsByValue((ImmutableAddWidgetElementsMethod) another);
    }

    private boolean equalsByValue(ImmutableAddWidgetElementsMethod another) {
        return queue.equals(another.queue)
            && forced.equals(another.forced)
            && elements.equals(another.elements)
            && onEndOfList.equals(another.onEndOfList);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code elements}, {@code onEndOfList}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + elements.hashCode();
        h += (h << 5) + onEndOfList.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code AddWidgetElementsMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "AddWidgetElementsMethod{"
            + "queue=" + queue
            + ", forced=" + forced
            + ", elements=" + elements
            + ", onEndOfList=" + onEndOfList
            + "}";
    }

    /**
     * Builds an immutable {@code AddWidgetElementsMethod} from its JSON deserialization holder.
     * @return An immutable instance of AddWidgetElementsMethod
     * @throws IllegalStateException if any required attributes are missing
     * @deprecated Do not use this method directly.
     */
    @Deprecated
    @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
    public static ImmutableAddWidgetElementsMethod fromJson(Json json) {
        Builder builder = ImmutableAddWidgetElementsMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json.elementsIsSet) {
            builder.addAllElements(json._elements);
        }
        if (json.onEndOfListIsSet) {
            builder.addAllOnEndOfList(json._onEndOfList);
        }
        return builder.build();
    }

    /**
     *
     * @param elements value for {@link AddWidgetElementsMethod#elements() elements} attribute
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAddWidgetElementsMethod withElements(Iterable<? extends WidgetElement> elements) {
        if (this.elements == elements) return this;
        List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAddWidgetElementsMethod(this.queue, this.forced, newValue, this.onEndOfList);
    }

    /**
     *
     * @param elements The elements elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddWidgetElementsMethod withElements(WidgetElement... elements) {
        List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAddWidgetElementsMethod(this.queue, this.forced, newValue, this.onEndOfList);
    }

    /**
     *
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAddWidgetElementsMethod withForced(Boolean value) {
        if (this.forced.equals(value)) return this;
        Boolean newValue = Objects.requireNonNull(value, "forced");
        return new ImmutableAddWidgetElementsMethod(this.queue, newValue, this.elements, this.onEndOfList);
    }

    /**
     *
     * @param elements value for {@link AddWidgetElementsMethod#onEndOfList() onEndOfList} attribute
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAddWidgetElementsMethod withOnEndOfList(Iterable<? extends Method> elements) {
        if (this.onEndOfList == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAddWidgetElementsMethod(this.queue, this.forced, this.elements, newValue);
    }

    /**
     *
     * @param elements The elements elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddWidgetElementsMethod withOnEndOfList(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAddWidgetElementsMethod(this.queue, this.forced, this.elements, newValue);
    }

    /**
     *
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAddWidgetElementsMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableAddWidgetElementsMethod(newValue, this.forced, this.elements, this.onEndOfList);
    }

    /**
     * Creates an immutable copy of a {@link AddWidgetElementsMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable AddWidgetElementsMethod instance
     */
    public static ImmutableAddWidgetElementsMethod copyOf(AddWidgetElementsMethod instance) {
        if (instance instanceof ImmutableAddWidgetElementsMethod) {
            return (ImmutableAddWidgetElementsMethod) instance;
        }
        return ImmutableAddWidgetElementsMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableAddWidgetElementsMethod ImmutableAddWidgetElementsMethod}.
     * <pre>
     * ImmutableAddWidgetElementsMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link AddWidgetElementsMethod#queue() queue}
     *    .forced(Boolean) // optional {@link AddWidgetElementsMethod#forced() forced}
     *    .addAllElements(List&lt;WidgetElement&gt;) // {@link AddWidgetElementsMethod#elements() elements} elements
     *    .addAllOnEndOfList(List&lt;Method&gt;) // {@link AddWidgetElementsMethod#onEndOfList() onEndOfList} elements
     *    .build();
     * </pre>
     * @return A new ImmutableAddWidgetElementsMethod builder
     */
    public static ImmutableAddWidgetElementsMethod.Builder builder() {
        return new ImmutableAddWidgetElementsMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableAddWidgetElementsMethod ImmutableAddWidgetElementsMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "AddWidgetElementsMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long OPT_BIT_ELEMENTS = 0x1L;
        private static final long OPT_BIT_ON_END_OF_LIST = 0x2L;
        private long initBits = 0x1L;
        private long optBits;

        private Queue queue;
        private Boolean forced;
        private List<WidgetElement> elements = new ArrayList<WidgetElement>();
        private List<Method> onEndOfList = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AddWidgetElementsMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AddWidgetElementsMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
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

        private void mergeInternal(Object object) {
            // bit 0x1: forced already copied, bit 0x2: queue already copied
            long bits = 0;
            if (object instanceof AddWidgetElementsMethod) {
                AddWidgetElementsMethod instance = (AddWidgetElementsMethod) object;
                addAllOnEndOfList(instance.onEndOfList());
                forced(instance.forced());
                queue(instance.queue());
                addAllElements(instance.elements());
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
         * Initializes the value for the {@link AddWidgetElementsMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link AddWidgetElementsMethod#forced() forced} attribute.
         * @param forced The value for forced
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        private boolean elementsIsSet() {
            return (optBits & OPT_BIT_ELEMENTS) != 0;
        }

        /**
         * Adds one element to {@link AddWidgetElementsMethod#elements() elements} list.
         * @param element A elements element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addElements(WidgetElement element) {
            this.elements.add(Objects.requireNonNull(element, "elements element"));
            optBits |= OPT_BIT_ELEMENTS;
            return this;
        }

        /**
         * Adds elements to {@link AddWidgetElementsMethod#elements() elements} list.
         * @param elements An array of elements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addElements(WidgetElement... elements) {
            for (WidgetElement element : elements) {
                this.elements.add(Objects.requireNonNull(element, "elements element"));
            }
            optBits |= OPT_BIT_ELEMENTS;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AddWidgetElementsMethod#elements() elements} list.
         * @param elements An iterable of elements elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("elements")
        public final Builder elements(Iterable<? extends WidgetElement> elements) {
            this.elements.clear();
            return addAllElements(elements);
        }

        /**
         * Adds elements to {@link AddWidgetElementsMethod#elements() elements} list.
         * @param elements An iterable of elements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllElements(Iterable<? extends WidgetElement> elements) {
            for (WidgetElement element : elements) {
                this.elements.add(Objects.requireNonNull(element, "elements element"));
            }
            optBits |= OPT_BIT_ELEMENTS;
            return this;
        }

        private boolean onEndOfListIsSet() {
            return (optBits & OPT_BIT_ON_END_OF_LIST) != 0;
        }

        /**
         * Adds one element to {@link AddWidgetElementsMethod#onEndOfList() onEndOfList} list.
         * @param element A onEndOfList element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEndOfList(Method element) {
            this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
            optBits |= OPT_BIT_ON_END_OF_LIST;
            return this;
        }

        /**
         * Adds elements to {@link AddWidgetElementsMethod#onEndOfList() onEndOfList} list.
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
         * Sets or replaces all elements for {@link AddWidgetElementsMethod#onEndOfList() onEndOfList} list.
         * @param elements An iterable of onEndOfList elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onEndOfList")
        public final Builder onEndOfList(Iterable<? extends Method> elements) {
            this.onEndOfList.clear();
            return addAllOnEndOfList(elements);
        }

        /**
         * Adds elements to {@link AddWidgetElementsMethod#onEndOfList() onEndOfList} list.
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
         * Builds a new {@link ImmutableAddWidgetElementsMethod ImmutableAddWidgetElementsMethod}.
         * @return An immutable instance of AddWidgetElementsMethod
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableAddWidgetElementsMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableAddWidgetElementsMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build AddWidgetElementsMethod, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Holder used only for JSON deserialization of {@link AddWidgetElementsMethod};
     * its accessors are not supported.
     */
    @Deprecated
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "AddWidgetElementsMethod", generator = "Immutables")
    public static final class Json extends AddWidgetElementsMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore Boolean _forced;
        @JsonIgnore List<WidgetElement> _elements = Collections.emptyList();
        @JsonIgnore List<Method> _onEndOfList = Collections.emptyList();
        @JsonIgnore boolean elementsIsSet;
        @JsonIgnore boolean onEndOfListIsSet;

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @JsonProperty("elements")
        public void setElements(List<WidgetElement> elements) {
            this._elements = elements;
            this.elementsIsSet = elements != null;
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
        public List<WidgetElement> elements() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onEndOfList() { throw new UnsupportedOperationException(); }
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
                return Collections.unmodifiableList(list);
            }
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
}
