/*
 * Holds the renderer's tunable settings as config values, each with a key and a default, and
 * exposes them through getters that call getValue on every use instead of caching. The private
 * constructor means callers share the one instance. The JNI wrapper reads the buffer size,
 * priority flag, rendering-mode flags and analytics thresholds when it configures the native
 * renderer, and the metrics-logging flag when it fetches performance data. The YUV device list is
 * checked by a trimmed, case-insensitive match against a model name.
 */
package com.amazon.avod.playback.renderer.telvinex;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Set;

/**
 * Exposes configurations for the renderer module.
 */
public class TelviNexRendererConfig extends MediaConfigBase {
    /**
     * The one shared instance; the JNI wrapper's shorter constructor falls back to it.
     */
    public static final TelviNexRendererConfig INSTANCE = new TelviNexRendererConfig();

    /**
     * Passed to the native configureRenderer as the decoded-sample buffer size, so 13 applies
     * unless the key is overridden.
     */
    private static final int DEFAULT_DECODED_SAMPLE_BUFFER_SIZE = 13;

    /**
     * After the renderer is configured, these five defaults reach setAnalyticsFilter in this
     * order: report interval, source, decode, render and jitter thresholds.
     */
    private static final int DEFAULT_REPORT_TIME_INTERVAL = 1;
    private static final int DEFAULT_SOURCE_THRESHOLD = 40;
    private static final int DEFAULT_DECODE_THRESHOLD = 60;
    private static final int DEFAULT_RENDER_THRESHOLD = 60;
    private static final int DEFAULT_JITTER_THRESHOLD = 100;

    private final ConfigurationValue<Integer> mDecodedSampleBufferSize =
            newIntConfigValue("renderer_decodedSampleBufferSize", DEFAULT_DECODED_SAMPLE_BUFFER_SIZE);

    private final ConfigurationValue<Integer> mReportTimeInSeconds =
            newIntConfigValue("renderer_telviNexReportTimeInSeconds", DEFAULT_REPORT_TIME_INTERVAL);
    private final ConfigurationValue<Integer> mSourceTimeThresholdInMillis =
            newIntConfigValue("renderer_telviNexSourceTimeThresholdInMillis", DEFAULT_SOURCE_THRESHOLD);
    private final ConfigurationValue<Integer> mDecodeTimeThresholdInMillis =
            newIntConfigValue("renderer_telviNexDecodeTimeThresholdInMillis", DEFAULT_DECODE_THRESHOLD);
    private final ConfigurationValue<Integer> mRenderTimeThresholdInMillis =
            newIntConfigValue("renderer_telviNexRenderTimeThresholdInMillis", DEFAULT_RENDER_THRESHOLD);
    private final ConfigurationValue<Integer> mJitterTimeThresholdInMillis =
            newIntConfigValue("renderer_telviNexJitterTimeThresholdInMillis", DEFAULT_JITTER_THRESHOLD);
    /**
     * Goes to setAnalyticsFilter as its last argument, after the five numeric values.
     */
    private final ConfigurationValue<Boolean> mEnableCpuLoad =
            newBooleanConfigValue("renderer_telviNexEnableCpuLoad", true);

    /**
     * The flag controls enable/disable logging of TelviNex internal metrics.
     */
    private final ConfigurationValue<Boolean> mEnableMetricsLogging =
            newBooleanConfigValue("renderer_telviNexEnableMetricsLogging", false);

    /**
     * Passed to the native configureRenderer as the flag for running at higher priority.
     */
    private final ConfigurationValue<Boolean> mEnableRunningAtHigherPriority =
            newBooleanConfigValue("renderer_telviNexEnableRunningAtHigherPriority", true);

    /**
     * In configureRenderer a device on the YUV list gets the default mode whatever these flags
     * say; otherwise this flag wins over the Arm64 flag. With the defaults, an unlisted device
     * gets the Arm64 mode.
     */
    private final ConfigurationValue<Boolean> mRenderingModeYuv =
            newBooleanConfigValue("renderer_telviNexRenderingModeEnableYuv", false);
    private final ConfigurationValue<Boolean> mRenderingModeYuvArm64AndroidL =
            newBooleanConfigValue("renderer_telviNexRenderingModeEnableYuvArm64AndroidL", true);
    /**
     * The default set has one model entry; a model that matches any entry is given the default
     * rendering mode.
     */
    private final ConfigurationValue<Set<String>> mYuvRenderingBlacklist =
            newSemicolonDelimitedStringSetConfigurationValue("renderer_telviNexYuvRenderingBlacklist",
                    new String[]{"HUAWEI GRA-UL10"});


    /**
     * The defaults are 20 MB, 4 KB and 2 MB; they are only exposed through the getters below.
     */
    private final ConfigurationValue<Integer> mDummyArraySizeInMb =
            newIntConfigValue("renderer_telviNexDummyArraySizeInMb", 20);
    private final ConfigurationValue<Integer> mDummyArraySkipSizeInKb =
            newIntConfigValue("renderer_telviNexDummyArraySkipSizeInKb", 4);
    private final ConfigurationValue<Integer> mAllocationBacktrackSizeInMb =
            newIntConfigValue("renderer_telviNexAllocationBacktrackSizeInMb", 2);

    /**
     * Server-side flag telling whether the TelviNex video surface may be hot-swapped.
     */
    private final ConfigurationValue<Boolean> mIsTelviNexVideoSurfaceHotSwapSupported =
            newBooleanConfigValue("playback_isTelviNexVideoSurfaceHotSwapSupported", true, ConfigType.SERVER);

    /**
     * Server-side flag telling whether TelviNex background audio playback is supported.
     */
    private final ConfigurationValue<Boolean> mIsTelviNexBackgroundAudioPlaybackSupported =
            newBooleanConfigValue("playback_isTelviNexBackgroundAudioPlaybackSupported", true, ConfigType.SERVER);

    /**
     * Construct the config.
     */
    private TelviNexRendererConfig() { }

    public int getDecodedSampleBufferSize() {
        return mDecodedSampleBufferSize.getValue();
    }

    public int getReportTime() {
        return mReportTimeInSeconds.getValue();
    }

    public int getSourceTimeThreshold() {
        return mSourceTimeThresholdInMillis.getValue();
    }

    public int getDecodeTimeThreshold() {
        return mDecodeTimeThresholdInMillis.getValue();
    }

    public int getRenderTimeThreshold() {
        return mRenderTimeThresholdInMillis.getValue();
    }

    public int getJitterTimeThreshold() {
        return mJitterTimeThresholdInMillis.getValue();
    }

    public boolean getEnableCpuLoad() {
        return mEnableCpuLoad.getValue();
    }

    public boolean getEnableMetricsLogging() {
        return mEnableMetricsLogging.getValue();
    }

    public boolean getEnableRunningAtHigherPriority() {
        return mEnableRunningAtHigherPriority.getValue();
    }

    public boolean getRenderingModeYuv() {
        return mRenderingModeYuv.getValue();
    }

    public boolean getRenderingModeYuvArm64AndroidL() {
        return mRenderingModeYuvArm64AndroidL.getValue();
    }

    /**
     * Fetches the current set on each call, so a changed config value takes effect on the next
     * check.
     */
    public boolean isDeviceOnYuvRenderingBlacklist(final String deviceModel) {
        return isDeviceBlacklisted(deviceModel, mYuvRenderingBlacklist.getValue());
    }

    /**
     * Null for either argument fails the checkNotNull calls with a NullPointerException before any
     * compare. An empty set returns false.
     */
    private boolean isDeviceBlacklisted(final String deviceModel, final Set<String> deviceModelBlacklist) {
        Preconditions.checkNotNull(deviceModel);
        Preconditions.checkNotNull(deviceModelBlacklist);
        for (String modelName : deviceModelBlacklist) {
            // Both sides are trimmed and compared ignoring case, so " abc " matches an entry
            // "ABC". The first match logs and returns at once.
            if (deviceModel.trim().equalsIgnoreCase(modelName.trim())) {
                PlayerDLog.logf("Device model: %s is blacklisted for YUV rendering, defaulting to RGB", deviceModel);
                return true;
            }
        }

        return false;
    }

    public int getDummyArraySizeInMb() {
        return mDummyArraySizeInMb.getValue();
    }

    public int getDummyArraySkipSizeInKb() {
        return mDummyArraySkipSizeInKb.getValue();
    }

    public int getAllocationBacktrackSizeInMb() {
        return mAllocationBacktrackSizeInMb.getValue();
    }

    /**
     * Whether the TelviNex video surface may be hot-swapped.
     */
    public boolean isTelviNexVideoSurfaceHotSwapSupported() {
        return mIsTelviNexVideoSurfaceHotSwapSupported.getValue();
    }

    public boolean isTelviNexBackgroundAudioPlaybackSupported() {
        return mIsTelviNexBackgroundAudioPlaybackSupported.getValue();
    }
}
