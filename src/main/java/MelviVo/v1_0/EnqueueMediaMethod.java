/*
 * Immutable Method value naming one media item by id with an audio URI and its stream format, all
 * three required at build time. It also holds two Method lists that build as empty when omitted.
 * Compared with BufferMediaMethod it has no video fields, offset or playback resource. Jackson
 * goes through the generated class, with the type id under "interface".
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize( as = ImmutableEnqueueMediaMethod.class )
@JsonDeserialize( as = ImmutableEnqueueMediaMethod.class )
@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class EnqueueMediaMethod extends Method {
  public abstract String mediaId();

  public abstract String audioUri();

  public abstract String audioStreamFormat();

  // optional, defaults to empty list
  @Value.Default
  public List<Method> onEnqueuedStart() {
    return Collections.emptyList();
  }

  // optional, defaults to empty list
  @Value.Default
  public List<Method> onSkippedToNextTrack() {
    return Collections.emptyList();
  }
}
