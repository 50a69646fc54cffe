/*
 * Extends a horizontal item element with a tertiary badge as an immutable value. Jackson maps it
 * to and from the generated ImmutablePodcastSquareHorizontalItemElement, with the concrete type
 * named in an "interface" property.
 */
package Podcast.Web.WidgetsInterface;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    include=JsonTypeInfo.As.PROPERTY,
    property="interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as=ImmutablePodcastSquareHorizontalItemElement.class)
@JsonDeserialize(as=ImmutablePodcastSquareHorizontalItemElement.class)
@Value.Immutable
public abstract class PodcastSquareHorizontalItemElement extends HorizontalItemElement {
    /**
     * Declared as BadgeElement, so subtypes such as UnborderedBadgeElement or
     * LightUnborderedBadgeElement can be stored here, each writing its own "interface" type id.
     */
    public abstract BadgeElement tertiaryBadge();
}
