/*
 * Holds the trickplay URL list, bound from the JSON key trickplayUrls and declared nullable.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList

data class TrickplayUrlsResult(
    @JsonProperty("trickplayUrls") val urls: ImmutableList<Url>?
)
