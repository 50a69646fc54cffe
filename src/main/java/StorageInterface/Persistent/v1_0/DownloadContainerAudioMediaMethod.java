package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * This {@link Method} downloads a container of audio media items as a collection.
 *
 * The container collects the {@link DownloadAudioMediaMethod}s for its items and indicates
 * when its downloads are complete.
 *
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDownloadContainerAudioMediaMethod.class)
@JsonDeserialize(as = ImmutableDownloadContainerAudioMediaMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DownloadContainerAudioMediaMethod extends Method {

    /**
     * Unique id of the container entity this download is tied to.
     */
    public abstract String containerId();

    /**
     * Title of the progress indicator.
     */
    public abstract String title();

    /**
     * List of download audio media method to execute to download audio files.
     */
    public abstract List<DownloadAudioMediaMethod> downloadAudioMediaMethods();

    /**
     * If one or more download failures occur, execute these methods.
     */
    public abstract List<Method> onFailed();

    /**
     * On download complete, execute these methods.
     */
    public abstract List<Method> onAllComplete();
}
