package com.amazon.avod.playback.config;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 *This config class holds feature flags to turn on/off reporting of Sye live events
 */
public class SyeLiveEventConfig extends MediaConfigBase {

    /**
     * Created eagerly at class load, so both config values are registered as soon as the class is
     * first touched.
     */
    private static final SyeLiveEventConfig mInstance = new SyeLiveEventConfig();
    private final ConfigurationValue<Boolean> mReportSyeEventsToPmet;
    private final ConfigurationValue<Boolean> mReportSyeEventsToRex;

    /**
     * Both flags are server-typed and default to true, so reporting stays on unless the server
     * turns it off.
     */
    private SyeLiveEventConfig() {
        mReportSyeEventsToPmet =
                newBooleanConfigValue("sye_reportSyeLiveEventsToPmet", true, ConfigType.SERVER);
        mReportSyeEventsToRex =
                newBooleanConfigValue("sye_reportSyeLiveEventsToRex", true, ConfigType.SERVER);
    }

    public static SyeLiveEventConfig getInstance() {
        return mInstance;
    }

    /**
     * A feature flag to dynamically turn on or off reporting Sye live events to PMET.
     *
     * @return boolean
     */
    public boolean shouldReportToPmet() {
        return this.mReportSyeEventsToPmet.getValue();
    }

    /**
     * A feature flag to dynamically turn on or off reporting Sye live events to REX.
     *
     * @return boolean
     */
    public boolean shouldReportToRex() {
        return this.mReportSyeEventsToRex.getValue();
    }
}
