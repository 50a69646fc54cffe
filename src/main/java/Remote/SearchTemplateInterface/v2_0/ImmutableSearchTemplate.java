package Remote.SearchTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Remote.GalleryTemplateInterface.v3_0.TabElement;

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

@Generated(from = "SearchTemplate", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSearchTemplate
    extends SearchTemplate
{
    private static final byte STAGE_INITIALIZED = 1;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;

    private final String id;
    private final SearchHeaderElement searchHeaderElement;
    private final Template createAndBindTemplate;

    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "SearchTemplate", generator = "Immutables")
    public final class InitShim {
        private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onCreated;

        private InitShim() {}

        public List<Method> onCreated() {
            if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
                onCreatedBuildStage = STAGE_INITIALIZING;
                this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableSearchTemplate.super.onCreated(), true, false));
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
                this.onBound = createUnmodifiableList(false, createSafeList(ImmutableSearchTemplate.super.onBound(), true, false));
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
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSearchTemplate.super.onViewed(), true, false));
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
                this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableSearchTemplate.super.onFirstViewed(), true, false));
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
                this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableSearchTemplate.super.onInteraction(), true, false));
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
                this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableSearchTemplate.super.onLeave(), true, false));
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
                this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableSearchTemplate.super.onBackPressed(), true, false));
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
                this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableSearchTemplate.super.onRefresh(), true, false));
                onRefreshBuildStage = STAGE_INITIALIZED;
            }
            return this.onRefresh;
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            onRefreshBuildStage = STAGE_INITIALIZED;
        }

        private byte launchModeBuildStage = STAGE_UNINITIALIZED;
        private TemplateLaunchMode launchMode;

        public TemplateLaunchMode launchMode() {
            if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (launchModeBuildStage == STAGE_UNINITIALIZED) {
                launchModeBuildStage = STAGE_INITIALIZING;
                this.launchMode = Objects.requireNonNull(ImmutableSearchTemplate.super.launchMode(), "launchMode");
                launchModeBuildStage = STAGE_INITIALIZED;
            }
            return this.launchMode;
        }

        public void launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = launchMode;
            launchModeBuildStage = STAGE_INITIALIZED;
        }

        private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
        private Long cacheSeconds;

        public Long cacheSeconds() {
            if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
                cacheSecondsBuildStage = STAGE_INITIALIZING;
                this.cacheSeconds = Objects.requireNonNull(ImmutableSearchTemplate.super.cacheSeconds(), "cacheSeconds");
                cacheSecondsBuildStage = STAGE_INITIALIZED;
            }
            return this.cacheSeconds;
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            cacheSecondsBuildStage = STAGE_INITIALIZED;
        }

        private byte filterTabsBuildStage = STAGE_UNINITIALIZED;
        private List<TabElement> filterTabs;

        public List<TabElement> filterTabs() {
            if (filterTabsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (filterTabsBuildStage == STAGE_UNINITIALIZED) {
                filterTabsBuildStage = STAGE_INITIALIZING;
                this.filterTabs = createUnmodifiableList(false, createSafeList(ImmutableSearchTemplate.super.filterTabs(), true, false));
                filterTabsBuildStage = STAGE_INITIALIZED;
            }
            return this.filterTabs;
        }

        public void filterTabs(List<TabElement> filterTabs) {
            this.filterTabs = filterTabs;
            filterTabsBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            ArrayList<String> attributes = new ArrayList<>();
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
            if (filterTabsBuildStage == STAGE_INITIALIZING) attributes.add("filterTabs");
            return "Cannot build SearchTemplate, attribute initializers form cycle " + attributes;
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
    private final List<TabElement> filterTabs;

    private ImmutableSearchTemplate(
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
            SearchHeaderElement searchHeaderElement,
            Template createAndBindTemplate,
            List<TabElement> filterTabs) {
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
        this.searchHeaderElement = searchHeaderElement;
        this.createAndBindTemplate = createAndBindTemplate;
        this.filterTabs = filterTabs;
        this.initShim = null;
    }

    private ImmutableSearchTemplate(ImmutableSearchTemplate.Builder builder) {
        this.id = builder.id;
        this.searchHeaderElement = builder.searchHeaderElement;
        this.createAndBindTemplate = builder.createAndBindTemplate;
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
        if (builder.filterTabsIsSet()) {
            initShim.filterTabs(createUnmodifiableList(true, builder.filterTabs));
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
        this.filterTabs = initShim.filterTabs();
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
            if (checkNulls) {
                Objects.requireNonNull(element, "element");
            }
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
                return createUnmodifiableList(false, new ArrayList<>(list));
            }
            if (list instanceof ArrayList<?>) {
                ((ArrayList<?>) list).trimToSize();
            }
            return Collections.unmodifiableList(list);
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
     * @return The value of the {@code searchHeaderElement} attribute
     */
    @JsonProperty(required = true, value = "searchHeaderElement")
    @Override
    public SearchHeaderElement searchHeaderElement() {
        return searchHeaderElement;
    }

    /**
     * @return The value of the {@code createAndBindTemplate} attribute
     */
    @JsonProperty("createAndBindTemplate")
    @Override
    public Template createAndBindTemplate() {
        return createAndBindTemplate;
    }

    /**
     * @return The value of the {@code filterTabs} attribute
     */
    @JsonProperty("filterTabs")
    @Override
    public List<TabElement> filterTabs() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.filterTabs()
            : this.filterTabs;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchTemplate#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchTemplate withId(String value) {
        if (Objects.equals(this.id, value)) return this;
        return new ImmutableSearchTemplate(
            value,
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
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onCreated() onCreated} attribute.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnCreated(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSearchTemplate(
            this.id,
            newValue,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onCreated() onCreated} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onCreated elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSearchTemplate(
            this.id,
            newValue,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onBound() onBound} attribute.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnBound(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            newValue,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onBound() onBound} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onBound elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            newValue,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onViewed() onViewed} attribute.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            newValue,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onViewed() onViewed} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            newValue,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onFirstViewed() onFirstViewed} attribute.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnFirstViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            newValue,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onFirstViewed() onFirstViewed} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onFirstViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            newValue,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onInteraction() onInteraction} attribute.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnInteraction(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            newValue,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onInteraction() onInteraction} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onInteraction elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            newValue,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onLeave() onLeave} attribute.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnLeave(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            newValue,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onLeave() onLeave} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onLeave elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            newValue,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onBackPressed() onBackPressed} attribute.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnBackPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            newValue,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onBackPressed() onBackPressed} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onBackPressed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnBackPressed(Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            newValue,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onRefresh() onRefresh} attribute.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnRefresh(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            newValue,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#onRefresh() onRefresh} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onRefresh elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSearchTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            newValue,
            this.launchMode,
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchTemplate#launchMode() launchMode} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for launchMode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchTemplate withLaunchMode(TemplateLaunchMode value) {
        if (this.launchMode == value) return this;
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        return new ImmutableSearchTemplate(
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
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchTemplate#cacheSeconds() cacheSeconds} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for cacheSeconds
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchTemplate withCacheSeconds(Long value) {
        if (this.cacheSeconds.equals(value)) return this;
        Long newValue = Objects.requireNonNull(value, "cacheSeconds");
        return new ImmutableSearchTemplate(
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
            this.searchHeaderElement,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchTemplate#searchHeaderElement() searchHeaderElement} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for searchHeaderElement
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchTemplate withSearchHeaderElement(SearchHeaderElement value) {
        if (this.searchHeaderElement == value) return this;
        SearchHeaderElement newValue = Objects.requireNonNull(value, "searchHeaderElement");
        return new ImmutableSearchTemplate(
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
            this.cacheSeconds,
            newValue,
            this.createAndBindTemplate,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchTemplate#createAndBindTemplate() createAndBindTemplate} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for createAndBindTemplate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchTemplate withCreateAndBindTemplate(Template value) {
        if (this.createAndBindTemplate == value) return this;
        Template newValue = value;
        return new ImmutableSearchTemplate(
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
            this.cacheSeconds,
            this.searchHeaderElement,
            newValue,
            this.filterTabs);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SearchTemplate#filterTabs() filterTabs}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withFilterTabs(TabElement... elements) {
        List<TabElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSearchTemplate(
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
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            newValue);
    }

    /**
     * Copy the current immutable object by replacing the {@link SearchTemplate#filterTabs() filterTabs} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of filterTabs elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSearchTemplate withFilterTabs(Iterable<? extends TabElement> elements) {
        if (this.filterTabs == elements) return this;
        List<TabElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSearchTemplate(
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
            this.cacheSeconds,
            this.searchHeaderElement,
            this.createAndBindTemplate,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSearchTemplate} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSearchTemplate
            && equalsByValue((ImmutableSearchTemplate) another);
    }

    private boolean equalsByValue(ImmutableSearchTemplate another) {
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
            && searchHeaderElement.equals(another.searchHeaderElement)
            && Objects.equals(createAndBindTemplate, another.createAndBindTemplate)
            && filterTabs.equals(another.filterTabs);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code searchHeaderElement}, {@code createAndBindTemplate}, {@code filterTabs}.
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
        h += (h << 5) + searchHeaderElement.hashCode();
        h += (h << 5) + Objects.hashCode(createAndBindTemplate);
        h += (h << 5) + filterTabs.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SearchTemplate} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SearchTemplate{"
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
            + ", searchHeaderElement=" + searchHeaderElement
            + ", createAndBindTemplate=" + createAndBindTemplate
            + ", filterTabs=" + filterTabs
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link SearchTemplate} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SearchTemplate instance
     */
    public static ImmutableSearchTemplate copyOf(SearchTemplate instance) {
        if (instance instanceof ImmutableSearchTemplate) {
            return (ImmutableSearchTemplate) instance;
        }
        return ImmutableSearchTemplate.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSearchTemplate ImmutableSearchTemplate}.
     * @return A new ImmutableSearchTemplate builder
     */
    public static ImmutableSearchTemplate.Builder builder() {
        return new ImmutableSearchTemplate.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSearchTemplate ImmutableSearchTemplate}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SearchTemplate", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_SEARCH_HEADER_ELEMENT = 0x1L;
        private static final long OPT_BIT_ON_CREATED = 0x1L;
        private static final long OPT_BIT_ON_BOUND = 0x2L;
        private static final long OPT_BIT_ON_VIEWED = 0x4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
        private static final long OPT_BIT_ON_INTERACTION = 0x10L;
        private static final long OPT_BIT_ON_LEAVE = 0x20L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
        private static final long OPT_BIT_ON_REFRESH = 0x80L;
        private static final long OPT_BIT_FILTER_TABS = 0x100L;
        private long initBits = 0x1L;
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
        private TemplateLaunchMode launchMode;
        private Long cacheSeconds;
        private SearchHeaderElement searchHeaderElement;
        private Template createAndBindTemplate;
        private List<TabElement> filterTabs = new ArrayList<TabElement>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@link Template} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@link SearchTemplate} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder from(SearchTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof SearchTemplate) {
                SearchTemplate instance = (SearchTemplate) object;
                addAllOnBound(instance.onBound());
                searchHeaderElement(instance.searchHeaderElement());
                addAllOnRefresh(instance.onRefresh());
                addAllOnInteraction(instance.onInteraction());
                addAllOnViewed(instance.onViewed());
                addAllOnFirstViewed(instance.onFirstViewed());
                {
                    Template createAndBindTemplateValue = instance.createAndBindTemplate();
                    if (createAndBindTemplateValue != null) {
                      createAndBindTemplate(createAndBindTemplateValue);
                    }
                }
                cacheSeconds(instance.cacheSeconds());
                launchMode(instance.launchMode());
                {
                    String idValue = instance.id();
                    if (idValue != null) {
                      id(idValue);
                    }
                }
                addAllFilterTabs(instance.filterTabs());
                addAllOnCreated(instance.onCreated());
                addAllOnLeave(instance.onLeave());
                addAllOnBackPressed(instance.onBackPressed());
                bits |= 0x7ff;
            }
            if ((bits & 0x1) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                addAllOnBound(instance.onBound());
            }
            if ((bits & 0x2) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                addAllOnRefresh(instance.onRefresh());
            }
            if ((bits & 0x20) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                cacheSeconds(instance.cacheSeconds());
            }
            if ((bits & 0x40) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                launchMode(instance.launchMode());
            }
            if ((bits & 0x4) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                addAllOnInteraction(instance.onInteraction());
            }
            if ((bits & 0x8) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                addAllOnViewed(instance.onViewed());
            }
            if ((bits & 0x80) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                {
                    String idValue = instance.id();
                    if (idValue != null) {
                      id(idValue);
                    }
                }
            }
            if ((bits & 0x10) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                addAllOnFirstViewed(instance.onFirstViewed());
            }
            if ((bits & 0x100) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                addAllOnCreated(instance.onCreated());
            }
            if ((bits & 0x200) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                addAllOnLeave(instance.onLeave());
            }
            if ((bits & 0x400) == 0L && object instanceof Template) {
                Template instance = (Template) object;
                addAllOnBackPressed(instance.onBackPressed());
            }
        }

        /**
         * Initializes the value for the {@link SearchTemplate#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final ImmutableSearchTemplate.Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Adds one element to {@link SearchTemplate#onCreated() onCreated} list.
         * @param element A onCreated element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnCreated(Method element) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Adds elements to {@link SearchTemplate#onCreated() onCreated} list.
         * @param elements An array of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnCreated(Method... elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SearchTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onCreated")
        public final ImmutableSearchTemplate.Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return addAllOnCreated(elements);
        }

        /**
         * Adds elements to {@link SearchTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Adds one element to {@link SearchTemplate#onBound() onBound} list.
         * @param element A onBound element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnBound(Method element) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Adds elements to {@link SearchTemplate#onBound() onBound} list.
         * @param elements An array of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnBound(Method... elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SearchTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBound")
        public final ImmutableSearchTemplate.Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return addAllOnBound(elements);
        }

        /**
         * Adds elements to {@link SearchTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Adds one element to {@link SearchTemplate#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link SearchTemplate#onViewed() onViewed} list.
         * @param elements An array of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SearchTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final ImmutableSearchTemplate.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link SearchTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds one element to {@link SearchTemplate#onFirstViewed() onFirstViewed} list.
         * @param element A onFirstViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnFirstViewed(Method element) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link SearchTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An array of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnFirstViewed(Method... elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SearchTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onFirstViewed")
        public final ImmutableSearchTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return addAllOnFirstViewed(elements);
        }

        /**
         * Adds elements to {@link SearchTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Adds one element to {@link SearchTemplate#onInteraction() onInteraction} list.
         * @param element A onInteraction element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnInteraction(Method element) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Adds elements to {@link SearchTemplate#onInteraction() onInteraction} list.
         * @param elements An array of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnInteraction(Method... elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SearchTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onInteraction")
        public final ImmutableSearchTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return addAllOnInteraction(elements);
        }

        /**
         * Adds elements to {@link SearchTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Adds one element to {@link SearchTemplate#onLeave() onLeave} list.
         * @param element A onLeave element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnLeave(Method element) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Adds elements to {@link SearchTemplate#onLeave() onLeave} list.
         * @param elements An array of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnLeave(Method... elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SearchTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onLeave")
        public final ImmutableSearchTemplate.Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return addAllOnLeave(elements);
        }

        /**
         * Adds elements to {@link SearchTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Adds one element to {@link SearchTemplate#onBackPressed() onBackPressed} list.
         * @param element A onBackPressed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnBackPressed(Method element) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Adds elements to {@link SearchTemplate#onBackPressed() onBackPressed} list.
         * @param elements An array of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnBackPressed(Method... elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SearchTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBackPressed")
        public final ImmutableSearchTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return addAllOnBackPressed(elements);
        }

        /**
         * Adds elements to {@link SearchTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Adds one element to {@link SearchTemplate#onRefresh() onRefresh} list.
         * @param element A onRefresh element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnRefresh(Method element) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Adds elements to {@link SearchTemplate#onRefresh() onRefresh} list.
         * @param elements An array of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addOnRefresh(Method... elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SearchTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRefresh")
        public final ImmutableSearchTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return addAllOnRefresh(elements);
        }

        /**
         * Adds elements to {@link SearchTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Initializes the value for the {@link SearchTemplate#launchMode() launchMode} attribute.
         * @param launchMode The value for launchMode 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("launchMode")
        public final ImmutableSearchTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        /**
         * Initializes the value for the {@link SearchTemplate#cacheSeconds() cacheSeconds} attribute.
         * @param cacheSeconds The value for cacheSeconds 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("cacheSeconds")
        public final ImmutableSearchTemplate.Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        /**
         * Initializes the value for the {@link SearchTemplate#searchHeaderElement() searchHeaderElement} attribute.
         * @param searchHeaderElement The value for searchHeaderElement 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "searchHeaderElement")
        public final ImmutableSearchTemplate.Builder searchHeaderElement(SearchHeaderElement searchHeaderElement) {
            this.searchHeaderElement = Objects.requireNonNull(searchHeaderElement, "searchHeaderElement");
            initBits &= ~INIT_BIT_SEARCH_HEADER_ELEMENT;
            return this;
        }

        /**
         * Initializes the value for the {@link SearchTemplate#createAndBindTemplate() createAndBindTemplate} attribute.
         * @param createAndBindTemplate The value for createAndBindTemplate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("createAndBindTemplate")
        public final ImmutableSearchTemplate.Builder createAndBindTemplate(Template createAndBindTemplate) {
            this.createAndBindTemplate = createAndBindTemplate;
            return this;
        }

        /**
         * Adds one element to {@link SearchTemplate#filterTabs() filterTabs} list.
         * @param element A filterTabs element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addFilterTabs(TabElement element) {
            this.filterTabs.add(Objects.requireNonNull(element, "filterTabs element"));
            optBits |= OPT_BIT_FILTER_TABS;
            return this;
        }

        /**
         * Adds elements to {@link SearchTemplate#filterTabs() filterTabs} list.
         * @param elements An array of filterTabs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addFilterTabs(TabElement... elements) {
            for (TabElement element : elements) {
                this.filterTabs.add(Objects.requireNonNull(element, "filterTabs element"));
            }
            optBits |= OPT_BIT_FILTER_TABS;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SearchTemplate#filterTabs() filterTabs} list.
         * @param elements An iterable of filterTabs elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("filterTabs")
        public final ImmutableSearchTemplate.Builder filterTabs(Iterable<? extends TabElement> elements) {
            this.filterTabs.clear();
            return addAllFilterTabs(elements);
        }

        /**
         * Adds elements to {@link SearchTemplate#filterTabs() filterTabs} list.
         * @param elements An iterable of filterTabs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableSearchTemplate.Builder addAllFilterTabs(Iterable<? extends TabElement> elements) {
            for (TabElement element : elements) {
                this.filterTabs.add(Objects.requireNonNull(element, "filterTabs element"));
            }
            optBits |= OPT_BIT_FILTER_TABS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSearchTemplate ImmutableSearchTemplate}.
         * @return An immutable instance of SearchTemplate
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSearchTemplate build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSearchTemplate(this);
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

        private boolean filterTabsIsSet() {
            return (optBits & OPT_BIT_FILTER_TABS) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_SEARCH_HEADER_ELEMENT) != 0) attributes.add("searchHeaderElement");
            return "Cannot build SearchTemplate, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Holder that Jackson fills from the JSON representation before it is turned into an immutable instance.
     */
    @Generated(from = "SearchTemplate", generator = "Immutables")
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    public static final class Json extends SearchTemplate {
        @JsonIgnore
        String _id;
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
        SearchHeaderElement _searchHeaderElement;
        @JsonIgnore
        Template _createAndBindTemplate;
        @JsonIgnore
        List<TabElement> _filterTabs = Collections.emptyList();
        @JsonIgnore
        boolean filterTabsIsSet;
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
        @JsonProperty("launchMode")
        public void setLaunchMode(TemplateLaunchMode launchMode) {
            this._launchMode = launchMode;
        }
        @JsonProperty("cacheSeconds")
        public void setCacheSeconds(Long cacheSeconds) {
            this._cacheSeconds = cacheSeconds;
        }
        @JsonProperty(required = true, value = "searchHeaderElement")
        public void setSearchHeaderElement(SearchHeaderElement searchHeaderElement) {
            this._searchHeaderElement = searchHeaderElement;
        }
        @JsonProperty("createAndBindTemplate")
        public void setCreateAndBindTemplate(Template createAndBindTemplate) {
            this._createAndBindTemplate = createAndBindTemplate;
        }
        @JsonProperty("filterTabs")
        public void setFilterTabs(List<TabElement> filterTabs) {
            this.filterTabsIsSet = filterTabs != null;
            this._filterTabs = filterTabs;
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
        public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
        @Override
        public Long cacheSeconds() { throw new UnsupportedOperationException(); }
        @Override
        public SearchHeaderElement searchHeaderElement() { throw new UnsupportedOperationException(); }
        @Override
        public Template createAndBindTemplate() { throw new UnsupportedOperationException(); }
        @Override
        public List<TabElement> filterTabs() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableSearchTemplate fromJson(Json json) {
        ImmutableSearchTemplate.Builder builder = ImmutableSearchTemplate.builder();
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
        if (json._searchHeaderElement != null) {
            builder.searchHeaderElement(json._searchHeaderElement);
        }
        if (json._createAndBindTemplate != null) {
            builder.createAndBindTemplate(json._createAndBindTemplate);
        }
        if (json.filterTabsIsSet) {
            builder.addAllFilterTabs(json._filterTabs);
        }
        return builder.build();
    }
}
