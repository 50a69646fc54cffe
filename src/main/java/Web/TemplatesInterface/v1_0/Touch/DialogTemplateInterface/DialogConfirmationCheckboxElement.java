package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Specifies a confirmation checkbox of the dialog
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogConfirmationCheckboxElement.class)
@JsonDeserialize(as = ImmutableDialogConfirmationCheckboxElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogConfirmationCheckboxElement extends Element {

    /**
     * The checkbox's error text.
     */
    abstract public String errorText();

    /**
     * The text in the checkbox.
     */
    abstract public String text();
}
