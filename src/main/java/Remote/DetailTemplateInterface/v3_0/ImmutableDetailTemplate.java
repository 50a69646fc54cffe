package Remote.DetailTemplateInterface.v3_0;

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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DetailTemplate", generator = "Immutables")
public final class ImmutableDetailTemplate
        extends DetailTemplate {
    private static final byte STAGE_INITIALIZED = 1;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private final String backgroundImage;
    private final Long cacheSeconds;
    private final boolean collapseDetails;
    private final Integer defaultFocusedItem;
    private final DetailPageType detailType;
    private final String expandDetailsLabel;
    private final FeaturedWidgetElement featuredWidget;
    private final List<String> headerBadges;
    private final MessageElement headerMessage;
    private final String id;
    private final String image;
    private final ImageAspectRatio imageAspectRatio;
    private final Boolean isItemIndexingEnabled;
    private final String label;
    private final TemplateLaunchMode launchMode;
    private final String leadColor;
    private final List<Method> onBackPressed;
    private final List<Method> onBound;
    private final List<Method> onCreated;
    private final List<Method> onEndOfList;
    private final List<Method> onFirstViewed;
    private final List<Method> onInteraction;
    private final List<Method> onLeave;
    private final List<Method> onRefresh;
    private final List<Method> onSecondaryHeaderSelected;
    private final List<Method> onViewed;
    private final DetailTemplateOptionsElement options;
    private final String neutralColor;
    private final String popColor;
    private final String primaryHeader;
    private final List<FilterWidgetElement> filterWidgetElements;
    private final boolean shouldBlurBackgroundImage;
    private final String secondaryHeader;
    private final String secondaryHeaderImage;
    private final String tertiaryHeader;
    private final String tertiaryHeader2;
    private final TableWidgetElement widget;
    private transient volatile ImmutableDetailTemplate.InitShim initShim;

    private ImmutableDetailTemplate(ImmutableDetailTemplate.Builder builder) {
        this.initShim = new InitShim();
        this.id = builder.id;
        this.label = builder.label;
        this.detailType = builder.detailType;
        this.primaryHeader = builder.primaryHeader;
        this.secondaryHeader = builder.secondaryHeader;
        this.secondaryHeaderImage = builder.secondaryHeaderImage;
        this.tertiaryHeader = builder.tertiaryHeader;
        this.tertiaryHeader2 = builder.tertiaryHeader2;
        this.headerMessage = builder.headerMessage;
        this.headerBadges = builder.headerBadges == null ? null
                                                         : ImmutableDetailTemplate.createUnmodifiableList(true, builder.headerBadges);
        this.options = builder.options;
        this.widget = builder.widget;
        this.image = builder.image;
        this.backgroundImage = builder.backgroundImage;
        this.imageAspectRatio = builder.imageAspectRatio;
        this.expandDetailsLabel = builder.expandDetailsLabel;
        this.leadColor = builder.leadColor;
        this.popColor = builder.popColor;
        this.neutralColor = builder.neutralColor;
        this.featuredWidget = builder.featuredWidget;
        this.filterWidgetElements = builder.filterWidgetElements == null ? null
                                                                         : ImmutableDetailTemplate.createUnmodifiableList(true,
                        builder.filterWidgetElements);
        if (builder.onCreatedIsSet()) {
            this.initShim.onCreated(ImmutableDetailTemplate.createUnmodifiableList(true, builder.onCreated));
        }
        if (builder.onBoundIsSet()) {
            this.initShim.onBound(ImmutableDetailTemplate.createUnmodifiableList(true, builder.onBound));
        }
        if (builder.onViewedIsSet()) {
            this.initShim.onViewed(ImmutableDetailTemplate.createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.onFirstViewedIsSet()) {
            this.initShim.onFirstViewed(ImmutableDetailTemplate.createUnmodifiableList(true,
                    builder.onFirstViewed));
        }
        if (builder.onInteractionIsSet()) {
            this.initShim.onInteraction(ImmutableDetailTemplate.createUnmodifiableList(true,
                    builder.onInteraction));
        }
        if (builder.onLeaveIsSet()) {
            this.initShim.onLeave(ImmutableDetailTemplate.createUnmodifiableList(true, builder.onLeave));
        }
        if (builder.onBackPressedIsSet()) {
            this.initShim.onBackPressed(ImmutableDetailTemplate.createUnmodifiableList(true, builder.onBackPressed));
        }
        if (builder.onRefreshIsSet()) {
            this.initShim.onRefresh(ImmutableDetailTemplate.createUnmodifiableList(true, builder.onRefresh));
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
            this.initShim.onEndOfList(ImmutableDetailTemplate.createUnmodifiableList(true, builder.onEndOfList));
        }
        if (builder.collapseDetailsIsSet()) {
            this.initShim.collapseDetails(builder.collapseDetails);
        }
        if (builder.onSecondaryHeaderSelectedIsSet()) {
            this.initShim.onSecondaryHeaderSelected(ImmutableDetailTemplate.createUnmodifiableList(true,
                    builder.onSecondaryHeaderSelected));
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
        this.onSecondaryHeaderSelected = this.initShim.onSecondaryHeaderSelected();
        this.initShim = null;
    }

    private ImmutableDetailTemplate(String id, List<Method> onCreated, List<Method> onBound, List<Method> onViewed, List<Method> onFirstViewed, List<Method> onInteraction, List<Method> onLeave, List<Method> onBackPressed, List<Method> onRefresh, TemplateLaunchMode launchMode, Long cacheSeconds, String label, DetailPageType detailType, String primaryHeader, String secondaryHeader, String secondaryHeaderImage, String tertiaryHeader, String tertiaryHeader2, MessageElement headerMessage, List<String> headerBadges, DetailTemplateOptionsElement options, TableWidgetElement widget, Boolean isItemIndexingEnabled, String image, String backgroundImage, boolean shouldBlurBackgroundImage, Integer defaultFocusedItem, List<Method> onEndOfList, boolean collapseDetails, ImageAspectRatio imageAspectRatio, String expandDetailsLabel, List<Method> onSecondaryHeaderSelected, String leadColor, String popColor, String neutralColor, FeaturedWidgetElement featuredWidget, List<FilterWidgetElement> filterWidgetElements) {
        this.initShim = new InitShim();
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
        this.detailType = detailType;
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.secondaryHeaderImage = secondaryHeaderImage;
        this.tertiaryHeader = tertiaryHeader;
        this.tertiaryHeader2 = tertiaryHeader2;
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
        this.imageAspectRatio = imageAspectRatio;
        this.expandDetailsLabel = expandDetailsLabel;
        this.onSecondaryHeaderSelected = onSecondaryHeaderSelected;
        this.leadColor = leadColor;
        this.popColor = popColor;
        this.neutralColor = neutralColor;
        this.featuredWidget = featuredWidget;
        this.filterWidgetElements = filterWidgetElements;
        this.initShim = null;
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls,
                                              boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection) {
            int size = ((Collection) iterable).size();
            if (size == 0) {
                return java.util.Collections.emptyList();
            }
            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<>();
        }

        Iterator<? extends T> elementsIterator = iterable.iterator();

        while (elementsIterator.hasNext()) {
            T element = elementsIterator.next();
            if (!skipNulls || element != null) {
                if (checkNulls) {
                    Objects.requireNonNull(element, "element");
                }

                list.add(element);
            }
        }

        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch (list.size()) {
            case 0:
                return java.util.Collections.emptyList();
            case 1:
                return java.util.Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return java.util.Collections.unmodifiableList(new ArrayList<>(list));
                } else {
                    if (list instanceof ArrayList) {
                        ((ArrayList) list).trimToSize();
                    }

                    return java.util.Collections.unmodifiableList(list);
                }
        }
    }

    private boolean equalsByValue(ImmutableDetailTemplate other) {
        return Objects.equals(this.id, other.id) && this.onCreated.equals(other.onCreated) &&
                this.onBound.equals(other.onBound) && this.onViewed.equals(other.onViewed) &&
                this.onFirstViewed.equals(other.onFirstViewed) &&
                this.onInteraction.equals(other.onInteraction) && this.onLeave.equals(other.onLeave) &&
                this.onBackPressed.equals(other.onBackPressed) &&
                this.onRefresh.equals(other.onRefresh) && this.launchMode.equals(other.launchMode) &&
                this.cacheSeconds.equals(other.cacheSeconds) && Objects.equals(this.label, other.label) &&
                Objects.equals(this.detailType, other.detailType) &&
                Objects.equals(this.primaryHeader, other.primaryHeader) &&
                Objects.equals(this.secondaryHeader, other.secondaryHeader) &&
                Objects.equals(this.secondaryHeaderImage, other.secondaryHeaderImage) &&
                Objects.equals(this.tertiaryHeader, other.tertiaryHeader) &&
                Objects.equals(this.tertiaryHeader2, other.tertiaryHeader2) &&
                Objects.equals(this.headerMessage, other.headerMessage) &&
                Objects.equals(this.headerBadges, other.headerBadges) &&
                Objects.equals(this.options, other.options) && Objects.equals(this.widget, other.widget) &&
                this.isItemIndexingEnabled.equals(other.isItemIndexingEnabled) &&
                Objects.equals(this.image, other.image) &&
                Objects.equals(this.backgroundImage, other.backgroundImage) &&
                this.shouldBlurBackgroundImage == other.shouldBlurBackgroundImage &&
                this.defaultFocusedItem.equals(other.defaultFocusedItem) &&
                this.onEndOfList.equals(other.onEndOfList) && this.collapseDetails == other.collapseDetails &&
                Objects.equals(this.imageAspectRatio, other.imageAspectRatio) &&
                Objects.equals(this.expandDetailsLabel, other.expandDetailsLabel) &&
                this.onSecondaryHeaderSelected.equals(other.onSecondaryHeaderSelected) &&
                Objects.equals(this.leadColor, other.leadColor) &&
                Objects.equals(this.popColor, other.popColor) &&
                Objects.equals(this.neutralColor, other.neutralColor) &&
                Objects.equals(this.featuredWidget, other.featuredWidget) &&
                Objects.equals(this.filterWidgetElements, other.filterWidgetElements);
    }

    public static ImmutableDetailTemplate.Builder builder() {
        return new ImmutableDetailTemplate.Builder();
    }

    public static ImmutableDetailTemplate copyOf(DetailTemplate instance) {
        return instance instanceof ImmutableDetailTemplate ? (ImmutableDetailTemplate) instance
                                                           : builder().from(instance).build();
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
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

        if (json._detailType != null) {
            builder.detailType(json._detailType);
        }

        if (json._primaryHeader != null) {
            builder.primaryHeader(json._primaryHeader);
        }

        if (json._secondaryHeader != null) {
            builder.secondaryHeader(json._secondaryHeader);
        }

        if (json._secondaryHeaderImage != null) {
            builder.secondaryHeaderImage(json._secondaryHeaderImage);
        }

        if (json._tertiaryHeader != null) {
            builder.tertiaryHeader(json._tertiaryHeader);
        }

        if (json._tertiaryHeader2 != null) {
            builder.tertiaryHeader2(json._tertiaryHeader2);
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

        if (json._imageAspectRatio != null) {
            builder.imageAspectRatio(json._imageAspectRatio);
        }

        if (json._expandDetailsLabel != null) {
            builder.expandDetailsLabel(json._expandDetailsLabel);
        }

        if (json.onSecondaryHeaderSelectedIsSet) {
            builder.addAllOnSecondaryHeaderSelected(json._onSecondaryHeaderSelected);
        }

        if (json._leadColor != null) {
            builder.leadColor(json._leadColor);
        }

        if (json._popColor != null) {
            builder.popColor(json._popColor);
        }

        if (json._neutralColor != null) {
            builder.neutralColor(json._neutralColor);
        }

        if (json._featuredWidget != null) {
            builder.featuredWidget(json._featuredWidget);
        }

        if (json._filterWidgetElements != null) {
            builder.addAllFilterWidgetElements(json._filterWidgetElements);
        }

        return builder.build();
    }

    @Override
    @JsonProperty("id")
    public String id() {
        return this.id;
    }

    @Override
    @JsonProperty("onCreated")
    public List<Method> onCreated() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onCreated() : this.onCreated;
    }

    @Override
    @JsonProperty("onBound")
    public List<Method> onBound() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onBound() : this.onBound;
    }

    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    @Override
    @JsonProperty("onFirstViewed")
    public List<Method> onFirstViewed() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onFirstViewed() : this.onFirstViewed;
    }

    @Override
    @JsonProperty("onInteraction")
    public List<Method> onInteraction() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onInteraction() : this.onInteraction;
    }

    @Override
    @JsonProperty("onLeave")
    public List<Method> onLeave() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onLeave() : this.onLeave;
    }

    @Override
    @JsonProperty("onBackPressed")
    public List<Method> onBackPressed() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onBackPressed() : this.onBackPressed;
    }

    @Override
    @JsonProperty("onRefresh")
    public List<Method> onRefresh() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onRefresh() : this.onRefresh;
    }

    @Override
    @JsonProperty("launchMode")
    public TemplateLaunchMode launchMode() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.launchMode() : this.launchMode;
    }

    @Override
    @JsonProperty("cacheSeconds")
    public Long cacheSeconds() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.cacheSeconds() : this.cacheSeconds;
    }

    @Override
    @JsonProperty("label")
    public String label() {
        return this.label;
    }

    @Override
    @JsonProperty("detailType")
    public DetailPageType detailType() {
        return this.detailType;
    }

    @Override
    @JsonProperty("primaryHeader")
    public String primaryHeader() {
        return this.primaryHeader;
    }

    @Override
    @JsonProperty("secondaryHeader")
    public String secondaryHeader() {
        return this.secondaryHeader;
    }

    @Override
    @JsonProperty("secondaryHeaderImage")
    public String secondaryHeaderImage() {
        return this.secondaryHeaderImage;
    }

    @Override
    @JsonProperty("tertiaryHeader")
    public String tertiaryHeader() {
        return this.tertiaryHeader;
    }

    @Override
    @JsonProperty("tertiaryHeader2")
    public String tertiaryHeader2() {
        return this.tertiaryHeader2;
    }

    @Override
    @JsonProperty("headerMessage")
    public MessageElement headerMessage() {
        return this.headerMessage;
    }

    @Override
    @JsonProperty("headerBadges")
    public List<String> headerBadges() {
        return this.headerBadges;
    }

    @Override
    @JsonProperty("options")
    public DetailTemplateOptionsElement options() {
        return this.options;
    }

    @Override
    @JsonProperty("widget")
    public TableWidgetElement widget() {
        return this.widget;
    }

    @Override
    @JsonProperty("isItemIndexingEnabled")
    public Boolean isItemIndexingEnabled() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.isItemIndexingEnabled() : this.isItemIndexingEnabled;
    }

    @Override
    @JsonProperty("image")
    public String image() {
        return this.image;
    }

    @Override
    @JsonProperty("backgroundImage")
    public String backgroundImage() {
        return this.backgroundImage;
    }

    @Override
    @JsonProperty("shouldBlurBackgroundImage")
    public boolean shouldBlurBackgroundImage() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.shouldBlurBackgroundImage() : this.shouldBlurBackgroundImage;
    }

    @Override
    @JsonProperty("defaultFocusedItem")
    public Integer defaultFocusedItem() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.defaultFocusedItem() : this.defaultFocusedItem;
    }

    @Override
    @JsonProperty("onEndOfList")
    public List<Method> onEndOfList() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onEndOfList() : this.onEndOfList;
    }

    @Override
    @JsonProperty("collapseDetails")
    public boolean collapseDetails() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.collapseDetails() : this.collapseDetails;
    }

    @Override
    @JsonProperty("imageAspectRatio")
    public ImageAspectRatio imageAspectRatio() {
        return this.imageAspectRatio;
    }

    @Override
    @JsonProperty("expandDetailsLabel")
    public String expandDetailsLabel() {
        return this.expandDetailsLabel;
    }

    @Override
    @JsonProperty("onSecondaryHeaderSelected")
    public List<Method> onSecondaryHeaderSelected() {
        ImmutableDetailTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onSecondaryHeaderSelected() : this.onSecondaryHeaderSelected;
    }

    @Override
    @JsonProperty("leadColor")
    public String leadColor() {
        return this.leadColor;
    }

    @Override
    @JsonProperty("popColor")
    public String popColor() {
        return this.popColor;
    }

    @Override
    @JsonProperty("neutralColor")
    public String neutralColor() {
        return this.neutralColor;
    }

    @Override
    @JsonProperty("featuredWidget")
    public FeaturedWidgetElement featuredWidget() {
        return this.featuredWidget;
    }

    @Override
    @JsonProperty("filterWidgetElements")
    public List<FilterWidgetElement> filterWidgetElements() {
        return this.filterWidgetElements;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableDetailTemplate && this.equalsByValue(
                    (ImmutableDetailTemplate) another);
        }
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h = h + (h << 5) + Objects.hashCode(this.id);
        h = h + (h << 5) + this.onCreated.hashCode();
        h = h + (h << 5) + this.onBound.hashCode();
        h = h + (h << 5) + this.onViewed.hashCode();
        h = h + (h << 5) + this.onFirstViewed.hashCode();
        h = h + (h << 5) + this.onInteraction.hashCode();
        h = h + (h << 5) + this.onLeave.hashCode();
        h = h + (h << 5) + this.onBackPressed.hashCode();
        h = h + (h << 5) + this.onRefresh.hashCode();
        h = h + (h << 5) + this.launchMode.hashCode();
        h = h + (h << 5) + this.cacheSeconds.hashCode();
        h = h + (h << 5) + Objects.hashCode(this.label);
        h = h + (h << 5) + Objects.hashCode(this.detailType);
        h = h + (h << 5) + Objects.hashCode(this.primaryHeader);
        h = h + (h << 5) + Objects.hashCode(this.secondaryHeader);
        h = h + (h << 5) + Objects.hashCode(this.secondaryHeaderImage);
        h = h + (h << 5) + Objects.hashCode(this.tertiaryHeader);
        h = h + (h << 5) + Objects.hashCode(this.tertiaryHeader2);
        h = h + (h << 5) + Objects.hashCode(this.headerMessage);
        h = h + (h << 5) + Objects.hashCode(this.headerBadges);
        h = h + (h << 5) + Objects.hashCode(this.options);
        h = h + (h << 5) + Objects.hashCode(this.widget);
        h = h + (h << 5) + this.isItemIndexingEnabled.hashCode();
        h = h + (h << 5) + Objects.hashCode(this.image);
        h = h + (h << 5) + Objects.hashCode(this.backgroundImage);
        h = h + (h << 5) + Boolean.hashCode(this.shouldBlurBackgroundImage);
        h = h + (h << 5) + this.defaultFocusedItem.hashCode();
        h = h + (h << 5) + this.onEndOfList.hashCode();
        h = h + (h << 5) + Boolean.hashCode(this.collapseDetails);
        h = h + (h << 5) + Objects.hashCode(this.imageAspectRatio);
        h = h + (h << 5) + Objects.hashCode(this.expandDetailsLabel);
        h = h + (h << 5) + this.onSecondaryHeaderSelected.hashCode();
        h = h + (h << 5) + Objects.hashCode(this.leadColor);
        h = h + (h << 5) + Objects.hashCode(this.popColor);
        h = h + (h << 5) + Objects.hashCode(this.neutralColor);
        h = h + (h << 5) + Objects.hashCode(this.featuredWidget);
        h = h + (h << 5) + Objects.hashCode(this.filterWidgetElements);
        return h;
    }

    @Override
    public String toString() {
        return "DetailTemplate{id=" + this.id
                + ", onCreated=" + this.onCreated
                + ", onBound=" + this.onBound
                + ", onViewed=" + this.onViewed
                + ", onFirstViewed=" + this.onFirstViewed
                + ", onInteraction=" + this.onInteraction
                + ", onLeave=" + this.onLeave
                + ", onBackPressed=" + this.onBackPressed
                + ", onRefresh=" + this.onRefresh
                + ", launchMode=" + this.launchMode
                + ", cacheSeconds=" + this.cacheSeconds
                + ", label=" + this.label
                + ", detailType=" + this.detailType
                + ", primaryHeader=" + this.primaryHeader
                + ", secondaryHeader=" + this.secondaryHeader
                + ", secondaryHeaderImage=" + this.secondaryHeaderImage
                + ", tertiaryHeader=" + this.tertiaryHeader
                + ", tertiaryHeader2=" + this.tertiaryHeader2
                + ", headerMessage=" + this.headerMessage
                + ", headerBadges=" + this.headerBadges
                + ", options=" + this.options
                + ", widget=" + this.widget
                + ", isItemIndexingEnabled=" + this.isItemIndexingEnabled
                + ", image=" + this.image
                + ", backgroundImage=" + this.backgroundImage
                + ", shouldBlurBackgroundImage=" + this.shouldBlurBackgroundImage
                + ", defaultFocusedItem=" + this.defaultFocusedItem
                + ", onEndOfList=" + this.onEndOfList
                + ", collapseDetails=" + this.collapseDetails
                + ", imageAspectRatio=" + this.imageAspectRatio
                + ", expandDetailsLabel=" + this.expandDetailsLabel
                + ", onSecondaryHeaderSelected=" + this.onSecondaryHeaderSelected
                + ", leadColor=" + this.leadColor
                + ", popColor=" + this.popColor
                + ", neutralColor=" + this.neutralColor
                + ", featuredWidget=" + this.featuredWidget
                + ", filterWidgetElements=" + this.filterWidgetElements
                + "}";
    }

    @Generated(from = "DetailTemplate", generator = "Immutables")
    public static final class Builder {
        private static final long OPT_BIT_COLLAPSE_DETAILS = 1024L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 64L;
        private static final long OPT_BIT_ON_BOUND = 2L;
        private static final long OPT_BIT_ON_CREATED = 1L;
        private static final long OPT_BIT_ON_END_OF_LIST = 512L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 8L;
        private static final long OPT_BIT_ON_INTERACTION = 16L;
        private static final long OPT_BIT_ON_LEAVE = 32L;
        private static final long OPT_BIT_ON_REFRESH = 128L;
        private static final long OPT_BIT_ON_SECONDARY_HEADER_SELECTED = 2048L;
        private static final long OPT_BIT_ON_VIEWED = 4L;
        private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 256L;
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
        private DetailPageType detailType;
        private String primaryHeader;
        private String secondaryHeader;
        private String secondaryHeaderImage;
        private String tertiaryHeader;
        private String tertiaryHeader2;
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
        private ImageAspectRatio imageAspectRatio;
        private String expandDetailsLabel;
        private List<Method> onSecondaryHeaderSelected;
        private String leadColor;
        private String popColor;
        private String neutralColor;
        private FeaturedWidgetElement featuredWidget;
        private List<FilterWidgetElement> filterWidgetElements;

        private Builder() {
            this.onCreated = new ArrayList();
            this.onBound = new ArrayList();
            this.onViewed = new ArrayList();
            this.onFirstViewed = new ArrayList();
            this.onInteraction = new ArrayList();
            this.onLeave = new ArrayList();
            this.onBackPressed = new ArrayList();
            this.onRefresh = new ArrayList();
            this.headerBadges = null;
            this.onEndOfList = new ArrayList();
            this.onSecondaryHeaderSelected = new ArrayList();
            this.filterWidgetElements = null;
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
                DetailTemplate detailTemplate = (DetailTemplate) object;
                this.addAllOnBound(detailTemplate.onBound());
                TableWidgetElement widgetValue = detailTemplate.widget();
                if (widgetValue != null) {
                    this.widget(widgetValue);
                }

                String text = detailTemplate.secondaryHeaderImage();
                if (text != null) {
                    this.secondaryHeaderImage(text);
                }

                text = detailTemplate.backgroundImage();
                if (text != null) {
                    this.backgroundImage(text);
                }

                text = detailTemplate.popColor();
                if (text != null) {
                    this.popColor(text);
                }

                text = detailTemplate.neutralColor();
                if (text != null) {
                    this.neutralColor(text);
                }

                this.addAllOnInteraction(detailTemplate.onInteraction());
                this.addAllOnViewed(detailTemplate.onViewed());
                this.isItemIndexingEnabled(detailTemplate.isItemIndexingEnabled());
                this.addAllOnFirstViewed(detailTemplate.onFirstViewed());
                text = detailTemplate.primaryHeader();
                if (text != null) {
                    this.primaryHeader(text);
                }

                DetailPageType pageType = detailTemplate.detailType();
                if (pageType != null) {
                    this.detailType(pageType);
                }

                this.shouldBlurBackgroundImage(detailTemplate.shouldBlurBackgroundImage());
                text = detailTemplate.tertiaryHeader();
                if (text != null) {
                    this.tertiaryHeader(text);
                }

                this.cacheSeconds(detailTemplate.cacheSeconds());
                DetailTemplateOptionsElement optionsValue = detailTemplate.options();
                if (optionsValue != null) {
                    this.options(optionsValue);
                }

                text = detailTemplate.id();
                if (text != null) {
                    this.id(text);
                }

                this.addAllOnEndOfList(detailTemplate.onEndOfList());
                text = detailTemplate.leadColor();
                if (text != null) {
                    this.leadColor(text);
                }

                this.addAllOnBackPressed(detailTemplate.onBackPressed());
                text = detailTemplate.expandDetailsLabel();
                if (text != null) {
                    this.expandDetailsLabel(text);
                }

                text = detailTemplate.image();
                if (text != null) {
                    this.image(text);
                }

                ImageAspectRatio aspectRatio = detailTemplate.imageAspectRatio();
                if (aspectRatio != null) {
                    this.imageAspectRatio(aspectRatio);
                }

                this.addAllOnRefresh(detailTemplate.onRefresh());
                MessageElement message = detailTemplate.headerMessage();
                if (message != null) {
                    this.headerMessage(message);
                }

                List<String> badges = detailTemplate.headerBadges();
                if (badges != null) {
                    this.addAllHeaderBadges(badges);
                }

                text = detailTemplate.label();
                if (text != null) {
                    this.label(text);
                }

                FeaturedWidgetElement featured = detailTemplate.featuredWidget();
                if (featured != null) {
                    this.featuredWidget(featured);
                }

                List<FilterWidgetElement> filterElements = detailTemplate.filterWidgetElements();
                if (filterElements != null) {
                    this.addAllFilterWidgetElements(filterElements);
                }

                this.addAllOnSecondaryHeaderSelected(detailTemplate.onSecondaryHeaderSelected());
                this.launchMode(detailTemplate.launchMode());
                text = detailTemplate.secondaryHeader();
                if (text != null) {
                    this.secondaryHeader(text);
                }

                this.defaultFocusedItem(detailTemplate.defaultFocusedItem());
                this.collapseDetails(detailTemplate.collapseDetails());
                this.addAllOnCreated(detailTemplate.onCreated());
                text = detailTemplate.tertiaryHeader2();
                if (text != null) {
                    this.tertiaryHeader2(text);
                }

                this.addAllOnLeave(detailTemplate.onLeave());
                bits = 2047L;
            }

            if (object instanceof Template) {
                Template template = (Template) object;
                if ((bits & 1L) == 0L) {
                    this.addAllOnBound(template.onBound());
                    bits |= 1L;
                }

                if ((bits & 128L) == 0L) {
                    this.addAllOnRefresh(template.onRefresh());
                    bits |= 128L;
                }

                if ((bits & 16L) == 0L) {
                    this.cacheSeconds(template.cacheSeconds());
                    bits |= 16L;
                }

                if ((bits & 256L) == 0L) {
                    this.launchMode(template.launchMode());
                    bits |= 256L;
                }

                if ((bits & 2L) == 0L) {
                    this.addAllOnInteraction(template.onInteraction());
                    bits |= 2L;
                }

                if ((bits & 4L) == 0L) {
                    this.addAllOnViewed(template.onViewed());
                    bits |= 4L;
                }

                if ((bits & 32L) == 0L) {
                    String templateId = template.id();
                    if (templateId != null) {
                        this.id(templateId);
                    }

                    bits |= 32L;
                }

                if ((bits & 8L) == 0L) {
                    this.addAllOnFirstViewed(template.onFirstViewed());
                    bits |= 8L;
                }

                if ((bits & 512L) == 0L) {
                    this.addAllOnCreated(template.onCreated());
                    bits |= 512L;
                }

                if ((bits & 64L) == 0L) {
                    this.addAllOnBackPressed(template.onBackPressed());
                    bits |= 64L;
                }

                if ((bits & 1024L) == 0L) {
                    this.addAllOnLeave(template.onLeave());
                }
            }

        }

        @JsonProperty("id")
        public final ImmutableDetailTemplate.Builder id(String id) {
            this.id = id;
            return this;
        }

        @JsonProperty("onCreated")
        public final ImmutableDetailTemplate.Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return this.addAllOnCreated(elements);
        }

        public final ImmutableDetailTemplate.Builder addOnCreated(Method element) {
            List<Method> list = this.onCreated;
            Objects.requireNonNull(element, "onCreated element");
            list.add(element);
            this.optBits |= 1L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnCreated(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onCreated;
                Objects.requireNonNull(element, "onCreated element");
                list.add(element);
            }

            this.optBits |= 1L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while (iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onCreated;
                Objects.requireNonNull(element, "onCreated element");
                list.add(element);
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("onBound")
        public final ImmutableDetailTemplate.Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return this.addAllOnBound(elements);
        }

        public final ImmutableDetailTemplate.Builder addOnBound(Method element) {
            List<Method> list = this.onBound;
            Objects.requireNonNull(element, "onBound element");
            list.add(element);
            this.optBits |= 2L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnBound(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onBound;
                Objects.requireNonNull(element, "onBound element");
                list.add(element);
            }

            this.optBits |= 2L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while (iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onBound;
                Objects.requireNonNull(element, "onBound element");
                list.add(element);
            }

            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("onViewed")
        public final ImmutableDetailTemplate.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return this.addAllOnViewed(elements);
        }

        public final ImmutableDetailTemplate.Builder addOnViewed(Method element) {
            List<Method> list = this.onViewed;
            Objects.requireNonNull(element, "onViewed element");
            list.add(element);
            this.optBits |= 4L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnViewed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onViewed;
                Objects.requireNonNull(element, "onViewed element");
                list.add(element);
            }

            this.optBits |= 4L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while (iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onViewed;
                Objects.requireNonNull(element, "onViewed element");
                list.add(element);
            }

            this.optBits |= 4L;
            return this;
        }

        @JsonProperty("onFirstViewed")
        public final ImmutableDetailTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return this.addAllOnFirstViewed(elements);
        }

        public final ImmutableDetailTemplate.Builder addOnFirstViewed(Method element) {
            List<Method> list = this.onFirstViewed;
            Objects.requireNonNull(element, "onFirstViewed element");
            list.add(element);
            this.optBits |= 8L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnFirstViewed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onFirstViewed;
                Objects.requireNonNull(element, "onFirstViewed element");
                list.add(element);
            }

            this.optBits |= 8L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while (iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onFirstViewed;
                Objects.requireNonNull(element, "onFirstViewed element");
                list.add(element);
            }

            this.optBits |= 8L;
            return this;
        }

        @JsonProperty("onInteraction")
        public final ImmutableDetailTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return this.addAllOnInteraction(elements);
        }

        public final ImmutableDetailTemplate.Builder addOnInteraction(Method element) {
            List<Method> list = this.onInteraction;
            Objects.requireNonNull(element, "onInteraction element");
            list.add(element);
            this.optBits |= 16L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnInteraction(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onInteraction;
                Objects.requireNonNull(element, "onInteraction element");
                list.add(element);
            }

            this.optBits |= 16L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while (iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onInteraction;
                Objects.requireNonNull(element, "onInteraction element");
                list.add(element);
            }

            this.optBits |= 16L;
            return this;
        }

        @JsonProperty("onLeave")
        public final ImmutableDetailTemplate.Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return this.addAllOnLeave(elements);
        }

        public final ImmutableDetailTemplate.Builder addOnLeave(Method element) {
            List<Method> list = this.onLeave;
            Objects.requireNonNull(element, "onLeave element");
            list.add(element);
            this.optBits |= 32L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnLeave(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onLeave;
                Objects.requireNonNull(element, "onLeave element");
                list.add(element);
            }

            this.optBits |= 32L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while (iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onLeave;
                Objects.requireNonNull(element, "onLeave element");
                list.add(element);
            }

            this.optBits |= 32L;
            return this;
        }

        @JsonProperty("onBackPressed")
        public final ImmutableDetailTemplate.Builder onBackPressed(
                Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return this.addAllOnBackPressed(elements);
        }

        public final ImmutableDetailTemplate.Builder addOnBackPressed(Method element) {
            List<Method> list = this.onBackPressed;
            Objects.requireNonNull(element, "onBackPressed element");
            list.add(element);
            this.optBits |= 64L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnBackPressed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onBackPressed;
                Objects.requireNonNull(element, "onBackPressed element");
                list.add(element);
            }

            this.optBits |= 64L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while (iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onBackPressed;
                Objects.requireNonNull(element, "onBackPressed element");
                list.add(element);
            }

            this.optBits |= 64L;
            return this;
        }

        @JsonProperty("onRefresh")
        public final ImmutableDetailTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return this.addAllOnRefresh(elements);
        }

        public final ImmutableDetailTemplate.Builder addOnRefresh(Method element) {
            List<Method> list = this.onRefresh;
            Objects.requireNonNull(element, "onRefresh element");
            list.add(element);
            this.optBits |= 128L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnRefresh(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onRefresh;
                Objects.requireNonNull(element, "onRefresh element");
                list.add(element);
            }

            this.optBits |= 128L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while (iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onRefresh;
                Objects.requireNonNull(element, "onRefresh element");
                list.add(element);
            }

            this.optBits |= 128L;
            return this;
        }

        @JsonProperty("launchMode")
        public final ImmutableDetailTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
            Objects.requireNonNull(launchMode, "launchMode");
            this.launchMode = launchMode;
            return this;
        }

        @JsonProperty("cacheSeconds")
        public final ImmutableDetailTemplate.Builder cacheSeconds(Long cacheSeconds) {
            Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            this.cacheSeconds = cacheSeconds;
            return this;
        }

        @JsonProperty("label")
        public final ImmutableDetailTemplate.Builder label(String label) {
            this.label = label;
            return this;
        }

        @JsonProperty("detailType")
        public final ImmutableDetailTemplate.Builder detailType(
                DetailPageType detailType) {
            this.detailType = detailType;
            return this;
        }

        @JsonProperty("primaryHeader")
        public final ImmutableDetailTemplate.Builder primaryHeader(String primaryHeader) {
            this.primaryHeader = primaryHeader;
            return this;
        }

        @JsonProperty("secondaryHeader")
        public final ImmutableDetailTemplate.Builder secondaryHeader(
                String secondaryHeader) {
            this.secondaryHeader = secondaryHeader;
            return this;
        }

        @JsonProperty("secondaryHeaderImage")
        public final ImmutableDetailTemplate.Builder secondaryHeaderImage(
                String secondaryHeaderImage) {
            this.secondaryHeaderImage = secondaryHeaderImage;
            return this;
        }

        @JsonProperty("tertiaryHeader")
        public final ImmutableDetailTemplate.Builder tertiaryHeader(
                String tertiaryHeader) {
            this.tertiaryHeader = tertiaryHeader;
            return this;
        }

        @JsonProperty("tertiaryHeader2")
        public final ImmutableDetailTemplate.Builder tertiaryHeader2(
                String tertiaryHeader2) {
            this.tertiaryHeader2 = tertiaryHeader2;
            return this;
        }

        @JsonProperty("headerMessage")
        public final ImmutableDetailTemplate.Builder headerMessage(
                MessageElement headerMessage) {
            this.headerMessage = headerMessage;
            return this;
        }

        @JsonProperty("headerBadges")
        public final ImmutableDetailTemplate.Builder headerBadges(
                Iterable<String> elements) {
            if (elements == null) {
                this.headerBadges = null;
                return this;
            } else {
                this.headerBadges = new ArrayList();
                return this.addAllHeaderBadges(elements);
            }
        }

        public final ImmutableDetailTemplate.Builder addHeaderBadges(String element) {
            if (this.headerBadges == null) {
                this.headerBadges = new ArrayList();
            }

            List<String> list = this.headerBadges;
            Objects.requireNonNull(element, "headerBadges element");
            list.add(element);
            return this;
        }

        public final ImmutableDetailTemplate.Builder addHeaderBadges(String... elements) {
            if (this.headerBadges == null) {
                this.headerBadges = new ArrayList();
            }

            String[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                String element = array[i];
                List<String> list = this.headerBadges;
                Objects.requireNonNull(element, "headerBadges element");
                list.add(element);
            }

            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllHeaderBadges(Iterable<String> elements) {
            Objects.requireNonNull(elements, "headerBadges element");
            if (this.headerBadges == null) {
                this.headerBadges = new ArrayList();
            }

            Iterator<String> iterator = elements.iterator();

            while (iterator.hasNext()) {
                String element = iterator.next();
                List<String> list = this.headerBadges;
                Objects.requireNonNull(element, "headerBadges element");
                list.add(element);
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
        public final ImmutableDetailTemplate.Builder isItemIndexingEnabled(
                Boolean isItemIndexingEnabled) {
            Objects.requireNonNull(isItemIndexingEnabled, "isItemIndexingEnabled");
            this.isItemIndexingEnabled = isItemIndexingEnabled;
            return this;
        }

        @JsonProperty("image")
        public final ImmutableDetailTemplate.Builder image(String image) {
            this.image = image;
            return this;
        }

        @JsonProperty("backgroundImage")
        public final ImmutableDetailTemplate.Builder backgroundImage(
                String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public final ImmutableDetailTemplate.Builder shouldBlurBackgroundImage(
                boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.optBits |= 256L;
            return this;
        }

        @JsonProperty("defaultFocusedItem")
        public final ImmutableDetailTemplate.Builder defaultFocusedItem(Integer defaultFocusedItem) {
            Objects.requireNonNull(defaultFocusedItem, "defaultFocusedItem");
            this.defaultFocusedItem = defaultFocusedItem;
            return this;
        }

        @JsonProperty("onEndOfList")
        public final ImmutableDetailTemplate.Builder onEndOfList(Iterable<? extends Method> elements) {
            this.onEndOfList.clear();
            return this.addAllOnEndOfList(elements);
        }

        public final ImmutableDetailTemplate.Builder addOnEndOfList(Method element) {
            List<Method> list = this.onEndOfList;
            Objects.requireNonNull(element, "onEndOfList element");
            list.add(element);
            this.optBits |= 512L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnEndOfList(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onEndOfList;
                Objects.requireNonNull(element, "onEndOfList element");
                list.add(element);
            }

            this.optBits |= 512L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllOnEndOfList(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while (iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onEndOfList;
                Objects.requireNonNull(element, "onEndOfList element");
                list.add(element);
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

        @JsonProperty("imageAspectRatio")
        public final ImmutableDetailTemplate.Builder imageAspectRatio(
                ImageAspectRatio imageAspectRatio) {
            this.imageAspectRatio = imageAspectRatio;
            return this;
        }

        @JsonProperty("expandDetailsLabel")
        public final ImmutableDetailTemplate.Builder expandDetailsLabel(
                String expandDetailsLabel) {
            this.expandDetailsLabel = expandDetailsLabel;
            return this;
        }

        @JsonProperty("onSecondaryHeaderSelected")
        public final ImmutableDetailTemplate.Builder onSecondaryHeaderSelected(
                Iterable<? extends Method> elements) {
            this.onSecondaryHeaderSelected.clear();
            return this.addAllOnSecondaryHeaderSelected(elements);
        }

        public final ImmutableDetailTemplate.Builder addOnSecondaryHeaderSelected(Method element) {
            List<Method> list = this.onSecondaryHeaderSelected;
            Objects.requireNonNull(element, "onSecondaryHeaderSelected element");
            list.add(element);
            this.optBits |= 2048L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addOnSecondaryHeaderSelected(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onSecondaryHeaderSelected;
                Objects.requireNonNull(element, "onSecondaryHeaderSelected element");
                list.add(element);
            }

            this.optBits |= 2048L;
            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllOnSecondaryHeaderSelected(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while (iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onSecondaryHeaderSelected;
                Objects.requireNonNull(element, "onSecondaryHeaderSelected element");
                list.add(element);
            }

            this.optBits |= 2048L;
            return this;
        }

        @JsonProperty("leadColor")
        public final ImmutableDetailTemplate.Builder leadColor(String leadColor) {
            this.leadColor = leadColor;
            return this;
        }

        @JsonProperty("popColor")
        public final ImmutableDetailTemplate.Builder popColor(String popColor) {
            this.popColor = popColor;
            return this;
        }

        @JsonProperty("neutralColor")
        public final ImmutableDetailTemplate.Builder neutralColor(String neutralColor) {
            this.neutralColor = neutralColor;
            return this;
        }

        @JsonProperty("featuredWidget")
        public final ImmutableDetailTemplate.Builder featuredWidget(
                FeaturedWidgetElement featuredWidget) {
            this.featuredWidget = featuredWidget;
            return this;
        }

        @JsonProperty("filterWidgetElements")
        public final ImmutableDetailTemplate.Builder filterWidgetElements(
                Iterable<? extends FilterWidgetElement> elements) {
            if (elements == null) {
                this.filterWidgetElements = null;
                return this;
            } else {
                this.filterWidgetElements = new ArrayList();
                return this.addAllFilterWidgetElements(elements);
            }
        }

        public final ImmutableDetailTemplate.Builder addFilterWidgetElements(
                FilterWidgetElement element) {
            if (this.filterWidgetElements == null) {
                this.filterWidgetElements = new ArrayList();
            }

            List<FilterWidgetElement> list = this.filterWidgetElements;
            Objects.requireNonNull(element, "filterWidgetElements element");
            list.add(element);
            return this;
        }

        public final ImmutableDetailTemplate.Builder addFilterWidgetElements(
                FilterWidgetElement... elements) {
            if (this.filterWidgetElements == null) {
                this.filterWidgetElements = new ArrayList();
            }

            FilterWidgetElement[] array = elements;
            int length = elements.length;

            for (int i = 0; i < length; ++i) {
                FilterWidgetElement element = array[i];
                List<FilterWidgetElement> list = this.filterWidgetElements;
                Objects.requireNonNull(element, "filterWidgetElements element");
                list.add(element);
            }

            return this;
        }

        public final ImmutableDetailTemplate.Builder addAllFilterWidgetElements(Iterable<? extends FilterWidgetElement> elements) {
            Objects.requireNonNull(elements, "filterWidgetElements element");
            if (this.filterWidgetElements == null) {
                this.filterWidgetElements = new ArrayList();
            }

            Iterator<? extends FilterWidgetElement> iterator = elements.iterator();

            while (iterator.hasNext()) {
                FilterWidgetElement element = iterator.next();
                List<FilterWidgetElement> list = this.filterWidgetElements;
                Objects.requireNonNull(element, "filterWidgetElements element");
                list.add(element);
            }

            return this;
        }

        public ImmutableDetailTemplate build() {
            return new ImmutableDetailTemplate(this);
        }

        private boolean collapseDetailsIsSet() {
            return (this.optBits & 1024L) != 0L;
        }

        private boolean onBackPressedIsSet() {
            return (this.optBits & 64L) != 0L;
        }

        private boolean onBoundIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private boolean onCreatedIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean onEndOfListIsSet() {
            return (this.optBits & 512L) != 0L;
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

        private boolean onRefreshIsSet() {
            return (this.optBits & 128L) != 0L;
        }

        private boolean onSecondaryHeaderSelectedIsSet() {
            return (this.optBits & 2048L) != 0L;
        }

        private boolean onViewedIsSet() {
            return (this.optBits & 4L) != 0L;
        }

        private boolean shouldBlurBackgroundImageIsSet() {
            return (this.optBits & 256L) != 0L;
        }
    }

    @Generated(from = "DetailTemplate", generator = "Immutables")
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
        private byte onSecondaryHeaderSelectedBuildStage;
        private List<Method> onSecondaryHeaderSelected;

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
            this.onSecondaryHeaderSelectedBuildStage = 0;
        }

        public List<Method> onCreated() {
            if (this.onCreatedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onCreatedBuildStage == 0) {
                    this.onCreatedBuildStage = -1;
                    this.onCreated = ImmutableDetailTemplate.createUnmodifiableList(false,
                            ImmutableDetailTemplate.createSafeList(
                                    ImmutableDetailTemplate.super.onCreated(), true,
                                    false));
                    this.onCreatedBuildStage = 1;
                }

                return this.onCreated;
            }
        }

        public void onCreated(List<Method> onCreated) {
            this.onCreated = onCreated;
            this.onCreatedBuildStage = 1;
        }

        public List<Method> onBound() {
            if (this.onBoundBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onBoundBuildStage == 0) {
                    this.onBoundBuildStage = -1;
                    this.onBound = ImmutableDetailTemplate.createUnmodifiableList(false,
                            ImmutableDetailTemplate.createSafeList(
                                    ImmutableDetailTemplate.super.onBound(), true,
                                    false));
                    this.onBoundBuildStage = 1;
                }

                return this.onBound;
            }
        }

        public void onBound(List<Method> onBound) {
            this.onBound = onBound;
            this.onBoundBuildStage = 1;
        }

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onViewedBuildStage == 0) {
                    this.onViewedBuildStage = -1;
                    this.onViewed = ImmutableDetailTemplate.createUnmodifiableList(false,
                            ImmutableDetailTemplate.createSafeList(
                                    ImmutableDetailTemplate.super.onViewed(), true,
                                    false));
                    this.onViewedBuildStage = 1;
                }

                return this.onViewed;
            }
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = 1;
        }

        public List<Method> onFirstViewed() {
            if (this.onFirstViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onFirstViewedBuildStage == 0) {
                    this.onFirstViewedBuildStage = -1;
                    this.onFirstViewed = ImmutableDetailTemplate.createUnmodifiableList(false,
                            ImmutableDetailTemplate.createSafeList(
                                    ImmutableDetailTemplate.super.onFirstViewed(), true,
                                    false));
                    this.onFirstViewedBuildStage = 1;
                }

                return this.onFirstViewed;
            }
        }

        public void onFirstViewed(List<Method> onFirstViewed) {
            this.onFirstViewed = onFirstViewed;
            this.onFirstViewedBuildStage = 1;
        }

        public List<Method> onInteraction() {
            if (this.onInteractionBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onInteractionBuildStage == 0) {
                    this.onInteractionBuildStage = -1;
                    this.onInteraction = ImmutableDetailTemplate.createUnmodifiableList(false,
                            ImmutableDetailTemplate.createSafeList(
                                    ImmutableDetailTemplate.super.onInteraction(),
                                    true, false));
                    this.onInteractionBuildStage = 1;
                }

                return this.onInteraction;
            }
        }

        public void onInteraction(List<Method> onInteraction) {
            this.onInteraction = onInteraction;
            this.onInteractionBuildStage = 1;
        }

        public List<Method> onLeave() {
            if (this.onLeaveBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onLeaveBuildStage == 0) {
                    this.onLeaveBuildStage = -1;
                    this.onLeave = ImmutableDetailTemplate.createUnmodifiableList(false,
                            ImmutableDetailTemplate.createSafeList(
                                    ImmutableDetailTemplate.super.onLeave(), true,
                                    false));
                    this.onLeaveBuildStage = 1;
                }

                return this.onLeave;
            }
        }

        public void onLeave(List<Method> onLeave) {
            this.onLeave = onLeave;
            this.onLeaveBuildStage = 1;
        }

        public List<Method> onBackPressed() {
            if (this.onBackPressedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onBackPressedBuildStage == 0) {
                    this.onBackPressedBuildStage = -1;
                    this.onBackPressed = ImmutableDetailTemplate.createUnmodifiableList(false,
                            ImmutableDetailTemplate.createSafeList(
                                    ImmutableDetailTemplate.super.onBackPressed(),
                                    true, false));
                    this.onBackPressedBuildStage = 1;
                }

                return this.onBackPressed;
            }
        }

        public void onBackPressed(List<Method> onBackPressed) {
            this.onBackPressed = onBackPressed;
            this.onBackPressedBuildStage = 1;
        }

        public List<Method> onRefresh() {
            if (this.onRefreshBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onRefreshBuildStage == 0) {
                    this.onRefreshBuildStage = -1;
                    this.onRefresh = ImmutableDetailTemplate.createUnmodifiableList(false,
                            ImmutableDetailTemplate.createSafeList(
                                    ImmutableDetailTemplate.super.onRefresh(), true,
                                    false));
                    this.onRefreshBuildStage = 1;
                }

                return this.onRefresh;
            }
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            this.onRefreshBuildStage = 1;
        }

        public TemplateLaunchMode launchMode() {
            if (this.launchModeBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.launchModeBuildStage == 0) {
                    this.launchModeBuildStage = -1;
                    this.launchMode = Objects.requireNonNull(
                            ImmutableDetailTemplate.super.launchMode(), "launchMode");
                    this.launchModeBuildStage = 1;
                }

                return this.launchMode;
            }
        }

        public void launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = launchMode;
            this.launchModeBuildStage = 1;
        }

        public Long cacheSeconds() {
            if (this.cacheSecondsBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.cacheSecondsBuildStage == 0) {
                    this.cacheSecondsBuildStage = -1;
                    this.cacheSeconds = Objects.requireNonNull(
                            ImmutableDetailTemplate.super.cacheSeconds(), "cacheSeconds");
                    this.cacheSecondsBuildStage = 1;
                }

                return this.cacheSeconds;
            }
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            this.cacheSecondsBuildStage = 1;
        }

        public Boolean isItemIndexingEnabled() {
            if (this.isItemIndexingEnabledBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.isItemIndexingEnabledBuildStage == 0) {
                    this.isItemIndexingEnabledBuildStage = -1;
                    this.isItemIndexingEnabled = Objects.requireNonNull(
                            ImmutableDetailTemplate.super.isItemIndexingEnabled(),
                            "isItemIndexingEnabled");
                    this.isItemIndexingEnabledBuildStage = 1;
                }

                return this.isItemIndexingEnabled;
            }
        }

        public void isItemIndexingEnabled(Boolean isItemIndexingEnabled) {
            this.isItemIndexingEnabled = isItemIndexingEnabled;
            this.isItemIndexingEnabledBuildStage = 1;
        }

        public boolean shouldBlurBackgroundImage() {
            if (this.shouldBlurBackgroundImageBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.shouldBlurBackgroundImageBuildStage == 0) {
                    this.shouldBlurBackgroundImageBuildStage = -1;
                    this.shouldBlurBackgroundImage = ImmutableDetailTemplate.super.shouldBlurBackgroundImage();
                    this.shouldBlurBackgroundImageBuildStage = 1;
                }

                return this.shouldBlurBackgroundImage;
            }
        }

        public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageBuildStage = 1;
        }

        public Integer defaultFocusedItem() {
            if (this.defaultFocusedItemBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.defaultFocusedItemBuildStage == 0) {
                    this.defaultFocusedItemBuildStage = -1;
                    this.defaultFocusedItem = Objects.requireNonNull(
                            ImmutableDetailTemplate.super.defaultFocusedItem(),
                            "defaultFocusedItem");
                    this.defaultFocusedItemBuildStage = 1;
                }

                return this.defaultFocusedItem;
            }
        }

        public void defaultFocusedItem(Integer defaultFocusedItem) {
            this.defaultFocusedItem = defaultFocusedItem;
            this.defaultFocusedItemBuildStage = 1;
        }

        public List<Method> onEndOfList() {
            if (this.onEndOfListBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onEndOfListBuildStage == 0) {
                    this.onEndOfListBuildStage = -1;
                    this.onEndOfList = ImmutableDetailTemplate.createUnmodifiableList(false,
                            ImmutableDetailTemplate.createSafeList(
                                    ImmutableDetailTemplate.super.onEndOfList(), true,
                                    false));
                    this.onEndOfListBuildStage = 1;
                }

                return this.onEndOfList;
            }
        }

        public void onEndOfList(List<Method> onEndOfList) {
            this.onEndOfList = onEndOfList;
            this.onEndOfListBuildStage = 1;
        }

        public boolean collapseDetails() {
            if (this.collapseDetailsBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.collapseDetailsBuildStage == 0) {
                    this.collapseDetailsBuildStage = -1;
                    this.collapseDetails = ImmutableDetailTemplate.super.collapseDetails();
                    this.collapseDetailsBuildStage = 1;
                }

                return this.collapseDetails;
            }
        }

        public void collapseDetails(boolean collapseDetails) {
            this.collapseDetails = collapseDetails;
            this.collapseDetailsBuildStage = 1;
        }

        public List<Method> onSecondaryHeaderSelected() {
            if (this.onSecondaryHeaderSelectedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onSecondaryHeaderSelectedBuildStage == 0) {
                    this.onSecondaryHeaderSelectedBuildStage = -1;
                    this.onSecondaryHeaderSelected = ImmutableDetailTemplate.createUnmodifiableList(
                            false, ImmutableDetailTemplate.createSafeList(
                                    ImmutableDetailTemplate.super.onSecondaryHeaderSelected(),
                                    true, false));
                    this.onSecondaryHeaderSelectedBuildStage = 1;
                }

                return this.onSecondaryHeaderSelected;
            }
        }

        public void onSecondaryHeaderSelected(List<Method> onSecondaryHeaderSelected) {
            this.onSecondaryHeaderSelected = onSecondaryHeaderSelected;
            this.onSecondaryHeaderSelectedBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList();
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

            if (this.onSecondaryHeaderSelectedBuildStage == -1) {
                attributes.add("onSecondaryHeaderSelected");
            }

            return "Cannot build DetailTemplate, attribute initializers form cycle " + attributes;
        }
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "DetailTemplate", generator = "Immutables")
    public static final class Json
            extends DetailTemplate {
        @JsonIgnore
        String _id;
        @JsonIgnore
        TemplateLaunchMode _launchMode;
        @JsonIgnore
        Long _cacheSeconds;
        @JsonIgnore
        String _label;
        @JsonIgnore
        DetailPageType _detailType;
        @JsonIgnore
        String _primaryHeader;
        @JsonIgnore
        String _secondaryHeader;
        @JsonIgnore
        String _secondaryHeaderImage;
        @JsonIgnore
        String _tertiaryHeader;
        @JsonIgnore
        String _tertiaryHeader2;
        @JsonIgnore
        MessageElement _headerMessage;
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
        boolean _shouldBlurBackgroundImage;
        @JsonIgnore
        Integer _defaultFocusedItem;
        @JsonIgnore
        boolean _collapseDetails;
        @JsonIgnore
        ImageAspectRatio _imageAspectRatio;
        @JsonIgnore
        String _expandDetailsLabel;
        @JsonIgnore
        String _leadColor;
        @JsonIgnore
        String _popColor;
        @JsonIgnore
        String _neutralColor;
        @JsonIgnore
        FeaturedWidgetElement _featuredWidget;
        @JsonIgnore
        boolean onCreatedIsSet;
        @JsonIgnore
        boolean onBoundIsSet;
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        boolean onFirstViewedIsSet;
        @JsonIgnore
        boolean onInteractionIsSet;
        @JsonIgnore
        boolean onLeaveIsSet;
        @JsonIgnore
        boolean onBackPressedIsSet;
        @JsonIgnore
        boolean onRefreshIsSet;
        @JsonIgnore
        boolean shouldBlurBackgroundImageIsSet;
        @JsonIgnore
        boolean onEndOfListIsSet;
        @JsonIgnore
        boolean collapseDetailsIsSet;
        @JsonIgnore
        boolean onSecondaryHeaderSelectedIsSet;
        @JsonIgnore
        List<Method> _onCreated;
        @JsonIgnore
        List<Method> _onBound;
        @JsonIgnore
        List<Method> _onViewed;
        @JsonIgnore
        List<Method> _onFirstViewed;
        @JsonIgnore
        List<Method> _onInteraction;
        @JsonIgnore
        List<Method> _onLeave;
        @JsonIgnore
        List<Method> _onBackPressed;
        @JsonIgnore
        List<Method> _onRefresh;
        @JsonIgnore
        List<String> _headerBadges;
        @JsonIgnore
        List<Method> _onEndOfList;
        @JsonIgnore
        List<Method> _onSecondaryHeaderSelected;
        @JsonIgnore
        List<FilterWidgetElement> _filterWidgetElements;

        public Json() {
            this._onCreated = java.util.Collections.emptyList();
            this._onBound = java.util.Collections.emptyList();
            this._onViewed = java.util.Collections.emptyList();
            this._onFirstViewed = java.util.Collections.emptyList();
            this._onInteraction = java.util.Collections.emptyList();
            this._onLeave = java.util.Collections.emptyList();
            this._onBackPressed = java.util.Collections.emptyList();
            this._onRefresh = java.util.Collections.emptyList();
            this._headerBadges = null;
            this._onEndOfList = java.util.Collections.emptyList();
            this._onSecondaryHeaderSelected = java.util.Collections.emptyList();
            this._filterWidgetElements = null;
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

        @JsonProperty("detailType")
        public void setDetailType(DetailPageType detailType) {
            this._detailType = detailType;
        }

        @JsonProperty("primaryHeader")
        public void setPrimaryHeader(String primaryHeader) {
            this._primaryHeader = primaryHeader;
        }

        @JsonProperty("secondaryHeader")
        public void setSecondaryHeader(String secondaryHeader) {
            this._secondaryHeader = secondaryHeader;
        }

        @JsonProperty("secondaryHeaderImage")
        public void setSecondaryHeaderImage(String secondaryHeaderImage) {
            this._secondaryHeaderImage = secondaryHeaderImage;
        }

        @JsonProperty("tertiaryHeader")
        public void setTertiaryHeader(String tertiaryHeader) {
            this._tertiaryHeader = tertiaryHeader;
        }

        @JsonProperty("tertiaryHeader2")
        public void setTertiaryHeader2(String tertiaryHeader2) {
            this._tertiaryHeader2 = tertiaryHeader2;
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

        @JsonProperty("imageAspectRatio")
        public void setImageAspectRatio(ImageAspectRatio imageAspectRatio) {
            this._imageAspectRatio = imageAspectRatio;
        }

        @JsonProperty("expandDetailsLabel")
        public void setExpandDetailsLabel(String expandDetailsLabel) {
            this._expandDetailsLabel = expandDetailsLabel;
        }

        @JsonProperty("onSecondaryHeaderSelected")
        public void setOnSecondaryHeaderSelected(
                List<Method> onSecondaryHeaderSelected) {
            this._onSecondaryHeaderSelected = onSecondaryHeaderSelected;
            this.onSecondaryHeaderSelectedIsSet = onSecondaryHeaderSelected != null;
        }

        @JsonProperty("leadColor")
        public void setLeadColor(String leadColor) {
            this._leadColor = leadColor;
        }

        @JsonProperty("popColor")
        public void setPopColor(String popColor) {
            this._popColor = popColor;
        }

        @JsonProperty("neutralColor")
        public void setNeutralColor(String neutralColor) {
            this._neutralColor = neutralColor;
        }

        @JsonProperty("featuredWidget")
        public void setFeaturedWidget(FeaturedWidgetElement featuredWidget) {
            this._featuredWidget = featuredWidget;
        }

        @JsonProperty("filterWidgetElements")
        public void setFilterWidgetElements(
                List<FilterWidgetElement> filterWidgetElements) {
            this._filterWidgetElements = filterWidgetElements;
        }

        @Override
        public String id() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onCreated() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onBound() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onFirstViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onInteraction() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onLeave() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onBackPressed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onRefresh() {
            throw new UnsupportedOperationException();
        }

        @Override
        public TemplateLaunchMode launchMode() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long cacheSeconds() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String label() {
            throw new UnsupportedOperationException();
        }

        @Override
        public DetailPageType detailType() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String primaryHeader() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryHeader() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryHeaderImage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String tertiaryHeader() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String tertiaryHeader2() {
            throw new UnsupportedOperationException();
        }

        @Override
        public MessageElement headerMessage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<String> headerBadges() {
            throw new UnsupportedOperationException();
        }

        @Override
        public DetailTemplateOptionsElement options() {
            throw new UnsupportedOperationException();
        }

        @Override
        public TableWidgetElement widget() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Boolean isItemIndexingEnabled() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String image() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String backgroundImage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean shouldBlurBackgroundImage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Integer defaultFocusedItem() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onEndOfList() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean collapseDetails() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ImageAspectRatio imageAspectRatio() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String expandDetailsLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onSecondaryHeaderSelected() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String leadColor() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String popColor() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String neutralColor() {
            throw new UnsupportedOperationException();
        }

        @Override
        public FeaturedWidgetElement featuredWidget() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<FilterWidgetElement> filterWidgetElements() {
            throw new UnsupportedOperationException();
        }
    }

    public final ImmutableDetailTemplate withId(String value) {
        if (Objects.equals(this.id, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(value, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOnCreated(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, newValue, this.onBound, this.onViewed,
                this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                this.options, this.widget, this.isItemIndexingEnabled, this.image,
                this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                this.popColor, this.neutralColor, this.featuredWidget,
                this.filterWidgetElements);
    }

    public final ImmutableDetailTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, newValue, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOnBound(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, newValue, this.onViewed,
                this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                this.options, this.widget, this.isItemIndexingEnabled, this.image,
                this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                this.popColor, this.neutralColor, this.featuredWidget,
                this.filterWidgetElements);
    }

    public final ImmutableDetailTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, newValue, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, newValue,
                this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                this.options, this.widget, this.isItemIndexingEnabled, this.image,
                this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                this.popColor, this.neutralColor, this.featuredWidget,
                this.filterWidgetElements);
    }

    public final ImmutableDetailTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, newValue,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOnFirstViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh,
                this.launchMode, this.cacheSeconds, this.label, this.detailType, this.primaryHeader,
                this.secondaryHeader, this.secondaryHeaderImage, this.tertiaryHeader,
                this.tertiaryHeader2, this.headerMessage, this.headerBadges, this.options,
                this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage,
                this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                this.featuredWidget, this.filterWidgetElements);
    }

    public final ImmutableDetailTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh,
                    this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOnInteraction(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh,
                this.launchMode, this.cacheSeconds, this.label, this.detailType,
                this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                this.options, this.widget, this.isItemIndexingEnabled, this.image,
                this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                this.popColor, this.neutralColor, this.featuredWidget,
                this.filterWidgetElements);
    }

    public final ImmutableDetailTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh,
                    this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOnLeave(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh,
                this.launchMode, this.cacheSeconds, this.label, this.detailType,
                this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                this.options, this.widget, this.isItemIndexingEnabled, this.image,
                this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                this.popColor, this.neutralColor, this.featuredWidget,
                this.filterWidgetElements);
    }

    public final ImmutableDetailTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOnBackPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh,
                this.launchMode, this.cacheSeconds, this.label, this.detailType,
                this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                this.options, this.widget, this.isItemIndexingEnabled, this.image,
                this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                this.popColor, this.neutralColor, this.featuredWidget,
                this.filterWidgetElements);
    }

    public final ImmutableDetailTemplate withOnBackPressed(
            Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh,
                    this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOnRefresh(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue,
                this.launchMode, this.cacheSeconds, this.label, this.detailType,
                this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                this.options, this.widget, this.isItemIndexingEnabled, this.image,
                this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                this.popColor, this.neutralColor, this.featuredWidget,
                this.filterWidgetElements);
    }

    public final ImmutableDetailTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue,
                    this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withLaunchMode(TemplateLaunchMode value) {
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        if (this.launchMode == newValue) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, newValue, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withCacheSeconds(Long value) {
        Long newValue = Objects.requireNonNull(value, "cacheSeconds");
        if (this.cacheSeconds.equals(newValue)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, newValue, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withLabel(String value) {
        if (Objects.equals(this.label, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, value, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withDetailType(DetailPageType value) {
        if (this.detailType == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, value,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withPrimaryHeader(String value) {
        if (Objects.equals(this.primaryHeader, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    value, this.secondaryHeader, this.secondaryHeaderImage, this.tertiaryHeader,
                    this.tertiaryHeader2, this.headerMessage, this.headerBadges, this.options,
                    this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage,
                    this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withSecondaryHeader(String value) {
        if (Objects.equals(this.secondaryHeader, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, value, this.secondaryHeaderImage, this.tertiaryHeader,
                    this.tertiaryHeader2, this.headerMessage, this.headerBadges, this.options,
                    this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage,
                    this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withSecondaryHeaderImage(String value) {
        if (Objects.equals(this.secondaryHeaderImage, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, value, this.tertiaryHeader,
                    this.tertiaryHeader2, this.headerMessage, this.headerBadges, this.options,
                    this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage,
                    this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withTertiaryHeader(String value) {
        if (Objects.equals(this.tertiaryHeader, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage, value,
                    this.tertiaryHeader2, this.headerMessage, this.headerBadges, this.options,
                    this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage,
                    this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withTertiaryHeader2(String value) {
        if (Objects.equals(this.tertiaryHeader2, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, value, this.headerMessage, this.headerBadges, this.options,
                    this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage,
                    this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withHeaderMessage(MessageElement value) {
        if (this.headerMessage == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, value, this.headerBadges, this.options,
                    this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage,
                    this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withHeaderBadges(String... elements) {
        if (elements == null) {
            if (this.headerBadges == null) {
                return this;
            } else {
                return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                        this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                        this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                        this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                        this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, null,
                        this.options, this.widget, this.isItemIndexingEnabled, this.image,
                        this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                        this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                        this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                        this.popColor, this.neutralColor, this.featuredWidget,
                        this.filterWidgetElements);
            }
        } else {
            List<String> newValue = createUnmodifiableList(false,
                    createSafeList(Arrays.asList(elements), true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, newValue,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withHeaderBadges(Iterable<String> elements) {
        if (this.headerBadges == elements) {
            return this;
        } else {
            List<String> newValue = elements == null ? null : createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, newValue,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOptions(DetailTemplateOptionsElement value) {
        if (this.options == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    value, this.widget, this.isItemIndexingEnabled, this.image, this.backgroundImage,
                    this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withWidget(TableWidgetElement value) {
        if (this.widget == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, value, this.isItemIndexingEnabled, this.image, this.backgroundImage,
                    this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withIsItemIndexingEnabled(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "isItemIndexingEnabled");
        if (this.isItemIndexingEnabled.equals(newValue)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, newValue, this.image, this.backgroundImage,
                    this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withImage(String value) {
        if (Objects.equals(this.image, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, value,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withBackgroundImage(String value) {
        if (Objects.equals(this.backgroundImage, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image, value,
                    this.shouldBlurBackgroundImage, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withShouldBlurBackgroundImage(
            boolean value) {
        if (this.shouldBlurBackgroundImage == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, value, this.defaultFocusedItem, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withDefaultFocusedItem(Integer value) {
        Integer newValue = Objects.requireNonNull(value, "defaultFocusedItem");
        if (this.defaultFocusedItem.equals(newValue)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, newValue, this.onEndOfList,
                    this.collapseDetails, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOnEndOfList(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                this.options, this.widget, this.isItemIndexingEnabled, this.image,
                this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                newValue, this.collapseDetails, this.imageAspectRatio,
                this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                this.popColor, this.neutralColor, this.featuredWidget,
                this.filterWidgetElements);
    }

    public final ImmutableDetailTemplate withOnEndOfList(Iterable<? extends Method> elements) {
        if (this.onEndOfList == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    newValue, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget,
                    this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withCollapseDetails(boolean value) {
        if (this.collapseDetails == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, value, this.imageAspectRatio, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withImageAspectRatio(
            ImageAspectRatio value) {
        if (this.imageAspectRatio == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, value, this.expandDetailsLabel,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withExpandDetailsLabel(String value) {
        if (Objects.equals(this.expandDetailsLabel, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio, value,
                    this.onSecondaryHeaderSelected, this.leadColor, this.popColor, this.neutralColor,
                    this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withOnSecondaryHeaderSelected(
            Method... elements) {
        List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                this.options, this.widget, this.isItemIndexingEnabled, this.image,
                this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                this.expandDetailsLabel, newValue, this.leadColor, this.popColor,
                this.neutralColor, this.featuredWidget, this.filterWidgetElements);
    }

    public final ImmutableDetailTemplate withOnSecondaryHeaderSelected(
            Iterable<? extends Method> elements) {
        if (this.onSecondaryHeaderSelected == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, newValue, this.leadColor, this.popColor,
                    this.neutralColor, this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withLeadColor(String value) {
        if (Objects.equals(this.leadColor, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, value, this.popColor,
                    this.neutralColor, this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withPopColor(String value) {
        if (Objects.equals(this.popColor, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor, value,
                    this.neutralColor, this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withNeutralColor(String value) {
        if (Objects.equals(this.neutralColor, value)) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, value, this.featuredWidget, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withFeaturedWidget(
            FeaturedWidgetElement value) {
        if (this.featuredWidget == value) {
            return this;
        } else {
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, value, this.filterWidgetElements);
        }
    }

    public final ImmutableDetailTemplate withFilterWidgetElements(
            FilterWidgetElement... elements) {
        if (elements == null) {
            if (this.filterWidgetElements == null) {
                return this;
            } else {
                return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                        this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                        this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                        this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                        this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                        this.options, this.widget, this.isItemIndexingEnabled, this.image,
                        this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                        this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                        this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                        this.popColor, this.neutralColor, this.featuredWidget, null);
            }
        } else {
            List<FilterWidgetElement> newValue = createUnmodifiableList(false,
                    createSafeList(Arrays.asList(elements), true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget, newValue);
        }
    }

    public final ImmutableDetailTemplate withFilterWidgetElements(
            Iterable<? extends FilterWidgetElement> elements) {
        if (this.filterWidgetElements == elements) {
            return this;
        } else {
            List<FilterWidgetElement> newValue = elements == null ? null : createUnmodifiableList(false,
                    createSafeList(elements, true, false));
            return new ImmutableDetailTemplate(this.id, this.onCreated, this.onBound, this.onViewed,
                    this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed,
                    this.onRefresh, this.launchMode, this.cacheSeconds, this.label, this.detailType,
                    this.primaryHeader, this.secondaryHeader, this.secondaryHeaderImage,
                    this.tertiaryHeader, this.tertiaryHeader2, this.headerMessage, this.headerBadges,
                    this.options, this.widget, this.isItemIndexingEnabled, this.image,
                    this.backgroundImage, this.shouldBlurBackgroundImage, this.defaultFocusedItem,
                    this.onEndOfList, this.collapseDetails, this.imageAspectRatio,
                    this.expandDetailsLabel, this.onSecondaryHeaderSelected, this.leadColor,
                    this.popColor, this.neutralColor, this.featuredWidget, newValue);
        }
    }
}
