/*
 * Holds a device's maximum bit depth and sample rate as an immutable Method value; Jackson reads
 * and writes it as the generated ImmutableSetHDDeviceCapability, with its type named in an
 * "interface" property.
 */
package TortaVel.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSetHDDeviceCapability.class)
@JsonDeserialize(as = ImmutableSetHDDeviceCapability.class)
public abstract class SetHDDeviceCapability extends Method {

    /**
     * Both ints are primitive and required, so a payload lacking either fails at build instead of
     * reading as zero.
     */
    public abstract int maxBitDepth();

    public abstract int maxSampleRate();

}
