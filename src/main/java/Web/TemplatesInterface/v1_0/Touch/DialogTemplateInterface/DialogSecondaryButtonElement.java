package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Secondary action button on a dialog
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogSecondaryButtonElement.class)
@JsonDeserialize(as = ImmutableDialogSecondaryButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogSecondaryButtonElement extends DialogButtonElement {

    /**
     * The action button's description/sub text.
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
