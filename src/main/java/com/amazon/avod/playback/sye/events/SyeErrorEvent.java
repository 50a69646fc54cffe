/*
 * Immutable carrier for a player error, with its message, a flag saying whether it is to be
 * reported as fatal, and the consumption id it belongs to.
 */
package com.amazon.avod.playback.sye.events;

import com.amazon.sye.PlayerError;
import com.google.common.base.Preconditions;

/**
 * This event represents the surfacing of a SYE player error.
 */
public class SyeErrorEvent {

    private final PlayerError mPlayerError;
    private final String mErrorMessage;
    private final boolean mReportFatal;
    private final String mConsumptionId;

    public SyeErrorEvent(final PlayerError playerError,
                           final String errorMessage,
                           final boolean reportFatal,
                           final String consumptionId) {
        Preconditions.checkNotNull(playerError, "playerError");
        mPlayerError = playerError;
        Preconditions.checkNotNull(errorMessage, "errorMessage");
        mErrorMessage = errorMessage;
        mReportFatal = reportFatal;
        // Only the error and message are checked; a null consumption id is stored and returned as
        // null.
        mConsumptionId = consumptionId;
    }

    public String getConsumptionId() {
        return mConsumptionId;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public PlayerError getPlayerError() {
      return mPlayerError;
    }

    public boolean isFatal() {
        return mReportFatal;
    }
}
