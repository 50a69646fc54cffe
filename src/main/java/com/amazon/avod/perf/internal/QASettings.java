package com.amazon.avod.perf.internal;

import com.amazon.avod.fileio.MediaStoreFileUtil;
import com.amazon.avod.qahooks.QaSettings;
import com.amazon.avod.util.InitializationLatch;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** 
 * A singleton object presenting various global settings for the QA hooks.
 */
public class QASettings {
    private static final String QA_HOOKS_DISK_PATH =
            "/sdcard" + File.separator + "QA_HOOKS.properties";

    /** Latch that callers may wait on until the QA hooks settings are initialized. */
    private final InitializationLatch mInitializationLatch;
    /**
     * Volatile so readers on any thread see the latest value without holding a lock.
     */
    private volatile boolean mIsQAOverrideEnabled;

    private QAHookSettings mQAHookSettings;
    private PerfSettings mPerfSettings;
    private QaSettings mQaSettings;

    /** All initialization takes place in this private CTOR. */
    private QASettings() {
        // The latch is created before the other fields are set, so it exists by the time anything
        // can wait on it.
        mInitializationLatch = new InitializationLatch(this);
        mInitializationLatch.start(30, TimeUnit.SECONDS);

        final File qaHooksPropertiesFile = new File(QA_HOOKS_DISK_PATH);
        mQAHookSettings = new DefaultQAHookSettings();
        mPerfSettings = new DefaultPerfSettings();
        mQaSettings = QaSettings.getInstance();

        final MediaStoreFileUtil fileUtil = new MediaStoreFileUtil();
        mInitializationLatch.complete();
    }

    /** @return This class is a singleton and this is the singleton instance. */
    public static final QASettings getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /** @return true iff the QA hooks are enabled */
    public boolean isQAOverrideEnabled() {
        return this.mIsQAOverrideEnabled;
    }

    public int getTraceLevel() {
        return mPerfSettings.getTraceLevel();
    }

    /**
     * @return The download progress reporting interval in seconds.
     * If the app mode supports QA, this method blocks until initialization is complete.
     */
    public int getDownloadProgressIntervalInSeconds() {
        // Only app modes that support QA wait on the latch; others read the current settings at
        // once without blocking.
        if (shouldWaitOnInit()) {
            // The wait ignores interrupts; the constructor completes the latch before the instance
            // is handed out.
            this.mInitializationLatch.waitOnInitializationUninterruptibly();
        }

        return this.mQAHookSettings.getDownloadProgressIntervalInSeconds();
    }

    private boolean shouldWaitOnInit() {
        return mQaSettings.getAppMode().supportsQa();
    }

    /** Default impl of {@link QAHookSettings} with a fixed download progress interval. */
    private static class DefaultQAHookSettings implements QAHookSettings {
        @Override
        public int getDownloadProgressIntervalInSeconds() {
            // Fixed interval used whenever no other QAHookSettings replaces the default.
            return 10;
        }
    }

    /** Singleton holder for the QASettings object.  Follows the "initialization-on-demand holder idiom". */
    private static class SingletonHolder {
        /**
         * Built on first access to the holder class, so construction runs once and class loading
         * makes it thread-safe.
         */
        private static final QASettings INSTANCE = new QASettings();
    }
}
