package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A ArtistSpotlight object that contains 
 * artist information with redirection info to Artist UI,
 * and the spotlight track/album content to playback. 
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableArtistSpotlight.class)
@JsonSerialize(as = ImmutableArtistSpotlight.class)
@JsonTypeIdResolver(CoreResolver.class)
@Deprecated
@Value.Immutable
public abstract class ArtistSpotlight extends PlayableContent {
    /**
     * Returns the artist asin.
     */
    public abstract String artistAsin();
    /**
     * Returns the artist name.
     */
    public abstract String artistName();
    /**
     * Returns the artist artwork url.
     */
    public abstract String artistArtwork();
    /**
     * Returns the spotlight artwork url or the artist spotlight image.
     */
    public abstract String spotlightArtwork();
    /**
     * Returns the asset id or the track/album to playback.
     */
    public abstract String spotlightPlaybackContent();
    /**
     * Returns the widget spotlight image url.
     */
    public abstract String widgetArtwork();
    /**
     * Returns the featured content either track or album.
     */
    public abstract PlayableContent featuredContent();
}
