/*
 * Each constant pairs a fixed counter name with a template for its values. format fills both
 * templates from the caller's parameters and wraps the results as a ValidatedCounterMetric, tagged
 * with the playback component and one shared miscellaneous Minerva group and schema. The
 * shown-dialog counter uses the default value template, while the other two take one value of the
 * enum class named in their template.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricComponent;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.MinervaEventData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * Counters of the media quality settings: the dialog being shown, the quality picked in it, and the
 * Wi-Fi only toggle.
 */
public enum EnumeratedMediaQualitySettingsMetric implements EnumeratedCounterMetricTemplate {
    /**
     * Built from the default value builder with no pivot class of its own, so the count carries no
     * choice.
     */
    MEDIA_QUALITY_SETTINGS_SHOWN(new MetricNameTemplate("MediaQualitySettings:Shown"),
            MetricValueTemplates.defaultBuilder().build()),
    /**
     * One unnamed value slot that takes a MediaQualityDialogMetric; WIFI_TOGGLE below has the same
     * shape with WifiToggleMetric.
     */
    SETTINGS_SELECTION_CHANGED(new MetricNameTemplate("MediaQualitySettings:SelectionChanged"),
            MetricValueTemplates.emptyBuilder().add("", MediaQualitySettingsMetric.MediaQualityDialogMetric.class).build()),
    WIFI_TOGGLE(new MetricNameTemplate("MediaQualitySettings:WifiToggle"),
            MetricValueTemplates.emptyBuilder().add("", MediaQualitySettingsMetric.WifiToggleMetric.class).build());

    /**
     * Shared by all three constants: the same miscellaneous group and schema pair that
     * PlaybackPmetMetric gives its PLAYBACK_MISC metrics.
     */
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(
            MinervaEventData.MetricGroup.PLAYBACK_MISC, MinervaEventData.MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID);

    private final MetricNameTemplate mNameTemplate;
    private final MetricValueTemplates mValueTemplates;

    EnumeratedMediaQualitySettingsMetric(@Nonnull final MetricNameTemplate nameTemplate,
            @Nonnull final MetricValueTemplates valueTemplates) {
        mNameTemplate = Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mValueTemplates = Preconditions.checkNotNull(valueTemplates, "valueTemplates");
    }

    /**
     * Name parameters fill the name template and value parameters the value template; a wrong
     * parameter list surfaces from those templates, not from this method.
     */
    @Override
    public ValidatedCounterMetric format(@Nonnull final ImmutableList<MetricParameter> nameParameters,
            @Nonnull final ImmutableList<ImmutableList<MetricParameter>> valueParameters) {
        return new ValidatedCounterMetric(mNameTemplate.format(nameParameters), mValueTemplates.format(valueParameters),
                MetricComponent.PLAYBACK, EVENT_DATA);
    }
}
