/*
 * Runs one playback download job from start to finish and returns its final state. execute() holds
 * mMonitor while it checks that storage is writable, resolves the renderer and DRM schemes,
 * obtains audio/video URLs, builds a content session, starts the content fetcher plugins and
 * optionally acquires a license. It then blocks on mResult. The session's callbacks into this task
 * set that result, and so does cancel(). Only the first value set on the future counts, so
 * whichever of completion, fatal error, licensing failure or cancellation arrives first decides
 * the outcome. Teardown then detaches the task from the session and ends it.
 */
package com.amazon.avod.download;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.acos.StorageHelper.StorageLocation;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionEventListener;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturer;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestUploaderFactory;
import com.amazon.avod.content.smoothstream.manifest.acquisition.NoOpManifestCapturer;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.AudioTrackUtils;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.content.urlvending.CuepointPlaylistInfo;
import com.amazon.avod.download.Downloadable.DownloadableState;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.download.error.DownloadErrorCode;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginExecutor;
import com.amazon.avod.media.drm.DrmLicenseAcquirer;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.LifecycleProfilerFactory;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.qos.listeners.QoSEventManager;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.userdownload.PlaybackDownloads;
import com.amazon.avod.userdownload.internal.PlaybackDownloadJob;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.annotation.Nonnull;
import javax.inject.Provider;

/**
 * {@link PlaybackDownloadTask} represents a unit of work required to complete a single playback download.
 */
class PlaybackDownloadTask implements PlaybackDownloadExecutorTask, ContentSessionEventListener {

    private static final boolean IS_LOCAL_PLAYBACK = true;
    /**
     * Serializes execute() calls. cancel() and the session callbacks do not take this lock, so
     * they can set the result while execute() is blocked waiting for it.
     */
    private final Object mMonitor = new Object();
    /**
     * One-shot outcome of the task. A SettableFuture accepts only its first set() call, so any
     * later setResult call is silently dropped.
     */
    private final SettableFuture<Result> mResult = SettableFuture.create();
    private final PlaybackDownloadJob mItem;
    private final ContentSessionFactory mContentSessionFactory;
    private final DrmLicenseAcquirer mLicenseAcquirer;
    private final QoSEventManagerFactory mQoSEventManagerFactory;
    private final ContentUrlFetcher mUrlFetcher;
    private final RendererSchemeController mRendererSchemeController;
    private final ImmutableList<Provider<? extends ContentFetcherPlugin>> mPluginProviders;
    private final PlaybackDownloadListenerInternal mDownloadProgressListener;
    private final StorageHelper mStorageHelper;

    /**
     * Created inside execute(). The progress callback also passes it to the listener, so it must
     * be assigned before the session can report fragments.
     */
    private ContentSession mContentSession;
    /**
     * Stays null until execute() builds the plugins, which is why cancelExecutorTask() checks for
     * null.
     */
    private ContentFetcherPluginExecutor mContentFetcherPluginExecutor;

    /**
     * Convenience constructor that wraps the DRM system in a new DrmLicenseAcquirer and takes the
     * storage helper from the PlaybackDownloads singleton.
     */
    public PlaybackDownloadTask(
            @Nonnull final BaseDrmSystem drmSystem,
            @Nonnull final ContentSessionFactory sessionFactory,
            @Nonnull final PlaybackDownloadJob item,
            @Nonnull final QoSEventManagerFactory qosEventManagerFactory,
            @Nonnull final ContentUrlFetcher urlFetcher,
            @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final ImmutableList<Provider<? extends ContentFetcherPlugin>> pluginProviders,
            @Nonnull final PlaybackDownloadListenerInternal downloadProgressListener) {
        this(sessionFactory,
                item,
                new DrmLicenseAcquirer(drmSystem),
                qosEventManagerFactory,
                urlFetcher,
                rendererSchemeController,
                pluginProviders,
                downloadProgressListener,
                PlaybackDownloads.getInstance().getStorageHelper());
    }

    /**
     * Every dependency is required. A null argument fails immediately with a NullPointerException
     * that names the parameter.
     */
    public PlaybackDownloadTask(
            @Nonnull final ContentSessionFactory sessionFactory,
            @Nonnull final PlaybackDownloadJob item,
            @Nonnull final DrmLicenseAcquirer licenseAcquirer,
            @Nonnull final QoSEventManagerFactory qosEventManagerFactory,
            @Nonnull final ContentUrlFetcher urlFetcher,
            @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final ImmutableList<Provider<? extends ContentFetcherPlugin>> pluginProviders,
            @Nonnull final PlaybackDownloadListenerInternal downloadProgressListener,
            @Nonnull final StorageHelper storageHelper) {
        mContentSessionFactory = Preconditions.checkNotNull(sessionFactory, "sessionFactory");
        mItem = Preconditions.checkNotNull(item, "workItem");
        mLicenseAcquirer = Preconditions.checkNotNull(licenseAcquirer, "licenseAcquirer");
        mQoSEventManagerFactory = Preconditions.checkNotNull(qosEventManagerFactory, "qosEventManagerFactory");
        mUrlFetcher = Preconditions.checkNotNull(urlFetcher, "urlFetcher");
        mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mPluginProviders = Preconditions.checkNotNull(pluginProviders, "pluginProviders");
        mDownloadProgressListener = Preconditions.checkNotNull(downloadProgressListener, "downloadProgressListener");
        mStorageHelper = Preconditions.checkNotNull(storageHelper, "storageHelper");
    }

    /**
     * Stops any running plugins, then offers QUEUED as the result, which releases a blocked
     * execute(). If a result was already set, the QUEUED value is ignored and the earlier outcome
     * stands.
     */
    @Override
    public void cancel() {
        cancelExecutorTask();
        setResult(DownloadableState.QUEUED, null);
    }

    private void cancelExecutorTask() {
        if (mContentFetcherPluginExecutor != null) {
            mContentFetcherPluginExecutor.cancel();
        }
    }

    /**
     * Returns as soon as a result is known. Early validation failures set the result themselves
     * and return. Otherwise the call waits for a session callback or cancel(), then tears down the
     * QoS listeners and the session.
     */
    @Override
    public Result execute() {
        synchronized (mMonitor) {
            PlayerDLog.logf("DWNLD_SDK listener.onJobStarted(item=%s)", mItem);
            mDownloadProgressListener.onJobStarted(mItem);

            // The job's storage path is the root of everything this download writes, and the
            // session factories receive the same path.
            File downloadRootDirectory = mItem.getStoragePath();

            // The probe checks the parent of the root, not the root itself, because the root may
            // not exist yet.
            if (!isDownloadPathLocationWritable(downloadRootDirectory)) {
                //Take a best effort guess at the external or internal location
                StorageLocation storageLocation = getBestEffortForStorageLocation(downloadRootDirectory);

                // Only an inferred INTERNAL_STORAGE maps to the internal error code. SD_CARD and
                // every other location report the external one.
                setResult(
                        DownloadableState.ERRORED,
                        (storageLocation == StorageLocation.INTERNAL_STORAGE) ?
                            DownloadErrorCode.INTERNAL_STORAGE_NOT_WRITABLE :
                            DownloadErrorCode.EXTERNAL_STORAGE_NOT_WRITABLE);
                // Normally returns the ERRORED result just set. If cancel() has already set
                // QUEUED, that value is returned instead.
                return getResultUninterruptibly();
            }

            /**
             * Make sure the item download directory exists, erroring the job if it can't be created.
             */
            if (!downloadRootDirectory.exists() && !downloadRootDirectory.mkdirs()) {
                setResult(DownloadableState.ERRORED, StandardErrorCode.DISK_IO_ERROR);
                return getResultUninterruptibly();
            }

            mStorageHelper.disableMediaScanning(downloadRootDirectory);

            final VideoSpecification videoSpecification = mItem.getSpecification();
            // One QoS manager per execution. It is bound to the session further down and released
            // during teardown.
            final QoSEventManager qosEventManager =
                    mQoSEventManagerFactory.newQoSEventManager(videoSpecification, mItem.getSessionContext());

            // Asks for the renderer scheme with no audio track or content channel preference. Its
            // values are used only where the job does not specify its own.
            final RendererScheme rendererScheme =
                    mRendererSchemeController.getRendererScheme(
                            null /* selectedAudioTrackId */, null /* contentChannelId */);

            // A non-null DRM scheme or renderer scheme type on the job overrides the defaults from
            // the renderer scheme.
            final DrmScheme drmScheme = (mItem.getDrmScheme() == null)
                    ? rendererScheme.getDrmFramework().getCurrentDrmScheme() : mItem.getDrmScheme();
            final RendererSchemeType rendererSchemeType = (mItem.getRendererSchemeType() == null) ? rendererScheme.getSchemeType() : mItem.getRendererSchemeType();

            final AudioVideoUrls urls;
            if (mItem.getAudioVideoUrls() != null) {
                /**
                 * Use the AudioVideoUrls provided by the job when it has them.
                 */
                urls = mItem.getAudioVideoUrls();
            } else {
                /**
                 * Fall back to the default method of obtaining AudioVideoUrls.
                 */
                try {
                    // URLs are fetched only when the job did not supply them, using the resolved
                    // renderer type and the QoS playback reporter.
                    urls = mUrlFetcher.getAudioVideoUrls(
                            videoSpecification,
                            mItem.getSessionContext(),
                            mItem.getSessionType(),
                            /* transitionListener= */ null,
                            qosEventManager.getPlaybackEventReporter(),
                            rendererSchemeType,
                            rendererScheme,
                            false);
                } catch (final ContentException contentException) {
                    // A load-shed service error marks the title NOT_DOWNLOADABLE, and every other
                    // content error marks it ERRORED. Both carry the error's external code.
                    setResult(
                            contentException.getErrorCode() == ContentException.ContentError.SERVICE_CALL_LOAD_SHED ?
                                    DownloadableState.NOT_DOWNLOADABLE : DownloadableState.ERRORED,
                            contentException.getErrorCode().getExternalCode());
                    // Reports the URL fetch failure to QoS before returning.
                    qosEventManager.reportErrorFetchingContentUrls(contentException, false);

                    return getResultUninterruptibly();
                }
            }

            // The listener receives the audio track metadata before the session starts, whichever
            // way the URLs were obtained.
            updateAudioTrackMetadata(urls.getAudioTrackMetadataList());

            // Cue point playlist info is optional and is forwarded only when the URL response
            // includes it.
            if (urls.getCuepointPlaylistInfo() != null) {
                updateCuepointPlaylistInfo(urls.getCuepointPlaylistInfo());
            }

            // create a content session
            PlayerDLog.logf("DWNLD_SDK Starting download ContentSession for %s", videoSpecification);

            // Only the first content URL decides whether the stream is treated as DASH.
            final boolean isDashUrl = ContentUrl.isDashUrl(urls.getContentUrls().get(0));
            final DrmScheme selectedDrmScheme;
            // Widevine is allowed only with DASH. For example, a job that resolves to WIDEVINE
            // with a non-DASH URL downloads with PLAYREADY, while a DASH URL keeps WIDEVINE. Every
            // other scheme passes through unchanged.
            if (!isDashUrl && drmScheme == DrmScheme.WIDEVINE) {
                PlayerDLog.warnf("DWNLD_SDK Cannot use Widevine DrmScheme without DASH, reverting to PlayReady!");

                selectedDrmScheme = DrmScheme.PLAYREADY;
            } else {
                selectedDrmScheme = drmScheme;
            }

            // The event context is keyed by title and records whether the title is multiview or a
            // trailer. It scopes the cache metrics reporter created next.
            final MediaEventContext eventContext =
                    MediaEventContext.Companion.createMediaEventContext(
                            mItem.getSpecification().getTitleId(),
                            /* isMultiview= */ mItem.getSpecification().getMultiviewType() != MultiviewType.NONE,
                            /* isTrailer= */ mItem.getSpecification().isTrailer());

            final CacheMetricsReporter cacheMetricsReporter =
                new CacheMetricsReporter(
                    AloysiusReportingExtensions.getInstance().getAloysiusCustomMetadataReporter(eventContext));

            final ManifestCapturerInterface manifestCapturer;
            // Live streams get a capturer that uploads manifests through a newly created uploader.
            // Every other stream gets a no-op capturer.
            if (videoSpecification.isLiveStream()) {
                manifestCapturer = new ManifestCapturer(new ManifestUploaderFactory().createManifestUploader(), videoSpecification);
            } else {
                manifestCapturer = new NoOpManifestCapturer();
            }

            // A single-file session is used only when the URL is DASH and the job requests
            // SINGLE_FILE storage. All other combinations use the general session with no error
            // handler, no bitrate cap and no download manifest capturer.
            if (isDashUrl && (mItem.getDownloadStoreType() == DownloadStoreType.SINGLE_FILE)) {
                mContentSession = mContentSessionFactory.newSingleFileContentSession(
                        videoSpecification,
                        mItem.getStoragePath(),
                        mItem.getSessionType(),
                        urls,
                        selectedDrmScheme,
                        rendererSchemeType,
                        LifecycleProfilerFactory.createLifecycleProfiler(/* isAd= */ false),
                        new ContentManagementEventBus(),
                        qosEventManager.getPlaybackEventReporter(),
                        manifestCapturer,
                        cacheMetricsReporter);

            } else {
                mContentSession = mContentSessionFactory.newContentSession(
                        videoSpecification,
                        mItem.getStoragePath(),
                        mItem.getSessionType(),
                        urls,
                        selectedDrmScheme,
                        rendererSchemeType,
                        LifecycleProfilerFactory.createLifecycleProfiler(/* isAd= */ false),
                        /* errorHandler= */ null,
                        /* maxBitratePerContentTypeInBps= */ null,
                        new ContentManagementEventBus(),
                        qosEventManager.getPlaybackEventReporter(),
                        manifestCapturer,
                        /* downloadManifestCapturer= */ null,
                        /* isLocalPlayback= */ false,
                        cacheMetricsReporter);
            }



            // Registering before begin() ensures that completion and fatal error callbacks reach
            // this task and can set mResult.
            mContentSession.setListener(this);

            // QoS listeners are bound to the session before it starts, so they observe it from
            // begin() onward.
            qosEventManager.bindListeners(mContentSession, mItem.getSessionType());

            // The default audio language is derived from the specification's requested track IDs
            // and the fetched track metadata.
            String audioLanguage = AudioTrackUtils.getDefaultLanguageCode(videoSpecification.getAudioTrackIds(), urls.getAudioTrackMetadataList());
            qosEventManager.setAudioLanguage(audioLanguage);

            // Holds a licensing failure so that a download which completed before licensing failed
            // can still be reported as ERRORED.
            MediaErrorCode error = null;
            try {
                // Starts the download. A MediaException thrown here or by plugin setup skips the
                // rest of the block and is handled by the outer catch.
                mContentSession.begin();
                ImmutableList.Builder<ContentFetcherPlugin> builder = ImmutableList.builder();
                // Each provider supplies a plugin instance. Each one is initialised with a
                // DOWNLOAD context for this job's title, specification, storage path and QoS
                // reporter before it is collected.
                for (Provider<? extends ContentFetcherPlugin> provider : mPluginProviders) {
                    ContentFetcherPlugin plugin = provider.get();
                    plugin.init(
                            new ContentFetcherPluginContext(
                                    mItem.getSpecification().getTitleId(),
                                    mItem.getSpecification().getContentType(),
                                    mItem.getSpecification(),
                                    mItem.getStoragePath(),
                                    qosEventManager.getPlaybackEventReporter(),
                                    ContentFetcherPluginContext.PluginSessionType.DOWNLOAD,
                                    true,
                                    null,
                                    mItem.getSessionContext(),
                                    null  /* playbackAuthoringDetails */,
                                    false /* shouldStickAloysiusContext */));
                    builder.add(plugin);
                }
                // Cancels any executor left over from an earlier run before the field is replaced,
                // so old plugins do not keep running.
                cancelExecutorTask();

                mContentFetcherPluginExecutor = new ContentFetcherPluginExecutor(builder.build());
                // Plugins start only after the session has begun and every plugin has been
                // initialised.
                mContentFetcherPluginExecutor.start();

                // Only licensable jobs acquire a license. This happens after the session has
                // begun, so fragment downloads may already be underway.
                if (mItem.isLicensable()) {
                    try {
                        final String likelyKeyId = mItem.getOfflineKeyId();
                        final Map<String, String> sessionContext = mItem.getSessionContext();
                        mLicenseAcquirer.doLicensing(
                                mContentSession,
                                sessionContext,
                                selectedDrmScheme,
                                rendererSchemeType,
                                likelyKeyId,
                                /* playbackEnvelope= */ null,
                                false);
                    } catch (final MediaException mediaException) {
                        // Records the error and also offers ERRORED as the result. If COMPLETED
                        // was already set, that set is ignored, and the recorded error is applied
                        // after the wait below.
                        error = mediaException.getErrorCode().getExternalCode();
                        setResult(DownloadableState.ERRORED, error);
                    }
                }
            } catch (final MediaException mediaException) {
                // A failure in begin() or plugin setup ends the job as ERRORED with the
                // exception's external code.
                setResult(DownloadableState.ERRORED, mediaException.getErrorCode().getExternalCode());
            }

            // synchronous call - get result
            Result result = getResultUninterruptibly();
            // Handles the race in which the session finished downloading before licensing failed.
            // The COMPLETED result is replaced with ERRORED carrying the licensing error. Plugins
            // are awaited only on a clean completion.
            if (result.getNewState() == DownloadableState.COMPLETED) {
                if (error != null) {
                    result = new Result(DownloadableState.ERRORED, Optional.of(error));
                } else {
                    // The job is done; wait for the content fetcher plugins to finish running
                    mContentFetcherPluginExecutor.waitForPluginsToFinish();
                }
            }

            // Teardown order: stop QoS listening, detach this task so later session events no
            // longer reach it, then end the session.
            qosEventManager.releaseListeners();
            mContentSession.setListener(null); // breaks link to Listener
            mContentSession.end(true);

            return result;
        }
    }

    @Override
    public PlaybackDownloadJob getItem() {
        return mItem;
    }

    /**
     * Auxiliary download eligibility does not affect this job, so the event is ignored.
     */
    @Override
    public void onAuxiliaryDownloadEligibilityStateChanged(boolean isEligible) {

    }

    /**
     * Forwards byte progress per sample type to the listener, together with the current session.
     */
    @Override
    public void onContentFragmentDownloaded(SampleType sampleType, long downloadedBytesTotal, long totalTargetedDownloadBytes) {
        PlayerDLog.devf("DWNLD_SDK listener.updateProgress(type=%s, item=%s)", sampleType, mItem);
        mDownloadProgressListener.updateProgress(
                mItem, sampleType, mContentSession, downloadedBytesTotal, totalTargetedDownloadBytes);
    }

    /**
     * Passes the DRM asset ID discovered by the session on to the job's listener.
     */
    @Override
    public void onContentMetadataAcquired(String drmAssetId) {
        PlayerDLog.logf("DWNLD_SDK listener.updateDrmAssetId(item=%s)", mItem);
        mDownloadProgressListener.updateDrmAssetId(mItem, drmAssetId);
    }

    /**
     * The reported size is measured on disk by recursively summing the storage tree. It replaces
     * the estimate sent at download start.
     */
    @Override
    public void onDownloadComplete() {
        final long sizeInBytes = DiskUtils.getSizeRecursiveInBytes(mItem.getStoragePath());
        PlayerDLog.logf("DWNLD_SDK listener.onDownloadComplete(size=%d, path=%s, item=%s)",
                sizeInBytes, mItem.getStoragePath().getAbsolutePath(), mItem);
        mDownloadProgressListener.updateFileSize(mItem, sizeInBytes);

        // begin termination of download - return final value
        setResult(DownloadableState.COMPLETED, null);
    }

    /**
     * Reports the size the session announces up front. onDownloadComplete later overwrites it with
     * the size measured on disk.
     */
    @Override
    public void onDownloadStart(long fileSizeInBytes) {
        PlayerDLog.logf(
                "DWNLD_SDK listener.onDownloadStart(size=%d, path=%s, item=%s)",
                fileSizeInBytes,
                mItem.getStoragePath().getAbsolutePath(),
                mItem);
        mDownloadProgressListener.updateFileSize(mItem, fileSizeInBytes);
    }

    /**
     * Stops the plugins and ends the job as ERRORED. This has no effect if a result was already
     * set.
     */
    @Override
    public void onFatalError(ContentException ex) {
        cancelExecutorTask();
        setResult(DownloadableState.ERRORED, ex.getErrorCode().getExternalCode());
    }

    /**
     * Nothing to release here, because execute() performs teardown itself after the wait.
     */
    @Override
    public void onSessionEnding() {
    }

    /**
     * Best-effort guess of the storage location of a download root directory.
     *
     * Returns the location inferred by the storage helper when there is one,
     * INTERNAL_STORAGE if the directory's parent is the internal download directory,
     * and SD_CARD otherwise.
     */
    private StorageLocation getBestEffortForStorageLocation(File downloadRootDirectory) {
        Preconditions.checkNotNull(downloadRootDirectory, "downloadRoot");

        // An inference from the storage helper takes precedence over the parent-directory
        // comparison below.
        Optional<StorageLocation> storageLocationOptional = mStorageHelper.inferStorageLocationForFile(downloadRootDirectory);

        if (storageLocationOptional.isPresent()) {
            return storageLocationOptional.get();
        } else if (mStorageHelper.getInternalDownloadDir().getAbsolutePath().equals(downloadRootDirectory.getParentFile().getAbsolutePath())) {
            return StorageLocation.INTERNAL_STORAGE;
        } else {
            return StorageLocation.SD_CARD;
        }
    }

    // Used internally to block for state changes when execute() requires a result.
    private Result getResultUninterruptibly() {
        // Waits without being interrupted. Guava restores the thread's interrupt flag once the
        // value arrives.
        try {
            return Uninterruptibles.getUninterruptibly(mResult);
        } catch (final ExecutionException executionException) {
            // setResult only ever calls set(), never setException(), so an ExecutionException here
            // indicates a broken invariant rather than a download failure.
            throw new IllegalStateException("Future cannot throw!", executionException);
        }
    }

    /**
     * Writability means the parent of the root can hold a file that can be created, opened
     * read-write and exclusively locked. The probe file is removed afterwards.
     */
    private boolean isDownloadPathLocationWritable(final File downloadRootDirectory) {
        // Check to see that we can write and lock a test file next to the download root.
        Preconditions.checkNotNull(downloadRootDirectory, "downloadRootDirectory");
        final File downloadsDirectoryTestFile = new File(downloadRootDirectory.getParentFile(), "test");
        try {
            // mkdirs() returns false both on failure and when the directory already exists, so its
            // result is only logged. The createNewFile step below decides the outcome.
            if (downloadRootDirectory.getParentFile().mkdirs()) {
                PlayerDLog.logf("DWNLD_SDK Created Download test directory");
            }

            // An existing test file, for example one left behind by an earlier probe, is reused
            // instead of being treated as a failure.
            if (downloadsDirectoryTestFile.exists() || downloadsDirectoryTestFile.createNewFile()) {
                try {
                    // Try-with-resources closes the file even if locking fails. The inner finally
                    // closes the channel explicitly as well.
                    try (final RandomAccessFile accessFile = new RandomAccessFile(downloadsDirectoryTestFile, "rw")) {
                        final FileChannel fileChannel = accessFile.getChannel();
                        try {
                            // Get and release the lock
                            fileChannel.lock().release();
                        } finally {
                            // Close the channel
                            fileChannel.close();
                        }
                    }
                } finally {
                    // Deletion runs whether or not the lock succeeded. A failed delete is only
                    // logged and does not make the location unwritable.
                    if (!downloadsDirectoryTestFile.delete()) {
                        PlayerDLog.warnf("DWNLD_SDK Unable to delete test download file");
                    }
                }

                // Reached only when the lock was acquired and released without an IOException.
                return true;
            } else {
                PlayerDLog.errorf("DWNLD_SDK Could not write test file to download directory");
                return false;
            }
        } catch (final IOException ioException) {
            PlayerDLog.errorf("DWNLD_SDK Cannot write to download directory due to error: %s",
                    ioException.getMessage());
        }
        return false;
    }

    /**
     * Wraps the state and an optional error code in a Result. A null error becomes an absent
     * Optional. Only the first call per task takes effect.
     */
    private void setResult(
            final DownloadableState state,
            final MediaErrorCode error) {
        PlayerDLog.devf("DWNLD_SDK setResult(state=%s, err=%s, item=%s)", state, error, mItem);
        mResult.set(
                new Result(
                        state,
                        Optional.fromNullable(error)));
    }

    /**
     * The list must be non-null, because its size is logged before it is forwarded to the
     * listener.
     */
    private void updateAudioTrackMetadata(ImmutableList<AudioTrackMetadata> audioTrackMetadataList) {
        PlayerDLog.logf(
                "DWNLD_SDK listener.updateAudioTrackMetadataList(numTracks=%d, item=%s)",
                audioTrackMetadataList.size(),
                mItem);
        mDownloadProgressListener.updateAudioTrackMetadataList(mItem, audioTrackMetadataList);
    }

    /**
     * Logs the timestamp of the last cue point update, then hands the playlist info to the
     * listener for this job.
     */
    private void updateCuepointPlaylistInfo(final CuepointPlaylistInfo cuepointPlaylistInfo) {
        PlayerDLog.logf("ServerInsertedPlaybackSession: Playback DWNLD listener.updateCuepointPlaylistInfo(" +
                        "lastCuepointUpdatedTimeCodeInMs=%d)",
                cuepointPlaylistInfo.getLastCuepointUpdatedTimeCodeInMs());
        mDownloadProgressListener.updateCuepointPlayList(mItem, cuepointPlaylistInfo);
    }

}
