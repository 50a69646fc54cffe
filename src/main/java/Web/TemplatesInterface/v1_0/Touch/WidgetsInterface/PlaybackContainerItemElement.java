/*
 * Wraps one HorizontalItemElement with a header image, a label and a TextElement, and carries a
 * list of Method values for selection. PlaybackContainersShovelerWidgetElement lists these
 * containers, and Jackson binds them to ImmutablePlaybackContainerItemElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutablePlaybackContainerItemElement.class)
@JsonDeserialize(as=ImmutablePlaybackContainerItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlaybackContainerItemElement extends Element {
    /**
     * Holds a single HorizontalItemElement, whereas PlaybackContainerWidgetElement holds a list of
     * them.
     */
    public abstract HorizontalItemElement item();

    public abstract String headerImage();

    public abstract String label();

    public abstract TextElement primaryText();

    /**
     * Empty unless supplied, matching PillNavigatorItemElement.onItemSelected.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
