package VelriDor.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A {@link CoreInterface.v1_0.Method method} of the {@code VelriDor.v1_0} namespace that signals
 * Playback controller to set the new context (metaData) and controls in event of video playback.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSetVideoMediaMethod.class)
@JsonDeserialize(as = ImmutableSetVideoMediaMethod.class)
@Value.Immutable
public abstract class SetVideoMediaMethod extends Method {
    /**
     * Abstract with no default, so the Immutables builder requires actions, and build fails with
     * IllegalStateException if it is unset.
     */
    public abstract VideoMediaActionsElement actions();

    /**
     * Required like actions; ad callbacks inside it may still be empty lists.
     */
    public abstract VideoAdEventsElement adEvents();

    /**
     * Required; each playback callback list defaults to empty rather than null.
     */
    public abstract VideoMediaEventsElement events();

    //State of widgets and screen that can be controlled via incoming User Interface Method Events like ToggleVideoControls.
    public abstract VideoMediaControlStatesElement states();

    /**
     * Required; carries the mediaId and display content for the video being set.
     */
    public abstract VideoMediaMetadataElement metadata();

}
