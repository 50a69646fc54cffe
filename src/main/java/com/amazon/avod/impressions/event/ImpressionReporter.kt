package com.amazon.avod.impressions.event

import com.amazon.avod.clickstream.ClientVariant
import com.amazon.avod.impressions.ImpressionEventType
import com.amazon.avod.impressions.ImpressionId
import com.amazon.avod.impressions.ImpressionPageName
import com.amazon.avod.impressions.ImpressionState

/**
 * Interface for a plugin-able way to send batched impressions
 */
interface ImpressionReporter {
    /**
     * Contract for any class that accepts impression logs for processing
     * @param impressions the cached metadata for later reporting
     */
    fun reportImpressions(page: ImpressionPageName, eventType: ImpressionEventType, impressions: Map<ImpressionId, ImpressionState>, variant: ClientVariant)
}
