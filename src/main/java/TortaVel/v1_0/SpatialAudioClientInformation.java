/*
 * Reports whether spatial audio is enabled as immutable ClientInformation; Jackson reads and
 * writes it as the generated ImmutableSpatialAudioClientInformation, with the type id in an
 * "interface" property via CoreResolver.
 */
package TortaVel.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSpatialAudioClientInformation.class)
@JsonDeserialize(as = ImmutableSpatialAudioClientInformation.class)
public abstract class SpatialAudioClientInformation extends ClientInformation {

    /**
     * Primitive and required: a payload without it fails at build instead of reading as false.
     */
    public abstract boolean isEnabled();

}
