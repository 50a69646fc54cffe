/*
 * Marks a queue variant that adds no attributes beyond the inherited id. Jackson reads and writes
 * it as the generated immutable class, and CoreResolver maps the "interface" property to this
 * type.
 */
package ValdeRen.v1_0;

import CoreInterface.v1_0.Queue;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableMultiThreadedQueue.class)
@JsonSerialize(as = ImmutableMultiThreadedQueue.class)
public abstract class MultiThreadedQueue extends Queue {
}
