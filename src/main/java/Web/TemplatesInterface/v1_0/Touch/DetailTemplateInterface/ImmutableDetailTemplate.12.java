package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DetailTemplate", generator = "Immutables")
public final class ImmutableDetailTemplate
    extends DetailTemplate
{
  private final String id;
  private final TextElement headerText;
  private final List<WidgetElement> widgets;
  private final TemplateDataElement templateData;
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

  @Generated(from = "DetailTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER_TEXT = 1L;
    private static final long INIT_BIT_TEMPLATE_DATA = 2L;
    private long initBits = 0x3L;

    private String id;
    private TextElement headerText;
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private TemplateDataElement templateData;
    private String headerBadgeLabel;
    private String headerLabel;
    private List<ButtonElement> headerButtons = null;
    private ContextMenuElement purchaseOptions;
    private ContextMenuElement contextMenu;
    private Boolean headerIsEmptyTemplate;
    private String headerEmptyTemplatePrimaryText;
    private String templatePrimaryText;
    private String headerPrimaryText;
    private LinkElement headerPrimaryTextLink;
    private LinkElement headerPrimaryText2Link;
    private String headerPrimaryText2;
    private String headerSecondaryText;
    private LinkElement headerSecondaryTextLink;
    private List<String> headerNavigationTexts = null;
    private List<LinkElement> headerNavigationTextLinks = null;
    private String headerTertiaryText;
    private List<String> headerBadges = null;
    private String headerIcon;
    private String headerIconAltText;
    private String headerImage;
    private String headerImageKind;
    private String headerImageAltText;
    private String headerImageDimension;
    private UpsellButtonElement upsellButtonElement;
    private ToggleElement toggleElement;
    private RefinementHeaderElement refinementHeader;
    private MultiSelectBarElement multiSelectBar;
    private HistogramElement ratingsHistogram;
    private TabsItemsGroupWidgetElement tabs;
    private EntityDetailsElement entityDetails;
    private String footer;
    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private TemplateLaunchMode launchMode;
    private Long cacheSeconds;
    private List<Method> onHeaderIconSelected = new ArrayList<Method>();
    private boolean isSmallHeaderCentered;
    private boolean isBackgroundImageBlurred;
    private boolean isLargeFormat;
    private boolean shouldHideContent;
    private String templateType;
    private long optBits;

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
