/*
 * Handles download license operations by delegating them to the BaseDrmSystem given at
 * construction. removeLicense checks its arguments and asks that system to delete the license for
 * an asset. getLicenseState asks the same system for an asset's stored rights, logs them and
 * returns them.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.threading.ThreadUtils;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

/**
 * Implementation of DownloadLicenseManager.
 */
public class UserDownloadPlayreadyManager implements DownloadLicenseManager {
    private final BaseDrmSystem mDrmSystem;

    /**
     * Creates new UserDownloadPlayreadyManager instance to manage the PlayReady DRM license
     */
    public UserDownloadPlayreadyManager(final BaseDrmSystem drmSystem) {
        Preconditions.checkNotNull(drmSystem, "drmSystem");
        mDrmSystem = drmSystem;
    }

    @Override
    public void removeLicense(final String drmAssetId,
            final String drmKeyId,
            final DrmScheme drmScheme,
            final RendererSchemeType rendererSchemeType) {
        // drmKeyId is not checked and is passed through as given, even if null.
        Preconditions.checkNotNull(drmAssetId, "drmAssetId");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        mDrmSystem.deleteLicense(drmAssetId, drmKeyId, drmScheme, rendererSchemeType);
    }

    @Override
    public DrmStoredRights getLicenseState(final String drmAssetId) {
        // The entry log comes before the argument check, so rejected ids are logged too.
        DLog.enterf("DWNLD Querying drmAssetId %s", drmAssetId);
        // A null or empty id throws IllegalArgumentException. The next check then requires the
        // caller to be off the UI thread, because the lookup runs synchronously.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(drmAssetId), "Bad drmAssetId argument");
        ThreadUtils.throwIfCalledFromUI();
        final DrmStoredRights storedRights = mDrmSystem.getLicenseStatus(drmAssetId);
        DLog.logf("DWNLD license status for drmAssetId %s : %s", drmAssetId, storedRights);
        return storedRights;
    }
}
