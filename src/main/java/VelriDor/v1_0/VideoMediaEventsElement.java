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
 * set of all {@link CoreInterface.v1_0.Method methods} for sending up interaction (playback) events between user and
 * playback button.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoMediaEventsElement.class)
@JsonDeserialize(as = ImmutableVideoMediaEventsElement.class)
@Value.Immutable
public abstract class VideoMediaEventsElement extends Element {

    //Called when playback controller has started playing video.
    @Value.Default
    public List<Method> onStarted() {
        // Every event list defaults to empty, so a client can omit any of them in JSON and still
        // get a non-null list.
        return Collections.emptyList();
    }

    //Called when playback controller is no longer playing video.
    @Value.Default
    public List<Method> onStopped() {
        // Stopped is distinct from paused and finished; each has its own list.
        return Collections.emptyList();
    }

    //Called when playback controller cannot continue playing the video due to an error.
    @Value.Default
    public List<Method> onError() {
        // Empty by default, so an error with no handlers only stops playback and runs no methods.
        return Collections.emptyList();
    }

    //Called when playback controller has paused playing the video.
    @Value.Default
    public List<Method> onPaused() {
        // Paired with onResumed; the two are set independently.
        return Collections.emptyList();
    }

    //Called when playback controller has resumed playing the video.
    @Value.Default
    public List<Method> onResumed() {
        // Empty by default, so resuming fires nothing unless set.
        return Collections.emptyList();
    }

    //Called when playback controller has rebuffered to play the video.
    @Value.Default
    public List<Method> onRebuffered() {
        // Empty by default; rebuffer events are also counted in the client information as
        // rebufferCount.
        return Collections.emptyList();
    }

    //Called when playback video is scrubbed.
    @Value.Default
    public List<Method> onScrubbed() {
        // Empty by default, so scrubbing runs no methods unless set.
        return Collections.emptyList();
    }

    //Called when playback controller is finished playing the video.
    @Value.Default
    public List<Method> onFinished() {
        // Empty by default; finishing is reported separately from stopping.
        return Collections.emptyList();
    }
}
