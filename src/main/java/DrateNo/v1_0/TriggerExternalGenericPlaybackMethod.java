/*
 * Immutable playback request over mixed playable items, with a start position, a flag for the
 * now-playing screen, a token and an upsell type.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;
import Podcast.Web.EligibilityInterface.UpsellType;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Asks the external player to play a list of playable items.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableTriggerExternalGenericPlaybackMethod.class)
@JsonDeserialize(as = ImmutableTriggerExternalGenericPlaybackMethod.class)
@Value.Immutable
public abstract class TriggerExternalGenericPlaybackMethod extends Method {
    /**
     * Each element is resolved to its PlayableContent subtype through its own "interface"
     * property, so one list can mix tracks, videos and video stories.
     */
    public abstract List<PlayableContent> content();

    /**
     * Playback starts at the first item unless an index is given.
     */
    @Value.Default
    public int startingIndex() {
        // Zero-based index into content(): 0 starts at the first item, 2 at the third.
        return 0;
    }

    /**
     * Boxed Boolean with no default, so it must be set explicitly even when false.
     */
    public abstract Boolean shouldOpenNowPlayingScreen();

    public abstract String nextToken();

    public abstract UpsellType upsellType();
}
