package com.amazon.avod.userdownload.internal.migration;

import com.amazon.avod.db.DBOpenHelper;
import com.amazon.avod.identity.User;
import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nonnull;

/**
 * Class for migration task parameters.
 */
class DownloadFileMigrationTaskParameter {
    /**
     * Fixed inputs for one migration run. Every field is non-null, as the constructor checks.
     */
    private final File mTargetDownloadsDir;
    private final File mSourceGlobalCacheDir;
    private final File mTargetGlobalCacheDir;
    /**
     * The async task opens this helper's writable database and closes it when the run finishes, so
     * it must not be reused afterwards.
     */
    private final DBOpenHelper mTargetDBOpenHelper;
    private final User mUser;
    /**
     * Receives the start, progress and end callbacks from the async task.
     */
    private final DownloadFileMigrationTask mDownloadFileMigrationTask;

    /**
     * @param targetDownloadsDir - target downloads dir.
     * @param sourceGlobalCacheDir - Old location to global shared dir.
     * @param targetGlobalCacheDir - New location to global shared dir.
     * @param targetDBOpenHelper - DB Open Helper for the target downloads database.
     * @param user - User for the which the migration is going to take place.
     * @param downloadFileMigrationTask - Task notified of the migration progress.
     */
    DownloadFileMigrationTaskParameter(@Nonnull final File targetDownloadsDir,
                                       @Nonnull final File sourceGlobalCacheDir,
                                       @Nonnull final File targetGlobalCacheDir,
                                       @Nonnull final DBOpenHelper targetDBOpenHelper,
                                       @Nonnull final User user,
                                       @Nonnull final DownloadFileMigrationTask downloadFileMigrationTask) {
        // Each argument is checked before it is stored, so a null fails construction here rather
        // than later inside the background task.
        Preconditions.checkNotNull(targetDownloadsDir, "targetDownloadsDir");
        mTargetDownloadsDir = targetDownloadsDir;
        Preconditions.checkNotNull(sourceGlobalCacheDir, "sourceGlobalCacheDir");
        mSourceGlobalCacheDir = sourceGlobalCacheDir;
        Preconditions.checkNotNull(targetGlobalCacheDir, "targetGlobalCacheDir");
        mTargetGlobalCacheDir = targetGlobalCacheDir;
        Preconditions.checkNotNull(targetDBOpenHelper, "targetDBOpenHelper");
        mTargetDBOpenHelper = targetDBOpenHelper;
        Preconditions.checkNotNull(user, "user");
        mUser = user;
        Preconditions.checkNotNull(downloadFileMigrationTask, "migrationTask");
        mDownloadFileMigrationTask = downloadFileMigrationTask;
    }

    File getTargetDownloadsDir() {
        return mTargetDownloadsDir;
    }

    File getSourceGlobalCacheDir() {
        return mSourceGlobalCacheDir;
    }

    File getTargetGlobalCacheDir() {
        return mTargetGlobalCacheDir;
    }

    DBOpenHelper getTargetDBOpenHelper() {
        return mTargetDBOpenHelper;
    }

    DownloadFileMigrationTask getDownloadFileMigrationTask() {
        return mDownloadFileMigrationTask;
    }

    User getUser() {
        return mUser;
    }
}
