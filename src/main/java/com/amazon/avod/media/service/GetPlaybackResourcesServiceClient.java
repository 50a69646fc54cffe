/*
 * Fetches playback URLs, cuepoint playlists, Sye URLs, X-ray resources and Widevine or PlayReady
 * licenses for a title through a GetPlaybackResources client, and cancels the URL and license
 * requests. Each public fetch builds an AdditionalParams object and a set of Resource values,
 * calls mGetPlaybackResources.get, and then unpacks the returned PlaybackResourcesWrapper. A
 * resource that is present is returned. A per-resource error, a top-level error or a BoltException
 * is turned into a ContentException or a DrmLicensingException. All of those conversions share one
 * lookup table, EXPECTED_CONTENT_ERRORS, whose ErrorCodeWrapper entries pick a streaming or a
 * download error. URL requests take a combined path that also asks for the cuepoint playlist when
 * shouldMakeCombinedCall allows it, and the cancel methods rebuild the same arguments as their
 * matching fetches.
 */
package com.amazon.avod.media.service;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.ResourceUsage;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.atvplaybackresource.PRSException;
import com.amazon.atvplaybackresource.PlayReadyLicense;
import com.amazon.atvplaybackresource.PlaybackSettings;
import com.amazon.atvplaybackresource.widevine.WidevineLicenseResource;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AudioVideoUrlsBuilder;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.core.AVODRemoteException;
import com.amazon.avod.drm.playready.PlayReadyContentIdentifier;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.mobileads.NoopAdvertisingIdCollector;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.event.playback.AdVastManifestDownloadedEvent;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.playbackresource.PlaybackResources;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.avod.playbackresource.PlaybackSettingsTransformer;
import com.amazon.avod.prs.AdditionalParams;
import com.amazon.avod.prs.ClientResourcesAndParams;
import com.amazon.avod.prs.GetPlaybackResources;
import com.amazon.avod.prs.GetPlaybackResourcesFactory;
import com.amazon.avod.prs.GetPlaybackResourcesPlayerRequest;
import com.amazon.avod.prs.PlaybackResourcesResponseListener;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.xray.XRayPlaybackMode;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.amazon.video.sdk.player.ClientPlaybackParametersData;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * All fields are final and set once in the full constructor. The other two constructors only fill
 * defaults from config singletons before delegating to it, so a call's outcome depends on its
 * arguments, these fields, the config singletons read in getCuepointPlaylist and the service
 * response.
 */
public class GetPlaybackResourcesServiceClient {
    /**
     * Despite its name, this is the failure message for the urls-only request in getUrls and for
     * every generic failure in getSyeUrl.
     */
    private static final String CUEPOINT_PLAYLIST_ERROR_MESSAGE = "Failed to get Content urls";
    /**
     * Failure message for the combined request in getPlaybackResources and for
     * getXrayPlaybackResources. It is used only in the generic NETWORK_ERROR and SERVICE_ERROR
     * cases.
     */
    private static final String PLAYBACK_URLS_ERROR_MESSAGE = "Failed to get playback resources (PlaybackUrls, PlaybackSettings, CuePoint playlist";
    /**
     * A typed null that callers can pass as the listener argument. On the combined getUrls path
     * getResponseListener replaces it with its own reporting listener. On the urls-only path and
     * in getXrayPlaybackResources the null goes to the service client unchanged.
     */
    public static final PlaybackResourcesResponseListener<?> NULL_PRS_RESPONSE_LISTENER = null;

    private final AVODServiceConfig mAVODServiceConfig;
    private final PlaybackSupportEvaluator mPlaybackSupportEvaluator;
    private final AdvertisingIdCollector mAdvertisingIdCollector;
    /**
     * Read only by getCuepointPlaylist, where it goes into AdvertisingIdInformation together with
     * the collector and the timeout below.
     */
    private final boolean mShouldAdvertisingIdCollectorUseStaleData;
    private final long mAdvertisingIdCollectorTimeoutInMillis;
    private final GetPlaybackResources mGetPlaybackResources;
    /**
     * May be null because the full constructor does not check it. The default listener built in
     * getResponseListener tests it before posting events.
     */
    private final QOSCommunicationService mQOSCommunicationService;
    /**
     * When true, downloads with ads enabled also take the combined path that requests the cuepoint
     * playlist; see shouldMakeCombinedCall.
     */
    private final boolean mIsAuxiliaryCardStitchingEnabledForDownloads;

    /**
     * Maps a service error code string to the errors to raise for it, and every conversion helper
     * below looks codes up here first. Lookups are exact string matches, and ImmutableMap rejects
     * duplicate keys when build runs. Most entries use the two-argument ErrorCodeWrapper, so
     * streaming and download get the same error. DownloadLimitExceeded and NotOwned differ by
     * consumption type: for example PRS.NoRights.NotOwned yields STREAMING_NOT_OWNED when
     * streaming and DOWNLOAD_NOT_OWNED for a download. A code missing from the table falls through
     * to each helper's generic error.
     */
    public static final ImmutableMap<String, ErrorCodeWrapper> EXPECTED_CONTENT_ERRORS = ImmutableMap.<String, ErrorCodeWrapper>builder()
        .put("PRS.NoRights.NoAvailableStreams",
            new ErrorCodeWrapper(ContentError.NO_AVAILABLE_ONLINE_STREAMS, LicenseError.AIV_LICENSE_SERVICE_CALL_NO_AVAILABLE_ONLINE_STREAMS))
        .put("PRS.NoRights.DeviceLimitReached",
            new ErrorCodeWrapper(ContentError.DEVICE_LIMIT_REACHED, LicenseError.AIV_LICENSE_SERVICE_CALL_DEVICE_LIMIT_REACHED))
        .put("PRS.CacheLoadShed",
            new ErrorCodeWrapper(ContentError.SERVICE_CALL_LOAD_SHED, LicenseError.AIV_LICENSE_SERVICE_CALL_LOAD_SHED))
        .put("PRS.NoRights.InvalidGeoIP",
            new ErrorCodeWrapper(ContentError.INVALID_GEO_IP, LicenseError.AIV_LICENSE_SERVICE_CALL_INVALID_GEO_IP))
        .put("PRS.Dependency",
            new ErrorCodeWrapper(ContentError.TEMPORARILY_UNAVAILABLE, LicenseError.AIV_LICENSE_SERVICE_CALL_TEMPORARILY_UNAVAILABLE))
        .put("PRS.NoRights.DownloadLimitExceeded",
                new ErrorCodeWrapper(ContentError.SERVICE_ERROR,
                                     ContentError.NO_AVAILABLE_DOWNLOAD_RIGHTS,
                                     LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE,
                                     LicenseError.AIV_LICENSE_SERVICE_CALL_NO_AVAILABLE_DOWNLOAD_RIGHTS))
        .put("PRS.NoRights.NotOwned",
                new ErrorCodeWrapper(ContentError.STREAMING_NOT_OWNED,
                                     ContentError.DOWNLOAD_NOT_OWNED,
                                     LicenseError.AIV_LICENSE_SERVICE_CALL_STREAMING_NOT_OWNED,
                                     LicenseError.AIV_LICENSE_SERVICE_CALL_DOWNLOAD_NOT_OWNED))
        .put("PRS.NoRights.AnonymizerIP",
            new ErrorCodeWrapper(ContentError.HTTP_PROXY_ERROR, LicenseError.AIV_LICENSE_HTTP_PROXY_ERROR))
        .put("PRS.NoRights.Blackouts",
             new ErrorCodeWrapper(ContentError.GAME_BLACKOUT, LicenseError.AIV_LICENSE_SERVICE_CALL_GAME_BLACKOUT))
        .put("PRS.NoRights.PVLowerTierConcurrencyLimitUpgrade",
                new ErrorCodeWrapper(ContentError.LOWER_TIER_CONCURRENCY_LIMIT,
                                     LicenseError.AIV_LICENSE_SERVICE_CALL_LOWER_TIER_CONCURRENCY_LIMIT))
        .put("PRS.NoRights.PVLowerTierDeviceNotPermittedAccess",
                new ErrorCodeWrapper(ContentError.LOWER_TIER_PRIME_DEVICE_NOT_AUTHORIZED,
                                     LicenseError.AIV_LICENSE_SERVICE_CALL_LOWER_TIER_PRIME_DEVICE_NOT_AUTHORIZED))
        .put("PRS.NoRights.ConsentExpired",
                new ErrorCodeWrapper(ContentError.PRIVACY_CONSENT_EXPIRED,
                        LicenseError.AIV_LICENSE_SERVICE_CALL_PRIVACY_CONSENT_EXPIRED))
        .build();

    /**
     * Convenience constructor. It reads the service, resource and auxiliary-card settings from
     * their config singletons and wraps a new GetPlaybackResourcesPlayerRequest in a non-caching
     * GetPlaybackResources from the factory.
     */
    public GetPlaybackResourcesServiceClient(final PlaybackSupportEvaluator playbackSupportEvaluator,
                                             final AdvertisingIdCollector advertisingIdCollector,
                                             final QOSCommunicationService qosCommunicationService) {
        this(AVODServiceConfig.getInstance(), playbackSupportEvaluator,
                advertisingIdCollector,
                AVODServiceConfig.getInstance().isAdvertisingIdCollectorUseStaleData(),
                AVODServiceConfig.getInstance().getAdvertisingIdCollectorTimeoutInMillis(),
                GetPlaybackResourcesFactory.createNonCachingInstance(new GetPlaybackResourcesPlayerRequest()), PlaybackResourceConfig.getInstance(), qosCommunicationService,
                AuxiliaryCardsConfig.getInstance().isAuxiliaryCardStitchingEnabledForDownloads());
    }

    /**
     * Variant that takes the GetPlaybackResources client from the caller and fixes the advertising
     * id collector to a NoopAdvertisingIdCollector. The remaining values come from the same config
     * singletons as the first constructor.
     */
    public GetPlaybackResourcesServiceClient(final PlaybackSupportEvaluator playbackSupportEvaluator,
                                             final GetPlaybackResources getPlaybackResources,
                                             final QOSCommunicationService qosCommunicationService) {
        this(AVODServiceConfig.getInstance(), playbackSupportEvaluator,
                new NoopAdvertisingIdCollector(),
                AVODServiceConfig.getInstance().isAdvertisingIdCollectorUseStaleData(),
                AVODServiceConfig.getInstance().getAdvertisingIdCollectorTimeoutInMillis(),
                getPlaybackResources, PlaybackResourceConfig.getInstance(), qosCommunicationService,
                AuxiliaryCardsConfig.getInstance().isAuxiliaryCardStitchingEnabledForDownloads());
    }

    /**
     * Full constructor that both other constructors delegate to. The config, evaluator, client and
     * collector must be non-null, and a null one fails fast with a NullPointerException naming
     * that argument. qosCommunicationService may be null. playbackResourceConfig is checked for
     * null but is not stored in any field.
     */
    public GetPlaybackResourcesServiceClient(final AVODServiceConfig avodServiceConfig,
                                             final PlaybackSupportEvaluator playbackSupportEvaluator,
                                             final AdvertisingIdCollector advertisingIdCollector,
                                             final boolean shouldAdvertisingIdCollectorUseStaleData,
                                             final long advertisingIdCollectorTimeoutInMillis,
                                             final GetPlaybackResources getPlaybackResources,
                                             final PlaybackResourceConfig playbackResourceConfig,
                                             final QOSCommunicationService qosCommunicationService,
                                             final boolean isAuxiliaryCardStitchingEnabledForDownloads) {
        mAVODServiceConfig = Preconditions.checkNotNull(avodServiceConfig, "avodServiceConfig");
        mPlaybackSupportEvaluator = Preconditions.checkNotNull(playbackSupportEvaluator, "playbackSupportEvaluator");
        mGetPlaybackResources = Preconditions.checkNotNull(getPlaybackResources, "getPlaybackResources");
        mAdvertisingIdCollector = Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollector");
        mAdvertisingIdCollectorTimeoutInMillis = advertisingIdCollectorTimeoutInMillis;
        mShouldAdvertisingIdCollectorUseStaleData = shouldAdvertisingIdCollectorUseStaleData;
        Preconditions.checkNotNull(playbackResourceConfig, "playbackResourceConfig");
        mQOSCommunicationService = qosCommunicationService;
        mIsAuxiliaryCardStitchingEnabledForDownloads = isAuxiliaryCardStitchingEnabledForDownloads;
    }

    /**
     * Shorter overload that delegates to the full getUrls with no request id and with ads enabled.
     * It passes false for both the offline manifest request and the cache data fetch. With ads on,
     * streaming content therefore always takes the combined path that also requests the cuepoint
     * playlist.
     */
    public AudioVideoUrls getUrls(String titleId,
                                  Optional<String> audioTrackId,
                                  boolean isPlaybackResourcesCaching,
                                  ConsumptionType consumptionType,
                                  ContentType contentType,
                                  Map<String, String> sessionContext,
                                  Optional<String> userWatchSessionId,
                                  Optional<String> videoMaps,
                                  PlaybackEventReporter playbackEventReporter,
                                  boolean tryUseCache,
                                  PlaybackResourcesResponseListener<?> playbackResourcesResponseListener,
                                  RendererSchemeType rendererSchemeType,
                                  PlaybackSettings playbackSettings,
                                  EPrivacyConsentData privacyConsentData,
                                  ClientPlaybackParameters clientPlaybackParameters) throws ContentException {
        return getUrls(titleId, audioTrackId, isPlaybackResourcesCaching, consumptionType, contentType, sessionContext,
                userWatchSessionId, videoMaps, playbackEventReporter, tryUseCache, playbackResourcesResponseListener,
                rendererSchemeType, null, playbackSettings, true, false, false, privacyConsentData, clientPlaybackParameters);
    }

    /**
     * Fetches playback URLs for a title and returns them merged with playback settings. The
     * arguments checked below must be non-null. playbackSettings, the listener, renderer scheme,
     * requestId, consent data and client parameters are passed on unchecked. A ContentException is
     * thrown for network, per-resource or top-level service errors, as mapped in
     * getPlaybackResourcesData.
     */
    public AudioVideoUrls getUrls(String titleId,
                                  Optional<String> audioTrackId,
                                  boolean isPlaybackResourcesCaching,
                                  ConsumptionType consumptionType,
                                  ContentType contentType,
                                  Map<String, String> sessionContext,
                                  Optional<String> userWatchSessionId,
                                  Optional<String> videoMaps,
                                  PlaybackEventReporter playbackEventReporter,
                                  boolean isPrefetch,
                                  PlaybackResourcesResponseListener<?> playbackResourcesResponseListener,
                                  RendererSchemeType rendererSchemeType,
                                  String requestId,
                                  final PlaybackSettings playbackSettings,
                                  boolean adEnabled,
                                  boolean isOfflineManifestRequest,
                                  boolean isCacheDataFetch,
                                  EPrivacyConsentData privacyConsentData,
                                  ClientPlaybackParameters clientPlaybackParameters) throws ContentException {

        // These checks throw NullPointerException before any request is built, so a bad argument
        // never reaches the service client.
        checkNotNull(titleId, "titleId");
        checkNotNull(audioTrackId, "audioTrackId");
        checkNotNull(consumptionType, "consumptionType");
        checkNotNull(contentType, "contentType");
        checkNotNull(sessionContext, "sessionContext");
        checkNotNull(userWatchSessionId, "userWatchSessionId");
        checkNotNull(videoMaps, "version");
        checkNotNull(playbackEventReporter, "playbackEventReporter");

        // Chooses between two request shapes: the combined one in getPlaybackResources, which adds
        // CuepointPlaylist, and the urls-only one below. For example, adEnabled false always takes
        // the else branch whatever the consumption type, and Streaming with adEnabled true always
        // takes the combined branch.
        if (shouldMakeCombinedCall(adEnabled, consumptionType)) {
            return getPlaybackResources(titleId,
                    audioTrackId,
                    isPlaybackResourcesCaching,
                    consumptionType,
                    contentType,
                    sessionContext,
                    userWatchSessionId,
                    videoMaps,
                    playbackEventReporter,
                    isPrefetch,
                    playbackResourcesResponseListener,
                    rendererSchemeType,
                    requestId,
                    playbackSettings,
                    adEnabled,
                    isOfflineManifestRequest,
                    isCacheDataFetch,
                    privacyConsentData,
                    clientPlaybackParameters);
        } else {
            // The urls-only request uses PlaybackUrlsInformation. Unlike the combined params, it
            // receives the advertising id collector and no resource set.
            final AdditionalParams params = new PlaybackUrlsInformation(titleId,
                    audioTrackId,
                    consumptionType,
                    contentType,
                    userWatchSessionId,
                    videoMaps,
                    mAdvertisingIdCollector,
                    playbackEventReporter,
                    isPrefetch,
                    mPlaybackSupportEvaluator,
                    rendererSchemeType,
                    requestId,
                    adEnabled,
                    isOfflineManifestRequest,
                    isCacheDataFetch,
                    privacyConsentData,
                    clientPlaybackParameters);

            // PlaybackSettings already supplied: request only PlaybackUrls,
            // otherwise request PlaybackSettings and PlaybackUrls in one single request
            final ImmutableSet<Resource> resources;
            if (playbackSettings != null) {
                resources = ImmutableSet.of(Resource.PlaybackUrls);
            } else {
                resources = ImmutableSet.of(Resource.PlaybackUrls, Resource.PlaybackSettings);
            }
            // The caller's listener is passed as is, possibly null; only the combined path
            // substitutes a default listener. A true isPlaybackResourcesCaching selects
            // CacheResources and is also carried into each ContentException built from a received
            // response.
            final PlaybackResources playbackResources = getPlaybackResourcesData(titleId,
                    VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                    com.amazon.atvplaybackdevice.types.ConsumptionType.forValue(consumptionType.name()),
                    isPlaybackResourcesCaching ?
                    ResourceUsage.CacheResources :
                    ResourceUsage.ImmediateConsumption,
                    resources,
                    params,
                    playbackResourcesResponseListener,
                    consumptionType,
                    isPlaybackResourcesCaching,
                    CUEPOINT_PLAYLIST_ERROR_MESSAGE,
                    sessionContext);

            // Reached only after getPlaybackResourcesData has found AudioVideoUrls in the
            // response, which the unconditional get() in the helper depends on.
            return getAudioVideoUrlsFromPlaybackResourcesWrapper(playbackResources, playbackSettings);
        }
    }

    /**
     * Fetches PlaybackUrls, the CuepointPlaylist and, when no PlaybackSettings are given,
     * PlaybackSettings in one single PRS request.
     */
    private AudioVideoUrls getPlaybackResources(String titleId,
                                             Optional<String> audioTrackId,
                                             boolean isPlaybackResourcesCaching,
                                             ConsumptionType consumptionType,
                                             ContentType contentType,
                                             Map<String, String> sessionContext,
                                             Optional<String> userWatchSessionId,
                                             Optional<String> videoMaps,
                                             PlaybackEventReporter playbackEventReporter,
                                             boolean isPrefetch,
                                             PlaybackResourcesResponseListener<?> playbackResourcesResponseListener,
                                             RendererSchemeType rendererSchemeType,
                                             String requestId,
                                             PlaybackSettings playbackSettings,
                                             boolean adEnabled,
                                             boolean isOfflineManifestRequest,
                                             boolean isCacheDataFetch,
                                             EPrivacyConsentData privacyConsentData,
                                             ClientPlaybackParameters clientPlaybackParameters) throws ContentException {

        // Supplied playbackSettings remove PlaybackSettings from the request, leaving two
        // resources instead of three. The caller's settings are then attached to the result in
        // getAudioVideoUrlsFromPlaybackResourcesWrapper instead of the service's.
        final ImmutableSet<Resource> resources;
        if (playbackSettings != null) {
            resources = ImmutableSet.of(Resource.PlaybackUrls, Resource.CuepointPlaylist);
        } else {
            resources = ImmutableSet.of(Resource.PlaybackUrls, Resource.PlaybackSettings, Resource.CuepointPlaylist);
        }
        // Unlike the urls-only params, these carry the requested resource set and no advertising
        // id collector.
        final AdditionalParams params = new PlayerResourcesAndParams(titleId,
                audioTrackId,
                consumptionType,
                contentType,
                userWatchSessionId,
                videoMaps,
                playbackEventReporter,
                isPrefetch,
                mPlaybackSupportEvaluator,
                rendererSchemeType,
                requestId,
                privacyConsentData,
                clientPlaybackParameters,
                resources,
                adEnabled,
                isOfflineManifestRequest,
                isCacheDataFetch);

        // A null listener is replaced here by one that posts QoS download events and a metric, so
        // a combined call made without a listener still reports its outcome.
        final PlaybackResourcesResponseListener responseListener =
            getResponseListener(playbackResourcesResponseListener, playbackEventReporter);

        // Failures on this path carry PLAYBACK_URLS_ERROR_MESSAGE rather than the urls-only
        // message.
        final PlaybackResources playbackResources = getPlaybackResourcesData(titleId,
                VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                com.amazon.atvplaybackdevice.types.ConsumptionType.forValue(consumptionType.name()),
                isPlaybackResourcesCaching ?
                        ResourceUsage.CacheResources :
                        ResourceUsage.ImmediateConsumption,
                resources,
                params,
                responseListener,
                consumptionType,
                isPlaybackResourcesCaching,
                PLAYBACK_URLS_ERROR_MESSAGE,
                sessionContext);

        return getAudioVideoUrlsFromPlaybackResourcesWrapper(playbackResources, playbackSettings);
    }

    /**
     * Shared fetch step for getUrls and getXrayPlaybackResources. It sends the request and returns
     * the PlaybackResources only when they contain AudioVideoUrls; every other outcome throws
     * ContentException. errorMessage is used only in the generic NETWORK_ERROR and SERVICE_ERROR
     * cases. isPlaybackResourcesCaching goes into the exceptions built after a response arrives,
     * but not into the BoltException cases.
     */
    private PlaybackResources getPlaybackResourcesData(final String titleId,
                    final VideoMaterialType videoMaterialType,
                    final com.amazon.atvplaybackdevice.types.ConsumptionType atvConsumptionType,
                    final ResourceUsage atvResourceUsage,
                    final Set<Resource> resources,
                    final AdditionalParams params,
                    final PlaybackResourcesResponseListener responseListener,
                    final ConsumptionType consumptionType,
                    final boolean isPlaybackResourcesCaching,
                    final String errorMessage,
                    final Map<String, String> sessionContext) throws ContentException {

        final PlaybackResourcesWrapper response;
        QATriggerPRSError.getInstance();
        try {
            response = mGetPlaybackResources.get(titleId,
                    videoMaterialType,
                    atvConsumptionType,
                    atvResourceUsage,
                    resources,
                    params,
                    sessionContext,
                    responseListener);
        } catch ( final BoltException boltException ) {
            // A component cause that is an AVODRemoteException carries a service error code, which
            // is mapped through EXPECTED_CONTENT_ERRORS. Any other cause, including a null one,
            // fails the instanceof test and becomes NETWORK_ERROR with errorMessage.
            final Throwable componentCause = boltException.getComponentCause();

            if ( componentCause instanceof AVODRemoteException) {
                final AVODRemoteException avodRemoteException = (AVODRemoteException) componentCause;
                throw toContentException(avodRemoteException, consumptionType);
            } else {
                throw new ContentException(ContentError.NETWORK_ERROR, errorMessage);
            }
        }

        // PlaybackResources, when present, take precedence over any top-level error. The top-level
        // error is examined only when no PlaybackResources came back.
        final Optional<PlaybackResources> playbackResourcesOptional = response.getPlaybackResources();
        if (playbackResourcesOptional.isPresent()) {
            final PlaybackResources playbackResources = playbackResourcesOptional.get();

            if (playbackResources.getAudioVideoUrls().isPresent()) {
                return playbackResources;
            } else {
                final PRSException prsException;
                // No urls returned: report the first error found for the requested resources.
                final Map<Resource, PRSException> resourceErrors = playbackResources.getErrorsByResource();
                // Errors are checked in a fixed order: PlaybackUrls, then PlaybackSettings, then
                // CuepointPlaylist. If the map holds errors for both PlaybackSettings and
                // CuepointPlaylist, only the settings error is thrown. A map entry is checked
                // whether or not that resource was in the requested set.
                if (resourceErrors.containsKey(Resource.PlaybackUrls)) {
                    prsException = resourceErrors.get(Resource.PlaybackUrls);
                    throw toContentException(consumptionType, prsException, isPlaybackResourcesCaching);
                } else if (resourceErrors.containsKey(Resource.PlaybackSettings)) {
                    prsException = resourceErrors.get(Resource.PlaybackSettings);
                    throw toContentException(consumptionType, prsException, isPlaybackResourcesCaching);
                } else  if (resourceErrors.containsKey(Resource.CuepointPlaylist)) {
                    prsException = resourceErrors.get(Resource.CuepointPlaylist);
                    throw toContentException(consumptionType, prsException, isPlaybackResourcesCaching);
                } else {
                    // PlaybackResources with no urls and none of the three errors still fails, as
                    // a generic SERVICE_ERROR.
                    throw new ContentException(ContentError.SERVICE_ERROR, errorMessage, isPlaybackResourcesCaching);
                }
            }
        } else if (response.getError().isPresent() &&
                response.getError().get().errorCode.isPresent() &&
                response.getError().get().message.isPresent()) {
            // The top-level error is mapped only when it has both an error code and a message. An
            // error missing either falls to the generic SERVICE_ERROR below, and its code is not
            // kept.
            throw toContentException(consumptionType, response.getError().get(), isPlaybackResourcesCaching);
        } else {
            throw new ContentException(ContentError.SERVICE_ERROR, errorMessage, isPlaybackResourcesCaching);
        }
    }

    /**
     * Builds the returned AudioVideoUrls from the response urls. get() relies on
     * getPlaybackResourcesData having returned only when the urls are present. With
     * caller-supplied settings, they are transformed into CompositePlaybackSettings and attached,
     * and entitlement type and benefit tier are not set. Without them, the response's entitlement
     * type and benefit tier are copied, as null when absent.
     */
    private AudioVideoUrls getAudioVideoUrlsFromPlaybackResourcesWrapper(final PlaybackResources playbackResources,
                                                                     final PlaybackSettings playbackSettings) {

        final Optional<AudioVideoUrls> audioVideoUrls = playbackResources.getAudioVideoUrls();
        if (null != playbackSettings) {
            final CompositePlaybackSettings compositePlaybackSettings =
                new PlaybackSettingsTransformer().transform(playbackSettings);

            return new AudioVideoUrlsBuilder(audioVideoUrls.get())
                    .setCompositePlaybackSettings(compositePlaybackSettings)
                    .build();
        } else {
            return new AudioVideoUrlsBuilder(audioVideoUrls.get())
                    .setEntitlementType(playbackResources.getEntitlementType().orNull())
                    .setBenefitTier(playbackResources.getBenefitTier().orNull())
                    .build();
        }
    }

    /**
     * Returns the caller's listener unchanged when one is given. Otherwise it builds a listener
     * bound to the given reporter and to mQOSCommunicationService. Only the combined getUrls path
     * calls this.
     */
    private PlaybackResourcesResponseListener getResponseListener(final PlaybackResourcesResponseListener<?> playbackResourcesResponseListener,
                                                                  final PlaybackEventReporter playbackEventReporter) {
        if (playbackResourcesResponseListener != null) {
            return playbackResourcesResponseListener;
        } else {
            return new PlaybackResourcesResponseListener<PlaybackResourcesWrapper>() {
                @Override
                public void onHTTPFailure(final Request<PlaybackResourcesWrapper> request,
                                          final BoltException boltException,
                                          final DownloadStatistics downloadStatistics) {
                    // Posts an AdVastManifestDownloadedEvent with the download statistics, the
                    // request URL as text and the BoltException. The post is skipped when no QOS
                    // service was injected.
                    if (mQOSCommunicationService != null) {
                        mQOSCommunicationService.getEventTransport().postEvent(
                                new AdVastManifestDownloadedEvent(
                                        downloadStatistics, null, String.valueOf(request.mUrl), boltException));
                    }

                    // The same Information metric name is reported on failure and on success, so
                    // this metric counts combined requests without separating outcomes.
                    playbackEventReporter.reportMetric(
                            QOSEventName.Information.toString(), "CombinedPlaybackResourceRequest", null, null, null);
                }

                @Override
                public void onHTTPSuccess(final Request<PlaybackResourcesWrapper> request,
                                          final Response<PlaybackResourcesWrapper> response,
                                          final DownloadStatistics downloadStatistics) {
                    // Same event as on failure, but with a null exception argument.
                    if (mQOSCommunicationService != null) {
                        mQOSCommunicationService.getEventTransport().postEvent(
                                new AdVastManifestDownloadedEvent(
                                        downloadStatistics, null, String.valueOf(request.mUrl), null));
                    }

                    playbackEventReporter.reportMetric(
                            QOSEventName.Information.toString(), "CombinedPlaybackResourceRequest", null, null, null);
                }
            };
        }
    }

    /**
     * Determines whether we should make a combined call for the requested PlaybackResources.
     * @param adEnabled true if Ad auxiliary cards are enabled for this content.
     * @param consumptionType of the content
     * @return false if ads are disabled; true for streams; for downloads, whether auxiliary
     *         card stitching is enabled for downloads; false for any other consumption type.
     */
    private boolean shouldMakeCombinedCall(final boolean adEnabled, final ConsumptionType consumptionType) {
        // Disabled ads override every other input: no combined call is made for any consumption
        // type.
        if (!adEnabled) {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Skipping combined call to suppress ads");
            return false;
        }

        // Worked cases with ads on: Streaming gives true, Download gives the auxiliary-card
        // download flag, and any other value is logged and gives false. A null consumptionType
        // throws NullPointerException at the switch. getUrls rules that out with its null check,
        // but cancelGetUrlsRequest does not check.
        switch (consumptionType) {
            case Streaming:
                return true;
            case Download:
                return mIsAuxiliaryCardStitchingEnabledForDownloads;
            default:
                PlayerDLog.logf("Encountered invalid consumptionType: %s, "
                                + "Not making combined call for PRS resources",
                        consumptionType.toString());
                return false;
        }
    }

    /**
     * Fetches only the cuepoint playlist, always as a Streaming, ImmediateConsumption request for
     * either a trailer or a feature. It returns absent when the response has PlaybackResources
     * with no playlist and no CuepointPlaylist error. Mapped service errors throw
     * ContentException, and other transport failures throw NETWORK_ERROR.
     */
    public Optional<CuepointPlaylist> getCuepointPlaylist(final String titleId,
                                                          final Map<String,String> sessionContext,
                                                          final boolean isTrailer,
                                                          final PlaybackResourcesResponseListener responseListener,
                                                          final RendererSchemeType rendererSchemeType,
                                                          final String requestId) throws MediaException {
        // When AdMaster is enabled, the service is not called at all. The cuepoint injected in
        // AdsConfig is returned, or absent when that value is null.
        if (AdsConfig.getInstance().getAdMasterEnabled()) {
            return Optional.fromNullable(AdsConfig.getInstance().getAdMasterInjectedCuepoint());
        }

        final PlaybackResourcesWrapper playbackResources;
        try {
            // True only when the frame rate override is enabled for this renderer and at least one
            // of UHD, HDR or HD is supported. For example, override on with only HD supported
            // gives true. Override off gives false, and short-circuit evaluation then skips the
            // three support checks.
            final boolean is4KSupported = mAVODServiceConfig.isVideoFrameRateOverrideEnabled(mPlaybackSupportEvaluator, rendererSchemeType)
                    && (mPlaybackSupportEvaluator.isUhdSupported(rendererSchemeType)
                    || mPlaybackSupportEvaluator.isHdrSupported(rendererSchemeType)
                    || mPlaybackSupportEvaluator.isHdSupported(rendererSchemeType));
            // Only this request in the class carries the stale-data flag and the timeout set at
            // construction.
            final AdvertisingIdInformation params = new AdvertisingIdInformation(mAdvertisingIdCollector,
                    mShouldAdvertisingIdCollectorUseStaleData,
                    mAdvertisingIdCollectorTimeoutInMillis,
                    is4KSupported,
                    requestId);

            playbackResources = mGetPlaybackResources.get(titleId,
                    isTrailer ? VideoMaterialType.Trailer : VideoMaterialType.Feature,
                    com.amazon.atvplaybackdevice.types.ConsumptionType.Streaming,
                    ResourceUsage.ImmediateConsumption,
                    ImmutableSet.of(Resource.CuepointPlaylist),
                    params,
                    sessionContext,
                    responseListener);
        } catch (final BoltException boltException) {
            // Remote errors are mapped as Streaming because this request is always sent with the
            // Streaming consumption type.
            final Throwable componentCause = boltException.getComponentCause();

            if ( componentCause instanceof AVODRemoteException) {
                throw toContentException((AVODRemoteException)componentCause, ConsumptionType.Streaming);
            } else {
                throw new ContentException(ContentError.NETWORK_ERROR, "Failed to get cuepoint playlist");
            }
        }

        final Optional<PlaybackResources> playbackResourcesOptional = playbackResources.getPlaybackResources();
        if (playbackResourcesOptional.isPresent()) {
            final Optional<CuepointPlaylist> results = playbackResourcesOptional.get().getCuepointPlaylist();
            // A missing playlist is an error only when the service reported one under
            // CuepointPlaylist. Without such an entry, the absent Optional is returned to the
            // caller.
            if (!results.isPresent()) {
                // Check for no cuepoint playlist data for the title.
                final Map<Resource, PRSException> resourceMap = playbackResourcesOptional.get().getErrorsByResource();
                final PRSException prsException = resourceMap.get(Resource.CuepointPlaylist);
                if (resourceMap.containsKey(Resource.CuepointPlaylist)) {
                    throw toContentException(ConsumptionType.Streaming, prsException);
                }
            }

            return results;
        }

        // Unlike getUrls, any top-level error is mapped here even without a code or message. The
        // two-argument toContentException then falls back to SERVICE_ERROR.
        if (playbackResources.getError().isPresent()) {
            final PRSException exception = playbackResources.getError().get();
            throw toContentException(ConsumptionType.Streaming, exception);
        }

        throw new ContentException(ContentError.SERVICE_ERROR, "Failed to get CuepointPlaylist");
    }

    /**
     * Requests a Widevine license for a base64 challenge and returns the license resource. The
     * requested resource set comes from the params object. All object arguments except requestId
     * must be non-null. Every DrmLicensingException thrown here is tagged WIDEVINE, for transport,
     * per-resource and top-level failures alike.
     */
    public WidevineLicenseResource getWidevineLicense(final String titleId, final String base64EncodedChallenge,
                                                      boolean isPrefetch,
                                                      boolean isPlaybackResourcesCaching,
                                                      ConsumptionType consumptionType,
                                                      ContentType contentType,
                                                      PlaybackResourcesResponseListener playbackResourcesResponseListener,
                                                      RendererSchemeType rendererSchemeType,
                                                      final String requestId,
                                                      final boolean isOfflineManifestRequest,
                                                      final Map<String, String> sessionContext,
                                                      final boolean isCacheDataFetch,
                                                      final boolean isTrailer) throws DrmLicensingException {
        checkNotNull(titleId, "titleId");
        checkNotNull(base64EncodedChallenge, "base64EncodedChallenge");
        checkNotNull(consumptionType, "consumptionType");
        checkNotNull(contentType, "contentType");
        checkNotNull(playbackResourcesResponseListener, "responseListener");
        checkNotNull(rendererSchemeType, "rendererSchemeType");
        checkNotNull(sessionContext, "sessionContext");
        // Compared with the PlayReady request, no key id is given, and the argument in the
        // shouldQosWhite position is fixed to true.
        final LicenseRequestResourcesAndParams params = new LicenseRequestResourcesAndParams(titleId,
                consumptionType,
                contentType,
                mPlaybackSupportEvaluator,
                rendererSchemeType,
                base64EncodedChallenge,
                Resource.Widevine2License,
                requestId,
                null,
                true,
                isOfflineManifestRequest,
                isPrefetch,
                isCacheDataFetch,
                isTrailer);

        final PlaybackResourcesWrapper playbackResources;
        try {
            playbackResources = mGetPlaybackResources.get(titleId,
                    VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                    com.amazon.atvplaybackdevice.types.ConsumptionType.forValue(consumptionType.name()),
                    isPlaybackResourcesCaching ?
                            ResourceUsage.CacheResources :
                            ResourceUsage.ImmediateConsumption,
                    params.getDesiredResourcesSet(),
                    params,
                    sessionContext,
                    playbackResourcesResponseListener);
        } catch (final BoltException boltException) {
            // Transport failures map as in getUrls but into LicenseError values. A service cause
            // goes through EXPECTED_CONTENT_ERRORS, and anything else becomes NETWORK_ERROR with
            // the BoltException kept as cause.
            final Throwable componentCause = boltException.getComponentCause();

            if ( componentCause instanceof AVODRemoteException) {
                throw toDrmLicensingException((AVODRemoteException)componentCause, consumptionType, DrmScheme.WIDEVINE);
            } else {
                throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_NETWORK_ERROR,
                        "Exception requesting WidevineLicense", boltException, DrmScheme.WIDEVINE);
            }
        }

        final Optional<PlaybackResources> playbackResourcesOptional = playbackResources.getPlaybackResources();
        if (playbackResourcesOptional.isPresent()) {
            final Optional<WidevineLicenseResource> results = playbackResourcesOptional.get().getWidevineLicenseResource();
            if (results.isPresent()) {
                return results.get();
            } else {
                // With neither a license nor a Widevine2License error, the response lacks the
                // expected resource, and that is reported as MALFORMED_RESPONSE.
                final Map<Resource, PRSException> resourceErrorMap = playbackResourcesOptional.get().getErrorsByResource();
                if (resourceErrorMap.containsKey(Resource.Widevine2License)) {
                    PRSException prsException = resourceErrorMap.get(Resource.Widevine2License);
                    throw toDrmLicensingException(consumptionType, prsException, DrmScheme.WIDEVINE);
                } else {
                    throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                        "Null WidevineLicense response from server", DrmScheme.WIDEVINE);
                }
            }
        }

        // Reached only when no PlaybackResources came back. Any top-level error is mapped;
        // otherwise a generic FAILURE is thrown.
        if (playbackResources.getError().isPresent()) {
            final PRSException exception = playbackResources.getError().get();
            throw toDrmLicensingException(consumptionType, exception, DrmScheme.WIDEVINE);
        }

        throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE, "Failed to fetch WidevineLicense", DrmScheme.WIDEVINE);
    }

    /**
     * PlayReady counterpart of getWidevineLicense. The title id and key id come from
     * contentIdentifier, the caller's shouldQosWhite is passed through, and every exception is
     * tagged PLAYREADY. Results are handled in the same order: license, PlayReadyLicense error,
     * MALFORMED_RESPONSE, top-level error, generic FAILURE.
     */
    public PlayReadyLicense getPlayReadyLicense(final PlayReadyContentIdentifier contentIdentifier,
                                                final String base64EncodedChallenge,
                                                boolean isPrefetch,
                                                boolean isPlaybackResourcesCaching,
                                                ConsumptionType consumptionType,
                                                ContentType contentType,
                                                boolean shouldQosWhite,
                                                PlaybackResourcesResponseListener playbackResourcesResponseListener,
                                                RendererSchemeType rendererSchemeType,
                                                String requestId,
                                                boolean isOfflineManifestRequest,
                                                Map<String,String> sessionContext,
                                                boolean isCacheDataFetch,
                                                boolean isTrailer) throws DrmLicensingException {
        checkNotNull(contentIdentifier, "contentIdentifier");
        checkNotNull(base64EncodedChallenge, "base64EncodedChallenge");
        checkNotNull(consumptionType, "consumptionType");
        checkNotNull(contentType, "contentType");
        checkNotNull(playbackResourcesResponseListener, "responseListener");
        checkNotNull(rendererSchemeType, "rendererSchemeType");
        checkNotNull(sessionContext, "sessionContext");
        final LicenseRequestResourcesAndParams params = new LicenseRequestResourcesAndParams(contentIdentifier.getTitleId(),
                consumptionType,
                contentType,
                mPlaybackSupportEvaluator,
                rendererSchemeType,
                base64EncodedChallenge,
                Resource.PlayReadyLicense,
                requestId,
                contentIdentifier.getKeyId(),
                shouldQosWhite,
                isOfflineManifestRequest,
                isPrefetch,
                isCacheDataFetch,
                isTrailer);

        final PlaybackResourcesWrapper playbackResources;
        try {
            playbackResources = mGetPlaybackResources.get(contentIdentifier.getTitleId(),
                    VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                    com.amazon.atvplaybackdevice.types.ConsumptionType.forValue(consumptionType.name()),
                    isPlaybackResourcesCaching ?
                            ResourceUsage.CacheResources :
                            ResourceUsage.ImmediateConsumption,
                    params.getDesiredResourcesSet(),
                    params,
                    sessionContext,
                    playbackResourcesResponseListener);
        } catch (final BoltException boltException) {
            final Throwable componentCause = boltException.getComponentCause();

            if ( componentCause instanceof AVODRemoteException) {
                // Same transport mapping as the Widevine path, tagged PLAYREADY and keyed by the
                // consumption type given.
                throw toDrmLicensingException((AVODRemoteException)componentCause, consumptionType, DrmScheme.PLAYREADY);
            } else {
                throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_NETWORK_ERROR,
                        "Exception requesting PlayReadyLicense", boltException, DrmScheme.PLAYREADY);
            }
        }

        final Optional<PlaybackResources> playbackResourcesOptional = playbackResources.getPlaybackResources();
        if (playbackResourcesOptional.isPresent()) {
            final Optional<PlayReadyLicense> playReadyLicenseOptional = playbackResourcesOptional.get().getPlayReadyLicense();
            if (playReadyLicenseOptional.isPresent()) {
                return playReadyLicenseOptional.get();
            } else {
                final Map<Resource, PRSException> resourceErrorMap = playbackResourcesOptional.get().getErrorsByResource();
                // Only an error stored under PlayReadyLicense is mapped here. Errors under other
                // resources are ignored, and the result is MALFORMED_RESPONSE.
                if (resourceErrorMap.containsKey(Resource.PlayReadyLicense)) {
                    PRSException prsException = resourceErrorMap.get(Resource.PlayReadyLicense);
                    throw toDrmLicensingException(consumptionType, prsException, DrmScheme.PLAYREADY);
                } else {
                    throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,
                        "Null PlayReadyLicense response from server", DrmScheme.PLAYREADY);
                }
            }
        }

        if (playbackResources.getError().isPresent()) {
            final PRSException exception = playbackResources.getError().get();
            throw toDrmLicensingException(consumptionType, exception, DrmScheme.PLAYREADY);
        }

        throw new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE, "Failed to fetch PlayReadyLicense", DrmScheme.PLAYREADY);
    }

    /**
     * Requests Sye URLs, plus PlaybackSettings when none are supplied, as an ImmediateConsumption
     * request with no response listener. The params carry only the video material type and the
     * PLAYBACK X-ray mode. Failures are mapped as in getUrls, with the caching flag always false.
     */
    public SyeUrlSessionData getSyeUrl(final String titleId,
            final ConsumptionType consumptionType,
            final ContentType contentType,
            final Map<String,String> sessionContext,
            final PlaybackSettings playbackSettings) throws ContentException {
        final AdditionalParams params = ClientResourcesAndParams
                .newInstance(VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                        XRayPlaybackMode.PLAYBACK);

        final PlaybackResourcesWrapper response;
        try {
            final ImmutableSet<Resource> resources;
            // Supplied settings remove PlaybackSettings from the request, as in getUrls.
            if (playbackSettings != null) {
                resources = ImmutableSet.of(Resource.SyeUrlsV2);
            } else {
                resources = ImmutableSet.of(Resource.SyeUrlsV2, Resource.PlaybackSettings);
            }
            response = mGetPlaybackResources.get(titleId,
                    VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                    com.amazon.atvplaybackdevice.types.ConsumptionType.forValue(consumptionType.name()),
                    ResourceUsage.ImmediateConsumption,
                    resources,
                    params,
                    sessionContext,
                    null);
        } catch (final BoltException boltException) {
            final Throwable componentCause = boltException.getComponentCause();

            if (componentCause instanceof AVODRemoteException) {
                final AVODRemoteException avodRemoteException = (AVODRemoteException) componentCause;
                throw toContentException(avodRemoteException, consumptionType);
            } else {
                throw new ContentException(ContentError.NETWORK_ERROR, CUEPOINT_PLAYLIST_ERROR_MESSAGE);
            }
        }

        final Optional<PlaybackResources> playbackResources = response.getPlaybackResources();
        if (playbackResources.isPresent()) {
            final PlaybackResources playbackResourcesResult = playbackResources.get();

            if (playbackResourcesResult.getSyeUrls().isPresent()) {
                return new SyeUrlSessionData(null, false);
            } else {
                // No Sye urls returned: report the error found for them, if any.
                final Map<Resource, PRSException> resourceErrors = playbackResourcesResult.getErrorsByResource();
                // Fixed to false because this request is always sent with ImmediateConsumption,
                // never CacheResources.
                final boolean isPlaybackResourcesCaching = false;

                if (resourceErrors.containsKey(Resource.SyeUrlsV2)) {
                    final PRSException prsException = resourceErrors.get(Resource.SyeUrlsV2);
                    throw toContentException(consumptionType, prsException, isPlaybackResourcesCaching);
                } else {
                    throw new ContentException(ContentError.SERVICE_ERROR, CUEPOINT_PLAYLIST_ERROR_MESSAGE,
                            isPlaybackResourcesCaching);
                }
            }
        } else if (response.getError().isPresent() &&
                response.getError().get().errorCode.isPresent() &&
                response.getError().get().message.isPresent()) {
            // As in getUrls, the top-level error is mapped only when it has both a code and a
            // message.
            throw toContentException(consumptionType, response.getError().get(), false);
        } else {
            throw new ContentException(ContentError.SERVICE_ERROR, CUEPOINT_PLAYLIST_ERROR_MESSAGE, false);
        }
    }

    /**
     * Fetches a caller-chosen resource set as a Streaming, ImmediateConsumption request and
     * returns the raw PlaybackResources. Because the fetch goes through getPlaybackResourcesData,
     * it throws unless the response carries AudioVideoUrls, whatever desiredResourceSet holds.
     * Error selection there looks only at PlaybackUrls, PlaybackSettings and CuepointPlaylist
     * entries.
     */
    public PlaybackResources getXrayPlaybackResources(final String titleId,
                                                      final ContentType contentType,
                                                      final Map<String,String> sessionContext,
                                                      final Optional<String> audioTrackId,
                                                      final PlaybackEventReporter playbackEventReporter,
                                                      final PlaybackResourcesResponseListener<?> responseListener,
                                                      final EPrivacyConsentData privacyConsentData,
                                                      final ImmutableSet<Resource> desiredResourceSet) throws ContentException {
        final ConsumptionType consumptionType = ConsumptionType.Streaming;
        // Fixed values: prefetch and ads enabled are true, offline manifest and cache data fetch
        // are false, and there is no renderer scheme or request id. Client playback parameters are
        // the empty instance.
        final AdditionalParams params = new PlayerResourcesAndParams(titleId,
                Optional.absent(),
                consumptionType,
                contentType,
                Optional.absent(),
                audioTrackId,
                playbackEventReporter,
                true,
                mPlaybackSupportEvaluator,
                null,
                null,
                privacyConsentData,
                ClientPlaybackParametersData.Companion.getEMPTY(),
                desiredResourceSet,
                true,
                false,
                false);
        // The caller's listener goes straight through, so a null one is not replaced the way it is
        // on the combined getUrls path.
        final PlaybackResources playbackResources = getPlaybackResourcesData(titleId,
                VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                com.amazon.atvplaybackdevice.types.ConsumptionType.forValue(consumptionType.name()),
                ResourceUsage.ImmediateConsumption,
                desiredResourceSet,
                params,
                responseListener,
                consumptionType,
                false,
                PLAYBACK_URLS_ERROR_MESSAGE,
                sessionContext);
        return playbackResources;
    }

    /**
     * Cancels a PlayReady license request by rebuilding the params, resource set and resource
     * usage that getPlayReadyLicense builds for the same arguments. It applies the same null
     * checks before doing so.
     */
    public void cancelPlayreadyLicenseRequest(
            PlayReadyContentIdentifier contentIdentifier,
            String base64EncodedChallenge,
            boolean isPrefetch,
            boolean isPlaybackResourcesCaching,
            ConsumptionType consumptionType,
            ContentType contentType,
            boolean shouldQosWhite,
            PlaybackResourcesResponseListener playbackResourcesResponseListener,
            RendererSchemeType rendererSchemeType,
            String requestId,
            boolean isOfflineManifestRequest,
            Map<String,String> sessionContext,
            boolean isCacheDataFetch,
            boolean isTrailer) {
        checkNotNull(contentIdentifier, "contentIdentifier");
        checkNotNull(base64EncodedChallenge, "base64EncodedChallenge");
        checkNotNull(consumptionType, "consumptionType");
        checkNotNull(contentType, "contentType");
        checkNotNull(playbackResourcesResponseListener, "responseListener");
        checkNotNull(rendererSchemeType, "rendererSchemeType");
        checkNotNull(sessionContext, "sessionContext");
        final LicenseRequestResourcesAndParams params = new LicenseRequestResourcesAndParams(contentIdentifier.getTitleId(),
                    consumptionType,
                    contentType,
                    mPlaybackSupportEvaluator,
                    rendererSchemeType,
                    base64EncodedChallenge,
                    Resource.PlayReadyLicense,
                    requestId,
                    contentIdentifier.getKeyId(),
                    shouldQosWhite,
                    isOfflineManifestRequest,
                    isPrefetch,
                    isCacheDataFetch,
                    isTrailer);

        // Each argument mirrors the get call in getPlayReadyLicense. If one of the two methods
        // changes how it builds its request and the other does not, cancel passes different
        // arguments than the fetch.
        mGetPlaybackResources.cancelRequest(
                contentIdentifier.getTitleId(),
                VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                com.amazon.atvplaybackdevice.types.ConsumptionType.forValue(consumptionType.name()),
                isPlaybackResourcesCaching ?
                        ResourceUsage.CacheResources :
                        ResourceUsage.ImmediateConsumption,
                params.getDesiredResourcesSet(),
                params,
                sessionContext,
                playbackResourcesResponseListener);
    }

    /**
     * Widevine counterpart of cancelPlayreadyLicenseRequest. It mirrors getWidevineLicense,
     * including the absent key id and the fixed true in the shouldQosWhite position.
     */
    public void cancelWidevineLicenseRequest(
            final String titleId,
            final String base64EncodedChallenge,
            boolean isPrefetch,
            boolean isPlaybackResourcesCaching,
            final ConsumptionType consumptionType,
            final ContentType contentType,
            PlaybackResourcesResponseListener playbackResourcesResponseListener,
            RendererSchemeType rendererSchemeType,
            final String requestId,
            final boolean isOfflineManifestRequest,
            final Map<String,String> sessionContext,
            final boolean isCacheDataFetch,
            final boolean isTrailer) {
        checkNotNull(titleId, "titleId");
        checkNotNull(base64EncodedChallenge, "base64EncodedChallenge");
        checkNotNull(consumptionType, "consumptionType");
        checkNotNull(contentType, "contentType");
        checkNotNull(playbackResourcesResponseListener, "responseListener");
        checkNotNull(rendererSchemeType, "rendererSchemeType");
        checkNotNull(sessionContext, "sessionContext");
        final LicenseRequestResourcesAndParams params =
                new LicenseRequestResourcesAndParams(titleId,
                        consumptionType,
                        contentType,
                        mPlaybackSupportEvaluator,
                        rendererSchemeType,
                        base64EncodedChallenge,
                        Resource.Widevine2License,
                        requestId,
                        null,
                        true,
                        isOfflineManifestRequest,
                        isPrefetch,
                        isCacheDataFetch,
                        isTrailer);

        mGetPlaybackResources.cancelRequest(
                titleId,
                VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                com.amazon.atvplaybackdevice.types.ConsumptionType.forValue(consumptionType.name()),
                isPlaybackResourcesCaching ?
                        ResourceUsage.CacheResources :
                        ResourceUsage.ImmediateConsumption,
                params.getDesiredResourcesSet(),
                params,
                sessionContext,
                playbackResourcesResponseListener);
    }

    /**
     * Cancels a getUrls request. It repeats the combined-call decision and resource selection of
     * getUrls and getPlaybackResources, so for the same arguments it builds the same params class
     * and resource set as the fetch. It checks no argument for null, and the listener is passed as
     * given.
     */
    public void cancelGetUrlsRequest(
            final String titleId,
            final Optional<String> audioTrackId,
            final boolean isPlaybackResourcesCaching,
            final ConsumptionType consumptionType,
            final ContentType contentType,
            final Map<String,String> sessionContext,
            final Optional<String> userWatchSessionId,
            final Optional<String> videoMaps,
            final PlaybackEventReporter playbackEventReporter,
            final boolean isPrefetch,
            final PlaybackResourcesResponseListener<?> playbackResourcesResponseListener,
            final RendererSchemeType rendererSchemeType,
            final String requestId,
            final PlaybackSettings playbackSettings,
            final boolean adEnabled,
            final boolean isOfflineManifestRequest,
            final boolean isCacheDataFetch,
            final EPrivacyConsentData privacyConsentData,
            final ClientPlaybackParameters clientPlaybackParameters) {

        final AdditionalParams params;
        final ImmutableSet<Resource> resources;
        // Example: Streaming with ads on and no settings gives PlaybackUrls, PlaybackSettings and
        // CuepointPlaylist, which is exactly what getPlaybackResources requests.
        if (shouldMakeCombinedCall(adEnabled, consumptionType)) {
            if (playbackSettings != null) {
                resources = ImmutableSet.of(Resource.PlaybackUrls, Resource.CuepointPlaylist);
            } else {
                resources = ImmutableSet.of(Resource.PlaybackUrls, Resource.PlaybackSettings, Resource.CuepointPlaylist);
            }
            params = new PlayerResourcesAndParams(titleId,
                    audioTrackId,
                    consumptionType,
                    contentType,
                    userWatchSessionId,
                    videoMaps,
                    playbackEventReporter,
                    isPrefetch,
                    mPlaybackSupportEvaluator,
                    rendererSchemeType,
                    requestId,
                    privacyConsentData,
                    clientPlaybackParameters,
                    resources,
                    adEnabled,
                    isOfflineManifestRequest,
                    isCacheDataFetch);

        } else {
            // Urls-only path: same params class and the same one-or-two resource choice as the
            // else branch of getUrls.
            params = new PlaybackUrlsInformation(titleId,
                    audioTrackId,
                    consumptionType,
                    contentType,
                    userWatchSessionId,
                    videoMaps,
                    mAdvertisingIdCollector,
                    playbackEventReporter,
                    isPrefetch,
                    mPlaybackSupportEvaluator,
                    rendererSchemeType,
                    requestId,
                    adEnabled,
                    isOfflineManifestRequest,
                    isCacheDataFetch,
                    privacyConsentData,
                    clientPlaybackParameters);

            if (playbackSettings != null) {
                resources = ImmutableSet.of(Resource.PlaybackUrls);
            } else {
                resources = ImmutableSet.of(Resource.PlaybackUrls, Resource.PlaybackSettings);
            }
        }

        mGetPlaybackResources.cancelRequest(
                titleId,
                VideoMaterialTypeUtils.fromPlayersContentType(contentType),
                com.amazon.atvplaybackdevice.types.ConsumptionType.forValue(consumptionType.name()),
                isPlaybackResourcesCaching ?
                        ResourceUsage.CacheResources :
                        ResourceUsage.ImmediateConsumption,
                resources,
                params,
                sessionContext,
                playbackResourcesResponseListener);
    }

    /**
     * Looks up the code and always returns the streaming variant. For example,
     * PRS.NoRights.DownloadLimitExceeded gives SERVICE_ERROR here, never
     * NO_AVAILABLE_DOWNLOAD_RIGHTS. A null code or a code missing from the table gives
     * SERVICE_ERROR.
     */
    public static ContentException.ContentError toContentError(final String errorCode) {
        if (null != errorCode && EXPECTED_CONTENT_ERRORS.get(errorCode) != null) {
            return EXPECTED_CONTENT_ERRORS.get(errorCode).getContentError(ConsumptionType.Streaming);
        }
        return ContentException.ContentError.SERVICE_ERROR;
    }

    /**
     * Maps a remote exception by its error code and keeps the code as message, plus the exception
     * and its URL. A code missing from the table becomes SERVICE_ERROR with the same details.
     */
    public static ContentException toContentException(final AVODRemoteException avodRemoteException,
            final ConsumptionType consumptionType) {
        final String errorCode = avodRemoteException.getErrorCode();

        final ErrorCodeWrapper errorCodeWrapper = EXPECTED_CONTENT_ERRORS.get(errorCode);
        if (errorCodeWrapper != null) {
            return new ContentException(errorCodeWrapper.getContentError(consumptionType), errorCode,
                    avodRemoteException, avodRemoteException.getUrl());
        }

        return new ContentException(ContentError.SERVICE_ERROR, errorCode, avodRemoteException,
                avodRemoteException.getUrl());
    }

    /**
     * Licensing counterpart of the method above. Mapped codes give the consumption-specific
     * LicenseError, and other codes give AIV_LICENSE_SERVICE_CALL_FAILURE; each result carries the
     * code, cause, DRM scheme and URL. Unlike the PRSException overload,
     * LicenseError.fromErrorCodeString is not tried.
     */
    public static DrmLicensingException toDrmLicensingException(final AVODRemoteException avodRemoteException,
                                                               final ConsumptionType consumptionType,
                                                               final DrmScheme drmScheme) {
        final String errorCode = avodRemoteException.getErrorCode();

        final ErrorCodeWrapper errorCodeWrapper = EXPECTED_CONTENT_ERRORS.get(errorCode);
        if (errorCodeWrapper != null) {
            return new DrmLicensingException(errorCodeWrapper.getLicenseError(consumptionType),
                    errorCode, avodRemoteException, drmScheme, avodRemoteException.getUrl());
        }

        return new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE,
                errorCode, avodRemoteException, drmScheme, avodRemoteException.getUrl());
    }

    /**
     * Maps a PRSException to a ContentException flagged with isCachingPrsRequest. The message is
     * the service message or, when that is absent, the code itself. An absent code or a code
     * missing from the table gives SERVICE_ERROR with no message, so neither the code nor the
     * message is kept.
     */
    private ContentException toContentException(final ConsumptionType consumptionType,
                                                final PRSException prsException,
                                                final boolean isCachingPrsRequest) {
        if (prsException.errorCode.isPresent()) {
            final String errorCode = prsException.errorCode.get();
            final String message = prsException.message.or(errorCode);

            final ErrorCodeWrapper errorCodeWrapper = EXPECTED_CONTENT_ERRORS.get(errorCode);
            if (errorCodeWrapper != null) {
                return new ContentException(errorCodeWrapper.getContentError(consumptionType), message,
                        isCachingPrsRequest);
            }
        }

        return new ContentException(ContentError.SERVICE_ERROR, isCachingPrsRequest);
    }

    /**
     * Same mapping without the caching flag; getCuepointPlaylist uses this overload.
     */
    private ContentException toContentException(final ConsumptionType consumptionType,
                                                final PRSException prsException) {
        if (prsException.errorCode.isPresent()) {
            final String errorCode = prsException.errorCode.get();
            final String message = prsException.message.or(errorCode);

            final ErrorCodeWrapper errorCodeWrapper = EXPECTED_CONTENT_ERRORS.get(errorCode);
            if (errorCodeWrapper != null) {
                return new ContentException(errorCodeWrapper.getContentError(consumptionType), message);
            }
        }

        return new ContentException(ContentError.SERVICE_ERROR);
    }

    /**
     * License errors are mapped in three steps. The shared table is tried first. Next comes
     * LicenseError.fromErrorCodeString, used only when it returns something other than
     * UNKNOWN_PLAYREADY_ERROR. Last comes AIV_LICENSE_SERVICE_CALL_FAILURE with the code as
     * message. A PRSException without a code gives FAILURE with a fixed message, and the same
     * unknown value is checked whatever drmScheme is.
     */
    public static DrmLicensingException toDrmLicensingException(final ConsumptionType consumptionType,
                                                                final PRSException prsException,
                                                                final DrmScheme drmScheme) {
        if (prsException.errorCode.isPresent()) {
            final String errorCode = prsException.errorCode.get();
            final String message = prsException.message.or(errorCode);

            final ErrorCodeWrapper errorCodeWrapper = EXPECTED_CONTENT_ERRORS.get(errorCode);
            if (errorCodeWrapper != null) {
                return new DrmLicensingException(errorCodeWrapper.getLicenseError(consumptionType), message, drmScheme);
            } else if (LicenseError.fromErrorCodeString(errorCode) != LicenseError.UNKNOWN_PLAYREADY_ERROR) {
                return new DrmLicensingException(LicenseError.fromErrorCodeString(errorCode), message, drmScheme);
            } else {
                return new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE, errorCode, drmScheme);
            }
        }

        return new DrmLicensingException(LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE,
                "Unknown service error fetching license", drmScheme);
    }

    /**
     * Pairs the content error and the license error for one service error code, each split into a
     * streaming and a download variant.
     */
    public static class ErrorCodeWrapper {
        private final ContentError mStreamingContentError;
        private final ContentError mDownloadContentError;
        private final LicenseError mStreamingLicenseError;
        private final LicenseError mDownloadLicenseError;

        /**
         * Uses the same content error and the same license error for streaming and download.
         */
        public ErrorCodeWrapper(final ContentError contentError,
                                 final LicenseError licenseError) {
            this(contentError, contentError, licenseError, licenseError);
        }

        public ErrorCodeWrapper(final ContentError streamingContentError,
                                 final ContentError downloadContentError,
                                 final LicenseError streamingLicenseError,
                                 final LicenseError downloadLicenseError) {
            // All four values are required to be non-null, so getContentError and getLicenseError
            // never return null.
            this.mStreamingContentError = Preconditions.checkNotNull(streamingContentError, "streamingContentError");
            this.mDownloadContentError = Preconditions.checkNotNull(downloadContentError, "downloadContentError");
            this.mStreamingLicenseError = Preconditions.checkNotNull(streamingLicenseError, "streamingLicenseError");
            this.mDownloadLicenseError = Preconditions.checkNotNull(downloadLicenseError, "downloadLicenseError");
        }

        /**
         * Only Streaming selects the streaming error. Download and every other consumption type,
         * including null, get the download error.
         */
        public ContentError getContentError(final ConsumptionType consumptionType) {
            if (consumptionType == ConsumptionType.Streaming) {
                return mStreamingContentError;
            } else {
                return mDownloadContentError;
            }
        }

        /**
         * Same selection rule as getContentError. For example, NotOwned for a Download gives
         * AIV_LICENSE_SERVICE_CALL_DOWNLOAD_NOT_OWNED.
         */
        public LicenseError getLicenseError(final ConsumptionType consumptionType) {
            if (consumptionType == ConsumptionType.Streaming) {
                return mStreamingLicenseError;
            } else {
                return mDownloadLicenseError;
            }
        }
    }
}
