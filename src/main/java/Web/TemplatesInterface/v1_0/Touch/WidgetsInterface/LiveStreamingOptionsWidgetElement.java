/*
 * Holds heading, alignment and direction strings plus two button lists for a widget. Jackson reads
 * and writes it as ImmutableLiveStreamingOptionsWidgetElement and uses an "interface" property for
 * the type id.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableLiveStreamingOptionsWidgetElement.class)
@JsonDeserialize(as=ImmutableLiveStreamingOptionsWidgetElement.class)
@Value.Immutable
public abstract class LiveStreamingOptionsWidgetElement extends WidgetElement {
    public abstract String heading();

    public abstract String alignment();

    public abstract String direction();

    /**
     * Defaults to an empty list, so the widget can be built with no IconButtonElement entries.
     */
    @Value.Default
    public List<IconButtonElement> actionOptions() {
        return Collections.emptyList();
    }

    /**
     * Has its own empty default for the LinkButtonElement list, independent of actionOptions.
     */
    @Value.Default
    public List<LinkButtonElement> platformOptions() {
        return Collections.emptyList();
    }
}
