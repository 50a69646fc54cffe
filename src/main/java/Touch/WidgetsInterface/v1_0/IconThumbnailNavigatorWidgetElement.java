/*
 * A navigator widget with a required header string, an items list of
 * IconThumbnailNavigatorItemElement that defaults to empty, and a required SeeMoreItemElement.
 * Jackson reads and writes it through the generated class, keyed by the "interface" type property.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableIconThumbnailNavigatorWidgetElement.class)
@JsonDeserialize(as = ImmutableIconThumbnailNavigatorWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class IconThumbnailNavigatorWidgetElement extends WidgetElement {

    public abstract String header();

    @Value.Default
    public List<IconThumbnailNavigatorItemElement> items() {
        return Collections.emptyList();
    }

    /**
     * Because this is typed as the abstract SeeMoreItemElement, GenericSeeMoreItemElement or
     * another subtype can be placed here.
     */
    public abstract SeeMoreItemElement seeMore();
}
