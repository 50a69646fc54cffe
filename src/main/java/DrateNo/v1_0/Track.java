package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A track object that contains all the metadata information about a track.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableTrack.class)
@JsonDeserialize(as = ImmutableTrack.class)
@Value.Immutable
public abstract class Track extends PlayableContent {
    public abstract String asin();

    public abstract String albumName();

    public abstract String albumAsin();

    public abstract String albumArtworkUrl();

    public abstract String artistName();

    public abstract String artistAsin();

    /**
     * A track is audio unless the server says it is a video.
     */
    @Value.Default
    public boolean isVideo() {
        // Used only when the payload omits isVideo; being primitive, the value can never be null.
        return false;
    }

    /**
     * Required like the other plain accessors, so a value must be supplied even when isVideo is
     * false.
     */
    public abstract String videoPid();

    public abstract PlaymodeEligibility playmodeEligibility();

    /**
     * Duration of the track in seconds.
     */
    public abstract Integer duration();
}
