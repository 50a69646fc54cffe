package com.amazon.video.sdk.avod.playbackclient.subtitle.download;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.core.Subtitle;
import com.amazon.avod.core.constants.UrlType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;
import com.amazon.avod.media.download.plugin.DownloadData;
import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.media.download.plugin.PluginLogConstants;
import com.amazon.avod.media.download.plugin.action.ContentFetcherPluginActionBase;
import com.amazon.avod.media.download.plugin.action.ContentPluginActionResult;
import com.amazon.avod.media.download.plugin.action.RetriablePluginDownloader;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleTimerMetric;
import com.amazon.avod.playbackclient.subtitle.download.LanguageDownloadListener;
import com.amazon.avod.playbackclient.subtitle.download.SubtitleLanguageLog;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginLog;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginResponseHolder;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.URLUtils;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.io.File;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Downloads subtitle files for available languages.
 * @see com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginLog
 * @see com.amazon.avod.playbackclient.subtitle.download.SubtitleLanguageLog
 */
class SubtitleDownloadAction extends RetriablePluginDownloader {

    /**
     * Estimated worst case size of a subtitle file
     */
    private static final int ESTIMATED_SUBTITLE_SIZE =
            (int)DataUnit.KILOBYTES.toBytes(200.0f);

    /**
     * Timeout to download a subtitle file (5 minutes)
     */
    private static final TimeSpan SUBTITLE_DOWNLOAD_TIMEOUT = TimeSpan.fromMinutes(5);

    /**
     * If we find that have already downloaded a language and don't need to attempt
     * to download it again, we still need to notify the player that the language is ready to
     * parse, and thus still need to call {@link LanguageDownloadListener#onLanguageDownload}.
     * This value is used to show that no time was spent downloading it.
     */
    private static final long SUBTITLE_DOWNLOAD_NO_EFFORT_TIME = 0L;

    /**
     * This is used as a return value when we need to return a time and we don't have one.
     */
    private static final long START_TIME = -1L;

    /**
     * Name under which the player's own download time for one subtitle file is reported to the
     * profiler.
     */
    private static final String METRIC_NAME = "Subtitles-Download-PlayerTime";

    /**
     * Used for all profiled metrics involving the subtitle download action.
     */
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(
        MinervaEventData.MetricGroup.PLAYBACK_SUBTITLES,
        MinervaEventData.MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID
    );

    /**
     * Only assigned here; nothing in this class reads it.
     */
    private final StorageHelper mStorageHelper;
    private final NetworkConnectionManager mNetworkConnectionManager;

    // Config for subtitle file locations and whether retriable subtitle downloads are enabled
    private final SubtitleConfig mSubtitleConfig;

    // A holder for the logs and status collected by this action
    private final SubtitlePluginResponseHolder mSubtitlePluginResponseHolder;

    // A listener that will be notified when the language has been downloaded
    private LanguageDownloadListener mLanguageDownloadListener;

    /**
     * Consumed from the front, one entry per call, so the caller's list shrinks as downloads
     * proceed. Must be set before call() runs, or isEmpty() throws a NullPointerException.
     */
    private List<Subtitle> mSubtitleList;

    /**
     * Initialize a new instance of this class
     */
    public SubtitleDownloadAction(@Nonnull final DownloadService downloadService,
            @Nonnull final SubtitlePluginResponseHolder responseHolder) {
        // Uses the shared singleton instances for storage, config and connectivity.
        this(
                downloadService,
                StorageHelper.getInstance(),
                SubtitleConfig.getInstance(),
                NetworkConnectionManager.getInstance(),
                responseHolder);
    }

    /**
     * Initialize a new instance of this class with the given dependencies.
     */
    public SubtitleDownloadAction(@Nonnull final DownloadService downloadService,
                                  @Nonnull final StorageHelper storageHelper,
                                  @Nonnull final SubtitleConfig subtitleConfig,
                                  @Nonnull final NetworkConnectionManager networkConnectionManager,
                                  @Nonnull final SubtitlePluginResponseHolder responseHolder) {
        // Each dependency is null-checked before it is stored, so a bad argument fails here rather
        // than mid-download.
        super(downloadService);

        Preconditions.checkNotNull(storageHelper, "storageHelper");
        mStorageHelper = storageHelper;

        Preconditions.checkNotNull(subtitleConfig, "subtitleConfig");
        mSubtitleConfig = subtitleConfig;

        Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mNetworkConnectionManager = networkConnectionManager;

        Preconditions.checkNotNull(responseHolder, "subtitlePluginResponseHolder");
        mSubtitlePluginResponseHolder = responseHolder;

    }

    /**
     * Notifies the {@link LanguageDownloadListener} that the download of a language has completed.
     * @param subtitle The language download that completed
     * @param downloadTimeMs How long to download subtitle
     * @param file The file containing the downloaded language
     */
    private void notifyDownloadedListener(@Nonnull final Subtitle subtitle,
                                          final long downloadTimeMs,
                                          @Nonnull final File file) {
        // The listener is optional; with none set, the file is still downloaded and logged but
        // nobody is told it is ready to parse.
        if (mLanguageDownloadListener != null) {
            mLanguageDownloadListener.onLanguageDownload(subtitle, downloadTimeMs, file);
        }
    }

    /**
     * Reports a metric about how long it took the player to download a given language
     */
    private void reportPlayersDownloadTime(final long playerDownloadTimeInMs) {
        // START_TIME of -1 stands in for "no start time", so the metric carries only the duration.
        Profiler.reportTimerMetric(new SimpleTimerMetric(
                METRIC_NAME,
                START_TIME,
                playerDownloadTimeInMs,
                EVENT_DATA));
    }

    /**
     * Sets the {@link LanguageDownloadListener} to notify when a {@link Subtitle} download has
     * finished.
     */
    public void setLanguageDownloadListener(@Nonnull final LanguageDownloadListener listener) {
        // Must be set before call() runs, or no one is told that files are ready.
        this.mLanguageDownloadListener = listener;
    }

    /**
     * Sets the subtitles to download. Must be called before the action is run.
     */
    public void setSubtitleList (@Nonnull final List<Subtitle> subtitleList) {
        Preconditions.checkNotNull(subtitleList, "subtitleList");
        mSubtitleList = subtitleList;
    }

    /**
     * Downloads the next subtitle file in the list, or uses the file already on disk.
     */
    @Override
    public ContentPluginActionResult call() {
        final ContentFetcherPluginContext context = getPluginContext();
        // Guava's checkState(boolean, Object) takes the condition first, so here the message
        // string is passed as the condition and the boolean as the message.
        Preconditions.checkState(context != null, "Must initialize the plugin context");

        // If all subtitles have been processed, then this is the end of the pipeline/chain.
        if (mSubtitleList.isEmpty()) {
            // An empty list ends the chain; this is the only path that marks the whole plugin
            // LOADED.
            setNextAction(null);

            mSubtitlePluginResponseHolder.transitionToStatus(PluginLoadStatus.Status.LOADED);
            return ContentFetcherPluginActionBase.createSuccessfulResult("All subtitle languages downloaded");
        }

        // Set before any early return, so the next subtitle is still tried after a failure on this
        // one.
        setNextAction(this); // Run this action again for the next subtitle in the list

        // Get the log builder for subtitles
        final SubtitlePluginLog.Builder subtitlePluginLogBuilder =
                mSubtitlePluginResponseHolder.getSubtitleLogBuilder();

        // Section to track player download time
        final Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());

        // Removing at index 0 shifts the rest of the list, costing O(n) per call on an ArrayList.
        final Subtitle subtitle = mSubtitleList.remove(0); // Remove and get the top of the list
        final String subtitleLanguage = subtitle.getLanguageCode();
        // Built from the subtitle, so the file path depends on both its language and whether it is
        // a forced narrative.
        final SubtitleLanguage languageEnum = new SubtitleLanguage(subtitle);
        final UrlType urlType =
                context.isTrailer() ? UrlType.TRAILER : UrlType.CONTENT;

        final SubtitleLanguageLog.SubtitleLanguageLogBuilder logBuilder =
                SubtitleLanguageLog.newBuilder(languageEnum);

        // Check if we already have the subtitle file
        final File storageFile = context.getStoragePath();
        // All subtitle files live in a "subtitles" folder under the plugin's storage path.
        File fileFolder = new File(storageFile, "subtitles");
        final File subtitleFile = mSubtitleConfig.getSubtitleFileForTitle(fileFolder, languageEnum, urlType);
        // The current-format file is checked first; the legacy-named file is used only when the
        // current one is missing.
        boolean subtitleFileExists = subtitleFile.exists();
        final File legacySubtitleFile = mSubtitleConfig.getLegacySubtitleFile(fileFolder, languageEnum, urlType);

        // A file already on disk is reported as ready with zero download time, so the network is
        // never touched.
        if (subtitleFileExists || legacySubtitleFile.exists()) {
            final File existingSubtitleFile = subtitleFileExists ? subtitleFile : legacySubtitleFile;

            PlayerDLog.logf("Subtitle file %s already exists, skipping download", subtitleLanguage);
            notifyDownloadedListener(subtitle, SUBTITLE_DOWNLOAD_NO_EFFORT_TIME, existingSubtitleFile);

            // Since there was not a file download error or exception, build a valid log
            final SubtitleLanguageLog subtitleLanguageLog =
                    logBuilder.withSubtitleFileSource(PluginLoadStatus.Source.DISK)
                            .withSubtitleFileSize(existingSubtitleFile.length())
                            .build();

            // Add the individual language log to the plugin log
            subtitlePluginLogBuilder.withIndividualSubtitleLanguageLog(subtitleLanguageLog);

            // Return a successful request
            return ContentFetcherPluginActionBase.createSuccessfulResult(String.format("Subtitle file %s already exists, skipping download",
                    subtitle));
        }

        // The file is not on disk; fail if there is no data connection to download it
        if (!mNetworkConnectionManager.hasDataConnection()) {
            // A forced-narrative subtitle is logged as "Narrative", all others as "Subtitle".
            final boolean subtitleWasAudioDescription = subtitle.isForcedNarrative();
            PlayerDLog.warnf("%s file for language %s does not exist and we do not have a data connection to download it",
                    subtitleWasAudioDescription ? "Narrative" : "Subtitle", subtitleLanguage);

            // Build the log for this language
            final SubtitleLanguageLog subtitleLanguageLog =
                    logBuilder.withSubtitleFileDownloadError(PluginLogConstants.DownloadError.NO_DATA_CONNECTION)
                            .withSubtitleFileSource(PluginLoadStatus.Source.NETWORK)
                            .build();

            // Add the individual language log to the plugin log
            subtitlePluginLogBuilder.withIndividualSubtitleLanguageLog(subtitleLanguageLog);

            // Only this language fails; the chain still moves on to the next entry in the list.
            return ContentFetcherPluginActionBase.createFailedResult("No data connection, cannot download subtitle");
        }

        // Encode the subtitle URL
        String url;
        // Any exception from URL encoding is turned into a failed result for this language instead
        // of being thrown out of call().
        try {
            url = URLUtils.createEncodedURL(subtitle.getURL());
        } catch (Exception e) {
            PlayerDLog.exceptionf(e, "DWNLD_SDK Failed to download subtitles due to invalid URL: %s", subtitle);

            // Build the log for this language
            final SubtitleLanguageLog subtitleLanguageLog =
                    logBuilder.withSubtitleFileDownloadException(e)
                            .withSubtitleFileSource(PluginLoadStatus.Source.NETWORK)
                            .build();

            // Add the individual language log to the plugin log
            subtitlePluginLogBuilder.withIndividualSubtitleLanguageLog(subtitleLanguageLog);

            return ContentFetcherPluginActionBase.createFailedResult(String.format("Failed to download subtitles due to invalid URL: %s",
                    subtitle));
        }

        PlayerDLog.logf("DWNLD_SDK SubtitleDownloadAction downloading subtitle: %s", subtitleLanguage);

        // Send a request to download the subtitles for this language
        final DownloadData<File> fileDownloadOperation;
        // Downloads go to the current-format path, never the legacy one. When retriable downloads
        // are disabled, an explicit AUXILIARY_REQUIRED priority tier is passed.
        if (mSubtitleConfig.isRetriableSubtitleDownloadsEnabled()) {
            fileDownloadOperation = downloadFileDataFromURL(subtitleFile, url,
                    SUBTITLE_DOWNLOAD_TIMEOUT,
                    ESTIMATED_SUBTITLE_SIZE);
        } else {
            fileDownloadOperation = downloadFileDataFromURL(subtitleFile, url,
                    SUBTITLE_DOWNLOAD_TIMEOUT,
                    ESTIMATED_SUBTITLE_SIZE,
                    PriorityTier.AUXILIARY_REQUIRED);
        }

        // A null result means the download failed; this path has no exception to log.
        final File downloadedFile = fileDownloadOperation.getDownloadData();

        // Reported before the null check, so the timing also counts failed downloads.
        reportPlayersDownloadTime(fileDownloadOperation.getDownloadTime());

        // Determine if the request failed to return a file
        if (downloadedFile == null) {
            PlayerDLog.warnf("DWNLD_SDK Subtitle file failed to download for language %s", subtitleLanguage);

            // Build the log for this language
            final SubtitleLanguageLog subtitleLanguageLog =
                    logBuilder.withSubtitleFileDownloadError(PluginLogConstants.DownloadError.NULL_FILE)
                            .withSubtitleFileSource(PluginLoadStatus.Source.NETWORK)
                            .build();

            // Add the individual language log to the plugin log
            subtitlePluginLogBuilder.withIndividualSubtitleLanguageLog(subtitleLanguageLog);

            return ContentFetcherPluginActionBase.createFailedResult(String.format("Subtitle file failed to download for subtitle: %s",
                    subtitle));
        }

        // MAX_VALUE is replaced on the next line.
        TimeSpan timeSpent = TimeSpan.MAX_VALUE;

        stopwatch.stop();
        // Measured from before the disk check, so it also counts URL encoding and waiting on the
        // download, not just the transfer.
        timeSpent = new TimeSpan(stopwatch);

        // Notify the listener this language was downloaded, including time it took
        notifyDownloadedListener(subtitle, timeSpent.getTotalMilliseconds(), downloadedFile);

        // Since there was not a file download error or exception, build a valid log
        final SubtitleLanguageLog subtitleLanguageLog =
                logBuilder.withSubtitleFileSize(subtitleFile.length())
                        .withSubtitleFileDownloadTime(timeSpent.getTotalMilliseconds())
                        .withSubtitleFileSource(PluginLoadStatus.Source.NETWORK)
                        .build();

        // Add the individual language log to the plugin log
        subtitlePluginLogBuilder.withIndividualSubtitleLanguageLog(subtitleLanguageLog);

        // The size is read from subtitleFile, the path the download was asked to write, not from
        // the returned file.
        return ContentFetcherPluginActionBase.createSuccessfulResult(String.format("Subtitle file %s downloaded",
                subtitle));
    }
}
