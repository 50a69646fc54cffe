package Touch.StreamControlInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.HorizontalItemElement;
import Touch.WidgetsInterface.v1_0.ListItemWidget;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

/**
 * Stream control item with header and label text fields, item drawers and the methods
 * run on expand, collapse, slide drawer and remove actions.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableStreamControlItemElement.class)
@JsonSerialize(as = ImmutableStreamControlItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class StreamControlItemElement extends Element {

    /**
     * Item object of this entry
     */
    public abstract HorizontalItemElement item();

    /**
     * List of item drawers
     */
    public abstract List<ListItemWidget> itemDrawers();

    /**
     * Item header string value
     */
    public abstract String itemHeader();

    /**
     * Item label string value
     */
    public abstract String itemLabel();

    /**
     * List of methods for the collapse action
     */
    public abstract List<Method> onCollapse();

    /**
     * List of methods for expanding item drawers
     */
    public abstract List<Method> onExpand();

    /**
     * List of methods for closing item drawers
     */
    public abstract List<Method> onItemSlideDrawerClosed();

    /**
     * List of methods for opening item drawers
     */
    public abstract List<Method> onItemSlideDrawerOpen();

    /**
     * List of methods for removing the item
     */
    public abstract List<Method> onRemoveItem();
}
