/*
 * Holds the featured item of a DetailTemplate: a podcast bookmark and an alternate visual row with
 * a label. It is built and serialized through ImmutableFeaturedElement, with the type id in an
 * "interface" property.
 */
package Podcast.Web.DetailTemplateInterface;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualRowItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFeaturedElement.class)
@JsonDeserialize(as = ImmutableFeaturedElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
public abstract class FeaturedElement extends WidgetElement
{
    public abstract PodcastDetailsBookmarkElement podcastBookmark();
    /**
     * A VisualRowItemElement, where EpisodeFeaturedElement holds an episode row for the same role.
     */
    public abstract VisualRowItemElement alternate();
    public abstract String alternateLabel();
}
