/*
 * Immutable PlayableContent variant holding one video's identifiers, image links, type label and
 * duration, serialized through ImmutableVideo with the "interface" type property.
 */
package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A video object that contains the metadata information about a video.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideo.class)
@JsonDeserialize(as = ImmutableVideo.class)
@Value.Immutable
public abstract class Video extends PlayableContent {
    /**
     * Every accessor here is abstract with no default, so each one must be present and non-null
     * for the Immutables builder to succeed.
     */
    public abstract String asin();

    public abstract String imageUrl();

    /**
     * A plain String rather than an enum, so any label the sender uses is kept as given.
     */
    public abstract String videoType();

    public abstract String pid();

    /**
     * Duration of the video in seconds.
     */
    public abstract Integer duration();

    public abstract String firstFrameImageUrl();
}
