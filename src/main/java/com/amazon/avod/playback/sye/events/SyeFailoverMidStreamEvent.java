package com.amazon.avod.playback.sye.events;

import com.amazon.sye.PlayerError;

/**
 * This event represents the live-stream player failing over to the next CDN in the middle of the
 * stream; playback goes on there under a new consumption id.
 */
public class SyeFailoverMidStreamEvent {

    /**
     * Null when the failover had no player error as its cause; callers must check before using it.
     */
    private final PlayerError mOriginalPlayerError;
    private final String mFailedCdn;
    private final String mNewCdn;
    /**
     * The previous id is the one of the stream on the failed CDN. The new id is the one playback
     * continues under. Both are stored as given, without null checks.
     */
    private final String mPreviousConsumptionId;
    private final String mNewConsumptionId;

    /**
     * The original error may be null when the failover had no player error as its cause.
     */
    public SyeFailoverMidStreamEvent(final PlayerError originalPlayerError,
                                     final String failedCdn,
                                     final String newCdn,
                                     final String previousConsumptionId,
                                     final String newConsumptionId) {
        mOriginalPlayerError = originalPlayerError;
        mFailedCdn = failedCdn;
        mNewCdn = newCdn;
        mPreviousConsumptionId = previousConsumptionId;
        mNewConsumptionId = newConsumptionId;
    }

    public PlayerError getOriginalPlayerError() {
        return mOriginalPlayerError;
    }

    public String getFailedCdn() {
        return mFailedCdn;
    }

    public String getNewCdn() {
        return mNewCdn;
    }

    public String getPreviousConsumptionId() {
        return mPreviousConsumptionId;
    }

    public String getNewConsumptionId() {
        return mNewConsumptionId;
    }
}
