package com.amazon.avod.media.download.error;

import com.amazon.avod.media.error.MediaErrorCode;

/**
 * Why a downloaded title cannot be played.
 * The numbers are the ones the video SDK's error mapping gives these codes.
 */
public enum DownloadExecutionErrorCode implements MediaErrorCode {
    BAD_DRM_RECORD(5007),
    MISSING_ASSET_ID(5008),
    MISSING_DASH_METADATA(5009),
    MISSING_DRM_RECORD(5010),
    NOT_READY_TO_WATCH(5011),
    RESUME_POINT_UNAVAILABLE(7015),
    /**
     * Carries the shared unknown-error number rather than one of its own, so only its name tells
     * it apart.
     */
    ERRORED_DOWNLOAD_NOT_PLAYABLE(MediaErrorCode.UNKNOWN_ERROR_NUMBER);

    private final int mNumber;

    DownloadExecutionErrorCode(final int number) {
        mNumber = number;
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public int getNumber() {
        return mNumber;
    }

    /**
     * Reports the constant name, so renaming a constant changes the reported string.
     */
    @Override
    public String toReportableString() {
        return name();
    }
}
