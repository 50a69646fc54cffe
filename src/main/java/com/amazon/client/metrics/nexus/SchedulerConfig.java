package com.amazon.client.metrics.nexus;

import java.util.concurrent.TimeUnit;

/**
 * Base configuration for upload schedulers.
 *
 */
public abstract class SchedulerConfig {
    
    /** The period. */
    protected static final long DEFAULT_PERIOD_NONDUTYCYCLED_SECONDS = TimeUnit.SECONDS.convert(15, TimeUnit.MINUTES);
    
    /** the initial delay. */
    protected static final long DEFAULT_INITIAL_DELAY_NONDUTYCYCLED_SECONDS = TimeUnit.SECONDS.convert(7, TimeUnit.DAYS);

    /** Boolean for require Wi-Fi only upload. */
    protected boolean mRequireWifiOnlyUpload;
    
    /**
     * These defaults are 900 seconds for the period and 604800 seconds for the initial delay.
     */
    public boolean isRequireWifiOnlyUpload() {
        return mRequireWifiOnlyUpload;
    }
}
