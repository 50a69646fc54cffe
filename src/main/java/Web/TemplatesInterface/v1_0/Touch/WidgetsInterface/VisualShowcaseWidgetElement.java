/*
 * Models an immutable showcase widget with a header, a list of vertical items and a see-more item,
 * on top of WidgetElement's uuid, theme and onViewed. It declares no defaults of its own, so each
 * of these three must be supplied when the generated ImmutableVisualShowcaseWidgetElement is
 * built.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableVisualShowcaseWidgetElement.class)
@JsonSerialize(as = ImmutableVisualShowcaseWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    include=JsonTypeInfo.As.PROPERTY,
    property="interface"
)
public abstract class VisualShowcaseWidgetElement extends WidgetElement {
    public abstract String header();

    public abstract List<VerticalItemElement> items();

    public abstract SeeMoreItemElement seeMoreItem();
}
