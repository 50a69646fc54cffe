package com.amazon.avod.mobileads;

import com.google.common.base.Preconditions;

/**
 * Interface for fetching the advertising ID.
 */
public interface AdvertisingIdCollector {

    /**
     * Get the advertising ID with a given timeout in milliseconds.
     * <p>
     * Do not log the AdvertisingInfo object you receive, as it identifies the user.
     * <p>
     * @return the advertising information
     */
    AdvertisingInfo get(long timeoutMillis, boolean useGoogleAdId);

    /**
     * Fetches the advertising ID now, waiting at most the given timeout in milliseconds, so that a later
     * {@link #get} can answer with it.
     *
     * @param advertisingIdReason where the request comes from
     */
    void requestSync(long timeoutMillis, String advertisingIdReason);

    /**
     * Advertising information containing the advertising ID and opt-out status.
     */
    class AdvertisingInfo {
        /**
         * Holds the advertising ID exactly as given; like the whole object, it identifies the user
         * and must stay out of logs.
         */
        private final String mAdId;
        private final boolean mIsOptOut;
        /**
         * Where the information came from (the requester, or the failure that gave the default), or null.
         */
        private final String mAdvertisingIdReason;

        /**
         * @param adId must not be null
         * @param isOptOut must not be null
         */
        public AdvertisingInfo(final String adId, final Boolean isOptOut) {
            this(adId, isOptOut, null);
        }

        /**
         * @param adId must not be null
         * @param isOptOut must not be null
         * @param advertisingIdReason where the information came from
         */
        public AdvertisingInfo(final String adId, final Boolean isOptOut, final String advertisingIdReason) {
            mAdId = Preconditions.checkNotNull(adId, "adId");
            // Auto-unboxing here throws NullPointerException when isOptOut is null, so the
            // documented non-null rule is enforced without an explicit check.
            mIsOptOut = isOptOut;
            mAdvertisingIdReason = advertisingIdReason;
        }

        /**
         * @return the advertising ID, nonnull
         */
        public String getAdId() {
            return mAdId;
        }

        /**
         * @return the user's ad tracking preference
         */
        public boolean isOptOut() {
            return mIsOptOut;
        }
    }
}
