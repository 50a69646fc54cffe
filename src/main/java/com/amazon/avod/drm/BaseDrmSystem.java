package com.amazon.avod.drm;

import com.amazon.avod.drm.db.DrmPersistence;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.drm.db.DrmStoredRightsWithId;
import com.amazon.avod.drm.event.LicenseAcquisitionEventReporter;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.ResetObserver;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.video.sdk.player.PlaybackEnvelope;

import java.util.List;
import java.util.Map;

/**
 * The license operations used by playback and download tasks, keyed by title id, encryption
 * header, DRM scheme and renderer scheme.
 */
public interface BaseDrmSystem {

    /**
     * Acquire a DRM license for the given titleId and encryption header.
     *
     * <p>Returns rights that contain the title id and the rights ID.
     */
    DrmStoredRightsWithId acquireLicense(
            String titleId,
            String encryptionHeader,
            Map<String, String> extraDrmParams,
            DrmScheme drmScheme,
            RendererSchemeType rendererSchemeType,
            ConsumptionType consumptionType,
            ContentType contentType,
            LicenseAcquisitionEventReporter eventReporter,
            boolean isDash,
            String offlineKeyId,
            boolean refreshInPlace,
            String consumptionId,
            String playbackId,
            PlaybackEnvelope playbackEnvelope,
            boolean isRapidRecapRequest,
            String sessionHandoffToken,
            boolean disableHdrVideo,
            boolean forceAvc,
            final String playbackSessionToken) throws DrmLicensingException;


    /**
     * Cancels all pending DRM requests
     */
    void cancelDrmRequest(
            String titleId,
            String encryptionHeader,
            Map<String, String> extraDrmParams,
            DrmScheme drmScheme,
            RendererSchemeType rendererSchemeType,
            ConsumptionType consumptionType,
            ContentType contentType,
            LicenseAcquisitionEventReporter eventReporter,
            boolean isDash,
            String offlineKeyId,
            boolean refreshInPlace,
            String consumptionId,
            String playbackId,
            PlaybackEnvelope playbackEnvelope,
            boolean isRapidRecapRequest,
            String sessionHandoffToken,
            boolean disableHdrVideo,
            boolean forceAvc,
            final String playbackSessionToken);

    /**
     * Check the license the keyId passed keyId.
     *
     * @param keyId Unique ID of the license.
     * @return Returns what's stored in the local drm database (including error code)
     *          for the keyId passed
     */
    DrmStoredRights getLicenseStatus(String keyId);

    /**
     * Control playback of the device.
     *
     * @param titleId Unique ID of the asset to be played.
     * @param encryptionHeader Encryption header which contains the keyId.
     * @param consumptionType Way to consume of the DRM license (online or offline)
     * @param drmScheme DRM scheme that can play this license.
     * @param rendererSchemeType Renderer scheme type that holds the DRM system used.
     */
    void shutdownPlayback(String titleId,
                          String encryptionHeader,
                          ConsumptionType consumptionType,
                          DrmScheme drmScheme,
                          RendererSchemeType rendererSchemeType);

    /**
     * Control playback of the device.
     *
     * @param drmScheme DRM scheme that can play this license.
     * @param rendererSchemeType Renderer scheme type that holds the DRM system used.
     *
     * @throws DrmLicensingException in the case when an error happened with
     *                               initializing playback.
     */
    void initializePlayback(DrmScheme drmScheme,
                            RendererSchemeType rendererSchemeType) throws DrmLicensingException;

    /**
     * Delete all offline assets.
     */
    void deleteAllLicenses();

    /**
     * Delete the offline license (if any) for the given title id and encryption header.
     *
     * @param titleId Unique ID of the asset.
     * @param encryptionHeader Encryption header which contains the keyId.
     * @param drmScheme Scheme to get handle from.
     * @param rendererSchemeType Renderer scheme type that holds the DRM system used.
     */
    void deleteLicense(String titleId,
                       String encryptionHeader,
                       DrmScheme drmScheme,
                       RendererSchemeType rendererSchemeType);

    /**
     * Delete expired licenses from the local database.
     */
    void deleteExpiredLicenses();

    /**
     * Once the device is initialized, this should be called to populate the list of persisted keys (licenses).
     */
    void initialize(DrmPersistence drmDbPersistance);

    /**
     * Indicates if the playback is in progress via the DRM system. Note: This is NOT indicating if the decryption
     * process is running.
     */
    boolean isPlaybackActive();

    /**
     * Track the auto reset / repair from the given MediaException.
     */
    MediaException handlePossibleAutoResetException(MediaException ex);

    /**
     * Returns true if licensing is supported by the given scheme/system pair.
     */
    boolean isLicensingEnabled(DrmScheme drmScheme,
                               RendererSchemeType rendererScheme);

    /**
     * Add a DRM state change observer.
     */
    void addResetObserver(ResetObserver observer);

    /**
     * Get the maximum number of concurrent sessions that are supported by the underlying DRM system.
     */
    int getMaxSessionCount();

    /**
     * Refresh Drm license in repository when it is about to expire for offline playback according to content reader.
     *
     * @param drmPersistenceInfo persistence info for the current playback session
     * @param offlineKeyId Unique offline ID of the stream that identifies the stream/file among
     * all other stream saved without encrypted header.
     *
     * @return the stored rights (based on the updated rules set in the local drm database)
     *         for the offlineKeyId passed
     * @throws DrmLicensingException in the case with an error occurred during refresh of the license.
     */
    DrmStoredRightsOrError refreshLicense(DrmPersistenceInfo drmPersistenceInfo,
                                          String offlineKeyId) throws DrmLicensingException;

    /**
     * Refresh a list of licenses.
     *
     * @exception DrmLicensingException Thrown when there are errors refreshing a set of playbacks.
     * @param offlineKeyIds List of offline key IDs to refresh.
     */
    void refreshLicenses(List<String> offlineKeyIds) throws DrmLicensingException;

    /**
     * A call that is a wrapper on shutting down the DRM's decrypt session.
     */
    void shutdownDrmSession(DrmScheme drmScheme,
                            RendererSchemeType rendererSchemeType,
                            String drmSessionId) throws DrmLicensingException;
}
