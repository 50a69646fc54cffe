package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The EdgeDeliveryAccessTokens object as represented on the wire
 *
 */
data class EdgeDeliveryAccessTokens(
        @JsonProperty("accessTokenGetUrl") val accessTokenGetUrl: String?,
        @JsonProperty("initialAccessToken") val initialAccessToken: String?,
        @JsonProperty("initialAccessTokenSecondsOfValidity") val initialAccessTokenSecondsOfValidity: Int?)
