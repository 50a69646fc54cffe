package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * This {@link Method} downloads a file.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DownloadMethod extends Method {

    /**
     * Uri of the file to download.
     */
    public abstract String uri();

    /**
     * Path the downloaded file will be written to on device.
     */
    public abstract String destinationPath();

    /**
     * On download completed, execute these {@link Method}s.
     */
    @Value.Default
    public List<Method> onDownloadCompleted() {
        // Immutables supplies this empty list when the value is unset, so subclasses such as
        // DownloadAssetMethod inherit the default and no callbacks fire.
        return Collections.emptyList();
    }

    /**
     * If a download failure occurs, execute these {@link Method}s.
     */
    @Value.Default
    public List<Method> onDownloadFailed() {
        // This defaults to an empty list, so a failed download runs nothing unless the caller
        // supplies Methods.
        return Collections.emptyList();
    }
}
