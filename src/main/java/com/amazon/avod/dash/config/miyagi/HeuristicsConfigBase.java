package com.amazon.avod.dash.config.miyagi;

import androidx.core.util.Pair;

import com.amazon.avod.content.dash.quality.heuristic.HeuristicsGraph;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for Heuristics configuration.
 */
public class HeuristicsConfigBase {


    /**
     * Source of a stored config value; each value remembers which source set it so a later, weaker
     * source cannot replace it.
     */
    public enum OverrideType {
        // A lower priority value takes precedence over a higher one, so DEBUG wins over all others
        DEBUG(0),
        HEURISTICS_ENGINE(1),
        SESSION_SETTINGS(2),
        NONE(3);

        private final int mPriority;

        OverrideType(final int priority) {
            mPriority = priority;
        }

        public int getPriority() {
            return mPriority;
        }
    }


    /**
     * Maps config name to its current value and the source that set it; one entry per name, the
     * winning source.
     */
    private final Map<String, Pair<String, OverrideType>> mConfigValues = new HashMap<>();

    /**
     * Constructor that accepts the app load values, which are required, plus optional
     * session setting and debug overrides applied on top of them.
     */
    public HeuristicsConfigBase(
            final Map<String, String> debugParams,
            final Map<String, String> tuningParameters,
            final Map<String, String> appLoadOverrideMap) {
        // Only the app load map is required; the other two may be null and are then skipped.
        Preconditions.checkNotNull(appLoadOverrideMap, "appLoadValues");
        // Applied lowest priority first. Because equal or stronger priority overwrites,
        // application order only matters within one type, but DEBUG still wins regardless of
        // order.
        applyOverrides(appLoadOverrideMap, OverrideType.NONE);
        applyOverrides(tuningParameters, OverrideType.SESSION_SETTINGS);
        applyOverrides(debugParams, OverrideType.DEBUG);
    }

    /**
     * @return retrieved config value.
     */
    private String getStringConfigValue(final String configName) {
        final Pair<String, OverrideType> finalValuePair = mConfigValues.get(configName);
        return finalValuePair != null ? finalValuePair.first : null;
    }

    /**
     * Applies a set of configuration override parameters.  If a value already exists for a
     * parameter name it will only be overridden if the existing value's priority value is not
     * lower than that of the override being applied.
     *
     * @param overrides
     *      The map of configuration overrides
     *
     * @param overrideType
     *      Override type
     */
    public void applyOverrides(
            final Map<String, String> overrides,
            final OverrideType overrideType) {
        if (overrides != null) {
            for (final Map.Entry<String, String> override : overrides.entrySet()) {
                final Pair<String, OverrideType> currentOverrideValueEntry =
                        mConfigValues.get(override.getKey());
                // Skip only when the stored value comes from a strictly stronger source; an equal
                // priority overwrites, so the last map of the same type wins.
                if (currentOverrideValueEntry != null
                    && currentOverrideValueEntry.second.getPriority() < overrideType.getPriority()) {
                    continue;
                }
                // A null value in a map is stored too and then reads back as "not set", making the
                // caller use its default.
                mConfigValues.put(override.getKey(), new Pair<>(override.getValue(), overrideType));
            }
        }
    }

    /**
     * @return boolean config value specified by key
     */
    public boolean getBooleanConfigValue(final String configName, final boolean defaultValue) {
        final String stringValue = getStringConfigValue(configName);
        // Boolean.parseBoolean never throws: any text other than "true" (ignoring case) yields
        // false, not the default.
        return (stringValue != null) ? Boolean.parseBoolean(stringValue) : defaultValue;
    }

    /**
     * @return double config value specified by key
     */
    public double getDoubleConfigValue(final String configName, final double defaultValue) {
        final String stringValue = getStringConfigValue(configName);
        if (stringValue == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(stringValue);
        } catch (final NumberFormatException nfe) {
            PlayerDLog.warnf("Failed to parse %s to double. Using default value %s",
                    stringValue,
                    defaultValue);
            return defaultValue;
        }
    }

    /**
     * @return enum config value specified by key
     */
    public <E extends Enum<E>> E getEnumConfigValue(final String configName, final E defaultValue, final Class<E> myEnum) {
        final String stringValue = getStringConfigValue(configName);
        if (stringValue == null) {
            return defaultValue;
        }
        try {
            return Enum.valueOf(myEnum, stringValue);
        } catch (final IllegalArgumentException iae) {
            PlayerDLog.warnf("Failed to parse %s to enum. Using default value %s",
                    stringValue,
                    defaultValue);
            return defaultValue;
        }
    }

    /**
     * @return float config value specified by key
     */
    public float getFloatConfigValue(final String configName, final float defaultValue) {
        final String stringValue = getStringConfigValue(configName);
        if (stringValue == null) {
            return defaultValue;
        }
        try {
            // Float.parseFloat accepts forms like "NaN" or "1e3", which pass through unchecked.
            return Float.parseFloat(stringValue);
        } catch (final NumberFormatException nfe) {
            PlayerDLog.warnf("Failed to parse %s to float. Using default value %s",
                    stringValue,
                    defaultValue);
            return defaultValue;
        }
    }

    /**
     * @return Heuristics graph config value specified by key
     */
    public HeuristicsGraph getHeuristicsGraphConfigValue(
            final String configName,
            final double[] defaultXValues,
            final double[] defaultYValues) {
        final String stringValue = getStringConfigValue(configName);
        if (stringValue == null) {
            return new HeuristicsGraph(defaultXValues, defaultYValues);
        }
        try {
            final HeuristicsGraph graph = HeuristicsGraph.parseHeuristicsGraphFromString(stringValue);
            // An empty graph is treated as invalid; a graph with mismatched X and Y lengths is not
            // checked here.
            if (graph.getXValues().length > 0) {
                return graph;
            }
            PlayerDLog.warnf("Length of parsing result should be positive. Input str: %s. Using default values",
                    stringValue);
            return new HeuristicsGraph(defaultXValues, defaultYValues);
        } catch (final IllegalArgumentException iae) {
            PlayerDLog.warnf("Failed to parse %s to HeuristicsGraph. Using default values",
                    stringValue);
            return new HeuristicsGraph(defaultXValues, defaultYValues);
        }
    }

    /**
     * @return Two dimensional array config value specified by key.
     * The array needs at least one row, and its first row must contain two elements.
     */
    public double[][] getHeuristicsPairConfigValue(
            final String configName,
            final double[][] defaultValue) {
        final String stringValue = getStringConfigValue(configName);
        if (stringValue == null) {
            return defaultValue;
        }
        try {
            final ObjectMapper mapper = new ObjectMapper();
            // Expects JSON, e.g. "[[1000,0.5],[2000,0.8]]"; only the first row's width is checked,
            // so later rows may have any length.
            final double[][] result = mapper.readValue(stringValue, double[][].class);
            Preconditions.checkArgument(result.length > 0, "Incorrect format of input: %s", stringValue);
            Preconditions.checkArgument(result[0].length == 2, "Incorrect format of input: %s", stringValue);
            return result;
        } catch (final IllegalArgumentException | IOException e) {
            PlayerDLog.warnf("Failed to parse %s to heuristic pair. Using default values. Exception: %s",
                    stringValue, e);
            return defaultValue;
        }
    }

    /**
     * @return integer config value specified by key
     */
    public int getIntegerConfigValue(final String configName, final int defaultValue) {
        final String stringValue = getStringConfigValue(configName);
        if (stringValue == null) {
            return defaultValue;
        }
        try {
            // Integer.parseInt rejects values like "1.5" or text past the int range, falling back
            // to the default.
            return Integer.parseInt(stringValue);
        } catch (final NumberFormatException nfe) {
            PlayerDLog.warnf("Failed to parse %s to int. Using default value %s",
                    stringValue,
                    defaultValue);
            return defaultValue;
        }
    }

    /**
     * @return long config value specified by key
     */
    public long getLongConfigValue(final String configName, final long defaultValue) {
        final String stringValue = getStringConfigValue(configName);
        if (stringValue == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(stringValue);
        } catch (final NumberFormatException nfe) {
            PlayerDLog.warnf("Failed to parse %s to long. Using default value %s",
                    stringValue,
                    defaultValue);
            return defaultValue;
        }
    }

    /**
     * @return configuration string for specified name or defaultValue if none was specified
     */
    public String getStringConfigValue(final String configName, final String defaultValue) {
        // Guarantees a non-null result: a missing key can never leak null to callers of this
        // overload.
        Preconditions.checkNotNull(defaultValue, "defaultValue");
        final String stringValue = getStringConfigValue(configName);
        return (stringValue != null) ? stringValue : defaultValue;
    }
}
