package com.amazon.avod.ads.parser.vast;

import com.amazon.avod.util.DLog;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Representation of a VAST time span.
 */
public class VastTimeSpan {
    /**
     * Hours need exactly two digits, and minutes and seconds run 00-59. The dot and the
     * three-digit millisecond group are each optional. find() is used, so a match may sit inside a
     * longer string. Example: "01:02:03.004" gives 3600000 + 120000 + 3000 + 4 = 3723004 ms.
     */
    private static final Pattern TIME_PATTERN
            = Pattern.compile("(\\d\\d):([0-5]\\d):([0-5]\\d)\\.?(\\d\\d\\d)?");
    /**
     * Capture group indexes in TIME_PATTERN. parseXmlTime switches on these, so they must track
     * the pattern's groups.
     */
    private static final int HOURS = 1;
    private static final int MINUTES = 2;
    private static final int SECONDS = 3;
    private static final int MILLISECONDS = 4;
    private static final VastTimeSpan ZERO_TIME_SPAN = new VastTimeSpan(0);
    private final long mMilliseconds;

    private VastTimeSpan(final long milliseconds) {
        mMilliseconds = milliseconds;
    }

    /**
     * Factory method for creating VastTimeSpan from milliseconds.
     *
     * @param milliseconds The desired VastTimeSpan value, in milliseconds
     * @return A VastTimeSpan with the specified value
     */
    public static VastTimeSpan buildVastTimeSpanFromMilliSeconds(final long milliseconds) {
        return new VastTimeSpan(milliseconds);
    }

    private static long getTimeMilliseconds(final TimeUnit timeUnit, final String value) {
        // The regex admits only digits here, so parseInt cannot fail on a matched group. "004"
        // parses to 4.
        return timeUnit.toMillis(Integer.parseInt(value));
    }

    public static final VastTimeSpan getZeroTimeSpan() {
        return ZERO_TIME_SPAN;
    }

    /**
     * Create a VastTimeSpan instance from the specified XML dateTime (hh:mm:ss.mmm) ({@link #TIME_PATTERN}) string.
     * If not possible return a {@link #getZeroTimeSpan() zero time span}.
     * @param timeStr A string in the format (hh:mm:ss.mmm)
     */
    public static VastTimeSpan parseXmlTime(final String timeStr) {
        final Matcher matcher = TIME_PATTERN.matcher(timeStr);
        long totalMilliseconds = 0;

        // With no match the total stays 0 and a new instance is returned, not ZERO_TIME_SPAN.
        // Compare spans by value, not identity.
        if (matcher.find()) {
            final int groupCount = matcher.groupCount();
            // Java matchers index groups starting at 1, not 0.
            for (int i = 1; i <= groupCount; ++i) {
                long msForGroup;
                switch (i) {
                    case HOURS:
                        msForGroup = getTimeMilliseconds(TimeUnit.HOURS, matcher.group(i));
                        break;
                    case MINUTES:
                        msForGroup = getTimeMilliseconds(TimeUnit.MINUTES, matcher.group(i));
                        break;
                    case SECONDS:
                        msForGroup = getTimeMilliseconds(TimeUnit.SECONDS, matcher.group(i));
                        break;
                    case MILLISECONDS:
                        // Milliseconds are optional
                        if (null == matcher.group(i)) {
                            // An absent millisecond group adds nothing. Continue skips the sum, so
                            // msForGroup is never read unset.
                            continue;
                        }
                        msForGroup = getTimeMilliseconds(TimeUnit.MILLISECONDS, matcher.group(i));
                        break;
                    default:
                        // Reached only if groups are added to TIME_PATTERN without a matching
                        // case.
                        DLog.warnf("Unexpected group [%d] in VastTimeSpan matcher, ignoring.", i);
                        continue;
                }

                totalMilliseconds += msForGroup;
            }
        }

        return new VastTimeSpan(totalMilliseconds);
    }

    public long getTotalMilliseconds() {
        return mMilliseconds;
    }

    public long getTotalSeconds() {
        // Truncates: 1999 ms gives 1.
        return TimeUnit.MILLISECONDS.toSeconds(mMilliseconds);
    }

    @Override
    public String toString() {
        // Hours are not wrapped at 24. Example: 3723004 ms gives "01:02:03.004". Locale.US keeps
        // the digits ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d.%03d",
                TimeUnit.MILLISECONDS.toHours(mMilliseconds),
                TimeUnit.MILLISECONDS.toMinutes(mMilliseconds) % 60,
                TimeUnit.MILLISECONDS.toSeconds(mMilliseconds) % 60,
                mMilliseconds % 1000);
    }
}
