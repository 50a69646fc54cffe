/*
 * Builds, for one playback resource request, the set of resources to ask for and the query-string
 * and post-body parameters, all computed once in the constructor and then returned unchanged by
 * the getters. The resource set is picked by video material type and widened for live streams by
 * config flags. The query map collects fixed values, X-Ray values, live schedule and restriction
 * windows, device capability overrides and optional device and player details. The nested holder
 * keeps static device values set by initialize and adsInitialize, and its getters block on latches
 * until those calls happen. So newInstance waits for initialize, and building a live request with
 * the Sye player enabled also waits for adsInitialize.
 */
package com.amazon.avod.prs;

import android.os.Build;

import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.parentalControl.PinProofConfig;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.SyeConfig;
import com.amazon.avod.xray.XRayDeviceClass;
import com.amazon.avod.xray.XRayPlaybackMode;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Desired resources and request parameters for a playback resource request.
 */
public class ClientResourcesAndParams
implements DesiredResource, AdditionalParams {

    /**
     * Declared before the resource sets because static fields initialize in textual order;
     * COMMON_VOD_RESOURCES() and LIVE_RESOURCES() read this flag, and if it were declared later
     * they would see the default false. It is read once when the class loads, so a later config
     * change affects no set or parameter built here.
     */
    static final boolean IS_PROFILE_LOCK_ENABLED =
        PlaybackResourceConfig.getInstance().isPvProfileLockEnabled();

    /**
     * Resources requested for VOD content. Trailers use this same set, feature content
     * additionally requests {@link Resource#TransitionTimecodes}.
     */
    static final Set<Resource> COMMON_VOD_RESOURCES = COMMON_VOD_RESOURCES();
    /**
     * Feature resources are the common VOD set plus TransitionTimecodes; ImmutableSet keeps
     * insertion order and drops duplicates.
     */
    static final Set<Resource> CONTENT_RESOURCES = ImmutableSet.<Resource>builder()
            .addAll(COMMON_VOD_RESOURCES)
            .add(Resource.TransitionTimecodes)
            .build();

    static final Set<Resource> TRAILER_RESOURCES = COMMON_VOD_RESOURCES;

    /**
     * Unrestricted live set, used through URL_RESOURCE_MAPPING when live linear restriction is
     * disabled in config.
     */
    static final Set<Resource> LIVE_RESOURCES =
        LIVE_RESOURCES(false);

    /**
     * Chosen directly by the constructor, bypassing URL_RESOURCE_MAPPING, when the material is
     * LiveStreaming and live linear restriction is enabled.
     */
    static final Set<Resource> LIVE_RESOURCES_WITH_LINEAR_RESTRICTION =
        LIVE_RESOURCES(true);

    /**
     * External material asks only for audio and video URLs; buildQueryStringParams also leaves out
     * the X-Ray parameters for it.
     */
    static final Set<Resource> EXTERNAL_RESOURCES = ImmutableSet.of(
            Resource.AudioVideoUrls);

    /**
     * Any material type other than these four keys gives null here, and the constructor then
     * throws with "Unsupported VideoMaterialType".
     */
    private static final ImmutableMap<VideoMaterialType, Set<Resource>> URL_RESOURCE_MAPPING = ImmutableMap.of(
            VideoMaterialType.Feature, CONTENT_RESOURCES,
            VideoMaterialType.Trailer, TRAILER_RESOURCES,
            VideoMaterialType.LiveStreaming, LIVE_RESOURCES,
            VideoMaterialType.External, EXTERNAL_RESOURCES
    );

    private final MediaSystem mMediaSystem;
    /**
     * The config flags below are copied in the constructor before buildQueryStringParams runs,
     * because that method reads these fields rather than taking the flags as parameters.
     */
    private final boolean mShouldAppendManufacturerInfo;
    private final boolean mShouldAppendModelInfo;
    private final boolean mShouldAppendChipsetInfo;
    private final boolean mShouldAppendOSVersionInfo;
    private final boolean mShouldSendSupportedDRMKeyScheme;
    private final boolean mShouldAppendPlayerVersionParams;
    private final boolean mIsVideoFrameRateOverrideSupported;
    /**
     * Either one of the shared static sets or, for live streams, a fresh ImmutableSet built per
     * instance.
     */
    private final Set<Resource> mResourceSet;
    private final Map<String, String> mQueryStringMap;
    private final Map<String, String> mPostBodyStringMap;
    /**
     * Cached from the post-body map so hasPostBodyParams needs no map lookup.
     */
    private final boolean mHasPostBodyParams;

    /**
     * Eight common VOD resources, plus PlaybackRestrictionChallenges when profile lock is enabled,
     * which makes nine.
     */
    private static ImmutableSet<Resource> COMMON_VOD_RESOURCES() {
        ImmutableSet.Builder<Resource> builder = ImmutableSet.builder();
        builder.add(
                Resource.DevicePlaybackConfiguration,
                Resource.CatalogMetadata,
                Resource.TrickplayUrls,
                Resource.SubtitlePresets,
                Resource.ForcedNarratives,
                Resource.SubtitleUrls,
                Resource.XRayMetadata,
                Resource.WhisperSyncBookmark);

        if (IS_PROFILE_LOCK_ENABLED) {
            builder.add(Resource.PlaybackRestrictionChallenges);
        }
        return builder.build();
    }

    /**
     * Four base live resources; when hasLinearRestrictionResource is set a fifth is added: the
     * challenge variant under profile lock, the plain restrictions otherwise, so the two are never
     * requested together.
     */
    private static ImmutableSet<Resource> LIVE_RESOURCES(final boolean hasLinearRestrictionResource) {
        ImmutableSet.Builder<Resource> builder = ImmutableSet.builder();
        builder.add(
                Resource.DevicePlaybackConfiguration,
                Resource.LiveSchedule,
                Resource.SubtitlePresets,
                Resource.XRayMetadata);

        if (hasLinearRestrictionResource) {
            builder.add(IS_PROFILE_LOCK_ENABLED ? Resource.LinearRestrictionChallenges : Resource.LinearRestrictions);
        }

        return builder.build();
    }

    /**
     * Blocks until adsInitialize has run, then asks the collector for the current advertising
     * info.
     */
    public static AdvertisingIdCollector.AdvertisingInfo getAdvertisingInfo() {
        return ClientResourcesExternalParamHolder.getAdvertisingInfo();
    }

    /**
     * Blocks until the holder's initialize has run, then returns the string value of the
     * configured device class.
     */
    public static String getCurrentDeviceClass() {
        return ClientResourcesExternalParamHolder.getXRayDeviceClass().getValue();
    }

    public static XrayTokenProvider getXrayTokenProvider() {
        return ClientResourcesExternalParamHolder.getXrayTokenProvider();
    }

    /**
     * Gathers every device value from the holder; each of those getters waits for initialize, so
     * this call blocks until it has happened. The material type is also used to pick the content
     * type for the multi-key decryption check.
     */
    public static ClientResourcesAndParams newInstance(final VideoMaterialType referenceVideoMaterialType,
                                                       final XRayPlaybackMode xrayPlaybackMode) {
        return new ClientResourcesAndParams(MediaSystem.getInstance(),
                                            referenceVideoMaterialType,
                                            xrayPlaybackMode,
                                            ClientResourcesExternalParamHolder.getXRayDeviceClass(),
                                            ClientResourcesExternalParamHolder.getXrayTokenProvider(),
                                            ClientResourcesExternalParamHolder.deviceSupportsHd(),
                                            ClientResourcesExternalParamHolder.deviceSupportsUhd(),
                                            ClientResourcesExternalParamHolder.getCodecOverrides(),
                                            ClientResourcesExternalParamHolder.getSupportedHdrFormats(),
                                            ClientResourcesExternalParamHolder.isVideoFrameRateOverrideSupported(),
                                            ClientResourcesExternalParamHolder.deviceSupportsMultiKeyDecryption(referenceVideoMaterialType)
        );
    }

    public ClientResourcesAndParams(final MediaSystem mediaSystem,
                                    final VideoMaterialType videoMaterialType,
                                    final XRayPlaybackMode xrayPlaybackMode,
                                    final XRayDeviceClass xRayDeviceClass,
                                    final XrayTokenProvider xRayToken,
                                    final boolean isHdSupported,
                                    final boolean isUhdSupported,
                                    final String deviceVideoOverrideCodecs,
                                    final String deviceSupportedHdrFormats,
                                    final boolean isVideoFrameRateOverrideSupported,
                                    final boolean deviceSupportsMultiKeyDecryption) {
        // Delegates with the shared PlaybackResourceConfig; the longer constructor lets a caller
        // supply a different config.
        this(mediaSystem, videoMaterialType, xrayPlaybackMode, xRayDeviceClass, xRayToken,
             isHdSupported, isUhdSupported, deviceVideoOverrideCodecs, deviceSupportedHdrFormats,
             PlaybackResourceConfig.getInstance(), isVideoFrameRateOverrideSupported,
             deviceSupportsMultiKeyDecryption);
    }

    public ClientResourcesAndParams(final MediaSystem mediaSystem,
                                     final VideoMaterialType videoMaterialType,
                                     final XRayPlaybackMode xrayPlaybackMode,
                                     final XRayDeviceClass xRayDeviceClass,
                                     final XrayTokenProvider xRayToken,
                                     final boolean isHdSupported,
                                     final boolean isUhdSupported,
                                     final String deviceVideoOverrideCodecs,
                                     final String deviceSupportedHdrFormats,
                                     final PlaybackResourceConfig playbackResourceConfig,
                                     final boolean isVideoFrameRateOverrideSupported,
                                     final boolean deviceSupportsMultiKeyDecryption) {
        // The token provider is not checked here, yet it is dereferenced in buildQueryStringParams
        // for every material type other than External.
        Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");
        Preconditions.checkNotNull(xrayPlaybackMode, "xrayPlaybackMode");
        Preconditions.checkNotNull(xRayDeviceClass, "xRayDeviceClass");
        Preconditions.checkNotNull(playbackResourceConfig, "playbackResourceConfig");
        Preconditions.checkNotNull(mediaSystem, "mediaSystemSharedDependencies");

        mMediaSystem = mediaSystem;

        // These must be assigned before buildQueryStringParams is called below, since that method
        // reads the fields.
        mShouldAppendManufacturerInfo = playbackResourceConfig.shouldAppendManufacturerInfo();
        mShouldAppendModelInfo = playbackResourceConfig.shouldAppendModelInfo();
        mShouldAppendChipsetInfo = playbackResourceConfig.shouldAppendChipsetInfo();
        mShouldAppendOSVersionInfo = playbackResourceConfig.shouldAppendOSVersionInfo();
        mShouldSendSupportedDRMKeyScheme = playbackResourceConfig.shouldSendSupportedDRMKeyScheme();
        mShouldAppendPlayerVersionParams = playbackResourceConfig.shouldAppendPlayerVersionParams();
        mIsVideoFrameRateOverrideSupported = isVideoFrameRateOverrideSupported;

        final Set<Resource> desiredResourceBaseSet;
        // Example: LiveStreaming with live linear restriction enabled takes
        // LIVE_RESOURCES_WITH_LINEAR_RESTRICTION; LiveStreaming with it disabled, or Feature,
        // falls through to the mapping lookup.
        if (VideoMaterialType.LiveStreaming.equals(videoMaterialType) && playbackResourceConfig.isLiveLinearRestrictionEnabled()) {
            desiredResourceBaseSet = LIVE_RESOURCES_WITH_LINEAR_RESTRICTION;
        } else {
            final Set<Resource> desiredResourceSet = URL_RESOURCE_MAPPING.get(videoMaterialType);
            Preconditions.checkNotNull(desiredResourceSet, "Unsupported VideoMaterialType");
            desiredResourceBaseSet = desiredResourceSet;
        }

        // Live sets are copied into a new builder so the per-instance additions never change the
        // shared static sets.
        if (VideoMaterialType.LiveStreaming.equals(videoMaterialType)) {
            final ImmutableSet.Builder<Resource> liveResourceSetBuilder =
                ImmutableSet.<Resource>builder()
                            .addAll(desiredResourceBaseSet);
            // Example: profile lock on, linear restriction on, Sye player on and VDSM settings off
            // gives DevicePlaybackConfiguration, LiveSchedule, SubtitlePresets, XRayMetadata,
            // LinearRestrictionChallenges and SyeUrlsV2.
            if (SyeConfig.getInstance().isPlayerEnabled()) {
                liveResourceSetBuilder.add(Resource.SyeUrlsV2);
            }
            if (playbackResourceConfig.shouldRequestPlaybackSettingsInVDSM()) {
                liveResourceSetBuilder.add(Resource.PlaybackSettings);
            }
            mResourceSet = liveResourceSetBuilder.build();
        } else {
            mResourceSet = desiredResourceBaseSet;
        }

        // Runs after every flag field and mIsVideoFrameRateOverrideSupported are set; for a live
        // type with the Sye player enabled it also blocks on the ads latch through
        // getAdvertisingInfo.
        mQueryStringMap = buildQueryStringParams(videoMaterialType, xrayPlaybackMode,
                                                 xRayDeviceClass, xRayToken, isHdSupported, isUhdSupported,
                                                 deviceVideoOverrideCodecs, deviceSupportedHdrFormats,
                                                 playbackResourceConfig, deviceSupportsMultiKeyDecryption);
        // Reads the pin proof once; a pin proof set later needs a new instance to be sent.
        mPostBodyStringMap = buildPostBodyStringParams(PinProofConfig.INSTANCE.getPinProof());
        mHasPostBodyParams = !mPostBodyStringMap.isEmpty();
    }

    /** Returns the set of resources to request. */
    @Override
    public Set<Resource> getDesiredResourcesSet() {
        return mResourceSet;
    }

    @Override
    public boolean hasQueryStringParams() {
        // Always true: the query map always holds at least consumeRights, titleDecorationScheme,
        // subtitleFormat and deviceProtocolOverride.
        return true;
    }

    @Override
    public Map<String, String> getQueryStringParams() {
        return mQueryStringMap;
    }

    @Override
    public boolean hasPostBodyParams() {
        return mHasPostBodyParams;
    }

    @Override
    public Map<String, String> getPostBodyParams() {
        return mPostBodyStringMap;
    }

    private Map<String, String> buildQueryStringParams(final VideoMaterialType videoMaterialType,
                                           final XRayPlaybackMode xrayPlaybackMode,
                                           final XRayDeviceClass xRayDeviceClass,
                                           final XrayTokenProvider xRayToken,
                                           final boolean isHdSupported,
                                           final boolean isUhdSupported,
                                           final String deviceVideoOverrideCodecs,
                                           final String deviceSupportedHdrFormats,
                                           final PlaybackResourceConfig pbrConfig,
                                           final boolean deviceSupportsMultiKeyDecryption) {
        // Guava's ImmutableMap.Builder throws NullPointerException on a null value and build()
        // throws IllegalArgumentException on a duplicate key, so each key below is put at most
        // once and every value must be non-null.
        final ImmutableMap.Builder<String, String> queryStringParamsBuilder = ImmutableMap.builder();
        queryStringParamsBuilder.put("consumeRights", "False");
        queryStringParamsBuilder.put("titleDecorationScheme", "primary-content-gti");
        queryStringParamsBuilder.put("subtitleFormat", "TTMLv2");

        final boolean isProfileLockEnabled = IS_PROFILE_LOCK_ENABLED;

        if (isProfileLockEnabled) {
            // Sent only under profile lock, the same condition that adds the restriction challenge
            // resources.
            queryStringParamsBuilder.put("excludeViewingRestrictions", String.valueOf(true));
        }

        // For External material no X-Ray token, mode or device class is sent, and the token
        // provider is never called.
        if (videoMaterialType != VideoMaterialType.External) {
            // The provider receives the player content type mapped from the material type, along
            // with the mode; a null token would make the builder throw.
            final String xrayToken = xRayToken.getToken(VideoMaterialTypeUtils.toPlayersContentType(videoMaterialType), xrayPlaybackMode);
            queryStringParamsBuilder.put("xrayToken", xrayToken);
            queryStringParamsBuilder.put("xrayPlaybackMode", xrayPlaybackMode.getValue());
            queryStringParamsBuilder.put("xrayDeviceClass", xRayDeviceClass.getValue());
        }

        if (videoMaterialType == VideoMaterialType.LiveStreaming) {
            final Optional<String> liveScheduleConfigToken = pbrConfig.getLiveScheduleConfigToken();
            // Whatever the weak check does, the live keys below are added only when a token is
            // present; without one no schedule, manifest or restriction key is sent.
            Preconditions2.checkStateWeakly(liveScheduleConfigToken.isPresent(),
                                            "Attempting to stream live with no configured liveScheduleConfigToken. We will fail to acquire the channel schedule");
            if (liveScheduleConfigToken.isPresent()) {
                queryStringParamsBuilder.put("liveScheduleConfigToken", liveScheduleConfigToken.get());
                queryStringParamsBuilder.put("liveManifestType", pbrConfig.getLiveManifestCapabilities());
                // The dynamic ad-inserted manifest type is an extra key sent beside
                // liveManifestType, not a replacement for it.
                if (pbrConfig.shouldUseDynamicAdInsertedLiveManifestCapabilities()){
                    queryStringParamsBuilder.put("daiLiveManifestType", pbrConfig.getDynamicAdInsertedLiveManifestCapabilities());
                }
                // Example: offsets of -30 and 90 minutes give linearRestrictionStart "-30" and
                // linearRestrictionEnd "90" without profile lock, and with it a window offset of
                // "-30" and a length of "120", the end minus the start.
                if (!isProfileLockEnabled) {
                    queryStringParamsBuilder.put("linearRestrictionStart",
                                                String.valueOf(pbrConfig.getLinearRestrictionStartOffsetMinutes()));
                    queryStringParamsBuilder.put("linearRestrictionEnd",
                                                String.valueOf(pbrConfig.getLinearRestrictionEndOffsetMinutes()));
                } else {
                    queryStringParamsBuilder.put("linearRestrictionsTimeWindowOffset",
                                                String.valueOf(pbrConfig.getLinearRestrictionStartOffsetMinutes()));
                    queryStringParamsBuilder.put("linearRestrictionsTimeWindowLength",
                                                String.valueOf((pbrConfig.getLinearRestrictionEndOffsetMinutes() -
                                                                pbrConfig.getLinearRestrictionStartOffsetMinutes())));
                }
            }
        }

        PlayerDLog.devf("VIDEO_CODEC_OVERRIDE: supported codec overrides %s", deviceVideoOverrideCodecs);
        // Always sent; from newInstance the value is "H264" when no evaluator is set, or the
        // evaluator's codecs joined with commas.
        queryStringParamsBuilder.put("deviceVideoCodecOverride", deviceVideoOverrideCodecs);

        PlayerDLog.devf("HdrMode: supported hdr modes %s", deviceSupportedHdrFormats);
        // Always sent; from newInstance it is the single None format when HDR is unsupported.
        queryStringParamsBuilder.put("deviceHdrFormatsOverride", deviceSupportedHdrFormats);

        // UHD takes priority over HD, so only one quality override is sent, and none when neither
        // is supported.
        if (isUhdSupported) {
            PlayerDLog.devf("Adding UHD VIDEO_QUALITY_OVERRIDE");
            queryStringParamsBuilder.put("deviceVideoQualityOverride", PlaybackResourceServiceConstants.VideoQuality.UHD.toString());
        } else if (isHdSupported) {
            PlayerDLog.devf("Adding HD VIDEO_QUALITY_OVERRIDE");
            queryStringParamsBuilder.put("deviceVideoQualityOverride", PlaybackResourceServiceConstants.VideoQuality.HD.toString());
        }

        // Taken from the constructor argument, which newInstance sets true only when the holder's
        // flag is on and the device supports HD, UHD or HDR.
        if (mIsVideoFrameRateOverrideSupported) {
            PlayerDLog.devf("Adding HFR VIDEO_FRAME_RATE_OVERRIDE");
            queryStringParamsBuilder.put("deviceFrameRateOverride", PlaybackResourceServiceConstants.VideoFrameRate.High.toString());
        }

        PlayerDLog.devf("ClientResourcesAndParams: Adding https DEVICE_PROTOCOL_OVERRIDE");
        // Always forces HTTPS as the delivery protocol.
        queryStringParamsBuilder.put("deviceProtocolOverride", "Https");

        // This parameter will be added according to PlaybackResourceConfig config flag.
        if (mShouldAppendManufacturerInfo){
            queryStringParamsBuilder.put("manufacturer", Build.MANUFACTURER);
        }

        // This parameter will be added according to PlaybackResourceConfig config flag.
        if (mShouldAppendModelInfo){
            queryStringParamsBuilder.put("deviceModel", Build.MODEL);
        }

        // This parameter will be added according to PlaybackResourceConfig config flag.
        if (mShouldAppendChipsetInfo){
            queryStringParamsBuilder.put("deviceChipset", Build.BOARD);
        }

        // This parameter will be added according to PlaybackResourceConfig config flag.
        if (mShouldAppendOSVersionInfo){
            // Build.FINGERPRINT is the full build fingerprint string, not just the OS version
            // number.
            queryStringParamsBuilder.put("operatingSystemVersion", Build.FINGERPRINT);
        }

        // The only path that waits on the ads latch, so building a live request with the Sye
        // player enabled blocks until adsInitialize has been called.
        if (VideoMaterialType.LiveStreaming.equals(videoMaterialType) && SyeConfig.getInstance().isPlayerEnabled()) {
            // Append ad tracking params
            AdvertisingIdCollector.AdvertisingInfo advertisingInfo = getAdvertisingInfo();
            boolean isOptOut = advertisingInfo.isOptOut();
            queryStringParamsBuilder.put("optOutAdTracking", Boolean.toString(isOptOut));
            // Opted-out users send only the flag; otherwise the ad ID goes too, with null turned
            // into an empty string because the builder rejects null values.
            if (!isOptOut) {
                queryStringParamsBuilder.put("advertisingID", Strings.nullToEmpty(advertisingInfo.getAdId()));
            }
        }

        // The holder already returns false for multi-key support when the config flag is off; this
        // instance's own snapshot of the flag is checked as well.
        if (mShouldSendSupportedDRMKeyScheme && deviceSupportsMultiKeyDecryption) {
            queryStringParamsBuilder.put("supportedDRMKeyScheme", "DUAL_KEY");
        }

        if (mShouldAppendPlayerVersionParams) {
            // The SDK version is skipped when null, while the player name is put as is and must be
            // non-null.
            if (mMediaSystem.getPlayerSdkVersion() != null) {
                queryStringParamsBuilder.put("playerVersion", mMediaSystem.getPlayerSdkVersion());
            }
            queryStringParamsBuilder.put("playerType", mMediaSystem.getPlayerName());
        }

        return queryStringParamsBuilder.build();
    }

    /**
     * A null pin proof throws at once; the result is a one-entry map only under profile lock with
     * a non-empty pin proof, otherwise an empty unmodifiable map.
     */
    private Map<String, String> buildPostBodyStringParams(final String pinProof) {
        Preconditions.checkNotNull(pinProof, "pinProof");
        if (IS_PROFILE_LOCK_ENABLED && !pinProof.isEmpty()) {
            return ImmutableMap.<String,String>builder().put("pinProof", pinProof).build();
        }
        return Collections.emptyMap();
    }

    /**
     * Encapsulates getting values from external dependencies
     */
    public static class ClientResourcesExternalParamHolder {
        /**
         * Counted down once by initialize; each getter below except getAdvertisingInfo and
         * isInitialized waits on it. A CountDownLatch makes writes made before countDown visible
         * to threads returning from await.
         */
        private static final CountDownLatch mInitializationLatch = new CountDownLatch(1);
        /**
         * Counted down by adsInitialize; only getAdvertisingInfo waits on it.
         */
        private static final CountDownLatch mAdsInitializationLatch = new CountDownLatch(1);
        private static PlaybackSupportEvaluator mPlaybackSupportEvaluator;
        private static XRayDeviceClass mXRayDeviceClass;
        private static XrayTokenProvider mXrayTokenProvider;
        private static AdvertisingIdCollector mAdsIdCollector;
        private static long mAdsIdCollectorTimeoutMillis;
        private static boolean mIsVideoFrameRateOverrideEnabled;
        /**
         * Codec override used when no support evaluator is set.
         */
        private static final String AVC_OVERRIDE = "H264";

        // Comma separated; null elements are joined as empty strings.
        private static final Joiner mJoiner = Joiner.on(",").useForNull("");

        /**
         * Each null check comes before its assignment, so a null argument throws after the earlier
         * fields are set but before the latch opens, and callers keep waiting. A second call
         * overwrites the values, and counting down an open latch does nothing.
         */
        public static void initialize(final PlaybackSupportEvaluator playbackSupportEvaluator,
                                      final XRayDeviceClass xRayDeviceClass,
                                      final XrayTokenProvider xrayTokenProvider,
                                      final boolean isVideoFrameRateOverrideEnabled) {
            Preconditions.checkNotNull(playbackSupportEvaluator, "playbackSupportEvaluator");
            mPlaybackSupportEvaluator = playbackSupportEvaluator;
            Preconditions.checkNotNull(xRayDeviceClass, "deviceClass");
            mXRayDeviceClass = xRayDeviceClass;
            Preconditions.checkNotNull(xrayTokenProvider, "xrayToken");
            mXrayTokenProvider = xrayTokenProvider;
            mIsVideoFrameRateOverrideEnabled = isVideoFrameRateOverrideEnabled;
            mInitializationLatch.countDown();
        }

        /**
         * Stores the collector and timeout, then releases any thread waiting in
         * getAdvertisingInfo.
         */
        public static void adsInitialize(final AdvertisingIdCollector adsIdCollector, final long msTimeout) {
            mAdsIdCollector = adsIdCollector;
            mAdsIdCollectorTimeoutMillis = msTimeout;
            mAdsInitializationLatch.countDown();
        }

        /**
         * Does not block; true once initialize has finished.
         */
        public static boolean isInitialized() {
            return mInitializationLatch.getCount() == 0;
        }

        public static XRayDeviceClass getXRayDeviceClass() {
            // waitOnInitialization always returns null, but the field is static, so Java reads it
            // from the class and the null reference is never dereferenced.
            return ClientResourcesExternalParamHolder.waitOnInitialization().mXRayDeviceClass;
        }

        private static AdvertisingIdCollector.AdvertisingInfo getAdvertisingInfo() {
            try {
                mAdsInitializationLatch.await();
            } catch (InterruptedException e) {
                PlayerDLog.warnf("ClientResourcesExternalParamHolder, interrupted waiting for ads initialization latch %s", e);
            }
            // Queries the collector with the timeout given to adsInitialize once the latch is open
            // or the wait was interrupted.
            return mAdsIdCollector.get(mAdsIdCollectorTimeoutMillis, false);
        }

        private static XrayTokenProvider getXrayTokenProvider() {
            return ClientResourcesExternalParamHolder.waitOnInitialization().mXrayTokenProvider;
        }

        /**
         * False when no evaluator is set; otherwise the evaluator's HD answer, asked with a null
         * argument.
         */
        private static boolean deviceSupportsHd() {
            return ClientResourcesExternalParamHolder.waitOnInitialization().mPlaybackSupportEvaluator != null
                    && ClientResourcesExternalParamHolder.mPlaybackSupportEvaluator.isHdSupported(null);
        }

        private static boolean deviceSupportsUhd() {
            return ClientResourcesExternalParamHolder.waitOnInitialization().mPlaybackSupportEvaluator != null
                    && ClientResourcesExternalParamHolder.mPlaybackSupportEvaluator.isUhdSupported(null);
        }

        /**
         * Example: flag on with an HD-only device gives true; flag off gives false without asking
         * the evaluator.
         */
        private static boolean isVideoFrameRateOverrideSupported() {
            return ClientResourcesExternalParamHolder.waitOnInitialization().mIsVideoFrameRateOverrideEnabled
                    && ClientResourcesExternalParamHolder.mPlaybackSupportEvaluator != null
                    && (ClientResourcesExternalParamHolder.mPlaybackSupportEvaluator.isUhdSupported(null)
                    || ClientResourcesExternalParamHolder.mPlaybackSupportEvaluator.isHdrSupported(null)
                    || ClientResourcesExternalParamHolder.mPlaybackSupportEvaluator.isHdSupported(null));
        }

        private static boolean deviceSupportsMultiKeyDecryption(final VideoMaterialType referenceVideoMaterialType) {
            // Checks the config first, so it returns false without waiting for initialize when the
            // key scheme flag is off.
            if (!PlaybackResourceConfig.getInstance().shouldSendSupportedDRMKeyScheme()){
                return false;
            }

            // ContentType.valueOf looks the material type's value up by constant name and throws
            // IllegalArgumentException when no ContentType has that name.
            return ClientResourcesExternalParamHolder.waitOnInitialization().mPlaybackSupportEvaluator != null
                    && ClientResourcesExternalParamHolder.mPlaybackSupportEvaluator.isMultiKeyDecryptionSupported(null,
                            ContentType.valueOf(referenceVideoMaterialType.getValue()));
        }

        /**
         * Example: an evaluator reporting H264 and H265 gives "H264,H265"; no evaluator gives
         * "H264".
         */
        private static String getCodecOverrides() {
            if (ClientResourcesExternalParamHolder.waitOnInitialization().mPlaybackSupportEvaluator == null) {
                return AVC_OVERRIDE;
            } else {
                return mJoiner.join(ClientResourcesExternalParamHolder.mPlaybackSupportEvaluator.getDeviceVideoCodecOverride(null));
            }
        }

        private static String getSupportedHdrFormats() {
            final ImmutableList<?> supportedHdrFormats;
            // Unlike the other getters, this one calls the evaluator without first checking it for
            // null.
            if (ClientResourcesExternalParamHolder.waitOnInitialization().mPlaybackSupportEvaluator.isHdrSupported(null)) {
                supportedHdrFormats = ClientResourcesExternalParamHolder.mPlaybackSupportEvaluator.getSupportedHdrFormats(null);
            } else {
                // Without HDR support the result is the None format alone, joined into its string
                // form.
                supportedHdrFormats = ImmutableList.of(PlaybackResourceServiceConstants.HdrFormat.None);
            }
            return mJoiner.join(supportedHdrFormats);
        }

        /**
         * Blocks until initialize has counted down the latch; on interruption it logs a warning
         * and returns anyway. It always returns null, which callers use only to chain reads of
         * static fields.
         */
        private static ClientResourcesExternalParamHolder waitOnInitialization() {
            try {
                mInitializationLatch.await();
            } catch (InterruptedException e) {
                PlayerDLog.warnf("ClientResourcesExternalParamHolder, interrupted waiting for initialization latch %s", e);
            }
            return null;
        }
    }
}
