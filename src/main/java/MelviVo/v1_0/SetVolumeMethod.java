package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口法.
 */
@JsonSerialize( as = ImmutableSetVolumeMethod.class )
@JsonDeserialize( as = ImmutableSetVolumeMethod.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class SetVolumeMethod extends Method {
    /**
     * Get the scalar volume to be used.
     *
     * This field is optional and defaults to resetting the volume to 1.
     *
     * @return The volume
     */
    @Value.Default
    public double volume() {
        // An omitted volume becomes 1.0 here, so SetVolumeMethod with no volume resets the volume
        // rather than leaving it unchanged. Since the type is a primitive double, a JSON null
        // cannot stand for "unset"; no range is enforced on the value.
        return 1.0;
    }
}
