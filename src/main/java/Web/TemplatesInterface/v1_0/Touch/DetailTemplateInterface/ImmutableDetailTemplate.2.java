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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DetailTemplate", generator = "Immutables")
public final class ImmutableDetailTemplate
    extends DetailTemplate
{
    private transient volatile InitShim initShim = new InitShim(0);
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
}
