package com.amazon.avod.impressions

/**
 * Identifies the page whose tracking setting and reports impressions belong to.
 */
interface ImpressionPageName {
    /**
     * Name of the page to track impressions against.
     */
    val name: String
}
