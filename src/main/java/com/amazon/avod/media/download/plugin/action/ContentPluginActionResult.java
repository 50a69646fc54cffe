/*
 * Pairs an action's outcome, which must be non-null, with an optional message; both are fixed at
 * construction, and there is no setter to change them.
 */
package com.amazon.avod.media.download.plugin.action;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * What a plugin action reports when called: whether it succeeded, with a human readable message.
 */
public class ContentPluginActionResult {
    public enum ResultStatus {
        Success,
        Failure
    }

    private final ResultStatus mResultStatus;
    private final String mMessage;

    public ContentPluginActionResult(@Nonnull final ResultStatus resultStatus, @Nullable final String message) {
        // A null status fails here with a NullPointerException naming resultStatus.
        mResultStatus = Preconditions.checkNotNull(resultStatus, "resultStatus");
        mMessage = message;
    }

    @Nonnull
    public ResultStatus getResultStatus() {
        return mResultStatus;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        // A null message is printed as null rather than left out.
        return MoreObjects.toStringHelper(this).add("status", mResultStatus).add("message", mMessage).toString();
    }
}
