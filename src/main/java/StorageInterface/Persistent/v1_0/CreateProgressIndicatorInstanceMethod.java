package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.ProgressStateEnum;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * This {@link Method} creates a new progress indicator that can be used to report progress associated with an
 * asynchronous progress action.
 *
 * See the ProgressStateEnum for options on what progress state to report.
 * See the percentComplete property for the value associated with the progress.
 *
 */
@Value.Immutable
@JsonSerialize(as = ImmutableCreateProgressIndicatorInstanceMethod.class)
@JsonDeserialize(as = ImmutableCreateProgressIndicatorInstanceMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class CreateProgressIndicatorInstanceMethod extends Method {

    /**
     * Unique id for the progress indicator.
     */
    public abstract String id();

    /**
     * Type of progress indicator.
     */
    public abstract ProgressIndicatorType progressType();

    /**
     * The current progress state associated with this progress indicator.
     */
    public abstract ProgressStateEnum progressState();

    /**
     * The percentage complete to show on the progress indicator.
     */
    @Value.Default
    public Double percentComplete() {
        // Left unset, the indicator starts at 0.0. The scale (0 to 1 or 0 to 100) is set by
        // whatever reads the value, not here.
        return 0.0;
    }

    /**
     * Deserialising JSON that names a type not listed here fails. Adding a constant means every
     * consumer of this Method must handle it.
     */
    public enum ProgressIndicatorType {
        DOWNLOAD
    }
}
