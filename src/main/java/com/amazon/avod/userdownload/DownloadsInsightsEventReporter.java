/*
 * Sends download-migration and rollback events to the insights reporter as migration-info records.
 * Each public method picks an event name from MigrationEvent, taking the rollback variant when
 * isRollback is true. Every method fills the same six-argument call: whether the current user is
 * the device primary user, a stage, a destination stage, the event name, a result and a reason.
 * Values that do not apply to an event are passed as absent, and a reason of NONE is sent as
 * absent.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.identity.Identity;
import com.amazon.avod.identity.User;
import com.amazon.avod.insights.InsightsEventReporter;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.util.Result;
import com.amazon.avod.userdownload.internal.migration.UnsuccessfulReason;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Reports various event specific to downloads/downloads migration to insights.
 */

public class DownloadsInsightsEventReporter
{
    /**
     * Each constant carries the event-name string placed in the record; migration and rollback
     * kinds come in pairs that the report methods choose between.
     */
    private enum MigrationEvent
    {
        MIGRATION_STAGE_TRANSITION("MigrationStageTransition"),
        ROLLBACK_STAGE_TRANSITION("RollbackStageTransition"),
        DB_MIGRATION_TASK("DBMigrationTask"),
        DB_ROLLBACK_TASK("DBRollbackTask"),
        FILE_MIGRATION_TASK("FileMigrationTask"),
        FILE_ROLLBACK_TASK("FileRollbackTask"),
        FORCE_DEPRECATION("ForceDeprecation"),
        STORAGE_TYPE("StorageType"),
        MIGRATION_UNEXPECTED_STAGE("MigrationUnexpectedStage"),
        ROLLBACK_UNEXPECTED_STAGE("RollbackUnexpectedStage");

        private final String mEvent;

        MigrationEvent(@Nonnull final String event) {
            Preconditions.checkNotNull(event, "event");
            mEvent = event;
        }
    }

    /**
     * The holder defers creating the single instance until getInstance is first called, and the
     * JVM runs that initialization once.
     */
    private static class SingletonHolder {
        private static DownloadsInsightsEventReporter INSTANCE = new DownloadsInsightsEventReporter();
    }

    public static DownloadsInsightsEventReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Click stream event: Used to record unexpected migration stage handler calls.
     */
    public void reportMigrationUnexpectedStage(@Nonnull final MetricParameter unexpectedStage,
                                               final boolean isRollback) {
        Preconditions.checkNotNull(unexpectedStage, "unexpectedStage");

        // Only the unexpected stage is reported; destination and result are absent, and the reason
        // is built from NONE, which yields absent.
        final MigrationEvent migrationEvent =
                isRollback ? MigrationEvent.ROLLBACK_UNEXPECTED_STAGE : MigrationEvent.MIGRATION_UNEXPECTED_STAGE;
        InsightsEventReporter.getInstance().reportMigrationInfo(isPrimaryUser(), Optional.of(unexpectedStage.toReportableString()),
                                                                Optional.absent(), Optional.of(migrationEvent.mEvent),
                                                                Optional.absent(), getReportableReason(UnsuccessfulReason.NONE));
    }

    /**
     * Click stream event: Used to record result of any stage transition along with error message if any.
     */
    public void reportMigrationStageTransition(@Nonnull final MetricParameter sourceStage, @Nonnull final MetricParameter destinationStage,
                                               @Nonnull final Result transitionResult, @Nonnull final UnsuccessfulReason unsuccessfulReason,
                                               final boolean isRollback) {
        Preconditions.checkNotNull(sourceStage, "currentState");
        Preconditions.checkNotNull(destinationStage, "targetState");
        Preconditions.checkNotNull(transitionResult, "result");

        final MigrationEvent migrationEvent =
                isRollback ? MigrationEvent.ROLLBACK_STAGE_TRANSITION : MigrationEvent.MIGRATION_STAGE_TRANSITION;
        // This is the only event that fills both stage slots, with the source in the first and the
        // destination in the second. For example, a failed rollback transition sends
        // ROLLBACK_STAGE_TRANSITION, the result string and the reason's string unless the reason
        // is NONE.
        InsightsEventReporter.getInstance().reportMigrationInfo(isPrimaryUser(), Optional.of(sourceStage.toReportableString()),
                                                                Optional.of(destinationStage.toReportableString()),
                                                                Optional.of(migrationEvent.mEvent),
                                                                Optional.of(transitionResult.toReportableString()), getReportableReason(unsuccessfulReason));
    }

    /**
     * Click stream event: Used to record result any db migration task along with error message if any.
     */
    public void reportDBMigrationTaskResult(@Nonnull final MetricParameter currentState, @Nonnull final Result dbTaskResult,
                                            @Nonnull final UnsuccessfulReason unsuccessfulReason, final boolean isRollback) {
        Preconditions.checkNotNull(currentState, "currentState");
        Preconditions.checkNotNull(dbTaskResult, "result");

        final MigrationEvent migrationEvent =
                isRollback ? MigrationEvent.DB_ROLLBACK_TASK : MigrationEvent.DB_MIGRATION_TASK;
        // The current state goes in the stage slot and the destination stays absent; the DB and
        // file task methods differ only in which event pair they pick.
        InsightsEventReporter.getInstance().reportMigrationInfo(isPrimaryUser(), Optional.of(currentState.toReportableString()),
                                                                Optional.absent(), Optional.of(migrationEvent.mEvent),
                                                                Optional.of(dbTaskResult.toReportableString()), getReportableReason(unsuccessfulReason));
    }

    /**
     * Click stream event: Used to record result any file migration task along with error message if any.
     */
    public void reportFileMigrationTaskResult(@Nonnull final MetricParameter currentState, @Nonnull final Result fileTaskResult,
                                              @Nonnull final UnsuccessfulReason unsuccessfulReason, final boolean isRollback) {
        Preconditions.checkNotNull(currentState, "currentState");
        Preconditions.checkNotNull(fileTaskResult, "result");

        final MigrationEvent migrationEvent =
                isRollback ? MigrationEvent.FILE_ROLLBACK_TASK : MigrationEvent.FILE_MIGRATION_TASK;
        InsightsEventReporter.getInstance().reportMigrationInfo(isPrimaryUser(), Optional.of(currentState.toReportableString()),
                                                                Optional.absent(), Optional.of(migrationEvent.mEvent),
                                                                Optional.of(fileTaskResult.toReportableString()), getReportableReason(unsuccessfulReason));
    }

    /**
     * Click stream event: Used to record when the force deprecation is triggered.
     */
    public void reportForceDeprecationTriggered(@Nonnull final Result fileTaskResult, @Nonnull final UnsuccessfulReason unsuccessfulReason)
    {
        Preconditions.checkNotNull(fileTaskResult, "result");

        // Force deprecation is not tied to a stage, so both stage slots are absent, and there is
        // no rollback variant to choose.
        InsightsEventReporter.getInstance().reportMigrationInfo(isPrimaryUser(), Optional.absent(),
                                                                Optional.absent(), Optional.of(MigrationEvent.FORCE_DEPRECATION.mEvent),
                                                                Optional.of(fileTaskResult.toReportableString()), getReportableReason(unsuccessfulReason));
    }

    /**
     * Maps NONE to absent so a reasonless event carries no reason text; any other value is sent as
     * its reportable string.
     */
    @Nonnull
    private Optional<String> getReportableReason(@Nonnull final UnsuccessfulReason unsuccessfulReason) {
        return unsuccessfulReason == UnsuccessfulReason.NONE ? Optional.absent() :
               Optional.of(unsuccessfulReason.toReportableString());
    }

    /**
     * Looked up afresh on every report: true only when both the device primary user and the
     * current user are present and equal; if either is absent the result is false.
     */
    private boolean isPrimaryUser() {
        final Optional<User> primaryUser = Identity.getInstance().getHouseholdInfo().getUsers().getDevicePrimaryUser();
        final Optional<User> currentUser = Identity.getInstance().getHouseholdInfo().getUsers().getCurrentUser();
        return (primaryUser.isPresent() && currentUser.isPresent())
                ? primaryUser.get().equals(currentUser.get())
                : false;
    }
}
