package com.amazon.avod.ads.parser.parsers;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * Static class used for parsing the textual durations and start times of the live ad tracking
 * (TEVS) response into milliseconds.
 */
public final class TimeParser {

    /**
     * ISO-8601 duration with day and time parts, e.g. "PT15S", "PT1M30.5S", "P1DT2H".
     */
    private static final Pattern ISO_8601_PATTERN = Pattern.compile(
            "P(?:(\\d+(?:\\.\\d+)?)D)?(?:T(?:(\\d+(?:\\.\\d+)?)H)?(?:(\\d+(?:\\.\\d+)?)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?");

    /**
     * Clock time as used by VAST, "HH:MM:SS" or "HH:MM:SS.mmm".
     */
    private static final Pattern CLOCK_PATTERN = Pattern.compile("(\\d+):([0-5]\\d):([0-5]\\d)(?:\\.(\\d{1,3}))?");

    private TimeParser() {
        // Static class
    }

    /**
     * Parses an ISO-8601 duration ("PT1M30.5S") or a clock time ("HH:MM:SS.mmm") into milliseconds.
     * Fractions below a millisecond are dropped.
     *
     * @param duration the textual duration, may be null
     * @return the duration in milliseconds, or 0 when the text is null, empty or in neither format
     */
    public static long parseDurationToMilliseconds(@Nullable final String duration) {
        if (duration == null) {
            return 0;
        }
        final String text = duration.trim();

        final Matcher isoMatcher = ISO_8601_PATTERN.matcher(text);
        // The length and trailing-T checks reject "P", "PT" and "P1DT", which the all-optional
        // pattern would otherwise accept as zero. Such text is then tried as a clock time.
        if (text.length() > 1 && !text.endsWith("T") && isoMatcher.matches()) {
            // Example: "PT1M30.5S" gives 60000 + 30500 = 90500 ms.
            return toMilliseconds(isoMatcher.group(1), TimeUnit.DAYS)
                    + toMilliseconds(isoMatcher.group(2), TimeUnit.HOURS)
                    + toMilliseconds(isoMatcher.group(3), TimeUnit.MINUTES)
                    + toMilliseconds(isoMatcher.group(4), TimeUnit.SECONDS);
        }

        final Matcher clockMatcher = CLOCK_PATTERN.matcher(text);
        if (clockMatcher.matches()) {
            // The fraction is read as decimal seconds: ".5" gives 500 ms and ".05" gives 50 ms,
            // not 5.
            final String fraction = clockMatcher.group(4);
            return toMilliseconds(clockMatcher.group(1), TimeUnit.HOURS)
                    + toMilliseconds(clockMatcher.group(2), TimeUnit.MINUTES)
                    + toMilliseconds(clockMatcher.group(3), TimeUnit.SECONDS)
                    + (fraction == null ? 0 : toMilliseconds("0." + fraction, TimeUnit.SECONDS));
        }
        // Text in neither format gives 0, which callers cannot tell apart from a real zero
        // duration.
        return 0;
    }

    private static long toMilliseconds(@Nullable final String amount, final TimeUnit unit) {
        if (amount == null) {
            return 0;
        }
        // BigDecimal keeps the fraction exact before truncating. For example, "1.0005" seconds
        // gives 1000 ms. longValue keeps only the low 64 bits of a result too large for a long.
        return new BigDecimal(amount).multiply(BigDecimal.valueOf(unit.toMillis(1))).longValue();
    }
}
