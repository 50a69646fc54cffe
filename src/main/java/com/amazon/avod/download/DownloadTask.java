/*
 * Runs one download of a Downloadable from start to finish. execute checks that the storage
 * directory can be written and locked, resolves the DRM and renderer schemes, takes audio/video
 * URLs from the item or fetches them, opens a content session, starts the fetcher plugins and
 * acquires a license for licensable items, then blocks until a result exists. That result lives in
 * one SettableFuture that several paths may fill: early failures inside execute, cancel,
 * onFatalError and onDownloadComplete; whichever sets it first decides the outcome. The session
 * calls back into this task to report progress, file sizes and the DRM asset id, and each of these
 * is relayed to the listener.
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
import com.amazon.avod.download.Downloadable.DownloadableState;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.download.error.DownloadErrorCode;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext.PluginSessionType;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginExecutor;
import com.amazon.avod.media.drm.DrmLicenseAcquirer;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.LifecycleProfilerFactory;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.qos.listeners.QoSEventManager;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.userdownload.Downloads;
import com.amazon.avod.util.DLog;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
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
import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Class to handle the actual process of downloading a {@link E}.
 * Reports progress throughout process to the provided {@link DownloadListenerInternal}.
 */
class DownloadTask<E extends Downloadable>
        implements DownloadExecutorTask<E>, ContentSessionEventListener {
    /**
     * Name of the probe file that isDownloadPathLocationWritable creates in the parent of the
     * storage path, locks and then deletes.
     */
    private static final String TEST_FILE_NAME = "test";

    /**
     * The item whose storage path, specification, schemes, URLs and session context drive every
     * step of execute and appear in every listener callback.
     */
    private final E mItem;
    private final DrmLicenseAcquirer mLicenseAcquirer;
    /**
     * Only execute synchronizes on this, so a second execute on the same task waits for the first
     * to finish. cancel and the session callbacks never take it, which lets them set the result
     * while execute is blocked waiting.
     */
    private final Object mMonitor = new Object();
    /**
     * Single-assignment outcome of the task. It is never reset, so once any path has set it, every
     * later read, including one from a repeated execute, returns that first result.
     */
    private final SettableFuture<Result> mResult = SettableFuture.create();
    private final ContentSessionFactory mContentSessionFactory;
    private final QoSEventManagerFactory mQoSEventManagerFactory;
    private final ContentUrlFetcher mUrlFetcher;
    private final RendererSchemeController mRendererSchemeController;
    private final ImmutableList<Provider<? extends ContentFetcherPlugin>> mPluginProviders;

    private final DownloadListenerInternal<E> mDownloadProgressListener;
    private final StorageHelper mStorageHelper;

    /**
     * Created in execute and left null until then; onContentFragmentDownloaded passes it to the
     * listener so the listener can refresh its cached session data.
     */
    private ContentSession mContentSession;
    /**
     * Stays null until a session has begun successfully; cancelExecutorTask checks for null so
     * that cancel or a fatal error arriving earlier is harmless.
     */
    private ContentFetcherPluginExecutor mContentFetcherPluginExecutor;

    /**
     * @param sessionFactory {@link ContentSessionFactory} to create new
     *      {@link ContentSession ContentSessions} from, for this
     *      Downloadable.
     * @param downloadable {@link E} to download.
     * @param qosEventManagerFactory {@link QoSEventManagerFactory} to create
     *      {@link QoSEventManager} for this download.
     * @param urlFetcher {@link ContentUrlFetcher} for retrieving ContentUrls
     *      for this download.
     * @param rendererSchemeController {@link RendererSchemeController} to get the {@link RendererScheme}
     *      for if one isn't provided in the <code>downloadable</code>.
     * @param pluginProviders Collection of ContentFetcherPlugins {@link Provider} for this
     *      Downloadable.
     * @param downloadProgressListener {@link DownloadListenerInternal} to receive
     *      callbacks as download progresses.
     * @param storageHelper {@link StorageHelper StorageHelper} to facilitate sharing data to
     *      other processes if external storage is selected.
     */
    DownloadTask(
            @Nonnull final ContentSessionFactory sessionFactory,
            @Nonnull final E downloadable,
            @Nonnull final DrmLicenseAcquirer licenseAcquirer,
            @Nonnull final QoSEventManagerFactory qosEventManagerFactory,
            @Nonnull final ContentUrlFetcher urlFetcher,
            @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final ImmutableList<Provider<? extends ContentFetcherPlugin>> pluginProviders,
            @Nonnull final DownloadListenerInternal<E> downloadProgressListener,
            @Nonnull final StorageHelper storageHelper) {
        // Each dependency is checked eagerly, so a null argument fails here with a
        // NullPointerException naming it rather than failing later in execute; the downloadable is
        // reported under the name workItem.
        mContentSessionFactory = Preconditions.checkNotNull(sessionFactory, "sessionFactory");
        mItem = Preconditions.checkNotNull(downloadable, "workItem");
        mLicenseAcquirer = Preconditions.checkNotNull(licenseAcquirer, "licenseAcquirer");
        mQoSEventManagerFactory = Preconditions.checkNotNull(qosEventManagerFactory, "qosEventManagerFactory");
        mUrlFetcher = Preconditions.checkNotNull(urlFetcher, "urlFetcher");
        mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mPluginProviders = Preconditions.checkNotNull(pluginProviders, "pluginProviders");
        mDownloadProgressListener = Preconditions.checkNotNull(downloadProgressListener, "downloadProgressListener");
        mStorageHelper = Preconditions.checkNotNull(storageHelper, "storageHelper");
    }

    /**
     * @param drmSystem {@link BaseDrmSystem} for obtaining {@link DrmLicenseAcquirer} for this item.
     * @param sessionFactory {@link ContentSessionFactory} for retrieving
     *      {@link ContentSession ContentSessions} from, for this
     *      Downloadable.
     * @param downloadable {@link E} to download.
     * @param qosEventManagerFactory {@link QoSEventManagerFactory} to create
     *      {@link QoSEventManager} for this download.
     * @param urlFetcher {@link ContentUrlFetcher} for retrieving ContentUrls
     *      for this download.
     * @param rendererSchemeController {@link RendererSchemeController} to get the {@link RendererScheme}
     *      for if one isn't provided in the <code>downloadable</code>.
     * @param pluginProviders Collection of ContentFetcherPlugin {@link Provider Providers} for this
     *      Downloadable.
     * @param downloadProgressListener {@link DownloadListenerInternal} to receive
     *      callbacks as download progresses.
     */
    public DownloadTask(
            @Nonnull final BaseDrmSystem drmSystem,
            @Nonnull final ContentSessionFactory sessionFactory,
            @Nonnull final E downloadable,
            @Nonnull final QoSEventManagerFactory qosEventManagerFactory,
            @Nonnull final ContentUrlFetcher urlFetcher,
            @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final ImmutableList<Provider<? extends ContentFetcherPlugin>> pluginProviders,
            @Nonnull final DownloadListenerInternal<E> downloadProgressListener) {
        // Convenience form that wraps the DRM system in a new DrmLicenseAcquirer and takes the
        // StorageHelper from the Downloads singleton.
        this(sessionFactory, downloadable, new DrmLicenseAcquirer(drmSystem), qosEventManagerFactory, urlFetcher,
                rendererSchemeController, pluginProviders, downloadProgressListener, Downloads.getInstance().getStorageHelper());
    }

    /**
     * Returns only after the future holds a result. A cancel that lands first can make the
     * returned state QUEUED even when execute has just recorded an error.
     */
    @Override
    public Result execute() {
        // The monitor is held for the entire run, including the blocking wait at the end.
        synchronized (mMonitor) {
            DLog.logf("DWNLD listener.onJobStarted(item=%s)", mItem);
            // Sent before any check, so the listener hears of the start even when the run fails at
            // once on storage.
            mDownloadProgressListener.onJobStarted(mItem);

            final File downloadRootDirectory = mItem.getStoragePath();
            // The write probe runs against the parent of the storage path, not the storage path
            // itself, so a missing item directory alone does not fail it.
            if (!isDownloadPathLocationWritable(downloadRootDirectory)) {
                // Any location other than internal storage, including the SD_CARD fallback, maps
                // to the external error code.
                final StorageLocation storageLocation = getBestEffortForStorageLocation(downloadRootDirectory);
                final DownloadErrorCode errorCode = storageLocation.equals(StorageLocation.INTERNAL_STORAGE)
                        ? DownloadErrorCode.INTERNAL_STORAGE_NOT_WRITABLE
                        : DownloadErrorCode.EXTERNAL_STORAGE_NOT_WRITABLE;
                // The result is set and then read back instead of being built directly, so a
                // result already present, for example QUEUED from cancel, wins.
                setResult(Downloadable.DownloadableState.ERRORED, errorCode);

                return getResultUninterruptibly();
            } else if (!downloadRootDirectory.exists() && !downloadRootDirectory.mkdirs()) {
                setResult(Downloadable.DownloadableState.ERRORED, StandardErrorCode.DISK_IO_ERROR);
                return getResultUninterruptibly();
            }

            // Share the directory and disable media scanning on it.
            mStorageHelper.shareFile(downloadRootDirectory);
            mStorageHelper.disableMediaScanning(downloadRootDirectory);

            final VideoSpecification spec = this.mItem.getSpecification();
            // One QoS manager per run; its playback event reporter is shared by the URL fetch, the
            // content session and every plugin context.
            final QoSEventManager qosEventManager =
                mQoSEventManagerFactory.newQoSEventManager(spec, mItem.getSessionContext());

            // If given a null Renderer Scheme type and drm scheme type, it is OK to pass in a null capabilites as we are
            // just going to get the default renderer scheme for those respective values.
            final RendererScheme rendererScheme = mRendererSchemeController.getRendererScheme(null, null);

            // Values preset on the item take priority; only a null DRM scheme or renderer scheme
            // type falls back to the default renderer scheme obtained above.
            final DrmScheme drmScheme = (this.mItem.getDrmScheme() == null)
                    ? rendererScheme.getDrmFramework().getCurrentDrmScheme() : this.mItem.getDrmScheme();
            final RendererSchemeType rendererSchemeType = (this.mItem.getRendererSchemeType() == null)
                    ? rendererScheme.getSchemeType() : this.mItem.getRendererSchemeType();

            final AudioVideoUrls urls;
            // Preset URLs skip the service call entirely, so the catch block below only applies
            // when URLs are fetched.
            if (this.mItem.getAudioVideoUrls() != null) {
                urls = this.mItem.getAudioVideoUrls();
            } else {
                try {
                    urls = this.mUrlFetcher.getAudioVideoUrls(
                            spec,
                            mItem.getSessionContext(),
                            mItem.getSessionType(),
                            null,
                            qosEventManager.getPlaybackEventReporter(),
                            rendererSchemeType,
                            rendererScheme,
                            false);
                } catch (final ContentException ce) {
                    // A load-shed service call marks the item NOT_DOWNLOADABLE instead of ERRORED.
                    final Downloadable.DownloadableState updatedState;
                    if (ce.getErrorCode() == ContentException.ContentError.SERVICE_CALL_LOAD_SHED) {
                        updatedState = Downloadable.DownloadableState.NOT_DOWNLOADABLE;
                    } else {
                        updatedState = Downloadable.DownloadableState.ERRORED;
                    }
                    // The listener-facing error is the external code of the content error, not the
                    // internal enum itself.
                    setResult(updatedState, ce.getErrorCode().getExternalCode());

                    // Reported after the result is set; this early return happens before any
                    // session exists, so there is nothing to end.
                    qosEventManager.reportErrorFetchingContentUrls(ce, false);
                    return getResultUninterruptibly();
                }
            }

            // The track list reaches the listener before the session starts, so it is recorded
            // even when the session later fails to begin.
            updateAudioTrackMetadata(urls.getAudioTrackMetadataList());

            DLog.logf("DWNLD Starting download ContentSession for %s", spec);

            // The format is derived from the first content url in the list.
            final DrmScheme requestedDrmScheme;
            // Example: a non-DASH first URL with WIDEVINE gives PLAYREADY; a DASH URL with
            // WIDEVINE keeps WIDEVINE; any other scheme is kept unchanged. The chosen scheme is
            // used both for the session and for licensing.
            if (!ContentUrl.isDashUrl(urls.getContentUrls().get(0)) && drmScheme == DrmScheme.WIDEVINE) {
                DLog.warnf("DWNLD Cannot use Widevine DrmScheme without DASH, reverting to PlayReady!");
                requestedDrmScheme = DrmScheme.PLAYREADY;
            } else {
                requestedDrmScheme = drmScheme;
            }

            // Multiview is true for any multiview type other than NONE; the context tags the cache
            // metrics reported for this title.
            final MediaEventContext eventContext = MediaEventContext.Companion.createMediaEventContext(
                    spec.getTitleId(),
                    /* isMultiview= */ spec.getMultiviewType() != MultiviewType.NONE,
                    /* isTrailer= */ spec.isTrailer());
            final CacheMetricsReporter cacheMetricsReporter = new CacheMetricsReporter(
                    AloysiusReportingExtensions.getInstance().getAloysiusCustomMetadataReporter(eventContext));

            // Live streams get a capturer that uploads manifests; every other stream gets a
            // capturer that does nothing.
            ManifestCapturerInterface capturer = spec.isLiveStream() ?
                    new ManifestCapturer(new ManifestUploaderFactory().createManifestUploader(),
                            spec) : new NoOpManifestCapturer();

            // Check both if its a dash url, and the presence of the single-file flag.
            final boolean useSingleFileContentSession = ContentUrl.isDashUrl(urls.getContentUrls().get(0)) &&
                        mItem.getDownloadStoreType() == DownloadStoreType.SINGLE_FILE;

            // Both conditions must hold: a DASH first URL with a SINGLE_FILE store type uses the
            // single-file session, while a non-DASH URL with SINGLE_FILE falls back to the regular
            // session.
            if (useSingleFileContentSession) {
                mContentSession = mContentSessionFactory.newSingleFileContentSession(
                        spec,
                        mItem.getStoragePath(),
                        mItem.getSessionType(),
                        urls,
                        requestedDrmScheme,
                        rendererSchemeType,
                        LifecycleProfilerFactory.createLifecycleProfiler(false),
                        new ContentManagementEventBus(),
                        qosEventManager.getPlaybackEventReporter(),
                        capturer,
                        cacheMetricsReporter);
            } else {
                mContentSession = mContentSessionFactory.newContentSession(
                        spec,
                        mItem.getStoragePath(),
                        mItem.getSessionType(),
                        urls,
                        requestedDrmScheme,
                        rendererSchemeType,
                        LifecycleProfilerFactory.createLifecycleProfiler(false),
                        null,
                        null,
                        new ContentManagementEventBus(),
                        qosEventManager.getPlaybackEventReporter(),
                        capturer,
                        /* downloadManifestCapturer= */ null,
                        /* isLocalPlayback= */ false,
                        cacheMetricsReporter);
            }

            // Registered before begin so callbacks raised during or after begin, such as
            // completion or a fatal error, reach this task; it is cleared again during teardown.
            mContentSession.setListener(this);
            // Bound here and released in teardown after the result is known.
            qosEventManager.bindListeners(mContentSession, mItem.getSessionType());
            qosEventManager.setAudioLanguage(AudioTrackUtils.getDefaultLanguageCode(
                    spec.getAudioTrackIds(), urls.getAudioTrackMetadataList()));

            // Gates plugin startup and licensing. If begin throws, the result is already ERRORED,
            // so the wait below returns at once and teardown still ends the session.
            boolean isContentSessionBegun = false;
            // Kept separately because the future may already hold COMPLETED when licensing fails,
            // in which case setResult has no effect.
            MediaErrorCode drmError = null;

            try {
                mContentSession.begin();
                isContentSessionBegun = true;
            } catch (final MediaException me) {
                setResult(DownloadableState.ERRORED, me.getErrorCode().getExternalCode());
            }

            if (isContentSessionBegun) {
                // Each provider yields a fresh plugin, initialized with a DOWNLOAD context for
                // this item before it is handed to the executor.
                final ImmutableList.Builder<ContentFetcherPlugin> contentFetcherPlugins = ImmutableList.builder();
                for (final Provider<? extends ContentFetcherPlugin> contentFetcherPluginProvider :
                        mPluginProviders) {
                    final ContentFetcherPlugin plugin = contentFetcherPluginProvider.get();
                    final ContentFetcherPluginContext pluginContext =
                            new ContentFetcherPluginContext(mItem.getSpecification().getTitleId(),
                                    mItem.getSpecification().getContentType(),
                                    mItem.getSpecification(),
                                    mItem.getStoragePath(),
                                    qosEventManager.getPlaybackEventReporter(),
                                    PluginSessionType.DOWNLOAD,
                                    true,
                                    null,
                                    mItem.getSessionContext(),
                                    null /* playbackAuthoringDetails */,
                                    false /* shouldStickAloysiusContext */);
                    plugin.init(pluginContext);
                    contentFetcherPlugins.add(plugin);
                }

                // Cancel any previous ContentFetcherPluginExecutor before starting a new one.
                cancelExecutorTask();

                // Started before licensing, so plugins run alongside license acquisition; cancel
                // and onFatalError stop this executor.
                mContentFetcherPluginExecutor = new ContentFetcherPluginExecutor(contentFetcherPlugins.build());
                mContentFetcherPluginExecutor.start();

                // Non-licensable items skip licensing entirely, and their outcome depends only on
                // the session and cancel.
                if (mItem.isLicensable()) {
                    try {
                        final String offlineKeyId = mItem.getOfflineKeyId();
                        final Map<String, String> sessionContext = mItem.getSessionContext();

                        mLicenseAcquirer.doLicensing(
                                mContentSession,
                                sessionContext,
                                requestedDrmScheme,
                                rendererSchemeType,
                                offlineKeyId,
                                /* playbackEnvelope= */ null,
                                false);
                    } catch (final MediaException me) {
                        // Stored before setResult so the check after the wait can still report it
                        // if COMPLETED was set first.
                        drmError = me.getErrorCode().getExternalCode();

                        setResult(DownloadableState.ERRORED, drmError);
                    }
                }
            }
    
            // Blocks, ignoring interrupts, until completion, a fatal error, cancel or one of the
            // errors above sets the future.
            Result result = getResultUninterruptibly();
            
            // Example: onDownloadComplete sets COMPLETED while doLicensing is still running, then
            // doLicensing throws; the future keeps COMPLETED, and this check turns it into ERRORED
            // carrying the DRM error code.
            if (result.getNewState() == DownloadableState.COMPLETED && drmError != null) {
                result = new Result(DownloadableState.ERRORED, Optional.of(drmError));
            }

            // Teardown releases QoS listeners, detaches this task so late session callbacks no
            // longer reach it, and then ends the session with true.
            qosEventManager.releaseListeners();
            mContentSession.setListener(null);
            mContentSession.end(true);

            return result;
        }
    }

    @Override
    public void cancel() {
        // Stops the plugins and sets QUEUED, so a blocked execute returns QUEUED unless some other
        // result was set earlier.
        cancelExecutorTask();
        setResult(Downloadable.DownloadableState.QUEUED, null);
    }

    @Override
    public void onFatalError(final ContentException ce) {
        // Fatal errors from the session stop the plugins and end the wait in execute with ERRORED
        // and the error's external code.
        cancelExecutorTask();
        setResult(Downloadable.DownloadableState.ERRORED, ce.getErrorCode().getExternalCode());
    }

    @Override
    public void onAuxiliaryDownloadEligibilityStateChanged(final boolean isEligible) {
        // Auxiliary download eligibility is ignored for downloads.
    }

    @Override
    public void onContentMetadataAcquired(final String drmAssetId) {
        DLog.logf("DWNLD listener.updateDrmAssetId(item=%s)", mItem);
        // Relays the DRM asset id the session reports once content metadata is acquired.
        this.mDownloadProgressListener.updateDrmAssetId(mItem, drmAssetId);
    }

    /**
     * Logs the track count and hands the whole list to the listener unchanged.
     */
    private void updateAudioTrackMetadata(final ImmutableList<AudioTrackMetadata> metadata) {
        DLog.logf("DWNLD listener.updateAudioTrackMetadataList(numTracks=%d, item=%s)",
                metadata.size(), mItem);

        this.mDownloadProgressListener.updateAudioTrackMetadataList(mItem, metadata);
    }

    @Override
    public void onContentFragmentDownloaded(final SampleType format, final long downloadedMaxPositionMs,
                                            final long downloadedContentDuration) {
        DLog.devf("DWNLD listener.updateProgress(type=%s, item=%s)", format, mItem);
        // Called for each downloaded fragment, so the listener can receive many progress updates
        // per sample type.
        mDownloadProgressListener.updateProgress(mItem, format, mContentSession, downloadedMaxPositionMs,
                downloadedContentDuration);
    }

    @Override
    public void onSessionEnding() {
        //Do nothing with session ending, as that is handled when execute ends.
    }

    @Override
    public void onDownloadComplete() {
        // The size is measured recursively on disk at completion and replaces the expected size
        // reported by onDownloadStart; only then is COMPLETED set.
        final long totalSize = DiskUtils.getSizeRecursiveInBytes(mItem.getStoragePath());
        DLog.logf("DWNLD listener.onDownloadComplete(size=%d, path=%s, item=%s)",
                totalSize, mItem.getStoragePath().getAbsolutePath(), mItem);
        this.mDownloadProgressListener.updateFileSize(mItem, totalSize);
        setResult(DownloadableState.COMPLETED, null);
    }

    @Override
    public void onDownloadStart(final long expectedSize) {
        DLog.logf("DWNLD listener.onDownloadStart(size=%d, path=%s, item=%s)",
                expectedSize, mItem.getStoragePath().getAbsolutePath(), mItem);
        // Reports the size the session expects to download, before any bytes are actually on disk.
        mDownloadProgressListener.updateFileSize(mItem, expectedSize);
    }

    /**
     * A null error code becomes Optional.absent(), which is how COMPLETED and QUEUED results carry
     * no error.
     */
    private void setResult(
            @Nonnull final DownloadableState state, @Nullable final MediaErrorCode errorCode) {
        // Only the first result set on the future takes effect; later calls are ignored.

        DLog.devf("DWNLD setResult(state=%s, err=%s, item=%s)", state, errorCode, mItem);
        mResult.set(new Result(state, Optional.fromNullable(errorCode)));
    }

    private void cancelExecutorTask() {
        // The null check covers cancel or a fatal error arriving before any executor was started.
        if (mContentFetcherPluginExecutor != null) {
            mContentFetcherPluginExecutor.cancel();
        }
    }

    private Result getResultUninterruptibly() {
        try {
            // The future is only ever completed through set, never with an exception, so an
            // ExecutionException here signals a broken invariant and is rethrown as
            // IllegalStateException.
            return Uninterruptibles.getUninterruptibly(mResult);
        } catch (final ExecutionException e) {
            throw new IllegalStateException("Future cannot throw!", e);
        }
    }
    
    @Override
    public E getItem() {
        return mItem;
    }

    /**
     * Perform a write test against the default download directory to assess whether files
     * can be downloaded.
     *
     * @param downloadRootDirectory A {@link File} of the location to download the file to.
     * @return <code>true</code> if content can be created at the provided download location.
     */
    private boolean isDownloadPathLocationWritable(final File downloadRootDirectory) {
        // A null storage path fails fast with a NullPointerException instead of returning false.
        Preconditions.checkNotNull(downloadRootDirectory, "downloadRootDirectory");
        // The probe goes into the parent directory, which is the same directory
        // getBestEffortForStorageLocation compares against the internal download directory.
        final File downloadDirectory = downloadRootDirectory.getParentFile();

        // Try to write a test file to default download directory
        final File testFile = new File(downloadDirectory, TEST_FILE_NAME);

        try {
            // mkdirs also returns false when the directory already exists, so a false result is
            // not treated as an error here; only the file creation below can fail the probe.
            if (downloadDirectory.mkdirs()) {
                DLog.logf("DWNLD Created Download test directory");
            }
            // Cannot directly call createNewFile() here as it fails if any of the file's parent directories do not
            // exist.
            if (!testFile.exists() && !testFile.createNewFile()) {
                DLog.errorf("DWNLD Could not write test file to download directory");
                // Reached when the file is absent and cannot be created without an IOException
                // being thrown.
                return false;
            }

            try {
                // Ensure we can lock the file
                final RandomAccessFile rdmAccessFile = new RandomAccessFile(testFile, "rw");
                try {
                    final FileChannel chan = rdmAccessFile.getChannel();
                    try {
                        // Takes and at once releases an exclusive lock, proving that locking works
                        // at this location; lock() blocks until the lock is granted.
                        chan.lock().release();
                    } finally {
                        // Channel and file are closed in reverse order of opening, each in its own
                        // finally block, so both close even if locking throws.
                        chan.close();
                    }
                } finally {
                    rdmAccessFile.close();
                }
            } finally {
                // The probe file is deleted on every path; a failed delete only logs a warning and
                // the location still counts as writable.
                if (!testFile.delete()) {
                    DLog.warnf("DWNLD Unable to delete test download file");
                }
            }

            return true;

        } catch (final IOException e) {
            // Any IOException from directory creation, file creation, locking or closing makes the
            // location count as not writable.
            DLog.errorf("DWNLD Cannot write to download directory due to error: %s", e.getMessage());
            return false;
        }
    }

    /**
     * Example: the helper cannot infer a location, the internal download directory is A/downloads
     * and the root is A/downloads/item; the parent path matches, so INTERNAL_STORAGE is returned,
     * while any other parent gives SD_CARD.
     */
    private StorageLocation getBestEffortForStorageLocation(final File downloadRoot) {
        Preconditions.checkNotNull(downloadRoot, "downloadRoot");
        final Optional<StorageLocation> storageLocation = mStorageHelper.inferStorageLocationForFile(downloadRoot);
        if (storageLocation.isPresent()) {
            return storageLocation.get();
        }

        // Our fallback is to do a direct file equality check.
        return mStorageHelper.getInternalDownloadDir().getAbsolutePath()
                // Compare the parent of the download root with the internal download directory.
                .equals(downloadRoot.getParentFile().getAbsolutePath())
                    ? StorageLocation.INTERNAL_STORAGE : StorageLocation.SD_CARD;
    }
}
