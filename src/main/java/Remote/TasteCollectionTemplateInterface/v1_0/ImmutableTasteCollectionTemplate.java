package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Remote.SearchTemplateInterface.v2_0.SearchHeaderElement;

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

@Generated(from = "TasteCollectionTemplate", generator = "Immutables")
public final class ImmutableTasteCollectionTemplate
        extends TasteCollectionTemplate {
    private static final byte STAGE_UNINITIALIZED = 0x0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 0x1;
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "TasteCollectionTemplate", generator = "Immutables")
    public final class InitShim {
        private Long cacheSeconds;
        private TemplateLaunchMode launchMode;
        private List<Method> onArtistToggled;
        private List<Method> onBackPressed;
        private List<Method> onBound;
        private List<Method> onCreated;
        private List<Method> onFirstViewed;
        private List<Method> onInteraction;
        private List<Method> onLeave;
        private List<Method> onRefresh;
        private List<Method> onSearchOpened;
        private List<Method> onSelectedArtistsPanelFocused;
        private List<Method> onViewed;
        private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
        private byte onBoundBuildStage = STAGE_UNINITIALIZED;
        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
        private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
        private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
        private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
        private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
        private byte launchModeBuildStage = STAGE_UNINITIALIZED;
        private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
        private byte onArtistToggledBuildStage = STAGE_UNINITIALIZED;
        private byte onSearchOpenedBuildStage = STAGE_UNINITIALIZED;
        private byte onSelectedArtistsPanelFocusedBuildStage = STAGE_UNINITIALIZED;

        private InitShim() {
        }

        public Long cacheSeconds() {
            if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
                cacheSecondsBuildStage = STAGE_INITIALIZING;
                Long cacheSecondsInitialize = ImmutableTasteCollectionTemplate.super.cacheSeconds();
                this.cacheSeconds = Objects.requireNonNull(cacheSecondsInitialize, "cacheSeconds");
                cacheSecondsBuildStage = STAGE_INITIALIZED;
            }
            return this.cacheSeconds;
        }

        public TemplateLaunchMode launchMode() {
            if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (launchModeBuildStage == STAGE_UNINITIALIZED) {
                launchModeBuildStage = STAGE_INITIALIZING;
                TemplateLaunchMode launchModeInitialize = ImmutableTasteCollectionTemplate.super.launchMode();
                this.launchMode = Objects.requireNonNull(launchModeInitialize, "launchMode");
                launchModeBuildStage = STAGE_INITIALIZED;
            }
            return this.launchMode;
        }

        public List<Method> onArtistToggled() {
            if (onArtistToggledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onArtistToggledBuildStage == STAGE_UNINITIALIZED) {
                onArtistToggledBuildStage = STAGE_INITIALIZING;
                this.onArtistToggled = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onArtistToggled(), true, false));
                onArtistToggledBuildStage = STAGE_INITIALIZED;
            }
            return this.onArtistToggled;
        }

        public List<Method> onBackPressed() {
            if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
                onBackPressedBuildStage = STAGE_INITIALIZING;
                this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onBackPressed(), true, false));
                onBackPressedBuildStage = STAGE_INITIALIZED;
            }
            return this.onBackPressed;
        }

        public List<Method> onBound() {
            if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onBoundBuildStage == STAGE_UNINITIALIZED) {
                onBoundBuildStage = STAGE_INITIALIZING;
                this.onBound = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onBound(), true, false));
                onBoundBuildStage = STAGE_INITIALIZED;
            }
            return this.onBound;
        }

        public List<Method> onCreated() {
            if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
                onCreatedBuildStage = STAGE_INITIALIZING;
                this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onCreated(), true, false));
                onCreatedBuildStage = STAGE_INITIALIZED;
            }
            return this.onCreated;
        }

        public List<Method> onFirstViewed() {
            if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
                onFirstViewedBuildStage = STAGE_INITIALIZING;
                this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onFirstViewed(), true, false));
                onFirstViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onFirstViewed;
        }

        public List<Method> onInteraction() {
            if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
                onInteractionBuildStage = STAGE_INITIALIZING;
                this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onInteraction(), true, false));
                onInteractionBuildStage = STAGE_INITIALIZED;
            }
            return this.onInteraction;
        }

        public List<Method> onLeave() {
            if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
                onLeaveBuildStage = STAGE_INITIALIZING;
                this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onLeave(), true, false));
                onLeaveBuildStage = STAGE_INITIALIZED;
            }
            return this.onLeave;
        }

        public List<Method> onRefresh() {
            if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
                onRefreshBuildStage = STAGE_INITIALIZING;
                this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onRefresh(), true, false));
                onRefreshBuildStage = STAGE_INITIALIZED;
            }
            return this.onRefresh;
        }

        public List<Method> onSearchOpened() {
            if (onSearchOpenedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onSearchOpenedBuildStage == STAGE_UNINITIALIZED) {
                onSearchOpenedBuildStage = STAGE_INITIALIZING;
                this.onSearchOpened = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onSearchOpened(), true, false));
                onSearchOpenedBuildStage = STAGE_INITIALIZED;
            }
            return this.onSearchOpened;
        }

        public List<Method> onSelectedArtistsPanelFocused() {
            if (onSelectedArtistsPanelFocusedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onSelectedArtistsPanelFocusedBuildStage == STAGE_UNINITIALIZED) {
                onSelectedArtistsPanelFocusedBuildStage = STAGE_INITIALIZING;
                this.onSelectedArtistsPanelFocused = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onSelectedArtistsPanelFocused(), true, false));
                onSelectedArtistsPanelFocusedBuildStage = STAGE_INITIALIZED;
            }
            return this.onSelectedArtistsPanelFocused;
        }

        public List<Method> onViewed() {
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableTasteCollectionTemplate.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            cacheSecondsBuildStage = STAGE_INITIALIZED;
        }

        public void launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = launchMode;
            launchModeBuildStage = STAGE_INITIALIZED;
        }

        public void onArtistToggled(List<Method> onArtistToggled) {
            this.onArtistToggled = onArtistToggled;
            onArtistToggledBuildStage = STAGE_INITIALIZED;
        }

        public void onBackPressed(List<Method> onBackPressed) {
            this.onBackPressed = onBackPressed;
            onBackPressedBuildStage = STAGE_INITIALIZED;
        }

        public void onBound(List<Method> onBound) {
            this.onBound = onBound;
            onBoundBuildStage = STAGE_INITIALIZED;
        }

        public void onCreated(List<Method> onCreated) {
            this.onCreated = onCreated;
            onCreatedBuildStage = STAGE_INITIALIZED;
        }

        public void onFirstViewed(List<Method> onFirstViewed) {
            this.onFirstViewed = onFirstViewed;
            onFirstViewedBuildStage = STAGE_INITIALIZED;
        }

        public void onInteraction(List<Method> onInteraction) {
            this.onInteraction = onInteraction;
            onInteractionBuildStage = STAGE_INITIALIZED;
        }

        public void onLeave(List<Method> onLeave) {
            this.onLeave = onLeave;
            onLeaveBuildStage = STAGE_INITIALIZED;
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            onRefreshBuildStage = STAGE_INITIALIZED;
        }

        public void onSearchOpened(List<Method> onSearchOpened) {
            this.onSearchOpened = onSearchOpened;
            onSearchOpenedBuildStage = STAGE_INITIALIZED;
        }

        public void onSelectedArtistsPanelFocused(List<Method> onSelectedArtistsPanelFocused) {
            this.onSelectedArtistsPanelFocused = onSelectedArtistsPanelFocused;
            onSelectedArtistsPanelFocusedBuildStage = STAGE_INITIALIZED;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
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
            if (onArtistToggledBuildStage == STAGE_INITIALIZING) attributes.add("onArtistToggled");
            if (onSearchOpenedBuildStage == STAGE_INITIALIZING) attributes.add("onSearchOpened");
            if (onSelectedArtistsPanelFocusedBuildStage == STAGE_INITIALIZING) attributes.add("onSelectedArtistsPanelFocused");
            return "Cannot build TasteCollectionTemplate, attribute initializers form cycle " + attributes;
        }
    }

    private final String id;
    private final String title;
    private final String subtitle;
    private final List<TasteCollectionGenreElement> genres;
    private final List<TasteCollectionArtistElement> preFollowedArtists;
    private final Integer minSelections;
    private final String selectionsRemainingSingular;
    private final String selectionsRemainingFew;
    private final String selectorTitle;
    private final TasteCollectionButtonElement doneButton;
    private final SearchHeaderElement searchHeader;
    private final String backAltText;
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
    private final List<Method> onArtistToggled;
    private final List<Method> onSearchOpened;
    private final List<Method> onSelectedArtistsPanelFocused;

    private ImmutableTasteCollectionTemplate(ImmutableTasteCollectionTemplate.Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.genres = createUnmodifiableList(true, builder.genres);
        this.preFollowedArtists = createUnmodifiableList(true, builder.preFollowedArtists);
        this.minSelections = builder.minSelections;
        this.selectionsRemainingSingular = builder.selectionsRemainingSingular;
        this.selectionsRemainingFew = builder.selectionsRemainingFew;
        this.selectorTitle = builder.selectorTitle;
        this.doneButton = builder.doneButton;
        this.searchHeader = builder.searchHeader;
        this.backAltText = builder.backAltText;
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
        if (builder.onArtistToggledIsSet()) {
            initShim.onArtistToggled(createUnmodifiableList(true, builder.onArtistToggled));
        }
        if (builder.onSearchOpenedIsSet()) {
            initShim.onSearchOpened(createUnmodifiableList(true, builder.onSearchOpened));
        }
        if (builder.onSelectedArtistsPanelFocusedIsSet()) {
            initShim.onSelectedArtistsPanelFocused(createUnmodifiableList(true, builder.onSelectedArtistsPanelFocused));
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
        this.onArtistToggled = initShim.onArtistToggled();
        this.onSearchOpened = initShim.onSearchOpened();
        this.onSelectedArtistsPanelFocused = initShim.onSelectedArtistsPanelFocused();
        this.initShim = null;
    }

    private ImmutableTasteCollectionTemplate(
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
            String title,
            String subtitle,
            List<TasteCollectionGenreElement> genres,
            List<TasteCollectionArtistElement> preFollowedArtists,
            Integer minSelections,
            String selectionsRemainingSingular,
            String selectionsRemainingFew,
            String selectorTitle,
            TasteCollectionButtonElement doneButton,
            SearchHeaderElement searchHeader,
            String backAltText,
            List<Method> onArtistToggled,
            List<Method> onSearchOpened,
            List<Method> onSelectedArtistsPanelFocused) {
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
        this.title = title;
        this.subtitle = subtitle;
        this.genres = genres;
        this.preFollowedArtists = preFollowedArtists;
        this.minSelections = minSelections;
        this.selectionsRemainingSingular = selectionsRemainingSingular;
        this.selectionsRemainingFew = selectionsRemainingFew;
        this.selectorTitle = selectorTitle;
        this.doneButton = doneButton;
        this.searchHeader = searchHeader;
        this.backAltText = backAltText;
        this.onArtistToggled = onArtistToggled;
        this.onSearchOpened = onSearchOpened;
        this.onSelectedArtistsPanelFocused = onSelectedArtistsPanelFocused;
        this.initShim = null;
    }

    @Generated(from = "TasteCollectionTemplate", generator = "Immutables")
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    public static final class Json
            extends TasteCollectionTemplate {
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
        TemplateLaunchMode _launchMode;
        @JsonIgnore
        Long _cacheSeconds;
        @JsonIgnore
        String _title;
        @JsonIgnore
        String _subtitle;
        @JsonIgnore
        List<TasteCollectionGenreElement> _genres = Collections.emptyList();
        @JsonIgnore
        List<TasteCollectionArtistElement> _preFollowedArtists = Collections.emptyList();
        @JsonIgnore
        Integer _minSelections;
        @JsonIgnore
        String _selectionsRemainingSingular;
        @JsonIgnore
        String _selectionsRemainingFew;
        @JsonIgnore
        String _selectorTitle;
        @JsonIgnore
        TasteCollectionButtonElement _doneButton;
        @JsonIgnore
        SearchHeaderElement _searchHeader;
        @JsonIgnore
        String _backAltText;
        @JsonIgnore
        boolean onArtistToggledIsSet;
        @JsonIgnore
        List<Method> _onArtistToggled = Collections.emptyList();
        @JsonIgnore
        boolean onSearchOpenedIsSet;
        @JsonIgnore
        List<Method> _onSearchOpened = Collections.emptyList();
        @JsonIgnore
        boolean onSelectedArtistsPanelFocusedIsSet;
        @JsonIgnore
        List<Method> _onSelectedArtistsPanelFocused = Collections.emptyList();

        public Json() {
        }

        @JsonProperty("id")
        public void setId(String id) {
            this._id = id;
        }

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

        @JsonProperty(required = true, value = "title")
        public void setTitle(String title) {
            this._title = title;
        }

        @JsonProperty(required = true, value = "subtitle")
        public void setSubtitle(String subtitle) {
            this._subtitle = subtitle;
        }

        @JsonProperty("genres")
        public void setGenres(List<TasteCollectionGenreElement> genres) {
            this._genres = genres;
        }

        @JsonProperty("preFollowedArtists")
        public void setPreFollowedArtists(List<TasteCollectionArtistElement> preFollowedArtists) {
            this._preFollowedArtists = preFollowedArtists;
        }

        @JsonProperty(required = true, value = "minSelections")
        public void setMinSelections(Integer minSelections) {
            this._minSelections = minSelections;
        }

        @JsonProperty("selectionsRemainingSingular")
        public void setSelectionsRemainingSingular(String selectionsRemainingSingular) {
            this._selectionsRemainingSingular = selectionsRemainingSingular;
        }

        @JsonProperty("selectionsRemainingFew")
        public void setSelectionsRemainingFew(String selectionsRemainingFew) {
            this._selectionsRemainingFew = selectionsRemainingFew;
        }

        @JsonProperty(required = true, value = "selectorTitle")
        public void setSelectorTitle(String selectorTitle) {
            this._selectorTitle = selectorTitle;
        }

        @JsonProperty(required = true, value = "doneButton")
        public void setDoneButton(TasteCollectionButtonElement doneButton) {
            this._doneButton = doneButton;
        }

        @JsonProperty("searchHeader")
        public void setSearchHeader(SearchHeaderElement searchHeader) {
            this._searchHeader = searchHeader;
        }

        @JsonProperty("backAltText")
        public void setBackAltText(String backAltText) {
            this._backAltText = backAltText;
        }

        @JsonProperty("onArtistToggled")
        public void setOnArtistToggled(List<Method> onArtistToggled) {
            this._onArtistToggled = onArtistToggled;
            this.onArtistToggledIsSet = onArtistToggled != null;
        }

        @JsonProperty("onSearchOpened")
        public void setOnSearchOpened(List<Method> onSearchOpened) {
            this._onSearchOpened = onSearchOpened;
            this.onSearchOpenedIsSet = onSearchOpened != null;
        }

        @JsonProperty("onSelectedArtistsPanelFocused")
        public void setOnSelectedArtistsPanelFocused(List<Method> onSelectedArtistsPanelFocused) {
            this._onSelectedArtistsPanelFocused = onSelectedArtistsPanelFocused;
            this.onSelectedArtistsPanelFocusedIsSet = onSelectedArtistsPanelFocused != null;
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
        public String title() { throw new UnsupportedOperationException(); }
        @Override
        public String subtitle() { throw new UnsupportedOperationException(); }
        @Override
        public List<TasteCollectionGenreElement> genres() { throw new UnsupportedOperationException(); }
        @Override
        public List<TasteCollectionArtistElement> preFollowedArtists() { throw new UnsupportedOperationException(); }
        @Override
        public Integer minSelections() { throw new UnsupportedOperationException(); }
        @Override
        public String selectionsRemainingSingular() { throw new UnsupportedOperationException(); }
        @Override
        public String selectionsRemainingFew() { throw new UnsupportedOperationException(); }
        @Override
        public String selectorTitle() { throw new UnsupportedOperationException(); }
        @Override
        public TasteCollectionButtonElement doneButton() { throw new UnsupportedOperationException(); }
        @Override
        public SearchHeaderElement searchHeader() { throw new UnsupportedOperationException(); }
        @Override
        public String backAltText() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onArtistToggled() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onSearchOpened() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onSelectedArtistsPanelFocused() { throw new UnsupportedOperationException(); }
    }

    /**
     * Builds an immutable instance from the JSON-bound data structure; used by Jackson.
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableTasteCollectionTemplate fromJson(Json json) {
        ImmutableTasteCollectionTemplate.Builder builder = ImmutableTasteCollectionTemplate.builder();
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
        if (json._title != null) {
            builder.title(json._title);
        }
        if (json._subtitle != null) {
            builder.subtitle(json._subtitle);
        }
        if (json._genres != null) {
            builder.addAllGenres(json._genres);
        }
        if (json._preFollowedArtists != null) {
            builder.addAllPreFollowedArtists(json._preFollowedArtists);
        }
        if (json._minSelections != null) {
            builder.minSelections(json._minSelections);
        }
        if (json._selectionsRemainingSingular != null) {
            builder.selectionsRemainingSingular(json._selectionsRemainingSingular);
        }
        if (json._selectionsRemainingFew != null) {
            builder.selectionsRemainingFew(json._selectionsRemainingFew);
        }
        if (json._selectorTitle != null) {
            builder.selectorTitle(json._selectorTitle);
        }
        if (json._doneButton != null) {
            builder.doneButton(json._doneButton);
        }
        if (json._searchHeader != null) {
            builder.searchHeader(json._searchHeader);
        }
        if (json._backAltText != null) {
            builder.backAltText(json._backAltText);
        }
        if (json.onArtistToggledIsSet) {
            builder.addAllOnArtistToggled(json._onArtistToggled);
        }
        if (json.onSearchOpenedIsSet) {
            builder.addAllOnSearchOpened(json._onSearchOpened);
        }
        if (json.onSelectedArtistsPanelFocusedIsSet) {
            builder.addAllOnSelectedArtistsPanelFocused(json._onSelectedArtistsPanelFocused);
        }
        return builder.build();
    }

    @JsonProperty(required = true, value = "title")
    @Override
    public String title() {
        return title;
    }

    @JsonProperty(required = true, value = "subtitle")
    @Override
    public String subtitle() {
        return subtitle;
    }

    @JsonProperty("genres")
    @Override
    public List<TasteCollectionGenreElement> genres() {
        return genres;
    }

    @JsonProperty("preFollowedArtists")
    @Override
    public List<TasteCollectionArtistElement> preFollowedArtists() {
        return preFollowedArtists;
    }

    @JsonProperty(required = true, value = "minSelections")
    @Override
    public Integer minSelections() {
        return minSelections;
    }

    @JsonProperty("selectionsRemainingSingular")
    @Override
    public String selectionsRemainingSingular() {
        return selectionsRemainingSingular;
    }

    @JsonProperty("selectionsRemainingFew")
    @Override
    public String selectionsRemainingFew() {
        return selectionsRemainingFew;
    }

    @JsonProperty(required = true, value = "selectorTitle")
    @Override
    public String selectorTitle() {
        return selectorTitle;
    }

    @JsonProperty(required = true, value = "doneButton")
    @Override
    public TasteCollectionButtonElement doneButton() {
        return doneButton;
    }

    @JsonProperty("searchHeader")
    @Override
    public SearchHeaderElement searchHeader() {
        return searchHeader;
    }

    @JsonProperty("backAltText")
    @Override
    public String backAltText() {
        return backAltText;
    }

    @JsonProperty("onCreated")
    @Override
    public List<Method> onCreated() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onCreated()
                : this.onCreated;
    }

    @JsonProperty("onBound")
    @Override
    public List<Method> onBound() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onBound()
                : this.onBound;
    }

    @JsonProperty("onViewed")
    @Override
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onViewed()
                : this.onViewed;
    }

    @JsonProperty("onFirstViewed")
    @Override
    public List<Method> onFirstViewed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onFirstViewed()
                : this.onFirstViewed;
    }

    @JsonProperty("onInteraction")
    @Override
    public List<Method> onInteraction() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onInteraction()
                : this.onInteraction;
    }

    @JsonProperty("onLeave")
    @Override
    public List<Method> onLeave() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onLeave()
                : this.onLeave;
    }

    @JsonProperty("onBackPressed")
    @Override
    public List<Method> onBackPressed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onBackPressed()
                : this.onBackPressed;
    }

    @JsonProperty("onRefresh")
    @Override
    public List<Method> onRefresh() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onRefresh()
                : this.onRefresh;
    }

    @JsonProperty("launchMode")
    @Override
    public TemplateLaunchMode launchMode() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.launchMode()
                : this.launchMode;
    }

    @JsonProperty("cacheSeconds")
    @Override
    public Long cacheSeconds() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.cacheSeconds()
                : this.cacheSeconds;
    }

    @JsonProperty("onArtistToggled")
    @Override
    public List<Method> onArtistToggled() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onArtistToggled()
                : this.onArtistToggled;
    }

    @JsonProperty("onSearchOpened")
    @Override
    public List<Method> onSearchOpened() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onSearchOpened()
                : this.onSearchOpened;
    }

    @JsonProperty("onSelectedArtistsPanelFocused")
    @Override
    public List<Method> onSelectedArtistsPanelFocused() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onSelectedArtistsPanelFocused()
                : this.onSelectedArtistsPanelFocused;
    }

    @JsonProperty("id")
    @Override
    public String id() {
        return id;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TasteCollectionTemplate#title() title} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for title
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withTitle(String value) {
        if (this.title.equals(value)) {
            return this;
        }
        String newValue = Objects.requireNonNull(value, "title");
        return new ImmutableTasteCollectionTemplate(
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
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TasteCollectionTemplate#subtitle() subtitle} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for subtitle
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withSubtitle(String value) {
        if (this.subtitle.equals(value)) {
            return this;
        }
        String newValue = Objects.requireNonNull(value, "subtitle");
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                newValue,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#genres() genres}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withGenres(TasteCollectionGenreElement... elements) {
        List<TasteCollectionGenreElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                newValue,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#genres() genres}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of genres elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withGenres(Iterable<? extends TasteCollectionGenreElement> elements) {
        if (this.genres == elements) return this;
        List<TasteCollectionGenreElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                newValue,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#preFollowedArtists() preFollowedArtists}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withPreFollowedArtists(TasteCollectionArtistElement... elements) {
        List<TasteCollectionArtistElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                newValue,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#preFollowedArtists() preFollowedArtists}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of preFollowedArtists elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withPreFollowedArtists(Iterable<? extends TasteCollectionArtistElement> elements) {
        if (this.preFollowedArtists == elements) return this;
        List<TasteCollectionArtistElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                newValue,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TasteCollectionTemplate#minSelections() minSelections} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for minSelections
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withMinSelections(Integer value) {
        if (this.minSelections.equals(value)) {
            return this;
        }
        Integer newValue = Objects.requireNonNull(value, "minSelections");
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                newValue,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object by setting a {@code selectionsRemainingSingular} for the optional {@link TasteCollectionTemplate#selectionsRemainingSingular() selectionsRemainingSingular} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value The value for selectionsRemainingSingular
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withSelectionsRemainingSingular(String value) {
        String newValue = value;
        if (Objects.equals(this.selectionsRemainingSingular, newValue)) return this;
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                newValue,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object by setting a {@code selectionsRemainingFew} for the optional {@link TasteCollectionTemplate#selectionsRemainingFew() selectionsRemainingFew} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value The value for selectionsRemainingFew
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withSelectionsRemainingFew(String value) {
        String newValue = value;
        if (Objects.equals(this.selectionsRemainingFew, newValue)) return this;
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                newValue,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TasteCollectionTemplate#selectorTitle() selectorTitle} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for selectorTitle
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withSelectorTitle(String value) {
        if (this.selectorTitle.equals(value)) {
            return this;
        }
        String newValue = Objects.requireNonNull(value, "selectorTitle");
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                newValue,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TasteCollectionTemplate#doneButton() doneButton} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for doneButton
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withDoneButton(TasteCollectionButtonElement value) {
        if (this.doneButton == value) {
            return this;
        }
        TasteCollectionButtonElement newValue = Objects.requireNonNull(value, "doneButton");
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                newValue,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object by setting a {@code searchHeader} for the optional {@link TasteCollectionTemplate#searchHeader() searchHeader} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value The value for searchHeader
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withSearchHeader(SearchHeaderElement value) {
        if (this.searchHeader == value) return this;
        SearchHeaderElement newValue = value;
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                newValue,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object by setting a {@code backAltText} for the optional {@link TasteCollectionTemplate#backAltText() backAltText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value The value for backAltText
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withBackAltText(String value) {
        String newValue = value;
        if (Objects.equals(this.backAltText, newValue)) return this;
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                newValue,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onArtistToggled() onArtistToggled}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnArtistToggled(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                newValue,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onArtistToggled() onArtistToggled}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onArtistToggled elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnArtistToggled(Iterable<? extends Method> elements) {
        if (this.onArtistToggled == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                newValue,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onSearchOpened() onSearchOpened}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnSearchOpened(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                newValue,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onSearchOpened() onSearchOpened}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onSearchOpened elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnSearchOpened(Iterable<? extends Method> elements) {
        if (this.onSearchOpened == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                newValue,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onSelectedArtistsPanelFocused() onSelectedArtistsPanelFocused}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnSelectedArtistsPanelFocused(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onSelectedArtistsPanelFocused() onSelectedArtistsPanelFocused}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onSelectedArtistsPanelFocused elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnSelectedArtistsPanelFocused(Iterable<? extends Method> elements) {
        if (this.onSelectedArtistsPanelFocused == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                newValue);
    }

    /**
     * Copy the current immutable object by setting a {@code id} for the optional {@link TasteCollectionTemplate#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value The value for id
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withId(String value) {
        String newValue = value;
        if (Objects.equals(this.id, newValue)) return this;
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onCreated() onCreated}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnCreated(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onCreated() onCreated}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onCreated elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onBound() onBound}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnBound(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onBound() onBound}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onBound elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onViewed() onViewed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onViewed() onViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onFirstViewed() onFirstViewed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnFirstViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onFirstViewed() onFirstViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onFirstViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onInteraction() onInteraction}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnInteraction(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onInteraction() onInteraction}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onInteraction elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onLeave() onLeave}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnLeave(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onLeave() onLeave}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onLeave elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onBackPressed() onBackPressed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnBackPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onBackPressed() onBackPressed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onBackPressed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnBackPressed(Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onRefresh() onRefresh}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnRefresh(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TasteCollectionTemplate#onRefresh() onRefresh}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onRefresh elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TasteCollectionTemplate#launchMode() launchMode} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for launchMode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withLaunchMode(TemplateLaunchMode value) {
        if (this.launchMode == value) {
            return this;
        }
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TasteCollectionTemplate#cacheSeconds() cacheSeconds} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for cacheSeconds
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTasteCollectionTemplate withCacheSeconds(Long value) {
        if (this.cacheSeconds.equals(value)) {
            return this;
        }
        Long newValue = Objects.requireNonNull(value, "cacheSeconds");
        return new ImmutableTasteCollectionTemplate(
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
                this.title,
                this.subtitle,
                this.genres,
                this.preFollowedArtists,
                this.minSelections,
                this.selectionsRemainingSingular,
                this.selectionsRemainingFew,
                this.selectorTitle,
                this.doneButton,
                this.searchHeader,
                this.backAltText,
                this.onArtistToggled,
                this.onSearchOpened,
                this.onSelectedArtistsPanelFocused);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableTasteCollectionTemplate} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTasteCollectionTemplate
                && equalsByValue((ImmutableTasteCollectionTemplate) another);
    }

    private boolean equalsByValue(ImmutableTasteCollectionTemplate another) {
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
                && title.equals(another.title)
                && subtitle.equals(another.subtitle)
                && genres.equals(another.genres)
                && preFollowedArtists.equals(another.preFollowedArtists)
                && minSelections.equals(another.minSelections)
                && Objects.equals(selectionsRemainingSingular, another.selectionsRemainingSingular)
                && Objects.equals(selectionsRemainingFew, another.selectionsRemainingFew)
                && selectorTitle.equals(another.selectorTitle)
                && doneButton.equals(another.doneButton)
                && Objects.equals(searchHeader, another.searchHeader)
                && Objects.equals(backAltText, another.backAltText)
                && onArtistToggled.equals(another.onArtistToggled)
                && onSearchOpened.equals(another.onSearchOpened)
                && onSelectedArtistsPanelFocused.equals(another.onSelectedArtistsPanelFocused);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code title}, {@code subtitle}, {@code genres}, {@code preFollowedArtists}, {@code minSelections}, {@code selectionsRemainingSingular}, {@code selectionsRemainingFew}, {@code selectorTitle}, {@code doneButton}, {@code searchHeader}, {@code backAltText}, {@code onArtistToggled}, {@code onSearchOpened}, {@code onSelectedArtistsPanelFocused}.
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
        h += (h << 5) + title.hashCode();
        h += (h << 5) + subtitle.hashCode();
        h += (h << 5) + genres.hashCode();
        h += (h << 5) + preFollowedArtists.hashCode();
        h += (h << 5) + minSelections.hashCode();
        h += (h << 5) + Objects.hashCode(selectionsRemainingSingular);
        h += (h << 5) + Objects.hashCode(selectionsRemainingFew);
        h += (h << 5) + selectorTitle.hashCode();
        h += (h << 5) + doneButton.hashCode();
        h += (h << 5) + Objects.hashCode(searchHeader);
        h += (h << 5) + Objects.hashCode(backAltText);
        h += (h << 5) + onArtistToggled.hashCode();
        h += (h << 5) + onSearchOpened.hashCode();
        h += (h << 5) + onSelectedArtistsPanelFocused.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code TasteCollectionTemplate} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "TasteCollectionTemplate{"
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
                + ", title=" + title
                + ", subtitle=" + subtitle
                + ", genres=" + genres
                + ", preFollowedArtists=" + preFollowedArtists
                + ", minSelections=" + minSelections
                + ", selectionsRemainingSingular=" + selectionsRemainingSingular
                + ", selectionsRemainingFew=" + selectionsRemainingFew
                + ", selectorTitle=" + selectorTitle
                + ", doneButton=" + doneButton
                + ", searchHeader=" + searchHeader
                + ", backAltText=" + backAltText
                + ", onArtistToggled=" + onArtistToggled
                + ", onSearchOpened=" + onSearchOpened
                + ", onSelectedArtistsPanelFocused=" + onSelectedArtistsPanelFocused
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link TasteCollectionTemplate} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable TasteCollectionTemplate instance
     */
    public static ImmutableTasteCollectionTemplate copyOf(TasteCollectionTemplate instance) {
        if (instance instanceof ImmutableTasteCollectionTemplate) {
            return (ImmutableTasteCollectionTemplate) instance;
        }
        return ImmutableTasteCollectionTemplate.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableTasteCollectionTemplate ImmutableTasteCollectionTemplate}.
     * <pre>
     * ImmutableTasteCollectionTemplate.builder()
     *    .id(String) // optional {@link TasteCollectionTemplate#id() id}
     *    .addOnCreated|addAllOnCreated(Method) // {@link TasteCollectionTemplate#onCreated() onCreated} elements
     *    .addOnBound|addAllOnBound(Method) // {@link TasteCollectionTemplate#onBound() onBound} elements
     *    .addOnViewed|addAllOnViewed(Method) // {@link TasteCollectionTemplate#onViewed() onViewed} elements
     *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link TasteCollectionTemplate#onFirstViewed() onFirstViewed} elements
     *    .addOnInteraction|addAllOnInteraction(Method) // {@link TasteCollectionTemplate#onInteraction() onInteraction} elements
     *    .addOnLeave|addAllOnLeave(Method) // {@link TasteCollectionTemplate#onLeave() onLeave} elements
     *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link TasteCollectionTemplate#onBackPressed() onBackPressed} elements
     *    .addOnRefresh|addAllOnRefresh(Method) // {@link TasteCollectionTemplate#onRefresh() onRefresh} elements
     *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link TasteCollectionTemplate#launchMode() launchMode}
     *    .cacheSeconds(Long) // optional {@link TasteCollectionTemplate#cacheSeconds() cacheSeconds}
     *    .title(String) // required {@link TasteCollectionTemplate#title() title}
     *    .subtitle(String) // required {@link TasteCollectionTemplate#subtitle() subtitle}
     *    .addGenres|addAllGenres(Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionGenreElement) // {@link TasteCollectionTemplate#genres() genres} elements
     *    .addPreFollowedArtists|addAllPreFollowedArtists(Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement) // {@link TasteCollectionTemplate#preFollowedArtists() preFollowedArtists} elements
     *    .minSelections(Integer) // required {@link TasteCollectionTemplate#minSelections() minSelections}
     *    .selectionsRemainingSingular(String) // optional {@link TasteCollectionTemplate#selectionsRemainingSingular() selectionsRemainingSingular}
     *    .selectionsRemainingFew(String) // optional {@link TasteCollectionTemplate#selectionsRemainingFew() selectionsRemainingFew}
     *    .selectorTitle(String) // required {@link TasteCollectionTemplate#selectorTitle() selectorTitle}
     *    .doneButton(Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionButtonElement) // required {@link TasteCollectionTemplate#doneButton() doneButton}
     *    .searchHeader(Remote.SearchTemplateInterface.v2_0.SearchHeaderElement) // optional {@link TasteCollectionTemplate#searchHeader() searchHeader}
     *    .backAltText(String) // optional {@link TasteCollectionTemplate#backAltText() backAltText}
     *    .addOnArtistToggled|addAllOnArtistToggled(Method) // {@link TasteCollectionTemplate#onArtistToggled() onArtistToggled} elements
     *    .addOnSearchOpened|addAllOnSearchOpened(Method) // {@link TasteCollectionTemplate#onSearchOpened() onSearchOpened} elements
     *    .addOnSelectedArtistsPanelFocused|addAllOnSelectedArtistsPanelFocused(Method) // {@link TasteCollectionTemplate#onSelectedArtistsPanelFocused() onSelectedArtistsPanelFocused} elements
     *    .build();
     * </pre>
     * @return A new ImmutableTasteCollectionTemplate builder
     */
    public static ImmutableTasteCollectionTemplate.Builder builder() {
        return new ImmutableTasteCollectionTemplate.Builder();
    }

    // Copies the elements into a new list, optionally rejecting or skipping nulls.
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) {
                continue;
            }
            if (checkNulls) {
                Objects.requireNonNull(element, "element");
            }
            list.add(element);
        }
        return list;
    }

    // Wraps the list as unmodifiable; when clone is set the elements are copied first.
    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<>(list));
                }
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
        }
    }

    /**
     * Builds instances of type {@link ImmutableTasteCollectionTemplate ImmutableTasteCollectionTemplate}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     */
    @Generated(from = "TasteCollectionTemplate", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_TITLE = 0x1L;
        private static final long INIT_BIT_SUBTITLE = 0x2L;
        private static final long INIT_BIT_MIN_SELECTIONS = 0x4L;
        private static final long INIT_BIT_SELECTOR_TITLE = 0x8L;
        private static final long INIT_BIT_DONE_BUTTON = 0x10L;
        private static final long OPT_BIT_ON_CREATED = 0x1L;
        private static final long OPT_BIT_ON_BOUND = 0x2L;
        private static final long OPT_BIT_ON_VIEWED = 0x4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
        private static final long OPT_BIT_ON_INTERACTION = 0x10L;
        private static final long OPT_BIT_ON_LEAVE = 0x20L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
        private static final long OPT_BIT_ON_REFRESH = 0x80L;
        private static final long OPT_BIT_ON_ARTIST_TOGGLED = 0x100L;
        private static final long OPT_BIT_ON_SEARCH_OPENED = 0x200L;
        private static final long OPT_BIT_ON_SELECTED_ARTISTS_PANEL_FOCUSED = 0x400L;
        private long initBits = 0x1f;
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
        private String title;
        private String subtitle;
        private List<TasteCollectionGenreElement> genres = new ArrayList<TasteCollectionGenreElement>();
        private List<TasteCollectionArtistElement> preFollowedArtists = new ArrayList<TasteCollectionArtistElement>();
        private Integer minSelections;
        private String selectionsRemainingSingular;
        private String selectionsRemainingFew;
        private String selectorTitle;
        private TasteCollectionButtonElement doneButton;
        private SearchHeaderElement searchHeader;
        private String backAltText;
        private List<Method> onArtistToggled = new ArrayList<Method>();
        private List<Method> onSearchOpened = new ArrayList<Method>();
        private List<Method> onSelectedArtistsPanelFocused = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Template} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * All collection elements will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TasteCollectionTemplate} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * All collection elements will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder from(TasteCollectionTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof TasteCollectionTemplate) {
                TasteCollectionTemplate instance = (TasteCollectionTemplate) object;
                addAllOnBound(instance.onBound());
                this.addAllPreFollowedArtists(instance.preFollowedArtists());
                this.addAllOnSelectedArtistsPanelFocused(instance.onSelectedArtistsPanelFocused());
                this.addAllOnInteraction(instance.onInteraction());
                this.minSelections(instance.minSelections());
                this.addAllOnViewed(instance.onViewed());
                this.title(instance.title());
                this.addAllOnFirstViewed(instance.onFirstViewed());
                this.addAllOnArtistToggled(instance.onArtistToggled());
                this.cacheSeconds(instance.cacheSeconds());
                this.addAllGenres(instance.genres());
                String idValue = instance.id();
                if (idValue != null) {
                    id(idValue);
                }
                SearchHeaderElement searchHeaderValue = instance.searchHeader();
                if (searchHeaderValue != null) {
                    searchHeader(searchHeaderValue);
                }
                this.addAllOnBackPressed(instance.onBackPressed());
                this.addAllOnRefresh(instance.onRefresh());
                this.selectorTitle(instance.selectorTitle());
                this.addAllOnSearchOpened(instance.onSearchOpened());
                this.doneButton(instance.doneButton());
                String backAltTextValue = instance.backAltText();
                if (backAltTextValue != null) {
                    backAltText(backAltTextValue);
                }
                this.subtitle(instance.subtitle());
                this.launchMode(instance.launchMode());
                String selectionsRemainingSingularValue = instance.selectionsRemainingSingular();
                if (selectionsRemainingSingularValue != null) {
                    selectionsRemainingSingular(selectionsRemainingSingularValue);
                }
                String selectionsRemainingFewValue = instance.selectionsRemainingFew();
                if (selectionsRemainingFewValue != null) {
                    selectionsRemainingFew(selectionsRemainingFewValue);
                }
                this.addAllOnCreated(instance.onCreated());
                this.addAllOnLeave(instance.onLeave());
                bits = 0x7ff;
            }
            if (object instanceof Template) {
                Template instance = (Template) object;
                if ((bits & 0x1) == 0) {
                    this.addAllOnBound(instance.onBound());
                    bits |= 0x1;
                }
                if ((bits & 0x80) == 0) {
                    this.addAllOnRefresh(instance.onRefresh());
                    bits |= 0x80;
                }
                if ((bits & 0x10) == 0) {
                    this.cacheSeconds(instance.cacheSeconds());
                    bits |= 0x10;
                }
                if ((bits & 0x100) == 0) {
                    launchMode(instance.launchMode());
                    bits |= 0x100;
                }
                if ((bits & 0x2) == 0) {
                    this.addAllOnInteraction(instance.onInteraction());
                    bits |= 0x2;
                }
                if ((bits & 0x4) == 0) {
                    this.addAllOnViewed(instance.onViewed());
                    bits |= 0x4;
                }
                if ((bits & 0x20) == 0) {
                    String idValue = instance.id();
                    if (idValue != null) {
                        this.id(idValue);
                    }
                    bits |= 0x20;
                }
                if ((bits & 0x8) == 0) {
                    this.addAllOnFirstViewed(instance.onFirstViewed());
                    bits |= 0x8;
                }
                if ((bits & 0x200) == 0) {
                    this.addAllOnCreated(instance.onCreated());
                    bits |= 0x200;
                }
                if ((bits & 0x40) == 0) {
                    this.addAllOnBackPressed(instance.onBackPressed());
                    bits |= 0x40;
                }
                if ((bits & 0x400) == 0) {
                    this.addAllOnLeave(instance.onLeave());
                }
            }
        }

        /**
         * Initializes the value for the optional {@link TasteCollectionTemplate#id() id} attribute.
         * @param id The value for id (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final ImmutableTasteCollectionTemplate.Builder id(String id) {
            this.id = id;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onCreatedIsSet() {
            return (optBits & OPT_BIT_ON_CREATED) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onCreated() onCreated} list.
         * @param element A onCreated element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnCreated(Method element) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            optBits |= OPT_BIT_ON_CREATED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onCreated() onCreated} list.
         * @param elements An array of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnCreated(Method... elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onCreated")
        public final ImmutableTasteCollectionTemplate.Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return addAllOnCreated(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onBoundIsSet() {
            return (optBits & OPT_BIT_ON_BOUND) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onBound() onBound} list.
         * @param element A onBound element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnBound(Method element) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            optBits |= OPT_BIT_ON_BOUND;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onBound() onBound} list.
         * @param elements An array of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnBound(Method... elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBound")
        public final ImmutableTasteCollectionTemplate.Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return addAllOnBound(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onViewed() onViewed} list.
         * @param elements An array of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final ImmutableTasteCollectionTemplate.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onFirstViewedIsSet() {
            return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onFirstViewed() onFirstViewed} list.
         * @param element A onFirstViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnFirstViewed(Method element) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An array of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnFirstViewed(Method... elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onFirstViewed")
        public final ImmutableTasteCollectionTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return addAllOnFirstViewed(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onInteractionIsSet() {
            return (optBits & OPT_BIT_ON_INTERACTION) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onInteraction() onInteraction} list.
         * @param element A onInteraction element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnInteraction(Method element) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            optBits |= OPT_BIT_ON_INTERACTION;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onInteraction() onInteraction} list.
         * @param elements An array of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnInteraction(Method... elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onInteraction")
        public final ImmutableTasteCollectionTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return addAllOnInteraction(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onLeaveIsSet() {
            return (optBits & OPT_BIT_ON_LEAVE) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onLeave() onLeave} list.
         * @param element A onLeave element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnLeave(Method element) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            optBits |= OPT_BIT_ON_LEAVE;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onLeave() onLeave} list.
         * @param elements An array of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnLeave(Method... elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onLeave")
        public final ImmutableTasteCollectionTemplate.Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return addAllOnLeave(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onBackPressedIsSet() {
            return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onBackPressed() onBackPressed} list.
         * @param element A onBackPressed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnBackPressed(Method element) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onBackPressed() onBackPressed} list.
         * @param elements An array of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnBackPressed(Method... elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBackPressed")
        public final ImmutableTasteCollectionTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return addAllOnBackPressed(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onRefreshIsSet() {
            return (optBits & OPT_BIT_ON_REFRESH) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onRefresh() onRefresh} list.
         * @param element A onRefresh element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnRefresh(Method element) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            optBits |= OPT_BIT_ON_REFRESH;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onRefresh() onRefresh} list.
         * @param elements An array of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnRefresh(Method... elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRefresh")
        public final ImmutableTasteCollectionTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return addAllOnRefresh(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the value for the optional {@link TasteCollectionTemplate#launchMode() launchMode} attribute.
         * @param launchMode The value for launchMode
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("launchMode")
        public final ImmutableTasteCollectionTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the optional {@link TasteCollectionTemplate#cacheSeconds() cacheSeconds} attribute.
         * @param cacheSeconds The value for cacheSeconds
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("cacheSeconds")
        public final ImmutableTasteCollectionTemplate.Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link TasteCollectionTemplate#title() title} attribute.
         * @param title The value for title
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "title")
        public final ImmutableTasteCollectionTemplate.Builder title(String title) {
            this.title = Objects.requireNonNull(title, "title");
            initBits &= ~INIT_BIT_TITLE;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link TasteCollectionTemplate#subtitle() subtitle} attribute.
         * @param subtitle The value for subtitle
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "subtitle")
        public final ImmutableTasteCollectionTemplate.Builder subtitle(String subtitle) {
            this.subtitle = Objects.requireNonNull(subtitle, "subtitle");
            initBits &= ~INIT_BIT_SUBTITLE;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#genres() genres} list.
         * @param element A genres element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addGenres(TasteCollectionGenreElement element) {
            this.genres.add(Objects.requireNonNull(element, "genres element"));
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#genres() genres} list.
         * @param elements An array of genres elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addGenres(TasteCollectionGenreElement... elements) {
            for (TasteCollectionGenreElement element : elements) {
                this.genres.add(Objects.requireNonNull(element, "genres element"));
            }
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#genres() genres} list.
         * @param elements An iterable of genres elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("genres")
        public final ImmutableTasteCollectionTemplate.Builder genres(Iterable<? extends TasteCollectionGenreElement> elements) {
            this.genres.clear();
            return addAllGenres(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#genres() genres} list.
         * @param elements An iterable of genres elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllGenres(Iterable<? extends TasteCollectionGenreElement> elements) {
            for (TasteCollectionGenreElement element : elements) {
                this.genres.add(Objects.requireNonNull(element, "genres element"));
            }
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#preFollowedArtists() preFollowedArtists} list.
         * @param element A preFollowedArtists element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addPreFollowedArtists(TasteCollectionArtistElement element) {
            this.preFollowedArtists.add(Objects.requireNonNull(element, "preFollowedArtists element"));
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#preFollowedArtists() preFollowedArtists} list.
         * @param elements An array of preFollowedArtists elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addPreFollowedArtists(TasteCollectionArtistElement... elements) {
            for (TasteCollectionArtistElement element : elements) {
                this.preFollowedArtists.add(Objects.requireNonNull(element, "preFollowedArtists element"));
            }
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#preFollowedArtists() preFollowedArtists} list.
         * @param elements An iterable of preFollowedArtists elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("preFollowedArtists")
        public final ImmutableTasteCollectionTemplate.Builder preFollowedArtists(Iterable<? extends TasteCollectionArtistElement> elements) {
            this.preFollowedArtists.clear();
            return addAllPreFollowedArtists(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#preFollowedArtists() preFollowedArtists} list.
         * @param elements An iterable of preFollowedArtists elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllPreFollowedArtists(Iterable<? extends TasteCollectionArtistElement> elements) {
            for (TasteCollectionArtistElement element : elements) {
                this.preFollowedArtists.add(Objects.requireNonNull(element, "preFollowedArtists element"));
            }
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link TasteCollectionTemplate#minSelections() minSelections} attribute.
         * @param minSelections The value for minSelections
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "minSelections")
        public final ImmutableTasteCollectionTemplate.Builder minSelections(Integer minSelections) {
            this.minSelections = Objects.requireNonNull(minSelections, "minSelections");
            initBits &= ~INIT_BIT_MIN_SELECTIONS;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the {@link TasteCollectionTemplate#selectionsRemainingSingular() selectionsRemainingSingular} attribute.
         * @param selectionsRemainingSingular The value for selectionsRemainingSingular (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("selectionsRemainingSingular")
        public final ImmutableTasteCollectionTemplate.Builder selectionsRemainingSingular(String selectionsRemainingSingular) {
            this.selectionsRemainingSingular = selectionsRemainingSingular;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the {@link TasteCollectionTemplate#selectionsRemainingFew() selectionsRemainingFew} attribute.
         * @param selectionsRemainingFew The value for selectionsRemainingFew (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("selectionsRemainingFew")
        public final ImmutableTasteCollectionTemplate.Builder selectionsRemainingFew(String selectionsRemainingFew) {
            this.selectionsRemainingFew = selectionsRemainingFew;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link TasteCollectionTemplate#selectorTitle() selectorTitle} attribute.
         * @param selectorTitle The value for selectorTitle
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "selectorTitle")
        public final ImmutableTasteCollectionTemplate.Builder selectorTitle(String selectorTitle) {
            this.selectorTitle = Objects.requireNonNull(selectorTitle, "selectorTitle");
            initBits &= ~INIT_BIT_SELECTOR_TITLE;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link TasteCollectionTemplate#doneButton() doneButton} attribute.
         * @param doneButton The value for doneButton
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "doneButton")
        public final ImmutableTasteCollectionTemplate.Builder doneButton(TasteCollectionButtonElement doneButton) {
            this.doneButton = Objects.requireNonNull(doneButton, "doneButton");
            initBits &= ~INIT_BIT_DONE_BUTTON;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the {@link TasteCollectionTemplate#searchHeader() searchHeader} attribute.
         * @param searchHeader The value for searchHeader (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("searchHeader")
        public final ImmutableTasteCollectionTemplate.Builder searchHeader(SearchHeaderElement searchHeader) {
            this.searchHeader = searchHeader;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Initializes the {@link TasteCollectionTemplate#backAltText() backAltText} attribute.
         * @param backAltText The value for backAltText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("backAltText")
        public final ImmutableTasteCollectionTemplate.Builder backAltText(String backAltText) {
            this.backAltText = backAltText;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onArtistToggledIsSet() {
            return (optBits & OPT_BIT_ON_ARTIST_TOGGLED) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onArtistToggled() onArtistToggled} list.
         * @param element A onArtistToggled element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnArtistToggled(Method element) {
            this.onArtistToggled.add(Objects.requireNonNull(element, "onArtistToggled element"));
            optBits |= OPT_BIT_ON_ARTIST_TOGGLED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onArtistToggled() onArtistToggled} list.
         * @param elements An array of onArtistToggled elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnArtistToggled(Method... elements) {
            for (Method element : elements) {
                this.onArtistToggled.add(Objects.requireNonNull(element, "onArtistToggled element"));
            }
            optBits |= OPT_BIT_ON_ARTIST_TOGGLED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onArtistToggled() onArtistToggled} list.
         * @param elements An iterable of onArtistToggled elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onArtistToggled")
        public final ImmutableTasteCollectionTemplate.Builder onArtistToggled(Iterable<? extends Method> elements) {
            this.onArtistToggled.clear();
            return addAllOnArtistToggled(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onArtistToggled() onArtistToggled} list.
         * @param elements An iterable of onArtistToggled elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnArtistToggled(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onArtistToggled.add(Objects.requireNonNull(element, "onArtistToggled element"));
            }
            optBits |= OPT_BIT_ON_ARTIST_TOGGLED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onSearchOpenedIsSet() {
            return (optBits & OPT_BIT_ON_SEARCH_OPENED) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onSearchOpened() onSearchOpened} list.
         * @param element A onSearchOpened element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnSearchOpened(Method element) {
            this.onSearchOpened.add(Objects.requireNonNull(element, "onSearchOpened element"));
            optBits |= OPT_BIT_ON_SEARCH_OPENED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onSearchOpened() onSearchOpened} list.
         * @param elements An array of onSearchOpened elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnSearchOpened(Method... elements) {
            for (Method element : elements) {
                this.onSearchOpened.add(Objects.requireNonNull(element, "onSearchOpened element"));
            }
            optBits |= OPT_BIT_ON_SEARCH_OPENED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onSearchOpened() onSearchOpened} list.
         * @param elements An iterable of onSearchOpened elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onSearchOpened")
        public final ImmutableTasteCollectionTemplate.Builder onSearchOpened(Iterable<? extends Method> elements) {
            this.onSearchOpened.clear();
            return addAllOnSearchOpened(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onSearchOpened() onSearchOpened} list.
         * @param elements An iterable of onSearchOpened elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnSearchOpened(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onSearchOpened.add(Objects.requireNonNull(element, "onSearchOpened element"));
            }
            optBits |= OPT_BIT_ON_SEARCH_OPENED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        private boolean onSelectedArtistsPanelFocusedIsSet() {
            return (optBits & OPT_BIT_ON_SELECTED_ARTISTS_PANEL_FOCUSED) != 0;
        }

        /**
         * Adds one element to {@link TasteCollectionTemplate#onSelectedArtistsPanelFocused() onSelectedArtistsPanelFocused} list.
         * @param element A onSelectedArtistsPanelFocused element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnSelectedArtistsPanelFocused(Method element) {
            this.onSelectedArtistsPanelFocused.add(Objects.requireNonNull(element, "onSelectedArtistsPanelFocused element"));
            optBits |= OPT_BIT_ON_SELECTED_ARTISTS_PANEL_FOCUSED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onSelectedArtistsPanelFocused() onSelectedArtistsPanelFocused} list.
         * @param elements An array of onSelectedArtistsPanelFocused elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addOnSelectedArtistsPanelFocused(Method... elements) {
            for (Method element : elements) {
                this.onSelectedArtistsPanelFocused.add(Objects.requireNonNull(element, "onSelectedArtistsPanelFocused element"));
            }
            optBits |= OPT_BIT_ON_SELECTED_ARTISTS_PANEL_FOCUSED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link TasteCollectionTemplate#onSelectedArtistsPanelFocused() onSelectedArtistsPanelFocused} list.
         * @param elements An iterable of onSelectedArtistsPanelFocused elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onSelectedArtistsPanelFocused")
        public final ImmutableTasteCollectionTemplate.Builder onSelectedArtistsPanelFocused(Iterable<? extends Method> elements) {
            this.onSelectedArtistsPanelFocused.clear();
            return addAllOnSelectedArtistsPanelFocused(elements);
        }

        /**
         * Adds elements to {@link TasteCollectionTemplate#onSelectedArtistsPanelFocused() onSelectedArtistsPanelFocused} list.
         * @param elements An iterable of onSelectedArtistsPanelFocused elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableTasteCollectionTemplate.Builder addAllOnSelectedArtistsPanelFocused(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onSelectedArtistsPanelFocused.add(Objects.requireNonNull(element, "onSelectedArtistsPanelFocused element"));
            }
            optBits |= OPT_BIT_ON_SELECTED_ARTISTS_PANEL_FOCUSED;
            return (ImmutableTasteCollectionTemplate.Builder) this;
        }

        /**
         * Builds a new {@link ImmutableTasteCollectionTemplate ImmutableTasteCollectionTemplate}.
         * @return An immutable instance of TasteCollectionTemplate
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTasteCollectionTemplate build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableTasteCollectionTemplate(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
            if ((initBits & INIT_BIT_SUBTITLE) != 0) attributes.add("subtitle");
            if ((initBits & INIT_BIT_MIN_SELECTIONS) != 0) attributes.add("minSelections");
            if ((initBits & INIT_BIT_SELECTOR_TITLE) != 0) attributes.add("selectorTitle");
            if ((initBits & INIT_BIT_DONE_BUTTON) != 0) attributes.add("doneButton");
            return "Cannot build TasteCollectionTemplate, some of required attributes are not set " + attributes;
        }
    }
}
