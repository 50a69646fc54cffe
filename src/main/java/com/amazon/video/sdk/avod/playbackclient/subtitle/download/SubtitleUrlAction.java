/*
 * Finds the subtitle list for one plugin run and hands it to a language action that runs next.
 * call() first tries a JSON list saved on disk for the context's content type. Only when that
 * yields nothing does it look up playback resources in the cache, take their subtitles plus forced
 * narratives, and save them to disk on a background thread. If neither source gives a list, it
 * marks the shared response holder as a download error and returns a failed result. The response
 * holder's log builder records which source was used and how long the action took.
 */
package com.amazon.video.sdk.avod.playbackclient.subtitle.download;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCache;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheKey;
import com.amazon.avod.core.AVODRemoteException;
import com.amazon.avod.core.Subtitle;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;
import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.media.download.plugin.action.ContentFetcherPluginActionBase;
import com.amazon.avod.media.download.plugin.action.ContentPluginActionResult;
import com.amazon.avod.media.download.plugin.reporting.PluginErrorType;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playbackclient.subtitle.download.LanguageDownloadListener;
import com.amazon.avod.playbackclient.subtitle.download.LanguageSupportedListener;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginLog;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginResponseHolder;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.avod.playbackclient.utils.ForwardingPlaybackResourcesCachePluginUtil;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

class SubtitleUrlAction
extends ContentFetcherPluginActionBase {
    private final SubtitleLanguageAction mLanguageAction;
    private final SubtitleSerializer mSubtitleSerializer;
    private final SubtitlePluginResponseHolder mSubtitlePluginResponseHolder;
    private final ForwardingPlaybackResourcesCache mPlaybackResourcesCache;
    /**
     * Called once per save; the executor it returns is shut down right after one task is
     * submitted, so each save needs a fresh executor.
     */
    private final Supplier<ExecutorService> mSaveSubtitlesToDiskExecutorSupplier;
    /**
     * Applies only when the context's consumption type is Download (see getSubtitles).
     */
    private final boolean mShouldOnlyRequestFeatureResources;
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_SUBTITLES, MinervaEventData.MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID);

    /**
     * Reads the feature-only config flag once, here, so later config changes do not reach this
     * instance. The new language action gets the same response holder, so both actions log to one
     * builder.
     */
    public SubtitleUrlAction(DownloadService downloadService, SubtitlePluginResponseHolder downloadResponseHolder) {
        this(new SubtitleLanguageAction(downloadService, downloadResponseHolder), new SubtitleSerializer(), downloadResponseHolder, ForwardingPlaybackResourcesCacheImpl.getInstance(), SubtitleUrlAction::createSaveExecutor, PlaybackResourceConfig.getInstance().shouldOnlyRequestFeatureResources());
    }

    public SubtitleUrlAction(SubtitleLanguageAction languageAction, SubtitleSerializer serializer, SubtitlePluginResponseHolder responseHolder, ForwardingPlaybackResourcesCache playbackResourcesCache, Supplier<ExecutorService> saveSubtitlesToDiskExecutorSupplier, boolean shouldOnlyRequestFeatureResources) {
        this.mLanguageAction = Preconditions.checkNotNull(languageAction, "languageAction");
        this.mSubtitleSerializer = Preconditions.checkNotNull(serializer, "subtitleSerializer");
        this.mSubtitlePluginResponseHolder = Preconditions.checkNotNull(responseHolder, "subtitleResponseHolder");
        this.mPlaybackResourcesCache = Preconditions.checkNotNull(playbackResourcesCache, "playbackResourcesCache");
        this.mSaveSubtitlesToDiskExecutorSupplier = Preconditions.checkNotNull(saveSubtitlesToDiskExecutorSupplier, "saveSubtitlesToDiskExecutorSupplier");
        this.mShouldOnlyRequestFeatureResources = shouldOnlyRequestFeatureResources;
    }

    /**
     * Forwarded because the language action, not this one, handles downloads once it becomes the
     * next action.
     */
    public void setLanguageDownloadListener(LanguageDownloadListener listener) {
        this.mLanguageAction.setLanguageDownloadListener(listener);
    }

    public void setLanguageSupportedListener(LanguageSupportedListener listener) {
        this.mLanguageAction.setLanguageSupportedListener(listener);
    }

    @Override
    public ContentPluginActionResult call() throws AVODRemoteException {
        SubtitlePluginLog.Builder logBuilder = this.mSubtitlePluginResponseHolder.getSubtitleLogBuilder();
        PluginLoadStatus.Source actionSource = PluginLoadStatus.Source.UNKNOWN;
        Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());
        ContentFetcherPluginContext pluginContext = this.getPluginContext();
        // Throws IllegalStateException if call() runs before a plugin context was set on this
        // action.
        Preconditions.checkState(pluginContext != null, "Must initialize the plugin context");
        // Cleared first so a failed run leaves no next action; updateSubtitles sets it again on
        // both success paths.
        this.setNextAction(null);
        ImmutableList<Subtitle> subtitles = this.getOfflineSubtitles(pluginContext);
        ContentPluginActionResult resultToReturn = null;
        // An empty list covers three cases: no file, an unreadable file, or a file holding an
        // empty array. All three fall through to the cache lookup.
        if (!subtitles.isEmpty()) {
            this.updateSubtitles(subtitles);
            actionSource = PluginLoadStatus.Source.DISK;
            resultToReturn = ContentFetcherPluginActionBase.createSuccessfulResult("Device is offline, using offline subtitles");
        } else if ((subtitles = (ImmutableList<Subtitle>)this.getSubtitles(pluginContext).orNull()) != null) {
            // Overrides the DISK source that getOfflineSubtitles set before reading.
            this.mSubtitlePluginResponseHolder.setPluginSource(PluginLoadStatus.Source.NETWORK);
            actionSource = PluginLoadStatus.Source.NETWORK;
            this.updateSubtitles(subtitles);
            // Runs after updateSubtitles and does not block, so call() can return before the file
            // is written.
            this.saveSubtitlesToDisk(pluginContext, subtitles);
            resultToReturn = ContentFetcherPluginActionBase.createSuccessfulResult("Subtitles successfully downloaded");
        } else {
            // actionSource stays UNKNOWN on this branch, so the logged status reports UNKNOWN
            // rather than a source.
            PlayerDLog.errorf("No urls in PRS response or PRS unreachable");
            logBuilder.withUrlActionError("NoUrls", "No urls in PRS response or PRS unreachable");
            this.mSubtitlePluginResponseHolder.transitionToError(PluginErrorType.DOWNLOAD);
            resultToReturn = ContentFetcherPluginActionBase.createFailedResult("Subtitles could not download because: No urls in PRS response or PRS unreachable");
        }
        stopwatch.stop();
        // The elapsed time covers the disk read and, when reached, the cache lookup; it does not
        // include the asynchronous disk write.
        logBuilder.withUrlActionStatus(actionSource, stopwatch.elapsed(TimeUnit.MILLISECONDS));
        return resultToReturn;
    }

    private ImmutableList<Subtitle> getOfflineSubtitles(ContentFetcherPluginContext context) {
        // Set before the read whatever its outcome; call() replaces it only on the network branch.
        this.mSubtitlePluginResponseHolder.setPluginSource(PluginLoadStatus.Source.DISK);
        return this.mSubtitleSerializer.readSubtitlesFromDisk(context);
    }

    private Optional<ImmutableList<Subtitle>> getSubtitles(ContentFetcherPluginContext context) {
        // The feature-only flag passed to the key is true only when the config flag is on and the
        // consumption type is Download. A streaming context never builds a feature-only key, even
        // with the flag on.
        ForwardingPlaybackResourcesCacheKey key = ForwardingPlaybackResourcesCachePluginUtil.INSTANCE.buildPlaybackResourcesCacheKeyFromPluginContext(context, this.mShouldOnlyRequestFeatureResources && context.getConsumptionType() == ConsumptionType.Download);
        PlaybackResourcesInterface prsResources = this.mPlaybackResourcesCache.getResources(key);
        // Counted on every lookup, including ones that return null.
        Profiler.incrementCounter("PRSRequest:SubtitleUrlAction", EVENT_DATA);
        if (prsResources == null) {
            return Optional.absent();
        }
        // Regular subtitles come first, then forced narratives, with no deduplication. If both are
        // empty the result is Optional.of(empty list), which is then saved. The next run reads
        // that empty file as "nothing on disk" and queries the cache again.
        ImmutableList.Builder subtitles = ImmutableList.builder();
        subtitles.addAll(prsResources.getSubtitles());
        subtitles.addAll(prsResources.getForcedNarratives());
        return Optional.of(subtitles.build());
    }

    /**
     * A single-thread pool, so at most one write of the file runs at a time within one executor.
     */
    private static ExecutorService createSaveExecutor() {
        return ExecutorBuilder.newBuilderFor(SubtitleUrlAction.class, "SerializeToDisk").withFixedThreadPoolSize(1).build();
    }

    private void saveSubtitlesToDisk(final ContentFetcherPluginContext context, final ImmutableList<Subtitle> subtitles) {
        ExecutorService serializeToDiskExecutor = this.mSaveSubtitlesToDiskExecutorSupplier.get();
        try {
            serializeToDiskExecutor.execute(new Runnable(){

                @Override
                public void run() {
                    // Runs on the executor thread and only logs the outcome; a failed write never
                    // changes the result call() already returned.
                    if (!SubtitleUrlAction.this.mSubtitleSerializer.saveSubtitlesToDisk(context, subtitles)) {
                        PlayerDLog.warnf("Unable to save subtitle language and urls to disk");
                    } else {
                        PlayerDLog.devf("Finished saving subtitle language and urls");
                    }
                }
            });
        }
        finally {
            // In a finally block so the executor is shut down even if execute throws. Shutdown
            // still lets the submitted write finish but rejects any later tasks, which is why the
            // supplier must not hand back a shared executor.
            serializeToDiskExecutor.shutdown();
        }
    }

    /**
     * The context must be given to the language action before its subtitles. Making it the next
     * action is what moves the pipeline from finding subtitles to handling languages.
     */
    private void updateSubtitles(ImmutableList<Subtitle> subtitles) {
        this.mLanguageAction.init(this.getPluginContext());
        this.mLanguageAction.initSubtitles(subtitles);
        this.setNextAction(this.mLanguageAction);
    }

    /**
     * Stores the subtitle list as a JSON array of Subtitle, one file per content type under the
     * context's storage path.
     */
    public static class SubtitleSerializer {
        static final String SUBTITLES_FILE_NAME = "subtitles.json";
        private final StorageHelper mStorageHelper;
        private final ObjectMapper mObjectMapper;

        public SubtitleSerializer() {
            this(StorageHelper.getInstance(), JacksonCache.OBJECT_MAPPER);
        }

        public SubtitleSerializer(StorageHelper storageHelper, ObjectMapper objectMapper) {
            this.mStorageHelper = Preconditions.checkNotNull(storageHelper, "storageHelper");
            this.mObjectMapper = Preconditions.checkNotNull(objectMapper, "objectMapper");
        }

        /**
         * Never returns null: a missing file or any read error gives an empty list. Jackson's
         * parse exceptions extend IOException, so malformed JSON is caught here as well.
         */
        public ImmutableList<Subtitle> readSubtitlesFromDisk(ContentFetcherPluginContext context) {
            Preconditions.checkNotNull(context, "context");
            File subtitleUrlFile = SubtitleSerializer.getSubtitleFile(context);
            if (!subtitleUrlFile.exists()) {
                PlayerDLog.logf("No subtitle urls or languages exist on disk, returning empty subtitles");
                return ImmutableList.of();
            }
            try {
                Subtitle[] urls = this.mObjectMapper.readValue(subtitleUrlFile, Subtitle[].class);
                return ImmutableList.copyOf(urls);
            }
            catch (IOException ioe) {
                PlayerDLog.exceptionf(ioe, "IO error trying to read subtitle languages from disk");
                return ImmutableList.of();
            }
        }

        /**
         * Returns false rather than throwing on I/O failure. Creating the parent directories first
         * lets the first save succeed on an empty storage path, and each save replaces the whole
         * file.
         */
        public boolean saveSubtitlesToDisk(ContentFetcherPluginContext context, ImmutableList<Subtitle> subtitles) {
            Preconditions.checkNotNull(context, "context");
            Preconditions.checkNotNull(subtitles, "subtitles");
            try {
                File subtitleUrlFile = SubtitleSerializer.getSubtitleFile(context);
                Files.createParentDirs(subtitleUrlFile);
                PlayerDLog.logf("Saving subtitle language/url file to disk");
                this.mObjectMapper.writeValue(subtitleUrlFile, subtitles);
            }
            catch (IOException ioe) {
                PlayerDLog.exceptionf(ioe, "IO error trying to persist subtitle presets");
                return false;
            }
            return true;
        }

        /**
         * For a content type whose enum name is X, the path is
         * <storagePath>/subtitles/subtitles.json_X. This keeps lists for different content types
         * of one title in separate files.
         */
        private static File getSubtitleFile(ContentFetcherPluginContext context) {
            ContentType contentType = context.getVideoSpecification().getContentType();
            File subtitleDirectory = new File(context.getStoragePath(), "subtitles");
            String subtitleFileName = SUBTITLES_FILE_NAME + "_" + contentType.name();
            return new File(subtitleDirectory, subtitleFileName);
        }
    }
}
