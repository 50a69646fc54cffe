package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * header and footerText are required. Both method lists default to empty, so a header with no
 * footer action or view tracking can omit them. The type id travels in the "interface" property.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonSerialize(as = ImmutableContextMenuHeaderElement.class)
@JsonDeserialize(as = ImmutableContextMenuHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
/**
 * The header of a context menu.
 */
public abstract class ContextMenuHeaderElement extends Element {

    /**
     * The item to appear in the header of the context menu.
     * @return value
     */
    public abstract HorizontalItemElement header();

    /**
     * The text to appear in the footer of the context menu.
     * @return value
     */
    public abstract String footerText();

    /**
     * Methods to be invoked when the footer of the context menu is selected.
     * Defaults to the empty list.
     * @return value
     */
    @Value.Default
    public List<Method> onFooterSelected() {
        // Left unset, selecting the footer invokes no methods.
        return Collections.emptyList();
    }

    /**
     * Methods invoked once the context menu header is viewed.
     * Defaults to the empty list.
     * @return value
     */
    @Value.Default
    public List<Method> onViewed() {
        // An empty default means viewing the header triggers nothing unless methods are given.
        return Collections.emptyList();
    }
}
