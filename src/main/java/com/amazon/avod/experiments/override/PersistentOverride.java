/*
 * Stores one weblab's local override as two persisted configuration values: an enabled flag and a
 * treatment, both keyed by weblab name and application. setTreatmentOverride turns the flag on and
 * writes the treatment, while resetOverride only turns the flag off. Callers are expected to check
 * isOverrideEnabled before trusting getTreatmentOverride.
 */
package com.amazon.avod.experiments.override;

import amazon.android.config.ConfigurationValue;
import amazon.android.config.PersistentConfigBase;

import com.amazon.avod.experiments.WeblabTreatment;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Persists the local weblab override.
 */
public class PersistentOverride extends PersistentConfigBase {

    private static final String DEBUG_ENABLED_FORMAT = "Debug_override_enabled_%s_%s";
    private static final String DEBUG_TREATMENT_FORMAT = "Debug_override_treatment_%s_%s";
    private static final boolean ENABLED = true;
    private static final WeblabTreatment DEFAULT_DEBUG_VALUE = WeblabTreatment.C;
    private final ConfigurationValue<Boolean> mTreatmentOverrideEnabled;
    private final ConfigurationValue<WeblabTreatment> mTreatmentOverride;

    public PersistentOverride(@Nonnull final String mName, @Nonnull final String application) {
        Preconditions.checkNotNull(mName, "weblab");
        // Keys put the weblab name before the application, so name "Foo" with application
        // "debugOrQaHooks" gives "Debug_override_enabled_Foo_debugOrQaHooks", one key pair per
        // weblab and application.
        final String debugEnabledKey = String.format(Locale.US, DEBUG_ENABLED_FORMAT, mName,
                application);
        final String debugTreatmentKey = String.format(Locale.US, DEBUG_TREATMENT_FORMAT, mName,
                application);
        this.mTreatmentOverrideEnabled =
                this.newBooleanConfigValue(debugEnabledKey, !ENABLED);
        this.mTreatmentOverride =
                this.newEnumConfigValue(debugTreatmentKey, DEFAULT_DEBUG_VALUE,
                        WeblabTreatment.class);
    }

    public WeblabTreatment getTreatmentOverride(@Nonnull final String mName) {
        Preconditions.checkNotNull(mName, "name");
        // The argument is only null-checked; the key was fixed at construction, and the stored
        // treatment is returned even while the override is disabled.
        return mTreatmentOverride.getValue();
    }

    public boolean isOverrideEnabled() {
        return this.mTreatmentOverrideEnabled.getValue();
    }

    /**
     * Removes any weblab override set via {@link #setTreatmentOverride(WeblabTreatment)}.
     */
    public void resetOverride() {
        // Only the flag is cleared; the stored treatment stays and getTreatmentOverride keeps
        // returning it.
        this.mTreatmentOverrideEnabled.updateValue(!ENABLED);
    }

    /**
     * Override this MobileWeblab with a treatment value.
     *
     * @param treatment the treatment to override to.
     */
    public void setTreatmentOverride(final WeblabTreatment treatment) {
        this.mTreatmentOverrideEnabled.updateValue(ENABLED);
        this.mTreatmentOverride.updateValue(treatment);
    }
}
