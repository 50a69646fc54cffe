/*
 * Resolves audio/video and Sye URLs for a video specification, and cancels those requests, using
 * either the version-2 playback resources client, the older client, or a forwarding cache.
 * getAudioVideoUrls first returns a configured override if one is enabled; otherwise
 * getPlaybackResourcesContentUrlSet chooses the client, picking version 2 for rapid recap requests
 * or when the config says so, and that path requires a playback envelope. The fetch path and the
 * explicit cancel path derive consumption type, precache flag and audio track id from the session
 * type in the same way. The cache path builds one key in generatePlaybackResourcesCacheRequest,
 * which both the cached fetch and the implicit cancel use.
 */
package com.amazon.avod.media.service;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCache;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheKey;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.cache.PRSV2ResourceRequestKey;
import com.amazon.avod.media.service.prsv2.common.DesiredAudioTracks;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.prs.PlaybackResourceResponseV2Listener;
import com.amazon.avod.xray.XRayPlaybackMode;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Keeps no per-request state: every field is final and set once in the constructor, and each call
 * works out its request parameters from the VideoSpecification and session type passed in.
 */
public class AVODContentUrlFetcher implements ContentUrlFetcher {
    /**
     * Times the service fetch under a fixed trace name; the full constructor stores it without a
     * null check.
     */
    private final MediaProfiler mMediaProfiler;
    private final GetPlaybackResourcesServiceClient mGetPlaybackResourcesServiceClient;
    /**
     * Supplies the override switch and override URLs checked first in getAudioVideoUrls.
     */
    private final AVODServiceConfig mAVODServiceConfig;
    private final GetPlaybackResourcesV2ServiceClient mGetPlaybackResourcesV2ServiceClient;
    /**
     * Decides per envelope and content type whether the version-2 client is used, and whether the
     * request version is reported.
     */
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;
    /**
     * Receives one PrsRequest report per fetch when reporting is enabled for the content type.
     */
    private final AloysiusReportingExtensions mRex;
    /**
     * Shared by getAudioVideoUrlsThroughCache and the implicit branch of
     * cancelAudioVideoUrlsRequest, which both look it up with the same kind of key.
     */
    private final ForwardingPlaybackResourcesCache mPlaybackResourcesCache;

    /**
     * Both service clients are built here around the same support evaluator, and config, reporting
     * and cache come from their singletons before delegating to the full constructor.
     */
    @Inject
    public AVODContentUrlFetcher(
            @Nonnull final MediaProfiler mediaProfiler,
            @Nonnull final PlaybackSupportEvaluator supportEvaluator,
            @Nonnull final AdvertisingIdCollector advertisingIdCollector,
            @Nonnull final QOSCommunicationService qosCommunicationService) {
        this(mediaProfiler,
                new GetPlaybackResourcesServiceClient(
                        supportEvaluator, advertisingIdCollector, qosCommunicationService),
                AVODServiceConfig.getInstance(),
                new GetPlaybackResourcesV2ServiceClient(supportEvaluator),
                PlaybackResourcesV2Config.getInstance(),
                AloysiusReportingExtensions.getInstance(),
                ForwardingPlaybackResourcesCacheImpl.getInstance());
    }

    /**
     * Builds the cache key from the specification, with invocation marked false and the X-Ray mode
     * fixed to PLAYBACK, so a fetch and a cancel for the same inputs produce equal keys only if
     * the specification returns the same values both times.
     */
    private ForwardingPlaybackResourcesCacheKey generatePlaybackResourcesCacheRequest(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final ContentSessionType contentSessionType) {
        checkNotNull(videoSpecification, "specification");
        checkNotNull(sessionContext, "sessionContext");
        checkNotNull(contentSessionType, "sessionType");

        // The audio track goes through getConsumptionType, so an unlisted session type throws
        // IllegalStateException here before any key is built.
        final String audioTrackId = getAudioTrackID(videoSpecification,
                getConsumptionType(contentSessionType));

        return new ForwardingPlaybackResourcesCacheKey.Builder(
                true,
                videoSpecification.getTitleId(),
                VideoMaterialTypeUtils.fromPlayersContentType(videoSpecification.getContentType()),
                contentSessionType.isDownload() ? ConsumptionType.Download : ConsumptionType.Streaming,
                sessionContext)
                .audioTrackId(audioTrackId)
                .playbackEnvelope(videoSpecification.getPlaybackEnvelope())
                .contentSessionType(contentSessionType)
                .hasPlaybackBeenInvoked(false)
                .showAds(videoSpecification.shouldShowAds())
                .ePrivacyConsent(videoSpecification.getEPrivacyConsent())
                .clientPlaybackParameters(videoSpecification.getClientPlaybackParameters())
                .rendererSchemeType(PlayerResourcesExternalParamHolder.getRendererSchemeController()
                        .getRendererScheme(null, null).getSchemeType())
                .xRayPlaybackMode(XRayPlaybackMode.PLAYBACK)
                .playbackExperiences(videoSpecification.getPlaybackExperiences())
                .shouldSupportDai(videoSpecification.shouldSupportDai())
                .playbackToken(videoSpecification.getPlaybackToken())
                .forceAVC(videoSpecification.shouldForceAVC())
                .build();
    }

    /**
     * Requires a non-null track list. Examples: tracks [a, b] with Download gives ALL; the same
     * list with Streaming gives a; one track with Download gives that track; an empty list gives
     * null.
     */
    private String getAudioTrackID(@Nonnull final VideoSpecification videoSpecification,
            @Nonnull final com.amazon.avod.media.playback.support.ConsumptionType consumptionType) {
        final List<String> audioTracks = videoSpecification.getAudioTrackIds();
        final String firstAudioTrackId = audioTracks.size() == 0 ? null : audioTracks.get(0);
        // ALL is supported on download
        if ((com.amazon.avod.media.playback.support.ConsumptionType.Download == consumptionType)
                && (audioTracks.size() > 1)) {
            return "ALL";
        } else {
            return firstAudioTrackId;
        }

    }

    /**
     * Splits the six listed session types into Streaming and Download; any other constant reaches
     * the default and throws, so a new session type must be added here and in isPrecache.
     */
    private com.amazon.avod.media.playback.support.ConsumptionType getConsumptionType(
            @Nonnull final ContentSessionType sessionType) {
        switch (sessionType) {
            case STREAMING:
            case LIVE_CACHE:
            case CONTENT_CACHE:
            case STREAMING_CONTINUOUS:
                return com.amazon.avod.media.playback.support.ConsumptionType.Streaming;
            case DOWNLOAD:
            case PROGRESSIVE_PLAYBACK:
                return com.amazon.avod.media.playback.support.ConsumptionType.Download;
            default:
                throw new IllegalStateException("Unrecognized ContentSessionType " + sessionType);
        }
    }

    /**
     * Sends a GetPlaybackResources request to the service and returns an {@link AudioVideoUrls} object,
     * which can be used to request the properly licensed content URIs.
     *
     */
    private AudioVideoUrls getPlaybackResourcesContentUrlSet(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final ContentSessionType sessionType,
            @Nullable final String deviceId,
            @Nullable final PlaybackEventReporter playbackEventReporter,
            @Nullable final RendererSchemeType rendererSchemeType,
            @Nonnull final RendererScheme rendererScheme,
            final boolean shouldUsePlaybackResourcesCache) throws ContentException {
        // Each of these three helpers throws IllegalStateException for an unlisted session type
        // before the profiler is started.
        final com.amazon.avod.media.playback.support.ConsumptionType consumptionType = getConsumptionType(sessionType);
        final boolean precache = isPrecache(sessionType);
        final String audioId = getAudioTrackID(videoSpecification, consumptionType);
        // The Optional form goes only to the older client; the version-2 client receives
        // DesiredAudioTracks built from the raw id, which may be null.
        final Optional<String> optionalAudioId = Optional.fromNullable(audioId);

        // Started before the client choice; the stop below uses the identical name.
        mMediaProfiler.start("rtwGetPlaybackResourcesAudioVideoUrls");
        final PlaybackEnvelope playbackEnvelope = videoSpecification.getPlaybackEnvelope();
        final ContentType contentType = videoSpecification.getContentType();
        final AudioVideoUrls urls;

        // A rapid recap request forces the version-2 client whatever the config says.
        if (videoSpecification.isRapidRecapRequest() || mPlaybackResourcesV2Config.shouldCallPrsV2Service(playbackEnvelope, contentType)) {
            // Assumes getPlaybackEnvelope is non-null; only an envelope whose inner envelope is
            // missing is turned into MISSING_PLAYBACK_ENVELOPE.
            if (playbackEnvelope.getEnvelope() == null) {
                throw new ContentException(ContentException.ContentError.MISSING_PLAYBACK_ENVELOPE);
            }

            // A new listener is made for every call from the content type alone.
            final PlaybackResourceResponseV2Listener prsV2ResponseListener = new PlaybackResourceResponseV2Listener(contentType);
            // Only this client receives the caller's shouldUsePlaybackResourcesCache flag; the
            // older client below is not given it.
            urls = mGetPlaybackResourcesV2ServiceClient.getUrls(
                    videoSpecification.getTitleId(),
                    contentType,
                    consumptionType,
                    sessionContext,
                    prsV2ResponseListener,
                    rendererScheme,
                    videoSpecification.getPlaybackEnvelope(),
                    videoSpecification.getPlaybackSettings(),
                    shouldUsePlaybackResourcesCache,
                    videoSpecification.shouldSupportDai(),
                    videoSpecification.getEPrivacyConsent(),
                    videoSpecification.getClientPlaybackParameters(),
                    videoSpecification.isRapidRecapRequest(),
                    videoSpecification.isAutoPlayRequest(),
                    videoSpecification.shouldDisableHDR(),
                    videoSpecification.shouldForceAVC(),
                    DesiredAudioTracks.Companion.fromAudioTrackId(audioId));
            // The report is sent only after getUrls returns, so a throwing fetch is never
            // reported.
            if (mPlaybackResourcesV2Config.shouldReportPrsRequestType(contentType)) {
                reportPrsRequestType(PRSV2ResourceRequestKey.PrsVersion.PRSv2);
            }
        } else {
            // The older client takes the precache flag, the device id and a null response
            // listener; the other Optional and boolean arguments are passed as fixed values.
            urls = mGetPlaybackResourcesServiceClient.getUrls(
                    videoSpecification.getTitleId(),
                    optionalAudioId,
                    precache,
                    consumptionType,
                    videoSpecification.getContentType(),
                    sessionContext,
                    Optional.fromNullable(deviceId),
                    Optional.absent(),
                    playbackEventReporter,
                    false,
                    GetPlaybackResourcesServiceClient.NULL_PRS_RESPONSE_LISTENER,
                    rendererSchemeType,
                    videoSpecification.getPlaybackToken(),
                    videoSpecification.getPlaybackSettings(),
                    videoSpecification.shouldShowAds(),
                    videoSpecification.shouldDisableHDR(),
                    videoSpecification.shouldForceAVC(),
                    videoSpecification.getEPrivacyConsent(),
                    videoSpecification.getClientPlaybackParameters());
            if (mPlaybackResourcesV2Config.shouldReportPrsRequestType(contentType)) {
                reportPrsRequestType(PRSV2ResourceRequestKey.PrsVersion.PRSv1);
            }
        }
        // Ends the timing begun above under the same name, and is reached only when the chosen
        // client returns.
        mMediaProfiler.stop("rtwGetPlaybackResourcesAudioVideoUrls");
        return urls;
    }

    /**
     * Examples: LIVE_CACHE, CONTENT_CACHE and STREAMING_CONTINUOUS give true; STREAMING, DOWNLOAD
     * and PROGRESSIVE_PLAYBACK give false; any other constant throws.
     */
    private boolean isPrecache(@Nonnull final ContentSessionType sessionType) {
        switch (sessionType) {
            case STREAMING:
            case DOWNLOAD:
            case PROGRESSIVE_PLAYBACK:
                return false;
            case LIVE_CACHE:
            case CONTENT_CACHE:
            case STREAMING_CONTINUOUS:
                return true;
            default:
                throw new IllegalStateException("Unrecognized ContentSessionType " + sessionType);
        }
    }

    /**
     * The reported text is the version, a space, then the PLAYER request type.
     */
    private void reportPrsRequestType(PRSV2ResourceRequestKey.PrsVersion prsVersion) {
        mRex.report(AloysiusReportingExtensions.REXType.PrsRequest, prsVersion + " " + PRSV2ResourceRequestKey.RequestType.PLAYER);
    }

    /**
     * Cancels in one of two ways: implicitly through the cache key, or explicitly through
     * whichever service client getPlaybackResourcesContentUrlSet would choose for the same inputs.
     * No profiling or reporting happens on either path.
     */
    @Override
    public void cancelAudioVideoUrlsRequest(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final ContentSessionType sessionType,
            @Nonnull final RendererScheme rendererScheme,
            @Nullable final PlaybackEventReporter playbackEventReporter,
            @Nullable final String deviceId,
            @Nullable final RendererSchemeType rendererSchemeType,
            final boolean cancelImplicitly) {
        checkNotNull(videoSpecification, "specification");
        checkNotNull(sessionContext, "sessionContext");
        checkNotNull(sessionType, "sessionType");
        checkNotNull(rendererScheme, "rendererScheme");

        // The implicit path builds the same key as getAudioVideoUrlsThroughCache, so it targets a
        // cached fetch and ignores the device id, reporter and renderer arguments.
        if (cancelImplicitly) {
            // generate a playback resources request.
            final ForwardingPlaybackResourcesCacheKey request = generatePlaybackResourcesCacheRequest(
                    videoSpecification,
                    sessionContext,
                    sessionType);

            // cancel network call
            mPlaybackResourcesCache.cancelNetworkCall(request);
        } else {
            // Same derivations as the fetch path, so an unlisted session type throws
            // IllegalStateException here too.
            final com.amazon.avod.media.playback.support.ConsumptionType consumptionType = getConsumptionType(sessionType);
            final boolean precache = isPrecache(sessionType);
            final String audioId = getAudioTrackID(videoSpecification, consumptionType);
            final Optional<String> optionalAudioId = Optional.fromNullable(audioId);

            final PlaybackEnvelope playbackEnvelope = videoSpecification.getPlaybackEnvelope();
            final ContentType contentType = videoSpecification.getContentType();

            // Same client choice as the fetch, including the rapid recap override.
            if (videoSpecification.isRapidRecapRequest() || mPlaybackResourcesV2Config.shouldCallPrsV2Service(playbackEnvelope, contentType)) {
                // The fetch throws at this point instead of calling a client, so returning without
                // a cancel call leaves nothing out.
                if (playbackEnvelope.getEnvelope() == null) {
                    // since there is no envelope, there MUST BE no network call sent in the first place.
                    return;
                }

                final PlaybackResourceResponseV2Listener prsV2ResponseListener = new PlaybackResourceResponseV2Listener(contentType);
                mGetPlaybackResourcesV2ServiceClient.cancelGetUrlsRequest(
                        videoSpecification.getTitleId(),
                        contentType,
                        consumptionType,
                        sessionContext,
                        prsV2ResponseListener,
                        rendererScheme,
                        videoSpecification.getPlaybackEnvelope(),
                        videoSpecification.getPlaybackSettings(),
                        false,
                        videoSpecification.shouldSupportDai(),
                        videoSpecification.getEPrivacyConsent(),
                        videoSpecification.getClientPlaybackParameters(),
                        videoSpecification.isRapidRecapRequest(),
                        videoSpecification.isAutoPlayRequest(),
                        videoSpecification.shouldDisableHDR(),
                        videoSpecification.shouldForceAVC(),
                        DesiredAudioTracks.Companion.fromAudioTrackId(audioId));
            } else {
                // These arguments repeat those of the older client's getUrls call in the fetch
                // path, including the fixed values.
                mGetPlaybackResourcesServiceClient.cancelGetUrlsRequest(
                        videoSpecification.getTitleId(),
                        optionalAudioId,
                        precache,
                        consumptionType,
                        videoSpecification.getContentType(),
                        sessionContext,
                        Optional.fromNullable(deviceId),
                        Optional.absent(),
                        playbackEventReporter,
                        false,
                        GetPlaybackResourcesServiceClient.NULL_PRS_RESPONSE_LISTENER,
                        rendererSchemeType,
                        videoSpecification.getPlaybackToken(),
                        videoSpecification.getPlaybackSettings(),
                        videoSpecification.shouldShowAds(),
                        videoSpecification.shouldDisableHDR(),
                        videoSpecification.shouldForceAVC(),
                        videoSpecification.getEPrivacyConsent(),
                        videoSpecification.getClientPlaybackParameters());
            }
        }
    }

    /**
     * Null checks throw NullPointerException before anything else runs. When the override is
     * enabled, the configured URLs are returned without a service call, profiling or reporting.
     */
    @Override
    public AudioVideoUrls getAudioVideoUrls(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final ContentSessionType sessionType,
            @Nullable final String deviceId,
            @Nullable final PlaybackEventReporter playbackEventReporter,
            @Nullable final RendererSchemeType rendererSchemeType,
            @Nonnull final RendererScheme rendererScheme,
            final boolean shouldUsePlaybackResourcesCache) throws ContentException {
        checkNotNull(videoSpecification, "specification");
        checkNotNull(sessionContext, "sessionContext");
        checkNotNull(sessionType, "sessionType");
        checkNotNull(rendererScheme, "rendererScheme");

        if (mAVODServiceConfig.isContentUrlOverrideEnabled()) {
            return mAVODServiceConfig.getOverrideContentUrl();
        } else {
            return getPlaybackResourcesContentUrlSet(
                    videoSpecification,
                    sessionContext,
                    sessionType,
                    deviceId,
                    playbackEventReporter,
                    rendererSchemeType,
                    rendererScheme,
                    shouldUsePlaybackResourcesCache);
        }
    }

    /**
     * Bypasses the override check and the profiler; the forwarding cache alone decides whether a
     * network call is made for this key.
     */
    @Override
    public AudioVideoUrls getAudioVideoUrlsThroughCache(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final ContentSessionType sessionType) throws ContentException {
        checkNotNull(videoSpecification, "specification");
        checkNotNull(sessionContext, "sessionContext");
        checkNotNull(sessionType, "sessionType");

        final ForwardingPlaybackResourcesCacheKey request = generatePlaybackResourcesCacheRequest(
                videoSpecification,
                sessionContext,
                sessionType);

        return mPlaybackResourcesCache.getAudioVideoUrls(request);
    }

    /**
     * Chooses the client only by the config, so unlike the URL fetch a rapid recap flag does not
     * force version 2; it is only passed through to that client.
     */
    @Override
    public SyeUrlSessionData getSyeUrlSessionData(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final Map<String, String> sessionContext,
            @Nonnull final RendererScheme rendererScheme,
            final boolean shouldUsePlaybackResourcesCache) throws ContentException {
        checkNotNull(videoSpecification, "specification");
        checkNotNull(sessionContext, "sessionContext");
        checkNotNull(rendererScheme, "rendererScheme");

        final PlaybackEnvelope playbackEnvelope = videoSpecification.getPlaybackEnvelope();
        final ContentType contentType = videoSpecification.getContentType();

        if (mPlaybackResourcesV2Config.shouldCallPrsV2Service(playbackEnvelope, contentType)) {
            // Same envelope rule as the URL fetch: a missing inner envelope on the version-2 path
            // throws MISSING_PLAYBACK_ENVELOPE.
            if (playbackEnvelope.getEnvelope() == null) {
                throw new ContentException(ContentException.ContentError.MISSING_PLAYBACK_ENVELOPE);
            }

            final PlaybackResourceResponseV2Listener prsV2ResponseListener = new PlaybackResourceResponseV2Listener(contentType);
            return mGetPlaybackResourcesV2ServiceClient.getSyeUrl(
                    videoSpecification.getTitleId(),
                    contentType,
                    sessionContext,
                    rendererScheme,
                    videoSpecification.getPlaybackEnvelope(),
                    videoSpecification.getEPrivacyConsent(),
                    videoSpecification.isAutoPlayRequest(),
                    videoSpecification.shouldDisableHDR(),
                    videoSpecification.shouldForceAVC(),
                    shouldUsePlaybackResourcesCache,
                    videoSpecification.getClientPlaybackParameters(),
                    prsV2ResponseListener,
                    videoSpecification.isRapidRecapRequest());
        } else {
            // The older client is always asked with Streaming consumption and receives neither the
            // renderer scheme nor the cache flag.
            return mGetPlaybackResourcesServiceClient.getSyeUrl(
                    videoSpecification.getTitleId(),
                    com.amazon.avod.media.playback.support.ConsumptionType.Streaming,
                    contentType,
                    sessionContext,
                    videoSpecification.getPlaybackSettings());
        }
    }

    /**
     * The profiler and the older service client are stored without null checks; the other five
     * arguments throw NullPointerException when null.
     */
    public AVODContentUrlFetcher(
            @Nonnull final MediaProfiler mediaProfiler,
            @Nonnull final GetPlaybackResourcesServiceClient getPlaybackResourcesClient,
            @Nonnull final AVODServiceConfig avodServiceConfig,
            @Nonnull final GetPlaybackResourcesV2ServiceClient getPlaybackResourcesV2ServiceClient,
            @Nonnull final PlaybackResourcesV2Config prsV2Config,
            @Nonnull final AloysiusReportingExtensions rex,
            @Nonnull final ForwardingPlaybackResourcesCache playbackResourcesCache) {
        mMediaProfiler = mediaProfiler;
        mGetPlaybackResourcesServiceClient = getPlaybackResourcesClient;
        mAVODServiceConfig = checkNotNull(avodServiceConfig, "avodServiceConfig");
        mGetPlaybackResourcesV2ServiceClient = checkNotNull(getPlaybackResourcesV2ServiceClient, "getPlaybackResourcesV2ServiceClient");
        mPlaybackResourcesV2Config = checkNotNull(prsV2Config, "playbackResourcesV2Config");
        mRex = checkNotNull(rex, "rex");
        mPlaybackResourcesCache = checkNotNull(playbackResourcesCache, "playbackResourcesCache");
    }
}
