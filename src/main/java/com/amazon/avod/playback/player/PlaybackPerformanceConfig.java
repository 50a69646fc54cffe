/*
 * Holds the tunable settings as a process-wide singleton, each backed by a ConfigurationValue or
 * TimeConfigurationValue made through the MediaConfigBase helpers under a playbackPerf_ key with a
 * default. Each getter reads its value anew through getValue() and keeps no copy of its own.
 */
package com.amazon.avod.playback.player;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.concurrent.TimeUnit;

/**
 * How renderer performance samples are scored and judged: the weight of each counter of a sample (dropped and late
 * frames at the source, codec and render stages, jitter), the score of one sample that is critical on its own, the
 * rolling window's thresholds for a minor, major and critical issue, the window's length and how often the renderer
 * samples.
 */
public class PlaybackPerformanceConfig extends MediaConfigBase {
    /**
     * Callers outside this package can only use this instance, since the constructor is
     * package-private.
     */
    public static final PlaybackPerformanceConfig INSTANCE = new PlaybackPerformanceConfig();

    /**
     * All seven coefficients default to 1.0, so by default no counter of a sample is weighted
     * above another.
     */
    private final ConfigurationValue<Float> mSourceDropCoefficient = newFloatConfigValue("playbackPerf_sourceDropCoefficient", 1.0f);
    private final ConfigurationValue<Float> mCodecDropCoefficient = newFloatConfigValue("playbackPerf_codecDropCoefficient", 1.0f);
    private final ConfigurationValue<Float> mRenderDropCoefficient = newFloatConfigValue("playbackPerf_renderDropCoefficient", 1.0f);
    private final ConfigurationValue<Float> mSourceTimeCoefficient = newFloatConfigValue("playbackPerf_sourceTimeCoefficient", 1.0f);
    private final ConfigurationValue<Float> mCodecTimeCoefficient = newFloatConfigValue("playbackPerf_codecTimeCoefficient", 1.0f);
    private final ConfigurationValue<Float> mRenderTimeCoefficient = newFloatConfigValue("playbackPerf_renderTimeCoefficient", 1.0f);
    private final ConfigurationValue<Float> mJitterNumCoefficient = newFloatConfigValue("playbackPerf_jitterNumCoefficient", 1.0f);
    /**
     * Defaults to 50, the same value as the critical window threshold below.
     */
    private final ConfigurationValue<Float> mSinglePerfSampleThreshold = newFloatConfigValue("playbackPerf_singleSampleThreshold", 50.0f);
    /**
     * Defaults rise from minor 10 through major 25 to critical 50.
     */
    private final ConfigurationValue<Float> mMinorPerfThreshold = newFloatConfigValue("playbackPerf_minorThreshold", 10.0f);
    private final ConfigurationValue<Float> mMajorPerfThreshold = newFloatConfigValue("playbackPerf_majorThreshold", 25.0f);
    private final ConfigurationValue<Float> mCriticalPerfThreshold = newFloatConfigValue("playbackPerf_criticalThreshold", 50.0f);
    /**
     * The configured value is read in milliseconds, as the key's suffix says; the default is 60
     * seconds.
     */
    private final TimeConfigurationValue mPerformanceAnalysisWindow = newTimeConfigurationValue(
            "playbackPerf_analysisWindowMillis", TimeSpan.fromSeconds(60), TimeUnit.MILLISECONDS);
    /**
     * With the default one-second sampling and 60-second window, one window spans about 60 samples
     * (60 s / 1 s).
     */
    private final TimeConfigurationValue mPerformanceSamplingFrequency = newTimeConfigurationValue(
            "playbackPerf_samplingFrequencyMillis", TimeSpan.fromSeconds(1), TimeUnit.MILLISECONDS);

    /**
     * Package-private so that outside code goes through INSTANCE.
     */
    PlaybackPerformanceConfig() {
    }

    public float getSourceDropCoefficient() {
        return mSourceDropCoefficient.getValue();
    }

    public float getCodecDropCoefficient() {
        return mCodecDropCoefficient.getValue();
    }

    public float getRenderDropCoefficient() {
        return mRenderDropCoefficient.getValue();
    }

    public float getSourceTimeCoefficient() {
        return mSourceTimeCoefficient.getValue();
    }

    public float getCodecTimeCoefficient() {
        return mCodecTimeCoefficient.getValue();
    }

    public float getRenderTimeCoefficient() {
        return mRenderTimeCoefficient.getValue();
    }

    public float getJitterNumCoefficient() {
        return mJitterNumCoefficient.getValue();
    }

    public float getSinglePerfSampleThreshold() {
        return mSinglePerfSampleThreshold.getValue();
    }

    public float getMinorPerfThreshold() {
        return mMinorPerfThreshold.getValue();
    }

    public float getMajorPerfThreshold() {
        return mMajorPerfThreshold.getValue();
    }

    public float getCriticalPerfThreshold() {
        return mCriticalPerfThreshold.getValue();
    }

    public TimeSpan getPerformanceAnalysisWindow() {
        return mPerformanceAnalysisWindow.getValue();
    }

    public TimeSpan getPerformanceSamplingFrequency() {
        return mPerformanceSamplingFrequency.getValue();
    }
}
