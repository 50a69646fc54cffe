package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.StorageObserver;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;
import Web.TemplatesInterface.v1_0.Touch.util.ComponentType;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Immutable row item; fields marked with a default may be omitted when building, all other
 * abstract accessors must be supplied.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableVisualRowItemElement.class)
@JsonSerialize(as = ImmutableVisualRowItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    include=JsonTypeInfo.As.PROPERTY,
    property="interface"
)
public abstract class VisualRowItemElement extends Element {

    /**
    Identifies the id of the row.
     */
    public abstract String id();

    /**
    Optionally contains `rowIndex` of `VisualRowItem`.
     */
    public abstract String rowIndex();

    /**
    Optionally contains `isIndexable` of `VisualRowItem`, default is `true`.
     */
    @Value.Default
    public boolean isIndexable() {
        // Rows are indexable unless explicitly turned off.
        return true;
    }

    /**
    Optionally contains an observer that controls the disabled state of the row.
     */
    public abstract StorageObserver<String, Boolean> isDisabledObserver();

    /**
    Optionally contains an observer for the selected state of the row.
     */
    public abstract StorageObserver<Boolean, String> isSelected();

    /**
    Optionally contains a reference to the `ImageDimension`.
     */
    public abstract ImageDimension imageDimension();

    /**
    Optionally contains the image.
     */
    public abstract String image();

    /**
    Optionally contains the image alt text.
     */
    public abstract String imageAltText();


    /**
    Optionally contains a reference to the primary `Text`.
     */
    public abstract String primaryText();

    /**
    Optionally contains primary Link to navigate to.
     */
    public abstract LinkElement primaryLink();

    /**
    Optionally contains explicit Aria Label.
     */
    public abstract String explicitAriaLabel();

    /**
    Optionally contains secondary text.
     */
    public abstract String secondaryText1();

    /**
    Optional secondary link to navigate to.
     */
    public abstract LinkElement secondaryText1Link();

    /**
    Optionally contains secondary text.
     */
    public abstract String secondaryText2();

    /**
    Optional secondary link to navigate to.
     */
    public abstract LinkElement secondaryText2Link();

    /**
    Optionally contains secondary text.
     */
    public abstract String secondaryText3();

    /**
    Optionally flags whether the text should be parsed as HTML.
     */
    public abstract Boolean shouldParseTextAsHTML();

    /**
    Optionally contains primary icon URL.
     */
    public abstract String icon();

    /**
    Optionally contains hint icon.
     */
    public abstract String hintIcon();

    /**
    Optionally contains a list of badge for icon.
     */
    @Value.Default
    public List<String> badges() {
        // Badge lists default to empty rather than null, so renderers can iterate them directly.
        return Collections.emptyList();
    }

    /**
    Optionally contains a list of primary badges.
     */
    @Value.Default
    public List<String> primaryBadges() {
        return Collections.emptyList();
    }

    /**
    Optionally contains a list of secondary badges.
     */
    @Value.Default
    public List<String> secondaryBadges() {
        return Collections.emptyList();
    }

    /**
    Optionally contains context menu for this row item.
     */
    public abstract ContextMenuElement contextMenu();

    /**
    Optionally contains the component type of `VisualRowItem`.
     */
    @Value.Default
    public String componentType() {
        // Stored as a string, so the default is the enum constant's toString value, not a typed
        // enum.
        return ComponentType.DEFAULT_COMPONENT.toString();
    }

    /**
    Optional Button for rendering action button
     */
    public abstract ButtonElement button();

    /**
    Optionally contains boolean flag to indicate whether row should be in `Disabled` state
     */
    @Value.Default
    public boolean isDisabled() {
        // This plain flag is separate from isDisabledObserver; both can be set on one row and are
        // independent values here.
        return false;
    }

    /**
    Contains a reference to the `IconButtonElement`.
     */
    public abstract IconButtonElement iconButton();

    /**
    List of all button elements
     */
    public abstract List<RowItemButtonElement> buttons();

    /**
    Optionally contains a list of methods to execute when row checkbox is checked/unchecked.
     */
    public abstract StorageObserver<String, List<Method>> onCheckboxSelected();

    /**
    Optionally contains flag to control whether the row should be scrolled to.
     */
    @Value.Default
    public boolean shouldScrollTo() {
        // Scrolling and focusing default to off, so a row only grabs the viewport or focus when a
        // producer opts in.
        return false;
    }

    /**
    Optionally contains flag to control whether the row should be focused.
     */
    @Value.Default
    public boolean shouldFocus() {
        return false;
    }

    /**
    Optionally contains the focus duration.
     */
    public abstract Integer focusDuration();
}
