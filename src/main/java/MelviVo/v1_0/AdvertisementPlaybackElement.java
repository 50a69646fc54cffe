/*
 * Immutable element with one required MediaType, serialized through its generated class; unlike
 * its sibling types it declares no @JsonTypeInfo or resolver annotation of its own.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize( as = ImmutableAdvertisementPlaybackElement.class )
@JsonDeserialize( as = ImmutableAdvertisementPlaybackElement.class )
public abstract class AdvertisementPlaybackElement extends Element {
  public enum MediaType {
    AUDIO,
    VIDEO
  }

  public abstract MediaType mediaType();
}
