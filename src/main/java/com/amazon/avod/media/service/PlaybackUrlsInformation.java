/*
 * Builds the query-string and POST-body parameters for a playback URL request, as an
 * AdditionalParams implementation. The two public convenience constructors look up the
 * process-wide singletons and config values and hand them, with fixed defaults, to the full
 * constructor. That constructor checks and stores every input, copies five append flags out of the
 * playback resource config, and builds the POST body map once. Each call to getQueryStringParams
 * assembles a new map from the server config, device playback support, ads settings, build
 * properties, consent data and client parameters. When DASH overrides are enabled, that call also
 * runs addRequestOverrides on the same map.
 */
package com.amazon.avod.media.service;

import android.os.Build;

import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.config.IvaCreativeFormatConfig;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.prs.AdditionalParams;
import com.amazon.avod.qahooks.PlaybackRequestParamsLogger;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This is part of the playback calls to {@code PlaybackUrls}.
 */
public class PlaybackUrlsInformation implements AdditionalParams {
    /**
     * Turns lists into comma-separated values and writes null elements as empty text. For example,
     * the codec list [H265, H264] becomes "H265,H264".
     */
    private final Joiner mJoiner = Joiner.on(",").useForNull("");
    private final MediaSystem mMediaSystem;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    private final AVODServiceConfig mAVODServiceConfig;
    private final PlaybackResourceConfig mPlaybackResourceConfig;
    private final boolean mShouldAppendPlayerVersionParams;
    /**
     * These append flags are copied from the playback resource config once, in the constructor, so
     * later changes to that config do not reach an existing instance.
     */
    private final boolean mShouldAppendManufacturerInfo;
    private final boolean mShouldAppendModelInfo;
    private final boolean mShouldAppendChipsetInfo;
    private final boolean mShouldAppendOSVersionInfo;
    private final QoSConfig mQoSConfig;
    private final String mTitleId;
    private final Optional<String> mAudioTrackId;
    private final ConsumptionType mConsumptionType;
    private final ContentType mContentType;
    private final Optional<String> mUserWatchSessionId;
    private final Optional<String> mVersion;
    private final AdvertisingIdCollector mAdvertisingIdCollector;
    private final PlaybackEventReporter mPlaybackEventReporter;
    private final boolean mForceDash;
    private final PlaybackSupportEvaluator mPlaybackSupportEvaluator;
    private final RendererSchemeType mRendererSchemeType;
    @Nonnull
    private final String mPlaybackToken;
    @Nonnull
    private final EPrivacyConsentData mEPrivacyConsent;
    @Nonnull
    private final ClientPlaybackParameters mClientPlaybackParameters;
    /**
     * When true, download requests advertise HDR support even if disableHDR or forceAVC is set.
     * See isHdrSupportedAndAllowed.
     */
    private final boolean mIsLicenseRefresh;
    private final boolean mShouldAddDashOverrides;
    @Nonnull
    private final Map<String, String> mPostBodyParamsMap;
    private final String mDeviceAdInsertionTypeOverride;
    private final String mVASTManifestTimelineType;
    private final boolean mShouldRequestAuxiliaryCardsForDownloads;
    private final boolean mShowAds;
    private final boolean mDisableHDR;
    private final boolean mForceAVC;
    private final AuxiliaryCardsConfig mAuxiliaryCardsConfig;
    private final PlaybackConfig mPlaybackConfig;

    /**
     * Fills in the singletons and config-derived values. It fixes isLicenseRefresh to false and
     * shouldAddDashOverrides to true, so DASH overrides are considered on every query built from
     * this instance.
     */
    public PlaybackUrlsInformation(
            @Nonnull final String titleId,
            @Nonnull final Optional<String> audioTrackId,
            @Nonnull final ConsumptionType consumptionType,
            @Nonnull final ContentType contentType,
            @Nonnull final Optional<String> userWatchSessionId,
            @Nonnull final Optional<String> version,
            @Nullable final AdvertisingIdCollector advertisingIdCollector,
            @Nullable final PlaybackEventReporter playbackEventReporter,
            final boolean forceDash,
            @Nonnull final PlaybackSupportEvaluator playbackSupportEvaluator,
            @Nonnull final RendererSchemeType rendererSchemeType,
            @Nonnull final String playbackToken,
            final boolean showAds,
            final boolean disableHDR,
            final boolean forceAVC,
            @Nonnull final EPrivacyConsentData ePrivacyConsent,
            @Nonnull final ClientPlaybackParameters clientPlaybackParameters
    ) {
        this(MediaSystem.getInstance(),
                MediaSystemSharedDependencies.getInstance(),
                AVODServiceConfig.getInstance(),
                PlaybackResourceConfig.getInstance(),
                QoSConfig.INSTANCE,
                titleId,
                audioTrackId,
                consumptionType,
                contentType,
                userWatchSessionId,
                version,
                advertisingIdCollector,
                playbackEventReporter,
                forceDash,
                playbackSupportEvaluator,
                rendererSchemeType,
                playbackToken,
                ePrivacyConsent,
                clientPlaybackParameters,
                false,
                true,
                AdsConfig.getInstance().getDeviceAdInsertionTypeOverride(),
                AdsConfig.getInstance().getVASTManifestTimelineType(),
                AuxiliaryCardsConfig.getInstance().isAuxiliaryCardStitchingEnabledForDownloads(),
                showAds,
                disableHDR,
                forceAVC,
                AuxiliaryCardsConfig.getInstance(),
                PlaybackConfig.INSTANCE
        );
    }


    /**
     * Used for license-refresh style calls. It fixes forceDash to false and showAds to true, and
     * lets the caller decide whether this is a license refresh and whether DASH overrides are
     * added.
     */
    public PlaybackUrlsInformation(
            @Nonnull final String titleId,
            @Nonnull final Optional<String> audioTrackId,
            @Nonnull final ConsumptionType consumptionType,
            @Nonnull final ContentType contentType,
            @Nonnull final Optional<String> userWatchSessionId,
            @Nonnull final Optional<String> version,
            @Nullable final AdvertisingIdCollector advertisingIdCollector,
            @Nullable final PlaybackEventReporter playbackEventReporter,
            @Nonnull final PlaybackSupportEvaluator playbackSupportEvaluator,
            @Nonnull final RendererSchemeType rendererSchemeType,
            @Nonnull final String playbackToken,
            @Nonnull final EPrivacyConsentData ePrivacyConsent,
            @Nonnull final ClientPlaybackParameters clientPlaybackParameters,
            final boolean isLicenseRefresh,
            final boolean shouldAddDashOverrides,
            final boolean disableHDR,
            final boolean forceAVC
     ) {
        this(MediaSystem.getInstance(),
                MediaSystemSharedDependencies.getInstance(),
                AVODServiceConfig.getInstance(),
                PlaybackResourceConfig.getInstance(),
                QoSConfig.INSTANCE,
                titleId,
                audioTrackId,
                consumptionType,
                contentType,
                userWatchSessionId,
                version,
                advertisingIdCollector,
                playbackEventReporter,
                false,
                playbackSupportEvaluator,
                rendererSchemeType,
                playbackToken,
                ePrivacyConsent,
                clientPlaybackParameters,
                isLicenseRefresh,
                shouldAddDashOverrides,
                AdsConfig.getInstance().getDeviceAdInsertionTypeOverride(),
                AdsConfig.getInstance().getVASTManifestTimelineType(),
                AuxiliaryCardsConfig.getInstance().isAuxiliaryCardStitchingEnabledForDownloads(),
                true,
                disableHDR,
                forceAVC,
                AuxiliaryCardsConfig.getInstance(),
                PlaybackConfig.INSTANCE
        );
    }

    /**
     * Takes every dependency explicitly so tests can supply their own configs and evaluator. The
     * other constructors delegate here.
     */
    @VisibleForTesting
    public PlaybackUrlsInformation(@Nonnull final MediaSystem mediaSystem,
                            @Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                            @Nonnull final AVODServiceConfig avodServiceConfig,
                            @Nonnull final PlaybackResourceConfig playbackResourceConfig,
                            @Nonnull final QoSConfig qoSConfig,
                            @Nonnull final String titleId,
                            @Nonnull final Optional<String> audioTrackId,
                            @Nonnull final ConsumptionType consumptionType,
                            @Nonnull final ContentType contentType,
                            @Nonnull final Optional<String> userWatchSessionId,
                            @Nonnull final Optional<String> version,
                            @Nullable final AdvertisingIdCollector advertisingIdCollector,
                            @Nullable final PlaybackEventReporter playbackEventReporter,
                            final boolean forceDash,
                            @Nonnull final PlaybackSupportEvaluator playbackSupportEvaluator,
                            @Nonnull final RendererSchemeType rendererSchemeType,
                            @Nonnull final String playbackToken,
                            @Nonnull final EPrivacyConsentData ePrivacyConsent,
                            @Nonnull final ClientPlaybackParameters clientPlaybackParameters,
                            final boolean isLicenseRefresh,
                            final boolean shouldAddDashOverrides,
                            final String deviceAdInsertionTypeOverride,
                            final String vastManifestTimelineType,
                            final boolean shouldRequestAuxiliaryCardsForDownloads,
                            final boolean showAds,
                            final boolean disableHDR,
                            final boolean forceAVC,
                            @Nonnull final AuxiliaryCardsConfig auxiliaryCardsConfig,
                            @Nonnull final PlaybackConfig playbackConfig
    ) {
        // Each checkNotNull throws NullPointerException carrying the argument name, so a bad
        // caller fails at construction rather than when the query is built.
        mMediaSystem = Preconditions.checkNotNull(mediaSystem, "mediaSystem");
        mMediaSystemSharedDependencies = Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        mAVODServiceConfig = Preconditions.checkNotNull(avodServiceConfig, "avodServiceConfig");
        mPlaybackResourceConfig = Preconditions.checkNotNull(playbackResourceConfig, "playbackResourceConfig");
        mShouldAppendPlayerVersionParams = mPlaybackResourceConfig.shouldAppendPlayerVersionParams();
        mShouldAppendManufacturerInfo = mPlaybackResourceConfig.shouldAppendManufacturerInfo();
        mShouldAppendModelInfo = mPlaybackResourceConfig.shouldAppendModelInfo();
        mShouldAppendChipsetInfo = mPlaybackResourceConfig.shouldAppendChipsetInfo();
        mShouldAppendOSVersionInfo = mPlaybackResourceConfig.shouldAppendOSVersionInfo();
        mQoSConfig = Preconditions.checkNotNull(qoSConfig, "qoSConfig");
        mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        mAudioTrackId = Preconditions.checkNotNull(audioTrackId, "audioTrackId");
        mConsumptionType = Preconditions.checkNotNull(consumptionType, "consumptionType");
        mContentType = Preconditions.checkNotNull(contentType, "contentType");
        mUserWatchSessionId = Preconditions.checkNotNull(userWatchSessionId, "userWatchSessionId");
        mVersion = Preconditions.checkNotNull(version, "version");
        mAdvertisingIdCollector = advertisingIdCollector;
        mPlaybackEventReporter = playbackEventReporter;
        mForceDash = forceDash;
        mPlaybackSupportEvaluator = Preconditions.checkNotNull(playbackSupportEvaluator, "playbackSupportEvaluator");
        mRendererSchemeType = rendererSchemeType;
        mPlaybackToken = playbackToken;
        mEPrivacyConsent = Preconditions.checkNotNull(ePrivacyConsent, "ePrivacyConsent");
        mClientPlaybackParameters = Preconditions.checkNotNull(clientPlaybackParameters, "clientPlaybackParameters");
        mIsLicenseRefresh = isLicenseRefresh;
        mShouldAddDashOverrides = shouldAddDashOverrides;
        // Must run after mPlaybackToken is assigned above. Called earlier, it would read the
        // unassigned field as null and produce an empty body.
        mPostBodyParamsMap = buildPostBodyParams();
        mDeviceAdInsertionTypeOverride = deviceAdInsertionTypeOverride;
        mVASTManifestTimelineType = Preconditions.checkNotNull(vastManifestTimelineType, "vastManifestTimelineType");
        mShouldRequestAuxiliaryCardsForDownloads = shouldRequestAuxiliaryCardsForDownloads;
        mShowAds = showAds;
        mDisableHDR = disableHDR;
        mForceAVC = forceAVC;
        mAuxiliaryCardsConfig = Preconditions.checkNotNull(auxiliaryCardsConfig, "auxiliaryCardsConfig");
        mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
    }

    /**
     * Gives a map with the single "playbackToken" entry when a token is present, and an empty map
     * otherwise.
     */
    private Map<String, String> buildPostBodyParams() {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        if (!Strings.isNullOrEmpty(mPlaybackToken)) {
            builder.put("playbackToken", mPlaybackToken);
        }
        return builder.build();
    }

    /**
     * HDR counts only when the renderer supports it. Downloads then need one more check. For
     * example, a download that is not a license refresh, with disableHDR and forceAVC both false,
     * still returns false when the service config disallows HDR downloads.
     */
    private boolean isHdrSupportedAndAllowed() {
        if (!mPlaybackSupportEvaluator.isHdrSupported(mRendererSchemeType)) {
            return false;
        }

        if (mConsumptionType == ConsumptionType.Download) {
            // Downloaded content that is being refreshed always includes HDR modes, ignoring disableHDR and forceAVC.
            if (mIsLicenseRefresh) {
                return true;
            }
            return !mDisableHDR && !mForceAVC && mAVODServiceConfig.areHdrDownloadsAllowed();
         }

        return !mDisableHDR && !mForceAVC;
    }

    /**
     * Chooses the in-band subtitle setting for streaming or downloads. Any other consumption type
     * is logged and gets false, so subtitles stay as separate files.
     */
    private boolean shouldRequestInBandSubtitles(final ConsumptionType consumptionType) {
        switch (consumptionType) {
            case Streaming:
                return mAuxiliaryCardsConfig.shouldRequestInBandSubtitles();
            case Download:
                return mAuxiliaryCardsConfig.shouldRequestInBandSubtitlesForDownloads();
            default:
                PlayerDLog.logf("Encountered invalid consumptionType: %s. Falling back to ttml file", consumptionType.toString());
                return false;
        }
    }

    /**
     * Streaming always asks for server-side ad insertion resources. Downloads ask only when
     * auxiliary card stitching for downloads was enabled at construction, and other types are
     * refused.
     */
    private boolean shouldRequestSSAIResources(final ConsumptionType consumptionType) {
        switch (consumptionType) {
            case Streaming:
                return true;
            case Download:
                return mShouldRequestAuxiliaryCardsForDownloads;
            default:
                PlayerDLog.logf("Encountered invalid consumptionType: %s", consumptionType.toString());
                return false;
        }
    }

    /**
     * Writes DASH/CENC overrides into the given map when DASH is forced or the service config
     * enables it for this content and consumption type. Existing keys of the same name are
     * replaced.
     */
    public void addRequestOverrides(final Map<String, String> requestOverrides) {
        if (mForceDash || (mAVODServiceConfig.isDashOverrideEnabled(mContentType, mConsumptionType))) {
            List<String> bitrateAdaptations = mPlaybackSupportEvaluator.getDeviceBitrateAdaptationsOverride(mRendererSchemeType);

            // A non-forced, non-live request with no bitrate adaptations is treated as a bad
            // server config: it is reported and no override is written. Forced or live requests
            // continue even with an empty list, but then omit the adaptations key.
            if (!mForceDash && !ContentType.isLive(mContentType) && bitrateAdaptations.isEmpty()) {
                final String metadata = String.format(Locale.US, "ConfigVersion: %s.",
                        mQoSConfig.getReportingConfigVersion());
                final String errorMessage = "Requesting DASH without specifying a bitrate adaptation.";
                PlayerDLog.logf("Looks like we have some bad server configs - %s", errorMessage);
                // The reporter is optional, so without one the problem is only logged.
                if (mPlaybackEventReporter != null) {
                    mPlaybackEventReporter.reportError("BadStreamingOverrides", errorMessage, metadata, mTitleId, false);
                }
            } else {
                requestOverrides.put("deviceStreamingTechnologyOverride", "DASH");
                requestOverrides.put("deviceDrmOverride", "CENC");

                // Adaptations are joined, so a list like [A, B] is sent as "A,B".
                if (!bitrateAdaptations.isEmpty()) {
                    requestOverrides.put("deviceBitrateAdaptationsOverride",
                        mJoiner.join(bitrateAdaptations));
                }
            }
        }
    }

    /**
     * Uses the same test as buildPostBodyParams, so this is true exactly when getPostBodyParams
     * holds the token.
     */
    @Override
    public boolean hasPostBodyParams() {
        return !Strings.isNullOrEmpty(mPlaybackToken);
    }

    @Override
    @Nonnull
    public Map<String, String> getPostBodyParams() {
        return mPostBodyParamsMap;
    }

    /**
     * The query string always has content, because several keys below are added unconditionally.
     */
    @Override
    public boolean hasQueryStringParams() {
        return true;
    }

    @Override
    @Nonnull
    public Map<String, String> getQueryStringParams() {
        // A new mutable map on each call, so a caller may change the result without affecting
        // later requests.
        final HashMap<String, String> params = new HashMap<>();

        /* send app identification parameters */
        if (mAVODServiceConfig.shouldPassAppIdentificationParameterInPlaybackUrlCalls()) {
            params.put("deviceApplicationName", mMediaSystemSharedDependencies.getDeviceIdentity().getAppPackageName());
        }

        if (mShouldAppendPlayerVersionParams) {
            // playerVersion is skipped when the SDK version is unknown, but playerType is still
            // sent whenever the flag is on.
            if (mMediaSystem.getPlayerSdkVersion() != null) {
                params.put("playerVersion", mMediaSystem.getPlayerSdkVersion());
            }

            params.put("playerType", mMediaSystem.getPlayerName());
        }

        // Ad insertion parameters need both that this consumption type asks for SSAI resources and
        // that ads are shown. Downloads without auxiliary stitching, or requests with showAds
        // false, get none of them.
        if (shouldRequestSSAIResources(mConsumptionType) && mShowAds) {
            params.put("deviceAdInsertionTypeOverride", mDeviceAdInsertionTypeOverride);
            params.put("vastTimelineType", mVASTManifestTimelineType);

            // The auxiliary-card, in-band subtitle and trick-play flags are sent only for
            // multi-period stitching. Without it, only the ad insertion type and timeline type are
            // sent.
            if (mAuxiliaryCardsConfig.shouldRequestMultiPeriod()) {
                if (mAuxiliaryCardsConfig.shouldRequestAuxiliaryCards()) {
                    params.put("vodStreamSupportOverride", "Auxiliary");
                }

                if (shouldRequestInBandSubtitles(mConsumptionType)) {
                    params.put("supportsEmbeddedTimedTextForVod",
                            Boolean.toString(true));
                }

                if (mAuxiliaryCardsConfig.shouldRequestInBandTrickPlay()) {
                    params.put("supportsEmbeddedTrickplayForVod",
                            Boolean.toString(true));
                }

                params.put("ssaiStitchType", "MultiPeriod");
                params.put("SsaiSegmentInfoSupport", "List");

                /* Debug builds log the playback request parameters */
                if(Framework.isDebugConfigurationEnabled()) {
                    // Logs only the parameters gathered so far, not the quality, codec and other
                    // keys added below.
                    PlaybackRequestParamsLogger.INSTANCE.onPlaybackParam(params);
                }
            }
        }
        /* Request the highest video quality the device supports */
        params.put("deviceVideoQualityOverride", PlaybackResourceServiceConstants.VideoQuality.SD.toString());
        // Each supported tier overwrites the previous value, so the last supported tier wins. A
        // device supporting both HD and UHD ends up with "UHD", and one supporting neither keeps
        // "SD".
        if (mPlaybackSupportEvaluator.isHdSupported(mRendererSchemeType)) {
            params.put("deviceVideoQualityOverride", PlaybackResourceServiceConstants.VideoQuality.HD.toString());
        }
        if (mPlaybackSupportEvaluator.isUhdSupported(mRendererSchemeType)) {
            params.put("deviceVideoQualityOverride", PlaybackResourceServiceConstants.VideoQuality.UHD.toString());
        }

        /*
         * Add the frame rate override when the server config allows it and the device supports
         * UHD, allowed HDR or HD.
         */
        boolean shouldAddFrameRateOverride = mAVODServiceConfig.isVideoFrameRateOverrideEnabled(mPlaybackSupportEvaluator,
                mRendererSchemeType) && (mPlaybackSupportEvaluator.isUhdSupported(mRendererSchemeType) ||
                isHdrSupportedAndAllowed() || mPlaybackSupportEvaluator.isHdSupported(mRendererSchemeType));
        // The same result is passed on to AdvertisingIdInformation, so the two stay consistent.
        if (shouldAddFrameRateOverride) {
            params.put("deviceFrameRateOverride",
                    PlaybackResourceServiceConstants.VideoFrameRate.High.toString());
        }

        // Built with the service config's stale-data and timeout settings. Any key it returns
        // replaces an earlier entry of the same name.
        AdvertisingIdInformation advertisingIdInformation = new AdvertisingIdInformation(mAdvertisingIdCollector,
                mAVODServiceConfig.isAdvertisingIdCollectorUseStaleData(),
                mAVODServiceConfig.getAdvertisingIdCollectorTimeoutInMillis(),
                false, shouldAddFrameRateOverride, null);
        params.putAll(advertisingIdInformation.getQueryStringParams());

        /*
            List of HDR formats supported by the device
            eg.; DolbyVision, Hlg10
        */
        final ImmutableList<PlaybackResourceServiceConstants.HdrFormat> deviceHdrFormatsOverride = isHdrSupportedAndAllowed() ?
                mPlaybackSupportEvaluator.getSupportedHdrFormats(mRendererSchemeType) :
                ImmutableList.of(PlaybackResourceServiceConstants.HdrFormat.None);
        // When HDR is unsupported or not allowed, the list is just [None], so the server is told
        // explicitly that no HDR format applies.
        PlayerDLog.devf("HdrMode: supported hdr modes %s", mJoiner.join(deviceHdrFormatsOverride));
        params.put("deviceHdrFormatsOverride",
                   mJoiner.join(deviceHdrFormatsOverride));

        /*
            Ordered List of codecs supported by the device
            eg.; H265,H264

            forceAVC=true restricts the request to H264.
        */
        params.put("deviceVideoCodecOverride",
            mJoiner.join(mForceAVC ? ImmutableList.of("H264") : mPlaybackSupportEvaluator.getDeviceVideoCodecOverride(mRendererSchemeType)));

        /* Live Manifest capabilities */
        params.put("liveManifestType", mAVODServiceConfig.getLiveManifestCapabilities());
        /* DAI Live Manifest capabilities */
        if (mPlaybackResourceConfig.shouldUseDynamicAdInsertedLiveManifestCapabilities()) {
            // Dynamic-ad-inserted live capabilities are sent only when the playback resource
            // config enables them. The plain live manifest type above is always sent.
            params.put("daiLiveManifestType",
                       mPlaybackResourceConfig.getDynamicAdInsertedLiveManifestCapabilities());
        }

        if (mAVODServiceConfig.supportsEmbeddedTrickplay()) {
            params.put("supportsEmbeddedTrickplay",
                    Boolean.toString(true));
        }

        if (mAVODServiceConfig.supportsDAIEmbeddedTrickplay()) {
            params.put("daiSupportsEmbeddedTrickplay",
                    Boolean.toString(true));
        }

        // Runs the DASH override logic into this same map, so those keys are included only for
        // instances built with shouldAddDashOverrides.
        if (mShouldAddDashOverrides) {
            addRequestOverrides(params);
        }

        // Absent optionals add no key, rather than an empty value.
        if (mAudioTrackId.isPresent()) {
            params.put("audioTrackId", mAudioTrackId.get());
        }

        if (mUserWatchSessionId.isPresent()) {
            params.put("userWatchSessionId", mUserWatchSessionId.get());
        }

        if (mVersion.isPresent()) {
            params.put("version", mVersion.get());
        }

        // Always sent with a fixed value, whatever the config.
        params.put("languageFeature", "MLFv2");

        /* Indicate if the device supports multi-key decryption */
        if (mPlaybackSupportEvaluator.isMultiKeyDecryptionSupported(mRendererSchemeType, mContentType)) {
            // Multi-key decryption depends on both the renderer scheme and the content type, so
            // the same device may send this for one content type and not for another.
            params.put("supportedDRMKeyScheme", "DUAL_KEY");
        }

        /*
         * Send device details along with the playback request.
         */
        if (mShouldAppendManufacturerInfo) {
            // The device fields come straight from the platform's build properties and are sent
            // only when the matching flag was true at construction.
            params.put("manufacturer", Build.MANUFACTURER);
        }

        if (mShouldAppendModelInfo) {
            params.put("deviceModel", Build.MODEL);
        }

        if (mShouldAppendChipsetInfo) {
            params.put("deviceChipset", Build.BOARD);
        }

        if (mShouldAppendOSVersionInfo) {
            params.put("operatingSystemVersion", Build.FINGERPRINT);
        }

        PlayerDLog.devf("PlaybackUrlInformation: Adding https DEVICE_PROTOCOL_OVERRIDE");
        // The protocol override is always Https; no config controls it.
        params.put("deviceProtocolOverride",
                "Https");

        if (mPlaybackResourceConfig.shouldAppendGDPRCookieConsent()) {
            // gdprEnabled is sent whenever consent appending is on, even when false. The GVL and
            // AVL strings are added only when non-empty.
            params.put("gdprEnabled", Boolean.toString(mEPrivacyConsent.getIsGDPREnabled()));

            if (!Strings.isNullOrEmpty(mEPrivacyConsent.getEPrivacyConsentGVL())) {
                params.put("gdprConsentGvl", mEPrivacyConsent.getEPrivacyConsentGVL());
            }
            if (!Strings.isNullOrEmpty(mEPrivacyConsent.getEPrivacyConsentAVL())) {
                params.put("gdprConsentAvl", mEPrivacyConsent.getEPrivacyConsentAVL());
            }
        }

        // Bundle ID and store URL come from the client's playback parameters. Each is optional and
        // is dropped when null.
        if (mPlaybackResourceConfig.shouldAppendAdBundleAndStoreUrl()) {
            final String adBundleId = mClientPlaybackParameters.getParam("appBundleId");
            final String adStoreUrl = mClientPlaybackParameters.getParam("appStoreUrl");

            /* appBundleId is optional and only appended when provided */
            if (adBundleId != null) {
                params.put("appBundleId", adBundleId);
            }

            /* appStoreUrl is optional and only appended when provided */
            if (adStoreUrl != null) {
                params.put("appStoreUrl", adStoreUrl);
            }
        }

        // Unlike the bundle and store parameters, the heuristic profile is forwarded whenever the
        // client supplies it, with no config flag.
        final String heuristicProfile = mClientPlaybackParameters.getParam(
                "heuristicProfile");

        if (heuristicProfile != null) {
            params.put("heuristicProfile", heuristicProfile);
        }

        // Frame-accurate renderer support, or the non-frame-accurate handling setting, lets the
        // request claim variable aspect ratio support. Otherwise the screen width and height are
        // sent.
        if (mPlaybackResourceConfig.shouldAppendVariableAspectRatioParams()) {
            /*
             * Without variable aspect ratio handling, send the device display resolution instead.
             */
            if (mMediaSystem.getRendererSchemeController().getRendererScheme(mRendererSchemeType, null)
                    .getCapabilityDetector().supportsFrameAccurateVariableAspectRatioHandling()
                    || mPlaybackConfig.isNonFrameAccurateAspectRatioHandlingEnabled()) {
                params.put("supportsVariableAspectRatio", Boolean.toString(true));
            } else {
                // Screen dimensions are sent as decimal strings read from the shared device
                // configuration.
                DeviceConfiguration deviceConfiguration = mMediaSystem
                        .getMediaSystemSharedContext().getDeviceConfiguration();
                params.put("displayWidth", String.valueOf(deviceConfiguration.getScreenWidth()));
                params.put("displayHeight", String.valueOf(deviceConfiguration.getScreenHeight()));
            }
        }

        final String acceptedCreativeApisPrsV1 = mClientPlaybackParameters
                .getParam("acceptedCreativeApisPrsV1");

        // The creative API value is forwarded unless it equals the AMZ_IVA_JSON_1_0 value and the
        // content is live. That value is sent for video on demand but dropped for live, while any
        // other value is sent for both.
        if (null != acceptedCreativeApisPrsV1
                && (!acceptedCreativeApisPrsV1.equals(
                        IvaCreativeFormatConfig.AcceptedCreativeApi.AMZ_IVA_JSON_1_0.getValue())
                        || !ContentType.isLive(mContentType))) {
            params.put("acceptedCreativeApis",
                    acceptedCreativeApisPrsV1);
        }

        // The caller receives the whole map, including any DASH overrides and advertising ID
        // entries merged in above.
        return params;
    }

}
