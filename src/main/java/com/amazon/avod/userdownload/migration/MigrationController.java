/*
 * Runs one account's move of download data out of shared storage and its undoing, as a persisted
 * chain of AccountStage values in SharedStorageDeprecationConfig. startMigrationProcess either
 * posts a purge of the shared secured directory or runs the migration path and then the rollback
 * path; which of the two acts depends on isSSDEnabled. The database step runs synchronously, while
 * the file step may be scheduled and finish later through the StorageMigrationTaskEventListener
 * callbacks, which pause downloads on start and resume them on any end. Each stage change goes
 * through attemptStageTransitionInternal, which checks it against a table, writes it to the config
 * and reports it.
 */
package com.amazon.avod.userdownload.migration;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.amazon.android.os.SharedAssetStorage;
import com.amazon.avod.acos.PlatformStorageFactory;
import com.amazon.avod.connectivity.ConnectionEventListener;
import com.amazon.avod.db.DBOpenHelperSupplier;
import com.amazon.avod.identity.User;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.util.Result;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.userdownload.Downloads;
import com.amazon.avod.userdownload.DownloadsInsightsEventReporter;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.userdownload.UserDownloadManager;
import com.amazon.avod.userdownload.internal.DownloadSharedComponents;
import com.amazon.avod.userdownload.internal.database.DownloadsDatabase;
import com.amazon.avod.userdownload.internal.database.DownloadsDatabaseUpgradeManager;
import com.amazon.avod.userdownload.internal.migration.DownloadDatabaseMigrationTask;
import com.amazon.avod.userdownload.internal.migration.DownloadFileMigrationTask;
import com.amazon.avod.userdownload.internal.migration.MigrationDBOpenHelperSupplier;
import com.amazon.avod.userdownload.internal.migration.MigrationStorageHelper;
import com.amazon.avod.userdownload.internal.migration.StorageMigrationTask;
import com.amazon.avod.userdownload.internal.migration.StorageMigrationTaskEventListener;
import com.amazon.avod.userdownload.internal.migration.StorageMigrationTaskResult;
import com.amazon.avod.userdownload.internal.migration.StorageMigrationTaskResultState;
import com.amazon.avod.userdownload.internal.migration.UnsuccessfulReason;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.Throwables2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class MigrationController extends ConnectionEventListener implements StorageMigrationTaskEventListener {

    private final User mUser;
    private final Context mContext;
    private final SharedStorageDeprecationConfig mConfig;
    private final DBOpenHelperSupplier mSharedDBOpenHelperSupplier;
    private final DownloadSharedComponents mSharedComponents;
    private final MigrationEventReporter mMigrationEventReporter;

    /**
     * Forward chain used by attemptStageTransition: each key may only move to its value, so
     * NOT_STARTED reaches ACCOUNT_COMPLETED in five steps; PURGE_COMPLETED and UNKNOWN have no
     * entry and so accept no forward move except to themselves.
     */
    private static final ImmutableMap<AccountStage, AccountStage> ALLOWED_ACCOUNT_STAGE_TRANSITION =
            ImmutableMap.of(
            AccountStage.NOT_STARTED, AccountStage.DB_MIGRATION_STARTED,
            AccountStage.DB_MIGRATION_STARTED, AccountStage.DB_MIGRATION_COMPLETED,
            AccountStage.DB_MIGRATION_COMPLETED, AccountStage.FILE_MIGRATION_STARTED,
            AccountStage.FILE_MIGRATION_STARTED, AccountStage.FILE_MIGRATION_COMPLETED,
            AccountStage.FILE_MIGRATION_COMPLETED, AccountStage.ACCOUNT_COMPLETED);

    /**
     * Rollback chain used by attemptRollbackStageTransition: ACCOUNT_COMPLETED,
     * DB_MIGRATION_COMPLETED, DB_MIGRATION_STARTED, FILE_MIGRATION_COMPLETED,
     * FILE_MIGRATION_STARTED, NOT_STARTED, in that order, which is the order
     * performRollbackIfNecessary walks.
     */
    private static final ImmutableMap<AccountStage, AccountStage> ALLOWED_ACCOUNT_ROLLBACK_STAGE_TRANSITION =
            ImmutableMap.of(
            AccountStage.ACCOUNT_COMPLETED, AccountStage.DB_MIGRATION_COMPLETED,
            AccountStage.DB_MIGRATION_COMPLETED, AccountStage.DB_MIGRATION_STARTED,
            AccountStage.DB_MIGRATION_STARTED, AccountStage.FILE_MIGRATION_COMPLETED,
            AccountStage.FILE_MIGRATION_COMPLETED, AccountStage.FILE_MIGRATION_STARTED,
            AccountStage.FILE_MIGRATION_STARTED, AccountStage.NOT_STARTED);

    /**
     * Stages in which isReadyToUsePrivateStorage answers true while migrating forward: from the
     * end of the database step onward, plus the purged state.
     */
    private static final ImmutableList<AccountStage> NEED_TO_USE_PRIVATE_STORAGE = ImmutableList.of(
            AccountStage.DB_MIGRATION_COMPLETED,
            AccountStage.FILE_MIGRATION_STARTED,
            AccountStage.FILE_MIGRATION_COMPLETED,
            AccountStage.ACCOUNT_COMPLETED,
            AccountStage.PURGE_COMPLETED);

    /**
     * Stages in which isReadyToUsePrivateStorage answers true while rolling back; unlike the
     * forward list it includes DB_MIGRATION_STARTED and leaves out both file stages.
     */
    private static final ImmutableList<AccountStage> NEED_TO_USE_PRIVATE_STORAGE_FOR_ROLLBACK = ImmutableList.of(
            AccountStage.DB_MIGRATION_STARTED,
            AccountStage.DB_MIGRATION_COMPLETED,
            AccountStage.ACCOUNT_COMPLETED,
            AccountStage.PURGE_COMPLETED);

    /**
     * Replaced by a fresh single-thread executor on every cleanUpMigratedDownloads call.
     */
    private ExecutorService mExecutorService;

    /**
     * Counters filled by purgeFilesAndDirs and reset to zero just before each purge; the purge
     * outcome is chosen from the pair.
     */
    private int mNumOfPurgedFiles = 0;
    private int mNumOfFailToPurgeFiles = 0;
    /**
     * Token held while a file task runs; every read and write is inside a synchronized block on
     * mPausedDownloadMutex, since the task callbacks may arrive on a thread other than the one
     * that started the task.
     */
    private PauseToken mPausedDownloadToken = null;
    private final Object mPausedDownloadMutex = new Object();

    /**
     * The file task whose callbacks this controller is registered for; set just before each file
     * task runs and cleared by deregisterEventListener. It holds no value until a file step has
     * been started.
     */
    private Optional<StorageMigrationTask> mAsyncStorageMigrationTask;

    /**
     * Package-private; callers outside the package go through Factory. Every dependency is checked
     * for null here.
     */
    MigrationController(final Context context,
                        final User user,
                        final SharedStorageDeprecationConfig config,
                        final DBOpenHelperSupplier sharedDBOpenHelperSupplier,
                        final DownloadSharedComponents sharedComponents,
                        final MigrationEventReporter migrationEventReporter) {
        mUser = Preconditions.checkNotNull(user, "user");
        mContext = Preconditions.checkNotNull(context, "context");
        mConfig = Preconditions.checkNotNull(config, "config");
        mSharedDBOpenHelperSupplier = Preconditions.checkNotNull(sharedDBOpenHelperSupplier, "sharedDBOpenHelperSupplier");
        mSharedComponents = Preconditions.checkNotNull(sharedComponents, "sharedComponents");
        mMigrationEventReporter = Preconditions.checkNotNull(migrationEventReporter, "migrationEventReporter");
    }

    //Return the current stage of migration for this account
    public AccountStage startMigrationProcess() {
        // When this flag is off nothing is read or written and ACCOUNT_COMPLETED is returned, so
        // callers treat the account as fully migrated.
        if (SharedStorageDeprecationConfig.getInstance().isSSDEnabledFireTablet()) {
            DLog.logf("DWNLD SSD StartMigrationProcess. Current Stage: %s", mConfig.getAccountStage().toReportableString());
            // A stage that fromString could not parse is reset before any transition is tried,
            // because UNKNOWN has no entry in either transition table.
            if (mConfig.getAccountStage() == AccountStage.UNKNOWN) {
                mConfig.resetAccountStage();
            }
            // The forced path skips migration and rollback entirely and only purges; once
            // PURGE_COMPLETED is stored, later calls fall to the else branch instead.
            if (mConfig.shouldForceUsingPrivateStorage() && mConfig.getAccountStage() != AccountStage.PURGE_COMPLETED) {
                // new Handler() binds to the calling thread's Looper, so the purge runs after this
                // method has returned, and the stage returned below is the one from before the
                // purge.
                new Handler().post(() -> {
                    // The counters are fields so the recursive purgeFilesAndDirs can add to them;
                    // they are cleared here so each purge is judged on its own counts.
                    mNumOfPurgedFiles = 0;
                    mNumOfFailToPurgeFiles = 0;
                    final File secureFilesDir = SharedAssetStorage.getSecuredStorageDirectory(mContext);
                    if (secureFilesDir != null) {
                        purgeFilesAndDirs(secureFilesDir);
                        DLog.logf("DWNLD SSD number of deleted files: %d", mNumOfPurgedFiles);
                        // Any purge with zero failures counts as success, including one that
                        // deleted nothing; only then is PURGE_COMPLETED stored. Example: 40
                        // deleted and 0 failed gives success; 40 and 2 gives the partial failure
                        // below; 0 and 2 gives the full failure.
                        if (mNumOfPurgedFiles >= 0 && mNumOfFailToPurgeFiles == 0) {
                            mConfig.setAccountStage(AccountStage.PURGE_COMPLETED);
                            //report purge operation success metric
                            mMigrationEventReporter.reportPurgeSharedStorageSuccess(mUser.isAdult());
                            DownloadsInsightsEventReporter.getInstance()
                                    .reportForceDeprecationTriggered(Result.Success, UnsuccessfulReason.NONE);
                        } else if (mNumOfPurgedFiles > 0 && mNumOfFailToPurgeFiles > 0) {
                            mMigrationEventReporter.reportPurgeSharedStorageFailurePartialFileDeletionFailure(mUser.isAdult());
                            DownloadsInsightsEventReporter.getInstance()
                                    .reportForceDeprecationTriggered(Result.Failure, UnsuccessfulReason.PARTIAL_FILE_DELETION_FAILURE);
                        } else if (mNumOfPurgedFiles == 0 && mNumOfFailToPurgeFiles > 0) {
                            mMigrationEventReporter.reportPurgeSharedStorageFailureFileDeletionFailure(mUser.isAdult());
                            DownloadsInsightsEventReporter.getInstance()
                                    .reportForceDeprecationTriggered(Result.Failure, UnsuccessfulReason.FILE_DELETION_FAILURE);
                        }
                    } else {
                        DLog.logf("DWNLD SSD Shared Storage access failure.");
                        mMigrationEventReporter.reportPurgeSharedStorageFailureSSAccessFailure(mUser.isAdult());
                        DownloadsInsightsEventReporter.getInstance()
                                .reportForceDeprecationTriggered(Result.Failure, UnsuccessfulReason.SHARED_STORAGE_ACCESS_FAILURE);
                    }
                });
            } else {
                // Migration runs first and then rollback; each returns at once unless isSSDEnabled
                // has the value it needs, so at most one of them does any work.
                SharedStorageDeprecationConfig.getInstance().resetPlayingTitleId();
                performMigrationIfNecessary();
                performRollbackIfNecessary();
            }
        } else {
            return AccountStage.ACCOUNT_COMPLETED;
        }
        // Read after the synchronous steps, so it reflects a finished database step or a scheduled
        // file step, but not any file result that arrives later through onComplete.
        return mConfig.getAccountStage();
    }

    //Perform Migration - this means we do DB migration and file migration to private storage if needed
    private void performMigrationIfNecessary() {
        // Migration only runs while the feature is enabled; the opposite case is handled by
        // performRollbackIfNecessary.
        if (!mConfig.isSSDEnabled()) {
            return;
        }

        //Update storage state to make sure it is consistent with account stage
        if (mConfig.getAccountStage() == AccountStage.ACCOUNT_COMPLETED) {
            // A fully migrated account only needs the storage helper pointed at non-shared
            // storage; no task is created.
            setMigrationInProgressForStorage();
            return;
        }

        AccountStage accountStage = mConfig.getAccountStage();
        // Requirements are checked for every call, so an account that fails them keeps its stage
        // and is tried again on the next call.
        if (mConfig.hasMetMigrationRequirements(mUser.isAdult())) {
            DLog.logf("DWNLD SSD migration stats");
            // Time is summed only across the steps that actually run, so durationNanos stays zero
            // when neither step starts and no duration is reported.
            long durationNanos = 0;
            long timeStart = System.nanoTime();

            // DB_MIGRATION_STARTED is accepted too, so a database step that stopped part way is
            // rerun; the transition to the same stage is always allowed.
            if (accountStage == AccountStage.NOT_STARTED || accountStage == AccountStage.DB_MIGRATION_STARTED) {
                // Moving to DB_MIGRATION_STARTED is stored before the task runs, so a crash during
                // the task leaves that stage behind for the retry described above.
                if (attemptStageTransition(accountStage, AccountStage.DB_MIGRATION_STARTED)) {
                    accountStage = AccountStage.DB_MIGRATION_STARTED;
                    final StorageMigrationTask dbMigrationTask = new DownloadDatabaseMigrationTask(mContext,
                            mSharedDBOpenHelperSupplier,
                            mSharedComponents,
                            mUser.getAccountId());

                    // Synchronous: the result is final when this returns, unlike the file step
                    // below.
                    StorageMigrationTaskResult result = dbMigrationTask.executeTask();
                    if (result.getResultState() == StorageMigrationTaskResultState.COMPLETED) {
                        if (attemptStageTransition(accountStage, AccountStage.DB_MIGRATION_COMPLETED)) {
                            DownloadsInsightsEventReporter.getInstance()
                                    .reportDBMigrationTaskResult(accountStage, Result.Success, UnsuccessfulReason.NONE, false);
                            accountStage = AccountStage.DB_MIGRATION_COMPLETED;
                        } else {
                            DownloadsInsightsEventReporter.getInstance()
                                    .reportDBMigrationTaskResult(accountStage, Result.Failure, UnsuccessfulReason.NOT_ALLOWED_STAGE_TRANSITION, false);
                        }
                    } else {
                        // On failure the stage stays DB_MIGRATION_STARTED, so the file step below
                        // is skipped and the next call retries the database step.
                        mMigrationEventReporter.reportMigrationUnSuccessful(result.getUnsuccessfulReason(), result.getResultState(), mUser.isAdult(), false);
                        DownloadsInsightsEventReporter.getInstance()
                                .reportDBMigrationTaskResult(accountStage, Result.Failure, result.getUnsuccessfulReason(), false);
                    }

                    // timeStart is reset so the file step's time is added separately and the gap
                    // between the two steps is not counted twice.
                    durationNanos += (System.nanoTime() - timeStart);
                    timeStart = System.nanoTime();
                }
            }

            // Also entered straight after a database step that just completed in this same call,
            // so both steps can start in one session.
            if (accountStage == AccountStage.DB_MIGRATION_COMPLETED || accountStage == AccountStage.FILE_MIGRATION_STARTED) {
                // The listener is registered before executeTask so that onStart, which pauses
                // downloads, and any terminal callback reach this controller.
                final StorageMigrationTask asyncTask = new DownloadFileMigrationTask(mContext, mSharedComponents, mUser);
                mAsyncStorageMigrationTask = Optional.of(asyncTask);
                mAsyncStorageMigrationTask.get().registerEventListener(this);
                final StorageMigrationTaskResult result = asyncTask.executeTask();

                // The stage moves only from DB_MIGRATION_COMPLETED; if it was already
                // FILE_MIGRATION_STARTED the task is just resubmitted. Reaching
                // FILE_MIGRATION_COMPLETED is left to onComplete.
                if (result.getResultState() == StorageMigrationTaskResultState.SCHEDULED && accountStage == AccountStage.DB_MIGRATION_COMPLETED) {
                    if (attemptStageTransition(accountStage, AccountStage.FILE_MIGRATION_STARTED)) {
                        accountStage = AccountStage.FILE_MIGRATION_STARTED;
                    }
                }
                durationNanos += (System.nanoTime() - timeStart);
            }

            // Reported once per call as milliseconds, e.g. 2,500,000,000 ns becomes 2500 ms.
            if (durationNanos > 0) {
                mMigrationEventReporter.reportDurationPerSession(TimeUnit.NANOSECONDS.toMillis(durationNanos), mUser.isAdult());
            }

            // onComplete moves from FILE_MIGRATION_COMPLETED straight on to ACCOUNT_COMPLETED, and
            // no branch above acts on this stage, so finding it here is only reported.
            if (accountStage == AccountStage.FILE_MIGRATION_COMPLETED) {
                DownloadsInsightsEventReporter.getInstance()
                        .reportMigrationUnexpectedStage(AccountStage.FILE_MIGRATION_COMPLETED,  false);
            }
        } else {
            DLog.logf("DWNLD SSD migration aborted due to requirements don't meet");
        }
    }

    //Perform Rollback - this means the client rolls back the migrated data to the state it had before the migration
    private void performRollbackIfNecessary() {
        // Rollback runs only while the feature is disabled and the account has moved past
        // NOT_STARTED; UNKNOWN is excluded because neither table can move it.
        if (mConfig.isSSDEnabled()
                || mConfig.getAccountStage() == AccountStage.NOT_STARTED
                || mConfig.getAccountStage() == AccountStage.UNKNOWN) {
            return;
        }

        AccountStage accountStage = mConfig.getAccountStage();
        // Done before the requirements check, so a completed account still gets its storage state
        // set even when the rollback itself is held back.
        if (accountStage == AccountStage.ACCOUNT_COMPLETED) {
            setMigrationInProgressForStorage();
        }

        // Like migration, a failed requirements check leaves the stage unchanged so the rollback
        // is retried on a later call.
        if (mConfig.hasMetMigrationRequirements(mUser.isAdult())) {
            DLog.logf("DWNLD SSD rollback starts");
            if (accountStage == AccountStage.ACCOUNT_COMPLETED) {
                // First rollback step: ACCOUNT_COMPLETED to DB_MIGRATION_COMPLETED, which lets the
                // database block below pick it up in the same call.
                boolean result = attemptRollbackStageTransition(accountStage, AccountStage.DB_MIGRATION_COMPLETED);
                if (result) {
                    accountStage = AccountStage.DB_MIGRATION_COMPLETED;
                }
            }
            //step 1 roll back the DB downloads item
            if (accountStage == AccountStage.DB_MIGRATION_COMPLETED || accountStage == AccountStage.DB_MIGRATION_STARTED) {
                // From DB_MIGRATION_COMPLETED this is the table move; from DB_MIGRATION_STARTED it
                // is the always-allowed move to itself, so an interrupted database rollback
                // reruns.
                if (attemptRollbackStageTransition(accountStage, AccountStage.DB_MIGRATION_STARTED)) {
                    accountStage = AccountStage.DB_MIGRATION_STARTED;
                    final StorageMigrationTask dbRollbackTask = new DownloadDatabaseMigrationTask(mContext,
                            mSharedDBOpenHelperSupplier,
                            mSharedComponents,
                            mUser.getAccountId());

                    // Synchronous, like the forward database step, but moving rows back instead of
                    // forward.
                    StorageMigrationTaskResult result = dbRollbackTask.rollback();
                    if (result.getResultState() == StorageMigrationTaskResultState.COMPLETED) {
                        // In the rollback table DB_MIGRATION_STARTED leads to
                        // FILE_MIGRATION_COMPLETED, so a finished database rollback hands over to
                        // the file block below in the same call.
                        if (attemptRollbackStageTransition(accountStage, AccountStage.FILE_MIGRATION_COMPLETED)) {
                            accountStage = AccountStage.FILE_MIGRATION_COMPLETED;
                            // The storage helper's state goes back to NOT_STARTED once the rows
                            // are back.
                            resetMigrationStateForStroage();
                        } else {
                            DownloadsInsightsEventReporter.getInstance()
                                    .reportDBMigrationTaskResult(accountStage, Result.Failure, UnsuccessfulReason.NOT_ALLOWED_STAGE_TRANSITION, true);
                        }
                    }
                }
            }

            //step 2 roll back the actual files
            if (accountStage == AccountStage.FILE_MIGRATION_COMPLETED || accountStage == AccountStage.FILE_MIGRATION_STARTED) {
                // As in migration, the listener is registered before rollback runs so the start
                // and end callbacks reach this controller.
                final StorageMigrationTask asyncRollbackTask = new DownloadFileMigrationTask(mContext, mSharedComponents, mUser);
                mAsyncStorageMigrationTask = Optional.of(asyncRollbackTask);
                mAsyncStorageMigrationTask.get().registerEventListener(this);
                final StorageMigrationTaskResult result = asyncRollbackTask.rollback();

                // A rollback that finishes synchronously walks the last two moves here:
                // FILE_MIGRATION_COMPLETED to FILE_MIGRATION_STARTED, then to NOT_STARTED.
                if (result.isFileRollback() && result.getResultState() == StorageMigrationTaskResultState.COMPLETED) {
                    if (accountStage == AccountStage.FILE_MIGRATION_COMPLETED
                            && attemptRollbackStageTransition(accountStage, AccountStage.FILE_MIGRATION_STARTED)) {
                        accountStage = AccountStage.FILE_MIGRATION_STARTED;
                    }
                    // From FILE_MIGRATION_STARTED this is the final table move, after which the
                    // migrated rows are cleared from the private database.
                    if (attemptRollbackStageTransition(accountStage, AccountStage.NOT_STARTED)) {
                        accountStage = AccountStage.NOT_STARTED;
                        completeAccountMigrationRollback();
                        mMigrationEventReporter.reportMigrationSuccess(mUser.isAdult(), true);
                        DownloadsInsightsEventReporter.getInstance()
                                .reportDBMigrationTaskResult(accountStage, Result.Success, UnsuccessfulReason.NONE, true);
                    } else {
                        DownloadsInsightsEventReporter.getInstance()
                                .reportDBMigrationTaskResult(accountStage, Result.Failure, UnsuccessfulReason.NOT_ALLOWED_STAGE_TRANSITION, true);
                    }
                } else if (result.getResultState() == StorageMigrationTaskResultState.SCHEDULED
                        && attemptRollbackStageTransition(accountStage, AccountStage.FILE_MIGRATION_STARTED)) {
                    // A scheduled rollback only records FILE_MIGRATION_STARTED; onComplete
                    // finishes the move to NOT_STARTED when the task ends.
                    accountStage = AccountStage.FILE_MIGRATION_STARTED;
                } else {
                    // Reached both when the task did not complete or schedule and when the
                    // scheduled-stage move was refused; the stage is left unchanged either way.
                    mMigrationEventReporter.reportMigrationUnSuccessful(result.getUnsuccessfulReason(), result.getResultState(), mUser.isAdult(), true);
                    DownloadsInsightsEventReporter.getInstance()
                            .reportDBMigrationTaskResult(accountStage, Result.Failure, result.getUnsuccessfulReason(), false);
                }
            }
        } else {
            DLog.logf("DWNLD SSD migration rollback is aborted due to requirements don't meet");
        }
    }

    /**
     * Depth-first: the children of a directory are deleted before the directory itself, and
     * directories count in the two totals just like files. The starting directory itself is never
     * deleted. Example: a folder holding one file that can be deleted and one that cannot gives
     * one deletion and two failures, since the folder is not empty and its own delete fails too.
     */
    private void purgeFilesAndDirs(final File f) {
        final File[] files = f.listFiles();
        // listFiles returns null for a path that is not a directory or cannot be listed; such a
        // path adds nothing to either counter.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file == null) {
                continue;
            }
            // Recursion comes first so the directory is empty, if every delete succeeded, by the
            // time its own delete is tried.
            if (file.isDirectory()) {
                purgeFilesAndDirs(file);
            }
            // File.delete returns false instead of throwing, so each failure is only counted.
            if (file.delete()) {
                mNumOfPurgedFiles++;
            } else {
                mNumOfFailToPurgeFiles++;
            }
        }
    }

    /**
     * Persisted account stages; the strings passed to the constants are only used for metrics and
     * logging, while parsing goes by the constant names.
     */
    public enum AccountStage implements MetricParameter {
        NOT_STARTED("notStarted"),
        DB_MIGRATION_STARTED("DBMigrationStarted"),
        DB_MIGRATION_COMPLETED("DBMigrationCompleted"),
        FILE_MIGRATION_STARTED("FileMigrationStarted"),
        FILE_MIGRATION_COMPLETED("FileMigrationCompleted"),
        ACCOUNT_COMPLETED("AccountCompleted"),
        PURGE_COMPLETED("PurgeCompleted"),
        UNKNOWN("unknown");

        private final String mStage;

        AccountStage(final String s) {
            mStage = s;
        }

        @Override
        public String toReportableString() {
            return mStage;
        }

        /**
         * Matches the enum constant's name, ignoring case, not the reporting string:
         * "db_migration_started" gives DB_MIGRATION_STARTED, while "DBMigrationStarted" finds
         * nothing because of the missing underscores.
         */
        public static AccountStage fromString(final String s) {
            for (final AccountStage f : AccountStage.values()) {
                if (f.name().equalsIgnoreCase(s)) {
                    return f;
                }
            }
            // An unmatched string, including null, goes through failWeakly, and UNKNOWN is
            // returned if that call comes back; startMigrationProcess later resets UNKNOWN.
            Preconditions2.failWeakly("unexpected account stage");
            return UNKNOWN;
        }
    }

    /**
     * Forward move, checked against ALLOWED_ACCOUNT_STAGE_TRANSITION.
     */
    public boolean attemptStageTransition(final AccountStage sourceStage, final AccountStage targetStage) {
        return attemptStageTransitionInternal(sourceStage, targetStage, false);
    }

    /**
     * Backward move, checked against ALLOWED_ACCOUNT_ROLLBACK_STAGE_TRANSITION.
     */
    public boolean attemptRollbackStageTransition(final AccountStage sourceStage, final AccountStage targetStage) {
        return attemptStageTransitionInternal(sourceStage, targetStage, true);
    }

    //attempt to move the account stage from sourceStage to targetStage.  return whether success or not
    private boolean attemptStageTransitionInternal(final AccountStage sourceStage, final AccountStage targetStage, boolean isRollback) {
        boolean isSuccess;
        final ImmutableMap<AccountStage, AccountStage> allowedTransitions;
        if (isRollback) {
            allowedTransitions = ALLOWED_ACCOUNT_ROLLBACK_STAGE_TRANSITION;
        } else {
            allowedTransitions = ALLOWED_ACCOUNT_STAGE_TRANSITION;
        }

        // A move to the same stage is always allowed and still written. A stage that is not a key
        // gives null from get, which never equals the non-null target. sourceStage comes from the
        // caller and is not compared with the stored stage. Example: NOT_STARTED to
        // DB_MIGRATION_COMPLETED looks up DB_MIGRATION_STARTED, does not match, and is refused.
        if (sourceStage == targetStage || allowedTransitions.get(sourceStage) == targetStage) {
            isSuccess = true;
            mConfig.setAccountStage(targetStage);
            DLog.logf("DWNLD SSD account stage transition: %s -> %s", sourceStage.toReportableString(), targetStage.toReportableString());
        } else {
            isSuccess = false;
            DLog.logf("DWNLD SSD not allowed account stage transition: %s -> %s", sourceStage.toReportableString(), targetStage.toReportableString());
        }

        //report stage transition metrics
        mMigrationEventReporter.reportStageTransition(isSuccess, sourceStage, targetStage, mUser.isAdult(), isRollback);
        // Every attempt, allowed or refused, is reported as a metric before returning.
        return isSuccess;
    }

    /**
     * Builds a controller with the shared config singleton and a fresh MigrationEventReporter.
     */
    public static class Factory {
        public static MigrationController createController(final Context context,
                                                          final User user,
                                                          final DBOpenHelperSupplier dbOpenHelperSupplier,
                                                          final DownloadSharedComponents sharedComponents) {
            return new MigrationController(context,
                    user,
                    SharedStorageDeprecationConfig.getInstance(),
                    dbOpenHelperSupplier,
                    sharedComponents,
                    new MigrationEventReporter());
        }
    }

    /**
     * Deletes one account's rows from the download table of whichever database the supplier opens,
     * and can then reset the storage helper's state.
     */
    private static class ClearMigratedDownloadsFromDBRunnable implements Runnable {
        private final String mUserId;
        private final DBOpenHelperSupplier mDBOpenHelperSupplier;
        private final boolean mResetMigrationStageAfterRun;

        private ClearMigratedDownloadsFromDBRunnable(final String userId,
                                                     final DBOpenHelperSupplier dbOpenHelperSupplier,
                                                     final Boolean resetMigrationStageAfterRun) {
            mUserId = Preconditions.checkNotNull(userId, "userId");
            mDBOpenHelperSupplier = Preconditions.checkNotNull(dbOpenHelperSupplier, "dbOpenHelperSupplier");
            // Takes a boxed Boolean so it can be checked for null before it is unboxed into the
            // field.
            mResetMigrationStageAfterRun = Preconditions.checkNotNull(resetMigrationStageAfterRun, "resetMigrationStageAfterRun");
        }

        @Override
        public void run() {
            // The account id is bound as a query argument, so its value is never spliced into the
            // SQL text.
            final String whereClause = String.format(Locale.US, "%s = ?", "user_id");

            try {
                final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();
                // Returns the number of rows removed; zero is only logged, since the rows may have
                // been cleared before.
                final int count = db.delete("download", whereClause, new String[]{mUserId});
                if (count == 0) {
                    DLog.logf("Unable to clear migrated downloads in database - no records found for [%s]", mUserId);
                }
                // Closing is inside the try, so it only happens when the delete did not throw.
                db.close();
            } catch (final SQLException ex) {
                // When propagateIfWeakMode returns without throwing, the optional reset below
                // still runs.
                Throwables2.propagateIfWeakMode(ex);
            }

            // Done after the delete so the storage helper shows NOT_STARTED only once the rows are
            // gone.
            if (mResetMigrationStageAfterRun) {
                MigrationStorageHelper.getMigrationStorageHelperInstance().setMigrationState(MigrationStorageHelper.StorageMigrationState.NOT_STARTED);
            }
        }
    }

    /**
     * Called from onStart. It keeps exactly one pause token with the migration cause, holding it
     * under the mutex for the duration of the file task.
     */
    private void pauseDownloadsForMigration() {
        final UserDownloadManager userDownloadManager = Downloads.getInstance().getDownloadManager();
        synchronized (mPausedDownloadMutex) {
            // No token yet: pause and keep the token so resumeDownloadsIfPaused can undo this
            // exact pause.
            if (mPausedDownloadToken == null) {
                mPausedDownloadToken = userDownloadManager.pause(PauseCause.SYNCHRONOUS_DOWNLOAD_MIGRATION);
                DLog.logf("DWNLD SSD Download pause token was not present, acquired one and paused downloads (%s)", mPausedDownloadToken);
            } else if (mPausedDownloadToken.getCause() != PauseCause.SYNCHRONOUS_DOWNLOAD_MIGRATION) {
                // The new pause is taken before the old token is resumed, so downloads never run
                // in the gap between the two calls.
                final PauseToken newToken = userDownloadManager.pause(PauseCause.SYNCHRONOUS_DOWNLOAD_MIGRATION);
                final PauseToken oldToken = mPausedDownloadToken;
                userDownloadManager.resume(mPausedDownloadToken);
                mPausedDownloadToken = newToken;
                DLog.logf("DWNLD SSD Download pause token (%s) was present, but the reason has changed, paused with new token (%s)", oldToken, mPausedDownloadToken);
            } else {
                // A token with the migration cause already exists, so pausing again is skipped and
                // no second token is taken.
                DLog.logf("Download pause token was already present, downloads will remain paused with existing token (%s)", mPausedDownloadToken);
            }
        }
    }

    /**
     * Called from every terminal file-task callback.
     */
    private void resumeDownloadsIfPaused() {
        final UserDownloadManager userDownloadManager = Downloads.getInstance().getDownloadManager();

        synchronized (mPausedDownloadMutex) {
            // With no token there is nothing to resume, so the current download task is only
            // refreshed.
            if (mPausedDownloadToken == null) {
                userDownloadManager.refreshCurrentTask();
                DLog.logf("DWNLD SSD Download pause token is not present, refreshing current task");
            } else {
                DLog.logf("DWNLD SSD Download pause token is present: resuming downloads with token (%s)", mPausedDownloadToken);
                userDownloadManager.resume(mPausedDownloadToken);
                mPausedDownloadToken = null;
            }
        }
    }

    /**
     * Picks the stage list by direction. Example: FILE_MIGRATION_STARTED gives true while
     * migrating forward but false while rolling back.
     */
    public boolean isReadyToUsePrivateStorage() {
        if (mConfig.shouldRollback()) {
            // While rolling back, only stages whose data is still on the private side answer true.
            return NEED_TO_USE_PRIVATE_STORAGE_FOR_ROLLBACK.contains(mConfig.getAccountStage());
        }

        return NEED_TO_USE_PRIVATE_STORAGE.contains(mConfig.getAccountStage());
    }

    /**
     * Only called from onComplete after FILE_MIGRATION_COMPLETED is stored.
     */
    private void completeAccountMigration() {
        DLog.logf("DWNLD SSD Download data migration complete for this account");
        // On success the account's rows are removed from the shared database; the storage helper's
        // state is not reset here, unlike the rollback path.
        if (attemptStageTransition(mConfig.getAccountStage(), AccountStage.ACCOUNT_COMPLETED)) {
            cleanUpMigratedDownloads(mSharedDBOpenHelperSupplier, false);
        }
    }

    /**
     * Runs when a rollback reaches NOT_STARTED, either synchronously in performRollbackIfNecessary
     * or from onComplete.
     */
    private void completeAccountMigrationRollback() {
        DLog.logf("DWNLD SSD Download data migration rollback complete for this account");

        // The storage helper is pointed at non-shared storage before the cleanup is queued; the
        // runnable then resets its state to NOT_STARTED once the delete ends.
        setMigrationInProgressForStorage();
        // Unlike forward completion, the rows are removed from the database opened by a
        // MigrationDBOpenHelperSupplier rather than from the shared one.
        DBOpenHelperSupplier dbOpenHelperSupplier = new MigrationDBOpenHelperSupplier(mContext,
                new DownloadsDatabaseUpgradeManager(mContext,
                        mSharedComponents.getAppUidManager(),
                        mSharedComponents.getMediaSystemSharedDependencies().getDeviceIdentity(),
                        mSharedComponents.getLocationConfig()),
                new DownloadsDatabase());

        cleanUpMigratedDownloads(dbOpenHelperSupplier, true);
    }

    /**
     * The delete runs off the calling thread, so callers return before the rows are gone.
     */
    private void cleanUpMigratedDownloads(final DBOpenHelperSupplier dbOpenHelperSupplier, final boolean resetMigrationStateForStroage) {
        // A new one-thread executor is built on every call and stored in mExecutorService,
        // replacing any earlier one.
        final ExecutorBuilder builder = ExecutorBuilder.newBuilderFor(MigrationController.class);
        builder.withFixedThreadPoolSize(1);
        mExecutorService = builder.build();
        mExecutorService.execute(new ClearMigratedDownloadsFromDBRunnable(mUser.getAccountId(), dbOpenHelperSupplier, resetMigrationStateForStroage));
    }

    /**
     * Terminal success callback of a scheduled file task; results that are neither a file
     * migration nor a file rollback are ignored.
     */
    @Override
    public void onComplete(StorageMigrationTaskResult result) {
        if (result.isFileMigration() || result.isFileRollback()) {
            // Deregistering first, then resuming downloads, happens for every result state, so a
            // non-COMPLETED result still releases the pause.
            deregisterEventListener();
            resumeDownloadsIfPaused();
            if (result.getResultState() == StorageMigrationTaskResultState.COMPLETED) {
                if (result.isFileMigration()) {
                    // Moves from the stored stage, normally FILE_MIGRATION_STARTED, to
                    // FILE_MIGRATION_COMPLETED, and then completeAccountMigration moves on to
                    // ACCOUNT_COMPLETED.
                    if (attemptStageTransition(mConfig.getAccountStage(), AccountStage.FILE_MIGRATION_COMPLETED)) {
                        completeAccountMigration();
                        mMigrationEventReporter.reportMigrationSuccess(mUser.isAdult(), false);
                        reportMigrationCountAndSize(result, StorageMigrationTaskResultState.COMPLETED);
                        DownloadsInsightsEventReporter.getInstance()
                                .reportFileMigrationTaskResult(mConfig.getAccountStage(), Result.Success, UnsuccessfulReason.NONE, false);
                    } else {
                        DownloadsInsightsEventReporter.getInstance()
                                .reportFileMigrationTaskResult(mConfig.getAccountStage(), Result.Failure, UnsuccessfulReason.NOT_ALLOWED_STAGE_TRANSITION, false);
                    }
                } else if (result.isFileRollback()) {
                    // Kept so the failure report carries the stage the move was tried from.
                    final AccountStage oldStage = mConfig.getAccountStage();
                    if (attemptRollbackStageTransition(mConfig.getAccountStage(), AccountStage.NOT_STARTED)) {
                        // After a successful move the stage is NOT_STARTED, so that value is
                        // reported instead of reading the config again.
                        final AccountStage sourceStage = AccountStage.NOT_STARTED;
                        completeAccountMigrationRollback();
                        mMigrationEventReporter.reportMigrationSuccess(mUser.isAdult(), true);
                        DownloadsInsightsEventReporter.getInstance()
                                .reportDBMigrationTaskResult(sourceStage, Result.Success, UnsuccessfulReason.NONE, true);
                    } else {
                        DownloadsInsightsEventReporter.getInstance()
                                .reportDBMigrationTaskResult(oldStage, Result.Failure, UnsuccessfulReason.NOT_ALLOWED_STAGE_TRANSITION, true);
                    }
                }
            } else {
                DLog.warnf("DWNLD SSD : Unexpected task result status : %s", result.getResultState());
            }
        }
    }

    /**
     * Any failure of a file task ends the listener registration and the download pause before it
     * is reported.
     */
    @Override
    public void onFail(StorageMigrationTaskResult result, Optional<String> message) {
        if (result.isFileMigration() || result.isFileRollback()) {
            deregisterEventListener();
            resumeDownloadsIfPaused();
            mMigrationEventReporter.reportMigrationUnSuccessful(result.getUnsuccessfulReason(), StorageMigrationTaskResultState.FAILED, mUser.isAdult(), result.isFileRollback());
            DownloadsInsightsEventReporter.getInstance()
                    .reportFileMigrationTaskResult(mConfig.getAccountStage(), Result.Failure, result.getUnsuccessfulReason(), result.isFileRollback());
            //Reset the storage migration state for the next run
            if (result.isFileRollback()) {
                // Only a file rollback resets the storage helper's state; a failed forward
                // migration keeps FILE_MIGRATION_STARTED, so the next performMigrationIfNecessary
                // resubmits the file task.
                resetMigrationStateForStroage();
            }
        }
    }

    /**
     * Progress updates are received but not acted on.
     */
    @Override
    public void onProgress(String progress) {
    }

    /**
     * Same handling as onFail, but reported as INTERRUPTED and Cancelled.
     */
    @Override
    public void onInterrupt(StorageMigrationTaskResult result) {
        if (result.isFileMigration() || result.isFileRollback()) {
            deregisterEventListener();
            resumeDownloadsIfPaused();
            mMigrationEventReporter.reportMigrationUnSuccessful(result.getUnsuccessfulReason(), StorageMigrationTaskResultState.INTERRUPTED, mUser.isAdult(), result.isFileRollback());
            DownloadsInsightsEventReporter.getInstance()
                    .reportFileMigrationTaskResult(mConfig.getAccountStage(), Result.Cancelled, result.getUnsuccessfulReason(), result.isFileRollback());
            // As in onFail, only a file rollback resets the storage helper's state.
            if (result.isFileRollback()) {
                resetMigrationStateForStroage();
            }
        }
    }

    /**
     * Reports the totals the task counted for this session: items to move, items moved and
     * megabytes moved.
     */
    private void reportMigrationCountAndSize(final StorageMigrationTaskResult result, StorageMigrationTaskResultState resultState) {
        mMigrationEventReporter.reportMigratingCountPerSession(result.getTotalItemCountToMigrate(), mUser.isAdult(), resultState);
        mMigrationEventReporter.reportMigratedCountPerSession(result.getItemCountMigrated(), mUser.isAdult(), resultState);
        mMigrationEventReporter.reportMigratedSizePerSession(result.getMigratedFileSizeMB(), mUser.isAdult(), resultState);
    }

    @Override
    public void onWanConnected() {
        // Not used, doing nothing.
    }

    @Override
    public void onWifiConnected() {
        // Not used, doing nothing.
    }

    @Override
    public void onDisconnected() {
        // Not used, doing nothing.
    }

    /**
     * Called when a file task starts running; it pairs with resumeDownloadsIfPaused in the three
     * terminal callbacks.
     */
    @Override
    public void onStart() {
        pauseDownloadsForMigration();
    }

    /**
     * Clearing the field to absent makes a second terminal callback for the same task skip this
     * step.
     */
    private void deregisterEventListener() {
        if (mAsyncStorageMigrationTask.isPresent()) {
            mAsyncStorageMigrationTask.get().deregisterEventListner(this);
            mAsyncStorageMigrationTask = Optional.absent();
        }
    }

    /**
     * Despite the name, this sets the storage helper to COMPLETE_PENDING_FORCE_DEPRECATION and
     * makes a non-shared storage its target; it is used both for completed accounts and before a
     * rollback cleanup.
     */
    private void setMigrationInProgressForStorage() {
        MigrationStorageHelper migrationStorageHelper = MigrationStorageHelper.getMigrationStorageHelperInstance();
        migrationStorageHelper.setMigrationState(MigrationStorageHelper.StorageMigrationState.COMPLETE_PENDING_FORCE_DEPRECATION);
        migrationStorageHelper.setTargetStorage(PlatformStorageFactory.createNonSharedStorage(mContext));
    }

    /**
     * Only the state is reset; the target storage set by setMigrationInProgressForStorage is left
     * as it was.
     */
    private void resetMigrationStateForStroage() {
        MigrationStorageHelper migrationStorageHelper = MigrationStorageHelper.getMigrationStorageHelperInstance();
        migrationStorageHelper.setMigrationState(MigrationStorageHelper.StorageMigrationState.NOT_STARTED);
    }
}
