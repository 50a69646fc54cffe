package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Image button on a dialog
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogImageButtonElement.class)
@JsonDeserialize(as = ImmutableDialogImageButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogImageButtonElement extends DialogButtonElement {

    /**
     * The image of the button.
     *
     * @return The button's image
     */
    abstract public String image();

    /**
     * The link of the image button.
     *
     * @return The button's link
     */
    abstract public LinkElement primaryLink();
}
