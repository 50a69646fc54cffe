package com.amazon.avod.content.urlvending

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Edge Delivery Token Accesstoken related params,
 * i.e. auth parameters as represented on the wire to the client
 *
 */
class EdgeDeliveryAuthParams constructor(@JsonProperty("initialAccessToken") val initialAccessToken: String,
                                                      @JsonProperty("initialAccessTokenExpirationMillis") val initialAccessTokenExpirationMillis: Long,
                                                      @JsonProperty("accessTokenUrl") val accessTokenUrl: String,
                                                      /**
                                                       * This field is optional (could be null)
                                                       */
                                                      @JsonProperty("accessTokenUrlExpirationUTCMillis") val accessTokenUrlExpirationUTCMillis: Long?) {

    /**
     * A failing require throws IllegalArgumentException from the constructor, so a JSON payload
     * with an empty token, an empty URL or a non-positive expiry cannot produce an instance. The
     * nullable URL expiry is not checked here.
     */
    init {
        require(initialAccessToken.length > 0, { "initialAccessToken must not be empty" })
        require(accessTokenUrl.length > 0, { "accessTokenUrl must not be empty" })
        require(initialAccessTokenExpirationMillis > 0, { "initialAccessTokenExpirationMillis must be positive" })
    }

}
