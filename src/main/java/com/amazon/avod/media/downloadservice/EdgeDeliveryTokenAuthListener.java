package com.amazon.avod.media.downloadservice;

/**
 * Interface for something that will react to token exchange events.
 */
public interface EdgeDeliveryTokenAuthListener {
    /**
     * This should be called when an attempt to exchange a token is made, regardless of success or failure.
     * @param downloadEventDetails details of the download event.
     * @param tokenKey Token ID.
     */
    void onTokenExchangeAttempt(final String downloadEventDetails, final String tokenKey);
}
