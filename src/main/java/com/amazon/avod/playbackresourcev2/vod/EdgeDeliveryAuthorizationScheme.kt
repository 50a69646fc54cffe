/*
 * Lists the edge delivery authorization schemes, each bound by JsonProperty to its wire name for
 * Jackson.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * EdgeDeliveryAuthorizationScheme representation
 *
 */
enum class EdgeDeliveryAuthorizationScheme {
    @JsonProperty("PVExchangeV1") PV_EXCHANGE_V1, @JsonProperty("Static") STATIC, @JsonProperty("Transparent") TRANSPARENT
}
