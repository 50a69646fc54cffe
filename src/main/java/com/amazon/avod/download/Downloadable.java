package com.amazon.avod.download;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;

import java.io.File;
import java.util.Map;

/**
 * An item that can be downloaded for offline playback.
 */
public interface Downloadable {

    /**
     * Possible states of a downloadable item.
     */
    enum DownloadableState {
        /**
         * Content is not yet marked as downloadable.
         */
        NOT_DOWNLOADABLE,

        /**
         * Downloadable item requested for download.
         */
        QUEUED,

        ERRORED,
        /**
         * Downloadable item is fully downloaded to disk and no more bytes are left to be downloaded.
         */
        COMPLETED,
        /**
         * Downloadable item is tombstoned.
         */
        TOMBSTONED,
        /**
         * Downloadable is explicitly removed. The download of the item that was queued is stopped.
         * The downloaded item is cleaned up.
         */
        DELETE_IMMEDIATELY,
        /**
         * Downloadable is deleted.
         */
        DELETED,
    }

    /**
     * @return true if the item can be downloaded for a specific user.
     */
    boolean isLicensable();

    /**
     * @return QoS note metric for download request.
     */
    String getQosNote();

    /**
     * Gets the current state of this downloadable item.
     */
    DownloadableState getDownloadableState();

    /**
     * @return the urls required to download.
     */
    AudioVideoUrls getAudioVideoUrls();

    /**
     * @return the type of session associated with this download request.
     */
    ContentSessionType getSessionType();

    /**
     * @return the {@link VideoSpecification} of the item.
     */
    VideoSpecification getSpecification();

    /**
     * @return the {@link DownloadStoreType} of the item.
     */
    DownloadStoreType getDownloadStoreType();

    /**
     * Renderer scheme the item was downloaded for, reported alongside the DRM scheme below.
     */
    RendererSchemeType getRendererSchemeType();
    
    /**
     * DRM scheme of the item; together with getOfflineKeyId it identifies the offline license the
     * item depends on.
     */
    DrmScheme getDrmScheme();
    
    /**
     * @return the offline key identifier.
     */
    String getOfflineKeyId();

    /**
     * @return the session context at the time of download.
     */
    Map<String, String> getSessionContext();

    /**
     * Does the equivalence comparison, the definition of equivalence depends on the implementing class.
     * This is NOT just an identity check, it allows different objects to report equivalence.
     * 
     * @param downloadable a Downloadable object to compare for equivalence.
     * @return true if the two downloadable objects are equivalent.
     */
    boolean isEquivalent(final Downloadable downloadable);

    /**
     * @return the backing store directory.
     */
    File getStoragePath();
}
