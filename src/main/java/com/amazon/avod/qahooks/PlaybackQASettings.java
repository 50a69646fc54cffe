/*
 * Holds process-wide QA settings in a lazily created singleton that starts with hook settings
 * reporting everything off and default perf settings. Calling initialize or setQaHooksOverrides
 * replaces both with objects backed by one shared override parser, read from QA_HOOKS.properties
 * in the public Downloads directory or from a supplied map. Both entry points return early once
 * the InitializationLatch reports initialized, start it with a 30-second bound before swapping the
 * settings, and complete it in a finally block. Hook setting readers wait on the latch only when
 * the QaSettings app mode supports QA, while getPerfSettings never waits.
 */
package com.amazon.avod.qahooks;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.amazon.avod.fileio.MediaStoreFileUtil;
import com.amazon.avod.perf.internal.DefaultPerfSettings;
import com.amazon.avod.perf.internal.PerfSettings;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Global settings for QA.
 *
 * Control QA settings via a file, located at PLAYBACK_QA_HOOKS_DISK_PATH
 */
public class PlaybackQASettings {

    /**
     * Resolved once at class load from the shared Downloads directory, so the override file is
     * outside the app's private storage.
     */
    private static final String PLAYBACK_QA_HOOKS_DIRECTORY =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    /**
     * The qualified forward reference works because the filename is a compile-time constant, so
     * the path never contains null.
     */
    private static final String PLAYBACK_QA_HOOKS_DISK_PATH = PLAYBACK_QA_HOOKS_DIRECTORY +
            File.separator + PlaybackQASettings.PLAYBACK_QA_HOOKS_FILENAME;

    /**
     * Compared with equalsIgnoreCase, so "TRUE" or "True" in the file also count as true.
     */
    private static final String TRUE = "true";

    /**
     * Gates readers until one of the two initialization paths has finished replacing the settings
     * objects.
     */
    private final InitializationLatch mInitializationLatch;

    private File mPlaybackQAOverrideFile;

    private File mPlaybackQAOverrideDirectory;

    /**
     * The current node for all of the actual playback QA settings.
     */
    private PlaybackQAHookSettings mPlaybackQAHookSettings;

    /**
     * Supplies the app mode whose supportsQa result decides whether readers wait on the latch.
     */
    private QaSettings mQaSettings;

    /**
     * DefaultPerfSettings until an initialization path installs an OverridePerfSettings.
     */
    private PerfSettings mPerfSettings;

    private MediaStoreFileUtil mMediaStoreFileUtil;

    /**
     * @return whether the current app mode supports QA.
     */
    public boolean qaSettings() {
        // Shares its check with shouldWaitOnInit, so it is true exactly when readers block for
        // initialization.
        return shouldWaitOnInit();
    }

    /**
     * Opens the PlaybackQAHook file.
     *
     * @param qaHooksEnabled whether the overrides should be loaded from the QA hooks file.
     * @param context The application context.
     */
    public void initialize(final boolean qaHooksEnabled, final Context context) {
        // A second call after completion is ignored, so the first caller's choice of file or map
        // overrides is the one that sticks.
        if (mInitializationLatch.isInitialized()) {
            return;
        }
        // The latch is started before any field is replaced, and the same 30-second bound is used
        // on both entry points.
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        try {
            // Short-circuit evaluation means the file is never created when hooks are off; if
            // creation fails, the defaults from the constructor remain.
            if (qaHooksEnabled && ensureQaHooksOverrideFile(context)) {
                // Create our settings instances
                final PlaybackQAOverrideSettingsParser overrideSettingsParser = new PlaybackQAOverrideSettingsParser(mPlaybackQAOverrideFile, context);
                // Hook settings and perf settings wrap the same parser, so both read the same
                // parsed values.
                mPlaybackQAHookSettings = new OverridePlaybackQAHookSettings(overrideSettingsParser);
                mPerfSettings = new OverridePerfSettings(overrideSettingsParser);
            }
        } finally {
            // Completing in finally releases waiting readers even if building the parser throws.
            mInitializationLatch.complete();
        }
    }

    /**
     * Builds the overrides from the given map instead of the file. Does nothing if already initialized.
     */
    public void setQaHooksOverrides(final Map<String, String> settingsMap, final Context context) {
        if (mInitializationLatch.isInitialized()) {
            return;
        }
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        try {
            // The file is still handed to the parser, but the map subclass then replaces its
            // settings with a copy of the map.
            final PlaybackQAOverrideSettingsParser overrideSettingsParser = new PlaybackQAOverrideSettingsParserFromMap(mPlaybackQAOverrideFile, context, settingsMap);
            mPerfSettings = new OverridePerfSettings(overrideSettingsParser);
            mPlaybackQAHookSettings = new OverridePlaybackQAHookSettings(overrideSettingsParser);
        } finally {
            // ImmutableMap.copyOf rejects null keys or values with a NullPointerException; the
            // latch still completes here and the defaults stay in place.
            mInitializationLatch.complete();
        }
    }

    /**
     * Creates the override file if it does not exist yet.
     * @return whether the override file exists
     */
    private boolean ensureQaHooksOverrideFile(final Context context) {
        // An existing file is used as is, whatever its contents.
        if (mPlaybackQAOverrideFile.exists()) {
            return true;
        }
        // Below Android Q the file is created directly on disk; from Q onward creation goes
        // through MediaStoreFileUtil instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                if (!mPlaybackQAOverrideDirectory.exists()) {
                    // True only if both the directory and the file are created; createNewFile also
                    // returns false if the file appeared in between.
                    return mPlaybackQAOverrideDirectory.mkdirs() && mPlaybackQAOverrideFile.createNewFile();
                } else {
                    return mPlaybackQAOverrideFile.createNewFile();
                }
            } catch (IOException e) {
                // The IOException is logged without its details and treated as a missing file, so
                // the defaults stay.
                PlayerDLog.warnf("Unable to create new QA_HOOKS file");
                return false;
            }
        } else {
            return mMediaStoreFileUtil.createFile(mPlaybackQAOverrideFile, context, null);
        }
    }

    /**
     * @return The perf settings for the application, with any supplied overrides.
     *
     * <p>Note: This call does not block.</p>
     */
    public PerfSettings getPerfSettings() {
        // Returns whatever is installed at the time of the call, so a caller that runs before
        // initialization keeps the default perf settings.
        return mPerfSettings;
    }

    /**
     * @return Whether or not the downloads db migration debug is enabled.
     */
    public boolean isDownloadsMigrationDebugEnabled() {
        // When the app mode does not support QA there is no wait, and the constructor's defaults
        // answer false.
        if (shouldWaitOnInit()) {
            mInitializationLatch.waitOnInitializationUninterruptibly();
        }
        return mPlaybackQAHookSettings.isDownloadsMigrationDebugEnabled();
    }

    /**
     * @return Whether or not playback QA hooks are enabled.
     */
    public boolean isPlaybackQAHooksEnabled() {
        if (shouldWaitOnInit()) {
            mInitializationLatch.waitOnInitializationUninterruptibly();
        }
        // Reports hooks enabled unless the override key is "true", so an empty override file
        // leaves hooks on.
        return mPlaybackQAHookSettings.isPlaybackQAHooksEnabled();
    }

    /**
     * Next up page autoplay timer value.
     *
     * @return value of the autoplay timer.
     */
    public long getPlaybackNextUpAutoPlayTimer() {
        if (shouldWaitOnInit()) {
            mInitializationLatch.waitOnInitializationUninterruptibly();
        }
        // Unboxes the parser's Long; the default settings and a missing key both yield 0.
        return mPlaybackQAHookSettings.getPlaybackNextUpAutoPlayTimer();
    }

    private boolean shouldWaitOnInit() {
        // Reads the app mode on every call rather than caching it.
        return mQaSettings.getAppMode().supportsQa();
    }

    /**
     * A class that tells the caller whether or not Qa hooks are enabled and returns Qa Hook settings.
     */
    public static class OverridePlaybackQAHookSettings implements PlaybackQAHookSettings {
        /**
         * Shared with the OverridePerfSettings built in the same initialization call.
         */
        private final PlaybackQAOverrideSettingsParser mParser;

        private OverridePlaybackQAHookSettings(final PlaybackQAOverrideSettingsParser parser) {
            // The private constructor means only the enclosing class's initialization paths build
            // this.
            Preconditions.checkNotNull(parser, "playbackQAOverrideSettingsParser");
            this.mParser = parser;
        }

        @Override
        public boolean isPlaybackQAHooksEnabled() {
            return mParser.isPlaybackQAHooksEnabled();
        }

        @Override
        public boolean isDownloadsMigrationDebugEnabled() {
            return mParser.isDownloadsMigrationDebugEnabled();
        }

        @Override
        public Long getPlaybackNextUpAutoPlayTimer() {
            return mParser.getPlaybackNextUpAutoPlayTimer();
        }
    }

    /** A default playback QA hook settings instance. */
    public static class DefaultPlaybackQAHookSettings implements PlaybackQAHookSettings {

        private DefaultPlaybackQAHookSettings() {
        }

        @Override
        public boolean isPlaybackQAHooksEnabled() {
            // The values every reader sees until initialization installs overrides, and after it
            // if hooks are off or the file cannot be created.
            return false;
        }

        @Override
        public boolean isDownloadsMigrationDebugEnabled() {
            return false;
        }

        @Override
        public Long getPlaybackNextUpAutoPlayTimer() {
            return 0L;
        }
    }

    /**
     * Adapts the shared parser to PerfSettings, turning override keys into profiler options.
     */
    public static class OverridePerfSettings implements PerfSettings {
        private final PlaybackQAOverrideSettingsParser mParser;

        public OverridePerfSettings(final PlaybackQAOverrideSettingsParser parser) {
            this.mParser = parser;
        }

        @Override
        public boolean isPerfLoggingEnabled() {
            return mParser.isPerfLoggingEnabled();
        }

        @Override
        public boolean isLazyFormattingEnabled() {
            return mParser.isLazyFormattingEnabled();
        }

        @Override
        public int getMemoryBufferMaxSize() {
            return mParser.getMemoryBufferMaxSize();
        }

        @Override
        public int getTraceLevel() {
            return mParser.getTraceLevel();
        }
    }

    /**
     * Singleton implementation.
     */
    public static PlaybackQASettings getInstance() {
        // The holder class is loaded on the first call, so the instance is built lazily with the
        // JVM's thread-safe class initialization.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private Constructor
     */
    private PlaybackQASettings() {
        // The latch receives this instance; the constructor then installs defaults so every getter
        // works before initialize is called.
        mInitializationLatch = new InitializationLatch(this);
        mPlaybackQAOverrideFile = new File(PLAYBACK_QA_HOOKS_DISK_PATH);
        mPlaybackQAOverrideDirectory = new File(PLAYBACK_QA_HOOKS_DIRECTORY);
        mPlaybackQAHookSettings = new DefaultPlaybackQAHookSettings();
        mQaSettings = QaSettings.getInstance();
        mPerfSettings = new DefaultPerfSettings();
        mMediaStoreFileUtil = new MediaStoreFileUtil();
    }

    /** Singleton Lazy loader */
    public static class SingletonHolder {
        private static final PlaybackQASettings INSTANCE = new PlaybackQASettings();

        private SingletonHolder() { /* No implementation */}
    }

    public static class PlaybackQAOverrideSettingsParserFromMap extends PlaybackQAOverrideSettingsParser {
        private PlaybackQAOverrideSettingsParserFromMap(final File overrideFile,
                                                        final Context context,
                                                        final Map<String, String> settingsMap) {
            super(overrideFile, context);
            // Overwrites whatever settings the superclass constructor loaded, so lookups see only
            // the supplied map.
            this.mSettings = ImmutableMap.copyOf(settingsMap);
        }
    }

    public static class PlaybackQAOverrideSettingsParser extends CoreQAOverrideSettingsParser {
        private boolean isPlaybackQAHooksEnabled() {
            // Inverted key: a missing or non-"true" disable_qa_hooks value means hooks are
            // enabled.
            return !TRUE.equalsIgnoreCase(mSettings.get(DISABLE_QA_HOOKS));
        }

        private boolean isDownloadsMigrationDebugEnabled() {
            return TRUE.equalsIgnoreCase(mSettings.get(ENABLE_DOWNLOADS_MIGRATION_DEBUG));
        }

        private boolean isPerfLoggingEnabled() {
            return TRUE.equalsIgnoreCase(mSettings.get(ENABLE_PROFILER_FILE_LOGGING));
        }

        private boolean isLazyFormattingEnabled() {
            return TRUE.equalsIgnoreCase(mSettings.get(ENABLE_PROFILER_LAZY_FORMATTING));
        }

        private int getMemoryBufferMaxSize() {
            try {
                // A missing key falls back to the string form of 50000; a value such as "abc" is
                // logged and 50000 returned.
                return Integer.parseInt(MoreObjects.firstNonNull(mSettings.get(PROFILER_MEMORY_BUFFER_MAX_SIZ), Integer.toString(MEMORY_BUFFER_MAX_SIZE)));
            } catch (NumberFormatException nfe) {
                PlayerDLog.exceptionf(nfe);
                return MEMORY_BUFFER_MAX_SIZE;
            }
        }

        private int getTraceLevel() {
            try {
                // A missing key parses "0"; a malformed value is logged and also gives 0.
                return Integer.parseInt(MoreObjects.firstNonNull(mSettings.get(PROFILER_TRACE_LEVEL), "0"));
            } catch (NumberFormatException nfe) {
                PlayerDLog.exceptionf(nfe);
                return 0;
            }
        }

        private PlaybackQAOverrideSettingsParser(final File settingFile,
                                                 final Context context) {
            super(settingFile, context);
        }

        public Long getPlaybackNextUpAutoPlayTimer() {
            final String value = mSettings.get(PLAYBACK_NEXTUP_AUTOPLAY_TIMER);
            if (value != null) {
                // Unlike the int getters, a malformed value throws NumberFormatException to the
                // caller.
                return Long.parseLong(value);
            }
            return 0L;
        }
    }

    private static final String DISABLE_QA_HOOKS = "disable_qa_hooks";
    private static final String ENABLE_DOWNLOADS_MIGRATION_DEBUG = "aiv_enable_downloads_migration_debug";
    private static final String ENABLE_PROFILER_FILE_LOGGING = "aiv_profiler_file_logging";
    private static final String ENABLE_PROFILER_LAZY_FORMATTING = "aiv_profiler_lazy_formatting";
    private static final String PROFILER_MEMORY_BUFFER_MAX_SIZ = "aiv_profiler_memory_buffer_size";
    private static final String PROFILER_TRACE_LEVEL = "aiv_profiler_trace_level";
    /**
     * The default buffer size, used both when the key is absent and when its value does not parse.
     */
    private static int MEMORY_BUFFER_MAX_SIZE = 50000;

    private static final String PLAYBACK_QA_HOOKS_FILENAME = "QA_HOOKS.properties";

    /**
     * Key of the next up page auto play timer override.
     */
    public static final String PLAYBACK_NEXTUP_AUTOPLAY_TIMER = "playback_nextup_autoplay_timer";
}
