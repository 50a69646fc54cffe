package StorageInterface.Persistent.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * This method downloads an audio media item.
 *
 * The type of audio extension supported is limited to the following: HLS and MP3.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDownloadAudioMediaMethod.class)
@JsonDeserialize(as = ImmutableDownloadAudioMediaMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DownloadAudioMediaMethod extends DownloadMethod {

    /**
     * Unique id of the container entity this download is tied to.
     */
    public abstract String containerId();

    /**
     * Unique id of the playable media item.
     */
    public abstract String mediaId();

    /**
     * Title of the progress indicator.
     */
    public abstract String title();

    /**
     * Subtitle of the progress indicator.
     */
    public abstract String subtitle();

    /**
     * This is required. Only HLS and MP3 are accepted, and any other name in JSON fails to
     * deserialise.
     */
    public abstract AudioExtension audioExtension();

    /**
     * Adding an extension here also needs handling wherever downloads are performed.
     */
    public enum AudioExtension {
        HLS,
        MP3,
    }
}
