/*
 * Builds PlayReady or Widevine license requests for the playback resource service, sends them
 * through the injected GetDrmLicenseResources, and turns the outcome into a license object or a
 * DrmLicensingException. The public fetch and cancel methods all go through one private builder,
 * so a cancel rebuilds a request object from its arguments the same way a fetch does. Failures are
 * mapped in layers: an error on the whole response, then an error recorded for the single license
 * resource, then BoltException or ContentException causes, split into HTTP status errors,
 * retry-limit errors and everything else. The injected GetDrmLicenseResources is the only state,
 * and it is set once in the constructor.
 */
package com.amazon.avod.media.service;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.core.Framework;
import com.amazon.avod.drm.playready.PlayReadyContentIdentifier;
import com.amazon.avod.http.HttpStatusCodeException;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.service.drmv2.DRMV2Config;
import com.amazon.avod.media.service.drmv2.PlayReadyLicenseParamsCreator;
import com.amazon.avod.media.service.drmv2.WidevineLicenseParamsCreator;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackresourcev2.PlayReadyLicenseV2;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.playbackresourcev2.Prsv2Error;
import com.amazon.avod.playbackresourcev2.ResourceV2;
import com.amazon.avod.playbackresourcev2.WidevineLicenseV2;
import com.amazon.avod.prs.GetDrmLicenseResources;
import com.amazon.avod.prs.PlayReadyLicenseRequest;
import com.amazon.avod.prs.PlaybackResourcesResponseListener;
import com.amazon.avod.prs.PrsV2DrmLicenseRequest;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.WidevineLicenseRequest;
import com.amazon.avod.qahooks.DRMLogger;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.policy.RetryLimitException;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Client for the PRSv2 (Bolt) system for fetching PlayReady and Widevine license v2.
 * It has got few similarities with GetPlaybackResourcesServiceClient, however there are differences specially in the way the bolt request is processed.
 */
public class GetDrmLicenseResourcesServiceClient {

    /**
     * Transport used for every fetch and cancel; it is final and set only in the constructor, so
     * each method call shares the same instance.
     */
    private final GetDrmLicenseResources mGetDrmLicenseResources;

    /**
     * Fails fast with a NullPointerException naming the argument if no GetDrmLicenseResources is
     * given, so later calls never need a null check on the field.
     */
    public GetDrmLicenseResourcesServiceClient(
            final GetDrmLicenseResources getDrmLicenseResources) {
        this.mGetDrmLicenseResources =
                Preconditions.checkNotNull(getDrmLicenseResources, "getDrmLicenseResources");
    }

    /**
     * Chooses the request type and parameter creator from drmScheme and playbackSessionToken, then
     * attaches sessionContext, the response listener and contentType to the built request. A null
     * token puts sessionHandoff and prssConfigOverride into the parameters; a non-null token
     * replaces both with the token. ContentException from the creators or builders propagates to
     * the caller.
     */
    private PrsV2DrmLicenseRequest createPRSv2DrmLicenseRequest(
            @Nonnull final String base64EncodedChallenge,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final PlaybackResourcesResponseListener callback,
            final String prssConfigOverride,
            @Nonnull final String titleId,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final String sessionHandoff,
            @Nonnull final DrmScheme drmScheme,
            boolean isOfflinePlayback,
            final PlayReadyContentIdentifier contentIdentifier,
            @Nullable final String playbackSessionToken,
            @Nonnull final ContentType contentType) throws ContentException {
        Preconditions.checkNotNull(base64EncodedChallenge, "base64EncodedChallenge");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(contentType, "contentType");

        final PrsV2DrmLicenseRequest request;

        // Only WIDEVINE takes this branch; any other scheme, not just PLAYREADY, falls through to
        // the PlayReady path and therefore needs a content identifier.
        if (drmScheme == DrmScheme.WIDEVINE) {
            final ResourceParams resourceParams;
            // With no token, the sessionHandoff-based creator is used and prssConfigOverride is
            // passed along; with a token, the other creator is used and prssConfigOverride is not
            // passed at all.
            if (null == playbackSessionToken) {
                PlayerDLog.logf("Creating Playback 2.0 DRM license request: Widevine with sessionHandoff %s", sessionHandoff);
                resourceParams = new WidevineLicenseParamsCreator(base64EncodedChallenge, prssConfigOverride, rendererSchemeType, sessionHandoff).create();
            } else {
                PlayerDLog.logf("Creating Playback 2.0 DRM license request: Widevine with playbackSessionToken %s", playbackSessionToken);
                resourceParams = new WidevineLicenseParamsCreator(base64EncodedChallenge, rendererSchemeType, playbackSessionToken).create();
            }

            // The Widevine request takes its title id from the titleId argument, because no
            // content identifier is available on this path.
            request = new WidevineLicenseRequest.Builder()
                                           .titleId(titleId)
                                           .params(resourceParams)
                                           .sessionContext(sessionContext)
                                           .responseListener(callback)
                                           .contentType(contentType)
                                           .build();
        } else {
            // The PlayReady parameters need the key id and the request needs the title id, both
            // read from contentIdentifier, so a null identifier fails here rather than with a bare
            // NullPointerException further down.
            Preconditions.checkNotNull(contentIdentifier, "contentIdentifier");
            final ResourceParams resourceParams;
            if (null == playbackSessionToken) {
                PlayerDLog.logf("Creating Playback 2.0 DRM license request: PlayReady with sessionHandoff %s", sessionHandoff);
                resourceParams =
                        new PlayReadyLicenseParamsCreator(
                                base64EncodedChallenge,
                                prssConfigOverride,
                                contentIdentifier.getKeyId(),
                                isOfflinePlayback,
                                rendererSchemeType,
                                sessionHandoff)
                        .create();
            } else {
                PlayerDLog.logf("Creating Playback 2.0 DRM license request: PlayReady with playbackSessionToken %s", playbackSessionToken);
                resourceParams =
                        new PlayReadyLicenseParamsCreator(
                                base64EncodedChallenge,
                                contentIdentifier.getKeyId(),
                                isOfflinePlayback,
                                rendererSchemeType,
                                playbackSessionToken)
                        .create();
            }

            // The title id comes from contentIdentifier, not from the titleId argument; the public
            // PlayReady callers pass contentIdentifier.getTitleId() for both, so the two values
            // agree.
            request = new PlayReadyLicenseRequest.Builder()
                                           .titleId(contentIdentifier.getTitleId())
                                           .params(resourceParams)
                                           .sessionContext(sessionContext)
                                           .responseListener(callback)
                                           .contentType(contentType)
                                           .build();
        }
        return request;
    }

    /**
     * Maps a service HTTP error body to a typed license exception. The code field is read with
     * optString, so a missing code does not throw, but id and message are read with getString; if
     * either is absent or parsing fails, the result falls back to a DrmLicensingException carrying
     * only the exception text, with no LicenseError or scheme.
     */
    private DrmLicensingException handleHttpStatusCodeException(final HttpStatusCodeException e, final DrmScheme drmScheme) {
        final String callerReference = e.getResponseBodyJson().optString("code");
        final String message;
        final String requestId;
        try {
            requestId = e.getResponseBodyJson().getString("id");
            message = e.getResponseBodyJson().getString("message");
        } catch (Exception parseException) {
            PlayerDLog.warnf("DrmLicense: get %s when parsed response body json of %s", parseException.toString(), e.toString());
            return new DrmLicensingException(e.toString());
        }

        // Prefer the error code; fall back to the message when no code is given
        final String errorCode = (null != callerReference && !callerReference.isEmpty()) ? callerReference : message;
        // Example: a body with code "" and message "m" and id "r" gives errorCode "m", which is
        // then looked up as a LicenseError, and an exception message of "code: , message: m, id:
        // r".
        final LicenseError licenseError = LicenseError.fromErrorCodeString(errorCode);
        PlayerDLog.warnf("DrmLicense: licenseError = %s, exception = %s, drmScheme = %s", licenseError.toReportableString(), e.toString(), drmScheme.toString());
        final String exceptionMessage = "code: " + callerReference + ", message: " + message + ", id: " + requestId;
        return new DrmLicensingException(licenseError, exceptionMessage, e, drmScheme);
    }

    /**
     * Retries running out is always reported as DRM_LICENSE_SERVICE_FAULT, whatever the underlying
     * failures were; the retry exception's own message and the scheme are kept on the result.
     */
    private DrmLicensingException handleRetryLimitException(final RetryLimitException e, final DrmScheme drmScheme) {
        final LicenseError licenseError = LicenseError.DRM_LICENSE_SERVICE_FAULT;
        PlayerDLog.warnf("DrmLicense: licenseError = %s, exception = %s, drmScheme = %s", licenseError.toReportableString(), e.toString(), drmScheme.toString());
        return new DrmLicensingException(licenseError, e.getMessage(), e, drmScheme);
    }

    // Cancels the license request that is still in progress
    public void cancelPlayReadyLicenseRequest(
            @Nonnull final PlayReadyContentIdentifier contentIdentifier,
            @Nonnull final String base64EncodedChallenge,
            final boolean isOfflinePlayback,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final PlaybackResourcesResponseListener callback,
            final String prssConfigOverride,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final String sessionHandoff,
            @Nullable final String unifiedCacheKey,
            @Nonnull final ContentType contentType) {
        // These checks repeat some of the builder's, but they run before
        // contentIdentifier.getTitleId() is called, so a null identifier is reported by name.
        Preconditions.checkNotNull(contentIdentifier, "contentIdentifier");
        Preconditions.checkNotNull(base64EncodedChallenge, "base64EncodedChallenge");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(contentType, "contentType");

        // A failure while rebuilding the request is logged and the cancel is skipped; no exception
        // reaches the caller, so cancelling is best effort.
        try {
            final PrsV2DrmLicenseRequest request =
                    createPRSv2DrmLicenseRequest(base64EncodedChallenge, sessionContext, callback,
                            prssConfigOverride, contentIdentifier.getTitleId(),
                            rendererSchemeType, sessionHandoff,
                            DrmScheme.PLAYREADY, isOfflinePlayback, contentIdentifier, unifiedCacheKey, contentType);
            // The transport is handed a freshly built request, not the object used by the fetch,
            // so the cancel depends on the rebuilt request being matched to the one in progress.
            mGetDrmLicenseResources.cancelRequest(request);
        } catch (ContentException e) {
            PlayerDLog.errorf("Exception while cancelling license request. Skipping cancel call. Exception: %s", e.getMessage());
        }
    }

    // Cancels the license request that is still in progress
    public void cancelWidevineLicenseRequest(
            @Nonnull final String base64EncodedChallenge,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final PlaybackResourcesResponseListener callback,
            final String prssConfigOverride,
            @Nonnull final String titleId,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final String sessionHandoff,
            @Nullable final String unifiedCacheKey,
            @Nonnull final ContentType contentType) {
        Preconditions.checkNotNull(base64EncodedChallenge, "base64EncodedChallenge");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(contentType, "contentType");

        try {
            // Widevine cancels always use offline false and a null content identifier, matching
            // what getWidevineLicense passes when fetching.
            final PrsV2DrmLicenseRequest request =
                    createPRSv2DrmLicenseRequest(base64EncodedChallenge, sessionContext, callback,
                            prssConfigOverride, titleId,
                            rendererSchemeType, sessionHandoff,
                            DrmScheme.WIDEVINE, false, null, unifiedCacheKey, contentType);
            mGetDrmLicenseResources.cancelRequest(request);
        } catch (ContentException e) {
            PlayerDLog.errorf("Exception while cancelling license request. Skipping cancel call. Exception: %s", e.getMessage());
        }
    }

    /**
     * Builds a PlayReady request, sends it through the transport, and returns the license from the
     * response. A missing response or a missing license is mapped to DrmLicensingException using
     * consumptionType. Transport failures are mapped by their cause in the catch block below.
     */
    public PlayReadyLicenseV2 getPlayReadyLicense(
            @Nonnull final PlayReadyContentIdentifier contentIdentifier,
            @Nonnull final String base64EncodedChallenge,
            final boolean isOfflinePlayback,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final PlaybackResourcesResponseListener callback,
            final String prssConfigOverride,
            @Nonnull final ConsumptionType consumptionType,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final String sessionHandoff,
            @Nullable final String playbackSessionToken,
            @Nonnull final ContentType contentType) throws DrmLicensingException {
        Preconditions.checkNotNull(contentIdentifier, "contentIdentifier");
        Preconditions.checkNotNull(base64EncodedChallenge, "base64EncodedChallenge");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(contentType, "contentType");

        try {
            final PrsV2DrmLicenseRequest request =
                    createPRSv2DrmLicenseRequest(base64EncodedChallenge, sessionContext, callback,
                            prssConfigOverride, contentIdentifier.getTitleId(),
                            rendererSchemeType, sessionHandoff,
                            DrmScheme.PLAYREADY, isOfflinePlayback, contentIdentifier, playbackSessionToken, contentType);

            // The transport's result is a wrapper that holds either the resources or a
            // response-level error; BoltException and ContentException thrown here are handled in
            // the catch block.
            final PlaybackResourcesV2Wrapper playbackResourcesV2Wrapper = mGetDrmLicenseResources.get(request);

            // In debug builds, and only when traffic is flagged as coming from automation tests,
            // records that the PlayReady endpoint was hit. This runs once the transport returns,
            // before the response is checked, so it is recorded even if the response turns out to
            // be an error.
            if(Framework.isDebugConfigurationEnabled() && DRMV2Config.INSTANCE.isDRMV2TrafficFromAutomationTests()) {
                DRMLogger.INSTANCE.setPlayreadyEndpoint();
            }

            final Optional<PlaybackResourcesV2> playbackResourcesV2 = playbackResourcesV2Wrapper.getPlaybackResources();
            // No resources at all: a response-level error is translated through the shared
            // playback-resources mapping, and if there is no error either, the call is reported as
            // a generic service call failure.
            if (!playbackResourcesV2.isPresent()) {
                if (playbackResourcesV2Wrapper.getError().isPresent()) {
                    final Prsv2Error prsV2Error = playbackResourcesV2Wrapper.getError().get();
                    throw GetPlaybackResourcesServiceClient.toDrmLicensingException(consumptionType, Prsv2Error.transformToPRSException(prsV2Error), DrmScheme.PLAYREADY);
                } else {
                    throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE, "Failed to fetch PlayReadyLicense", DrmScheme.PLAYREADY);
                }
            }

            // Resources exist but hold no PlayReady license: the error recorded for
            // ResourceV2.PlayReadyLicense is preferred. Only when that is absent is the response
            // treated as malformed.
            final PlayReadyLicenseV2 playReadyLicense = playbackResourcesV2.get().getPlayReadyLicense().orNull();
            if (playReadyLicense == null) {
                final Prsv2Error error = playbackResourcesV2.get().getErrorsByResourceV2().get(ResourceV2.PlayReadyLicense);
                if (error != null) {
                    throw GetPlaybackResourcesServiceClient.toDrmLicensingException(consumptionType, Prsv2Error.transformToPRSException(error), DrmScheme.PLAYREADY);
                } else {
                    throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE, "Null PlayReadyLicense response from server", DrmScheme.PLAYREADY);
                }
            }
            return playReadyLicense;
        } catch (final BoltException | ContentException e) {
            // The underlying HTTP exception or error is carried as the cause
            if (e.getCause() instanceof HttpStatusCodeException) {
                // An HTTP status cause has its JSON body parsed into a LicenseError tied to
                // PlayReady.
                throw handleHttpStatusCodeException((HttpStatusCodeException) e.getCause(), DrmScheme.PLAYREADY);
            } else if (e.getCause() instanceof RetryLimitException) {
                // A retry-limit cause is reported as a service fault tied to PlayReady.
                throw handleRetryLimitException((RetryLimitException) e.getCause(), DrmScheme.PLAYREADY);
            }
            // Any other cause keeps only the exception text, with no LicenseError or DRM scheme
            // attached.
            throw new DrmLicensingException(e.toString());
        }
    }

    /**
     * Widevine version of the PlayReady fetch: the same flow, the same order of response checks
     * and the same cause mapping, but with the title id passed directly. Offline playback is
     * always false and there is no content identifier. contentType is not checked here, but the
     * builder rejects a null value before any request is sent.
     */
    public WidevineLicenseV2 getWidevineLicense(
            @Nonnull final String base64EncodedChallenge,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final PlaybackResourcesResponseListener callback,
            final String prssConfigOverride,
            @Nonnull final String titleId,
            @Nonnull final ConsumptionType consumptionType,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final String sessionHandoff,
            @Nullable final String playbackSessionToken,
            @Nonnull final ContentType contentType) throws DrmLicensingException {
        Preconditions.checkNotNull(base64EncodedChallenge, "base64EncodedChallenge");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(titleId, "titleId");

        try {
            final PrsV2DrmLicenseRequest request =
                        createPRSv2DrmLicenseRequest(base64EncodedChallenge, sessionContext, callback,
                                    prssConfigOverride, titleId,
                                    rendererSchemeType, sessionHandoff,
                                    DrmScheme.WIDEVINE, false, null, playbackSessionToken, contentType);

            // As with PlayReady, transport exceptions go to the catch block, and a returned
            // wrapper may still hold an error instead of resources.
            final PlaybackResourcesV2Wrapper playbackResourcesV2Wrapper = mGetDrmLicenseResources.get(request);

            // Debug-only marker for automation tests, here recording the Widevine endpoint; it is
            // set before the response is validated.
            if(Framework.isDebugConfigurationEnabled() && DRMV2Config.INSTANCE.isDRMV2TrafficFromAutomationTests()) {
                DRMLogger.INSTANCE.setWidevineEndpoint();
            }

            final Optional<PlaybackResourcesV2> playbackResourcesV2 = playbackResourcesV2Wrapper.getPlaybackResources();
            // A missing resource set maps the wrapper's error through the shared translation with
            // consumptionType, or reports a generic call failure when no error is present.
            if (!playbackResourcesV2.isPresent()) {
                if (playbackResourcesV2Wrapper.getError().isPresent()) {
                    final Prsv2Error prsV2Error = playbackResourcesV2Wrapper.getError().get();
                    throw GetPlaybackResourcesServiceClient.toDrmLicensingException(consumptionType, Prsv2Error.transformToPRSException(prsV2Error), DrmScheme.WIDEVINE);
                } else {
                    throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE, "Failed to fetch WidevineLicense", DrmScheme.WIDEVINE);
                }
            }

            // The per-resource error is looked up under ResourceV2.Widevine2License, the key under
            // which this response records Widevine license failures.
            final WidevineLicenseV2 widevineLicense = playbackResourcesV2.get().getWidevineLicenseResource().orNull();
            if (widevineLicense == null) {
                final Prsv2Error error = playbackResourcesV2.get().getErrorsByResourceV2().get(ResourceV2.Widevine2License);
                if (error != null) {
                    throw GetPlaybackResourcesServiceClient.toDrmLicensingException(consumptionType, Prsv2Error.transformToPRSException(error), DrmScheme.WIDEVINE);
                } else {
                    throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE, "Null WidevineLicense response from server", DrmScheme.WIDEVINE);
                }
            }

            return widevineLicense;
        } catch (final BoltException | ContentException e) {
            // The underlying HTTP exception or error is carried as the cause
            if (e.getCause() instanceof HttpStatusCodeException) {
                // The HTTP error body is parsed the same way as for PlayReady, but the result is
                // tagged with the Widevine scheme.
                throw handleHttpStatusCodeException((HttpStatusCodeException) e.getCause(), DrmScheme.WIDEVINE);
            } else if (e.getCause() instanceof RetryLimitException) {
                // Exhausted retries are always reported as a service fault for Widevine.
                throw handleRetryLimitException((RetryLimitException) e.getCause(), DrmScheme.WIDEVINE);
            }
            // An unrecognised cause falls back to a message-only exception, with no LicenseError
            // or scheme attached.
            throw new DrmLicensingException(e.toString());
        }
    }

}
