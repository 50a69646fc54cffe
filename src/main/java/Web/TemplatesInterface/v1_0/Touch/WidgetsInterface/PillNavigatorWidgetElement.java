/*
 * Wraps PillNavigatorItemElement entries with a header, a subheader and one IconButtonElement as a
 * WidgetElement. It is serialized through ImmutablePillNavigatorWidgetElement with an "interface"
 * type property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutablePillNavigatorWidgetElement.class)
@JsonDeserialize(as=ImmutablePillNavigatorWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PillNavigatorWidgetElement extends WidgetElement {
    public abstract List<PillNavigatorItemElement> items();

    public abstract String header();

    public abstract String subHeader();

    public abstract IconButtonElement iconButton();

    /**
     * Primitive boolean defaulting to false, so JSON that omits the field leaves it false.
     */
    @Value.Default
    public boolean isHorizontalScrollable() {
        return false;
    }
}
