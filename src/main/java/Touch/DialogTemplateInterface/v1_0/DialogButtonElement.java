package Touch.DialogTemplateInterface.v1_0;

import Touch.WidgetsInterface.v1_0.ButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * DialogButtonElement is a button element for use with a {@link DialogTemplate}.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonSerialize(as = ImmutableDialogButtonElement.class)
@JsonDeserialize(as = ImmutableDialogButtonElement.class)
public abstract class DialogButtonElement extends ButtonElement {
    /**
     * The text to display on the button.
     */
    public abstract String text();

    /**
     * The display style of the button.
     */
    public abstract Style style();

    /**
     * Enum style describes the visual emphasis of the button.
     */
    public enum Style {
        /**
         * Only these two constant names are valid style values. Jackson matches enum names by
         * default, so renaming or removing a constant breaks payloads already using the old name,
         * while adding one leaves older readers unable to parse it.
         */
        PRIMARY, SECONDARY
    }
}
