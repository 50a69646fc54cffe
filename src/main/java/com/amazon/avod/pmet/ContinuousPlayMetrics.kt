package com.amazon.avod.pmet

import com.amazon.avod.metrics.pmet.MetricParameter

// Metrics used for continuous play (Next Up and Auto Play)
enum class ContinuousPlayMetrics : MetricParameter {
    /**
     * These entries have no doc comments. Their names are the reported strings, so keep them
     * stable once emitted.
     */
    NEXTUP_CARD_SHOWN,
    NEXTUP_CARD_DISPLAYED_EARLY,
    NEXTUP_CARD_DISPLAYED_LATE,
    NEXTUP_CARD_DISMISS,
    NEXTUP_CARD_INTERACTION_HIDE,
    NEXTUP_CARD_INTERACTION_FOLLOW,
    NEXTUP_CARD_RELATIVE_POSITION,
    LIVE_STREAM_STATUS_PING_SUCCEEDED,
    LIVE_STREAM_STATUS_PING_FAILED,
    LIVE_STREAM_STATUS_POLLING_SCHEDULED,
    LIVE_REQUEST_FOR_NEXTUP_DATA_BROADCAST_END,
    LIVE_REQUEST_FOR_NEXTUP_DATA_GAME_END,
    LIVE_MISSING_DISPLAY_SPEC_AND_NEXTUP_DATA,
    NEXTUP_DISPLAY_SPEC_REQUEST_FAILURE,
    NEXTUP_V2_REQUEST_FAILURE,
    NEXTUP_DISPLAY_SPEC_REQUEST_SUCCESS,
    NEXTUP_V2_REQUEST_SUCCESS,
    NEXTUP_V2_RESPONSE_CAROUSEL_MISSING,
    NEXTUP_CAROUSEL_SHOWING_AT_END_OF_CONTENT,

    /**
     * carousel was fully initialized
     */
    NEXTUP_CAROUSEL_INITIALIZED,

    /**
     * carousel was autoplayed with target trigger count
     */
    NEXTUP_CAROUSEL_AUTOPLAYED,

    /**
     * the carousel was successfully hidden with target trigger count
     */
    NEXTUP_CAROUSEL_HIDE_SUCCESS,

    /**
     * an attempt to show the Carousel was successful with target trigger count
     */
    NEXTUP_CAROUSEL_SHOW_SUCCESS,

    /**
     * An attempt to hide the Carousel was unsuccessful (i.e. was already hidden or no card was focused) with target trigger count
     */
    NEXTUP_CAROUSEL_HIDE_FAILURE,

    /**
     * the carousel was successfully peeked into with target trigger count
     */
    NEXTUP_CAROUSEL_PEEK,

    /**
     * an attempt to show the Carousel was unsuccessful (i.e. did not fetch a valid result from the server) with target trigger count
     */
    NEXTUP_CAROUSEL_SHOW_FAILURE,

    /**
     * our FluidCarousel sent a broadcast to request playback exit
     */
    NEXTUP_CAROUSEL_REQUEST_PLAYBACK_EXIT,

    /**
     * a carousel card was focused
     */
    NEXTUP_CARD_FOCUSED,

    /**
     * a carousel action button was focused
     */
    NEXTUP_ACTION_BUTTON_FOCUSED,

    /**
     * user clicked an action button (Buy, Subscribe, etc.)
     */
    NEXTUP_ACTION_BUTTON_CLICKED,

    /**
     * user selected a carousel card
     */
    NEXTUP_CARD_SELECTED,

    /**
     * New entries can go before the final semicolon. Order does not affect the reported string,
     * but it does change ordinal values.
     */
    LIVE_STREAM_STATUS_POLLING_FAILURE,
    NEXTUP_LIVE_REQUEST_FOR_GAME_END,
    NEXTUP_LIVE_REQUEST_FOR_BROADCAST_END;

    /**
     * Returns name, so each metric is reported exactly as its constant is spelled. For example,
     * NEXTUP_CAROUSEL_PEEK reports "NEXTUP_CAROUSEL_PEEK". Renaming or merging constants splits
     * the history between the old and new strings.
     */
    override fun toReportableString(): String {
        return name
    }
}
