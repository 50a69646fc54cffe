package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Date;
import java.util.List;

import org.immutables.value.Value;

/** An album object that contains all the metadata information about an album. */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAlbum.class)
@JsonSerialize(as = ImmutableAlbum.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class Album extends PlayableContent {
    /**
     * Returns the ASIN of the album.
     */
    public abstract String asin();
    /**
     * Returns the URL of the album artwork.
     */
    public abstract String albumArtworkUrl();
    /**
     * Returns the artist name.
     */
    public abstract String artistName();
    /**
     * Returns the artist ASIN.
     */
    public abstract String artistAsin();
    /**
     * Returns the playback source of the album, can be library or catalog.
     */
    public abstract PlaybackSource source();
    /**
     * Returns the original release date of the album.
     */
    public abstract Date originalReleaseDate();
    /**
     * Returns the playmode eligibility information of the album.
     */
    public abstract PlaymodeEligibility playmodeEligibility();
    /**
     * Returns the list of tracks in the album.
     */
    public abstract List<Track> albumTracks();

    /** Defines the source which can be Library or Catalog. */
    public enum PlaybackSource {
        /**
         * Constant names are the JSON values by Jackson's default enum handling, so renaming one
         * breaks existing payloads; this enum is separate from Artist.PlaybackSource and not
         * interchangeable with it.
         */
        LIBRARY,
        /**
         * Any other string in the source field fails deserialization unless the mapper is set to
         * accept unknown enum values.
         */
        CATALOG
    }
}
