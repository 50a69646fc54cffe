package com.amazon.avod.content.dash.quality.heuristic.util

import com.amazon.avod.annotate.OnlyForTesting
import kotlin.collections.ArrayDeque
import kotlin.math.sqrt

/**
 * Calculates mean and standard deviation of the most recent values in a moving window
 * fashion
 *
 * @param windowSize the amount of values to consider in calculating stats
 */
class MovingEstimator(
  private val windowSize: Int,
) {

  init {
    require(windowSize > 0) { "windowSize must be positive" }
  }

  private val _values = ArrayDeque<Double>()

  fun add(value: Double) {
    _values.addLast(value)

    // Keeps at most windowSize values by dropping the oldest once a new one pushes the count over.
    if (_values.size > windowSize) {
      _values.removeFirst()
    }
  }

  fun clear() = _values.clear()

  @OnlyForTesting
  internal fun getValues() = _values.toList()

  fun isEmpty() = _values.isEmpty()

  /**
   * On an empty window average() returns NaN rather than throwing.
   */
  fun mean() = _values.average()

  /**
   * Returns NaN for fewer than three values, although the sample formula would work from two; it
   * divides by size - 1, e.g. values 1, 2, 3 give sqrt(2 / 2) = 1.
   */
  fun std(): Double =
    if (_values.size <= 2) {
      Double.NaN
    } else {
      val mean = mean()
      _values.sumOf { (it - mean) * (it - mean) }.let { sumSq ->
        sqrt(sumSq / (_values.size - 1))
      }
    }
}
