package com.amazon.avod.content.event;

import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable record of a live-stream restart. Instances come only from the static factories, so
 * mType is always TYPE_ORIGIN_SWITCH or TYPE_KEY_ROTATION; no factory here produces
 * TYPE_HEALTH_SERVICE_RESTART.
 */
public class LiveStreamingRestartEvent {
    public static final int TYPE_ORIGIN_SWITCH = 1;
    public static final int TYPE_HEALTH_SERVICE_RESTART = 2;
    public static final int TYPE_KEY_ROTATION = 3;

    /**
     * Failure cause stored on every key rotation event, so consumers that read getFailureCause()
     * get a non-null value for that type.
     */
    private static final String CAUSE_KEY_ROTATION = "Key Rotation";

    /**
     * Sentinel for "no restart time known", used by the no-argument origin switch factory. Callers
     * must treat -1 as absent rather than as an actual time.
     */
    private static final long INVALID_RESTART_TIME_MILLIS = -1;

    private final int mType;
    private final long mRestartTimeMillis;

    @Nullable
    private final AudioVideoUrls mAudioVideoUrls;
    @Nullable
    private final String mContentUrlSetId;
    @Nullable
    private final String mfailureCause;
    /**
     * True means consumers should discard earlier restart data instead of appending this event to
     * it.
     */
    private final boolean mOverridePreviousRestart;
    // Unique id assigned to the playback session
    @Nullable
    private final String mContentSessionUUID;
    @Nullable
    private final String mFailoverRuleId;
    @Nullable
    private final String mOldUrlSetId;

    /**
     * Private so that the type and its matching set of fields are fixed by the factories; adding a
     * new type means adding a factory.
     */
    private LiveStreamingRestartEvent(final int type,
                                      final long restartTimeMillis,
                                      final @Nullable String contentUrlSetId,
                                      final @Nullable AudioVideoUrls audioVideoUrls,
                                      final boolean overridePreviousRestart,
                                      final @Nullable String contentSessionUUID,
                                      final @Nullable String failoverRuleId,
                                      final @Nullable String oldUrlSetId,
                                      final @Nullable String failureCause) {
        mType = type;
        mRestartTimeMillis = restartTimeMillis;
        mContentUrlSetId = contentUrlSetId;
        mAudioVideoUrls = audioVideoUrls;
        mOverridePreviousRestart = overridePreviousRestart;
        mContentSessionUUID = contentSessionUUID;
        mFailoverRuleId = failoverRuleId;
        mOldUrlSetId = oldUrlSetId;
        mfailureCause = failureCause;
    }

    /**
     * Creates a {@link LiveStreamingRestartEvent} event to communicate that a content restart was
     * done due to a key rotation in a live content stream
     *
     * @param restartTimeMillis The time of the restart in milliseconds; must be non-negative.
     * @return a {@link LiveStreamingRestartEvent} with the restart time specified
     */
    @Nonnull
    public static LiveStreamingRestartEvent newKeyRotationEvent(final long restartTimeMillis) {
        // Key rotation requires a real time, so the -1 sentinel is rejected here. Origin switch
        // events have no such check and may carry -1.
        Preconditions.checkArgument(restartTimeMillis >= 0, "restartTimeMillis must be non-negative.");
        // Key rotation carries no URL set, URLs or failover details, and it never overrides
        // previous restart data.
        return new LiveStreamingRestartEvent(TYPE_KEY_ROTATION, restartTimeMillis, null, null, false, null, null, null, CAUSE_KEY_ROTATION);
    }

    /**
     * Creates a {@link LiveStreamingRestartEvent} event for an origin switch with no further details.
     *
     * @return a {@link LiveStreamingRestartEvent} with the restart time set to {@link #INVALID_RESTART_TIME_MILLIS}.
     */
    @Nonnull
    public static LiveStreamingRestartEvent newOriginSwitchEvent() {
        // Passes the -1 sentinel, so getRestartTimeMillis() on this event passes its type check
        // but returns -1.
        return newOriginSwitchEvent(null, null, INVALID_RESTART_TIME_MILLIS, false, null, null, null, null);
    }

    /**
     * Creates a {@link LiveStreamingRestartEvent} event to communicate that a content restart was
     * done due to an origin switch
     *
     * @param contentUrlSetId The content URL set ID which was switched to (for example <code>"Ap-auth-origin_cond_3"</code>).
     * @param audioVideoUrls The new value of the audio visual URLs which were used to switch origins
     * @param restartTimeMillis The time of the restart in milliseconds
     * @param overridePreviousRestart flag to set if previous playback restart data should be ignored, or get appended to
     * @param contentSessionUUID unique id assigned to a playback session
     * @param failoverRuleId failover rule id
     * @param oldUrlSetId previous url set id
     * @param failureCause failure cause for origin failover
     * @return a {@link LiveStreamingRestartEvent} with the restart time specified.
     */
    @Nonnull
    public static LiveStreamingRestartEvent newOriginSwitchEvent(
            final @Nullable String contentUrlSetId,
            final @Nullable AudioVideoUrls audioVideoUrls,
            final long restartTimeMillis,
            final boolean overridePreviousRestart,
            final @Nullable String contentSessionUUID,
            final @Nullable String failoverRuleId,
            final @Nullable String oldUrlSetId,
            final @Nullable String failureCause) {
        // No validation is done here: any field may be null, and restartTimeMillis may be
        // negative.
        return new LiveStreamingRestartEvent(
                TYPE_ORIGIN_SWITCH,
                restartTimeMillis,
                contentUrlSetId,
                audioVideoUrls,
                overridePreviousRestart,
                contentSessionUUID,
                failoverRuleId,
                oldUrlSetId,
                failureCause);
    }

    /** The new value of the audio visual URLs which were used to trigger the re-start. */
    @Nullable
    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    /** Unique id assigned to the playback session. */
    @Nullable
    public String getContentSessionUUID() {
        return mContentSessionUUID;
    }

    /**
     * The content URL set ID which was switched to (for example <code>"Ap-auth-origin_cond_3"</code>).
     * <p>
     * If the stream re-started due to a key rotation this is set to null.
     */
    @Nullable
    public String getContentUrlSetId() {
        return mContentUrlSetId;
    }

    /** Failover rule id, only set for origin failover restart. */
    @Nullable
    public String getFailoverRuleId() {
        return mFailoverRuleId;
    }

    /**
     * Set to CAUSE_KEY_ROTATION for key rotation events. For origin switches it is whatever the
     * caller passed, possibly null.
     */
    @Nullable
    public String getFailureCause() {
        return mfailureCause;
    }

    /** previous urlSetId before failover. only set for origin failover restart. */
    @Nullable
    public String getOldUrlSetId() {
        return mOldUrlSetId;
    }

    /**
     * The restart time in milliseconds; only valid for key rotation or origin failover restarts.
     */
    public long getRestartTimeMillis() {
        // Guards against future types. With the current factories the type is always one of the
        // two allowed, so this only fails if a new type is added without updating this check.
        Preconditions.checkState(mType == TYPE_KEY_ROTATION || mType == TYPE_ORIGIN_SWITCH,
                "getRestartTimeMillis should be only called for key rotation or origin failover restart type");
        return mRestartTimeMillis;
    }

    /** The type of re-start. */
    public int getType() {
        return mType;
    }

    /** flag to set if previous playback restart data should be ignored, or get appended to */
    public boolean shouldOverridePreviousRestart() {
        return mOverridePreviousRestart;
    }
}
