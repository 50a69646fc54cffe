/*
 * Chooses and assembles the composite parameter creator that defines one PRSv2 request payload.
 * The key-based entry point unpacks a request key, validates its playback envelope and maps the
 * device consumption type. It then hands everything to the parameter-based entry point, which
 * switches on the video material type. Live streaming, and Feature with rapid recap requested, go
 * through the combined live builder; Trailer and other Feature requests go through the VOD
 * builder. Each builder always adds global and playback-data creators plus one URL creator, then
 * adds optional creators gated by config singletons and request flags. The live builder also
 * clears or reads the shared SyE CDN affinity state.
 */
package com.amazon.avod.media.service.prsv2;

import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.atvplaybackresource.PlaybackSettings;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.config.RapidRecapConfig;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.media.SessionTrackingUtils;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder;
import com.amazon.avod.media.service.cache.PRSV2ResourceRequestKey;
import com.amazon.avod.media.service.prsv2.common.DesiredAudioTracks;
import com.amazon.avod.media.service.prsv2.vod.PlaybackResourceV2VodParamsCreator;
import com.amazon.avod.media.service.prsv2.vod.TimedTextUrlsParamsCreator;
import com.amazon.avod.media.service.prsv2.vod.TransitionTimecodesParamsCreator;
import com.amazon.avod.media.service.prsv2.vod.TrickplayUrlsParamsCreator;
import com.amazon.avod.media.service.prsv2.vod.VodPlaybackUrlsParamsCreator;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.sye.SyeCDNAffinityHolder;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.prs.ClientResourcesAndParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.amazon.avod.xray.XRayPlaybackMode;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;
import com.google.common.base.Preconditions;

/**
 * Factory for building {@link ResourceParamsCreator}.
 */
public class ResourceParamsCreatorFactory {

    /**
     * Builds the {@link ResourceParamsCreator} for the given request key, after validating its playback envelope.
     */
    public static ResourceParamsCreator buildPRSv2ParamsCreator(
            final PRSV2ResourceRequestKey key) throws ContentException {
        // The key is checked before any getter is called. The envelope is validated here because
        // the other public overload does not validate it and relies on receiving an already
        // validated envelope.
        Preconditions.checkNotNull(key, "key");
        // The device consumption type maps to the player type: only Streaming stays Streaming, and
        // every other value, including null, becomes Download. If envelope validation fails, a
        // ContentException is thrown before any creator is built.
        return buildPRSv2ParamsCreator(
                key.getTitleId(),
                validatePlaybackEnvelope(key.getPlaybackEnvelope()),
                key.getVideoMaterialType(),
                key.getXRayPlaybackMode(),
                key.getEPrivacyConsent(),
                key.getClientPlaybackParameters(),
                key.getPlaybackSettings(),
                key.getRendererSchemeType(),
                key.shouldSupportDai(),
                key.isRapidRecapRequested(),
                (key.getConsumptionType() == com.amazon.atvplaybackdevice.types.ConsumptionType.Streaming)
                        ? ConsumptionType.Streaming : ConsumptionType.Download,
                key.getAudioTrackId(),
                key.shouldDisableHDR(),
                key.shouldForceAVC(),
                key.isAutoPlayRequested(),
                key.getPlaybackSessionToken(),
                key.preserveCdnAffinity()
        );
    }

    /**
     * Used both for live streaming and for Feature requests with rapid recap. Only the first six
     * arguments are null-checked here; playbackSettings, the renderer scheme and the session token
     * pass through unchecked to the creators that receive them.
     */
    private static PlaybackResourceV2ParamsCreator buildCombinedLiveParamsCreator(
            final String titleId,
            final PlaybackEnvelope validatedPlaybackEnvelope,
            final VideoMaterialType videoMaterialType,
            final XRayPlaybackMode xRayPlaybackMode,
            final EPrivacyConsentData ePrivacyConsent,
            final ClientPlaybackParameters clientPlaybackParameters,
            final PlaybackSettings playbackSettings,
            final RendererSchemeType desiredRendererScheme,
            final boolean supportsDai,
            final boolean isRapidRecapRequested,
            final ConsumptionType consumptionType,
            final boolean shouldDisableHDR,
            final boolean shouldForceAVC,
            final boolean isAutoPlayRequested,
            final String playbackSessionToken,
            final boolean preserveCdnAffinity) {

        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(validatedPlaybackEnvelope, "validatedPlaybackEnvelope");
        Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");
        Preconditions.checkNotNull(xRayPlaybackMode, "xRayPlaybackMode");
        Preconditions.checkNotNull(ePrivacyConsent, "ePrivacyConsent");
        Preconditions.checkNotNull(clientPlaybackParameters, "clientPlaybackParameters");

        // The player content type is derived once and reused for the session tracking mode, both
        // X-Ray token calls, and the live and rapid recap URL creators.
        final ContentType contentType = VideoMaterialTypeUtils.toPlayersContentType(videoMaterialType);
        final RendererScheme rendererScheme = getRendererScheme(desiredRendererScheme);
        final PlaybackSupportEvaluator playbackSupportEvaluator = PlayerResourcesExternalParamHolder.getPlaybackSupportEvaluator();
        // A session tracking mode is computed only on this path; the VOD builder passes null for
        // it to GlobalParamsCreator.
        final String sessionTrackingMode = SessionTrackingUtils
                .getSessionTrackingMode(isAutoPlayRequested, validatedPlaybackEnvelope, contentType, isRapidRecapRequested);

        // Clearing happens before the reads below, but reads only occur when affinity is
        // preserved. A single call therefore either wipes the stored CDN and POP or uses them,
        // never both, and a later preserving call will not see values cleared here.
        if (!preserveCdnAffinity) {
            SyeCDNAffinityHolder.clearCdnAffinity();
        }
        // For example, with preserveCdnAffinity true, cdn and pop come from the shared holder
        // (possibly null if nothing was stored); with false, both are null when passed to
        // SyeUrlsParamsCreator.
        final String cdn = preserveCdnAffinity ? SyeCDNAffinityHolder.getCdn() : null;
        final String pop = preserveCdnAffinity ? SyeCDNAffinityHolder.getPop() : null;

        // The global, playback-data and SyE URL creators are present on every live request;
        // everything added afterwards is optional.
        final PlaybackResourceV2ParamsCreator.Builder paramsCreatorBuilder = new PlaybackResourceV2ParamsCreator.Builder()
                // global params
                .globalParamsCreator(new GlobalParamsCreator(validatedPlaybackEnvelope, rendererScheme, clientPlaybackParameters,
                        sessionTrackingMode, playbackSessionToken))
                        .playbackDataParamsCreator(new PlaybackDataParamsCreator())
                        // SyE urls
                .syeUrlsParamsCreator(new SyeUrlsParamsCreator(
                        ePrivacyConsent,
                        shouldDisableHDR,
                        shouldForceAVC,
                        isAutoPlayRequested,
                        clientPlaybackParameters,
                        cdn,
                        pop));

        if (ClientResourcesAndParams.ClientResourcesExternalParamHolder.isInitialized()) {
            // Only include XRay creator when the client resources holder is initialized.
            paramsCreatorBuilder.xRayMetadataParamsCreator(
                    new XRayMetadataParamsCreator(ClientResourcesAndParams.getCurrentDeviceClass(),
                            ClientResourcesAndParams.getXrayTokenProvider().getToken(contentType, xRayPlaybackMode),
                            xRayPlaybackMode.getValue(),
                            ClientResourcesAndParams.getXrayTokenProvider().getClientCapabilitiesToken(contentType))
            );
        }

        // When this flag is off, no live playback URL creator is added, so the payload requests
        // SyE URLs but not the live playback URLs built by LivePlaybackUrlsParamsCreator.
        if (PlaybackResourcesV2Config.getInstance().shouldRequestLivePlaybackUrlsInClientPRSCall()) {
            paramsCreatorBuilder.livePlaybackUrlsParamsCreator(
                    new LivePlaybackUrlsParamsCreator(
                            rendererScheme,
                            playbackSupportEvaluator,
                            contentType,
                            titleId,
                            playbackSettings,
                            supportsDai,
                            shouldDisableHDR,
                            shouldForceAVC,
                            ePrivacyConsent,
                            clientPlaybackParameters,
                            consumptionType));
        }

        // This path checks shouldRequestAuditPingResourcesFromPRS, a different flag from the VOD
        // builder's ForVOD flag, so audit pings can be switched on for one path and off for the
        // other.
        if (PlaybackResourcesV2Config.getInstance().shouldRequestAuditPingResourcesFromPRS()) {
            paramsCreatorBuilder.auditPingsParams(
                    new AuditPingsParamsCreator());
        }

        // Both the global config and the request flag must be true. For example, a Feature request
        // with recap requested is routed here, but if recap is disabled in config it gets the
        // live-style payload without a rapid recap creator.
        if (RapidRecapConfig.getInstance().isRapidRecapEnabled() && isRapidRecapRequested) {
            paramsCreatorBuilder.rapidReplayPlaybackUrlsParamsCreator(
                    new RapidRecapPlaybackUrlsParamsCreator(
                            rendererScheme,
                            playbackSupportEvaluator,
                            contentType,
                            titleId,
                            consumptionType,
                            clientPlaybackParameters,
                            shouldDisableHDR,
                            shouldForceAVC));
        }

        // The builder returns a single composite creator whose parts are combined into one PRSv2
        // payload.
        return paramsCreatorBuilder.build();
    }

    /**
     * Used for Trailer and for Feature requests without rapid recap. Unlike the live path, it does
     * no CDN affinity handling and computes no session tracking mode. Only titleId, the envelope
     * and the material type are null-checked.
     */
    private static PlaybackResourceV2VodParamsCreator buildVodParamsCreator(
            final String titleId,
            final PlaybackEnvelope validatedPlaybackEnvelope,
            final com.amazon.atvplaybackdevice.types.VideoMaterialType videoMaterialType,
            final RendererSchemeType desiredRendererScheme,
            final PlaybackSettings playbackSettings,
            final ConsumptionType consumptionType,
            final DesiredAudioTracks desiredAudioTracks,
            final ClientPlaybackParameters clientPlaybackParameters,
            final boolean shouldDisableHDR,
            final boolean shouldForceAVC,
            final String playbackSessionToken,
            final EPrivacyConsentData ePrivacyConsent,
            final XRayPlaybackMode xRayPlaybackMode) {

        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(validatedPlaybackEnvelope, "validatedPlaybackEnvelope");
        Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");

        final RendererScheme rendererScheme = getRendererScheme(desiredRendererScheme);
        final ContentType contentType = VideoMaterialTypeUtils.toPlayersContentType(videoMaterialType);
        final PlaybackSupportEvaluator playbackSupportEvaluator = PlayerResourcesExternalParamHolder.getPlaybackSupportEvaluator();
        // The config singleton is read once and reused for all five optional-resource checks
        // below.
        final PlaybackResourcesV2Config playbackResourcesConfig = PlaybackResourcesV2Config.getInstance();

        // Passing null as the session tracking mode distinguishes this global creator from the
        // live one. The global, playback-data and VOD URL creators are always present.
        final PlaybackResourceV2VodParamsCreator.Builder paramsCreatorBuilder =
                new PlaybackResourceV2VodParamsCreator.Builder()
                        .globalParamsCreator(new GlobalParamsCreator(validatedPlaybackEnvelope, rendererScheme, clientPlaybackParameters,
                                null, playbackSessionToken))
                        .playbackDataParamsCreator(new PlaybackDataParamsCreator())
                        .vodPlaybackUrlsParamsCreator(new VodPlaybackUrlsParamsCreator(
                                rendererScheme,
                                playbackSupportEvaluator,
                                playbackSettings,
                                contentType,
                                titleId,
                                consumptionType,
                                desiredAudioTracks,
                                clientPlaybackParameters,
                                shouldDisableHDR,
                                shouldForceAVC,
                                ePrivacyConsent));

        // Each optional VOD resource is controlled by its own ForVOD config flag, independently of
        // the others and of the live path's flags.
        if (playbackResourcesConfig.shouldRequestAuditPingResourcesFromPRSV2ForVOD()) {
            paramsCreatorBuilder.auditPingsParamsCreator(
                    new AuditPingsParamsCreator());
        }

        // When the trickplay flag is off, no TrickplayUrlsParamsCreator is added to the VOD
        // payload.
        if (playbackResourcesConfig.shouldRequestTrickplayUrlsResourcesFromPRSV2ForVOD()) {
            paramsCreatorBuilder.trickplayUrlsParamsCreator(
                    new TrickplayUrlsParamsCreator());
        }

        // When the transition timecodes flag is off, no TransitionTimecodesParamsCreator is added.
        if (playbackResourcesConfig.shouldRequestTransitionTimecodesFromPRSV2ForVOD()) {
            paramsCreatorBuilder.transitionTimecodesParamsCreator(
                    new TransitionTimecodesParamsCreator());
        }

        // When the timed text flag is off, no TimedTextUrlsParamsCreator is added.
        if (playbackResourcesConfig.shouldRequestTimedTextResourcesFromPRSV2ForVOD()) {
            paramsCreatorBuilder.timedTextUrlsParamsCreator(new TimedTextUrlsParamsCreator());
        }

        // Here X-Ray is gated only by the config flag, not by whether the client resources holder
        // is initialized as on the live path. The device class and token provider are therefore
        // read whenever the flag is on.
        if (playbackResourcesConfig.shouldRequestXrayMetadataFromPRSV2ForVOD()) {
            paramsCreatorBuilder.VodXayMetadataParamsCreator(
                    new XRayMetadataParamsCreator(ClientResourcesAndParams.getCurrentDeviceClass(),
                            ClientResourcesAndParams.getXrayTokenProvider().getToken(contentType, xRayPlaybackMode),
                            xRayPlaybackMode.getValue(),
                            ClientResourcesAndParams.getXrayTokenProvider().getClientCapabilitiesToken(contentType))
            );
        }

        return paramsCreatorBuilder.build();
    }

    /**
     * Both builders resolve the requested scheme type through the shared renderer scheme
     * controller, always passing null as its second argument.
     */
    private static RendererScheme getRendererScheme(final RendererSchemeType rendererSchemeType) {
        return PlayerResourcesExternalParamHolder.getRendererSchemeController().getRendererScheme(rendererSchemeType, null);
    }

    /**
     * Only a non-null envelope reaches the validator; a null envelope fails the precondition with
     * NullPointerException rather than ContentException.
     */
    private static PlaybackEnvelope validatePlaybackEnvelope(PlaybackEnvelope envelope) throws ContentException {
        Preconditions.checkNotNull(envelope, "envelope");

        // The validator comes from the shared dependencies singleton, and its return value, not
        // the input, is what the builders receive.
        try {
            return MediaSystemSharedDependencies.getInstance()
                .getPlaybackEnvelopeValidator()
                .validate(envelope);
        } catch (final PlaybackEnvelopeValidator.PlaybackEnvelopeValidationException e) {
            // A validation failure becomes a ContentException with PLAYBACK_ENVELOPE_REFRESH_ERROR
            // that carries the validator's message, so callers of the key-based overload see only
            // ContentException.
            throw new ContentException(ContentException.ContentError.PLAYBACK_ENVELOPE_REFRESH_ERROR, e.getErrorMessage());
        }
    }

    /**
     * Builds the {@link ResourceParamsCreator} based on the input params, which include the titleId. This method determines which
     * combination of resources should be combined into 1 PRSv2 payload for sending to PRS.
     */
    public static ResourceParamsCreator buildPRSv2ParamsCreator(
            final String titleId,
            final PlaybackEnvelope validatedPlaybackEnvelope,
            final VideoMaterialType videoMaterialType,
            final XRayPlaybackMode xRayPlaybackMode,
            final EPrivacyConsentData ePrivacyConsent,
            final ClientPlaybackParameters clientPlaybackParameters,
            final PlaybackSettings playbackSettings,
            final RendererSchemeType desiredRendererScheme,
            final boolean supportsDai,
            final boolean isRapidRecapRequested,
            final ConsumptionType consumptionType,
            final String audioTrackId,
            final boolean shouldDisableHDR,
            final boolean shouldForceAVC,
            final boolean isAutoPlayRequested,
            final String playbackSessionToken,
            final boolean preserveCdnAffinity) {

        // Switching on a null enum throws NullPointerException before any case runs, so a null
        // material type never reaches the exception at the end.
        switch (videoMaterialType){
            // Live streaming always uses the combined builder. The audio track ID is not passed
            // on, so it has no effect on live requests.
            case LiveStreaming:
                return buildCombinedLiveParamsCreator(
                        titleId,
                        validatedPlaybackEnvelope,
                        videoMaterialType,
                        xRayPlaybackMode,
                        ePrivacyConsent,
                        clientPlaybackParameters,
                        playbackSettings,
                        desiredRendererScheme,
                        supportsDai,
                        isRapidRecapRequested,
                        consumptionType,
                        shouldDisableHDR,
                        shouldForceAVC,
                        isAutoPlayRequested,
                        playbackSessionToken,
                        preserveCdnAffinity);

            // Trailers always use the VOD builder, even if rapid recap is requested. The optional
            // audio track ID is converted into DesiredAudioTracks for the VOD URL creator.
            case Trailer:
                return buildVodParamsCreator(
                        titleId,
                        validatedPlaybackEnvelope,
                        videoMaterialType,
                        desiredRendererScheme,
                        playbackSettings,
                        consumptionType,
                        DesiredAudioTracks.Companion.fromAudioTrackId(audioTrackId),
                        clientPlaybackParameters,
                        shouldDisableHDR,
                        shouldForceAVC,
                        playbackSessionToken,
                        ePrivacyConsent,
                        xRayPlaybackMode);

            case Feature:
                // The rapid recap flag alone decides the route for Feature requests. With recap
                // true, the request is built like a live request and the audio track ID is
                // dropped; with recap false, it follows the same VOD route as a Trailer.
                if (isRapidRecapRequested) {
                    return buildCombinedLiveParamsCreator(
                            titleId,
                            validatedPlaybackEnvelope,
                            videoMaterialType,
                            xRayPlaybackMode,
                            ePrivacyConsent,
                            clientPlaybackParameters,
                            playbackSettings,
                            desiredRendererScheme,
                            supportsDai,
                            isRapidRecapRequested,
                            consumptionType,
                            shouldDisableHDR,
                            shouldForceAVC,
                            isAutoPlayRequested,
                            playbackSessionToken,
                            preserveCdnAffinity);
                } else {
                    return buildVodParamsCreator(
                            titleId,
                            validatedPlaybackEnvelope,
                            videoMaterialType,
                            desiredRendererScheme,
                            playbackSettings,
                            consumptionType,
                            DesiredAudioTracks.Companion.fromAudioTrackId(audioTrackId),
                            clientPlaybackParameters,
                            shouldDisableHDR,
                            shouldForceAVC,
                            playbackSessionToken,
                            ePrivacyConsent,
                            xRayPlaybackMode);
                }
        }

        // Material types other than the three handled cases fall out of the switch and end here.
        throw new IllegalStateException("Cannot create resourceParamsCreator for VideoMaterialType: " + videoMaterialType);
    }

}
