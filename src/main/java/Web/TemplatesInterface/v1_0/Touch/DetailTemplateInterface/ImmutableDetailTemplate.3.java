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

import com.fasterxml.jackson.annotation.JsonProperty;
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

  @Override
  public String toString() {
    return "DetailTemplate{"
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
        + ", headerText=" + headerText
        + ", widgets=" + widgets
        + ", templateData=" + templateData
        + ", backgroundImage=" + backgroundImage
        + ", headerBadgeLabel=" + headerBadgeLabel
        + ", headerLabel=" + headerLabel
        + ", headerButtons=" + headerButtons
        + ", purchaseOptions=" + purchaseOptions
        + ", contextMenu=" + contextMenu
        + ", headerIsEmptyTemplate=" + headerIsEmptyTemplate
        + ", headerEmptyTemplatePrimaryText=" + headerEmptyTemplatePrimaryText
        + ", templatePrimaryText=" + templatePrimaryText
        + ", headerPrimaryText=" + headerPrimaryText
        + ", headerPrimaryTextLink=" + headerPrimaryTextLink
        + ", headerPrimaryText2Link=" + headerPrimaryText2Link
        + ", headerPrimaryText2=" + headerPrimaryText2
        + ", headerSecondaryText=" + headerSecondaryText
        + ", headerSecondaryTextLink=" + headerSecondaryTextLink
        + ", headerNavigationTexts=" + headerNavigationTexts
        + ", headerNavigationTextLinks=" + headerNavigationTextLinks
        + ", headerTertiaryText=" + headerTertiaryText
        + ", headerBadges=" + headerBadges
        + ", headerIcon=" + headerIcon
        + ", headerIconAltText=" + headerIconAltText
        + ", headerImage=" + headerImage
        + ", headerImageKind=" + headerImageKind
        + ", headerImageAltText=" + headerImageAltText
        + ", headerImageDimension=" + headerImageDimension
        + ", upsellButtonElement=" + upsellButtonElement
        + ", toggleElement=" + toggleElement
        + ", refinementHeader=" + refinementHeader
        + ", multiSelectBar=" + multiSelectBar
        + ", ratingsHistogram=" + ratingsHistogram
        + ", tabs=" + tabs
        + ", entityDetails=" + entityDetails
        + ", onHeaderIconSelected=" + onHeaderIconSelected
        + ", footer=" + footer
        + ", isSmallHeaderCentered=" + isSmallHeaderCentered
        + ", isBackgroundImageBlurred=" + isBackgroundImageBlurred
        + ", isLargeFormat=" + isLargeFormat
        + ", shouldHideContent=" + shouldHideContent
        + ", templateType=" + templateType
        + "}";
  }
  
  /**
   * @return The value of the {@code toggleElement} attribute
   */
  @JsonProperty("toggleElement")
  @Override
  public ToggleElement toggleElement() {
    return toggleElement;
  }
  
  /**
   * @return The value of the {@code upsellButtonElement} attribute
   */
  @JsonProperty("upsellButtonElement")
  @Override
  public UpsellButtonElement upsellButtonElement() {
    return upsellButtonElement;
  }
  
  /**
   * @return The value of the {@code widgets} attribute
   */
  @JsonProperty("widgets")
  @Override
  public List<WidgetElement> widgets() {
    return widgets;
  }

  /**
   * Copy the current immutable object with a change in the {@code backgroundImage} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withBackgroundImage(final String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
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
        value,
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
   * Copy the current immutable object with a change in the {@code cacheSeconds} attribute.
   * @param value The value for cacheSeconds
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    ImmutableDetailTemplate newInstance = new ImmutableDetailTemplate(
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
    return newInstance;
  }

  /**
   * Copy the current immutable object with a change in the {@code contextMenu} attribute.
   * @param value The value for contextMenu
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    ImmutableDetailTemplate newInstance = new ImmutableDetailTemplate(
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
        value,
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
    return newInstance;
  }

  /**
   * Copy the current immutable object with a change in the {@code entityDetails} attribute.
   * @param value The value for entityDetails
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withEntityDetails(EntityDetailsElement value) {
    if (this.entityDetails == value) return this;
    ImmutableDetailTemplate newInstance = new ImmutableDetailTemplate(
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
        value,
        this.onHeaderIconSelected,
        this.footer,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
    return newInstance;
  }

  /**
   * Copy the current immutable object with a change in the {@code footer} attribute.
   * @param value The value for footer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withFooter(String value) {
    if (Objects.equals(this.footer, value)) return this;
    ImmutableDetailTemplate newInstance = new ImmutableDetailTemplate(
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
        value,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.isLargeFormat,
        this.shouldHideContent,
        this.templateType);
    return newInstance;
  }

  /**
   * Copy the current immutable object with a change in the {@code headerBadgeLabel} attribute.
   * @param value The value for headerBadgeLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderBadgeLabel(String value) {
    if (Objects.equals(this.headerBadgeLabel, value)) return this;
    ImmutableDetailTemplate newInstance = new ImmutableDetailTemplate(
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
        value,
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
    return newInstance;
  }

  /**
   * Copy the current immutable object with the {@code headerBadges} attribute replaced.
   * @param values Array elements for the new list, or {@code null} to clear it
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderBadges(String... values) {
    if (values == null) {
      if (this.headerBadges == null) return this;
      ImmutableDetailTemplate newInstance = new ImmutableDetailTemplate(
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
          null,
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
      return newInstance;
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    ImmutableDetailTemplate newInstance = new ImmutableDetailTemplate(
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
    return newInstance;
  }
}
