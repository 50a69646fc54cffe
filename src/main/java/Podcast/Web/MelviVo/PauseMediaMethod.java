/*
 * Adds no attributes to Method; Jackson still reads and writes it through
 * ImmutablePauseMediaMethod, with the "interface" property from CoreResolver telling it apart from
 * other Method subtypes.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutablePauseMediaMethod.class)
@JsonSerialize(as = ImmutablePauseMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PauseMediaMethod extends Method  {
}
