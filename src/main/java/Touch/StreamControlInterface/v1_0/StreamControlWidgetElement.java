package Touch.StreamControlInterface.v1_0;

import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Stream control widget with heading, subheading, text fields and a list of stream control items and a focused item
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableStreamControlWidgetElement.class)
@JsonSerialize(as = ImmutableStreamControlWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class StreamControlWidgetElement extends WidgetElement {

    /**
     * String value of the heading
     */
    public abstract String heading();

    /**
     * Stream control item object for the current focused item object
     */
    public abstract StreamControlItemElement item();

    /**
     * String value of the list heading
     */
    public abstract String listHeading();

    /**
     * List of stream control item objects
     */
    public abstract List<StreamControlItemElement> listItems();

    /**
     * String value of the subheading
     */
    public abstract String subHeading();

    /**
     * String value of the text field
     */
    public abstract String text();
}
