/*
 * Holds two display strings, a mini-player description and a now-playing label, as an immutable
 * value read and written through ImmutableMediaResourcesElement with the "interface" type
 * property. Both are mandatory and neither has a default.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMediaResourcesElement.class)
@JsonSerialize(as = ImmutableMediaResourcesElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MediaResourcesElement extends Element  {

  public abstract String miniPlayerDescription();

  public abstract String nowPlayingLabel();
}
