/*
 * Acquires and cancels Widevine licenses by having the DRM framework generate a license challenge,
 * Base64-encoding it and sending it through one of two service clients, then validating the
 * returned resource into a WidevineLicenseResponse. The client is picked on every call:
 * forcePrsV2, or the config reporting both that the v2 service should be called and that Widevine
 * is enabled for the content type, selects the DRM license resources client, which needs the
 * playback envelope; any other case uses the playback resources client with a QoS-reporting
 * listener. Each response shape has its own parser, and a failed acquisition shuts down the DRM
 * session named by the challenge before the error is rethrown. All fields are final, and a reset
 * only logs.
 */
package com.amazon.avod.media.service;

import com.amazon.atvplaybackresource.widevine.WidevineKeyMetadata;
import com.amazon.atvplaybackresource.widevine.WidevineLicenseConstraints;
import com.amazon.atvplaybackresource.widevine.WidevineLicenseHdcpConstraint;
import com.amazon.atvplaybackresource.widevine.WidevineLicenseKeyIdInfo;
import com.amazon.atvplaybackresource.widevine.WidevineLicenseMetadata;
import com.amazon.atvplaybackresource.widevine.WidevineLicenseResource;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.drm.event.LicenseAcquisitionEventReporter;
import com.amazon.avod.drm.widevine.WidevineLicenseResponse;
import com.amazon.avod.drm.widevine.WidevineLicensingService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.LicenseChallenge;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.ResetObserver;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.avod.playbackresourcev2.WidevineLicenseMetadataV2;
import com.amazon.avod.playbackresourcev2.WidevineLicenseV2;
import com.amazon.avod.prs.GetPlaybackResourcesFactory;
import com.amazon.avod.prs.GetPlaybackResourcesPlayerRequest;
import com.amazon.avod.prs.GetWidevineLicensePlayerRequest;
import com.amazon.avod.prs.PlaybackResourcesResponseListener;
import com.amazon.avod.util.Base64;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * The Widevine licensing service implementation. It delegates license acquisition and cancellation
 * to the PRS (v1) or DRM license resources (v2) service clients.
 */
public class WidevineAvodLicensingService implements WidevineLicensingService, ResetObserver
{
    /**
     * Value a v2 key metadata entry's keyType must equal exactly (case-sensitive equals) for its
     * id to count as a content key id; entries of any other type are skipped by the v2 parser.
     */
    private static final String KEY_TYPE_CONTENT = "CONTENT";

    /**
     * The v1 client, the v2 client and the config are fixed at construction; the config is asked
     * again on every acquire and cancel call, so the chosen path can change between calls.
     */
    private final GetPlaybackResourcesServiceClient mGetPlaybackResourcesServiceClient;
    private final GetDrmLicenseResourcesServiceClient mGetDrmLicenseResourcesServiceClient;
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;

    /**
     * Production wiring: the v1 client gets a non-caching playback resources instance plus the QoS
     * service, the v2 client gets the Widevine-specific instance, and the config is the shared
     * singleton.
     */
    public WidevineAvodLicensingService(@Nonnull final PlaybackSupportEvaluator playbackSupportEvaluator,
                                        @Nonnull final QOSCommunicationService qosCommunicationService) {
        this(new GetPlaybackResourcesServiceClient(
                   playbackSupportEvaluator,
                   GetPlaybackResourcesFactory.createNonCachingInstance(
                       new GetPlaybackResourcesPlayerRequest()),
                   qosCommunicationService),
             new GetDrmLicenseResourcesServiceClient(
                   GetPlaybackResourcesFactory.createWidevineInstance(new GetWidevineLicensePlayerRequest())),
             PlaybackResourcesV2Config.getInstance());
    }

    /**
     * Injection point for tests; each dependency is null-checked and a missing one fails with a
     * NullPointerException carrying the argument name.
     */
    @VisibleForTesting
    public WidevineAvodLicensingService(@Nonnull final GetPlaybackResourcesServiceClient getPlaybackResourcesServiceClient,
                                        @Nonnull final GetDrmLicenseResourcesServiceClient getDrmLicenseResourcesServiceClient,
                                        @Nonnull final PlaybackResourcesV2Config playbackResourcesV2Config)
    {
        mGetPlaybackResourcesServiceClient = Preconditions.checkNotNull(getPlaybackResourcesServiceClient, "getPlaybackResourcesServiceClient");

        mGetDrmLicenseResourcesServiceClient =
            Preconditions.checkNotNull(getDrmLicenseResourcesServiceClient, "getDrmLicenseResourcesServiceClient");

        mPlaybackResourcesV2Config = Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
    }

    @Override
    public WidevineLicenseResponse getLicenseResponse(@Nonnull final DrmFramework drmFramework,
                                                      @Nonnull final String titleId,
                                                      @Nonnull final String encryptionHeader,
                                                      @Nonnull final ConsumptionType consumptionType,
                                                      final String consumptionId,
                                                      @Nonnull final ContentType contentType,
                                                      final boolean isOffline,
                                                      @Nonnull final RendererSchemeType rendererSchemeType,
                                                      final boolean isCaching,
                                                      final String requestId,
                                                      final boolean isAudioOnly,
                                                      @Nonnull final LicenseAcquisitionEventReporter qos2EventReporter,
                                                      @Nonnull final Map<String, String> playbackSessionContext,
                                                      @Nonnull final PlaybackEnvelope playbackEnvelope,
                                                      final boolean forcePrsV2,
                                                      final String pssh,
                                                      final boolean droppableLicenseRequestEnabled,
                                                      final boolean useTwoPhaseRelease,
                                                      final String superframeToken) throws DrmLicensingException
    {
        // Generated before the try block, so if challenge generation itself throws, no session
        // shutdown is attempted. The framework receives the negation of isCaching as its last
        // argument.
        final LicenseChallenge licenseChallenge = getLicenseChallenge(drmFramework, encryptionHeader, isCaching);

        // Both service clients take the challenge as a Base64 string rather than raw bytes.
        final String licenseChallengeStr = Base64.encodeBytes(licenseChallenge.getChallengeBytes());

        // Built for both paths but only handed to the v1 client; the v2 call never sees it, so v2
        // requests produce no QoS reports from here. The consumptionId is what these reports carry
        // as their id.
        final PlaybackResourcesResponseListener<PlaybackResourcesWrapper> responseListener = getResponseListener(
                qos2EventReporter, isCaching, consumptionId);
        try {
            // Short-circuits: with forcePrsV2 true the config is not consulted. Example:
            // forcePrsV2 false, shouldCallPrsV2Service true, isWidevineEnabled false gives false,
            // so the v1 client is used.
            final boolean shouldUsePrsV2Response = forcePrsV2 ||
                (mPlaybackResourcesV2Config.shouldCallPrsV2Service(playbackEnvelope, contentType) &&
                mPlaybackResourcesV2Config.isWidevineEnabled(contentType));

            if (shouldUsePrsV2Response) {
                final String playbackEnvelopeStr = playbackEnvelope.getEnvelope();
                // The v2 request cannot be built without the envelope string; the exception thrown
                // here is caught below, so the challenge's session is still shut down.
                if (playbackEnvelopeStr == null) {
                    throw new DrmLicensingException(LicenseError.AIV_MISSING_PLAYBACK_ENVELOPE);
                }
                // The challenge's session id is passed to the parser so the resulting response is
                // tied to the DRM session that produced the challenge.
                return getParsedResponse(mGetDrmLicenseResourcesServiceClient.getWidevineLicense(
                        licenseChallengeStr,
                        playbackSessionContext,
                        null,
                        playbackEnvelopeStr,
                        titleId,
                        consumptionType,
                        rendererSchemeType,
                        pssh,
                        superframeToken,
                        contentType), licenseChallenge.getSessionId());
            } else {
                return getParsedResponse(mGetPlaybackResourcesServiceClient.getWidevineLicense(titleId,
                        licenseChallengeStr,
                        isOffline,
                        false,
                        consumptionType,
                        contentType,
                        responseListener,
                        rendererSchemeType,
                        requestId,
                        isAudioOnly,
                        playbackSessionContext,
                        droppableLicenseRequestEnabled,
                        useTwoPhaseRelease), licenseChallenge.getSessionId());
            }
        } catch (final DrmLicensingException e) {
            // Only a DrmLicensingException, whether from a service call, the missing-envelope
            // check or response validation, triggers this cleanup. The shutdown is immediate when
            // not caching; a failure to shut down is logged and swallowed so that the original
            // exception, not the cleanup error, reaches the caller.
            try {
                drmFramework.shutdownSession(licenseChallenge.getSessionId(), null, !isCaching);
            } catch (final DrmLicensingException e2) {
                PlayerDLog.warnf("WidevineAvodLicensingService failed to close open session sessionId %s isImmediate %s, %s",
                    licenseChallenge.getSessionId(), !isCaching, e2);
            }
            throw e;
        }
    }

    /**
     * Mirrors the acquisition path with a fresh challenge and the same v1/v2 selection, but sends
     * a cancel instead of a license request and never throws a DrmLicensingException to its
     * caller.
     */
    @Override
    public void cancelRequest(@Nonnull final DrmFramework drmFramework,
                              @Nonnull final String titleId,
                              @Nonnull final String encryptionHeader,
                              @Nonnull final ConsumptionType consumptionType,
                              final String consumptionId,
                              @Nonnull final ContentType contentType,
                              final boolean isOffline,
                              @Nonnull final RendererSchemeType rendererSchemeType,
                              final boolean isCaching,
                              final String requestId,
                              final boolean isAudioOnly,
                              @Nonnull final LicenseAcquisitionEventReporter qos2EventReporter,
                              @Nonnull final Map<String, String> playbackSessionContext,
                              @Nonnull final PlaybackEnvelope playbackEnvelope,
                              final boolean forcePrsV2,
                              final String pssh,
                              final boolean droppableLicenseRequestEnabled,
                              final boolean useTwoPhaseRelease,
                              final String superframeToken) {
        // Nulls are rejected up front because the try block below catches only
        // DrmLicensingException; a NullPointerException from these checks propagates to the
        // caller.
        Preconditions.checkNotNull(drmFramework, "drmFramework");
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(encryptionHeader, "encryptionHeader");
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        Preconditions.checkNotNull(contentType, "contentType");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        Preconditions.checkNotNull(qos2EventReporter, "reporter");
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");

        try {
            // A new challenge is generated for the cancel call; cancel needs the same encoded
            // challenge shape that the acquisition sends.
            final LicenseChallenge licenseChallenge = getLicenseChallenge(drmFramework, encryptionHeader, isCaching);
            final String licenseChallengeStr = Base64.encodeBytes(licenseChallenge.getChallengeBytes());
            final PlaybackResourcesResponseListener<PlaybackResourcesWrapper> responseListener = getResponseListener(
                    qos2EventReporter, isCaching, consumptionId);

            final boolean shouldUsePrsV2Response = forcePrsV2 ||
                    (mPlaybackResourcesV2Config.shouldCallPrsV2Service(playbackEnvelope, contentType) &&
                    mPlaybackResourcesV2Config.isWidevineEnabled(contentType));

            if (shouldUsePrsV2Response) {

                final String playbackEnvelopeStr = playbackEnvelope.getEnvelope();
                if (playbackEnvelopeStr == null) {
                    // Thrown inside the try, so it lands in the catch below and the cancel network
                    // call is skipped rather than failing the caller.
                    throw new DrmLicensingException(LicenseError.AIV_MISSING_PLAYBACK_ENVELOPE);
                }
                mGetDrmLicenseResourcesServiceClient.cancelWidevineLicenseRequest(
                        licenseChallengeStr,
                        playbackSessionContext,
                        null,
                        playbackEnvelopeStr,
                        titleId,
                        rendererSchemeType,
                        pssh,
                        superframeToken,
                        contentType);

            } else {
                // Unlike the acquisition call, the v1 cancel passes isCaching through in this
                // position.
                mGetPlaybackResourcesServiceClient.cancelWidevineLicenseRequest(
                        titleId,
                        licenseChallengeStr,
                        isOffline,
                        isCaching,
                        consumptionType,
                        contentType,
                        responseListener,
                        rendererSchemeType,
                        requestId,
                        isAudioOnly,
                        playbackSessionContext,
                        droppableLicenseRequestEnabled,
                        useTwoPhaseRelease);
            }
        } catch (final DrmLicensingException e) {
            // Any failure to generate the challenge, a missing envelope or a client error surfaces
            // only as this log line with the exception message.
            PlayerDLog.errorf("Exception while cancelling DRM License request. Skipping cancel network call. Exception: %s", e.getMessage());
        }

    }


    /**
     * For an array-backed buffer the whole backing array is returned without copying, so the
     * buffer's position, limit and array offset are not applied; otherwise the remaining bytes are
     * copied out, which advances the buffer's position to its limit. A null buffer fails here with
     * a NullPointerException, not a DrmLicensingException.
     */
    private byte[] getLicenseBytes(@Nonnull final ByteBuffer licenseBuffer) {
        Preconditions.checkNotNull(licenseBuffer, "licenseBuffer");
        if (licenseBuffer.hasArray()) {
            return licenseBuffer.array();
        }

        final byte[] buffer = new byte[licenseBuffer.remaining()];
        licenseBuffer.get(buffer);
        return buffer;
    }

    /**
     * Single place that fixes the DRM scheme to Widevine and negates the caching flag, so acquire
     * and cancel request challenges the same way.
     */
    private LicenseChallenge getLicenseChallenge(@Nonnull final DrmFramework framework, @Nonnull final String encryptionHeader,
                                                 final boolean caching) throws DrmLicensingException{
        return framework.generateLicenseChallenge(encryptionHeader, DrmScheme.WIDEVINE, !caching);
    }

    /**
     * Reports fixed codes, 500 on HTTP failure and 200 on success, rather than a status read from
     * the response, along with the download statistics, the caching flag, the id passed in
     * (callers pass consumptionId) and the request URL.
     */
    @Nonnull
    private PlaybackResourcesResponseListener<PlaybackResourcesWrapper> getResponseListener(
            @Nonnull final LicenseAcquisitionEventReporter qos2EventReporter,
            final boolean isCaching,
            final String titleId) {
        return new PlaybackResourcesResponseListener<PlaybackResourcesWrapper>() {
            @Override
            public void onHTTPFailure(final Request<PlaybackResourcesWrapper> request, final BoltException boltException,
                                      final DownloadStatistics downloadStats) {
                String registeredUrl = request.mUrl.toString();
                qos2EventReporter.reportQOS2LicenseAcquisition(
                        /* isSuccess */ false, downloadStats, 500, isCaching, titleId, registeredUrl);
            }

            @Override
            public void onHTTPSuccess(final Request<PlaybackResourcesWrapper> request, final Response<PlaybackResourcesWrapper> response,
                                      final DownloadStatistics downloadStats) {
                String registeredUrl = request.mUrl.toString();
                qos2EventReporter.reportQOS2LicenseAcquisition(
                        /* isSuccess */ true, downloadStats, 200, isCaching, titleId, registeredUrl);
            }
        };
    }

    /**
     * Reset notifications go straight to resetState, which has nothing to clear.
     */
    @Override
    public void notifyReset() {
        this.resetState();
    }

    /**
     * Challenge replay is not supported, so there is no state to reset.
     */
    @Override
    public synchronized void resetState() {
        PlayerDLog.logf("Widevine licensing service does not support challenge replay");
    }

    /**
     * Validates the v1 resource in a fixed order (license, metadata, keyIds element, contentKeyIds
     * non-null, non-empty, every entry non-empty); the first failing check throws
     * AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE with its own message, so the message identifies
     * which part was missing. A null license buffer instead throws a NullPointerException from
     * getLicenseBytes.
     */
    public WidevineLicenseResponse getParsedResponse(final WidevineLicenseResource widevineLicenseResource,
                                                     final byte[] sessionId) throws DrmLicensingException
    {
        final String licenseAsString = Base64.encodeBytes(getLicenseBytes(widevineLicenseResource.license));
        if (Strings.isNullOrEmpty(licenseAsString)) {
            throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                    "GetWidevineLicense succeeded but did not return a license response");
        }

        final WidevineLicenseMetadata widevineLicenseMetadata = widevineLicenseResource.metadata;
        if (widevineLicenseMetadata == null) {
            throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                "GetWidevineLicense succeeded but did not return license metadata");
        }

        final WidevineLicenseKeyIdInfo keyIdInfoClientDatum = widevineLicenseMetadata.keyIds;
        if (keyIdInfoClientDatum == null) {
            throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                "GetWidevineLicense succeeded but license metadata does not have keyIds element");
        }

        final ImmutableList<String> keyIds = keyIdInfoClientDatum.contentKeyIds;

        if (keyIds == null) {
            throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                "GetWidevineLicense succeeded but license metadata contentKeyIds array is null");
        }

        // Rejects an empty list separately from a null one so the two cases get distinct messages.
        if (keyIds.size() < 1) {
            throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                "GetWidevineLicense succeeded but license metadata contentKeyIds array is empty");
        }

        // A single null or empty id rejects the whole response; no partial key list is ever built.
        for (final String keyId : keyIds) {
            if (Strings.isNullOrEmpty(keyId)) {
                throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                    "GetWidevineLicense succeeded but the returned content keyId is null or empty");
            }
        }

        final WidevineLicenseResponse.Builder responseBuilder =
            WidevineLicenseResponse.newBuilder(licenseAsString, ImmutableList.copyOf(keyIds), sessionId);

        // check for an HDCP requirement from the Widevine provider...
        final Optional<WidevineLicenseConstraints> widevineLicenseConstraintsOpt = widevineLicenseMetadata.constraints;
        // HDCP fields are set only when both the constraints and their HDCP entry are present;
        // constraints without an HDCP entry leave the builder's HDCP fields untouched. When the
        // entry exists, its version string must be non-empty, and the enforcement resolution
        // defaults to -1 when absent, e.g. an entry with a version and no resolution yields that
        // version and -1 pixels.
        if (widevineLicenseConstraintsOpt.isPresent()) {
            final Optional<WidevineLicenseHdcpConstraint> widevineLicenseHdcpConstraintOpt = widevineLicenseConstraintsOpt.get().hdcp;
            if (widevineLicenseHdcpConstraintOpt.isPresent()) {
                final String hdcp = widevineLicenseHdcpConstraintOpt.get().hdcp.getValue();
                if (Strings.isNullOrEmpty(hdcp)) {
                    throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                        "GetWidevineLicense succeeded but did not contain HDCP version");
                }
                responseBuilder.setHdcpVersion(hdcp);

                responseBuilder.setHdcpEnforcementResolutionPixels(
                    widevineLicenseHdcpConstraintOpt.get().hdcpEnforcementResolutionPixels.or(-1));
            }
        }

        // and build...
        responseBuilder.setHdcpTestKeyId(keyIdInfoClientDatum.hdcpTestKeyId.orNull());
        // The built response carries the license, content key ids and session id, any HDCP fields
        // set above, and the HDCP test key id, which is null when keyIds has none.
        return responseBuilder.build();
    }

    /**
     * Parses the v2 shape, where content key ids are picked out of typed key metadata rather than
     * read from a dedicated list; this path sets no HDCP fields and no test key id.
     */
    private WidevineLicenseResponse getParsedResponse(final WidevineLicenseV2 widevineLicenseV2,
                                                      final byte[] sessionId) throws DrmLicensingException {
        final String licenseAsString = Base64.encodeBytes(getLicenseBytes(widevineLicenseV2.getLicense()));
        if (Strings.isNullOrEmpty(licenseAsString)) {
            throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                    "GetWidevineLicense succeeded but did not return a license response");
        }

        final WidevineLicenseMetadataV2 widevineLicenseMetadata = widevineLicenseV2.getMetadata();
        if (widevineLicenseMetadata == null) {
            throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                    "GetWidevineLicense succeeded but did not return license metadata");
        }

        // The list is iterated directly, so a null key metadata list fails with a
        // NullPointerException rather than a malformed-response error.
        final List<WidevineKeyMetadata> widevineKeyMetadataList = widevineLicenseMetadata.getKeyMetadata();
        final List<String> keyIds = new ArrayList<>();

        for (final WidevineKeyMetadata widevineKeyMetadata : widevineKeyMetadataList) {
            // Example: entries [CONTENT with id "a", another type with id "b"] give keyIds ["a"];
            // the non-content entry's id is never checked.
            if (widevineKeyMetadata.keyType.getValue().equals(KEY_TYPE_CONTENT)) {
                final String keyId = widevineKeyMetadata.id;

                // Only content-typed entries are validated, and any empty id among them rejects
                // the whole response.
                if (Strings.isNullOrEmpty(keyId)) {
                    throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                            "GetWidevineLicense succeeded but the returned content keyId is null or empty");
                }
                keyIds.add(keyId);
            }
        }

        // Covers both an empty metadata list and one with no content-typed entries; the message
        // matches the v1 parser's so both paths report this case the same way.
        if (keyIds.isEmpty()) {
            throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                    "GetWidevineLicense succeeded but license metadata contentKeyIds array is empty");
        }

        final WidevineLicenseResponse.Builder responseBuilder =
                WidevineLicenseResponse.newBuilder(licenseAsString, ImmutableList.copyOf(keyIds), sessionId);

        // Unlike the v1 parser, the response carries only the license, key ids and session id.
        return responseBuilder.build();
    }
}
