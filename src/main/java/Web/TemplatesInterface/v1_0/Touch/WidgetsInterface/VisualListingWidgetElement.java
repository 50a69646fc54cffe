/*
 * Models an immutable listing widget: a header, one button and a list of vertical items, plus the
 * uuid, theme and onViewed inherited from WidgetElement. Jackson maps it through the generated
 * ImmutableVisualListingWidgetElement, with the type named by the "interface" property.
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
@JsonDeserialize(as = ImmutableVisualListingWidgetElement.class)
@JsonSerialize(as = ImmutableVisualListingWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use=JsonTypeInfo.Id.CUSTOM,
        include=JsonTypeInfo.As.PROPERTY,
        property="interface"
)
public abstract class VisualListingWidgetElement extends WidgetElement {
    /**
     * Defaults to an empty list, so a widget built or read without this field has no end-of-widget
     * methods rather than null.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.emptyList();
    }

    public abstract VisualListingButtonElement button();

    public abstract String header();

    public abstract List<VerticalItemElement> items();
}
