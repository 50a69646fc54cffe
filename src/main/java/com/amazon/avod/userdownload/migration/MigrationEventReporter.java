package com.amazon.avod.userdownload.migration;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.metrics.pmet.util.Result;
import com.amazon.avod.metrics.pmet.util.Separator;
import com.amazon.avod.perf.DurationMetric;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.userdownload.DownloadsInsightsEventReporter;
import com.amazon.avod.userdownload.internal.OwningApplication;
import com.amazon.avod.userdownload.internal.migration.StorageMigrationTaskResultState;
import com.amazon.avod.userdownload.internal.migration.UnsuccessfulReason;
import com.amazon.avod.userdownload.migration.MigrationController.AccountStage;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * A class to report Pmets and insights events related to migration
 */
public class MigrationEventReporter {

    /**
     * Using counter Pmets to report the number of migration success, enum translated to readable string
     *
     * @param isAmazonVideo tells if is an amazon video product
     * @param isRollbackMode tells if it is in rollback mode
     */
    public void reportMigrationSuccess(final boolean isAmazonVideo, final boolean isRollbackMode) {
        // Success metrics take no name parameters. Only the owning app value parameter is added.
        final MigrationMetrics metricTemplate = isRollbackMode ? MigrationMetrics.MIGRATION_ROLLBACK_SUCCESS : MigrationMetrics.MIGRATION_SUCCESS;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);
        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        builder.report();
    }

    /**
     * Using counter Pmets to report the number of migration unsuccessful, enum translated to readable string
     *
     * @param unsuccessfulReason reason of the failure
     * @param taskResultState state of the failed task
     * @param isAmazonVideo tells if it is an amazon video product
     * @param isRollbackMode tells if it is in rollback mode
     */
    public void reportMigrationUnSuccessful(@Nonnull final UnsuccessfulReason unsuccessfulReason,
                                            @Nonnull final StorageMigrationTaskResultState taskResultState,
                                            final boolean isAmazonVideo, final boolean isRollbackMode) {
        // These fail fast with a NullPointerException before any metric is built, so a null
        // argument never produces a half-formed metric name.
        Preconditions.checkNotNull(unsuccessfulReason, "reason");
        Preconditions.checkNotNull(taskResultState, "state");

        // The rollback and normal variants share the same name parameter layout, so only the
        // template changes here.
        final MigrationMetrics metricTemplate = isRollbackMode ? MigrationMetrics.MIGRATION_ROLLBACK_UNSUCCESSFUL : MigrationMetrics.MIGRATION_UNSUCCESSFUL;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);

        // Name parameters must be added in the order the MIGRATION_UNSUCCESSFUL template declares
        // them: result state, then separator, then reason. Reordering these calls would not match
        // the template's class list.
        builder.addNameParameter(taskResultState);
        // The COLON separator fills the Separator slot between the state and the reason, giving a
        // name of the form "Migration:<state>:<reason>".
        builder.addNameParameter(Separator.COLON);
        builder.addNameParameter(unsuccessfulReason);
        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        builder.report();
    }

    /**
     * Using counter Pmets to report the number of titles to migration pre migration, enum translated to readable string
     *
     * @param count number of download titles to migrate
     * @param isAmazonVideo tells if it is an amazon video product
     * @param resultState state of the migration
     */
    public void reportMigratingCountPerSession(final int count, final boolean isAmazonVideo, @Nonnull final StorageMigrationTaskResultState resultState) {
        // Negative counts are rejected here. resultState is not null-checked, although it is
        // marked @Nonnull.
        Preconditions2.checkNonNegative(count, "count");

        final MigrationMetrics metricTemplate = MigrationMetrics.MIGRATING_COUNT_SESSION;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);
        builder.addNameParameter(resultState);
        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        // The counter is incremented by count rather than by one. A count of 0 still reports the
        // metric, adding nothing to its total.
        builder.setIncrementValue(count);
        builder.report();
    }

    /**
     * Using counter Pmets to report the number of titles to migration post migration, enum translated to readable string
     *
     * @param count number of titles migrated
     * @param isAmazonVideo tells if it is an amazon video product
     * @param resultState state of the migration
     */
    public void reportMigratedCountPerSession(final int count, final boolean isAmazonVideo, @Nonnull final StorageMigrationTaskResultState resultState) {
        Preconditions2.checkNonNegative(count, "count");

        final MigrationMetrics metricTemplate = MigrationMetrics.MIGRATED_COUNT_SESSION;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);
        builder.addNameParameter(resultState);
        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        builder.setIncrementValue(count);
        builder.report();
    }

    /**
     * Using counter Pmets to report the size of migrated files, enum translated to readable string
     *
     * @param sizeMB size in MB of files migrated
     * @param isAmazonVideo tells if it is an amazon video product
     * @param resultState state of the migration
     */
    public void reportMigratedSizePerSession(final long sizeMB, final boolean isAmazonVideo, @Nonnull final StorageMigrationTaskResultState resultState) {
        Preconditions2.checkNonNegative(sizeMB, "sizeMB");

        final MigrationMetrics metricTemplate = MigrationMetrics.MIGRATED_SIZE_SESSION;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);
        builder.addNameParameter(resultState);
        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        // The increment is in megabytes, so callers must convert from bytes first. For example,
        // 1536 MB is reported as 1536, not as 1.5 GB.
        builder.setIncrementValue(sizeMB);
        builder.report();
    }

    /**
     * Using counter Pmets to report the number of purge shared storage success, enum translated to readable string
     *
     * @param isAmazonVideo tells if it is an amazon video product
     */
    public void reportPurgeSharedStorageSuccess(final boolean isAmazonVideo) {
        final MigrationMetrics metricTemplate = MigrationMetrics.PURGE_SHARED_STORAGE_SUCCESS;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);
        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        builder.report();
    }

    /**
     * Using counter Pmets to report the number of purge shared storage partial file deletion failures, enum translated to readable string
     *
     * @param isAmazonVideo tells if it is an amazon video product
     */
    public void reportPurgeSharedStorageFailurePartialFileDeletionFailure(final boolean isAmazonVideo) {
        final MigrationMetrics metricTemplate = MigrationMetrics.PURGE_SHARED_STORAGE_FAILURE;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);
        // The three purge-failure methods share PURGE_SHARED_STORAGE_FAILURE and differ only in
        // the reason name parameter.
        builder.addNameParameter(UnsuccessfulReason.PARTIAL_FILE_DELETION_FAILURE);
        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        builder.report();
    }

    /**
     * Using counter Pmets to report the number of purge shared storage file deletion failures, enum translated to readable string
     *
     * @param isAmazonVideo tells if it is an amazon video product
     */
    public void reportPurgeSharedStorageFailureFileDeletionFailure(final boolean isAmazonVideo) {
        final MigrationMetrics metricTemplate = MigrationMetrics.PURGE_SHARED_STORAGE_FAILURE;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);
        builder.addNameParameter(UnsuccessfulReason.FILE_DELETION_FAILURE);
        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        builder.report();
    }

    /**
     * Using counter Pmets to report the number of purge shared storage shared storage access failures, enum translated to readable string
     *
     * @param isAmazonVideo tells if it is an amazon video product
     */
    public void reportPurgeSharedStorageFailureSSAccessFailure(final boolean isAmazonVideo) {
        final MigrationMetrics metricTemplate = MigrationMetrics.PURGE_SHARED_STORAGE_FAILURE;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);
        builder.addNameParameter(UnsuccessfulReason.SHARED_STORAGE_ACCESS_FAILURE);
        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        builder.report();
    }

    /**
     * Using duration Pmet to report each session time duration of migration
     *
     * @param durationMs session duration in milliseconds
     * @param isAmazonVideo tells if it is an amazon video product
     */
    public void reportDurationPerSession(final long durationMs, final boolean isAmazonVideo) {
        // Zero is accepted, and negative durations throw before anything is reported.
        Preconditions2.checkNonNegative(durationMs, "durationMs");

        // A duration metric does not use the MigrationMetrics value template, so the owning app is
        // passed as its reportable string rather than as an OwningApplication parameter.
        final String owningApp = isAmazonVideo ? OwningApplication.AMAZON_VIDEO.toReportableString() : OwningApplication.FREETIME.toReportableString();

        // The name is fixed and does not vary by rollback mode or result state.
        final DurationMetric durationMetric = new DurationMetric("Migration:Duration:Session", ImmutableList.of(owningApp), durationMs);
        Profiler.reportTimerMetric(durationMetric);
    }

    /**
     * Using counter Pmets to report each stage transition result
     *
     * @param isSuccess tells if it is a success or a failure
     * @param subStageFrom source stage
     * @param subStageTo destination stage
     * @param isAmazonVideo tells if it is an amazon video product
     * @param isRollbackMode tells if it is in rollback mode
     */
    public void reportStageTransition(final boolean isSuccess, final AccountStage subStageFrom, final AccountStage subStageTo,
                                      final boolean isAmazonVideo, final boolean isRollbackMode) {
        // The stages are not null-checked here, unlike the reasons in reportMigrationUnSuccessful.
        final MigrationMetrics metricTemplate = isRollbackMode ? MigrationMetrics.MIGRATION_STAGE_TRANSITION_ROLLBACK : MigrationMetrics.MIGRATION_STAGE_TRANSITION;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);
        // Five name parameters are added in template order: result, separator, source stage,
        // separator, destination stage. For example, a successful move from NOT_STARTED gives
        // "Migration:StageTransition:Success:NOT_STARTED:<to>", with each part in its reportable
        // form.
        builder.addNameParameter(isSuccess ? Result.Success : Result.Failure);
        builder.addNameParameter(Separator.COLON);
        builder.addNameParameter(subStageFrom);
        builder.addNameParameter(Separator.COLON);
        builder.addNameParameter(subStageTo);

        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        builder.report();

        // The insights event is sent after the counter and mirrors its result. A failed transition
        // is always tagged NOT_ALLOWED_STAGE_TRANSITION, and a successful one is tagged NONE.
        DownloadsInsightsEventReporter.getInstance().reportMigrationStageTransition(subStageFrom, subStageTo,
                isSuccess ? Result.Success : Result.Failure, isSuccess
                        ? UnsuccessfulReason.NONE : UnsuccessfulReason.NOT_ALLOWED_STAGE_TRANSITION, isRollbackMode);
    }

    /**
     * Using counter Pmets to report missing downloads that need to be re-downloaded
     *
     * @param isAmazonVideo tells if it is an amazon video product
     */
    public void reportMissingDownloadsForRedownload(final boolean isAmazonVideo) {
        final MigrationMetrics metricTemplate = MigrationMetrics.MISSING_DOWNLOAD_REDOWNLOAD;

        final ValidatedCounterMetricBuilder builder = new ValidatedCounterMetricBuilder(metricTemplate);
        builder.addValueParameters(getGenericValueParameters(isAmazonVideo));
        builder.report();
    }

    /**
     * Every method here uses this to supply the single owning app value that each MigrationMetrics
     * template expects. A false value maps to FREETIME, not to "unknown".
     */
    public static ImmutableList<MetricParameter> getGenericValueParameters(final boolean isAmazonVideo) {
        return ImmutableList.of(isAmazonVideo ? OwningApplication.AMAZON_VIDEO : OwningApplication.FREETIME);
    }
}
