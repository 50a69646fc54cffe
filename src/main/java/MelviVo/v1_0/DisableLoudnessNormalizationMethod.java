/*
 * Declares no attributes beyond those of Method; its generated immutable class is used for both
 * serialization and deserialization, and the "interface" type id alone marks which subtype a
 * payload is.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize( as = ImmutableDisableLoudnessNormalizationMethod.class )
@JsonDeserialize( as = ImmutableDisableLoudnessNormalizationMethod.class )
@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class DisableLoudnessNormalizationMethod extends Method {
}
