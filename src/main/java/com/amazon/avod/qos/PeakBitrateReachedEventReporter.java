/*
 * Works out the highest bitrate a session can play once stream metadata arrives, then measures how
 * long playback takes to settle on that bitrate and reports that time once. The constructor
 * registers the instance on the playback event transport. The subscribed handlers share the
 * bitrate fields and one stopwatch. Quality changes set the current bitrate and stamp the switch
 * time, pause and resume stop and restart the stopwatch, and status events check whether the
 * current bitrate has equalled the peak for long enough. After that report the instance
 * unregisters itself from the transport.
 */
package com.amazon.avod.qos;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.playback.event.PlaybackMetadataAvailableEvent;
import com.amazon.avod.playback.event.VideoQualityChangeEvent;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.StatusEvent;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.reporter.internal.StandaloneEventReporter;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

public class PeakBitrateReachedEventReporter {
    /**
     * Sentinel for both the current and the peak bitrate before any event has set them;
     * statusEvent does nothing while the peak still holds it.
     */
    private static final long UNAVAILABLE_BITRATE = -1L;
    /**
     * Divisor turning bits per second into kilobits per second for the highest-playable-bitrate
     * metric; integer division drops the remainder, so 5,850,500 becomes 5850.
     */
    private static final int BITS_IN_KILOBIT = 1000;

    private final QoSConfig mQoSConfig;
    private final PlaybackEventTransport mPlaybackEventTransport;
    private final StandaloneEventReporter mReporter;
    private final String mStreamingSessionId;

    /**
     * Bitrate achieved by a streaming session at current time.
     */
    private long mCurrentBitsPerSecond = UNAVAILABLE_BITRATE;
    /**
     * Built unstarted on the injected ticker; the first quality change starts it, pauseEvent stops
     * it and resumeEvent restarts it, so its elapsed time leaves out paused spans.
     */
    private final Stopwatch mStopwatch;

    /**
     * Peak bitrate supported by this device for this session.
     */
    private long mPeakBitrate = UNAVAILABLE_BITRATE;

    /**
     * Records the elapsed time when we reached current bitrate. The elapsed time, we care about, is from the beginning
     * of current streaming session.
     */
    private long mTimeToBitrateMillis;

    /**
     * Defines whether currently video is playing or not.
     */
    private boolean mPlaying;

    /**
     * Uses the shared QoSConfig instance and the Android ticker and delegates to the injectable
     * constructor, which registers the new instance for events.
     */
    public PeakBitrateReachedEventReporter(@Nonnull final PlaybackEventTransport playbackEventTransport,
                                           @Nonnull final StandaloneEventReporter standaloneEventReporter,
                                           @Nonnull final String streamingSessionId) {
        this(QoSConfig.INSTANCE, playbackEventTransport, standaloneEventReporter, streamingSessionId, Tickers.androidTicker());
    }

    /**
     * @return The current video bitrate.
     */
    public long getCurrentBitsPerSecond() {
        // Holds -1 until the first VideoQualityChangeEvent sets it.
        return mCurrentBitsPerSecond;
    }

    /**
     * @return The peak bitrate that the device supports for this video.
     */
    public long getPeakBitrate() {
        // Holds -1 until playbackMetadataAvailable has run.
        return mPeakBitrate;
    }

    /**
     * @return The time it took to get to bitrate
     */
    public long getTimeToBitrateMillis() {
        // Stays 0 until a second quality change; measured in stopwatch milliseconds, which exclude
        // paused time.
        return mTimeToBitrateMillis;
    }

    @Subscribe
    public void pauseEvent(@Nonnull final PauseEvent pauseEvent) {
        mPlaying = false;
        // Stopping only a running stopwatch avoids the IllegalStateException Guava's Stopwatch
        // throws when stop is called on a stopped one; clearing mPlaying above blocks the peak
        // check in statusEvent.
        if (mStopwatch.isRunning()) {
            mStopwatch.stop();
        }
    }

    @Subscribe
    public void playbackMetadataAvailable(@Nonnull final PlaybackMetadataAvailableEvent event) {
        final VideoResolution[] availableResolutions = event.getAvailableResolutions();
        final VideoQualityLevel[] sortedVideoQualityLevels = event.getSortedVideoQualityLevels();

        // Both arrays must be non-empty or checkArgument throws IllegalArgumentException, since
        // index 0 seeds each search below.
        checkArgument(availableResolutions.length > 0, "There should be at least one resolution");
        checkArgument(sortedVideoQualityLevels.length > 0, "There should be at least one video quality level");

        // Assuming the order of availableResolutions may not be correct
        VideoResolution highestResolution = availableResolutions[0];
        // Each resolution is compared with the current pick and becomes the pick whenever the
        // pick's resolution band satisfiesOrExceeds that resolution's width and height; with a
        // single entry the pick stays at index 0.
        for (final VideoResolution videoResolution : availableResolutions) {
            if (highestResolution.getResolutionBand().satisfiesOrExceeds(videoResolution.getWidth(), videoResolution.getHeight())) {
                highestResolution = videoResolution;
            }
        }

        // Select the highest quality level that allows displaying the highest resolution
        // Assume the list of video quality levels are sorted by the ordinals
        QualityLevel highestResolutionHighestQualityLevel = sortedVideoQualityLevels[0];
        // Walks from the last index down and stops at the first level whose max width and height
        // the chosen band does not exceed; if none qualifies, index 0 set above is kept. For an
        // ascending array with four levels where only indexes 0 and 1 fit, index 1 is chosen.
        for (int ordinal = sortedVideoQualityLevels.length - 1; ordinal >= 0; --ordinal) {
            final VideoQualityLevel videoQualityLevel = sortedVideoQualityLevels[ordinal];

            if (highestResolution.getResolutionBand().doesNotExceed(videoQualityLevel.getMaxWidth(), videoQualityLevel.getMaxHeight())) {
                highestResolutionHighestQualityLevel = videoQualityLevel;
                break;
            }
        }

        // Overwritten on every metadata event, so a later event replaces the value statusEvent
        // compares against.
        mPeakBitrate = highestResolutionHighestQualityLevel.getBitrate();

        final MetricsBuilder metricsBuilder = new MetricsBuilder()
                .eventSubtype("HighestPlayableBitrate")
                .streamingSessionId(mStreamingSessionId)
                .streamingBitRate(mPeakBitrate / BITS_IN_KILOBIT);
        // Sent under the Information event name with subtype HighestPlayableBitrate, once per
        // metadata event.
        mReporter.reportMetric(QOSEventName.Information.toString(), metricsBuilder);

        PlayerDLog.logf("Reported highest playable bitrate: %s", mPeakBitrate);
    }

    @Subscribe
    public void resumeEvent(@Nonnull final ResumeEvent event) {
        mPlaying = true;
        // Starting only a stopped stopwatch avoids Guava's IllegalStateException on a running one;
        // a resume that comes before any quality change also starts timing here.
        if (!mStopwatch.isRunning()) {
            mStopwatch.start();
        }
    }

    @Subscribe
    public void startPlaybackEvent(@Nonnull final PlaybackStartEvent event) {
        // Marks playing without touching the stopwatch, which the first VideoQualityChangeEvent
        // starts.
        mPlaying = true;
    }

    @Subscribe
    public void statusEvent(@Nonnull final StatusEvent event) {
        /*
        Cases to avoid:
        1. Already reported
        2. Current bitrate less than peak
         */
        if (mPeakBitrate != UNAVAILABLE_BITRATE && mPlaying && mCurrentBitsPerSecond == mPeakBitrate) {
            // To eliminate jitter we require the peak bitrate be stable for some period of time

            final long requiredTimeAtPeak = mQoSConfig.getTimeIntervalToEnsureStableBitrate().getTotalMilliseconds();
            // Time at the current bitrate is the stopwatch's elapsed time minus the time stamped
            // at the last switch. With a switch at 12,000 ms and 10,000 ms required, the report
            // fires once elapsed passes 22,000 ms; the strict greater-than means exactly 22,000 ms
            // does not yet count.
            final boolean alreadyEnoughTimeAtPeak = (mStopwatch.elapsed(TimeUnit.MILLISECONDS) - mTimeToBitrateMillis) > requiredTimeAtPeak;

            if (alreadyEnoughTimeAtPeak) {
                PlayerDLog.logf("Reached highest bitrate %s bps in %s ms", mCurrentBitsPerSecond, mTimeToBitrateMillis);

                // eventDuration carries the playing time from the first quality change to the
                // switch onto the peak, not the time spent at peak.
                final MetricsBuilder metricsBuilder = new MetricsBuilder()
                        .eventSubtype("TimeToPeakBitrate")
                        .eventDuration(mTimeToBitrateMillis)
                        .streamingBitRate(mCurrentBitsPerSecond)
                        .streamingSessionId(mStreamingSessionId);

                mReporter.reportMetric(QOSEventName.Information.toString(), metricsBuilder);

                // Reported once. Turn off reporter
                mPlaybackEventTransport.unregisterEventBusHandler(this);
            }
        }
    }

    @Subscribe
    public void videoQualityChangeEvent(@Nonnull final VideoQualityChangeEvent event) {
        /*
        Reset the count whenever video is downloaded at another bitrate.
         */
        if (mCurrentBitsPerSecond == UNAVAILABLE_BITRATE) {
            if (!mStopwatch.isRunning()) {
                mStopwatch.start();
            }

            // The first quality change starts timing and counts as time zero, so a session whose
            // first bitrate is already the peak reports 0 ms.
            mTimeToBitrateMillis = 0;
        } else {
            // A later change stamps the elapsed playing time of this switch; if the new bitrate
            // equals the peak, this becomes both the reported time to peak and the start of the
            // stability window.
            mTimeToBitrateMillis = mStopwatch.elapsed(TimeUnit.MILLISECONDS);
        }

        // Assigned after the time stamp because the unavailable check above needs the previous
        // value.
        mCurrentBitsPerSecond = event.getBitrate();
    }

    @VisibleForTesting
    public PeakBitrateReachedEventReporter(@Nonnull final QoSConfig qoSconfig,
                                    @Nonnull final PlaybackEventTransport playbackEventTransport,
                                    @Nonnull final StandaloneEventReporter standaloneEventReporter,
                                    @Nonnull final String streamingSessionId,
                                    @Nonnull final Ticker ticker) {
        // Each dependency is null-checked, so a missing one fails at construction with a
        // NullPointerException naming it.
        mQoSConfig = checkNotNull(qoSconfig, "qoSconfig");
        mPlaybackEventTransport = checkNotNull(playbackEventTransport, "playbackEventTransport");
        mReporter = checkNotNull(standaloneEventReporter, "standaloneEventReporter");
        mStreamingSessionId = checkNotNull(streamingSessionId, "streamingSessionId");

        // Registering here means constructing an instance is enough to start receiving events;
        // statusEvent later unregisters it.
        mPlaybackEventTransport.registerEventBusHandler(this);

        mStopwatch = Stopwatch.createUnstarted(ticker);
    }
}
