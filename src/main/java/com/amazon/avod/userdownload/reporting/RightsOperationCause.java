/*
 * Lists reasons for releasing a title's download rights as Cause values. The message is the
 * constant's string prefixed with "RightsOperation:". All three constants share the sub type
 * "Rights".
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for acquiring or releasing the download rights of a title.
 */
public enum RightsOperationCause implements Cause {
    RIGHTS_RELEASED_DOWNLOAD_DELETED("RIGHTS_RELEASED_DOWNLOAD_DELETED"),
    RIGHTS_RELEASED_NO_SERVER_ENTITLEMENTS("RIGHTS_RELEASED_NO_SERVER_ENTITLEMENTS"),
    RIGHTS_RELEASED_PRS_DIRECTIVE("RIGHTS_RELEASED_PRS_DIRECTIVE");

    private final String mCauseMessage;

    private RightsOperationCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: RIGHTS_RELEASED_PRS_DIRECTIVE gives
        // "RightsOperation:RIGHTS_RELEASED_PRS_DIRECTIVE".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "RightsOperation", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return "Rights";
    }

    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
