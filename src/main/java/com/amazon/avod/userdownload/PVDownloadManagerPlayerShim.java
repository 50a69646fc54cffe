package com.amazon.avod.userdownload;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.google.common.base.Optional;

import java.util.Map;

/**
 * DownloadManager interface with the playback's needs for user device downloads support.
 */
public interface PVDownloadManagerPlayerShim {

    /**
     * Returns the downloaded user downloaded video that matches the input parameters, if such is found by the download manager.
     *
     * @param requestedVideoSpecification target video specification
     * @param optionalVideoParams parameters for the user downloaded video
     * @return a matching download if found, and absent otherwise
     */
    Optional<PVDownloadPlayerShim> getOfflineDownloadIfPresent(final VideoSpecification requestedVideoSpecification, final Map<String, String> optionalVideoParams);

    /**
     * Returns the downloaded user downloaded video that matches the input parameters, if such is found by the download manager.
     *
     * @param videoSpecification target video specification
     * @param requestedViewerId the requested viewer id
     * @return a matching download if found, and absent otherwise
     */
    Optional<PVDownloadPlayerShim> getOfflineDownloadIfPresent(final VideoSpecification videoSpecification, final String requestedViewerId);

    /**
     * Returns the downloaded user downloaded video that matches the input parameters, if such is found by the download manager.
     *
     * @param videoTypeKey target video type key
     * @param videoParams parameters for the user downloaded video
     * @return a matching download if found, and absent otherwise
     */
    Optional<PVDownloadPlayerShim> getOfflineDownloadIfPresent(final String videoTypeKey, final Map<String, String> videoParams);

    /**
     * Has the downloadmanager update the offline license to match the online one.
     *
     * @param downloadedUserDownload downloaded userdownload having the state synced
     * @param cause the reason to sync the offline license
     * @throws LicenseQueryException  if the offline license can't be updated to match the online one
     * @return true if the state of the offline license matches the online license. Otherwise, false.
     */
    boolean syncLicenseState(final PVDownloadPlayerShim downloadedUserDownload, final LicenseOperationCause cause) throws LicenseQueryException;

    /**
     * Marks the given download as active.
     *
     * @param activeDownload target download to mark active
     * @param makeActiveCause reason
     */
    void makeActive(final PVDownloadPlayerShim activeDownload, final MakeActiveCause makeActiveCause);

    /**
     * Consumes the right and decreases the download counter of a user download if needed
     *
     * @param downloadedUserDownload target download to consume the right on
     */
    void consumeRightIfNeeded(final PVDownloadPlayerShim downloadedUserDownload);

    /**
     * Performs cleanup action on encountering a license query exception during playback.
     * @param downloadedUserDownload user download that encountered the exception.
     * @param licenseQueryException license exception that was encountered during playback.
     * @param cause the reason the license was failed.
     */
    @Deprecated
    void onPlaybackLicenseError(final PVDownloadPlayerShim downloadedUserDownload,
                                final LicenseQueryException licenseQueryException,
                                final LicenseOperationCause cause);

    /**
     * Registers a streaming download event listener on a user download
     *
     * @param downloadedUserDownload target download to register the streaming download event listener on
     * @param contentSession to receive download callback
     */
    void registerStreamingDownloadEventListener(final PVDownloadPlayerShim downloadedUserDownload, final ContentSession contentSession);

    /**
     * @param cause of the pause
     * @return a {@link PauseToken} to pass to {@link #resume(PauseToken)}
     */
    PauseToken pause(final PauseCause cause);

    /**
     * Given a {@link PauseToken}, resume the {@link PauseToken}.
     * @param token to resume
     */
    void resume(final PauseToken token);
}
