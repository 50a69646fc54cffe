/*
 * Groups retrieved URL sets, keyed by string id, alongside a default set id.
 */
package com.amazon.avod.sonarclientsdk.event

data class RetrievedPlaybackUrls(
    val defaultUrlSetId: String,
    val urlSets: Map<String, RetrievedPlaybackUrlSet>
)
