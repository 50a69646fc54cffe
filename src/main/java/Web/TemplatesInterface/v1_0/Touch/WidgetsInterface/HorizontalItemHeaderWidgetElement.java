/*
 * Header widget that wraps one HorizontalItemElement with a play button and a share button. It is
 * generated as ImmutableHorizontalItemHeaderWidgetElement and tagged for Jackson with an
 * "interface" type property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableHorizontalItemHeaderWidgetElement.class)
@JsonDeserialize(as = ImmutableHorizontalItemHeaderWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class HorizontalItemHeaderWidgetElement extends WidgetElement {
    /**
     * The item is a full HorizontalItemElement, so its defaults and flags apply inside the header.
     */
    public abstract HorizontalItemElement item();
    public abstract ButtonElement playButton();
    public abstract ButtonElement shareButton();
}
