/*
 * Creates one shared HighFrameRateQualityHolder with default arguments on first use, under a lock,
 * so concurrent first calls receive the same instance.
 */
package com.amazon.avod.content.smoothstream.quality

object HighFrameRateQualityHolderProvider {
    private var qualityHolder: HighFrameRateQualityHolderInterface? = null
    private val mutex = Any()
    fun get(): HighFrameRateQualityHolderInterface {
        synchronized(mutex) {
            if (qualityHolder == null) {
                qualityHolder = HighFrameRateQualityHolder()
            }
            return qualityHolder!!
        }
    }
}
