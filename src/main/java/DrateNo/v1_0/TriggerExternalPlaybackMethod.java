/*
 * Immutable playback request limited to Track records, unlike the generic variant that accepts any
 * PlayableContent; Jackson maps it through ImmutableTriggerExternalPlaybackMethod.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Asks the external player to play a list of tracks.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableTriggerExternalPlaybackMethod.class)
@JsonDeserialize(as = ImmutableTriggerExternalPlaybackMethod.class)
@Value.Immutable
public abstract class TriggerExternalPlaybackMethod extends Method {
    /**
     * Each entry is read as a Track through its "interface" property and brings album, artist and
     * duration data with it.
     */
    public abstract List<Track> tracks();
}
