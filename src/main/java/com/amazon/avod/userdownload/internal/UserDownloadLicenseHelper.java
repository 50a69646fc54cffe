package com.amazon.avod.userdownload.internal;

import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.core.AsinResolver;
import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode;
import com.amazon.avod.media.download.internal.DownloadQueueConfig;
import com.amazon.avod.readynow.ReadyNowFacilitator;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadEventReporter;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.RightsOperationCause;
import com.amazon.avod.userdownload.rights.RightsManager;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Map;

/**
 * Helper class for license and rights operations on user downloads.
 */
public class UserDownloadLicenseHelper {
    private final DownloadLicenseManager mDownloadLicenseManager;
    private final UserDownloadEventReporter mDownloadEventReporter;
    private final RightsManager mRightsManager;

    /**
     * Builds an instance of this class with all the required collaborators
     *
     * @param config  the {@link DownloadQueueConfig} used by this controller
     * @param downloadLicenseManager  the {@link DownloadLicenseManager} to be used
     * @param userDownloadEventReporter  the event reporter for user downloads
     * @param rightsManager  manager for rights operations
     * @param readyNowFacilitator  the {@link ReadyNowFacilitator} used by this class
     */
    UserDownloadLicenseHelper(final DownloadQueueConfig config,
            final DownloadLicenseManager downloadLicenseManager,
            final UserDownloadEventReporter userDownloadEventReporter, final RightsManager rightsManager,
            final ReadyNowFacilitator readyNowFacilitator) {

        // Config and the ReadyNow facilitator are only null-checked here; neither is kept.
        Preconditions.checkNotNull(config, "config");
        Preconditions.checkNotNull(userDownloadEventReporter, "userDownloadEventReporter");
        mDownloadEventReporter = userDownloadEventReporter;

        Preconditions.checkNotNull(downloadLicenseManager, "downloadLicenseManager");
        mDownloadLicenseManager = downloadLicenseManager;

        Preconditions.checkNotNull(rightsManager, "rightsManager");
        mRightsManager = rightsManager;

        Preconditions.checkNotNull(readyNowFacilitator, "readyNowFacilitator");
    }

    /**
     * Gets the current {@link DrmStoredRights} for the provided asset Id
     *
     * @param uniqueId the unique ID for the DRM asset
     *
     * @return current DRM stored rights for the asset
     */
    public DrmStoredRights getLicenseState(final String uniqueId) {
        return mDownloadLicenseManager.getLicenseState(uniqueId);
    }

    /**
     * Currently, playable license is based solely on the presence of a {@link DrmRecord} and the
     * playability of its {@link DrmStoredRights}.
     *
     * @param userDownload  the download to check
     * @return  true if the download is able to play
     */
    public static boolean hasPlayableLicense(final UserDownload userDownload) {
        Preconditions.checkNotNull(userDownload, "download");

        // A download without a DRM record is never playable, whatever its stored rights would say.
        return userDownload.getDrmRecord().isPresent() && userDownload.getDrmRecord().get().getDrmStoredRights().isPlayable();
    }

    /**
     * @param download target download to check for prerequisite data
     * @return whether prerequisites exist for a DRM license refresh
     */
    public static boolean hasRefreshLicensePrerequisites(final UserDownload download)
    {
        // True exactly when checkRefreshLicensePrerequisites finds no error code.
        return checkRefreshLicensePrerequisites(download) == null;
    }

    /**
     * Verifies that prerequisites are satisfied for a DRM license refresh of this download.
     *
     * @return  <code>null</code> if the prerequisites are met, or the {@code DownloadExecutionErrorCode}
     *          to use for this download failure if not.
     */
    public static DownloadExecutionErrorCode checkRefreshLicensePrerequisites(final UserDownload download) {
        // Checks run in a fixed order and only the first missing item is reported, so a download
        // missing several gets the asset ID code first.
        if (!download.getDrmAssetId().isPresent()) {
            DLog.devf("DWNLD Can't refresh license for %s - no DRM asset ID", download);
            return DownloadExecutionErrorCode.MISSING_ASSET_ID;
        }
        if (!download.getDrmRecord().isPresent()) {
            DLog.devf("DWNLD Can't refresh license for %s - no DRM record", download);
            return DownloadExecutionErrorCode.MISSING_DRM_RECORD;
        }
        if (!download.getUrl().isPresent()) {
            // Without the manifest URL we can't tell whether the stream is DASH
            DLog.devf("DWNLD Can't refresh license for %s - no manifest URL; can't determine isDash", download);
            return DownloadExecutionErrorCode.MISSING_DASH_METADATA;
        }
        return null;
    }

    /**
     * Releases rights and removes the license for provided {@link UserDownload} within the
     * context of the provided set of downloads.
     *
     * @param doomedDownload  the download to be removed
     * @param allDownloads  the complete collection of all known downloads
     * @param licenseOperationCause  the reason for the license removal
     * @param rightsOperationCause  the reason for the release of rights
     */
    public void releaseRights(final UserDownload doomedDownload,
            final ImmutableSet<UserDownload> allDownloads, final LicenseOperationCause licenseOperationCause,
            final RightsOperationCause rightsOperationCause) {
        Preconditions.checkNotNull(doomedDownload, "download");
        Preconditions.checkNotNull(allDownloads, "allDownloads");

        // Always release the rights and report it, even without a DRM record
        mRightsManager.releaseRights(doomedDownload.getAsin(), doomedDownload.getOwningAppPackageName(), doomedDownload.getUserId());
        mDownloadEventReporter.reportOperationWithCause(doomedDownload, rightsOperationCause);

        final DrmRecord drmRecord = doomedDownload.getDrmRecord().orNull();
        if (drmRecord == null) {
            mDownloadEventReporter.reportOperationWithCause(doomedDownload,
                    LicenseOperationCause.LICENSE_REMOVED_MISSING_DRM_RECORD);
            return;
        }

        final String drmAssetId = doomedDownload.getDrmAssetId().orNull();
        // A DRM record without a DRM asset ID is treated as corrupt state and throws
        // IllegalStateException rather than skipping license removal.
        Preconditions.checkState(drmAssetId != null,
                "Inconsistent state - UserDownload had drmRecord, but w/o drmAssetId");

        // The set still contains the doomed download, so a size above 1 means another download
        // shares this asset ID; the shared license is then kept and no license cause is reported.
        final boolean otherAssetsUseSameLicense = convertToDrmPersistenceInfo(allDownloads, drmAssetId).size() > 1;

        if (!otherAssetsUseSameLicense) {
            // No other download shares this asset ID, so the license can be removed too.
            mDownloadLicenseManager.removeLicense(drmAssetId, drmRecord.getOfflineKeyId(), drmRecord.getDrmScheme(), drmRecord.getRendererSchemeType());
            mDownloadEventReporter.reportOperationWithCause(doomedDownload, licenseOperationCause);
        }
    }

    /**
     * Consume a right if it's expirable.
     *
     * @param download  the download whose right may be consumed
     */
    public void consumeRightIfNeeded(final UserDownload download) {
        // Only expirable stored rights are consumed; absent or non-expirable rights leave the
        // rights manager untouched.
        if (download.getDrmStoredRights().isPresent() && download.getDrmStoredRights().get().isExpirable()) {
            final String titleId = getTitleId(download);
            final Map<String, String> playbackSessionContext = download.getPlaybackSessionContext();
            mRightsManager.consumeDownloadRight(titleId, playbackSessionContext);
        }
    }

    /**
     * Converts each {@link UserDownload} that has a DRM asset ID to a {@link DrmPersistenceInfo}
     * @param allDownloads the downloads to convert
     * @return the appropriate {@link DrmPersistenceInfo} set; never <code>null</code>
     */
    public ImmutableSet<DrmPersistenceInfo> convertToDrmPersistenceInfo(final Iterable<UserDownload> allDownloads) {
        Preconditions.checkNotNull(allDownloads, "allDownloads");

        final ImmutableSet.Builder<DrmPersistenceInfo> builder = ImmutableSet.builder();

        for (final UserDownload download : allDownloads) {
            if (download.getDrmAssetId().isPresent()) {
                // Downloads without a DRM asset ID are skipped here because the single-download
                // conversion below rejects them.
                builder.add(convertToDrmPersistenceInfo(download));
            }
        }

        return builder.build();
    }

    /**
     * Gets the {@link DrmPersistenceInfo} for the downloads with the given asset ID.
     *
     * @param allDownloads All known downloads to this helper
     * @param drmAssetId Asset ID for which to fetch persistence info
     * @return all known {@link DrmPersistenceInfo} associated with the given {@code drmAssetId}
     */
    public ImmutableSet<DrmPersistenceInfo> convertToDrmPersistenceInfo(
            final Iterable<UserDownload> allDownloads, final String drmAssetId) {
        Preconditions.checkNotNull(allDownloads, "allDownloads");

        // Only downloads carrying the given asset ID are converted, so the result size counts
        // downloads sharing that license.
        final Iterable<UserDownload> downloadsWithAssetId =
                Iterables.filter(allDownloads, UserDownloadFilter.newDrmAssetIdFilter(drmAssetId));

        return convertToDrmPersistenceInfo(downloadsWithAssetId);
    }

    /**
     * Converts a {@link UserDownload} to a {@link DrmPersistenceInfo}.
     * @param download the {@link UserDownload} that should be converted
     * @return the appropriate {@link DrmPersistenceInfo}
     */
    private DrmPersistenceInfo convertToDrmPersistenceInfo(final UserDownload download) {
        final String drmAssetId = download.getDrmAssetId().orNull();
        // Throws IllegalArgumentException for a download with no DRM asset ID.
        Preconditions.checkArgument(drmAssetId != null, "Can't convert download without a drmAssetId to a DrmPersistenceInfo object");

        return new DrmPersistenceInfo(download.getAsin(),
                isUrlDash(download.getUrl()),
                drmAssetId,
                download.getDrmRecord(),
                null,
                download.getPlaybackSessionContext());
    }

    /**
     * @param url the download url, which may be absent
     * @return whether the manifest url is for a dash stream, or absent if the url is absent
     */
    private static Optional<Boolean> isUrlDash(final Optional<String> url) {
        // An absent URL yields absent rather than false, so "unknown" stays distinct from "not
        // DASH".
        return Optional.fromNullable(url.isPresent() ? ContentUrl.isDashUrl(url.get()) : null);
    }

    /**
     * Gets the metadata-agnostic title identifier associated with this download.
     *
     * @param download  the download to look up
     * @return the first non-ASIN identifier, or download.getAsin() if there is none.
     */
    private static String getTitleId(final UserDownload download) {
        // The download's own ID is used directly when it is not an ASIN; otherwise the first
        // non-ASIN alias wins, in the alias set's iteration order.
        if (!AsinResolver.isAsin(download.getAsin())) {
            return download.getAsin();
        }

        for (final String alias : download.getIdentifierAliasSet()) {
            if (!AsinResolver.isAsin(alias)) {
                return alias;
            }
        }

        // No non-ASIN alias found, so fall back to the ASIN
        return download.getAsin();
    }

    /**
     * Constructs helpers with the shared collaborators needed for
     * each {@link UserDownloadLicenseHelper}.
     */
    public static class Factory {
        /**
         * Holds the collaborators shared by every helper; the license and rights managers are
         * supplied per helper.
         */
        private final DownloadQueueConfig mConfig;
        private final UserDownloadEventReporter mDownloadEventReporter;
        private final ReadyNowFacilitator mReadyNowFacilitator;

        /**
         * Builds a factory for creating {@link UserDownloadLicenseHelper} with required collaborators.
         */
        Factory(final DownloadQueueConfig config,
                final UserDownloadEventReporter userDownloadEventReporter,
                final ReadyNowFacilitator readyNowFacilitator) {
            Preconditions.checkNotNull(config, "config");
            mConfig = config;

            Preconditions.checkNotNull(userDownloadEventReporter, "userDownloadEventReporter");
            mDownloadEventReporter = userDownloadEventReporter;

            Preconditions.checkNotNull(readyNowFacilitator, "readyNowFacilitator");
            mReadyNowFacilitator = readyNowFacilitator;
        }

        /**
         * Creates a new {@link UserDownloadLicenseHelper} with the factory's collaborators
         * and those supplied through method arguments.
         * @return {@link UserDownloadLicenseHelper}
         */
        public UserDownloadLicenseHelper createHelper(final DownloadLicenseManager downloadLicenseManager, final RightsManager rightsManager) {
            return new UserDownloadLicenseHelper(mConfig, downloadLicenseManager, mDownloadEventReporter,
                    rightsManager, mReadyNowFacilitator);
        }
    }
}
