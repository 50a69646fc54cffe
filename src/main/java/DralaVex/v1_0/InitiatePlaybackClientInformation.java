/*
 * Declares a ClientInformation subtype holding three untyped maps for starting playback; Jackson
 * reads and writes it through the generated ImmutableInitiatePlaybackClientInformation, naming the
 * subtype in an "interface" property through CoreResolver.
 */
package DralaVex.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableInitiatePlaybackClientInformation.class)
@JsonSerialize(as = ImmutableInitiatePlaybackClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class InitiatePlaybackClientInformation extends ClientInformation {
    /**
     * Map values are typed Object, so nested JSON is kept without a fixed schema.
     */
    public abstract Map<String, Object> metricsContext();
    public abstract Map<String, Object> playbackOptions();
    public abstract Map<String, Object> playbackRequest();
}
