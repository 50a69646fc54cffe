/*
 * Runs the DRM work for one protected playback. initialize starts DRM playback and, for Download
 * consumption, consumes a right on the matching stored download. shutdown stops playback for the
 * same title, header and scheme. mIsInitialized records which of the two ran last. When
 * initialization fails because the license is not found and a data connection exists,
 * repairDecryptionInitializationFailure fetches a new license; any other failure is rethrown. If
 * the context was initialized, the new license is fetched between a shutdown and a fresh
 * initialize.
 */
package com.amazon.avod.drm;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.drm.event.DefaultLicenseAcquisitionEventReporter;
import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.userdownload.PVDownloadsPlayerShim;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * A package-private DecryptionContext implementation that's responsible for all operations we have
 * to do when playing back DRM-protected content.
 */
class DrmDecryptionContext implements DecryptionContext {
    private final BaseDrmSystem mBaseDrmSystem;
    private final ConsumptionType mConsumptionType;
    private final VideoSpecification mVideoSpecification;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final String mEncryptionHeader;
    private final PVDownloadManagerPlayerShim mUserDownloadManager;
    /**
     * Not null-checked; a null value is passed as is to acquireLicense.
     */
    private final String mOfflineKeyId;
    private final boolean mIsDash;
    private final DrmScheme mDrmScheme;
    private final RendererSchemeType mRendererSchemeType;
    /**
     * May be null; reacquireLicense then sends a null consumption id and a null playback session
     * token.
     */
    private final ContentSession mContentSession;

    /**
     * Holds whether or not this DecryptionContext has been initialized.
     */
    private boolean mIsInitialized = false;

    /**
     * Uses the process-wide NetworkConnectionManager and the player download manager proxy; the
     * other constructor accepts both directly.
     */
    public DrmDecryptionContext(BaseDrmSystem baseDrmSystem,
                                ConsumptionType consumptionType,
                                VideoSpecification videoSpecification,
                                String encryptionHeader,
                                String offlineKeyId,
                                boolean isDash,
                                DrmScheme drmScheme,
                                RendererSchemeType rendererSchemeType,
                                ContentSession contentSession) {
        this(baseDrmSystem,
             consumptionType,
             videoSpecification,
             NetworkConnectionManager.getInstance(),
             encryptionHeader,
             PVDownloadsPlayerShim.getInstance().getPlayerDownloadManagerProxy(),
             offlineKeyId,
             isDash,
             drmScheme,
             rendererSchemeType,
             contentSession);
    }

    /**
     * Every argument except offlineKeyId, isDash and contentSession must be non-null, or a
     * NullPointerException is thrown.
     */
    public DrmDecryptionContext(BaseDrmSystem baseDrmSystem,
                         ConsumptionType consumptionType,
                         VideoSpecification videoSpecification,
                         NetworkConnectionManager networkConnectionManager,
                         String encryptionHeader,
                         PVDownloadManagerPlayerShim userDownloadManager,
                         String offlineKeyId,
                         boolean isDash,
                         DrmScheme drmScheme,
                         RendererSchemeType rendererSchemeType,
                         ContentSession contentSession) {
        mBaseDrmSystem = checkNotNull(baseDrmSystem, "baseDrmSystem");
        mConsumptionType = checkNotNull(consumptionType, "consumptionType");
        mVideoSpecification = checkNotNull(videoSpecification, "videoSpecification");
        mNetworkConnectionManager = checkNotNull(networkConnectionManager, "networkConnectionManager");
        mEncryptionHeader = checkNotNull(encryptionHeader, "encryptionHeader");
        mUserDownloadManager = checkNotNull(userDownloadManager, "userDownloadManager");
        mOfflineKeyId = offlineKeyId;
        mIsDash = isDash;
        mDrmScheme = checkNotNull(drmScheme, "drmScheme");
        mRendererSchemeType = checkNotNull(rendererSchemeType, "rendererSchemeType");
        mContentSession = contentSession;
    }

    private void reacquireLicense() throws MediaException {
        // The state is saved before shutdown clears mIsInitialized; without this copy the later
        // check would always see false and the context would never be re-initialized.
        final boolean isInitialized = mIsInitialized;
        if (isInitialized) {
            this.shutdown();
        }

        final String titleId = mVideoSpecification.getTitleId();

        final String sessionHandoffToken;
        final AudioVideoUrls audioVideoUrls = mVideoSpecification.getAudioVideoUrls();
        // The handoff token is read only when both the URLs and their sessionization exist;
        // otherwise null is sent.
        if ((audioVideoUrls != null) && (audioVideoUrls.getSessionization() != null)) {
            sessionHandoffToken = audioVideoUrls.getSessionization().getSessionHandoffToken();
        } else {
            sessionHandoffToken = null;
        }

        final String playbackSessionToken;
        if (mContentSession != null) {
            playbackSessionToken = mContentSession.getPlaybackSessionToken();
        } else {
            playbackSessionToken = null;
        }

        // Sends no extra DRM parameters and sets refreshInPlace to true. The returned rights are
        // not used. If this throws, initialize is skipped, so a context that was initialized stays
        // shut down with mIsInitialized false.
        mBaseDrmSystem.acquireLicense(titleId, mEncryptionHeader, ImmutableMap.<String, String>of(),
                mDrmScheme, mRendererSchemeType, mConsumptionType, mVideoSpecification.getContentType(),
                DefaultLicenseAcquisitionEventReporter.INSTANCE, mIsDash, mOfflineKeyId, true,
                mContentSession != null ? mContentSession.getConsumptionId() : null,
                mVideoSpecification.getPlaybackToken(), mVideoSpecification.getPlaybackEnvelope(),
                mVideoSpecification.isRapidRecapRequest(), sessionHandoffToken,
                mVideoSpecification.shouldDisableHDR(), mVideoSpecification.shouldForceAVC(),
                playbackSessionToken);

        // Restores the initialized state only if it held before the license was fetched again.
        if (isInitialized) {
            this.initialize();
        }
    }

    @Override
    public DrmScheme getDrmScheme() {
        return mDrmScheme;
    }

    @Override
    public void initialize() throws MediaException {
        // If this throws, mIsInitialized stays unchanged and no right is consumed.
        mBaseDrmSystem.initializePlayback(mDrmScheme, mRendererSchemeType);

        // Only Download consumption touches the stored download. For example, a Streaming playback
        // skips this block entirely.
        if (ConsumptionType.Download == mConsumptionType) {
            final Optional<PVDownloadPlayerShim> downloadManager =
                mUserDownloadManager.getOfflineDownloadIfPresent(mVideoSpecification, Collections.emptyMap());
            // If no offline download matches the video specification, no right is consumed, yet
            // the context still counts as initialized.
            if (downloadManager.isPresent()) {
                mUserDownloadManager.consumeRightIfNeeded(downloadManager.get());
            }
        }

        mIsInitialized = true;
    }

    /**
     * Only PLAYREADY_LICENSENOTFOUND while a data connection exists is repaired. The same error
     * while offline, or any other error, is rethrown to the caller. A failure inside
     * reacquireLicense also reaches the caller.
     */
    @Override
    public void repairDecryptionInitializationFailure(final MediaException ex) throws MediaException {
        // If a license has vanished, but we're online, just reacquire it. Or die trying.
        if (ex.getErrorCode().getExternalCode() == DrmErrorCode.PLAYREADY_LICENSENOTFOUND &&
                mNetworkConnectionManager.hasDataConnection()) {
            PlayerDLog.warnf("Expected license for %s was missing! Reacquiring.", mVideoSpecification.getTitleId());
            reacquireLicense();
            return;
        }

        // If we have no recourse, just rethrow
        throw ex;
    }

    @Override
    public void shutdown() {
        // Called whether or not initialize ran, so it can also run on a context that was never
        // initialized.
        mBaseDrmSystem.shutdownPlayback(mVideoSpecification.getTitleId(), mEncryptionHeader,
                mConsumptionType, mDrmScheme, mRendererSchemeType);

        // Cleared only after shutdownPlayback returns, so an exception from that call leaves the
        // flag set.
        mIsInitialized = false;
    }
}
