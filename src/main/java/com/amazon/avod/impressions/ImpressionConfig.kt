package com.amazon.avod.impressions

import com.amazon.avod.events.batch.BatchedEventConfig
import com.amazon.avod.events.batch.BatchedEventHelper

/**
 * Impression recording is controlled per page, and visibility, time and request size are checked
 * against the thresholds read from this interface.
 */
interface ImpressionConfig {

    /**
     * Per page config that indicate an impression will be recorded (logged)
     *
     * @param page the page name to check enabled
     * @return [Boolean] indicate if a page is enabled
     */
    fun isImpressionTrackingEnabled(page: ImpressionPageName) : Boolean

    /**
     * The minimum visibility percentage of an impression required for it to be reported
     *
     * @return [Int] visibility threshold in percent
     */
    val impressionVisibilityThreshold : Int

    /**
     * The maximum number of impression that get send per request.
     * This value is use in Non-batch events configuration
     *
     * @return [Int] The max. number of impressions per request for non-batched impressions
     */
    val maxImpressionsForNonBatchedEvent : Int

    /**
     * Inactivity timeout in milliseconds for visible impressions
     *
     * @return [Int] Inactive timeout in milliseconds
     */
    val visibleImpressionInactivityTimeoutThresholdMillis: Int

    /**
     * Time in milliseconds an impression must be on screen before reporting
     *
     * @return [Int] Visible time threshold in milliseconds
     */
    val visibleImpressionTimeThresholdMillis: Int

    /**
     * Get [BatchedEventConfig] instance
     *
     * @return [BatchedEventConfig] the instance
     */
    val batchedEventConfig: BatchedEventConfig

    /**
     * Get [BatchedEventHelper] instance
     *
     * @return [BatchedEventHelper] the instance
     */
    val batchedEventHelper: BatchedEventHelper
}
