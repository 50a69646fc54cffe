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
import java.util.Arrays;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import CoreInterface.v1_0.Template;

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

    @Override
    @JsonProperty(required = true, value = "headerText")
    public TextElement headerText() {
        return headerText;
    }

    @Override
    @JsonProperty(required = true, value = "templateData")
    public TemplateDataElement templateData() {
        return templateData;
    }

    @Override
    @JsonProperty("headerBadgeLabel")
    public String headerBadgeLabel() {
        return headerBadgeLabel;
    }

    @Override
    @JsonProperty("headerLabel")
    public String headerLabel() {
        return headerLabel;
    }

    @Override
    @JsonProperty("headerButtons")
    public List<ButtonElement> headerButtons() {
        return headerButtons;
    }

    @Override
    @JsonProperty("headerIsEmptyTemplate")
    public Boolean headerIsEmptyTemplate() {
        return headerIsEmptyTemplate;
    }

    @Override
    @JsonProperty("headerEmptyTemplatePrimaryText")
    public String headerEmptyTemplatePrimaryText() {
        return headerEmptyTemplatePrimaryText;
    }

    @Override
    @JsonProperty("headerPrimaryText")
    public String headerPrimaryText() {
        return headerPrimaryText;
    }

    @Override
    @JsonProperty("headerPrimaryTextLink")
    public LinkElement headerPrimaryTextLink() {
        return headerPrimaryTextLink;
    }

    @Override
    @JsonProperty("headerPrimaryText2Link")
    public LinkElement headerPrimaryText2Link() {
        return headerPrimaryText2Link;
    }

    @Override
    @JsonProperty("headerPrimaryText2")
    public String headerPrimaryText2() {
        return headerPrimaryText2;
    }

    @Override
    @JsonProperty("headerSecondaryText")
    public String headerSecondaryText() {
        return headerSecondaryText;
    }

    @Override
    @JsonProperty("headerSecondaryTextLink")
    public LinkElement headerSecondaryTextLink() {
        return headerSecondaryTextLink;
    }

    @Override
    @JsonProperty("headerNavigationTexts")
    public List<String> headerNavigationTexts() {
        return headerNavigationTexts;
    }

    @Override
    @JsonProperty("headerNavigationTextLinks")
    public List<LinkElement> headerNavigationTextLinks() {
        return headerNavigationTextLinks;
    }

    @Override
    @JsonProperty("headerTertiaryText")
    public String headerTertiaryText() {
        return headerTertiaryText;
    }

    @Override
    @JsonProperty("headerBadges")
    public List<String> headerBadges() {
        return headerBadges;
    }

    @Override
    @JsonProperty("headerIcon")
    public String headerIcon() {
        return headerIcon;
    }

    @Override
    @JsonProperty("headerIconAltText")
    public String headerIconAltText() {
        return headerIconAltText;
    }

    @Override
    @JsonProperty("headerImage")
    public String headerImage() {
        return headerImage;
    }

    @Override
    @JsonProperty("headerImageKind")
    public String headerImageKind() {
        return headerImageKind;
    }

    @Override
    @JsonProperty("headerImageAltText")
    public String headerImageAltText() {
        return headerImageAltText;
    }

    @Override
    @JsonProperty("headerImageDimension")
    public String headerImageDimension() {
        return headerImageDimension;
    }

    @Override
    @JsonProperty("purchaseOptions")
    public ContextMenuElement purchaseOptions() {
        return purchaseOptions;
    }

    @Override
    @JsonProperty("refinementHeader")
    public RefinementHeaderElement refinementHeader() {
        return refinementHeader;
    }

    @Override
    @JsonProperty("multiSelectBar")
    public MultiSelectBarElement multiSelectBar() {
        return multiSelectBar;
    }

    @Override
    @JsonProperty("ratingsHistogram")
    public HistogramElement ratingsHistogram() {
        return ratingsHistogram;
    }

    @Override
    @JsonProperty("tabs")
    public TabsItemsGroupWidgetElement tabs() {
        return tabs;
    }

    @Override
    @JsonProperty("onHeaderIconSelected")
    public List<Method> onHeaderIconSelected() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onHeaderIconSelected()
            : this.onHeaderIconSelected;
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(id);
        h += (h << 5) + onCreated.hashCode();
        h += (h << 5) + onBound.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + onFirstViewed.hashCode();
        h += (h << 5) + onInteraction.hashCode();
        h += (h << 5) + onLeave.hashCode();
        h += (h << 5) + onBackPressed.hashCode();
        h += (h << 5) + onRefresh.hashCode();
        h += (h << 5) + launchMode.hashCode();
        h += (h << 5) + Objects.hashCode(cacheSeconds);
        h += (h << 5) + headerText.hashCode();
        h += (h << 5) + widgets.hashCode();
        h += (h << 5) + templateData.hashCode();
        h += (h << 5) + Objects.hashCode(backgroundImage);
        h += (h << 5) + Objects.hashCode(headerBadgeLabel);
        h += (h << 5) + Objects.hashCode(headerLabel);
        h += (h << 5) + Objects.hashCode(headerButtons);
        h += (h << 5) + Objects.hashCode(purchaseOptions);
        h += (h << 5) + Objects.hashCode(contextMenu);
        h += (h << 5) + Objects.hashCode(headerIsEmptyTemplate);
        h += (h << 5) + Objects.hashCode(headerEmptyTemplatePrimaryText);
        h += (h << 5) + Objects.hashCode(templatePrimaryText);
        h += (h << 5) + Objects.hashCode(headerPrimaryText);
        h += (h << 5) + Objects.hashCode(headerPrimaryTextLink);
        h += (h << 5) + Objects.hashCode(headerPrimaryText2Link);
        h += (h << 5) + Objects.hashCode(headerPrimaryText2);
        h += (h << 5) + Objects.hashCode(headerSecondaryText);
        h += (h << 5) + Objects.hashCode(headerSecondaryTextLink);
        h += (h << 5) + Objects.hashCode(headerNavigationTexts);
        h += (h << 5) + Objects.hashCode(headerNavigationTextLinks);
        h += (h << 5) + Objects.hashCode(headerTertiaryText);
        h += (h << 5) + Objects.hashCode(headerBadges);
        h += (h << 5) + Objects.hashCode(headerIcon);
        h += (h << 5) + Objects.hashCode(headerIconAltText);
        h += (h << 5) + Objects.hashCode(headerImage);
        h += (h << 5) + Objects.hashCode(headerImageKind);
        h += (h << 5) + Objects.hashCode(headerImageAltText);
        h += (h << 5) + Objects.hashCode(headerImageDimension);
        h += (h << 5) + Objects.hashCode(upsellButtonElement);
        h += (h << 5) + Objects.hashCode(toggleElement);
        h += (h << 5) + Objects.hashCode(refinementHeader);
        h += (h << 5) + Objects.hashCode(multiSelectBar);
        h += (h << 5) + Objects.hashCode(ratingsHistogram);
        h += (h << 5) + Objects.hashCode(tabs);
        h += (h << 5) + Objects.hashCode(entityDetails);
        h += (h << 5) + onHeaderIconSelected.hashCode();
        h += (h << 5) + Objects.hashCode(footer);
        h += (h << 5) + Boolean.hashCode(isSmallHeaderCentered);
        h += (h << 5) + Boolean.hashCode(isBackgroundImageBlurred);
        h += (h << 5) + Boolean.hashCode(isLargeFormat);
        h += (h << 5) + Boolean.hashCode(shouldHideContent);
        h += (h << 5) + templateType.hashCode();
        return h;
    }

    @Override
    @JsonProperty("id")
    public String id() {
        return id;
    }

    @Override
    @JsonProperty("onCreated")
    public List<Method> onCreated() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onCreated()
            : this.onCreated;
    }

    @Override
    @JsonProperty("onBound")
    public List<Method> onBound() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onBound()
            : this.onBound;
    }

    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onViewed()
            : this.onViewed;
    }

    @Override
    @JsonProperty("onFirstViewed")
    public List<Method> onFirstViewed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onFirstViewed()
            : this.onFirstViewed;
    }

    @Override
    @JsonProperty("onInteraction")
    public List<Method> onInteraction() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onInteraction()
            : this.onInteraction;
    }

    @Override
    @JsonProperty("onLeave")
    public List<Method> onLeave() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onLeave()
            : this.onLeave;
    }

    @Override
    @JsonProperty("onBackPressed")
    public List<Method> onBackPressed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onBackPressed()
            : this.onBackPressed;
    }

    @Override
    @JsonProperty("onRefresh")
    public List<Method> onRefresh() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onRefresh()
            : this.onRefresh;
    }

    @Override
    @JsonProperty("launchMode")
    public TemplateLaunchMode launchMode() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.launchMode()
            : this.launchMode;
    }

    @Override
    @JsonProperty("templatePrimaryText")
    public String templatePrimaryText() {
        return templatePrimaryText;
    }

    @Override
    @JsonProperty("isSmallHeaderCentered")
    public boolean isSmallHeaderCentered() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.isSmallHeaderCentered()
            : this.isSmallHeaderCentered;
    }

    @Override
    @JsonProperty("isBackgroundImageBlurred")
    public boolean isBackgroundImageBlurred() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.isBackgroundImageBlurred()
            : this.isBackgroundImageBlurred;
    }

    @Override
    @JsonProperty("isLargeFormat")
    public boolean isLargeFormat() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.isLargeFormat()
            : this.isLargeFormat;
    }

    @Override
    @JsonProperty("shouldHideContent")
    public boolean shouldHideContent() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.shouldHideContent()
            : this.shouldHideContent;
    }

    @Override
    @JsonProperty("templateType")
    public String templateType() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.templateType()
            : this.templateType;
    }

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

  // Resolves defaulted attributes lazily; a stage of -1 marks an attribute being computed,
  // so re-entering it signals an initializer cycle.
  @Generated(from = "DetailTemplate", generator = "Immutables")
  public final class InitShim {
    private byte cacheSecondsBuildStage = 0;
    private Long cacheSeconds;

    public Long cacheSeconds() {
      if (cacheSecondsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == 0) {
        cacheSecondsBuildStage = -1;
        this.cacheSeconds = Objects.requireNonNull(ImmutableDetailTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = 1;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = 1;
    }

    private byte isBackgroundImageBlurredBuildStage = 0;
    private boolean isBackgroundImageBlurred;

    public boolean isBackgroundImageBlurred() {
      if (isBackgroundImageBlurredBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isBackgroundImageBlurredBuildStage == 0) {
        isBackgroundImageBlurredBuildStage = -1;
        this.isBackgroundImageBlurred = ImmutableDetailTemplate.super.isBackgroundImageBlurred();
        isBackgroundImageBlurredBuildStage = 1;
      }
      return this.isBackgroundImageBlurred;
    }

    public void isBackgroundImageBlurred(boolean isBackgroundImageBlurred) {
      this.isBackgroundImageBlurred = isBackgroundImageBlurred;
      isBackgroundImageBlurredBuildStage = 1;
    }

    private byte isLargeFormatBuildStage = 0;
    private boolean isLargeFormat;

    public boolean isLargeFormat() {
      if (isLargeFormatBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isLargeFormatBuildStage == 0) {
        isLargeFormatBuildStage = -1;
        this.isLargeFormat = ImmutableDetailTemplate.super.isLargeFormat();
        isLargeFormatBuildStage = 1;
      }
      return this.isLargeFormat;
    }

    public void isLargeFormat(boolean isLargeFormat) {
      this.isLargeFormat = isLargeFormat;
      isLargeFormatBuildStage = 1;
    }

    private byte isSmallHeaderCenteredBuildStage = 0;
    private boolean isSmallHeaderCentered;

    public boolean isSmallHeaderCentered() {
      if (isSmallHeaderCenteredBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isSmallHeaderCenteredBuildStage == 0) {
        isSmallHeaderCenteredBuildStage = -1;
        this.isSmallHeaderCentered = ImmutableDetailTemplate.super.isSmallHeaderCentered();
        isSmallHeaderCenteredBuildStage = 1;
      }
      return this.isSmallHeaderCentered;
    }

    public void isSmallHeaderCentered(boolean isSmallHeaderCentered) {
      this.isSmallHeaderCentered = isSmallHeaderCentered;
      isSmallHeaderCenteredBuildStage = 1;
    }

    private byte launchModeBuildStage = 0;
    private TemplateLaunchMode launchMode;

    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == 0) {
        launchModeBuildStage = -1;
        this.launchMode = Objects.requireNonNull(ImmutableDetailTemplate.super.launchMode(), "launchMode");
        launchModeBuildStage = 1;
      }
      return this.launchMode;
    }

    public void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = 1;
    }

    private byte onBackPressedBuildStage = 0;
    private List<Method> onBackPressed;

    public List<Method> onBackPressed() {
      if (onBackPressedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == 0) {
        onBackPressedBuildStage = -1;
        this.onBackPressed = ImmutableDetailTemplate.createUnmodifiableList(false, ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = 1;
      }
      return this.onBackPressed;
    }

    public void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = 1;
    }

    private byte onBoundBuildStage = 0;
    private List<Method> onBound;

    public List<Method> onBound() {
      if (onBoundBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == 0) {
        onBoundBuildStage = -1;
        this.onBound = ImmutableDetailTemplate.createUnmodifiableList(false, ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onBound(), true, false));
        onBoundBuildStage = 1;
      }
      return this.onBound;
    }

    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = 1;
    }

    private byte onCreatedBuildStage = 0;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == 0) {
        onCreatedBuildStage = -1;
        this.onCreated = ImmutableDetailTemplate.createUnmodifiableList(false, ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = 1;
      }
      return this.onCreated;
    }

    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = 1;
    }

    private byte onFirstViewedBuildStage = 0;
    private List<Method> onFirstViewed;

    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == 0) {
        onFirstViewedBuildStage = -1;
        this.onFirstViewed = ImmutableDetailTemplate.createUnmodifiableList(false, ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = 1;
      }
      return this.onFirstViewed;
    }

    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = 1;
    }

    private byte onHeaderIconSelectedBuildStage = 0;
    private List<Method> onHeaderIconSelected;

    public List<Method> onHeaderIconSelected() {
      if (onHeaderIconSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onHeaderIconSelectedBuildStage == 0) {
        onHeaderIconSelectedBuildStage = -1;
        this.onHeaderIconSelected = ImmutableDetailTemplate.createUnmodifiableList(false, ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onHeaderIconSelected(), true, false));
        onHeaderIconSelectedBuildStage = 1;
      }
      return this.onHeaderIconSelected;
    }

    public void onHeaderIconSelected(List<Method> onHeaderIconSelected) {
      this.onHeaderIconSelected = onHeaderIconSelected;
      onHeaderIconSelectedBuildStage = 1;
    }

    private byte onInteractionBuildStage = 0;
    private List<Method> onInteraction;

    public List<Method> onInteraction() {
      if (onInteractionBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == 0) {
        onInteractionBuildStage = -1;
        this.onInteraction = ImmutableDetailTemplate.createUnmodifiableList(false, ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = 1;
      }
      return this.onInteraction;
    }

    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = 1;
    }

    private byte onLeaveBuildStage = 0;
    private List<Method> onLeave;

    public List<Method> onLeave() {
      if (onLeaveBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == 0) {
        onLeaveBuildStage = -1;
        this.onLeave = ImmutableDetailTemplate.createUnmodifiableList(false, ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = 1;
      }
      return this.onLeave;
    }

    public void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = 1;
    }

    private byte onRefreshBuildStage = 0;
    private List<Method> onRefresh;

    public List<Method> onRefresh() {
      if (onRefreshBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == 0) {
        onRefreshBuildStage = -1;
        this.onRefresh = ImmutableDetailTemplate.createUnmodifiableList(false, ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = 1;
      }
      return this.onRefresh;
    }

    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = 1;
    }

    private byte onViewedBuildStage = 0;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == 0) {
        onViewedBuildStage = -1;
        this.onViewed = ImmutableDetailTemplate.createUnmodifiableList(false, ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onViewed(), true, false));
        onViewedBuildStage = 1;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = 1;
    }

    private byte shouldHideContentBuildStage = 0;
    private boolean shouldHideContent;

    public boolean shouldHideContent() {
      if (shouldHideContentBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldHideContentBuildStage == 0) {
        shouldHideContentBuildStage = -1;
        this.shouldHideContent = ImmutableDetailTemplate.super.shouldHideContent();
        shouldHideContentBuildStage = 1;
      }
      return this.shouldHideContent;
    }

    public void shouldHideContent(boolean shouldHideContent) {
      this.shouldHideContent = shouldHideContent;
      shouldHideContentBuildStage = 1;
    }

    private byte templateTypeBuildStage = 0;
    private String templateType;

    public String templateType() {
      if (templateTypeBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (templateTypeBuildStage == 0) {
        templateTypeBuildStage = -1;
        this.templateType = Objects.requireNonNull(ImmutableDetailTemplate.super.templateType(), "templateType");
        templateTypeBuildStage = 1;
      }
      return this.templateType;
    }

    public void templateType(String templateType) {
      this.templateType = templateType;
      templateTypeBuildStage = 1;
    }

    private InitShim() {}

    private String formatInitCycleMessage() {
      List<String> names = new ArrayList<>();
      if (onCreatedBuildStage == -1) names.add("onCreated");
      if (onBoundBuildStage == -1) names.add("onBound");
      if (onViewedBuildStage == -1) names.add("onViewed");
      if (onFirstViewedBuildStage == -1) names.add("onFirstViewed");
      if (onInteractionBuildStage == -1) names.add("onInteraction");
      if (onLeaveBuildStage == -1) names.add("onLeave");
      if (onBackPressedBuildStage == -1) names.add("onBackPressed");
      if (onRefreshBuildStage == -1) names.add("onRefresh");
      if (launchModeBuildStage == -1) names.add("launchMode");
      if (cacheSecondsBuildStage == -1) names.add("cacheSeconds");
      if (onHeaderIconSelectedBuildStage == -1) names.add("onHeaderIconSelected");
      if (isSmallHeaderCenteredBuildStage == -1) names.add("isSmallHeaderCentered");
      if (isBackgroundImageBlurredBuildStage == -1) names.add("isBackgroundImageBlurred");
      if (isLargeFormatBuildStage == -1) names.add("isLargeFormat");
      if (shouldHideContentBuildStage == -1) names.add("shouldHideContent");
      if (templateTypeBuildStage == -1) names.add("templateType");
      return "Cannot build DetailTemplate, attribute initializers form cycle " + names;
    }
  }

  @Generated(from = "DetailTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER_TEXT = 0x1L;
    private static final long INIT_BIT_TEMPLATE_DATA = 0x2L;
    private static final long OPT_BIT_IS_BACKGROUND_IMAGE_BLURRED = 0x400L;
    private static final long OPT_BIT_IS_LARGE_FORMAT = 0x800L;
    private static final long OPT_BIT_IS_SMALL_HEADER_CENTERED = 0x200L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_HEADER_ICON_SELECTED = 0x100L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_SHOULD_HIDE_CONTENT = 0x1000L;
    private long initBits = 0x3L;

    private boolean isSmallHeaderCentered;
    private boolean isBackgroundImageBlurred;
    private boolean isLargeFormat;
    private boolean shouldHideContent;
    private long optBits;

    private String backgroundImage;
    private ContextMenuElement contextMenu;
    private EntityDetailsElement entityDetails;
    private String headerIcon;
    private String headerIconAltText;
    private String headerImage;
    private String headerImageAltText;
    private String headerImageDimension;
    private String headerPrimaryText;
    private String headerSecondaryText;
    private TextElement headerText;
    private ContextMenuElement purchaseOptions;
    private RefinementHeaderElement refinementHeader;
    private UpsellButtonElement upsellButtonElement;
    private HistogramElement ratingsHistogram;
    private ToggleElement toggleElement;
    private TabsItemsGroupWidgetElement tabs;
    private MultiSelectBarElement multiSelectBar;
    private String templatePrimaryText;
    private TemplateDataElement templateData;
    private String footer;

    private Long cacheSeconds;

    private TemplateLaunchMode launchMode;

    private String id;

    private String headerEmptyTemplatePrimaryText;
    private Boolean headerIsEmptyTemplate;
    private String headerPrimaryText2;
    private LinkElement headerPrimaryText2Link;
    private LinkElement headerPrimaryTextLink;
    private LinkElement headerSecondaryTextLink;
    private String headerBadgeLabel;
    private String headerLabel;
    private String templateType;
    private String headerTertiaryText;
    private String headerImageKind;
    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private List<ButtonElement> headerButtons = null;
    private List<String> headerNavigationTexts = null;
    private List<LinkElement> headerNavigationTextLinks = null;
    private List<String> headerBadges = null;
    private List<Method> onHeaderIconSelected = new ArrayList<Method>();

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER_TEXT) != 0) attributes.add("headerText");
      if ((initBits & INIT_BIT_TEMPLATE_DATA) != 0) attributes.add("templateData");
      return "Cannot build DetailTemplate, some of required attributes are not set " + attributes;
    }

    private boolean isSmallHeaderCenteredIsSet() {
      return (optBits & OPT_BIT_IS_SMALL_HEADER_CENTERED) != 0;
    }

    private boolean isBackgroundImageBlurredIsSet() {
      return (optBits & OPT_BIT_IS_BACKGROUND_IMAGE_BLURRED) != 0;
    }

    private boolean isLargeFormatIsSet() {
      return (optBits & OPT_BIT_IS_LARGE_FORMAT) != 0;
    }

        private void mergeInternal(Object instance)
        {
            // Bits of attributes already taken from a DetailTemplate, so the Template pass skips them
            long optBits = ((instance instanceof DetailTemplate)) ? 2047 : 0L;

            if (instance instanceof DetailTemplate) {
                DetailTemplate detailTemplateInstance = (DetailTemplate) instance;
                addAllOnBound(detailTemplateInstance.onBound());
                templateType(detailTemplateInstance.templateType());
                headerText(detailTemplateInstance.headerText());
                {
                    String tertiaryTextValue = detailTemplateInstance.headerTertiaryText();
                    if (tertiaryTextValue != null) {
                        headerTertiaryText(tertiaryTextValue);
                    }
                }
                {
                    String iconAltTextValue = detailTemplateInstance.headerIconAltText();
                    if (iconAltTextValue != null) {
                        headerIconAltText(iconAltTextValue);
                    }
                }
                templateData(detailTemplateInstance.templateData());
                addAllOnViewed(detailTemplateInstance.onViewed());
                {
                    String secondaryTextValue = detailTemplateInstance.headerSecondaryText();
                    if (secondaryTextValue != null) {
                        headerSecondaryText(secondaryTextValue);
                    }
                }
                shouldHideContent(detailTemplateInstance.shouldHideContent());
                addAllOnFirstViewed(detailTemplateInstance.onFirstViewed());
                isBackgroundImageBlurred(detailTemplateInstance.isBackgroundImageBlurred());
                {
                    MultiSelectBarElement multiSelectBarValue = detailTemplateInstance.multiSelectBar();
                    if (multiSelectBarValue != null) {
                        multiSelectBar(multiSelectBarValue);
                    }
                }
                {
                    String emptyTemplatePrimaryTextValue = detailTemplateInstance.headerEmptyTemplatePrimaryText();
                    if (emptyTemplatePrimaryTextValue != null) {
                        headerEmptyTemplatePrimaryText(emptyTemplatePrimaryTextValue);
                    }
                }
                {
                    String headerImageValue = detailTemplateInstance.headerImage();
                    if (headerImageValue != null) {
                        headerImage(headerImageValue);
                    }
                }
                cacheSeconds(detailTemplateInstance.cacheSeconds());
                {
                    EntityDetailsElement entityDetailsValue = detailTemplateInstance.entityDetails();
                    if (entityDetailsValue != null) {
                        entityDetails(entityDetailsValue);
                    }
                }
                {
                    String idValue = detailTemplateInstance.id();
                    if (idValue != null) {
                        id(idValue);
                    }
                }
                {
                    RefinementHeaderElement refinementHeaderValue = detailTemplateInstance.refinementHeader();
                    if (refinementHeaderValue != null) {
                        refinementHeader(refinementHeaderValue);
                    }
                }
                {
                    LinkElement secondaryTextLinkValue = detailTemplateInstance.headerSecondaryTextLink();
                    if (secondaryTextLinkValue != null) {
                        headerSecondaryTextLink(secondaryTextLinkValue);
                    }
                }
                addAllOnBackPressed(detailTemplateInstance.onBackPressed());
                addAllOnRefresh(detailTemplateInstance.onRefresh());
                {
                    ContextMenuElement purchaseOptionsValue = detailTemplateInstance.purchaseOptions();
                    if (purchaseOptionsValue != null) {
                        purchaseOptions(purchaseOptionsValue);
                    }
                }
                {
                    String primaryText2Value = detailTemplateInstance.headerPrimaryText2();
                    if (primaryText2Value != null) {
                        headerPrimaryText2(primaryText2Value);
                    }
                }
                {
                    String imageKindValue = detailTemplateInstance.headerImageKind();
                    if (imageKindValue != null) {
                        headerImageKind(imageKindValue);
                    }
                }
                {
                    List<ButtonElement> headerButtonsValue = detailTemplateInstance.headerButtons();
                    if (headerButtonsValue != null) {
                        addAllHeaderButtons(headerButtonsValue);
                    }
                }
                {
                    LinkElement primaryText2LinkValue = detailTemplateInstance.headerPrimaryText2Link();
                    if (primaryText2LinkValue != null) {
                        headerPrimaryText2Link(primaryText2LinkValue);
                    }
                }
                {
                    List<LinkElement> navigationTextLinksValue = detailTemplateInstance.headerNavigationTextLinks();
                    if (navigationTextLinksValue != null) {
                        addAllHeaderNavigationTextLinks(navigationTextLinksValue);
                    }
                }
                {
                    String footerValue = detailTemplateInstance.footer();
                    if (footerValue != null) {
                        footer(footerValue);
                    }
                }
                {
                    String backgroundImageValue = detailTemplateInstance.backgroundImage();
                    if (backgroundImageValue != null) {
                        backgroundImage(backgroundImageValue);
                    }
                }
                isSmallHeaderCentered(detailTemplateInstance.isSmallHeaderCentered());
                {
                    TabsItemsGroupWidgetElement tabsValue = detailTemplateInstance.tabs();
                    if (tabsValue != null) {
                        tabs(tabsValue);
                    }
                }
                addAllOnInteraction(detailTemplateInstance.onInteraction());
                addAllWidgets(detailTemplateInstance.widgets());
                {
                    ToggleElement toggleElementValue = detailTemplateInstance.toggleElement();
                    if (toggleElementValue != null) {
                        toggleElement(toggleElementValue);
                    }
                }
                {
                    List<String> navigationTextsValue = detailTemplateInstance.headerNavigationTexts();
                    if (navigationTextsValue != null) {
                        addAllHeaderNavigationTexts(navigationTextsValue);
                    }
                }
                {
                    String primaryTextValue = detailTemplateInstance.headerPrimaryText();
                    if (primaryTextValue != null) {
                        headerPrimaryText(primaryTextValue);
                    }
                }
                addAllOnHeaderIconSelected(detailTemplateInstance.onHeaderIconSelected());
                {
                    String badgeLabelValue = detailTemplateInstance.headerBadgeLabel();
                    if (badgeLabelValue != null) {
                        headerBadgeLabel(badgeLabelValue);
                    }
                }
                {
                    String templatePrimaryTextValue = detailTemplateInstance.templatePrimaryText();
                    if (templatePrimaryTextValue != null) {
                        templatePrimaryText(templatePrimaryTextValue);
                    }
                }
                {
                    String imageDimensionValue = detailTemplateInstance.headerImageDimension();
                    if (imageDimensionValue != null) {
                        headerImageDimension(imageDimensionValue);
                    }
                }
                {
                    UpsellButtonElement upsellButtonElementValue = detailTemplateInstance.upsellButtonElement();
                    if (upsellButtonElementValue != null) {
                        upsellButtonElement(upsellButtonElementValue);
                    }
                }
                {
                    String headerLabelValue = detailTemplateInstance.headerLabel();
                    if (headerLabelValue != null) {
                        headerLabel(headerLabelValue);
                    }
                }
                {
                    List<String> badgesValue = detailTemplateInstance.headerBadges();
                    if (badgesValue != null) {
                        addAllHeaderBadges(badgesValue);
                    }
                }
                {
                    String imageAltTextValue = detailTemplateInstance.headerImageAltText();
                    if (imageAltTextValue != null) {
                        headerImageAltText(imageAltTextValue);
                    }
                }
                {
                    LinkElement primaryTextLinkValue = detailTemplateInstance.headerPrimaryTextLink();
                    if (primaryTextLinkValue != null) {
                        headerPrimaryTextLink(primaryTextLinkValue);
                    }
                }
                {
                    ContextMenuElement contextMenuValue = detailTemplateInstance.contextMenu();
                    if (contextMenuValue != null) {
                        contextMenu(contextMenuValue);
                    }
                }
                launchMode(detailTemplateInstance.launchMode());
                isLargeFormat(detailTemplateInstance.isLargeFormat());
                {
                    Boolean isEmptyTemplateValue = detailTemplateInstance.headerIsEmptyTemplate();
                    if (isEmptyTemplateValue != null) {
                        headerIsEmptyTemplate(isEmptyTemplateValue);
                    }
                }
                {
                    HistogramElement ratingsHistogramValue = detailTemplateInstance.ratingsHistogram();
                    if (ratingsHistogramValue != null) {
                        ratingsHistogram(ratingsHistogramValue);
                    }
                }
                addAllOnCreated(detailTemplateInstance.onCreated());
                addAllOnLeave(detailTemplateInstance.onLeave());
                {
                    String iconValue = detailTemplateInstance.headerIcon();
                    if (iconValue != null) {
                        headerIcon(iconValue);
                    }
                }
            }
            if (instance instanceof Template) {
                Template template = (Template) instance;
                if ((optBits & 0x1L) == 0) {
                    addAllOnBound(template.onBound());
                    optBits |= 0x1L;
                }
                if ((optBits & 0x40L) == 0) {
                    addAllOnRefresh(template.onRefresh());
                    optBits |= 0x40L;
                }
                if ((optBits & 0x8L) == 0) {
                    cacheSeconds(template.cacheSeconds());
                    optBits |= 0x8L;
                }
                if ((optBits & 0x100L) == 0) {
                    launchMode(template.launchMode());
                    optBits |= 0x100L;
                }
                if ((optBits & 0x80L) == 0) {
                    addAllOnInteraction(template.onInteraction());
                    optBits |= 0x80L;
                }
                if ((optBits & 0x2L) == 0) {
                    addAllOnViewed(template.onViewed());
                    optBits |= 0x2L;
                }
                if ((optBits & 0x10L) == 0) {
                    {
                        String idValue = template.id();
                        if (idValue != null) {
                            id(idValue);
                        }
                    }
                    optBits |= 0x10L;
                }
                if ((optBits & 0x4L) == 0) {
                    addAllOnFirstViewed(template.onFirstViewed());
                    optBits |= 0x4L;
                }
                if ((optBits & 0x200L) == 0) {
                    addAllOnCreated(template.onCreated());
                    optBits |= 0x200L;
                }
                if ((optBits & 0x20L) == 0) {
                    addAllOnBackPressed(template.onBackPressed());
                    optBits |= 0x20L;
                }
                if ((optBits & 0x400L) == 0) {
                    addAllOnLeave(template.onLeave());
                }
            }
        }

        private boolean onBackPressedIsSet()
        {
            return (optBits & 64) != 0;
        }

        private boolean onBoundIsSet()
        {
            return (optBits & 2) != 0;
        }

        private boolean onCreatedIsSet()
        {
            return (optBits & 1) != 0;
        }

        private boolean onFirstViewedIsSet()
        {
            return (optBits & 8) != 0;
        }

        private boolean onHeaderIconSelectedIsSet()
        {
            return (optBits & 256) != 0;
        }

        private boolean onInteractionIsSet()
        {
            return (optBits & 16) != 0;
        }

        private boolean onLeaveIsSet()
        {
            return (optBits & 32) != 0;
        }

        private boolean onRefreshIsSet()
        {
            return (optBits & 128) != 0;
        }

        private boolean onViewedIsSet()
        {
            return (optBits & 4) != 0;
        }

        private boolean shouldHideContentIsSet()
        {
            return (optBits & 4096) != 0;
        }

        /**  
         * Initializes the value for the {@link DetailTemplate#backgroundImage() backgroundImage} attribute.
         * @param backgroundImage The value for backgroundImage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("backgroundImage")
        public final Builder backgroundImage(String backgroundImage)
        {
            this.backgroundImage = backgroundImage;
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#onCreated() onCreated} list.
         * @param element A onCreated element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnCreated(Method element)
        {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            optBits |= 0x1L;
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnCreated(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= 0x1L;
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#onBound() onBound} list.
         * @param element A onBound element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBound(Method element)
        {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            optBits |= 0x2L;
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnBound(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= 0x2L;
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element)
        {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= 0x4L;
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnViewed(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= 0x4L;
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
         * @param element A onFirstViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFirstViewed(Method element)
        {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            optBits |= 0x8L;
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= 0x8L;
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#onInteraction() onInteraction} list.
         * @param element A onInteraction element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInteraction(Method element)
        {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            optBits |= 0x10L;
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnInteraction(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= 0x10L;
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#onLeave() onLeave} list.
         * @param element A onLeave element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnLeave(Method element)
        {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            optBits |= 0x20L;
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnLeave(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= 0x20L;
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#onBackPressed() onBackPressed} list.
         * @param element A onBackPressed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBackPressed(Method element)
        {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            optBits |= 0x40L;
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnBackPressed(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= 0x40L;
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#onRefresh() onRefresh} list.
         * @param element A onRefresh element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRefresh(Method element)
        {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            optBits |= 0x80L;
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnRefresh(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= 0x80L;
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#widgets() widgets} list.
         * @param element A widgets element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addWidgets(WidgetElement element)
        {
            this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#widgets() widgets} list.
         * @param elements An iterable of widgets elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements)
        {
            for (WidgetElement element : elements)
            {
                this.widgets.add(Objects.requireNonNull(element, "widgets element"));
            }
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#headerButtons() headerButtons} list.
         * @param element A headerButtons element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addHeaderButtons(ButtonElement element)
        {
            if (this.headerButtons == null)
            {
                this.headerButtons = new ArrayList<ButtonElement>();
            }
            this.headerButtons.add(Objects.requireNonNull(element, "headerButtons element"));
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#headerButtons() headerButtons} list.
         * @param elements An iterable of headerButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllHeaderButtons(Iterable<? extends ButtonElement> elements)
        {
            Objects.requireNonNull(elements, "headerButtons element");
            if (this.headerButtons == null)
            {
                this.headerButtons = new ArrayList<ButtonElement>();
            }
            for (ButtonElement element : elements)
            {
                this.headerButtons.add(Objects.requireNonNull(element, "headerButtons element"));
            }
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#headerBadges() headerBadges} list.
         * @param element A headerBadges element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addHeaderBadges(String element)
        {
            if (this.headerBadges == null)
            {
                this.headerBadges = new ArrayList<String>();
            }
            this.headerBadges.add(Objects.requireNonNull(element, "headerBadges element"));
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#headerBadges() headerBadges} list.
         * @param elements An iterable of headerBadges elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllHeaderBadges(Iterable<String> elements)
        {
            Objects.requireNonNull(elements, "headerBadges element");
            if (this.headerBadges == null)
            {
                this.headerBadges = new ArrayList<String>();
            }
            for (String element : elements)
            {
                this.headerBadges.add(Objects.requireNonNull(element, "headerBadges element"));
            }
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#headerNavigationTexts() headerNavigationTexts} list.
         * @param element A headerNavigationTexts element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addHeaderNavigationTexts(String element)
        {
            if (this.headerNavigationTexts == null)
            {
                this.headerNavigationTexts = new ArrayList<String>();
            }
            this.headerNavigationTexts.add(Objects.requireNonNull(element, "headerNavigationTexts element"));
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#headerNavigationTexts() headerNavigationTexts} list.
         * @param elements An iterable of headerNavigationTexts elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllHeaderNavigationTexts(Iterable<String> elements)
        {
            Objects.requireNonNull(elements, "headerNavigationTexts element");
            if (this.headerNavigationTexts == null)
            {
                this.headerNavigationTexts = new ArrayList<String>();
            }
            for (String element : elements)
            {
                this.headerNavigationTexts.add(Objects.requireNonNull(element, "headerNavigationTexts element"));
            }
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#headerNavigationTextLinks() headerNavigationTextLinks} list.
         * @param element A headerNavigationTextLinks element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addHeaderNavigationTextLinks(LinkElement element)
        {
            if (this.headerNavigationTextLinks == null)
            {
                this.headerNavigationTextLinks = new ArrayList<LinkElement>();
            }
            this.headerNavigationTextLinks.add(Objects.requireNonNull(element, "headerNavigationTextLinks element"));
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#headerNavigationTextLinks() headerNavigationTextLinks} list.
         * @param elements An iterable of headerNavigationTextLinks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllHeaderNavigationTextLinks(Iterable<? extends LinkElement> elements)
        {
            Objects.requireNonNull(elements, "headerNavigationTextLinks element");
            if (this.headerNavigationTextLinks == null)
            {
                this.headerNavigationTextLinks = new ArrayList<LinkElement>();
            }
            for (LinkElement element : elements)
            {
                this.headerNavigationTextLinks.add(Objects.requireNonNull(element, "headerNavigationTextLinks element"));
            }
            return this;
        }

        /**  
         * Adds one element to {@link DetailTemplate#onHeaderIconSelected() onHeaderIconSelected} list.
         * @param element A onHeaderIconSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnHeaderIconSelected(Method element)
        {
            this.onHeaderIconSelected.add(Objects.requireNonNull(element, "onHeaderIconSelected element"));
            optBits |= 0x100L;
            return this;
        }

        /**  
         * Adds elements to {@link DetailTemplate#onHeaderIconSelected() onHeaderIconSelected} list.
         * @param elements An iterable of onHeaderIconSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnHeaderIconSelected(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onHeaderIconSelected.add(Objects.requireNonNull(element, "onHeaderIconSelected element"));
            }
            optBits |= 0x100L;
            return this;
        }

    /**
     * Builds a new {@link ImmutableDetailTemplate ImmutableDetailTemplate}.
     * @return An immutable instance of DetailTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDetailTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDetailTemplate(this);
    }

    /**
     * Initializes the value for the {@code cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@code contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@code entityDetails} attribute.
     * @param entityDetails The value for entityDetails (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("entityDetails")
    public final Builder entityDetails(EntityDetailsElement entityDetails) {
      this.entityDetails = entityDetails;
      return this;
    }

    /**
     * Initializes the value for the {@code footer} attribute.
     * @param footer The value for footer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("footer")
    public final Builder footer(String footer) {
      this.footer = footer;
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DetailTemplate} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DetailTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Sets or replaces the value for the {@code headerBadgeLabel} attribute.
     * @param headerBadgeLabel The value for headerBadgeLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerBadgeLabel")
    public final Builder headerBadgeLabel(String headerBadgeLabel) {
      this.headerBadgeLabel = headerBadgeLabel;
      return this;
    }

    /**
     * Sets or replaces all previously added {@code headerBadges}.
     * @param headerBadges The elements for headerBadges (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerBadges")
    public final Builder headerBadges(Iterable<String> headerBadges) {
      if (headerBadges == null) {
        this.headerBadges = null;
        return this;
      }
      this.headerBadges = new ArrayList<String>();
      return addAllHeaderBadges(headerBadges);
    }

    /**
     * Sets or replaces all previously added {@code headerButtons}.
     * @param headerButtons The elements for headerButtons (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerButtons")
    public final Builder headerButtons(Iterable<? extends ButtonElement> headerButtons) {
      if (headerButtons == null) {
        this.headerButtons = null;
        return this;
      }
      this.headerButtons = new ArrayList<ButtonElement>();
      return addAllHeaderButtons(headerButtons);
    }

    /**
     * Initializes the value for the {@code headerEmptyTemplatePrimaryText} attribute.
     * @param headerEmptyTemplatePrimaryText The value for headerEmptyTemplatePrimaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerEmptyTemplatePrimaryText")
    public final Builder headerEmptyTemplatePrimaryText(String headerEmptyTemplatePrimaryText) {
      this.headerEmptyTemplatePrimaryText = headerEmptyTemplatePrimaryText;
      return this;
    }

    /**
     * Initializes the value for the {@code headerIcon} attribute.
     * @param headerIcon The value for headerIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerIcon")
    public final Builder headerIcon(String headerIcon) {
      this.headerIcon = headerIcon;
      return this;
    }

    /**
     * Initializes the value for the {@code headerIconAltText} attribute.
     * @param headerIconAltText The value for headerIconAltText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerIconAltText")
    public final Builder headerIconAltText(String headerIconAltText) {
      this.headerIconAltText = headerIconAltText;
      return this;
    }

    /**
     * Initializes the value for the {@code headerImage} attribute.
     * @param headerImage The value for headerImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImage")
    public final Builder headerImage(String headerImage) {
      this.headerImage = headerImage;
      return this;
    }

    /**
     * Initializes the value for the {@code headerImageAltText} attribute.
     * @param headerImageAltText The value for headerImageAltText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImageAltText")
    public final Builder headerImageAltText(String headerImageAltText) {
      this.headerImageAltText = headerImageAltText;
      return this;
    }

    /**
     * Initializes the value for the {@code headerImageDimension} attribute.
     * @param headerImageDimension The value for headerImageDimension (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImageDimension")
    public final Builder headerImageDimension(String headerImageDimension) {
      this.headerImageDimension = headerImageDimension;
      return this;
    }

    /**
     * Initializes the value for the {@code headerImageKind} attribute.
     * @param headerImageKind The value for headerImageKind (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImageKind")
    public final Builder headerImageKind(String headerImageKind) {
      this.headerImageKind = headerImageKind;
      return this;
    }

    /**
     * Initializes the value for the {@code headerIsEmptyTemplate} attribute.
     * @param headerIsEmptyTemplate The value for headerIsEmptyTemplate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerIsEmptyTemplate")
    public final Builder headerIsEmptyTemplate(Boolean headerIsEmptyTemplate) {
      this.headerIsEmptyTemplate = headerIsEmptyTemplate;
      return this;
    }

    /**
     * Initializes the value for the {@code headerLabel} attribute.
     * @param headerLabel The value for headerLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerLabel")
    public final Builder headerLabel(String headerLabel) {
      this.headerLabel = headerLabel;
      return this;
    }

    /**
     * Sets or replaces all previously added {@code headerNavigationTextLinks}.
     * @param headerNavigationTextLinks The elements for headerNavigationTextLinks (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerNavigationTextLinks")
    public final Builder headerNavigationTextLinks(Iterable<? extends LinkElement> headerNavigationTextLinks) {
      if (headerNavigationTextLinks == null) {
        this.headerNavigationTextLinks = null;
        return this;
      }
      this.headerNavigationTextLinks = new ArrayList<LinkElement>();
      return addAllHeaderNavigationTextLinks(headerNavigationTextLinks);
    }

    /**
     * Sets or replaces all previously added {@code headerNavigationTexts}.
     * @param headerNavigationTexts The elements for headerNavigationTexts (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerNavigationTexts")
    public final Builder headerNavigationTexts(Iterable<String> headerNavigationTexts) {
      if (headerNavigationTexts == null) {
        this.headerNavigationTexts = null;
        return this;
      }
      this.headerNavigationTexts = new ArrayList<String>();
      return addAllHeaderNavigationTexts(headerNavigationTexts);
    }

    /**
     * Initializes the value for the {@code headerPrimaryText} attribute.
     * @param headerPrimaryText The value for headerPrimaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerPrimaryText")
    public final Builder headerPrimaryText(String headerPrimaryText) {
      this.headerPrimaryText = headerPrimaryText;
      return this;
    }

    /**
     * Initializes the value for the {@code headerPrimaryText2} attribute.
     * @param headerPrimaryText2 The value for headerPrimaryText2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerPrimaryText2")
    public final Builder headerPrimaryText2(String headerPrimaryText2) {
      this.headerPrimaryText2 = headerPrimaryText2;
      return this;
    }

    /**
     * Initializes the value for the {@code headerPrimaryText2Link} attribute.
     * @param headerPrimaryText2Link The value for headerPrimaryText2Link (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerPrimaryText2Link")
    public final Builder headerPrimaryText2Link(LinkElement headerPrimaryText2Link) {
      this.headerPrimaryText2Link = headerPrimaryText2Link;
      return this;
    }

    /**
     * Initializes the value for the {@code headerPrimaryTextLink} attribute.
     * @param headerPrimaryTextLink The value for headerPrimaryTextLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerPrimaryTextLink")
    public final Builder headerPrimaryTextLink(LinkElement headerPrimaryTextLink) {
      this.headerPrimaryTextLink = headerPrimaryTextLink;
      return this;
    }

    /**
     * Initializes the value for the {@code headerSecondaryText} attribute.
     * @param headerSecondaryText The value for headerSecondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerSecondaryText")
    public final Builder headerSecondaryText(String headerSecondaryText) {
      this.headerSecondaryText = headerSecondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@code headerSecondaryTextLink} attribute.
     * @param headerSecondaryTextLink The value for headerSecondaryTextLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerSecondaryTextLink")
    public final Builder headerSecondaryTextLink(LinkElement headerSecondaryTextLink) {
      this.headerSecondaryTextLink = headerSecondaryTextLink;
      return this;
    }

    /**
     * Initializes the value for the {@code headerTertiaryText} attribute.
     * @param headerTertiaryText The value for headerTertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerTertiaryText")
    public final Builder headerTertiaryText(String headerTertiaryText) {
      this.headerTertiaryText = headerTertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@code headerText} attribute.
     * @param headerText The value for headerText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headerText")
    public final Builder headerText(TextElement headerText) {
      this.headerText = Objects.requireNonNull(headerText, "headerText");
      initBits &= ~INIT_BIT_HEADER_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@code id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@code isBackgroundImageBlurred} attribute.
     * @param isBackgroundImageBlurred The value for isBackgroundImageBlurred 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isBackgroundImageBlurred")
    public final Builder isBackgroundImageBlurred(boolean isBackgroundImageBlurred) {
      this.isBackgroundImageBlurred = isBackgroundImageBlurred;
      optBits |= 0x400L;
      return this;
    }

    /**
     * Initializes the value for the {@code isLargeFormat} attribute.
     * @param isLargeFormat The value for isLargeFormat 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isLargeFormat")
    public final Builder isLargeFormat(boolean isLargeFormat) {
      this.isLargeFormat = isLargeFormat;
      optBits |= 0x800L;
      return this;
    }

    /**
     * Initializes the value for the {@code isSmallHeaderCentered} attribute.
     * @param isSmallHeaderCentered The value for isSmallHeaderCentered 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSmallHeaderCentered")
    public final Builder isSmallHeaderCentered(boolean isSmallHeaderCentered) {
      this.isSmallHeaderCentered = isSmallHeaderCentered;
      optBits |= 0x200L;
      return this;
    }

    /**
     * Initializes the value for the {@code launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@code multiSelectBar} attribute.
     * @param multiSelectBar The value for multiSelectBar (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("multiSelectBar")
    public final Builder multiSelectBar(MultiSelectBarElement multiSelectBar) {
      this.multiSelectBar = multiSelectBar;
      return this;
    }

    /**
     * Sets or replaces all previously added {@code onBackPressed}.
     * @param onBackPressed The elements for onBackPressed
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> onBackPressed) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(onBackPressed);
    }

    /**
     * Sets or replaces all previously added {@code onBound}.
     * @param onBound The elements for onBound
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> onBound) {
      this.onBound.clear();
      return addAllOnBound(onBound);
    }

    /**
     * Sets or replaces all previously added {@code onCreated}.
     * @param onCreated The elements for onCreated
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> onCreated) {
      this.onCreated.clear();
      return addAllOnCreated(onCreated);
    }

    /**
     * Sets or replaces all previously added {@code onFirstViewed}.
     * @param onFirstViewed The elements for onFirstViewed
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> onFirstViewed) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(onFirstViewed);
    }

    /**
     * Sets or replaces all previously added {@code onHeaderIconSelected}.
     * @param onHeaderIconSelected The elements for onHeaderIconSelected
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onHeaderIconSelected")
    public final Builder onHeaderIconSelected(Iterable<? extends Method> onHeaderIconSelected) {
      this.onHeaderIconSelected.clear();
      return addAllOnHeaderIconSelected(onHeaderIconSelected);
    }

    /**
     * Sets or replaces all previously added {@code onInteraction}.
     * @param onInteraction The elements for onInteraction
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> onInteraction) {
      this.onInteraction.clear();
      return addAllOnInteraction(onInteraction);
    }

    /**
     * Sets or replaces all previously added {@code onLeave}.
     * @param onLeave The elements for onLeave
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> onLeave) {
      this.onLeave.clear();
      return addAllOnLeave(onLeave);
    }

    /**
     * Sets or replaces all previously added {@code onRefresh}.
     * @param onRefresh The elements for onRefresh
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> onRefresh) {
      this.onRefresh.clear();
      return addAllOnRefresh(onRefresh);
    }

    /**
     * Sets or replaces all previously added {@code onViewed}.
     * @param onViewed The elements for onViewed
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> onViewed) {
      this.onViewed.clear();
      return addAllOnViewed(onViewed);
    }

    /**
     * Initializes the value for the {@code purchaseOptions} attribute.
     * @param purchaseOptions The value for purchaseOptions (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("purchaseOptions")
    public final Builder purchaseOptions(ContextMenuElement purchaseOptions) {
      this.purchaseOptions = purchaseOptions;
      return this;
    }

    /**
     * Initializes the value for the {@code ratingsHistogram} attribute.
     * @param ratingsHistogram The value for ratingsHistogram (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ratingsHistogram")
    public final Builder ratingsHistogram(HistogramElement ratingsHistogram) {
      this.ratingsHistogram = ratingsHistogram;
      return this;
    }

    /**
     * Initializes the value for the {@code refinementHeader} attribute.
     * @param refinementHeader The value for refinementHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("refinementHeader")
    public final Builder refinementHeader(RefinementHeaderElement refinementHeader) {
      this.refinementHeader = refinementHeader;
      return this;
    }

    /**
     * Initializes the value for the {@code shouldHideContent} attribute.
     * @param shouldHideContent The value for shouldHideContent 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldHideContent")
    public final Builder shouldHideContent(boolean shouldHideContent) {
      this.shouldHideContent = shouldHideContent;
      optBits |= 0x1000L;
      return this;
    }

    /**
     * Initializes the value for the {@code tabs} attribute.
     * @param tabs The value for tabs (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tabs")
    public final Builder tabs(TabsItemsGroupWidgetElement tabs) {
      this.tabs = tabs;
      return this;
    }

    /**
     * Initializes the value for the {@code templateData} attribute.
     * @param templateData The value for templateData 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "templateData")
    public final Builder templateData(TemplateDataElement templateData) {
      this.templateData = Objects.requireNonNull(templateData, "templateData");
      initBits &= ~INIT_BIT_TEMPLATE_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@code templatePrimaryText} attribute.
     * @param templatePrimaryText The value for templatePrimaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("templatePrimaryText")
    public final Builder templatePrimaryText(String templatePrimaryText) {
      this.templatePrimaryText = templatePrimaryText;
      return this;
    }

    /**
     * Initializes the value for the {@code templateType} attribute.
     * @param templateType The value for templateType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("templateType")
    public final Builder templateType(String templateType) {
      this.templateType = Objects.requireNonNull(templateType, "templateType");
      return this;
    }

    /**
     * Initializes the value for the {@code toggleElement} attribute.
     * @param toggleElement The value for toggleElement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("toggleElement")
    public final Builder toggleElement(ToggleElement toggleElement) {
      this.toggleElement = toggleElement;
      return this;
    }

    /**
     * Initializes the value for the {@code upsellButtonElement} attribute.
     * @param upsellButtonElement The value for upsellButtonElement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("upsellButtonElement")
    public final Builder upsellButtonElement(UpsellButtonElement upsellButtonElement) {
      this.upsellButtonElement = upsellButtonElement;
      return this;
    }

    /**
     * Sets or replaces all previously added {@code widgets}.
     * @param widgets The elements for widgets
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> widgets) {
      this.widgets.clear();
      return addAllWidgets(widgets);
    }

    private Builder() {}

    /**
     * Adds elements to {@code widgets}.
     * @param elements The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement... elements) {
      for (WidgetElement element : elements) {
        List<WidgetElement> widgets = this.widgets;
        Objects.requireNonNull(element, "widgets element");
        widgets.add(element);
      }
      return this;
    }

    /**
     * Adds elements to {@code onBackPressed}.
     * @param methods The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method... methods) {
      for (Method method : methods) {
        Objects.requireNonNull(method, "onBackPressed element");
        onBackPressed.add(method);
      }
      optBits |= 0x40L;
      return this;
    }

    /**
     * Adds elements to {@code onBound}.
     * @param methods The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method... methods) {
      for (Method method : methods) {
        Objects.requireNonNull(method, "onBound element");
        onBound.add(method);
      }
      optBits |= 2L;
      return this;
    }

    /**
     * Adds elements to {@code onCreated}.
     * @param methods The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method... methods) {
      for (Method method : methods) {
        Objects.requireNonNull(method, "onCreated element");
        onCreated.add(method);
      }
      optBits |= 1L;
      return this;
    }

    /**
     * Adds elements to {@code onFirstViewed}.
     * @param methods The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method... methods) {
      for (Method method : methods) {
        Objects.requireNonNull(method, "onFirstViewed element");
        onFirstViewed.add(method);
      }
      optBits |= 8L;
      return this;
    }

    /**
     * Adds elements to {@code onHeaderIconSelected}.
     * @param methods The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnHeaderIconSelected(Method... methods) {
      for (Method method : methods) {
        Objects.requireNonNull(method, "onHeaderIconSelected element");
        onHeaderIconSelected.add(method);
      }
      optBits |= 0x100L;
      return this;
    }

    /**
     * Adds elements to {@code onInteraction}.
     * @param methods The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method... methods) {
      for (Method method : methods) {
        Objects.requireNonNull(method, "onInteraction element");
        onInteraction.add(method);
      }
      optBits |= 0x10L;
      return this;
    }

    /**
     * Adds elements to {@code onLeave}.
     * @param methods The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method... methods) {
      for (Method method : methods) {
        Objects.requireNonNull(method, "onLeave element");
        onLeave.add(method);
      }
      optBits |= 0x20L;
      return this;
    }

    /**
     * Adds elements to {@code onRefresh}.
     * @param methods The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method... methods) {
      for (Method method : methods) {
        Objects.requireNonNull(method, "onRefresh element");
        onRefresh.add(method);
      }
      optBits |= 0x80L;
      return this;
    }

    /**
     * Adds elements to {@code onViewed}.
     * @param methods The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... methods) {
      for (Method method : methods) {
        Objects.requireNonNull(method, "onViewed element");
        onViewed.add(method);
      }
      optBits |= 4L;
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Adds elements to {@code headerBadges}, creating the list if it is not set.
     * @param texts The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHeaderBadges(String... texts) {
      if (headerBadges == null) {
        headerBadges = new ArrayList<String>();
      }
      for (String text : texts) {
        Objects.requireNonNull(text, "headerBadges element");
        headerBadges.add(text);
      }
      return this;
    }

    /**
     * Adds elements to {@code headerButtons}, creating the list if it is not set.
     * @param elements The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHeaderButtons(ButtonElement... elements) {
      if (this.headerButtons == null) {
        this.headerButtons = new ArrayList<ButtonElement>();
      }
      for (ButtonElement element : elements) {
        List<ButtonElement> headerButtons = this.headerButtons;
        Objects.requireNonNull(element, "headerButtons element");
        headerButtons.add(element);
      }
      return this;
    }

    /**
     * Adds elements to {@code headerNavigationTextLinks}, creating the list if it is not set.
     * @param elements The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHeaderNavigationTextLinks(LinkElement... elements) {
      if (this.headerNavigationTextLinks == null) {
        this.headerNavigationTextLinks = new ArrayList<LinkElement>();
      }
      for (LinkElement element : elements) {
        List<LinkElement> headerNavigationTextLinks = this.headerNavigationTextLinks;
        Objects.requireNonNull(element, "headerNavigationTextLinks element");
        headerNavigationTextLinks.add(element);
      }
      return this;
    }

    /**
     * Adds elements to {@code headerNavigationTexts}, creating the list if it is not set.
     * @param texts The elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHeaderNavigationTexts(String... texts) {
      if (headerNavigationTexts == null) {
        headerNavigationTexts = new ArrayList<String>();
      }
      for (String text : texts) {
        Objects.requireNonNull(text, "headerNavigationTexts element");
        headerNavigationTexts.add(text);
      }
      return this;
    }
}
}
