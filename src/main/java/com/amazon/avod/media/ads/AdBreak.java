package com.amazon.avod.media.ads;

import com.amazon.avod.ads.api.AdBreakErrorCode;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;

import java.util.List;
import java.util.Set;

/**
 * AdBreak contains a number of AdClips to be played, and information regarding the ad break.
 */
public interface AdBreak {

    /** Get a unique ID for this ad break. */
    String getId();

    /** Gets the ad system that generated this break. */
    String getAdSystem();

    /** Time Span at which this ad break should start.
     * Use {@link #getAbsoluteStartTime()} or {@link #getRelativeStartTime()} instead.
     */
    @Deprecated
    TimeSpan getStartTime();

    /** Time Span from beginning of stream at which this ad break should start. */
    TimeSpan getAbsoluteStartTime();

    /** Absolute start time of this ad break excluding black frames. */
    TimeSpan getAbsoluteStartTimeExcludingBlackFrames();

    /** Relative time at which this ad break should start. */
    TimeSpan getRelativeStartTime();

    /** Relative start time of this ad break if we were not playing aux clips. */
    TimeSpan getRelativeStartTimeExcludingAux();

    /** Time at which the ad break was triggered for the user. */
    TimeSpan getAdTriggeredTimestamp();

    /**
     * Set the trigger time when user sees the ad break.
     */
    void setAdTriggeredTimeStamp(TimeSpan adTriggerTimestamp);

    /** Time left in the ad break for the provided current time in milliseconds. */
    TimeSpan getRemainingAdDuration(long currentTimeMs);

    /** Duration of AdBreak */
    TimeSpan getDuration();

    /** Duration of AdBreak excluding the duration of aux clips */
    TimeSpan getDurationExcludingAux();

    /** Duration of AdBreak excluding blackframe content and aux clips */
    TimeSpan getDurationExcludingBlackFramesAndAux();

    /** Whether AdBreak is Preroll / Midroll / Postroll */
    AdPositionType getAdPositionType();

    /** True if this AdBreak is currently being played. */
    boolean isAdBreakInProgress();

    /** Set to true if this AdBreak is currently being played. */
    void setAdBreakInProgress(boolean inProgress);

    /** True if this AdBreak has been played. */
    boolean isPlayed();

    /**
     * @return A list of all ad clips that make up this break
     */
    List<AdClip> getClips();

    /**
     * @return A list of all aux clips in this break
     */
    List<AdClip> getAuxClips();

    /**
     * @return A list of all ad clips that make up this break while excluding first and last clips
     * which can be blackframes dummy content.
     */
    List<AdClip> getClipsExcludingBlackFrames();

    /**
     * @return Boolean value to indicate if the adBreak includes aux content
     */
    boolean hasAuxClip();

    /**
     * @return Boolean value to indicate if the adBreak includes only aux content
     */
    boolean areAllAuxClips();

    /**
     * @return Boolean value to indicate if the adBreak contains aux content
     */
    boolean containAuxClips();

    /**
     * @return First Aux clip
     */
    AdClip getFirstAuxClip();

    /**
     * Searches for the next unplayed AdClip.
     *
     * @return next clip to watch, null if there are no more ad clips.
     */
    AdClip findNextUnplayedClip();

    /**
     * Set an object that will be used for loading the Iva Simid JS, if this is an Iva Ad.
     */
    void setIvaCreativeJSHandler(AdClipSimidCreativeJSHandler ivaCreativeJSHandler);

    /**
     * Fetches IVA Simid Clips of this ad break.
     */
    Set<AdClip> getIvaClips();

    /**
     * Called when the AdBreak is scheduled.
     */
    void adBreakScheduled();

    /**
     * Triggered when AdBreak is ready to start, to start pre-loading of asset for immediate playback.
     *
     * @param playheadPositionMillis current playhead position
     *
     * @param backward if playhead is moving backward
     *
     * @param playerId Identifier of the video player which triggered this call.
     */
    void preload(TimeSpan playheadPositionMillis, boolean backward, String playerId);

    /** Returns true if AdBreak is ready to start. */
    boolean isAdBreakScheduled();

    /** Send ad break events.*/
    void sendAdBreakStart();

    /**
     * Sent when the break finishes; pairs with sendAdBreakStart for the same break.
     */
    void sendAdBreakEnd();

    /**
     * Reports a break-level failure with a code from AdBreakErrorCode and free-form detail text.
     */
    void sendError(AdBreakErrorCode error, String errorMessage);

    /**
     * Schedules a seek over this ad break at a specific time
     *
     * @param playheadPositionMillis the time to schedule the seek at
     */
    void scheduleAdBreakSeekOver(final TimeSpan playheadPositionMillis,
                               VideoPlayer videoPlayer,
                               TimelineMonitor timelineMonitor,
                               PlaybackEventReporter playbackEventReporter,
                               PlaybackPmetMetricReporter pmetReporter);

    /**
     * True once scheduleAdBreakSeekOver has armed a seek over this break.
     */
    boolean isAdBreakSeekOverScheduled();
}
