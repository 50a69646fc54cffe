package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The EdgeDeliveryAuthorization object as represented on the wire
 *
 */
data class EdgeDeliveryAuthorization(
        @JsonProperty("authorizationScheme") val authorizationScheme: EdgeDeliveryAuthorizationScheme?,
        @JsonProperty("accessTokens") val accessTokens: EdgeDeliveryAccessTokens?)
