/*
 * Declares a Method request that names a media item and gives separate audio and video URIs, each
 * with its own stream format. Jackson reads and writes it as the Immutables-generated
 * ImmutableBufferMediaMethod, and CoreResolver resolves the "interface" type id.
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
@JsonSerialize(as = ImmutableBufferMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableBufferMediaMethod.class)
@Value.Immutable
public abstract class BufferMediaMethod extends Method {

  /**
   * None of these five attributes has a default, so the generated builder needs every one before
   * it can build.
   */
  public abstract String mediaId();

  public abstract String audioUri();

  public abstract String audioStreamFormat();

  public abstract String videoUri();

  public abstract String videoStreamFormat();
}
