package com.amazon.avod.media.download.error;

import com.amazon.avod.media.error.MediaErrorCode;

/**
 * Why a download failed or stopped.
 * The numbers are the ones the video SDK's error mapping gives these codes.
 */
public enum DownloadErrorCode implements MediaErrorCode {
    AV_MARKETPLACE_CHANGE(5033),
    DISK_FULL(4008),
    EXTERNAL_DISK_FULL(4009),
    EXTERNAL_STORAGE_NOT_WRITABLE(4010),
    INTERNAL_DISK_FULL(4011),
    INTERNAL_STORAGE_NOT_WRITABLE(4012),
    NO_SERVER_ENTITLEMENTS(5034),
    DOWNLOAD_STALLED(4018);

    private final int mNumber;

    DownloadErrorCode(final int number) {
        mNumber = number;
    }

    /**
     * getName and toReportableString both return the constant's name, so renaming a constant
     * changes what is reported.
     */
    @Override
    public String getName() {
        return name();
    }

    @Override
    public int getNumber() {
        return mNumber;
    }

    @Override
    public String toReportableString() {
        return name();
    }
}
