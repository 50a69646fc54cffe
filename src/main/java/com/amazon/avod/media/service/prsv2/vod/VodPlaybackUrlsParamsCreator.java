/*
 * Builds the request payload for the VOD PlaybackUrls resource. The constructor checks its inputs
 * and packs most of them into a PlaybackUrlsCommonParams. create() then fills a
 * VodPlaybackUrlsParams.Builder in four steps: the device section, derived from a rewritten copy
 * of the client parameters; the ads section, from the shared advertising info plus two client
 * parameters; and the playback customizations and settings, both taken from the common params. The
 * nested Ads class turns ePrivacy consent data into an optional GDPR section. Jackson annotations
 * on the getters set the JSON field names, and the Builder supplies the only path to the private
 * payload constructor.
 */
package com.amazon.avod.media.service.prsv2.vod;

import com.amazon.atvplaybackresource.PlaybackSettings;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.prsv2.ParamsCreatorUtils;
import com.amazon.avod.media.service.prsv2.PlaybackUrlsCommonParams;
import com.amazon.avod.media.service.prsv2.common.DesiredAudioTracks;
import com.amazon.avod.media.service.prsv2.common.GDPR;
import com.amazon.avod.media.service.prsv2.common.PlaybackCustomizations;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.prs.ClientResourcesAndParams;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.amazon.video.sdk.player.ClientPlaybackParametersData;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * This class encapsulates the creation of the vod params for PlaybackUrls resource type.
 */
public class VodPlaybackUrlsParamsCreator implements ResourceParamsCreator {
    /**
     * Built once in the constructor and read on every create() call for the device section,
     * customizations and settings.
     */
    private final PlaybackUrlsCommonParams mPlaybackUrlsCommonParams;
    private final ClientPlaybackParameters mClientPlaybackParameters;
    private final EPrivacyConsentData mEPrivacyConsent;
    private final PlaybackSettings mPlaybackSettings;

    /**
     * Constructs a new VOD PlaybackUrls parameters creator.
     *
     * @param rendererScheme Output scheme of the rendering pipeline
     * @param psee Instance of the {@link PlaybackSupportEvaluator}
     * @param playbackSettings Playback settings
     * @param contentType {@link ContentType}
     * @param gtis Asin GTIS
     * @param consumptionType {@link ConsumptionType}
     * @param audioTracks {@link DesiredAudioTracks} containing auxiliary audio tracks to play
     * @param clientPlaybackParameters {@link ClientPlaybackParameters} with additional param map
     * @param areAdsEnabled Whether or not ads are enabled
     * @param areAdsDebugInformationSupported Whether or not ads debug information is supported
     * @param ePrivacyConsent eprivacy consent data
     */
    public VodPlaybackUrlsParamsCreator(final RendererScheme rendererScheme, final PlaybackSupportEvaluator psee,
            final PlaybackSettings playbackSettings, final ContentType contentType, final String gtis,
            final ConsumptionType consumptionType, final DesiredAudioTracks audioTracks,
            final ClientPlaybackParameters clientPlaybackParameters, final boolean areAdsEnabled,
            final boolean areAdsDebugInformationSupported, final EPrivacyConsentData ePrivacyConsent) {
        mPlaybackSettings = playbackSettings;
        // All renderer, content, ads and audio inputs are handed over here, so create() gets them
        // back only through this object's getters.
        mPlaybackUrlsCommonParams = new PlaybackUrlsCommonParams(psee, rendererScheme, contentType, gtis, false,
                areAdsEnabled, areAdsDebugInformationSupported, consumptionType, audioTracks, clientPlaybackParameters);
        // Null is rejected here because create() casts and deep-copies this object on every call.
        mClientPlaybackParameters = Objects.requireNonNull(clientPlaybackParameters);
        // Because null consent is refused here, every Ads built by create() reaches one of the two
        // GDPR branches that produce a non-null GDPR section.
        Preconditions.checkNotNull(ePrivacyConsent, "ePrivacyConsent");
        mEPrivacyConsent = ePrivacyConsent;
    }

    /**
     * Each call works on a fresh deepCopy() result of the stored client parameters, so the
     * setParam changes below act on that copy rather than on mClientPlaybackParameters.
     */
    @Override
    public VodPlaybackUrlsParams create() {
        final VodPlaybackUrlsParams.Builder builder = new VodPlaybackUrlsParams.Builder();
        // The cast requires the stored instance to be a ClientPlaybackParametersData; any other
        // ClientPlaybackParameters implementation throws ClassCastException here.
        ClientPlaybackParameters clientPlaybackParameters =
                ((ClientPlaybackParametersData) mClientPlaybackParameters).deepCopy();
        // The accepted creative APIs come only from the "acceptedCreativeApisPrsV1" entry, which
        // is written into "acceptedCreativeApis" before parsing.
        String acceptedCreativeApisPrsV1 = clientPlaybackParameters.getParam("acceptedCreativeApisPrsV1");
        if(acceptedCreativeApisPrsV1 != null) {
            clientPlaybackParameters.setParam("acceptedCreativeApis", acceptedCreativeApisPrsV1);
        } else {
            // With no PrsV1 entry, any existing "acceptedCreativeApis" value in the copy is
            // overwritten with an empty string, so it never reaches the device section.
            clientPlaybackParameters.setParam("acceptedCreativeApis", "");
        }
        // Parsing runs on the rewritten copy, so the list reflects only what was set just above.
        final ImmutableList<Integer> acceptedCreativeApis = ParamsCreatorUtils.getAcceptedCreativeApis(clientPlaybackParameters);
        builder.device(mPlaybackUrlsCommonParams.getDeviceForVod(acceptedCreativeApis));

        // The advertising id and opt-out flag are read from the static accessor on each call, so a
        // later create() picks up any change in that info.
        final AdvertisingIdCollector.AdvertisingInfo advertisingInfo = ClientResourcesAndParams.getAdvertisingInfo();
        // Either value may be null when the client did not set it, and it is passed to Ads
        // unchanged.
        final String appBundleId = clientPlaybackParameters.getParam("appBundleId");
        final String appStoreUrl = clientPlaybackParameters.getParam("appStoreUrl");
        builder.ads(new VodPlaybackUrlsParams.Ads(
                advertisingInfo.getAdId(), appBundleId, appStoreUrl, advertisingInfo.isOptOut(), mEPrivacyConsent));
        builder.playbackCustomization(mPlaybackUrlsCommonParams.getPlaybackCustomizations());
        builder.playbackSettings(mPlaybackUrlsCommonParams.getPlaybackSettings());

        // Device and ads were both set above, so the non-null checks in the private constructor
        // pass.
        return builder.build();
    }


    /**
     * This class encapsulates the params payload for the VOD playbackUrls Vending Service.
     *
     */
    public static class VodPlaybackUrlsParams implements ResourceParams {

        /**
         * Encapsulates the information related to advertisement.
         */
        public static class Ads {
            private final String mAdvertisingId;

            private final String mAppBundle;

            private final String mAppStoreUrl;

            private final boolean mOptOutOfAdTracking;

            private final GDPR mGDPR;

            /**
             * Chooses the GDPR section in three ways. Null consent gives no section. Consent with
             * both AVL and GVL null gives only the enabled flag. Otherwise the flag comes with a
             * ConsentMap.
             */
            public Ads(final String advertisingId, final String appBundle,
                       final String appStoreUrl, boolean optOutOfAdTracking,
                       final EPrivacyConsentData ePrivacyConsent) {
                this.mAdvertisingId = advertisingId;
                this.mAppBundle = appBundle;
                this.mAppStoreUrl = appStoreUrl;
                this.mOptOutOfAdTracking = optOutOfAdTracking;
                if (ePrivacyConsent == null) {
                    this.mGDPR = null;
                } else if (ePrivacyConsent.getEPrivacyConsentAVL() == null &&
                        ePrivacyConsent.getEPrivacyConsentGVL() == null) {
                    // Leaves the consent map null instead of a map holding two nulls.
                    this.mGDPR = new GDPR(ePrivacyConsent.getIsGDPREnabled(), null);
                } else {
                    // This runs when at least one of AVL or GVL is present, and both are passed
                    // through as they are. For example, AVL set and GVL null gives a ConsentMap
                    // whose GVL entry is null.
                    this.mGDPR = new GDPR(ePrivacyConsent.getIsGDPREnabled(),
                            new GDPR.ConsentMap(ePrivacyConsent.getEPrivacyConsentAVL(),
                                    ePrivacyConsent.getEPrivacyConsentGVL()));
                }
            }

            /**
             * @return the advertisingId
             */
            @JsonProperty("advertisingId")
            public String getAdvertisingId() {
                return mAdvertisingId;
            }

            /**
             * @return the appBundle
             */
            @JsonProperty("appBundle")
            public String getAppBundle() {
                return mAppBundle;
            }

            /**
             * @return the appStoreUrl
             */
            @JsonProperty("appStoreUrl")
            public String getAppStoreUrl() {
                return mAppStoreUrl;
            }

            /**
             * @return the mOptOutOfAdTracking
             */
            @JsonProperty("optOutOfAdTracking")
            public boolean isOptOutOfAdTracking() {
                return mOptOutOfAdTracking;
            }

            /**
             * Getter for GDPR consent data
             * @return GDPR object
             */
            @JsonProperty("gdpr")
            public GDPR getGDPR() {
                return this.mGDPR;
            }
        }

        /**
         * Ads and device are required by the constructor, while settings and customizations may be
         * null.
         */
        private final Ads mAds;

        private final VodPlaybackUrlsDevice mDevice;

        private final com.amazon.avod.media.service.prsv2.common.PlaybackSettings mPlaybackSettings;

        private final PlaybackCustomizations mPlaybackCustomizations;

        /**
         * @return the ad
         */
        @JsonProperty("ads")
        public Ads getAds() {
            return mAds;
        }

        /**
         * @return the device
         */
        @JsonProperty("device")
        public VodPlaybackUrlsDevice getDevice() {
            return mDevice;
        }


        /**
         * @return the PlaybackCustomizations from the parameters payload
         */
        @JsonProperty("playbackCustomizations")
        public PlaybackCustomizations getPlaybackCustomizations() {
            return mPlaybackCustomizations;
        }

        /**
         * @return the PlaybackSettings from the parameters payload
         */
        @JsonProperty("playbackSettingsRequest")
        public com.amazon.avod.media.service.prsv2.common.PlaybackSettings getPlaybackSettings() {
            return mPlaybackSettings;
        }

        /**
         * Reachable only through Builder.build(), which passes whatever the builder currently
         * holds.
         */
        private VodPlaybackUrlsParams(
                final Ads ads,
                final com.amazon.avod.media.service.prsv2.common.PlaybackSettings playbackSettings,
                final VodPlaybackUrlsDevice device,
                final PlaybackCustomizations playbackCustomizations) {
            // A builder on which ads() was never called reaches this point with null and fails
            // here with a NullPointerException.
            Preconditions.checkNotNull(ads, "ads");
            this.mAds = ads;
            mPlaybackSettings = playbackSettings;
            Preconditions.checkNotNull(device, "device");
            this.mDevice = device;
            mPlaybackCustomizations = playbackCustomizations;
        }

        /**
         * Builder for {@link VodPlaybackUrlsParams}.
         */
        public static class Builder {
            private VodPlaybackUrlsDevice mDevice;
            private Ads mAds;
            private com.amazon.avod.media.service.prsv2.common.PlaybackSettings mPlaybackSettings;
            private PlaybackCustomizations mPlaybackCustomizations;
            private String mHeuristicProfile;

            /**
             * Set the ad payload.
             * @param ads {@link VodPlaybackUrlsParams.Ads} the ad payload
             * @return builder instance
             */
            public Builder ads(final VodPlaybackUrlsParams.Ads ads) {
                // Rejecting null in the setter reports the error at the call site rather than
                // later in build().
                Preconditions.checkNotNull(ads, "ads");
                this.mAds = ads;
                return this;
            }

            /**
             * Build the {@link VodPlaybackUrlsParams}.
             * @return {@link VodPlaybackUrlsParams} instance
             */
            public VodPlaybackUrlsParams build() {
                // Each call creates a new payload from the current builder state, so the same
                // builder can be reused after further setter calls.
                return new VodPlaybackUrlsParams(mAds, mPlaybackSettings, mDevice, mPlaybackCustomizations);
            }

            /**
             * Set the device payload.
             * @param device {@link VodPlaybackUrlsDevice}
             * @return the builder instance
             */
            public Builder device(final VodPlaybackUrlsDevice device) {
                Preconditions.checkNotNull(device, "device");
                this.mDevice = device;
                return this;
            }

            /**
             * Set the {@link PlaybackCustomizations}.
             * @param playbackCustomizations {@link PlaybackCustomizations}
             * @return the builder instance
             */
            public Builder playbackCustomization(final PlaybackCustomizations playbackCustomizations) {
                // Accepts null, which leaves the customizations section null in the payload.
                mPlaybackCustomizations = playbackCustomizations;
                return this;
            }

            /**
             * Set the playback settings.
             * @param playbackSettings the playback settings
             * @return the builder instance
             */
            public Builder playbackSettings(
                    final com.amazon.avod.media.service.prsv2.common.PlaybackSettings playbackSettings) {
                // Accepts null, like playbackCustomization().
                mPlaybackSettings = playbackSettings;
                return this;
            }
        }
    }
}
