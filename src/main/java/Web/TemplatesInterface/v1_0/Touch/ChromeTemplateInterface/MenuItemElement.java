package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * This class MenuItemElement represents the properties to be accepted as part of Menu Item.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMenuItemElement.class)
@JsonSerialize(as = ImmutableMenuItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MenuItemElement extends MenuElement {

    /**
     * Required by the generated builder; it has no default, so building without text fails.
     */
    public abstract String text();

    /**
     * Required like text; altText below stands in for it on screen when the icon fails to load.
     */
    public abstract String icon();

    /**
     * The text alternative to show instead of the icon when icon failed to load
     */
    public abstract String altText();

    /**
     * The target and label for the link.
     */
    public abstract LinkElement primaryLink();

    /**
     * Whether the item should be hidden when the screen is small
     */
    @Value.Default
    public Boolean hideOnSmallScreens() {
        // Boxed Boolean default, so an item omitted from the payload stays visible on small
        // screens.
        return Boolean.FALSE;
    }

    /**
     * Whether the item should show only icon when the screen is small
     */
    @Value.Default
    public Boolean iconOnly() {
        // Defaults to false, so small screens show text as well as the icon unless this is set.
        return Boolean.FALSE;
    }

    /**
     * The text to display in aria-label
     */
    public abstract String ariaLabel();
}
