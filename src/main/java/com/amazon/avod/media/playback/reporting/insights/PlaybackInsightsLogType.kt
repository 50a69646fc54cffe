package com.amazon.avod.media.playback.reporting.insights

/**
 * Possible `LogType` values the Playback Insights pipeline can receive.
 */
enum class PlaybackInsightsLogType {
    /**
     * Stores detailed information about downloads
     *
     * This log can be filtered by the metadata pair with the key
     * [PlaybackInsightsDataKeys.DOWNLOAD_EVENT_SUBTYPE]
     */
    DownloadEvent,
    /** If the Manifest is a pattern template type */
    IS_PATTERN_TEMPLATE_MANIFEST,
    /** If the content is Live */
    IS_LIVE,
    /** If Manifest is a dynamic Manifest */
    IS_DYNAMIC_MANIFEST,
    /** If Manifest refresh is enabled */
    MANIFEST_REFRESH_ENABLED,
    /** Used with video titleId to heuristically get metrics for a specific title */
    TITLE_ID,
    /** If the content is ROD or streeterUrl, this variable is true  */
    IS_ROD,
    /** Log to heuristically get metrics for SSAI titles */
    IS_SSAI,
    /** Log Type to heuristically link MaestroClient sessionId to Insights eventSubType */
    DLOG
}
