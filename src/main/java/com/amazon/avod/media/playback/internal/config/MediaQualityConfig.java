/*
 * Holds the configurable bitrate caps and related playback settings, each backed by a
 * ConfigurationValue created in the constructor of one shared instance. A video cap is chosen in
 * three steps: the codec string is mapped to a stream type, which picks the AVC, HEVC or AV1 band
 * index for streaming, download or caching; the resolution band then picks one per-quality table;
 * and the media quality picks the entry whose value is returned. Audio caps, overhead factors,
 * manifest band caps and several flags are plain keyed lookups on the same instance. Lookups that
 * miss fall back to LOW, SD, HIGH, H264 or UNKNOWN, depending on the method.
 */
package com.amazon.avod.media.playback.internal.config;

import static com.amazon.avod.media.VideoResolution.ResolutionBand.HD;
import static com.amazon.avod.media.VideoResolution.ResolutionBand.HD_1080P;
import static com.amazon.avod.media.VideoResolution.ResolutionBand.QHD;
import static com.amazon.avod.media.VideoResolution.ResolutionBand.SD;
import static com.amazon.avod.media.VideoResolution.ResolutionBand.SUB_SD;
import static com.amazon.avod.media.VideoResolution.ResolutionBand.ULTRA_HD;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.media.ExternalFourCCMapper;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.VideoResolution.ResolutionBand;
import com.amazon.avod.media.VideoStreamType;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.settings.StreamingConnectionSetting;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

/**
 * Provides the bitrate caps for each media quality, given some context (audio/video, codec, resolution, streaming/download/caching).
 */
public class MediaQualityConfig extends MediaConfigBase {
    /**
     * MediaQuality is an enum, not a compile-time constant, so this field must be declared above
     * INSTANCE. The constructor reads it as the default of the pre-bind quality cap, and a
     * declaration placed after INSTANCE would still be null while INSTANCE is built during class
     * initialization.
     */
    public static final MediaQuality DEFAULT_MEDIA_QUALITY = MediaQuality.MEDIUM;

    /**
     * Single shared instance. The constructor is private, so the ConfigurationValues below are
     * created once, when this class is initialized.
     */
    public static final MediaQualityConfig INSTANCE = new MediaQualityConfig();

    /**
     * Static and independent of the tables here. It reads the current network type, asks
     * PlaybackConfig for the streaming setting stored for that network, and returns that setting's
     * media quality.
     */
    public static MediaQuality determineCustomerPreferredMediaQuality() {
        final Optional<StreamingConnectionSetting> streamingConnectionSetting =
        PlaybackConfig.getInstance().getStreamingQualityForNetwork(NetworkConnectionManager.getInstance().getNetworkType());
        // When PlaybackConfig has no setting for the network type, BEST stands in, so the method
        // returns BEST's media quality instead of failing on an absent Optional.
        final StreamingConnectionSetting mediaQualityNetworkSetting = streamingConnectionSetting.or(StreamingConnectionSetting.BEST);
        return mediaQualityNetworkSetting.getMediaQuality();
    }
    private final ExternalFourCCMapper mExternalFourCCMapper;
    /**
     * Created by a field initializer, which runs before the constructor body. Unlike the
     * per-quality factors below, this factor does not vary with quality, and
     * getDataConsumptionOverheadFactor returns it unchanged.
     */
    private final ConfigurationValue<Float> mDataConsumptionOverheadFactor = newFloatConfigValue(
            "DataConsumptionOverheadFactor",
            0.1f // 10 percent
    );
    /**
     * Keyed by LOWEST, LOW, MEDIUM and HIGH only. HIGHEST has no entry, and
     * getBitsPerSecondOverheadFactor redirects it, and any other missing key, to HIGH.
     */
    private final ImmutableMap<MediaQuality, ConfigurationValue<Float>> mBitsPerSecondOverheadFactors;
    /**
     * Each video table is built by withCap and holds LOWEST, LOW, MEDIUM and HIGH entries. The
     * public video-cap methods return before reaching getBitrate for HIGHEST, so these tables need
     * no HIGHEST entry.
     */
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mStreamingAvcSDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mStreamingAvcHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mStreamingAvcUHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mStreamingHevcSDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mStreamingHevcHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mStreamingHevcUHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mStreamingAv1SDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mStreamingAv1HDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mStreamingAv1UHDVideoBitrates;
    /**
     * Download tables use the same default numbers as the streaming tables for every codec and
     * band. They read separate keys, so download caps can be tuned without moving streaming caps.
     */
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mDownloadAvcSDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mDownloadAvcHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mDownloadAvcUHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mDownloadHevcSDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mDownloadHevcHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mDownloadHevcUHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mDownloadAv1SDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mDownloadAv1HDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mDownloadAv1UHDVideoBitrates;
    /**
     * Caching tables reuse the lowest and low defaults but cap HIGH at the MEDIUM level. With
     * defaults, HIGH and MEDIUM give the same cap in every caching table, for example 800,000 for
     * AVC SD.
     */
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mCachingAvcSDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mCachingAvcHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mCachingAvcUHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mCachingHevcSDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mCachingHevcHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mCachingHevcUHDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mCachingAv1SDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mCachingAv1HDVideoBitrates;
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mCachingAv1UHDVideoBitrates;
    /**
     * Primary audio caps per quality, read through getAudioBitrateCap. They share getBitrate's LOW
     * fallback with the video tables.
     */
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mAudioBitrateCaps;
    /**
     * Same layout as the primary audio caps but with lower defaults for LOWEST to MEDIUM (64,000
     * against 256,000). HIGH defaults to 448,000 in both.
     */
    private final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> mSecondaryAudioBitrateCaps;
    /**
     * Band-to-table indexes over the tables above. Each holds SD, HD, HD_1080P and ULTRA_HD, with
     * HD_1080P pointing at the same table object as HD, so an HD_1080P video gets the HD caps and
     * keys. Other bands fall back to SD in getResolutionBitrateMap.
     */
    private final ImmutableMap<ResolutionBand, ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> mAvcStreamingResolutionBitrateMap;
    private final ImmutableMap<ResolutionBand, ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> mHevcStreamingResolutionBitrateMap;
    private final ImmutableMap<ResolutionBand, ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> mAv1StreamingResolutionBitrateMap;
    private final ImmutableMap<ResolutionBand, ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> mAvcCachingResolutionBitrateMap;
    private final ImmutableMap<ResolutionBand, ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> mHevcCachingResolutionBitrateMap;
    private final ImmutableMap<ResolutionBand, ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> mAv1CachingResolutionBitrateMap;
    private final ImmutableMap<ResolutionBand, ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> mAvcDownloadResolutionBitrateMap;
    private final ImmutableMap<ResolutionBand, ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> mHevcDownloadResolutionBitrateMap;
    private final ImmutableMap<ResolutionBand, ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> mAv1DownloadResolutionBitrateMap;
    /**
     * Fixed audio bitrates chosen by getAudioBitrate, separate from the per-quality audio caps.
     * Defaults are 128,000 for stereo and 256,000 for Dolby.
     */
    private final ConfigurationValue<Integer> mAudioStereoBitrate;
    private final ConfigurationValue<Integer> mAudioDolbyBitrate;
    /**
     * Feature flags, each defaulting to true and exposed through a getter that unboxes the
     * configured Boolean.
     */
    private final ConfigurationValue<Boolean> mAtmosSelectionMenuEnabled;
    private final ConfigurationValue<Boolean> mSecondaryAudioTrackQualityConfigEnabled;
    private final ConfigurationValue<MediaQuality> mQualityCapPrePlayerBind;
    /**
     * Session types are held as enum name strings, so callers compare against
     * ContentSessionType.name() values rather than enum constants.
     */
    private final ConfigurationValue<Set<String>> mSessionTypesToCapQualityPrePlayerBind;
    /**
     * A boolean value indicating whether subSd, Sd, Qhd, Hd, Hd1080p and UltraHd manifest resolution band based capping is enabled.
     */
    private final ConfigurationValue<Boolean> mIsResolutionBandBasedCappingEnabled;
    /**
     * Manifest resolution cap for each resolution band.
     */
    private final ConfigurationValue<ResolutionBand> mSubSdManifestResolutionBandCap;
    private final ConfigurationValue<ResolutionBand> mSdManifestResolutionBandCap;
    private final ConfigurationValue<ResolutionBand> mQhdManifestResolutionBandCap;
    private final ConfigurationValue<ResolutionBand> mHdManifestResolutionBandCap;
    private final ConfigurationValue<ResolutionBand> mHd1080pManifestResolutionBandCap;
    private final ConfigurationValue<ResolutionBand> mUltraHdManifestResolutionBandCap;
    /**
     * Keyed by the manifest's own band, with the band that manifest is capped to as the value.
     * Only the six bands put in the constructor have entries, so any other band, such as UNKNOWN,
     * makes the getter return UNKNOWN.
     */
    private final Map<ResolutionBand, ConfigurationValue<ResolutionBand>> mManifestTypeToResolutionBandCapMap;
    /**
     * Exposed by getScanAllPeriodsForHighestBitrate and defaults to true.
     */
    private final ConfigurationValue<Boolean> mScanAllPeriodsForHighestBitrate;

    /**
     * Builds everything in dependency order: per-quality tables first, then the band indexes that
     * reference them, then the manifest cap map that references the band cap values. Moving an
     * index above the tables it names would pass null fields to ImmutableMap.Builder, which
     * rejects null values.
     */
    private MediaQualityConfig() {
        // getVideoStreamType relies on this mapper to turn codec strings into stream types.
        mExternalFourCCMapper = ExternalFourCCMapper.INSTANCE;
        // HIGHEST is passed as a blocklist next to a map that has no HIGHEST entry. On the lookup
        // side, getBitsPerSecondOverheadFactor sends HIGHEST to the HIGH factor.
        mBitsPerSecondOverheadFactors = Preconditions2.checkFullKeyMappingWithBlocklist(
            MediaQuality.class,
            ImmutableMap.of(
                MediaQuality.LOWEST, newFloatConfigValue(
                    "LowestQualityOverheadFactor",
                    0.20f // 20 percent
                ),
                MediaQuality.LOW, newFloatConfigValue(
                    "LowQualityOverheadFactor",
                    0.15f // 15 percent
                ),
                MediaQuality.MEDIUM, newFloatConfigValue(
                    "MediumQualityOverheadFactor",
                    0.10f // 10 percent
                ),
                MediaQuality.HIGH, newFloatConfigValue(
                    "HighQualityOverheadFactor",
                    0.05f // 5 percent
                )
            ),
            ImmutableSet.of(
                MediaQuality.HIGHEST
                           )
        );

        // Each withCap call adds the HIGH entry, with its own key and default, to a builder that
        // already holds LOWEST, LOW and MEDIUM, then builds the table. Passing a quality already
        // in the builder would make build() throw on the duplicate key.
        mStreamingAvcSDVideoBitrates = withCap(
            this,
            "playback_SDStreamingHighVideoBitrate",
            2400000,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_SDStreamingLowestVideoBitrate",
                                100_000
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_SDStreamingLowVideoBitrate",
                             500_000
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_SDStreamingMediumVideoBitrate",
                             800_000
                                                                  )),
            MediaQuality.HIGH
        );
        // HD HIGH defaults to Integer.MAX_VALUE. With defaults, a HIGH request on an HD or
        // HD_1080P AVC stream is therefore effectively uncapped, which is the same result the
        // public methods give for HIGHEST.
        mStreamingAvcHDVideoBitrates = withCap(
            this,
            "playback_HDStreamingHighVideoBitrate",
            VIDEO_HD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_HDStreamingLowestVideoBitrate",
                                100_000
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HDStreamingLowVideoBitrate",
                             500_000
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HDStreamingMediumVideoBitrate",
                             3000000
                                                                  )),
            MediaQuality.HIGH
        );
        // UHD tables start higher than SD and HD: LOW is 3,000,000 and MEDIUM is 8,000,000 here,
        // against 500,000 and 3,000,000 for AVC HD.
        mStreamingAvcUHDVideoBitrates = withCap(
            this,
            "playback_UHDStreamingHighVideoBitrate",
            VIDEO_UHD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_UHDStreamingLowestVideoBitrate",
                                100000
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_UHDStreamingLowVideoBitrate",
                             3000000
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_UHDStreamingMediumVideoBitrate",
                             8000000
                                                                  )),
            MediaQuality.HIGH
        );
        // HEVC defaults come from the shared VIDEO_HEVC_* constants, so editing one constant moves
        // the matching streaming, download and caching defaults together. The lower AVC entries
        // are written as literals instead.
        mStreamingHevcSDVideoBitrates = withCap(
            this,
            "playback_HevcSDStreamingHighVideoBitrate",
            VIDEO_HEVC_SD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_HevcSDStreamingLowestVideoBitrate",
                                VIDEO_HEVC_SD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HevcSDStreamingLowVideoBitrate",
                             VIDEO_HEVC_SD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HevcSDStreamingMediumVideoBitrate",
                             VIDEO_HEVC_SD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        // HEVC HD MEDIUM defaults to 1,950,000, below AVC HD's 3,000,000 for the same quality,
        // while HIGH is uncapped at Integer.MAX_VALUE.
        mStreamingHevcHDVideoBitrates = withCap(
            this,
            "playback_HevcHDStreamingHighVideoBitrate",
            VIDEO_HEVC_HD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_HevcHDStreamingLowestVideoBitrate",
                                VIDEO_HEVC_HD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HevcHDStreamingLowVideoBitrate",
                             VIDEO_HEVC_HD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HevcHDStreamingMediumVideoBitrate",
                             VIDEO_HEVC_HD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        // For HEVC UHD, the LOW default of 1,950,000 equals the HEVC HD MEDIUM default, and MEDIUM
        // rises to 5,000,000.
        mStreamingHevcUHDVideoBitrates = withCap(
            this,
            "playback_HevcUHDStreamingHighVideoBitrate",
            VIDEO_HEVC_UHD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_HevcUHDStreamingLowestVideoBitrate",
                                VIDEO_HEVC_UHD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HevcUHDStreamingLowVideoBitrate",
                             VIDEO_HEVC_UHD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HevcUHDStreamingMediumVideoBitrate",
                             VIDEO_HEVC_UHD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        // AV1 SD is the only AV1 streaming table with a finite HIGH default, 800,000. The AV1 HD
        // and UHD HIGH defaults are Integer.MAX_VALUE.
        mStreamingAv1SDVideoBitrates = withCap(
            this,
            "playback_Av1SDStreamingHighVideoBitrate",
            VIDEO_AV1_SD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_Av1SDStreamingLowestVideoBitrate",
                             VIDEO_AV1_SD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_Av1SDStreamingLowVideoBitrate",
                             VIDEO_AV1_SD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_Av1SDStreamingMediumVideoBitrate",
                             VIDEO_AV1_SD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        // AV1 HD and UHD have identical defaults (100,000, 400,000, 1,000,000, then MAX_VALUE).
        // With defaults, choosing between those two bands therefore does not change an AV1 cap.
        mStreamingAv1HDVideoBitrates = withCap(
            this,
            "playback_Av1HDStreamingHighVideoBitrate",
            VIDEO_AV1_HD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_Av1HDStreamingLowestVideoBitrate",
                             VIDEO_AV1_HD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_Av1HDStreamingLowVideoBitrate",
                             VIDEO_AV1_HD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_Av1HDStreamingMediumVideoBitrate",
                             VIDEO_AV1_HD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        mStreamingAv1UHDVideoBitrates = withCap(
            this,
            "playback_Av1UHDStreamingHighVideoBitrate",
            VIDEO_AV1_UHD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_Av1UHDStreamingLowestVideoBitrate",
                             VIDEO_AV1_UHD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_Av1UHDStreamingLowVideoBitrate",
                             VIDEO_AV1_UHD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_Av1UHDStreamingMediumVideoBitrate",
                             VIDEO_AV1_UHD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );

        // The download key strings here repeat, as literals, the values held in the public
        // DOWNLOAD_BITRATE_* constants at the end of the class. Editing a key here without its
        // constant leaves the two pointing at different configuration entries.
        mDownloadAvcSDVideoBitrates = withCap(
            this,
            "playback_SDDownloadHighVideoBitrate",
            2400000,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_SDDownloadLowestVideoBitrate",
                                100_000
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_SDDownloadLowVideoBitrate",
                             500_000
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_SDDownloadMediumVideoBitrate",
                             800_000
                                                                  )),
            MediaQuality.HIGH
        );
        mDownloadAvcHDVideoBitrates = withCap(
            this,
            "playback_HDDownloadHighVideoBitrate",
            VIDEO_HD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_HDDownloadLowestVideoBitrate",
                                100_000
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HDDownloadLowVideoBitrate",
                             500_000
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HDDownloadMediumVideoBitrate",
                             3000000
                                                                  )),
            MediaQuality.HIGH
        );

        mDownloadAvcUHDVideoBitrates = withCap(
            this,
            "playback_UHDDownloadHighVideoBitrate",
            VIDEO_UHD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_UHDDownloadLowestVideoBitrate",
                                100000
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_UHDDownloadLowVideoBitrate",
                             3000000
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_UHDDownloadMediumVideoBitrate",
                             8000000
                                                                  )),
            MediaQuality.HIGH
        );
        mDownloadHevcSDVideoBitrates = withCap(
            this,
            "playback_HevcSDDownloadHighVideoBitrate",
            VIDEO_HEVC_SD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_HevcSDDownloadLowestVideoBitrate",
                             VIDEO_HEVC_SD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HevcSDDownloadLowVideoBitrate",
                             VIDEO_HEVC_SD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HevcSDDownloadMediumVideoBitrate",
                             VIDEO_HEVC_SD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        mDownloadHevcHDVideoBitrates = withCap(
            this,
            "playback_HevcHDDownloadHighVideoBitrate",
            VIDEO_HEVC_HD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_HevcHDDownloadLowestVideoBitrate",
                                VIDEO_HEVC_HD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HevcHDDownloadLowVideoBitrate",
                             VIDEO_HEVC_HD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HevcHDDownloadMediumVideoBitrate",
                             VIDEO_HEVC_HD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );

        mDownloadHevcUHDVideoBitrates = withCap(
            this,
            "playback_HevcUHDDownloadHighVideoBitrate",
            VIDEO_HEVC_UHD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_HevcUHDDownloadLowestVideoBitrate",
                             VIDEO_HEVC_UHD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HevcUHDDownloadLowVideoBitrate",
                             VIDEO_HEVC_UHD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HevcUHDDownloadMediumVideoBitrate",
                             VIDEO_HEVC_UHD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        mDownloadAv1SDVideoBitrates = withCap(
            this,
            "playback_Av1SDDownloadHighVideoBitrate",
            VIDEO_AV1_SD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_Av1SDDownloadLowestVideoBitrate",
                             VIDEO_AV1_SD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_Av1SDDownloadLowVideoBitrate",
                             VIDEO_AV1_SD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_Av1SDDownloadMediumVideoBitrate",
                             VIDEO_AV1_SD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        mDownloadAv1HDVideoBitrates = withCap(
            this,
            "playback_Av1HDDownloadHighVideoBitrate",
            VIDEO_AV1_HD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_Av1HDDownloadLowestVideoBitrate",
                             VIDEO_AV1_HD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_Av1HDDownloadLowVideoBitrate",
                             VIDEO_AV1_HD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_Av1HDDownloadMediumVideoBitrate",
                             VIDEO_AV1_HD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        mDownloadAv1UHDVideoBitrates = withCap(
            this,
            "playback_Av1UHDDownloadHighVideoBitrate",
            VIDEO_AV1_UHD_HIGH_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_Av1UHDDownloadLowestVideoBitrate",
                             VIDEO_AV1_UHD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_Av1UHDDownloadLowVideoBitrate",
                             VIDEO_AV1_UHD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_Av1UHDDownloadMediumVideoBitrate",
                             VIDEO_AV1_UHD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );

        // AVC SD caching HIGH is 800,000, a third of the 2,400,000 HIGH default that streaming and
        // download use for the same band.
        mCachingAvcSDVideoBitrates = withCap(
            this,
            "playback_SDCachingHighVideoBitrate",
            800000,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_SDCachingLowestVideoBitrate",
                                100_000
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_SDCachingLowVideoBitrate",
                             500_000
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_SDCachingMediumVideoBitrate",
                             800_000
                                                                  )),
            MediaQuality.HIGH
        );
        mCachingAvcHDVideoBitrates = withCap(
            this,
            "playback_HDCachingHighVideoBitrate",
            3000000,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_HDCachingLowestVideoBitrate",
                                100_000
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HDCachingLowVideoBitrate",
                             500_000
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HDCachingMediumVideoBitrate",
                             3000000
                                                                  )),
            MediaQuality.HIGH
        );
        // AVC UHD caching caps LOW, MEDIUM and HIGH at 3,000,000 each, which equals AVC HD caching
        // HIGH. With defaults, caching a UHD AVC stream at any of those qualities yields the same
        // number.
        mCachingAvcUHDVideoBitrates = withCap(
            this,
            "playback_UHDCachingHighVideoBitrate",
            3000000,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_UHDCachingLowestVideoBitrate",
                                100_000
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_UHDCachingLowVideoBitrate",
                             3000000
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_UHDCachingMediumVideoBitrate",
                             3000000
                                                                  )),
            MediaQuality.HIGH
        );
        // HIGH reuses the MEDIUM constant as its default, so HIGH and MEDIUM coincide unless one
        // of the two keys is configured separately.
        mCachingHevcSDVideoBitrates = withCap(
            this,
            "playback_HevcSDCachingHighVideoBitrate",
            VIDEO_HEVC_SD_MEDIUM_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_HevcSDCachingLowestVideoBitrate",
                                VIDEO_HEVC_SD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HevcSDCachingLowVideoBitrate",
                             VIDEO_HEVC_SD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HevcSDCachingMediumVideoBitrate",
                             VIDEO_HEVC_SD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        mCachingHevcHDVideoBitrates = withCap(
            this,
            "playback_HevcHDCachingHighVideoBitrate",
            VIDEO_HEVC_HD_MEDIUM_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_HevcHDCachingLowestVideoBitrate",
                                VIDEO_HEVC_HD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HevcHDCachingLowVideoBitrate",
                             VIDEO_HEVC_HD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HevcHDCachingMediumVideoBitrate",
                             VIDEO_HEVC_HD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        // The 1,950,000 literal matches VIDEO_HEVC_HD_MEDIUM_BITRATE_DEFAULT but is written out.
        // Changing that constant therefore does not move the HEVC UHD caching cap.
        mCachingHevcUHDVideoBitrates = withCap(
            this,
            "playback_HevcUHDCachingHighVideoBitrate",
            1950000,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_HevcUHDCachingLowestVideoBitrate",
                                VIDEO_HEVC_UHD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_HevcUHDCachingLowVideoBitrate",
                             VIDEO_HEVC_UHD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_HevcUHDCachingMediumVideoBitrate",
                             1950000
                                                                  )),
            MediaQuality.HIGH
        );
        mCachingAv1SDVideoBitrates = withCap(
            this,
            "playback_Av1SDCachingHighVideoBitrate",
            VIDEO_AV1_SD_MEDIUM_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_Av1SDCachingLowestVideoBitrate",
                             VIDEO_AV1_SD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_Av1SDCachingLowVideoBitrate",
                             VIDEO_AV1_SD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_Av1SDCachingMediumVideoBitrate",
                             VIDEO_AV1_SD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        mCachingAv1HDVideoBitrates = withCap(
            this,
            "playback_Av1HDCachingHighVideoBitrate",
            VIDEO_AV1_HD_MEDIUM_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_Av1HDCachingLowestVideoBitrate",
                             VIDEO_AV1_HD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_Av1HDCachingLowVideoBitrate",
                             VIDEO_AV1_HD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_Av1HDCachingMediumVideoBitrate",
                             VIDEO_AV1_HD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );
        mCachingAv1UHDVideoBitrates = withCap(
            this,
            "playback_Av1UHDCachingHighVideoBitrate",
            VIDEO_AV1_UHD_MEDIUM_BITRATE_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                             "playback_Av1UHDCachingLowestVideoBitrate",
                             VIDEO_AV1_UHD_LOWEST_BITRATE_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_Av1UHDCachingLowVideoBitrate",
                             VIDEO_AV1_UHD_LOW_BITRATE_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_Av1UHDCachingMediumVideoBitrate",
                             VIDEO_AV1_UHD_MEDIUM_BITRATE_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );

        // By default, LOWEST, LOW and MEDIUM are capped at 256,000 and HIGH at 448,000. Reads go
        // through getBitrate, so a quality without an entry gets the LOW cap.
        mAudioBitrateCaps = withCap(
            this,
            "playback_HighAudioBitrateCap",
            AUDIO_HIGH_BITRATE_CAP_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(MediaQuality.LOWEST, newIntConfigValue(
                                "playback_LowestAudioBitrateCap",
                                AUDIO_LOWEST_BITRATE_CAP_DEFAULT
                                                                   ))
                        .put(MediaQuality.LOW, newIntConfigValue(
                             "playback_LowAudioBitrateCap",
                             AUDIO_LOW_BITRATE_CAP_DEFAULT
                                                                ))
                        .put(MediaQuality.MEDIUM, newIntConfigValue(
                             "playback_MediumAudioBitrateCap",
                             AUDIO_MEDIUM_BITRATE_CAP_DEFAULT
                                                                  )),
            MediaQuality.HIGH
        );

        // Secondary audio caps read their own keys, so they can be tuned apart from the primary
        // track. With defaults, only HIGH matches the primary cap.
        mSecondaryAudioBitrateCaps = withCap(
            this,
            "playback_HighSecondaryAudioBitrateCap",
            SECONDARY_AUDIO_HIGH_BITRATE_CAP_DEFAULT,
            ImmutableMap.<MediaQuality, ConfigurationValue<Integer>>builder()
                        .put(
                                MediaQuality.LOWEST, newIntConfigValue(
                                        "playback_LowestSecondaryAudioBitrateCap",
                                        SECONDARY_AUDIO_LOWEST_BITRATE_CAP_DEFAULT
                                                                      )
                            )
                        .put(
                             MediaQuality.LOW, newIntConfigValue(
                                     "playback_LowSecondaryAudioBitrateCap",
                                     SECONDARY_AUDIO_LOW_BITRATE_CAP_DEFAULT
                                                                )
                            )
                        .put(
                             MediaQuality.MEDIUM, newIntConfigValue(
                                     "playback_MediumSecondaryAudioBitrateCap",
                                     SECONDARY_AUDIO_MEDIUM_BITRATE_CAP_DEFAULT
                                                                   )
                            ),
            MediaQuality.HIGH);

        // HD_1080P maps to the HD table object, so an HD_1080P video reads the HD keys. SUB_SD and
        // QHD are absent here and resolve to the SD table through getResolutionBitrateMap.
        mAvcStreamingResolutionBitrateMap = ImmutableMap
                .<ResolutionBand, 
                ImmutableMap<MediaQuality, ConfigurationValue<Integer>>>builder()
                .put(ResolutionBand.SD, mStreamingAvcSDVideoBitrates)
                .put(ResolutionBand.HD, mStreamingAvcHDVideoBitrates)
                .put(ResolutionBand.HD_1080P, mStreamingAvcHDVideoBitrates)
                .put(ResolutionBand.ULTRA_HD, mStreamingAvcUHDVideoBitrates)
                .build();

        mHevcStreamingResolutionBitrateMap = ImmutableMap
                .<ResolutionBand, 
                ImmutableMap<MediaQuality, ConfigurationValue<Integer>>>builder()
                .put(ResolutionBand.SD, mStreamingHevcSDVideoBitrates)
                .put(ResolutionBand.HD, mStreamingHevcHDVideoBitrates)
                .put(ResolutionBand.HD_1080P, mStreamingHevcHDVideoBitrates)
                .put(ResolutionBand.ULTRA_HD, mStreamingHevcUHDVideoBitrates)
                .build();

        mAv1StreamingResolutionBitrateMap = ImmutableMap
                .<ResolutionBand, 
                ImmutableMap<MediaQuality, ConfigurationValue<Integer>>>builder()
                .put(ResolutionBand.SD, mStreamingAv1SDVideoBitrates)
                .put(ResolutionBand.HD, mStreamingAv1HDVideoBitrates)
                .put(ResolutionBand.HD_1080P, mStreamingAv1HDVideoBitrates)
                .put(ResolutionBand.ULTRA_HD, mStreamingAv1UHDVideoBitrates)
                .build();

        // Caching indexes follow the same band layout as streaming, pointing at the caching
        // tables.
        mAvcCachingResolutionBitrateMap = ImmutableMap
                .<ResolutionBand, 
                ImmutableMap<MediaQuality, ConfigurationValue<Integer>>>builder()
                .put(ResolutionBand.SD, mCachingAvcSDVideoBitrates)
                .put(ResolutionBand.HD, mCachingAvcHDVideoBitrates)
                .put(ResolutionBand.HD_1080P, mCachingAvcHDVideoBitrates)
                .put(ResolutionBand.ULTRA_HD, mCachingAvcUHDVideoBitrates)
                .build();

        mHevcCachingResolutionBitrateMap = ImmutableMap
                .<ResolutionBand, 
                ImmutableMap<MediaQuality, ConfigurationValue<Integer>>>builder()
                .put(ResolutionBand.SD, mCachingHevcSDVideoBitrates)
                .put(ResolutionBand.HD, mCachingHevcHDVideoBitrates)
                .put(ResolutionBand.HD_1080P, mCachingHevcHDVideoBitrates)
                .put(ResolutionBand.ULTRA_HD, mCachingHevcUHDVideoBitrates)
                .build();

        mAv1CachingResolutionBitrateMap = ImmutableMap
                .<ResolutionBand, 
                ImmutableMap<MediaQuality, ConfigurationValue<Integer>>>builder()
                .put(ResolutionBand.SD, mCachingAv1SDVideoBitrates)
                .put(ResolutionBand.HD, mCachingAv1HDVideoBitrates)
                .put(ResolutionBand.HD_1080P, mCachingAv1HDVideoBitrates)
                .put(ResolutionBand.ULTRA_HD, mCachingAv1UHDVideoBitrates)
                .build();

        // Download indexes use the same layout, so a QHD download falls back to the SD download
        // caps.
        mAvcDownloadResolutionBitrateMap = ImmutableMap
                .<ResolutionBand, 
                ImmutableMap<MediaQuality, ConfigurationValue<Integer>>>builder()
                .put(ResolutionBand.SD, mDownloadAvcSDVideoBitrates)
                .put(ResolutionBand.HD, mDownloadAvcHDVideoBitrates)
                .put(ResolutionBand.HD_1080P, mDownloadAvcHDVideoBitrates)
                .put(ResolutionBand.ULTRA_HD, mDownloadAvcUHDVideoBitrates)
                .build();

        mHevcDownloadResolutionBitrateMap = ImmutableMap
                .<ResolutionBand, 
                ImmutableMap<MediaQuality, ConfigurationValue<Integer>>>builder()
                .put(ResolutionBand.SD, mDownloadHevcSDVideoBitrates)
                .put(ResolutionBand.HD, mDownloadHevcHDVideoBitrates)
                .put(ResolutionBand.HD_1080P, mDownloadHevcHDVideoBitrates)
                .put(ResolutionBand.ULTRA_HD, mDownloadHevcUHDVideoBitrates)
                .build();

        mAv1DownloadResolutionBitrateMap = ImmutableMap
                .<ResolutionBand, 
                ImmutableMap<MediaQuality, ConfigurationValue<Integer>>>builder()
                .put(ResolutionBand.SD, mDownloadAv1SDVideoBitrates)
                .put(ResolutionBand.HD, mDownloadAv1HDVideoBitrates)
                .put(ResolutionBand.HD_1080P, mDownloadAv1HDVideoBitrates)
                .put(ResolutionBand.ULTRA_HD, mDownloadAv1UHDVideoBitrates)
                .build();

        // These are single values, not per-quality tables; getAudioBitrate chooses between them by
        // the isDolby flag alone.
        mAudioStereoBitrate = newIntConfigValue(
            "playback_audioStereoBitrate",
            AUDIO_STEREO_BITRATE_DEFAULT
        );
        mAudioDolbyBitrate = newIntConfigValue(
            "playback_audioDolbyBitrate",
            AUDIO_DOLBY_BITRATE_DEFAULT
        );

        mAtmosSelectionMenuEnabled = newBooleanConfigValue("playback_atmosSelectionMenuEnabled", true);
        mSecondaryAudioTrackQualityConfigEnabled =
        newBooleanConfigValue("playback_secondaryAudioTrackQualityConfigEnabled", true);
        // The default is DEFAULT_MEDIA_QUALITY, so with no configured value,
        // getQualityCapPrePlayerBind returns MEDIUM.
        mQualityCapPrePlayerBind = newEnumConfigValue(
            "playback_qualityCapPrePlayerBind",
            DEFAULT_MEDIA_QUALITY,
            MediaQuality.class
        );

        // The default set is built from enum names, so it follows any rename of those
        // ContentSessionType constants. A configured value is read as a semicolon-separated set of
        // such names.
        mSessionTypesToCapQualityPrePlayerBind = newSemicolonDelimitedStringSetConfigurationValue(
            "playback_sessionTypesToCapQualityPrePlayerBind",
            new String[]{
            ContentSessionType.STREAMING.name(),
            ContentSessionType.STREAMING_CONTINUOUS.name(),
            ContentSessionType.LIVE_CACHE.name()
            }
        );

        // Defaults to true. The key string, including its suffix, has to match the stored key
        // exactly for a configured value to be read.
        mIsResolutionBandBasedCappingEnabled = newBooleanConfigValue("playback_isResolutionBandBasedCappingEnabled_2", true);

        // The band-cap defaults are as follows: SUB_SD, SD and QHD manifests cap at SD, while HD,
        // HD_1080P and ULTRA_HD manifests cap at HD.
        mSubSdManifestResolutionBandCap = newEnumConfigValue(
                "playback_subSdManifestResolutionBandCap",
                SD,
                ResolutionBand.class
                                                                        );

        mSdManifestResolutionBandCap = newEnumConfigValue(
                "playback_sdManifestResolutionBandCap",
                SD,
                ResolutionBand.class
                                                         );

        // QHD defaults to an SD cap, the same as SUB_SD and SD, not to HD.
        mQhdManifestResolutionBandCap = newEnumConfigValue(
                "playback_qhdManifestResolutionBandCap",
                SD,
                ResolutionBand.class
                                                          );

        mHdManifestResolutionBandCap = newEnumConfigValue(
                "playback_hdManifestResolutionBandCap",
                HD,
                ResolutionBand.class
                                                         );

        mHd1080pManifestResolutionBandCap = newEnumConfigValue(
                "playback_hd1080pManifestResolutionBandCap",
                HD,
                ResolutionBand.class
                                                              );

        // ULTRA_HD manifests default to an HD cap, so with defaults none of the six manifest bands
        // maps to a cap above HD.
        mUltraHdManifestResolutionBandCap = newEnumConfigValue(
                "playback_ultraHdManifestResolutionBandCap",
                HD,
                ResolutionBand.class
                                                              );

        // One entry per band that has a cap value. getResolutionBandCapForManifestType returns
        // UNKNOWN for any band not listed.
        mManifestTypeToResolutionBandCapMap = ImmutableMap
                .<ResolutionBand, ConfigurationValue<ResolutionBand>>builder()
                .put(SUB_SD, mSubSdManifestResolutionBandCap)
                .put(SD, mSdManifestResolutionBandCap)
                .put(QHD, mQhdManifestResolutionBandCap)
                .put(HD, mHdManifestResolutionBandCap)
                .put(HD_1080P, mHd1080pManifestResolutionBandCap)
                .put(ULTRA_HD, mUltraHdManifestResolutionBandCap)
                .build();

        // Defaults to true. Within this class, only getScanAllPeriodsForHighestBitrate reads this
        // private field.
        mScanAllPeriodsForHighestBitrate = newBooleanConfigValue(
                "playback_ScanAllPeriodsForHighestBitrate", true);

    }

    /**
     * Turns one per-quality table into a number. It returns the entry's getValue result for the
     * quality, or the LOW entry's result when the quality has no entry. Every table built by
     * withCap holds LOW, so the fallback finds a value; a table missing both keys would fail with
     * a NullPointerException on the getValue call.
     */
    private int getBitrate(final MediaQuality inputQuality, final ImmutableMap<MediaQuality, ConfigurationValue<Integer>> resolutionMap) {
            // ImmutableMap.get returns null for a missing key rather than throwing, which is what
            // the fallback test below relies on.
            ConfigurationValue<Integer> bitrate = resolutionMap.get(inputQuality);
            if (bitrate == null) {
                bitrate = resolutionMap.get(MediaQuality.LOW);
            }
            return bitrate.getValue();
        }

    /**
     * Picks the per-quality table for a band from one of the nine band indexes, falling back to
     * the SD table for bands with no entry. Example: a QHD or SUB_SD video, which no index lists,
     * is capped with the SD numbers.
     */
    private ImmutableMap<MediaQuality, ConfigurationValue<Integer>> getResolutionBitrateMap(final ResolutionBand band,
        final ImmutableMap<ResolutionBand,
        ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> resolutionBitrateMap) {
            ImmutableMap<MediaQuality, ConfigurationValue<Integer>> bitrateMap = resolutionBitrateMap.get(band);
            if (bitrateMap == null) {
                bitrateMap = resolutionBitrateMap.get(SD);
            }
            return bitrateMap;
        }

    /**
     * Maps a codec string to the stream type that selects a table set. An unrecognized codec,
     * whether the mapper returns null or throws IllegalArgumentException, is treated as H264 and
     * so lands in the AVC tables. Other exception types are not caught and reach the caller.
     */
    private VideoStreamType getVideoStreamType(final String codec) {
        try {
            VideoStreamType stream = mExternalFourCCMapper.mapVideoCodecToStreamType(codec);
            return stream == null ? VideoStreamType.H264 : stream;
        } catch (final IllegalArgumentException ex) {
            return VideoStreamType.H264;
        }
    }

    /**
     * Whether the customer sees the Atmos track selection menu.
     */
    public boolean getAtmosSelectionMenuEnabled() {
        // Defaults to true.
        return mAtmosSelectionMenuEnabled.getValue().booleanValue();
    }

        /**
         * Provides the audio bitrate for Dolby or stereo audio.
         */
    public int getAudioBitrate(final boolean isDolby) {
            // Only the flag picks the value; quality and codec play no part. The defaults are
            // 256,000 when isDolby is true and 128,000 otherwise.
            final ConfigurationValue<Integer> bitrate = isDolby ? mAudioDolbyBitrate : mAudioStereoBitrate;
            return bitrate.getValue();
        }

        /**
         * Provides the cap on the bitrate used for audio.
         *
         * @param inputQuality the quality of streaming for this video
         * @return the bitrate cap
         */
    public int getAudioBitrateCap(final MediaQuality inputQuality) {
            // A null quality fails fast with a NullPointerException carrying the message quality.
            // The video cap methods differ: they treat a null quality as uncapped.
            Preconditions.checkNotNull(inputQuality, "quality");
            return getBitrate(inputQuality, mAudioBitrateCaps);
        }

        /**
         * Provides the bits per second overhead factor to use for a specific quality level.
         *
         * @param inputQuality the quality for which we want the bits per second overhead
         * @return the bits per second overhead factor to use
         */
    public float getBitsPerSecondOverheadFactor(final MediaQuality inputQuality) {
            // A quality missing from the factor map, namely HIGHEST or null, uses HIGH's factor.
            // Guava's ImmutableMap.containsKey returns false for null instead of throwing, so null
            // also reaches the HIGH branch. Example: HIGHEST gets 0.05 with defaults.
            final MediaQuality valueToUse = mBitsPerSecondOverheadFactors.containsKey(inputQuality) ? inputQuality : MediaQuality.HIGH;
            return mBitsPerSecondOverheadFactors.get(valueToUse).getValue();
        }

        /**
         * Provides the factor to apply to estimate total data consumption from bits per second consumption
         *
         * @return the data consumption overhead factor to use
         */
    public float getDataConsumptionOverheadFactor() {
            return mDataConsumptionOverheadFactor.getValue();
        }

        /**
         * Gets the media quality to which the player will be capped before the player is bound to the file/manifest.
         *
         * @return the quality cap for the player
         */
    public MediaQuality getQualityCapPrePlayerBind() {
            // Which session types this cap applies to comes from
            // getSessionTypesToCapQualityPrePlayerBind.
            return mQualityCapPrePlayerBind.getValue();
        }

        /**
         * Gets manifest resolution band cap according to passed manifest type.
         *
         * @param manifestType Type of manifest to retrieve resolution band cap.
         * @return Manifest resolution band cap for the manifest type.
         */
    public ResolutionBand getResolutionBandCapForManifestType(final ResolutionBand manifestType) {
            // Any band without an entry in the six-entry map, including UNKNOWN or null, gives a
            // null ConfigurationValue here.
            final ConfigurationValue<ResolutionBand> resolutionBandCap = mManifestTypeToResolutionBandCapMap.get(manifestType);

            if (resolutionBandCap != null) {
                return resolutionBandCap.getValue();
            } else {
                // Callers receive UNKNOWN as a distinct band instead of an exception when no cap
                // is configured for the manifest type.
                return ResolutionBand.UNKNOWN;
            }
    }

    public boolean getScanAllPeriodsForHighestBitrate() {
        return mScanAllPeriodsForHighestBitrate.getValue().booleanValue();
    }

        /**
         * Provides the cap on the bitrate used for secondary audio.
         *
         * @param inputQuality the quality of streaming for this video
         * @return the bitrate cap
         */
    public int getSecondaryAudioBitrateCap(final MediaQuality inputQuality) {
            // Same null check and LOW fallback as the primary audio cap, but read from the
            // secondary table, whose LOWEST to MEDIUM defaults are 64,000.
            Preconditions.checkNotNull(inputQuality, "quality");
            return getBitrate(inputQuality, mSecondaryAudioBitrateCaps);
        }

    public boolean getSecondaryAudioTrackQualityConfigEnabled() {
        // Unboxes the configured flag, which defaults to true.
        return mSecondaryAudioTrackQualityConfigEnabled.getValue();
    }

        /**
         * Get a collection of session types for which we should cap the QoS before binding the player.
         */
    public Set<String> getSessionTypesToCapQualityPrePlayerBind() {
            // With defaults, the set holds the names STREAMING, STREAMING_CONTINUOUS and
            // LIVE_CACHE.
            return mSessionTypesToCapQualityPrePlayerBind.getValue();
        }

        /**
         * Provides the cap on the bitrate used for Video in case of caching.
         *
         * @param inputQuality    the intended quality of streaming for this video; null or HIGHEST means no cap
         * @param videoResolution the resolution of the video for which we want to determine the video bitrate
         * @return the bitrate cap
         */
    public int getVideoCachingBitrateCap(final MediaQuality inputQuality, final VideoResolution videoResolution, final String videoCodec) {

            // This check runs before the codec lookup, so the codec is ignored when the quality is
            // null or HIGHEST or the resolution is null. Each of those cases returns
            // Integer.MAX_VALUE, which is the no-cap value.
            if (inputQuality == null || inputQuality == MediaQuality.HIGHEST || videoResolution == null) {
                return Integer.MAX_VALUE;
            }

            // Unmapped codecs come back as H264 and therefore use the AVC caching tables through
            // the default branch.
            final VideoStreamType videoStreamType = getVideoStreamType(videoCodec);
            ImmutableMap<ResolutionBand, 
            ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> map;
            // Selects one of the three caching band indexes. Every VideoStreamType other than
            // AV01, H265 and DVHE, including H264, uses AVC.
            switch (videoStreamType) {
                case AV01:
                    map = mAv1CachingResolutionBitrateMap;
                    break;
                case H265:
                // DVHE shares the HEVC tables with H265.
                case DVHE:
                    map = mHevcCachingResolutionBitrateMap;
                    break;
                default:
                    map = mAvcCachingResolutionBitrateMap;
            }

            // There are two fallbacks: an unlisted band uses the SD table, then a quality missing
            // from that table uses LOW. Example: LOW quality, a QHD video and an AV1 codec select
            // the AV1 caching index, fall back to the AV1 SD caching table, and return 180,000 by
            // default.
            return getBitrate(inputQuality, getResolutionBitrateMap(videoResolution.getResolutionBand(), map));
        }

        /**
         * Provides the cap on the bitrate used for Video in case of download.
         *
         * @param inputQuality    the intended quality of download for this video; null or HIGHEST means no cap
         * @param videoResolution the resolution of the video for which we want to determine the video bitrate
         * @return the bitrate cap
         */
    public int getVideoDownloadBitrateCap(final MediaQuality inputQuality, final VideoResolution videoResolution, final String videoCodec) {

            // Same early exit as the caching method: no codec mapping happens for a null quality,
            // HIGHEST or a null resolution.
            if (inputQuality == null || inputQuality == MediaQuality.HIGHEST || videoResolution == null) {
                return Integer.MAX_VALUE;
            }

            final VideoStreamType videoStreamType = getVideoStreamType(videoCodec);
            ImmutableMap<ResolutionBand, 
            ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> map;
            // Same codec grouping as caching, applied to the download indexes.
            switch (videoStreamType) {
                case AV01:
                    map = mAv1DownloadResolutionBitrateMap;
                    break;
                case H265:
                case DVHE:
                    map = mHevcDownloadResolutionBitrateMap;
                    break;
                default:
                    map = mAvcDownloadResolutionBitrateMap;
            }

            // Example: HIGH quality on an ULTRA_HD HEVC download reads the HEVC UHD download table
            // and returns Integer.MAX_VALUE by default, the same as no cap.
            return getBitrate(inputQuality, getResolutionBitrateMap(videoResolution.getResolutionBand(), map));
        }

        /**
         * Provides the cap on the bitrate used for streaming video.
         *
         * @param inputQuality    the intended quality of streaming for this video; null or HIGHEST means no cap
         * @param videoResolution the resolution of the video for which we want to determine the video bitrate
         * @return the bitrate cap
         */
    public int getVideoStreamingBitrateCap(final MediaQuality inputQuality, final VideoResolution videoResolution, final String videoCodec) {

            // The streaming, download and caching methods take the same inputs and differ only in
            // the index set. A change to the codec grouping therefore has to be made in all three
            // switches.
            if (inputQuality == null || inputQuality == MediaQuality.HIGHEST || videoResolution == null) {
                return Integer.MAX_VALUE;
            }

            final VideoStreamType videoStreamType = getVideoStreamType(videoCodec);
            ImmutableMap<ResolutionBand, 
            ImmutableMap<MediaQuality, ConfigurationValue<Integer>>> map;
            // AV01 picks the AV1 streaming index, H265 and DVHE pick HEVC, and any other type
            // falls to AVC.
            switch (videoStreamType) {
                case AV01:
                    map = mAv1StreamingResolutionBitrateMap;
                    break;
                case H265:
                case DVHE:
                    map = mHevcStreamingResolutionBitrateMap;
                    break;
                default:
                    map = mAvcStreamingResolutionBitrateMap;
            }

            // Example: MEDIUM quality, an HD_1080P video and an H265 codec resolve to the HEVC
            // streaming index, then its HD_1080P entry (the HEVC HD table), then the MEDIUM value
            // of 1,950,000 by default.
            return getBitrate(inputQuality, getResolutionBitrateMap(videoResolution.getResolutionBand(), map));
        }

    public boolean isResolutionBandBasedCappingEnabled() {
        // Unboxes the configured flag, which defaults to true.
        return mIsResolutionBandBasedCappingEnabled.getValue();
    }

    /**
     * These are compile-time constants, so declaring them after INSTANCE does no harm. The
     * compiler inlines their values into the constructor, so they are never read as uninitialized
     * fields during class initialization.
     */
    private static final int VIDEO_SD_LOWEST_BITRATE_DEFAULT = 100000;
    private static final int VIDEO_SD_LOW_BITRATE_DEFAULT = 500000;
    private static final int VIDEO_SD_MEDIUM_BITRATE_DEFAULT = 800000;
    private static final int VIDEO_SD_HIGH_BITRATE_DEFAULT = 2400000;

    private static final int VIDEO_HD_LOWEST_BITRATE_DEFAULT = 100000;
    private static final int VIDEO_HD_LOW_BITRATE_DEFAULT = 500000;
    private static final int VIDEO_HD_MEDIUM_BITRATE_DEFAULT = 3000000;
    /**
     * Integer.MAX_VALUE is the same value the public video methods return for no cap, so a HIGH
     * default of MAX_VALUE leaves HIGH uncapped for that band.
     */
    private static final int VIDEO_HD_HIGH_BITRATE_DEFAULT = Integer.MAX_VALUE;

    // Instead of capping, this value represents the maximum integer value
    private static final int VIDEO_UHD_HIGH_BITRATE_DEFAULT = Integer.MAX_VALUE;
    private static final int VIDEO_UHD_MEDIUM_BITRATE_DEFAULT = 8000000;
    private static final int VIDEO_UHD_LOW_BITRATE_DEFAULT = 3000000;
    private static final int VIDEO_UHD_LOWEST_BITRATE_DEFAULT = 100000;

    /**
     * Compared with AVC at SD, HEVC's LOW default is 450,000 against 500,000 and its MEDIUM is
     * 650,000 against 800,000, while its LOWEST is higher at 120,000 against 100,000.
     */
    private static final int VIDEO_HEVC_SD_LOWEST_BITRATE_DEFAULT = 120000;
    private static final int VIDEO_HEVC_SD_LOW_BITRATE_DEFAULT = 450000;
    private static final int VIDEO_HEVC_SD_MEDIUM_BITRATE_DEFAULT = 650000;
    /**
     * At 1,000,000, HEVC SD HIGH is the only finite HIGH among the HEVC constants.
     */
    private static final int VIDEO_HEVC_SD_HIGH_BITRATE_DEFAULT = 1000000;

    private static final int VIDEO_HEVC_HD_LOWEST_BITRATE_DEFAULT = 120000;
    private static final int VIDEO_HEVC_HD_LOW_BITRATE_DEFAULT = 450000;
    private static final int VIDEO_HEVC_HD_MEDIUM_BITRATE_DEFAULT = 1950000;
    private static final int VIDEO_HEVC_HD_HIGH_BITRATE_DEFAULT = Integer.MAX_VALUE;

    private static final int VIDEO_HEVC_UHD_LOWEST_BITRATE_DEFAULT = 120000;
    private static final int VIDEO_HEVC_UHD_LOW_BITRATE_DEFAULT = 1950000;
    private static final int VIDEO_HEVC_UHD_MEDIUM_BITRATE_DEFAULT = 5000000;
    private static final int VIDEO_HEVC_UHD_HIGH_BITRATE_DEFAULT = Integer.MAX_VALUE;

    /**
     * The AV1 constants serve all three table sets. Caching also takes the MEDIUM constant as its
     * HIGH default.
     */
    private static final int VIDEO_AV1_SD_LOWEST_BITRATE_DEFAULT = 100000;
    private static final int VIDEO_AV1_SD_LOW_BITRATE_DEFAULT = 180000;
    private static final int VIDEO_AV1_SD_MEDIUM_BITRATE_DEFAULT = 400000;
    private static final int VIDEO_AV1_SD_HIGH_BITRATE_DEFAULT = 800000;

    private static final int VIDEO_AV1_HD_LOWEST_BITRATE_DEFAULT = 100000;
    private static final int VIDEO_AV1_HD_LOW_BITRATE_DEFAULT = 400000;
    private static final int VIDEO_AV1_HD_MEDIUM_BITRATE_DEFAULT = 1000000;
    private static final int VIDEO_AV1_HD_HIGH_BITRATE_DEFAULT = Integer.MAX_VALUE;

    private static final int VIDEO_AV1_UHD_LOWEST_BITRATE_DEFAULT = 100000;
    private static final int VIDEO_AV1_UHD_LOW_BITRATE_DEFAULT = 400000;
    private static final int VIDEO_AV1_UHD_MEDIUM_BITRATE_DEFAULT = 1000000;
    private static final int VIDEO_AV1_UHD_HIGH_BITRATE_DEFAULT = Integer.MAX_VALUE;

    /**
     * Public copies of the download key strings, one per codec, band and quality, equal to the
     * literals passed to the download tables in the constructor. Streaming and caching keys have
     * no such constants.
     */
    public static final String DOWNLOAD_BITRATE_AVC_SD_LOWEST = "playback_SDDownloadLowestVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AVC_SD_LOW = "playback_SDDownloadLowVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AVC_SD_MEDIUM = "playback_SDDownloadMediumVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AVC_SD_HIGH = "playback_SDDownloadHighVideoBitrate";

    public static final String DOWNLOAD_BITRATE_AVC_HD_LOWEST = "playback_HDDownloadLowestVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AVC_HD_LOW = "playback_HDDownloadLowVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AVC_HD_MEDIUM = "playback_HDDownloadMediumVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AVC_HD_HIGH = "playback_HDDownloadHighVideoBitrate";

    public static final String DOWNLOAD_BITRATE_AVC_UHD_LOWEST = "playback_UHDDownloadLowestVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AVC_UHD_LOW = "playback_UHDDownloadLowVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AVC_UHD_MEDIUM = "playback_UHDDownloadMediumVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AVC_UHD_HIGH = "playback_UHDDownloadHighVideoBitrate";

    public static final String DOWNLOAD_BITRATE_HEVC_SD_LOWEST = "playback_HevcSDDownloadLowestVideoBitrate";
    public static final String DOWNLOAD_BITRATE_HEVC_SD_LOW = "playback_HevcSDDownloadLowVideoBitrate";
    public static final String DOWNLOAD_BITRATE_HEVC_SD_MEDIUM = "playback_HevcSDDownloadMediumVideoBitrate";
    public static final String DOWNLOAD_BITRATE_HEVC_SD_HIGH = "playback_HevcSDDownloadHighVideoBitrate";

    public static final String DOWNLOAD_BITRATE_HEVC_HD_LOWEST = "playback_HevcHDDownloadLowestVideoBitrate";
    public static final String DOWNLOAD_BITRATE_HEVC_HD_LOW = "playback_HevcHDDownloadLowVideoBitrate";
    public static final String DOWNLOAD_BITRATE_HEVC_HD_MEDIUM = "playback_HevcHDDownloadMediumVideoBitrate";
    public static final String DOWNLOAD_BITRATE_HEVC_HD_HIGH = "playback_HevcHDDownloadHighVideoBitrate";

    public static final String DOWNLOAD_BITRATE_HEVC_UHD_LOWEST = "playback_HevcUHDDownloadLowestVideoBitrate";
    public static final String DOWNLOAD_BITRATE_HEVC_UHD_LOW = "playback_HevcUHDDownloadLowVideoBitrate";
    public static final String DOWNLOAD_BITRATE_HEVC_UHD_MEDIUM = "playback_HevcUHDDownloadMediumVideoBitrate";
    public static final String DOWNLOAD_BITRATE_HEVC_UHD_HIGH = "playback_HevcUHDDownloadHighVideoBitrate";

    /**
     * AV1 download keys, matching those read by the three AV1 download tables.
     */
    public static final String DOWNLOAD_BITRATE_AV1_SD_LOWEST = "playback_Av1SDDownloadLowestVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AV1_SD_LOW = "playback_Av1SDDownloadLowVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AV1_SD_MEDIUM = "playback_Av1SDDownloadMediumVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AV1_SD_HIGH = "playback_Av1SDDownloadHighVideoBitrate";

    public static final String DOWNLOAD_BITRATE_AV1_HD_LOWEST = "playback_Av1HDDownloadLowestVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AV1_HD_LOW = "playback_Av1HDDownloadLowVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AV1_HD_MEDIUM = "playback_Av1HDDownloadMediumVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AV1_HD_HIGH = "playback_Av1HDDownloadHighVideoBitrate";

    public static final String DOWNLOAD_BITRATE_AV1_UHD_LOWEST = "playback_Av1UHDDownloadLowestVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AV1_UHD_LOW = "playback_Av1UHDDownloadLowVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AV1_UHD_MEDIUM = "playback_Av1UHDDownloadMediumVideoBitrate";
    public static final String DOWNLOAD_BITRATE_AV1_UHD_HIGH = "playback_Av1UHDDownloadHighVideoBitrate";

    /**
     * These two defaults feed the fixed stereo and Dolby audio bitrates, not the per-quality caps.
     */
    private static final int AUDIO_STEREO_BITRATE_DEFAULT = 128_000;
    private static final int AUDIO_DOLBY_BITRATE_DEFAULT = 256_000;
    /**
     * LOWEST, LOW and MEDIUM share 256,000, which equals the Dolby bitrate default, so only HIGH
     * raises the primary cap, to 448,000.
     */
    private static final int AUDIO_LOWEST_BITRATE_CAP_DEFAULT = 256_000;
    private static final int AUDIO_LOW_BITRATE_CAP_DEFAULT = 256_000;
    private static final int AUDIO_MEDIUM_BITRATE_CAP_DEFAULT = 256_000;
    private static final int AUDIO_HIGH_BITRATE_CAP_DEFAULT = 448_000;
    /**
     * Below HIGH, the secondary caps are a quarter of the primary ones: 64,000 against 256,000.
     */
    private static final int SECONDARY_AUDIO_LOWEST_BITRATE_CAP_DEFAULT = 64_000;
    private static final int SECONDARY_AUDIO_LOW_BITRATE_CAP_DEFAULT = 64_000;
    private static final int SECONDARY_AUDIO_MEDIUM_BITRATE_CAP_DEFAULT = 64_000;
    private static final int SECONDARY_AUDIO_HIGH_BITRATE_CAP_DEFAULT = 448_000;

    /**
     * Completes a per-quality bitrate table with the cap of the given quality, read from the given
     * key with the given default.
     */
    private static ImmutableMap<MediaQuality, ConfigurationValue<Integer>> withCap(
            final MediaQualityConfig config, final String key, final int defaultValue,
            final ImmutableMap.Builder<MediaQuality, ConfigurationValue<Integer>> builder, final MediaQuality quality) {
        // newIntConfigValue is called on the passed instance because this method is static; the
        // constructor passes this. build() consumes the builder, and Guava's build() throws
        // IllegalArgumentException if the given quality was already put.
        return builder.put(quality, config.newIntConfigValue(key, defaultValue)).build();
    }
}
