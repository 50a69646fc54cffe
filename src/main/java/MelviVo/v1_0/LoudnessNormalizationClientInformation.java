/*
 * Declares client information that holds a single flag for loudness normalization. Jackson reads
 * and writes it as the generated ImmutableLoudnessNormalizationClientInformation, and CoreResolver
 * resolves the type from the "interface" property.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableLoudnessNormalizationClientInformation.class)
@JsonDeserialize(as = ImmutableLoudnessNormalizationClientInformation.class)
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LoudnessNormalizationClientInformation extends ClientInformation {
    /**
     * A primitive boolean can't be null, and the generated builder needs this flag set before it
     * builds.
     */
    public abstract boolean isEnabled();
}
