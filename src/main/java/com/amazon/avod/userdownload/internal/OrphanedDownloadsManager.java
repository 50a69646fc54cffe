package com.amazon.avod.userdownload.internal;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.acos.StorageHelper.FileDeletionResult;
import com.amazon.avod.fileio.ExternalStorageStatusChangeListenerV2;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.metrics.pmet.util.Result;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadEventReporter;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.userdownload.rights.RightsManager;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Deletes orphaned files from storage, as well as downloads whose owning user is no
 * longer registered on the device.
 */
public class OrphanedDownloadsManager {
    private RightsManager mRightsManager;
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    @Nonnull private final UserDownloadPersistence mUserDownloadPersistence;
    @Nonnull private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    @Nonnull private final StorageHelper mStorageHelper;
    @Nonnull private UserDownloadEventReporter mUserDownloadEventReporter;
    @Nonnull private UserDownloadExecutor mUserDownloadExecutor;

    OrphanedDownloadsManager(@Nonnull final UserDownloadPersistence userDownloadPersistence,
                             @Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                             @Nonnull final StorageHelper storageHelper) {
        checkNotNull(userDownloadPersistence);
        mUserDownloadPersistence = userDownloadPersistence;
        checkNotNull(mediaSystemSharedDependencies);
        mMediaSystemSharedDependencies = mediaSystemSharedDependencies;
        checkNotNull(storageHelper);
        mStorageHelper = storageHelper;
    }

    public void initialize(@Nonnull final RightsManager rightsManager, @Nonnull final UserDownloadExecutor userDownloadExecutor,
                           @Nonnull final UserDownloadEventReporter userDownloadEventReporter) {
        // Marks initialization as started; a caller of clearOrphanedDownloads waits for completion
        // instead of seeing unset fields.
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        checkNotNull(userDownloadExecutor, "userDownloadExecutor");
        mUserDownloadExecutor = userDownloadExecutor;
        checkNotNull(userDownloadEventReporter,  "userDownloadEventReporter");
        mUserDownloadEventReporter = userDownloadEventReporter;
        checkNotNull(rightsManager,  "rightsManager");
        mRightsManager = rightsManager;
        // The latch completes before the listener and background task start, because both call
        // clearOrphanedDownloads, which checks it.
        mInitializationLatch.complete();

        mStorageHelper.addExternalStorageStatusChangeListenerV2(mListener);
        // Rights for all users are released only when app data was cleared at startup.
        mStorageHelper.runIfClearedDataOnAppStartup(new Runnable() {
            @Override
            public void run() {
                mRightsManager.bulkReleaseRightsForAllUsers();
            }
        });

        // Clear orphaned downloads once on a single background thread.
        final ExecutorBuilder builder = ExecutorBuilder.newBuilderFor(this, "DeleteOrphanedDownloads");
        builder.withFixedThreadPoolSize(1);
        final ExecutorService executor = builder.build();
        final class DeleteOrphanedDownloads implements Runnable {
            @Override
            public void run() {
                clearOrphanedDownloads();
            }
        }
        executor.execute(new DeleteOrphanedDownloads());
        // Shutdown lets the single queued task finish, then releases the thread; no further work
        // can be submitted.
        executor.shutdown();
    }

    /** To be executed on a background thread, this will clean up the following types of downloads
     * and their auxiliary data: orphaned downloads, where there is not a downloads object
     * associated with the file on disk, and downloads with owning users that are not registered on the
     * device. */
    public void clearOrphanedDownloads() {
        mInitializationLatch.checkInitialized();

        final ImmutableSet<UserDownload> deregisteredUserDownloads =
                mUserDownloadPersistence.getAllDownloads(new DeregisteredUserDownloadFilter(mMediaSystemSharedDependencies));
        for (final UserDownload download : deregisteredUserDownloads) {
            // The database record is removed first; a failure to delete the file afterwards is
            // only logged and counted.
            mUserDownloadExecutor.deleteSync(download, DeletionCause.AUTOMATIC_ORPHANED_USER);

            final ImmutableSet<File> deletedFiles =
                    getDeletedFiles(mStorageHelper.deleteSharedStorageFilesAsync(ImmutableSet.of(download.getStoragePath())));
            if (deletedFiles.isEmpty()) {
                DLog.warnf("DWNLD Download deleted for orphaned user but download file could not be removed: %s",
                        download);
                Profiler.incrementCounter("DownloadDeletionFailed:OrphanedUser");
            }
        }

        final ImmutableSet<File> internalStorageFiles =
                getDownloadDirectories(mStorageHelper.getInternalDownloadDir());
        final Optional<File> sdCardPath = mStorageHelper.getExternalDownloadDir();
        // Without an sd card there are no sd card files to check.
        final ImmutableSet<File> sdCardFiles = sdCardPath.isPresent() ? getDownloadDirectories(sdCardPath.get())
                : ImmutableSet.<File>of();

        // Collects the recorded path of every download, across both storage locations, as the set
        // of expected files.
        final ImmutableSet.Builder<File> foundOnDiskFilesBuilder = ImmutableSet.builder();
        for (final UserDownload userDownload : mUserDownloadPersistence.getAllDownloads()) {
            foundOnDiskFilesBuilder.add(userDownload.getStoragePath());
        }
        final ImmutableSet<File> foundOnDiskFiles = foundOnDiskFilesBuilder.build();

        // Internal and sd card files are checked against the same expected set, so a file on
        // either location is kept if any download points to it.
        deleteOrphansAndReport(internalStorageFiles, foundOnDiskFiles, UserDownloadLocation.INTERNAL_STORAGE);
        deleteOrphansAndReport(sdCardFiles, foundOnDiskFiles, UserDownloadLocation.SD_CARD);
    }

    /**
     * Deletes orphaned files, and reports successes and failures.
     * Orphaned files are defined as files in storage (filesOnDisk) that are not represented in databaseFiles.
     *
     * Also checks for differences in orphaned downloads between absolute file mappings and canonical mappings,
     * which can occur for some OS/device combinations where symbolic links are present in storage.
     *
     * @param filesOnDisk Downloads found on internal or sd card storage
     * @param databaseFiles Downloads found in the downloads database
     * @param location Location that matches with above files
     */
    private void deleteOrphansAndReport(final ImmutableSet<File> filesOnDisk, final ImmutableSet<File> databaseFiles,
                                        final UserDownloadLocation location) {
        // Deletion is driven by canonical paths, with absolute paths used only as a cross-check.
        final ImmutableSet<File> orphanedFiles = identifyOrphanedFiles(filesOnDisk, databaseFiles);

        final ImmutableSet<File> deletedFiles = getDeletedFiles(mStorageHelper.deleteSharedStorageFilesAsync(orphanedFiles));

        for (final File deleted : deletedFiles) {
            mUserDownloadEventReporter.reportOrphanedFileDeletionAttempt(deleted, location, Result.Success);
        }

        // Whatever was orphaned but not returned as deleted is reported as a failure.
        final Set<File> failedDeletions = Sets.difference(orphanedFiles, deletedFiles);
        for (final File failedDeletion : failedDeletions) {
            mUserDownloadEventReporter.reportOrphanedFileDeletionAttempt(failedDeletion, location, Result.Failure);
        }
    }

    /**
     * Given a list of files on disk and a list of files expected to be found on disk, return any
     * files that are not expected to be present, matched by canonical file path. Orphans are also
     * counted by absolute file path; if canonical matching finds more orphans than absolute matching,
     * or a database file has no canonical path, none are returned.
     */
    private ImmutableSet<File> identifyOrphanedFiles(@Nonnull final ImmutableSet<File> filesOnDisk,
            @Nonnull final ImmutableSet<File> filesInDatabase) {

        // A database path that cannot be canonicalized aborts the whole pass with no orphans,
        // because a file might wrongly look unowned.
        final ImmutableSet.Builder<File> canonicalDatabaseFilesBuilder = ImmutableSet.builder();
        for (final File databaseFile : filesInDatabase) {
            try {
                canonicalDatabaseFilesBuilder.add(databaseFile.getCanonicalFile());
            } catch (IOException e) {
                DLog.warnf("DWNLD Couldn't parse canonical file path for download: %s", DLog.maskString(databaseFile));
                return ImmutableSet.of();
            }
        }
        final ImmutableSet<File> canonicalDatabaseFiles = canonicalDatabaseFilesBuilder.build();

        final ImmutableSet.Builder<File> canonicalFilesOnDiskBuilder = ImmutableSet.builder();
        for (final File fileOnDisk : filesOnDisk) {
            try {
                // A disk file that cannot be canonicalized is skipped, so it is never deleted.
                canonicalFilesOnDiskBuilder.add(fileOnDisk.getCanonicalFile());
            } catch (IOException e) {
                DLog.warnf("DWNLD Couldn't parse canonical file path for content on disk: %s", DLog.maskString(fileOnDisk));
            }
        }

        final Set<File> canonicalDiff = Sets.difference(canonicalFilesOnDiskBuilder.build(), canonicalDatabaseFiles);
        final Set<File> absoluteDiff = Sets.difference(filesOnDisk, filesInDatabase);

        // Fewer canonical orphans means symbolic links made some absolute paths differ for the
        // same file; the count difference is reported, for example absolute 5 minus canonical 3
        // gives 2.
        if (canonicalDiff.size() < absoluteDiff.size()) {
            DLog.logf("DWNLD AIVMCCORE-2849:CanonicalFileMismatch");
            Profiler.reportCounterMetric(new SimpleCounterMetric("AIVMCCORE-2849:CanonicalFileMismatch-DownloadCount",
                    SimpleCounterMetric.DEFAULT_TYPE_LIST, absoluteDiff.size() - canonicalDiff.size()));
            Profiler.incrementCounter("AIVMCCORE-2849:CanonicalFileMismatch-Occurrence");
        } else if (canonicalDiff.size() > absoluteDiff.size()) {
            DLog.errorf("DWNLD AIVMCCORE-2849:UnexpectedCanonicalFileMismatch: more downloads were orphaned based on canonical file comparison than absolute file comparison."
                    + " This should not be possible");
            Profiler.incrementCounter("AIVMCCORE-2849:CanonicalFileMismatch-Unexpected");
            return ImmutableSet.of();
        }
        return ImmutableSet.copyOf(canonicalDiff);
    }


    private ImmutableSet<File> getDownloadDirectories(final File directoryToFilter) {
        class DownloadFilter implements FileFilter {
            @Override
            public boolean accept(File file) {
                // Every entry except the .nomedia marker counts as a download entry.
                return !".nomedia".equals(file.getName());
            }
        }

        final File[] directories = directoryToFilter.listFiles(new DownloadFilter());

        // listFiles returns null when the directory is missing or unreadable, which yields an
        // empty set.
        return (directories == null) ? ImmutableSet.<File>of() : ImmutableSet.copyOf(directories);
    }

    /**
     * Matches downloads whose user id has no registered user.
     */
    private static class DeregisteredUserDownloadFilter extends UserDownloadFilter {
        @Nonnull private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
        DeregisteredUserDownloadFilter(@Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies) {
            checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
            mMediaSystemSharedDependencies = mediaSystemSharedDependencies;
        }

        @Override
        public boolean apply(@Nonnull final UserDownload download) {
            return !mMediaSystemSharedDependencies.getIdentityShim()
                    .getRegisteredUser(download.getUserId())
                    .isPresent();
        }
    }

    private final ExternalStorageStatusChangeListenerV2 mListener = new ExternalStorageStatusChangeListenerV2() {
        @Override
        public void onExternalStorageMounted() {
            // A newly mounted card may hold files with no download record, so the cleanup runs
            // again.
            clearOrphanedDownloads();
        }

        @Override
        public void onExternalStorageUnmounted() {
            // Nothing
        }
    };

    /**
     * @return the files whose deletion succeeded.
     */
    private static ImmutableSet<File> getDeletedFiles(@Nonnull final ImmutableMap<File, FileDeletionResult> deletionResults) {
        return ImmutableSet.copyOf(Maps.filterValues(deletionResults, Predicates.equalTo(FileDeletionResult.SUCCESS)).keySet());
    }
}
