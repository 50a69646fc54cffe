package com.amazon.music.performance

/**
 * Image load gate that counts expected and loaded images.
 */
interface ImageGate {
    /** When a batch becomes visible, add its image count to the gate. */
    fun addExpectedCount(count: Int)
    /** Called when a gated image finishes loading. */
    fun onLoaded(url: String, source: ImageLoadSource, startTimeMs: Long)
}
