/*
 * Declares the contract for fetching a Widevine license response from the licensing server,
 * cancelling a matching in-flight request, and clearing held state. The fetch and the cancel take
 * the same nineteen parameters, and the cancel targets the request made with those parameters. A
 * caller that wants to abandon a fetch therefore passes the same values again. A successful fetch
 * yields a WidevineLicenseResponse, while a licensing failure arrives as a thrown
 * DrmLicensingException.
 */
package com.amazon.avod.drm.widevine;

import com.amazon.avod.drm.event.LicenseAcquisitionEventReporter;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.ResetObserver;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.video.sdk.player.PlaybackEnvelope;

import java.util.Map;

/**
 * Because this extends ResetObserver, an implementation must also satisfy that interface's
 * methods, in addition to the three declared here.
 */
public interface WidevineLicensingService extends ResetObserver {
    /**
     * Cancels the in-flight license request with the given parameters, if it still hasn't returned from the server.
     */
    public void cancelRequest(final DrmFramework drmFramework,
                          final String titleId,
                          final String deviceId,
                          final ConsumptionType consumptionType,
                          final String profileGroup,
                          final ContentType contentType,
                          final boolean isPssh,
                          final RendererSchemeType rendererSchemeType,
                          final boolean isTrailer,
                          final String pbSessionId,
                          final boolean useJsonVersion,
                          final LicenseAcquisitionEventReporter reporter,
                          final Map<String, String> httpHeaders,
                          final PlaybackEnvelope playbackCorrelationParams,
                          final boolean isNewScheme,
                          final String pssh,
                          final boolean isTrex,
                          final boolean isLazyDrmCryptoSessionEnabled,
                          final String traceTokens);

    /**
     * Declares the checked DrmLicensingException, so every caller must catch or propagate
     * licensing failures instead of testing for a null result. A returned response always has a
     * non-null license string and content key list, because the response constructor is private
     * and its builder rejects null for both.
     */
    WidevineLicenseResponse getLicenseResponse(final DrmFramework drmFramework,
                                               final String titleId,
                                               final String deviceId,
                                               final ConsumptionType consumptionType,
                                               final String profileGroup,
                                               final ContentType contentType,
                                               final boolean isPssh,
                                               final RendererSchemeType rendererSchemeType,
                                               final boolean isTrailer,
                                               final String pbSessionId,
                                               final boolean useJsonVersion,
                                               final LicenseAcquisitionEventReporter reporter,
                                               final Map<String, String> httpHeaders,
                                               final PlaybackEnvelope playbackCorrelationParams,
                                               final boolean isNewScheme,
                                               final String pssh,
                                               final boolean isTrex,
                                               final boolean isLazyDrmCryptoSessionEnabled,
                                               final String traceTokens) throws DrmLicensingException;

    /**
     * Takes no arguments, unlike cancelRequest, so it acts on the service as a whole rather than
     * on one request's parameter set.
     */
    void resetState();
}
