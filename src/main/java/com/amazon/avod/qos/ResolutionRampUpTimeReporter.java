/*
 * Measures how long playback takes to first reach a target resolution band. Once that band has
 * held for a stability interval, it reports that time as one Information metric. Callers construct
 * it, then call bind to register its @Subscribe handlers on a PlaybackEventTransport, and bus
 * events drive it from then on. Start and resume run a stopwatch, while pause and seek stop it
 * without resetting, so elapsed time excludes those gaps. Quality changes record the elapsed time
 * at a crossing into the target band, and status events check stability and report. release
 * detaches it, which happens after reporting, when metadata shows the target is unavailable, or on
 * a caller's request.
 */
package com.amazon.avod.qos;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.VideoResolution.ResolutionBand;
import com.amazon.avod.playback.event.PlaybackMetadataAvailableEvent;
import com.amazon.avod.playback.event.VideoQualityChangeEvent;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.SeekStartEvent;
import com.amazon.avod.playback.event.playback.StatusEvent;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.reporter.internal.StandaloneEventReporter;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.eventbus.Subscribe;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Reports the time taken to reach a desired resolution band.
 */
class ResolutionRampUpTimeReporter {
    private final Stopwatch mStopwatch;
    private final ResolutionBand mTargetResolutionBand;
    private final StandaloneEventReporter mReporter;
    private final String mStreamingSessionId;
    private final long mTimeToEnsureQualityStability;
    /**
     * Stopwatch reading in ms at the latest upward crossing into the target band. It stays 0 until
     * a crossing happens.
     */
    private long mTimeToTargetResolutionMillis;
    /**
     * Last band seen in a quality change event. It is compared with the target both to detect
     * crossings and to gate reporting.
     */
    private ResolutionBand mCurrentResolutionBand = ResolutionBand.UNKNOWN;
    /**
     * Null until bind runs, so a release before bind does nothing.
     */
    private PlaybackEventTransport mPlaybackEventTransport;

    public ResolutionRampUpTimeReporter(final ResolutionBand resolutionBand,
                                        final StandaloneEventReporter reporter,
                                        final String streamingSessionId) {
        // Takes its hold time from the configured stable-bitrate interval, which defaults to 30 s,
        // converted to ms.
        this(Stopwatch.createUnstarted(Tickers.androidTicker()),
                resolutionBand,
                reporter,
                streamingSessionId,
                QoSConfig.INSTANCE.getTimeIntervalToEnsureStableBitrate().getTotalMilliseconds());
    }

    public ResolutionRampUpTimeReporter(final Stopwatch stopwatch,
                                        final ResolutionBand resolutionBand,
                                        final StandaloneEventReporter reporter,
                                        final String streamingSessionId,
                                        final long timeToEnsureResolutionBitrateStabilityInMilliSeconds) {
        mStopwatch = Preconditions.checkNotNull(stopwatch, "stopwatch");
        mTargetResolutionBand = Preconditions.checkNotNull(resolutionBand, "targetResolutionBand");
        mReporter = Preconditions.checkNotNull(reporter, "reporter");
        mStreamingSessionId = Preconditions.checkNotNull(streamingSessionId, "streamingSessionId");
        // Not validated. Because statusEvent uses a strict greater-than, a value of 0 still
        // requires at least one more elapsed millisecond after the crossing.
        mTimeToEnsureQualityStability = timeToEnsureResolutionBitrateStabilityInMilliSeconds;
    }

    /**
     * Guarded because Guava's Stopwatch throws IllegalStateException when started while running,
     * or stopped while stopped. This makes repeated start or resume events, and repeated pause or
     * seek events, harmless.
     */
    private void startStopwatch() {
        if (!mStopwatch.isRunning()) {
            mStopwatch.start();
        }
    }

    private void stopStopwatch() {
        if (mStopwatch.isRunning()) {
            mStopwatch.stop();
        }
    }

    public void bind(final PlaybackEventTransport playbackEventTransport) {
        playbackEventTransport.registerEventBusHandler(this);
        mPlaybackEventTransport = playbackEventTransport;
    }

    public ResolutionBand getCurrentResolutionBand() {
        return mCurrentResolutionBand;
    }

    public long getCurrentTimetoTargetResolutionMillis() {
        return mTimeToTargetResolutionMillis;
    }

    /**
     * Pause the timer.
     */
    @Subscribe
    public void pauseEvent(final PauseEvent event) {
        stopStopwatch();
    }

    /**
     * Retrieve the highest available resolution. If it's less than the target resolution, the media for this target
     * resolution is not available in the video streams.
     */
    @Subscribe
    public void playbackMetadataAvailable(final PlaybackMetadataAvailableEvent event) {
        // Treats the last entry as the highest resolution, so it expects the array to be ordered
        // ascending. An empty array throws ArrayIndexOutOfBoundsException.
        final VideoResolution highestAvailableResolution = event.getAvailableResolutions()[event.getAvailableResolutions().length - 1];
        // When the target band ranks above the best available band it can never be reached, so the
        // reporter detaches without ever reporting.
        if (mTargetResolutionBand.compareTo(highestAvailableResolution.getResolutionBand()) > 0) {
            release();
        }
    }

    /**
     * Unregister event handlers.
     */
    public void release() {
        if (mPlaybackEventTransport != null) {
            mPlaybackEventTransport.unregisterEventBusHandler(this);
        }
    }

    /**
     * Resume the timer.
     */
    @Subscribe
    public void resumeEvent(final ResumeEvent event) {
        startStopwatch();
    }

    /**
     * Pause the timer while the playback seeks.
     */
    @Subscribe
    public void seekStartEvent(final SeekStartEvent event) {
        stopStopwatch();
    }

    /**
     * Start the timer when a playback has begun.
     */
    @Subscribe
    public void startEvent(final PlaybackStartEvent event) {
        startStopwatch();
    }

    /**
     * Once the target resolution has been held long enough, report the time spent reaching it.
     */
    @Subscribe
    public void statusEvent(final StatusEvent status) {
        // Reports only while the current band is at or above the target and the stopwatch has run
        // more than the hold time past the crossing. Example: a crossing at 4,000 ms with a 30,000
        // ms hold reports on the first status event after 34,000 ms and sends 4,000 as the
        // duration. A drop below the target blocks reporting until the band rises again, and that
        // rise records a new crossing time.
        if (mCurrentResolutionBand.compareTo(mTargetResolutionBand) >= 0
                && mStopwatch.elapsed(TimeUnit.MILLISECONDS) - mTimeToTargetResolutionMillis > mTimeToEnsureQualityStability) {
            // Embeds the target band's string form so that the reporter for each target emits a
            // distinct subtype.
            final String eventSubType = String.format(Locale.US, "TimeToResolution%s", mTargetResolutionBand);
            final MetricsBuilder reporterBuilder = new MetricsBuilder()
                    .eventSubtype(eventSubType)
                    .streamingSessionId(mStreamingSessionId)
                    .eventDuration(mTimeToTargetResolutionMillis);
            mReporter.reportMetric(QOSEventName.Information.toString(), reporterBuilder);
            PlayerDLog.logf("Reached resolution band %s in %s ms", mTargetResolutionBand.toString(), mTimeToTargetResolutionMillis);
            // Stop watching the player.
            release();
        }
    }

    /**
     * Record the time to the target resolution only if the target is not already reached and the current resolution is at least the target one. This method
     * assumes that the video quality change events are sent in order for a playback.
     */
    @Subscribe
    public void videoQualityChangeEvent(final VideoQualityChangeEvent event) {
        final ResolutionBand currentResolution = event.getResolution().getResolutionBand();
        // Records only on an upward move from below the target. Changes between bands that are all
        // at or above the target keep the earlier crossing time.
        if (mCurrentResolutionBand.compareTo(mTargetResolutionBand) < 0 && currentResolution.compareTo(mTargetResolutionBand) >= 0) {
            mTimeToTargetResolutionMillis = mStopwatch.elapsed(TimeUnit.MILLISECONDS);
        }
        // Updated on every event so that the next call can tell whether the previous band was
        // below the target.
        mCurrentResolutionBand = currentResolution;
    }
}
