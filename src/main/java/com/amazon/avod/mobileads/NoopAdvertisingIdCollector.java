package com.amazon.avod.mobileads;

/**
 * Noop IdCollector that always returns the same default, opted-out advertising info.
 */
public class NoopAdvertisingIdCollector implements AdvertisingIdCollector {

    /**
     * Opted out, so anything honouring the preference will not track with this placeholder ID.
     */
    private static final AdvertisingInfo DEFAULT_AD_INFO = new AdvertisingInfo("DefaultAdId", true);

    /**
     * Both arguments are ignored and the call never blocks; every caller receives the same shared
     * instance.
     */
    @Override
    public AdvertisingInfo get(final long timeoutMillis, final boolean useGoogleAdId) {
        return DEFAULT_AD_INFO;
    }

    /**
     * There is nothing to fetch.
     */
    @Override
    public void requestSync(final long timeoutMillis, final String advertisingIdReason) {
    }
}
