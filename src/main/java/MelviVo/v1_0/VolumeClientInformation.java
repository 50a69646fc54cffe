package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口客户端信息.
 */
@JsonSerialize( as = ImmutableVolumeClientInformation.class )
@JsonDeserialize( as = ImmutableVolumeClientInformation.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM, 
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class VolumeClientInformation extends ClientInformation {
    /**
     * Get the scalar volume in which the volume just changed to.
     *
     * @return The volume
     */
    public abstract Double volume();
}
