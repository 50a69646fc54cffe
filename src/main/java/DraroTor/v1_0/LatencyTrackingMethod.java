/*
 * Defines a latency-tracking method value whose generated immutable implementation fills in
 * defaults for the tracking flag, queue, subtype and operation; only latencyCode is required.
 * Jackson reads and writes it through that implementation, picking the type from an "interface"
 * property via a custom resolver.
 */
package DraroTor.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableLatencyTrackingMethod.class)
@JsonSerialize(as = ImmutableLatencyTrackingMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class LatencyTrackingMethod extends Method {
    /**
     * When no builder or JSON value is given, the generated class takes true from here, not the
     * builder's false field initializer.
     */
    @Value.Default
    public boolean isTrackingStart() {
        return true;
    }

    public abstract String latencyCode();

    @Override // CoreInterface.v1_0.Method
    @Value.Default
    public Queue queue() {
        // Runs once per built instance lacking a queue, giving each its own queue with id
        // "performance".
        return ImmutableSingleThreadedQueue.builder().id("performance").build();
    }

    /**
     * Null from any setter is rejected, so "unknown" is the only fallback.
     */
    @Value.Default
    public String subtype() {
        return "unknown";
    }

    @Value.Default
    public String operation() {
        return "unknown";
    }
}
