package Touch.PageInterface.v1_0;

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

@Generated(from = "AddWidgetsToTemplateMethod",
    generator = "Immutables")
public final class ImmutableAddWidgetsToTemplateMethod
    extends AddWidgetsToTemplateMethod
{
    private final Queue queue;
    private final Boolean forced;
    private final List<WidgetElement> widgets;
    private final String widgetId;
    private final boolean shouldReplaceExistingWidgets;
    private final boolean shouldPerformWithAnimation;
    private final List<Method> onEndOfWidget;
    private final boolean shouldScroll;

    private ImmutableAddWidgetsToTemplateMethod(ImmutableAddWidgetsToTemplateMethod.Builder builder) {
        this.queue = builder.queue;
        this.widgets = createUnmodifiableList(true, builder.widgets);
        this.widgetId = builder.widgetId;
        if (builder.forced != null) {
            initShim.forced(builder.forced);
        }
        if (builder.shouldReplaceExistingWidgetsIsSet()) {
            initShim.shouldReplaceExistingWidgets(builder.shouldReplaceExistingWidgets);
        }
        if (builder.shouldPerformWithAnimationIsSet()) {
            initShim.shouldPerformWithAnimation(builder.shouldPerformWithAnimation);
        }
        if (builder.onEndOfWidgetIsSet()) {
            initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
        }
        if (builder.shouldScrollIsSet()) {
            initShim.shouldScroll(builder.shouldScroll);
        }
        this.forced = initShim.forced();
        this.shouldReplaceExistingWidgets = initShim.shouldReplaceExistingWidgets();
        this.shouldPerformWithAnimation = initShim.shouldPerformWithAnimation();
        this.onEndOfWidget = initShim.onEndOfWidget();
        this.shouldScroll = initShim.shouldScroll();
        this.initShim = null;
    }

    private ImmutableAddWidgetsToTemplateMethod(
        Queue queue,
        Boolean forced,
        List<WidgetElement> widgets,
        String widgetId,
        boolean shouldReplaceExistingWidgets,
        boolean shouldPerformWithAnimation,
        List<Method> onEndOfWidget,
        boolean shouldScroll) {
        this.queue = queue;
        this.forced = forced;
        this.widgets = widgets;
        this.widgetId = widgetId;
        this.shouldReplaceExistingWidgets = shouldReplaceExistingWidgets;
        this.shouldPerformWithAnimation = shouldPerformWithAnimation;
        this.onEndOfWidget = onEndOfWidget;
        this.shouldScroll = shouldScroll;
        this.initShim = null;
    }

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "AddWidgetsToTemplateMethod", generator = "Immutables")
    public final class InitShim {
        private byte forcedBuildStage = STAGE_UNINITIALIZED;
        private Boolean forced;

        private InitShim() {
        }

        public Boolean forced() {
            if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (forcedBuildStage == STAGE_UNINITIALIZED) {
                forcedBuildStage = STAGE_INITIALIZING;
                this.forced = Objects.requireNonNull(ImmutableAddWidgetsToTemplateMethod.super.forced(), "forced");
                forcedBuildStage = STAGE_INITIALIZED;
            }
            return this.forced;
        }

        public void forced(Boolean forced) {
            this.forced = forced;
            forcedBuildStage = STAGE_INITIALIZED;
        }

        private byte shouldReplaceExistingWidgetsBuildStage = STAGE_UNINITIALIZED;
        private boolean shouldReplaceExistingWidgets;

        public boolean shouldReplaceExistingWidgets() {
            if (shouldReplaceExistingWidgetsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldReplaceExistingWidgetsBuildStage == STAGE_UNINITIALIZED) {
                shouldReplaceExistingWidgetsBuildStage = STAGE_INITIALIZING;
                this.shouldReplaceExistingWidgets = ImmutableAddWidgetsToTemplateMethod.super.shouldReplaceExistingWidgets();
                shouldReplaceExistingWidgetsBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldReplaceExistingWidgets;
        }

        public void shouldReplaceExistingWidgets(boolean shouldReplaceExistingWidgets) {
            this.shouldReplaceExistingWidgets = shouldReplaceExistingWidgets;
            shouldReplaceExistingWidgetsBuildStage = STAGE_INITIALIZED;
        }

        private byte shouldPerformWithAnimationBuildStage = STAGE_UNINITIALIZED;
        private boolean shouldPerformWithAnimation;

        public boolean shouldPerformWithAnimation() {
            if (shouldPerformWithAnimationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldPerformWithAnimationBuildStage == STAGE_UNINITIALIZED) {
                shouldPerformWithAnimationBuildStage = STAGE_INITIALIZING;
                this.shouldPerformWithAnimation = ImmutableAddWidgetsToTemplateMethod.super.shouldPerformWithAnimation();
                shouldPerformWithAnimationBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldPerformWithAnimation;
        }

        public void shouldPerformWithAnimation(boolean shouldPerformWithAnimation) {
            this.shouldPerformWithAnimation = shouldPerformWithAnimation;
            shouldPerformWithAnimationBuildStage = STAGE_INITIALIZED;
        }

        private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onEndOfWidget;

        public List<Method> onEndOfWidget() {
            if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
                onEndOfWidgetBuildStage = STAGE_INITIALIZING;
                this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableAddWidgetsToTemplateMethod.super.onEndOfWidget(), true, false));
                onEndOfWidgetBuildStage = STAGE_INITIALIZED;
            }
            return this.onEndOfWidget;
        }

        public void onEndOfWidget(List<Method> onEndOfWidget) {
            this.onEndOfWidget = onEndOfWidget;
            onEndOfWidgetBuildStage = STAGE_INITIALIZED;
        }

        private byte shouldScrollBuildStage = STAGE_UNINITIALIZED;
        private boolean shouldScroll;

        public boolean shouldScroll() {
            if (shouldScrollBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldScrollBuildStage == STAGE_UNINITIALIZED) {
                shouldScrollBuildStage = STAGE_INITIALIZING;
                this.shouldScroll = ImmutableAddWidgetsToTemplateMethod.super.shouldScroll();
                shouldScrollBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldScroll;
        }

        public void shouldScroll(boolean shouldScroll) {
            this.shouldScroll = shouldScroll;
            shouldScrollBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
            if (shouldReplaceExistingWidgetsBuildStage == STAGE_INITIALIZING) attributes.add("shouldReplaceExistingWidgets");
            if (shouldPerformWithAnimationBuildStage == STAGE_INITIALIZING) attributes.add("shouldPerformWithAnimation");
            if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
            if (shouldScrollBuildStage == STAGE_INITIALIZING) attributes.add("shouldScroll");
            return "Cannot build AddWidgetsToTemplateMethod, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @return The value of the {@code queue} attribute
     */
    @Override
    @JsonProperty(required = true, value = "queue")
    public Queue queue() {
        return queue;
    }

    /**
     * @return The value of the {@code forced} attribute
     */
    @Override
    @JsonProperty("forced")
    public Boolean forced() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.forced()
            : this.forced;
    }

    /**
     * @return The value of the {@code widgets} attribute
     */
    @Override
    @JsonProperty("widgets")
    public List<WidgetElement> widgets() {
        return widgets;
    }

    /**
     * @return The value of the {@code widgetId} attribute
     */
    @Override
    @JsonProperty("widgetId")
    public String widgetId() {
        return widgetId;
    }

    /**
     * @return The value of the {@code shouldReplaceExistingWidgets} attribute
     */
    @Override
    @JsonProperty("shouldReplaceExistingWidgets")
    public boolean shouldReplaceExistingWidgets() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.shouldReplaceExistingWidgets()
            : this.shouldReplaceExistingWidgets;
    }

    /**
     * @return The value of the {@code shouldPerformWithAnimation} attribute
     */
    @Override
    @JsonProperty("shouldPerformWithAnimation")
    public boolean shouldPerformWithAnimation() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.shouldPerformWithAnimation()
            : this.shouldPerformWithAnimation;
    }

    /**
     * @return The value of the {@code onEndOfWidget} attribute
     */
    @Override
    @JsonProperty("onEndOfWidget")
    public List<Method> onEndOfWidget() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onEndOfWidget()
            : this.onEndOfWidget;
    }

    /**
     * @return The value of the {@code shouldScroll} attribute
     */
    @Override
    @JsonProperty("shouldScroll")
    public boolean shouldScroll() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.shouldScroll()
            : this.shouldScroll;
    }

    /**
     * Copy the current immutable object with a value for {@link AddWidgetsToTemplateMethod#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableAddWidgetsToTemplateMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableAddWidgetsToTemplateMethod(
            newValue,
            this.forced,
            this.widgets,
            this.widgetId,
            this.shouldReplaceExistingWidgets,
            this.shouldPerformWithAnimation,
            this.onEndOfWidget,
            this.shouldScroll);
    }

    /**
     * Copy the current immutable object with a value for {@link AddWidgetsToTemplateMethod#forced() forced} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableAddWidgetsToTemplateMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableAddWidgetsToTemplateMethod(
            this.queue,
            newValue,
            this.widgets,
            this.widgetId,
            this.shouldReplaceExistingWidgets,
            this.shouldPerformWithAnimation,
            this.onEndOfWidget,
            this.shouldScroll);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AddWidgetsToTemplateMethod#widgets() widgets} attribute.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddWidgetsToTemplateMethod withWidgets(WidgetElement... elements) {
        List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAddWidgetsToTemplateMethod(this.queue, this.forced, newValue, this.widgetId, this.shouldReplaceExistingWidgets, this.shouldPerformWithAnimation, this.onEndOfWidget, this.shouldScroll);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AddWidgetsToTemplateMethod#widgets() widgets} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of widgets elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddWidgetsToTemplateMethod withWidgets(Iterable<? extends WidgetElement> elements) {
        if (this.widgets == elements) return this;
        List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAddWidgetsToTemplateMethod(this.queue, this.forced, newValue, this.widgetId, this.shouldReplaceExistingWidgets, this.shouldPerformWithAnimation, this.onEndOfWidget, this.shouldScroll);
    }

    /**
     * Copy the current immutable object with a value for {@link AddWidgetsToTemplateMethod#widgetId() widgetId} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for widgetId (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableAddWidgetsToTemplateMethod withWidgetId(String value) {
        if (Objects.equals(this.widgetId, value)) return this;
        return new ImmutableAddWidgetsToTemplateMethod(
            this.queue,
            this.forced,
            this.widgets,
            value,
            this.shouldReplaceExistingWidgets,
            this.shouldPerformWithAnimation,
            this.onEndOfWidget,
            this.shouldScroll);
    }

    /**
     * Copy the current immutable object with a value for {@link AddWidgetsToTemplateMethod#shouldReplaceExistingWidgets() shouldReplaceExistingWidgets} attribute.
     * A primitive equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for shouldReplaceExistingWidgets
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableAddWidgetsToTemplateMethod withShouldReplaceExistingWidgets(boolean value) {
        if (this.shouldReplaceExistingWidgets == value) return this;
        return new ImmutableAddWidgetsToTemplateMethod(
            this.queue,
            this.forced,
            this.widgets,
            this.widgetId,
            value,
            this.shouldPerformWithAnimation,
            this.onEndOfWidget,
            this.shouldScroll);
    }

    /**
     * Copy the current immutable object with a value for {@link AddWidgetsToTemplateMethod#shouldPerformWithAnimation() shouldPerformWithAnimation} attribute.
     * A primitive equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for shouldPerformWithAnimation
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableAddWidgetsToTemplateMethod withShouldPerformWithAnimation(boolean value) {
        if (this.shouldPerformWithAnimation == value) return this;
        return new ImmutableAddWidgetsToTemplateMethod(
            this.queue,
            this.forced,
            this.widgets,
            this.widgetId,
            this.shouldReplaceExistingWidgets,
            value,
            this.onEndOfWidget,
            this.shouldScroll);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AddWidgetsToTemplateMethod#onEndOfWidget() onEndOfWidget} attribute.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddWidgetsToTemplateMethod withOnEndOfWidget(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAddWidgetsToTemplateMethod(this.queue, this.forced, this.widgets, this.widgetId, this.shouldReplaceExistingWidgets, this.shouldPerformWithAnimation, newValue, this.shouldScroll);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AddWidgetsToTemplateMethod#onEndOfWidget() onEndOfWidget} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onEndOfWidget elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAddWidgetsToTemplateMethod withOnEndOfWidget(Iterable<? extends Method> elements) {
        if (this.onEndOfWidget == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAddWidgetsToTemplateMethod(this.queue, this.forced, this.widgets, this.widgetId, this.shouldReplaceExistingWidgets, this.shouldPerformWithAnimation, newValue, this.shouldScroll);
    }

    /**
     * Copy the current immutable object with a value for {@link AddWidgetsToTemplateMethod#shouldScroll() shouldScroll} attribute.
     * A primitive equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for shouldScroll
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableAddWidgetsToTemplateMethod withShouldScroll(boolean value) {
        if (this.shouldScroll == value) return this;
        return new ImmutableAddWidgetsToTemplateMethod(
            this.queue,
            this.forced,
            this.widgets,
            this.widgetId,
            this.shouldReplaceExistingWidgets,
            this.shouldPerformWithAnimation,
            this.onEndOfWidget,
            value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableAddWidgetsToTemplateMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAddWidgetsToTemplateMethod
            && equalsByValue((ImmutableAddWidgetsToTemplateMethod) another);
    }

    private boolean equalsByValue(ImmutableAddWidgetsToTemplateMethod another) {
        return queue.equals(another.queue)
            && forced.equals(another.forced)
            && widgets.equals(another.widgets)
            && Objects.equals(widgetId, another.widgetId)
            && shouldReplaceExistingWidgets == another.shouldReplaceExistingWidgets
            && shouldPerformWithAnimation == another.shouldPerformWithAnimation
            && onEndOfWidget.equals(another.onEndOfWidget)
            && shouldScroll == another.shouldScroll;
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code widgets}, {@code widgetId}, {@code shouldReplaceExistingWidgets}, {@code shouldPerformWithAnimation}, {@code onEndOfWidget}, {@code shouldScroll}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + widgets.hashCode();
        h += (h << 5) + Objects.hashCode(widgetId);
        h += (h << 5) + Boolean.hashCode(shouldReplaceExistingWidgets);
        h += (h << 5) + Boolean.hashCode(shouldPerformWithAnimation);
        h += (h << 5) + onEndOfWidget.hashCode();
        h += (h << 5) + Boolean.hashCode(shouldScroll);
        return h;
    }

    /**
     * Prints the immutable value {@code AddWidgetsToTemplateMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "AddWidgetsToTemplateMethod{"
            + "queue=" + queue
            + ", forced=" + forced
            + ", widgets=" + widgets
            + ", widgetId=" + widgetId
            + ", shouldReplaceExistingWidgets=" + shouldReplaceExistingWidgets
            + ", shouldPerformWithAnimation=" + shouldPerformWithAnimation
            + ", onEndOfWidget=" + onEndOfWidget
            + ", shouldScroll=" + shouldScroll
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link AddWidgetsToTemplateMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable AddWidgetsToTemplateMethod instance
     */
    public static ImmutableAddWidgetsToTemplateMethod copyOf(AddWidgetsToTemplateMethod instance) {
        if (instance instanceof ImmutableAddWidgetsToTemplateMethod) {
            return (ImmutableAddWidgetsToTemplateMethod) instance;
        }
        return ImmutableAddWidgetsToTemplateMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableAddWidgetsToTemplateMethod ImmutableAddWidgetsToTemplateMethod}.
     * <pre>
     * ImmutableAddWidgetsToTemplateMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link AddWidgetsToTemplateMethod#queue() queue}
     *    .forced(Boolean) // optional {@link AddWidgetsToTemplateMethod#forced() forced}
     *    .addWidgets|addAllWidgets(Touch.WidgetsInterface.v1_0.WidgetElement) // {@link AddWidgetsToTemplateMethod#widgets() widgets} elements
     *    .widgetId(String | null) // nullable {@link AddWidgetsToTemplateMethod#widgetId() widgetId}
     *    .shouldReplaceExistingWidgets(boolean) // optional {@link AddWidgetsToTemplateMethod#shouldReplaceExistingWidgets() shouldReplaceExistingWidgets}
     *    .shouldPerformWithAnimation(boolean) // optional {@link AddWidgetsToTemplateMethod#shouldPerformWithAnimation() shouldPerformWithAnimation}
     *    .addOnEndOfWidget|addAllOnEndOfWidget(CoreInterface.v1_0.Method) // optional {@link AddWidgetsToTemplateMethod#onEndOfWidget() onEndOfWidget} elements
     *    .shouldScroll(boolean) // optional {@link AddWidgetsToTemplateMethod#shouldScroll() shouldScroll}
     *    .build();
     * </pre>
     * @return A new ImmutableAddWidgetsToTemplateMethod builder
     */
    public static ImmutableAddWidgetsToTemplateMethod.Builder builder() {
        return new ImmutableAddWidgetsToTemplateMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableAddWidgetsToTemplateMethod ImmutableAddWidgetsToTemplateMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "AddWidgetsToTemplateMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long OPT_BIT_SHOULD_REPLACE_EXISTING_WIDGETS = 0x1L;
        private static final long OPT_BIT_SHOULD_PERFORM_WITH_ANIMATION = 0x2L;
        private static final long OPT_BIT_ON_END_OF_WIDGET = 0x4L;
        private static final long OPT_BIT_SHOULD_SCROLL = 0x8L;
        private long initBits = 0x1L;
        private long optBits;

        private Queue queue;
        private Boolean forced;
        private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
        private String widgetId;
        private boolean shouldReplaceExistingWidgets;
        private boolean shouldPerformWithAnimation;
        private List<Method> onEndOfWidget = new ArrayList<Method>();
        private boolean shouldScroll;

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
        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Touch.PageInterface.v1_0.AddWidgetsToTemplateMethod} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AddWidgetsToTemplateMethod instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof Method) {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                bits |= 0x1L | 0x2L;
            }
            if (object instanceof AddWidgetsToTemplateMethod) {
                AddWidgetsToTemplateMethod instance = (AddWidgetsToTemplateMethod) object;
                addAllOnEndOfWidget(instance.onEndOfWidget());
                if ((bits & 0x1L) == 0) {
                    forced(instance.forced());
                    bits |= 0x1L;
                }
                String widgetIdValue = instance.widgetId();
                if (widgetIdValue != null) {
                    widgetId(widgetIdValue);
                }
                addAllWidgets(instance.widgets());
                shouldReplaceExistingWidgets(instance.shouldReplaceExistingWidgets());
                shouldScroll(instance.shouldScroll());
                if ((bits & 0x2L) == 0) {
                    queue(instance.queue());
                    bits |= 0x2L;
                }
                shouldPerformWithAnimation(instance.shouldPerformWithAnimation());
            }
        }

        /**
         * Initializes the value for the {@link AddWidgetsToTemplateMethod#queue() queue} attribute.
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
         * Initializes the value for the {@link AddWidgetsToTemplateMethod#forced() forced} attribute.
         * @param forced The value for forced 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Adds one element to {@link AddWidgetsToTemplateMethod#widgets() widgets} list.
         * @param element A widgets element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addWidgets(WidgetElement element) {
            this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            return this;
        }

        /**
         * Adds elements to {@link AddWidgetsToTemplateMethod#widgets() widgets} list.
         * @param elements An array of widgets elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addWidgets(WidgetElement... elements) {
            for (WidgetElement element : elements) {
                this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AddWidgetsToTemplateMethod#widgets() widgets} list.
         * @param elements An iterable of widgets elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("widgets")
        public final Builder widgets(Iterable<? extends WidgetElement> elements) {
            this.widgets.clear();
            return addAllWidgets(elements);
        }

        /**
         * Adds elements to {@link AddWidgetsToTemplateMethod#widgets() widgets} list.
         * @param elements An iterable of widgets elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
            for (WidgetElement element : elements) {
                this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AddWidgetsToTemplateMethod#widgetId() widgetId} attribute.
         * @param widgetId The value for widgetId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("widgetId")
        public final Builder widgetId(String widgetId) {
            this.widgetId = widgetId;
            return this;
        }

        /**
         * Initializes the value for the {@link AddWidgetsToTemplateMethod#shouldReplaceExistingWidgets() shouldReplaceExistingWidgets} attribute.
         * @param shouldReplaceExistingWidgets The value for shouldReplaceExistingWidgets 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("shouldReplaceExistingWidgets")
        public final Builder shouldReplaceExistingWidgets(boolean shouldReplaceExistingWidgets) {
            this.shouldReplaceExistingWidgets = shouldReplaceExistingWidgets;
            optBits |= OPT_BIT_SHOULD_REPLACE_EXISTING_WIDGETS;
            return this;
        }

        private boolean shouldReplaceExistingWidgetsIsSet() {
            return (optBits & OPT_BIT_SHOULD_REPLACE_EXISTING_WIDGETS) != 0;
        }

        /**
         * Initializes the value for the {@link AddWidgetsToTemplateMethod#shouldPerformWithAnimation() shouldPerformWithAnimation} attribute.
         * @param shouldPerformWithAnimation The value for shouldPerformWithAnimation 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("shouldPerformWithAnimation")
        public final Builder shouldPerformWithAnimation(boolean shouldPerformWithAnimation) {
            this.shouldPerformWithAnimation = shouldPerformWithAnimation;
            optBits |= OPT_BIT_SHOULD_PERFORM_WITH_ANIMATION;
            return this;
        }

        private boolean shouldPerformWithAnimationIsSet() {
            return (optBits & OPT_BIT_SHOULD_PERFORM_WITH_ANIMATION) != 0;
        }

        /**
         * Adds one element to {@link AddWidgetsToTemplateMethod#onEndOfWidget() onEndOfWidget} list.
         * @param element A onEndOfWidget element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEndOfWidget(Method element) {
            this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
            optBits |= OPT_BIT_ON_END_OF_WIDGET;
            return this;
        }

        /**
         * Adds elements to {@link AddWidgetsToTemplateMethod#onEndOfWidget() onEndOfWidget} list.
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
         * Sets or replaces all elements for {@link AddWidgetsToTemplateMethod#onEndOfWidget() onEndOfWidget} list.
         * @param elements An iterable of onEndOfWidget elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onEndOfWidget")
        public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
            this.onEndOfWidget.clear();
            return addAllOnEndOfWidget(elements);
        }

        /**
         * Adds elements to {@link AddWidgetsToTemplateMethod#onEndOfWidget() onEndOfWidget} list.
         * @param elements An iterable of onEndOfWidget elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
            for (CoreInterface.v1_0.Method element : elements) {
                this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
            }
            optBits |= OPT_BIT_ON_END_OF_WIDGET;
            return this;
        }

        private boolean onEndOfWidgetIsSet() {
            return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
        }

        /**
         * Initializes the value for the {@link AddWidgetsToTemplateMethod#shouldScroll() shouldScroll} attribute.
         * @param shouldScroll The value for shouldScroll 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("shouldScroll")
        public final Builder shouldScroll(boolean shouldScroll) {
            this.shouldScroll = shouldScroll;
            optBits |= OPT_BIT_SHOULD_SCROLL;
            return this;
        }

        private boolean shouldScrollIsSet() {
            return (optBits & OPT_BIT_SHOULD_SCROLL) != 0;
        }

        /**
         * Builds a new {@link ImmutableAddWidgetsToTemplateMethod ImmutableAddWidgetsToTemplateMethod}.
         * @return An immutable instance of AddWidgetsToTemplateMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableAddWidgetsToTemplateMethod build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableAddWidgetsToTemplateMethod(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build AddWidgetsToTemplateMethod, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "AddWidgetsToTemplateMethod", generator = "Immutables")
    public static final class Json
        extends AddWidgetsToTemplateMethod
    {
        @JsonIgnore Queue _queue;
        @JsonIgnore Boolean _forced;
        @JsonIgnore List<WidgetElement> _widgets = Collections.emptyList();
        @JsonIgnore String _widgetId;
        @JsonIgnore boolean shouldReplaceExistingWidgetsIsSet;
        @JsonIgnore boolean _shouldReplaceExistingWidgets;
        @JsonIgnore boolean shouldPerformWithAnimationIsSet;
        @JsonIgnore boolean _shouldPerformWithAnimation;
        @JsonIgnore boolean onEndOfWidgetIsSet;
        @JsonIgnore List<Method> _onEndOfWidget = Collections.emptyList();
        @JsonIgnore boolean shouldScrollIsSet;
        @JsonIgnore boolean _shouldScroll;

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @JsonProperty("widgets")
        public void setWidgets(List<WidgetElement> widgets) {
            this._widgets = widgets;
        }

        @JsonProperty("widgetId")
        public void setWidgetId(String widgetId) {
            this._widgetId = widgetId;
        }

        @JsonProperty("shouldReplaceExistingWidgets")
        public void setShouldReplaceExistingWidgets(boolean shouldReplaceExistingWidgets) {
            this.shouldReplaceExistingWidgetsIsSet = true;
            this._shouldReplaceExistingWidgets = shouldReplaceExistingWidgets;
        }

        @JsonProperty("shouldPerformWithAnimation")
        public void setShouldPerformWithAnimation(boolean shouldPerformWithAnimation) {
            this.shouldPerformWithAnimationIsSet = true;
            this._shouldPerformWithAnimation = shouldPerformWithAnimation;
        }

        @JsonProperty("onEndOfWidget")
        public void setOnEndOfWidget(List<Method> onEndOfWidget) {
            this.onEndOfWidgetIsSet = onEndOfWidget != null;
            this._onEndOfWidget = onEndOfWidget;
        }

        @JsonProperty("shouldScroll")
        public void setShouldScroll(boolean shouldScroll) {
            this.shouldScrollIsSet = true;
            this._shouldScroll = shouldScroll;
        }

        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }

        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }

        @Override
        public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }

        @Override
        public String widgetId() { throw new UnsupportedOperationException(); }

        @Override
        public boolean shouldReplaceExistingWidgets() { throw new UnsupportedOperationException(); }

        @Override
        public boolean shouldPerformWithAnimation() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }

        @Override
        public boolean shouldScroll() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableAddWidgetsToTemplateMethod fromJson(Json json) {
        ImmutableAddWidgetsToTemplateMethod.Builder builder = ImmutableAddWidgetsToTemplateMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._widgets != null) {
            builder.addAllWidgets(json._widgets);
        }
        if (json._widgetId != null) {
            builder.widgetId(json._widgetId);
        }
        if (json.shouldReplaceExistingWidgetsIsSet) {
            builder.shouldReplaceExistingWidgets(json._shouldReplaceExistingWidgets);
        }
        if (json.shouldPerformWithAnimationIsSet) {
            builder.shouldPerformWithAnimation(json._shouldPerformWithAnimation);
        }
        if (json.onEndOfWidgetIsSet) {
            builder.addAllOnEndOfWidget(json._onEndOfWidget);
        }
        if (json.shouldScrollIsSet) {
            builder.shouldScroll(json._shouldScroll);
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

    /** 
     * Safely creates an unmodifiable list based on current list type.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return createUnmodifiableList(false, createSafeList(list, false, false));
            }
            if (list instanceof ArrayList<?>) {
                ((ArrayList<?>) list).trimToSize();
            }
            return Collections.unmodifiableList(list);
        }
    }
}
