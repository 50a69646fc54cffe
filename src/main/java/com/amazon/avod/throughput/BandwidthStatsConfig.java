package com.amazon.avod.throughput;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Config access for {@link BandwidthStats}
 */
class BandwidthStatsConfig extends MediaConfigBase {

    /**
     * Number of samples kept by the rolling aggregators.
     */
    private final ConfigurationValue<Integer> mNumberOfSamples = newIntConfigValue("playback_BandwidthStatsNumberOfSamples", 20);

    /**
     * Time step to collect sample data of received bytes at either application (this App) or system level (all applications)
     */
    private final ConfigurationValue<Integer> mTimeStepToCollectSampleMills = newIntConfigValue(
            "playback_BandwidthStatsTimeStepToCollectSampleMillis", 100);

    /**
     * Defines if listener should monitor bandwidth statistics of all applications running on the device (System level) or just for this particular application (Application level)
     */
    private final ConfigurationValue<Boolean> mMonitorAllApplicationsThroughput = newBooleanConfigValue(
            "playback_BandwidthStatsMonitorAllApplicationThroughput", false);

    /**
     * Threshold of sample bottom value; samples at or below it are not added to the aggregators.
     */
    private final ConfigurationValue<Integer> mSampleBottomThresholdBps = newIntConfigValue(
            "playback_BandwidthStatsMonitorSampleBottomThresholdBps", 25000);

    /**
     * Creates a BandwidthStatsConfig for MediaFramework.
     */
    public BandwidthStatsConfig() {
        super();
    }

    /**
     * Singleton access for BandwidthStatsConfig
     * @return Configuration object for the bandwidth stats component, in the MediaFramework.
     */
    public static BandwidthStatsConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public int getNumberOfSamples() {
        // Window length of both rolling aggregators; 20 samples at the default 100 ms step cover
        // about two seconds of traffic.
        return mNumberOfSamples.getValue();
    }

    public int getSampleBottomThresholdBps() {
        // Samples at or below this rate are dropped, so idle gaps do not pull the average toward
        // zero.
        return mSampleBottomThresholdBps.getValue();
    }

    public int getTimeStepToCollectSampleMills() {
        // Read once when a BandwidthStats is built; changing it later does not affect running
        // collectors.
        return mTimeStepToCollectSampleMills.getValue();
    }

    public boolean monitorAllApplicationsThroughput() {
        // When true, the app uid passed to BandwidthStats.newInstance is ignored and the
        // device-wide byte count is used.
        return mMonitorAllApplicationsThroughput.getValue();
    }

    /**
     * Holder for the BandwidthStatsConfig singleton
     */
    public static class SingletonHolder {
        /** The singleton instance. */
        private static final BandwidthStatsConfig INSTANCE = new BandwidthStatsConfig();

        /**
         * The holder is loaded only on first getInstance, which lazily creates the single config
         * instance.
         */
        private SingletonHolder() {
        }
    }
}
