/*
 * Abstract value type for a dropdown menu entry; Jackson reads and writes it as the
 * Immutables-generated ImmutableMenuDropdownElement, carrying the type id in an "interface" JSON
 * property handled by a custom resolver.
 */
package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableMenuDropdownElement.class)
@JsonSerialize(as = ImmutableMenuDropdownElement.class)
public abstract class MenuDropdownElement extends MenuElement {

    public abstract String icon();
    public abstract String selectedIcon();
    public abstract String text();
    /**
     * The dropdown's entries, each an item with its own link, text and selection flag.
     */
    public abstract List<MenuDropdownItemElement> items();

}
