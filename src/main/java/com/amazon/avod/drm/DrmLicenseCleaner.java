package com.amazon.avod.drm;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.drm.playready.PlayReadyLicensingService;
import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.framework.config.LicensingConfig;
import com.amazon.avod.media.framework.platform.AndroidOwnerChecker;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

/**
 * {@link DrmLicenseCleaner} manages the lifetime of the licenses on disk. It deletes all app licenses
 * and resets the DRM state in two cases:
 * <ul>
 *     <li>app data has been cleared and {@link LicensingConfig#isResetDrmOnClearDataEnabled()}</li>
 *     <li>{@link #resetDrmIfNecessary()} is called, {@link LicensingConfig#isResetDrmForExternalCallersEnabled()}
 *     and the current user is the device owner.</li>
 * </ul>
 */
public class DrmLicenseCleaner implements MediaComponent {
    private final BaseDrmSystem mDrmSystem;
    private final PlayReadyLicensingService mLicensingService;
    private final ExecutorService mExecutor;
    private final AndroidOwnerChecker mOwnerChecker;
    private final StorageHelper mStorageHelper;
    private final LicensingConfig mLicensingConfig;

    /**
     * Creates and initializes the {@link DrmLicenseCleaner}.
     * @param drmSystem The drm system
     * @param licensingService The licensing service
     * @param executor Executor service
     */
    public DrmLicenseCleaner(final BaseDrmSystem drmSystem,
                             final PlayReadyLicensingService licensingService,
                             final ExecutorService executor) {
        Preconditions.checkNotNull(drmSystem, "drmSystem");
        mDrmSystem = drmSystem;
        Preconditions.checkNotNull(licensingService, "licensingService");
        mLicensingService = licensingService;
        Preconditions.checkNotNull(executor, "executor");
        mExecutor = executor;

        mOwnerChecker = new AndroidOwnerChecker();
        mStorageHelper = StorageHelper.getInstance();
        mLicensingConfig = LicensingConfig.getInstance();
    }

    /**
     * Checks if app has cleared data and resets the DRM state
     */
    private void runClearedDataCheck() {
        // The reset runs only when the storage helper reports that app data was cleared at this
        // startup; otherwise this call does nothing.
        mStorageHelper.runIfClearedDataOnAppStartup(this::logClearedDataAndReset);
    }

    private void logClearedDataAndReset() {
        PlayerDLog.logf("App data has been cleared: deleting all DRM licenses and resetting DRM state");
        resetDrm();
    }

    /**
     * Deletes all app licenses stored in the device and resets the DRM state
     */
    private synchronized void resetDrm() {
          // Licenses are deleted before the licensing service state is reset; if deletion throws,
          // the state reset is skipped.
          mDrmSystem.deleteAllLicenses();
          mLicensingService.resetState();
    }

    /**
     * Launch background thread to check if app data was cleared
     */
    @Override
    public synchronized void initialize() {
        // The check is submitted to the executor, so initialize returns before any reset has
        // happened and a disabled config skips the check entirely.
        if (mLicensingConfig.isResetDrmOnClearDataEnabled()) {
            mExecutor.submit(this::runClearedDataCheck);
        }
    }

    /**
     * Resets the DRM state on a background thread if resetting for external callers is enabled
     * and the current user is the device owner.
     */
    public void resetDrmIfNecessary() {
        // Both the config flag and device ownership must hold; otherwise the call is silently
        // ignored and nothing is logged.
        if (mLicensingConfig.isResetDrmForExternalCallersEnabled()
                && mOwnerChecker.isUserDeviceOwner()) {
            mExecutor.submit(() -> {
                PlayerDLog.logf("App clean up required; resetting DRM state");
                resetDrm();
            });
        }
    }
}
