package com.amazon.avod.drm.playready;

import java.util.Date;

/**
 * Converts the date values of PlayReady's getConstraints() response to {@link Date}s. The license dates
 * ("datetime1".."datetimeN") are hex strings, like the response's other numbers, of a Windows FILETIME (100 ns
 * intervals since 1601-01-01 UTC); "CurrTime", the DRM framework's clock, is a decimal count of milliseconds since
 * the Unix epoch. An unparsable value throws {@link NumberFormatException}.
 */
public final class PlayReadyDate {
    /** 100 ns intervals between 1601-01-01 and 1970-01-01 UTC. */
    private static final long FILETIME_UNIX_EPOCH_OFFSET = 116444736000000000L;
    /**
     * 10,000 intervals of 100 ns make one millisecond.
     */
    private static final long FILETIME_UNITS_PER_MILLISECOND = 10000L;

    private PlayReadyDate() {
    }

    public static Date javaDateFromPlayReadyDate(final String playReadyDate) {
        // The value is hex. A FILETIME equal to FILETIME_UNIX_EPOCH_OFFSET gives Date(0); adding
        // 10000 to it gives Date(1). The division drops any part of a millisecond.
        final long fileTime = Long.parseUnsignedLong(playReadyDate.trim(), 16);
        return new Date((fileTime - FILETIME_UNIX_EPOCH_OFFSET) / FILETIME_UNITS_PER_MILLISECOND);
    }

    public static Date javaDateFromAndroidTimeStamp(final String androidTimeStamp) {
        // This value is decimal milliseconds already, so it is not converted.
        return new Date(Long.parseLong(androidTimeStamp.trim()));
    }
}
