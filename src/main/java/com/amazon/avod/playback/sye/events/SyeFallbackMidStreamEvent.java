package com.amazon.avod.playback.sye.events;

import com.amazon.sye.PlayerError;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * This event represents the surfacing of a SYE error that happens in the midstream
 * of content playback, together with the history of errors seen so far.
 */
public class SyeFallbackMidStreamEvent {

    private final PlayerError mOriginalPlayerError;
    private final boolean mReportFatal;
    private final String mConsumptionId;
    private final List<String> mErrorHistory;

    public SyeFallbackMidStreamEvent(final PlayerError originalPlayerError,
                            final boolean reportFatal,
                            final String consumptionId,
                            final List<String> errorHistory) {
        // Only the error history is required. The original error and consumption id may be null,
        // and the history list is kept as passed, not copied.
        mOriginalPlayerError = originalPlayerError;
        mReportFatal = reportFatal;
        mConsumptionId = consumptionId;
        Preconditions.checkNotNull(errorHistory, "errorHistory");
        mErrorHistory = errorHistory;
    }

    public String getConsumptionId() {
        return mConsumptionId;
    }

    public List<String> getErrorHistory() {
        return mErrorHistory;
    }

    public PlayerError getOriginalPlayerError() {
        return mOriginalPlayerError;
    }

    public boolean isFatal() {
        return mReportFatal;
    }
}
