/*
 * Exposes DCM settings stored under the "dcm.configuration" namespace of ConfigBase through one
 * lazily created shared instance. Two server-typed booleans govern metric recording for the
 * default and alternate program names, and two persistent strings keep the most recently seen VCR
 * and role pivots, which the setters overwrite.
 */
package com.amazon.avod.metrics;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import javax.annotation.Nonnull;

/**
 * Singleton for managing Amazon.android.config configuration for DCM.
 * Uses its own namespace of "dcm.configuration" to store its configuration. Otherwise all other
 * configuration keys defined in this class are self-explanatory.
 */
public class DcmConfiguration extends ConfigBase {
    /**
     * Server-typed flags with differing defaults: recording for the default program name starts as
     * true, for the alternate program name as false.
     */
    private final ConfigurationValue<Boolean> mRecordMetricsForDefaultProgramName =
            newBooleanConfigValue("shouldRecordMetricsForDefaultProgramName", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mRecordMetricsForAlternateProgramName =
            newBooleanConfigValue("shouldRecordMetricsForAlternateProgramName", false, ConfigType.SERVER);

    /**
     * Persistent values default to null, so they hold null until the matching setter stores a
     * pivot.
     */
    private final ConfigurationValue<String> mMostRecentlySeenVcrPivot = newStringConfigValue("mostRecentlySeenVcrPivot",
            /* defaultVal */ null, ConfigType.PERSISTENT);

    private final ConfigurationValue<String> mMostRecentlySeenRolePivot = newStringConfigValue("mostRecentlySeenRolePivot",
            /* defaultVal */ null, ConfigType.PERSISTENT);

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    private static class SingletonHolder {
        private static final DcmConfiguration INSTANCE = new DcmConfiguration();
    }

    public static DcmConfiguration getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private DcmConfiguration() {
        super("dcm.configuration");
    }

    public void setVcrPivot(@Nonnull final String vcrPivot) {
        mMostRecentlySeenVcrPivot.updateValue(vcrPivot);
    }

    public void setRolePivot(@Nonnull final String rolePivot) {
        mMostRecentlySeenRolePivot.updateValue(rolePivot);
    }
}
