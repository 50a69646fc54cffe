/*
 * Builds a DownloadFileMigrationTask with a listener that counts starts, then runs a
 * DownloadFileMigrationAsyncTask whose background step never executes. It checks that execute
 * alone reported exactly one start. The migration task reaches the async task inside
 * DownloadFileMigrationTaskParameter, together with the directories, the database helper and the
 * user. The start therefore has to be reported from the execute path and not from doInBackground.
 */
package com.amazon.avod.userdownload.internal.migration;

import static org.junit.Assert.assertEquals;

import amazon.android.config.ConfigRegistry;

import android.app.Application;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.db.ADatabaseInstance;
import com.amazon.avod.db.DBOpenHelper;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.identity.User;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.threading.ATVAndroidAsyncTask;
import com.amazon.avod.userdownload.internal.DownloadSharedComponents;
import com.google.common.base.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starting a download file migration tells the migration task's listeners that it started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadFileMigrationAsyncTaskTest {
    @Test
    public void startingTheMigrationNotifiesTheListenersThatItStarted() {
        final Application app = RuntimeEnvironment.getApplication();
        // Points the ConfigRegistry singleton at the application before any of the components
        // below are built.
        ConfigRegistry.SingletonHolder.sInstance.mAppContext = app;
        // doInBackground would wait for the download manager, so it is not run
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        final DownloadFileMigrationTask migrationTask = new DownloadFileMigrationTask(app,
                new DownloadSharedComponents(MediaSystemSharedDependencies.getInstance(),
                        NetworkConnectionManager.getInstance(), ServiceClient.getInstance(), StorageHelper.getInstance()),
                new User());
        final AtomicInteger starts = new AtomicInteger();
        // Only onStart records anything; the other callbacks do nothing, so the assertion counts
        // starts alone.
        migrationTask.registerEventListener(new StorageMigrationTaskEventListener() {
            @Override public void onStart() { starts.incrementAndGet(); }
            @Override public void onProgress(String item) { }
            @Override public void onComplete(StorageMigrationTaskResult result) { }
            @Override public void onFail(StorageMigrationTaskResult result, Optional<String> item) { }
            @Override public void onInterrupt(StorageMigrationTaskResult result) { }
        });
        final File dir = app.getFilesDir();
        // The DBOpenHelper wraps an anonymous ADatabaseInstance subclass that has a null first
        // argument and a callback that does nothing. Because doInBackground never runs, the helper
        // serves only to fill the parameter.
        final DBOpenHelper db = new DBOpenHelper(app, new ADatabaseInstance(null, 1, ADatabaseInstance.Scope.USER_PRIVATE) { },
                (database, from, to) -> { }, StorageHelper.getInstance());

        final ATVAndroidAsyncTask<DownloadFileMigrationTaskParameter, String, StorageMigrationTaskResult> asyncTask =
                new DownloadFileMigrationAsyncTask("t", StorageMigrationTaskResult.MigrationType.FILE_MIGRATION);
        // All three directory arguments are the same files directory, since no file is moved while
        // the background step is skipped.
        asyncTask.execute(new DownloadFileMigrationTaskParameter(dir, dir, dir, db, new User(), migrationTask));

        // Exactly 1, so a start reported twice on the execute path would fail this check.
        assertEquals(1, starts.get());
    }
}
