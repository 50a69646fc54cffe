/*
 * Describes a thumbnail navigator widget with a header, a see-more entry and the thumbnail items.
 * Because it is a WidgetElement, it also carries a widgetId and onViewed handlers.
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

/**
 * Represents the thumbnail navigator widget.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableThumbnailNavigatorWidgetElement.class)
@JsonSerialize(as = ImmutableThumbnailNavigatorWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ThumbnailNavigatorWidgetElement extends WidgetElement {


    public abstract String header();

    public abstract SeeMoreItemElement seeMore();

    /**
     * Defaults to an empty list, so a widget given no thumbnails still builds, while header and
     * seeMore stay required.
     */
    @Value.Default
    public List<ThumbnailNavigatorItemElement> items() {
        return Collections.emptyList();
    }
}
