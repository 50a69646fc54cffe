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
 * set of all {@link CoreInterface.v1_0.Method methods} for sending up interaction (Ad related event) events
 * between user and playback button.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoAdEventsElement.class)
@JsonDeserialize(as = ImmutableVideoAdEventsElement.class)
@Value.Immutable
public abstract class VideoAdEventsElement extends Element {

    //Indicates label on skip button.
    public abstract String skipButtonLabel();

    //Indicates position of Ad in the Ad break
    public abstract String adPositionInBreak();

    //Indicated Badge for ad
    public abstract String adBadge();

    //Called when an Ad break has started.
    @Value.Default
    public List<Method> onAdBreakStarted() {
        // Each callback list defaults to empty, so an unset event triggers no methods, and callers
        // can iterate without a null check.
        return Collections.emptyList();
    }

    //Called when an Ad break has ended.
    @Value.Default
    public List<Method> onAdBreakEnded() {
        // Fires at the close of a break, including a midroll break that ends early after a skip.
        return Collections.emptyList();
    }

    //Called when Ad is loaded.
    @Value.Default
    public List<Method> onAdLoaded() {
        // Empty by default; the lists are held as given, and their order is the order the methods
        // are listed.
        return Collections.emptyList();
    }

    //Called when playback controller has started playing Ad.
    @Value.Default
    public List<Method> onAdStarted() {
        // Empty by default, like the other ad callbacks.
        return Collections.emptyList();
    }

    //Called when playback controller is no longer playing the Ad.
    @Value.Default
    public List<Method> onAdTerminated() {
        // Pairs with adTerminationReason in the client information, which tells completion apart
        // from a skip.
        return Collections.emptyList();
    }

    //Called when Skip CTA on AD is clicked.
    @Value.Default
    public List<Method> onAdSkipClicked() {
        // Empty unless set; a skip is followed by the break ending, not by a separate termination
        // in the early-end sequence.
        return Collections.emptyList();
    }
}
