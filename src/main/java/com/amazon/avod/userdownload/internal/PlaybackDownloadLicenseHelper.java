/*
 * Manages offline DRM licenses and download rights for single downloads, built on a license
 * manager, a rights manager and an event reporter. Helpers come from the nested factory, which
 * takes the queue config and event reporter from a shared-components supplier, or from the public
 * constructor. The refresh methods first pass the static prerequisite checks (DRM asset ID, DRM
 * record, manifest URL), then turn the download into a DrmPersistenceInfo, ask the license manager
 * for a new license and report the cause. Release reports the rights cause, then removes the
 * license only when no other download in the given set has the same DRM asset ID.
 */
package com.amazon.avod.userdownload.internal;

import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.core.AsinResolver;
import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode;
import com.amazon.avod.media.download.internal.PlaybackDownloadQueueConfig;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.Profiler.TraceLevel;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.userdownload.PlaybackDownload;
import com.amazon.avod.userdownload.PlaybackDownloadEventReporter;
import com.amazon.avod.userdownload.filter.PlaybackDownloadFilter;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.RightsOperationCause;
import com.amazon.avod.userdownload.rights.RightsManager;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

public class PlaybackDownloadLicenseHelper {
    private final RightsManager mRightsManager;
    private final PlaybackDownloadQueueConfig mConfig;
    /**
     * All license queries, refreshes and removals go through this manager; the helper adds
     * prerequisite checks, tracing and event reporting around those calls.
     */
    private final DownloadLicenseManager mDownloadLicenseManager;
    private final PlaybackDownloadEventReporter mDownloadEventReporter;

    /**
     * Holds only the supplier, so each createHelper call reads the shared components at that
     * moment rather than at factory construction.
     */
    public static class Factory {
        private final Supplier<PlaybackDownloadSharedComponents> mDownloadSharedComponentsSupplier;

        /**
         * @param sharedComponentsSupplier Provider for a shared set of components to use by created helpers
         */
        public Factory(@Nonnull final Supplier<PlaybackDownloadSharedComponents> sharedComponentsSupplier) {
            checkNotNull(sharedComponentsSupplier, "sharedComponentsSupplier");
            mDownloadSharedComponentsSupplier = sharedComponentsSupplier;
        }

        /**
         * The license and rights managers are given per helper, while the config and reporter come
         * from separate get() calls on the shared-components supplier.
         */
        public PlaybackDownloadLicenseHelper createHelper(@Nonnull final DownloadLicenseManager downloadLicenseManager,
                                                          @Nonnull final RightsManager rightsManager) {
            return new PlaybackDownloadLicenseHelper(
                    mDownloadSharedComponentsSupplier.get().getQueueConfig(),
                    downloadLicenseManager,
                    mDownloadSharedComponentsSupplier.get().getPlaybackDownloadEventReporter(),
                    rightsManager);
        }
    }

    public PlaybackDownloadLicenseHelper(@Nonnull final PlaybackDownloadQueueConfig config,
                                         @Nonnull final DownloadLicenseManager downloadLicenseManager,
                                         @Nonnull final PlaybackDownloadEventReporter playbackDownloadEventReporter,
                                         @Nonnull final RightsManager rightsManager) {
        // Each dependency is checked before it is assigned, so a null argument fails at
        // construction with a NullPointerException naming that parameter.
        checkNotNull(config, "config");
        mConfig = config;

        checkNotNull(playbackDownloadEventReporter, "playbackDownloadEventReporter");
        mDownloadEventReporter = playbackDownloadEventReporter;

        checkNotNull(downloadLicenseManager, "downloadLicenseManager");
        mDownloadLicenseManager = downloadLicenseManager;

        checkNotNull(rightsManager, "rightsManager");
        mRightsManager = rightsManager;
    }

    public boolean isLicensingEnabled() {
        return mDownloadLicenseManager.isLicensingEnabled();
    }

    /**
     * Returns null when the manager has no stored rights for the asset ID; refreshLicenseIfMissing
     * treats null the same as an unplayable license.
     */
    @Nullable
    public DrmStoredRights getLicenseState(@Nonnull final String drmAssetId) {
        return mDownloadLicenseManager.getLicenseState(drmAssetId);
    }

    public void releaseRights(@Nonnull final PlaybackDownload download,
                              @Nonnull final ImmutableSet<PlaybackDownload> allDownloads,
                              @Nonnull final LicenseOperationCause licenseOperationCause,
                              @Nonnull final RightsOperationCause rightsOperationCause) {
        checkNotNull(download, "download");
        checkNotNull(allDownloads, "allDownloads");

        // The rights cause is reported first and in every case, even when the steps below remove
        // no license.
        mDownloadEventReporter.reportOperationWithCause(download, rightsOperationCause);

        final DrmRecord drmRecord = download.getDrmRecord().orNull();
        // With no DRM record there is nothing to remove, so only the missing-record cause is
        // reported and the asset ID is never checked.
        if (drmRecord == null) {
            mDownloadEventReporter.reportOperationWithCause(download, LicenseOperationCause.LICENSE_REMOVED_MISSING_DRM_RECORD);
            return;
        }

        final String drmAssetId = download.getDrmAssetId().orNull();

        // A download with a DRM record but no asset ID throws IllegalStateException here, before
        // any license is touched.
        checkState(drmAssetId != null, "Inconsistent state - PlaybackDownload had drmRecord, but w/o drmAssetId");

        // Only remove the license when no other download shares this DRM asset
        if (drmAssetId != null && convertToDrmPersistenceInfo(allDownloads, drmAssetId).size() <= 1) {
            // Example: if downloads A and B both use asset X and convert to two entries, the
            // filtered set has size 2 and the license stays for B; once only A is left the size is
            // 1 and it is removed. Size 0 also passes, as when allDownloads leaves out this
            // download.
            mDownloadLicenseManager.removeLicense(
                    drmAssetId,
                    drmRecord.getOfflineKeyId(),
                    drmRecord.getDrmScheme(),
                    drmRecord.getRendererSchemeType());

            // The license cause is reported only when a removal was actually requested.
            mDownloadEventReporter.reportOperationWithCause(download, licenseOperationCause);
        }
    }

    /**
     * Refresh the Offline License for the given download if it is considered "safe" to do so, as
     * determined by {@link #checkRefreshLicensePrerequisites(PlaybackDownload)}
     *
     * @return true if the download was refreshed, or false if it was not okay to reattempt it
     */
    public boolean refreshLicenseIfAllowed(@Nonnull final PlaybackDownload download, @Nonnull final LicenseOperationCause licenseOperationCause) throws LicenseQueryException {
        checkNotNull(download, "download");
        checkNotNull(licenseOperationCause, "licenseOperationCause");
        // The finally block ends this trace on every path: a false return, a completed refresh, or
        // a thrown LicenseQueryException.
        final TraceKey traceKey = Profiler.beginTrace(TraceLevel.INFO, getTraceName("refreshLicenseIfAllowed"));
        try {
            // A download that fails a prerequisite returns false without any call to the license
            // manager or the reporter.
            if (!hasRefreshLicensePrerequisites(download)) {
                return false;
            }
            PlayerDLog.devf("DWNLD_SDK Acquiring license for %s", download);
            // An absent session ID is passed as an empty string. If refreshLicense throws, the
            // exception propagates and the cause below is not reported.
            mDownloadLicenseManager.refreshLicense(this.convertToDrmPersistenceInfo(download), download.getSessionId().or(""));
            mDownloadEventReporter.reportOperationWithCause(download, licenseOperationCause);
        } finally {
            Profiler.endTrace(traceKey);
        }

        return true;
    }

    /**
     * Refresh/obtain an Offline License for the given download if there's no playable license
     * already present. Note that it *IS NOT* verified that this license is still "safe", e.g. its
     * renewal limit is not exceeded.
     *
     * @return true if the download was refreshed, or false if it was not okay to reattempt it
     */
    public boolean refreshLicenseIfMissing(
            @Nonnull final PlaybackDownload download, @Nonnull final LicenseOperationCause licenseOperationCause) throws LicenseQueryException {
        checkNotNull(download, "download");
        checkNotNull(licenseOperationCause, "licenseOperationCause");
        final TraceKey traceKey = Profiler.beginTrace(TraceLevel.INFO, getTraceName("refreshLicenseIfMissing"));
        try {
            if (!hasRefreshLicensePrerequisites(download)) {
                return false;
            }

            // Check license state for existence and playability
            final DrmStoredRights licenseRights = mDownloadLicenseManager.getLicenseState(download.getDrmAssetId().get());
            // A playable license returns false with no request and no report; a null or unplayable
            // one falls through to the refresh.
            if (licenseRights != null && licenseRights.isPlayable()) {
                PlayerDLog.devf("DWNLD_SDK Skipping %s - already healthy", download);
                return false;
            }

            PlayerDLog.devf("DWNLD_SDK Acquiring license for %s", download);
            mDownloadLicenseManager.refreshLicense(convertToDrmPersistenceInfo(download), download.getSessionId().or(""));
            mDownloadEventReporter.reportOperationWithCause(download, licenseOperationCause);
        } finally {
            Profiler.endTrace(traceKey);
        }

        return true;
    }

    /**
     * Check a download's prerequisites for requesting a new license
     *
     * @return null if the download meets all prerequisites, or an error code explaining why the
     * download can't be refreshed now
     */
    @Nullable
    public static DownloadExecutionErrorCode checkRefreshLicensePrerequisites(@Nonnull final PlaybackDownload download) {
        // The checks run in a fixed order, so a download lacking both asset ID and DRM record is
        // reported as MISSING_ASSET_ID.
        if (!download.getDrmAssetId().isPresent()) {
            PlayerDLog.devf("DWNLD_SDK Can't refresh license for %s - no DRM asset ID", download);
            return DownloadExecutionErrorCode.MISSING_ASSET_ID;
        }

        if (!download.getDrmRecord().isPresent()) {
            PlayerDLog.devf("DWNLD_SDK Can't refresh license for %s - no DRM record", download);
            return DownloadExecutionErrorCode.MISSING_DRM_RECORD;
        }

        // The URL is required because isUrlDash derives the DASH flag of the persistence info from
        // it.
        if (!download.getUrl().isPresent()) {
            PlayerDLog.devf("DWNLD_SDK Can't refresh license for %s - no manifest URL; can't determine isDash", download);
            return DownloadExecutionErrorCode.MISSING_DASH_METADATA;
        }

        return null;
    }

    /**
     * @return true if the given download has all prerequisites for making a new licensing request,
     * i.e. {@link #checkRefreshLicensePrerequisites(PlaybackDownload)} returns null
     */
    public static boolean hasRefreshLicensePrerequisites(@Nonnull final PlaybackDownload download) {
        return checkRefreshLicensePrerequisites(download) == null;
    }

    /**
     * @return true if a downloaded offline license exists and is considered playable
     */
    public static boolean hasPlayableLicense(@Nonnull final PlaybackDownload download) {
        checkNotNull(download, "download");
        // Reads the rights held on the download's own DRM record rather than asking the license
        // manager; a missing record gives false.
        return download.getDrmRecord().isPresent() && download.getDrmRecord().get().getDrmStoredRights().isPlayable();
    }

    public ImmutableSet<DrmPersistenceInfo> convertToDrmPersistenceInfo(@Nonnull final Iterable<PlaybackDownload> allDownloads) {
        checkNotNull(allDownloads, "allDownloads");

        final ImmutableSet.Builder<DrmPersistenceInfo> drmPersistenceInfoSetBuilder = ImmutableSet.builder();

        for (final PlaybackDownload download : allDownloads) {
            // Downloads without an asset ID are skipped, so the private converter's checkArgument
            // never fires from this loop.
            if (download.getDrmAssetId().isPresent()) {
                drmPersistenceInfoSetBuilder.add(convertToDrmPersistenceInfo(download));
            }
        }

        return drmPersistenceInfoSetBuilder.build();
    }

    public ImmutableSet<DrmPersistenceInfo> convertToDrmPersistenceInfo(
            @Nonnull final Iterable<PlaybackDownload> downloads, @Nonnull final String drmAssetId) {
        checkNotNull(downloads, "allDownloads");
        // The filter keeps only downloads matching the given asset ID; releaseRights uses the size
        // of this set to decide whether a license is still shared.
        return convertToDrmPersistenceInfo(Iterables.filter(downloads, PlaybackDownloadFilter.newDrmAssetIdFilter(drmAssetId)));
    }

    private DrmPersistenceInfo convertToDrmPersistenceInfo(@Nonnull final PlaybackDownload download) {
        final String drmAssetId = download.getDrmAssetId().orNull();
        // Throws IllegalArgumentException for a download without an asset ID; the public callers
        // filter or check for that first.
        checkArgument(drmAssetId != null, "Can't convert download without a drmAssetId to a DrmPersistenceInfo object");

        return new DrmPersistenceInfo(
                download.getAsin(),
                isUrlDash(download.getUrl()),
                drmAssetId,
                download.getDrmRecord(),
                download.getPlayerSDKPlaybackToken(),
                download.getPlaybackSessionContext());
    }

    private static Optional<Boolean> isUrlDash(@Nonnull final Optional<String> manifestUrl) {
        // Example: an absent URL gives Optional.absent(), while a present URL gives
        // Optional.of(true) or Optional.of(false) according to ContentUrl.isDashUrl.
        return Optional.fromNullable(manifestUrl.isPresent() ? ContentUrl.isDashUrl(manifestUrl.get()) : null);
    }

    private static String getTitleId(final PlaybackDownload download) {
        // Both branches return the download's ASIN, so the title ID equals the ASIN whatever
        // AsinResolver.isAsin reports.
        if (!AsinResolver.isAsin(download.getAsin())) {
            return download.getAsin();
        } else {
            return download.getAsin();
        }
    }

    /**
     * Consumes the download right for the download's title, passing along its playback session context.
     */
    public void consumeRightIfNeeded(
            @Nonnull final PlaybackDownload download
    ) {
        final String titleId = getTitleId(download);
        final Map<String, String> tokenAndPlaybackContext = download.getPlaybackSessionContext();
        // No DRM or license state is checked before this call; the title ID and the download's
        // playback session context map go straight to the rights manager.
        mRightsManager.consumeDownloadRight(titleId, tokenAndPlaybackContext);
    }

    private static String getTraceName(final String methodName) {
        // Prefixes the method name with the class name, for example
        // "PlaybackDownloadLicenseHelper:refreshLicenseIfMissing", so traces can be told apart.
        return "PlaybackDownloadLicenseHelper:" + methodName;
    }
}
