/*
 * Playlist content that adds an artwork URL, its tracks, two identifiers and play-mode eligibility
 * to the PlayableContent fields. All of these are required, and it is built and parsed through
 * ImmutablePlaylist.
 */
package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutablePlaylist.class)
@JsonDeserialize(as = ImmutablePlaylist.class)
@Value.Immutable
public abstract class Playlist extends PlayableContent
{
    public abstract String playlistArtworkUrl();

    public abstract List<Track> playlistTracks();

    public abstract String asin();

    public abstract String luid();

    /**
     * A nested eligibility object that carries its own interface type id.
     */
    public abstract PlaymodeEligibility playmodeEligibility();
}
