/*
 * Declares localization counter metrics whose value templates are optional. format uses the
 * formatted value strings when templates are present and COUNTER_ONLY otherwise, pairs them with
 * the formatted name and tags the result LOCALIZATION.
 */
package com.amazon.avod.metrics.pmet;

import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.locale.metrics.StringOverrideApplyResult;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * All Localization Metrics.
 */
public enum LocalizationMetrics implements EnumeratedCounterMetricTemplate {

    /**
     * Optional.absent() marks a counter with no value templates, so format reports COUNTER_ONLY
     * for it.
     */
    STRING_OVERRIDES_APPLY(new MetricNameTemplate("Localization:StringOverrides:Apply:",
                    ImmutableList.of(StringOverrideApplyResult.class)),
            Optional.<MetricValueTemplates>absent()),
    CONSTRUCTOR_ARGS_REFLECTION_MISS(new MetricNameTemplate("Localization:ConstructorArgsMiss"),
            Optional.<MetricValueTemplates>absent()),
    VIEW_INFLATION_ERROR(new MetricNameTemplate("Localization:ViewInflationError"),
            Optional.<MetricValueTemplates>absent()),
    CLASS_NOT_FOUND_ERROR(new MetricNameTemplate("Localization:ClassNotFound"),
            Optional.<MetricValueTemplates>absent()),
    /**
     * The only constant with value templates: a single entry with an empty prefix holds the
     * language name, while the name varies by WeblabTreatment.
     */
    LANGUAGE_CHANGED(new MetricNameTemplate("LanguageChanged:",
                    ImmutableList.of(WeblabTreatment.class)),
            Optional.of(MetricValueTemplates.defaultBuilder()
                    // The name of the language we switched to
                    .add("", ReportableString.class)
                    .build())),
    ;

    private final MetricNameTemplate mNameTemplate;
    private final Optional<MetricValueTemplates> mValueTemplates;

    private LocalizationMetrics(@Nonnull final MetricNameTemplate nameTemplate,
            @Nonnull final Optional<MetricValueTemplates> valueTemplates) {
        // The Optional itself must be non-null, so a missing template has to be given as
        // Optional.absent() rather than null.
        mNameTemplate = Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mValueTemplates = Preconditions.checkNotNull(valueTemplates, "valueTemplates");
    }

    @Override
    public ValidatedCounterMetric format(
            final ImmutableList<MetricParameter> nameParameters,
            final ImmutableList<ImmutableList<MetricParameter>> valueParameters) {

        // For VIEW_INFLATION_ERROR the templates are absent, so valueParameters are not read and
        // COUNTER_ONLY is used; for LANGUAGE_CHANGED the parameters are formatted into the single
        // language entry.
        final ImmutableList<String> valueStrings = mValueTemplates.isPresent()
                ? mValueTemplates.get().format(valueParameters)
                : COUNTER_ONLY;

        return new ValidatedCounterMetric(mNameTemplate.format(nameParameters),
                valueStrings,
                MetricComponent.LOCALIZATION);
    }
}
