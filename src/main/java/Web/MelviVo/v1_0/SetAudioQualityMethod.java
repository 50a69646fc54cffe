package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Set of the current AudioQuality
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSetAudioQualityMethod.class)
@JsonSerialize(as = ImmutableSetAudioQualityMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetAudioQualityMethod extends Method {
    /**
     * Returns the audio quality
     * @return the audio quality
     */
    abstract public String audioQuality();
}
