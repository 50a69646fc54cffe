package Touch.WidgetsTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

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

/**
 * Immutable implementation of {@link WidgetsTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableWidgetsTemplate.builder()}.
 */
@Generated(from = "WidgetsTemplate", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableWidgetsTemplate extends WidgetsTemplate {

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    @SuppressWarnings("Immutable")
    @Generated(from = "WidgetsTemplate", generator = "Immutables")
    public final class InitShim {
        private Long cacheSeconds;
        private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;

        private InitShim() {
        }

        public Long cacheSeconds() {
            if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
                cacheSecondsBuildStage = STAGE_INITIALIZING;
                this.cacheSeconds = Objects.requireNonNull(ImmutableWidgetsTemplate.super.cacheSeconds(), "cacheSeconds");
                cacheSecondsBuildStage = STAGE_INITIALIZED;
            }
            return this.cacheSeconds;
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            cacheSecondsBuildStage = STAGE_INITIALIZED;
        }

        private TemplateLaunchMode launchMode;
        private byte launchModeBuildStage = STAGE_UNINITIALIZED;

        public TemplateLaunchMode launchMode() {
            if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (launchModeBuildStage == STAGE_UNINITIALIZED) {
                launchModeBuildStage = STAGE_INITIALIZING;
                this.launchMode = Objects.requireNonNull(ImmutableWidgetsTemplate.super.launchMode(), "launchMode");
                launchModeBuildStage = STAGE_INITIALIZED;
            }
            return this.launchMode;
        }

        public void launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = launchMode;
            launchModeBuildStage = STAGE_INITIALIZED;
        }

        private List<Method> onBackPressed;
        private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;

        public List<Method> onBackPressed() {
            if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
                onBackPressedBuildStage = STAGE_INITIALIZING;
                this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableWidgetsTemplate.super.onBackPressed(), true, false));
                onBackPressedBuildStage = STAGE_INITIALIZED;
            }
            return this.onBackPressed;
        }

        public void onBackPressed(List<Method> onBackPressed) {
            this.onBackPressed = onBackPressed;
            onBackPressedBuildStage = STAGE_INITIALIZED;
        }

        private List<Method> onBound;
        private byte onBoundBuildStage = STAGE_UNINITIALIZED;

        public List<Method> onBound() {
            if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onBoundBuildStage == STAGE_UNINITIALIZED) {
                onBoundBuildStage = STAGE_INITIALIZING;
                this.onBound = createUnmodifiableList(false, createSafeList(ImmutableWidgetsTemplate.super.onBound(), true, false));
                onBoundBuildStage = STAGE_INITIALIZED;
            }
            return this.onBound;
        }

        public void onBound(List<Method> onBound) {
            this.onBound = onBound;
            onBoundBuildStage = STAGE_INITIALIZED;
        }

        private List<Method> onCreated;
        private byte onCreatedBuildStage = STAGE_UNINITIALIZED;

        public List<Method> onCreated() {
            if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
                onCreatedBuildStage = STAGE_INITIALIZING;
                this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableWidgetsTemplate.super.onCreated(), true, false));
                onCreatedBuildStage = STAGE_INITIALIZED;
            }
            return this.onCreated;
        }

        public void onCreated(List<Method> onCreated) {
            this.onCreated = onCreated;
            onCreatedBuildStage = STAGE_INITIALIZED;
        }

        private List<Method> onFirstViewed;
        private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;

        public List<Method> onFirstViewed() {
            if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
                onFirstViewedBuildStage = STAGE_INITIALIZING;
                this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableWidgetsTemplate.super.onFirstViewed(), true, false));
                onFirstViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onFirstViewed;
        }

        public void onFirstViewed(List<Method> onFirstViewed) {
            this.onFirstViewed = onFirstViewed;
            onFirstViewedBuildStage = STAGE_INITIALIZED;
        }

        private List<Method> onInteraction;
        private byte onInteractionBuildStage = STAGE_UNINITIALIZED;

        public List<Method> onInteraction() {
            if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
                onInteractionBuildStage = STAGE_INITIALIZING;
                this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableWidgetsTemplate.super.onInteraction(), true, false));
                onInteractionBuildStage = STAGE_INITIALIZED;
            }
            return this.onInteraction;
        }

        public void onInteraction(List<Method> onInteraction) {
            this.onInteraction = onInteraction;
            onInteractionBuildStage = STAGE_INITIALIZED;
        }

        private List<Method> onLeave;
        private byte onLeaveBuildStage = STAGE_UNINITIALIZED;

        public List<Method> onLeave() {
            if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
                onLeaveBuildStage = STAGE_INITIALIZING;
                this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableWidgetsTemplate.super.onLeave(), true, false));
                onLeaveBuildStage = STAGE_INITIALIZED;
            }
            return this.onLeave;
        }

        public void onLeave(List<Method> onLeave) {
            this.onLeave = onLeave;
            onLeaveBuildStage = STAGE_INITIALIZED;
        }

        private List<Method> onRefresh;
        private byte onRefreshBuildStage = STAGE_UNINITIALIZED;

        public List<Method> onRefresh() {
            if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
                onRefreshBuildStage = STAGE_INITIALIZING;
                this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableWidgetsTemplate.super.onRefresh(), true, false));
                onRefreshBuildStage = STAGE_INITIALIZED;
            }
            return this.onRefresh;
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            onRefreshBuildStage = STAGE_INITIALIZED;
        }

        private List<Method> onViewed;
        private byte onViewedBuildStage = STAGE_UNINITIALIZED;

        public List<Method> onViewed() {
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableWidgetsTemplate.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private List<WidgetElement> widgets;
        private byte widgetsBuildStage = STAGE_UNINITIALIZED;

        public List<WidgetElement> widgets() {
            if (widgetsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (widgetsBuildStage == STAGE_UNINITIALIZED) {
                widgetsBuildStage = STAGE_INITIALIZING;
                this.widgets = createUnmodifiableList(false, createSafeList(ImmutableWidgetsTemplate.super.widgets(), true, false));
                widgetsBuildStage = STAGE_INITIALIZED;
            }
            return this.widgets;
        }

        public void widgets(List<WidgetElement> widgets) {
            this.widgets = widgets;
            widgetsBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (onCreatedBuildStage == STAGE_INITIALIZING) attributes.add("onCreated");
            if (onBoundBuildStage == STAGE_INITIALIZING) attributes.add("onBound");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            if (onFirstViewedBuildStage == STAGE_INITIALIZING) attributes.add("onFirstViewed");
            if (onInteractionBuildStage == STAGE_INITIALIZING) attributes.add("onInteraction");
            if (onLeaveBuildStage == STAGE_INITIALIZING) attributes.add("onLeave");
            if (onBackPressedBuildStage == STAGE_INITIALIZING) attributes.add("onBackPressed");
            if (onRefreshBuildStage == STAGE_INITIALIZING) attributes.add("onRefresh");
            if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
            if (cacheSecondsBuildStage == STAGE_INITIALIZING) attributes.add("cacheSeconds");
            if (widgetsBuildStage == STAGE_INITIALIZING) attributes.add("widgets");
            return "Cannot build WidgetsTemplate, attribute initializers form cycle " + attributes;
        }
    }

    private final List<Method> onCreated;
    private final List<Method> onBound;
    private final List<Method> onViewed;
    private final List<Method> onFirstViewed;
    private final List<Method> onInteraction;
    private final List<Method> onLeave;
    private final List<Method> onBackPressed;
    private final List<Method> onRefresh;
    private final TemplateLaunchMode launchMode;
    private final Long cacheSeconds;
    private final List<WidgetElement> widgets;
    private final String id;

    private ImmutableWidgetsTemplate(
            String id,
            List<Method> onCreated,
            List<Method> onBound,
            List<Method> onViewed,
            List<Method> onFirstViewed,
            List<Method> onInteraction,
            List<Method> onLeave,
            List<Method> onBackPressed,
            List<Method> onRefresh,
            TemplateLaunchMode launchMode,
            Long cacheSeconds,
            List<WidgetElement> widgets) {
        this.id = id;
        this.onCreated = onCreated;
        this.onBound = onBound;
        this.onViewed = onViewed;
        this.onFirstViewed = onFirstViewed;
        this.onInteraction = onInteraction;
        this.onLeave = onLeave;
        this.onBackPressed = onBackPressed;
        this.onRefresh = onRefresh;
        this.launchMode = launchMode;
        this.cacheSeconds = cacheSeconds;
        this.widgets = widgets;
        this.initShim = null;
    }

    private ImmutableWidgetsTemplate(ImmutableWidgetsTemplate.Builder builder) {
        this.id = builder.id;
        if (builder.onCreatedIsSet()) {
            initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
        }
        if (builder.onBoundIsSet()) {
            initShim.onBound(createUnmodifiableList(true, builder.onBound));
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.onFirstViewedIsSet()) {
            initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
        }
        if (builder.onInteractionIsSet()) {
            initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
        }
        if (builder.onLeaveIsSet()) {
            initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
        }
        if (builder.onBackPressedIsSet()) {
            initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
        }
        if (builder.onRefreshIsSet()) {
            initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
        }
        if (builder.launchMode != null) {
            initShim.launchMode(builder.launchMode);
        }
        if (builder.cacheSeconds != null) {
            initShim.cacheSeconds(builder.cacheSeconds);
        }
        if (builder.widgetsIsSet()) {
            initShim.widgets(createUnmodifiableList(true, builder.widgets));
        }
        this.onCreated = initShim.onCreated();
        this.onBound = initShim.onBound();
        this.onViewed = initShim.onViewed();
        this.onFirstViewed = initShim.onFirstViewed();
        this.onInteraction = initShim.onInteraction();
        this.onLeave = initShim.onLeave();
        this.onBackPressed = initShim.onBackPressed();
        this.onRefresh = initShim.onRefresh();
        this.launchMode = initShim.launchMode();
        this.cacheSeconds = initShim.cacheSeconds();
        this.widgets = initShim.widgets();
        this.initShim = null;
    }

    /**
     * @return The value of the {@code onCreated} attribute
     */
    @Override
    @JsonProperty("onCreated")
    public List<Method> onCreated() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onCreated() : this.onCreated;
    }

    /**
     * @return The value of the {@code onBound} attribute
     */
    @Override
    @JsonProperty("onBound")
    public List<Method> onBound() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onBound() : this.onBound;
    }

    /**
     * @return The value of the {@code onViewed} attribute
     */
    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    /**
     * @return The value of the {@code onFirstViewed} attribute
     */
    @Override
    @JsonProperty("onFirstViewed")
    public List<Method> onFirstViewed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onFirstViewed() : this.onFirstViewed;
    }

    /**
     * @return The value of the {@code onInteraction} attribute
     */
    @Override
    @JsonProperty("onInteraction")
    public List<Method> onInteraction() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onInteraction() : this.onInteraction;
    }

    /**
     * @return The value of the {@code onLeave} attribute
     */
    @Override
    @JsonProperty("onLeave")
    public List<Method> onLeave() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onLeave() : this.onLeave;
    }

    /**
     * @return The value of the {@code onBackPressed} attribute
     */
    @Override
    @JsonProperty("onBackPressed")
    public List<Method> onBackPressed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onBackPressed() : this.onBackPressed;
    }

    /**
     * @return The value of the {@code onRefresh} attribute
     */
    @Override
    @JsonProperty("onRefresh")
    public List<Method> onRefresh() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onRefresh() : this.onRefresh;
    }

    /**
     * @return The value of the {@code launchMode} attribute
     */
    @Override
    @JsonProperty("launchMode")
    public TemplateLaunchMode launchMode() {
        InitShim shim = this.initShim;
        return shim != null ? shim.launchMode() : this.launchMode;
    }

    /**
     * @return The value of the {@code cacheSeconds} attribute
     */
    @Override
    @JsonProperty("cacheSeconds")
    public Long cacheSeconds() {
        InitShim shim = this.initShim;
        return shim != null ? shim.cacheSeconds() : this.cacheSeconds;
    }

    /**
     * @return The value of the {@code widgets} attribute
     */
    @Override
    @JsonProperty("widgets")
    public List<WidgetElement> widgets() {
        InitShim shim = this.initShim;
        return shim != null ? shim.widgets() : this.widgets;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    @JsonProperty("id")
    public String id() {
        return id;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onBackPressed() onBackPressed} attribute.
     *
     * @param elements The elements to set to onBackPressed
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnBackPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onBackPressed() onBackPressed} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onBackPressed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnBackPressed(Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onBound() onBound} attribute.
     *
     * @param elements The elements to set to onBound
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnBound(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onBound() onBound} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onBound elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onCreated() onCreated} attribute.
     *
     * @param elements The elements to set to onCreated
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnCreated(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableWidgetsTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onCreated() onCreated} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onCreated elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableWidgetsTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onViewed() onViewed} attribute.
     *
     * @param elements The elements to set to onViewed
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onViewed() onViewed} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onFirstViewed() onFirstViewed} attribute.
     *
     * @param elements The elements to set to onFirstViewed
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnFirstViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onFirstViewed() onFirstViewed} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onFirstViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onInteraction() onInteraction} attribute.
     *
     * @param elements The elements to set to onInteraction
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnInteraction(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onInteraction() onInteraction} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onInteraction elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onLeave() onLeave} attribute.
     *
     * @param elements The elements to set to onLeave
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnLeave(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onLeave() onLeave} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onLeave elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onRefresh() onRefresh} attribute.
     *
     * @param elements The elements to set to onRefresh
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnRefresh(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#onRefresh() onRefresh} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onRefresh elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#launchMode() launchMode} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for launchMode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableWidgetsTemplate withLaunchMode(TemplateLaunchMode value) {
        if (this.launchMode == value) return this;
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        return new ImmutableWidgetsTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                newValue,
                this.cacheSeconds,
                this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#cacheSeconds() cacheSeconds} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for cacheSeconds
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableWidgetsTemplate withCacheSeconds(Long value) {
        if (this.cacheSeconds.equals(value)) return this;
        Long newValue = Objects.requireNonNull(value, "cacheSeconds");
        return new ImmutableWidgetsTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                newValue,
                this.widgets);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#widgets() widgets} attribute.
     *
     * @param elements The elements to set to widgets
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withWidgets(WidgetElement... elements) {
        List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#widgets() widgets} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of widgets elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableWidgetsTemplate withWidgets(Iterable<? extends WidgetElement> elements) {
        if (this.widgets == elements) return this;
        List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableWidgetsTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WidgetsTemplate#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableWidgetsTemplate withId(String value) {
        String newValue = value;
        if (Objects.equals(this.id, newValue)) return this;
        return new ImmutableWidgetsTemplate(
                newValue,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                this.cacheSeconds,
                this.widgets);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableWidgetsTemplate} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableWidgetsTemplate
                && equalsByValue((ImmutableWidgetsTemplate) another);
    }

    private boolean equalsByValue(ImmutableWidgetsTemplate another) {
        return Objects.equals(id, another.id)
                && onCreated.equals(another.onCreated)
                && onBound.equals(another.onBound)
                && onViewed.equals(another.onViewed)
                && onFirstViewed.equals(another.onFirstViewed)
                && onInteraction.equals(another.onInteraction)
                && onLeave.equals(another.onLeave)
                && onBackPressed.equals(another.onBackPressed)
                && onRefresh.equals(another.onRefresh)
                && launchMode.equals(another.launchMode)
                && cacheSeconds.equals(another.cacheSeconds)
                && widgets.equals(another.widgets);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code widgets}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(id);
        h += (h << 5) + onCreated.hashCode();
        h += (h << 5) + onBound.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + onFirstViewed.hashCode();
        h += (h << 5) + onInteraction.hashCode();
        h += (h << 5) + onLeave.hashCode();
        h += (h << 5) + onBackPressed.hashCode();
        h += (h << 5) + onRefresh.hashCode();
        h += (h << 5) + launchMode.hashCode();
        h += (h << 5) + cacheSeconds.hashCode();
        h += (h << 5) + widgets.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code WidgetsTemplate} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "WidgetsTemplate{"
                + "id=" + id
                + ", onCreated=" + onCreated
                + ", onBound=" + onBound
                + ", onViewed=" + onViewed
                + ", onFirstViewed=" + onFirstViewed
                + ", onInteraction=" + onInteraction
                + ", onLeave=" + onLeave
                + ", onBackPressed=" + onBackPressed
                + ", onRefresh=" + onRefresh
                + ", launchMode=" + launchMode
                + ", cacheSeconds=" + cacheSeconds
                + ", widgets=" + widgets
                + "}";
    }

    /**
     * Returns a {@code WidgetsTemplate.Builder} for creating instances of {@code WidgetsTemplate}.
     *
     * @return A new WidgetsTemplate builder
     */
    public static ImmutableWidgetsTemplate.Builder builder() {
        return new ImmutableWidgetsTemplate.Builder();
    }

    /**
     * Creates an immutable copy of a {@link WidgetsTemplate} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable WidgetsTemplate instance
     */
    public static ImmutableWidgetsTemplate copyOf(WidgetsTemplate instance) {
        if (instance instanceof ImmutableWidgetsTemplate) {
            return (ImmutableWidgetsTemplate) instance;
        }
        return ImmutableWidgetsTemplate.builder()
                .from(instance)
                .build();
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
            if (!skipNulls || element != null) {
                if (checkNulls) Objects.requireNonNull(element, "element");
                list.add(element);
            }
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
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "WidgetsTemplate", generator = "Immutables")
    public static final class Json extends WidgetsTemplate {
        @JsonIgnore
        List<Method> _onCreated = Collections.emptyList();
        @JsonIgnore
        boolean onCreatedIsSet;
        @JsonIgnore
        List<Method> _onBound = Collections.emptyList();
        @JsonIgnore
        boolean onBoundIsSet;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        List<Method> _onFirstViewed = Collections.emptyList();
        @JsonIgnore
        boolean onFirstViewedIsSet;
        @JsonIgnore
        List<Method> _onInteraction = Collections.emptyList();
        @JsonIgnore
        boolean onInteractionIsSet;
        @JsonIgnore
        List<Method> _onLeave = Collections.emptyList();
        @JsonIgnore
        boolean onLeaveIsSet;
        @JsonIgnore
        List<Method> _onBackPressed = Collections.emptyList();
        @JsonIgnore
        boolean onBackPressedIsSet;
        @JsonIgnore
        List<Method> _onRefresh = Collections.emptyList();
        @JsonIgnore
        boolean onRefreshIsSet;
        @JsonIgnore
        TemplateLaunchMode _launchMode;
        @JsonIgnore
        Long _cacheSeconds;
        @JsonIgnore
        List<WidgetElement> _widgets = Collections.emptyList();
        @JsonIgnore
        boolean widgetsIsSet;
        @JsonIgnore
        String _id;
        @JsonProperty("onCreated")
        public void setOnCreated(List<Method> onCreated) {
            this._onCreated = onCreated;
            this.onCreatedIsSet = onCreated != null;
        }
        @JsonProperty("onBound")
        public void setOnBound(List<Method> onBound) {
            this._onBound = onBound;
            this.onBoundIsSet = onBound != null;
        }
        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }
        @JsonProperty("onFirstViewed")
        public void setOnFirstViewed(List<Method> onFirstViewed) {
            this._onFirstViewed = onFirstViewed;
            this.onFirstViewedIsSet = onFirstViewed != null;
        }
        @JsonProperty("onInteraction")
        public void setOnInteraction(List<Method> onInteraction) {
            this._onInteraction = onInteraction;
            this.onInteractionIsSet = onInteraction != null;
        }
        @JsonProperty("onLeave")
        public void setOnLeave(List<Method> onLeave) {
            this._onLeave = onLeave;
            this.onLeaveIsSet = onLeave != null;
        }
        @JsonProperty("onBackPressed")
        public void setOnBackPressed(List<Method> onBackPressed) {
            this._onBackPressed = onBackPressed;
            this.onBackPressedIsSet = onBackPressed != null;
        }
        @JsonProperty("onRefresh")
        public void setOnRefresh(List<Method> onRefresh) {
            this._onRefresh = onRefresh;
            this.onRefreshIsSet = onRefresh != null;
        }
        @JsonProperty("launchMode")
        public void setLaunchMode(TemplateLaunchMode launchMode) {
            this._launchMode = launchMode;
        }
        @JsonProperty("cacheSeconds")
        public void setCacheSeconds(Long cacheSeconds) {
            this._cacheSeconds = cacheSeconds;
        }
        @JsonProperty("widgets")
        public void setWidgets(List<WidgetElement> widgets) {
            this._widgets = widgets;
            this.widgetsIsSet = widgets != null;
        }
        @JsonProperty("id")
        public void setId(String id) {
            this._id = id;
        }
        @Override
        public List<Method> onCreated() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onBound() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onLeave() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
        @Override
        public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
        @Override
        public Long cacheSeconds() { throw new UnsupportedOperationException(); }
        @Override
        public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
        @Override
        public String id() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableWidgetsTemplate fromJson(Json json) {
        ImmutableWidgetsTemplate.Builder builder = ImmutableWidgetsTemplate.builder();
        if (json._id != null) {
            builder.id(json._id);
        }
        if (json.onCreatedIsSet) {
            builder.addAllOnCreated(json._onCreated);
        }
        if (json.onBoundIsSet) {
            builder.addAllOnBound(json._onBound);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json.onFirstViewedIsSet) {
            builder.addAllOnFirstViewed(json._onFirstViewed);
        }
        if (json.onInteractionIsSet) {
            builder.addAllOnInteraction(json._onInteraction);
        }
        if (json.onLeaveIsSet) {
            builder.addAllOnLeave(json._onLeave);
        }
        if (json.onBackPressedIsSet) {
            builder.addAllOnBackPressed(json._onBackPressed);
        }
        if (json.onRefreshIsSet) {
            builder.addAllOnRefresh(json._onRefresh);
        }
        if (json._launchMode != null) {
            builder.launchMode(json._launchMode);
        }
        if (json._cacheSeconds != null) {
            builder.cacheSeconds(json._cacheSeconds);
        }
        if (json.widgetsIsSet) {
            builder.addAllWidgets(json._widgets);
        }
        return builder.build();
    }

    /**
     * Builds instances of type {@link ImmutableWidgetsTemplate ImmutableWidgetsTemplate}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "WidgetsTemplate", generator = "Immutables")
    public static final class Builder {
        private static final long OPT_BIT_ON_CREATED = 0x1L;
        private static final long OPT_BIT_ON_BOUND = 0x2L;
        private static final long OPT_BIT_ON_VIEWED = 0x4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
        private static final long OPT_BIT_ON_INTERACTION = 0x10L;
        private static final long OPT_BIT_ON_LEAVE = 0x20L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
        private static final long OPT_BIT_ON_REFRESH = 0x80L;
        private static final long OPT_BIT_WIDGETS = 0x100L;
        private long optBits;

        private List<Method> onCreated = new ArrayList<Method>();
        private List<Method> onBound = new ArrayList<Method>();
        private List<Method> onViewed = new ArrayList<Method>();
        private List<Method> onFirstViewed = new ArrayList<Method>();
        private List<Method> onInteraction = new ArrayList<Method>();
        private List<Method> onLeave = new ArrayList<Method>();
        private List<Method> onBackPressed = new ArrayList<Method>();
        private List<Method> onRefresh = new ArrayList<Method>();
        private TemplateLaunchMode launchMode;
        private Long cacheSeconds;
        private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
        private String id;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Template} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code WidgetsTemplate} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(WidgetsTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof WidgetsTemplate) {
                WidgetsTemplate instance = (WidgetsTemplate) object;
                addAllOnBound(instance.onBound());
                addAllOnRefresh(instance.onRefresh());
                cacheSeconds(instance.cacheSeconds());
                launchMode(instance.launchMode());
                addAllOnInteraction(instance.onInteraction());
                addAllOnViewed(instance.onViewed());
                String idValue = instance.id();
                if (idValue != null) {
                    id(idValue);
                }
                addAllWidgets(instance.widgets());
                addAllOnFirstViewed(instance.onFirstViewed());
                addAllOnCreated(instance.onCreated());
                addAllOnLeave(instance.onLeave());
                addAllOnBackPressed(instance.onBackPressed());
                bits |= 0x7ffL;
            }
            if (object instanceof Template) {
                Template instance = (Template) object;
                if ((bits & 0x1L) == 0) {
                    addAllOnBound(instance.onBound());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    addAllOnRefresh(instance.onRefresh());
                    bits |= 0x2L;
                }
                if ((bits & 0x20L) == 0) {
                    cacheSeconds(instance.cacheSeconds());
                    bits |= 0x20L;
                }
                if ((bits & 0x40L) == 0) {
                    launchMode(instance.launchMode());
                    bits |= 0x40L;
                }
                if ((bits & 0x4L) == 0) {
                    addAllOnInteraction(instance.onInteraction());
                    bits |= 0x4L;
                }
                if ((bits & 0x8L) == 0) {
                    addAllOnViewed(instance.onViewed());
                    bits |= 0x8L;
                }
                if ((bits & 0x80L) == 0) {
                    String idValue = instance.id();
                    if (idValue != null) {
                        id(idValue);
                    }
                    bits |= 0x80L;
                }
                if ((bits & 0x10L) == 0) {
                    addAllOnFirstViewed(instance.onFirstViewed());
                    bits |= 0x10L;
                }
                if ((bits & 0x100L) == 0) {
                    addAllOnCreated(instance.onCreated());
                    bits |= 0x100L;
                }
                if ((bits & 0x200L) == 0) {
                    addAllOnLeave(instance.onLeave());
                    bits |= 0x200L;
                }
                if ((bits & 0x400L) == 0) {
                    addAllOnBackPressed(instance.onBackPressed());
                }
            }
        }

        /**
         * Initializes the list for {@link WidgetsTemplate#onBackPressed() onBackPressed} attribute.
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBackPressed")
        public final Builder onBackPressed(Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return addAllOnBackPressed(elements);
        }

        /**
         * Adds an element to {@link WidgetsTemplate#onBackPressed() onBackPressed} list.
         * @param element A onBackPressed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBackPressed(Method element) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onBackPressed() onBackPressed} list.
         * @param elements An array of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBackPressed(Method... elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Initializes the list for {@link WidgetsTemplate#onBound() onBound} attribute.
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBound")
        public final Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return addAllOnBound(elements);
        }

        /**
         * Adds an element to {@link WidgetsTemplate#onBound() onBound} list.
         * @param element A onBound element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBound(Method element) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onBound() onBound} list.
         * @param elements An array of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBound(Method... elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnBound(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Initializes the list for {@link WidgetsTemplate#onCreated() onCreated} attribute.
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onCreated")
        public final Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return addAllOnCreated(elements);
        }

        /**
         * Adds an element to {@link WidgetsTemplate#onCreated() onCreated} list.
         * @param element A onCreated element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnCreated(Method element) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onCreated() onCreated} list.
         * @param elements An array of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnCreated(Method... elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Initializes the list for {@link WidgetsTemplate#onViewed() onViewed} attribute.
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds an element to {@link WidgetsTemplate#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onViewed() onViewed} list.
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
         * Adds elements to {@link WidgetsTemplate#onViewed() onViewed} list.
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
         * Initializes the list for {@link WidgetsTemplate#onFirstViewed() onFirstViewed} attribute.
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onFirstViewed")
        public final Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return addAllOnFirstViewed(elements);
        }

        /**
         * Adds an element to {@link WidgetsTemplate#onFirstViewed() onFirstViewed} list.
         * @param element A onFirstViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFirstViewed(Method element) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An array of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFirstViewed(Method... elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Initializes the list for {@link WidgetsTemplate#onInteraction() onInteraction} attribute.
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onInteraction")
        public final Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return addAllOnInteraction(elements);
        }

        /**
         * Adds an element to {@link WidgetsTemplate#onInteraction() onInteraction} list.
         * @param element A onInteraction element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInteraction(Method element) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onInteraction() onInteraction} list.
         * @param elements An array of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInteraction(Method... elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Initializes the list for {@link WidgetsTemplate#onLeave() onLeave} attribute.
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onLeave")
        public final Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return addAllOnLeave(elements);
        }

        /**
         * Adds an element to {@link WidgetsTemplate#onLeave() onLeave} list.
         * @param element A onLeave element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnLeave(Method element) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onLeave() onLeave} list.
         * @param elements An array of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnLeave(Method... elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Initializes the list for {@link WidgetsTemplate#onRefresh() onRefresh} attribute.
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRefresh")
        public final Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return addAllOnRefresh(elements);
        }

        /**
         * Adds an element to {@link WidgetsTemplate#onRefresh() onRefresh} list.
         * @param element A onRefresh element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRefresh(Method element) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onRefresh() onRefresh} list.
         * @param elements An array of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRefresh(Method... elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Initializes the value for the {@link WidgetsTemplate#launchMode() launchMode} attribute.
         * @param launchMode The value for launchMode
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("launchMode")
        public final Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        /**
         * Initializes the value for the {@link WidgetsTemplate#cacheSeconds() cacheSeconds} attribute.
         * @param cacheSeconds The value for cacheSeconds
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("cacheSeconds")
        public final Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        /**
         * Initializes the list for {@link WidgetsTemplate#widgets() widgets} attribute.
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("widgets")
        public final Builder widgets(Iterable<? extends WidgetElement> elements) {
            this.widgets.clear();
            return addAllWidgets(elements);
        }

        /**
         * Adds an element to {@link WidgetsTemplate#widgets() widgets} list.
         * @param element A widgets element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addWidgets(WidgetElement element) {
            this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            optBits |= OPT_BIT_WIDGETS;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#widgets() widgets} list.
         * @param elements An array of widgets elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addWidgets(WidgetElement... elements) {
            for (WidgetElement element : elements) {
                this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            }
            optBits |= OPT_BIT_WIDGETS;
            return this;
        }

        /**
         * Adds elements to {@link WidgetsTemplate#widgets() widgets} list.
         * @param elements An iterable of widgets elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
            for (WidgetElement element : elements) {
                this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            }
            optBits |= OPT_BIT_WIDGETS;
            return this;
        }

        /**
         * Initializes the value for the {@link WidgetsTemplate#id() id} attribute.
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Builds a new {@link ImmutableWidgetsTemplate ImmutableWidgetsTemplate}.
         * @return An immutable instance of WidgetsTemplate
         * @throws java.lang.IllegalStateException if attribute initializers form a cycle
         */
        public ImmutableWidgetsTemplate build() {
            return new ImmutableWidgetsTemplate(this);
        }

        private boolean onCreatedIsSet() {
            return (optBits & OPT_BIT_ON_CREATED) != 0;
        }

        private boolean onBoundIsSet() {
            return (optBits & OPT_BIT_ON_BOUND) != 0;
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean onFirstViewedIsSet() {
            return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
        }

        private boolean onInteractionIsSet() {
            return (optBits & OPT_BIT_ON_INTERACTION) != 0;
        }

        private boolean onLeaveIsSet() {
            return (optBits & OPT_BIT_ON_LEAVE) != 0;
        }

        private boolean onBackPressedIsSet() {
            return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
        }

        private boolean onRefreshIsSet() {
            return (optBits & OPT_BIT_ON_REFRESH) != 0;
        }

        private boolean widgetsIsSet() {
            return (optBits & OPT_BIT_WIDGETS) != 0;
        }
    }

}
