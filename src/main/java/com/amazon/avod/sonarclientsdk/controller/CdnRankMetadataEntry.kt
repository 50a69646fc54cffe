package com.amazon.avod.sonarclientsdk.controller

/**
 * CdnRankMetadataEntry is created to record the fragment downloads for ranking CDN URLs.
 * The entry includes the fragment URL, the latency of its download and the response code.
 */
data class CdnRankMetadataEntry(
    /**
     * Response latency in millis
     */
    val latencyInMillis: Long,

    /**
     * fragment URL downloading
     */
    val fragmentUrl: String,

    /**
     * Response HTTP code
     */
    val httpResponseCode: Int
)
