/*
 * Builds the parameters for a live playback URL request. The constructors take either a
 * VideoSpecification or explicit values and funnel into one constructor. That constructor stores
 * the config, consent data and client parameters and wraps the rest in a PlaybackUrlsCommonParams.
 * create() then reads the advertising info, the config's cookie-consent flag and the common params
 * into a LivePlaybackUrlsParams.Builder. LivePlaybackUrlsParams, with its Ads part and its
 * Builder, is the immutable, Jackson-serialized request body. Every constructor must finish before
 * create() is called, and each create() call builds a new params object.
 */
package com.amazon.avod.media.service.prsv2;

import com.amazon.atvplaybackresource.PlaybackSettings;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder;
import com.amazon.avod.media.service.prsv2.common.GDPR;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.prs.ClientResourcesAndParams;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Resource Params Creator for the live playback URL resource calls.
 *
 * @see LivePlaybackUrlsParams for the serialization
 */
public class LivePlaybackUrlsParamsCreator implements ResourceParamsCreator {
    /**
     * May be null; create() uses it only to decide whether to send the common playback settings.
     */
    private final PlaybackSettings mPlaybackSettings;
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;
    /**
     * Checked non-null at construction, but forwarded to the request only while cookie consent is
     * enabled in the config.
     */
    private final EPrivacyConsentData mEPrivacyConsent;
    private final ClientPlaybackParameters mClientPlaybackParameters;
    private final PlaybackUrlsCommonParams mPlaybackUrlsCommonParams;

    /**
     * Pulls every value from the spec and fixes the consumption type to Streaming. When the spec
     * has no renderer scheme string, null is passed as the scheme type to the renderer scheme
     * controller; otherwise the string is parsed with RendererSchemeType.fromSchemeString and
     * unwrapped with get().
     */
    public LivePlaybackUrlsParamsCreator(@Nonnull final VideoSpecification videoSpec) {
        this (
            PlayerResourcesExternalParamHolder.getRendererSchemeController().getRendererScheme(
                    videoSpec.getRendererSchemeTypeString() != null
                    ? RendererSchemeType.fromSchemeString(videoSpec.getRendererSchemeTypeString()).get()
                    : null,
                    null),
            PlayerResourcesExternalParamHolder.getPlaybackSupportEvaluator(),
            videoSpec.getContentType(),
            videoSpec.getTitleId(),
            videoSpec.getPlaybackSettings(),
            videoSpec.shouldSupportDai(),
            videoSpec.shouldDisableHDR(),
            videoSpec.shouldForceAVC(),
            videoSpec.getEPrivacyConsent(),
            videoSpec.getClientPlaybackParameters(),
            ConsumptionType.Streaming
        );
    }

    @Nonnull
    @Override
    public ResourceParams create() throws ContentException {
        final LivePlaybackUrlsParams.Builder urlParamsBuilder = new LivePlaybackUrlsParams.Builder();

        // The advertising id and opt-out flag are read on every call, not cached at construction.
        final AdvertisingIdCollector.AdvertisingInfo advertisingInfo = ClientResourcesAndParams.getAdvertisingInfo();
        // The DAI value sent is always the literal "DAI_SUPPORTED". The consent data goes in only
        // when the config enables cookie consent; otherwise null is passed, and Ads then holds a
        // null GDPR.
        urlParamsBuilder.ads(
                advertisingInfo.getAdId(),
                advertisingInfo.isOptOut(),
                "DAI_SUPPORTED",
                mPlaybackResourcesV2Config.isCookieConsentEnabled() ? mEPrivacyConsent : null);

        // mClientPlaybackParameters is non-null because the constructor checks it. Missing or
        // unparsable entries give an empty or shorter list, not an error.
        final ImmutableList<Integer> acceptedCreativeApis = ParamsCreatorUtils.getAcceptedCreativeApis(mClientPlaybackParameters);

        // The device for live, built from the common params with the accepted creative APIs, and
        // the video definition cap both come from the common params. The language feature is the
        // fixed string "MLFv2".
        urlParamsBuilder
                .device(mPlaybackUrlsCommonParams.getDeviceForLive(acceptedCreativeApis))
                .capVideoDefinition(mPlaybackUrlsCommonParams.getCapVideoDefinition())
                .languageFeature("MLFv2");

        // A caller-supplied PlaybackSettings is not itself copied into the request. When one is
        // present, the builder's playback settings stay null; when absent, the common params
        // supply them.
        if (mPlaybackSettings == null) {
            urlParamsBuilder.playbackSettings(mPlaybackUrlsCommonParams.getPlaybackSettings());
        }

        return urlParamsBuilder.build();
    }

    /**
     * @param renderer - Which Renderer is being used.
     * @param support - Interface to query for supported features.
     * @param contentType - Which {@link ContentType} is this request for.
     * @param titleId - Identify which content is being rendered.
     * @param playbackSettings - if {@code null}, the common playback settings are sent with the request.
     * @param supportsDai - whether dynamic ad insertion is supported.
     * @param disableHDR  - if {@code true}, disable HDR stream for the request.
     * @param forceAVC - if {@code true}, force AVC for the request.
     * @param consentData - EU Data consent data
     * @param clientPlaybackParameters - Parameters supplied by the client for playback.
     * @param consumptionType - type of media consumption, e.g. Download or Streaming.
     */
    public LivePlaybackUrlsParamsCreator(
            @Nullable final RendererScheme renderer,
            @Nullable final PlaybackSupportEvaluator support,
            @Nonnull final ContentType contentType,
            @Nonnull final String titleId,
            @Nullable final PlaybackSettings playbackSettings,
            final boolean supportsDai,
            final boolean disableHDR,
            final boolean forceAVC,
            @Nullable final EPrivacyConsentData consentData,
            @Nullable final ClientPlaybackParameters clientPlaybackParameters,
            @Nonnull final ConsumptionType consumptionType) {
        // Delegates with the process-wide PlaybackResourcesV2Config instance, so callers that need
        // a different config use the next constructor instead.
        this(renderer, support, contentType, titleId, playbackSettings, PlaybackResourcesV2Config.getInstance(),
                supportsDai, disableHDR, forceAVC, consentData, clientPlaybackParameters, consumptionType);
    }

    /**
     * Despite their annotations, consentData and clientPlaybackParameters are checked below and a
     * null for either throws a NullPointerException. Renderer, support and playbackSettings are
     * stored or forwarded without checks.
     */
    public LivePlaybackUrlsParamsCreator(
            final RendererScheme renderer,
            final PlaybackSupportEvaluator support,
            @Nonnull final ContentType contentType,
            @Nonnull final String titleId,
            @Nullable final PlaybackSettings playbackSettings,
            @Nonnull final PlaybackResourcesV2Config playbackResourcesV2Config,
            final boolean supportsDai,
            final boolean disableHDR,
            final boolean forceAVC,
            @Nullable final EPrivacyConsentData consentData,
            @Nullable final ClientPlaybackParameters clientPlaybackParameters,
            @Nonnull final ConsumptionType consumptionType) {
        // Left unchecked because null is the signal for create() to send the common playback
        // settings.
        mPlaybackSettings = playbackSettings;
        Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
        mPlaybackResourcesV2Config = playbackResourcesV2Config;
        Preconditions.checkNotNull(consentData, "ePrivacyConsent");
        mEPrivacyConsent = consentData;
        Preconditions.checkNotNull(clientPlaybackParameters, "clientPlaybackParameters");
        mClientPlaybackParameters = clientPlaybackParameters;
        // Most inputs live only inside the common params; the null argument is passed as given,
        // and the client parameters are shared with this object.
        mPlaybackUrlsCommonParams = new PlaybackUrlsCommonParams(
                support, renderer, contentType, titleId, supportsDai, disableHDR, forceAVC, consumptionType, null,
                mClientPlaybackParameters);
    }

    /**
     * Immutable request body. Ads, device, video cap and language feature are required; playback
     * settings may be null.
     */
    public static class LivePlaybackUrlsParams implements ResourceParams {
        private final Ads mAds;
        private final LivePlaybackUrlsDevice mDevice;
        private final String mCapVideoDefinition;
        private final String mLanguageFeature;
        /**
         * Fully qualified because the imported PlaybackSettings is a different type from the one
         * serialized here.
         */
        private final com.amazon.avod.media.service.prsv2.common.PlaybackSettings mPlaybackSettings;

        @JsonProperty("ads")
        public Ads getAds() {
            return mAds;
        }

        @JsonProperty("capVideoDefinition")
        public String getCapVideoDefinition() {
            return mCapVideoDefinition;
        }

        @JsonProperty("device")
        public LivePlaybackUrlsDevice getDevice() {
            return mDevice;
        }

        @JsonProperty("languageFeature")
        public String getLanguageFeature() {
            return mLanguageFeature;
        }

        @JsonProperty("playbackSettings")
        public com.amazon.avod.media.service.prsv2.common.PlaybackSettings getPlaybackSettings() {
            return mPlaybackSettings;
        }

        /**
         * Private, so instances come only from Builder.build(), whose unset required fields fail
         * the checks below.
         */
        private LivePlaybackUrlsParams(
                @Nonnull final Ads ads,
                @Nonnull final LivePlaybackUrlsDevice device,
                @Nonnull final String capVideoDefinition,
                @Nonnull final String languageFeature,
                @Nullable final com.amazon.avod.media.service.prsv2.common.PlaybackSettings playbackSettings) {
            Preconditions.checkNotNull(ads, "ads");
            mAds = ads;

            Preconditions.checkNotNull(device, "device");
            mDevice = device;

            Preconditions.checkNotNull(capVideoDefinition, "capVideoDefinition");
            mCapVideoDefinition = capVideoDefinition;

            Preconditions.checkNotNull(languageFeature, "languageFeature");
            mLanguageFeature = languageFeature;

            mPlaybackSettings = playbackSettings;
        }

        /**
         * Ad-related part of the request, converting the optional consent data into a GDPR block
         * at construction.
         */
        public static class Ads {
            private final String mAdvertisingId;
            private final boolean mOptOutAdTracking;
            private final String mSupportsDai;
            @Nullable
            private final GDPR mGDPR;

            public Ads(
                    @Nonnull final String advertisingId,
                    final boolean optOutAdTracking,
                    @Nonnull final String supportsDai,
                    @Nullable final EPrivacyConsentData consentData) {
                // The advertising id is stored without a null check, unlike supportsDai.
                mAdvertisingId = advertisingId;
                mOptOutAdTracking = optOutAdTracking;

                Preconditions.checkNotNull(supportsDai, "supportsDai");
                mSupportsDai = supportsDai;

                // Three cases. With no consent data, gdpr stays null. If consent data is present
                // but both the AVL and GVL consents are null, GDPR carries only the enabled flag
                // with no consent map. Otherwise a ConsentMap holds both values, even when only
                // one of them is non-null.
                if (consentData == null) {
                    mGDPR = null;
                } else if (consentData.getEPrivacyConsentAVL() == null && consentData.getEPrivacyConsentGVL() == null) {
                    mGDPR = new GDPR(consentData.getIsGDPREnabled(), null);
                } else {
                    mGDPR = new GDPR(consentData.getIsGDPREnabled(),
                            new GDPR.ConsentMap(consentData.getEPrivacyConsentAVL(), consentData.getEPrivacyConsentGVL()));
                }
            }

            @JsonProperty("advertisingId")
            @Nonnull
            public String getAdvertisingId() {
                return mAdvertisingId;
            }

            @JsonProperty("gdpr")
            @Nullable
            public GDPR getGDPR() {
                return mGDPR;
            }

            @JsonProperty("supportsDai")
            @Nonnull
            public String getSupportsDai() {
                return mSupportsDai;
            }

            @JsonProperty("optOutAdTracking")
            @Nonnull
            public boolean isOptOutAdTracking() {
                return mOptOutAdTracking;
            }
        }

        /**
         * Mutable, single-use helper; each setter overwrites the previous value and returns this
         * for chaining.
         */
        public static class Builder {
            private Ads mAds;
            private String mCapVideoDefinition;
            private LivePlaybackUrlsDevice mDevice;
            private String mHeuristicProfile;
            private String mLanguageFeature;
            private com.amazon.avod.media.service.prsv2.common.PlaybackSettings mPlaybackSettings;

            /**
             * Builds the Ads part at once, so its GDPR conversion happens on this call, not in
             * build().
             */
            @Nonnull
            public Builder ads(@Nonnull final String advertisingId, final boolean optOutAdTracking,
                    @Nonnull final String supportsDai, @Nullable final EPrivacyConsentData consentData) {
                mAds = new Ads(advertisingId, optOutAdTracking, supportsDai, consentData);
                return this;
            }

            /**
             * Passes whatever is set. A null ads, device, video cap or language feature throws a
             * NullPointerException in the params constructor; a missing playbackSettings is
             * allowed.
             */
            @Nonnull
            public LivePlaybackUrlsParams build() {
                return new LivePlaybackUrlsParams(
                        mAds,
                        mDevice,
                        mCapVideoDefinition,
                        mLanguageFeature,
                        mPlaybackSettings
                );
            }

            @Nonnull
            public Builder capVideoDefinition(@Nonnull final String capVideoDefinition) {
                // The setters reject null right away, so a failure is reported at the setter
                // rather than in build().
                Preconditions.checkNotNull(capVideoDefinition, "capVideoDefinition");
                mCapVideoDefinition = capVideoDefinition;
                return this;
            }

            @Nonnull
            public Builder device(@Nonnull final LivePlaybackUrlsDevice device) {
                Preconditions.checkNotNull(device, "device");
                mDevice = device;
                return this;
            }

            @Nonnull
            public Builder languageFeature(@Nonnull final String languageFeature) {
                Preconditions.checkNotNull(languageFeature, "languageFeature");
                mLanguageFeature = languageFeature;
                return this;
            }

            @Nonnull
            public Builder playbackSettings(
                    @Nonnull final com.amazon.avod.media.service.prsv2.common.PlaybackSettings playbackSettings) {
                Preconditions.checkNotNull(playbackSettings, "playbackSettings");
                mPlaybackSettings = playbackSettings;
                return this;
            }
        }
    }
}
