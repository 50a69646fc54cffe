/*
 * Describes one horizontal list item. It has links for the primary, primary-text, secondary,
 * second secondary and tertiary slots, matching texts, an image with alt text, a badge, a button
 * and an icon button, a context menu, state flags, tags, a live event date and identifiers.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.immutables.value.Value;

public abstract class HorizontalItemElement extends Element {
    public abstract LinkElement actionIconLink();
    public abstract String actionIconName();
    public abstract String badgeText();
    public abstract ButtonElement button();
    public abstract ContextMenuElement contextMenu();
    /**
     * Each of the five is-flags below defaults to false, so an item is active, compressed,
     * disabled, featured or locked only when that flag is explicitly set.
     */
    @Value.Default
    public boolean isActive() {
        return false;
    }
    @Value.Default
    public boolean isCompressed() {
        return false;
    }
    @Value.Default
    public boolean isDisabled() {
        return false;
    }
    @Value.Default
    public boolean isFeatured() {
        return false;
    }
    @Value.Default
    public boolean isLocked() {
        return false;
    }
    public abstract String explicitAriaLabel();
    public abstract IconButtonElement iconButton();
    public abstract String id();
    public abstract String image();
    public abstract String imageAltText();
    public abstract String label();
    public abstract Date liveEventDate();
    public abstract LinkElement primaryLink();
    public abstract LinkElement primaryTextLink();
    /**
     * Unlike secondaryText and tertiaryText, the primary text is a TextElement rather than a
     * String.
     */
    public abstract TextElement primaryText();
    public abstract LinkElement secondaryLink2();
    public abstract LinkElement secondaryLink();
    public abstract String secondaryText2();
    public abstract String secondaryText();
    public abstract String secondaryTextSeparator();

    /**
     * Defaults to false when not supplied.
     */
    @Value.Default
    public boolean showNavigationIcon() {
        return false;
    }

    public abstract LinkElement tertiaryLink();
    public abstract String tertiaryText();
    /**
     * Empty list when unset, so an item without tags yields an empty list.
     */
    @Value.Default
    public List<String> tags() {
        return Collections.EMPTY_LIST;
    }
    public abstract String uuid();
    public abstract String hintIconName();
}
