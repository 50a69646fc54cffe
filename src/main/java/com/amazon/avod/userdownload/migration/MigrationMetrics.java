/*
 * Enum of counter-metric templates for storage migration and shared-storage purge events. Each
 * constant pairs a fixed name prefix with the ordered parameter classes whose values are appended
 * to that name. The constructor gives every constant the same value template, an OwningApplication
 * tagged "OwningApp:". format joins both templates under the MIGRATION component into a
 * ValidatedCounterMetric. StorageType is a nested name parameter that supplies storage labels.
 */
package com.amazon.avod.userdownload.migration;

import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricComponent;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.metrics.pmet.util.Result;
import com.amazon.avod.metrics.pmet.util.Separator;
import com.amazon.avod.userdownload.internal.OwningApplication;
import com.amazon.avod.userdownload.internal.migration.StorageMigrationTaskResultState;
import com.amazon.avod.userdownload.internal.migration.UnsuccessfulReason;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * Template for the metrics that will report migration related stats e.g. number of successful migrations, errors etc.
 */
public enum MigrationMetrics implements EnumeratedCounterMetricTemplate {
    MIGRATION_SUCCESS(new MetricNameTemplate("Migration:Success")),
    MIGRATION_ROLLBACK_SUCCESS(new MetricNameTemplate("Migration:Rollback:Success")),
    /**
     * Name parameters must arrive in the listed order: result state, separator, then reason,
     * exactly as reportMigrationUnSuccessful adds them with Separator.COLON in the middle.
     */
    MIGRATION_UNSUCCESSFUL(new MetricNameTemplate("Migration:", ImmutableList.of(StorageMigrationTaskResultState.class, Separator.class, UnsuccessfulReason.class))),
    MIGRATION_ROLLBACK_UNSUCCESSFUL(new MetricNameTemplate("Migration:Rollback", ImmutableList.of(StorageMigrationTaskResultState.class, Separator.class, UnsuccessfulReason.class))),
    /**
     * Each of the three session templates takes one result-state name parameter; the reporter sets
     * the increment to a title count or a size in MB rather than the default single count.
     */
    MIGRATING_COUNT_SESSION(new MetricNameTemplate("Migration:MigratingCount:Session:", ImmutableList.of(StorageMigrationTaskResultState.class))),
    MIGRATED_COUNT_SESSION(new MetricNameTemplate("Migration:MigratedCount:Session:", ImmutableList.of(StorageMigrationTaskResultState.class))),
    MIGRATED_SIZE_SESSION(new MetricNameTemplate("Migration:MigratedSizeMB:Session:", ImmutableList.of(StorageMigrationTaskResultState.class))),
    MIGRATION_STORAGE_TYPE(new MetricNameTemplate("Migration:StorageType:", ImmutableList.of(StorageType.class))),
    PURGE_SHARED_STORAGE_SUCCESS(new MetricNameTemplate("PurgeSharedStorage:Success")),
    /**
     * The reason parameter separates the purge failure kinds, since all three purge-failure report
     * methods share this one template.
     */
    PURGE_SHARED_STORAGE_FAILURE(new MetricNameTemplate("PurgeSharedStorage:Failure:", ImmutableList.of(UnsuccessfulReason.class))),
    /**
     * Five name parameters: Result, separator, source stage, separator, destination stage,
     * matching the order used by reportStageTransition.
     */
    MIGRATION_STAGE_TRANSITION(new MetricNameTemplate("Migration:StageTransition:", ImmutableList.of(Result.class, Separator.class,
                    MigrationController.AccountStage.class, Separator.class, MigrationController.AccountStage.class))),
    MIGRATION_STAGE_TRANSITION_ROLLBACK(new MetricNameTemplate("Migration:StageTransitionRollback:", ImmutableList.of(Result.class, Separator.class,
                    MigrationController.AccountStage.class, Separator.class, MigrationController.AccountStage.class))),
    MISSING_DOWNLOAD_REDOWNLOAD(new MetricNameTemplate("Migration:MissingDownloadRedownload"));

    private final MetricNameTemplate mNameTemplate;
    private final MetricValueTemplates mValueTemplates;

    /**
     * Initializes the MigrationMetricsTemplate with the given nameTemplate values
     *
     * @param nameTemplate : the name template
     */
    MigrationMetrics(final MetricNameTemplate nameTemplate) {
        Preconditions.checkNotNull(nameTemplate, "nameTemplate");

        mNameTemplate = nameTemplate;

        // Every constant gets an identical value template, so each report must pass one
        // OwningApplication value parameter, as getGenericValueParameters provides.
        final MetricValueTemplates.Builder valueTemplatesBuilder = MetricValueTemplates.defaultBuilder();

        // Adds the OwningApplication as a value parameter to all migration metrics
        valueTemplatesBuilder.add("OwningApp:", OwningApplication.class);
        mValueTemplates = valueTemplatesBuilder.build();
    }

    @Override
    public ValidatedCounterMetric format(final ImmutableList<MetricParameter> nameParameters,
                                         @Nonnull final ImmutableList<ImmutableList<MetricParameter>> valueParameters) {
        // The name template formats the flat name parameters, while the value templates format the
        // nested value lists. The result is tagged with MetricComponent.MIGRATION.
        return new ValidatedCounterMetric(mNameTemplate.format(nameParameters),
                mValueTemplates.format(valueParameters), MetricComponent.MIGRATION);
    }

    /**
     * The types of storage that the customers' download can be on during the migration process
     */
    public enum StorageType implements MetricParameter {
        /**
         * These labels are the reportable strings filled into the StorageType slot of
         * MIGRATION_STORAGE_TYPE.
         */
        SHARED_STORAGE("SharedStorage"),
        PRIVATE_STORAGE("PrivateStorage");

        private String mType;

        StorageType(final String type) {
            this.mType = type;
        }

        @Override
        public String toReportableString() {
            return mType;
        }
    }
}
