package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Primary action button on a dialog
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogPrimaryButtonElement.class)
@JsonDeserialize(as = ImmutableDialogPrimaryButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogPrimaryButtonElement extends DialogButtonElement {

    /**
     * Specify 'AriaLabel' for Primary Button icon
     *
     * @return the button's aria label
     */
    @Value.Default
    public String ariaLabel() {
        // Immutables applies this default only when no ariaLabel is supplied. Every primary
        // button, including each entry of the template's secondaryActionButtons list since that
        // list uses this same type, gets the generic label "button" unless a more specific label
        // is given. An explicit value replaces it, even an empty one.
        return "button";
    }

    /**
     * The action button's description.
     *
     * @return The button's description
     */
    abstract public String description();

    /**
     * The action button's icon image.
     *
     * @return The button's icon
     */
    abstract public String icon();

    /**
     * The link of the action button.
     *
     * @return The button's link
     */
    abstract public LinkElement primaryLink();

    /**
     * The action button's text.
     *
     * @return The button's text
     */
    abstract public String text();
}
