package com.amazon.avod.readynow;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import java.util.HashMap;

/**
 * Provides configuration for retrying downloads that were queued with the ReadyNow application
 * and fail to download successfully, and tracks retry and deletion counts.
 */
public class ReadyNowDownloadRetryConfig extends ConfigBase {

    private final ConfigurationValue<Integer> mRetryLimit = newIntConfigValue(
        "ReadyNowDownloadRetryLimit",
        3,
        ConfigType.SERVER);

    /**
     * Internal value rather than server-driven: it is the running retry counter, shared across all
     * ReadyNow downloads rather than kept per download.
     */
    private final ConfigurationValue<Integer> mRetryAttempt = newIntConfigValue(
            "ReadyNowDownloadRetryAttempt",
            0,
            ConfigType.INTERNAL);

    private final ConfigurationValue<Integer> mDeletionLimit = newIntConfigValue(
            "ReadyNowDownloadDeletionLimit",
            2,
            ConfigType.SERVER);

    /**
     * Keyed by ASIN. Each entry is also registered as an internal config value under the same ASIN
     * key, so both must be removed together.
     */
    private final HashMap<String, ConfigurationValue<Integer>> mDeletionsPerErroredUserDownload
            = new HashMap<>();

    /**
     * Constructor.
     */
    public ReadyNowDownloadRetryConfig() {
        super("ReadyNowDownloadRetryConfig");
    }

    /**
     * @return The maximum number of times to retry a failed download
     */
    public Integer getRetryLimit() {
        return mRetryLimit.getValue();
    }

    /**
     * @return The latest retry attempt for the current download
     */
    public Integer getRetryAttempt() {
        return mRetryAttempt.getValue();
    }

    /**
     * Resets the retry attempt number
     */
    public void resetRetryAttempt() {
        mRetryAttempt.updateValue(0);
    }

    /**
     * Increments the current retry attempt by one
     */
    public void incrementRetryAttempt() {
        mRetryAttempt.updateValue(mRetryAttempt.getValue() + 1);
    }

    /**
     * @param asin the ASIN of the {@link UserDownload} to check the deletion status of
     * @return true if a Download in the ReadyNow cache for an errored {@link UserDownload}
     *              has been deleted in the past
     *         false if no deletion attempt has been made
     */
    public boolean hasDeletedForRetry(final String asin) {
        // A missing key counts as never deleted, so an ASIN with no entry returns false.
        return mDeletionsPerErroredUserDownload.containsKey(asin)
                && mDeletionsPerErroredUserDownload.get(asin).getValue() > 0;
    }

    /**
     * @param asin the ASIN of the {@link UserDownload} to check the deletion count of
     * @return true if fewer deletion attempts than the deletion limit have been made for the
     *              errored {@link UserDownload}
     *         false if the deletion limit has been reached
     */
    public boolean belowDeletionLimit(final String asin) {
        // A missing key counts as zero deletions. With the default limit of 2, the counts 0 and 1
        // pass and 2 fails.
        return (!mDeletionsPerErroredUserDownload.containsKey(asin)
                || mDeletionsPerErroredUserDownload.get(asin).getValue() < mDeletionLimit.getValue());
    }

    /**
     * Increments the deletion count for a given {@link UserDownload}
     *
     * @param asin the asin of the download to increment the deletion count of
     */
    public void incrementNumDeletions(final String asin) {
        if (!mDeletionsPerErroredUserDownload.containsKey(asin)) {
            // Created lazily on the first deletion so that only errored ASINs hold a config entry.
            mDeletionsPerErroredUserDownload.put(asin, newIntConfigValue(asin,
                                                                         0,
                                                                         ConfigType.INTERNAL)
            );
        }

        final ConfigurationValue<Integer> value =
                mDeletionsPerErroredUserDownload.get(asin);
        value.updateValue(value.getValue() + 1);
    }

    /**
     * Resets the deletion count for a {@link UserDownload}
     */
    public void resetNumDeletions(final String asin) {
        // The map entry and the stored internal value are removed together. Otherwise a later
        // newIntConfigValue for this ASIN could pick up the old count.
        mDeletionsPerErroredUserDownload.remove(asin);
        removeInternalConfigValue(asin);
    }
}
