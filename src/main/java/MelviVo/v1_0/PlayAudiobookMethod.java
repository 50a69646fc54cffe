package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The play audiobook method plays the requested audiobook.
 */
@Value.Immutable
@JsonSerialize(as = ImmutablePlayAudiobookMethod.class)
@JsonDeserialize(as = ImmutablePlayAudiobookMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PlayAudiobookMethod extends Method {
  /**
   * The mediaId to play.
   */
  public abstract String mediaId();
}
