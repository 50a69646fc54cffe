/*
 * Models an immutable table widget whose rows are VisualRowItemElement values rather than the
 * vertical items the other visual widgets use. It carries two method lists, one for reaching the
 * widget's end and one for track reordering, and serializes through
 * ImmutableVisualTableWidgetElement under the "interface" type property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableVisualTableWidgetElement.class)
@JsonSerialize(as = ImmutableVisualTableWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    include=JsonTypeInfo.As.PROPERTY,
    property="interface"
)
public abstract class VisualTableWidgetElement extends WidgetElement {
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.emptyList();
    }

    /**
     * Empty by default, like onEndOfWidget, so no reorder methods are attached unless supplied.
     */
    @Value.Default
    public List<Method> onTrackReorder() {
        return Collections.emptyList();
    }

    public abstract List<VisualRowItemElement> items();
}
