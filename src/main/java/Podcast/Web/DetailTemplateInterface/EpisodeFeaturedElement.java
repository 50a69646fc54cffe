/*
 * Holds the featured item of a DetailTemplateV2: a podcast bookmark plus an alternate episode row
 * and its label. It is built and serialized through ImmutableEpisodeFeaturedElement, with the type
 * id in an "interface" property.
 */
package Podcast.Web.DetailTemplateInterface;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.EpisodeRowItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableEpisodeFeaturedElement.class)
@JsonDeserialize(as = ImmutableEpisodeFeaturedElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
public abstract class EpisodeFeaturedElement extends WidgetElement
{
    public abstract PodcastDetailsBookmarkElement podcastBookmark();
    /**
     * Same shape as FeaturedElement, except that the alternate is an EpisodeRowItemElement.
     */
    public abstract EpisodeRowItemElement alternate();
    public abstract String alternateLabel();
}
