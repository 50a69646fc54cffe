/*
 * Attribute-less Method subtype whose generated immutable class handles JSON in both directions,
 * with the custom resolver writing and reading the "interface" type id that alone separates it
 * from similar empty subtypes.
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
@JsonSerialize( as = ImmutableEnableLoudnessNormalizationMethod.class )
@JsonDeserialize( as = ImmutableEnableLoudnessNormalizationMethod.class )
@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class EnableLoudnessNormalizationMethod extends Method {
}
