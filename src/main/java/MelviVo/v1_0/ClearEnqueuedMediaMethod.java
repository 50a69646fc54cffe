/*
 * Method subtype with no attributes of its own, so its generated form holds only what Method
 * declares, and the "interface" type id written by the custom resolver is what sets it apart in
 * JSON.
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
@JsonSerialize( as = ImmutableClearEnqueuedMediaMethod.class )
@JsonDeserialize( as = ImmutableClearEnqueuedMediaMethod.class )
@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class ClearEnqueuedMediaMethod extends Method {
}
