package com.amazon.avod.playback.sye.trickplay;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.util.BetaConfigProvider;

import java.util.concurrent.TimeUnit;

/**
 * A config for controlling how we handle caching of trickplay stuff in SYE.
 */
public class SyeTrickplayConfig extends MediaConfigBase {

    /**
     * Used by isSyeTrickplayEnabled only on a build that is not a beta.
     */
    private final ConfigurationValue<Boolean> mIsSyeTrickplayEnabled =
            newBooleanConfigValue("sye_isTrickplayEnabled", true);
    /**
     * Used by isSyeTrickplayEnabled in place of the flag above on a beta build.
     */
    private final ConfigurationValue<Boolean> mIsSyeTrickplayBetaEnabled =
            newBooleanConfigValue("sye_isSyeTrickplayBetaEnabled", true);
    /**
     * Read in seconds, with a default of two hours.
     */
    private final TimeConfigurationValue mDurationSafetyThreshold =
            newTimeConfigurationValue("sye_durationSafetyThresholdSeconds", TimeSpan.fromHours(2), TimeUnit.SECONDS);
    /**
     * Read in hours, with a default of six hours. This caps the cache window however long the
     * content is.
     */
    private final TimeConfigurationValue mSyeTrickplayMaxDuration =
            newTimeConfigurationValue("sye_trickplayMaxDurationHours", TimeSpan.fromHours(6), TimeUnit.HOURS);

    /** A duration value, by which the overestimated duration of content will be extended, to
     * avoid a case when our request includes no timestamps. */
    public TimeSpan getDurationSafetyThreshold() {
        return mDurationSafetyThreshold.getValue();
    }

    /** The maximum lookback duration, for which SYE trickplay will cache thumbnails. */
    public TimeSpan getMaxDuration() {
        return mSyeTrickplayMaxDuration.getValue();
    }

    /** Whether SYE's trickplay caching is enabled. */
    public boolean isSyeTrickplayEnabled() {
        // Only one of the two flags is read per call, chosen by whether this is a beta build.
        // Changing the unused flag has no effect on that path.
        return BetaConfigProvider.getInstance().provideBetaConfig().isBeta() ? mIsSyeTrickplayBetaEnabled.getValue() :
                mIsSyeTrickplayEnabled.getValue();
    }

    /**
     * Private so that the single instance in SingletonHolder is the only one.
     */
    private SyeTrickplayConfig() {
    }

    public static SyeTrickplayConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The instance is created the first time getInstance() touches this holder class, and the
     * JVM's class initialisation makes that creation happen once.
     */
    public static final class SingletonHolder {
        public static final SyeTrickplayConfig INSTANCE = new SyeTrickplayConfig();

        private SingletonHolder() {
        }
    }
}
