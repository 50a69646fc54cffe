package com.amazon.avod.media.downloadservice.internal;

/**
 * Represents the result of a token exchange request.
 */
public class EdgeDeliveryTokenExchangeResult {
    /**
     * The new offline authorization EDS token.
     */
    public final String accessToken;
    
    /**
     * The number of seconds elapsed from creation for which this token is valid.
     */
    public final int maxAgeSecs;
    
    /**
     * Constructs a new token exchange result.
     * @param accessToken
     *  The authorization token to download content.
     * @param maxAgeSecs
     *  The number of seconds elapsed from creation for which this token is valid.
     */
    public EdgeDeliveryTokenExchangeResult(final String accessToken, final int maxAgeSecs) {
        // The fields are stored as given; nothing here checks the token for null or the maximum
        // age for a positive value.
        this.accessToken = accessToken;
        this.maxAgeSecs = maxAgeSecs;
    }
}
