/*
 * Holds one retrieved URL set, with its manifest URL and CDN name, as a value type.
 */
package com.amazon.avod.sonarclientsdk.event

data class RetrievedPlaybackUrlSet(
    val urlSetId: String,
    val origin: String,
    val manifestUrl: String,
    val cdnName: String,
    val cdnFailoverUrlSetId: String
)
