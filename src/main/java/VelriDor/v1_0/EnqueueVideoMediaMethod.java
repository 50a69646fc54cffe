/*
 * Describes a method message naming a media id, stream format and URI plus a minimum bandwidth
 * value. It is bound to JSON through ImmutableEnqueueVideoMediaMethod, with its type in an
 * "interface" property.
 */
package VelriDor.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableEnqueueVideoMediaMethod.class)
@JsonSerialize(as = ImmutableEnqueueVideoMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class EnqueueVideoMediaMethod extends Method {
    /**
     * When left out of the input, this falls back to Integer.MAX_VALUE, 2147483647, the top of the
     * int range.
     */
    @Value.Default
    public Integer minimumBandwidthInKbps() {
        return Integer.MAX_VALUE;
    }

    public abstract String mediaId();

    public abstract String videoStreamFormat();

    public abstract String videoUri();
}
