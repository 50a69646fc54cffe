package com.amazon.avod.impressions

/**
 * Enumeration of possible impression item content types.
 */
enum class ImpressionItemContentType(
        /**
         * The string to be used for each impression item content type when reporting.
         */
        val reportableType: String?) {

    /**
     * Some reported strings are mixed case like "TV" and "Movie", and others are upper case like
     * "LINK"; the reported string, not the constant name, is what gets sent.
     */
    TV("TV"),
    Season("Season"),
    Movie("Movie"),
    Series("Series"),
    Link("LINK"),
    Episode("EPISODE"),
    Station("STATION"),
    Event("EVENT"),
    Broadcast("BROADCAST"),
    LiveEventItem("LIVE_EVENT_ITEM"),
    VodEventItem("VOD_EVENT_ITEM"),
    Participant("PARTICIPANT"),
    Concept("CONCEPT"),
    QuickClip("QUICK_CLIP"),

    /**
     * NULL has no reportable string, so reportableType is null for it.
     */
    NULL(null);
}
