/*
 * Converts playback-resource responses of four shapes (legacy PlaybackUrls, live URLs, a VOD
 * result and rapid recap URLs) into the player's AudioVideoUrls. Each public transform hands its
 * url sets to a helper that fills two maps keyed by url set id, one holding a ContentUrl and one
 * holding failover type to FailoverInfo rules, plus a set of origins. The transform then passes
 * them, with the default url set id, to a FailoverManager whose ordered url list becomes the
 * content urls. Audio tracks go through the nested Function classes, which flag the default track.
 * Each transform returns null when that ordered list is empty or an IllegalStateException is
 * raised. The legacy path can also dump the raw response to external storage on a one-thread
 * executor.
 */
package com.amazon.avod.playbackresource;

import android.os.Environment;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atvplaybackresource.PlaybackSettings;
import com.amazon.atvplaybackresource.ResponseTitleRendition;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AudioVideoUrlsBuilder;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.CuepointPlaylistTransformer;
import com.amazon.avod.content.urlvending.EdgeDeliveryAuthParams;
import com.amazon.avod.content.urlvending.EdgeDeliveryTokenManager;
import com.amazon.avod.content.urlvending.FailoverInfo;
import com.amazon.avod.content.urlvending.FailoverManager;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.content.urlvending.ReturnedTitleRendition;
import com.amazon.avod.content.urlvending.SubtitleRepresentation;
import com.amazon.avod.content.urlvending.TrickplayRepresentation;
import com.amazon.avod.http.HttpRequestConfig;
import com.amazon.avod.media.downloadservice.internal.EdgeDeliveryTokenAuthMetric;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.playbackresourcev2.LivePlaybackResourcesSessionResponse;
import com.amazon.avod.playbackresourcev2.LivePlaybackUrlSetV2;
import com.amazon.avod.playbackresourcev2.LivePlaybackUrls;
import com.amazon.avod.playbackresourcev2.ManifestUrl;
import com.amazon.avod.playbackresourcev2.RapidRecapResources;
import com.amazon.avod.playbackresourcev2.Sessionization;
import com.amazon.avod.playbackresourcev2.Urls;
import com.amazon.avod.playbackresourcev2.vod.AudioTrack;
import com.amazon.avod.playbackresourcev2.vod.EdgeDeliveryAccessTokens;
import com.amazon.avod.playbackresourcev2.vod.EdgeDeliveryAuthorization;
import com.amazon.avod.playbackresourcev2.vod.EdgeDeliveryAuthorizationScheme;
import com.amazon.avod.playbackresourcev2.vod.UrlMetadata;
import com.amazon.avod.playbackresourcev2.vod.UrlSet;
import com.amazon.avod.playbackresourcev2.vod.VodPlaybackUrlsResult;
import com.amazon.avod.playbackresourcev2.vod.VodUrlCacheV2;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.urlvending.AudioTrackMetadata;
import com.amazon.urlvending.PlaybackUrlSet;
import com.amazon.urlvending.PlaybackUrls;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.Closer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import okhttp3.HttpUrl;

import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * Transforms a {@link PlaybackUrls} object into an {@link AudioVideoUrls} object.
 */
public class PlaybackUrlsTransformer {
    /**
     * Query parameter name that appendTitleIdToAdsTrackingEndpoint looks for and adds.
     */
    private static final String TITLE_ID = "titleId";
    /**
     * Placed before the cache key and before the aux cache key in constructEncodeId, never before
     * the content id.
     */
    private static final String SEPARATOR = "_";

    /**
     * Turns the wire title rendition into the title and content ids that the legacy transform
     * needs for ads endpoints and the encode id.
     */
    private final ReturnedTitleRenditionTransformer mReturnedTitleRenditionTransformer;
    /**
     * Shared by all four transforms to build CompositePlaybackSettings; it receives null whenever
     * the caller's settings are absent.
     */
    private final PlaybackSettingsTransformer mPlaybackSettingsTransformer;
    /**
     * Read once at construction from PlaybackResourcesV2Config. When true, the VOD encode id is
     * the default url set id instead of a title id.
     */
    private final boolean mShouldPRSv2UseDefaultUrlSetIdAsEncodeId;
    /**
     * Consulted only by the legacy transform, to decide whether to write the raw response to
     * storage.
     */
    private final HttpRequestConfig mHttpRequestConfig;
    /**
     * Runs PlaybackUrlsLogger off the calling thread. It is shut down right after its first task,
     * so this instance logs at most one response in its lifetime.
     */
    private final ExecutorService mExecutorService;
    /**
     * Reporting singleton that counts which edge delivery authorization scheme each url set
     * arrived with.
     */
    private final AloysiusReportingExtensions mRex;

    /**
     * Upper bound on the VOD encode id length; longer ids are cut down to their first 255
     * characters.
     */
    private static final int MAX_FILE_NAME_LEN = 255;

    /**
     * Constructs {@link PlaybackUrlsTransformer}.
     */
    public PlaybackUrlsTransformer() {
        // Default wiring: a single-thread executor named for this class and the shared config
        // singletons.
        this(new ReturnedTitleRenditionTransformer(),
                new PlaybackSettingsTransformer(),
                HttpRequestConfig.getInstance(),
                ExecutorBuilder.newBuilderFor(PlaybackUrlsTransformer.class)
                        .withFixedThreadPoolSize(1)
                        .withDefaultCoreThreadExpiry()
                        .build(),
                new CuepointPlaylistTransformer(),
                PlaybackResourcesV2Config.getInstance());
    }

    /**
     * Injection constructor. Only a boolean flag is copied out of the resources config, so config
     * changes after construction are not seen by this instance.
     */
    public PlaybackUrlsTransformer(final ReturnedTitleRenditionTransformer returnedTitleRenditionTransformer,
                                   final PlaybackSettingsTransformer playbackSettingsTransformer,
                                   final HttpRequestConfig httpRequestConfig,
                                   final ExecutorService executorService,
                                   final CuepointPlaylistTransformer cuepointPlaylistTransformer,
                                   final PlaybackResourcesV2Config playbackResourcesV2Config) {
        mReturnedTitleRenditionTransformer = Preconditions.checkNotNull(returnedTitleRenditionTransformer,
                "returnedTitleRenditionTransformer");
        mPlaybackSettingsTransformer = Preconditions.checkNotNull(playbackSettingsTransformer,
                "playbackSettingsTransformer");
        mHttpRequestConfig = Preconditions.checkNotNull(httpRequestConfig, "httpRequestConfig");
        mExecutorService = Preconditions.checkNotNull(executorService, "executorService");
        Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
        mShouldPRSv2UseDefaultUrlSetIdAsEncodeId = playbackResourcesV2Config.shouldUseDefaultUrlSetIdAsEncodeId();
        mRex = AloysiusReportingExtensions.getInstance();
    }

    /**
     * Transform a wire {@link PlaybackUrls} object into an {@link AudioVideoUrls} object.
     * @param playbackUrlsOptional Wraps the {@link PlaybackUrls} wire object. Must not be
     *                             {@code null}.
     * @param playbackSettingsOptional Wraps the {@link PlaybackSettings} wire object. Should not be
     *                                 {@code null}.
     * @param titleRenditionOptional Wraps the {@link ResponseTitleRendition} wire object. Should
     *                               not be {@code null}.
     * @return A {@link AudioVideoUrls} object for the {@link PlaybackUrls} wire object.
     */
    public AudioVideoUrls transform(final Optional<PlaybackUrls> playbackUrlsOptional,
                                    final Optional<PlaybackSettings> playbackSettingsOptional,
                                    final Optional<ResponseTitleRendition> titleRenditionOptional,
                                    final Optional<CuepointPlaylist> cuepointPlaylistOptional) {
        // Guava Optional.get() on an absent value throws IllegalStateException. Any missing
        // required field therefore ends in the log-and-null branch below instead of propagating.
        // NullPointerExceptions from the precondition checks are not caught.
        try {
            // An absent playbackUrls throws here and leads to the null return.
            PlaybackUrls playbackUrls = playbackUrlsOptional.get();
            Optional<String> cacheKeyOptional = playbackUrls.cacheKey;
            Optional<ImmutableList<AudioTrackMetadata>> audioTrackMetadataListOptional = playbackUrls.audioTracks;

            // Missing cache keys become empty strings, so on this path constructEncodeId always
            // receives non-null keys and always appends both separators.
            String cacheKey = cacheKeyOptional.or("");
            String auxCacheKey = playbackUrls.auxCacheKey.or("");
            // The default url set id and the url sets are required; either being absent ends the
            // transform with null.
            String defaultUrlSetId = playbackUrls.defaultUrlSetId.get();
            ImmutableMap<String, PlaybackUrlSet> playbackUrlSets = playbackUrls.urlSets.get();

            // These three collections are filled by processUrlSets and then handed to the
            // FailoverManager. They must be populated before it is constructed.
            Map<String, Map<FailoverType, FailoverInfo>> urlSetIdToFailoverInfoMap = new HashMap<>();
            Map<String, ContentUrl> urlSetIdToContentUrlMap = new HashMap<>();
            Set<String> allAvailableOrigins = new HashSet<>();

            // Resolved before processUrlSets because its title id is appended to every ads
            // tracking endpoint found in the url sets.
            ReturnedTitleRendition returnedTitleRendition =
                    mReturnedTitleRenditionTransformer.transform(titleRenditionOptional);
            String titleId = returnedTitleRendition.getTitleId();

            processUrlSets(playbackUrlSets.values(), urlSetIdToFailoverInfoMap, urlSetIdToContentUrlMap,
                           allAvailableOrigins, titleId);

            // An absent track list is treated as empty, which yields an empty metadata list.
            ImmutableList<AudioTrackMetadata> audioTrackMetadataList =
                    audioTrackMetadataListOptional.isPresent() ? audioTrackMetadataListOptional.get() : ImmutableList.<AudioTrackMetadata>of();
            // An empty default id means no track is flagged default unless the list holds exactly
            // one track.
            String defaultAudioTrackId = playbackUrls.defaultAudioTrackId.or("");

            // Each wire track is converted with the list size, so a lone track is always marked
            // default. The notNull filter drops any null result of the conversion.
            ImmutableList<com.amazon.avod.content.urlvending.AudioTrackMetadata> contentAudioTrackMetadataList =
                    FluentIterable.from(audioTrackMetadataList)
                                  .transform(new WireTypeToAudioTrackMetadata(defaultAudioTrackId, audioTrackMetadataList.size()))
                                  .filter(Predicates.<com.amazon.avod.content.urlvending.AudioTrackMetadata>notNull())
                                  .toList();

            // Logging needs the request/response logging flag and a live executor. Because
            // shutdown follows the first submission, later calls on the same instance skip logging
            // even with the flag on.
            if (mHttpRequestConfig.isRequestResponseLoggingEnabled() && (!mExecutorService.isShutdown())) {
                //log in another thread.
                mExecutorService.execute(new PlaybackUrlsLogger(titleId, playbackUrls));
                // shutdown lets the queued logger finish but rejects later tasks. That is why the
                // isShutdown check above must guard execute, which would otherwise throw
                // RejectedExecutionException.
                mExecutorService.shutdown();
            }

            // Example: content id "c1", cache key "k" and an empty aux key give "c1_k_"; with both
            // keys absent the result is "c1__".
            String encodeId = constructEncodeId(returnedTitleRendition.getContentId(), cacheKey, auxCacheKey);

            // FailoverManager pairs each ContentUrl with its failover rules and decides which url
            // set is tried first and which follow for seamless failover.
            FailoverManager failoverManager =
                    new FailoverManager(defaultUrlSetId, urlSetIdToContentUrlMap, urlSetIdToFailoverInfoMap,
                                        allAvailableOrigins);
            ImmutableList<ContentUrl> orderedContentUrlListForSeamlessFailovers =
                    failoverManager.getOrderedContentUrlListForSeamlessFailovers();

            // An absent settings value reaches the settings transformer as null.
            PlaybackSettings playbackSettings = playbackSettingsOptional.orNull();
            CompositePlaybackSettings compositePlaybackSettings =
                    mPlaybackSettingsTransformer.transform(playbackSettings);
            // No orderable content url means nothing to play, so null is returned just as for a
            // parse failure; callers must handle null either way.
            if (orderedContentUrlListForSeamlessFailovers.isEmpty()) {
                return null;
            }
            // Cuepoint info is always produced through CuepointPlaylistTransformer, even when the
            // caller's playlist is absent.
            return new AudioVideoUrlsBuilder()
                    .setContentUrls(orderedContentUrlListForSeamlessFailovers)
                    .setAudioTrackMetadataList(contentAudioTrackMetadataList)
                    .setEncodeId(encodeId)
                    .setFailoverManager(failoverManager)
                    .setReturnedTitleRendition(returnedTitleRendition)
                    .setCuepointPlaylistInfo(CuepointPlaylistTransformer.transform(cuepointPlaylistOptional))
                    .setAuxCacheKey(auxCacheKey)
                    .setCompositePlaybackSettings(compositePlaybackSettings).build();
        } catch (IllegalStateException e) {
            // The stack trace is logged and null returned; exception types other than
            // IllegalStateException reach the caller.
            PlayerDLog.exceptionf(e, "Unable to transform PlaybackUrls response to AudioVideoUrls");
            return null;
        }
    }

    /**
     * Builds the legacy, live and rapid recap encode id. It returns null only when both the
     * content id and the cache key are null; otherwise each non-null part is joined, and the key
     * parts are each prefixed by the separator. Example: (null, "k", "") gives "_k_", and ("c",
     * null, "a") gives "c_a".
     */
    private String constructEncodeId(final String contentId,
                                     final String cacheKey,
                                     final String auxCacheKey) {
        if (contentId == null && cacheKey == null) {
            return null;
        }

        // A null content id contributes nothing, so the id can begin with the separator, as it
        // does on the live and rapid recap paths.
        return ((contentId == null) ? "" : contentId)
                + ((cacheKey == null) ? "" : SEPARATOR + cacheKey)
                + ((auxCacheKey == null) ? "" : SEPARATOR + auxCacheKey);
    }

    /**
     * Encode id for the VOD path. The default url set id and title id are required, and
     * extendedTitleId may be null. Example: with the flag off and a null extended id, title id "T"
     * gives "T". With the flag on, the default url set id is used whatever the title ids are.
     */
    private String constructPRSv2EncodeId(final String defaultUrlSetId,
                                          final String titleId,
                                          final String extendedTitleId) {
        // These checks throw NullPointerException, which the VOD transform does not catch.
        Preconditions.checkNotNull(defaultUrlSetId, "defaultUrlSetId");
        Preconditions.checkNotNull(titleId, "titleId");
        String encodeId = defaultUrlSetId;
        if (!mShouldPRSv2UseDefaultUrlSetIdAsEncodeId) {
            // The extended title id takes precedence over the plain title id when present.
            encodeId = extendedTitleId != null ? extendedTitleId : titleId;
        }
        // keep the id within the maximum file name length
        return encodeId.length() > MAX_FILE_NAME_LEN ? encodeId.substring(0, MAX_FILE_NAME_LEN) : encodeId;
    }

    /**
     * Builds token-exchange parameters for one url set. It returns null when the authorization is
     * absent, has no scheme, uses a scheme other than PV_EXCHANGE_V1, lacks the tokens payload, or
     * lacks the token, its validity or the refresh url. manifestTimeToLive is optional and only
     * feeds the manifest expiry.
     */
    private EdgeDeliveryAuthParams processEdgeDeliveryAuthParams(final String urlSetId,
                                                                 final EdgeDeliveryAuthorization edgeDeliveryAuthorization,
                                                                 final String manifestTimeToLive) {
        // Stays null unless manifestTimeToLive is present and parses, and is passed to
        // EdgeDeliveryAuthParams that way.
        Long manifestExpiryTimeMillis = null;
        // A url set without an authorization payload returns quietly, with nothing reported or
        // logged.
        if (edgeDeliveryAuthorization == null) {
            return null;
        }
        EdgeDeliveryAuthorizationScheme authorizationScheme = edgeDeliveryAuthorization.getAuthorizationScheme();
        // A payload without a scheme is logged as an error because no params can be derived from
        // it.
        if (authorizationScheme == null) {
            PlayerDLog.errorf("UrlSet %s contains edge delivery authorization payload but no authorization scheme.", urlSetId);
            return null;
        }
        // Other schemes are counted by type for reporting and then produce no params; only
        // PV_EXCHANGE_V1 continues past this block.
        if (!authorizationScheme.equals(EdgeDeliveryAuthorizationScheme.PV_EXCHANGE_V1)) {
            if (authorizationScheme.equals(EdgeDeliveryAuthorizationScheme.TRANSPARENT)) {
                mRex.report(AloysiusReportingExtensions.REXType.RESPONSE_SCHEME_TRANSPARENT, 1L);
            } else if (authorizationScheme.equals(EdgeDeliveryAuthorizationScheme.STATIC)) {
                mRex.report(AloysiusReportingExtensions.REXType.RESPONSE_SCHEME_STATIC, 1L);
            } else {
                mRex.report(AloysiusReportingExtensions.REXType.RESPONSE_SCHEME_UNKNOWN, 1L);
            }
            PlayerDLog.devf("UrlSet %s received scheme %s. Will not create EdgeDeliveryAuthParams object.", urlSetId,
                    authorizationScheme);
            return null;
        }
        // Both the reporting extension and the counter metric record an exchange-scheme response
        // before the payload is validated. Their counts therefore include responses rejected
        // further down.
        mRex.report(AloysiusReportingExtensions.REXType.RESPONSE_SCHEME_PV_EXCHANGE_V1, "1");
        new ValidatedCounterMetricBuilder(EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_RECEIVED).report();
        EdgeDeliveryAccessTokens accessTokens = edgeDeliveryAuthorization.getAccessTokens();
        if (accessTokens == null) {
            PlayerDLog.errorf("UrlSet %s received scheme %s, but no accessTokens payload. Will not create EdgeDeliveryAuthParams object.",
                    urlSetId, authorizationScheme);
            return null;
        }
        // All three values must be present together; if any one is missing, the method falls
        // through to the error log and a null return.
        String initialAccessToken = accessTokens.getInitialAccessToken();
        Integer initialAccessTokenSecondsOfValidity = accessTokens.getInitialAccessTokenSecondsOfValidity();
        String accessTokenGetUrl = accessTokens.getAccessTokenGetUrl();
        if (initialAccessToken != null && initialAccessTokenSecondsOfValidity != null && accessTokenGetUrl != null) {
            // The validity is relative and is turned into absolute wall-clock millis here, so
            // expiry counts from when the response is transformed. Example: 300 seconds of
            // validity at time T gives T + 300000 ms.
            long initialAccessTokenExpiryTimeMillis =
                    DateTime.now().plusSeconds(initialAccessTokenSecondsOfValidity).getMillis();
            // Without a time to live the params are still built, with a null manifest expiry; the
            // live path always passes null here.
            if (manifestTimeToLive == null) {
                PlayerDLog.errorf("manifestTimeToLive is null. Will not create restart player when refresh token is expired.");
            } else {
                try {
                    // Joda parses an ISO-8601 period, so "PT2H" gives now plus two hours in
                    // millis. A malformed value throws IllegalArgumentException, which is logged
                    // and leaves the expiry null without dropping the token.
                    Period period = Period.parse(manifestTimeToLive);
                    manifestExpiryTimeMillis = DateTime.now().plus(period).getMillis();
                } catch (IllegalArgumentException e) {
                    PlayerDLog.errorf("Invalid manifestTimeToLive format: %s. Error: %s", manifestTimeToLive, e.getMessage());
                }
            }
            return new EdgeDeliveryAuthParams(initialAccessToken, initialAccessTokenExpiryTimeMillis, accessTokenGetUrl,
                    manifestExpiryTimeMillis);
        }
        // Reached only when the scheme is PV_EXCHANGE_V1 and the tokens payload exists but is
        // incomplete.
        PlayerDLog.errorf("UrlSet %s received scheme %s, but is missing one or more of initialAccessToken, initialAccessTokenSecondsOfValidity or accessTokenGetUrl. Will not create EdgeDeliveryAuthParams object.",
                urlSetId, authorizationScheme);
        return null;
    }

    /**
     * Builds a {@link ContentUrl} and a failover mapping for each {@link PlaybackUrlSet}, keyed by its url set id.
     */
    private void processUrlSets(final ImmutableCollection<PlaybackUrlSet> playbackUrlSets,
                                final Map<String, Map<FailoverType, FailoverInfo>> urlSetIdToFailoverInfoMap,
                                final Map<String, ContentUrl> urlSetIdToContentUrlMap,
                                final Set<String> allAvailableOrigins,
                                final String titleId) {
        // The three output collections are mutated in place and keyed by url set id, so a repeated
        // id overwrites the earlier entry.
        Preconditions.checkNotNull(playbackUrlSets, "playbackUrlSets");
        Preconditions.checkNotNull(urlSetIdToFailoverInfoMap, "urlSetIdToFailoverInfoMap");
        Preconditions.checkNotNull(urlSetIdToContentUrlMap, "urlSetIdToContentUrlMap");
        Preconditions.checkNotNull(allAvailableOrigins, "allAvailableOrigins");
        Preconditions.checkNotNull(titleId, "titleId");

        for (PlaybackUrlSet playbackUrlSet : playbackUrlSets) {
            // The failover map is required; an absent one throws IllegalStateException to the
            // calling transform, which then returns null.
            ImmutableMap<String, com.amazon.urlvending.Failover> failover = playbackUrlSet.failover.get();

            Map<FailoverType, FailoverInfo> failoverTypeToFailoverInfoMap = new HashMap<>();

            // Each key is a failover type name and each value names the url set to switch to and
            // the mode. Keys go through FailoverType.forValue, so two keys that resolve to the
            // same type keep only the later one.
            for (Map.Entry<String, com.amazon.urlvending.Failover> failoverEntry : failover.entrySet()) {
                String failoverType = failoverEntry.getKey();
                com.amazon.urlvending.Failover wireFailover = failoverEntry.getValue();
                // Mode and target url set id are required Optionals as well.
                FailoverMode failoverMode = FailoverMode.fromModeString(wireFailover.mode.get());
                String failoverUrlSetId = wireFailover.urlSetId.get();

                FailoverInfo failoverInfo = new FailoverInfo(failoverUrlSetId, failoverMode);

                failoverTypeToFailoverInfoMap.put(FailoverType.forValue(failoverType), failoverInfo);
            }

            // The url set id, urls, manifest and manifest url are all required in the same way.
            String urlSetID = playbackUrlSet.urlSetId.get();

            com.amazon.urlvending.Urls urls = playbackUrlSet.urls.get();
            com.amazon.urlvending.ManifestUrl manifest = urls.manifest.get();

            // Optional manifest fields default to empty strings or zero, so ContentUrl receives
            // non-null values apart from the ads endpoint.
            String cdn = manifest.cdn.or("");
            String videoUrl = manifest.url.get();
            // The ads endpoint stays null when absent, and only a present endpoint is tagged with
            // the title id.
            String adsTrackingEndPoint = urls.adsTrackingEndpoint.orNull();

            if (adsTrackingEndPoint != null) {
                adsTrackingEndPoint = appendTitleIdToAdsTrackingEndpoint(adsTrackingEndPoint, titleId);
            }

            // Zero when the manifest gives no duration.
            long duration = manifest.duration.or(0L);

            // A new formatter is made for each url set because SimpleDateFormat keeps mutable
            // state. Pinning UTC makes a zone-less date-time be read as UTC.
            SimpleDateFormat startTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            startTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            String startTimeString = manifest.startTime.or("");
            long startTime;
            // -1 marks no start time, both for an empty string and for text that does not match
            // the pattern. DateFormat.parse does not require the whole string to be consumed, so
            // trailing text after the seconds is ignored.
            if (!startTimeString.isEmpty()) {
                try {
                    startTime = startTimeFormat.parse(startTimeString).getTime();
                } catch (ParseException e) {
                    startTime = -1; //use -1 to represent no start time.
                    PlayerDLog.warnf("Cannot get time from string %s. Using -1 to indicate no start time", startTimeString);
                }
            } else {
                startTime = -1; //use -1 to represent no start time.
            }

            String subtitleRepresentationString = manifest.subtitleRepresentation.or("");
            // The live stream id is what ContentUrl and the failover origin set treat as origin;
            // the manifest origin is passed separately as the normal-play origin.
            String origin = manifest.livePlaybackStreamId.or("");
            String normalPlayOrigin = manifest.origin.or("");
            boolean isFmmCompatible = manifest.isFmmCompatible;
            // This ContentUrl carries no trickplay representation and no edge delivery auth
            // params.
            ContentUrl contentUrl =
                    new ContentUrl(videoUrl, urlSetID, cdn, adsTrackingEndPoint,
                    SubtitleRepresentation.forValue(subtitleRepresentationString), origin, duration, startTime,
                    normalPlayOrigin, isFmmCompatible, null);

            // origin is never null here because of the empty-string default, so an empty string
            // enters the origin set when no stream id is sent.
            if (origin != null) {
                allAvailableOrigins.add(origin);
            }

            // Both maps get the same key so FailoverManager can pair each url with its failover
            // rules.
            urlSetIdToContentUrlMap.put(urlSetID, contentUrl);
            urlSetIdToFailoverInfoMap.put(urlSetID, failoverTypeToFailoverInfoMap);
        }
    }

    /**
     * Transform a wire {@link LivePlaybackUrls} object into an {@link AudioVideoUrls} object.
     *
     * @param livePlaybackUrlsOptional    Wraps the {@link LivePlaybackUrls} wire object. Must not be
     *                                    {@code null}.
     * @param playbackSettingsOptional    Wraps the {@link com.amazon.avod.playbackresourcev2.PlaybackSettings} wire
     *                                    object. Should not be {@code null}.
     * @param livePlaybackResourcesSessionResponse  Wraps the
     *                                    {@link com.amazon.avod.playbackresourcev2.LivePlaybackResourcesSessionResponse}
     *                                    wire object. Must not be {@code null}.
     * @param titleId                     The title id for the content being transformed.
     * @return A {@link AudioVideoUrls} object for the {@link LivePlaybackUrls} wire object.
     */
    public AudioVideoUrls transform(final Optional<LivePlaybackUrls> livePlaybackUrlsOptional,
                                    final Optional<com.amazon.avod.playbackresourcev2.PlaybackSettings> playbackSettingsOptional,
                                    final Optional<LivePlaybackResourcesSessionResponse> livePlaybackResourcesSessionResponse,
                                    final Sessionization sessionization,
                                    final String titleId,
                                    boolean isFromValidationEndpoint) {
        // Same contract as the legacy transform: a missing required Optional, such as the default
        // url set id or the url sets, turns into a null return.
        try {
            LivePlaybackUrls livePlaybackUrls = livePlaybackUrlsOptional.get();
            String cacheKey = livePlaybackUrls.getCacheKey().or("");
            // Live responses carry no aux cache key, so the encode id ends with a bare separator;
            // cache key "k" gives "_k_".
            String auxCacheKey = "";
            String defaultUrlSetId = livePlaybackUrls.getDefaultUrlSetId().get();
            ImmutableList<LivePlaybackUrlSetV2> playbackUrlSets = livePlaybackUrls.getUrlSets().get();

            Map<String, Map<FailoverType, FailoverInfo>> urlSetIdToFailoverInfoMap = new HashMap<>();
            Map<String, ContentUrl> urlSetIdToContentUrlMap = new HashMap<>();
            Set<String> allAvailableOrigins = new HashSet<>();

            // ImmutableList.asList returns the list itself, so the url sets are passed through
            // unchanged.
            processLiveUrlSets(playbackUrlSets.asList(), urlSetIdToFailoverInfoMap, urlSetIdToContentUrlMap,
                               allAvailableOrigins, titleId);

            // Live responses have no audio tracks, so the conversion runs over an empty list and
            // always yields an empty list.
            ImmutableList<AudioTrackMetadata> audioTrackMetadataList = ImmutableList.of();
            String defaultTrackId = "";
            ImmutableList<com.amazon.avod.content.urlvending.AudioTrackMetadata> contentAudioTrackMetadataList =
                    FluentIterable.from(audioTrackMetadataList)
                            .transform(new WireTypeToAudioTrackMetadata(defaultTrackId, audioTrackMetadataList.size()))
                            .filter(Predicates.<com.amazon.avod.content.urlvending.AudioTrackMetadata>notNull())
                            .toList();

            // Content id is null here, so the id starts with the separator.
            String encodeId = constructEncodeId(null, cacheKey, auxCacheKey);

            FailoverManager failoverManager =
                    new FailoverManager(defaultUrlSetId, urlSetIdToContentUrlMap, urlSetIdToFailoverInfoMap,
                                        allAvailableOrigins);
            ImmutableList<ContentUrl> orderedContentUrlListForSeamlessFailovers =
                    failoverManager.getOrderedContentUrlListForSeamlessFailovers();

            com.amazon.avod.playbackresourcev2.PlaybackSettings playbackSettings = playbackSettingsOptional.orNull();
            CompositePlaybackSettings compositePlaybackSettings =
                    mPlaybackSettingsTransformer.transform(playbackSettings);
            // getToken yields an Optional, so transform gives a nested Optional that or() unwraps.
            // A missing session response gives an absent token, which the builder receives as
            // null.
            Optional<String> sessionToken = livePlaybackResourcesSessionResponse
                    .transform(response -> response.getToken())
                    .or(Optional.<String>absent());
            if (orderedContentUrlListForSeamlessFailovers.isEmpty()) {
                return null;
            }
            return new AudioVideoUrlsBuilder()
                    .setContentUrls(orderedContentUrlListForSeamlessFailovers)
                    .setAudioTrackMetadataList(contentAudioTrackMetadataList)
                    .setEncodeId(encodeId)
                    .setFailoverManager(failoverManager)
                    .setCuepointPlaylistInfo(CuepointPlaylistTransformer.transform(Optional.<CuepointPlaylist>absent()))
                    .setAuxCacheKey("")
                    .setSessionToken(sessionToken.orNull())
                    .setIsFromValidationEndpoint(isFromValidationEndpoint)
                    .setSessionization(sessionization)
                    .setCompositePlaybackSettings(compositePlaybackSettings)
                    .build();
        } catch (IllegalStateException e) {
            PlayerDLog.exceptionf(e, "Unable to transform PlaybackUrls response to AudioVideoUrls");
            return null;
        }
    }

    /**
     * Live counterpart of the legacy processUrlSets. It fills the same three collections keyed by
     * url set id, reading plain-getter wire objects. It also attaches edge delivery auth params
     * with no manifest time to live, so any params built here have a null manifest expiry.
     */
    private void processLiveUrlSets(final ImmutableCollection<LivePlaybackUrlSetV2> playbackUrlSets,
                                    final Map<String, Map<FailoverType, FailoverInfo>> urlSetIdToFailoverInfoMap,
                                    final Map<String, ContentUrl> urlSetIdToContentUrlMap,
                                    final Set<String> allAvailableOrigins,
                                    final String titleId) {
        Preconditions.checkNotNull(playbackUrlSets, "playbackUrlSets");
        Preconditions.checkNotNull(urlSetIdToFailoverInfoMap, "urlSetIdToFailoverInfoMap");
        Preconditions.checkNotNull(urlSetIdToContentUrlMap, "urlSetIdToContentUrlMap");
        Preconditions.checkNotNull(allAvailableOrigins, "allAvailableOrigins");
        Preconditions.checkNotNull(titleId, "titleId");

        for (LivePlaybackUrlSetV2 playbackUrlSet : playbackUrlSets) {

            // The failover map is used directly; if it were null, entrySet would throw
            // NullPointerException, which the transforms do not catch.
            ImmutableMap<String, com.amazon.avod.playbackresourcev2.Failover> failover = playbackUrlSet.getFailover();

            Map<FailoverType, FailoverInfo> failoverTypeToFailoverInfoMap = new HashMap<>();

            for (Map.Entry<String, com.amazon.avod.playbackresourcev2.Failover> failoverEntry : failover.entrySet()) {
                String failoverType = failoverEntry.getKey();
                com.amazon.avod.playbackresourcev2.Failover wireFailover = failoverEntry.getValue();
                // Entries are used without a null check on the failover value.
                FailoverMode failoverMode = FailoverMode.fromModeString(wireFailover.getMode());
                String failoverUrlSetId = wireFailover.getUrlSetId();
                FailoverInfo failoverInfo = new FailoverInfo(failoverUrlSetId, failoverMode);

                failoverTypeToFailoverInfoMap.put(FailoverType.forValue(failoverType), failoverInfo);
            }

            String urlSetID = playbackUrlSet.getUrlSetId();

            Urls urls = playbackUrlSet.getUrls();
            ManifestUrl manifest = urls.getManifest();

            // Null-safe defaults here give the same empty-string and zero values as the legacy
            // path's Optional defaults.
            String cdn = manifest.getCdn() != null ? manifest.getCdn() : "";
            String videoUrl = manifest.getUrl();
            String adsTrackingEndPoint = null;
            if (urls.getAdsTrackingEndpoint() != null) {
                adsTrackingEndPoint = urls.getAdsTrackingEndpoint();
            }

            // Auth params come from the manifest's own authorization block, keyed in logs by this
            // url set id.
            EdgeDeliveryAuthParams edgeDeliveryAuthParams = processEdgeDeliveryAuthParams(playbackUrlSet.getUrlSetId(),
                    manifest.getEdgeDeliveryAuthorization(), null);

            if (adsTrackingEndPoint != null) {
                adsTrackingEndPoint = appendTitleIdToAdsTrackingEndpoint(adsTrackingEndPoint, titleId);
            }

            // A null duration becomes 0.
            long duration = manifest.getDuration() != null ? manifest.getDuration() : 0;

            // A new formatter for each url set with a UTC zone, as on the legacy path; -1 again
            // stands for no or unreadable start time.
            SimpleDateFormat startTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            startTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            String startTimeString = manifest.getStartTime() != null ? manifest.getStartTime() : "";
            long startTime;
            if (!startTimeString.isEmpty()) {
                try {
                    startTime = startTimeFormat.parse(startTimeString).getTime();
                } catch (ParseException e) {
                    startTime = -1; //use -1 to represent no start time.
                    PlayerDLog.warnf("Cannot get time from string %s. Using -1 to indicate no start time", startTimeString);
                }
            } else {
                startTime = -1; //use -1 to represent no start time.
            }

            String subtitleRepresentationString = manifest.getSubtitleRepresentation() != null ? manifest.getSubtitleRepresentation() : "";
            // origin defaults to an empty string, so the null check below always passes and an
            // empty origin can be collected.
            String origin = manifest.getLivePlaybackStreamId() != null ? manifest.getLivePlaybackStreamId() : "";
            String normalPlayOrigin = manifest.getOrigin() != null ? manifest.getOrigin() : "";
            // The flag is boxed on the wire; null counts as not compatible.
            final Boolean fmmCompatible = manifest.isFmmCompatible();
            boolean isFmmCompatible = fmmCompatible != null ? fmmCompatible : false;
            // Trickplay stays null, and the edge auth params computed above are attached.
            ContentUrl contentUrl =
                    new ContentUrl(videoUrl, urlSetID, cdn, adsTrackingEndPoint,
                            SubtitleRepresentation.forValue(subtitleRepresentationString), origin, duration, startTime,
                            normalPlayOrigin, isFmmCompatible, null, edgeDeliveryAuthParams);

            if (origin != null) {
                allAvailableOrigins.add(origin);
            }

            urlSetIdToContentUrlMap.put(urlSetID, contentUrl);
            urlSetIdToFailoverInfoMap.put(urlSetID, failoverTypeToFailoverInfoMap);
        }
    }

    /**
     * Transform a wire {@link VodPlaybackUrlsResult} object into an {@link AudioVideoUrls} object.
     *
     * @param vodPlaybackUrlsResult       The {@link VodPlaybackUrlsResult} wire object. Must not be
     *                                    {@code null}.
     * @param titleId                     The title id for the content being transformed.
     * @param cuepointPlaylist            Playlist containing the cue points, may be {@code null}.
     * @return A {@link AudioVideoUrls} object for the {@link com.amazon.avod.playbackresourcev2.vod.PlaybackUrls} wire object.
     */
    public AudioVideoUrls transform(final VodPlaybackUrlsResult vodPlaybackUrlsResult,
                                    final Sessionization sessionization,
                                    final String titleId,
                                    final String extendedTitleId,
                                    final CuepointPlaylist cuepointPlaylist) {
        // Only IllegalStateException is caught. This path reads no Optionals, so a missing
        // playbackUrls or url set array raises a NullPointerException that reaches the caller.
        try {
            com.amazon.avod.playbackresourcev2.vod.PlaybackUrls playbackUrls = vodPlaybackUrlsResult.getPlaybackUrls();
            com.amazon.avod.playbackresourcev2.PlaybackSettings playbackSettings = vodPlaybackUrlsResult.getPlaybackSettings();
            String defaultUrlSetId = playbackUrls.getDefaultUrlSetId();
            // A fixed-size list view over the wire array.
            List<UrlSet> playbackUrlSets = Arrays.asList(playbackUrls.getUrlSets());

            Map<String, Map<FailoverType, FailoverInfo>> urlSetIdToFailoverInfoMap = new HashMap<>();
            Map<String, ContentUrl> urlSetIdToContentUrlMap = new HashMap<>();
            Set<String> allAvailableOrigins = new HashSet<>();
            // Caching is optional; without it both time-to-live values stay null.
            String timeToLive = null;
            String manifestTimeToLive = null;
            VodUrlCacheV2 caching = playbackUrls.getCaching();
            if (caching != null) {
                manifestTimeToLive = caching.getManifestTimeToLive();
            }
            // The url metadata and manifest time to live apply to every url set in the response.
            processUrlSets(playbackUrlSets, playbackUrls.getUrlMetadata(), urlSetIdToFailoverInfoMap,
                           urlSetIdToContentUrlMap, allAvailableOrigins, titleId, manifestTimeToLive);

            // A null track array becomes an empty list; copyOf throws NullPointerException on a
            // null element.
            ImmutableList<com.amazon.avod.playbackresourcev2.vod.AudioTrack> audioTrackMetadataList =
                    playbackUrls.getAudioTracks() == null ? ImmutableList.<com.amazon.avod.playbackresourcev2.vod.AudioTrack>of() :
                    ImmutableList.copyOf(playbackUrls.getAudioTracks());
            // May be null; the V2 converter treats a null default id as no default.
            String defaultAudioTrackId = playbackUrls.getDefaultAudioTrackId();

            final ImmutableList<com.amazon.avod.content.urlvending.AudioTrackMetadata> finalAudioTrackMetadataList =
                    FluentIterable.from(audioTrackMetadataList)
                                  .transform(new WireTypeToAudioTrackMetadataV2(defaultAudioTrackId, audioTrackMetadataList.size()))
                                  .filter(Predicates.<com.amazon.avod.content.urlvending.AudioTrackMetadata>notNull())
                                  .toList();

            FailoverManager failoverManager =
                    new FailoverManager(defaultUrlSetId, urlSetIdToContentUrlMap, urlSetIdToFailoverInfoMap,
                                        allAvailableOrigins);
            ImmutableList<ContentUrl> orderedContentUrlListForSeamlessFailovers =
                    failoverManager.getOrderedContentUrlListForSeamlessFailovers();

            // A token manager is created only when the config enables token exchange. Otherwise
            // the builder gets null even if url sets carry edge delivery auth params.
            final EdgeDeliveryTokenManager edgeDeliveryTokenManager =
                    PlaybackConfig.getInstance().shouldEnableTokenExchange()
                    ? new EdgeDeliveryTokenManager()
                    : null;

            CompositePlaybackSettings compositePlaybackSettings =
                    mPlaybackSettingsTransformer.transform(playbackSettings);
            // The overall time to live, separate from the manifest time to live used for token
            // params above.
            if (caching != null) {
                timeToLive = caching.getTimeToLive();
            }
            if (orderedContentUrlListForSeamlessFailovers.isEmpty()) {
                return null;
            }

            return new AudioVideoUrlsBuilder()
                    .setContentUrls(orderedContentUrlListForSeamlessFailovers)
                    .setAudioTrackMetadataList(finalAudioTrackMetadataList)
                    .setFailoverManager(failoverManager)
                    .setCuepointPlaylistInfo(CuepointPlaylistTransformer.transform(Optional.fromNullable(cuepointPlaylist)))
                    .setSessionization(sessionization)
                    .setEncodeId(constructPRSv2EncodeId(defaultUrlSetId, titleId, extendedTitleId))
                    .setCompositePlaybackSettings(compositePlaybackSettings)
                    .setTimeToLive(timeToLive)
                    .setEdgeDeliveryTokenManager(edgeDeliveryTokenManager)
                    .build();
        } catch (IllegalStateException e) {
            PlayerDLog.exceptionf(e, "Unable to transform PlaybackUrls response to AudioVideoUrls");
            return null;
        }
    }

    /**
     * VOD url set processing. Duration, FMM flag, subtitle and trickplay representations are read
     * once from urlMetadata and shared by every ContentUrl. Each url set supplies its own id, cdn,
     * url, origin and edge delivery auth. Nothing is added to allAvailableOrigins, so the
     * FailoverManager on this path sees an empty origin set.
     */
    private void processUrlSets(final List<UrlSet> playbackUrlSets,
                                final UrlMetadata urlMetadata,
                                final Map<String, Map<FailoverType, FailoverInfo>> urlSetIdToFailoverInfoMap,
                                final Map<String, ContentUrl> urlSetIdToContentUrlMap,
                                final Set<String> allAvailableOrigins,
                                final String titleId,
                                final String manifestTimeToLive) {

        Preconditions.checkNotNull(playbackUrlSets, "playbackUrlSets");
        Preconditions.checkNotNull(urlSetIdToFailoverInfoMap, "urlSetIdToFailoverInfoMap");
        Preconditions.checkNotNull(urlSetIdToContentUrlMap, "urlSetIdToContentUrlMap");
        Preconditions.checkNotNull(allAvailableOrigins, "allAvailableOrigins");
        Preconditions.checkNotNull(titleId, "titleId");

        long duration = 0;
        boolean isFmmCompatible = false;
        String subtitleRepresentationString = "";
        String trickplayRepresentationString = "";
        // Without metadata the defaults are duration 0, not FMM compatible, and empty
        // representation strings.
        if (urlMetadata != null) {
            Long durationLong = urlMetadata.getMainContentDurationMs();
            Boolean isFmmCompatibleBoolean = urlMetadata.isFMMCompatible();
            duration = durationLong != null ? durationLong : 0;
            isFmmCompatible = isFmmCompatibleBoolean != null ? isFmmCompatibleBoolean : false;
            // The representation strings are taken as returned, without empty-string defaults.
            subtitleRepresentationString = urlMetadata.getTimedTextRepresentation();
            trickplayRepresentationString = urlMetadata.getTrickplayRepresentation();
        }

        for (UrlSet playbackUrlSet : playbackUrlSets) {

            Map<String, com.amazon.avod.playbackresourcev2.Failover> failover = playbackUrlSet.getFailover();

            Map<FailoverType, FailoverInfo> failoverTypeToFailoverInfoMap = new HashMap<>();

            for (Map.Entry<String, com.amazon.avod.playbackresourcev2.Failover> failoverEntry : failover.entrySet()) {
                final String failoverType = failoverEntry.getKey();
                final com.amazon.avod.playbackresourcev2.Failover wireFailover = failoverEntry.getValue();
                // Null failover values are skipped, so a partly filled map still yields rules for
                // its other entries.
                if (wireFailover != null) {
                    FailoverMode failoverMode = FailoverMode.fromModeString(wireFailover.getMode());
                    String failoverUrlSetId = wireFailover.getUrlSetId();
                    FailoverInfo failoverInfo = new FailoverInfo(failoverUrlSetId, failoverMode);

                    failoverTypeToFailoverInfoMap.put(FailoverType.forValue(failoverType), failoverInfo);

                }
            }

            // Url set id, cdn, url and origin are taken directly from the url set with no
            // defaults.
            String urlSetID = playbackUrlSet.getUrlSetId();
            String cdn = playbackUrlSet.getCdn();
            String videoUrl = playbackUrlSet.getUrl();
            String origin = playbackUrlSet.getOrigin();

            final EdgeDeliveryAuthParams edgeDeliveryAuthParams = processEdgeDeliveryAuthParams(playbackUrlSet.getUrlSetId(),
                    playbackUrlSet.getEdgeDeliveryAuthorization(), manifestTimeToLive);

            // Ads endpoint and stream id are empty and the start time is -1 because VOD url sets
            // carry none of these. The url set origin fills the normal-play origin slot.
            ContentUrl contentUrl = new ContentUrl(
                    videoUrl,
                    urlSetID,
                    cdn,
                    "",
                    SubtitleRepresentation.forValue(subtitleRepresentationString),
                    "",
                    duration,
                    -1,
                    origin,
                    isFmmCompatible,
                    TrickplayRepresentation.Companion.forValue(trickplayRepresentationString),
                    edgeDeliveryAuthParams);

            // As in the other helpers, a repeated url set id replaces the earlier url and rules.
            urlSetIdToContentUrlMap.put(urlSetID, contentUrl);
            urlSetIdToFailoverInfoMap.put(urlSetID, failoverTypeToFailoverInfoMap);
        }
    }

    /**
     * Transform a wire {@link RapidRecapResources.RapidRecapPlaybackUrls} object into an {@link AudioVideoUrls} object.
     *
     * @param livePlaybackUrlsOptional    The {@link RapidRecapResources.RapidRecapPlaybackUrls} wire object. Must not be
     *                                    {@code null}.
     * @param playbackSettingsOptional    Wraps the {@link com.amazon.avod.playbackresourcev2.PlaybackSettings} wire
     *                                    object. Should not be {@code null}.
     * @param livePlaybackResourcesSessionResponse  Wraps the
     *                                    {@link com.amazon.avod.playbackresourcev2.LivePlaybackResourcesSessionResponse}
     *                                    wire object. Must not be {@code null}.
     * @param titleId                     The title id for the content being transformed.
     * @return A {@link AudioVideoUrls} object for the {@link RapidRecapResources.RapidRecapPlaybackUrls} wire object.
     */
    public AudioVideoUrls transform(final RapidRecapResources.RapidRecapPlaybackUrls livePlaybackUrlsOptional,
                                    final Optional<com.amazon.avod.playbackresourcev2.PlaybackSettings> playbackSettingsOptional,
                                    final Optional<LivePlaybackResourcesSessionResponse> livePlaybackResourcesSessionResponse,
                                    final Sessionization sessionization,
                                    final String titleId,
                                    boolean isFromValidationEndpoint) {
        // Same log-and-null contract as the other transforms. It reuses processLiveUrlSets, so
        // these url sets also gain edge delivery auth params without a manifest expiry.
        try {
            RapidRecapResources.RapidRecapPlaybackUrls livePlaybackUrls = livePlaybackUrlsOptional;
            String defaultUrlSetId = livePlaybackUrls.getDefaultUrlSetId();
            // The url sets list is used directly; if it were null, asList would throw
            // NullPointerException, which is not caught.
            ImmutableList<LivePlaybackUrlSetV2> playbackUrlSets = livePlaybackUrls.getUrlSets();

            Map<String, Map<FailoverType, FailoverInfo>> urlSetIdToFailoverInfoMap = new HashMap<>();
            Map<String, ContentUrl> urlSetIdToContentUrlMap = new HashMap<>();
            Set<String> allAvailableOrigins = new HashSet<>();

            processLiveUrlSets(playbackUrlSets.asList(), urlSetIdToFailoverInfoMap, urlSetIdToContentUrlMap,
                    allAvailableOrigins, titleId);

            // Rapid recap responses carry no audio tracks, so an empty list is passed straight
            // through.
            ImmutableList<com.amazon.avod.content.urlvending.AudioTrackMetadata> audioTrackMetadataList = ImmutableList.of();

            // With no content id and empty keys, the encode id on this path is always "__".
            String encodeId = constructEncodeId(null, "", "");

            FailoverManager failoverManager =
                    new FailoverManager(defaultUrlSetId, urlSetIdToContentUrlMap, urlSetIdToFailoverInfoMap,
                            allAvailableOrigins);
            ImmutableList<ContentUrl> orderedContentUrlListForSeamlessFailovers =
                    failoverManager.getOrderedContentUrlListForSeamlessFailovers();

            com.amazon.avod.playbackresourcev2.PlaybackSettings playbackSettings = playbackSettingsOptional.orNull();
            CompositePlaybackSettings compositePlaybackSettings =
                    mPlaybackSettingsTransformer.transform(playbackSettings);
            Optional<String> sessionToken = livePlaybackResourcesSessionResponse
                    .transform(response -> response.getToken())
                    .or(Optional.<String>absent());
            // An empty ordered list returns null before any builder work, as on the other paths.
            if (orderedContentUrlListForSeamlessFailovers.isEmpty()) {
                return null;
            }
            return new AudioVideoUrlsBuilder()
                    .setContentUrls(orderedContentUrlListForSeamlessFailovers)
                    .setAudioTrackMetadataList(audioTrackMetadataList)
                    .setEncodeId(encodeId)
                    .setFailoverManager(failoverManager)
                    .setCuepointPlaylistInfo(null)
                    .setAuxCacheKey("")
                    .setSessionToken(sessionToken.orNull())
                    .setIsFromValidationEndpoint(isFromValidationEndpoint)
                    .setSessionization(sessionization)
                    .setCompositePlaybackSettings(compositePlaybackSettings)
                    .build();
        } catch (IllegalStateException e) {
            PlayerDLog.exceptionf(e, "Unable to transform PlaybackUrls response to AudioVideoUrls");
            return null;
        }
    }

    /**
     * A transformer for taking the wire type {@link AudioTrackMetadata} to a framework type
     * {@link com.amazon.avod.content.urlvending.AudioTrackMetadata}.
     */
    public static class WireTypeToAudioTrackMetadata implements com.google.common.base.Function<AudioTrackMetadata, com.amazon.avod.content.urlvending.AudioTrackMetadata> {
        /**
         * Compared by equality with each track id; an empty value disables default matching for
         * lists of more than one track.
         */
        private final String mDefaultAudioTrackId;
        /**
         * Size of the whole list, fixed at construction so each apply call knows whether the list
         * holds a single track.
         */
        private final int mAudioTrackMetadataListLength;

        /**
         * Create a {@link WireTypeToAudioTrackMetadata} object.
         * @param defaultAudioTrackId The id of the audio track that should be the initially
         * selected audio track.
         */
        public WireTypeToAudioTrackMetadata(final String defaultAudioTrackId, final int audioTrackMetadataListLength) {
            mDefaultAudioTrackId = defaultAudioTrackId;
            mAudioTrackMetadataListLength = audioTrackMetadataListLength;
        }


        /**
         * A track is the default if the list has exactly one track, or if both ids are non-empty
         * and equal. Example: with length 3 and default "en", track "en" is default and "fr" is
         * not. With length 1, any track is default.
         */
        private boolean isDefaultAudioTrack(final String audioTrackId) {
            if (mAudioTrackMetadataListLength == 1) {
                //if there is only 1 audio track, it should be the default track
                return true;
            }

            // Empty ids never match, so two empty strings do not mark a track as default.
            if (mDefaultAudioTrackId.isEmpty() || audioTrackId.isEmpty()) {
                return false;
            }

            return audioTrackId.equals(mDefaultAudioTrackId);
        }

        @Override
        public com.amazon.avod.content.urlvending.AudioTrackMetadata apply(final AudioTrackMetadata audioTrackMetadata) {
            // A null list element fails here with NullPointerException instead of producing a null
            // result.
            Preconditions.checkNotNull(audioTrackMetadata, "item from ImmutableList should not be null");
            // The id is defaulted before the default check, so isDefaultAudioTrack never sees
            // null. The other missing fields also become empty strings.
            String audioTrackId = audioTrackMetadata.audioTrackId.or("");
            return
                    new com.amazon.avod.content.urlvending.AudioTrackMetadata(audioTrackId,
                                                                              audioTrackMetadata.trackGroupId.or(""),
                                                                              audioTrackMetadata.displayName.or(""),
                                                                              audioTrackMetadata.languageCode.or(""),
                                                                              isDefaultAudioTrack(audioTrackId),
                                                                              audioTrackMetadata.audioSubtype.or(""),
                                                                              audioTrackMetadata.index.or(""));
        }
    }

    /**
     * A transformer for taking a wire type {@link AudioTrack} to a framework type
     * {@link com.amazon.avod.content.urlvending.AudioTrackMetadata}.
     */
    public static class WireTypeToAudioTrackMetadataV2
            implements com.google.common.base.Function<AudioTrack, com.amazon.avod.content.urlvending.AudioTrackMetadata> {
        /**
         * May be null, unlike the V1 converter's default id.
         */
        private final String mDefaultAudioTrackId;
        /**
         * Size of the whole list; a value of 1 makes every converted track the default.
         */
        private final int mAudioTrackMetadataListLength;

        /**
         * V2 wire tracks carry no index, so every converted track gets this empty index.
         */
        private static final String NO_INDEX = "";

        /**
         * Create a {@link WireTypeToAudioTrackMetadataV2} object.
         *
         * @param defaultAudioTrackId The id of the audio track that should be the initially selected audio track.
         */
        public WireTypeToAudioTrackMetadataV2(final String defaultAudioTrackId, final int audioTrackMetadataListLength) {
            // Same state as the V1 converter, set once per list conversion.
            mDefaultAudioTrackId = defaultAudioTrackId;
            mAudioTrackMetadataListLength = audioTrackMetadataListLength;
        }

        /**
         * Same rule as the V1 converter, except that a null default id is tolerated and means no
         * default.
         */
        private boolean isDefaultAudioTrack(final String audioTrackId) {
            if (mAudioTrackMetadataListLength == 1) {
                //if there is only 1 audio track, it should be the default track
                return true;
            }
            if (mDefaultAudioTrackId == null || mDefaultAudioTrackId.isEmpty() || audioTrackId.isEmpty()) {
                return false;
            }
            return audioTrackId.equals(mDefaultAudioTrackId);
        }

        @Override
        public com.amazon.avod.content.urlvending.AudioTrackMetadata apply(final com.amazon.avod.playbackresourcev2.vod.AudioTrack audioTrack) {
            // Fields are copied as the wire object returns them, without the empty-string defaults
            // of the V1 converter.
            Preconditions.checkNotNull(audioTrack, "item from ImmutableList should not be null");
            return new com.amazon.avod.content.urlvending.AudioTrackMetadata(audioTrack.getAudioTrackId(),
                                                                             audioTrack.getTrackGroupId(),
                                                                             audioTrack.getDisplayName(),
                                                                             audioTrack.getLanguageCode(),
                                                                             isDefaultAudioTrack(audioTrack.getAudioTrackId()),
                                                                             audioTrack.getAudioSubtype(),
                                                                             NO_INDEX);
        }
    }

    /**
     * This class represents a thread that can be used to log {@link PlaybackUrls}.
     */
    public static class PlaybackUrlsLogger implements Runnable {
        /**
         * The response to dump; its toString output is what ends up in the file.
         */
        private final PlaybackUrls mPlaybackUrls;

        /**
         * Forms the file name, so each title gets its own file.
         */
        private final String mTitleId;

        /**
         * Suffix appended to the title id; title id "T1" gives "T1_playbackUrls.txt" in the
         * external storage root.
         */
        private static final String PLAYBACK_URLS_LOG_FILE = "_playbackUrls.txt";

        /**
         * Create a {@link PlaybackUrlsTransformer.PlaybackUrlsLogger} object.
         * @param titleId The title id for the title which is being requested.
         * @param playbackUrls The {@link PlaybackUrls} which are returned from the sever for
         * playback.
         */
        public PlaybackUrlsLogger(final String titleId, final PlaybackUrls playbackUrls) {
            // Both values are required at construction so run() never deals with nulls.
            mTitleId = Preconditions.checkNotNull(titleId, "titleId");
            mPlaybackUrls = Preconditions.checkNotNull(playbackUrls, "playbackUrls");
        }

        @Override
        public void run() {
            // The Closer closes every registered stream whether the write succeeds or fails. The
            // stream is registered only after it opens, so a failed open leaves nothing to close.
            final Closer closer = Closer.create();
            try {
                // FileOutputStream opens without append, so a second run for the same title
                // replaces the earlier file.
                final File externalPath = Environment.getExternalStorageDirectory();
                final FileOutputStream fos = new FileOutputStream(new File(externalPath.getAbsolutePath(),
                                                                           mTitleId
                                                                            + PLAYBACK_URLS_LOG_FILE));


                closer.register(fos);
                // Writes the response's toString as UTF-8 bytes.
                fos.write(mPlaybackUrls.toString().getBytes("UTF-8"));
            } catch (final IOException ex) {
                // Open and write failures are logged, not thrown, so the executor thread ends
                // normally.
                PlayerDLog.errorf("Fail to log playbackUrlSet to local storage."
                                  + " Error: %s", ex.getMessage());
            } finally {
                try {
                    // Close failures are logged on their own so they do not hide an earlier write
                    // error.
                    closer.close();
                } catch (final IOException e) {
                    PlayerDLog.logf("Could not close instance of FileOutputStream: "
                                    + "%s", e);
                }
            }
        }
    }

    /**
     * Given a url for ads tracking which does not contain a title ID, appends the provided title Id
     * within the query param list.
     *
     * @param adsTrackingEndpoint An endpoint for making ads tracking requests.
     * @param titleId A title ID to append to the {@code adsTrackingEndpoint} query param list.
     * @return A version of the {@code adsTrackingEndpoint} with the {@code titleId} provided.
     */
    public String appendTitleIdToAdsTrackingEndpoint(final String adsTrackingEndpoint, final String titleId) {
        // Both arguments are required; the internal callers pass only non-null endpoints and title
        // ids.
        Preconditions.checkNotNull(adsTrackingEndpoint, "adsTrackingEndpoint");
        Preconditions.checkNotNull(titleId, "titleId");

        // parse returns null for text that is not a valid http or https url, in which case the
        // endpoint is returned unchanged.
        final HttpUrl httpUrl = HttpUrl.Companion.parse(adsTrackingEndpoint);
        if (httpUrl == null) {
            PlayerDLog.warnf("Failed to create url from adsTrackingEndpoint %s", adsTrackingEndpoint);
            return adsTrackingEndpoint;
        }

        // An existing titleId parameter is kept as it is, not replaced or duplicated.
        String existingTitleId = httpUrl.queryParameter(TITLE_ID);

        if (existingTitleId != null) {
            PlayerDLog.warnf("Url already contains title id - %s", adsTrackingEndpoint);
            return adsTrackingEndpoint;
        }

        // Example: query "a=1" with title id "T" becomes "a=1&titleId=T"; addQueryParameter
        // percent-encodes the value.
        final HttpUrl.Builder httpUrlBuilder = httpUrl.newBuilder();
        httpUrlBuilder.addQueryParameter(TITLE_ID, titleId);

        // The result is OkHttp's canonical form of the url, so it may differ textually from the
        // input beyond the added parameter.
        return httpUrlBuilder.build().toString();
    }
}
