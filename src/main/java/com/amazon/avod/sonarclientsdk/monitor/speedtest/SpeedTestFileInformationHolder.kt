package com.amazon.avod.sonarclientsdk.monitor.speedtest

/**
 * Holds the data once the content has been downloaded.
 */
data class SpeedTestFileInformationHolder(
    val mAbsoluteUrl: String,
    val mBytes: Long,
    val mStartTimestampMs: Long,
    val mEndTimestampMs: Long
)
