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
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DetailTemplate", generator = "Immutables")
public final class ImmutableDetailTemplate extends DetailTemplate {
  private transient volatile InitShim initShim = new InitShim(0);
  private final String id;
  private final String backgroundImage;
  private final Boolean headerIsEmptyTemplate;
  private final boolean isBackgroundImageBlurred;
  private final boolean isLargeFormat;
  private final boolean isSmallHeaderCentered;
  private final boolean shouldHideContent;
  private final Long cacheSeconds;
  private final EntityDetailsElement entityDetails;
  private final ContextMenuElement contextMenu;
  private final ContextMenuElement purchaseOptions;
  private final HistogramElement ratingsHistogram;
  private final List<LinkElement> headerNavigationTextLinks;
  private final LinkElement headerPrimaryText2Link;
  private final LinkElement headerPrimaryTextLink;
  private final LinkElement headerSecondaryTextLink;
  private final List<Method> onCreated;
  private final List<Method> onBackPressed;
  private final List<Method> onBound;
  private final List<Method> onFirstViewed;
  private final List<Method> onHeaderIconSelected;
  private final List<Method> onInteraction;
  private final List<Method> onLeave;
  private final List<Method> onRefresh;
  private final List<Method> onViewed;
  private final List<String> headerBadges;
  private final List<ButtonElement> headerButtons;
  private final List<String> headerNavigationTexts;
  private final List<WidgetElement> widgets;
  private final MultiSelectBarElement multiSelectBar;
  private final RefinementHeaderElement refinementHeader;
  private final TabsItemsGroupWidgetElement tabs;
  private final TemplateDataElement templateData;
  private final TemplateLaunchMode launchMode;
  private final TextElement headerText;
  private final String footer;
  private final String headerBadgeLabel;
  private final String headerEmptyTemplatePrimaryText;
  private final String headerIcon;
  private final String headerIconAltText;
  private final String headerImage;
  private final String headerImageAltText;
  private final String headerImageDimension;
  private final String headerImageKind;
  private final String headerLabel;
  private final String headerPrimaryText;
  private final String headerPrimaryText2;
  private final String headerSecondaryText;
  private final String headerTertiaryText;
  private final String templatePrimaryText;
  private final UpsellButtonElement upsellButtonElement;
  private final ToggleElement toggleElement;
  private final String templateType;

  /**
   * Copies this object with a new value for {@code templateType}.
   * @param value A new value for templateType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withTemplateType(String value) {
    if (this.templateType.equals(Objects.requireNonNull(value, "templateType"))) return this;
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
        value);
  }

  /**
   * Copies this object with a new value for {@code toggleElement}.
   * @param value A new value for toggleElement
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withToggleElement(ToggleElement value) {
    if (this.toggleElement == value) return this;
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
        this.headerBadges,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageKind,
        this.headerImageAltText,
        this.headerImageDimension,
        this.upsellButtonElement,
        value,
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
   * Copies this object with a new value for {@code upsellButtonElement}.
   * @param value A new value for upsellButtonElement
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withUpsellButtonElement(UpsellButtonElement value) {
    if (this.upsellButtonElement == value) return this;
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
        this.headerBadges,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageKind,
        this.headerImageAltText,
        this.headerImageDimension,
        value,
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
   * Copies this object with new elements for {@code widgets}.
   * @param value The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withWidgets(WidgetElement... value) {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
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
   * Builds an instance from a builder; attributes with defaults are resolved through the init shim.
   * @param builder The builder holding the values
   */
  private ImmutableDetailTemplate(Builder builder) {
    this.id = builder.id;
    this.headerText = builder.headerText;
    this.widgets = createUnmodifiableList(true, builder.widgets);
    this.templateData = builder.templateData;
    this.backgroundImage = builder.backgroundImage;
    this.headerBadgeLabel = builder.headerBadgeLabel;
    this.headerLabel = builder.headerLabel;
    this.headerButtons = builder.headerButtons == null ? null : createUnmodifiableList(true, builder.headerButtons);
    this.purchaseOptions = builder.purchaseOptions;
    this.contextMenu = builder.contextMenu;
    this.headerIsEmptyTemplate = builder.headerIsEmptyTemplate;
    this.headerEmptyTemplatePrimaryText = builder.headerEmptyTemplatePrimaryText;
    this.templatePrimaryText = builder.templatePrimaryText;
    this.headerPrimaryText = builder.headerPrimaryText;
    this.headerPrimaryTextLink = builder.headerPrimaryTextLink;
    this.headerPrimaryText2Link = builder.headerPrimaryText2Link;
    this.headerPrimaryText2 = builder.headerPrimaryText2;
    this.headerSecondaryText = builder.headerSecondaryText;
    this.headerSecondaryTextLink = builder.headerSecondaryTextLink;
    this.headerNavigationTexts = builder.headerNavigationTexts == null ? null
        : createUnmodifiableList(true, builder.headerNavigationTexts);
    this.headerNavigationTextLinks = builder.headerNavigationTextLinks == null ? null
        : createUnmodifiableList(true, builder.headerNavigationTextLinks);
    this.headerTertiaryText = builder.headerTertiaryText;
    this.headerBadges = builder.headerBadges == null ? null : createUnmodifiableList(true, builder.headerBadges);
    this.headerIcon = builder.headerIcon;
    this.headerIconAltText = builder.headerIconAltText;
    this.headerImage = builder.headerImage;
    this.headerImageKind = builder.headerImageKind;
    this.headerImageAltText = builder.headerImageAltText;
    this.headerImageDimension = builder.headerImageDimension;
    this.upsellButtonElement = builder.upsellButtonElement;
    this.toggleElement = builder.toggleElement;
    this.refinementHeader = builder.refinementHeader;
    this.multiSelectBar = builder.multiSelectBar;
    this.ratingsHistogram = builder.ratingsHistogram;
    this.tabs = builder.tabs;
    this.entityDetails = builder.entityDetails;
    this.footer = builder.footer;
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
    if (builder.onHeaderIconSelectedIsSet()) {
      initShim.onHeaderIconSelected(createUnmodifiableList(true, builder.onHeaderIconSelected));
    }
    if (builder.isSmallHeaderCenteredIsSet()) {
      initShim.isSmallHeaderCentered(builder.isSmallHeaderCentered);
    }
    if (builder.isBackgroundImageBlurredIsSet()) {
      initShim.isBackgroundImageBlurred(builder.isBackgroundImageBlurred);
    }
    if (builder.isLargeFormatIsSet()) {
      initShim.isLargeFormat(builder.isLargeFormat);
    }
    if (builder.shouldHideContentIsSet()) {
      initShim.shouldHideContent(builder.shouldHideContent);
    }
    if (builder.templateType != null) {
      initShim.templateType(builder.templateType);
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
    this.onHeaderIconSelected = initShim.onHeaderIconSelected();
    this.isSmallHeaderCentered = initShim.isSmallHeaderCentered();
    this.isBackgroundImageBlurred = initShim.isBackgroundImageBlurred();
    this.isLargeFormat = initShim.isLargeFormat();
    this.shouldHideContent = initShim.shouldHideContent();
    this.templateType = initShim.templateType();
    this.initShim = null;
  }

  /**
   * Copies this object with new elements for {@code onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
   * Copies this object with new elements for {@code onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
   * Copies this object with new elements for {@code onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
   * Copies this object with new elements for {@code onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
   * Copies this object with new elements for {@code onHeaderIconSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnHeaderIconSelected(Iterable<? extends Method> elements) {
    if (this.onHeaderIconSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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
        newValue,
        this.footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * Copies this object with new elements for {@code onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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

}
