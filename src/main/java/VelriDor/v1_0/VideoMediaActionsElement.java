package VelriDor.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * {@link CoreInterface.v1_0.Element Element} of the {@code VelriDor.v1_0} namespace that contains
 * set of all {@link CoreInterface.v1_0.Method methods} for sending up
 * interaction (toggle cc, toggle audio/video) events between user and playback button.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoMediaActionsElement.class)
@JsonDeserialize(as = ImmutableVideoMediaActionsElement.class)
@Value.Immutable
public abstract class VideoMediaActionsElement extends Element {

    //Called when Closed Caption button is turned off.
    @Value.Default
    public List<Method> onClosedCaptionsOff() {
        // Off and on are separate lists, so a toggle fires only the list for the new state.
        return Collections.emptyList();
    }

    //Called when Close Captions button is turned on.
    @Value.Default
    public List<Method> onClosedCaptionsOn() {
        // Empty by default; no methods run when captions are turned on unless this is set.
        return Collections.emptyList();
    }

    //Called when playback is toggled to video.
    @Value.Default
    public List<Method> onToggleToVideo() {
        // Audio and video toggles are kept apart in the same way as the caption lists.
        return Collections.emptyList();
    }

    //Called when playback is toggled to audio.
    @Value.Default
    public List<Method> onToggleToAudio() {
        // Empty by default, so an unset toggle runs nothing.
        return Collections.emptyList();
    }

}
