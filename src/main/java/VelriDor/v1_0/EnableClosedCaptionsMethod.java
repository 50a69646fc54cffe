/*
 * Carries no data, so the message type alone is its whole content. That type is written to the
 * JSON "interface" property and resolved by CoreResolver, and Jackson binds the message through
 * ImmutableEnableClosedCaptionsMethod.
 */
package VelriDor.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableEnableClosedCaptionsMethod.class)
@JsonSerialize(as = ImmutableEnableClosedCaptionsMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class EnableClosedCaptionsMethod extends Method {}
