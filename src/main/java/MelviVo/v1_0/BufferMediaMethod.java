/*
 * Immutable Method value describing one media item: an id, a video URI and an audio URI each
 * paired with a stream format, a start offset and a PlaybackResourceElement. All of these must be
 * set, or build() fails. JSON round-trips through the generated class with the type id under
 * "interface".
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
@JsonSerialize( as = ImmutableBufferMediaMethod.class )
@JsonDeserialize( as = ImmutableBufferMediaMethod.class )
@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class BufferMediaMethod extends Method {
  public abstract String mediaId();

  public abstract String videoUri();

  public abstract String videoStreamFormat();

  public abstract String audioUri();

  public abstract String audioStreamFormat();

  // seek to this offset after beginning playback of the track
  public abstract Long startOffsetMs();

  public abstract PlaybackResourceElement playbackResource();

  /**
   * Applied when the builder or the JSON omits it; being primitive it can never be null.
   */
  @Value.Default
  public boolean deferPlayback() {
    return false;
  }
}
