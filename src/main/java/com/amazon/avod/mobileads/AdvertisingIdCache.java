/*
 * Keeps the advertising ID in a config-backed string, along with a server-configurable collection
 * timeout and periodic refresh interval, behind a lazily created singleton. updateAdvertisingId
 * stores the given collector and then, on the AsyncTask thread pool, asks it to sync, reads its
 * result within the timeout, and writes either the ad ID or the text "null" on opt-out. Readers
 * always get that stored string wrapped in a present Optional, where "null" means no usable ID.
 */
package com.amazon.avod.mobileads;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.os.AsyncTask;

import com.google.common.base.Optional;

/**
 * This class caches the Advertising ID provided by the AdvertisingIdCollector.
 */
public class AdvertisingIdCache extends ConfigBase {
    public AdvertisingIdCache() {
        super("aiv.advertisingIdConfig");

        // Defaults are 10000 ms for the collector timeout and 15 minutes for the periodic refresh,
        // and the server can override both.
        mTimeOut = newLongConfigValue("adsCollectorTimeOutInMillis", 10000L, ConfigType.SERVER);
        mPeriodicSyncRefreshTimerMinutes = newLongConfigValue("adsCollectorPeriodicSyncRefreshTimerMinutes",
                15L, ConfigType.SERVER);
    }

    /**
     * INSTANCE is created when getInstance first touches this holder class, and class
     * initialization makes that creation happen once.
     */
    public static final class SingletonHolder {
        private static final AdvertisingIdCache INSTANCE = new AdvertisingIdCache();

        private SingletonHolder() {}
    }

    public static AdvertisingIdCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AdvertisingIdCollector mAdvertisingIdCollector;

    /*
     * advertisingId is "null" until an advertisingId has been collected, and is set to "null" when the user has
     * opted out of interest based ads.
     */
    private final ConfigurationValue<String> mAdvertisingId = newStringConfigValue("AdvertisingId", "null", ConfigType.INTERNAL);
    private final ConfigurationValue<Long> mTimeOut;
    private final ConfigurationValue<Long> mPeriodicSyncRefreshTimerMinutes;

    private void collectAdvertisingId() {
        // A sync is requested before the blocking read, and both calls use the same configured
        // timeout.
        mAdvertisingIdCollector.requestSync(getTimeOut(), "AdvertisingIdCache-update");
        AdvertisingIdCollector.AdvertisingInfo advertisingInfo = mAdvertisingIdCollector.get(getTimeOut(), false);
        this.setAdvertisingId(advertisingInfo);
    }

    /**
     *
     * @param advertisingInfo, The collected advertising info to be stored.
     */
    private void setAdvertisingId(AdvertisingIdCollector.AdvertisingInfo advertisingInfo) {
        // Opting out stores the same "null" text as the initial value, so callers cannot tell
        // opt-out apart from never collected.
        if (advertisingInfo.isOptOut()) {
            mAdvertisingId.updateValue("null");
        } else {
            mAdvertisingId.updateValue(advertisingInfo.getAdId());
        }
    }

    public Optional<String> getAdvertisingId() {
        // This is never absent, because the config value starts as "null" and is only replaced by
        // collected values.
        return Optional.of(mAdvertisingId.getValue());
    }

    public AdvertisingIdCollector getAdvertisingIdCollector() {
        return mAdvertisingIdCollector;
    }

    public long getPeriodicSyncMinutes() {
        return mPeriodicSyncRefreshTimerMinutes.getValue();
    }

    public long getTimeOut() {
        return mTimeOut.getValue();
    }

    public void updateAdvertisingId(final AdvertisingIdCollector advertisingIdCollector) {
        // The collector is assigned before the task is queued, so the background collection sees
        // it; before the first call, getAdvertisingIdCollector returns null.
        mAdvertisingIdCollector = advertisingIdCollector;
        AsyncTask.execute(() -> collectAdvertisingId());
    }
}
