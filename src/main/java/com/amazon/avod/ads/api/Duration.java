package com.amazon.avod.ads.api;

import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Immutable span held as whole milliseconds. Equality and hash depend only on that count.
 */
public class Duration {
    private final long mMilliseconds;

    public Duration(final VastTimeSpan vastTimeSpan) {
        Preconditions.checkNotNull(vastTimeSpan, "vastTimeSpan");
        mMilliseconds = vastTimeSpan.getTotalMilliseconds();
    }

    public Duration(final long totalMilliseconds) {
        mMilliseconds = totalMilliseconds;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Duration other = (Duration) obj;
        return (mMilliseconds == other.mMilliseconds);
    }

    public long getTotalMilliseconds() {
        return mMilliseconds;
    }

    public long getTotalSeconds() {
        // Truncates toward zero, so 1999 ms gives 1 second.
        return TimeUnit.MILLISECONDS.toSeconds(mMilliseconds);
    }

    @Override
    public int hashCode() {
        // Boxes the single count, so equal counts always give equal hashes, as equals requires.
        return Arrays.hashCode(new Object[]{mMilliseconds});
    }

    /**
     * Formats the duration as hours, minutes, seconds and milliseconds (HH:MM:SS.mmm):<br />
     *   * Strip hours from total minutes to get the minutes part
     *   * Strip minutes from total seconds to get the seconds part
     *   * Strip whole seconds from total milliseconds to get the milliseconds part
     */
    public String toBeaconString() {
        // Example: 3723004 ms gives "01:02:03.004". Hours do not wrap at 24, so 90000000 ms gives
        // "25:00:00.000". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d.%03d",
                TimeUnit.MILLISECONDS.toHours(mMilliseconds),
                TimeUnit.MILLISECONDS.toMinutes(mMilliseconds) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(mMilliseconds) % TimeUnit.MINUTES.toSeconds(1),
                mMilliseconds % TimeUnit.SECONDS.toMillis(1));
    }

    @Override
    public String toString() {
        return toBeaconString();
    }
}
