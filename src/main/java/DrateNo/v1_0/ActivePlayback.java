package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/** An active playback. */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableActivePlayback.class)
@JsonSerialize(as = ImmutableActivePlayback.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ActivePlayback {
    /**
     * Returns true if the user is the owner of the queue, or false otherwise.
     */
    public abstract Boolean queueOwnedByActiveProfile();
    /**
     * Returns true if content is currently playing.
     */
    public abstract Boolean isPlaying();
    /**
     * Returns the User's Profile readable name.
     */
    public abstract String profileName();
    /**
     * Returns the URL of the avatar of the playback profile.
     */
    public abstract String profileAvatarUrl();
    /**
     * Returns the queue ID associated with the playback.
     */
    public abstract String queueId();
    /**
     * Returns the title of the currently playing media.
     */
    public abstract String title();
    /**
     * Returns the list of endpoints that the playback is currently playing to.
     */
    public abstract List<Endpoint> endpoints();
}
