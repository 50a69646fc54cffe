package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Defines attributes and behavior of the close button inside a ribbon
 */

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableRibbonCloseButtonElement.class)
@JsonSerialize(as = ImmutableRibbonCloseButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RibbonCloseButtonElement extends Element {

    /**
     * The text to be rendered inside the close button
     */
    public abstract String text();

    /**
     * The aria-label to be rendered for the close button
     */
    @Value.Default
    public String ariaLabel() {
        // Used only when no aria-label is given, so the close button always has an accessible
        // name.
        return "button";
    }

    /**
     * defines action to run when close button is selected by user.
     * <p>
     * This field is optional.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Empty by default, so closing runs no extra methods unless some are supplied.
        return Collections.emptyList();
    }

    /**
     * an icon rendered in the button next to the text
     */
    public abstract String icon();
}
