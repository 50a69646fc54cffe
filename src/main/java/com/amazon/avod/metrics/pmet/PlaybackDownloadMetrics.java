/*
 * Defines the download-playback counter metrics as enum constants, each pairing a name template
 * with value templates. format fills both templates from caller parameters and wraps the result in
 * a ValidatedCounterMetric under the DOWNLOADS component with the shared playback-download event
 * data. Constants built with one argument take the default value templates: Counter, then
 * Location: with a UserDownloadLocation, then Quality: with a MediaQuality.
 */
package com.amazon.avod.metrics.pmet;

import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.reporting.Cause;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public enum PlaybackDownloadMetrics implements EnumeratedCounterMetricTemplate {
    READY_TO_WATCH(new MetricNameTemplate("PlaybackDownload:ReadyToWatch")),
    PERSISTENCE_FAILED(new MetricNameTemplate("PlaybackDownload:PersistenceFailed")),
    ASSERT_FAILED(new MetricNameTemplate("PlaybackDownload:AssertFailed")),
    /**
     * The name takes one Cause parameter after the trailing colon; a parameter of any other class
     * is left off, giving just "PlaybackDownload:Operation:".
     */
    OPERATION(
            new MetricNameTemplate("PlaybackDownload:Operation:", ImmutableList.<Class<? extends MetricParameter>>of(Cause.class)),
            addDownloadDefaults(MetricValueTemplates.defaultBuilder())),
    /**
     * Value lists come in the order Counter, Connectivity:, Location:, Quality:, so callers pass
     * four lists in that order; for example an empty list and then [ONLINE] yield "Counter" and
     * "Connectivity:Online" as the first two values.
     */
    DOWNLOAD_PLAYBACK(
            new MetricNameTemplate("PlaybackDownload:Playback"),
            addDownloadDefaults(MetricValueTemplates.defaultBuilder()
                    .add("Connectivity:", ClientMode.class)));

    private final MetricNameTemplate mNameTemplate;
    private final MetricValueTemplates mValueTemplates;

    // For normal implementation of an enum metric
    private PlaybackDownloadMetrics(final MetricNameTemplate nameTemplate) {
        Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mNameTemplate = nameTemplate;
        // Reads the instance field initialized further down; Java runs instance field initializers
        // before this body, so it is already set, and each constant gets its own instance.
        mValueTemplates = METRIC_VALUE_TEMPLATES;
    }

    // For implementation where we add Counter to the valueTemplates
    private PlaybackDownloadMetrics(final MetricNameTemplate nameTemplate, final MetricValueTemplates valueTemplates) {
        Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mNameTemplate = nameTemplate;

        Preconditions.checkNotNull(valueTemplates, "valueTemplates");
        mValueTemplates = valueTemplates;
    }

    // Describes the ClientMode of Playback
    public enum ClientMode implements MetricParameter {
        ONLINE("Online"),
        OFFLINE("Offline");

        private final String mReportableName;
        ClientMode(final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }

    // Describes the errorStatusResult of playback
    public enum ErrorStatusResult implements MetricParameter {
        NO_ERRORS("NoErrors"),
        ENCOUNTERED_UNEXPECTED_ERRORS("WithUnexpectedErrors"),
        ENCOUNTERED_UNEXPECTED_AND_BY_DESIGN_ERRORS("WithUnexpectedAndByDesignErrors"),
        ENCOUNTERED_BY_DESIGN_ERRORS("WithByDesignErrors");


        private final String mReportableName;
        ErrorStatusResult(final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() { return mReportableName; }
    }

    @Override
    public ValidatedCounterMetric format(final ImmutableList<MetricParameter> nameMetricParameters,
                                final ImmutableList<ImmutableList<MetricParameter>> listSeparatedMetricValueParameters) {

        // Uses increment 1 and NORMAL priority; a different increment is applied afterward by
        // wrapping this metric, as the builder does.
        return new ValidatedCounterMetric(
                mNameTemplate.format(nameMetricParameters ),
                mValueTemplates.format(listSeparatedMetricValueParameters),
                DownloadMetricComponent.DOWNLOADS,
                EVENT_DATA);
    }

    /**
     * CONVENIENCE DEFINITIONS FOLLOW
     */

    private static MetricValueTemplates addDownloadDefaults(final MetricValueTemplates.Builder builder) {
        return builder.add("Location:", UserDownloadLocation.class)
            .add("Quality:", MediaQuality.class)
            .build();
    }

    /**
     * Being an instance field, it is set before the one-argument constructor body runs, whereas
     * static fields of this enum are not yet initialized while the constants are built.
     */
    private final MetricValueTemplates METRIC_VALUE_TEMPLATES = addDownloadDefaults(MetricValueTemplates.defaultBuilder());


    /**
     * EVENT DEFINITION FOLLOWS
     */
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(
            MinervaEventData.MetricGroup.PLAYBACK_DOWNLOAD,
            MinervaEventData.MetricSchema.PLAYBACK_DOWNLOAD_SIMPLE_METRIC_WITH_DTID);
}
