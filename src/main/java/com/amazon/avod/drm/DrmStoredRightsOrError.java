/*
 * Holds either stored DRM rights or a license error with a message. Each constructor fills exactly
 * one side and leaves the other null, and hasError tells callers which side to read.
 */
package com.amazon.avod.drm;

import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.media.framework.error.LicenseError;
import com.google.common.base.Preconditions;

/**
 * Wrapper class for error and stored rights
 */
public class DrmStoredRightsOrError {
    private final DrmStoredRights mDrmStoredRights;
    private final LicenseError mLicenseError;
    private final String mErrorMessage;

    public DrmStoredRightsOrError(final DrmStoredRights drmStoredRights) {
        Preconditions.checkNotNull(drmStoredRights, "drmStoredRights");
        mDrmStoredRights = drmStoredRights;
        mLicenseError = null;
        mErrorMessage = "";
    }

    public DrmStoredRightsOrError(final LicenseError error, final String errorMessage) {
        mDrmStoredRights = null;
        Preconditions.checkNotNull(error, "licenseError");
        mLicenseError = error;
        // The message is never null: a null argument becomes an empty string, as does the message
        // on the success path.
        mErrorMessage = errorMessage == null ? "" : errorMessage;
    }

    public boolean hasError() {
        // Decided by the error alone, so on success getLicenseError returns null and
        // getDrmStoredRights is the value to read.
        return mLicenseError != null;
    }

    public LicenseError getLicenseError() {
        return mLicenseError;
    }

    public DrmStoredRights getDrmStoredRights() {
        return mDrmStoredRights;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
