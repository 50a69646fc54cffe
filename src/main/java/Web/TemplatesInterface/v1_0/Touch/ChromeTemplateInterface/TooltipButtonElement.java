package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/** Tooltip Button Element
 *
 * Renders a tooltip button element.
 *
 * This element would be inserted using {@link TooltipNotificationElement}.
 * The element display text and one link may be defined with this element.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableTooltipButtonElement.class)
@JsonDeserialize(as = ImmutableTooltipButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TooltipButtonElement extends Element {

    /** Represents the primary link of the tooltip button.
     *
     * @return The Primary Link.
     */
    public abstract LinkElement primaryLink();

    /** Represents the text of the tooltip.
     *
     * @return The Text.
     */
    public abstract String text();
}
