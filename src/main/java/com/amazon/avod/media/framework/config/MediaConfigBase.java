/*
 * Adds helpers shared by the media config classes on top of ServerConfigBase. Static converters
 * turn string lists into arrays, and a parser turns a string-set value into integer codes.
 * Factories join default entries with ';', matching the separator used when values are read.
 * Another factory stores a TimeSpan default as a long in a chosen TimeUnit. The factories hand off
 * to the inherited newStringListConfigValue, newStringSetConfigValue and newLongConfigValue.
 */
package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Joiner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Provides an abstract base class for media configs.
 */
public abstract class MediaConfigBase extends ServerConfigBase {

    /**
     * Keeps list order and one slot per input. An entry Double.parseDouble rejects is logged and
     * stored as 0.0, so ["1.5", "x"] gives [1.5, 0.0].
     */
    public static double[] convertToDoubleArray(final List<String> doubleValues) {
        final double[] results = new double[doubleValues.size()];
        int index = 0;
        for (final String doubleStringValue: doubleValues) {
            double doubleVal;
            try {
                doubleVal = Double.parseDouble(doubleStringValue);
            } catch (final NumberFormatException ex) {
                PlayerDLog.exceptionf(
                        ex,
                        "Invalid format for parsing double of %s", doubleStringValue);
                doubleVal = 0.0;
            }
            results[index++] = doubleVal;
        }

        return results;
    }

    /**
     * toArray fills the presized array in list order.
     */
    public static String[] convertToStringArray(final List<String> stringValues) {
        final String[] results = new String[stringValues.size()];
        stringValues.toArray(results);
        return results;
    }

    public Set<Integer> createIntegerSetFromConfigurationValueStringSet(final ConfigurationValue<Set<String>> configurationValueStringSet) {
        final Set<Integer> integerSet = new HashSet<>();

        for (final String hexErrorCode : configurationValueStringSet.getValue()) {
            try {
                // Long.decode accepts decimal, 0x or # hex, and leading-0 octal. The long is then
                // narrowed to int, so "0x80000000" decodes to 2147483648 and is stored as
                // -2147483648. Duplicates collapse in the set.
                integerSet.add((int) (long) Long.decode(hexErrorCode));
            } catch (final NumberFormatException pe) {
                PlayerDLog.warnf(
                        "Unable to parse the error code in server config %s, due to NumberFormatException",
                        hexErrorCode);
            }
        }

        return integerSet;
    }

    public ConfigurationValue<List<String>> newSemicolonDelimitedStringListConfigurationValue(final String key, final String... defaultEntries) {
        String defaultValue = Joiner.on(";").join(defaultEntries);
        return newStringListConfigValue(key, defaultValue, ";");
    }

    /**
     * Joining the defaults with the same ';' used for splitting lets default and configured values
     * share one format, e.g. {"a", "b"} becomes "a;b".
     */
    public ConfigurationValue<Set<String>> newSemicolonDelimitedStringSetConfigurationValue(final String key, final String... defaultEntries) {
        final String defaultValue = Joiner.on(";").join(defaultEntries);
        return newStringSetConfigValue(key, defaultValue, ";");
    }

    public TimeConfigurationValue newTimeConfigurationValue(@Nonnull final String key, @Nonnull final TimeSpan defaultValue, @Nonnull final TimeUnit units) {
        // Uses ConfigType.SERVER as the config type.
        return newTimeConfigurationValue(key, defaultValue, units, ConfigType.SERVER);
    }

    public TimeConfigurationValue newTimeConfigurationValue(@Nonnull final String key, @Nonnull final TimeSpan defaultValue, @Nonnull final TimeUnit units, final ConfigType configType) {
        // TimeUnit.convert truncates, so a default finer than units is rounded down, e.g. 1.5
        // seconds stored in TimeUnit.SECONDS becomes 1.
        final ConfigurationValue<Long> longConfigurationValue = newLongConfigValue(key,
                units.convert(defaultValue.getTotalNanoSeconds(), TimeUnit.NANOSECONDS),
                configType);
        return new TimeConfigurationValue(longConfigurationValue, units);
    }
}
