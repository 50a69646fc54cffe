package DraroTor.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Enable Performance Tracking Method
 *
 * @see Method
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableEnablePerformanceTrackingMethod.class)
@JsonSerialize(as = ImmutableEnablePerformanceTrackingMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class EnablePerformanceTrackingMethod extends Method {
    /**
     * @return it provides information about isLiveStreamTrackingEnabled
     *
     */
    @Value.Default
    public Boolean isLiveStreamTrackingEnabled() {
        // Default used when the builder or JSON omits this flag; only isEnabled and queue must be
        // supplied.
        return Boolean.FALSE;
    }

    /**
     * @return it provides information about isNPSTrackingEnabled
     *
     */
    @Value.Default
    public Boolean isNPSTrackingEnabled() {
        // Same default as live stream tracking: off unless set explicitly, since a null value is
        // rejected on build.
        return Boolean.FALSE;
    }

    /**
     * Required attribute without a default value.
     */
    public abstract Boolean isEnabled();

    /**
     * @return it provides information about latency endpoint Url
     */
    @Value.Default
    public String latencyEndpointUrl() {
        // Empty string is the default, so a missing latencyEndpointUrl is never null; callers must
        // treat "" as unset.
        return "";
    }
}
