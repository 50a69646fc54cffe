/*
 * Builds the device-capability part of PRSv2 playback URL requests for VOD and live, plus the
 * settings and customization objects sent with them. The constructor captures configs, the
 * renderer scheme type, its DRM framework and per-request flags. Private getters each derive one
 * request field from the support evaluator and configs. getDeviceForVod and getDeviceForLive call
 * those getters, assemble the streaming-technology objects and log the key values.
 * getCapVideoDefinition caches its first answer for the instance's lifetime, and the HDCP map is
 * static, built once when the class loads.
 */
package com.amazon.avod.media.service.prsv2;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Build;

import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.urlvending.SubtitleRepresentation;
import com.amazon.avod.content.urlvending.TrickplayRepresentation;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.downloadservice.internal.EdgeDeliveryTokenAuthMetric;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.AVODServiceConfig;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants.HdrFormat;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants.VideoFrameRate;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants.VideoQuality;
import com.amazon.avod.media.service.prsv2.common.DesiredAudioTracks;
import com.amazon.avod.media.service.prsv2.common.PlaybackCustomizations;
import com.amazon.avod.media.service.prsv2.common.PlaybackSettings;
import com.amazon.avod.media.service.prsv2.vod.VodPlaybackUrlsDevice;
import com.amazon.avod.media.service.prsv2.vod.VodStreamingTechnologies;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.playbackresourcev2.PlayableLiveManifestTypes;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.amazon.video.sdk.player.HdcpLevelProvider;
import com.amazon.video.sdk.player.HdcpLevelProvider.HdcpLevel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * {@link PlaybackUrlsCommonParams} is set of utility methods to interact with a {@link PlaybackSupportEvaluator}
 * to build elements required by PRSv2 for a {@link VodPlaybackUrlsDevice} or {@link LivePlaybackUrlsDevice}.
 */
public class PlaybackUrlsCommonParams {

    /**
     * Used both as the prefix of the operating-system string and as the separate platform argument
     * passed to each device object.
     */
    private static final String ANDROID_SYSTEM = "Android";

    /**
     * Both fragment representations are always advertised together by getFragmentRepresentations.
     */
    private static final String BYTE_OFFSET_RANGE = "ByteOffsetRange";
    private static final String SEPARATE_FILE = "SeparateFile";
    /**
     * Splits the live manifest capability string; String.split does not trim, so "a, b" yields "a"
     * and " b".
     */
    private static final String SEPARATOR = ",";

    /**
     * Format version placed first in every PlaybackSettings built here.
     */
    private static final String SETTING_FORMAT_VERSION = "1.0.0";

    /**
     * Built during class initialisation, so PlaybackResourcesV2Config.getInstance() must be usable
     * before this class is first touched, and the no-HDCP string it reads stays fixed for the
     * process.
     */
    private static final Map<HdcpLevel, String> HDCP_LEVEL_MAP = buildHdcpLevelMap();

    private final MediaSystem mMediaSystem;
    private final DeviceIdentity mDeviceIdentity;
    private final HdcpLevelProvider mHdcpLevelProvider;
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;
    private final PlaybackSupportEvaluator mPlaybackSupportEvaluator;
    private final RendererSchemeType mRendererSchemeType;
    private final DrmFramework mDrmFramework;
    private final ContentType mContentType;
    private final AVODServiceConfig mAVODServiceConfig;
    private final boolean mSupportsEmbeddedTrickplay;
    private final String mTitleId;
    private final boolean mSupportDai;
    private final boolean mDisableHDR;
    private final boolean mForceAVC;
    private final boolean mShouldRequestMultiPeriod;
    private final boolean mShouldRequestAuxiliaryCardsForDownloads;
    private final String mVASTManifestTimelineType;
    private final ConsumptionType mConsumptionType;
    private final DesiredAudioTracks mDesiredAudioTracks;
    private final boolean mShouldRequestInBandSubtitlesForDownloads;
    private final boolean mShouldRequestInBandSubtitles;
    private final boolean mShouldRequestInBandTrickPlay;
    private final PlaybackResourceConfig mPlaybackResourceConfig;
    private final PlaybackConfig mPlaybackConfig;
    private final ClientPlaybackParameters mClientPlaybackParameters;
    /**
     * Decides whether getPlaybackCustomizations sends a cap video definition.
     */
    private boolean mIsUHDPlaybackSupported;
    private final AloysiusReportingExtensions mRex;
    /**
     * Cache for getCapVideoDefinition; null means it has not been computed yet.
     */
    private String mStashedCapVideoDefinition;

    /**
     * Creates a {@link PlaybackUrlsCommonParams} instance with the shared {@link MediaSystem} and the given
     * {@link PlaybackSupportEvaluator} instance, using the default configs.
     */
    public PlaybackUrlsCommonParams(final PlaybackSupportEvaluator supportEvaluator,
                                    final RendererScheme rendererScheme,
                                    final ContentType contentType,
                                    final String titleId,
                                    final boolean supportDai,
                                    final boolean disableHDR,
                                    final boolean forceAVC,
                                    final ConsumptionType consumptionType,
                                    final DesiredAudioTracks desiredAudioTracks,
                                    final ClientPlaybackParameters clientPlaybackParameters) {
        // Two different PlaybackConfig types are used: the player one supplies the token-exchange
        // and aspect-ratio flags, while the playbackclient one is read only for its UHD flag.
        this(MediaSystem.getInstance(),
                MediaSystemSharedDependencies.getInstance().getDeviceIdentity(),
                MediaSystemSharedDependencies.getInstance().getHdcpLevelProvider(),
                PlaybackResourcesV2Config.getInstance(),
                AVODServiceConfig.getInstance(),
                supportEvaluator,
                rendererScheme,
                contentType,
                titleId,
                supportDai,
                disableHDR,
                forceAVC,
                AuxiliaryCardsConfig.getInstance(),
                AdsConfig.getInstance(),
                consumptionType,
                desiredAudioTracks,
                PlaybackResourceConfig.getInstance(),
                com.amazon.avod.playback.player.PlaybackConfig.INSTANCE,
                clientPlaybackParameters,
                com.amazon.avod.playbackclient.config.PlaybackConfig.getInstance().isUHDPlaybackSupported());
    }

    /**
     * NO_HDCP_SUPPORT and LOCAL_DISPLAY share the config-supplied string, and HDCP_1_0 is reported
     * as "1.1"; the map is checked against HdcpLevel.class before use.
     */
    private static Map<HdcpLevel, String> buildHdcpLevelMap() {
        final String noHdcpSupportedLocalDisplayHdcpString =
                PlaybackResourcesV2Config.getInstance().getHdcpLevelForNoHdcpInputDevice();
        return Preconditions2.checkFullKeyMapping(HdcpLevel.class,
                new ImmutableMap.Builder<HdcpLevel, String>()
                .put(HdcpLevel.NO_HDCP_SUPPORT, noHdcpSupportedLocalDisplayHdcpString)
                .put(HdcpLevel.LOCAL_DISPLAY, noHdcpSupportedLocalDisplayHdcpString)
                .put(HdcpLevel.HDCP_1_0, "1.1")
                .put(HdcpLevel.HDCP_2_0, "2.0")
                .put(HdcpLevel.HDCP_2_1, "2.1")
                .put(HdcpLevel.HDCP_2_2, "2.2")
                .build());
    }

    /**
     * Forcing AVC bypasses the evaluator's per-scheme codec override entirely and always yields
     * the single entry "H264".
     */
    private List<String> getCodecs() {
        if (mForceAVC) {
            return ImmutableList.of("H264");
        }
        return mPlaybackSupportEvaluator.getDeviceVideoCodecOverride(mRendererSchemeType);
    }

    /**
     * The fallback calls add on the evaluator's list, so that list must be mutable. The returned
     * list always has at least one entry.
     */
    private List<String> getDashBitrateAdaptations() {
        List<String> bitrates = this.mPlaybackSupportEvaluator.getDeviceBitrateAdaptationsOverride(mRendererSchemeType);
        if (bitrates.isEmpty()) {
            bitrates.add(mPlaybackResourcesV2Config.getDefaultDashBitrateAdaptation());
        }

        return bitrates;
    }

    /**
     * Delegates to ParamsCreatorUtils; the value does not depend on any instance state.
     */
    private String getDeviceCategory() {
        final String amazonDevice = ParamsCreatorUtils.getDeviceCategory();
        return amazonDevice;
    }

    private String getDrmKeyScheme() {
        // Returns standard key scheme in all cases except MKD is supported
        if (mPlaybackSupportEvaluator.isMultiKeyDecryptionSupported(mRendererSchemeType, mContentType)) {
            // Multi-key support is checked for this renderer scheme and content type together, so
            // the same device may answer differently for other content types.
            return "DualKey";
        }
        return "SingleKey";
    }

    /**
     * Only hardware-backed levels can reach L40 or L30. For example, LEVEL_1 with "HD" and [Hdr10]
     * gives "L40", SL_2000 with "SD" and [None] gives "L30", and any other security level gives
     * "L10" whatever is requested. Only Hdr10 and DolbyVision in the format list raise the
     * strength.
     */
    private String getDrmStrength(final String capVideoDefinition, final List<HdrFormat> supportedHdrFormats) {
        checkNotNull(capVideoDefinition, "capVideoDefinition");

        DrmSecurityLevel drmSecurityLevel = mDrmFramework.getDrmSecurityLevel();
        switch (drmSecurityLevel) {
            case LEVEL_1:
            case SL_3000:
            case SL_2000:
                // If UHD or HDR or DV is requested do a L40 request
                if (VideoQuality.UHD.name().equals(capVideoDefinition)
                        || supportedHdrFormats.contains(HdrFormat.Hdr10)
                        || supportedHdrFormats .contains(HdrFormat.DolbyVision)) {
                    return "L40";
                }

                // If HD or SD (and no HDR) is requested do an L30
                return "L30";
            default:
                return "L10";
        }
    }

    /**
     * Sends the enum constant name of the framework's current DRM scheme.
     */
    private String getDrmType() {
        return mDrmFramework.getCurrentDrmScheme().name();
    }

    /**
     * When HDR is off, this returns the single marker HdrFormat.None, never an empty list, so
     * getDrmStrength then depends only on the cap video definition.
     */
    private List<HdrFormat> getDynamicRangeFormats() {
        List<HdrFormat> hdrFormats;

        if (isHdrRequestedAndSupported()) {
            hdrFormats = mPlaybackSupportEvaluator.getSupportedHdrFormats(mRendererSchemeType);
        } else {
            hdrFormats = ImmutableList.of(HdrFormat.None);
        }
        return hdrFormats;
    }

    /**
     * Returns null, not an empty list, when token exchange is disabled, and the Dash constructors
     * receive that null. Each call with the flag on reports one REX event and one counter metric,
     * so every device build counts once.
     */
    private List<String> getEdgeDeliveryAuthorizationSchemes() {
        List<String> edgeDeliveryAuthorizationSchemes = null;

        // Send PV_EXCHANGE_V1 scheme if the token exchange config feature flag is enabled.
        if (mPlaybackConfig.shouldEnableTokenExchange()) {
            mRex.report(AloysiusReportingExtensions.REXType.REQUESTED_SCHEME_PV_EXCHANGE_V1, 1L);
            new ValidatedCounterMetricBuilder(EdgeDeliveryTokenAuthMetric.TOKEN_EXCHANGE_REQUESTED).report();
            PlayerDLog.devf("PRSv2 request for PV_EXCHANGE_V1 scheme. Reporting to Aloysius");
            edgeDeliveryAuthorizationSchemes = Arrays.asList("PVExchangeV1");
        }
        return edgeDeliveryAuthorizationSchemes;
    }

    /**
     * Joins the SDK string and app version name; for example, SDK "29" and version "1.2" give
     * "fmw:29-app:1.2".
     */
    private String getFirmware() {
        final String androidVersion = Build.VERSION.SDK;
        final String amazonVersion = mDeviceIdentity.getAppVersionName();
        return "fmw:" + androidVersion + "-" + "app" + ":" + amazonVersion;
    }

    /**
     * Arrays.asList gives a fixed-size list in the order ByteOffsetRange, then SeparateFile.
     */
    private List<String> getFragmentRepresentations() {
        final List<String> fragmentRepresentations = Arrays.asList(
                BYTE_OFFSET_RANGE,
                SEPARATE_FILE
                );
        return fragmentRepresentations;
    }

    /**
     * "Standard" is always present and first. "High" is appended only when the override is enabled
     * and the scheme supports UHD, HD or HDR. For example, an SD-only device without HDR gets
     * ["Standard"] even with the override on.
     */
    private List<String> getFrameRates() {
        final List<String> frameRates = new ArrayList<>();
        frameRates.add(VideoFrameRate.Standard.toString());

        if (mAVODServiceConfig.isVideoFrameRateOverrideEnabled(mPlaybackSupportEvaluator, mRendererSchemeType) &&
            (mPlaybackSupportEvaluator.isUhdSupported(mRendererSchemeType) ||
                isHdrRequestedAndSupported() ||
                mPlaybackSupportEvaluator.isHdSupported(mRendererSchemeType))) {

            frameRates.add(VideoFrameRate.High.toString());
        }

        return frameRates;
    }

    /**
     * A config value of "a,b" becomes ["a", "b"]. A null config string would throw
     * NullPointerException at split.
     */
    private List<String> getLiveManifestTypes() {
        // Can expect list separated by a comma.
        final String capabilitiesString = mPlaybackResourcesV2Config.getLiveManifestCapabilities();
        return Arrays.asList(capabilitiesString.split(SEPARATOR));
    }

    /**
     * Follows the same UHD, then HD, then SD order as getCapVideoDefinition, so the resolution and
     * the cap video definition always describe the same tier.
     */
    private String getMaxPlaybackResolution() {
        if (mPlaybackSupportEvaluator.isUhdSupported(mRendererSchemeType)) {
            return "2160p";
        } else if (mPlaybackSupportEvaluator.isHdSupported(mRendererSchemeType)) {
            return "1080p";
        } else {
            return "576p";
        }
    }

    /**
     * No separator is inserted, so release "10" gives "Android10".
     */
    private String getOperatingSystem() {
        return ANDROID_SYSTEM + Build.VERSION.RELEASE;
    }

    /**
     * Config representations always come first; SeparateStreamInManifest is appended at most once,
     * depending on the consumption type.
     */
    private List<String> getSubtitleRepresentations(final ConsumptionType consumptionType) {
        final ImmutableList.Builder<String> subtitleRepresentations = new ImmutableList.Builder<>();
        subtitleRepresentations.addAll(mPlaybackResourcesV2Config.getSubtitleRepresentations());
        // Each consumption type reads only its own in-band flag.
        switch (consumptionType) {
            case Download:
                // A Download request uses only the download-specific in-band flag; the streaming
                // flag does not apply to downloads.
                if (mShouldRequestInBandSubtitlesForDownloads) {
                    subtitleRepresentations.add(SubtitleRepresentation.SeparateStreamInManifest.name());
                }
                break;
            // Streaming uses the general in-band subtitle flag captured from AuxiliaryCardsConfig.
            case Streaming:
                if (mShouldRequestInBandSubtitles) {
                    subtitleRepresentations.add(SubtitleRepresentation.SeparateStreamInManifest.name());
                }
                break;
            // Any other consumption type is logged and gets only the config representations.
            default:
                PlayerDLog.logf("Encountered invalid consumptionType: %s", consumptionType.toString());
                break;
        }
        return subtitleRepresentations.build();
    }

    /**
     * Always exactly one entry, chosen by the AVODServiceConfig flag captured at construction.
     */
    private List<String> getThumbnailRepresentations() {
        final List<String> thumbnailRepresentationList = new ArrayList<>();

        if (mSupportsEmbeddedTrickplay) {
            thumbnailRepresentationList.add("InManifest");
        } else {
            thumbnailRepresentationList.add("None");
        }

        return thumbnailRepresentationList;
    }

    /**
     * Unlike subtitles, the in-band trickplay flag applies regardless of consumption type.
     */
    private List<String> getTrickplayRepresentations() {
        final ImmutableList.Builder<String> trickplayRepresentations = new ImmutableList.Builder<>();
        trickplayRepresentations.addAll(mPlaybackResourcesV2Config.getTrickplayRepresentations());
        if (mShouldRequestInBandTrickPlay) {
            trickplayRepresentations.add(TrickplayRepresentation.SeparateStreamInManifest.name());
        }
        return trickplayRepresentations.build();
    }

    /** Returns true if HDR is requested and supported by the device.*/
    private boolean isHdrRequestedAndSupported() {
        // Forcing AVC also turns HDR off here, and that in turn affects frame rates, dynamic range
        // formats and DRM strength.
        return !mDisableHDR && !mForceAVC && mPlaybackSupportEvaluator.isHdrSupported(mRendererSchemeType);
    }

    /**
     * Decides whether the Dash request carries SSAI fields. Streaming always does; downloads do
     * only when auxiliary card stitching is enabled for downloads; any other type logs and returns
     * false.
     */
    private boolean shouldRequestSSAIResources(final ConsumptionType consumptionType) {
        switch (consumptionType) {
            case Download:
                return mShouldRequestAuxiliaryCardsForDownloads;
            case Streaming:
                return true;
            default:
                PlayerDLog.logf("Encountered invalid consumptionType: %s", consumptionType.toString());
                return false;
        }
    }

    /**
     * Returns cap video definition to be used in playback resource requests.
     */
    public String getCapVideoDefinition() {
        // The first call fixes the answer. Later changes in what the evaluator reports are not
        // reflected, which keeps VOD, live and customization requests from the same instance
        // consistent.
        if (mStashedCapVideoDefinition == null) {
            String capVideoDefinition;

            if (mPlaybackSupportEvaluator.isUhdSupported(mRendererSchemeType)) {
                capVideoDefinition = VideoQuality.UHD.name();
            } else if (mPlaybackSupportEvaluator.isHdSupported(mRendererSchemeType)) {
                capVideoDefinition = VideoQuality.HD.name();
            } else {
                capVideoDefinition = VideoQuality.SD.name();
            }

            mStashedCapVideoDefinition = capVideoDefinition;
        }
        return mStashedCapVideoDefinition;
    }

    /** Creates {@link LivePlaybackUrlsDevice} to pass for live request. */
    public LivePlaybackUrlsDevice getDeviceForLive(List<Integer> acceptedCreativeApis) {
        // The live device carries firmware directly; the VOD device does not, and firmware reaches
        // VOD only through getPlaybackSettings.
        final String firmware = getFirmware();
        final String capVideoDefinition = getCapVideoDefinition();
        final String maxVideoResolution = getMaxPlaybackResolution();
        final String drmKeyScheme = getDrmKeyScheme();
        final String drmType = getDrmType();
        final List<String> fragmentRepresentations = getFragmentRepresentations();
        final List<String> frameRates = getFrameRates();
        final List<HdrFormat> dynamicRangeFormats = getDynamicRangeFormats();
        // Must run after the cap video definition and dynamic range formats are computed, since
        // the DRM strength is derived from both.
        final String drmStrength = getDrmStrength(capVideoDefinition, dynamicRangeFormats);
        final String hdcpLevel = getHdcpLevel();
        // Computed before any technology is chosen, so token-exchange metrics are reported even
        // when DASH ends up excluded.
        final List<String> edgeDeliveryAuthorizationSchemes = getEdgeDeliveryAuthorizationSchemes();

        final List<String> streamingTechnologies = new ArrayList<>();

        final List<String> bitrateAdaptations = getDashBitrateAdaptations();
        final List<String> codecs = getCodecs();
        final List<String> supportedStreamingTechnologies = mPlaybackResourcesV2Config.getSupportedStreamingTechnologies();
        final LiveStreamingTechnologies liveStreamingTechnologies = new LiveStreamingTechnologies();

        // DASH is included only when the config's supported list contains the exact string "DASH";
        // it shares every computed field with SmoothStreaming except the bitrate adaptations and
        // edge delivery schemes.
        if (!bitrateAdaptations.isEmpty() && supportedStreamingTechnologies.contains("DASH")) {
            liveStreamingTechnologies.setDash(new LiveStreamingTechnologies.Dash(
                bitrateAdaptations,
                codecs,
                drmKeyScheme,
                drmStrength,
                drmType,
                fragmentRepresentations,
                frameRates,
                dynamicRangeFormats,
                edgeDeliveryAuthorizationSchemes));
            streamingTechnologies.add("DASH");
        }

        if (supportedStreamingTechnologies.contains("SmoothStreaming")) {
            // SmoothStreaming always requests "CBR" adaptation and carries no edge delivery
            // schemes. When both technologies are supported, DASH is listed first.
            liveStreamingTechnologies.setSmoothStreaming(new LiveStreamingTechnologies.SmoothStreaming(
                Arrays.asList("CBR"),
                codecs,
                drmKeyScheme,
                drmStrength,
                drmType,
                fragmentRepresentations,
                frameRates,
                dynamicRangeFormats));
            streamingTechnologies.add("SmoothStreaming");
        }

        // DAI support is only ever downgraded here; when mSupportDai is true the value from the
        // config-built object is left unchanged.
        final PlayableLiveManifestTypes playableManifestsInfo = new PlayableLiveManifestTypes(mPlaybackResourcesV2Config.getPlayableLiveManifestTypes());
        if (!mSupportDai) {
            playableManifestsInfo.setSupportsDai("notSupported");
        }
        if (mPlaybackResourcesV2Config.isDAITrickplaySupported()) {
            playableManifestsInfo.setSupportsDAITrickplay("supported");
        }

        final String formatString = "capVideoDefinition %s, maxVideoResolution %s, hdcpLevel %s, drmKeyScheme %s, drmStrength %s,"
                + " drmType %s, frameRates %s, codecs %s, dynamicRangeFormats %s, acceptedCreativeApis %s";

        // Locale.US keeps number and list formatting in the log independent of the device locale.
        final String logMessage = String.format(Locale.US, formatString, capVideoDefinition, maxVideoResolution, hdcpLevel, drmKeyScheme,
                drmStrength, drmType, frameRates, codecs, dynamicRangeFormats, acceptedCreativeApis);
        PlayerDLog.logf("PRSv2 livePlaybackUrls request key parameters: %s", logMessage);

        // If neither technology is supported, the device is still built, with an empty technology
        // object and an empty list.
        return new LivePlaybackUrlsDevice(getDeviceCategory(), firmware, hdcpLevel, getOperatingSystem(), ANDROID_SYSTEM,
                getLiveManifestTypes(), maxVideoResolution, playableManifestsInfo, liveStreamingTechnologies, streamingTechnologies,
                getThumbnailRepresentations(), acceptedCreativeApis);
    }

    /** Creates {@link VodPlaybackUrlsDevice} to pass for VOD request. */
    public VodPlaybackUrlsDevice getDeviceForVod(final List<Integer> acceptedCreativeApis) {
        // Same derivation order as the live path, so DRM strength again sees the cached cap
        // definition and the final HDR list.
        final String capVideoDefinition = getCapVideoDefinition();
        final String maxVideoResolution = getMaxPlaybackResolution();
        final String drmKeyScheme = getDrmKeyScheme();
        final String drmType = getDrmType();
        final List<String> frameRates = getFrameRates();
        final List<HdrFormat> dynamicRangeFormats = getDynamicRangeFormats();
        final String drmStrength = getDrmStrength(capVideoDefinition, dynamicRangeFormats);
        final String hdcpLevel = getHdcpLevel();

        final List<String> streamingTechnologies = new ArrayList<>();

        final List<String> bitrateAdaptations = getDashBitrateAdaptations();
        final List<String> codecs = getCodecs();
        final List<String> supportedStreamingTechnologies = mPlaybackResourcesV2Config.getSupportedStreamingTechnologies();
        final VodStreamingTechnologies vodStreamingTechnologies = new VodStreamingTechnologies();

        // Sent unchanged from config inside the Dash block.
        final String manifestThinningSupportedResolution = mPlaybackResourcesV2Config.getDefaultDashManifestThinningToSupportedResolution();
        // These defaults, "notSupported" and null pixel sizes, are what is sent whenever the
        // variable aspect ratio flag is off.
        String supportsFrameAccurateVariableAspectRatios = "notSupported";
        Integer maxHorizontalPixelResolution = null;
        Integer maxVerticalPixelResolution = null;
        String supportsVariableScreenSize = "notSupported";

        // Report variable aspect ratio and screen size capabilities when enabled.
        if (mPlaybackResourceConfig.shouldAppendVariableAspectRatioParams()) {
            // The ternary binds looser than ||, so the value is "supported" when either the
            // renderer's capability detector reports frame-accurate handling or the config enables
            // non-frame-accurate handling.
            supportsFrameAccurateVariableAspectRatios = mMediaSystem.getRendererSchemeController()
                .getRendererScheme(mRendererSchemeType, null).getCapabilityDetector().supportsFrameAccurateVariableAspectRatioHandling() ||
                mPlaybackConfig.isNonFrameAccurateAspectRatioHandlingEnabled() ? "supported" :
                "notSupported";

            // The screen's width and height are sent as the maximum pixel resolutions.
            final DeviceConfiguration deviceConfig = mMediaSystem.getMediaSystemSharedContext().getDeviceConfiguration();

            maxHorizontalPixelResolution = deviceConfig.getScreenWidth();
            maxVerticalPixelResolution = deviceConfig.getScreenHeight();

            supportsVariableScreenSize = "supported";
        }

        if (!bitrateAdaptations.isEmpty() && supportedStreamingTechnologies.contains("DASH")) {
            // For streaming, the VAST timeline type comes from AdsConfig, the build style is
            // "MultiPeriod" or "Native" per the multi-period flag, and the SSAI timeline is
            // "List". Without SSAI both timeline types are null and the style falls back to
            // "Native".
            final boolean requestSSAIResources = shouldRequestSSAIResources(mConsumptionType);
            final String vastManifestTimelineType;
            final String ssaiManifestTimelineType;
            final String ssaiBuildInfoStyle;
            if (requestSSAIResources) {
                vastManifestTimelineType = mVASTManifestTimelineType;
                ssaiBuildInfoStyle = mShouldRequestMultiPeriod ?
                            "MultiPeriod" : "Native";
                ssaiManifestTimelineType = "List";
            } else {
                vastManifestTimelineType = null;
                ssaiBuildInfoStyle = "Native";
                ssaiManifestTimelineType = null;
            }
            // These are computed only inside the DASH branch, so token-exchange metrics fire for
            // VOD only when DASH is requested.
            final List<String> subtitleRepresentations = getSubtitleRepresentations(mConsumptionType);
            final List<String> trickplayRepresentations = getTrickplayRepresentations();
            final List<String> fragmentRepresentations = getFragmentRepresentations();
            final List<String> edgeDeliveryAuthorizationSchemes = getEdgeDeliveryAuthorizationSchemes();

            vodStreamingTechnologies.setDash(new VodStreamingTechnologies.Dash(
                bitrateAdaptations,
                codecs,
                drmKeyScheme,
                drmStrength,
                drmType,
                frameRates,
                dynamicRangeFormats,
                manifestThinningSupportedResolution,
                vastManifestTimelineType,
                ssaiBuildInfoStyle,
                ssaiManifestTimelineType,
                subtitleRepresentations,
                trickplayRepresentations,
                supportsFrameAccurateVariableAspectRatios,
                fragmentRepresentations,
                edgeDeliveryAuthorizationSchemes));
            streamingTechnologies.add("DASH");
        }

        final String formatString = "capVideoDefinition %s, maxVideoResolution %s, hdcpLevel %s, drmKeyScheme %s, "
                + "drmStrength %s, drmType %s, frameRates %s, codecs %s, dynamicRangeFormats %s, acceptedCreativeApis %s";

        final String logMessage = String.format(
                Locale.US, formatString, capVideoDefinition, maxVideoResolution, hdcpLevel, drmKeyScheme,
                drmStrength, drmType, frameRates, codecs, dynamicRangeFormats, acceptedCreativeApis);
        PlayerDLog.logf("PRSv2 vodPlaybackUrls request key parameters: %s", logMessage);

        // VOD never offers SmoothStreaming, so the technology list is either ["DASH"] or empty.
        return new VodPlaybackUrlsDevice(
                getDeviceCategory(),
                hdcpLevel,
                getOperatingSystem(),
                ANDROID_SYSTEM,
                supportsVariableScreenSize,
                maxHorizontalPixelResolution,
                maxVerticalPixelResolution,
                maxVideoResolution,
                vodStreamingTechnologies,
                streamingTechnologies,
                acceptedCreativeApis);
    }

    /**
     * Public so callers can read the same HDCP string the device objects carry; it is looked up
     * fresh on each call, unlike the cap video definition.
     */
    public String getHdcpLevel() {
        return HDCP_LEVEL_MAP.get(mHdcpLevelProvider.getCurrentHdcpLevel());
    }

    /**
     * Read per call from the client playback parameters under the key "heuristicProfile".
     */
    public String getHeuristicProfile() {
        return mClientPlaybackParameters.getParam("heuristicProfile");
    }

    /**
     * The cap is sent only when the playbackclient config says UHD playback is not supported;
     * otherwise null is passed and the requested audio tracks go alone.
     */
    public PlaybackCustomizations getPlaybackCustomizations() {
        String capVideoDefinition = null;
        if (!mIsUHDPlaybackSupported) {
            capVideoDefinition = getCapVideoDefinition();
        }
        return new PlaybackCustomizations(capVideoDefinition, mDesiredAudioTracks);
    }

    /**
     * Firmware uses the same "fmw:" format as the live device, and the app major version is sent
     * as its decimal string.
     */
    public PlaybackSettings getPlaybackSettings() {
        return new PlaybackSettings(SETTING_FORMAT_VERSION,
                mMediaSystem.getPlayerName(),
                Build.MODEL,
                getFirmware(),
                String.valueOf(mDeviceIdentity.getAppMajorVersion()),
                mTitleId,
                getHeuristicProfile());
    }

    /**
     * Creates a {@link PlaybackUrlsCommonParams} instance with the given {@link MediaSystem},
     * {@link PlaybackSupportEvaluator} instance, HDCP level provider and framework. Also accepts
     * auxiliary cards and ads configs.
     */
    public PlaybackUrlsCommonParams(final MediaSystem mediaSystem,
                                    final DeviceIdentity deviceIdentity,
                                    final HdcpLevelProvider hdcpLevelProvider,
                                    final PlaybackResourcesV2Config playbackResourcesV2Config,
                                    final AVODServiceConfig avodServiceConfig,
                                    final PlaybackSupportEvaluator supportEvaluator,
                                    final RendererScheme rendererScheme,
                                    final ContentType contentType,
                                    final String titleId,
                                    final boolean supportDai,
                                    final boolean disableHDR,
                                    final boolean forceAVC,
                                    final AuxiliaryCardsConfig pdConfig,
                                    final AdsConfig adsConfig,
                                    final ConsumptionType consumptionType,
                                    final DesiredAudioTracks desiredAudioTracks,
                                    final PlaybackResourceConfig playbackResourceConfig,
                                    final PlaybackConfig playbackConfig,
                                    final ClientPlaybackParameters clientPlaybackParameters,
                                    final boolean isUHDPlaybackSupported) {
        // Each required dependency is null-checked here, so a failure surfaces at construction
        // rather than during request building.
        mMediaSystem = checkNotNull(mediaSystem, "mediaSystem");
        mDeviceIdentity = checkNotNull(deviceIdentity, "deviceIdentity");
        mHdcpLevelProvider = checkNotNull(hdcpLevelProvider, "hdcpLevelProvider");
        mPlaybackResourcesV2Config = checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
        mPlaybackSupportEvaluator = checkNotNull(supportEvaluator, "playbackSupportEvaluator");
        // The null check on rendererScheme also covers the next line, which reads its DRM
        // framework without checking.
        mRendererSchemeType = checkNotNull(rendererScheme, "rendererScheme").getSchemeType();
        mDrmFramework = rendererScheme.getDrmFramework();
        mContentType = checkNotNull(contentType, "contentType");
        mAVODServiceConfig = checkNotNull(avodServiceConfig, "avodServiceConfig");
        // Captured once, so later config changes do not alter thumbnail representations for this
        // instance.
        mSupportsEmbeddedTrickplay = avodServiceConfig.supportsEmbeddedTrickplay();
        mTitleId = checkNotNull(titleId, "titleId");
        mSupportDai = supportDai;
        mDisableHDR = disableHDR;
        mForceAVC = forceAVC;
        // pdConfig and adsConfig are not checked, so a null for either throws NullPointerException
        // here. Their flags are copied once and later config changes are not seen.
        mShouldRequestMultiPeriod = pdConfig.shouldRequestMultiPeriod();
        mShouldRequestAuxiliaryCardsForDownloads = pdConfig.isAuxiliaryCardStitchingEnabledForDownloads();
        mVASTManifestTimelineType = adsConfig.getVASTManifestTimelineType();
        mConsumptionType = checkNotNull(consumptionType, "consumptionType");
        // Unchecked; whatever is passed, including null, is forwarded as-is into
        // PlaybackCustomizations.
        mDesiredAudioTracks = desiredAudioTracks;
        mShouldRequestInBandSubtitlesForDownloads = pdConfig.shouldRequestInBandSubtitlesForDownloads();
        mShouldRequestInBandSubtitles = pdConfig.shouldRequestInBandSubtitles();
        mShouldRequestInBandTrickPlay = pdConfig.shouldRequestInBandTrickPlay();
        mPlaybackResourceConfig = checkNotNull(playbackResourceConfig, "playbackResourceConfig");
        mPlaybackConfig = checkNotNull(playbackConfig, "playbackConfig");
        mClientPlaybackParameters = checkNotNull(clientPlaybackParameters, "clientPlaybackParameters");
        mIsUHDPlaybackSupported = isUHDPlaybackSupported;
        // Taken from the singleton rather than injected, so the edge delivery reporting always
        // goes to the shared instance.
        mRex = AloysiusReportingExtensions.getInstance();
    }
}
