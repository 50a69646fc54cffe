/*
 * Playback QA hook event types, each pairing a feature group with an event name; toString joins
 * them with an underscore to form the logged name. Both parts are used unchanged, so spaces
 * survive, as in Playback_Unexpected Failure or Ad Quartile_Events. A constant's name need not
 * match its strings: READY_TO_WATCH logs as Cache_StreamType.
 */
package com.amazon.avod.qahooks;

/**
 * Playback QA logging event types.
 */
public enum PlaybackQAEvent implements QALog.QALoggableEvent {
    /**
     * Download lifecycle events, all under the Download feature, covering start, pause, error,
     * progress, license, release right calls, state transitions and storage location.
     */
    DOWNLOAD_STARTED("Download", "Start"),
    DOWNLOAD_FINISHED("Download", "Finish"),
    DOWNLOAD_PAUSED("Download", "Pause"),
    DOWNLOAD_ERROR("Download", "Error"),
    DOWNLOAD_PROGRESS_UPDATE("Download", "ProgressUpdate"),
    DOWNLOAD_ACQUIRE_LICENSE("Download", "AcquireLicense"),
    DOWNLOAD_RELEASE_RIGHT_QUEUED("Download", "ReleaseRightQueued"),
    DOWNLOAD_RELEASE_RIGHT_SENDING("Download", "ReleaseRightSending"),
    DOWNLOAD_RELEASE_RIGHT_CALL_SUCCESS("Download", "ReleaseRightCallSuccess"),
    DOWNLOAD_RELEASE_RIGHT_CALL_FAILURE("Download", "ReleaseRightCallFailure"),
    DOWNLOAD_STATE_TRANSITION("Download", "StateTransition"),
    DOWNLOAD_STORAGE_LOCATION("Download", "StorageLocation"),
    /**
     * Buffering start and end; BUFFERING_ENDED logs as Buffering_End.
     */
    BUFFERING_STARTED("Buffering", "Start"),
    BUFFERING_ENDED("Buffering", "End"),
    /**
     * Playback state, track, codec, subtitle, live and next up events share the Playback feature.
     */
    PLAYBACK_STARTED("Playback", "Start"),
    PLAYBACK_STOP("Playback", "Stop"),
    PLAYBACK_RESUME("Playback", "Resume"),
    PLAYBACK_PAUSE("Playback", "Pause"),
    PLAYBACK_BITRATE_CHANGED("Playback", "BitrateChanged"),
    PLAYBACK_AUDIO_CHANGED("Playback", "AudioChanged"),
    PLAYBACK_AUDIO_TRACK_CHANGED("Playback", "AudioTrackChanged"),
    PLAYBACK_ACQUIRE_LICENSE("Playback", "AcquireLicense"),
    UNEXPECTED_PLAYBACK_FAILURE("Playback", "Unexpected Failure"),
    PLAYBACK_AUDIO_BITRATE_CHANGED("Playback", "AudioBitrateChanged"),
    PLAYBACK_AUDIO_CODEC_CHANGED("Playback", "AudioCodecChanged"),
    PLAYBACK_VIDEO_CODEC_CHANGED("Playback", "VideoCodecChanged"),
    PLAYBACK_SUBTITLE_MENU_VISIBILITY("Playback", "SubtitleMenuVisibility"),
    PLAYBACK_SUBTITLES_CHANGED("Playback", "SubtitlesChanged"),
    PLAYBACK_GET_SUBTITLES_LIST("Playback", "AvailableSubtitleLanguageCodes"),
    PLAYBACK_JUMP_TO_LIVE_ENABLED("Playback", "JumpToLiveEnabled"),
    PLAYBACK_IS_LIVE("Playback", "isLive"),
    WATCH_FROM_BEGINNING_AVAILABLE("Playback", "WatchFromBeginningAvailable"),
    NEXT_UP_AVAILABLE("Playback", "NextUpAvailable"),
    NEXT_UP_CARD_SHOWN("Playback", "NextUpCardShown"),
    /**
     * Heuristic network info save and load log as Heuristic_NetworkInfoSave and
     * Heuristic_NetworkInfoLoad.
     */
    HEURISTIC_NETWORK_INFO_SAVE("Heuristic", "NetworkInfoSave"),
    HEURISTIC_NETWORK_INFO_LOAD("Heuristic", "NetworkInfoLoad"),
    PLAYBACK_HEURISTICS_SETTINGS_DETAILS("Playback", "Heuristics settings details"),
    PLAYBACK_HEURISTICS_SETTINGS_PARSE_ERROR("Playback", "Heuristics settings parse error"),
    PARSE_VIDEO_METADATA("Parse", "VideoMetadata"),
    MEDIASYSTEM_INITIALIZE("MediaSystem", "Initialize"),
    /**
     * Three renderer reuse outcomes: not supported, not reused and reused.
     */
    RENDERER_REUSE_NOT_SUPPORTED("RendererReuse", "RendererReuseNotSupported"),
    RENDERER_NOT_REUSED("RendererReuse", "RendererNotReused"),
    RENDERER_REUSED("RendererReuse", "RendererReused"),
    CONNECTION_STATE("Network", "ConnectivityState"),
    CONNECTION_CHANGE("Network", "ConnectivityChange"),
    /**
     * AUDIT_PING_SENT and AUDIT_PING_ERROR use the AuditPing feature, while AUDIT_PING further
     * down uses Audit; AuditPingLogger sends AUDIT_PING.
     */
    AUDIT_PING_SENT("AuditPing", "PingSuccess"),
    AUDIT_PING_ERROR("AuditPing", "PingNetworkError"),
    READY_TO_WATCH("Cache", "StreamType"),
    TRICKPLAY_WINDOW("Trickplay", "Window"),
    TRICKPLAY_DATA("Trickplay", "Data"),
    AD_QUARTILE("Ad Quartile", "Events"),
    AD_BREAK("Playback", "AdBreak"),
    AUDIT_PING("Audit", "PingType"),
    FRAME_DROP("PlayerStatistics", "TotalFrameDrops"),
    /**
     * CacheRecordLogger sends this event, which logs as Cache_CreateNew.
     */
    CREATE_NEW_CACHE("Cache", "CreateNew"),
    PLAYBACK_STREAMING_QUALITY("Playback", "StreamingQuality"),
    PLAYBACK_SUPPORT("Playback", "Support"),
    SEEK_STATE("PlaybackSeek", "Type"),
    PLAYBACK_SUBTITLE("Playback", "Subtitle"),
    MANIFEST_TYPE("Playback", "ManifestType"),

    SERVER_INSERTED_TIMELINE_VECTOR("ServerInserted", "TimelineVector"),
    PLAYBACK_PARAM_PRS_REQUEST("Playback", "PRS Param"),
    PLAYBACK_OVERFLOW_MENU("Playback", "Overflow menu"),
    PLAYBACK_BOOKMARK("Playback", "Bookmark"),
    PLAYBACK_REQUEST("Playback", "Request"),
    PLAYBACK_MANIFEST("Playback", "Manifest"),
    PLAYBACK_FAILOVER("Playback", "Failover"),
    PLAYBACK_FOVEA_UPSCALER("Playback", "Fovea upscaler"),
    /**
     * These three call events keep their upper case event names; for example, PLAYBACK_DRM_CALL
     * logs as Playback_DRM_CALL.
     */
    PLAYBACK_PES_CALL("Playback", "PES_CALL"),
    PLAYBACK_PRS_CALL("Playback", "PRS_CALL"),
    PLAYBACK_DRM_CALL("Playback", "DRM_CALL");

    private final String mFeature;
    private final String mEvent;

    /**
     * The feature and event strings are stored as given, with no check for null or spacing.
     */
    private PlaybackQAEvent(final String feature, final String event) {
        mFeature = feature;
        mEvent = event;
    }

    @Override
    public QALog.QALoggableEvent getQAEvent() {

        return this;
    }

    /**
     * Built anew from the two stored strings on every call; no joined value is cached.
     */
    @Override
    public String toString() {

        return mFeature + "_" + mEvent;
    }
}
