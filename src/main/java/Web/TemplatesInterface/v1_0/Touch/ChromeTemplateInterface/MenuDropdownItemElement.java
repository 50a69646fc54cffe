/*
 * Abstract value type for one entry in a dropdown menu, holding a link, display text and a
 * selection flag; Jackson binds it through the generated ImmutableMenuDropdownItemElement, with
 * the type id in an "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableMenuDropdownItemElement.class)
@JsonSerialize(as = ImmutableMenuDropdownItemElement.class)
public abstract class MenuDropdownItemElement extends Element {

    public abstract LinkElement primaryLink();
    public abstract boolean isSelected();
    public abstract String text();

    /**
     * Default value, so activePaths may be left unset when building; an unset value takes this
     * empty list.
     */
    @Value.Default
    public List<String> activePaths(){
        return Collections.emptyList();
    }
}
