package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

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
import Web.TemplatesInterface.v1_0.Touch.util.TemplateType;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/** Detail Template
 *
 * Renders a detail template.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableDetailTemplate.class)
@JsonDeserialize(as = ImmutableDetailTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class DetailTemplate extends Template {

    /** Represents an optional background image URL.
     *
     * @return An optional background image URL.
     */
    public abstract String backgroundImage();


    /** Represents a type of the template.
     *
     * @return A type of the template.
     */
    @Value.Default
    public String templateType() {
        // The template type is kept as a String, not as the enum. The default is whatever
        // TemplateType gives from toString for DEFAULT_TEMPLATE. Code that compares templateType
        // must use the same toString form of the other TemplateType constants.
        return TemplateType.DEFAULT_TEMPLATE.toString();
    }

    /** Represents an optional context menu.
     *
     * @return The context menu element.
     */
    public abstract ContextMenuElement contextMenu();

    /** Represents small rich notes which can be added in detail card at header level
     *
     * @return The rich notes - can be a flow of text + links + images.
     */
    public abstract TextElement headerText();


    /** Represents optional dynamic badge texts that should be rendered
     * inside of the detail card.
     * 
     * @return The texts of the badges.
     */
    public abstract List<String> headerBadges();

    /**
     * Represents an optional dynamic badge text that should be rendered as a chip inside the detail card.
     *
     * @return The badge label to be rendered.
     */
    public abstract String headerBadgeLabel();

    /** Whether the background of the header should be blurred.
     *
     * @return A boolean indicating whether the background image should be blurred.
     */
    @Value.Default
    public boolean isBackgroundImageBlurred() { return false; }

     /** Represents an optional large-format.
     *
     * @return A boolean indicating whether large-format is enabled.
     */
    @Value.Default
    public boolean isLargeFormat() {
        // The card uses the regular format unless this is set to true.
        return false;
    }

     /** Represents the marker to modify layout for smaller heights.
     *
     * @return A boolean indicating whether the layout should change for smaller heights.
     */
    @Value.Default
    public boolean isSmallHeaderCentered() { return false; }

     /** Represents the marker to hide the content below the header.
     *
     * @return A boolean indicating whether the content should be hidden.
     */
    @Value.Default
    public boolean shouldHideContent() { return false; }

    /** Represents the image in the header section of the detail card.
     *
     * @return The header image.
     */
    public abstract String headerImage();


    /** Represents the kind of the image in the header section of the detail card.
     *
     * @return The kind of the header image.
     */
    public abstract String headerImageKind();

    /** Represents a dimension of the image in the header section of the detail card.
     *
     * @return The dimension of the header image.
     */
    public abstract String headerImageDimension();

    /** Represents the header image alternative text.
     *
     * @return The header image alternative text.
     */
    public abstract String headerImageAltText();

    /** Represents a small icon (typically an alternative to the header image) represented with a RelativeUri.
     *
     * @return A small icon which is an alternative to the header image, represented with a RelativeUri.
     */
    public abstract String headerIcon();

    /** Represents the header icon alternative text.
     *
     * @return The header icon alternative text.
     */
    public abstract String headerIconAltText();

    /** The list of methods to trigger when the header icon is selected.
     *
     * @return The list of methods to trigger when the header icon is selected.
     */
    @Value.Default
    public List<Method> onHeaderIconSelected() {
        // With no methods supplied, selecting the header icon triggers nothing. An empty list is
        // returned rather than null.
        return Collections.emptyList();
    }

    /** Represents a label at the second header line.
     *
     * @return The label at the second header line.
     */
    public abstract String headerLabel();

    /** Represents a list of navigation text links .
     *
     * @return The navigation text link.
     */
    public abstract List<LinkElement> headerNavigationTextLinks();


    /** Represents the navigation texts.
     *
     * @return The navigation text.
     */
    public abstract List<String> headerNavigationTexts();


    /** Represents a primary text.
     *
     * @return The primary text.
     */
    public abstract String headerPrimaryText();

    /** Represents a primary text 2.
     *
     * @return The primary text 2.
     */
    public abstract String headerPrimaryText2();

    /** Represents a primary text 2 link.
     *
     * @return The primary text 2 link.
     */
    public abstract LinkElement headerPrimaryText2Link();

    /** Represents a primary text link.
     *
     * @return The primary text link.
     */
    public abstract LinkElement headerPrimaryTextLink();

    /** Represents a secondary text.
     *
     * @return The secondary text.
     */
    public abstract String headerSecondaryText();

    /** Represents a secondary text link.
     *
     * @return The secondary text link.
     */
    public abstract LinkElement headerSecondaryTextLink();


    /** Represents a tertiary text.
     *
     * @return The tertiary text.
     */
    public abstract String headerTertiaryText();

    /** Represents a List of buttons in the header.
     *
     * @return List of buttons in the header.
     */
    public abstract List<ButtonElement> headerButtons();


    /**
     * Represents the option to change the detail card into an empty/error template.
     *
     * @return The boolean that indicates if the template is an empty template.
     */
    public abstract Boolean headerIsEmptyTemplate();

    /**
     * This pairs by name with headerIsEmptyTemplate, which, unlike the primitive boolean flags
     * above, is a boxed Boolean with no declared default. Neither field is filled in unless
     * supplied.
     */
    public abstract String headerEmptyTemplatePrimaryText();

    /** Represents an optional upsell button.
     *
     * @return The upsell button element.
     */
    public abstract UpsellButtonElement upsellButtonElement();

    /** Represents an optional tabs widget element.
     *
     * @return The tabs widget element.
     */
    public abstract TabsItemsGroupWidgetElement tabs();

    /** Represents an optional widget elements list.
     *
     * @return The widget elements.
     */
    public abstract List<WidgetElement> widgets();

    /** Represents an optional footer text.
     *
     * @return The footer text.
     */
    public abstract String footer();

    /** Represents a menu of purchase options.
     *
     * @return The menu of purchase options.
     */
    public abstract ContextMenuElement purchaseOptions();


    /** Represents upsell / refinement section in detail card header.
     *
     * @return The UI elements for refinement section.
     */
    public abstract RefinementHeaderElement refinementHeader();


    /** Represents toggle button in detail card header.
     *
     * @return The UI elements for toggle button.
     */
    public abstract ToggleElement toggleElement();

    /** Represents data needs to be injected dynamically.
     *
     * @return The template data element.
     */
    public abstract TemplateDataElement templateData();

    /** Represents detail card which contains various feature about entity's awards, biography and languages.
     *
     * @return Returns object of EntityDetailsElement.
     */
    public abstract EntityDetailsElement entityDetails();

    /** Represents primary text to be shown in detail template.
     *
     * @return The primary text.
     */
    public abstract String templatePrimaryText();

    /** Represents selection actions in detail card header.
     *
     * @return The UI elements for multi select bar.
     */
    public abstract MultiSelectBarElement multiSelectBar();

    /** Represents rating histogram.
     *
     * @return The element for histogram.
     */
    public abstract HistogramElement ratingsHistogram();
}
