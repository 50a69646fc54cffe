/*
 * Coordinates downloading and parsing of subtitle files. startDownload hands the subtitle plugin
 * two wrapped listener proxies. Through them, each language the plugin reports as downloaded
 * reaches a private listener, which starts one background parse task per language. Parse results
 * go out through a load listener proxy to the caller's listener and to an internal listener that
 * drops the finished task from the per-language map. initialize must run first: it registers the
 * load and language-supported listeners and sets the flag that gates download callbacks and
 * destroy. destroy cancels pending parse tasks and clears all three proxies.
 */
package com.amazon.video.sdk.avod.playbackclient.subtitle.download;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.events.proxy.EventListenerProxy;
import com.amazon.avod.events.proxy.HandlerBasedListenerProxyFactory;
import com.amazon.avod.perf.PlaybackSubtitleMetrics;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playbackclient.listeners.SubtitleLoadListener;
import com.amazon.avod.playbackclient.subtitle.download.LanguageDownloadListener;
import com.amazon.avod.playbackclient.subtitle.download.LanguageDownloadListenerProxy;
import com.amazon.avod.playbackclient.subtitle.download.LanguageSupportedListener;
import com.amazon.avod.playbackclient.subtitle.download.LanguageSupportedListenerProxy;
import com.amazon.avod.playbackclient.subtitle.download.SubtitleDownloader;
import com.amazon.avod.playbackclient.subtitle.download.SubtitleLoadListenerProxy;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleDataProvider;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.threading.ATVAndroidAsyncTask;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitleLoader;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Downloads subtitle files through the subtitle plugin and parses them once downloaded.
 */
public class SubtitleFileDownloader implements SubtitleDownloader {

    private final SubtitleContentPlugin mSubtitlePlugin;
    private final SubtitleDataProvider mSubtitleDataProvider;
    private final SubtitleLoadListenerProxy mSubtitleLoadListenerProxy;
    private final HandlerBasedListenerProxyFactory mHandlerBasedListenerProxyFactory;
    private final LanguageSupportedListenerProxy mLanguageSupportedListenerProxy;
    private final LanguageDownloadListenerProxy mLanguageDownloadListenerProxy;
    private final LanguageSupportedListener mLanguageSupportedListener;
    private final SubtitleLoadListener mSubtitleLoadListener;

    /**
     * {@link ATVAndroidAsyncTask}s used to parse the files, one for each language.
     */
    private final Map<SubtitleLanguage, SubtitleParseTask> mSubtitleParseTasks;

    /**
     * Internal load listener that keeps mSubtitleParseTasks limited to languages whose parse
     * result has not yet been delivered. Without it, a language could never be parsed again after
     * its first parse, because startSubtitleParseTask skips languages already in the map.
     */
    private final SubtitleLoadListener mSubtitleParseLoadListener = new SubtitleLoadListener() {

        @Override
        public void onDataLoadResponded(@Nonnull final SubtitleLanguage subtitleLanguage,
                                        @Nonnull final SubtitleCollection subtitleCollection,
                                        @Nonnull Optional<Long> requestSpanInMS,
                                        @Nonnull final Optional<Long> parseSpanInMS) {
            // The removal depends on the SubtitleLanguage built in onPostExecute being equal to
            // the key built in startSubtitleParseTask, since both are made separately from the
            // same Subtitle.
            mSubtitleParseTasks.remove(subtitleLanguage);
        }
    };

    /**
     * Set by initialize and cleared by destroy. While false, download callbacks are ignored and
     * destroy returns at once.
     */
    private boolean mIsInitialized;

    private final Stopwatch mTimer = Stopwatch.createUnstarted(Tickers.androidTicker());

    /**
     * The listeners are not annotated here, but the delegated constructor rejects null for both
     * with a NullPointerException. Each instance gets its own fresh proxies and data provider.
     */
    public SubtitleFileDownloader(final LanguageSupportedListener languageSupportedListener,
                                  final SubtitleLoadListener subtitleLoadListener,
                                  @Nonnull final SubtitleContentPlugin subtitlePlugin) {
        this(
                new SubtitleDataProvider(),
                new SubtitleLoadListenerProxy(),
                new HandlerBasedListenerProxyFactory(),
                new LanguageSupportedListenerProxy(),
                new LanguageDownloadListenerProxy(),
                languageSupportedListener,
                subtitleLoadListener,
                subtitlePlugin
        );
    }

    /**
     * Takes every collaborator explicitly so tests can supply their own proxies, factory and data
     * provider. The parse task map always starts empty.
     */
    @VisibleForTesting
    public SubtitleFileDownloader(
            @Nonnull final SubtitleDataProvider subtitleDataProvider,
            @Nonnull final SubtitleLoadListenerProxy subtitleLoadListenerProxy,
            @Nonnull final HandlerBasedListenerProxyFactory handlerBasedListenerProxyFactory,
            @Nonnull final LanguageSupportedListenerProxy languageSupportedListenerProxy,
            @Nonnull final LanguageDownloadListenerProxy languageDownloadListenerProxy,
            final LanguageSupportedListener languageSupportedListener,
            final SubtitleLoadListener subtitleLoadListener,
            @Nonnull final SubtitleContentPlugin subtitlePlugin) {

        Preconditions.checkNotNull(subtitleDataProvider, "SubtitleDataProvider cannot be null");
        mSubtitleDataProvider = subtitleDataProvider;

        Preconditions.checkNotNull(subtitleLoadListenerProxy, "SubtitleLoadListenerProxy cannot be null");
        mSubtitleLoadListenerProxy = subtitleLoadListenerProxy;

        Preconditions.checkNotNull(handlerBasedListenerProxyFactory,
                "HandlerBasedListenerProxyFactory cannot be null");
        mHandlerBasedListenerProxyFactory = handlerBasedListenerProxyFactory;

        Preconditions.checkNotNull(languageSupportedListenerProxy,
                "LanguageSupportedListenerProxy cannot be null");
        mLanguageSupportedListenerProxy = languageSupportedListenerProxy;

        Preconditions.checkNotNull(languageDownloadListenerProxy,
                "LanguageDownloadListenerProxy cannot be null");
        mLanguageDownloadListenerProxy = languageDownloadListenerProxy;

        mSubtitleParseTasks = new HashMap<>();

        Preconditions.checkNotNull(languageSupportedListener, "languageSupportedListener");
        mLanguageSupportedListener = languageSupportedListener;

        Preconditions.checkNotNull(subtitleLoadListener, "subtitleLoadListener");
        mSubtitleLoadListener = subtitleLoadListener;

        Preconditions.checkNotNull(subtitlePlugin, "subtitlePlugin");
        mSubtitlePlugin = subtitlePlugin;
    }

    @Override
    public void updateAvailableLanguages(@Nonnull final ImmutableSet<SubtitleLanguage> languages) {
        // Currently no use for language set in this class
    }

    /**
     * Profiler.trigger marks the start of the download task; downloadFinished triggers the
     * matching end metric.
     */
    @Override
    public void startDownload() {
        Profiler.trigger(PlaybackSubtitleMetrics.BEGIN_SUBTITLE_DOWNLOAD_TASK);
        mTimer.start();

        // The private download listener is registered here rather than in initialize. Because
        // destroy clears this proxy, startDownload must run again after a later initialize for
        // downloads to be parsed.
        mLanguageDownloadListenerProxy.addListener(mLanguageDownloadListener);

        // The plugin is given these factory-made wrappers around the proxies, not the listeners
        // themselves. Its callbacks therefore pass through the UI proxy and then fan out to
        // whatever the inner proxies hold at that moment.
        final LanguageSupportedListener languageSupportedListenerForInitiatingThread =
                mHandlerBasedListenerProxyFactory.createUiProxy(LanguageSupportedListener.class,
                                                                mLanguageSupportedListenerProxy);
        final LanguageDownloadListener downloadListenerForInitiatingThread =
                mHandlerBasedListenerProxyFactory.createUiProxy(LanguageDownloadListener.class,
                                                                mLanguageDownloadListenerProxy);

        //Marks beginning of a set of events that need to be dispatched to listeners
        EventListenerProxy.startDispatchingEvents(
                languageSupportedListenerForInitiatingThread);
        EventListenerProxy.startDispatchingEvents(
                downloadListenerForInitiatingThread);

        // Hand the listeners to the subtitle plugin
        mSubtitlePlugin.setLanguageSupportedListener(languageSupportedListenerForInitiatingThread);
        mSubtitlePlugin.setLanguageDownloadListener(downloadListenerForInitiatingThread);
    }

    @Override
    public void initialize() {
        // The internal parse-tracking listener is added before the caller's load listener, so both
        // receive every parse result delivered through the proxy.
        mSubtitleLoadListenerProxy.addListener(mSubtitleParseLoadListener);
        mLanguageSupportedListenerProxy.addListener(mLanguageSupportedListener);
        mSubtitleLoadListenerProxy.addListener(mSubtitleLoadListener);

        mIsInitialized = true;
    }

    @Override
    public void downloadFinished() {
        Profiler.trigger(PlaybackSubtitleMetrics.END_SUBTITLE_DOWNLOAD_TASK);
    }

    @Override
    public void destroy() {
        // Calling destroy before initialize, or twice in a row, does nothing.
        if (!mIsInitialized) {
            return;
        }

        // Cancels only tasks still in the map, meaning those whose result has not reached
        // mSubtitleParseTasks' removal listener. The map is then emptied so a later initialize
        // starts with no pending languages.
        ATVAndroidAsyncTask.cancelAsyncTasksIfNeeded(mSubtitleParseTasks.values());
        mSubtitleParseTasks.clear();
        if (mSubtitlePlugin != null) {
            // mSubtitlePlugin is null-checked in the constructor, so both proxies are always
            // cleared here. This also drops the download listener that startDownload added.
            mLanguageDownloadListenerProxy.clear();
            mLanguageSupportedListenerProxy.clear();
        }
        mSubtitleLoadListenerProxy.clear();

        mIsInitialized = false;
    }

    /**
     * Allows at most one pending parse per language. For example, if the same language is reported
     * as downloaded twice before its first parse finishes, the second file is ignored.
     */
    private void startSubtitleParseTask(@Nonnull final File subtitleFile, @Nonnull final Subtitle subtitle) {
        final SubtitleLanguage language = new SubtitleLanguage(subtitle);
        if (mSubtitleParseTasks.containsKey(language)) {
            return;
        }
        final SubtitleParseTask subtitleParseTask = new SubtitleParseTask(subtitleFile,
                subtitle,
                mSubtitleLoadListenerProxy,
                mSubtitleDataProvider);

        // The task is stored in the map only after execute is called. Its key is the same
        // SubtitleLanguage instance used for the duplicate check above.
        subtitleParseTask.execute();
        mSubtitleParseTasks.put(language, subtitleParseTask);
        // Lowercasing with Locale.US keeps the log text the same whatever the device locale is.
        PlayerDLog.logf("Started parsing: %s for %s", subtitleParseTask, language.toString().toLowerCase(Locale.US));
    }

    /** Starts parsing each downloaded language */
    private final LanguageDownloadListener mLanguageDownloadListener = new LanguageDownloadListener() {
        @Override
        public void onLanguageDownload(@Nonnull final Subtitle subtitle,
                                       final long downloadTimeInMilliseconds,
                                       @Nonnull final File file) {
            // Downloads reported before initialize or after destroy start no parse, so no task
            // outlives teardown and none starts before the load listeners are registered.
            if (!mIsInitialized) {
                return;
            }

            // downloadTimeInMilliseconds is only logged; parsing does not depend on it.
            PlayerDLog.logf("%s ready to parse (took %s to download)", subtitle, downloadTimeInMilliseconds);
            startSubtitleParseTask(file, subtitle);
        }
    };

    /**
     * Task which extends ATV AsyncTask.
     * This task is responsible for parsing single subtitle file on background and notifying
     * the provided SubtitleLoadListener when parsing completes
     *
     * @see SubtitleLoadListener
     */
    public static class SubtitleParseTask extends ATVAndroidAsyncTask<Void, Void, SubtitleCollection> {
        /**
         * These fields are fixed at construction; one task parses exactly one file for one
         * Subtitle.
         */
        private final File mFile;
        private final Subtitle mSubtitleData;
        private final SubtitleLoadListener mSubtitleLoadListener;
        private final SubtitleLoader mSubtitleLoader;

        /**
         * Builds a new SubtitleLoader over the given data provider for each task, so tasks share
         * the provider but not the loader.
         */
        public SubtitleParseTask(@Nonnull final File subtitlesFile,
                                 @Nonnull final Subtitle subtitleData,
                                 @Nonnull final SubtitleLoadListener subtitleLoadListener,
                                 final SubtitleDataProvider subtitleDataProvider) {
            this(subtitlesFile, subtitleData, subtitleLoadListener, new SubtitleLoader(subtitleDataProvider));
        }

        public SubtitleParseTask(@Nonnull final File subtitlesFile,
                                 @Nonnull final Subtitle subtitleData,
                                 @Nonnull final SubtitleLoadListener subtitleLoadListener,
                                 @Nonnull final SubtitleLoader subtitleLoader) {
            Preconditions.checkNotNull(subtitlesFile, "subtitleFile");
            mFile = subtitlesFile;

            Preconditions.checkNotNull(subtitleData, "subtitleData");
            mSubtitleData = subtitleData;

            Preconditions.checkNotNull(subtitleLoadListener, "SubtitleLoadListener cannot be null");
            mSubtitleLoadListener = subtitleLoadListener;

            Preconditions.checkNotNull(subtitleLoader, "subtitleLoader");
            mSubtitleLoader = subtitleLoader;

        }

        @Override
        public SubtitleCollection doInBackground(final Void... params) {
            // Runs as the async task's background step; whatever loadFromFile returns, including
            // null, is passed unchanged to onPostExecute.
            return mSubtitleLoader.loadFromFile(mFile, mSubtitleData);
        }

        @Override
        public void onPostExecute(final SubtitleCollection subtitleCollection) {
            // The language key is rebuilt from the stored Subtitle. Both timing Optionals are
            // absent, so listeners get no request or parse durations from this path.
            final SubtitleLanguage subtitleLanguage = new SubtitleLanguage(this.mSubtitleData);
            this.mSubtitleLoadListener.onDataLoadResponded(subtitleLanguage,
                    subtitleCollection,
                    Optional.<Long>absent(),
                    Optional.<Long>absent());
        }
    }

}
