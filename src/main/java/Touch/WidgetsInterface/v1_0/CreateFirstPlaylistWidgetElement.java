/*
 * Immutable widget that holds a list of pill navigator items.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCreateFirstPlaylistWidgetElement.class)
@JsonDeserialize(as = ImmutableCreateFirstPlaylistWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class CreateFirstPlaylistWidgetElement extends WidgetElement {

    /**
     * Required with no default, so an omitted list fails the build. An empty list still passes,
     * because nothing here checks the size.
     */
    public abstract List<PillNavigatorWidgetItemElement> items();
}
