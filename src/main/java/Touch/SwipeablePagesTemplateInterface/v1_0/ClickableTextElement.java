package Touch.SwipeablePagesTemplateInterface.v1_0;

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
 * ClickableElement is an interface implementation used for any text that can be selected or read (e.g. read aloud
 * via accessibilityLabel).
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableClickableTextElement.class)
@JsonSerialize(as = ImmutableClickableTextElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ClickableTextElement extends Element {

    /**
     * The Link associated with this text, zero or one
     */
    public abstract LinkElement link();

    /**
     * Describes how many lines the text should be rendered
     */
    public abstract Integer maxLines();

    /**
     * Defines the style of the text that should be displayed to the user. The name
     * of these styles is generally self-documenting.
     * 
     * <pre>
     * PRIMARY,
     * PRIMARY_TITLE,
     * SECONDARY,
     * DESCRIPTION,
     * CONTENT
     * </pre>
     */
    public abstract Style style();

    /**
     * The text value to display
     */
    public abstract String text();

    /**
     * Method objects to be executed when the text is selected; empty by default
     */
    @Value.Default public List<Method> onItemSelected() { return Collections.emptyList(); }

    /**
     * Wire names for style are these constant names; ImmutableClickableTextElement marks "style"
     * as required, so JSON without it fails to build, and renaming or removing a constant breaks
     * reading payloads that use the old name. Builder.style rejects null, so there is no unset or
     * default style.
     */
    public enum Style {
        /**
         * Used when the text is the primary focus of user interest.
         */
        PRIMARY,
        /**
         * Same as PRIMARY, with different styling.
         */
        PRIMARY_TITLE,
        /**
         * Used when the text is secondary to another element.
         */
        SECONDARY,
        /**
         * Used to convey a user description
         */
        DESCRIPTION,
        /**
         * Used to display the main contents.
         */
        CONTENT
    }
}
