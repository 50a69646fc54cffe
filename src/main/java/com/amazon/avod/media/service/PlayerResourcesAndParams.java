/*
 * Bundles what a player-resources request needs: the desired resource set plus precomputed
 * post-body and query-string maps, exposed through the DesiredResource and AdditionalParams
 * interfaces. The two shorter constructors fill in defaults and take shared components from
 * PlayerResourcesExternalParamHolder, whose getters block until its initialize has run. They then
 * delegate to the full constructor. The full constructor validates and stores its inputs and
 * builds both maps once, so the getters only return fixed results. Query parameters come from
 * PlaybackUrlsInformation when playback URLs are wanted, with fixed protocol and subtitle-format
 * entries for subtitle or trickplay requests.
 */
package com.amazon.avod.media.service;

import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackresource.types.SubtitleFormat;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.prs.AdditionalParams;
import com.amazon.avod.prs.DesiredResource;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

/** A Media service request that only contains the needed PRS resources in an method call enabled object **/

public class PlayerResourcesAndParams implements DesiredResource, AdditionalParams {

    /**
     * Short form: it passes no watch session ID or version, a null event reporter and forceDash
     * false. The evaluator, advertising-ID collector and renderer-scheme controller come from
     * PlayerResourcesExternalParamHolder, so this blocks until that holder is initialized. A null
     * audioTrackId becomes an absent Optional.
     */
    public PlayerResourcesAndParams(final String titleId,
            final ContentType contentType,
            final String audioTrackId,
            final String playbackToken,
            final ImmutableSet<Resource> desiredResources,
            final boolean showAds,
            final boolean disableHDR,
            final boolean forceAVC,
            final EPrivacyConsentData ePrivacyConsent,
            final ClientPlaybackParameters clientPlaybackParameters,
            final RendererSchemeType rendererSchemeType,
            final ConsumptionType consumptionType) {
        // The delegated argument order puts consumptionType ahead of contentType, unlike this
        // constructor's own parameter order.
        this(titleId, Optional.fromNullable(audioTrackId), consumptionType, contentType, Optional.<String>absent(),
                Optional.<String>absent(), null, false, PlayerResourcesExternalParamHolder.getPlaybackSupportEvaluator(),
                rendererSchemeType, playbackToken, ePrivacyConsent, clientPlaybackParameters,
                PlayerResourcesExternalParamHolder.getAdvertisingIdCollector(),
                desiredResources,
                PlayerResourcesExternalParamHolder.getRendererSchemeController(),
                showAds, disableHDR, forceAVC);
    }

    /**
     * Like the full constructor, but the advertising-ID collector and renderer-scheme controller
     * come from PlayerResourcesExternalParamHolder, blocking until it is initialized.
     */
    public PlayerResourcesAndParams(final String titleId,
                                    final Optional<String> audioTrackId,
                                    final ConsumptionType consumptionType,
                                    final ContentType contentType,
                                    final Optional<String> userWatchSessionId,
                                    final Optional<String> version,
                                    final PlaybackEventReporter playbackEventReporter,
                                    final boolean forceDash,
                                    final PlaybackSupportEvaluator playbackSupportEvaluator,
                                    final RendererSchemeType rendererSchemeType,
                                    final String playbackToken,
                                    final EPrivacyConsentData ePrivacyConsent,
                                    final ClientPlaybackParameters clientPlaybackParameters,
                                    final ImmutableSet<Resource> desiredResources,
                                    final boolean showAds,
                                    final boolean disableHDR,
                                    final boolean forceAVC) {
        this(titleId, audioTrackId, consumptionType, contentType, userWatchSessionId, version, playbackEventReporter,
                forceDash, playbackSupportEvaluator, rendererSchemeType, playbackToken, ePrivacyConsent,
                clientPlaybackParameters,
                PlayerResourcesExternalParamHolder.getAdvertisingIdCollector(),
                desiredResources,
                PlayerResourcesExternalParamHolder.getRendererSchemeController(),
                showAds, disableHDR, forceAVC);
    }

    /**
     * The checked arguments must be non-null, or a NullPointerException names the argument. The
     * Optionals, event reporter, renderer scheme type and playback token are stored unchecked, and
     * the token may be null or empty.
     */
    public PlayerResourcesAndParams(final String titleId,
                                    final Optional<String> audioTrackId,
                                    final ConsumptionType consumptionType,
                                    final ContentType contentType,
                                    final Optional<String> userWatchSessionId,
                                    final Optional<String> version,
                                    final PlaybackEventReporter playbackEventReporter,
                                    final boolean forceDash,
                                    final PlaybackSupportEvaluator playbackSupportEvaluator,
                                    final RendererSchemeType rendererSchemeType,
                                    final String playbackToken,
                                    final EPrivacyConsentData ePrivacyConsent,
                                    final ClientPlaybackParameters clientPlaybackParameters,
                                    final AdvertisingIdCollector advertisingIdCollector,
                                    final ImmutableSet<Resource> desiredResources,
                                    final RendererSchemeController rendererSchemeController,
                                    final boolean showAds,
                                    final boolean disableHDR,
                                    final boolean forceAVC) {
        mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        mAudioTrackId = audioTrackId;
        mConsumptionType = Preconditions.checkNotNull(consumptionType, "consumptionType");
        mContentType = Preconditions.checkNotNull(contentType, "contentType");
        mUserWatchSessionId = userWatchSessionId;
        mVersion = version;
        mPlaybackEventReporter = playbackEventReporter;
        mForceDash = forceDash;
        mPlaybackSupportEvaluator = Preconditions.checkNotNull(playbackSupportEvaluator, "playbackSupportEvaluator");
        mRendererSchemeType = rendererSchemeType;
        mPlaybackToken = playbackToken;
        mEPrivacyConsent = Preconditions.checkNotNull(ePrivacyConsent, "ePrivacyConsent");
        mClientPlaybackParameters = Preconditions.checkNotNull(clientPlaybackParameters, "clientPlaybackParameters");
        // Safe to build here because it reads only mPlaybackToken, which is assigned above.
        mPostBodyParamsMap = buildPostBodyParams();
        mAdvertisingIdCollector = Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollector");
        mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mDesiredResources = Preconditions.checkNotNull(desiredResources, "desiredResources");
        mShowAds = showAds;
        mDisableHDR = disableHDR;
        mForceAVC = forceAVC;
        // Must stay last: buildQueryStringParams reads the controller, desired resources,
        // collector and the ad, HDR and AVC flags. Called earlier, it would see null or default
        // values, and a null controller would throw.
        mQueryStringMap = buildQueryStringParams();
    }

    /**
     * Adds playbackToken only when the token is non-null and non-empty, so a missing token yields
     * an empty map.
     */
    private Map<String, String> buildPostBodyParams() {
        final ImmutableMap.Builder<String, String> postBodyParams = ImmutableMap.builder();
        if (!Strings.isNullOrEmpty(mPlaybackToken)) {
            postBodyParams.put("playbackToken", mPlaybackToken);
        }

        return postBodyParams.build();
    }

    private Map<String, String> buildQueryStringParams() {
        final ImmutableMap.Builder<String, String> queryParams = ImmutableMap.builder();

        // Resolves the effective scheme from the requested type, with null as the second argument.
        // This resolved type, not mRendererSchemeType, goes into the playback-URL parameters, and
        // the call runs even when playback URLs are not requested.
        final RendererSchemeType rendererSchemeType = mRendererSchemeController.getRendererScheme(mRendererSchemeType, null).getSchemeType();
        // Only one branch runs: a request including PlaybackUrls takes its parameters from
        // PlaybackUrlsInformation and never gets deviceProtocolOverride, even if subtitles or
        // trickplay are also requested.
        if (mDesiredResources.contains(Resource.PlaybackUrls)) {
            final PlaybackUrlsInformation playbackUrlsInfo =
                    new PlaybackUrlsInformation(mTitleId, mAudioTrackId, mConsumptionType, mContentType, mUserWatchSessionId,
                            mVersion, mAdvertisingIdCollector, mPlaybackEventReporter, mForceDash,
                            mPlaybackSupportEvaluator, rendererSchemeType, mPlaybackToken, mShowAds, mDisableHDR, mForceAVC,
                            mEPrivacyConsent, mClientPlaybackParameters);

            final Map<String, String> playbackUrlQueryStringMap = playbackUrlsInfo.getQueryStringParams();

            queryParams.putAll(playbackUrlQueryStringMap);

        } else if (mDesiredResources.contains(Resource.SubtitleUrls) || mDesiredResources.contains(Resource.TrickplayUrls)) {
            // Reached only without PlaybackUrls; for example, {TrickplayUrls} yields just
            // deviceProtocolOverride=Https.
            queryParams.put("deviceProtocolOverride", "Https");
        }

        // Applies after either branch: {SubtitleUrls} gives deviceProtocolOverride plus
        // subtitleFormat, while {PlaybackUrls, SubtitleUrls} gives the playback-URL parameters
        // plus subtitleFormat. ImmutableMap.Builder throws at build() on a repeated key, so the
        // playback-URL map must not already hold subtitleFormat.
        if (mDesiredResources.contains(Resource.SubtitleUrls)) {
            queryParams.put("subtitleFormat", SubtitleFormat.TTMLv2.getValue());
        }

        // An empty desired set gives an empty map.
        return queryParams.build();
    }

    @Override
    public Set<Resource> getDesiredResourcesSet() {
        return mDesiredResources;
    }

    @Override
    public Map<String, String> getPostBodyParams() {
        return mPostBodyParamsMap;
    }

    @Override
    public Map<String, String> getQueryStringParams() {
        return mQueryStringMap;
    }

    @Override
    public boolean hasPostBodyParams() {
        // Recomputed from the token rather than the map, using the same test as
        // buildPostBodyParams.
        return !Strings.isNullOrEmpty(mPlaybackToken);
    }

    @Override
    public boolean hasQueryStringParams() {
        // True even when the query map is empty, as with an empty desired-resource set.
        return true;
    }

    private final String mTitleId;
    private final Optional<String> mAudioTrackId;
    private final ConsumptionType mConsumptionType;
    private final ContentType mContentType;
    private final Optional<String> mUserWatchSessionId;
    private final Optional<String> mVersion;
    /**
     * Null when built through the first constructor.
     */
    private final PlaybackEventReporter mPlaybackEventReporter;
    private final boolean mForceDash;
    private final PlaybackSupportEvaluator mPlaybackSupportEvaluator;
    /**
     * The requested scheme, passed to the renderer-scheme controller rather than used directly.
     */
    private final RendererSchemeType mRendererSchemeType;
    private final String mPlaybackToken;
    private final EPrivacyConsentData mEPrivacyConsent;
    private final ClientPlaybackParameters mClientPlaybackParameters;
    private final Map<String,String> mPostBodyParamsMap;
    private final AdvertisingIdCollector mAdvertisingIdCollector;
    private final RendererSchemeController mRendererSchemeController;
    private final ImmutableSet<Resource> mDesiredResources;
    private final boolean mShowAds;
    private final boolean mDisableHDR;
    private final boolean mForceAVC;
    private final Map<String,String> mQueryStringMap;
}
