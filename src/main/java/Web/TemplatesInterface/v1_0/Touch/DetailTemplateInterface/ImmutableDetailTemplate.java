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
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DetailTemplate", generator = "Immutables")
public final class ImmutableDetailTemplate
  extends DetailTemplate
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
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

  public static Builder builder() {
    return new Builder();
  }

  public static ImmutableDetailTemplate copyOf(DetailTemplate template) {
    if (template instanceof ImmutableDetailTemplate) {
      return (ImmutableDetailTemplate) template;
    }
    return builder().from(template).build();
  }
  
  /**
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }
  
  /**
   * @return The value of the {@code cacheSeconds} attribute
   */
  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    if (shim != null) {
      return shim.cacheSeconds();
    }
    return cacheSeconds;
  }

  /**
   * @return The value of the {@code contextMenu} attribute
   */
  @JsonProperty("contextMenu")
  @Override
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }

  /**
   * @return The value of the {@code entityDetails} attribute
   */
  @JsonProperty("entityDetails")
  @Override
  public EntityDetailsElement entityDetails() {
    return entityDetails;
  }
  
  /**
   * @return The value of the {@code footer} attribute
   */
  @JsonProperty("footer")
  @Override
  public String footer() {
    return footer;
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableDetailTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDetailTemplate
        && equalsByValue((ImmutableDetailTemplate) another);
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDetailTemplate fromJson(Json json) {
    Builder builder = ImmutableDetailTemplate.builder();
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
    if (json._headerText != null) {
      builder.headerText(json._headerText);
    }
    if (json._widgets != null) {
      builder.addAllWidgets(json._widgets);
    }
    if (json._templateData != null) {
      builder.templateData(json._templateData);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._headerBadgeLabel != null) {
      builder.headerBadgeLabel(json._headerBadgeLabel);
    }
    if (json._headerLabel != null) {
      builder.headerLabel(json._headerLabel);
    }
    if (json._headerButtons != null) {
      builder.addAllHeaderButtons(json._headerButtons);
    }
    if (json._purchaseOptions != null) {
      builder.purchaseOptions(json._purchaseOptions);
    }
    if (json._contextMenu != null) {
      builder.contextMenu(json._contextMenu);
    }
    if (json._headerIsEmptyTemplate != null) {
      builder.headerIsEmptyTemplate(json._headerIsEmptyTemplate);
    }
    if (json._headerEmptyTemplatePrimaryText != null) {
      builder.headerEmptyTemplatePrimaryText(json._headerEmptyTemplatePrimaryText);
    }
    if (json._templatePrimaryText != null) {
      builder.templatePrimaryText(json._templatePrimaryText);
    }
    if (json._headerPrimaryText != null) {
      builder.headerPrimaryText(json._headerPrimaryText);
    }
    if (json._headerPrimaryTextLink != null) {
      builder.headerPrimaryTextLink(json._headerPrimaryTextLink);
    }
    if (json._headerPrimaryText2Link != null) {
      builder.headerPrimaryText2Link(json._headerPrimaryText2Link);
    }
    if (json._headerPrimaryText2 != null) {
      builder.headerPrimaryText2(json._headerPrimaryText2);
    }
    if (json._headerSecondaryText != null) {
      builder.headerSecondaryText(json._headerSecondaryText);
    }
    if (json._headerSecondaryTextLink != null) {
      builder.headerSecondaryTextLink(json._headerSecondaryTextLink);
    }
    if (json._headerNavigationTexts != null) {
      builder.addAllHeaderNavigationTexts(json._headerNavigationTexts);
    }
    if (json._headerNavigationTextLinks != null) {
      builder.addAllHeaderNavigationTextLinks(json._headerNavigationTextLinks);
    }
    if (json._headerTertiaryText != null) {
      builder.headerTertiaryText(json._headerTertiaryText);
    }
    if (json._headerBadges != null) {
      builder.addAllHeaderBadges(json._headerBadges);
    }
    if (json._headerIcon != null) {
      builder.headerIcon(json._headerIcon);
    }
    if (json._headerIconAltText != null) {
      builder.headerIconAltText(json._headerIconAltText);
    }
    if (json._headerImage != null) {
      builder.headerImage(json._headerImage);
    }
    if (json._headerImageKind != null) {
      builder.headerImageKind(json._headerImageKind);
    }
    if (json._headerImageAltText != null) {
      builder.headerImageAltText(json._headerImageAltText);
    }
    if (json._headerImageDimension != null) {
      builder.headerImageDimension(json._headerImageDimension);
    }
    if (json._upsellButtonElement != null) {
      builder.upsellButtonElement(json._upsellButtonElement);
    }
    if (json._toggleElement != null) {
      builder.toggleElement(json._toggleElement);
    }
    if (json._refinementHeader != null) {
      builder.refinementHeader(json._refinementHeader);
    }
    if (json._multiSelectBar != null) {
      builder.multiSelectBar(json._multiSelectBar);
    }
    if (json._ratingsHistogram != null) {
      builder.ratingsHistogram(json._ratingsHistogram);
    }
    if (json._tabs != null) {
      builder.tabs(json._tabs);
    }
    if (json._entityDetails != null) {
      builder.entityDetails(json._entityDetails);
    }
    if (json.onHeaderIconSelectedIsSet) {
      builder.addAllOnHeaderIconSelected(json._onHeaderIconSelected);
    }
    if (json._footer != null) {
      builder.footer(json._footer);
    }
    if (json.isSmallHeaderCenteredIsSet) {
      builder.isSmallHeaderCentered(json._isSmallHeaderCentered);
    }
    if (json.isBackgroundImageBlurredIsSet) {
      builder.isBackgroundImageBlurred(json._isBackgroundImageBlurred);
    }
    if (json.isLargeFormatIsSet) {
      builder.isLargeFormat(json._isLargeFormat);
    }
    if (json.shouldHideContentIsSet) {
      builder.shouldHideContent(json._shouldHideContent);
    }
    if (json._templateType != null) {
      builder.templateType(json._templateType);
    }
    return builder.build();
  }
  
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }
  
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
  
  private boolean equalsByValue(ImmutableDetailTemplate other) {
    return Objects.equals(id, other.id)
        && onCreated.equals(other.onCreated)
        && onBound.equals(other.onBound)
        && onViewed.equals(other.onViewed)
        && onFirstViewed.equals(other.onFirstViewed)
        && onInteraction.equals(other.onInteraction)
        && onLeave.equals(other.onLeave)
        && onBackPressed.equals(other.onBackPressed)
        && onRefresh.equals(other.onRefresh)
        && launchMode.equals(other.launchMode)
        && cacheSeconds.equals(other.cacheSeconds)
        && headerText.equals(other.headerText)
        && widgets.equals(other.widgets)
        && templateData.equals(other.templateData)
        && Objects.equals(backgroundImage, other.backgroundImage)
        && Objects.equals(headerBadgeLabel, other.headerBadgeLabel)
        && Objects.equals(headerLabel, other.headerLabel)
        && Objects.equals(headerButtons, other.headerButtons)
        && Objects.equals(purchaseOptions, other.purchaseOptions)
        && Objects.equals(contextMenu, other.contextMenu)
        && Objects.equals(headerIsEmptyTemplate, other.headerIsEmptyTemplate)
        && Objects.equals(headerEmptyTemplatePrimaryText, other.headerEmptyTemplatePrimaryText)
        && Objects.equals(templatePrimaryText, other.templatePrimaryText)
        && Objects.equals(headerPrimaryText, other.headerPrimaryText)
        && Objects.equals(headerPrimaryTextLink, other.headerPrimaryTextLink)
        && Objects.equals(headerPrimaryText2Link, other.headerPrimaryText2Link)
        && Objects.equals(headerPrimaryText2, other.headerPrimaryText2)
        && Objects.equals(headerSecondaryText, other.headerSecondaryText)
        && Objects.equals(headerSecondaryTextLink, other.headerSecondaryTextLink)
        && Objects.equals(headerNavigationTexts, other.headerNavigationTexts)
        && Objects.equals(headerNavigationTextLinks, other.headerNavigationTextLinks)
        && Objects.equals(headerTertiaryText, other.headerTertiaryText)
        && Objects.equals(headerBadges, other.headerBadges)
        && Objects.equals(headerIcon, other.headerIcon)
        && Objects.equals(headerIconAltText, other.headerIconAltText)
        && Objects.equals(headerImage, other.headerImage)
        && Objects.equals(headerImageKind, other.headerImageKind)
        && Objects.equals(headerImageAltText, other.headerImageAltText)
        && Objects.equals(headerImageDimension, other.headerImageDimension)
        && Objects.equals(upsellButtonElement, other.upsellButtonElement)
        && Objects.equals(toggleElement, other.toggleElement)
        && Objects.equals(refinementHeader, other.refinementHeader)
        && Objects.equals(multiSelectBar, other.multiSelectBar)
        && Objects.equals(ratingsHistogram, other.ratingsHistogram)
        && Objects.equals(tabs, other.tabs)
        && Objects.equals(entityDetails, other.entityDetails)
        && onHeaderIconSelected.equals(other.onHeaderIconSelected)
        && Objects.equals(footer, other.footer)
        && isSmallHeaderCentered == other.isSmallHeaderCentered
        && isBackgroundImageBlurred == other.isBackgroundImageBlurred
        && isLargeFormat == other.isLargeFormat
        && shouldHideContent == other.shouldHideContent
        && templateType.equals(other.templateType);
  }
}
