/*
 * Declares a shoveler widget for follows, shaped like the bookmarks shoveler: a header and a
 * see-more item. CoreResolver picks it from the "interface" property, and Jackson binds it to the
 * generated immutable class.
 */
package Podcast.Web.WidgetsInterface;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.SeeMoreItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonDeserialize(as = ImmutableFollowsShovelerWidgetElement.class)
@JsonSerialize(as = ImmutableFollowsShovelerWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class FollowsShovelerWidgetElement extends WidgetElement {

    public abstract String header();

    /**
     * Required like header, because neither accessor has a default or a nullable marker; the type
     * is the shared SeeMoreItemElement.
     */
    public abstract SeeMoreItemElement seeMoreItem();
}
