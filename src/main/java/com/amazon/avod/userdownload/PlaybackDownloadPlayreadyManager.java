/*
 * Adapts a BaseDrmSystem to DownloadLicenseManager. Each method checks its arguments and delegates
 * to mDrmSystem. License-state queries are rejected on the UI thread. refreshLicense turns both a
 * thrown DrmLicensingException and an error response into a LicenseQueryException, and licensing
 * counts as enabled only while no playback is active.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.drm.DrmStoredRightsOrError;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.threading.ThreadUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;

import java.util.Locale;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * {@link DownloadLicenseManager} backed by a {@link BaseDrmSystem}.
 */
public class PlaybackDownloadPlayreadyManager implements DownloadLicenseManager {
    private final BaseDrmSystem mDrmSystem;

    public PlaybackDownloadPlayreadyManager(@Nonnull final BaseDrmSystem drmSystem) {
        checkNotNull(drmSystem, "drmSystem");
        mDrmSystem = drmSystem;
    }

    @Override
    public DrmStoredRights getLicenseState(@Nonnull final String drmAssetId) {
        // The id is logged before validation, so a null or empty id is logged and then rejected
        // with IllegalArgumentException.
        PlayerDLog.enterf("DWNLD_SDK Querying drmAssetId %s", drmAssetId);
        checkArgument(!Strings.isNullOrEmpty(drmAssetId),
                "Bad drmAssetId argument");
        
        // The DRM status query must run off the UI thread; a call from the UI thread throws here.
        ThreadUtils.throwIfCalledFromUI();
        @Nonnull
        final DrmStoredRights ret = mDrmSystem.getLicenseStatus(drmAssetId);

        PlayerDLog.logf("DWNLD_SDK license status for drmAssetId %s : %s", drmAssetId, ret);

        return ret;
    }

    @Override
    public boolean isLicensingEnabled() {
        // Licensing work is disabled for as long as the DRM system reports active playback.
        return !mDrmSystem.isPlaybackActive();
    }

    @Override
    public void refreshLicense(@Nonnull final DrmPersistenceInfo drmPersistenceInfo,
                               @Nonnull final String downloadSessionId) throws LicenseQueryException {
        checkNotNull(drmPersistenceInfo, "drmPersistenceInfo");
        checkNotNull(downloadSessionId, "downloadSessionId");

        final DrmStoredRightsOrError licenseResponse;
        try {
            licenseResponse = mDrmSystem.refreshLicense(drmPersistenceInfo, downloadSessionId);
        } catch (final DrmLicensingException e) {
            final String errorMessage = String.format(Locale.US,
                    "RefreshLicense error for %s %s",
                    drmPersistenceInfo.getAsin(),
                    e.getNote());
            PlayerDLog.errorf("DWNLD_SDK %s : %s", errorMessage, e);

            // The exception is converted with a message naming the ASIN and the DRM note.
            throw e.toLicenseQueryException(errorMessage);
        }

        // A response can carry an error without throwing; its license error's external code
        // becomes the exception code, with no cause attached.
        if (licenseResponse.hasError()) {
            final String errorMessage = String.format(Locale.US,
                    "RefreshLicense for %s failed with license error %s, message %s",
                    drmPersistenceInfo.getAsin(),
                    licenseResponse.getLicenseError(),
                    licenseResponse.getErrorMessage());
            PlayerDLog.errorf("DWNLD_SDK %s", errorMessage);

            throw new LicenseQueryException(
                    licenseResponse.getLicenseError().getExternalCode(),
                    errorMessage,
                    null);
        }
    }

    @Override
    public void removeAllLicenses() {
        mDrmSystem.deleteAllLicenses();
    }

    @Override
    public void removeLicense(@Nonnull final String drmAssetId,
                              final String downloadSessionId,
                              @Nonnull final DrmScheme drmScheme,
                              @Nonnull final RendererSchemeType rendererSchemeType) {
        checkNotNull(drmAssetId, "drmAssetId");
        checkNotNull(drmScheme, "drmScheme");
        checkNotNull(rendererSchemeType, "rendererSchemeType");

        // downloadSessionId is not checked and is passed through as given, null included.
        mDrmSystem.deleteLicense(drmAssetId, downloadSessionId, drmScheme, rendererSchemeType);
    }
}
