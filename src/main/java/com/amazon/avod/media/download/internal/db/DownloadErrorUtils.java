package com.amazon.avod.media.download.internal.db;

import com.amazon.avod.media.download.error.DownloadErrorCode;
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode;
import com.amazon.avod.media.download.error.PurchaseErrorCode;
import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Provides methods to convert between error names and media error code enums.
 */
public class DownloadErrorUtils {

    /**
     * Returns a known MediaErrorCode wrapped around the provided error name.
     * If rawErrorName cannot be matched to a known media error code, DOWNLOAD_UNKNOWN_ERROR
     * will be returned.
     *
     * @param rawErrorName The error name to convert to an error code.
     * @return A known media error.
     */
    public MediaErrorCode fromErrorName(@Nonnull final String rawErrorName) {
        Preconditions.checkNotNull(rawErrorName, "rawErrorName");

        // Enums are searched in this fixed order and the first name match wins, so a name shared
        // by two enums always resolves to the earlier one.
        for (final StandardErrorCode errorCode : StandardErrorCode.values()) {
            if (errorCode.getName().equals(rawErrorName)) {
                return errorCode;
            }
        }

        for (final DrmErrorCode errorCode : DrmErrorCode.values()) {
            if (errorCode.getName().equals(rawErrorName)) {
                return errorCode;
            }
        }

        for (final ServiceErrorCode errorCode : ServiceErrorCode.values()) {
            if (errorCode.getName().equals(rawErrorName)) {
                return errorCode;
            }
        }

        // Matching is on name, which is case-sensitive and exact.
        for (final PurchaseErrorCode errorCode : PurchaseErrorCode.values()) {
            if (errorCode.getName().equals(rawErrorName)) {
                return errorCode;
            }
        }

        for (final DownloadExecutionErrorCode errorCode : DownloadExecutionErrorCode.values()) {
            if (errorCode.getName().equals(rawErrorName)) {
                return errorCode;
            }
        }

        for (final DownloadErrorCode errorCode : DownloadErrorCode.values()) {
            if (errorCode.getName().equals(rawErrorName)) {
                return errorCode;
            }
        }

        // Unknown names are logged and mapped to a default rather than throwing, so stored errors
        // with unrecognised names still load.
        PlayerDLog.logf("Unable to translate the following error to known error codes, returning default error : " + rawErrorName);

        return DEFAULT_ERROR;
    }

    /**
     * Returns the name corresponding to the given error code.
     * @param errorCode The MediaErrorCode to be converted to a name.
     * @return The name of the provided error code.
     */
    public String getErrorName(@Nonnull final MediaErrorCode errorCode) {
        Preconditions.checkNotNull(errorCode, "errorCode");

        return errorCode.getName();
    }

    /**
     * Must be set before fromErrorName is first called; as a static final initialised with the
     * class, it always is.
     */
    private static final MediaErrorCode DEFAULT_ERROR = StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR;
}
