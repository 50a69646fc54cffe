package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A artist object that contains all the metadata information about an artist.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableArtist.class)
@JsonSerialize(as = ImmutableArtist.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@Value.Style(deepImmutablesDetection = true, depluralize = true)
public abstract class Artist extends PlayableContent {
    /**
     * Returns the ASIN of the artist.
     */
    public abstract String asin();

    /**
     * Returns the url of the artist artwork.
     */
    public abstract String artistArtworkUrl();

    /**
     * Returns the playback source of the artist (can be library or catalog).
     */
    public abstract PlaybackSource source();

    /**
     * Returns the play mode eligibility of the artist.
     */
    public abstract PlaymodeEligibility playmodeEligibility();

    /**
     * Returns whether shuffle is requested; false by default.
     */
    @Value.Default
    public boolean shuffle() {
        // With Value.Default, a builder or JSON that omits shuffle yields false instead of failing
        // the required-attribute check the abstract attributes get.
        return false;
    }

    /**
     * Returns whether starting a station is requested; false by default.
     */
    @Value.Default
    public boolean startStation() {
        // Same default as shuffle: absent startStation means false, so callers can leave it out.
        return false;
    }

    /** Defines the source which can be Library or Catalog. */
    public enum PlaybackSource {
        /**
         * Duplicates Album.PlaybackSource as a distinct type; converting between them needs name
         * mapping, not a cast.
         */
        LIBRARY,
        CATALOG
    }
}
