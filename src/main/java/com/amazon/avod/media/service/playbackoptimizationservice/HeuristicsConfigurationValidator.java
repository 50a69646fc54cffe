/*
 * Checks a heuristics settings map by reading its "callback_delayMillis" entry as a long and
 * requiring it to lie between one minute and 48 hours inclusive. Any failure is reported as
 * InvalidConfigurationException with a message that names the problem.
 */
package com.amazon.avod.media.service.playbackoptimizationservice;

import com.amazon.avod.media.TimeSpan;

import java.util.Locale;
import java.util.Map;

/**
 * heuristics configuration validator
 */
class HeuristicsConfigurationValidator {
    /**
     * The bounds are 172,800,000 ms here and 60,000 ms below.
     */
    private static final long MAX_DELAY_TIME_MILLIS = TimeSpan.fromHours(48).getTotalMilliseconds();
    private static final long MIN_DELAY_TIME_MILLIS = TimeSpan.fromMinutes(1).getTotalMilliseconds();

    public HeuristicsConfigurationValidator() {}

    /**
     * Both a missing key and an unparsable value throw; Long.parseLong rejects decimals and
     * surrounding spaces, so "60000.0" and " 60000" both fail.
     */
    public static long getLongValue(final Map<String, String> config, final String key) throws InvalidConfigurationException {
        final String valueStr = config.get(key);
        if (valueStr == null) {
            throw new InvalidConfigurationException(String.format(Locale.US, "Key %s not found", key));
        }
        try {
            return Long.parseLong(valueStr);
        } catch (NumberFormatException e) {
            throw new InvalidConfigurationException(String.format(Locale.US, "%s is not a long number", valueStr));
        }
    }

    public static void validateLongInRange(final long value, final long minVal, final long maxVal) throws InvalidConfigurationException {
        // Both bounds are inclusive: 60,000 passes, while 59,999 throws "59999 is not in range
        // 60000-172800000".
        if ((value > maxVal) || (value < minVal)) {
            throw new InvalidConfigurationException(String.format(Locale.US, "%d is not in range %d-%d", value, minVal, maxVal));
        }
    }

    /**
     * validate heuristics configuration
     * @param config configuration to be validated
     * @throws InvalidConfigurationException if the configuration is null or its delay value is missing, not a number or out of range
     */
    public void validate(final Map<String, String> config) throws InvalidConfigurationException {
        // Checked first because getLongValue would otherwise dereference a null map.
        if (config == null) {
            throw new InvalidConfigurationException("configuration input is null!");
        }

        final long delayMillis = getLongValue(config, "callback_delayMillis");
        validateLongInRange(delayMillis, MIN_DELAY_TIME_MILLIS, MAX_DELAY_TIME_MILLIS);
    }
}
