/*
 * Immutable, JSON-mapped sub-navigation item that pairs a label with a link, and whose id falls
 * back to the label in lower case.
 */
package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Defines properties of a subNavMenuItem inside the page.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSubNavMenuItemElement.class)
@JsonSerialize(as = ImmutableSubNavMenuItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SubNavMenuItemElement extends Element {

    public abstract String text();

    public abstract LinkElement primaryLink();

    @Value.Default
    public String id() {
        // Used only when no id is given, and lowercased with the default locale; for example "Top
        // Deals" becomes "top deals", so two items whose texts differ only in case share one id.
        return text().toLowerCase();
    }

    public abstract boolean isItemVisibleVertical();
}
