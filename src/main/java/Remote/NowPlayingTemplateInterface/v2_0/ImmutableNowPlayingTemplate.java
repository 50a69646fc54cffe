package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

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

@Generated(from = "NowPlayingTemplate", generator = "Immutables")
public final class ImmutableNowPlayingTemplate
    extends NowPlayingTemplate
{
    private final String id;
    private final NowPlayingDiscoverySectionElement discoverySection;
    private final List<Method> onCreated;
    private final List<Method> onBound;
    private final List<Method> onViewed;
    private final List<Method> onFirstViewed;
    private final List<Method> onInteraction;
    private final List<Method> onLeave;
    private final List<Method> onBackPressed;
    private final List<Method> onRefresh;
    private final Long cacheSeconds;
    private final TemplateLaunchMode launchMode;

    private ImmutableNowPlayingTemplate(Builder builder) {
        this.initShim = new InitShim();
        this.id = builder.id;
        this.discoverySection = builder.discoverySection;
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
        if (builder.cacheSeconds != null) {
            initShim.cacheSeconds(builder.cacheSeconds);
        }
        if (builder.launchMode != null) {
            initShim.launchMode(builder.launchMode);
        }
        this.onCreated = initShim.onCreated();
        this.onBound = initShim.onBound();
        this.onViewed = initShim.onViewed();
        this.onFirstViewed = initShim.onFirstViewed();
        this.onInteraction = initShim.onInteraction();
        this.onLeave = initShim.onLeave();
        this.onBackPressed = initShim.onBackPressed();
        this.onRefresh = initShim.onRefresh();
        this.cacheSeconds = initShim.cacheSeconds();
        this.launchMode = initShim.launchMode();
        this.initShim = null;
    }

    private ImmutableNowPlayingTemplate(
        String id,
        List<Method> onCreated,
        List<Method> onBound,
        List<Method> onViewed,
        List<Method> onFirstViewed,
        List<Method> onInteraction,
        List<Method> onLeave,
        List<Method> onBackPressed,
        List<Method> onRefresh,
        Long cacheSeconds,
        TemplateLaunchMode launchMode,
        NowPlayingDiscoverySectionElement discoverySection) {
        this.id = id;
        this.onCreated = onCreated;
        this.onBound = onBound;
        this.onViewed = onViewed;
        this.onFirstViewed = onFirstViewed;
        this.onInteraction = onInteraction;
        this.onLeave = onLeave;
        this.onBackPressed = onBackPressed;
        this.onRefresh = onRefresh;
        this.cacheSeconds = cacheSeconds;
        this.launchMode = launchMode;
        this.discoverySection = discoverySection;
        this.initShim = null;
    }

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim;

    @Generated(from = "NowPlayingTemplate", generator = "Immutables")
    public final class InitShim {
        private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onCreated;

        public List<Method> onCreated() {
            if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
                onCreatedBuildStage = STAGE_INITIALIZING;
                this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingTemplate.super.onCreated(), true, false));
                onCreatedBuildStage = STAGE_INITIALIZED;
            }
            return this.onCreated;
        }

        public void onCreated(List<Method> onCreated) {
            this.onCreated = onCreated;
            onCreatedBuildStage = STAGE_INITIALIZED;
        }

        private byte onBoundBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onBound;

        public List<Method> onBound() {
            if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onBoundBuildStage == STAGE_UNINITIALIZED) {
                onBoundBuildStage = STAGE_INITIALIZING;
                this.onBound = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingTemplate.super.onBound(), true, false));
                onBoundBuildStage = STAGE_INITIALIZED;
            }
            return this.onBound;
        }

        public void onBound(List<Method> onBound) {
            this.onBound = onBound;
            onBoundBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewed;

        public List<Method> onViewed() {
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingTemplate.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onFirstViewed;

        public List<Method> onFirstViewed() {
            if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
                onFirstViewedBuildStage = STAGE_INITIALIZING;
                this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingTemplate.super.onFirstViewed(), true, false));
                onFirstViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onFirstViewed;
        }

        public void onFirstViewed(List<Method> onFirstViewed) {
            this.onFirstViewed = onFirstViewed;
            onFirstViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onInteraction;

        public List<Method> onInteraction() {
            if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
                onInteractionBuildStage = STAGE_INITIALIZING;
                this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingTemplate.super.onInteraction(), true, false));
                onInteractionBuildStage = STAGE_INITIALIZED;
            }
            return this.onInteraction;
        }

        public void onInteraction(List<Method> onInteraction) {
            this.onInteraction = onInteraction;
            onInteractionBuildStage = STAGE_INITIALIZED;
        }

        private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onLeave;

        public List<Method> onLeave() {
            if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
                onLeaveBuildStage = STAGE_INITIALIZING;
                this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingTemplate.super.onLeave(), true, false));
                onLeaveBuildStage = STAGE_INITIALIZED;
            }
            return this.onLeave;
        }

        public void onLeave(List<Method> onLeave) {
            this.onLeave = onLeave;
            onLeaveBuildStage = STAGE_INITIALIZED;
        }

        private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onBackPressed;

        public List<Method> onBackPressed() {
            if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
                onBackPressedBuildStage = STAGE_INITIALIZING;
                this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingTemplate.super.onBackPressed(), true, false));
                onBackPressedBuildStage = STAGE_INITIALIZED;
            }
            return this.onBackPressed;
        }

        public void onBackPressed(List<Method> onBackPressed) {
            this.onBackPressed = onBackPressed;
            onBackPressedBuildStage = STAGE_INITIALIZED;
        }

        private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onRefresh;

        public List<Method> onRefresh() {
            if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
                onRefreshBuildStage = STAGE_INITIALIZING;
                this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingTemplate.super.onRefresh(), true, false));
                onRefreshBuildStage = STAGE_INITIALIZED;
            }
            return this.onRefresh;
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            onRefreshBuildStage = STAGE_INITIALIZED;
        }

        private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
        private Long cacheSeconds;

        public Long cacheSeconds() {
            if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
                cacheSecondsBuildStage = STAGE_INITIALIZING;
                this.cacheSeconds = Objects.requireNonNull(ImmutableNowPlayingTemplate.super.cacheSeconds(), "cacheSeconds");
                cacheSecondsBuildStage = STAGE_INITIALIZED;
            }
            return this.cacheSeconds;
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            cacheSecondsBuildStage = STAGE_INITIALIZED;
        }

        private byte launchModeBuildStage = STAGE_UNINITIALIZED;
        private TemplateLaunchMode launchMode;

        public TemplateLaunchMode launchMode() {
            if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (launchModeBuildStage == STAGE_UNINITIALIZED) {
                launchModeBuildStage = STAGE_INITIALIZING;
                this.launchMode = Objects.requireNonNull(ImmutableNowPlayingTemplate.super.launchMode(), "launchMode");
                launchModeBuildStage = STAGE_INITIALIZED;
            }
            return this.launchMode;
        }

        public void launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = launchMode;
            launchModeBuildStage = STAGE_INITIALIZED;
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
            if (cacheSecondsBuildStage == STAGE_INITIALIZING) attributes.add("cacheSeconds");
            if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
            return "Cannot build NowPlayingTemplate, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @JsonProperty("id")
    @Override
    public String id() {
        return id;
    }

    /**
     * @return The value of the {@code onCreated} attribute
     */
    @JsonProperty("onCreated")
    @Override
    public List<Method> onCreated() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onCreated()
                : this.onCreated;
    }

    /**
     * @return The value of the {@code onBound} attribute
     */
    @JsonProperty("onBound")
    @Override
    public List<Method> onBound() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onBound()
                : this.onBound;
    }

    /**
     * @return The value of the {@code onViewed} attribute
     */
    @JsonProperty("onViewed")
    @Override
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onViewed()
                : this.onViewed;
    }

    /**
     * @return The value of the {@code onFirstViewed} attribute
     */
    @JsonProperty("onFirstViewed")
    @Override
    public List<Method> onFirstViewed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onFirstViewed()
                : this.onFirstViewed;
    }

    /**
     * @return The value of the {@code onInteraction} attribute
     */
    @JsonProperty("onInteraction")
    @Override
    public List<Method> onInteraction() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onInteraction()
                : this.onInteraction;
    }

    /**
     * @return The value of the {@code onLeave} attribute
     */
    @JsonProperty("onLeave")
    @Override
    public List<Method> onLeave() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onLeave()
                : this.onLeave;
    }

    /**
     * @return The value of the {@code onBackPressed} attribute
     */
    @JsonProperty("onBackPressed")
    @Override
    public List<Method> onBackPressed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onBackPressed()
                : this.onBackPressed;
    }

    /**
     * @return The value of the {@code onRefresh} attribute
     */
    @JsonProperty("onRefresh")
    @Override
    public List<Method> onRefresh() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onRefresh()
                : this.onRefresh;
    }

    /**
     * @return The value of the {@code cacheSeconds} attribute
     */
    @JsonProperty("cacheSeconds")
    @Override
    public Long cacheSeconds() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.cacheSeconds()
                : this.cacheSeconds;
    }

    /**
     * @return The value of the {@code launchMode} attribute
     */
    @JsonProperty("launchMode")
    @Override
    public TemplateLaunchMode launchMode() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.launchMode()
                : this.launchMode;
    }

    /**
     * @return The value of the {@code discoverySection} attribute
     */
    @JsonProperty("discoverySection")
    @Override
    public NowPlayingDiscoverySectionElement discoverySection() {
        return discoverySection;
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link NowPlayingTemplate#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNowPlayingTemplate withId(String value) {
        if (Objects.equals(this.id, value)) return this;
        return new ImmutableNowPlayingTemplate(
            value,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onCreated() onCreated}.
     * This instance is read-only and without any changes.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnCreated(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            newValue,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onCreated() onCreated}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onCreated elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            newValue,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onBound() onBound}.
     * This instance is read-only and without any changes.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnBound(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            newValue,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onBound() onBound}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onBound elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            newValue,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onViewed() onViewed}.
     * This instance is read-only and without any changes.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            newValue,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onViewed() onViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            newValue,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onFirstViewed() onFirstViewed}.
     * This instance is read-only and without any changes.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnFirstViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            newValue,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onFirstViewed() onFirstViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onFirstViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            newValue,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onInteraction() onInteraction}.
     * This instance is read-only and without any changes.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnInteraction(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            newValue,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onInteraction() onInteraction}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onInteraction elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            newValue,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onLeave() onLeave}.
     * This instance is read-only and without any changes.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnLeave(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            newValue,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onLeave() onLeave}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onLeave elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            newValue,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onBackPressed() onBackPressed}.
     * This instance is read-only and without any changes.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnBackPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            newValue,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onBackPressed() onBackPressed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onBackPressed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnBackPressed(Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            newValue,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onRefresh() onRefresh}.
     * This instance is read-only and without any changes.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnRefresh(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            newValue,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link NowPlayingTemplate#onRefresh() onRefresh}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onRefresh elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            newValue,
            this.cacheSeconds,
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link NowPlayingTemplate#cacheSeconds() cacheSeconds} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for cacheSeconds
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNowPlayingTemplate withCacheSeconds(Long value) {
        Long newValue = Objects.requireNonNull(value, "cacheSeconds");
        if (this.cacheSeconds.equals(newValue)) return this;
        return new ImmutableNowPlayingTemplate(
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
            this.launchMode,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link NowPlayingTemplate#launchMode() launchMode} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for launchMode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNowPlayingTemplate withLaunchMode(TemplateLaunchMode value) {
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        if (this.launchMode == newValue) return this;
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            newValue,
            this.discoverySection);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link NowPlayingTemplate#discoverySection() discoverySection} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for discoverySection
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNowPlayingTemplate withDiscoverySection(NowPlayingDiscoverySectionElement value) {
        NowPlayingDiscoverySectionElement newValue = value;
        if (this.discoverySection == newValue) return this;
        return new ImmutableNowPlayingTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.cacheSeconds,
            this.launchMode,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableNowPlayingTemplate} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableNowPlayingTemplate
            && equalsByValue((ImmutableNowPlayingTemplate) another);
    }

    private boolean equalsByValue(ImmutableNowPlayingTemplate another) {
        return Objects.equals(id, another.id)
            && onCreated.equals(another.onCreated)
            && onBound.equals(another.onBound)
            && onViewed.equals(another.onViewed)
            && onFirstViewed.equals(another.onFirstViewed)
            && onInteraction.equals(another.onInteraction)
            && onLeave.equals(another.onLeave)
            && onBackPressed.equals(another.onBackPressed)
            && onRefresh.equals(another.onRefresh)
            && cacheSeconds.equals(another.cacheSeconds)
            && launchMode.equals(another.launchMode)
            && Objects.equals(discoverySection, another.discoverySection);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code cacheSeconds}, {@code launchMode}, {@code discoverySection}.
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
        h += (h << 5) + cacheSeconds.hashCode();
        h += (h << 5) + launchMode.hashCode();
        h += (h << 5) + Objects.hashCode(discoverySection);
        return h;
    }

    /**
     * Prints the immutable value {@code NowPlayingTemplate} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "NowPlayingTemplate{"
            + "id=" + id
            + ", onCreated=" + onCreated
            + ", onBound=" + onBound
            + ", onViewed=" + onViewed
            + ", onFirstViewed=" + onFirstViewed
            + ", onInteraction=" + onInteraction
            + ", onLeave=" + onLeave
            + ", onBackPressed=" + onBackPressed
            + ", onRefresh=" + onRefresh
            + ", cacheSeconds=" + cacheSeconds
            + ", launchMode=" + launchMode
            + ", discoverySection=" + discoverySection
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE) @JsonDeserialize @Generated(from = "NowPlayingTemplate", generator = "Immutables")
    @Deprecated
    public static final class Json extends NowPlayingTemplate {
        @JsonIgnore
        String _id;
        @JsonIgnore
        boolean onCreatedIsSet;
        @JsonIgnore
        List<Method> _onCreated = Collections.emptyList();
        @JsonIgnore
        boolean onBoundIsSet;
        @JsonIgnore
        List<Method> _onBound = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        boolean onFirstViewedIsSet;
        @JsonIgnore
        List<Method> _onFirstViewed = Collections.emptyList();
        @JsonIgnore
        boolean onInteractionIsSet;
        @JsonIgnore
        List<Method> _onInteraction = Collections.emptyList();
        @JsonIgnore
        boolean onLeaveIsSet;
        @JsonIgnore
        List<Method> _onLeave = Collections.emptyList();
        @JsonIgnore
        boolean onBackPressedIsSet;
        @JsonIgnore
        List<Method> _onBackPressed = Collections.emptyList();
        @JsonIgnore
        boolean onRefreshIsSet;
        @JsonIgnore
        List<Method> _onRefresh = Collections.emptyList();
        @JsonIgnore
        Long _cacheSeconds;
        @JsonIgnore
        TemplateLaunchMode _launchMode;
        @JsonIgnore
        NowPlayingDiscoverySectionElement _discoverySection;

        public Json() {
        }

        @JsonProperty("id")
        public void setId(String id) {
            this._id = id;
        }

        @JsonProperty("onCreated")
        public void setOnCreated(List<Method> onCreated) {
            this.onCreatedIsSet = onCreated != null;
            this._onCreated = onCreated;
        }

        @JsonProperty("onBound")
        public void setOnBound(List<Method> onBound) {
            this.onBoundIsSet = onBound != null;
            this._onBound = onBound;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this.onViewedIsSet = onViewed != null;
            this._onViewed = onViewed;
        }

        @JsonProperty("onFirstViewed")
        public void setOnFirstViewed(List<Method> onFirstViewed) {
            this.onFirstViewedIsSet = onFirstViewed != null;
            this._onFirstViewed = onFirstViewed;
        }

        @JsonProperty("onInteraction")
        public void setOnInteraction(List<Method> onInteraction) {
            this.onInteractionIsSet = onInteraction != null;
            this._onInteraction = onInteraction;
        }

        @JsonProperty("onLeave")
        public void setOnLeave(List<Method> onLeave) {
            this.onLeaveIsSet = onLeave != null;
            this._onLeave = onLeave;
        }

        @JsonProperty("onBackPressed")
        public void setOnBackPressed(List<Method> onBackPressed) {
            this.onBackPressedIsSet = onBackPressed != null;
            this._onBackPressed = onBackPressed;
        }

        @JsonProperty("onRefresh")
        public void setOnRefresh(List<Method> onRefresh) {
            this.onRefreshIsSet = onRefresh != null;
            this._onRefresh = onRefresh;
        }

        @JsonProperty("cacheSeconds")
        public void setCacheSeconds(Long cacheSeconds) {
            this._cacheSeconds = cacheSeconds;
        }

        @JsonProperty("launchMode")
        public void setLaunchMode(TemplateLaunchMode launchMode) {
            this._launchMode = launchMode;
        }

        @JsonProperty("discoverySection")
        public void setDiscoverySection(NowPlayingDiscoverySectionElement discoverySection) {
            this._discoverySection = discoverySection;
        }

        @Override
        public String id() { throw new UnsupportedOperationException(); }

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
        public Long cacheSeconds() { throw new UnsupportedOperationException(); }

        @Override
        public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }

        @Override
        public NowPlayingDiscoverySectionElement discoverySection() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableNowPlayingTemplate fromJson(Json json) {
        ImmutableNowPlayingTemplate.Builder builder = ImmutableNowPlayingTemplate.builder();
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
        if (json._cacheSeconds != null) {
            builder.cacheSeconds(json._cacheSeconds);
        }
        if (json._launchMode != null) {
            builder.launchMode(json._launchMode);
        }
        if (json._discoverySection != null) {
            builder.discoverySection(json._discoverySection);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link NowPlayingTemplate} value, or returns it as is if it already is immutable.
     * @param instance The instance to copy
     * @return A copied immutable NowPlayingTemplate instance
     */
    public static ImmutableNowPlayingTemplate copyOf(NowPlayingTemplate instance) {
        if (instance instanceof ImmutableNowPlayingTemplate) {
            return (ImmutableNowPlayingTemplate) instance;
        }
        return ImmutableNowPlayingTemplate.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableNowPlayingTemplate ImmutableNowPlayingTemplate}.
     * @return A new ImmutableNowPlayingTemplate builder
     */
    public static ImmutableNowPlayingTemplate.Builder builder() {
        return new ImmutableNowPlayingTemplate.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableNowPlayingTemplate ImmutableNowPlayingTemplate}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "NowPlayingTemplate", generator = "Immutables")
    public static final class Builder {
        private static final long OPT_BIT_ON_CREATED = 0x1L;
        private static final long OPT_BIT_ON_BOUND = 0x2L;
        private static final long OPT_BIT_ON_VIEWED = 0x4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
        private static final long OPT_BIT_ON_INTERACTION = 0x10L;
        private static final long OPT_BIT_ON_LEAVE = 0x20L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
        private static final long OPT_BIT_ON_REFRESH = 0x80L;
        private long optBits;

        private String id;
        private List<Method> onCreated = new ArrayList<Method>();
        private List<Method> onBound = new ArrayList<Method>();
        private List<Method> onViewed = new ArrayList<Method>();
        private List<Method> onFirstViewed = new ArrayList<Method>();
        private List<Method> onInteraction = new ArrayList<Method>();
        private List<Method> onLeave = new ArrayList<Method>();
        private List<Method> onBackPressed = new ArrayList<Method>();
        private List<Method> onRefresh = new ArrayList<Method>();
        private Long cacheSeconds;
        private TemplateLaunchMode launchMode;
        private NowPlayingDiscoverySectionElement discoverySection;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Template} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code NowPlayingTemplate} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder from(NowPlayingTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof Template) {
                Template instance = (Template) object;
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
                addAllOnFirstViewed(instance.onFirstViewed());
                addAllOnCreated(instance.onCreated());
                addAllOnLeave(instance.onLeave());
                addAllOnBackPressed(instance.onBackPressed());
                bits |= 0x7ffL;
            }
            if (object instanceof NowPlayingTemplate) {
                NowPlayingTemplate instance = (NowPlayingTemplate) object;
                if ((bits & 0x1L) == 0) {
                    addAllOnBound(instance.onBound());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    addAllOnRefresh(instance.onRefresh());
                    bits |= 0x2L;
                }
                NowPlayingDiscoverySectionElement discoverySectionValue = instance.discoverySection();
                if (discoverySectionValue != null) {
                    discoverySection(discoverySectionValue);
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
         * Initializes the value for the {@link NowPlayingTemplate#id() id} attribute.
         * @param id The value for id (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final ImmutableNowPlayingTemplate.Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Adds one element to {@link NowPlayingTemplate#onCreated() onCreated} list.
         * @param element A onCreated element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnCreated(Method element) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onCreated() onCreated} list.
         * @param elements An array of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnCreated(Method... elements) {
            for (Method element : elements) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link NowPlayingTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onCreated")
        public final ImmutableNowPlayingTemplate.Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return addAllOnCreated(elements);
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Adds one element to {@link NowPlayingTemplate#onBound() onBound} list.
         * @param element A onBound element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnBound(Method element) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onBound() onBound} list.
         * @param elements An array of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnBound(Method... elements) {
            for (Method element : elements) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link NowPlayingTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBound")
        public final ImmutableNowPlayingTemplate.Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return addAllOnBound(elements);
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Adds one element to {@link NowPlayingTemplate#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onViewed() onViewed} list.
         * @param elements An array of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link NowPlayingTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final ImmutableNowPlayingTemplate.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds one element to {@link NowPlayingTemplate#onFirstViewed() onFirstViewed} list.
         * @param element A onFirstViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnFirstViewed(Method element) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An array of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnFirstViewed(Method... elements) {
            for (Method element : elements) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link NowPlayingTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onFirstViewed")
        public final ImmutableNowPlayingTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return addAllOnFirstViewed(elements);
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Adds one element to {@link NowPlayingTemplate#onInteraction() onInteraction} list.
         * @param element A onInteraction element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnInteraction(Method element) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onInteraction() onInteraction} list.
         * @param elements An array of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnInteraction(Method... elements) {
            for (Method element : elements) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link NowPlayingTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onInteraction")
        public final ImmutableNowPlayingTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return addAllOnInteraction(elements);
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Adds one element to {@link NowPlayingTemplate#onLeave() onLeave} list.
         * @param element A onLeave element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnLeave(Method element) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onLeave() onLeave} list.
         * @param elements An array of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnLeave(Method... elements) {
            for (Method element : elements) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link NowPlayingTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onLeave")
        public final ImmutableNowPlayingTemplate.Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return addAllOnLeave(elements);
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Adds one element to {@link NowPlayingTemplate#onBackPressed() onBackPressed} list.
         * @param element A onBackPressed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnBackPressed(Method element) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onBackPressed() onBackPressed} list.
         * @param elements An array of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnBackPressed(Method... elements) {
            for (Method element : elements) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link NowPlayingTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBackPressed")
        public final ImmutableNowPlayingTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return addAllOnBackPressed(elements);
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Adds one element to {@link NowPlayingTemplate#onRefresh() onRefresh} list.
         * @param element A onRefresh element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnRefresh(Method element) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onRefresh() onRefresh} list.
         * @param elements An array of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addOnRefresh(Method... elements) {
            for (Method element : elements) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link NowPlayingTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRefresh")
        public final ImmutableNowPlayingTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return addAllOnRefresh(elements);
        }

        /**
         * Adds elements to {@link NowPlayingTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableNowPlayingTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Initializes the value for the {@link NowPlayingTemplate#cacheSeconds() cacheSeconds} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NowPlayingTemplate#cacheSeconds() cacheSeconds}.</em>
         * @param cacheSeconds The value for cacheSeconds 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("cacheSeconds")
        public final ImmutableNowPlayingTemplate.Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        /**
         * Initializes the value for the {@link NowPlayingTemplate#launchMode() launchMode} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NowPlayingTemplate#launchMode() launchMode}.</em>
         * @param launchMode The value for launchMode 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("launchMode")
        public final ImmutableNowPlayingTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        /**
         * Initializes the optional value {@link NowPlayingTemplate#discoverySection() discoverySection} to discoverySection.
         * @param discoverySection The value for discoverySection
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("discoverySection")
        public final ImmutableNowPlayingTemplate.Builder discoverySection(NowPlayingDiscoverySectionElement discoverySection) {
            this.discoverySection = discoverySection;
            return this;
        }

        /**
         * Builds a new {@link ImmutableNowPlayingTemplate ImmutableNowPlayingTemplate}.
         * @return An immutable instance of NowPlayingTemplate
         * @throws IllegalStateException if attribute initializers form a cycle
         */
        public ImmutableNowPlayingTemplate build() {
            return new ImmutableNowPlayingTemplate(this);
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
    }

    // Copies the elements into a new list, optionally rejecting or skipping null elements.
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

    // Wraps the list as unmodifiable; with clone set, the elements are copied first.
    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch (list.size()) {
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
}
