/*
 * Builds playback resources v2 requests and turns their responses into stream URL data or a
 * ContentException. The public getUrls and getSyeUrl methods call getResources or getSyeResources,
 * which build a PRSV2ResourceRequest around a params creator and send it through the shared
 * GetPlaybackResourcesV2 instance. For URL requests the params creator depends on the video
 * material type and the rapid recap flag. A BoltException from the send becomes a NETWORK_ERROR
 * ContentException. Callers then check the whole-response error, then the per-resource error, then
 * the request error, and fall back to SERVICE_ERROR. cancelGetUrlsRequest builds a request from
 * the same kind of arguments as the get path and hands it to cancelRequest.
 */
package com.amazon.avod.media.service;

import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.atvplaybackresource.PlaybackSettings;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AudioVideoUrlsBuilder;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.media.SessionTrackingUtils;
import com.amazon.avod.media.error.Prsv2ErrorCode;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.prsv2.AuditPingsParamsCreator;
import com.amazon.avod.media.service.prsv2.GlobalParamsCreator;
import com.amazon.avod.media.service.prsv2.LivePlaybackUrlsParamsCreator;
import com.amazon.avod.media.service.prsv2.PlaybackDataParamsCreator;
import com.amazon.avod.media.service.prsv2.PlaybackResourceV2ParamsCreator;
import com.amazon.avod.media.service.prsv2.RapidRecapPlaybackUrlsParamsCreator;
import com.amazon.avod.media.service.prsv2.SyeUrlsParamsCreator;
import com.amazon.avod.media.service.prsv2.common.DesiredAudioTracks;
import com.amazon.avod.media.service.prsv2.vod.PlaybackResourceV2VodParamsCreator;
import com.amazon.avod.media.service.prsv2.vod.TimedTextUrlsParamsCreator;
import com.amazon.avod.media.service.prsv2.vod.VodPlaybackUrlsParamsCreator;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.playbackresource.PlaybackSettingsTransformer;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.playbackresourcev2.Prsv2Error;
import com.amazon.avod.playbackresourcev2.Prsv2ErrorLookup;
import com.amazon.avod.playbackresourcev2.ResourceV2;
import com.amazon.avod.prs.GetPlaybackResourcesFactory;
import com.amazon.avod.prs.GetPlaybackResourcesV2;
import com.amazon.avod.prs.GetPlaybackResourcesV2PlayerRequest;
import com.amazon.avod.prs.PRSV2ResourceRequest;
import com.amazon.avod.prs.PlaybackResourcesResponseListener;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.amazon.bolthttp.BoltException;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetPlaybackResourcesV2ServiceClient {
    /**
     * Sends every request built here through get and is also the target of cancelRequest, so the
     * get and cancel paths share one instance.
     */
    private final GetPlaybackResourcesV2 mGetPlaybackResourcesV2;
    /**
     * Used by getUrls and cancelGetUrlsRequest as the evaluator for the params creators;
     * getResources instead uses whatever evaluator its caller passes as resolver.
     */
    private final PlaybackSupportEvaluator mPlaybackSupportEvaluator;
    /**
     * Read only while building VOD params, to decide whether audit ping and timed text resources
     * are added to the request.
     */
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;

    /**
     * Delegates to the checked constructor with a non-caching factory instance wrapping a new
     * player request and the singleton config, so callers only supply the evaluator.
     */
    public GetPlaybackResourcesV2ServiceClient(@Nonnull PlaybackSupportEvaluator playbackSupportEvaluator) {
        this(GetPlaybackResourcesFactory.createNonCachingInstance(new GetPlaybackResourcesV2PlayerRequest()), playbackSupportEvaluator,
                PlaybackResourcesV2Config.getInstance());
    }

    /**
     * Builds the params creator used for live streams and for rapid recap on Feature or Trailer
     * titles. It first derives a session tracking mode from the autoplay flag, envelope, content
     * type and rapid recap flag, wraps it in global params, and then adds either rapid recap URL
     * params alone, or live URL params together with playback data params. No audit ping or timed
     * text params are ever added on this path.
     */
    private ResourceParamsCreator constructPrsV2ParamsCreator(@Nonnull PlaybackEnvelope playbackEnvelope, @Nonnull RendererScheme rendererScheme,
                                                              @Nonnull PlaybackSupportEvaluator playbackSupportEvaluator, @Nonnull final ContentType contentType,
                                                              @Nonnull final String titleId, final @Nullable PlaybackSettings playbackSettings,
                                                              final boolean overrideHDCPLevel, @Nonnull final EPrivacyConsentData ePrivacyConsent,
                                                              @Nonnull ClientPlaybackParameters parameters, final boolean isRapidRecapRequest, final boolean disableHDR,
                                                              final boolean forceAvc, final ConsumptionType consumptionType, final boolean isAutoPlayRequest) {
        final String sessionTracking = SessionTrackingUtils.getSessionTrackingMode(isAutoPlayRequest,
                playbackEnvelope, contentType, isRapidRecapRequest);

        GlobalParamsCreator globalParamsCreator = new GlobalParamsCreator(playbackEnvelope, rendererScheme, parameters, sessionTracking, null);

        PlaybackResourceV2ParamsCreator.Builder paramsCreatorBuilder =
                new PlaybackResourceV2ParamsCreator.Builder().globalParamsCreator(globalParamsCreator);

        // The rapid recap creator does not receive playbackSettings, overrideHDCPLevel or
        // ePrivacyConsent, and no playback data params are added, so those inputs reach the
        // request only on the live branch.
        if (isRapidRecapRequest) {
            paramsCreatorBuilder.rapidReplayPlaybackUrlsParamsCreator(
                    new RapidRecapPlaybackUrlsParamsCreator(rendererScheme, playbackSupportEvaluator, contentType, titleId,
                            consumptionType, parameters, disableHDR, forceAvc));
        } else {
            // Live branch: the live URL creator gets the full set of flags, including the playback
            // settings, HDCP override and consent data, and is paired with a playback data params
            // creator.
            paramsCreatorBuilder
                    .livePlaybackUrlsParamsCreator(
                            new LivePlaybackUrlsParamsCreator(rendererScheme, playbackSupportEvaluator, contentType, titleId, playbackSettings,
                                    overrideHDCPLevel, disableHDR, forceAvc, ePrivacyConsent, parameters, consumptionType))
                    .playbackDataParamsCreator(new PlaybackDataParamsCreator());
        }

        return paramsCreatorBuilder.build();
    }

    /**
     * Builds the params creator for Feature and Trailer titles that are not rapid recap requests.
     * Global params, playback data params and VOD URL params are always present, and audit ping
     * and timed text params are added only when the config allows them. Desired audio tracks are
     * passed only to this creator.
     */
    private ResourceParamsCreator constructPrsV2VodParamsCreator(@Nonnull final PlaybackEnvelope playbackEnvelope,
                                                                 @Nonnull final RendererScheme rendererScheme, @Nonnull final PlaybackSupportEvaluator playbackSupportEvaluator,
                                                                 @Nonnull final ContentType contentType, @Nonnull final String titleId,
                                                                 final @Nullable PlaybackSettings playbackSettings, @Nonnull final ConsumptionType consumptionType,
                                                                 @Nonnull DesiredAudioTracks desiredAudioTracks, @Nonnull ClientPlaybackParameters parameters,
                                                                 final boolean disableHDR, final boolean forceAvc,
                                                                 final boolean isAutoPlay, @Nonnull EPrivacyConsentData ePrivacyConsent) {

        // Session tracking is null here, unlike the live and SYE paths, which compute it through
        // SessionTrackingUtils.
        GlobalParamsCreator globalParamsCreator = new GlobalParamsCreator(playbackEnvelope, rendererScheme, parameters, null, null);

        VodPlaybackUrlsParamsCreator vodPlaybackUrlsParamsCreator =
                new VodPlaybackUrlsParamsCreator(rendererScheme, playbackSupportEvaluator, playbackSettings, contentType,
                        titleId, consumptionType, desiredAudioTracks, parameters, disableHDR, forceAvc, ePrivacyConsent);

        PlaybackResourceV2VodParamsCreator.Builder paramsCreatorBuilder =
                new PlaybackResourceV2VodParamsCreator.Builder().globalParamsCreator(globalParamsCreator)
                        .playbackDataParamsCreator(new PlaybackDataParamsCreator())
                        .vodPlaybackUrlsParamsCreator(vodPlaybackUrlsParamsCreator);

        // Config-gated: when false, the request carries no audit ping params at all.
        if (mPlaybackResourcesV2Config.shouldRequestAuditPingResourcesFromPRSV2ForVOD()) {
            paramsCreatorBuilder.auditPingsParamsCreator(new AuditPingsParamsCreator());
        }
        // Config-gated the same way as audit pings; both checks run independently, so either, both
        // or neither may be added.
        if (mPlaybackResourcesV2Config.shouldRequestTimedTextResourcesFromPRSV2ForVOD()) {
            paramsCreatorBuilder.timedTextUrlsParamsCreator(new TimedTextUrlsParamsCreator());
        }

        return paramsCreatorBuilder.build();
    }

    /**
     * Internal: Creates a {@link PRSV2ResourceRequest} for URLs depending on the
     * {@link VideoMaterialType}
     *
     * @return {@link PRSV2ResourceRequest}
     */
    private PRSV2ResourceRequest createPRSV2RequestForUrls(@Nonnull final String titleId, @Nonnull final VideoMaterialType videoMaterialType,
                                                          @Nonnull final ConsumptionType consumptionType,
                                                          @Nonnull final Map<String, String> sessionContext,
                                                          @Nonnull final PlaybackResourcesResponseListener responseListener,
                                                          @Nonnull final RendererScheme rendererScheme,
                                                          @Nonnull final PlaybackSupportEvaluator resolver,
                                                          @Nonnull final ContentType contentType,
                                                          @Nonnull final PlaybackEnvelope playbackEnvelope,
                                                          @Nullable final PlaybackSettings playbackSettings,
                                                          final boolean forValidationRequest,
                                                          final boolean overrideHDCPLevel,
                                                          @Nonnull final EPrivacyConsentData ePrivacyConsent,
                                                          @Nonnull final ClientPlaybackParameters parameters,
                                                          final boolean isRapidRecapRequest,
                                                          final boolean isAutoPlayRequest,
                                                          final boolean disableHDR,
                                                          final boolean forceAvc,
                                                          @Nonnull DesiredAudioTracks desiredAudioTracks) {
        // Fails fast with a NullPointerException naming the argument. responseListener,
        // playbackSettings and desiredAudioTracks are not checked here, so a null listener or null
        // settings pass straight into the builders.
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(rendererScheme, "rendererScheme");
        Preconditions.checkNotNull(resolver, "playbackSupportEvaluator");
        Preconditions.checkNotNull(contentType, "contentType");
        Preconditions.checkNotNull(playbackEnvelope, "playbackEnvelope");
        Preconditions.checkNotNull(ePrivacyConsent, "ePrivacyConsent");
        Preconditions.checkNotNull(parameters, "clientPlaybackParameters");

        // The common fields are set before the switch so that every material type shares them;
        // heuristicProfile is read from the client parameters under that exact key and may be null
        // if absent.
        final PRSV2ResourceRequest.Builder requestBuilder =
                new PRSV2ResourceRequest.Builder().titleId(titleId)
                        .videoMaterialType(videoMaterialType)
                        .consumptionType(consumptionType)
                        .sessionContext(sessionContext)
                        .responseListener(responseListener)
                        .forValidation(forValidationRequest)
                        .forRapidRecap(isRapidRecapRequest)
                        .forAutoPlayRequest(isAutoPlayRequest)
                        .shouldDisableHDR(disableHDR)
                        .shouldForceAVC(forceAvc)
                        .heuristicProfile(parameters.getParam("heuristicProfile"));

        // Picks the params creator by material type, with the rapid recap flag as a second key for
        // Feature and Trailer. For example, a Trailer with isRapidRecapRequest false gets the VOD
        // creator, while the same Trailer with the flag true gets the live-style creator with
        // rapid recap URL params.
        switch (videoMaterialType) {
            // Live streams always use the live-style creator, whose own rapid recap check decides
            // between rapid recap and live URL params.
            case LiveStreaming:
                requestBuilder.paramsCreator(
                        constructPrsV2ParamsCreator(playbackEnvelope, rendererScheme, resolver, contentType, titleId, playbackSettings,
                                overrideHDCPLevel, ePrivacyConsent, parameters, isRapidRecapRequest, disableHDR, forceAvc,
                                consumptionType, isAutoPlayRequest));
                break;
            case Feature:
            case Trailer:
                // Rapid recap on VOD material reuses the live-style creator, so its params carry
                // session tracking and no audit or timed text resources.
                if (isRapidRecapRequest) {
                    requestBuilder.paramsCreator(
                            constructPrsV2ParamsCreator(playbackEnvelope, rendererScheme, resolver, contentType, titleId, playbackSettings,
                                    overrideHDCPLevel, ePrivacyConsent, parameters, isRapidRecapRequest, disableHDR, forceAvc,
                                    consumptionType, isAutoPlayRequest));
                } else {
                    requestBuilder.paramsCreator(
                            constructPrsV2VodParamsCreator(playbackEnvelope, rendererScheme, resolver, contentType, titleId, playbackSettings,
                                    consumptionType, desiredAudioTracks, parameters, disableHDR, forceAvc, isAutoPlayRequest, ePrivacyConsent));
                }

                break;
            // Any other material type throws before a request is built; callers of getResources
            // see this IllegalStateException directly because only BoltException is caught there.
            default:
                throw new IllegalStateException("Cannot create resourceParamsCreator for VideoMaterialType: " + videoMaterialType);
        }

        return requestBuilder.build();
    }

    /**
     * Cancels a request for retrieving URLs from PRSv2.
     */
    public void cancelGetUrlsRequest(@Nonnull final String titleId,
                                     @Nonnull final ContentType contentType,
                                     @Nonnull final ConsumptionType consumptionType,
                                     @Nonnull final Map<String, String> sessionContext,
                                     @Nonnull final PlaybackResourcesResponseListener responseListener,
                                     @Nonnull final RendererScheme rendererSchemeToUse,
                                     @Nonnull final PlaybackEnvelope playbackEnvelope,
                                     @Nullable final PlaybackSettings playbackSettings,
                                     final boolean forValidationRequest,
                                     final boolean overrideHDCPLevel,
                                     @Nonnull final EPrivacyConsentData ePrivacyConsent,
                                     @Nonnull final ClientPlaybackParameters parameters,
                                     final boolean isRapidRecapRequest,
                                     final boolean isAutoPlayRequest,
                                     final boolean disableHDR,
                                     final boolean forceAvc,
                                     @Nonnull DesiredAudioTracks desiredAudioTracks) {
        // Mirrors the checks in createPRSV2RequestForUrls so a bad argument fails here with the
        // same messages before any request is built.
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(contentType, "contentType");
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(rendererSchemeToUse, "rendererScheme");
        Preconditions.checkNotNull(playbackEnvelope, "playbackEnvelope");
        Preconditions.checkNotNull(ePrivacyConsent, "ePrivacyConsent");
        Preconditions.checkNotNull(parameters, "clientPlaybackParameters");

        // The material type is derived from the content type, and the member evaluator is used,
        // the same choices getUrls makes, so a cancel built from getUrls arguments goes through
        // the same params creator selection.
        final PRSV2ResourceRequest resourceRequest = createPRSV2RequestForUrls(titleId, VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                consumptionType, sessionContext, responseListener, rendererSchemeToUse, mPlaybackSupportEvaluator, contentType, playbackEnvelope,
                playbackSettings, forValidationRequest, overrideHDCPLevel, ePrivacyConsent, parameters, isRapidRecapRequest, isAutoPlayRequest, disableHDR,
                forceAvc, desiredAudioTracks);

        // Only the built request is handed over; this method returns nothing and reports no result
        // of the cancel.
        mGetPlaybackResourcesV2.cancelRequest(resourceRequest);
    }

    /**
     * Common target method to be called per individual get/prefetch of URLs.
     *
     * @return {@link PlaybackResourcesV2Wrapper}
     * @throws ContentException
     */
    public PlaybackResourcesV2Wrapper getResources(@Nonnull final String titleId, @Nonnull final VideoMaterialType videoMaterialType,
                                                   @Nonnull final ConsumptionType consumptionType, @Nonnull final Map<String, String> sessionContext,
                                                   final PlaybackResourcesResponseListener responseListener,
                                                   @Nonnull final RendererScheme rendererSchemeToUse,
                                                   @Nonnull final PlaybackSupportEvaluator resolver,
                                                   @Nonnull final ContentType contentType,
                                                   @Nonnull final PlaybackEnvelope playbackEnvelope,
                                                   @Nullable final PlaybackSettings playbackSettings,
                                                   final boolean forVidationRequest,
                                                   final boolean isDownloadRequest,
                                                   @Nonnull final EPrivacyConsentData ePrivacyConsent,
                                                   @Nonnull final ClientPlaybackParameters parameters,
                                                   final boolean isRapidRecapRequest,
                                                   final boolean isAutoPlayRequest,
                                                   final boolean disableHDR,
                                                   final boolean forceAvc,
                                                   @Nonnull final DesiredAudioTracks desiredAudioTracks) throws ContentException {
        QATriggerPRSError.getInstance();
        try {
            // Arguments are forwarded by position, so isDownloadRequest is the value that reaches
            // the overrideHDCPLevel parameter of createPRSV2RequestForUrls and, for live streams,
            // the live URL params creator.
            final PRSV2ResourceRequest resourceRequest = createPRSV2RequestForUrls(titleId, videoMaterialType, consumptionType, sessionContext,
                    responseListener, rendererSchemeToUse, resolver, contentType, playbackEnvelope, playbackSettings, forVidationRequest,
                    isDownloadRequest, ePrivacyConsent, parameters, isRapidRecapRequest, isAutoPlayRequest, disableHDR, forceAvc, desiredAudioTracks);
            // The wrapper is returned as is, error or not; getUrls and other callers are
            // responsible for unwrapping resources and errors.
            return mGetPlaybackResourcesV2.get(resourceRequest);
        } catch (final BoltException be) {
            // Only the message of the BoltException is carried into the ContentException; the
            // original exception is not passed along.
            throw new ContentException(ContentError.NETWORK_ERROR, be.getMessage());
        }
    }


    /**
     * Common target method to be called per individual get/prefetch of URLs.
     *
     * @return PlaybackResourcesV2Wrapper
     * @throws ContentException
     */
    public PlaybackResourcesV2Wrapper getSyeResources(@Nonnull final String titleId, @Nonnull final Map<String, String> sessionContext,
                                                      @Nonnull final RendererScheme rendererSchemeToUse,
                                                      @Nonnull final ContentType contentType,
                                                      @Nonnull final PlaybackEnvelope playbackEnvelope,
                                                      @Nonnull final EPrivacyConsentData ePrivacyConsent,
                                                      final boolean isAutoPlayRequest,
                                                      final boolean disableHDRVideoFormats,
                                                      final boolean forceAvcVideoFormat,
                                                      final boolean forValidationRequest,
                                                      @Nonnull final ClientPlaybackParameters clientPlaybackParams,
                                                      final PlaybackResourcesResponseListener responseListener,
                                                      final boolean isRapidRecapRequest)
            throws ContentException {

        QATriggerPRSError.getInstance();
        try {
            // The material type comes from the content type here rather than from the caller,
            // unlike getResources.
            final VideoMaterialType videoMaterialType = VideoMaterialTypeUtils.fromPlayersContentType(contentType);

            // Computed with the same inputs as the live path, so SYE and live requests get the
            // same session tracking mode for the same call.
            final String sessionTracking = SessionTrackingUtils.getSessionTrackingMode(isAutoPlayRequest,
                    playbackEnvelope, contentType, isRapidRecapRequest);

            GlobalParamsCreator globalParamsCreator =
                    new GlobalParamsCreator(playbackEnvelope, rendererSchemeToUse, clientPlaybackParams, sessionTracking, null);

            PlaybackResourceV2ParamsCreator.Builder paramsCreatorBuilder =
                    new PlaybackResourceV2ParamsCreator.Builder().globalParamsCreator(globalParamsCreator);

            // The SYE creator gets the consent data, format flags, autoplay flag and client
            // parameters; it receives no playback settings and no renderer scheme.
            SyeUrlsParamsCreator syeUrlsParamsCreator =
                    new SyeUrlsParamsCreator(ePrivacyConsent, disableHDRVideoFormats, forceAvcVideoFormat, isAutoPlayRequest, clientPlaybackParams, null,
                            null);

            // Only global and SYE URL params are set, so the response carries no playback URLs or
            // playback data from this request.
            paramsCreatorBuilder.syeUrlsParamsCreator(syeUrlsParamsCreator);

            // Consumption type is fixed to Streaming, and forRapidRecap and heuristicProfile are
            // never set; isRapidRecapRequest influences only the session tracking mode computed
            // above.
            PRSV2ResourceRequest resourceRequest =
                    new PRSV2ResourceRequest.Builder().titleId(titleId)
                            .videoMaterialType(videoMaterialType)
                            .consumptionType(ConsumptionType.Streaming)
                            .paramsCreator(paramsCreatorBuilder.build())
                            .sessionContext(sessionContext)
                            .responseListener(responseListener)
                            .forValidation(forValidationRequest)
                            .forAutoPlayRequest(isAutoPlayRequest)
                            .shouldDisableHDR(disableHDRVideoFormats)
                            .shouldForceAVC(forceAvcVideoFormat)
                            .build();
            // Returned without inspection; getSyeUrl does the unwrapping and error mapping.
            return mGetPlaybackResourcesV2.get(resourceRequest);
        } catch (final BoltException boltException) {
            throw new ContentException(ContentError.NETWORK_ERROR, boltException.getMessage());
        }
    }

    /**
     * Internal: Common target method to be called per individual get/prefetch of SYE URL.
     *
     * @return {@link SyeUrlSessionData}
     * @throws ContentException
     */
    public SyeUrlSessionData getSyeUrl(@Nonnull final String titleId, @Nonnull final ContentType contentType,
                                       @Nonnull final Map<String, String> sessionContext, @Nonnull final RendererScheme rendererSchemeToUse,
                                       @Nonnull final PlaybackEnvelope playbackEnvelope,
                                       @Nonnull final EPrivacyConsentData ePrivacyConsent,
                                       final boolean isAutoPlayRequest,
                                       final boolean disableHDRVideoFormats,
                                       final boolean forceAvcVideoFormat,
                                       final boolean forValidationRequest,
                                       @Nonnull final ClientPlaybackParameters clientPlaybackParams,
                                       final PlaybackResourcesResponseListener responseListener,
                                       final boolean isRapidRecapRequest)
            throws ContentException {
        // clientPlaybackParams and responseListener are not checked here; both are passed through
        // to getSyeResources as given.
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(contentType, "contentType");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(rendererSchemeToUse, "rendererScheme");
        Preconditions.checkNotNull(playbackEnvelope, "playbackEnvelope");
        Preconditions.checkNotNull(ePrivacyConsent, "ePrivacyConsent");

        // Any BoltException has already become a NETWORK_ERROR ContentException inside
        // getSyeResources by the time this returns.
        PlaybackResourcesV2Wrapper wrapper =
                getSyeResources(titleId, sessionContext, rendererSchemeToUse, contentType, playbackEnvelope, ePrivacyConsent, isAutoPlayRequest,
                disableHDRVideoFormats, forceAvcVideoFormat, forValidationRequest, clientPlaybackParams, responseListener, isRapidRecapRequest);

        PlaybackResourcesV2 playbackResources = null;
        // When the response body is missing, a coded whole-response error is mapped to a content
        // error; without a code the call fails with SERVICE_ERROR.
        if (wrapper.getPlaybackResources().isPresent()) {
            playbackResources = wrapper.getPlaybackResources().get();
        } else {
            Prsv2Error prsv2Error = wrapper.getError().orNull();
            // A present code is converted with Prsv2ErrorCode.fromString and then
            // Prsv2ErrorLookup, and the message may show null when the error has no message.
            if (prsv2Error != null && prsv2Error.getCode().isPresent()) {
                throw new ContentException(Prsv2ErrorLookup.fromPrsv2ErrorCode(Prsv2ErrorCode.fromString(prsv2Error.getCode().get())),
                        String.format("GetLivePlaybackResources call returned an error with error code %s and message %s", prsv2Error.getCode().get(),
                                prsv2Error.getMessage().orNull()));
            }
            throw new ContentException(ContentError.SERVICE_ERROR, "GetLivePlaybackResources playback resource returned null");
        }

        // Check resource error in the case of validation endpoint
        final SyeUrlSessionData syeUrlSessionData = playbackResources.getSyeUrlSessionData().orNull();
        // Read before the success check so the per-resource error is available if the SYE data is
        // rejected below.
        final ImmutableMap<ResourceV2, Prsv2Error> errorsByResourceV2 = playbackResources.getErrorsByResourceV2();

        // Success unless the data came from the validation endpoint without a session token on a non-autoplay request
        if (syeUrlSessionData != null
                && (!syeUrlSessionData.isFromValidationEndpoint()
                || syeUrlSessionData.getSessionToken() != null
                || isAutoPlayRequest)) {
            // For example, data from the validation endpoint with a null session token on a
            // non-autoplay request is not returned and falls through to the error checks, while
            // the same data on an autoplay request is returned.
            return syeUrlSessionData;
        }

        // resource error
        final Prsv2Error resourceError = errorsByResourceV2.get(ResourceV2.SyeUrlsV2);
        // A coded error on the SyeUrlsV2 resource takes precedence over the request-level error
        // checked next.
        if (resourceError != null && resourceError.getCode().isPresent()) {
            throw new ContentException(Prsv2ErrorLookup.fromPrsv2ErrorCode(Prsv2ErrorCode.fromString(resourceError.getCode().get())),
                    String.format("GetLivePlaybackResources syeUrl returned resource error code %s and message %s",
                            resourceError.getCode().get(),
                            resourceError.getMessage().orNull()));
        }

        // request error
        Prsv2Error prsv2Error = wrapper.getError().orNull();
        // The request-level error is checked after the resource error, so when both carry codes
        // the resource code is the one reported.
        if (prsv2Error != null && prsv2Error.getCode().isPresent()) {
            throw new ContentException(Prsv2ErrorLookup.fromPrsv2ErrorCode(Prsv2ErrorCode.fromString(prsv2Error.getCode().get())),
                    String.format("GetLivePlaybackResources syeUrl returned is null with error code %s and message %s", prsv2Error.getCode().get(),
                            prsv2Error.getMessage().orNull()));
        }

        // Reached when no usable SYE data exists and neither the resource nor the request carries
        // a coded error.
        throw new ContentException(ContentError.SERVICE_ERROR, "GetLivePlaybackResources playbackUrls returned is null");
    }

    /**
     * Common target method to be called per individual get/prefetch of URLs.
     *
     * @return {@link AudioVideoUrls}
     * @throws ContentException
     */
    public AudioVideoUrls getUrls(@Nonnull final String titleId, @Nonnull final ContentType contentType, @Nonnull final ConsumptionType consumptionType,
                                  @Nonnull final Map<String, String> sessionContext, @Nullable final PlaybackResourcesResponseListener responseListener,
                                  @Nonnull final RendererScheme rendererSchemeToUse, @Nonnull final PlaybackEnvelope playbackEnvelope,
                                  @Nullable final PlaybackSettings playbackSettings, final boolean forVidationRequest, final boolean isDownloadRequest,
                                  @Nonnull final EPrivacyConsentData ePrivacyConsent, @Nonnull final ClientPlaybackParameters parameters,
                                  final boolean isRapidRecapRequest, final boolean isAutoPlayRequest, final boolean disableHDR, final boolean forceAvc,
                                  @Nonnull final DesiredAudioTracks desiredAudioTracks) throws ContentException {
        // Deriving the material type here means any content type that maps to something other than
        // LiveStreaming, Feature or Trailer ends in the IllegalStateException from
        // createPRSV2RequestForUrls.
        final VideoMaterialType videoMaterialType = VideoMaterialTypeUtils.fromPlayersContentType(contentType);

        // Uses the member evaluator rather than one supplied by the caller, and forwards
        // isDownloadRequest into the position that createPRSV2RequestForUrls treats as
        // overrideHDCPLevel.
        PlaybackResourcesV2Wrapper wrapper = getResources(titleId, videoMaterialType, consumptionType, sessionContext, responseListener,
                rendererSchemeToUse, mPlaybackSupportEvaluator, contentType, playbackEnvelope,
                playbackSettings, forVidationRequest, isDownloadRequest, ePrivacyConsent,
                parameters, isRapidRecapRequest, isAutoPlayRequest, disableHDR, forceAvc, desiredAudioTracks);

        PlaybackResourcesV2 playbackResources;
        // Same whole-response handling as getSyeUrl: a missing body becomes either a mapped coded
        // error or SERVICE_ERROR.
        if (wrapper.getPlaybackResources().isPresent()) {
            playbackResources = wrapper.getPlaybackResources().get();
        } else {
            Prsv2Error prsv2Error = wrapper.getError().orNull();
            if (prsv2Error != null && prsv2Error.getCode().isPresent()) {
                throw new ContentException(Prsv2ErrorLookup.fromPrsv2ErrorCode(Prsv2ErrorCode.fromString(prsv2Error.getCode().get())),
                        String.format("GetLivePlaybackResources call returned an error with error code %s and message %s", prsv2Error.getCode().get(),
                                prsv2Error.getMessage().orNull()));
            }
            throw new ContentException(ContentError.SERVICE_ERROR, "GetLivePlaybackResources playback resource returned null");
        }

        // The rapid recap flag picks which resource is read: rapid recap URLs when true, regular
        // audio and video URLs otherwise; the other resource is ignored even if present.
        AudioVideoUrls audioVideoUrls =
                isRapidRecapRequest ? playbackResources.getRapidRecapUrls().orNull() : playbackResources.getAudioVideoUrls().orNull();
        // Per-resource errors are only consulted when the chosen URLs are missing.
        final ImmutableMap<ResourceV2, Prsv2Error> errorsByResourceV2 = playbackResources.getErrorsByResourceV2();

        // The checks below run in a fixed order, rapid recap resource error, then playback URL
        // resource error, then request error, then a generic SERVICE_ERROR, and the first coded
        // error found is thrown.
        if (audioVideoUrls == null) {

            // resource error
            if (isRapidRecapRequest) {
                // Only rapid recap requests look at the RapidRecap resource error; if it has no
                // code, the PlaybackUrls resource error is still checked next.
                Prsv2Error prsv2Error = errorsByResourceV2.get(ResourceV2.RapidRecap);
                if (prsv2Error != null && prsv2Error.getCode().isPresent()) {
                    throw new ContentException(Prsv2ErrorLookup.fromPrsv2ErrorCode(Prsv2ErrorCode.fromString(prsv2Error.getCode().get())),
                            String.format("GetLivePlaybackResources playbackUrls for Rapid Recap returned resource error code %s and message %s",
                                    prsv2Error.getCode().get(), prsv2Error.getMessage().orNull()));
                }
            }

            // resource error
            Prsv2Error prsv2Error = errorsByResourceV2.get(ResourceV2.PlaybackUrls);
            // Checked for both kinds of request, so a rapid recap request without a coded
            // RapidRecap error can still fail with the PlaybackUrls error code.
            if (prsv2Error != null && prsv2Error.getCode().isPresent()) {
                throw new ContentException(Prsv2ErrorLookup.fromPrsv2ErrorCode(Prsv2ErrorCode.fromString(prsv2Error.getCode().get())),
                        String.format("GetLivePlaybackResources playbackUrls returned resource error code %s and message %s", prsv2Error.getCode().get(),
                                prsv2Error.getMessage().orNull()));
            }

            // request error
            prsv2Error = wrapper.getError().orNull();
            // Reuses the same variable for the request-level error; it is only reached when
            // neither resource error carried a code.
            if (prsv2Error != null && prsv2Error.getCode().isPresent()) {
                throw new ContentException(Prsv2ErrorLookup.fromPrsv2ErrorCode(Prsv2ErrorCode.fromString(prsv2Error.getCode().get())),
                        String.format("GetLivePlaybackResources playbackUrls returned is null with error code %s and message %s",
                                prsv2Error.getCode().get(), prsv2Error.getMessage().orNull()));
            }

            // Reached when the URLs are missing and no error at any level carries a code.
            throw new ContentException(ContentError.SERVICE_ERROR, "GetLivePlaybackResources playbackUrls returned is null");
        }

        // If the playback settings is available, replace previous settings with these
        if (playbackSettings != null) {
            // Caller-supplied settings are converted into the composite form that the URLs object
            // holds.
            CompositePlaybackSettings compositePlaybackSettings = new PlaybackSettingsTransformer().transform(playbackSettings);
            // The URLs object is rebuilt from the old one with the composite settings replaced, so
            // settings from the service response are overwritten whenever the caller passed
            // settings.
            audioVideoUrls = new AudioVideoUrlsBuilder(audioVideoUrls).setCompositePlaybackSettings(compositePlaybackSettings).build();
        }

        // When playbackSettings is null, the URLs are returned exactly as the response supplied
        // them.
        return audioVideoUrls;
    }

    /**
     * Each dependency is null-checked before it is stored, so a partly built client never exists;
     * a null argument throws a NullPointerException naming that argument.
     */
    public GetPlaybackResourcesV2ServiceClient(@Nonnull final GetPlaybackResourcesV2 getPlaybackResourcesV2, @Nonnull final PlaybackSupportEvaluator playbackSupportEvaluator,
                                        @Nonnull final PlaybackResourcesV2Config playbackResourcesConfig) {
        Preconditions.checkNotNull(getPlaybackResourcesV2, "getPlaybackResources");
        mGetPlaybackResourcesV2 = getPlaybackResourcesV2;

        Preconditions.checkNotNull(playbackSupportEvaluator, "playbackSupportEvaluator");
        mPlaybackSupportEvaluator = playbackSupportEvaluator;

        Preconditions.checkNotNull(playbackResourcesConfig, "playbackResourcesV2Config");
        mPlaybackResourcesV2Config = playbackResourcesConfig;
    }
}
