/*
 * An item for the icon thumbnail navigator with a required primary text and image, and a selection
 * method list that falls back to empty when unset. IconThumbnailNavigatorWidgetElement holds these
 * items in its items list, and Jackson binds each one through the generated immutable class.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableIconThumbnailNavigatorItemElement.class)
@JsonSerialize(as = ImmutableIconThumbnailNavigatorItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class IconThumbnailNavigatorItemElement extends Element {

    public abstract String primaryText();

    public abstract String image();

    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
