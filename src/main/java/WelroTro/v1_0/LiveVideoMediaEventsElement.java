package WelroTro.v1_0;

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
 * Class model for the media event actions available for a media object.
 * <p>
 * This is an <strong>immutable</strong> value type.
 * <p>
 * All event properties in this class are optional and empty by default.
 *
 * @see SetLiveVideoMediaMethod
 * @see LiveVideoMediaMetadataElement
 */
@Value.Immutable
@JsonSerialize(as = ImmutableLiveVideoMediaEventsElement.class)
@JsonDeserialize(as = ImmutableLiveVideoMediaEventsElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LiveVideoMediaEventsElement extends Element {

    /**
     * Optional event that is triggered when playback has started.
     */
    @Value.Default
    public List<Method> onStarted() {
        // An absent key yields an empty list, meaning nothing runs when playback starts, rather
        // than a null a caller would need to check.
        return Collections.emptyList();
    }

    /**
     * Optional event that is triggered when playback has finished.
     */
    @Value.Default
    public List<Method> onFinished() {
        // Empty by default, so finishing playback triggers no methods unless some are supplied.
        return Collections.emptyList();
    }

    /**
     * Optional event that is triggered when an error occurs during playback.
     */
    @Value.Default
    public List<Method> onError() {
        // Empty by default; errors raise no methods unless some are configured here.
        return Collections.emptyList();
    }

    /**
     * Optional event that is triggered when playback has paused.
     */
    @Value.Default
    public List<Method> onPaused() {
        // The enum of live events has no paused entry, yet this hook still exists and defaults to
        // empty.
        return Collections.emptyList();
    }

    /**
     * Optional event that is triggered when a concurrency related error occurs.
     */
    @Value.Default
    public List<Method> onConcurrencyError() {
        // Empty default; concurrency errors are handled only when methods are listed.
        return Collections.emptyList();
    }

    /**
     * Optional event that is triggered when the video has rebuffered.
     */
    @Value.Default
    public List<Method> onRebuffered() {
        // Empty by default, so a rebuffer triggers nothing unless methods are supplied.
        return Collections.emptyList();
    }

    /**
     * Optional event that is triggered when playback has resumed.
     */
    @Value.Default
    public List<Method> onResumed() {
        // Resume has no matching enum entry either; it defaults to empty.
        return Collections.emptyList();
    }

    /**
     * Optional event that is triggered when playback has been scrubbed.
     */
    @Value.Default
    public List<Method> onScrubbed() {
        // Scrub has no enum entry; the default is an empty list.
        return Collections.emptyList();
    }

    /**
     * Optional event that is triggered when playback has stopped.
     */
    @Value.Default
    public List<Method> onStopped() {
        // Empty by default, so stopping triggers nothing unless methods are given.
        return Collections.emptyList();
    }

}
