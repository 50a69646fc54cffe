package com.amazon.avod.media.ads;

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
         * @param adId must not be null
         * @param isOptOut must not be null
         */
        public AdvertisingInfo(final String adId, final Boolean isOptOut) {
            mAdId = Preconditions.checkNotNull(adId, "adId");
            // Auto-unboxing here throws NullPointerException when isOptOut is null, so the
            // documented non-null rule is enforced without an explicit check.
            mIsOptOut = isOptOut;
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
