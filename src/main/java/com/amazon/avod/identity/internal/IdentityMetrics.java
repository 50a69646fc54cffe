package com.amazon.avod.identity.internal;

import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricComponent;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.metrics.pmet.util.ReportableThrowable;
import com.amazon.avod.metrics.pmet.util.Result;
import com.amazon.avod.metrics.pmet.util.ToggleAction;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * Each of the {@link EnumeratedCounterMetricTemplate} objects in this enum represents a pre-defined metric
 * template for tracking counter based metrics. The names and values are pre-defined in this enum based on
 * what is available to track.
 */
public enum IdentityMetrics implements EnumeratedCounterMetricTemplate {
    // Profile Feature Toggle
    PROFILE_FEATURE_TOGGLE(new MetricNameTemplate("Profile:FeatureToggle:",
            ImmutableList.<Class<? extends MetricParameter>>of(ToggleAction.class)),
            MetricValueTemplates.defaultBuilder().add("Reason:", FeatureToggleReason.class).build()),

    // Profile Initialization
    PROFILE_INITIALIZATION(new MetricNameTemplate("Profile:Initialization:",
            ImmutableList.<Class<? extends MetricParameter>>of(Result.class)),
            MetricValueTemplates.counterOnly()),
    /**
     * Shares its name template with PROFILE_INITIALIZATION; only the value template differs,
     * adding a cancellation reason.
     */
    PROFILE_INITIALIZATION_WITH_REASON(new MetricNameTemplate("Profile:Initialization:",
            ImmutableList.<Class<? extends MetricParameter>>of(Result.class)),
            MetricValueTemplates.defaultBuilder().add("Reason:", ProfileInitCancelledReason.class).build()),
    /**
     * Same metric name again, with the value carrying a reportable error instead of a reason.
     */
    PROFILE_INITIALIZATION_WITH_EXCEPTION(new MetricNameTemplate("Profile:Initialization:",
            ImmutableList.<Class<? extends MetricParameter>>of(Result.class)),
            MetricValueTemplates.defaultBuilder().add("Error:", ReportableThrowable.class).build());

    // Metric Name Template
    private final MetricNameTemplate mNameTemplate;
    // Metric Value Template
    private final MetricValueTemplates mValueTemplates;

    /**
     * A template will have a {@link MetricNameTemplate} and {@link MetricValueTemplates} that together define
     * the name and value templates for the counter metric.
     *
     * @param nameTemplate The metric name template, provided as a {@link MetricNameTemplate}.
     * @param valueTemplates The metric value templates, provided as a {@link MetricValueTemplates}
     */
    private IdentityMetrics(@Nonnull final MetricNameTemplate nameTemplate,
                         @Nonnull final MetricValueTemplates valueTemplates) {
        // Both templates are required; a null template fails while the enum constants are built,
        // at class initialization.
        mNameTemplate = Preconditions.checkNotNull(nameTemplate,"nameTemplate");
        mValueTemplates = Preconditions.checkNotNull(valueTemplates, "valueTemplates");
    }

    /**
     * Used to create an instance of a {@link ValidatedCounterMetric} using the name template and value template
     * for the {@link EnumeratedCounterMetricTemplate}.
     *
     * @param nameParameters Name parameters provided as a {@link ImmutableList<MetricParameter>}.
     * @param valueParameters Value parameters provided as a {@link ImmutableList<ImmutableList<MetricParameter>>}.
     * @return A {@link ValidatedCounterMetric} corresponding to the name and value parameters.
     */
    @Override
    public ValidatedCounterMetric format(@Nonnull final ImmutableList<MetricParameter> nameParameters,
                                         @Nonnull final ImmutableList<ImmutableList<MetricParameter>> valueParameters) {
        Preconditions.checkNotNull(nameParameters, "nameParameters");
        // Only the name parameters are null-checked here; value parameters go straight to the
        // value templates' format.
        return new ValidatedCounterMetric(mNameTemplate.format(nameParameters),
                mValueTemplates.format(valueParameters), MetricComponent.IDENTITY);
    }

    /**
     * Defines different possible reasons why the Profile-feature may be toggled.
     */
    public enum FeatureToggleReason implements MetricParameter {
        /**
         * Enabled/disabled because the device does/doesn't support MAP.
         */
        MAP_SUPPORT,

        /**
         * Enabled/disabled due to server configuration.
         */
        SERVER_CONFIG;

        @Override
        public String toReportableString() {
            // The constant name is the reported value, so renaming a constant changes the emitted
            // metric.
            return name();
        }

    }

    /**
     * Reasons a profile initialization was cancelled, used by PROFILE_INITIALIZATION_WITH_REASON.
     */
    public enum ProfileInitCancelledReason implements MetricParameter {
        UserNotRegistered,
        FeatureNotEnabled;

        @Override
        public String toReportableString() {
            // Reported as the constant name, so the mixed-case spelling appears as-is in metrics.
            return name();
        }
    }
}
