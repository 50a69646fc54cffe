package com.amazon.avod.clickstream.util;

import com.amazon.avod.clickstream.ClickstreamParam;
import com.amazon.avod.util.DLog;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility functions for logging clickstream events.
 */
public class ClickstreamDataUtils {

    private ClickstreamDataUtils() {
    }

    /**
     * Converts "descriptive_key" to "DescriptiveKey"
     */
    public static String convertToCapitalizedCamelCase(final String key) {
        // Null and empty input is returned unchanged rather than throwing.
        if (key == null || key.isEmpty()) {
            return key;
        } else {
            String capitalizedKey = key.substring(0, 1).toUpperCase(Locale.ROOT) + key.substring(1);
            // Each pass capitalizes only the first "_x" that is followed by a lowercase letter,
            // and the loop ends once none remain. For example, "descriptive_key" becomes
            // "Descriptive_key", then "DescriptiveKey". Underscores that are not followed by a
            // lowercase letter are only dropped by the final replaceAll, so "a_1" becomes "A1".
            while (capitalizedKey.matches(".*_[a-z].*")) {
                final Matcher matcher = Pattern.compile("_[a-z]").matcher(capitalizedKey);
                matcher.find();
                capitalizedKey = capitalizedKey.replaceFirst("_[a-z]",
                        String.valueOf(Character.toUpperCase(capitalizedKey.charAt(matcher.start() + 1))));
            }
            return capitalizedKey.replaceAll("_", "");
        }
    }

    /**
     * Sets a key-value pair into the builder if value is non-null and non-empty
     */
    public static void optAddValue(final ImmutableMap.Builder<String, String> builder, final String name, final ClickstreamParam param) {
        optAddValue(builder, name, param == null ? null : param.getReportableString());
    }

    /**
     * Alerts the developer if the string value of the given ClickstreamParam overflows an expected length
     *
     * @param param A ClickstreamParam to perform length validation on
     * @param paramName For logging purposes, the name associated with the reported param
     * @param expectedLength The maximum length expected of the given record
     */
    public static void warnLength(final ClickstreamParam param,
                                  final String paramName,
                                  final int expectedLength) {
        // wrap warnLength(String ...)
        if (param != null) {
            warnLength(param.getReportableString(), paramName, expectedLength);
        }
    }

    /**
     * This skips null and empty values because an ImmutableMap.Builder rejects null values and
     * also fails at build() on duplicate keys. Each key should therefore be added at most once per
     * builder.
     */
    public static void optAddValue(final ImmutableMap.Builder<String, String> builder,
                                   final String key,
                                   final String value) {
        if (!Strings.isNullOrEmpty(value)) {
            builder.put(key, value);
        }
    }

    /**
     * Alerts the developer if the given string overflows an expected limit.
     */
    public static void warnLength(final String value,
                                  final String paramName,
                                  final int expectedLength) {
        // The length check only logs a warning and never truncates or rejects the value. A null
        // value is ignored.
        if (value != null && value.length() > expectedLength) {
            DLog.warnf("Parameter %s (with value \"%s\") has length %d, longer than the allowed %d characters.", paramName, value, value.length(), expectedLength);
        }
    }

    public static void optAddValue(final Map<String, String> dataMap,
                                        final String key,
                                        final String value) {
        if (!Strings.isNullOrEmpty(value)) {
            dataMap.put(key, value);
        }
    }

    public static void optAddValue(final Map<String, String> dataMap,
                                        final String key,
                                        final ClickstreamParam param) {
        optAddValue(dataMap, key, param == null ? null : param.getReportableString());
    }
}
