package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *  TTL to hold the token for
 */
data class CachingV2(@JsonProperty("timeToLive") val timeToLive: String)
