package DraroTor.v2_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.Set;

import org.immutables.value.Value;

/**
 * Enable Performance Tracking Method, naming the latency codes and phases to track.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableEnablePerformanceTrackingMethod.class)
@JsonDeserialize(as = ImmutableEnablePerformanceTrackingMethod.class)
@Value.Immutable
public abstract class EnablePerformanceTrackingMethod extends Method {
    /**
     * No latency code is tracked unless the server names it.
     */
    @Value.Default
    public Set<String> enabledLatencyCodes() {
        // Used only when the builder or JSON gives no value, so the set is never null; an empty
        // set turns tracking off for every latency code.
        return Collections.emptySet();
    }

    /**
     * No phase is tracked unless the server names it.
     */
    @Value.Default
    public Set<String> enabledPhases() {
        // Same rule as the latency codes: absent phases give an empty set, never null.
        return Collections.emptySet();
    }

    /**
     * Empty string is the default, so a missing latencyEndpointUrl is never null; callers must
     * treat "" as unset.
     */
    @Value.Default
    public String latencyEndpointUrl() {
        return "";
    }
}
