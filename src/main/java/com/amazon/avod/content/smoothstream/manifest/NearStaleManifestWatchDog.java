/*
 * Measures how quickly a live manifest's last period grows against wall-clock time and reports
 * when that growth is too slow. On each refresh, observeAndReport takes the previous and current
 * last periods and computes how far their end times moved. It pairs that with the time elapsed
 * since the previous call and feeds both into a duration-based sliding window. report then emits a
 * gained-fragment timer metric, and reportGrowth compares the window's growth factor with the
 * configured threshold. A slow factor yields a metric, an error report and, when enabled, a
 * SlowManifestErrorEvent; any other factor is only logged.
 */
package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.SlowManifestErrorEvent;
import com.amazon.avod.media.framework.util.GrowthCalculatorOnDurationBasedSlidingWindow;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.PlaybackPmetMetric;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class NearStaleManifestWatchDog {
    private final Stopwatch mStopwatch;
    private final GrowthCalculatorOnDurationBasedSlidingWindow mGrowthCalculatorOnDurationBasedSlidingWindow;
    private final PlaybackEventReporter mPlaybackEventReporter;
    private final VideoSpecification mVideoSpecification;
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;
    private final float mSlowManifestThreshold;
    private final ContentManagementEventBus mEventBus;
    private final boolean mShouldReportRetriableManifestErrorToAloysius;
    /**
     * Set on every observeAndReport call before reporting runs, because getReportableString and
     * the metric calls read these fields rather than parameters.
     */
    private PeriodView.Period mCurrentPeriod;
    private PeriodView.Period mPreviousPeriod;
    private String mCdn;
    private String mOrigin;

    public NearStaleManifestWatchDog(final PlaybackEventReporter playbackEventReporter,
                                     final VideoSpecification videoSpecification,
                                     final long manifestRefreshInterval,
                                     ContentManagementEventBus eventBus,
                                     boolean shouldReportRetriableManifestErrorToAloysius) {
        // Sizes the sliding window by the manifest refresh interval and takes the slow threshold
        // from the validator config. The stopwatch is created unstarted, so the first observation
        // sees zero elapsed time.
        this(new GrowthCalculatorOnDurationBasedSlidingWindow(manifestRefreshInterval),
             Stopwatch.createUnstarted(Tickers.androidTicker()),
             playbackEventReporter,
             videoSpecification,
             PlaybackPmetMetricReporter.getInstance(),
             RefreshableManifestValidator.RefreshableManifestValidatorConfig.getInstance().getSlowManifestThresholdFactor(),
             eventBus,
             shouldReportRetriableManifestErrorToAloysius);
    }

    public NearStaleManifestWatchDog(
            final GrowthCalculatorOnDurationBasedSlidingWindow growthCalculatorOnDurationBasedSlidingWindow,
            final Stopwatch stopwatch,
            final PlaybackEventReporter playbackEventReporter,
            final VideoSpecification videoSpecification,
            final PlaybackPmetMetricReporter playbackPmetMetricReporter,
            final float slowManifestThreshold,
            ContentManagementEventBus contentManagementEventBus,
            boolean shouldReportRetriableManifestErrorToAloysius) {
        Preconditions.checkNotNull(stopwatch, "stopwatch");
        mStopwatch = stopwatch;
        Preconditions.checkNotNull(growthCalculatorOnDurationBasedSlidingWindow,
                "growthCalculatorOnDurationBasedSlidingWindow");
        mGrowthCalculatorOnDurationBasedSlidingWindow = growthCalculatorOnDurationBasedSlidingWindow;
        Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        mPlaybackEventReporter = playbackEventReporter;
        Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        mVideoSpecification = videoSpecification;
        Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        mPlaybackPmetMetricReporter = playbackPmetMetricReporter;
        mSlowManifestThreshold = slowManifestThreshold;
        Preconditions.checkNotNull(contentManagementEventBus, "contentManagementEventBus");
        mEventBus = contentManagementEventBus;
        mShouldReportRetriableManifestErrorToAloysius = shouldReportRetriableManifestErrorToAloysius;
    }

    private long getLastFragmentTimeInPeriodInMillis(final PeriodView.Period period) {
        // Uses the upper endpoint of the period's nanosecond time range as the end of its last
        // fragment, e.g. 62,000,000,000 ns becomes 62,000 ms.
        return TimeUnit.NANOSECONDS.toMillis(period.getTimeRangeInNanos().upperEndpoint());
    }

    /**
     * Serves both as the error detail for slow growth and as the log line otherwise, so both paths
     * carry the same period ids and window statistics.
     */
    private String getReportableString() {
        return String.format(Locale.US,
                "manifest-growth "
                        + "current_period_id : %s, "
                        + "previous_period_id : %s, "
                        + "growth_rate : %f, "
                        + "gained_time_millis: %d, "
                        + "elapsed_time_millis in the window: %d, "
                        + "accumulated_fragments_in_millis in the window : %d "
                        + "window_size : %d ",
                mCurrentPeriod.getId(),
                mPreviousPeriod.getId(),
                mGrowthCalculatorOnDurationBasedSlidingWindow.getCurrentGrowthFactor(),
                mGrowthCalculatorOnDurationBasedSlidingWindow.getNetGain(),
                mGrowthCalculatorOnDurationBasedSlidingWindow.getTotalElapsedTime(),
                mGrowthCalculatorOnDurationBasedSlidingWindow.getTotalGainedTime(),
                mGrowthCalculatorOnDurationBasedSlidingWindow.getMaxWindowDuration());
    }

    private void report(final long gainedFragmentTimeInMs) {
        // A zero or negative gain, where the last period did not move forward, skips the timer
        // metric, but growth is still evaluated below.
        if (gainedFragmentTimeInMs > 0) {
            // The full gained time is reported
            mPlaybackPmetMetricReporter.reportTimerMetric(
                    PlaybackPmetMetric.FRAGMENT_GAINED,
                    null,
                    gainedFragmentTimeInMs,
                    ContentTypePivot.LIVE,
                    mCdn,
                    mOrigin,
                    mVideoSpecification.getTitleId()
            );
        }
        reportGrowth();
    }

    private void reportGrowth() {
        final double growthFactor = mGrowthCalculatorOnDurationBasedSlidingWindow.getCurrentGrowthFactor();
        final String reportableString = getReportableString();
        // Slow means the factor is strictly between zero and the threshold. With a threshold of
        // 0.8, a factor of 0.5 reports. A factor of 0 or 1.0 only logs, so a window with no
        // measured growth is not flagged as slow.
        if (!(growthFactor <= 0) && !(growthFactor >= mSlowManifestThreshold)) {
            mPlaybackPmetMetricReporter.reportLivePlaybackSlowManifestEvent(
                    mCdn,
                    mOrigin,
                    mVideoSpecification.getTitleId()
            );
            if (mPlaybackEventReporter != null) {
                mPlaybackEventReporter.reportError(
                        "SlowManifest",
                        reportableString,
                        null,
                        mVideoSpecification.getTitleId(),
                        false);
            }
            // The event bus is only used when the constructor flag is set; metric and error
            // reporting above happen regardless.
            if (mShouldReportRetriableManifestErrorToAloysius) {
                mEventBus.postEvent(new SlowManifestErrorEvent(
                        new PlayableContent(mVideoSpecification.getTitleId(),
                                mVideoSpecification.isTrailer(),
                                mVideoSpecification.isRapidRecapRequest()),
                        ContentSessionType.STREAMING,
                        new ContentException(
                                ContentException.ContentError.LIVE_SLOW_MANIFEST,
                                reportableString)));
            }
        } else {
            // Healthy or non-positive growth is recorded for debugging only, with no metric or
            // error.
            PlayerDLog.logf(reportableString);
        }
    }

    public void observeAndReport(final PeriodView.Period previousLastPeriod,
                                 final PeriodView.Period currentLastPeriod,
                                 final String cdn,
                                 final String origin) {
        // The periods are stored before any reporting because the report string reads them from
        // the fields.
        Preconditions.checkNotNull(currentLastPeriod, "currentLastPeriod");
        mCurrentPeriod = currentLastPeriod;

        Preconditions.checkNotNull(previousLastPeriod, "previousLastPeriod");
        mPreviousPeriod = previousLastPeriod;

        mCdn = cdn;
        mOrigin = origin;

        // Time since the stopwatch was last restarted, i.e. since the end of the previous
        // observation; zero on the first call because the stopwatch has not been started yet.
        final long elapsedClockTimeMs = mStopwatch.elapsed(TimeUnit.MILLISECONDS);
        // Example: the previous last period ends at 60,000 ms and the current one at 62,000 ms,
        // giving a gain of 2,000 ms. If 4,000 ms of clock time elapsed, the window accumulates
        // 2,000 ms gained against 4,000 ms elapsed.
        final long gainedFragmentsInMs = getLastFragmentTimeInPeriodInMillis(currentLastPeriod)
                - getLastFragmentTimeInPeriodInMillis(previousLastPeriod);
        mGrowthCalculatorOnDurationBasedSlidingWindow.recordTimeLostAndGained(
                elapsedClockTimeMs, gainedFragmentsInMs);
        report(gainedFragmentsInMs);
        // Restarting only after reporting means the next interval starts now and excludes the time
        // spent in this call's reporting. Without the reset, elapsed time would keep accumulating
        // from the first start.
        mStopwatch.reset();
        mStopwatch.start();
    }
}
