package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/* This method sets the current media and its metadata */
@Value.Immutable
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonDeserialize(as = ImmutableWebSetMediaMethod.class)
@JsonSerialize(as = ImmutableWebSetMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class WebSetMediaMethod extends Method {
  /* The metadata for the media that will replace the current metadata */
  public abstract WebMediaMetadataElement metadata();

  /* The current media id */
  public abstract String mediaId();

  /* Methods to be invoked if playback of the new media is not supported */
  public abstract List<Method> onPlaybackNotSupported();
}
