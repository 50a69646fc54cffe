package com.amazon.avod.ads.config;

import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.google.common.base.Joiner;

import java.util.Set;

/**
 * Ads plugin specific configs
 */
public class AdsConfig extends ServerConfigBase {
    /**
     * Lazily created under the class lock in getInstance(), so only one instance ever exists.
     */
    private static AdsConfig INSTANCE;

    /**
     * Default supported live ad tracking events
     */
    private final ConfigurationValue<Set<String>> mLiveSupportedAdTrackingEvents =
        newSemicolonDelimitedStringSetConfigurationValue("ads_liveSupportedTrackingEvents",
            new String[] {
                VastTrackingEventType.impression.name(),
                VastTrackingEventType.start.name(),
                VastTrackingEventType.firstQuartile.name(),
                VastTrackingEventType.midpoint.name(),
                VastTrackingEventType.thirdQuartile.name(),
                VastTrackingEventType.complete.name(),
                VastTrackingEventType.AloysiusAdBreakStop.name()});

    private final ConfigurationValue<Boolean> mShouldParseVastExtensionIntoDom = newBooleanConfigValue("ads_shouldParseVastExtensionIntoDom", true);

    /**
     * Synchronized so two threads calling first cannot each construct an instance.
     */
    public static synchronized AdsConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AdsConfig();
        }
        return INSTANCE;
    }

    private AdsConfig() { }

    /**
     * Get supported Live Ad Tracking events that will be handled by the Player.
     * @return set of supported tracking events to be parsed and tracked
     */
    public Set<String> getLiveSupportedAdTrackingEvents() {
        return mLiveSupportedAdTrackingEvents.getValue();
    }

    /**
     * Builds the stored default by joining with ";", the same delimiter used when splitting, so
     * the default round-trips to the same set.
     */
    public ConfigurationValue<Set<String>> newSemicolonDelimitedStringSetConfigurationValue(final String key, final String[] defaultValue) {
        return newStringSetConfigValue(key, Joiner.on(";").join(defaultValue), ";");
    }

    /**
     * Whether to let vast parser to parse vast extension into dom object in the generated vast object
     */
    public boolean shouldParseVastExtensionIntoDom() {
        return mShouldParseVastExtensionIntoDom.getValue();
    }
}
