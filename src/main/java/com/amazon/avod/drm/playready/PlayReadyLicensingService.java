package com.amazon.avod.drm.playready;

import com.amazon.avod.drm.event.LicenseAcquisitionEventReporter;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.ResetObserver;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.video.sdk.player.PlaybackEnvelope;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Acquires PlayReady licenses: generates a license challenge on the DRM framework, sends it to the licensing
 * service and hands back the service's response for the framework to process. A DRM reset resets it.
 */
public interface PlayReadyLicensingService extends ResetObserver {
    /**
     * Requests a license for the content.
     *
     * @return the service's response; its error map holds an error for each title the service refused.
     * @throws DrmLicensingException when no response could be had.
     */
    PlayReadyLicenseResponse getLicenseResponse(
            @Nonnull DrmFramework drmFramework,
            @Nonnull PlayReadyContentIdentifier contentIdentifier,
            @Nonnull ConsumptionType consumptionType,
            @Nonnull String envelopeId,
            @Nonnull ContentType contentType,
            boolean surrogated,
            boolean isOfflinePlayback,
            @Nonnull RendererSchemeType rendererSchemeType,
            boolean cacheLicense,
            String subContentType,
            boolean forceRenew,
            LicenseAcquisitionEventReporter reporter,
            Map<String, String> playbackSessionContext,
            PlaybackEnvelope playbackEnvelope,
            boolean useDownloadEndpoint,
            String deviceType,
            boolean isLiveStreaming,
            boolean isDeferred,
            String fireFeature) throws DrmLicensingException;

    /**
     * Cancels the license request made for the content with the same arguments.
     */
    void cancelLicenseRequest(
            @Nonnull DrmFramework drmFramework,
            @Nonnull PlayReadyContentIdentifier contentIdentifier,
            @Nonnull ConsumptionType consumptionType,
            @Nonnull String envelopeId,
            @Nonnull ContentType contentType,
            boolean surrogated,
            boolean isOfflinePlayback,
            @Nonnull RendererSchemeType rendererSchemeType,
            boolean cacheLicense,
            String subContentType,
            boolean forceRenew,
            LicenseAcquisitionEventReporter reporter,
            Map<String, String> playbackSessionContext,
            PlaybackEnvelope playbackEnvelope,
            boolean useDownloadEndpoint,
            String deviceType,
            boolean isLiveStreaming,
            boolean isDeferred,
            String fireFeature);

    /**
     * Drops any state kept between requests (e.g. a cached challenge), so the next request starts afresh.
     */
    void resetState();
}
