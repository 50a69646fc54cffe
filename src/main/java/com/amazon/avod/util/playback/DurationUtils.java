package com.amazon.avod.util.playback;

import com.google.common.base.Preconditions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nonnull;

/**
 * Reads durations written as clock times.
 */
public final class DurationUtils {
    private DurationUtils() {
    }

    /**
     * @param format the clock-time pattern the text is written in (a {@link SimpleDateFormat} pattern,
     *     e.g. "HH:mm:ss.SSS")
     * @param time the text, e.g. "00:01:02.500"
     * @return the time from midnight in milliseconds, e.g. 62500
     * @throws ParseException when the text does not follow the pattern
     */
    public static long makeTimeInMillisFromString(@Nonnull final String format, @Nonnull final String time)
            throws ParseException {
        Preconditions.checkNotNull(format, "format");
        Preconditions.checkNotNull(time, "time");
        final SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        // UTC keeps midnight at 0 with no offset or daylight shift, so "00:01:02.500" is exactly
        // 62500.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Strict parsing rejects out-of-range fields such as "00:61:00"; with HH, this also means
        // durations of 24 hours or more cannot be read.
        dateFormat.setLenient(false);
        // parse(String) needs only a matching prefix, so trailing text is ignored.
        return dateFormat.parse(time).getTime();
    }
}
