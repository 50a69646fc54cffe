package com.amazon.avod.playback.player;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.support.RendererPerformanceData;
import com.amazon.avod.media.playback.support.RendererPerformanceEventListener;
import com.amazon.avod.playback.PlaybackPerformanceReport;
import com.amazon.avod.playback.event.playback.PlaybackPerformanceEvent;
import com.amazon.avod.util.PlayerDLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Detects and reports degraded playback performance.
 * @remarks The underlying algorithm is cumulative and driven by the configured weights, all samples within the 
 * required performance analysis timespan are summed, the list of samples in a performance analysis timespan is reset 
 * once the timespan has elapsed or if a critical performance degradation is reported from codec.
 */
public class PlaybackPerformanceReporter implements RendererPerformanceEventListener {
    private final PlaybackPerformanceConfig mPlaybackPerformanceConfig;
    private final PlaybackEventTransport mEventTransport;
    private final Object mSync = new Object();
    private final LinkedList<PerformanceSample> mSamples;
    /**
     * Running total of the values of mSamples. It must be adjusted whenever a sample is added or
     * removed.
     */
    private double mSamplesValue;

    /**
     * Creates a new reporter using the default playback performance config values.
     * @param eventTransport A playback event transport used for reporting performance degradation events.
     */
    public PlaybackPerformanceReporter(final PlaybackEventTransport eventTransport) {
        this(PlaybackPerformanceConfig.INSTANCE, eventTransport);
    }

    /**
     * Creates a new reporter using the provided playback performance config values
     * @param config A playback performance config
     * @param eventTransport A playback event transport used for reporting performance degradation events.
     */
    public PlaybackPerformanceReporter(final PlaybackPerformanceConfig config, final PlaybackEventTransport eventTransport) {
        mPlaybackPerformanceConfig = config;
        mEventTransport = eventTransport;
        mSamples = new LinkedList<>();
        mSamplesValue = 0;
    }

    public static class PerformanceSample {
        /**
         * The sign follows from the configured coefficients, which may be negative.
         */
        private final float mSampleValue; // The value is a signed value representing the amount of weighted performance degradation.
        private final TimeSpan mSampleTime;

        public PerformanceSample(final float sampleValue, final TimeSpan sampleTime) {
            mSampleValue = sampleValue;
            mSampleTime = sampleTime;
        }

        public TimeSpan getSampleTime() {
            return mSampleTime;
        }

        public float getSampleValue() {
            return mSampleValue;
        }
    }

    /**
     * Weighted sum of the renderer counters. For example, with 2 codec drops at a coefficient of
     * 1.5 and 1 render drop at 0.5, the value is 3.5.
     */
    private float getSampleValue(final RendererPerformanceData perfData) {
        return
               (perfData.getSourceDropNum() * mPlaybackPerformanceConfig.getSourceDropCoefficient())
             + (perfData.getCodecDropNum() * mPlaybackPerformanceConfig.getCodecDropCoefficient())
             + (perfData.getRenderDropNum() * mPlaybackPerformanceConfig.getRenderDropCoefficient())
             + (perfData.getSourceTimeNum() * mPlaybackPerformanceConfig.getSourceTimeCoefficient())
             + (perfData.getCodecTimeNum() * mPlaybackPerformanceConfig.getCodecTimeCoefficient())
             + (perfData.getRenderTimeNum() * mPlaybackPerformanceConfig.getRenderTimeCoefficient())
             + (perfData.getJitterNum() * mPlaybackPerformanceConfig.getJitterNumCoefficient());
    }

    /**
     * Samples are kept in arrival order. Purging stops at the first sample still in the window, so
     * samples that arrive out of order can leave older entries behind.
     */
    private TimeSpan purgeSamplesGetEarliest(final TimeSpan performanceAnalysisTimespan, 
                                                   final TimeSpan sampleTime) {
        // Remove any old samples
        final Iterator<PerformanceSample> it = mSamples.iterator();
        TimeSpan earliestSample = null;
        while(it.hasNext()){
            final PerformanceSample sample = it.next();
            final TimeSpan sampleEndTime = TimeSpan.add(sample.getSampleTime(), performanceAnalysisTimespan);

            // A sample stays in the window when its time plus the window length is at or after the
            // new sample's time.
            if(sampleEndTime.greaterThanEquals(sampleTime)){
                earliestSample = sample.getSampleTime();
                break;
            }

            it.remove();
            // Keeps the running total equal to the sum of the remaining samples.
            mSamplesValue -= sample.getSampleValue();
        }

        // Returns null when every sample was purged or the list was empty.
        return earliestSample;
    }

    /**
     * Notifies the listener of degraded playback performance
     * @param data The performance data reported from the renderer.
     */
    @Override
    public void onLowPerformanceReported(final RendererPerformanceData data) {
        onLowPerformanceReported(data, TimeSpan.now());
    }

    /**
     * Notifies the listener of degraded playback performance
     * @param data The performance data reported from the renderer.
     * @param sampleTime The time of the sample.
     */
    public void onLowPerformanceReported(final RendererPerformanceData data, final TimeSpan sampleTime) {
        // Throws NullPointerException early when data is null, before taking the lock.
        data.getClass();
        
        synchronized(mSync) {
            PlaybackPerformanceReport.PlaybackPerformanceSeverity sev = PlaybackPerformanceReport.PlaybackPerformanceSeverity.NONE;
            String summary = "";
            String desc = "";

            final TimeSpan perfAnalysisWindow = mPlaybackPerformanceConfig.getPerformanceAnalysisWindow();

            float sampleValue = getSampleValue(data);
            // If we receive notice of a low performing sample with no score then that's impossible, we'll just disregard it. This would typically indicate a bug in implementation.
            if(sampleValue == 0){
                return;
            }

            TimeSpan earliestSampleTime = null;

            // If the single sample exceeds the required threshold then immediately raise a critical 
            // level performance issue; in this case the single sample is not saved, a summary
            // for the critical event will be sent, and the rolling score will be reset.
            if(sampleValue >= mPlaybackPerformanceConfig.getSinglePerfSampleThreshold()) {
                sev = PlaybackPerformanceReport.PlaybackPerformanceSeverity.CRITICAL;
                summary = "Critical performance issue detected.";
                // This reports the sampling frequency value under the "analysis window" wording.
                desc = String.format(Locale.US, "%s Performance analysis window in milliseconds: %s", sev.getDescription(), mPlaybackPerformanceConfig.getPerformanceSamplingFrequency().getTotalMilliseconds());
            }
            else {
                // A single sample below the critical threshold joins the rolling window.
                final PerformanceSample sample = new PerformanceSample(sampleValue, sampleTime);

                // Purging before adding the sample means the earliest time refers only to older
                // samples that are still in the window.
                earliestSampleTime = purgeSamplesGetEarliest(perfAnalysisWindow, sampleTime);

                mSamples.add(sample);
                mSamplesValue += sample.getSampleValue();

                // The thresholds are checked from highest to lowest, so only the most severe level
                // that applies is reported.
                if(mSamplesValue >= mPlaybackPerformanceConfig.getMinorPerfThreshold()) {
                    if( mSamplesValue >= mPlaybackPerformanceConfig.getCriticalPerfThreshold()) {
                        sev = PlaybackPerformanceReport.PlaybackPerformanceSeverity.CRITICAL;
                        summary = "Critical performance issue detected during the performance analysis timespan.";
                    }
                    else if( mSamplesValue >= mPlaybackPerformanceConfig.getMajorPerfThreshold()) {
                        sev = PlaybackPerformanceReport.PlaybackPerformanceSeverity.MAJOR;
                        summary = "Major performance issue detected during the performance analysis timespan.";
                    }
                    else {
                        sev = PlaybackPerformanceReport.PlaybackPerformanceSeverity.MINOR;
                        summary = "Minor performance issue detected during the performance analysis timespan.";
                    }
                    desc = String.format(Locale.US, "%s Performance analysis window in milliseconds: %s", sev.getDescription(), perfAnalysisWindow.getTotalMilliseconds());
                }
            }

            if(sev != PlaybackPerformanceReport.PlaybackPerformanceSeverity.NONE) {
                // The samples are evicted on a window based on the sampling period, we clear all the tracks once the sampling period has elapsed and old sample data
                // is discarded. However this is not true when a critical performance drop is signalled by a single sample; in this case the tracks are reset immediately
                // and a new window is started using the configured period.
                final TimeSpan timeToRemoveSamples = TimeSpan.difference(perfAnalysisWindow, mPlaybackPerformanceConfig.getPerformanceSamplingFrequency());

                // We only trigger a new performance degradation event; once an initial event is fired we need to wait for the cycle to repeat 
                // without new events detected.
                final TimeSpan oldestSampleTime = earliestSampleTime != null ? earliestSampleTime : sampleTime;
                // A non-critical report waits until the oldest sample has been in the window for
                // that gap, which suppresses repeated reports from a window that is still filling.
                final TimeSpan triggerReportTime = TimeSpan.add(oldestSampleTime, timeToRemoveSamples);
                // A critical report always fires at once. Either way the window is cleared before
                // posting, so the next report has to build up again from nothing.
                if(sev == PlaybackPerformanceReport.PlaybackPerformanceSeverity.CRITICAL || triggerReportTime.lessThanEquals(sampleTime)) {
                    reset();
                    PlayerDLog.logf("Reporting performance %s degradation", sev);
                    mEventTransport.postEvent(new PlaybackPerformanceEvent(sampleTime, new PlaybackPerformanceReport(sampleTime, sev, summary, desc)));
                }
            }
        }
    }

    /**
     * Resets any accounting book keeping done by this listener and all samples collected are discarded.
     */
    public void reset() {
        synchronized(mSync) {
            mSamples.clear();
            mSamplesValue = 0;
        }
    }
}
