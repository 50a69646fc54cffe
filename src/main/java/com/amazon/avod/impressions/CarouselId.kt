package com.amazon.avod.impressions

/**
 * A unique identifier for a specific carousel on a particular page.
 */
data class CarouselId(
    /**
    * The position in the view hierarchy that this carousel currently exists in.
    */
    val carouselPosition: Int,

    /**
     * To uniquely identify a carousel reliably across refreshes, we need the serialized analytics map of information
     * that has everything we need to reliably reference that exact carousel when doing our click impressions.
     *
     * ex. in TVInfo, this namespace is "ClientSideMetrics",
     * and in "TVInfo", "ClientSideMetric" is the carousel identifier from AOF.
     */
    val carouselAnalytics: String?,

    /**
     * If we are missing analytics for the carousel, such as PageInfo carousels, then we need to identify the carousel
     * based on PageInfo information passed in from the view itself
     */
    val pageInfo: Map<String, String>? = null
) {
    companion object {
        /**
        * Attempt to match carousel on refMarker for Tv info
        */
        private const val CLIENT_SIDE_METRICS_KEY = "ClientSideMetrics"

        @JvmStatic
        fun forAnalyticsAndPosition(analytics: Map<String, String>,
                                    position: Int): CarouselId {
            // Only the "ClientSideMetrics" entry of the map is kept; if it is absent,
            // carouselAnalytics is null and the carousel is identified by position alone.
            return CarouselId(position, analytics[CLIENT_SIDE_METRICS_KEY], null)
        }

        @JvmStatic
        fun forCustomPageInfo(pageInfoAnalytics: Map<String, String>,
                              position: Int): CarouselId {
            // Analytics is null here, so equality rests on the page info map and the position.
            return CarouselId(position, null, pageInfoAnalytics)
        }

        /**
         * Special case helper for list pages that only have one carousel.  This helps to distinguish these carousels
         * from carousels on the TV info page.
         */
        @JvmStatic
        fun forListPage(analytics: Map<String, String>): CarouselId {
            // Position 0 is used because a list page has just one carousel; two list pages with
            // the same metrics value give equal ids.
            return forAnalyticsAndPosition(analytics, 0)
        }
    }
}
