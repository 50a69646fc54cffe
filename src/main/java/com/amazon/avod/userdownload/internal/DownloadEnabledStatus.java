package com.amazon.avod.userdownload.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Maintains in memory and persistence layer to decide whether an application can download content to its package's download queue.
 * 
 * The enabled flag is persisted on a background thread.
 */
public class DownloadEnabledStatus {
    /**
     * Single thread, so persisted writes run in the order they were submitted; the core thread may
     * expire when idle.
     */
    private final ExecutorService mExecutor;

    /**
     * In-memory cache of enabled flags keyed by package name; read and written only under mLock.
     */
    private HashMap<String, Boolean> mDownloadQueueEnabledMap;
    private String mAppPackageName;
    private final Object mLock;
    private Context mContext;
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /**
     * Package-private so a pre-filled map can be injected.
     */
    DownloadEnabledStatus(@Nonnull final HashMap<String, Boolean> downloadQueueEnabledMap) {
        final ExecutorBuilder builder = ExecutorBuilder.newBuilderFor(this);
        builder.allowCoreThreadExpiry();
        builder.withFixedThreadPoolSize(1);
        mExecutor = builder.build();
        this.mLock = new Object();
        this.mDownloadQueueEnabledMap = downloadQueueEnabledMap;
    }

    public DownloadEnabledStatus() {
        this(new HashMap<String, Boolean>());
    }

    public void initialize(@Nonnull final Context context) {
        // The package name is captured here; every read and write checks the latch first, because
        // the preference key depends on it.
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        this.mAppPackageName = context.getPackageName();
        mInitializationLatch.complete();
    }

    /**
     * Sets whether downloads are enabled for the given application package and persists the flag.
     * 
     * @param appPackageName The application package the flag applies to.
     * @param isEnabled whether downloads are enabled for the appPackageName provided.
     */
    public void setDownloadEnabledFlag(@Nonnull final String appPackageName, final boolean isEnabled) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        synchronized (mLock) {
            // Setting the same value that is already cached does nothing and schedules no write.
            if (this.mDownloadQueueEnabledMap.containsKey(appPackageName) && this.mDownloadQueueEnabledMap.get(appPackageName) == isEnabled) {
                return;
            }

            DLog.logf("DWNLD Changing download enabled flag to: %s", isEnabled);
            // The write runs asynchronously, so a read of shared preferences right after may still
            // return the old value.
            this.mExecutor.execute(new PersistEnabledFlag(getPreferenceKeyFromAppPackageName(appPackageName), isEnabled));
            // The cache is updated at once, so reads see the new value before the pending write lands.
            this.mDownloadQueueEnabledMap.put(appPackageName, isEnabled);
        }
    }

    /**
     * Values are cached in memory to avoid reading shared preferences on every call. Defaults to true.
     * 
     * @param appPackageName The application package to check.
     * @return true if the application can queue downloads. false otherwise.
     */
    public boolean isDownloadEnabled(@Nonnull final String appPackageName) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        synchronized (mLock) {
            // A cached value wins; preferences are read only once for each package.
            if (this.mDownloadQueueEnabledMap.containsKey(appPackageName)) {
                return this.mDownloadQueueEnabledMap.get(appPackageName);
            }

            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.mContext);
            // A package with no stored flag counts as enabled.
            boolean downloadEnabled = sharedPreferences.getBoolean(getPreferenceKeyFromAppPackageName(appPackageName), true);

            this.mDownloadQueueEnabledMap.put(appPackageName, downloadEnabled);
            return downloadEnabled;
        }
    }

    /**
     * Only this application's own package gets a suffixed key; every other package name maps to
     * the shared key "Download_Enabled".
     */
    private String getPreferenceKeyFromAppPackageName(@Nonnull final String appPackageName) {
        StringBuilder str = new StringBuilder("Download_Enabled");

        if (this.mAppPackageName.equals(appPackageName)) {
            str.append("_").append(String.valueOf(appPackageName));
        }

        return str.toString();
    }

    private class PersistEnabledFlag implements Runnable {
        private final String mPreferenceKey;
        private final boolean mEnabled;

        PersistEnabledFlag(final String preferenceKey, final boolean enabled) {
            Preconditions.checkNotNull(preferenceKey, "preferenceKey");
            mPreferenceKey = preferenceKey;
            mEnabled = enabled;
        }

        @Override
        public void run() {
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putBoolean(mPreferenceKey, mEnabled);
            // commit() writes synchronously, which is acceptable here because this runs on the
            // background executor.
            editor.commit();
        }
    }

}
