package Touch.PageInterface.v1_0;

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

@Generated(from = "RemoveWidgetsFromTemplateMethod", generator = "Immutables")
public final class ImmutableRemoveWidgetsFromTemplateMethod
        extends RemoveWidgetsFromTemplateMethod {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();
    private final Queue queue;
    private final Boolean forced;
    private final List<String> widgetIds;
    private final boolean shouldPerformWithAnimation;

    private ImmutableRemoveWidgetsFromTemplateMethod(Queue queue, Boolean forced, List<String> widgetIds, boolean shouldPerformWithAnimation) {
        this.queue = queue;
        this.forced = forced;
        this.widgetIds = widgetIds;
        this.shouldPerformWithAnimation = shouldPerformWithAnimation;
        this.initShim = null;
    }

    private ImmutableRemoveWidgetsFromTemplateMethod(Builder builder) {
        this.queue = builder.queue;
        this.widgetIds = builder.widgetIds == null ? null : createUnmodifiableList(true, builder.widgetIds);
        if (builder.forced != null) {
            initShim.forced(builder.forced);
        }
        if (builder.shouldPerformWithAnimationIsSet()) {
            initShim.shouldPerformWithAnimation(builder.shouldPerformWithAnimation);
        }
        this.forced = initShim.forced();
        this.shouldPerformWithAnimation = initShim.shouldPerformWithAnimation();
        this.initShim = null;
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<T>(size);
        } else list = new ArrayList<T>();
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
                if (clone) return Collections.unmodifiableList(new ArrayList<T>(list));
                if (list instanceof ArrayList<?>) ((ArrayList<?>) list).trimToSize();
                return Collections.unmodifiableList(list);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableRemoveWidgetsFromTemplateMethod copyOf(RemoveWidgetsFromTemplateMethod instance) {
        if (instance instanceof ImmutableRemoveWidgetsFromTemplateMethod) return (ImmutableRemoveWidgetsFromTemplateMethod) instance;
        return ImmutableRemoveWidgetsFromTemplateMethod.builder().from(instance).build();
    }

    private boolean equalsByValue(ImmutableRemoveWidgetsFromTemplateMethod other) {
        return queue.equals(other.queue) && forced.equals(other.forced) && Objects.equals(widgetIds, other.widgetIds) && shouldPerformWithAnimation == other.shouldPerformWithAnimation;
    }

    @Override
    @JsonProperty(required = true, value = "queue")
    public Queue queue() {
        return queue;
    }

    @Generated(from = "RemoveWidgetsFromTemplateMethod", generator = "Immutables")
    public final class InitShim {
        private byte forcedBuildStage = STAGE_UNINITIALIZED;
        private Boolean forced;
        private byte shouldPerformWithAnimationBuildStage = STAGE_UNINITIALIZED;
        private boolean shouldPerformWithAnimation;

        private InitShim() {
        }

        public Boolean forced() {
            if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (forcedBuildStage == STAGE_UNINITIALIZED) {
                forcedBuildStage = STAGE_INITIALIZING;
                this.forced = Objects.requireNonNull(ImmutableRemoveWidgetsFromTemplateMethod.super.forced(), "forced");
                forcedBuildStage = STAGE_INITIALIZED;
            }
            return this.forced;
        }

        public void forced(Boolean forced) {
            this.forced = forced;
            forcedBuildStage = STAGE_INITIALIZED;
        }

        public boolean shouldPerformWithAnimation() {
            if (shouldPerformWithAnimationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldPerformWithAnimationBuildStage == STAGE_UNINITIALIZED) {
                shouldPerformWithAnimationBuildStage = STAGE_INITIALIZING;
                this.shouldPerformWithAnimation = ImmutableRemoveWidgetsFromTemplateMethod.super.shouldPerformWithAnimation();
                shouldPerformWithAnimationBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldPerformWithAnimation;
        }

        public void shouldPerformWithAnimation(boolean shouldPerformWithAnimation) {
            this.shouldPerformWithAnimation = shouldPerformWithAnimation;
            shouldPerformWithAnimationBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<String>();
            if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
            if (shouldPerformWithAnimationBuildStage == STAGE_INITIALIZING) attributes.add("shouldPerformWithAnimation");
            return "Cannot build RemoveWidgetsFromTemplateMethod, attribute initializers form cycle " + attributes;
        }
    }

    @Override
    @JsonProperty("forced")
    public Boolean forced() {
        InitShim shim = this.initShim;
        return shim != null ? shim.forced() : this.forced;
    }

    @Override
    @JsonProperty("widgetIds")
    public List<String> widgetIds() {
        return widgetIds;
    }

    @Override
    @JsonProperty("shouldPerformWithAnimation")
    public boolean shouldPerformWithAnimation() {
        InitShim shim = this.initShim;
        return shim != null ? shim.shouldPerformWithAnimation() : this.shouldPerformWithAnimation;
    }

    public final ImmutableRemoveWidgetsFromTemplateMethod withQueue(Queue value) {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableRemoveWidgetsFromTemplateMethod(newValue, this.forced, this.widgetIds, this.shouldPerformWithAnimation);
    }

    public final ImmutableRemoveWidgetsFromTemplateMethod withForced(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableRemoveWidgetsFromTemplateMethod(this.queue, newValue, this.widgetIds, this.shouldPerformWithAnimation);
    }

    public final ImmutableRemoveWidgetsFromTemplateMethod withWidgetIds(String... elements) {
        if (elements == null) {
            if (this.widgetIds == null) return this;
            return new ImmutableRemoveWidgetsFromTemplateMethod(this.queue, this.forced, null, this.shouldPerformWithAnimation);
        }
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRemoveWidgetsFromTemplateMethod(this.queue, this.forced, newValue, this.shouldPerformWithAnimation);
    }

    public final ImmutableRemoveWidgetsFromTemplateMethod withWidgetIds(Iterable<String> elements) {
        if (this.widgetIds == elements) return this;
        List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableRemoveWidgetsFromTemplateMethod(this.queue, this.forced, newValue, this.shouldPerformWithAnimation);
    }

    public final ImmutableRemoveWidgetsFromTemplateMethod withShouldPerformWithAnimation(boolean value) {
        if (this.shouldPerformWithAnimation == value) return this;
        return new ImmutableRemoveWidgetsFromTemplateMethod(this.queue, this.forced, this.widgetIds, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRemoveWidgetsFromTemplateMethod && equalsByValue((ImmutableRemoveWidgetsFromTemplateMethod) another);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + Objects.hashCode(widgetIds);
        h += (h << 5) + Boolean.hashCode(shouldPerformWithAnimation);
        return h;
    }

    @Override
    public String toString() {
        return "RemoveWidgetsFromTemplateMethod{" + "queue=" + queue + ", forced=" + forced + ", widgetIds=" + widgetIds + ", shouldPerformWithAnimation=" + shouldPerformWithAnimation + "}";
    }

    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "RemoveWidgetsFromTemplateMethod", generator = "Immutables")
    public static final class Json extends RemoveWidgetsFromTemplateMethod {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        Boolean _forced;
        @JsonIgnore
        List<String> _widgetIds = null;
        @JsonIgnore
        boolean _shouldPerformWithAnimation;
        @JsonIgnore
        boolean shouldPerformWithAnimationIsSet;

        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty("forced")
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        @JsonProperty("widgetIds")
        public void setWidgetIds(List<String> widgetIds) {
            this._widgetIds = widgetIds;
        }

        @JsonProperty("shouldPerformWithAnimation")
        public void setShouldPerformWithAnimation(boolean shouldPerformWithAnimation) {
            this._shouldPerformWithAnimation = shouldPerformWithAnimation;
            this.shouldPerformWithAnimationIsSet = true;
        }

        @Override
        public Queue queue() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean forced() { throw new UnsupportedOperationException(); }
        @Override
        public List<String> widgetIds() { throw new UnsupportedOperationException(); }
        @Override
        public boolean shouldPerformWithAnimation() { throw new UnsupportedOperationException(); }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableRemoveWidgetsFromTemplateMethod fromJson(Json json) {
        Builder builder = ImmutableRemoveWidgetsFromTemplateMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._widgetIds != null) {
            builder.addAllWidgetIds(json._widgetIds);
        }
        if (json.shouldPerformWithAnimationIsSet) {
            builder.shouldPerformWithAnimation(json._shouldPerformWithAnimation);
        }
        return builder.build();
    }

    @Generated(from = "RemoveWidgetsFromTemplateMethod", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long OPT_BIT_SHOULD_PERFORM_WITH_ANIMATION = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private Queue queue;
        private Boolean forced;
        private List<String> widgetIds = null;
        private boolean shouldPerformWithAnimation;

        private Builder() {
        }

        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(RemoveWidgetsFromTemplateMethod instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long collection = 0;
            if (object instanceof Method) {
                Method instance = (Method) object;
                forced(instance.forced());
                queue(instance.queue());
                collection |= 0x3L;
            }
            if (object instanceof RemoveWidgetsFromTemplateMethod) {
                RemoveWidgetsFromTemplateMethod instance = (RemoveWidgetsFromTemplateMethod) object;
                if ((collection & 0x1L) == 0) {
                    forced(instance.forced());
                    collection |= 0x1L;
                }
                List<String> widgetIdsValue = instance.widgetIds();
                if (widgetIdsValue != null) {
                    addAllWidgetIds(widgetIdsValue);
                }
                if ((collection & 0x2L) == 0) {
                    queue(instance.queue());
                }
                shouldPerformWithAnimation(instance.shouldPerformWithAnimation());
            }
        }

        @JsonProperty(required = true, value = "queue")
        public final Builder queue(Queue queue) {
            this.queue = Objects.requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        @JsonProperty("forced")
        public final Builder forced(Boolean forced) {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        public final Builder addWidgetIds(String element) {
            if (this.widgetIds == null) this.widgetIds = new ArrayList<String>();
            this.widgetIds.add(Objects.requireNonNull(element, "widgetIds element"));
            return this;
        }

        public final Builder addWidgetIds(String... elements) {
            if (this.widgetIds == null) this.widgetIds = new ArrayList<String>();
            for (String element : elements) {
                this.widgetIds.add(Objects.requireNonNull(element, "widgetIds element"));
            }
            return this;
        }

        @JsonProperty("widgetIds")
        public final Builder widgetIds(Iterable<String> elements) {
            if (elements == null) {
                this.widgetIds = null;
                return this;
            }
            this.widgetIds = new ArrayList<String>();
            return addAllWidgetIds(elements);
        }

        public final Builder addAllWidgetIds(Iterable<String> elements) {
            Objects.requireNonNull(elements, "widgetIds element");
            if (this.widgetIds == null) this.widgetIds = new ArrayList<String>();
            for (String element : elements) {
                this.widgetIds.add(Objects.requireNonNull(element, "widgetIds element"));
            }
            return this;
        }

        @JsonProperty("shouldPerformWithAnimation")
        public final Builder shouldPerformWithAnimation(boolean shouldPerformWithAnimation) {
            this.shouldPerformWithAnimation = shouldPerformWithAnimation;
            optBits |= OPT_BIT_SHOULD_PERFORM_WITH_ANIMATION;
            return this;
        }

        public ImmutableRemoveWidgetsFromTemplateMethod build() {
            if (initBits != 0) throw new IllegalStateException(formatRequiredAttributesMessage());
            return new ImmutableRemoveWidgetsFromTemplateMethod(this);
        }

        private boolean shouldPerformWithAnimationIsSet() {
            return (optBits & OPT_BIT_SHOULD_PERFORM_WITH_ANIMATION) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            return "Cannot build RemoveWidgetsFromTemplateMethod, some of required attributes are not set " + attributes;
        }
    }
}
