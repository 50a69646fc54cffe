package com.amazon.avod.media.framework.config;

/**
 * Holds only config key names; the values and their defaults are read elsewhere through these
 * strings, so renaming a string here points readers at a different stored value.
 */
public class PlaybackConfigKeys {
    /**
     * Whether playback performance tracking is enabled
     */
    public static final String PLAYBACK_PERF_ENABLED_KEY = "playback_isPerfEnabled";
    /**
     * Mapping of third party profiles to the device models they apply to
     */
    public static final String PLAYBACK_3P_PROFILE_KEY = "playback_3p_profile_3";

    /**
     * Defines the profile that should be used for Media Codec
     */
    public static final String MEDIA_CODEC_SOFTWARE_PLAYREADY = "MediaCodecSoftwarePlayReady";
    /**
     * Defines the profile that should be used for Media Codec
     */
    public static final String MEDIA_CODEC_MEDIA_DRM = "MediaCodecMediaDrm";

    /**
     * If it is allowed to switch to landscape orientation on full screen or not
     */
    public static final String ALLOW_LANDSCAPE_MODE = "AllowLandscapeMode";

    /**
     * Mapping to determine the list of "backup" profiles to use in case of a failure while
     * trying to stream a title.
     */
    public static final String FAILOVER_MAPPING = "playback_failoverMap_2";

    /**
     * Key name for the Widevine enable flag; its default and type are set by whichever config
     * class reads it.
     */
    public static final String PLAYBACK_IS_WIDEVINE_ENABLED = "playback_isWidevineEnabled";

    /**
     * Whether the DASH streaming override is enabled
     */
    public static final String IS_DASH_STREAMING_OVERRIDE_ENABLED = "isDashStreamingOverrideEnabled_3";

    /**
     * Whether the DASH download override is enabled
     */
    public static final String IS_DASH_DOWNLOAD_OVERRIDE_ENABLED = "isDashDownloadOverrideEnabled_2";

    /**
     * Samsung Galaxy S7 models with an Exynos chipset.
     */
    public static final String GALAXY_S7_EXYNOS_MODELS_KEY = "playback_samsungS7ExynosModels";

    /**
     * Indicates whether to show the diagnostic view for {@code AmazonPlayer}.
     */
    public static final String IS_AMAZON_PLAYER_DIAGNOSTIC_VIEW_ENABLED =
            "playback_amazonPlayerDiagnosticsViewEnabled";

    /**
     * Capability key for 1080p playback, kept separate from the plain HD and Ultra HD keys below.
     */
    public static final String CAN_PLAY_1080P_HD = "canPlay1080pHD";

    /**
     * HD and Ultra HD capabilities use their own keys, so each tier can be set independently of
     * the others.
     */
    public static final String CAN_PLAY_HD = "canPlayHD";
    public static final String CAN_PLAY_ULTRA_HD = "canPlayUltraHD";

    /**
     * Whether or not to show the diagnostic view
     */
    public static final String VIDEO_VIEW_DIAGNOSTIC_VIEW_AVAILABLE_TO_USER = "videoview_DiagnosticsViewAvailableUser";
    /**
     * Companion to the user-facing diagnostics key above; the two are separate keys and can hold
     * different values.
     */
    public static final String VIDEO_VIEW_DIAGNOSTIC_VIEW_AVAILABLE = "videoview_DiagnosticsViewAvailable";

    /**
     * Whether or not to show the time to first frame toast message
     */
    public static final String VIDEO_VIEW_SHOW_TTFF_TOAST_MESSAGE = "videoview_ShowTTFFToastMessage";


    /**
     * Whether or not to enable the playing of HDR content
     */
    public static final String IS_HDR_ENABLED = "isHdrEnabled";

    /**
     * Whether or not to enable the playing of AV1 content
     */
    public static final String IS_AV1_ENABLED = "isAv1Enabled";

    /**
     * Whether or not to enable the playing of HEVC content
     */
    public static final String IS_HEVC_ENABLED = "isHevcEnabled";

    /**
     * Minimum native memory that can be allocated in MB
     */
    public static final String PLAYBACK_NATIVE_MEMORY_MIN_ALLOCATION = "playback_nativeMemoryAllocationMinInMegabytes_3";

    /**
     * Maximum native memory that can be allocated in MB
     */
    public static final String PLAYBACK_NATIVE_MEMORY_MAX_ALLOCATION = "playback_nativeMemoryAllocationMaxInMegabytes_3";

    /**
     * Whether to preload MediaDrm on startup
     */
    public static final String PRELOAD_MEDIADRM_ON_STARTUP = "mediadrm_preLoadMediaDrmOnStartup";

    /**
     * Key name for MediaDrm challenge replay; the string must match the stored key exactly, since
     * lookups are by name.
     */
    public static final String MEDIADRM_CHALLENGE_REPLAY_ENABLED = "mediadrm_challengeReplayEnabled";

    /**
     * Maximum time in milliseconds to start a restore keys operation.
     */
    public static final String WIDEVINE_MAX_RESTORE_KEYS_MILLIS = "widevine_maxRestoreKeysMillis";

    /**
     * Force enable/disable multiple session support. A null value indicates that the device is
     * left to service the multiple session support detection logic.
     */
    public static final String MEDIADRM_MULTI_SESSION_ENABLED = "mediadrm_multiSessionEnabled_2";

    /**
     * Force enable/disable widevine multikey decrypting capability. A null value indicates that the device is
     * left to service the widevine multikey decrypting support detection logic.
     */
    public static final String MEDIADRM_WIDEVINE_MULTIKEY_DECRYPTION_ENABLED = "mediadrm_widevineMultiKeyDecryptionEnabled";

    /**
     * Defines the bitrate selection mode for starting audio streaming.
     */
    public static final String AUDIO_START_BITRATE_SELECTION_MODE = "playback_audioStartBitrateSelectionMode";

    /**
     * Defines the fixed bitrate used for starting audio streaming when {@code AUDIO_START_BITRATE_SELECTION_MODE}
     * selects a static fixed bitrate.
     */
    public static final String FIXED_STATIC_AUDIO_START_BITRATE = "playback_fixedStaticAudioStartBitrate";

    /**
     * Override the Heuristic AbrMode for Video
     */
    public static final String HEURISTIC_OVERRIDE_ABR_MODE = "heuristic_overrideVideoAbrMode";

    /**
     * Override the Heuristic AbrMode for Audio
     */
    public static final String HEURISTIC_OVERRIDE_AUDIO_ABR_MODE = "heuristic_overrideAudioAbrMode";

    /**
     * Whether or not to generate crypto info for clear samples.
     */
    public static final String GENERATE_CRYPTOINFO_FOR_CLEAR_SAMPLES = "mediadrm_generateCryptoInfoForClearSamples";

    /**
     * Override the HDR device capability to force enable or disable HDR
     * capability
     */
    public static final String OVERRIDE_HDR_DEVICE_CAPABILITY= "mediacodec_overrideHdrDeviceCapability";
}
