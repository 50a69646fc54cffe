package Touch.DialogTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import Touch.WidgetsInterface.v1_0.PlainIconButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * DialogTemplate is a dialog that can display a message and a list of buttons.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonSerialize(as = ImmutableDialogTemplate.class)
@JsonDeserialize(as = ImmutableDialogTemplate.class)
public abstract class DialogTemplate extends Template {
    /**
     * header text
     */
    public abstract String header();

    /**
     * message body content
     */
    public abstract String body();

    /**
     * Button to close the dialog
     */
    public abstract PlainIconButtonElement closeButton();

    /**
     * list of buttons with primary and secondary styles; defaults to empty list.
     */
    @Value.Default
    public List<DialogButtonElement> buttons() {
        // This default is used only when the builder or JSON omits buttons. Immutables stores a
        // copy of any supplied list, so the result is never null and the caller's list cannot
        // change it later.
        return Collections.emptyList();
    }
}
