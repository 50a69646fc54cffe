package com.amazon.avod.clickstream.config;

import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import com.amazon.avod.util.DataUnit;

import java.util.concurrent.TimeUnit;

/**
 * Configuration options for Clickstream.
 */
public class ClickstreamConfig extends ServerConfigBase {
    
    //Duration of time in minutes after which a clickstream event can no longer be processed
    private static final long DEFAULT_EVENT_EXPIRY_AGE_MINUTES = TimeUnit.HOURS.toMinutes(24);
    
    /**
     * Every getter below reads the live configuration value on each call instead of caching it.
     */
    private final ConfigurationValue<Float> mMaxBatchDataSizeKb;
    private final ConfigurationValue<Long> mEventExpiryAgeMinutes;
    private final ConfigurationValue<Integer> mMaxBatchChildCount;
    private final ConfigurationValue<Integer> mMaxRetries;
    private final ConfigurationValue<Integer> mIMDbMidScreenImpressionZonePercentage;
    
    private final ConfigurationValue<Long> mMaxBatchAgeMinutes;
    
    /**
     * Returns the singleton instance of ClickstreamConfig.
     * @return ClickstreamConfig
     */
    public static final ClickstreamConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    /** Singleton instance. */
    private static class SingletonHolder {
        private static final ClickstreamConfig INSTANCE = new ClickstreamConfig();
    }
    
    /**
     * The boolean flags and the back-button age are registered here without a stored field, so
     * this class never reads them.
     */
    ClickstreamConfig() {

        newBooleanConfigValue("clickstream_isEnabled", true);
        newBooleanConfigValue("clickstream_isEnabledOffline", false);
        newBooleanConfigValue("clickstream_shouldFlushOnInactive", true);
        // Defaults to 2 MB expressed in kilobytes.
        this.mMaxBatchDataSizeKb = newFloatConfigValue("clickstream_maxBatchDataSizeKb", DataUnit.MEGABYTES.toKiloBytes(2));
        this.mMaxBatchChildCount = newIntConfigValue("clickstream_maxBatchSize", 50);
        this.mMaxBatchAgeMinutes = newLongConfigValue("clickstream_maxBatchAgeMinutes", 5L);
        // Defaults to 24 hours, that is 1440 minutes.
        this.mEventExpiryAgeMinutes = newLongConfigValue("clickstream_eventExpiryAgeMinutes", DEFAULT_EVENT_EXPIRY_AGE_MINUTES);
        this.mMaxRetries = newIntConfigValue("clickstream_maxRetries", 2);
        newLongConfigValue("clickstream_backButtonMaxAgeMillis", 400L);
        // The default of 0 percent means no part of the widget has to be in the screen centre.
        this.mIMDbMidScreenImpressionZonePercentage = newIntConfigValue("clickstream_imdbMidScreenImpressionZonePercentage", 0);
    }

    public float getMaxBatchDataSizeKb() {
        return mMaxBatchDataSizeKb.getValue();
    }
    
    public int getMaxBatchSize() {
        return mMaxBatchChildCount.getValue();
    }
    
    public long getMaxBatchAgeMillis() {
        // Converts the stored minutes to milliseconds; the default of 5 gives 300000.
        return TimeUnit.MINUTES.toMillis(mMaxBatchAgeMinutes.getValue());
    }
    
    public long getEventExpiryAgeMillis() {
        // The default of 1440 minutes gives 86400000 milliseconds.
        return TimeUnit.MINUTES.toMillis(mEventExpiryAgeMinutes.getValue());
    }
    
    public int getMaxRetries() {
        return mMaxRetries.getValue();
    }

    /**
     * Configuration value used to determine what percentage of a clickstream widget
     * should be within the center of the screen for the InRepViewed event to be fired.
     *
     * @return threshold percentage as a percent scaled to between 0 and 100 (50%, not 0.5)
     */
    public int getIMDbMidScreenImpressionZonePercentage() {
        return mIMDbMidScreenImpressionZonePercentage.getValue();
    }

}
