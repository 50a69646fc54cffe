package com.amazon.avod.playback;

/**
 * Why a playback session buffers. The start and a seek buffer by design, and so does a switch of the audio track the
 * user asked for; every other cause (the restarts of the player after a fault, a failover, a stale manifest, ...) is
 * a stall nobody asked for.
 */
public enum PlaybackBufferEventType {
    /**
     * A new cause must choose its flag: true only for buffering that is part of a normal playback,
     * false for a stall.
     */
    INITIAL_LOADING(true),
    SEEK(true),
    AUDIO_TRACK_CHANGE(true),
    /**
     * A format change on its own counts as a stall, but combined with a track switch the user
     * asked for it is expected.
     */
    AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE(true),
    UNEXPECTED(false),
    AUDIO_FORMAT_CHANGE(false),
    AUDIO_ADAPTATION_RESTART_BUFFER(false),
    AUDIO_ADAPTATION_RESTART_SEEK(false),
    AUDIOTRACK_DIED_RESTART_PLAYER(false),
    AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED_RESTART_PLAYER(false),
    AUTO_EVAL_CANARY_FAILED(false),
    AUTO_EVAL_POOR_PLAYER_PERFORMANCE(false),
    EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED(false),
    HFR_DYNAMIC_CAPPING(false),
    LIVE_KEY_ROTATION(false),
    LIVE_ORIGIN_FAILOVER(false),
    MANIFEST_DOWNLOAD_FAILED(false),
    MANIFEST_STALE(false),
    PLAYER_CORRUPT_FRAGMENT(false),
    PLAYER_SESSION_HANDOFF_MISMATCHING(false),
    PLAYER_STACK_FAILOVER(false),
    PLAYER_UHD_DOWNGRADE(false),
    RENDERER_DECODER_STALLED(false),
    SFR_FALLBACK(false),
    VIDEO_SURFACE_DESTROYED_MIDSTREAM(false);

    private final boolean mIsExpected;

    PlaybackBufferEventType(final boolean isExpected) {
        mIsExpected = isExpected;
    }

    /**
     * @return whether this buffering is part of the playback's normal course rather than a stall.
     */
    public boolean isExpected() {
        return mIsExpected;
    }
}
