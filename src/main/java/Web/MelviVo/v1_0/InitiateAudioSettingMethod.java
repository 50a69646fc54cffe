/*
 * A message type that carries an audio quality string and an ABR on/off flag; Jackson reads and
 * writes it as the generated ImmutableInitiateAudioSettingMethod.
 */
package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Updates the playback client's audio settings: audio quality and whether ABR is enabled.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableInitiateAudioSettingMethod.class)
@JsonSerialize(as = ImmutableInitiateAudioSettingMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class InitiateAudioSettingMethod extends Method {
    /**
     * Plain string; nothing here limits which quality names are accepted.
     */
    abstract public String audioQuality();

    /**
     * Primitive boolean, so the value can never be null.
     */
    abstract public boolean enableABR();
}
