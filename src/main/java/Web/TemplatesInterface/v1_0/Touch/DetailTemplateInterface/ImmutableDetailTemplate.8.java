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
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "DetailTemplate", generator = "Immutables")
public final class ImmutableDetailTemplate extends DetailTemplate {
  private transient volatile InitShim initShim = new InitShim(0);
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
  private final List<Method> onHeaderIconSelected;
  private final String footer;
  private final boolean isSmallHeaderCentered;
  private final boolean isBackgroundImageBlurred;
  private final boolean isLargeFormat;
  private final boolean shouldHideContent;
  private final String templateType;

  private ImmutableDetailTemplate(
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
      TextElement headerText,
      List<WidgetElement> widgets,
      TemplateDataElement templateData,
      String backgroundImage,
      String headerBadgeLabel,
      String headerLabel,
      List<ButtonElement> headerButtons,
      ContextMenuElement purchaseOptions,
      ContextMenuElement contextMenu,
      Boolean headerIsEmptyTemplate,
      String headerEmptyTemplatePrimaryText,
      String templatePrimaryText,
      String headerPrimaryText,
      LinkElement headerPrimaryTextLink,
      LinkElement headerPrimaryText2Link,
      String headerPrimaryText2,
      String headerSecondaryText,
      LinkElement headerSecondaryTextLink,
      List<String> headerNavigationTexts,
      List<LinkElement> headerNavigationTextLinks,
      String headerTertiaryText,
      List<String> headerBadges,
      String headerIcon,
      String headerIconAltText,
      String headerImage,
      String headerImageKind,
      String headerImageAltText,
      String headerImageDimension,
      UpsellButtonElement upsellButtonElement,
      ToggleElement toggleElement,
      RefinementHeaderElement refinementHeader,
      MultiSelectBarElement multiSelectBar,
      HistogramElement ratingsHistogram,
      TabsItemsGroupWidgetElement tabs,
      EntityDetailsElement entityDetails,
      List<Method> onHeaderIconSelected,
      String footer,
      boolean isSmallHeaderCentered,
      boolean isBackgroundImageBlurred,
      boolean isLargeFormat,
      boolean shouldHideContent,
      String templateType) {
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
    this.headerText = headerText;
    this.widgets = widgets;
    this.templateData = templateData;
    this.backgroundImage = backgroundImage;
    this.headerBadgeLabel = headerBadgeLabel;
    this.headerLabel = headerLabel;
    this.headerButtons = headerButtons;
    this.purchaseOptions = purchaseOptions;
    this.contextMenu = contextMenu;
    this.headerIsEmptyTemplate = headerIsEmptyTemplate;
    this.headerEmptyTemplatePrimaryText = headerEmptyTemplatePrimaryText;
    this.templatePrimaryText = templatePrimaryText;
    this.headerPrimaryText = headerPrimaryText;
    this.headerPrimaryTextLink = headerPrimaryTextLink;
    this.headerPrimaryText2Link = headerPrimaryText2Link;
    this.headerPrimaryText2 = headerPrimaryText2;
    this.headerSecondaryText = headerSecondaryText;
    this.headerSecondaryTextLink = headerSecondaryTextLink;
    this.headerNavigationTexts = headerNavigationTexts;
    this.headerNavigationTextLinks = headerNavigationTextLinks;
    this.headerTertiaryText = headerTertiaryText;
    this.headerBadges = headerBadges;
    this.headerIcon = headerIcon;
    this.headerIconAltText = headerIconAltText;
    this.headerImage = headerImage;
    this.headerImageKind = headerImageKind;
    this.headerImageAltText = headerImageAltText;
    this.headerImageDimension = headerImageDimension;
    this.upsellButtonElement = upsellButtonElement;
    this.toggleElement = toggleElement;
    this.refinementHeader = refinementHeader;
    this.multiSelectBar = multiSelectBar;
    this.ratingsHistogram = ratingsHistogram;
    this.tabs = tabs;
    this.entityDetails = entityDetails;
    this.onHeaderIconSelected = onHeaderIconSelected;
    this.footer = footer;
    this.isSmallHeaderCentered = isSmallHeaderCentered;
    this.isBackgroundImageBlurred = isBackgroundImageBlurred;
    this.isLargeFormat = isLargeFormat;
    this.shouldHideContent = shouldHideContent;
    this.templateType = templateType;
    initShim = null;
  }

  /**
   * Creates a shallow copy of this immutable object with some attributes set to new values.
   * Note that this method returns the same object if the given value is the very instance already held.
   * It will never modify the current object.
   * @param onLeave A value for onLeave
   * @return A copy of this object with new value applied, or this if unchanged
   */
  public final ImmutableDetailTemplate withOnLeave(Iterable<? extends Method> onLeave) {
    if (this.onLeave == onLeave) return this;
    final List<Method> newValue = createUnmodifiableList(false, createSafeList(onLeave, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.backgroundImage,
        this.headerBadgeLabel,
        this.headerLabel,
        this.headerButtons,
        this.purchaseOptions,
        this.contextMenu,
        this.headerIsEmptyTemplate,
        this.headerEmptyTemplatePrimaryText,
        this.templatePrimaryText,
        this.headerPrimaryText,
        this.headerPrimaryTextLink,
        this.headerPrimaryText2Link,
        this.headerPrimaryText2,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerNavigationTexts,
        this.headerNavigationTextLinks,
        this.headerTertiaryText,
        this.headerBadges,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageKind,
        this.headerImageAltText,
        this.headerImageDimension,
        this.upsellButtonElement,
        this.toggleElement,
        this.refinementHeader,
        this.multiSelectBar,
        this.ratingsHistogram,
        this.tabs,
        this.entityDetails,
        this.onHeaderIconSelected,
        this.footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * Creates a shallow copy of this immutable object with some attributes set to new values.
   * Note that this method returns the same object if the given value is the very instance already held.
   * It will never modify the current object.
   * @param onRefresh A value for onRefresh
   * @return A copy of this object with new value applied, or this if unchanged
   */
  public final ImmutableDetailTemplate withOnRefresh(Iterable<? extends Method> onRefresh) {
    if (this.onRefresh == onRefresh) return this;
    final List<Method> newValue = createUnmodifiableList(false, createSafeList(onRefresh, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.backgroundImage,
        this.headerBadgeLabel,
        this.headerLabel,
        this.headerButtons,
        this.purchaseOptions,
        this.contextMenu,
        this.headerIsEmptyTemplate,
        this.headerEmptyTemplatePrimaryText,
        this.templatePrimaryText,
        this.headerPrimaryText,
        this.headerPrimaryTextLink,
        this.headerPrimaryText2Link,
        this.headerPrimaryText2,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerNavigationTexts,
        this.headerNavigationTextLinks,
        this.headerTertiaryText,
        this.headerBadges,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageKind,
        this.headerImageAltText,
        this.headerImageDimension,
        this.upsellButtonElement,
        this.toggleElement,
        this.refinementHeader,
        this.multiSelectBar,
        this.ratingsHistogram,
        this.tabs,
        this.entityDetails,
        this.onHeaderIconSelected,
        this.footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * Creates a shallow copy of this immutable object with some attributes set to new values.
   * Note that this method returns the same object if the given value is the very instance already held.
   * It will never modify the current object.
   * @param onViewed A value for onViewed
   * @return A copy of this object with new value applied, or this if unchanged
   */
  public final ImmutableDetailTemplate withOnViewed(Iterable<? extends Method> onViewed) {
    if (this.onViewed == onViewed) return this;
    final List<Method> newValue = createUnmodifiableList(false, createSafeList(onViewed, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.backgroundImage,
        this.headerBadgeLabel,
        this.headerLabel,
        this.headerButtons,
        this.purchaseOptions,
        this.contextMenu,
        this.headerIsEmptyTemplate,
        this.headerEmptyTemplatePrimaryText,
        this.templatePrimaryText,
        this.headerPrimaryText,
        this.headerPrimaryTextLink,
        this.headerPrimaryText2Link,
        this.headerPrimaryText2,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerNavigationTexts,
        this.headerNavigationTextLinks,
        this.headerTertiaryText,
        this.headerBadges,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageKind,
        this.headerImageAltText,
        this.headerImageDimension,
        this.upsellButtonElement,
        this.toggleElement,
        this.refinementHeader,
        this.multiSelectBar,
        this.ratingsHistogram,
        this.tabs,
        this.entityDetails,
        this.onHeaderIconSelected,
        this.footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * Creates a shallow copy of this immutable object with some attributes set to new values.
   * Note that this method returns the same object if the given value is the very instance already held.
   * It will never modify the current object.
   * @param widgets A value for widgets
   * @return A copy of this object with new value applied, or this if unchanged
   */
  public final ImmutableDetailTemplate withWidgets(Iterable<? extends WidgetElement> widgets) {
    if (this.widgets == widgets) return this;
    final List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(widgets, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        newValue,
        this.templateData,
        this.backgroundImage,
        this.headerBadgeLabel,
        this.headerLabel,
        this.headerButtons,
        this.purchaseOptions,
        this.contextMenu,
        this.headerIsEmptyTemplate,
        this.headerEmptyTemplatePrimaryText,
        this.templatePrimaryText,
        this.headerPrimaryText,
        this.headerPrimaryTextLink,
        this.headerPrimaryText2Link,
        this.headerPrimaryText2,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerNavigationTexts,
        this.headerNavigationTextLinks,
        this.headerTertiaryText,
        this.headerBadges,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageKind,
        this.headerImageAltText,
        this.headerImageDimension,
        this.upsellButtonElement,
        this.toggleElement,
        this.refinementHeader,
        this.multiSelectBar,
        this.ratingsHistogram,
        this.tabs,
        this.entityDetails,
        this.onHeaderIconSelected,
        this.footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * Creates a shallow copy of this immutable object with some attributes set to new values.
   * Note that this method returns the same object if the given value is the very instance already held.
   * It will never modify the current object.
   * @param headerBadges A value for headerBadges
   * @return A copy of this object with new value applied, or this if unchanged
   */
  public final ImmutableDetailTemplate withHeaderBadges(Iterable<String> headerBadges) {
    if (this.headerBadges == headerBadges) return this;
    final List<String> newValue = headerBadges == null ? null : createUnmodifiableList(false, createSafeList(headerBadges, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.backgroundImage,
        this.headerBadgeLabel,
        this.headerLabel,
        this.headerButtons,
        this.purchaseOptions,
        this.contextMenu,
        this.headerIsEmptyTemplate,
        this.headerEmptyTemplatePrimaryText,
        this.templatePrimaryText,
        this.headerPrimaryText,
        this.headerPrimaryTextLink,
        this.headerPrimaryText2Link,
        this.headerPrimaryText2,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerNavigationTexts,
        this.headerNavigationTextLinks,
        this.headerTertiaryText,
        newValue,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageKind,
        this.headerImageAltText,
        this.headerImageDimension,
        this.upsellButtonElement,
        this.toggleElement,
        this.refinementHeader,
        this.multiSelectBar,
        this.ratingsHistogram,
        this.tabs,
        this.entityDetails,
        this.onHeaderIconSelected,
        this.footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * Creates a shallow copy of this immutable object with some attributes set to new values.
   * Note that this method returns the same object if the given value is the very instance already held.
   * It will never modify the current object.
   * @param headerButtons A value for headerButtons
   * @return A copy of this object with new value applied, or this if unchanged
   */
  public final ImmutableDetailTemplate withHeaderButtons(Iterable<? extends ButtonElement> headerButtons) {
    if (this.headerButtons == headerButtons) return this;
    final List<ButtonElement> newValue = headerButtons == null ? null : createUnmodifiableList(false, createSafeList(headerButtons, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.backgroundImage,
        this.headerBadgeLabel,
        this.headerLabel,
        newValue,
        this.purchaseOptions,
        this.contextMenu,
        this.headerIsEmptyTemplate,
        this.headerEmptyTemplatePrimaryText,
        this.templatePrimaryText,
        this.headerPrimaryText,
        this.headerPrimaryTextLink,
        this.headerPrimaryText2Link,
        this.headerPrimaryText2,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerNavigationTexts,
        this.headerNavigationTextLinks,
        this.headerTertiaryText,
        this.headerBadges,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageKind,
        this.headerImageAltText,
        this.headerImageDimension,
        this.upsellButtonElement,
        this.toggleElement,
        this.refinementHeader,
        this.multiSelectBar,
        this.ratingsHistogram,
        this.tabs,
        this.entityDetails,
        this.onHeaderIconSelected,
        this.footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * Creates a shallow copy of this immutable object with some attributes set to new values.
   * Note that this method returns the same object if the given value is the very instance already held.
   * It will never modify the current object.
   * @param headerNavigationTextLinks A value for headerNavigationTextLinks
   * @return A copy of this object with new value applied, or this if unchanged
   */
  public final ImmutableDetailTemplate withHeaderNavigationTextLinks(Iterable<? extends LinkElement> headerNavigationTextLinks) {
    if (this.headerNavigationTextLinks == headerNavigationTextLinks) return this;
    final List<LinkElement> newValue = headerNavigationTextLinks == null ? null : createUnmodifiableList(false, createSafeList(headerNavigationTextLinks, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.backgroundImage,
        this.headerBadgeLabel,
        this.headerLabel,
        this.headerButtons,
        this.purchaseOptions,
        this.contextMenu,
        this.headerIsEmptyTemplate,
        this.headerEmptyTemplatePrimaryText,
        this.templatePrimaryText,
        this.headerPrimaryText,
        this.headerPrimaryTextLink,
        this.headerPrimaryText2Link,
        this.headerPrimaryText2,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerNavigationTexts,
        newValue,
        this.headerTertiaryText,
        this.headerBadges,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageKind,
        this.headerImageAltText,
        this.headerImageDimension,
        this.upsellButtonElement,
        this.toggleElement,
        this.refinementHeader,
        this.multiSelectBar,
        this.ratingsHistogram,
        this.tabs,
        this.entityDetails,
        this.onHeaderIconSelected,
        this.footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * Creates a shallow copy of this immutable object with some attributes set to new values.
   * Note that this method returns the same object if the given value is the very instance already held.
   * It will never modify the current object.
   * @param headerNavigationTexts A value for headerNavigationTexts
   * @return A copy of this object with new value applied, or this if unchanged
   */
  public final ImmutableDetailTemplate withHeaderNavigationTexts(Iterable<String> headerNavigationTexts) {
    if (this.headerNavigationTexts == headerNavigationTexts) return this;
    final List<String> newValue = headerNavigationTexts == null ? null : createUnmodifiableList(false, createSafeList(headerNavigationTexts, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.backgroundImage,
        this.headerBadgeLabel,
        this.headerLabel,
        this.headerButtons,
        this.purchaseOptions,
        this.contextMenu,
        this.headerIsEmptyTemplate,
        this.headerEmptyTemplatePrimaryText,
        this.templatePrimaryText,
        this.headerPrimaryText,
        this.headerPrimaryTextLink,
        this.headerPrimaryText2Link,
        this.headerPrimaryText2,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        newValue,
        this.headerNavigationTextLinks,
        this.headerTertiaryText,
        this.headerBadges,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageKind,
        this.headerImageAltText,
        this.headerImageDimension,
        this.upsellButtonElement,
        this.toggleElement,
        this.refinementHeader,
        this.multiSelectBar,
        this.ratingsHistogram,
        this.tabs,
        this.entityDetails,
        this.onHeaderIconSelected,
        this.footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }
}
