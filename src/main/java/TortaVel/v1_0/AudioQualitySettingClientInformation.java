package TortaVel.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * This is the client information of audio quality setting currently in use.
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableAudioQualitySettingClientInformation.class)
@JsonDeserialize(as = ImmutableAudioQualitySettingClientInformation.class)
public abstract class AudioQualitySettingClientInformation extends ClientInformation
{
    /**
     * Audio quality as a string.
     * This is what the client is currently using to play back audio.
     */
    public abstract String audioQuality();
}
