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

/*
 * An immutable value holding a detail template, with its nested Builder.
 */
@Generated(from = "DetailTemplate", generator = "Immutables")
public final class ImmutableDetailTemplate
    extends DetailTemplate 
{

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

    @Generated(from = "DetailTemplate", generator = "Immutables")
    public static final class Builder
    {
        private String backgroundImage;
        private Long cacheSeconds;
        private ContextMenuElement contextMenu;
        private EntityDetailsElement entityDetails;
        private String footer;
        private String headerBadgeLabel;
        private String headerEmptyTemplatePrimaryText;
        private String headerIcon;
        private String headerIconAltText;
        private String headerImage;
        private String headerImageAltText;
        private String headerImageDimension;
        private String headerImageKind;
        private Boolean headerIsEmptyTemplate;
        private String headerLabel;
        private String headerPrimaryText;
        private String headerPrimaryText2;
        private LinkElement headerPrimaryText2Link;
        private LinkElement headerPrimaryTextLink;
        private String headerSecondaryText;
        private LinkElement headerSecondaryTextLink;
        private String headerTertiaryText;
        private TextElement headerText;
        private String id;
        private boolean isBackgroundImageBlurred;
        private boolean isLargeFormat;
        private boolean isSmallHeaderCentered;
        private TemplateLaunchMode launchMode;
        private MultiSelectBarElement multiSelectBar;
        private long optBits;
        private ContextMenuElement purchaseOptions;
        private HistogramElement ratingsHistogram;
        private RefinementHeaderElement refinementHeader;
        private boolean shouldHideContent;
        private TabsItemsGroupWidgetElement tabs;
        private TemplateDataElement templateData;
        private String templatePrimaryText;
        private String templateType;
        private ToggleElement toggleElement;
        private UpsellButtonElement upsellButtonElement;
        private List<Method> onCreated = new ArrayList<>();
        private List<Method> onBound = new ArrayList<>();
        private List<Method> onViewed = new ArrayList<>();
        private List<Method> onFirstViewed = new ArrayList<>();
        private List<Method> onInteraction = new ArrayList<>();
        private List<Method> onLeave = new ArrayList<>();
        private List<Method> onBackPressed = new ArrayList<>();
        private List<Method> onRefresh = new ArrayList<>();
        private List<WidgetElement> widgets = new ArrayList<>();
        private List<ButtonElement> headerButtons = null;
        private List<String> headerNavigationTexts = null;
        private List<LinkElement> headerNavigationTextLinks = null;
        private List<String> headerBadges = null;
        private List<Method> onHeaderIconSelected = new ArrayList<>();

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
    }
}
