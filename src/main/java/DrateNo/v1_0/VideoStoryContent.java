/*
 * Immutable PlayableContent variant bundling a video story's artwork, artist fields, duration,
 * intro and main URIs and video pid; Jackson handles it through ImmutableVideoStoryContent.
 */
package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A video story with its artist and intro.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoStoryContent.class)
@JsonDeserialize(as = ImmutableVideoStoryContent.class)
@Value.Immutable
public abstract class VideoStoryContent extends PlayableContent {
    public abstract String artistArtworkUrl();

    public abstract String artistAsin();

    public abstract String artistName();

    public abstract String artworkUrl();

    public abstract String asin();

    /**
     * Boxed Integer with no default, so null or absence fails the build rather than falling back
     * to zero.
     */
    public abstract Integer duration();

    /**
     * Kept apart from uri(), so the intro and the main story are addressed separately.
     */
    public abstract String introUri();

    public abstract String uri();

    public abstract String videoPid();
}
