/*
 * Enumerates the metric keys that playback code attaches to QA log entries, each constant holding
 * the identifier string that appears in the log. toString returns that identifier instead of the
 * constant name, so TITLE_ID is written as "title id". getQAMetric returns the constant itself,
 * which lets every constant be passed wherever a QALog.QALoggableMetric is accepted, such as the
 * addMetric calls in the streaming quality logger.
 */
package com.amazon.avod.qahooks;

public enum PlaybackQAMetric implements QALog.QALoggableMetric {
    API_VERSION("api version"),
    @Deprecated
    ASIN("asin"),
    TITLE_ID("title id"),
    PROGRESS("progress"),
    OLD_QUALITY("old quality"),
    NEW_QUALITY("new quality"),
    OLD_ADAPTATION_SET("old adaptation set"),
    NEW_ADAPTATION_SET("new adaptation set"),
    FOURCC("fourCC code"),
    CAUSE("cause"),
    ERROR_CODE("error code"),
    ERROR_MESSAGE("error message"),
    ERROR_ACTIVITY("error activity"),
    BITRATE("bitrate"),
    SEEK_LOCATION("seek location"),
    BANDWIDTH("bandwidth"),
    BANDWIDTH_STDEV("bandwidth standard deviation"),
    EXPIRATION("expiration"),
    SUCCESS("success"),
    DURATION("duration"),
    RESOLUTION_HEIGHT("resolution height"),
    RESOLUTION_WIDTH("resolution width"),
    AUDIO_FORMAT("audio format"),
    RENDERER_SCHEME("renderer scheme"),
    BUFFER_EVENT_TYPE("buffer event type"),
    ENABLED("enabled"),
    FROM_AUDIO_TRACK("from audio track"),
    TO_AUDIO_TRACK("to audio track"),
    SUBTITLE_LANGUAGE("subtitle language"),
    SUBTITLE_ENABLE("subtitle enable"),
    SUBTITLE_CHANGE("subtitle change"),
    OLD_NETWORK_CONNECTION_TYPE("old network connection type"),
    OLD_NETWORK_CONNECTION_CLASS("old network connection class"),
    OLD_NETWORK_CONNECTION_STATE("old network connection state"),
    NETWORK_CONNECTION_TYPE("network connection type"),
    NETWORK_CONNECTION_CLASS("network connection class"),
    NETWORK_CONNECTION_STATE("network connection state"),
    NETWORK_CONNECTION_STRENGTH("network connection strength"),
    DIALOG_TYPE("dialog type"),
    NOTE("note"),
    REF_MARKER("ref_marker"),
    METRIC("metric"),
    OLD_STATE("old state"),
    NEW_STATE("new state"),
    SUBTITLE_LANGUAGES("subtitle_languages"),
    OWNING_APPLICATION("owning application"),
    STORAGE_LOCATION("storage location"),
    AUDIT_PING_URL("audit_ping_url"),
    /**
     * The identifier strings are what is emitted, and they mix spaces, underscores and camel case,
     * so renaming a constant leaves the output unchanged but editing a string changes the key that
     * log readers see.
     */
    CACHE("CacheType"),
    TRICKPLAY_APPEAR("Trickplay image appear"),
    ALL_BEACON("All essential beacons fired"),
    AD_BREAK_BEGIN("Begin"),
    AD_BREAK_END("End"),
    START_PING("PlaybackStartEvent"),
    STOP_PING("PlaybackStopEvent"),
    FRAME_DROP_NUMBER("Frame drops number"),
    DETAIL_PAGE_CACHE("DetailPageCache"),
    VIDEO_QUALITY("video quality"),
    AUDIO_BITRATE("audio bitrate"),
    UHD_SUPPORT("uhd support"),
    FORWARD_SEEK("forward seek action"),
    BACKWARD_SEEK("backward seek action"),
    MANIFEST_TYPE("Manifest Type"),
    ITEM_TYPE("ItemType"),
    MANIFEST("vodMultiPeriod"),
    OVERFLOW("overflow"),
    BOOKMARK("bookmark"),
    HEX_ENCODED("hex encoded"),
    PLAYBACK_CONTENT_URL_CHANGE("Playback contentUrl changed"),
    UPSCALER_INSTANCE("instance"),
    PES_START_SESSION("PES_StartSession"),
    PES_UPDATE_SESSION("PES_UpdateSession"),
    PES_STOP_SESSION("PES_StopSession"),
    NO_OF_PRSv2_CALL("Number of PRSv2 Call"),
    PRSv2_PATH("PRSv2 Path"),
    DRM_WIDEVINE_CALL("DRM_Widevine_Call"),
    DRM_PLAYREADY_CALL("DRM_Playready_Call"),
    /**
     * The lone semicolon closes the constant list so that the field and methods can follow it; new
     * constants go above this line.
     */
    ;

    /**
     * Set once by the constructor from each constant's argument and only read back by toString.
     */
    private final String mIdentifier;

    PlaybackQAMetric(final String identifier) {
        mIdentifier = identifier;
    }

    @Override
    public QALog.QALoggableMetric getQAMetric() {
        // Each constant is its own loggable metric, so no wrapper object is created.
        return this;
    }

    @Override
    public String toString() {
        // Returns the identifier rather than the name, so any string concatenation or formatting
        // of a constant yields the logged key, for example "fourCC code" for FOURCC.
        return mIdentifier;
    }
}
