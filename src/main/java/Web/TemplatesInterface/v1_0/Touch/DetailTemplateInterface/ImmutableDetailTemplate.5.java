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

/**
 * Immutable implementation of {@link DetailTemplate}.
 */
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code id} attribute.
   * @param value A new value for id (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableDetailTemplate(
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code headerText} attribute.
   * @param value A new value for headerText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderText(TextElement value) {
    if (this.headerText == value) return this;
    TextElement newValue = Objects.requireNonNull(value, "headerText");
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
        newValue,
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code headerTertiaryText} attribute.
   * @param value A new value for headerTertiaryText (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderTertiaryText(String value) {
    if (Objects.equals(this.headerTertiaryText, value)) return this;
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
        value,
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code headerSecondaryTextLink} attribute.
   * @param value A new value for headerSecondaryTextLink (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderSecondaryTextLink(LinkElement value) {
    if (this.headerSecondaryTextLink == value) return this;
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
        value,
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code headerSecondaryText} attribute.
   * @param value A new value for headerSecondaryText (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderSecondaryText(String value) {
    if (Objects.equals(this.headerSecondaryText, value)) return this;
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
        value,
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code headerPrimaryText2Link} attribute.
   * @param value A new value for headerPrimaryText2Link (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderPrimaryText2Link(LinkElement value) {
    if (this.headerPrimaryText2Link == value) return this;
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
        value,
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code headerPrimaryText2} attribute.
   * @param value A new value for headerPrimaryText2 (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderPrimaryText2(String value) {
    if (Objects.equals(this.headerPrimaryText2, value)) return this;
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
        value,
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code headerPrimaryTextLink} attribute.
   * @param value A new value for headerPrimaryTextLink (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderPrimaryTextLink(LinkElement value) {
    if (this.headerPrimaryTextLink == value) return this;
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
        value,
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code headerPrimaryText} attribute.
   * @param value A new value for headerPrimaryText (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderPrimaryText(String value) {
    if (Objects.equals(this.headerPrimaryText, value)) return this;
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
        value,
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code isLargeFormat} attribute.
   * @param value A new value for isLargeFormat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withIsLargeFormat(boolean value) {
    if (this.isLargeFormat == value) return this;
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
        value,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code isBackgroundImageBlurred} attribute.
   * @param value A new value for isBackgroundImageBlurred
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withIsBackgroundImageBlurred(boolean value) {
    if (this.isBackgroundImageBlurred == value) return this;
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
        value,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code isSmallHeaderCentered} attribute.
   * @param value A new value for isSmallHeaderCentered
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withIsSmallHeaderCentered(boolean value) {
    if (this.isSmallHeaderCentered == value) return this;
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
        value,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
  }

  /**
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code launchMode} attribute.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withLaunchMode(TemplateLaunchMode value) {
    Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == value) return this;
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
        value,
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the specified {@code multiSelectBar} attribute.
   * @param value A new value for multiSelectBar (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withMultiSelectBar(MultiSelectBarElement value) {
    if (this.multiSelectBar == value) return this;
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
        value,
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
   * This method returns a copy of {@code this} {@code DetailTemplate} with the given {@code onBackPressed} elements.
   * @param elements The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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
}
