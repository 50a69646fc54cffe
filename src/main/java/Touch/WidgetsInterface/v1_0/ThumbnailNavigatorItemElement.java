/*
 * Describes one thumbnail in a thumbnail navigator: a primary text, an image and the methods run
 * when it is selected. ThumbnailNavigatorWidgetElement collects these in its items list, and
 * Jackson maps each one to ImmutableThumbnailNavigatorItemElement.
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

/**
 * Represents an item in the  thumbnail navigator.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableThumbnailNavigatorItemElement.class)
@JsonSerialize(as = ImmutableThumbnailNavigatorItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ThumbnailNavigatorItemElement extends Element {

    public abstract String primaryText();

    public abstract String image();

    /**
     * An item built without handlers yields an empty list here, so iterating it needs no null
     * check.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }

}
