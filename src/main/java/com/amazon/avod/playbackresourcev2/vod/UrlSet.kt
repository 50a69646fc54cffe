/*
 * Describes one playback URL set decoded from JSON; its id and url are non-nullable, while cdn,
 * origin and edge authorization may be null.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.amazon.avod.playbackresourcev2.Failover
import com.fasterxml.jackson.annotation.JsonProperty

data class UrlSet(
    @JsonProperty("urlSetId")
    val urlSetId: String,
    @JsonProperty("url")
    val url: String,
    @JsonProperty("cdn")
    val cdn: String?,
    @JsonProperty("origin")
    val origin: String?,
    @JsonProperty("failover")
    val failover: Map<String, Failover>,
    @JsonProperty("edgeDeliveryAuthorization")
    val edgeDeliveryAuthorization: EdgeDeliveryAuthorization?
)
