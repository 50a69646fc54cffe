/*
 * Builds the body of a PRSv2 SYE URLs request from ad identifiers, consent data and the device's
 * playback capabilities. create() reads these from injected dependencies and Android Build fields
 * and passes them through SyeUrlsParams.Builder. Most capability values come from helpers that
 * each query the active renderer scheme. The nested SyeUrlsParams, Ads, GDPR, ConsentMap, Device,
 * PlaybackContext and CdnAffinity types hold final fields whose getters carry the JSON property
 * names of the request. The Builder keeps each section separately, and build() needs ads, device
 * and playbackContext to be set first, while cdnAffinity may stay null.
 */
package com.amazon.avod.media.service.prsv2;

import android.os.Build;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.VideoResolution.ResolutionBand;
import com.amazon.avod.media.VideoStreamType;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.service.AVODServiceConfig;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants.HdrFormat;
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder;
import com.amazon.avod.mobileads.AdvertisingIdCollector.AdvertisingInfo;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.prs.ClientResourcesAndParams;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.amazon.video.sdk.player.HdcpLevelProvider;
import com.amazon.video.sdk.player.HdcpLevelProvider.HdcpLevel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Factory to create SYE related urls request parameters.
 * 
 */
public class SyeUrlsParamsCreator implements ResourceParamsCreator {
    
    /**
     * Sent twice in each request: once as the operating system name (through
     * getOperatingSystemName) and once as the platform.
     */
    private static final String ANDROID_SYSTEM = "Android";
    /**
     * Sent as softwareVersion when the config flag turns off reporting the app major version.
     */
    private static final int FALLBACK_SOFTWARE_VERSION = 0;
    /**
     * Built once when the class is loaded. The no-HDCP value is read from the config singleton at
     * that moment and stays fixed for the life of the process.
     */
    private static final Map<HdcpLevel, String> HDCP_LEVEL_MAP = buildHdcpLevelMap();
    /**
     * Translates the codec names that getCodecs may return into FourCC codes for the bitrate cap
     * lookup. Codec names missing from this map add nothing to the cap.
     */
    private static final Map<String, String> PRS_CODEC_OVERRIDE_TO_FOURCC_MAP = buildFourCCMap();

    private final RendererSchemeController mRendererSchemeController;
    private final PlaybackSupportEvaluator mPlaybackSupportEvaluator;
    private final AVODServiceConfig mAVODServiceConfig;
    private final MediaSystem mMediaSystem;
    private final DeviceIdentity mDeviceIdentity;
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;
    private final HdcpLevelProvider mHdcpLevelProvider;
    private final MediaQualityConfig mMediaQualityConfig;
    private final EPrivacyConsentData mEPrivacyConsent;
    /**
     * When true, the request advertises only HdrFormat.None, whatever the renderer supports.
     */
    private final boolean mDisableHDR;
    /**
     * When true, the codec list is exactly "H264", so the bitrate cap is also computed for H264
     * alone.
     */
    private final boolean mForceAVC;
    /**
     * Sent as playbackContext.isAutoplay, and also turns off HDR advertising, just like
     * mDisableHDR.
     */
    private final boolean mIsAutoPlayRequest;
    private final ClientPlaybackParameters mClientPlaybackParameters;
    /**
     * mCdn and mPop may be null. The CDN affinity section is added only when both are non-null.
     */
    private final String mCdn;
    private final String mPop;

    /**
     * Creates the factory with the shared default dependencies.
     */
    public SyeUrlsParamsCreator(
        final EPrivacyConsentData ePrivacyConsent,
        final boolean disableHDR,
        final boolean forceAVC,
        final boolean isAutoPlayRequest,
        final ClientPlaybackParameters clientPlaybackParameters,
        final String cdn,
        final String pop) {
        // Resolves every shared dependency from its holder or singleton when this constructor
        // runs, not when create() is called.
        this(
            PlayerResourcesExternalParamHolder.getRendererSchemeController(),
            PlayerResourcesExternalParamHolder.getPlaybackSupportEvaluator(),
            AVODServiceConfig.getInstance(),
            MediaSystem.getInstance(),
            MediaSystemSharedDependencies.getInstance().getDeviceIdentity(),
            PlaybackResourcesV2Config.getInstance(),
            MediaSystemSharedDependencies.getInstance().getHdcpLevelProvider(),
            MediaQualityConfig.INSTANCE,
            ePrivacyConsent,
            disableHDR,
            forceAVC,
            isAutoPlayRequest,
            clientPlaybackParameters,
            cdn,
            pop);
    }
    /**
     * Constructor.
     *
     * @throws NullPointerException if a required parameter is null.
     */
    public SyeUrlsParamsCreator(
        final RendererSchemeController rendererSchemeController,
        final PlaybackSupportEvaluator playbackSupportEvaluator,
        final AVODServiceConfig avodServiceConfig,
        final MediaSystem mediaSystem,
        final DeviceIdentity deviceIdentity,
        final PlaybackResourcesV2Config playbackResourcesV2Config,
        final HdcpLevelProvider hdcpLevelProvider,
        final MediaQualityConfig mediaQualityConfig,
        final EPrivacyConsentData ePrivacyConsent,
        final boolean disableHDR,
        final boolean forceAVC,
        final boolean isAutoPlayRequest,
        final ClientPlaybackParameters clientPlaybackParameters,
        final String cdn,
        final String pop) {

        // Every object dependency is checked before it is assigned, so a null one fails at
        // construction rather than inside create(). cdn and pop are left unchecked because null
        // for either one means no affinity section.
        Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mRendererSchemeController = rendererSchemeController;
        Preconditions.checkNotNull(playbackSupportEvaluator, "playbackSupportEvaluator");
        mPlaybackSupportEvaluator = playbackSupportEvaluator;
        Preconditions.checkNotNull(avodServiceConfig, "avodServiceConfig");
        mAVODServiceConfig = avodServiceConfig;
        Preconditions.checkNotNull(mediaSystem, "mediaSystem");
        mMediaSystem = mediaSystem;
        Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");
        mDeviceIdentity = deviceIdentity;
        Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
        mPlaybackResourcesV2Config = playbackResourcesV2Config;
        Preconditions.checkNotNull(hdcpLevelProvider, "hdcpLevelProvider");
        mHdcpLevelProvider = hdcpLevelProvider;
        Preconditions.checkNotNull(mediaQualityConfig, "mediaQualityConfig");
        mMediaQualityConfig = mediaQualityConfig;
        Preconditions.checkNotNull(ePrivacyConsent, "ePrivacyConsent");
        mEPrivacyConsent = ePrivacyConsent;
        mDisableHDR = disableHDR;
        mForceAVC = forceAVC;
        mIsAutoPlayRequest = isAutoPlayRequest;
        Preconditions.checkNotNull(clientPlaybackParameters, "clientPlaybackParameters");
        mClientPlaybackParameters = clientPlaybackParameters;
        mCdn = cdn;
        mPop = pop;
    }

    /**
     * Keys must match the strings the codec list can hold. The forced-AVC path returns "H264",
     * which is found here. The key "AV1" maps to the AV01 stream type.
     */
    private static Map<String, String> buildFourCCMap() {
        final Map<String, String> mapping = new ImmutableMap.Builder<String, String>()
            .put("H264", VideoStreamType.H264.getFourCC())
            .put("H265", VideoStreamType.H265.getFourCC())
            .put("AV1", VideoStreamType.AV01.getFourCC())
            .build();
        return mapping;
    }

    /**
     * NO_HDCP_SUPPORT and LOCAL_DISPLAY share the configured no-input value, and HDCP_1_0 is sent
     * as "1.1". Guava's ImmutableMap.Builder rejects null values, so a null config value makes
     * class initialization throw.
     */
    private static Map<HdcpLevel, String> buildHdcpLevelMap() {
        final String hdcp_no_input_level = PlaybackResourcesV2Config.getInstance().getHdcpLevelForNoHdcpInputDevice();
        final Map<HdcpLevel, String> mapping = new ImmutableMap.Builder<HdcpLevel, String>()
             .put(HdcpLevel.NO_HDCP_SUPPORT, hdcp_no_input_level)
             .put(HdcpLevel.LOCAL_DISPLAY, hdcp_no_input_level)// local display is mapped like no HDCP support
             .put(HdcpLevel.HDCP_1_0, "1.1")
             .put(HdcpLevel.HDCP_2_0, "2.0")
             .put(HdcpLevel.HDCP_2_1, "2.1")
             .put(HdcpLevel.HDCP_2_2, "2.2")
             .build();
         return Preconditions2.checkFullKeyMapping(HdcpLevel.class, mapping);
    }

    /**
     * Fills the builder in a fixed order: playback context, ads, device, then the optional CDN
     * affinity. It then logs the key device values and builds. Each capability helper queries the
     * renderer scheme controller on its own, so one call queries it several times.
     */
    @Override
    public ResourceParams create() throws ContentException {

        final SyeUrlsParams.Builder requestBuilder = new SyeUrlsParams.Builder();

        final AdvertisingInfo advertisingInfo = ClientResourcesAndParams.getAdvertisingInfo();

        requestBuilder.playbackContext(mIsAutoPlayRequest);
        // Both values are read by key from the client parameters. Ads does not null-check them, so
        // a missing key goes into the request as a null field.
        final String appBundleId = mClientPlaybackParameters.getParam("appBundleId");
        final String appStoreUrl = mClientPlaybackParameters.getParam("appStoreUrl");

        // supportsDai is always the literal "DAI_SUPPORTED". Consent data is passed only when
        // cookie consent is enabled in config. Otherwise null is passed, and Ads then leaves out
        // the gdpr section.
        requestBuilder.ads(
            advertisingInfo.getAdId(),
            appBundleId,
            appStoreUrl,
            advertisingInfo.isOptOut(),
            "DAI_SUPPORTED",
            mPlaybackResourcesV2Config.isCookieConsentEnabled() ? mEPrivacyConsent : null);

        // getMaxBitrateBps calls getMaxPlaybackResolution again on its own, so both must pick the
        // same band for the reported resolution and the bitrate cap to agree.
        final ResolutionBand resolution = getMaxPlaybackResolution();

        // The flag is read from the config singleton. When it is off, FALLBACK_SOFTWARE_VERSION
        // (0) is sent instead of the app major version.
        final int softwareVersion = PlaybackResourcesV2Config.getInstance().isSoftwareVersionEnabledForSye()
            ? mDeviceIdentity.getAppMajorVersion()
            : FALLBACK_SOFTWARE_VERSION;

        // The minimum height and width of the highest supported band are what get reported as the
        // maximum resolution. getMaxBitrateBps uses the same band bounds to look up the cap.
        final int maxResolutionHeight = resolution.getMinHeight();
        final int maxResolutionWidth = resolution.getMinWidth();
        final int maxBitrateBps = getMaxBitrateBps();
        final String hdcpLevel = getHdcpLevel();
        final List<String> frameRates = getFrameRates();
        final List<String> codecs = getCodecs();
        final List<HdrFormat> dynamicRangeFormats = getDynamicRangeFormats();
        // Derived from the client playback parameters by the shared helper.
        final List<Integer> acceptedCreativeApis = ParamsCreatorUtils.getAcceptedCreativeApis(mClientPlaybackParameters);

        // Arguments are positional and must follow the Device constructor's order exactly.
        // Swapping two String arguments, such as model and manufacturer, still compiles but puts
        // the values under the wrong JSON keys.
        requestBuilder.device(
            ParamsCreatorUtils.getDeviceCategory(),
            getClientVersion(),
            codecs,
            Build.MODEL,
            dynamicRangeFormats,
            getFirmware(),
            frameRates,
            hdcpLevel,
            Build.MANUFACTURER,
            maxBitrateBps,
            maxResolutionHeight,
            maxResolutionWidth,
            getOperatingSystemName(),
            getOperatingSystemVersion(),
            ANDROID_SYSTEM,
            mMediaSystem.getPlayerName(),
            softwareVersion,
            acceptedCreativeApis);

        // Formats with Locale.US, so the numbers are written the same way whatever the device
        // locale.
        PlayerDLog.logf("PRSv2 syeUrls request key parameters: %s",
                String.format(
                    Locale.US,
                    "maxResolutionHeight %s, "
                            + "maxResolutionWidth %s, "
                            + "maxBitrateBps %s, "
                            + "hdcpLevel %s, "
                            + "frameRates %s, "
                            + "codecs %s, "
                            + "dynamicRangeFormats %s, "
                            + "acceptedCreativeApis %s",
                            maxResolutionHeight,
                            maxResolutionWidth,
                            maxBitrateBps,
                            hdcpLevel,
                            frameRates,
                            codecs,
                            dynamicRangeFormats,
                            acceptedCreativeApis));

        // update PRS request for CDN Affinity control
        if (mCdn != null && mPop != null) {
            // The guard also protects CdnAffinity's constructor, which rejects a null cdn or pop.
            // Without it, passing only one of the two would throw an NPE.
            requestBuilder.cdnAffinity(mCdn, mPop);
        }

        // SyeUrlsParams rejects a null ads, device or playbackContext. All three are set earlier
        // in this method.
        return requestBuilder.build();
    }

    private String getClientVersion() {
        // The same version name also appears as the suffix of the firmware string.
        return mDeviceIdentity.getAppVersionName();
    }

    /**
     * The result serves two purposes: it is the advertised codec list, and it drives
     * getMaxBitrateBps through the FourCC map. Otherwise the codec override for the active scheme
     * comes from the evaluator.
     */
    private List<String> getCodecs() {
        if(mForceAVC) {
            return ImmutableList.of("H264");
        }
        return mPlaybackSupportEvaluator.getDeviceVideoCodecOverride(getCurrentRendererScheme());
    }

    /**
     * It takes in account *active* renderer, not supported ones
     *
     * @return the currently selected RenderScheme
     */
    private RendererSchemeType getCurrentRendererScheme() {
        // Every capability helper calls this, so each helper sees the scheme that is active at the
        // moment it is called.
        return mRendererSchemeController.getRendererScheme(null, null).getSchemeType();
    }

    private List<HdrFormat> getDynamicRangeFormats() {

        // When HDR is disabled or the request is autoplay, the list is just [None], and the
        // renderer is not consulted at all.
        if (mDisableHDR || mIsAutoPlayRequest) {
            return ImmutableList.of(PlaybackResourceServiceConstants.HdrFormat.None);
        }

        final RendererSchemeType currentRenderScheme  = getCurrentRendererScheme();

        // If the evaluator reports HDR support, its list for the active scheme is sent as it is.
        // Otherwise the list is [None].
        return mPlaybackSupportEvaluator.isHdrSupported(currentRenderScheme)
            ? mPlaybackSupportEvaluator.getSupportedHdrFormats(currentRenderScheme)
            : ImmutableList.of(PlaybackResourceServiceConstants.HdrFormat.None);
    }

    /**
     * Provide build metadata, using the prefixes "fmw:" and "-app:".
     *
     * @return a build metadata string.
     */
    private String getFirmware() {
        // Example: with Build.VERSION.SDK "30" and app version name "1.2.3", the result is
        // "fmw:30-app:1.2.3".
        return "fmw:" + Build.VERSION.SDK + "-app:" + mDeviceIdentity.getAppVersionName();
    }

    private List<String> getFrameRates() {
        final RendererSchemeType currentRenderScheme = getCurrentRendererScheme();

        final ArrayList<String> frameRates = new ArrayList<String>();
        // Standard is always the first entry, so the list holds one or two values.
        frameRates.add(PlaybackResourceServiceConstants.VideoFrameRate.Standard.toString());

        // High is added only when the frame rate override is enabled for this scheme and the
        // device supports at least one of UHD, HDR or HD. A device with override enabled but
        // SD-only support gets just Standard.
        if (mAVODServiceConfig.isVideoFrameRateOverrideEnabled(mPlaybackSupportEvaluator, currentRenderScheme)
                && (mPlaybackSupportEvaluator.isUhdSupported(currentRenderScheme)
                    || mPlaybackSupportEvaluator.isHdrSupported(currentRenderScheme)
                    || mPlaybackSupportEvaluator.isHdSupported(currentRenderScheme))) {
            frameRates.add(PlaybackResourceServiceConstants.VideoFrameRate.High.toString());
        }

        return frameRates;
    }

    private String getHdcpLevel() {
        // A level with no entry in HDCP_LEVEL_MAP yields null here, and Device's constructor
        // rejects a null hdcpLevel with an NPE.
        return HDCP_LEVEL_MAP.get(mHdcpLevelProvider.getCurrentHdcpLevel());
    }

    /**
     * Takes the highest HIGH-quality streaming cap among the advertised codecs, at the lower
     * bounds of the top supported band.
     */
    private int getMaxBitrateBps() {
        // determine maxBitrateBps based on maxResolution, codec, and the high quality bitrate cap
        final ResolutionBand band = getMaxPlaybackResolution();
        final VideoResolution resolution = new VideoResolution(band.getMinWidth(), band.getMinHeight());
        final List<String> codecs = getCodecs();

        int bitrateCap = 0;

        // Example: codecs ["H264","H265"] with caps of 8000000 and 6000000 at this resolution give
        // 8000000. An empty list, or one with only unmapped names, leaves the result at 0, and 0
        // is sent as maxBitrateBps.
        for (final String codec: codecs) {
            final String fourCC = PRS_CODEC_OVERRIDE_TO_FOURCC_MAP.get(codec);
            if (fourCC != null) {
                bitrateCap = Math.max(bitrateCap, mMediaQualityConfig.getVideoStreamingBitrateCap(MediaQuality.HIGH, resolution, fourCC));
            }
        }

        return bitrateCap;
    }

    private ResolutionBand getMaxPlaybackResolution() {
        final RendererSchemeType currentRenderScheme = getCurrentRendererScheme();

        // Checks run from the highest band down, so a device supporting both UHD and HD gets
        // ULTRA_HD, and one supporting neither falls back to SD.
        if (mPlaybackSupportEvaluator.isUhdSupported(currentRenderScheme)) {
            return ResolutionBand.ULTRA_HD;
        } else if (mPlaybackSupportEvaluator.isHdSupported(currentRenderScheme)) {
            return ResolutionBand.HD_1080P;
        } else {
            return ResolutionBand.SD;
        }
    }

    private String getOperatingSystemName() {
        // Returns the same constant that create() also passes as the platform.
        return ANDROID_SYSTEM;
    }

    private String getOperatingSystemVersion() {
        // The user-visible Android release string, not the SDK level used in the firmware string.
        return Build.VERSION.RELEASE;
    }

    /**
     * Top-level request object with four sections, each serialized under its JsonProperty name.
     * The constructor is private, so instances come only from the Builder, and cdnAffinity may be
     * null.
     */
    public static class SyeUrlsParams implements ResourceParams {

        private final Ads mAds;
        private final Device mDevice;
        private final PlaybackContext mPlaybackContext;
        private final CdnAffinity mCdnAffinity;

        @JsonProperty("ads")
        public Ads getAds() {
            return mAds;
        }

        @JsonProperty("cdnAffinity")
        public CdnAffinity getCdnAffinity() {
            return mCdnAffinity;
        }

        @JsonProperty("device")
        public Device getDevice() {
            return mDevice;
        }

        @JsonProperty("playbackContext")
        public PlaybackContext getPlaybackContext() {
            return mPlaybackContext;
        }

        private SyeUrlsParams(final Ads ads, final Device device, final PlaybackContext playbackContext, final CdnAffinity cdnAffinity) {
            // The three required sections are checked here, so a Builder missing any of them fails
            // at build().
            Preconditions.checkNotNull(ads, "ads");
            mAds = ads;
            Preconditions.checkNotNull(device, "device");
            mDevice = device;
            Preconditions.checkNotNull(playbackContext, "playbackContext");
            mPlaybackContext = playbackContext;
            mCdnAffinity = cdnAffinity;
        }

        /**
         * The ads section of the request. The advertising ID, app bundle and store URL are stored
         * as given, even when null, while supportsDai is required.
         */
        public static class Ads {

            private final String mAdvertisingId;

            private final String mAppBundle;

            private final String mAppStoreUrl;

            private final boolean mOptOutAdTracking;
            private final String mSupportsDai;
            private final GDPR mGDPR;

            public Ads(final String advertisingId, final String appBundle, final String appStoreUrl, final boolean optOutAdTracking, final String supportsDai, final EPrivacyConsentData ePrivacyConsent) {
                mAdvertisingId = advertisingId;
                mAppBundle = appBundle;
                mAppStoreUrl = appStoreUrl;
                mOptOutAdTracking = optOutAdTracking;
                Preconditions.checkNotNull(supportsDai, "supportsDai");
                mSupportsDai = supportsDai;

                // No GDPR section is sent without consent data.
                if (ePrivacyConsent == null) {
                    mGDPR = null;
                } else {
                    // When consent data exists but both strings are null, only the enabled flag is
                    // sent and consentMap is null. When either string is present, both go into the
                    // map. For example, a non-null AVL with a null GVL gives a map whose GVL field
                    // is null.
                    if (ePrivacyConsent.getEPrivacyConsentAVL() == null && ePrivacyConsent.getEPrivacyConsentGVL() == null) {
                        mGDPR = new GDPR(ePrivacyConsent.getIsGDPREnabled(), null);
                    } else {
                        mGDPR = new GDPR(ePrivacyConsent.getIsGDPREnabled(), new GDPR.ConsentMap(ePrivacyConsent.getEPrivacyConsentAVL(), ePrivacyConsent.getEPrivacyConsentGVL()));
                    }
                }
            }

            @JsonProperty("advertisingId")
            public String getAdvertisingId() {
                return mAdvertisingId;
            }
            @JsonProperty("appBundle")
            public String getAppBundle() {
                return mAppBundle;
            }
            @JsonProperty("appStoreUrl")
            public String getAppStoreUrl() {
                return mAppStoreUrl;
            }
            @JsonProperty("gdpr")
            public GDPR getGDPR() {
                return mGDPR;
            }
            @JsonProperty("supportsDai")
            public String getSupportsDai() {
                return mSupportsDai;
            }
            @JsonProperty("optOutAdTracking")
            public boolean isOptOutAdTracking() {
                return mOptOutAdTracking;
            }


            /**
             * The shape of the 'gdpr' object of the request.
             */
            public static class GDPR {
                /**
                 * Taken from the consent data's GDPR-enabled flag, even when no consent strings
                 * are present.
                 */
                private final boolean mIsEnabled;
                // null when neither consent string is present
                private final ConsentMap mConsentMap;

                public GDPR(final boolean isEnabled, final ConsentMap consentMap) {
                    mIsEnabled = isEnabled;
                    mConsentMap = consentMap;
                }

                @JsonProperty("consentMap")
                public ConsentMap getConsentMap() {
                    return mConsentMap;
                }

                @JsonProperty("enabled")
                public boolean isEnabled() {
                    return mIsEnabled;
                }

                /**
                 * AVL and GVL consent strings stored here.
                 */
                public static class ConsentMap {
                    private final String mAVL;
                    private final String mGVL;

                    public ConsentMap(final String AVL, final String GVL) {
                        mAVL = AVL;
                        mGVL = GVL;
                    }

                    @JsonProperty("gdprConsentAvl")
                    public String getAVL() {
                        return mAVL;
                    }

                    @JsonProperty("gdprConsentGvl")
                    public String getGVL() {
                        return mGVL;
                    }
                }
            }
        }

        /**
         * The device section of the request. Every String and List argument is required non-null,
         * while the int fields are not checked, so a 0 bitrate or softwareVersion passes through.
         * Lists are stored by reference, so whatever lists the caller passes in end up in the
         * request unchanged.
         */
        public static class Device {

            private final String mCategory;
            private final String mClientVersion;
            private final List<String> mCodecs;
            private final String mDeviceModel;
            private final List<HdrFormat> mDynamicRangeFormats;
            private final String mFirmware;
            private final List<String> mFrameRates;
            private final String mHdcpLevel;
            private final String mManufacturer;
            private final int mMaxBitrateBps;
            private final int mMaxResolutionHeight;
            private final int mMaxResolutionWidth;
            private final String mOperatingSystemName;
            private final String mOperatingSystemVersion;
            private final String mPlatform;
            private final String mPlayerType;
            private final int mSoftwareVersion;
            private final List<Integer> mAcceptedCreativeApis;


            public Device(
                final String category,
                final String clientVersion,
                final List<String> codecs,
                final String deviceModel,
                final List<HdrFormat> dynamicRangeFormats,
                final String firmware,
                final List<String> frameRates,
                final String hdcpLevel,
                final String manufacturer,
                final int maxBitrateBps,
                final int maxResolutionHeight,
                final int maxResolutionWidth,
                final String operatingSystemName,
                final String operatingSystemVersion,
                final String platform,
                final String playerType,
                final int softwareVersion,
                final List<Integer> acceptedCreativeApis) {

                Preconditions.checkNotNull(category, "category");
                mCategory = category;
                Preconditions.checkNotNull(clientVersion, "clientVersion");
                mClientVersion = clientVersion;
                Preconditions.checkNotNull(codecs, "codecs");
                mCodecs = codecs;
                Preconditions.checkNotNull(deviceModel, "deviceModel");
                mDeviceModel = deviceModel;
                Preconditions.checkNotNull(dynamicRangeFormats, "dynamicRangeFormats");
                mDynamicRangeFormats = dynamicRangeFormats;
                Preconditions.checkNotNull(firmware, "firmware");
                mFirmware = firmware;
                Preconditions.checkNotNull(frameRates, "frameRates");
                mFrameRates = frameRates;
                Preconditions.checkNotNull(hdcpLevel, "hdcpLevel");
                mHdcpLevel = hdcpLevel;
                Preconditions.checkNotNull(manufacturer, "frameRates");
                mManufacturer = manufacturer;
                // These ints are stored without range checks. maxBitrateBps is 0 when no codec
                // matched the FourCC map.
                mMaxBitrateBps = maxBitrateBps;
                mMaxResolutionHeight = maxResolutionHeight;
                mMaxResolutionWidth = maxResolutionWidth;
                Preconditions.checkNotNull(operatingSystemName, "operatingSystemName");
                mOperatingSystemName = operatingSystemName;
                Preconditions.checkNotNull(operatingSystemVersion, "operatingSystemVersion");
                mOperatingSystemVersion = operatingSystemVersion;
                Preconditions.checkNotNull(platform, "platform");
                mPlatform = platform;
                Preconditions.checkNotNull(playerType, "playerType");
                mPlayerType = playerType;
                mSoftwareVersion = softwareVersion;
                Preconditions.checkNotNull(acceptedCreativeApis, "acceptedCreativeApis");
                mAcceptedCreativeApis = acceptedCreativeApis;
            }

            @JsonProperty("acceptedCreativeApis")
            public List<Integer> getAcceptedCreativeApis() {
                return mAcceptedCreativeApis;
            }

            @JsonProperty("category")
            public String getCategory() {
                return mCategory;
            }

            @JsonProperty("clientVersion")
            public String getClientVersion() {
                return mClientVersion;
            }

            @JsonProperty("codecs")
            public List<String> getCodecs() {
                return mCodecs;
            }

            @JsonProperty("deviceModel")
            public String getDeviceModel() {
                return mDeviceModel;
            }

            @JsonProperty("dynamicRangeFormats")
            public List<HdrFormat> getDynamicRangeFormats() {
                return mDynamicRangeFormats;
            }

            @JsonProperty("firmware")
            public String getFirmware() {
                return mFirmware;
            }

            @JsonProperty("frameRates")
            public List<String> getFrameRates() {
                return mFrameRates;
            }

            @JsonProperty("hdcpLevel")
            public String getHdcpLevel() {
                return mHdcpLevel;
            }

            @JsonProperty("manufacturer")
            public String getManufacturer() {
                return mManufacturer;
            }

            @JsonProperty("maxBitrateBps")
            public int getMaxBitrateBps() {
                return mMaxBitrateBps;
            }

            @JsonProperty("maxResolutionHeight")
            public int getMaxResolutionHeight() {
                return mMaxResolutionHeight;
            }

            @JsonProperty("maxResolutionWidth")
            public int getMaxResolutionWidth() {
                return mMaxResolutionWidth;
            }

            @JsonProperty("operatingSystemName")
            public String getOperatingSystemName() {
                return mOperatingSystemName;
            }

            @JsonProperty("operatingSystemVersion")
            public String getOperatingSystemVersion() {
                return mOperatingSystemVersion;
            }

            @JsonProperty("platform")
            public String getPlatform() {
                return mPlatform;
            }

            @JsonProperty("playerType")
            public String getPlayerType() {
                return mPlayerType;
            }

            @JsonProperty("softwareVersion")
            public int getSoftwareVersion() {
                return mSoftwareVersion;
            }
        }

        /**
         * Carries the autoplay flag that create() also uses to turn off HDR advertising.
         */
        public static class PlaybackContext {

            private final boolean mIsAutoplay;

            public PlaybackContext(final boolean isAutoplay) {
                mIsAutoplay = isAutoplay;
            }

            @JsonProperty("isAutoplay")
            public boolean getIsAutoplay() {
                return mIsAutoplay;
            }
        }

        /**
         * Both values are required, which is why create() adds this section only when both are
         * known.
         */
        public static class CdnAffinity {

            private final String mCdn;

            private final String mPop;

            public CdnAffinity(final String cdn, final String pop) {
                Preconditions.checkNotNull(cdn, "cdn");
                mCdn = cdn;
                Preconditions.checkNotNull(pop, "pop");
                mPop = pop;
            }

            @JsonProperty("cdn")
            public String getCdn() {
                return mCdn;
            }

            @JsonProperty("pop")
            public String getPop() {
                return mPop;
            }
        }

        /**
         * Each setter builds its section at once and replaces any earlier one, so the last call
         * wins. A section's constructor checks therefore fire in the setter, not in build().
         */
        public static class Builder {
            private Ads mAds;
            private Device mDevice;
            private PlaybackContext mPlaybackContext;
            private CdnAffinity mCdnAffinity;

            /**
             * @throws NullPointerException if supportsDai is null
             */
            public Builder ads(final String advertisingId,
                final String appBundle,
                final String appStoreUrl,
                final boolean optOutAdTracking,
                final String supportsDai,
                final EPrivacyConsentData ePrivacyConsent) {
                mAds = new Ads(advertisingId, appBundle, appStoreUrl, optOutAdTracking, supportsDai, ePrivacyConsent);
                return this;
            }

            public SyeUrlsParams build() {
                // Fails with an NPE if ads, device or playbackContext was never set. A missing
                // cdnAffinity is allowed and stays null.
                return new SyeUrlsParams(mAds, mDevice, mPlaybackContext, mCdnAffinity);
            }

            /*
             * cdnAffinity control
             */
            public Builder cdnAffinity (final String cdn, final String pop) {
                // Throws at once if either value is null. If this is never called, the request has
                // no affinity section.
                mCdnAffinity = new CdnAffinity(cdn, pop);
                return this;
            }

            /**
             *
             * @see PlaybackResourceServiceConstants
             * @throws NullPointerException if any String or List parameter is null
             */
            public Builder device(
                final String category,
                final String clientVersion,
                final List<String> codecs,
                final String deviceModel,
                final List<HdrFormat> dynamicRangeFormats,
                final String firmware,
                final List<String> frameRates,
                final String hdcpLevel,
                final String manufacturer,
                final int maxBitrateBps,
                final int maxResolutionHeight,
                final int maxResolutionWidth,
                final String operatingSystemName,
                final String operatingSystemVersion,
                final String platform,
                final String playerType,
                final int softwareVersion,
                final List<Integer> acceptedCreativeApis) {

                // Device validation runs here, so a null String or List argument throws from
                // device() before build() is reached.
                mDevice = new Device(category,
                                     clientVersion,
                                     codecs,
                                     deviceModel,
                                     dynamicRangeFormats,
                                     firmware,
                                     frameRates,
                                     hdcpLevel,
                                     manufacturer,
                                     maxBitrateBps,
                                     maxResolutionHeight,
                                     maxResolutionWidth,
                                     operatingSystemName,
                                     operatingSystemVersion,
                                     platform,
                                     playerType,
                                     softwareVersion,
                                     acceptedCreativeApis);
                return this;
            }

            public Builder playbackContext(final boolean isAutoplay) {
                // Replaces any earlier context. Because build() requires one, this must be called
                // before build().
                mPlaybackContext = new PlaybackContext(isAutoplay);
                return this;
            }
        }
    }
}
