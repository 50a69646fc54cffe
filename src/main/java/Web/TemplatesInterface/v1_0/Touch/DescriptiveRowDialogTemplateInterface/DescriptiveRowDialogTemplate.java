package Web.TemplatesInterface.v1_0.Touch.DescriptiveRowDialogTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogCloseButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.StarRatingElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/** Descriptive Row Dialog Template
 *
 * Renders a dialog that shows rows of items and some actions.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableDescriptiveRowDialogTemplate.class)
@JsonDeserialize(as = ImmutableDescriptiveRowDialogTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class DescriptiveRowDialogTemplate extends Template {

    /** Represents an optional close button element.
     *
     * @return The close button element.
     */
    public abstract DialogCloseButtonElement closeButton();

    /** Represent a header button text.
     *
     * @return The header button text.
     */
    public abstract String headerButtonText();

    /** Represents an optional text.
     *
     * @return The header meta text.
     */
    public abstract String headerMetaText();

    /** Represents an optional text.
     *
     * @return The header meta text 2.
     */
    public abstract String headerMetaText2();

    /** Represents an optional text.
     *
     * @return The header primary text.
     */
    public abstract String headerPrimaryText();

    /** Represents an optional text.
     *
     * @return The header secondary text.
     */
    public abstract String headerSecondaryText();

    /** Represents an optional text.
     *
     * @return The header tertiary text.
     */
    public abstract String headerTertiaryText();

    /** Represents a templated title for the dialog.
     *
     * @return The header text.
     */
    public abstract String headerText();

    /** Represents an optional star rating element.
     *
     * @return The star rating element.
     */
    public abstract StarRatingElement starRating();

    /** Represents an optional text with a link.
     *
     * @return The text with a link.
     */
    public abstract List<TextWithLinkElement> textWithLinks();

    /** Represents a list of widgets to display in the dialog.
     *
     * @return The list of widgets to display in the dialog.
     */
    public abstract List<WidgetElement> widgets();

    /** Represents the header for the widget section.
     *
     * @return The widgets' header text.
     */
    public abstract String widgetsHeaderText();

    /** An optional list of methods to trigger on item selected.
     *
     * @return The list of methods to trigger on item selected.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // With no methods supplied, selecting a row triggers nothing. The empty list lets callers
        // iterate without a null check.
        return Collections.emptyList();
    }

    /** If true, the dialog's controls are disabled.
     *
     * @return The flag indicating if the dialog's controls are disabled.
     */
    @Value.Default
    public boolean disabled() {
        // The dialog's controls are enabled unless this is set to true. A dialog built without the
        // flag stays interactive.
        return false;
    }
}
