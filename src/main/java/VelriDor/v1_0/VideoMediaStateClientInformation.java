package VelriDor.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * {@link CoreInterface.v1_0.ClientInformation ClientInformation} of the {@code VelriDor.v1_0} namespace that represents
 * the closedCaptionState and videoInformation of playback button.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoMediaStateClientInformation.class)
@JsonDeserialize(as = ImmutableVideoMediaStateClientInformation.class)
@Value.Immutable
public abstract class VideoMediaStateClientInformation extends ClientInformation {
    // Represents the current state of the close captions button.
    public abstract ClosedCaptionsState closedCaptionsState();

    //Represents the current state of AudioVideo Toggle button.
    public abstract AudioVideoState audioVideoState();

    // A GUID which distinguishes different playbacks of the same media.
    public abstract String playbackInstanceIdPerPlayback();

    //Length of video in millie seconds
    public abstract Long playbackDurationMilliSeconds();

    //The time stamp at which the playback has started.
    public abstract Long playbackStartedAtTimeStampMilliSeconds();

    //The time stamp at which the playback got resumed.
    public abstract Long playbackResumedAtTimeStampMilliSeconds();

    //The GUID that is used to associate the adId from VAST
    public abstract String adId();

    //	Type of ID used to broadcast ad Id. For example "VAST".
    public abstract String adIdType();

    //	Enumeration value with Preroll, Midroll & Postroll values.
    public abstract AdPosition adPosition();

    //	Index of the Ad in one ad break. Values: 0,1,2, and so on
    public abstract Integer adIndexInBreak();

    //	The number of ads in one ad break.
    public abstract Integer adCountInBreak();

    //		Enum values as per below events
    public abstract Integer adEventSequence();

    //	The Ad duration in ms announced by against the Ad events.
    public abstract Long adDurationMilliSeconds();

    //	The Ad progress in ms announced against the Ad events.
    public abstract Long adProgressMilliSeconds();

    /**
     * Non-null under the generated builder even when no ad has played, so senders must still
     * choose a value.
     */
    public abstract AdTerminationReason adTerminationReason();

    //	Represents position of video.
    public abstract Long progressInMilliSeconds();

    //The total time duration spent when the track was playing. Excluding paused & buffering duration.
    public abstract Long totalPlaybackDurationMilliSeconds();

    /**
     * When the pause button is tapped to end the track the
     *  -> this->pauseTime indicates the timestamp when the track ends.
     *  -> playbackStartTime indicates the timestamp when the button is un-paused
     * playbackDuration = pauseTime - playbackStartTime
     * totalPlaybackDuration = Sum of playbackDuration for different ranges in the track for each cycle of pause button.
     * **/

    //Elapsed time in MS, between actual time when content is requested and actual time when playback has started.
    public abstract Long playbackInitiationDelayMilliSeconds();

    //Frequency of video buffer events across all events.
    public abstract Integer rebufferCount();

    //Total duration for which buffering happened.
    public abstract Long rebufferDurationMilliSeconds();

    /**
     * Serialized by constant name, so renaming a constant breaks clients that send or read the old
     * string.
     */
    public enum ClosedCaptionsState {
        ON, OFF
    }

    /**
     * Mirrors the audio and video toggle in VideoMediaActionsElement.
     */
    public enum AudioVideoState {
        AUDIO, VIDEO
    }

    /**
     * Preroll and midroll share one event sequence in PodcastAdEventsEnum; postroll has no listed
     * sequence.
     */
    public enum AdPosition {
        PREROLL, MIDROLL, POSTROLL
    }

    /**
     * AD_SKIPPED matches AD_SKIP_CLICKED in the event sequence, and AD_COMPLETED matches a natural
     * ending.
     */
    public enum AdTerminationReason {
        AD_COMPLETED, AD_SKIPPED
    }

}
