package com.amazon.avod.impressions

/**
 * A collection of data associated with an impression.
 *
 * Instances of this class should be immutable.
 */
data class ImpressionId
/**
 * Every parameter in this class should be used for uniquely identifying a particular impression.
 * Every data field will be be checked for equality when determining if an impression ID corresponds to an existing
 * impression or not.
 */
        (
        /* The name of the item, used as an identifier when reporting clicks and views. */
        val itemName: String,
        val carouselId: CarouselId,
        /* The content ID of the item view, usually an ASIN or VHS ID.*/
        val itemContentId: String?,

        val itemContentType: ImpressionItemContentType,

        /**
         * The refMarker tag to send on the impression.
         */
        val refMarker: String?,

        /**
         * A map of extra AOF information associated with this item.
         */
        val itemAnalytics: Map<String, String>) {

    /**
     * Is ImpressionId valid for creating impression when this event is reported
     *
     * @return true if ImpressionId valid
     */
    fun isValidForReporting(): Boolean {
        // An id without a content ID or refMarker is still a valid key but is not reported, since
        // both values are needed for a report.
        return itemContentId != null && refMarker != null
    }
}
