package com.amazon.avod.playback.smoothstream.diagnostics

import com.amazon.avod.media.TimeSpan

/**
 * Data point to be used for quality score plotting.
 */
class QualityScoreDataPoint(timeStamp: TimeSpan, val qualityScore: Double, val avgMediaBitrateMbps: Float) : DataPoint(timeStamp)
