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
 * Specifies a description of the dialog
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogDescriptionElement.class)
@JsonDeserialize(as = ImmutableDialogDescriptionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogDescriptionElement extends Element {

    /**
     * The link of the description.
     */
    abstract public LinkElement primaryLink();

    /**
     * The text of the description.
     */
    abstract public String primaryText();
}
