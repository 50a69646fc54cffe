/*
 * ClientInformation reporting a playback failure through one required message string, read and
 * written via ImmutablePlaybackErrorClientInformation with the "interface" type property.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutablePlaybackErrorClientInformation.class)
@JsonSerialize(as = ImmutablePlaybackErrorClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlaybackErrorClientInformation extends ClientInformation  {

  /**
   * No default, so an empty string is accepted but an absent message fails the build.
   */
  public abstract String message();
}
