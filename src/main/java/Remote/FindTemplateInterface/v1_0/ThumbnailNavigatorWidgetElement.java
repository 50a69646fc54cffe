package Remote.FindTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * ThumbnailNavigatorWidget represents a list of thumbnails to navigate through.
 * @see ImmutableThumbnailNavigatorWidgetElement 
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
@JsonSerialize(as = ImmutableThumbnailNavigatorWidgetElement.class)
@JsonDeserialize(as = ImmutableThumbnailNavigatorWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailNavigatorWidgetElement extends NavigatorWidgetElement {

    /**
     * The thumbnail widget header text.
     * @return String 
     */
    public abstract String header();

    /**
     * The thumbnails to display as elements.
     * @return List of {@link ThumbnailNavigatorWidgetItemElement} 
     */
    public abstract List<ThumbnailNavigatorWidgetItemElement> items();

    /**
     * The thumbnail widget 'See More' item.
     * @return A ThumbnailNavigatorWidgetSeeMoreItemElement 
     */
    public abstract ThumbnailNavigatorWidgetSeeMoreItemElement seeMore();

}
