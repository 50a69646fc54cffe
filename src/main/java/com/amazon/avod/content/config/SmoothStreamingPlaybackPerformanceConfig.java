/*
 * Gives SmoothStreamingPerformanceMonitor its step counts and durations through one INSTANCE built
 * at class load, and each getter reads its key on every call.
 */
package com.amazon.avod.content.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.concurrent.TimeUnit;

/**
 * How SmoothStreamingPerformanceMonitor moves the performance level: steps down on major and critical
 * rendering trouble, steps up after performance has held, the penalty of low-end devices, and the buffer
 * kept when it is trimmed for performance.
 */
public class SmoothStreamingPlaybackPerformanceConfig extends MediaConfigBase {
    public static final SmoothStreamingPlaybackPerformanceConfig INSTANCE = new SmoothStreamingPlaybackPerformanceConfig();

    /**
     * Both durations are configured in seconds, per the SECONDS unit passed with each key: 10 s of
     * buffer kept on a trim, and 60 s of held performance before a step up.
     */
    private final TimeConfigurationValue mTrimBufferOnPerf =
            newTimeConfigurationValue("performance_trimBufferOnPerfSeconds", TimeSpan.fromSeconds(10), TimeUnit.SECONDS);
    private final TimeConfigurationValue mSustainablePerfUpshift =
            newTimeConfigurationValue("performance_sustainablePerfUpshiftSeconds", TimeSpan.fromSeconds(60), TimeUnit.SECONDS);
    /**
     * The counts are plain ints, defaulting to 1 for the low-end penalty, 2 for critical, 1 for
     * major and 1 for upshift, so the critical downshift count is twice the major one.
     */
    private final ConfigurationValue<Integer> mLowEndPerfPenalty = newIntConfigValue("performance_lowEndPerfPenalty", 1);
    private final ConfigurationValue<Integer> mCriticalPerfDownshiftCount = newIntConfigValue("performance_criticalPerfDownshiftCount", 2);
    private final ConfigurationValue<Integer> mMajorPerfDownshiftCount = newIntConfigValue("performance_majorPerfDownshiftCount", 1);
    private final ConfigurationValue<Integer> mPerfUpshiftCount = newIntConfigValue("performance_perfUpshiftCount", 1);

    /**
     * Protected, so INSTANCE stays the shared instance while subclasses remain possible.
     */
    protected SmoothStreamingPlaybackPerformanceConfig() {
    }

    public TimeSpan getTrimBufferOnPerf() {
        return mTrimBufferOnPerf.getValue();
    }

    public TimeSpan getSustainablePerfUpshift() {
        return mSustainablePerfUpshift.getValue();
    }

    public int getLowEndPerfPenalty() {
        return mLowEndPerfPenalty.getValue();
    }

    public int getCriticalPerfDownshiftCount() {
        return mCriticalPerfDownshiftCount.getValue();
    }

    public int getMajorPerfDownshiftCount() {
        return mMajorPerfDownshiftCount.getValue();
    }

    public int getPerfUpshiftCount() {
        return mPerfUpshiftCount.getValue();
    }
}
