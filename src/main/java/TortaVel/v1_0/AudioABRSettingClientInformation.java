package TortaVel.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Client information interface which describes the state of client side audio-abr switch
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableAudioABRSettingClientInformation.class)
@JsonDeserialize(as = ImmutableAudioABRSettingClientInformation.class)
public abstract class AudioABRSettingClientInformation extends ClientInformation
{
    /**
     * Setting for enabling Audio-ABR.
     */
    public abstract boolean enableABR();
}
