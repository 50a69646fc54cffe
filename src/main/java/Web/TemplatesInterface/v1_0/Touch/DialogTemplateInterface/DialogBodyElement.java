package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Specifies the body of the dialog.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogBodyElement.class)
@JsonDeserialize(as = ImmutableDialogBodyElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogBodyElement extends Element {

    /**
     * Gets a list of onItemSelected methods that consist of method calls from the Item widgets
     *
     * @return onItemSelected method list
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Immutables applies this default only when the builder or the JSON leaves the field
        // unset, so a body without selectable items serializes an empty list rather than null or a
        // missing property.
        return Collections.emptyList();
    }

    /**
     * The icon shown in the body.
     */
    abstract public String icon();
    /**
     * The paragraphs to show in the body, kept in list order. As an abstract attribute with no
     * default, it must be set when the immutable is built.
     */
    abstract public List<String> paragraphs();
    /**
     * The styled text of the body, a required string like text.
     */
    abstract public String styledText();
    /**
     * The plain text of the body, a required string.
     */
    abstract public String text();
    /**
     * Text segments that carry links, rendered in list order.
     */
    abstract public List<TextWithLinkElement> textWithLinks();
}
