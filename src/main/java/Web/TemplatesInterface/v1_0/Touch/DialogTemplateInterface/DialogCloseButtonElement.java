package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Specifies the close button of the dialog
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogCloseButtonElement.class)
@JsonDeserialize(as = ImmutableDialogCloseButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogCloseButtonElement extends Element {

    /**
     * Specify aria label for Close Button icon
     *
     * @return the close button's aria label
     */
    @Value.Default
    public String ariaLabel() {
        // Immutables applies this default only when no ariaLabel is supplied. A dialog that sets
        // nothing still gives assistive technology the label "Cancel" for the close icon. An
        // explicit value, even an empty string, replaces it.
        return "Cancel";
    }

    /**
     * The link image alt text.
     */
    abstract public String altText();

    /**
     * The icon of the dialog's close button.
     */
    abstract public String icon();

    /**
     * The link that is followed to close the dialog.
     */
    abstract public LinkElement primaryLink();
}
