/*
 * Podcast episode content. The image and episode id are required, while the titles, podcast id and
 * playback source are optional and fall back to defaults when absent. Jackson goes through
 * ImmutablePodcastEpisode, with the type id in the interface property.
 */
package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutablePodcastEpisode.class)
@JsonSerialize(as = ImmutablePodcastEpisode.class)
@Value.Immutable
public abstract class PodcastEpisode extends PlayableContent
{
    public abstract String image();

    public abstract String episodeId();

    /**
     * When unset this is an empty string, never null, so absence shows as empty; the same holds
     * for episodeTitle and podcastId below.
     */
    @Value.Default
    public String podcastTitle()
    {
        return "";
    }

    @Value.Default
    public String episodeTitle()
    {
        return "";
    }

    @Value.Default
    public String podcastId()
    {
        return "";
    }

    /**
     * Falls back to CATALOG when source is not set or the JSON leaves it out.
     */
    @Value.Default
    public PlaybackSource source()
    {
        return PlaybackSource.CATALOG;
    }

    public enum PlaybackSource
    {
        CATALOG, //episode playback directly from catalog
        PLAYLIST, //from podcast playlist
        LATEST //from latest episode in podcast
    }
}
