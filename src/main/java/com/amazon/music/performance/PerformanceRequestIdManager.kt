package com.amazon.music.performance

/**
 * Manages tracking of the active requestId for performance metrics.
 *
 * Note: This implementation doesn't depend on any specific UI framework implementation. It just
 * tracks the current requestId.
 */
object PerformanceRequestIdManager {
  /**
   * This constant is never read in this object.
   */
  private const val TAG = "PerformanceRequestIdManager"

  // Store the active requestId being used for performance metrics
  @Volatile @JvmStatic public var activeRequestId: String? = null

  /** Clear the active requestId. */
  @JvmStatic
  public fun clearActiveRequestId() {
    // @Volatile makes this write visible to other threads, but a check through hasActiveRequestId
    // followed by a read of activeRequestId is not atomic, so the value can change in between.
    activeRequestId = null
  }

  /** Check if there is an active requestId set. */
  @JvmStatic
  public fun hasActiveRequestId(): Boolean = activeRequestId != null
}
