package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VerticalItemElement;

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

@Generated(from = "AddVerticalItemsToSpecificWidgetMethod", generator = "Immutables")
public final class ImmutableAddVerticalItemsToSpecificWidgetMethod
    extends AddVerticalItemsToSpecificWidgetMethod
{
    private static final byte STAGE_INITIALIZED = 1;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private transient volatile InitShim initShim = new InitShim();
    private final Queue queue;
    private final Boolean forced;
    private final List<VerticalItemElement> items;
    private final String widgetId;
    private final List<Method> onEndOfWidget;
    private final List<Method> onViewed;

    private ImmutableAddVerticalItemsToSpecificWidgetMethod(
        ImmutableAddVerticalItemsToSpecificWidgetMethod.Builder builder)
    {
        this.queue = builder.queue;
        this.items = createUnmodifiableList(true, builder.items);
        this.widgetId = builder.widgetId;
        if (builder.forced != null) {
            initShim.forced(builder.forced);
        }
        if (builder.onEndOfWidgetIsSet()) {
            initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        this.forced = initShim.forced();
        this.onEndOfWidget = initShim.onEndOfWidget();
        this.onViewed = initShim.onViewed();
        this.initShim = null;
    }

    private ImmutableAddVerticalItemsToSpecificWidgetMethod(
        Queue queue,
        Boolean forced,
        List<VerticalItemElement> items,
        String widgetId,
        List<Method> onEndOfWidget,
        List<Method> onViewed)
    {
        this.queue = queue;
        this.forced = forced;
        this.items = items;
        this.widgetId = widgetId;
        this.onEndOfWidget = onEndOfWidget;
        this.onViewed = onViewed;
        this.initShim = null;
    }

    @Generated(from = "AddVerticalItemsToSpecificWidgetMethod", generator = "Immutables")
    public final class InitShim {
        private byte forcedBuildStage = STAGE_UNINITIALIZED;
        private Boolean forced;

        private InitShim() {
        }

        public Boolean forced() {
            if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (forcedBuildStage == STAGE_UNINITIALIZED) {
                forcedBuildStage = STAGE_INITIALIZING;
                this.forced = Objects.requireNonNull(ImmutableAddVerticalItemsToSpecificWidgetMethod.super.forced(), "forced");
                forcedBuildStage = STAGE_INITIALIZED;
            }
            return this.forced;
        }

        public void forced(Boolean forced) {
            this.forced = forced;
            forcedBuildStage = STAGE_INITIALIZED;
        }

        private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onEndOfWidget;

        public List<Method> onEndOfWidget() {
            if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
                onEndOfWidgetBuildStage = STAGE_INITIALIZING;
                this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableAddVerticalItemsToSpecificWidgetMethod.super.onEndOfWidget(), true, false));
                onEndOfWidgetBuildStage = STAGE_INITIALIZED;
            }
            return this.onEndOfWidget;
        }

        public void onEndOfWidget(List<Method> onEndOfWidget) {
            this.onEndOfWidget = onEndOfWidget;
            onEndOfWidgetBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewed;

        public List<Method> onViewed() {
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAddVerticalItemsToSpecificWidgetMethod.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
            if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            return "Cannot build AddVerticalItemsToSpecificWidgetMethod, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @return the {@code queue} attribute
     */
    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue() {
        return queue;
    }

    /**
     * @return The value of the {@code items} attribute
     */
    @JsonProperty("items")
    @Override
    public List<VerticalItemElement> items() {
        return items;
    }

    /**
     * @return the {@code widgetId} attribute
     */
    @JsonProperty(required = true, value = "widgetId")
    @Override
    public String widgetId() {
        return widgetId;
    }

    /**
     * @return the {@code forced} attribute
     */
    @JsonProperty("forced")
    @Override
    public Boolean forced() {
        InitShim shim = initShim;
        return shim != null
            ? shim.forced()
            : this.forced;
    }

    /**
     * @return the {@code onEndOfWidget} attribute
     */
    @JsonProperty("onEndOfWidget")
    @Override
    public List<Method> onEndOfWidget() {
        InitShim shim = initShim;
        return shim != null
            ? shim.onEndOfWidget()
            : this.onEndOfWidget;
    }

    /**
     * @return the {@code onViewed} attribute
     */
    @JsonProperty("onViewed")
    @Override
    public List<Method> onViewed() {
        InitShim shim = initShim;
        return shim != null
            ? shim.onViewed()
            : this.onViewed;
    }

    /**
     * @param value the new {@code queue} value
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAddVerticalItemsToSpecificWidgetMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableAddVerticalItemsToSpecificWidgetMethod(newValue, this.forced, this.items, this.widgetId, this.onEndOfWidget, this.onViewed);
    }

    /**
     * Copy the current immutable object by replacing the {@link AddVerticalItemsToSpecificWidgetMethod#items() items} elements for the entire collection.
     * For usage example, see {@link #withItems(Iterable) withItems}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddVerticalItemsToSpecificWidgetMethod withItems(VerticalItemElement... elements) {
        List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAddVerticalItemsToSpecificWidgetMethod(this.queue, this.forced, newValue, this.widgetId, this.onEndOfWidget, this.onViewed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AddVerticalItemsToSpecificWidgetMethod#items() items}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of items elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddVerticalItemsToSpecificWidgetMethod withItems(Iterable<? extends VerticalItemElement> elements) {
        if (this.items == elements) return this;
        List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAddVerticalItemsToSpecificWidgetMethod(this.queue, this.forced, newValue, this.widgetId, this.onEndOfWidget, this.onViewed);
    }

    /**
     * @param value the new {@code widgetId} value
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAddVerticalItemsToSpecificWidgetMethod withWidgetId(String value) {
        String newValue = Objects.requireNonNull(value, "widgetId");
        if (this.widgetId.equals(newValue)) return this;
        return new ImmutableAddVerticalItemsToSpecificWidgetMethod(this.queue, this.forced, this.items, newValue, this.onEndOfWidget, this.onViewed);
    }

    /**
     * @param value the new {@code forced} attribute value
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAddVerticalItemsToSpecificWidgetMethod withForced(Boolean value) {
        if (this.forced.equals(value)) return this;
        Boolean newValue = Objects.requireNonNull(value, "forced");
        return new ImmutableAddVerticalItemsToSpecificWidgetMethod(this.queue, newValue, this.items, this.widgetId, this.onEndOfWidget, this.onViewed);
    }

    /**
     * Copy the current immutable object by replacing the {@link AddVerticalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} elements for the entire collection.
     * For usage example, see {@link #withOnEndOfWidget(Iterable) withOnEndOfWidget}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddVerticalItemsToSpecificWidgetMethod withOnEndOfWidget(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAddVerticalItemsToSpecificWidgetMethod(this.queue, this.forced, this.items, this.widgetId, newValue, this.onViewed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AddVerticalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onEndOfWidget elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddVerticalItemsToSpecificWidgetMethod withOnEndOfWidget(Iterable<? extends Method> elements) {
        if (this.onEndOfWidget == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAddVerticalItemsToSpecificWidgetMethod(this.queue, this.forced, this.items, this.widgetId, newValue, this.onViewed);
    }

    /**
     * Copy the current immutable object by replacing the {@link AddVerticalItemsToSpecificWidgetMethod#onViewed() onViewed} elements for the entire collection.
     * For usage example, see {@link #withOnViewed(Iterable) withOnViewed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddVerticalItemsToSpecificWidgetMethod withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAddVerticalItemsToSpecificWidgetMethod(this.queue, this.forced, this.items, this.widgetId, this.onEndOfWidget, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AddVerticalItemsToSpecificWidgetMethod#onViewed() onViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddVerticalItemsToSpecificWidgetMethod withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAddVerticalItemsToSpecificWidgetMethod(this.queue, this.forced, this.items, this.widgetId, this.onEndOfWidget, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableAddVerticalItemsToSpecificWidgetMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAddVerticalItemsToSpecificWidgetMethod
            && equalsByValue((ImmutableAddVerticalItemsToSpecificWidgetMethod) another);
    }

    private boolean equalsByValue(ImmutableAddVerticalItemsToSpecificWidgetMethod another) {
        return queue.equals(another.queue)
            && forced.equals(another.forced)
            && items.equals(another.items)
            && widgetId.equals(another.widgetId)
            && onEndOfWidget.equals(another.onEndOfWidget)
            && onViewed.equals(another.onViewed);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code items}, {@code widgetId}, {@code onEndOfWidget}, {@code onViewed}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + items.hashCode();
        h += (h << 5) + widgetId.hashCode();
        h += (h << 5) + onEndOfWidget.hashCode();
        h += (h << 5) + onViewed.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code AddVerticalItemsToSpecificWidgetMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AddVerticalItemsToSpecificWidgetMethod{");
        builder.append("queue=").append(queue);
        builder.append(", ");
        builder.append("forced=").append(forced);
        builder.append(", ");
        builder.append("items=").append(items);
        builder.append(", ");
        builder.append("widgetId=").append(widgetId);
        builder.append(", ");
        builder.append("onEndOfWidget=").append(onEndOfWidget);
        builder.append(", ");
        builder.append("onViewed=").append(onViewed);
        return builder.append("}").toString();
    }

    /**
     * Creates an immutable copy of a {@link AddVerticalItemsToSpecificWidgetMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable AddVerticalItemsToSpecificWidgetMethod instance
     */
    public static ImmutableAddVerticalItemsToSpecificWidgetMethod copyOf(AddVerticalItemsToSpecificWidgetMethod instance) {
        if (instance instanceof ImmutableAddVerticalItemsToSpecificWidgetMethod) {
            return (ImmutableAddVerticalItemsToSpecificWidgetMethod) instance;
        }
        return ImmutableAddVerticalItemsToSpecificWidgetMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableAddVerticalItemsToSpecificWidgetMethod ImmutableAddVerticalItemsToSpecificWidgetMethod}.
     * <pre>
     * ImmutableAddVerticalItemsToSpecificWidgetMethod.builder()
     *    .queue(Queue) // required {@link AddVerticalItemsToSpecificWidgetMethod#queue() queue}
     *    .forced(Boolean) // optional {@link AddVerticalItemsToSpecificWidgetMethod#forced() forced}
     *    .addAllItems(Iterable&lt;? extends VerticalItemElement&gt;) // {@link AddVerticalItemsToSpecificWidgetMethod#items() items} elements
     *    .widgetId(String) // required {@link AddVerticalItemsToSpecificWidgetMethod#widgetId() widgetId}
     *    .addAllOnEndOfWidget(Iterable&lt;? extends Method&gt;) // {@link AddVerticalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} elements
     *    .addAllOnViewed(Iterable&lt;? extends Method&gt;) // {@link AddVerticalItemsToSpecificWidgetMethod#onViewed() onViewed} elements
     *    .build();
     * </pre>
     * @return A new ImmutableAddVerticalItemsToSpecificWidgetMethod builder
     */
    public static ImmutableAddVerticalItemsToSpecificWidgetMethod.Builder builder() {
        return new ImmutableAddVerticalItemsToSpecificWidgetMethod.Builder();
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
     * Builds instances of type {@link ImmutableAddVerticalItemsToSpecificWidgetMethod ImmutableAddVerticalItemsToSpecificWidgetMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "AddVerticalItemsToSpecificWidgetMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_WIDGET_ID = 0x2L;
        private static final long OPT_BIT_ON_END_OF_WIDGET = 0x1L;
        private static final long OPT_BIT_ON_VIEWED = 0x2L;
        private long initBits = 0x3L;
        private long optBits;

        private Queue queue;
        private Boolean forced;
        private List<VerticalItemElement> items = new ArrayList<VerticalItemElement>();
        private String widgetId;
        private List<Method> onEndOfWidget = new ArrayList<Method>();
        private List<Method> onViewed = new ArrayList<Method>();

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
         * Fill a builder with attribute values from the provided {@code AddVerticalItemsToSpecificWidgetMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AddVerticalItemsToSpecificWidgetMethod instance) {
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
            if (object instanceof AddVerticalItemsToSpecificWidgetMethod) {
                AddVerticalItemsToSpecificWidgetMethod instance = (AddVerticalItemsToSpecificWidgetMethod) object;
                addAllOnEndOfWidget(instance.onEndOfWidget());
                addAllOnViewed(instance.onViewed());
                addAllItems(instance.items());
                if ((bits & 0x1L) == 0) {
                    forced(instance.forced());
                    bits |= 0x1L;
                }
                widgetId(instance.widgetId());
                if ((bits & 0x2L) == 0) {
                    queue(instance.queue());
                }
            }
        }

        /**
         * Initializes the value for the {@link AddVerticalItemsToSpecificWidgetMethod#queue() queue} attribute.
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
         * Adds one element to {@link AddVerticalItemsToSpecificWidgetMethod#items() items} list.
         * @param element A items element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(VerticalItemElement element) {
            this.items.add(Objects.requireNonNull(element, "items element"));
            return this;
        }

        /**
         * Adds elements to {@link AddVerticalItemsToSpecificWidgetMethod#items() items} list.
         * @param elements An array of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(VerticalItemElement... elements) {
            for (VerticalItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AddVerticalItemsToSpecificWidgetMethod#items() items} list.
         * @param elements An iterable of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("items")
        public final Builder items(Iterable<? extends VerticalItemElement> elements) {
            this.items.clear();
            return addAllItems(elements);
        }

        /**
         * Adds elements to {@link AddVerticalItemsToSpecificWidgetMethod#items() items} list.
         * @param elements An iterable of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllItems(Iterable<? extends VerticalItemElement> elements) {
            for (VerticalItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AddVerticalItemsToSpecificWidgetMethod#widgetId() widgetId} attribute.
         * @param widgetId The value for widgetId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "widgetId")
        public final Builder widgetId(String widgetId) {
            this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
            initBits &= ~INIT_BIT_WIDGET_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link AddVerticalItemsToSpecificWidgetMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Adds one element to {@link AddVerticalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} list.
         * @param element A onEndOfWidget element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEndOfWidget(Method element) {
            this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
            optBits |= OPT_BIT_ON_END_OF_WIDGET;
            return this;
        }

        /**
         * Adds elements to {@link AddVerticalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} list.
         * @param elements An array of onEndOfWidget elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEndOfWidget(Method... elements) {
            for (Method element : elements) {
                this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
            }
            optBits |= OPT_BIT_ON_END_OF_WIDGET;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AddVerticalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} list.
         * @param elements An iterable of onEndOfWidget elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onEndOfWidget")
        public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
            this.onEndOfWidget.clear();
            return addAllOnEndOfWidget(elements);
        }

        /**
         * Adds elements to {@link AddVerticalItemsToSpecificWidgetMethod#onEndOfWidget() onEndOfWidget} list.
         * @param elements An iterable of onEndOfWidget elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
            }
            optBits |= OPT_BIT_ON_END_OF_WIDGET;
            return this;
        }

        /**
         * Adds one element to {@link AddVerticalItemsToSpecificWidgetMethod#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link AddVerticalItemsToSpecificWidgetMethod#onViewed() onViewed} list.
         * @param elements An array of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AddVerticalItemsToSpecificWidgetMethod#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link AddVerticalItemsToSpecificWidgetMethod#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableAddVerticalItemsToSpecificWidgetMethod ImmutableAddVerticalItemsToSpecificWidgetMethod}.
         * @return An immutable instance of AddVerticalItemsToSpecificWidgetMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableAddVerticalItemsToSpecificWidgetMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableAddVerticalItemsToSpecificWidgetMethod(this);
        }

        private boolean onEndOfWidgetIsSet() {
            return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_WIDGET_ID) != 0) attributes.add("widgetId");
            return "Cannot build AddVerticalItemsToSpecificWidgetMethod, some of required attributes are not set " + attributes;
        }
    }

    /** Holder that Jackson fills from JSON before an immutable instance is built from it. */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "AddVerticalItemsToSpecificWidgetMethod", generator = "Immutables")
    public static final class Json extends AddVerticalItemsToSpecificWidgetMethod {
        @JsonIgnore Queue _queue;
        @JsonIgnore Boolean _forced;
        @JsonIgnore List<VerticalItemElement> _items = Collections.emptyList();
        @JsonIgnore String _widgetId;
        @JsonIgnore boolean onEndOfWidgetIsSet;
        @JsonIgnore List<Method> _onEndOfWidget = Collections.emptyList();
        @JsonIgnore boolean onViewedIsSet;
        @JsonIgnore List<Method> _onViewed = Collections.emptyList();
        @JsonProperty(required = true, value = "queue") public void setQueue(Queue queue) {
            this._queue = queue;
        }
        @JsonProperty("items") public void setItems(List<VerticalItemElement> items) {
            this._items = items;
        }
        @JsonProperty(required = true, value = "widgetId") public void setWidgetId(String widgetId) {
            this._widgetId = widgetId;
        }
        @JsonProperty("forced") public void setForced(Boolean forced) {
            this._forced = forced;
        }
        @JsonProperty("onEndOfWidget") public void setOnEndOfWidget(List<Method> onEndOfWidget) {
            this._onEndOfWidget = onEndOfWidget;
            this.onEndOfWidgetIsSet = onEndOfWidget != null;
        }
        @JsonProperty("onViewed") public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }
        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public List<VerticalItemElement> items() { throw new UnsupportedOperationException(); }
        @Override
        public String widgetId() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableAddVerticalItemsToSpecificWidgetMethod fromJson(Json json) {
        ImmutableAddVerticalItemsToSpecificWidgetMethod.Builder builder = ImmutableAddVerticalItemsToSpecificWidgetMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._items != null) {
            builder.addAllItems(json._items);
        }
        if (json._widgetId != null) {
            builder.widgetId(json._widgetId);
        }
        if (json.onEndOfWidgetIsSet) {
            builder.addAllOnEndOfWidget(json._onEndOfWidget);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }
        return builder.build();
    }
}
