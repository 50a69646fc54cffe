/*
 * A Method naming the media to play by a required mediaId string; it is serialized through
 * ImmutablePlayMediaMethod with the "interface" type property, and a missing or null mediaId stops
 * the build.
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
@JsonDeserialize(as = ImmutablePlayMediaMethod.class)
@JsonSerialize(as = ImmutablePlayMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlayMediaMethod extends Method  {

  public abstract String mediaId();
}
