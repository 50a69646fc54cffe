package com.amazon.avod.userdownload;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.userdownload.internal.PlaybackDownloadManager;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.google.common.base.Optional;

import java.util.Map;

/**
 * A decorator for {@link PVDownloadManagerPlayerShim} that routes calls either to the legacy download manager
 * or to the {@link PlaybackDownloadManager}.
 *
 * With Player SDK downloads disabled, only the legacy download manager is used.
 *
 * With Player SDK downloads enabled, lookups check the PlaybackDownloadManager first, and PlaybackDownload
 * instances are handled by the PlaybackDownloadManager.
 */
public class MixedDownloadManagerPlayerShim implements PVDownloadManagerPlayerShim {

    private final PVDownloadManagerPlayerShim mUserDownloadManager;
    private final PlaybackDownloadManager mPlaybackDownloadManager;
    private final boolean mEnablePlayerSdkDownloads;

    public MixedDownloadManagerPlayerShim(final PVDownloadManagerPlayerShim legacyDownloadManager, final PlaybackDownloadManager playbackDownloadManager) {
        this(legacyDownloadManager, playbackDownloadManager, PlayerSdkDownloadConfig.getInstance().enablePlayerSdkDownloads());
    }

    public MixedDownloadManagerPlayerShim(final PVDownloadManagerPlayerShim legacyDownloadManager, final PlaybackDownloadManager playbackDownloadManager, final boolean enablePlayerSdkDownloads) {
        // Unlike the persistence proxy, null arguments are not checked here, so a null surfaces
        // only when a routed call reaches it.
        mUserDownloadManager = legacyDownloadManager;
        mPlaybackDownloadManager = playbackDownloadManager;
        mEnablePlayerSdkDownloads = enablePlayerSdkDownloads;
    }

    @Override
    public Optional<PVDownloadPlayerShim> getOfflineDownloadIfPresent(final VideoSpecification videoSpecification, final Map<String, String> optionalVideoParams) {
        // A playback download takes priority over a legacy one for the same specification; the
        // legacy manager is asked only when none is present or the flag is off.
        if (mEnablePlayerSdkDownloads) {
            // First check if there is a suitable playback download for this VideoSpecification and return if available
            final Optional<PVDownloadPlayerShim> playbackDownload = mPlaybackDownloadManager.getOfflineDownloadIfPresent(videoSpecification, optionalVideoParams);
            if (playbackDownload.isPresent()) {
                return playbackDownload;
            }
        }
        return mUserDownloadManager.getOfflineDownloadIfPresent(videoSpecification, optionalVideoParams);
    }

    @Override
    public Optional<PVDownloadPlayerShim> getOfflineDownloadIfPresent(final VideoSpecification videoSpecification, final String requestedViewerId) {
        if (mEnablePlayerSdkDownloads) {
            // First check if there is a suitable playback download for this VideoSpecification and return if available
            final Optional<PVDownloadPlayerShim> playbackDownload = mPlaybackDownloadManager.getOfflineDownloadIfPresent(videoSpecification, requestedViewerId);
            if (playbackDownload.isPresent()) {
                return playbackDownload;
            }
        }
        return mUserDownloadManager.getOfflineDownloadIfPresent(videoSpecification, requestedViewerId);
    }

    @Override
    public Optional<PVDownloadPlayerShim> getOfflineDownloadIfPresent(final String videoSpecificationLegacy, final Map<String, String> optionalVideoParams) {
        if (mEnablePlayerSdkDownloads) {
            // First check if there is a suitable playback download for this VideoSpecification and return if available
            final Optional<PVDownloadPlayerShim> playbackDownload = mPlaybackDownloadManager.getOfflineDownloadIfPresent(videoSpecificationLegacy, optionalVideoParams);
            if (playbackDownload.isPresent()) {
                return playbackDownload;
            }
        }
        return mUserDownloadManager.getOfflineDownloadIfPresent(videoSpecificationLegacy, optionalVideoParams);
    }

    @Override
    public boolean syncLicenseState(final PVDownloadPlayerShim download, final LicenseOperationCause cause) throws LicenseQueryException {
        // Routing is by runtime type: PlaybackDownload instances never reach the legacy manager,
        // even with the flag off.
        if (download instanceof PlaybackDownload) {
            // If the download is a PlaybackDownload, check to make sure it exists in PlaybackDownloadManager before using it
            if (mEnablePlayerSdkDownloads) {
                // Linear scan over every user's downloads, so the cost grows with the total
                // download count on each call.
                for (PlaybackDownload pDownload : mPlaybackDownloadManager.getAllDownloadsForAllUsers()) {
                    // Compare by equality instead of using contains()
                    if (download.equals(pDownload)) {
                        return mPlaybackDownloadManager.syncLicenseState(download, cause);
                    }

                }
            }
            // Reached when the flag is off or the download is no longer held by the
            // PlaybackDownloadManager; reports the license as not synced instead of throwing.
            return false;
        } else {
            return mUserDownloadManager.syncLicenseState(download, cause);
        }
    }

    @Override
    public void makeActive(final PVDownloadPlayerShim activeDownload, final MakeActiveCause cause) {
        // An unknown PlaybackDownload, or any PlaybackDownload with the flag off, is ignored
        // without error.
        if (activeDownload instanceof PlaybackDownload) {
            // If the download is a PlaybackDownload, check to make sure it exists in PlaybackDownloadManager before using it
            if (mEnablePlayerSdkDownloads) {
                for (PlaybackDownload pDownload : mPlaybackDownloadManager.getAllDownloadsForAllUsers()) {
                    // Compare by equality instead of using contains()
                    if (activeDownload.equals(pDownload)) {
                        mPlaybackDownloadManager.makeActive(activeDownload, cause);
                        return;
                    }

                }
            }
        } else {
            mUserDownloadManager.makeActive(activeDownload, cause);
        }
    }

    @Override
    public void consumeRightIfNeeded(final PVDownloadPlayerShim download) {
        // Same routing as makeActive: no right is consumed for a PlaybackDownload that the
        // PlaybackDownloadManager does not hold.
        if (download instanceof PlaybackDownload) {
            // If the download is a PlaybackDownload, check to make sure it exists in PlaybackDownloadManager before using it
            if (mEnablePlayerSdkDownloads) {
                for (PlaybackDownload pDownload : mPlaybackDownloadManager.getAllDownloadsForAllUsers()) {
                    // Compare by equality instead of using contains()
                    if (download.equals(pDownload)) {
                        mPlaybackDownloadManager.consumeRightIfNeeded(download);
                        return;
                    }

                }
            }
        } else {
            mUserDownloadManager.consumeRightIfNeeded(download);
        }
    }

    @Override
    public void onPlaybackLicenseError(final PVDownloadPlayerShim download,
                                       final LicenseQueryException licenseQueryException,
                                       final LicenseOperationCause cause) {
        // Unlike the other calls, this one forwards a PlaybackDownload without checking that the
        // manager still holds it.
        if (download instanceof PlaybackDownload) {
            if (mEnablePlayerSdkDownloads) {
                mPlaybackDownloadManager.onPlaybackLicenseError(download, licenseQueryException, cause);
            }

        } else {
            mUserDownloadManager.onPlaybackLicenseError(download, licenseQueryException, cause);
        }
    }

    @Override
    public void registerStreamingDownloadEventListener(final PVDownloadPlayerShim downloadPlayerShim, final ContentSession contentSession) {
        // The listener is not registered, and the session gets no callbacks, for a
        // PlaybackDownload that is not found.
        if (downloadPlayerShim instanceof PlaybackDownload) {
            // If the download is a PlaybackDownload, check to make sure it exists in PlaybackDownloadManager before using it
            if (mEnablePlayerSdkDownloads) {
                for (PlaybackDownload pDownload : mPlaybackDownloadManager.getAllDownloadsForAllUsers()) {
                    // Compare by equality instead of using contains()
                    if (downloadPlayerShim.equals(pDownload)) {
                        mPlaybackDownloadManager.registerStreamingDownloadEventListener(downloadPlayerShim, contentSession);
                        return;
                    }

                }
            }
        } else {
            mUserDownloadManager.registerStreamingDownloadEventListener(downloadPlayerShim, contentSession);
        }
    }

    @Override
    public PauseToken pause(final PauseCause cause) {
        // Only the legacy manager's token is returned; the PlaybackDownloadManager's pause result
        // is dropped.
        if (mEnablePlayerSdkDownloads) {
            mPlaybackDownloadManager.pause(cause);
        }
        return mUserDownloadManager.pause(cause);
    }

    @Override
    public void resume(final PauseToken token) {
        if (mEnablePlayerSdkDownloads) {
            // The same legacy token is passed to both managers, mirroring pause, which paused
            // both.
            mPlaybackDownloadManager.resume(token);
        }
        mUserDownloadManager.resume(token);
    }
}
