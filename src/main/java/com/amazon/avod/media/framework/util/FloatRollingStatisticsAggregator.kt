/*
 * Keeps the last size samples in a circular array. Each add adjusts a running total to update the
 * average, and standardDeviation rescans the stored samples on every read, both under a lock on
 * the array.
 */
package com.amazon.avod.media.framework.util

import kotlin.math.pow
import kotlin.math.sqrt

class FloatRollingStatisticsAggregator(val size: Int) {
    private val samples = FloatArray(size)

    private var rollingCounter: Int = 0
    private var total: Float = 0f
    var sampleCount: Int = 0
        private set

    private fun calculateAverage(oldValue: Float, newValue: Float): Float {
        // Subtracting the overwritten value keeps total equal to the window's sum; e.g. size 3
        // holding 1,2,3 (total 6), adding 4 gives total 9, average 3.
        total += newValue - oldValue
        return total / sampleCount
    }

    fun addSample(sample: Float) {
        synchronized(samples) {
            val oldValue = samples[rollingCounter]
            samples[rollingCounter] = sample
            rollingCounter++
            if (rollingCounter >= size) {
                rollingCounter = 0
            }
            if (sampleCount < size) {
                sampleCount++
            }
            average = calculateAverage(oldValue, sample)
        }
    }

    var average: Float = 0f
        private set

    val standardDeviation: Float
        get() {
            var sum = 0.0

            synchronized(samples) {

                if (sampleCount > 0) {
                    val mean = total.toDouble().div(sampleCount)

                    for (i in 0 until sampleCount) {
                        sum += (samples[i] - mean).pow(2.0)
                    }

                    return sqrt(sum / sampleCount).toFloat()
                }
                return 0.0f
            }
        }
}
