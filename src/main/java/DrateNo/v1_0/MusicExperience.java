/*
 * Describes a music experience item: artwork, artist data, a playback content string, an expiry
 * flag and one nested featured content item. Jackson reads and writes it through
 * ImmutableMusicExperience, and CoreResolver resolves the type id held in the JSON property
 * interface.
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
@JsonSerialize(as = ImmutableMusicExperience.class)
@JsonDeserialize(as = ImmutableMusicExperience.class)
@Value.Immutable
public abstract class MusicExperience extends PlayableContent
{
    public abstract String experienceId();

    public abstract String musicExperienceArtwork();

    public abstract MusicExperienceType musicExperienceType();

    public abstract String artistArtwork();

    public abstract String musicExperiencePlaybackContent();

    public abstract String artistAsin();

    public abstract String artistName();

    public abstract Boolean isExpired();

    /**
     * The field is typed as PlayableContent, so the nested object needs its own interface property
     * to select its concrete subtype.
     */
    public abstract PlayableContent featuredContent();
}
