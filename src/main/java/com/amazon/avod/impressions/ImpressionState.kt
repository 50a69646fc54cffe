package com.amazon.avod.impressions

/**
 * All data for a single impression event
 */
data class ImpressionState(
    /** Data to be cached for use in later reporting */
    val itemPosition: Int,
    var itemCreativeId: String = "placeholder.png",
    var itemContentSize: String = "N/A",

    /** Runtime values calculated based on events */
    var timestampRendered: Long? = null,
    var trigger: ImpressionTrigger? = null,
    var timestampVisible: Long? = null,
    /** percentage visible of the target rectangle */
    var visibilityPercentage: Int = 0,
    /** accumulated time the rectangle has been visible */
    var timeInViewMillis: Int = 0,
    /** time to achieve a view */
    var timeToViewMillis: Int? = null,

    /** if a timestampVisible is set, indicate the last event time that made it non-visible */
    var timePausedMillis: Long = 0) {

    /**
     * The eventType argument is not consulted; only visibility, trigger and accumulated view time
     * decide validity.
     */
    fun isValidForReporting(eventType: ImpressionEventType): Boolean {
        // A state needs some visible area and a known trigger; a zero view time still passes
        // because the check is non-negative.
        return visibilityPercentage > 0 && trigger != null && timeInViewMillis >= 0
    }
}
