/*
 * Jackson binds the JSON fields "urls", "failover" and "urlSetId" of a live URL set onto these
 * constructor properties.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableMap

data class LivePlaybackUrlSetV2(
        @JsonProperty("urls") val urls: Urls,
        @JsonProperty("failover") val failover: ImmutableMap<String, Failover>,
        @JsonProperty("urlSetId") val urlSetId: String)
