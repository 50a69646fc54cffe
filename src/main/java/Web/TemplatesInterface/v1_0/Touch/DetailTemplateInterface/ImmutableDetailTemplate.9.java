package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;
import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HistogramElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TabsItemsGroupWidgetElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ToggleElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.UpsellButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "DetailTemplate", generator = "Immutables")
public final class ImmutableDetailTemplate extends DetailTemplate {
  private final String id;
  private final TextElement headerText;
  private final List<WidgetElement> widgets;
  private final TemplateDataElement templateData;
  private final String backgroundImage;
  private final String headerBadgeLabel;
  private final String headerLabel;
  private final List<ButtonElement> headerButtons;
  private final ContextMenuElement purchaseOptions;
  private final ContextMenuElement contextMenu;
  private final Boolean headerIsEmptyTemplate;
  private final String headerEmptyTemplatePrimaryText;
  private final String templatePrimaryText;
  private final String headerPrimaryText;
  private final LinkElement headerPrimaryTextLink;
  private final LinkElement headerPrimaryText2Link;
  private final String headerPrimaryText2;
  private final String headerSecondaryText;
  private final LinkElement headerSecondaryTextLink;
  private final List<String> headerNavigationTexts;
  private final List<LinkElement> headerNavigationTextLinks;
  private final String headerTertiaryText;
  private final List<String> headerBadges;
  private final String headerIcon;
  private final String headerIconAltText;
  private final String headerImage;
  private final String headerImageKind;
  private final String headerImageAltText;
  private final String headerImageDimension;
  private final UpsellButtonElement upsellButtonElement;
  private final ToggleElement toggleElement;
  private final RefinementHeaderElement refinementHeader;
  private final MultiSelectBarElement multiSelectBar;
  private final HistogramElement ratingsHistogram;
  private final TabsItemsGroupWidgetElement tabs;
  private final EntityDetailsElement entityDetails;
  private final String footer;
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
  private final List<Method> onHeaderIconSelected;
  private final boolean isSmallHeaderCentered;
  private final boolean isBackgroundImageBlurred;
  private final boolean isLargeFormat;
  private final boolean shouldHideContent;
  private final String templateType;

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DetailTemplate", generator = "Immutables")
  @Deprecated
  public static final class Json
      extends DetailTemplate {
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    ContextMenuElement _contextMenu;
    @JsonIgnore
    EntityDetailsElement _entityDetails;
    @JsonIgnore
    String _footer;
    @JsonIgnore
    String _headerBadgeLabel;
    @JsonIgnore
    String _headerEmptyTemplatePrimaryText;
    @JsonIgnore
    String _headerIcon;
    @JsonIgnore
    String _headerIconAltText;
    @JsonIgnore
    String _headerImage;
    @JsonIgnore
    String _headerImageAltText;
    @JsonIgnore
    String _headerImageDimension;
    @JsonIgnore
    String _headerImageKind;
    @JsonIgnore
    Boolean _headerIsEmptyTemplate;
    @JsonIgnore
    String _headerLabel;
    @JsonIgnore
    String _headerPrimaryText;
    @JsonIgnore
    String _headerPrimaryText2;
    @JsonIgnore
    LinkElement _headerPrimaryText2Link;
    @JsonIgnore
    LinkElement _headerPrimaryTextLink;
    @JsonIgnore
    String _headerSecondaryText;
    @JsonIgnore
    LinkElement _headerSecondaryTextLink;
    @JsonIgnore
    String _headerTertiaryText;
    @JsonIgnore
    TextElement _headerText;
    @JsonIgnore
    String _id;
    @JsonIgnore
    boolean _isBackgroundImageBlurred;
    @JsonIgnore
    boolean _isLargeFormat;
    @JsonIgnore
    boolean _isSmallHeaderCentered;
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    MultiSelectBarElement _multiSelectBar;
    @JsonIgnore
    ContextMenuElement _purchaseOptions;
    @JsonIgnore
    HistogramElement _ratingsHistogram;
    @JsonIgnore
    RefinementHeaderElement _refinementHeader;
    @JsonIgnore
    boolean _shouldHideContent;
    @JsonIgnore
    TabsItemsGroupWidgetElement _tabs;
    @JsonIgnore
    TemplateDataElement _templateData;
    @JsonIgnore
    String _templatePrimaryText;
    @JsonIgnore
    String _templateType;
    @JsonIgnore
    ToggleElement _toggleElement;
    @JsonIgnore
    UpsellButtonElement _upsellButtonElement;
    @JsonIgnore
    boolean isBackgroundImageBlurredIsSet;
    @JsonIgnore
    boolean isLargeFormatIsSet;
    @JsonIgnore
    boolean isSmallHeaderCenteredIsSet;
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    boolean onHeaderIconSelectedIsSet;
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    boolean shouldHideContentIsSet;
    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore
    List<Method> _onBound = Collections.emptyList();
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore
    List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore
    List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore
    List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore
    List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore
    List<WidgetElement> _widgets = Collections.emptyList();
    @JsonIgnore
    List<ButtonElement> _headerButtons = null;
    @JsonIgnore
    List<String> _headerNavigationTexts = null;
    @JsonIgnore
    List<LinkElement> _headerNavigationTextLinks = null;
    @JsonIgnore
    List<String> _headerBadges = null;
    @JsonIgnore
    List<Method> _onHeaderIconSelected = Collections.emptyList();

    @Override
    public EntityDetailsElement entityDetails() { throw new UnsupportedOperationException(); }

    @Override
    public TextElement headerText() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }

    @Override
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }

    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }

    @Override
    public String templatePrimaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String headerPrimaryText() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement headerPrimaryTextLink() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement headerPrimaryText2Link() { throw new UnsupportedOperationException(); }

    @Override
    public String headerPrimaryText2() { throw new UnsupportedOperationException(); }

    @Override
    public String headerSecondaryText() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement headerSecondaryTextLink() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> headerNavigationTexts() { throw new UnsupportedOperationException(); }

    @Override
    public List<LinkElement> headerNavigationTextLinks() { throw new UnsupportedOperationException(); }

    @Override
    public String headerTertiaryText() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> headerBadges() { throw new UnsupportedOperationException(); }

    @Override
    public String headerIcon() { throw new UnsupportedOperationException(); }

    @Override
    public String headerIconAltText() { throw new UnsupportedOperationException(); }

    @Override
    public String headerImage() { throw new UnsupportedOperationException(); }

    @Override
    public String headerImageKind() { throw new UnsupportedOperationException(); }

    @Override
    public String headerImageAltText() { throw new UnsupportedOperationException(); }

    @Override
    public UpsellButtonElement upsellButtonElement() { throw new UnsupportedOperationException(); }

    @Override
    public ToggleElement toggleElement() { throw new UnsupportedOperationException(); }

    @Override
    public RefinementHeaderElement refinementHeader() { throw new UnsupportedOperationException(); }

    @Override
    public MultiSelectBarElement multiSelectBar() { throw new UnsupportedOperationException(); }

    @Override
    public HistogramElement ratingsHistogram() { throw new UnsupportedOperationException(); }

    @Override
    public TabsItemsGroupWidgetElement tabs() { throw new UnsupportedOperationException(); }

    @Override
    public TemplateDataElement templateData() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public List<ButtonElement> headerButtons() { throw new UnsupportedOperationException(); }

    @Override
    public String headerBadgeLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String headerLabel() { throw new UnsupportedOperationException(); }

    @Override
    public ContextMenuElement purchaseOptions() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean headerIsEmptyTemplate() { throw new UnsupportedOperationException(); }

    @Override
    public String headerEmptyTemplatePrimaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String footer() { throw new UnsupportedOperationException(); }

    @Override
    public String headerImageDimension() { throw new UnsupportedOperationException(); }

    @Override
    public boolean shouldHideContent() { throw new UnsupportedOperationException(); }

    @Override
    public String templateType() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }

    @Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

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
    public List<Method> onHeaderIconSelected() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isSmallHeaderCentered() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isBackgroundImageBlurred() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isLargeFormat() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "headerText")
    public void setHeaderText(TextElement headerText) {
      this._headerText = headerText;
    }

    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this._widgets = widgets;
    }

    @JsonProperty(required = true, value = "templateData")
    public void setTemplateData(TemplateDataElement templateData) {
      this._templateData = templateData;
    }

    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("headerBadgeLabel")
    public void setHeaderBadgeLabel(String headerBadgeLabel) {
      this._headerBadgeLabel = headerBadgeLabel;
    }

    @JsonProperty("headerLabel")
    public void setHeaderLabel(String headerLabel) {
      this._headerLabel = headerLabel;
    }

    @JsonProperty("headerButtons")
    public void setHeaderButtons(List<ButtonElement> headerButtons) {
      this._headerButtons = headerButtons;
    }

    @JsonProperty("entityDetails")
    public void setEntityDetails(EntityDetailsElement entityDetails) {
      this._entityDetails = entityDetails;
    }

    @JsonProperty("contextMenu")
    public void setContextMenu(ContextMenuElement contextMenu) {
      this._contextMenu = contextMenu;
    }

    @JsonProperty("purchaseOptions")
    public void setPurchaseOptions(ContextMenuElement purchaseOptions) {
      this._purchaseOptions = purchaseOptions;
    }

    @JsonProperty("upsellButtonElement")
    public void setUpsellButtonElement(UpsellButtonElement upsellButtonElement) {
      this._upsellButtonElement = upsellButtonElement;
    }

    @JsonProperty("toggleElement")
    public void setToggleElement(ToggleElement toggleElement) {
      this._toggleElement = toggleElement;
    }

    @JsonProperty("refinementHeader")
    public void setRefinementHeader(RefinementHeaderElement refinementHeader) {
      this._refinementHeader = refinementHeader;
    }

    @JsonProperty("multiSelectBar")
    public void setMultiSelectBar(MultiSelectBarElement multiSelectBar) {
      this._multiSelectBar = multiSelectBar;
    }

    @JsonProperty("ratingsHistogram")
    public void setRatingsHistogram(HistogramElement ratingsHistogram) {
      this._ratingsHistogram = ratingsHistogram;
    }

    @JsonProperty("tabs")
    public void setTabs(TabsItemsGroupWidgetElement tabs) {
      this._tabs = tabs;
    }

    @JsonProperty("headerIsEmptyTemplate")
    public void setHeaderIsEmptyTemplate(Boolean headerIsEmptyTemplate) {
      this._headerIsEmptyTemplate = headerIsEmptyTemplate;
    }

    @JsonProperty("headerEmptyTemplatePrimaryText")
    public void setHeaderEmptyTemplatePrimaryText(String headerEmptyTemplatePrimaryText) {
      this._headerEmptyTemplatePrimaryText = headerEmptyTemplatePrimaryText;
    }

    @JsonProperty("templatePrimaryText")
    public void setTemplatePrimaryText(String templatePrimaryText) {
      this._templatePrimaryText = templatePrimaryText;
    }

    @JsonProperty("headerPrimaryText")
    public void setHeaderPrimaryText(String headerPrimaryText) {
      this._headerPrimaryText = headerPrimaryText;
    }

    @JsonProperty("headerPrimaryTextLink")
    public void setHeaderPrimaryTextLink(LinkElement headerPrimaryTextLink) {
      this._headerPrimaryTextLink = headerPrimaryTextLink;
    }

    @JsonProperty("headerPrimaryText2Link")
    public void setHeaderPrimaryText2Link(LinkElement headerPrimaryText2Link) {
      this._headerPrimaryText2Link = headerPrimaryText2Link;
    }

    @JsonProperty("headerPrimaryText2")
    public void setHeaderPrimaryText2(String headerPrimaryText2) {
      this._headerPrimaryText2 = headerPrimaryText2;
    }

    @JsonProperty("headerSecondaryText")
    public void setHeaderSecondaryText(String headerSecondaryText) {
      this._headerSecondaryText = headerSecondaryText;
    }

    @JsonProperty("headerSecondaryTextLink")
    public void setHeaderSecondaryTextLink(LinkElement headerSecondaryTextLink) {
      this._headerSecondaryTextLink = headerSecondaryTextLink;
    }

    @JsonProperty("headerNavigationTexts")
    public void setHeaderNavigationTexts(List<String> headerNavigationTexts) {
      this._headerNavigationTexts = headerNavigationTexts;
    }

    @JsonProperty("headerNavigationTextLinks")
    public void setHeaderNavigationTextLinks(List<LinkElement> headerNavigationTextLinks) {
      this._headerNavigationTextLinks = headerNavigationTextLinks;
    }

    @JsonProperty("headerTertiaryText")
    public void setHeaderTertiaryText(String headerTertiaryText) {
      this._headerTertiaryText = headerTertiaryText;
    }

    @JsonProperty("headerBadges")
    public void setHeaderBadges(List<String> headerBadges) {
      this._headerBadges = headerBadges;
    }

    @JsonProperty("headerIcon")
    public void setHeaderIcon(String headerIcon) {
      this._headerIcon = headerIcon;
    }

    @JsonProperty("headerIconAltText")
    public void setHeaderIconAltText(String headerIconAltText) {
      this._headerIconAltText = headerIconAltText;
    }

    @JsonProperty("headerImage")
    public void setHeaderImage(String headerImage) {
      this._headerImage = headerImage;
    }

    @JsonProperty("headerImageKind")
    public void setHeaderImageKind(String headerImageKind) {
      this._headerImageKind = headerImageKind;
    }

    @JsonProperty("headerImageAltText")
    public void setHeaderImageAltText(String headerImageAltText) {
      this._headerImageAltText = headerImageAltText;
    }

    @JsonProperty("headerImageDimension")
    public void setHeaderImageDimension(String headerImageDimension) {
      this._headerImageDimension = headerImageDimension;
    }

    @JsonProperty("footer")
    public void setFooter(String footer) {
      this._footer = footer;
    }

    @JsonProperty("shouldHideContent")
    public void setShouldHideContent(boolean shouldHideContent) {
      this._shouldHideContent = shouldHideContent;
      this.shouldHideContentIsSet = true;
    }

    @JsonProperty("templateType")
    public void setTemplateType(String templateType) {
      this._templateType = templateType;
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

    @JsonProperty("onHeaderIconSelected")
    public void setOnHeaderIconSelected(List<Method> onHeaderIconSelected) {
      this._onHeaderIconSelected = onHeaderIconSelected;
      this.onHeaderIconSelectedIsSet = onHeaderIconSelected != null;
    }

    @JsonProperty("isSmallHeaderCentered")
    public void setIsSmallHeaderCentered(boolean isSmallHeaderCentered) {
      this._isSmallHeaderCentered = isSmallHeaderCentered;
      this.isSmallHeaderCenteredIsSet = true;
    }

    @JsonProperty("isBackgroundImageBlurred")
    public void setIsBackgroundImageBlurred(boolean isBackgroundImageBlurred) {
      this._isBackgroundImageBlurred = isBackgroundImageBlurred;
      this.isBackgroundImageBlurredIsSet = true;
    }

    @JsonProperty("isLargeFormat")
    public void setIsLargeFormat(boolean isLargeFormat) {
      this._isLargeFormat = isLargeFormat;
      this.isLargeFormatIsSet = true;
    }
  }

}
