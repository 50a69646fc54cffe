package Touch.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import Touch.WidgetsInterface.v1_0.MessageElement;
import Touch.WidgetsInterface.v1_0.NavigationBarElement;
import Touch.WidgetsInterface.v1_0.TextButtonElement;
import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * GalleryTemplate is a full screen template that can display messaging, a list of widgets, and a toolbar navigation.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonSerialize(as = ImmutableGalleryTemplate.class)
@JsonDeserialize(as = ImmutableGalleryTemplate.class)
public abstract class GalleryTemplate extends Template {

    /**
     * Navigation Toolbar
     */
    public abstract NavigationBarElement navigationBarElement();

    /**
     * Full screen body text.
     */
    public abstract String mainText();

    /**
     * Image source of a full screen background image displayed behind mainText
     */
    public abstract String backgroundImage();

    /**
     * Single button displayed in the gallery
     */
    public abstract TextButtonElement button();

    /**
     * List of elements that provide additional details
     */
    @Value.Default
    public List<WidgetElement> widgetElements() {
        // An omitted widgetElements field becomes an empty list rather than null, so renderers can
        // iterate without a check. Every other attribute here has no default, so building without
        // it fails.
        return Collections.emptyList();
    }

    /**
     * Background color
     */
    public abstract String backgroundColor();

    /**
     * Message element of the gallery.
     */
    public abstract MessageElement messageElement();

    /**
     * @return TRUE if a pulldown should be displayed to refresh the contents when scrolled to top; defaults to false.
     */
    @Value.Default
    public boolean canSwipeToRefresh() {
        // Because this is a primitive with a default, leaving it out of the JSON keeps
        // pull-to-refresh off. Any payload that wants refresh must send true explicitly.
        return false;
    }
}
