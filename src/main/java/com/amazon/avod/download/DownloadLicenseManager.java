package com.amazon.avod.download;

import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.media.MediaApi;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;

/**
 * Provides the Download Service access to license operations.
 * <p>
 * This interface represents the contract between the DownloadService and the Playback licensing components.
 */
@MediaApi
public interface DownloadLicenseManager {

    /**
     * Should return true iff licensing is enabled on the current platform and the current
     * DownloadLicenseManager implementation has the necessary implementation to perform
     * (offline) licensing operations.
     *
     * <p>The result of this method must not change for the current device.
     */
    boolean isLicensingEnabled();

    /**
     * Get the current state of license. This should only ever be called if
     * {@link #isLicensingEnabled()} returns true.
     *
     * @param assetId the id which identifies the persisted license.
     *
     * @return an enum indicating the current license state.
     */
    DrmStoredRights getLicenseState(String assetId);

    /**
     * Removes all persisted licenses from current device. This can be called to reset the license database.
     */
    void removeAllLicenses();

    /**
     * Removes all persisted licenses corresponding to the provided (asset id, title id, drm scheme & renderer scheme type)
     * combination from the current device. This should be only called if {@link #isLicensingEnabled()} returns
     * true.
     *
     * @param assetId             of the content. {@code null} if not applicable
     * @param titleId             of the content. {@code null} if not applicable
     * @param drmScheme           licensed with
     * @param rendererSchemeType  of the renderer (@SL/@HDR/@HFR/@HDR10+/etc)
     */
    void removeLicense(String assetId, String titleId, DrmScheme drmScheme,
                                  RendererSchemeType rendererSchemeType);

    /**
     * Performs a synchronous request to refresh onDownload license associated with a particular id.
     * @throws LicenseQueryException if there is a failure to fetch the license. This could be a result of the
     * network not being available or the server not responding.
     */
    void refreshLicense(DrmPersistenceInfo persistenceInfo, String titleId)
    throws LicenseQueryException;
}
