package VelriDor.v1_0;

import CoreInterface.v1_0.Element;

import MelviVo.v1_0.VisualPlayQueueControlStateElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * {@link CoreInterface.v1_0.Element Element} of the {@code VelriDor.v1_0} namespace that represents
 * the state of playback button.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoMediaControlStatesElement.class)
@JsonDeserialize(as = ImmutableVideoMediaControlStatesElement.class)
@Value.Immutable
public abstract class VideoMediaControlStatesElement extends Element {
    //If not null is represented by the current state of closedCaptions button.
    public abstract ClosedCaptionsStateElement closedCaptions();

    //If not null is represented by the current state of VisualPlayQueue button (Previous next).
    public abstract VisualPlayQueueControlStateElement visualPlayQueue();

    // If not null is represented by the current state of AudioVideo button.
    public abstract AudioVideoStateElement audioVideo();

    // If not null is represented by the state of the Video Overlay Control (playPrevious, next and PlayPause).
    public abstract VideoOverlayControlStateElement videoOverlayControlStateElement();

}
