/*
 * A shoveler widget listing PlaybackContainerItemElement entries under a header, with a
 * SeeMoreItemElement. Jackson writes and reads it as
 * ImmutablePlaybackContainersShovelerWidgetElement, tagging the concrete type in an "interface"
 * property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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
@JsonSerialize(as=ImmutablePlaybackContainersShovelerWidgetElement.class)
@JsonDeserialize(as=ImmutablePlaybackContainersShovelerWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlaybackContainersShovelerWidgetElement extends WidgetElement {

    /**
     * Each entry wraps its own HorizontalItemElement, so this nests one level deeper than
     * PlaybackContainerWidgetElement.items.
     */
    public abstract List<PlaybackContainerItemElement> items();

    public abstract SeeMoreItemElement seeMoreItem();

    public abstract String header();

    /**
     * Defaults to an empty list when input omits it.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.emptyList();
    }
}
