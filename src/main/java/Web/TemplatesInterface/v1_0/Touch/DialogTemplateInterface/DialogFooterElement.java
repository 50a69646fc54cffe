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
 * Specifies the footer of the dialog
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogFooterElement.class)
@JsonDeserialize(as = ImmutableDialogFooterElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogFooterElement extends Element {

    /**
     * The icon of the Footer.
     */
    abstract public String icon();

    /**
     * A flag to specify if the footer is displayed above the CTA button.
     */
    abstract public Boolean isPositionedAboveCTA();

    /**
     * The link of the Footer.
     */
    abstract public LinkElement primaryLink();

    /**
     * The main text of the Footer.
     */
    abstract public String primaryText();

    /**
     * The secondary text of the Footer.
     */
    abstract public String secondaryText();
    /**
     * The styled text of the footer. With no default, it must be supplied when the immutable is
     * built, like the other abstract strings in this class.
     */
    abstract public String styledText();
}
