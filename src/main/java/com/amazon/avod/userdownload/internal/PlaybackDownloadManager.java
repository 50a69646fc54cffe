/*
 * Gives download callers one entry point that hands each operation on to a
 * PlaybackDownloadExecutor and reads stored downloads from PlaybackDownloadPersistence. Setup runs
 * in two phases, each guarded by its own InitializationLatch. initialize() prepares persistence
 * and the executor. initializeWithMediaComponents then builds the license helper and passes it to
 * the executor. Methods that use the license helper first block on the media latch, so they cannot
 * see the helper before it is assigned. Most public operations are wrapped in a Profiler trace,
 * and the trace is ended in a finally block so it closes even when the delegate throws.
 */
package com.amazon.avod.userdownload.internal;

import android.content.Context;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.download.PlaybackDownloadExecutorFactory;
import com.amazon.avod.drm.db.DrmPersistence;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.metrics.aloysius.AloysiusDownloadEventReporter;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.userdownload.DownloadQoSReporter;
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.userdownload.PlaybackDownload;
import com.amazon.avod.userdownload.PlaybackDownloadChangeListener;
import com.amazon.avod.userdownload.PlaybackDownloadErrorConverter;
import com.amazon.avod.userdownload.PlaybackDownloadEventReporter;
import com.amazon.avod.userdownload.PlaybackDownloadRequest;
import com.amazon.avod.userdownload.PlaybackDownloadRequest.DuplicatePlaybackDownloadRequestException;
import com.amazon.avod.userdownload.PlaybackDownloadRequest.IllegalPlaybackDownloadRequestException;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.filter.PlaybackDownloadFilter;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.userdownload.reporting.QueueCause;
import com.amazon.avod.userdownload.reporting.RetryCause;
import com.amazon.avod.userdownload.reporting.RightsOperationCause;
import com.amazon.avod.userdownload.rights.RightsManager;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Provider;

import static com.amazon.avod.util.Preconditions2.checkStateWeakly;
import static com.google.common.base.Preconditions.checkNotNull;

public class PlaybackDownloadManager implements DrmPersistence, PVDownloadManagerPlayerShim {
    private final PlaybackDownloadSharedComponents mSharedComponents;
    private final PlaybackDownloadPersistence mPlaybackDownloadPersistence;
    private final PlaybackDownloadEventReporter mDownloadEventReporter;
    private final PlaybackDownloadNotifier mPlaybackDownloadNotifier;
    private final RightsManager mRightsManager;
    private final Context mContext;
    /**
     * Guards the base phase. It is started and completed by initialize() and awaited through
     * waitOnInitializationUninterruptibly.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    /**
     * Guards the media phase. The license methods wait on this latch before reading
     * mUserDownloadLicenseHelper, because that field stays null until
     * initializeWithMediaComponents assigns it.
     */
    private final InitializationLatch mInitializationLatchMedia = new InitializationLatch(this.getClass().getSimpleName() + ":Media");
    /**
     * Used only in initializeWithMediaComponents, to build mUserDownloadLicenseHelper from the
     * download license manager passed in there and this manager's RightsManager.
     */
    private final PlaybackDownloadLicenseHelper.Factory mLicenseHelperFactory;
    /**
     * Created in initializeWithMediaComponents, so it cannot be final.
     */
    private PlaybackDownloadLicenseHelper mUserDownloadLicenseHelper;
    /**
     * Target of nearly every operation here. It receives the license helper during the media
     * phase, not at construction.
     */
    private final PlaybackDownloadExecutor mPlaybackDownloadExecutor;

    /**
     * Does no I/O. The event reporter and notifier come from sharedComponents, and
     * sharedComponents is null-checked first so those getters are never called on null.
     * Persistence and the executor are not usable until initialize() has run.
     */
    public PlaybackDownloadManager(
            @Nonnull final PlaybackDownloadSharedComponents sharedComponents,
            @Nonnull final PlaybackDownloadPersistence playbackDownloadPersistence,
            @Nonnull final PlaybackDownloadExecutor playbackDownloadExecutor,
            @Nonnull final RightsManager rightsManager,
            @Nonnull final PlaybackDownloadLicenseHelper.Factory licenseHelperFactory,
            @Nonnull final Context context) {

        mSharedComponents = checkNotNull(sharedComponents, "sharedComponents");
        mPlaybackDownloadPersistence = checkNotNull(playbackDownloadPersistence, "PlaybackDownloadPersistence");
        // The reporter is initialized later, in initializeWithMediaComponents, with a
        // DownloadQoSReporter, and receives its additional reporter at the end of that method.
        mDownloadEventReporter = mSharedComponents.getPlaybackDownloadEventReporter();
        mPlaybackDownloadNotifier = mSharedComponents.getPlaybackDownloadNotifier();
        mPlaybackDownloadExecutor = checkNotNull(playbackDownloadExecutor, "baseDownloadExecutor");
        mRightsManager = checkNotNull(rightsManager, "rightsManager");
        mLicenseHelperFactory = checkNotNull(licenseHelperFactory, "licenseHelperFactory");
        mContext = checkNotNull(context, "context");
    }

    public void addDownloadChangeListener(@Nonnull PlaybackDownloadChangeListener listener) {
        checkNotNull(listener, "listener");
        // The trace opened here is closed in the finally block below, even if adding the listener
        // throws. The same pattern is used by the other traced methods.
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:addDownloadChangeListener", getClass().getSimpleName());
        try {
            mPlaybackDownloadNotifier.addListener(listener);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    public boolean canRefreshLicenses() {
        // Without this wait, a call made before the media phase finishes would dereference a null
        // helper.
        waitOnMediaInitializationUninterruptibly();
        return mUserDownloadLicenseHelper.isLicensingEnabled();
    }

    @Override
    public void consumeRightIfNeeded(@Nonnull PVDownloadPlayerShim download) {
        waitOnMediaInitializationUninterruptibly();
        // The cast requires the shim to be a PlaybackDownload; any other PVDownloadPlayerShim
        // implementation fails here with a ClassCastException.
        mUserDownloadLicenseHelper.consumeRightIfNeeded((PlaybackDownload)download);
    }

    @Nonnull
    public Optional<PlaybackDownload> delete(@Nonnull final PlaybackDownload download, @Nonnull final DeletionCause cause) {
        checkNotNull(download, "download");
        checkNotNull(cause, "cause");

        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:delete", getClass().getSimpleName());
        try {
            // The executor's result is returned unchanged, and the caller gets whatever Optional
            // it produces.
            return mPlaybackDownloadExecutor.delete(download, cause);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    @Nonnull
    public ImmutableSet<PlaybackDownload> getAllDownloadsForAllUsers() {
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.DEBUG, "%s:getAllDownloadsForAllUsers", getClass().getSimpleName());
        try {
            // No filter is applied, so the result is every stored download, not only those of the
            // current user.
            return mPlaybackDownloadPersistence.getAllDownloads();
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    @Nonnull
    @Override
    public Set<DrmPersistenceInfo> getAllRecords() {
        // The records come from the executor; this method only logs their count and contents
        // before returning them.
        Set<DrmPersistenceInfo> allRecords = mPlaybackDownloadExecutor.getAllRecords();
        PlayerDLog.devf("DWNLD_SDK DrmPersistence.getAllRecords() returning %d entries: %s",
                Integer.valueOf(allRecords.size()), allRecords);
        return allRecords;
    }

    /**
     * Expects at most one match. With 0 matches it returns absent, and with 1 it returns that
     * download. With 2 or more, checkStateWeakly reports the violation; if that check does not
     * stop the call, the first element in the set's iteration order is returned.
     */
    @Nonnull
    public Optional<PlaybackDownload> getDownload(@Nonnull final PlaybackDownloadFilter filter) {
        checkNotNull(filter, "filter");

        final TraceKey traceKey = Profiler.beginTrace(
                Profiler.TraceLevel.DEBUG,
                "%s:getDownload:%s",
                getClass().getSimpleName(),
                filter.getClass().getSimpleName());

        try {
            // The filtering is done by getDownloads, so the same persistence query and filter
            // behaviour apply here.
            final ImmutableSet<PlaybackDownload> result = getDownloads(filter);

            // Ensure we only get 1 item that matches our filter
            checkStateWeakly(
                    result.size() < 2,
                    "More than one download matched filter %s when only 0 or 1 are allowed to match",
                    filter.getClass().getSimpleName());

            // An iterator is used so that one element can be taken without indexing; hasNext
            // separates the empty case.
            final Iterator<PlaybackDownload> iter = FluentIterable.from(result).iterator();
            return iter.hasNext() ? Optional.of(iter.next()) : Optional.<PlaybackDownload>absent();
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    /**
     * Unlike getDownload, this never checks for duplicates. Persistence is queried only for
     * downloads of this asin, and tryFind returns the first one the filter accepts, or absent if
     * none does.
     */
    @Nonnull
    public Optional<PlaybackDownload> getDownloadForAsin(@Nonnull final String asin,
            @Nonnull final PlaybackDownloadFilter filter) {
        checkNotNull(asin, "asin");
        checkNotNull(filter, "filter");

        final TraceKey traceKey = Profiler.beginTrace(
                Profiler.TraceLevel.DEBUG,
                "%s:getDownloadForAsin:filter",
                getClass().getSimpleName());

        try {
            return Iterables.tryFind(mPlaybackDownloadPersistence.getAllDownloads(asin), filter);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    @Nonnull
    public ImmutableSet<PauseCause> getDownloadWaitingCauses() {
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:getDownloadWaitingCause", this.getClass().getSimpleName());
        try {
            // Returns the executor's current set of pause causes; an empty set means the executor
            // reports nothing holding downloads back.
            return mPlaybackDownloadExecutor.getPauseStatus();
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    @Nonnull
    public ImmutableSet<PlaybackDownload> getDownloads(@Nonnull final PlaybackDownloadFilter filter) {
        checkNotNull(filter, "filter");

        final TraceKey traceKey = Profiler.beginTrace(
                Profiler.TraceLevel.DEBUG,
                "%s:getAllDownloads:%s",
                getClass().getSimpleName(),
                filter.getClass().getSimpleName());

        try {
            // The filter is applied by persistence; the trace name includes the filter's class so
            // different queries can be told apart.
            return mPlaybackDownloadPersistence.getAllDownloads(filter);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    @Nonnull
    @Override
    public Set<DrmPersistenceInfo> getLicenseRecordsFromDrmPersistence(String drmAssetId) {
        // Looks up the DRM records stored under this asset id and logs them before returning; the
        // lookup itself is done by the executor.
        Set<DrmPersistenceInfo> infos = mPlaybackDownloadExecutor.getFromDrmPersistence(drmAssetId);
        PlayerDLog.devf("DWNLD_SDK DrmPersistence.getLicenseRecordsFromDrmPersistence(%s) returning %d entries: %s",
                drmAssetId, Integer.valueOf(infos.size()), infos);
        return infos;
    }

    @Nonnull
    @Override
    public Optional<PVDownloadPlayerShim> getOfflineDownloadIfPresent(@Nonnull final VideoSpecification videoSpecification,
            @Nonnull final String asin) {
        return Optional.absent();
    }

    @Nonnull
    @Override
    public Optional<PVDownloadPlayerShim> getOfflineDownloadIfPresent(@Nonnull final String asin,
            @Nonnull final Map<String, String> drmTypeFromStore) {
        // The acceptAll filter matches a download for the asin in any state. The
        // orNull/fromNullable round trip widens Optional<PlaybackDownload> into
        // Optional<PVDownloadPlayerShim>, which a direct assignment would not allow because
        // Optional is invariant.
        return Optional.<PVDownloadPlayerShim>fromNullable(getDownloadForAsin(asin, PlaybackDownloadFilter.acceptAll()).orNull());
    }

    @Nonnull
    @Override
    public Optional<PVDownloadPlayerShim> getOfflineDownloadIfPresent(@Nonnull final VideoSpecification videoSpecification,
            @Nonnull final Map<String, String> drmTypeFromStore) {
        // A null specification, a trailer or a live stream never maps to a download. For any other
        // specification, the title id is used as the asin for the lookup.
        if (videoSpecification == null || videoSpecification.isTrailer() || videoSpecification.isLiveStream()) {
            return Optional.absent();
        }

        return Optional.<PVDownloadPlayerShim>fromNullable(getDownloadForAsin(videoSpecification.getTitleId(), PlaybackDownloadFilter.acceptAll()).orNull());
    }

    @Nonnull
    public UserDownloadLocation getPreferredDownloadLocation() {
        // Read from the shared location config on every call; nothing is cached here.
        return mSharedComponents.getLocationConfig().getPreferredDownloadLocation();
    }

    public void initialize() throws InitializationException {
        // The latch is given a 120 second limit. Persistence must be initialized before the
        // executor, because the executor's initialize is called second.
        mInitializationLatch.start(120, TimeUnit.SECONDS);

        // If this call or the executor's initialize throws, complete() is never reached, so
        // callers waiting on the base latch are not released.
        mPlaybackDownloadPersistence.initialize(mContext, mSharedComponents);
        mPlaybackDownloadExecutor.initialize();

        // Only complete when all base overhead is initialized.
        mInitializationLatch.complete();
    }

    public void initializeWithMediaComponents(
            @Nonnull final EventReporterFactory eventReporterFactory,
            @Nonnull final DownloadLicenseManager downloadLicenseManager,
            @Nonnull final PlaybackDownloadExecutorFactory playbackDownloadExecutorFactory,
            @Nonnull final ImmutableList<Provider<? extends ContentFetcherPlugin>> contentFetcherPlugins,
            @Nonnull final AloysiusDownloadEventReporter aloysiusDownloadEventReporter) throws InitializationException {

        // Same 120 second limit as the base phase. Anything that throws before the complete() call
        // below leaves the media latch open.
        mInitializationLatchMedia.start(120, TimeUnit.SECONDS);

        // Initialize sub-components
        mSharedComponents
                .getPlaybackDownloadEventReporter()
                .initialize(new DownloadQoSReporter(
                        eventReporterFactory.newStandaloneEventReporter(null),
                        DownloadQoSReporter.DownloadQoSEventType.PLAYER_SDK_DOWNLOAD_EVENT));

        // Must be assigned before mInitializationLatchMedia.complete(), since completing the latch
        // releases the license methods that read this field.
        mUserDownloadLicenseHelper = mLicenseHelperFactory.createHelper(downloadLicenseManager, mRightsManager);

        // Complete initialization of the executor
        mPlaybackDownloadExecutor.initializeWithMediaComponents(
                playbackDownloadExecutorFactory,
                contentFetcherPlugins,
                mUserDownloadLicenseHelper);

        // The latch is completed only after the helper exists and the executor holds it.
        // refreshCurrentTask runs after this point, so threads waiting on media setup are released
        // before the task refresh.
        mInitializationLatchMedia.complete();

        // Refresh the current task so we're ready to download.
        mPlaybackDownloadExecutor.refreshCurrentTask();

        // Hand the Aloysius reporter to the download event reporter.
        mDownloadEventReporter.setAloysiusDownloadReporter(aloysiusDownloadEventReporter);
    }

    /**
     * The only check is for a null argument; any non-null download is reported as having its path
     * available.
     */
    public boolean isDownloadPathAvailable(@Nonnull final PlaybackDownload playbackDownload) {
        checkNotNull(playbackDownload, "playbackDownload");
        return true;
    }

    @Override
    public void makeActive(@Nonnull final PVDownloadPlayerShim download, @Nonnull MakeActiveCause cause) {
    }

    /**
     * The executor-backed form of makeActive. The shim must be a PlaybackDownload or the cast
     * below throws.
     */
    public void makeActiveSDK(@Nonnull final PVDownloadPlayerShim download, @Nonnull MakeActiveCause cause) {
        checkNotNull(download, "download");
        checkNotNull(cause, "cause");

        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:makeActive", getClass().getSimpleName());
        try {
            mPlaybackDownloadExecutor.makeActive((PlaybackDownload) download, cause);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    /**
     * All three arguments are required, and the executor decides what Optional comes back.
     */
    public Optional<PlaybackDownload> markAsErrored(@Nonnull PlaybackDownload download, @Nonnull MediaErrorCode mediaErrorCode,
            @Nonnull MarkAsErroredCause cause) {
        checkNotNull(download, "download");
        checkNotNull(mediaErrorCode, "mediaErrorCode");
        checkNotNull(cause, "cause");

        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:markAsErrored", getClass().getSimpleName());
        try {
            return mPlaybackDownloadExecutor.markAsErrored(download, mediaErrorCode, cause);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    @Override
    public void onPlaybackLicenseError(
            @Nonnull final PVDownloadPlayerShim download,
            @Nonnull final LicenseQueryException ex,
            @Nonnull final LicenseOperationCause cause) {
        checkNotNull(download, "download");
        checkNotNull(ex, "ex");
        checkNotNull(cause, "cause");
        // The executor always records the error code first, whatever the code is.
        mPlaybackDownloadExecutor.handleLicenseError((PlaybackDownload) download, ex.getErrorCode());

        // Only a missing offline license or one of the base expiry codes starts a store sync. For
        // example, OFFLINE_LICENSE_MISSING leads to a sync, while a code in neither group stops
        // after handleLicenseError.
        if (ex.getErrorCode() == DrmErrorCode.OFFLINE_LICENSE_MISSING ||
                PlaybackDownloadErrorConverter.getBaseLicenseExpiryCodes().contains(ex.getErrorCode()))
        {
            // A failed sync is logged and swallowed, so this callback never throws a second
            // license exception to the caller.
            try {
                mPlaybackDownloadExecutor.syncLicenseState((PlaybackDownload) download, cause);
            } catch (LicenseQueryException e) {
                PlayerDLog.warnf("DWNLD_SDK Sync with store failed: %s", e);
            }
        }
    }

    @Override
    @Nonnull
    public PauseToken pause(@Nonnull final PauseCause cause) {
        return new PauseToken(new Object(), cause);
    }

    /**
     * Pauses one specific download through the executor, unlike pause(cause), which only builds a
     * token from the cause.
     */
    public void pauseSDK(@Nonnull final PlaybackDownload download) {
        checkNotNull(download, "download");

        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:pauseSDK", getClass().getSimpleName());
        try {
            mPlaybackDownloadExecutor.pausePlaybackSDK(download);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    /**
     * The prioritization flag is passed to the executor unchanged.
     */
    public void performAvailabilityBaseline(final boolean withPrioritization) {
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:performAvailabilityBaseline", getClass().getSimpleName());
        try {
            mPlaybackDownloadExecutor.performAvailabilityBaseline(withPrioritization);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    /**
     * Queues a batch. Illegal or duplicate requests surface as the executor's checked exceptions,
     * and the trace is still ended.
     */
    @Nonnull
    public ImmutableList<PlaybackDownload> queue(
            @Nonnull final ImmutableSet<PlaybackDownloadRequest> request,
            @Nonnull final QueueCause cause) throws IllegalPlaybackDownloadRequestException, DuplicatePlaybackDownloadRequestException {
        checkNotNull(request, "request");
        checkNotNull(cause, "cause");

        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:queue", getClass().getSimpleName());

        try {
            return mPlaybackDownloadExecutor.queue(request, cause);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    /**
     * Unlike most operations here, this call is not traced.
     */
    public void refreshCurrentTask() {
        mPlaybackDownloadExecutor.refreshCurrentTask();
    }

    public boolean refreshLicenseIfAllowed(@Nonnull PlaybackDownload download, @Nonnull LicenseOperationCause cause)
            throws LicenseQueryException {
        // Blocks until the media phase is done. On failure the executor records the error code,
        // then the same exception is rethrown so the caller still sees it.
        waitOnMediaInitializationUninterruptibly();
        try {
            return mUserDownloadLicenseHelper.refreshLicenseIfAllowed(download, cause);
        } catch (LicenseQueryException e) {
            mPlaybackDownloadExecutor.handleLicenseError(download, e.getErrorCode());
            throw e;
        }
    }

    /**
     * Same wait, error recording and rethrow as refreshLicenseIfAllowed; only the helper method
     * differs.
     */
    public boolean refreshLicenseIfMissing(@Nonnull PlaybackDownload download, @Nonnull LicenseOperationCause cause)
            throws LicenseQueryException {
        waitOnMediaInitializationUninterruptibly();
        try {
            return mUserDownloadLicenseHelper.refreshLicenseIfMissing(download, cause);
        } catch (LicenseQueryException e) {
            mPlaybackDownloadExecutor.handleLicenseError(download, e.getErrorCode());
            throw e;
        }
    }

    @Override
    public void registerStreamingDownloadEventListener(@Nonnull final PVDownloadPlayerShim download,
            @Nonnull final ContentSession contentSession) {
        checkNotNull(download, "download");
        checkNotNull(contentSession, "session");
        // The shim must be a PlaybackDownload for this cast, and the session is passed to the
        // executor as given.
        mPlaybackDownloadExecutor.registerStreamingDownloadEventListener((PlaybackDownload) download, contentSession);

    }

    /**
     * Does not wait on the media latch, so the media phase must be complete or the helper is still
     * null. Every stored download is passed to releaseRights along with the target download.
     */
    public void releaseRightsAndDisableDownload(@Nonnull PlaybackDownload download,
            @Nonnull LicenseOperationCause cause, @Nonnull RightsOperationCause rightsCause) {
        mUserDownloadLicenseHelper.releaseRights(download, mPlaybackDownloadPersistence.getAllDownloads(), cause, rightsCause);
        // Builds a copy of the download with both the DRM asset id and the DRM record cleared. The
        // original instance is left as it was, and it is reported next to the copy below.
        PlaybackDownload newDownloadInstance = PlaybackDownload
                .newBuilder(download)
                .setDrmAssetId(Optional.absent())
                .setDrmRecord(Optional.<DrmRecord>absent())
                .build();
        // Runs only after releaseRights returns; if that call throws, the stored download keeps
        // its DRM fields.
        mPlaybackDownloadPersistence.update(newDownloadInstance);
        mDownloadEventReporter.reportDrmRecordRemoved(download, newDownloadInstance);
    }

    public void removeDownloadChangeListener(@Nonnull PlaybackDownloadChangeListener listener) {
        checkNotNull(listener, "listener");
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:removeDownloadChangeListener", getClass().getSimpleName());
        try {
            mPlaybackDownloadNotifier.removeListener(listener);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    @Override
    public void resume(@Nonnull final PauseToken token) {
    }

    /**
     * Resumes one download through the executor. It has no link to PauseToken or to resume(token).
     */
    public void resumeSDK(@Nonnull final PlaybackDownload download) {
        checkNotNull(download, "download");

        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:resumeSDK", getClass().getSimpleName());
        try {
            mPlaybackDownloadExecutor.resumePlaybackSDK(download);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    @Nonnull
    public Optional<PlaybackDownload> retry(@Nonnull final PlaybackDownload progressivePlaybackDownload, @Nonnull final RetryCause cause) {
        checkNotNull(progressivePlaybackDownload, "download");
        checkNotNull(cause, "cause");

        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:retry", getClass().getSimpleName());

        try {
            return mPlaybackDownloadExecutor.retry(progressivePlaybackDownload, cause);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    @Override
    public boolean syncLicenseState(
            @Nonnull final PVDownloadPlayerShim download,
            @Nonnull final LicenseOperationCause cause)
            throws LicenseQueryException  {
        return false;
    }

    /**
     * Overloaded on the argument type. A caller whose static type is PVDownloadPlayerShim runs the
     * override above, not this method, and only this one delegates to the executor.
     */
    public boolean syncLicenseState(@Nonnull final PlaybackDownload download,
                                    @Nonnull final LicenseOperationCause licenseFlowContext)
                throws LicenseQueryException {
        checkNotNull(download, "download");
        checkNotNull(licenseFlowContext, "cause");
        final TraceKey traceKey = Profiler.beginTrace(
                Profiler.TraceLevel.INFO, "%s:syncLicenseState", getClass().getSimpleName());
        try {
            return mPlaybackDownloadExecutor.syncLicenseState(download, licenseFlowContext);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    public void updateDownloadsWithPreferredDownloadLocation() {
        // Delegated directly, with no trace or wait.
        mPlaybackDownloadExecutor.updateDownloadsWithPreferredDownloadLocation();
    }

    @Override
    public void upsertToDrmPersistence(String drmAssetId, DrmRecord record) {
        // Delegated without argument checks; the executor stores the record under the asset id.
        mPlaybackDownloadExecutor.upsertToDrmPersistence(drmAssetId, record);
    }

    public void waitOnInitializationUninterruptibly() {
        // Returns only after initialize() completes the base latch.
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    public void waitOnMediaInitializationUninterruptibly() {
        // Returns only after initializeWithMediaComponents completes the media latch. The license
        // methods call this before reading the helper.
        mInitializationLatchMedia.waitOnInitializationUninterruptibly();
    }

    /**
     * Single-request form of queue. It returns one download instead of a list and throws the same
     * checked exceptions.
     */
    @Nonnull
    public PlaybackDownload queue(@Nonnull final PlaybackDownloadRequest request,
            @Nonnull final QueueCause cause) throws IllegalPlaybackDownloadRequestException, DuplicatePlaybackDownloadRequestException {
        checkNotNull(request, "request");
        checkNotNull(cause, "cause");

        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:queue", getClass().getSimpleName());

        try {
            return mPlaybackDownloadExecutor.queue(request, cause);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }
}
