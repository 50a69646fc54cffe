package com.amazon.avod.media.ads;

import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

/**
 * This enumerates the possible ad errors that can occur.
 */
public enum AdError {
    EXCESSIVE_BUFFERING,
    FILE_NOT_AVAILABLE,
    PLAYBACK_ERROR,

    /** Live ad tracking errors. */
    LIVE_TEVS_TRACKING_REQUEST_ERROR,
    LIVE_TEVS_RESPONSE_ERROR,
    LIVE_TEVS_MALFORMED_URI_ERROR,
    LIVE_TEVS_ADVERTISING_ID_ERROR,
    LIVE_TEVS_EMPTY_AVAILS_RESPONSE,

    AUDIT_PING_NETWORK_ERROR,

    /** PLAYBACK_PLAY_HEAD_OUT_OF_BOUNDS -> When the playhead is beyond content's recorded progress or duration. */
    PLAYBACK_PLAY_HEAD_OUT_OF_BOUNDS
    ;

    /**
     * Built once from values(), so a newly added constant is reportable with no other change.
     */
    private static final Set<String> ERROR_NAMES;

    static {
        ERROR_NAMES = new HashSet<>();
        for (final AdError errorCode : values()) {
            ERROR_NAMES.add(errorCode.name());
        }
    }

    /**
     * Convert a AdError to a ReportableString which can be used in metrics and logs.
     * Names that are not known are reported as UNKNOWN_ERROR.
     *
     * @param adError the error to convert, must not be null.
     * @return reportableString valid value of AdError
     */
    public static ReportableString toReportableString(final AdError adError) {
        // A null error fails here rather than being reported as UNKNOWN_ERROR.
        Preconditions.checkNotNull(adError, "error");
        // Every enum name is in ERROR_NAMES, so the UNKNOWN_ERROR fallback is never taken for a
        // real constant.
        return new ReportableString(adError.name(), ERROR_NAMES, "UNKNOWN_ERROR");
    }
}
