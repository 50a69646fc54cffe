/*
 * Watches periodic status events for intervals in which too many video frames are dropped. When
 * enough such intervals fall inside a sliding time window, it posts a restart event for poor
 * player performance and reports a metric. initialize must run before processPerformanceData,
 * because shouldEvaluate reads the session context and resources without null checks. Each
 * evaluated event compares the renderer's cumulative drop count with the count saved from the
 * previous event, and compares the frames expected over the elapsed time at the manifest's maximum
 * frame rate; onPlaybackStop clears that saved baseline. Settings come from a shared server-side
 * config object and are read once in the constructor.
 */
package com.amazon.avod.playback;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.RendererPerformanceData;
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker;
import com.amazon.avod.playback.event.playback.StatusEvent;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AutoEvalPlayerPerformanceEvaluator {

    private final PlaybackEventTransport mPlaybackEventBus;

    private final AutoEvalPlayerPerformanceEvaluatorConfig mConfig;
    
    /**
     * Holds the timestamps of detected anomalies; its window length and threshold come from
     * config, 30 seconds and 40 by default.
     */
    private final SlidingWindowEventTracker mFrameDropTracker;
    
    /**
     * Percentage of expected frames that must be dropped in a single interval for that interval to
     * count as an anomaly; the default is 10.
     */
    private final float mFrameDropDetectionPercentage;
    
    private final boolean mIsAutoEvalPlayerPerformanceEvaluatorEnabled;
    
    /**
     * When true, content without renderer fallback support still qualifies; see
     * isSupportedContentType.
     */
    private final boolean mIsAutoEvalPlayerPerformanceEvaluatorEnabledForMultiPlayer;

    private PlaybackSessionContext mPlaybackSessionContext;
    private PlaybackSessionResources mPlaybackSessionResources;

    private static final float MILLIS_IN_SECOND = 1000.0f;
    /**
     * Null means no baseline yet, so the first evaluated event after construction or stop only
     * seeds the timestamp and drop count.
     */
    private TimeSpan mLastEventTimeStamp = null;
    /**
     * The renderer's drop count is cumulative, so subtracting this saved value gives the drops
     * within the current interval.
     */
    private int mLastTotalFrameDropCount = 0;

    
    public AutoEvalPlayerPerformanceEvaluator(final PlaybackEventTransport playbackEventBus) {
        Preconditions.checkNotNull(playbackEventBus, "playbackEventBus");
        mPlaybackEventBus = playbackEventBus;
        mConfig = AutoEvalPlayerPerformanceEvaluatorConfig.INSTANCE;
        // Config values are read once here, so later config changes don't affect an existing
        // instance.
        mFrameDropTracker = new SlidingWindowEventTracker(mConfig.mFrameDropWindowLength.getValue(),
                                                          mConfig.mFrameDropWindowThreshold.getValue());
        mFrameDropDetectionPercentage = mConfig.mFrameDropDetectionPercentage.getValue();
        mIsAutoEvalPlayerPerformanceEvaluatorEnabled = mConfig.mIsAutoEvalPlayerPerformanceEvaluatorEnabled.getValue();
        mIsAutoEvalPlayerPerformanceEvaluatorEnabledForMultiPlayer = mConfig.mIsAutoEvalPlayerPerformanceEvaluatorEnabledForMultiPlayer.getValue();
    }

    /**
     * Once the tracker holds at least the threshold number of anomalies, this posts a restart
     * event at the last rendered position, converted from nanoseconds to milliseconds, and reports
     * a zero-duration metric. It then purges the tracker so that the next restart needs a fresh
     * set of anomalies.
     */
    private void checkFrameDropThreshold(final StatusEvent statusEvent) {
        // check if we've exceeded frame drop threshold
        if (mFrameDropTracker.isEventCountGreaterThanOrEqualToThreshold()) {
            final String autoEvalPoorPlayerPerformanceMessage = String
                    .format(Locale.US, "AutoEvalPlayerPerformanceEvaluator frame drop threshold breached windowLength: %s"
                                    + " windowThreshold: %s FrameDropDetectionPercentage: %s",
                                       mConfig.mFrameDropWindowLength.getValue(),
                                       mConfig.mFrameDropWindowThreshold.getValue(),
                                       mFrameDropDetectionPercentage);

            PlayerDLog.warnf(autoEvalPoorPlayerPerformanceMessage);

            // post event to bus for processing
            mPlaybackEventBus.postEvent(PlaybackRestartEvent.newAutoEvalPoorPlayerPerformanceRestartEvent(
                    TimeUnit.NANOSECONDS.toMillis(statusEvent.getLastRenderedTimestampInNanoseconds()),
                    autoEvalPoorPlayerPerformanceMessage));

            mPlaybackSessionResources.getEventReporter().getPlaybackReporter()
                                     .reportMetric(QoSMetric.Information.toString(),
                                                   "PlayerAutoEvalPoorPlayerPerformance",
                                                   TimeSpan.ZERO,
                                                   autoEvalPoorPlayerPerformanceMessage,
                                                   null);

            // cleanup Frame Drop tracker
            mFrameDropTracker.purgeAllRecords();
        }
    }

    
    /**
     * Expected frames are elapsed seconds times the maximum frame rate. For example, 2000 ms at 30
     * fps gives 60 frames; if the cumulative drops rose from 100 to 108, that is 8 dropped,
     * 8*100/60 ≈ 13.3%, which is at least 10%, so an anomaly is recorded at the current time. A
     * non-positive elapsed time or frame rate skips evaluation.
     */
    private void evaluateForFrameDropAnomaly(float maxFrameRate,
                                             long timeSinceLastEventInMilliseconds,
                                             RendererPerformanceData rendererPerformanceData) {
        if (timeSinceLastEventInMilliseconds > 0 && maxFrameRate  > 0) {
            float totalNumOfFramesPerSessionToProcessWithZeroDrop = (timeSinceLastEventInMilliseconds / MILLIS_IN_SECOND) * maxFrameRate;

            // Rejects a zero expected-frame count so the percentage below never divides by zero.
            if (Math.signum(totalNumOfFramesPerSessionToProcessWithZeroDrop) == 0) {
                return;
            }

            // If the cumulative counter ever goes below the saved baseline, this is negative and
            // can never reach the detection percentage.
            int totalDrop = rendererPerformanceData.getTotalRenderDropNum() - mLastTotalFrameDropCount;
            // totalDrop * 100 is computed in int arithmetic before the float division.
            float percentFramesDropped = (totalDrop * 100) / totalNumOfFramesPerSessionToProcessWithZeroDrop;

            if (percentFramesDropped >= mFrameDropDetectionPercentage) {
                PlayerDLog.warnf("AutoEvalPlayerPerformanceEvaluator detected frame drop anomaly "
                        + "MaxContentFrameRate: " + maxFrameRate + " PercentFramesDropped: " + percentFramesDropped
                        + " FrameDropDetectionPercentage: " + mFrameDropDetectionPercentage
                        + " Dropped/Processed: " + totalDrop + "/" + totalNumOfFramesPerSessionToProcessWithZeroDrop
                                         + " LastDecodedBitrate: " + rendererPerformanceData.getLastDecodedSampleBitrate());

                // register frame drop anomaly with sliding window tracker
                mFrameDropTracker.recordEvent(TimeSpan.now());
            }
        }
    }

    
    /**
     * A null spec and live streams are never supported, whatever the multi-player flag says.
     */
    private boolean isSupportedContentType(final VideoSpecification videoSpec) {
        if (videoSpec == null) {
            return false;
        }
        // skip if content is linear
        if (videoSpec.isLiveStream()) {
            return false;
        }
        // supported if enabled for multi player, or if renderer fallback is supported for content
        return mIsAutoEvalPlayerPerformanceEvaluatorEnabledForMultiPlayer || videoSpec.isRendererFallbackSupported();
    }

    
    /**
     * Every condition must hold: the feature is enabled, auto scheme resolution is on, a
     * hardware-accelerated scheme is available (queried with false), multiple schemes are
     * resolved, the current scheme is one of the two MEDIACODEC types, and the content is
     * supported. This is rechecked on every status event, so evaluation can switch on or off
     * mid-session.
     */
    private boolean shouldEvaluate() {
        return mIsAutoEvalPlayerPerformanceEvaluatorEnabled
                && mPlaybackSessionResources.getRendererSchemeController().isAutoSchemeResolutionEnabled()
                && mPlaybackSessionResources.getRendererSchemeController().isHardwareAcceleratedSchemeAvailable(false)
                && mPlaybackSessionResources.getRendererSchemeController().areMultipleRendererSchemesResolved()
                && (mPlaybackSessionContext.getRendererSchemeType() == RendererSchemeType.MEDIACODEC_MEDIADRM
                || mPlaybackSessionContext.getRendererSchemeType() == RendererSchemeType.MEDIACODEC_SOFTWAREPLAYREADY)
                && isSupportedContentType(mPlaybackSessionContext.getVideoSpec());
    }

    
    /**
     * Each argument is checked before it is stored, so a null argument throws NullPointerException
     * with the given name.
     */
    public void initialize(final PlaybackSessionContext sessionContext,
                           final PlaybackSessionResources sessionResources) {
        Preconditions.checkNotNull(sessionContext, "playbackSessionContext");
        mPlaybackSessionContext = sessionContext;

        Preconditions.checkNotNull(sessionResources, "playbackSessionResources");
        mPlaybackSessionResources = sessionResources;
    }

    /**
     * Only the baseline is reset; anomalies already held by the sliding window tracker are kept.
     */
    public void onPlaybackStop() {
        // reset time elapsed, and total frame drop count
        mLastEventTimeStamp = null;
        mLastTotalFrameDropCount = 0;
    }

    
    /**
     * When shouldEvaluate is false, the method returns before updating the baseline, so the next
     * evaluated event measures from the older timestamp and drop count.
     */
    public void processPerformanceData(final StatusEvent statusEvent) {
        Preconditions.checkNotNull(statusEvent, "statusEvent");
        if (!shouldEvaluate()) {
            // bail if we shouldn't evaluate
            return;
        }

        final TimeSpan eventTimeStamp = statusEvent.getEventTimeStamp();
        final RendererPerformanceData rendererPerformanceData = statusEvent.getRendererPerformanceData();

        if (mLastEventTimeStamp != null
                && mPlaybackSessionContext != null
                && mPlaybackSessionContext.getContentSession() != null) {
            // Milliseconds between this event and the previous one, used as the interval length
            // for the expected-frame count.
            final long timeSinceLastEventInMilliseconds = eventTimeStamp.getTotalMilliseconds() - mLastEventTimeStamp.getTotalMilliseconds();
            // Assumes the content session's context and manifest are non-null; only the video
            // stream index itself is checked below.
            final StreamIndex videoStreamIndex = mPlaybackSessionContext.getContentSession().getContext().getManifest().getVideoStream();

            // only evaluate when the manifest has a video stream index
            if (videoStreamIndex != null) {
                evaluateForFrameDropAnomaly(videoStreamIndex.getMaxFrameRate(), timeSinceLastEventInMilliseconds, rendererPerformanceData);
                checkFrameDropThreshold(statusEvent);
            }
        }
        // The baseline advances even when evaluation was skipped for a missing content session or
        // video stream, so the next interval starts here.
        mLastEventTimeStamp = eventTimeStamp;
        mLastTotalFrameDropCount = rendererPerformanceData.getTotalRenderDropNum();
    }

    /**
     * Server-type config keys with their defaults, held in a single instance created when the
     * class loads.
     */
    public static class AutoEvalPlayerPerformanceEvaluatorConfig extends MediaConfigBase {
        private final ConfigurationValue<Boolean> mIsAutoEvalPlayerPerformanceEvaluatorEnabled;
        private final TimeConfigurationValue mFrameDropWindowLength;
        private final ConfigurationValue<Integer> mFrameDropWindowThreshold;
        private final ConfigurationValue<Float> mFrameDropDetectionPercentage;
        private final ConfigurationValue<Boolean> mIsAutoEvalPlayerPerformanceEvaluatorEnabledForMultiPlayer;

        private static final AutoEvalPlayerPerformanceEvaluatorConfig INSTANCE = new AutoEvalPlayerPerformanceEvaluatorConfig();

        private AutoEvalPlayerPerformanceEvaluatorConfig() {
            mIsAutoEvalPlayerPerformanceEvaluatorEnabled = newBooleanConfigValue("playback_isAutoEvalPlayerPerformanceEvaluatorEnabled", true, ConfigType.SERVER);
            // The default window is 30 seconds, measured in seconds.
            mFrameDropWindowLength = newTimeConfigurationValue("playback_frameDropWindowLength", TimeSpan.fromSeconds(30.0), TimeUnit.SECONDS, ConfigType.SERVER);
            mFrameDropWindowThreshold = newIntConfigValue("playback_frameDropWindowThreshold", 40, ConfigType.SERVER);
            mFrameDropDetectionPercentage = newFloatConfigValue("playback_frameDropDetectionPercentage", 10.0f, ConfigType.SERVER);
            mIsAutoEvalPlayerPerformanceEvaluatorEnabledForMultiPlayer = newBooleanConfigValue("playback_isAutoEvalPlayerPerformanceEvaluatorEnabledForMultiPlayer", false, ConfigType.SERVER);
        }
    }
}
