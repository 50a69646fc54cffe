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

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withOnHeaderIconSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        newValue,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withPurchaseOptions(ContextMenuElement value) {
    if (this.purchaseOptions == value) return this;
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        value,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withRatingsHistogram(HistogramElement value) {
    if (this.ratingsHistogram == value) return this;
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        value,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withRefinementHeader(RefinementHeaderElement value) {
    if (this.refinementHeader == value) return this;
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        value,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withShouldHideContent(boolean value) {
    if (this.shouldHideContent == value) return this;
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        value,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withTabs(TabsItemsGroupWidgetElement value) {
    if (this.tabs == value) return this;
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        value,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withTemplateData(TemplateDataElement value) {
    if (this.templateData == value) return this;
    TemplateDataElement newValue = Objects.requireNonNull(value, "templateData");
    return new ImmutableDetailTemplate(
        id,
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
        newValue,
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        templatePrimaryText,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withTemplatePrimaryText(String value) {
    if (Objects.equals(this.templatePrimaryText, value)) return this;
    return new ImmutableDetailTemplate(
        id,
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
        backgroundImage,
        headerBadgeLabel,
        headerLabel,
        headerButtons,
        purchaseOptions,
        contextMenu,
        headerIsEmptyTemplate,
        headerEmptyTemplatePrimaryText,
        value,
        headerPrimaryText,
        headerPrimaryTextLink,
        headerPrimaryText2Link,
        headerPrimaryText2,
        headerSecondaryText,
        headerSecondaryTextLink,
        headerNavigationTexts,
        headerNavigationTextLinks,
        headerTertiaryText,
        headerBadges,
        headerIcon,
        headerIconAltText,
        headerImage,
        headerImageKind,
        headerImageAltText,
        headerImageDimension,
        upsellButtonElement,
        toggleElement,
        refinementHeader,
        multiSelectBar,
        ratingsHistogram,
        tabs,
        entityDetails,
        this.onHeaderIconSelected,
        footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }
}
