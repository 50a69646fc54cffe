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
  private final String footer;
  private final List<Method> onHeaderIconSelected;
  private final boolean isSmallHeaderCentered;
  private final boolean isBackgroundImageBlurred;
  private final boolean isLargeFormat;
  private final boolean shouldHideContent;
  private final String templateType;

  public final ImmutableDetailTemplate withHeaderButtons(ButtonElement... elements) {
    if (elements == null) {
      if (this.headerButtons == null) return this;
      return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, null, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
    }
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, newValue, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param value A new value for headerEmptyTemplatePrimaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderEmptyTemplatePrimaryText(String value) {
    if (Objects.equals(this.headerEmptyTemplatePrimaryText, value)) return this;
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, value, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param value A new value for headerIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderIcon(String value) {
    if (Objects.equals(this.headerIcon, value)) return this;
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, value, headerIconAltText, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param value A new value for headerIconAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderIconAltText(String value) {
    if (Objects.equals(this.headerIconAltText, value)) return this;
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, value, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param value A new value for headerImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderImage(String value) {
    if (Objects.equals(this.headerImage, value)) return this;
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, value, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param value A new value for headerImageAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderImageAltText(String value) {
    if (Objects.equals(this.headerImageAltText, value)) return this;
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, value, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param value A new value for headerImageDimension
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderImageDimension(String value) {
    if (Objects.equals(this.headerImageDimension, value)) return this;
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, headerImageAltText, value, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param value A new value for headerImageKind
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderImageKind(String value) {
    if (Objects.equals(this.headerImageKind, value)) return this;
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, value, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param value A new value for headerIsEmptyTemplate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderIsEmptyTemplate(Boolean value) {
    if (Objects.equals(this.headerIsEmptyTemplate, value)) return this;
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, value, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param value A new value for headerLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderLabel(String value) {
    if (Objects.equals(this.headerLabel, value)) return this;
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, value, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param elements One or more elements
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderNavigationTextLinks(LinkElement... elements) {
    if (elements == null) {
      if (this.headerNavigationTextLinks == null) return this;
      return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, null, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
    }
    List<LinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, headerNavigationTexts, newValue, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

  /**
   * @param elements One or more elements
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderNavigationTexts(String... elements) {
    if (elements == null) {
      if (this.headerNavigationTexts == null) return this;
      return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, null, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(id, onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, headerText, widgets, templateData, backgroundImage, headerBadgeLabel, headerLabel, headerButtons, purchaseOptions, contextMenu, headerIsEmptyTemplate, headerEmptyTemplatePrimaryText, templatePrimaryText, headerPrimaryText, headerPrimaryTextLink, headerPrimaryText2Link, headerPrimaryText2, headerSecondaryText, headerSecondaryTextLink, newValue, headerNavigationTextLinks, headerTertiaryText, headerBadges, headerIcon, headerIconAltText, headerImage, headerImageKind, headerImageAltText, headerImageDimension, upsellButtonElement, toggleElement, refinementHeader, multiSelectBar, ratingsHistogram, tabs, entityDetails, onHeaderIconSelected, footer, isSmallHeaderCentered, isBackgroundImageBlurred, isLargeFormat, shouldHideContent, templateType);
  }

}
