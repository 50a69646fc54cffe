package Remote.DetailTemplateInterface.v2_0;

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

@Generated(
        from = "DetailTemplate",
        generator = "Immutables"
)
public final class ImmutableDetailTemplate extends DetailTemplate {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile ImmutableDetailTemplate.InitShim initShim = new ImmutableDetailTemplate.InitShim();
    private final String id;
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
    private final String label;
    private final String primaryHeader;
    private final String secondaryHeader;
    private final String tertiaryHeader;
    private final MessageElement headerMessage;
    private final List<String> headerBadges;
    private final DetailTemplateOptionsElement options;
    private final TableWidgetElement widget;
    private final Boolean isItemIndexingEnabled;
    private final String image;
    private final String backgroundImage;
    private final boolean shouldBlurBackgroundImage;
    private final Integer defaultFocusedItem;
    private final List<Method> onEndOfList;
    private final boolean collapseDetails;
    private final String expandDetailsLabel;

    private ImmutableDetailTemplate(ImmutableDetailTemplate.Builder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.primaryHeader = builder.primaryHeader;
        this.secondaryHeader = builder.secondaryHeader;
        this.tertiaryHeader = builder.tertiaryHeader;
        this.headerMessage = builder.headerMessage;
        this.headerBadges = builder.headerBadges == null ? null : createUnmodifiableList(true, builder.headerBadges);
        this.options = builder.options;
        this.widget = builder.widget;
        this.image = builder.image;
        this.backgroundImage = builder.backgroundImage;
        this.expandDetailsLabel = builder.expandDetailsLabel;
        if (builder.onCreatedIsSet()) {
            this.initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
        }

        if (builder.onBoundIsSet()) {
            this.initShim.onBound(createUnmodifiableList(true, builder.onBound));
        }

        if (builder.onViewedIsSet()) {
            this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }

        if (builder.onFirstViewedIsSet()) {
            this.initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
        }

        if (builder.onInteractionIsSet()) {
            this.initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
        }

        if (builder.onLeaveIsSet()) {
            this.initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
        }

        if (builder.onBackPressedIsSet()) {
            this.initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
        }

        if (builder.onRefreshIsSet()) {
            this.initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
        }

        if (builder.launchMode != null) {
            this.initShim.launchMode(builder.launchMode);
        }

        if (builder.cacheSeconds != null) {
            this.initShim.cacheSeconds(builder.cacheSeconds);
        }

        if (builder.isItemIndexingEnabled != null) {
            this.initShim.isItemIndexingEnabled(builder.isItemIndexingEnabled);
        }

        if (builder.shouldBlurBackgroundImageIsSet()) {
            this.initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
        }

        if (builder.defaultFocusedItem != null) {
            this.initShim.defaultFocusedItem(builder.defaultFocusedItem);
        }

        if (builder.onEndOfListIsSet()) {
            this.initShim.onEndOfList(createUnmodifiableList(true, builder.onEndOfList));
        }

        if (builder.collapseDetailsIsSet()) {
            this.initShim.collapseDetails(builder.collapseDetails);
        }

        this.onCreated = this.initShim.onCreated();
        this.onBound = this.initShim.onBound();
        this.onViewed = this.initShim.onViewed();
        this.onFirstViewed = this.initShim.onFirstViewed();
        this.onInteraction = this.initShim.onInteraction();
        this.onLeave = this.initShim.onLeave();
        this.onBackPressed = this.initShim.onBackPressed();
        this.onRefresh = this.initShim.onRefresh();
        this.launchMode = this.initShim.launchMode();
        this.cacheSeconds = this.initShim.cacheSeconds();
        this.isItemIndexingEnabled = this.initShim.isItemIndexingEnabled();
        this.shouldBlurBackgroundImage = this.initShim.shouldBlurBackgroundImage();
        this.defaultFocusedItem = this.initShim.defaultFocusedItem();
        this.onEndOfList = this.initShim.onEndOfList();
        this.collapseDetails = this.initShim.collapseDetails();
        this.initShim = null;
    }

    private ImmutableDetailTemplate(String id, List<Method> onCreated, List<Method> onBound, List<Method> onViewed, List<Method> onFirstViewed, List<Method> onInteraction, List<Method> onLeave, List<Method> onBackPressed, List<Method> onRefresh, TemplateLaunchMode launchMode, Long cacheSeconds, String label, String primaryHeader, String secondaryHeader, String tertiaryHeader, MessageElement headerMessage, List<String> headerBadges, DetailTemplateOptionsElement options, TableWidgetElement widget, Boolean isItemIndexingEnabled, String image, String backgroundImage, boolean shouldBlurBackgroundImage, Integer defaultFocusedItem, List<Method> onEndOfList, boolean collapseDetails, String expandDetailsLabel) {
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
        this.label = label;
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.tertiaryHeader = tertiaryHeader;
        this.headerMessage = headerMessage;
        this.headerBadges = headerBadges;
        this.options = options;
        this.widget = widget;
        this.isItemIndexingEnabled = isItemIndexingEnabled;
        this.image = image;
        this.backgroundImage = backgroundImage;
        this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
        this.defaultFocusedItem = defaultFocusedItem;
        this.onEndOfList = onEndOfList;
        this.collapseDetails = collapseDetails;
        this.expandDetailsLabel = expandDetailsLabel;
        this.initShim = null;
    }

    @JsonProperty("id")
    public String id() {
        return this.id;
    }

    @JsonProperty("onCreated")
    public List<Method> onCreated() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.onCreated() : this.onCreated;
    }

    @JsonProperty("onBound")
    public List<Method> onBound() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.onBound() : this.onBound;
    }

    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.onViewed() : this.onViewed;
    }

    @JsonProperty("onFirstViewed")
    public List<Method> onFirstViewed() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.onFirstViewed() : this.onFirstViewed;
    }

    @JsonProperty("onInteraction")
    public List<Method> onInteraction() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.onInteraction() : this.onInteraction;
    }

    @JsonProperty("onLeave")
    public List<Method> onLeave() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.onLeave() : this.onLeave;
    }

    @JsonProperty("onBackPressed")
    public List<Method> onBackPressed() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.onBackPressed() : this.onBackPressed;
    }

    @JsonProperty("onRefresh")
    public List<Method> onRefresh() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.onRefresh() : this.onRefresh;
    }

    @JsonProperty("launchMode")
    public TemplateLaunchMode launchMode() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.launchMode() : this.launchMode;
    }

    @JsonProperty("cacheSeconds")
    public Long cacheSeconds() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.cacheSeconds() : this.cacheSeconds;
    }

    @JsonProperty("label")
    public String label() {
        return this.label;
    }

    @JsonProperty("primaryHeader")
    public String primaryHeader() {
        return this.primaryHeader;
    }

    @JsonProperty("secondaryHeader")
    public String secondaryHeader() {
        return this.secondaryHeader;
    }

    @JsonProperty("tertiaryHeader")
    public String tertiaryHeader() {
        return this.tertiaryHeader;
    }

    @JsonProperty("headerMessage")
    public MessageElement headerMessage() {
        return this.headerMessage;
    }

    @JsonProperty("headerBadges")
    public List<String> headerBadges() {
        return this.headerBadges;
    }

    @JsonProperty("options")
    public DetailTemplateOptionsElement options() {
        return this.options;
    }

    @JsonProperty("widget")
    public TableWidgetElement widget() {
        return this.widget;
    }

    @JsonProperty("isItemIndexingEnabled")
    public Boolean isItemIndexingEnabled() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.isItemIndexingEnabled() : this.isItemIndexingEnabled;
    }

    @JsonProperty("image")
    public String image() {
        return this.image;
    }

    @JsonProperty("backgroundImage")
    public String backgroundImage() {
        return this.backgroundImage;
    }

    @JsonProperty("shouldBlurBackgroundImage")
    public boolean shouldBlurBackgroundImage() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.shouldBlurBackgroundImage() : this.shouldBlurBackgroundImage;
    }

    @JsonProperty("defaultFocusedItem")
    public Integer defaultFocusedItem() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.defaultFocusedItem() : this.defaultFocusedItem;
    }

    @JsonProperty("onEndOfList")
    public List<Method> onEndOfList() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.onEndOfList() : this.onEndOfList;
    }

    @JsonProperty("collapseDetails")
    public boolean collapseDetails() {
        ImmutableDetailTemplate.InitShim initShim = this.initShim;
        return initShim != null ? initShim.collapseDetails() : this.collapseDetails;
    }

    @JsonProperty("expandDetailsLabel")
    public String expandDetailsLabel() {
        return this.expandDetailsLabel;
    }

    public final ImmutableDetailTemplate withId(String value) {
        if (Objects.equals(this.id, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(value, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withOnCreated(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withOnBound(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withOnFirstViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withOnInteraction(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withOnLeave(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withOnBackPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withOnBackPressed(Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withOnRefresh(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withLaunchMode(TemplateLaunchMode value) {
        if (this.launchMode == value) {
            return this;
        } else {
            TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, newValue, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withCacheSeconds(Long value) {
        if (this.cacheSeconds.equals(value)) {
            return this;
        } else {
            Long newValue = Objects.requireNonNull(value, "cacheSeconds");
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, newValue, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withLabel(String value) {
        if (Objects.equals(this.label, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, value, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withPrimaryHeader(String value) {
        if (Objects.equals(this.primaryHeader, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, value, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withSecondaryHeader(String value) {
        if (Objects.equals(this.secondaryHeader, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, value, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withTertiaryHeader(String value) {
        if (Objects.equals(this.tertiaryHeader, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, value, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withHeaderMessage(MessageElement value) {
        if (this.headerMessage == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, value, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withHeaderBadges(String... elements) {
        if (elements == null) {
            return this.headerBadges == null ? this : new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, null, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        } else {
            List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, newValue, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withHeaderBadges(Iterable<String> elements) {
        if (this.headerBadges == elements) {
            return this;
        } else {
            List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, newValue, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withOptions(DetailTemplateOptionsElement value) {
        if (this.options == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, value, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withWidget(TableWidgetElement value) {
        if (this.widget == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, value, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withIsItemIndexingEnabled(Boolean value) {
        if (this.isItemIndexingEnabled.equals(value)) {
            return this;
        } else {
            Boolean newValue = Objects.requireNonNull(value, "isItemIndexingEnabled");
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, newValue, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withImage(String value) {
        if (Objects.equals(this.image, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, value, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withBackgroundImage(String value) {
        if (Objects.equals(this.backgroundImage, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, value, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withShouldBlurBackgroundImage(boolean value) {
        return this.shouldBlurBackgroundImage == value ? this : new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, value, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withDefaultFocusedItem(Integer value) {
        if (this.defaultFocusedItem.equals(value)) {
            return this;
        } else {
            Integer newValue = Objects.requireNonNull(value, "defaultFocusedItem");
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, newValue, this.onEndOfList, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withOnEndOfList(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, newValue, this.collapseDetails, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withOnEndOfList(Iterable<? extends Method> elements) {
        if (this.onEndOfList == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, newValue, this.collapseDetails, this.expandDetailsLabel);
        }
    }

    public final ImmutableDetailTemplate withCollapseDetails(boolean value) {
        return this.collapseDetails == value ? this : new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, value, this.expandDetailsLabel);
    }

    public final ImmutableDetailTemplate withExpandDetailsLabel(String value) {
        if (Objects.equals(this.expandDetailsLabel, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.primaryHeader, this.secondaryHeader, this.tertiaryHeader, this.headerMessage, this.headerBadges, this.options, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList, this.collapseDetails, value);
        }
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableDetailTemplate && this.equalsByValue((ImmutableDetailTemplate)another);
        }
    }

    private boolean equalsByValue(ImmutableDetailTemplate another) {
        return Objects.equals(this.id, another.id)
                && this.onCreated.equals(another.onCreated)
                && this.onBound.equals(another.onBound)
                && this.onViewed.equals(another.onViewed)
                && this.onFirstViewed.equals(another.onFirstViewed)
                && this.onInteraction.equals(another.onInteraction)
                && this.onLeave.equals(another.onLeave)
                && this.onBackPressed.equals(another.onBackPressed)
                && this.onRefresh.equals(another.onRefresh)
                && this.launchMode.equals(another.launchMode)
                && this.cacheSeconds.equals(another.cacheSeconds)
                && Objects.equals(this.label, another.label)
                && Objects.equals(this.primaryHeader, another.primaryHeader)
                && Objects.equals(this.secondaryHeader, another.secondaryHeader)
                && Objects.equals(this.tertiaryHeader, another.tertiaryHeader)
                && Objects.equals(this.headerMessage, another.headerMessage)
                && Objects.equals(this.headerBadges, another.headerBadges)
                && Objects.equals(this.options, another.options)
                && Objects.equals(this.widget, another.widget)
                && this.isItemIndexingEnabled.equals(another.isItemIndexingEnabled)
                && Objects.equals(this.image, another.image)
                && Objects.equals(this.backgroundImage, another.backgroundImage)
                && this.shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
                && this.defaultFocusedItem.equals(another.defaultFocusedItem)
                && this.onEndOfList.equals(another.onEndOfList)
                && this.collapseDetails == another.collapseDetails
                && Objects.equals(this.expandDetailsLabel, another.expandDetailsLabel);
    }

    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.id);
        h += (h << 5) + this.onCreated.hashCode();
        h += (h << 5) + this.onBound.hashCode();
        h += (h << 5) + this.onViewed.hashCode();
        h += (h << 5) + this.onFirstViewed.hashCode();
        h += (h << 5) + this.onInteraction.hashCode();
        h += (h << 5) + this.onLeave.hashCode();
        h += (h << 5) + this.onBackPressed.hashCode();
        h += (h << 5) + this.onRefresh.hashCode();
        h += (h << 5) + this.launchMode.hashCode();
        h += (h << 5) + this.cacheSeconds.hashCode();
        h += (h << 5) + Objects.hashCode(this.label);
        h += (h << 5) + Objects.hashCode(this.primaryHeader);
        h += (h << 5) + Objects.hashCode(this.secondaryHeader);
        h += (h << 5) + Objects.hashCode(this.tertiaryHeader);
        h += (h << 5) + Objects.hashCode(this.headerMessage);
        h += (h << 5) + Objects.hashCode(this.headerBadges);
        h += (h << 5) + Objects.hashCode(this.options);
        h += (h << 5) + Objects.hashCode(this.widget);
        h += (h << 5) + this.isItemIndexingEnabled.hashCode();
        h += (h << 5) + Objects.hashCode(this.image);
        h += (h << 5) + Objects.hashCode(this.backgroundImage);
        h += (h << 5) + Boolean.hashCode(this.shouldBlurBackgroundImage);
        h += (h << 5) + this.defaultFocusedItem.hashCode();
        h += (h << 5) + this.onEndOfList.hashCode();
        h += (h << 5) + Boolean.hashCode(this.collapseDetails);
        h += (h << 5) + Objects.hashCode(this.expandDetailsLabel);
        return h;
    }

    public String toString() {
        return "DetailTemplate{id=" + this.id + ", onCreated=" + this.onCreated + ", onBound=" + this.onBound + ", onViewed=" + this.onViewed + ", onFirstViewed=" + this.onFirstViewed + ", onInteraction=" + this.onInteraction + ", onLeave=" + this.onLeave + ", onBackPressed=" + this.onBackPressed + ", onRefresh=" + this.onRefresh + ", launchMode=" + this.launchMode + ", cacheSeconds=" + this.cacheSeconds + ", label=" + this.label + ", primaryHeader=" + this.primaryHeader + ", secondaryHeader=" + this.secondaryHeader + ", tertiaryHeader=" + this.tertiaryHeader + ", headerMessage=" + this.headerMessage + ", headerBadges=" + this.headerBadges + ", options=" + this.options + ", widget=" + this.widget + ", isItemIndexingEnabled=" + this.isItemIndexingEnabled + ", image=" + this.image + ", backgroundImage=" + this.backgroundImage + ", shouldBlurBackgroundImage=" + this.shouldBlurBackgroundImage + ", defaultFocusedItem=" + this.defaultFocusedItem + ", onEndOfList=" + this.onEndOfList + ", collapseDetails=" + this.collapseDetails + ", expandDetailsLabel=" + this.expandDetailsLabel + "}";
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableDetailTemplate fromJson(ImmutableDetailTemplate.Json json) {
        ImmutableDetailTemplate.Builder builder = builder();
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

        if (json._label != null) {
            builder.label(json._label);
        }

        if (json._primaryHeader != null) {
            builder.primaryHeader(json._primaryHeader);
        }

        if (json._secondaryHeader != null) {
            builder.secondaryHeader(json._secondaryHeader);
        }

        if (json._tertiaryHeader != null) {
            builder.tertiaryHeader(json._tertiaryHeader);
        }

        if (json._headerMessage != null) {
            builder.headerMessage(json._headerMessage);
        }

        if (json._headerBadges != null) {
            builder.addAllHeaderBadges(json._headerBadges);
        }

        if (json._options != null) {
            builder.options(json._options);
        }

        if (json._widget != null) {
            builder.widget(json._widget);
        }

        if (json._isItemIndexingEnabled != null) {
            builder.isItemIndexingEnabled(json._isItemIndexingEnabled);
        }

        if (json._image != null) {
            builder.image(json._image);
        }

        if (json._backgroundImage != null) {
            builder.backgroundImage(json._backgroundImage);
        }

        if (json.shouldBlurBackgroundImageIsSet) {
            builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
        }

        if (json._defaultFocusedItem != null) {
            builder.defaultFocusedItem(json._defaultFocusedItem);
        }

        if (json.onEndOfListIsSet) {
            builder.addAllOnEndOfList(json._onEndOfList);
        }

        if (json.collapseDetailsIsSet) {
            builder.collapseDetails(json._collapseDetails);
        }

        if (json._expandDetailsLabel != null) {
            builder.expandDetailsLabel(json._expandDetailsLabel);
        }

        return builder.build();
    }

    public static ImmutableDetailTemplate copyOf(DetailTemplate instance) {
        return instance instanceof ImmutableDetailTemplate ? (ImmutableDetailTemplate)instance : builder().from(instance).build();
    }

    public static ImmutableDetailTemplate.Builder builder() {
        return new ImmutableDetailTemplate.Builder();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection) {
            int size = ((Collection<?>)iterable).size();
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    if (list instanceof ArrayList) {
                        ((ArrayList<?>)list).trimToSize();
                    }

                    return Collections.unmodifiableList(list);
                }
        }
    }

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Deprecated
    @Generated(
            from = "DetailTemplate",
            generator = "Immutables"
    )
    public static final class Json extends DetailTemplate {
        @JsonIgnore
        String _id;
        @JsonIgnore
        boolean onCreatedIsSet;
        @JsonIgnore
        List<Method> _onCreated;
        @JsonIgnore
        boolean onBoundIsSet;
        @JsonIgnore
        List<Method> _onBound;
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        List<Method> _onViewed;
        @JsonIgnore
        boolean onFirstViewedIsSet;
        @JsonIgnore
        List<Method> _onFirstViewed;
        @JsonIgnore
        boolean onInteractionIsSet;
        @JsonIgnore
        List<Method> _onInteraction;
        @JsonIgnore
        boolean onLeaveIsSet;
        @JsonIgnore
        List<Method> _onLeave;
        @JsonIgnore
        boolean onBackPressedIsSet;
        @JsonIgnore
        List<Method> _onBackPressed;
        @JsonIgnore
        boolean onRefreshIsSet;
        @JsonIgnore
        List<Method> _onRefresh;
        @JsonIgnore
        TemplateLaunchMode _launchMode;
        @JsonIgnore
        Long _cacheSeconds;
        @JsonIgnore
        String _label;
        @JsonIgnore
        String _primaryHeader;
        @JsonIgnore
        String _secondaryHeader;
        @JsonIgnore
        String _tertiaryHeader;
        @JsonIgnore
        MessageElement _headerMessage;
        @JsonIgnore
        List<String> _headerBadges = null;
        @JsonIgnore
        DetailTemplateOptionsElement _options;
        @JsonIgnore
        TableWidgetElement _widget;
        @JsonIgnore
        Boolean _isItemIndexingEnabled;
        @JsonIgnore
        String _image;
        @JsonIgnore
        String _backgroundImage;
        @JsonIgnore
        boolean shouldBlurBackgroundImageIsSet;
        @JsonIgnore
        boolean _shouldBlurBackgroundImage;
        @JsonIgnore
        Integer _defaultFocusedItem;
        @JsonIgnore
        boolean onEndOfListIsSet;
        @JsonIgnore
        List<Method> _onEndOfList = Collections.emptyList();
        @JsonIgnore
        boolean collapseDetailsIsSet;
        @JsonIgnore
        boolean _collapseDetails;
        @JsonIgnore
        String _expandDetailsLabel;

        public Json() {
            this._onCreated = Collections.emptyList();
            this._onBound = Collections.emptyList();
            this._onViewed = Collections.emptyList();
            this._onFirstViewed = Collections.emptyList();
            this._onInteraction = Collections.emptyList();
            this._onLeave = Collections.emptyList();
            this._onBackPressed = Collections.emptyList();
            this._onRefresh = Collections.emptyList();
            this._headerBadges = null;
            this._onEndOfList = Collections.emptyList();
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

        @JsonProperty("label")
        public void setLabel(String label) {
            this._label = label;
        }

        @JsonProperty("primaryHeader")
        public void setPrimaryHeader(String primaryHeader) {
            this._primaryHeader = primaryHeader;
        }

        @JsonProperty("secondaryHeader")
        public void setSecondaryHeader(String secondaryHeader) {
            this._secondaryHeader = secondaryHeader;
        }

        @JsonProperty("tertiaryHeader")
        public void setTertiaryHeader(String tertiaryHeader) {
            this._tertiaryHeader = tertiaryHeader;
        }

        @JsonProperty("headerMessage")
        public void setHeaderMessage(MessageElement headerMessage) {
            this._headerMessage = headerMessage;
        }

        @JsonProperty("headerBadges")
        public void setHeaderBadges(List<String> headerBadges) {
            this._headerBadges = headerBadges;
        }

        @JsonProperty("options")
        public void setOptions(DetailTemplateOptionsElement options) {
            this._options = options;
        }

        @JsonProperty("widget")
        public void setWidget(TableWidgetElement widget) {
            this._widget = widget;
        }

        @JsonProperty("isItemIndexingEnabled")
        public void setIsItemIndexingEnabled(Boolean isItemIndexingEnabled) {
            this._isItemIndexingEnabled = isItemIndexingEnabled;
        }

        @JsonProperty("image")
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this._backgroundImage = backgroundImage;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageIsSet = true;
        }

        @JsonProperty("defaultFocusedItem")
        public void setDefaultFocusedItem(Integer defaultFocusedItem) {
            this._defaultFocusedItem = defaultFocusedItem;
        }

        @JsonProperty("onEndOfList")
        public void setOnEndOfList(List<Method> onEndOfList) {
            this._onEndOfList = onEndOfList;
            this.onEndOfListIsSet = onEndOfList != null;
        }

        @JsonProperty("collapseDetails")
        public void setCollapseDetails(boolean collapseDetails) {
            this._collapseDetails = collapseDetails;
            this.collapseDetailsIsSet = true;
        }

        @JsonProperty("expandDetailsLabel")
        public void setExpandDetailsLabel(String expandDetailsLabel) {
            this._expandDetailsLabel = expandDetailsLabel;
        }

        public String id() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onCreated() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onBound() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onFirstViewed() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onInteraction() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onLeave() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onBackPressed() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onRefresh() {
            throw new UnsupportedOperationException();
        }

        public TemplateLaunchMode launchMode() {
            throw new UnsupportedOperationException();
        }

        public Long cacheSeconds() {
            throw new UnsupportedOperationException();
        }

        public String label() {
            throw new UnsupportedOperationException();
        }

        public String primaryHeader() {
            throw new UnsupportedOperationException();
        }

        public String secondaryHeader() {
            throw new UnsupportedOperationException();
        }

        public String tertiaryHeader() {
            throw new UnsupportedOperationException();
        }

        public MessageElement headerMessage() {
            throw new UnsupportedOperationException();
        }

        public List<String> headerBadges() {
            throw new UnsupportedOperationException();
        }

        public DetailTemplateOptionsElement options() {
            throw new UnsupportedOperationException();
        }

        public TableWidgetElement widget() {
            throw new UnsupportedOperationException();
        }

        public Boolean isItemIndexingEnabled() {
            throw new UnsupportedOperationException();
        }

        public String image() {
            throw new UnsupportedOperationException();
        }

        public String backgroundImage() {
            throw new UnsupportedOperationException();
        }

        public boolean shouldBlurBackgroundImage() {
            throw new UnsupportedOperationException();
        }

        public Integer defaultFocusedItem() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onEndOfList() {
            throw new UnsupportedOperationException();
        }

        public boolean collapseDetails() {
            throw new UnsupportedOperationException();
        }

        public String expandDetailsLabel() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(
            from = "DetailTemplate",
            generator = "Immutables"
    )
    public final class InitShim {
        private byte onCreatedBuildStage;
        private List<Method> onCreated;
        private byte onBoundBuildStage;
        private List<Method> onBound;
        private byte onViewedBuildStage;
        private List<Method> onViewed;
        private byte onFirstViewedBuildStage;
        private List<Method> onFirstViewed;
        private byte onInteractionBuildStage;
        private List<Method> onInteraction;
        private byte onLeaveBuildStage;
        private List<Method> onLeave;
        private byte onBackPressedBuildStage;
        private List<Method> onBackPressed;
        private byte onRefreshBuildStage;
        private List<Method> onRefresh;
        private byte launchModeBuildStage;
        private TemplateLaunchMode launchMode;
        private byte cacheSecondsBuildStage;
        private Long cacheSeconds;
        private byte isItemIndexingEnabledBuildStage;
        private Boolean isItemIndexingEnabled;
        private byte shouldBlurBackgroundImageBuildStage;
        private boolean shouldBlurBackgroundImage;
        private byte defaultFocusedItemBuildStage;
        private Integer defaultFocusedItem;
        private byte onEndOfListBuildStage;
        private List<Method> onEndOfList;
        private byte collapseDetailsBuildStage;
        private boolean collapseDetails;

        private InitShim() {
            this.onCreatedBuildStage = 0;
            this.onBoundBuildStage = 0;
            this.onViewedBuildStage = 0;
            this.onFirstViewedBuildStage = 0;
            this.onInteractionBuildStage = 0;
            this.onLeaveBuildStage = 0;
            this.onBackPressedBuildStage = 0;
            this.onRefreshBuildStage = 0;
            this.launchModeBuildStage = 0;
            this.cacheSecondsBuildStage = 0;
            this.isItemIndexingEnabledBuildStage = 0;
            this.shouldBlurBackgroundImageBuildStage = 0;
            this.defaultFocusedItemBuildStage = 0;
            this.onEndOfListBuildStage = 0;
            this.collapseDetailsBuildStage = 0;
        }

        public List<Method> onCreated() {
            if (this.onCreatedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.onCreatedBuildStage == 0) {
                this.onCreatedBuildStage = -1;
                this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onCreated(), true, false));
                this.onCreatedBuildStage = 1;
            }

            return this.onCreated;
        }

        public void onCreated(List<Method> onCreated) {
            this.onCreated = onCreated;
            this.onCreatedBuildStage = 1;
        }

        public List<Method> onBound() {
            if (this.onBoundBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.onBoundBuildStage == 0) {
                this.onBoundBuildStage = -1;
                this.onBound = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onBound(), true, false));
                this.onBoundBuildStage = 1;
            }

            return this.onBound;
        }

        public void onBound(List<Method> onBound) {
            this.onBound = onBound;
            this.onBoundBuildStage = 1;
        }

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.onViewedBuildStage == 0) {
                this.onViewedBuildStage = -1;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onViewed(), true, false));
                this.onViewedBuildStage = 1;
            }

            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = 1;
        }

        public List<Method> onFirstViewed() {
            if (this.onFirstViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.onFirstViewedBuildStage == 0) {
                this.onFirstViewedBuildStage = -1;
                this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onFirstViewed(), true, false));
                this.onFirstViewedBuildStage = 1;
            }

            return this.onFirstViewed;
        }

        public void onFirstViewed(List<Method> onFirstViewed) {
            this.onFirstViewed = onFirstViewed;
            this.onFirstViewedBuildStage = 1;
        }

        public List<Method> onInteraction() {
            if (this.onInteractionBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.onInteractionBuildStage == 0) {
                this.onInteractionBuildStage = -1;
                this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onInteraction(), true, false));
                this.onInteractionBuildStage = 1;
            }

            return this.onInteraction;
        }

        public void onInteraction(List<Method> onInteraction) {
            this.onInteraction = onInteraction;
            this.onInteractionBuildStage = 1;
        }

        public List<Method> onLeave() {
            if (this.onLeaveBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.onLeaveBuildStage == 0) {
                this.onLeaveBuildStage = -1;
                this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onLeave(), true, false));
                this.onLeaveBuildStage = 1;
            }

            return this.onLeave;
        }

        public void onLeave(List<Method> onLeave) {
            this.onLeave = onLeave;
            this.onLeaveBuildStage = 1;
        }

        public List<Method> onBackPressed() {
            if (this.onBackPressedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.onBackPressedBuildStage == 0) {
                this.onBackPressedBuildStage = -1;
                this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onBackPressed(), true, false));
                this.onBackPressedBuildStage = 1;
            }

            return this.onBackPressed;
        }

        public void onBackPressed(List<Method> onBackPressed) {
            this.onBackPressed = onBackPressed;
            this.onBackPressedBuildStage = 1;
        }

        public List<Method> onRefresh() {
            if (this.onRefreshBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.onRefreshBuildStage == 0) {
                this.onRefreshBuildStage = -1;
                this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onRefresh(), true, false));
                this.onRefreshBuildStage = 1;
            }

            return this.onRefresh;
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            this.onRefreshBuildStage = 1;
        }

        public TemplateLaunchMode launchMode() {
            if (this.launchModeBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.launchModeBuildStage == 0) {
                this.launchModeBuildStage = -1;
                this.launchMode = Objects.requireNonNull(ImmutableDetailTemplate.super.launchMode(), "launchMode");
                this.launchModeBuildStage = 1;
            }

            return this.launchMode;
        }

        public void launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = launchMode;
            this.launchModeBuildStage = 1;
        }

        public Long cacheSeconds() {
            if (this.cacheSecondsBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.cacheSecondsBuildStage == 0) {
                this.cacheSecondsBuildStage = -1;
                this.cacheSeconds = Objects.requireNonNull(ImmutableDetailTemplate.super.cacheSeconds(), "cacheSeconds");
                this.cacheSecondsBuildStage = 1;
            }

            return this.cacheSeconds;
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            this.cacheSecondsBuildStage = 1;
        }

        public Boolean isItemIndexingEnabled() {
            if (this.isItemIndexingEnabledBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.isItemIndexingEnabledBuildStage == 0) {
                this.isItemIndexingEnabledBuildStage = -1;
                this.isItemIndexingEnabled = Objects.requireNonNull(ImmutableDetailTemplate.super.isItemIndexingEnabled(), "isItemIndexingEnabled");
                this.isItemIndexingEnabledBuildStage = 1;
            }

            return this.isItemIndexingEnabled;
        }

        public void isItemIndexingEnabled(Boolean isItemIndexingEnabled) {
            this.isItemIndexingEnabled = isItemIndexingEnabled;
            this.isItemIndexingEnabledBuildStage = 1;
        }

        public boolean shouldBlurBackgroundImage() {
            if (this.shouldBlurBackgroundImageBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.shouldBlurBackgroundImageBuildStage == 0) {
                this.shouldBlurBackgroundImageBuildStage = -1;
                this.shouldBlurBackgroundImage = ImmutableDetailTemplate.super.shouldBlurBackgroundImage();
                this.shouldBlurBackgroundImageBuildStage = 1;
            }

            return this.shouldBlurBackgroundImage;
        }

        public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageBuildStage = 1;
        }

        public Integer defaultFocusedItem() {
            if (this.defaultFocusedItemBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.defaultFocusedItemBuildStage == 0) {
                this.defaultFocusedItemBuildStage = -1;
                this.defaultFocusedItem = Objects.requireNonNull(ImmutableDetailTemplate.super.defaultFocusedItem(), "defaultFocusedItem");
                this.defaultFocusedItemBuildStage = 1;
            }

            return this.defaultFocusedItem;
        }

        public void defaultFocusedItem(Integer defaultFocusedItem) {
            this.defaultFocusedItem = defaultFocusedItem;
            this.defaultFocusedItemBuildStage = 1;
        }

        public List<Method> onEndOfList() {
            if (this.onEndOfListBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.onEndOfListBuildStage == 0) {
                this.onEndOfListBuildStage = -1;
                this.onEndOfList = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onEndOfList(), true, false));
                this.onEndOfListBuildStage = 1;
            }

            return this.onEndOfList;
        }

        public void onEndOfList(List<Method> onEndOfList) {
            this.onEndOfList = onEndOfList;
            this.onEndOfListBuildStage = 1;
        }

        public boolean collapseDetails() {
            if (this.collapseDetailsBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }

            if (this.collapseDetailsBuildStage == 0) {
                this.collapseDetailsBuildStage = -1;
                this.collapseDetails = ImmutableDetailTemplate.super.collapseDetails();
                this.collapseDetailsBuildStage = 1;
            }

            return this.collapseDetails;
        }

        public void collapseDetails(boolean collapseDetails) {
            this.collapseDetails = collapseDetails;
            this.collapseDetailsBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (this.onCreatedBuildStage == -1) {
                attributes.add("onCreated");
            }

            if (this.onBoundBuildStage == -1) {
                attributes.add("onBound");
            }

            if (this.onViewedBuildStage == -1) {
                attributes.add("onViewed");
            }

            if (this.onFirstViewedBuildStage == -1) {
                attributes.add("onFirstViewed");
            }

            if (this.onInteractionBuildStage == -1) {
                attributes.add("onInteraction");
            }

            if (this.onLeaveBuildStage == -1) {
                attributes.add("onLeave");
            }

            if (this.onBackPressedBuildStage == -1) {
                attributes.add("onBackPressed");
            }

            if (this.onRefreshBuildStage == -1) {
                attributes.add("onRefresh");
            }

            if (this.launchModeBuildStage == -1) {
                attributes.add("launchMode");
            }

            if (this.cacheSecondsBuildStage == -1) {
                attributes.add("cacheSeconds");
            }

            if (this.isItemIndexingEnabledBuildStage == -1) {
                attributes.add("isItemIndexingEnabled");
            }

            if (this.shouldBlurBackgroundImageBuildStage == -1) {
                attributes.add("shouldBlurBackgroundImage");
            }

            if (this.defaultFocusedItemBuildStage == -1) {
                attributes.add("defaultFocusedItem");
            }

            if (this.onEndOfListBuildStage == -1) {
                attributes.add("onEndOfList");
            }

            if (this.collapseDetailsBuildStage == -1) {
                attributes.add("collapseDetails");
            }

            String attributeList = String.valueOf(attributes);
            return "Cannot build DetailTemplate, attribute initializers form cycle " + attributeList;
        }
    }

    @Generated(
            from = "DetailTemplate",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long OPT_BIT_ON_CREATED = 1L;
        private static final long OPT_BIT_ON_BOUND = 2L;
        private static final long OPT_BIT_ON_VIEWED = 4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 8L;
        private static final long OPT_BIT_ON_INTERACTION = 16L;
        private static final long OPT_BIT_ON_LEAVE = 32L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 64L;
        private static final long OPT_BIT_ON_REFRESH = 128L;
        private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 256L;
        private static final long OPT_BIT_ON_END_OF_LIST = 512L;
        private static final long OPT_BIT_COLLAPSE_DETAILS = 1024L;
        private long optBits;
        private String id;
        private List<Method> onCreated;
        private List<Method> onBound;
        private List<Method> onViewed;
        private List<Method> onFirstViewed;
        private List<Method> onInteraction;
        private List<Method> onLeave;
        private List<Method> onBackPressed;
        private List<Method> onRefresh;
        private TemplateLaunchMode launchMode;
        private Long cacheSeconds;
        private String label;
        private String primaryHeader;
        private String secondaryHeader;
        private String tertiaryHeader;
        private MessageElement headerMessage;
        private List<String> headerBadges;
        private DetailTemplateOptionsElement options;
        private TableWidgetElement widget;
        private Boolean isItemIndexingEnabled;
        private String image;
        private String backgroundImage;
        private boolean shouldBlurBackgroundImage;
        private Integer defaultFocusedItem;
        private List<Method> onEndOfList;
        private boolean collapseDetails;
        private String expandDetailsLabel;

        private Builder() {
            this.onCreated = new ArrayList<>();
            this.onBound = new ArrayList<>();
            this.onViewed = new ArrayList<>();
            this.onFirstViewed = new ArrayList<>();
            this.onInteraction = new ArrayList<>();
            this.onLeave = new ArrayList<>();
            this.onBackPressed = new ArrayList<>();
            this.onRefresh = new ArrayList<>();
            this.headerBadges = null;
            this.onEndOfList = new ArrayList<>();
        }

        public final ImmutableDetailTemplate.Builder from(DetailTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableDetailTemplate.Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof DetailTemplate) {
                DetailTemplate instance = (DetailTemplate)object;
                this.addAllOnBound(instance.onBound());
                TableWidgetElement widgetValue = instance.widget();
                if (widgetValue != null) {
                    this.widget(widgetValue);
                }

                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    this.backgroundImage(backgroundImageValue);
                }

                this.addAllOnInteraction(instance.onInteraction());
                this.addAllOnViewed(instance.onViewed());
                this.isItemIndexingEnabled(instance.isItemIndexingEnabled());
                this.addAllOnFirstViewed(instance.onFirstViewed());
                String primaryHeaderValue = instance.primaryHeader();
                if (primaryHeaderValue != null) {
                    this.primaryHeader(primaryHeaderValue);
                }

                this.shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                String tertiaryHeaderValue = instance.tertiaryHeader();
                if (tertiaryHeaderValue != null) {
                    this.tertiaryHeader(tertiaryHeaderValue);
                }

                this.cacheSeconds(instance.cacheSeconds());
                DetailTemplateOptionsElement optionsValue = instance.options();
                if (optionsValue != null) {
                    this.options(optionsValue);
                }

                String idValue = instance.id();
                if (idValue != null) {
                    this.id(idValue);
                }

                this.addAllOnEndOfList(instance.onEndOfList());
                this.addAllOnBackPressed(instance.onBackPressed());
                String expandDetailsLabelValue = instance.expandDetailsLabel();
                if (expandDetailsLabelValue != null) {
                    this.expandDetailsLabel(expandDetailsLabelValue);
                }

                String imageValue = instance.image();
                if (imageValue != null) {
                    this.image(imageValue);
                }

                this.addAllOnRefresh(instance.onRefresh());
                MessageElement headerMessageValue = instance.headerMessage();
                if (headerMessageValue != null) {
                    this.headerMessage(headerMessageValue);
                }

                List<String> headerBadgesValue = instance.headerBadges();
                if (headerBadgesValue != null) {
                    this.addAllHeaderBadges(headerBadgesValue);
                }

                String labelValue = instance.label();
                if (labelValue != null) {
                    this.label(labelValue);
                }

                this.launchMode(instance.launchMode());
                String secondaryHeaderValue = instance.secondaryHeader();
                if (secondaryHeaderValue != null) {
                    this.secondaryHeader(secondaryHeaderValue);
                }

                this.defaultFocusedItem(instance.defaultFocusedItem());
                this.collapseDetails(instance.collapseDetails());
                this.addAllOnCreated(instance.onCreated());
                this.addAllOnLeave(instance.onLeave());
                bits |= 2047L;
            }

            if (object instanceof Template) {
                Template instance = (Template)object;
                if ((bits & 1L) == 0L) {
                    this.addAllOnBound(instance.onBound());
                    bits |= 1L;
                }

                if ((bits & 128L) == 0L) {
                    this.addAllOnRefresh(instance.onRefresh());
                    bits |= 128L;
                }

                if ((bits & 16L) == 0L) {
                    this.cacheSeconds(instance.cacheSeconds());
                    bits |= 16L;
                }

                if ((bits & 256L) == 0L) {
                    this.launchMode(instance.launchMode());
                    bits |= 256L;
                }

                if ((bits & 2L) == 0L) {
                    this.addAllOnInteraction(instance.onInteraction());
                    bits |= 2L;
                }

                if ((bits & 4L) == 0L) {
                    this.addAllOnViewed(instance.onViewed());
                    bits |= 4L;
                }

                if ((bits & 32L) == 0L) {
                    String idValue = instance.id();
                    if (idValue != null) {
                        this.id(idValue);
                    }

                    bits |= 32L;
                }

                if ((bits & 8L) == 0L) {
                    this.addAllOnFirstViewed(instance.onFirstViewed());
                    bits |= 8L;
                }

                if ((bits & 512L) == 0L) {
                    this.addAllOnCreated(instance.onCreated());
                    bits |= 512L;
                }

                if ((bits & 64L) == 0L) {
                    this.addAllOnBackPressed(instance.onBackPressed());
                    bits |= 64L;
                }

                if ((bits & 1024L) == 0L) {
                    this.addAllOnLeave(instance.onLeave());
                }
            }

        }

        @JsonProperty("id")
        public final ImmutableDetailTemplate.Builder id(String id) {
            this.id = id;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnCreated(Method element) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            this.optBits |= 1L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnCreated(Method... elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("onCreated")
        public final ImmutableDetailTemplate.Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return this.addAllOnCreated(elements);
        }

        public final ImmutableDetailTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }

            this.optBits |= 1L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnBound(Method element) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            this.optBits |= 2L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnBound(Method... elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }

            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("onBound")
        public final ImmutableDetailTemplate.Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return this.addAllOnBound(elements);
        }

        public final ImmutableDetailTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }

            this.optBits |= 2L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            this.optBits |= 4L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 4L;
            return this;
        }

        @JsonProperty("onViewed")
        public final ImmutableDetailTemplate.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return this.addAllOnViewed(elements);
        }

        public final ImmutableDetailTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 4L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnFirstViewed(Method element) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            this.optBits |= 8L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnFirstViewed(Method... elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }

            this.optBits |= 8L;
            return this;
        }

        @JsonProperty("onFirstViewed")
        public final ImmutableDetailTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return this.addAllOnFirstViewed(elements);
        }

        public final ImmutableDetailTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }

            this.optBits |= 8L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnInteraction(Method element) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            this.optBits |= 16L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnInteraction(Method... elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }

            this.optBits |= 16L;
            return this;
        }

        @JsonProperty("onInteraction")
        public final ImmutableDetailTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return this.addAllOnInteraction(elements);
        }

        public final ImmutableDetailTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }

            this.optBits |= 16L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnLeave(Method element) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            this.optBits |= 32L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnLeave(Method... elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }

            this.optBits |= 32L;
            return this;
        }

        @JsonProperty("onLeave")
        public final ImmutableDetailTemplate.Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return this.addAllOnLeave(elements);
        }

        public final ImmutableDetailTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }

            this.optBits |= 32L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnBackPressed(Method element) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            this.optBits |= 64L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnBackPressed(Method... elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }

            this.optBits |= 64L;
            return this;
        }

        @JsonProperty("onBackPressed")
        public final ImmutableDetailTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return this.addAllOnBackPressed(elements);
        }

        public final ImmutableDetailTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }

            this.optBits |= 64L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnRefresh(Method element) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            this.optBits |= 128L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnRefresh(Method... elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }

            this.optBits |= 128L;
            return this;
        }

        @JsonProperty("onRefresh")
        public final ImmutableDetailTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return this.addAllOnRefresh(elements);
        }

        public final ImmutableDetailTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }

            this.optBits |= 128L;
            return this;
        }

        @JsonProperty("launchMode")
        public final ImmutableDetailTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        @JsonProperty("cacheSeconds")
        public final ImmutableDetailTemplate.Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        @JsonProperty("label")
        public final ImmutableDetailTemplate.Builder label(String label) {
            this.label = label;
            return this;
        }

        @JsonProperty("primaryHeader")
        public final ImmutableDetailTemplate.Builder primaryHeader(String primaryHeader) {
            this.primaryHeader = primaryHeader;
            return this;
        }

        @JsonProperty("secondaryHeader")
        public final ImmutableDetailTemplate.Builder secondaryHeader(String secondaryHeader) {
            this.secondaryHeader = secondaryHeader;
            return this;
        }

        @JsonProperty("tertiaryHeader")
        public final ImmutableDetailTemplate.Builder tertiaryHeader(String tertiaryHeader) {
            this.tertiaryHeader = tertiaryHeader;
            return this;
        }

        @JsonProperty("headerMessage")
        public final ImmutableDetailTemplate.Builder headerMessage(MessageElement headerMessage) {
            this.headerMessage = headerMessage;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addHeaderBadges(String element) {
            if (this.headerBadges == null) {
                this.headerBadges = new ArrayList<>();
            }

            this.headerBadges.add(Objects.requireNonNull(element, "headerBadges element"));
            return this;
        }

        public final ImmutableDetailTemplate.Builder addHeaderBadges(String... elements) {
            if (this.headerBadges == null) {
                this.headerBadges = new ArrayList<>();
            }

            for (String element : elements) {
                this.headerBadges.add(Objects.requireNonNull(element, "headerBadges element"));
            }

            return this;
        }

        @JsonProperty("headerBadges")
        public final ImmutableDetailTemplate.Builder headerBadges(Iterable<String> elements) {
            if (elements == null) {
                this.headerBadges = null;
                return this;
            } else {
                this.headerBadges = new ArrayList<>();
                return this.addAllHeaderBadges(elements);
            }
        }

        public final ImmutableDetailTemplate.Builder addAllHeaderBadges(Iterable<String> elements) {
            Objects.requireNonNull(elements, "headerBadges element");
            if (this.headerBadges == null) {
                this.headerBadges = new ArrayList<>();
            }

            for (String element : elements) {
                this.headerBadges.add(Objects.requireNonNull(element, "headerBadges element"));
            }

            return this;
        }

        @JsonProperty("options")
        public final ImmutableDetailTemplate.Builder options(DetailTemplateOptionsElement options) {
            this.options = options;
            return this;
        }

        @JsonProperty("widget")
        public final ImmutableDetailTemplate.Builder widget(TableWidgetElement widget) {
            this.widget = widget;
            return this;
        }

        @JsonProperty("isItemIndexingEnabled")
        public final ImmutableDetailTemplate.Builder isItemIndexingEnabled(Boolean isItemIndexingEnabled) {
            this.isItemIndexingEnabled = Objects.requireNonNull(isItemIndexingEnabled, "isItemIndexingEnabled");
            return this;
        }

        @JsonProperty("image")
        public final ImmutableDetailTemplate.Builder image(String image) {
            this.image = image;
            return this;
        }

        @JsonProperty("backgroundImage")
        public final ImmutableDetailTemplate.Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public final ImmutableDetailTemplate.Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.optBits |= 256L;
            return this;
        }

        @JsonProperty("defaultFocusedItem")
        public final ImmutableDetailTemplate.Builder defaultFocusedItem(Integer defaultFocusedItem) {
            this.defaultFocusedItem = Objects.requireNonNull(defaultFocusedItem, "defaultFocusedItem");
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnEndOfList(Method element) {
            this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
            this.optBits |= 512L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnEndOfList(Method... elements) {
            for (Method element : elements) {
                this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
            }

            this.optBits |= 512L;
            return this;
        }

        @JsonProperty("onEndOfList")
        public final ImmutableDetailTemplate.Builder onEndOfList(Iterable<? extends Method> elements) {
            this.onEndOfList.clear();
            return this.addAllOnEndOfList(elements);
        }

        public final ImmutableDetailTemplate.Builder addAllOnEndOfList(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onEndOfList.add(Objects.requireNonNull(element, "onEndOfList element"));
            }

            this.optBits |= 512L;
            return this;
        }

        @JsonProperty("collapseDetails")
        public final ImmutableDetailTemplate.Builder collapseDetails(boolean collapseDetails) {
            this.collapseDetails = collapseDetails;
            this.optBits |= 1024L;
            return this;
        }

        @JsonProperty("expandDetailsLabel")
        public final ImmutableDetailTemplate.Builder expandDetailsLabel(String expandDetailsLabel) {
            this.expandDetailsLabel = expandDetailsLabel;
            return this;
        }

        public ImmutableDetailTemplate build() {
            return new ImmutableDetailTemplate(this);
        }

        private boolean onCreatedIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean onBoundIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private boolean onViewedIsSet() {
            return (this.optBits & 4L) != 0L;
        }

        private boolean onFirstViewedIsSet() {
            return (this.optBits & 8L) != 0L;
        }

        private boolean onInteractionIsSet() {
            return (this.optBits & 16L) != 0L;
        }

        private boolean onLeaveIsSet() {
            return (this.optBits & 32L) != 0L;
        }

        private boolean onBackPressedIsSet() {
            return (this.optBits & 64L) != 0L;
        }

        private boolean onRefreshIsSet() {
            return (this.optBits & 128L) != 0L;
        }

        private boolean shouldBlurBackgroundImageIsSet() {
            return (this.optBits & 256L) != 0L;
        }

        private boolean onEndOfListIsSet() {
            return (this.optBits & 512L) != 0L;
        }

        private boolean collapseDetailsIsSet() {
            return (this.optBits & 1024L) != 0L;
        }
    }
}
