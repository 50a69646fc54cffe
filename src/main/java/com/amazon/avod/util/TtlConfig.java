package com.amazon.avod.util;

import amazon.android.config.ConfigurationValue;

import java.util.Locale;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * This class is a helper class that assists you in constructing TTL classes around your
 * configuration values. It will keep track of the last time a value was updated alongside the TTL
 * value and allow you to check whether that value has expired.
 */
public class TtlConfig {
    /**
     * How Ttl modifications are performed if/when it is determined that last updated was modified
     * later upon it being checked.
     */
    public enum LastUpdateInTheFutureHandling {
        /** Clear the last updated value out */
        CLEAR_VALUE,

        /**
         * Reset to now, which will cause the integrity check to succeed next time around.
         */
        REPAIR_FOR_NEXT_TIME,
    }

    /**
     * Both values are read fresh from configuration on every call; nothing is cached in this
     * object.
     */
    private final ConfigurationValue<Long> mTtlMillis;
    private final ConfigurationValue<Long> mLastUpdatedMillis;
    private final LastUpdateInTheFutureHandling mLastUpdateInTheFutureHandling;

    public TtlConfig(final ConfigurationValue<Long> ttlMillis,
                     final ConfigurationValue<Long> lastUpdatedMillis) {
        // Without a handling choice, a last-updated time in the future is cleared to 0, which
        // makes the TTL count as expired.
        this(ttlMillis, lastUpdatedMillis, LastUpdateInTheFutureHandling.CLEAR_VALUE);
    }

    /**
     * This class is a representation of a TTL. Before using this TTL to make decisions on behalf of
     * the user it will use the predetermined behavior provided to it to try and repair a last
     * updated value that lies in the future.
     *
     * @param ttlMillis How long your data lasts. This wont be touched outside of reading it.
     * @param lastUpdatedMillis When your data was last updated. This may be touched by this
     *            internal class if your data appears to be stored in the future.
     * @param handling What to do if we try reading the TTL and determine the value is actually in
     *            the future.
     */
    public TtlConfig(final ConfigurationValue<Long> ttlMillis,
                     final ConfigurationValue<Long> lastUpdatedMillis,
                     final LastUpdateInTheFutureHandling handling) {
        mTtlMillis = checkNotNull(ttlMillis, "ttlMillis");
        mLastUpdatedMillis = checkNotNull(lastUpdatedMillis, "lastUpdatedMillis");
        mLastUpdateInTheFutureHandling = checkNotNull(handling, "handling");
    }

    /**
     * Helper method for making sure that we aren't storing a value in the future. Since we don't
     * really know who is going to call this and we make decisions on them, we'll double check each
     * time.
     */
    private void repairIfNeeded() {
        // A time equal to now counts as valid; only a strictly later time is repaired.
        if (mLastUpdatedMillis.getValue() <= System.currentTimeMillis()) {
            // Behaving normally
            return;
        }

        // The clock is read again here, so the logged gap can be a few milliseconds off from the
        // check above.
        DLog.warnf("TtlConfig: stored value is %dms in the future; repairing using %s",
                    (mLastUpdatedMillis.getValue() - System.currentTimeMillis()),
                    mLastUpdateInTheFutureHandling);

        /*
         * If we have determined that our "lastKnownUpdate" value is greater than System.currentTimeMillis()
         * we know that we are predicting the future. Since we can't control what was persisted on
         * the device, we need to fix things up.
         */
        if (mLastUpdateInTheFutureHandling == LastUpdateInTheFutureHandling.CLEAR_VALUE) {
            // Storing 0 puts the last update at the epoch, so any TTL shorter than the time since
            // then is already expired.
            mLastUpdatedMillis.updateValue(0L);
        } else if (mLastUpdateInTheFutureHandling == LastUpdateInTheFutureHandling.REPAIR_FOR_NEXT_TIME) {
            // Setting the time to now restarts the TTL, so the data counts as fresh for another
            // full TTL period.
            setLastUpdatedToNow();
        }
    }

    /** @return the time (epoch time in ms) at which the TTL value was last updated. */
    public long getLastUpdatedMillis() {
        repairIfNeeded();

        return mLastUpdatedMillis.getValue();
    }

    /** @return the next time we expect this item to expire (ms). */
    public long getNextExpiryMillis() {
        repairIfNeeded();

        // getLastUpdatedMillis repairs again, which is harmless because the value is no longer in
        // the future. For example, last updated 1000 with a TTL of 500 gives an expiry of 1500.
        return getLastUpdatedMillis() + getTtlMillis();
    }

    /**
     * Get the TTL value (ms).
     * 
     * @return the TTL value.
     */
    public long getTtlMillis() {
        return mTtlMillis.getValue();
    }

    /**
     * @return whether or not this TTL has already expired.
     */
    public boolean isExpired() {
        repairIfNeeded();

        // Expiry is inclusive: at exactly lastUpdated + ttl the TTL already counts as expired.
        return getNextExpiryMillis() <= System.currentTimeMillis();
    }

    /** Resets only the last updated field to it's default value. */
    public void resetLastUpdatedToDefault() {
        // This does not go through repair, so a default value that lies in the future stays as it
        // is until the next read.
        mLastUpdatedMillis.updateValue(mLastUpdatedMillis.getDefaultValue());
    }

    /** Set the last updated to now (i.e. reset the TTL expiration delay). */
    public void setLastUpdatedToNow() {
        mLastUpdatedMillis.updateValue(System.currentTimeMillis());
    }

    @Override
    public String toString() {
        // Building this string can write to configuration, because both calls may repair a
        // last-updated time in the future.
        return String.format(Locale.US, "%s %d milliseconds from Epoch", isExpired() ? "Expired" : "Will expire", getNextExpiryMillis());
    }
}
