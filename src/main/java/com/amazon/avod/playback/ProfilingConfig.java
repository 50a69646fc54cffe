/*
 * Holds the single playback profiling configuration. One boolean setting, read through getValue on
 * every areMicroTracesEnabled call and defaulting to true, decides whether lifecycle micro traces
 * are enabled.
 */
package com.amazon.avod.playback;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

public class ProfilingConfig extends MediaConfigBase {

    private static final ProfilingConfig SINGLETON_HOLDER = new ProfilingConfig();

    public static ProfilingConfig getInstance() {
        return SINGLETON_HOLDER;
    }

    private final ConfigurationValue<Boolean> mAreMicroTracesEnabled = newBooleanConfigValue("playback_LifecycleProfilingReportingEnabled", true);

    private ProfilingConfig() { }

    public boolean areMicroTracesEnabled() {
        return mAreMicroTracesEnabled.getValue().booleanValue();
    }
}
