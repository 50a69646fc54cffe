/*
 * Lists licence operation reasons as Cause values, covering removals and player SDK refresh,
 * release and sync. Each message is the constant's string prefixed with "LicenseOperation:".
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for acquiring, refreshing or removing the licence of a download.
 */
public enum LicenseOperationCause implements Cause {
    LICENSE_REMOVED_DOWNLOAD_DELETED("LICENSE_REMOVED_DOWNLOAD_DELETED"),
    LICENSE_REMOVED_MISSING_DRM_RECORD("LICENSE_REMOVED_MISSING_DRM_RECORD"),
    LICENSE_REMOVED_NO_SERVER_ENTITLEMENTS("LICENSE_REMOVED_NO_SERVER_ENTITLEMENTS"),
    LICENSE_REMOVED_PRS_DIRECTIVE("LICENSE_REMOVED_PRS_DIRECTIVE"),
    PLAYER_LICENSE_ERROR("PLAYER_LICENSE_ERROR"),
    PLAYER_SDK_REFRESH_LICENSE("PLAYER_SDK_REFRESH_LICENSE"),
    PLAYER_SDK_RELEASE_LICENSE("PLAYER_SDK_RELEASE_LICENSE"),
    PLAYER_SDK_SYNC_LICENSE("PLAYER_SDK_SYNC_LICENSE");

    private final String mCauseMessage;

    private LicenseOperationCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: PLAYER_SDK_SYNC_LICENSE gives "LicenseOperation:PLAYER_SDK_SYNC_LICENSE".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "LicenseOperation", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    /**
     * Every constant shares the sub type "License", whether it removes or refreshes a licence.
     * Only the message tells the operations apart.
     */
    @Override
    public String getEventSubType() {
        return "License";
    }

    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
