/*
 * Declares the download counter metrics as enum constants, each pairing a name template (a prefix
 * plus ordered parameter types) with value templates. A constant given only a name template gets
 * the shared download defaults, which are Location, Type, Quality and OwningApp added to the
 * default builder. Other constants build their own values, often by adding entries such as
 * Connectivity or Content and then passing the builder to addDownloadDefaults. The nested enums
 * are parameter types that fill these templates, and format joins the formatted name and values
 * into a ValidatedCounterMetric tagged DOWNLOADS.
 */
package com.amazon.avod.metrics.pmet;

import com.amazon.avod.core.constants.ContentType;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.metrics.DownloadSyncType;
import com.amazon.avod.metrics.SyncActionReason;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.metrics.pmet.util.ReportableInteger;
import com.amazon.avod.metrics.pmet.util.Result;
import com.amazon.avod.metrics.pmet.util.Separator;
import com.amazon.avod.readynow.ReportState;
import com.amazon.avod.service.charon.SyncEntryAction;
import com.amazon.avod.sync.SyncTrigger;
import com.amazon.avod.userdownload.ProgressMilestone;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.UserDownloadType;
import com.amazon.avod.userdownload.internal.OwningApplication;
import com.amazon.avod.userdownload.reporting.Cause;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/** 
 * All Downloads Metrics. All downloads metrics should be here.
 */
public enum DownloadMetrics implements EnumeratedCounterMetricTemplate {
    /**
     * Constants declared with only a name template use the one-argument constructor and so report
     * the Location, Type, Quality and OwningApp value entries.
     */
    DOWNLOAD_COMPLETE(new MetricNameTemplate("Download:Completed")),
    DOWNLOAD_FIXED(new MetricNameTemplate("Download:Fixed")),
    READY_TO_WATCH(new MetricNameTemplate("Download:ReadyToWatch")),
    PERSISTENCE_FAILED(new MetricNameTemplate("Download:PersistenceFailed")),

    /**
     * A single value entry with an empty prefix, filled by a DownloadAssertFailed parameter.
     */
    ASSERT_FAILED(new MetricNameTemplate("Download:AssertFailed"),
            MetricValueTemplates.emptyBuilder()
                .add("", DownloadAssertFailed.class)
                .build()),

    /**
     * counterOnly() attaches no value dimensions to these three season counters.
     */
    START_SEASON_DOWNLOAD(new MetricNameTemplate("Download:SeasonDownload:Start"), MetricValueTemplates.counterOnly()),
    CANCEL_SEASON_DOWNLOAD(new MetricNameTemplate("Download:SeasonDownload:Cancel"), MetricValueTemplates.counterOnly()),
    DELETE_SEASON_DOWNLOAD(new MetricNameTemplate("Download:SeasonDownload:Delete"), MetricValueTemplates.counterOnly()),

    /**
     * addDownloadDefaults appends after what the builder already holds, so the values here run
     * Content first, then Location, Type, Quality and OwningApp.
     */
    OPERATION(new MetricNameTemplate("Download:Operation:",
                    ImmutableList.of(Cause.class)),
              addDownloadDefaults(MetricValueTemplates.defaultBuilder()
                    .add("Content:", ContentType.class))),
    DOWNLOAD_ERROR(new MetricNameTemplate("Download:Error:",
                ImmutableList.of(MediaErrorCode.class))),

    DOWNLOAD_BROKEN(new MetricNameTemplate("Download:Broken:",
                ImmutableList.of(MediaErrorCode.class))),

    DOWNLOAD_SYNC(new MetricNameTemplate("Download:Sync:",
                ImmutableList.of(DownloadSyncType.class, Separator.class, Result.class))),
    /**
     * Unlike the one-argument constants, this one builds from defaultBuilder() alone, so none of
     * the download entries are attached.
     */
    SYNC_ACTION_AND_REASON(new MetricNameTemplate("Download:SyncActionReason:",
                ImmutableList.of(SyncEntryAction.ActionType.class ,Separator.class, SyncActionReason.class)),
            MetricValueTemplates.defaultBuilder()          
                .build()),
    /**
     * Uses the same "Download:Sync:" prefix as DOWNLOAD_SYNC but adds a Separator and a generic
     * MetricParameter after the Result, so any parameter type can fill the last slot; the values
     * fall back to the download defaults.
     */
    DOWNLOAD_SYNC_WITH_ERROR_CODE(new MetricNameTemplate("Download:Sync:",
            ImmutableList.of(DownloadSyncType.class, Separator.class, Result.class, Separator.class, MetricParameter.class))),

    /**
     * Same name template as DOWNLOAD_SYNC_WITH_ERROR_CODE; the only difference is plain default
     * value templates without Location, Type, Quality or OwningApp.
     */
    DOWNLOAD_SYNC_WITH_ERROR_CODE_NO_DOWNLOAD(new MetricNameTemplate("Download:Sync:",
            ImmutableList.of(DownloadSyncType.class, Separator.class, Result.class, Separator.class, MetricParameter.class)),
        MetricValueTemplates.defaultBuilder()
            .build()),

    /**
     * Identical name and value templates to DOWNLOAD_SYNC_WITH_ERROR_CODE, so both produce names
     * of the same form under "Download:Sync:".
     */
    DOWNLOAD_SYNC_WITH_NO_OP_REASON_CODE(new MetricNameTemplate("Download:Sync:",
                ImmutableList.of(DownloadSyncType.class, Separator.class, Result.class, Separator.class, MetricParameter.class))),

    /**
     * The name ends with a ReportableInteger after the Result, and the values are the download
     * defaults.
     */
    AUTOMATIC_RETRY(new MetricNameTemplate("Download:AutomaticRetry:",
                ImmutableList.of(Result.class, Separator.class, ReportableInteger.class))),

    DOWNLOAD_SAVE(new MetricNameTemplate("Download:ReadyNowSave:",
                ImmutableList.of(Result.class))),
    READY_NOW_STATUS_UPDATE(new MetricNameTemplate("Download:ReadyNowStatusUpdate:",
                ImmutableList.of(ReportableInteger.class, Separator.class, ReportState.class))),
    ORPHANED_FILE_DELETE(new MetricNameTemplate("Download:OrphanedFileDelete:",
                ImmutableList.of(Result.class)),
            MetricValueTemplates.defaultBuilder()
                .add("Location:", UserDownloadLocation.class)
                .build()),
    /**
     * ReliabilityCompletionStatus and ErrorStatusResult sit next to each other with no Separator
     * between them, followed by a Separator and a free-form parameter; for example, COMPLETE with
     * NO_ERRORS contributes "Complete" and then "NoErrors".
     */
    SOFTWARE_RELIABILITY(new MetricNameTemplate("Download:Reliability:",
                ImmutableList.of(ReliabilityCompletionStatus.class, ErrorStatusResult.class, Separator.class, MetricParameter.class))),
    /**
     * The breakdown type leads the name, so with MULTIPLE_ERRORS_WITH_LAST the name carries
     * "MultipleErrors:LastWas", followed by the Separator and the final parameter.
     */
    SOFTWARE_RELIABILITY_BREAKDOWN(new MetricNameTemplate("Download:ReliabilityBreakdown:",
                ImmutableList.of(ErrorKPIBreakdownType.class, Separator.class, MetricParameter.class))),

    /**
     * The value entries are Connectivity first, then the four download defaults; the name combines
     * a report type with an error status.
     */
    SOFTWARE_AVAILABILITY(new MetricNameTemplate("Download:Availability:Passive:",
                ImmutableList.of(AvailabilityReportType.class, ErrorStatusResult.class)),
            addDownloadDefaults(MetricValueTemplates.defaultBuilder()
                    .add("Connectivity:", ClientMode.class))),
    SOFTWARE_AVAILABILITY_BREAKDOWN(new MetricNameTemplate("Download:AvailabilityBreakdown:Passive:",
                ImmutableList.of(ErrorKPIBreakdownType.class, Separator.class, MetricParameter.class)),
            addDownloadDefaults(MetricValueTemplates.defaultBuilder()
                    .add("Connectivity:", ClientMode.class))),

    /**
     * No value templates are given, so the download defaults apply.
     */
    SOFTWARE_AVAILABILITY_RATE(new MetricNameTemplate("Download:Availability:Passive:Rate:",
                ImmutableList.of(AvailabilityType.class))),

    /**
     * The active variant keys the name by ProgressMilestone instead of AvailabilityReportType, and
     * its values match the passive metric.
     */
    ACTIVE_AVAILABILITY(new MetricNameTemplate("Download:Availability:Active:",
                ImmutableList.of(ProgressMilestone.class, ErrorStatusResult.class)),
            addDownloadDefaults(MetricValueTemplates.defaultBuilder()
                    .add("Connectivity:", ClientMode.class))),

    /**
     * Five name parameters: breakdown type, Separator, milestone, Separator, then a free-form
     * parameter.
     */
    ACTIVE_AVAILABILITY_BREAKDOWN(new MetricNameTemplate("Download:AvailabilityBreakdown:Active:",
                ImmutableList.of(ErrorKPIBreakdownType.class, Separator.class, ProgressMilestone.class, Separator.class, MetricParameter.class)),
            addDownloadDefaults(MetricValueTemplates.defaultBuilder()
                    .add("Connectivity:", ClientMode.class))),

    /**
     * No name parameters; the values run Connectivity, Content, then the four download defaults,
     * six entries in all.
     */
    DOWNLOAD_PLAYBACK(new MetricNameTemplate("Download:Playback"),
            addDownloadDefaults(MetricValueTemplates.defaultBuilder()
                    .add("Connectivity:", ClientMode.class)
                    .add("Content:", ContentType.class))),

    DOWNLOAD_SYNC_TRIGGER(new MetricNameTemplate("Download:DownloadSyncTrigger:",
                ImmutableList.of(SyncTrigger.class)),
            MetricValueTemplates.defaultBuilder()
                .build()),
    /**
     * Two free-form parameters follow the Result, each after its own Separator, and the values are
     * the plain defaults.
     */
    DOWNLOAD_PROFILE_ADJUSTMENT(new MetricNameTemplate("Download:ProfileAdjustment:",
                ImmutableList.of(Result.class, Separator.class, MetricParameter.class, Separator.class, MetricParameter.class)),
            MetricValueTemplates.defaultBuilder()
                .build()),

    /**
     * Same shape as SOFTWARE_RELIABILITY but prefixed by IsAutoDownload and a Separator, with
     * Content ahead of the download defaults in the values.
     */
    IN_APP_DOWNLOAD_RELIABILITY(new MetricNameTemplate("Download:InAppReliability:",
                ImmutableList.of(IsAutoDownload.class, Separator.class, ReliabilityCompletionStatus.class, ErrorStatusResult.class, Separator.class, MetricParameter.class)),
            addDownloadDefaults(MetricValueTemplates.defaultBuilder()
                    .add("Content:", ContentType.class))),
    IN_APP_DOWNLOAD_RELIABILITY_BREAKDOWN(new MetricNameTemplate("Download:InAppReliabilityBreakdown:",
                ImmutableList.of(IsAutoDownload.class, Separator.class, ErrorKPIBreakdownType.class, Separator.class, MetricParameter.class)),
            addDownloadDefaults(MetricValueTemplates.defaultBuilder()
                    .add("Content:", ContentType.class))),
    DOWNLOAD_FULLY_WATCHED(new MetricNameTemplate("Download:InAppFullyWatched:",
                ImmutableList.of(IsAutoDownload.class)),
            addDownloadDefaults(MetricValueTemplates.defaultBuilder()
                    .add("Content:", ContentType.class)))
    ;

    /**
     * Name parameter for the reliability metrics, reported as "Complete" or "Cancel".
     */
    public enum ReliabilityCompletionStatus implements MetricParameter {
        COMPLETE("Complete"),
        CANCEL("Cancel"),
        ;

        private final String mReportableName;

        private ReliabilityCompletionStatus(@Nonnull final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }

    public enum AvailabilityReportType implements MetricParameter {
        BASELINE("Baseline"),
        FINAL("Final"),
        ;

        private final String mReportableName;

        private AvailabilityReportType(@Nonnull final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }

    public enum AvailabilityType implements MetricParameter {
        UNEXPECTED_ERRORS_ONLY("Unexpected"),
        ALL_ERROR_TYPES("All"),
        ;

        private final String mReportableName;

        private AvailabilityType(@Nonnull final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }

    public enum ClientMode implements MetricParameter {
        ONLINE("Online"),
        OFFLINE("Offline"),
        ;

        private final String mReportableName;

        private ClientMode(@Nonnull final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }

    /**
     * Covers four error outcomes: none, only unexpected, both unexpected and by-design, and only
     * by-design.
     */
    public enum ErrorStatusResult implements MetricParameter {
        NO_ERRORS("NoErrors"),
        ENCOUNTERED_UNEXPECTED_ERRORS("WithUnexpectedErrors"),
        ENCOUNTERED_UNEXPECTED_AND_BY_DESIGN_ERRORS("WithUnexpectedAndByDesignErrors"),
        ENCOUNTERED_BY_DESIGN_ERRORS("WithByDesignErrors"),
        ;

        private final String mReportableName;

        private ErrorStatusResult(@Nonnull final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }

    public enum ErrorKPIBreakdownType implements MetricParameter {
        NO_ERRORS("NoErrors"),
        SINGLE_ERROR("SingleError"),
        MULTIPLE_ERRORS_WITH_LAST("MultipleErrors:LastWas"),
        ;

        /**
         * errorCount is first checked to be non-negative. A count of 0 then maps to NO_ERRORS, 1
         * maps to SINGLE_ERROR, and any larger count, for example 4, maps to
         * MULTIPLE_ERRORS_WITH_LAST.
         */
        public static ErrorKPIBreakdownType fromErrorCount(int errorCount) {
            Preconditions2.checkNonNegative(errorCount, "errorCount");
            if (errorCount == 0) {
                return NO_ERRORS;
            } else if (errorCount == 1) {
                return SINGLE_ERROR;
            } else {
                return MULTIPLE_ERRORS_WITH_LAST;
            }
        }

        private final String mReportableName;

        private ErrorKPIBreakdownType(@Nonnull final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }

    public enum IsAutoDownload implements MetricParameter {
        AUTO_DOWNLOAD("AutoDownload"),
        USER_DOWNLOAD("UserDownload"),
        ;

        /**
         * true maps to AUTO_DOWNLOAD ("AutoDownload") and false maps to USER_DOWNLOAD
         * ("UserDownload").
         */
        public static IsAutoDownload fromIsAutoDownload(boolean isAutoDownload) {
            if (isAutoDownload) {
                return AUTO_DOWNLOAD;
            }
            return USER_DOWNLOAD;
        }

        private final String mReportableName;

        private IsAutoDownload(@Nonnull final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }


    /*
     * Default metric value templates with download parameters, used by metrics
     * declared without explicit value templates.
     */
    private final MetricValueTemplates METRIC_VALUE_TEMPLATES = addDownloadDefaults(MetricValueTemplates.defaultBuilder());

    /**
     * Static, so constant declarations can call it before any instance exists; it appends the four
     * download entries after whatever the builder already holds and then builds the result.
     */
    private static MetricValueTemplates addDownloadDefaults(@Nonnull final MetricValueTemplates.Builder builder) {
        return builder.add("Location:", UserDownloadLocation.class)
                .add("Type:", UserDownloadType.class)
                .add("Quality:", MediaQuality.class)
                .add("OwningApp:", OwningApplication.class)
                .build();
    }

    private final MetricNameTemplate mNameTemplate;
    private final MetricValueTemplates mValueTemplates;

    /**
     * METRIC_VALUE_TEMPLATES is an instance field, so its initializer runs before this constructor
     * body and the field is already set here. Being non-static is also what lets an enum
     * constructor refer to it. As a result, each constant built this way gets its own copy of the
     * defaults.
     */
    private DownloadMetrics(@Nonnull final MetricNameTemplate nameTemplate) {
        mNameTemplate = Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mValueTemplates = METRIC_VALUE_TEMPLATES;
    }

    private DownloadMetrics(@Nonnull final MetricNameTemplate nameTemplate,
            @Nonnull final MetricValueTemplates valueTemplates) {
        mNameTemplate = Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mValueTemplates = Preconditions.checkNotNull(valueTemplates, "valueTemplates");
    }

    /**
     * Formats the name from the name parameters and the values from the value parameters using
     * this constant's templates, and tags the result DOWNLOADS.
     */
    @Override
    public ValidatedCounterMetric format(
            @Nonnull final ImmutableList<MetricParameter> nameParameters,
            @Nonnull final ImmutableList<ImmutableList<MetricParameter>> valueParameters) {
        return new ValidatedCounterMetric(mNameTemplate.format(nameParameters),
                mValueTemplates.format(valueParameters),
                MetricComponent.DOWNLOADS);
    }
}
