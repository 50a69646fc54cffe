/*
 * An immutable menu entry that adds text, two flags and a primary link to the accessibility label
 * inherited from Element. Jackson binds it to ImmutableMenuItemElement, whose builder leaves
 * accessibilityLabel nullable but rejects null text or primaryLink.
 */
package Web.TemplatesInterface.v1_0.Touch.MenuTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMenuItemElement.class)
@JsonSerialize(as = ImmutableMenuItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MenuItemElement extends Element {
    public abstract String text();

    /**
     * Both flags are required: if either is never set, ImmutableMenuItemElement's build() throws
     * IllegalStateException naming it.
     */
    public abstract boolean isSelected();

    public abstract boolean isItemVisibleVertical();

    public abstract LinkElement primaryLink();
}
