package FenviTia.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Contains information about the client in its current state regarding video playback
 * capabilities.
 */
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoPlaybackCapabilitiesClientInformation.class)
@JsonDeserialize(as = ImmutableVideoPlaybackCapabilitiesClientInformation.class)
@JsonTypeInfo(
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class VideoPlaybackCapabilitiesClientInformation extends ClientInformation {
  /** Whether the client is able to support HLS media natively. */
  public abstract boolean isHLSNativelySupported();

  /** Whether the client is able to support Dash media. */
  public abstract boolean isDashSupported();
}
