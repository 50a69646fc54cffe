/*
 * Keeps the playback client's experiment (weblab) names, both as public string constants and as a
 * static set of WeblabInfo entries that each wrap a MobileWeblab and may list the device families
 * it applies to. Two lazily built immutable maps, keyed by MobileWeblab.getName(), are cached in
 * volatile static fields: one covers every entry, the other keeps only the entries that match the
 * current device family. Both are built at most once, using double-checked locking on the class
 * monitor. The filtered map's first build blocks until the app start config call has succeeded,
 * because the device family is read only after that.
 */
package com.amazon.avod.experiments;

import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.playbackclient.config.PlaybackConfig.DeviceFamily;
import com.amazon.avod.util.AppStartConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import static com.amazon.avod.playbackclient.config.PlaybackConfig.DeviceFamily.FIRE_TABLET;
import static com.amazon.avod.playbackclient.config.PlaybackConfig.DeviceFamily.THIRD_PARTY;

/**
 * Static-only holder; nothing here depends on an instance, and both caches live for the life of
 * the class.
 */
public class PlaybackWeblabs {

    /**
     * Holds a weblab and the optional set of device families
     * for which this weblab is reported.
     */
    public static class WeblabInfo {
        /**
         * Package-private and read directly by both map builders, which call getName() on it
         * without a null check, so every entry must carry a non-null weblab.
         */
        MobileWeblab    mWeblab;
        /**
         * Null means the weblab applies to every device family; a non-null set limits it to the
         * families it contains. Following the contains test below, an empty set would keep the
         * weblab out of the filtered map on every device.
         */
        Set<DeviceFamily>   mDeviceFamilies;

        /**
         * Create a {@link WeblabInfo} object with device family not set. This is for
         * weblabs that apply to all device distributions. {@link PlaybackWeblabs#getPlaybackWeblabsForCurrentDeviceFamily()}
         * will return this weblab for all device families.
         *
         * @param weblab regular Weblab
         */
        public WeblabInfo(final MobileWeblab weblab) {
            // Leaves mDeviceFamilies null, which the filtered builder treats as "include
            // everywhere".
            mWeblab = weblab;
        }

        /**
         * Create a {@link WeblabInfo} object that is filterable by the set of DeviceFamilies.
         * {@link PlaybackWeblabs#getPlaybackWeblabsForCurrentDeviceFamily()} will return this weblab only for device
         * families in deviceFamilies.
         * @param weblab regular Weblab
         * @param deviceFamilies set of device families for which to filter this weblab
         */
        public WeblabInfo(final MobileWeblab weblab, final Set<DeviceFamily> deviceFamilies) {
            mWeblab = weblab;
            // The set is kept by reference as passed; the registered entries pass ImmutableSet
            // instances. Passing null here behaves the same as the one-argument constructor.
            mDeviceFamilies = deviceFamilies;
        }
    }

    public static final String AIVPLAYERS_POSTMANIFEST_BUFFER_WEBLAB = "AIVPLAYERS_243004";
    public static final String PVPLAYERS_LIVE_SLIDING_WINDOW_POLICY_LAUNCH_WEBLAB = "AIVPLAYERS_LIVE_SLIDING_WINDOW_POLICY_245364";
    public static final String AIVPLAYERS_POSTMANIFEST_FATAL_WEBLAB = "AIVPLAYERS_250630";
    public static final String AIVPLAYERS_SINGLE_INSTANCE_WEBLAB = "AIVPLAYERS_SINGLE_INSTANCE_272360";
    public static final String AIVPLAYERS_ANDROID_VIDEO_PLAYER_V2_WEBLAB = "AIVPLAYERS_ANDROID_VIDEO_PLAYER_V2_276692";

    /**
     * Constants from here on are referenced by PLAYBACK_WEBLABS directly, so changing a value
     * renames the registered weblab and changes its map key.
     */
    public static final String AIVPLAYERS_LAUNCH_IVA_ON_WEBLAB = "AIVPLAYERS_LAUNCH_IVA_ON_WEBLAB_608054";

    // Ads weblabs
    public static final String AD_CX_PAUSE_ADS_LAUNCH = "AD_CX_PAUSE_ADS_LAUNCH_732053";

    public static final String AD_CX_FTV_PAUSE_ADS_CLIENT_SIDE_EXPERIMENT = "AD_CX_FTV_PAUSE_ADS_CLIENT_SIDE_EXPERIMENT_846325";

    public static final String AD_CX_INTERACTIVE_PAUSE_ADS_LAUNCH = "AD_CX_INTERACTIVE_PAUSE_ADS_LAUNCH_1022486";

    public static final String AD_CX_FTV_INTERACTIVE_PAUSE_ADS_CLIENT_SIDE_EXPERIMENT = "AD_CX_FTV_INTERACTIVE_PAUSE_ADS_CLIENT_SIDE_EXPERIMENT_1022493";

    public static final String PV_ADS_1P_SURFACE_X_LEARN_MORE = "PV_ADS_1P_SURFACE_X_LEARN_MORE_1309025";

    public static final String AIVPLAYERS_AD_CX_RACETRACK_WEBLAB = "AIVPLAYERS_AD_CX_RACETRACK_WEBLAB_818793";

    public static final String AIVPLAYERS_AD_CX_PRE_AD_TIMER_WEBLAB = "AIVPLAYERS_AD_CX_PRE_AD_TIMER_WEBLAB_818795";

    public static final String PV_ADS_SURFACE_X_LAUNCH = "PV_ADS_SURFACE_X_LAUNCH_1173804";

    public static final String PV_ADS_SURFACE_X_1P_IVA_LAUNCH = "PV_ADS_SURFACE_X_1P_IVA_LAUNCH_1209681";
    public static final String PV_ADS_SURFACE_X_1P_LIVE_IVA_LAUNCH = "PV_ADS_SURFACE_X_1P_LIVE_IVA_LAUNCH_1260605";
    public static final String INTERACTIVE_VIDEO_ADS_ON_PRIME_VIDEO_LAUNCH_ON_VOD = "INTERACTIVE_VIDEO_ADS_LAUNCH_ON_PRIME_VIDEO_779961";
    public static final String INTERACTIVE_VIDEO_ADS_ON_PRIME_VIDEO_LAUNCH_ON_LINEAR = "INTERACTIVE_VIDEO_ADS_LAUNCH_ON_PRIME_VIDEO_786451";
    public static final String INTERACTIVE_VIDEO_ADS_AI_ON_DEC_DEPRECATION = "INTERACTIVE_VIDEO_ADS_AI_ON_DEC_DEPRECATION_883133";

    public static final String INTERACTIVE_VIDEO_ADS_CREATIVE_FORMAT_SWITCH = "INTERACTIVE_VIDEO_ADS_CREATIVE_FORMAT_SWITCH_910980";

    public static final String INTERACTIVE_VIDEO_ADS_TNF_2024_FEATURE_SWITCH = "INTERACTIVE_VIDEO_ADS_TNF_2024_FEATURE_SWITCH_971628";

    public static final String INTERACTIVE_VIDEO_ADS_CREATIVE_FORMAT_PRS_V1_SWITCH = "INTERACTIVE_VIDEO_ADS_CREATIVE_FORMAT_SWITCH_FOR_PRS_V1_921089";

    public static final String INTERACTIVE_VIDEO_ADS_1P_VOD_NATIVE_BASELINE_CX = "INTERACTIVE_VIDEO_ADS_1P_VOD_NATIVE_BASELINE_CX_1190276";

    public static final String PV_ADS_SYE_FLUSH_IVA_METADATA = "PV_ADS_SYE_FLUSH_IVA_METADATA_1328788";

    public static final String PV_ADS_LBA_LAUNCH = "PV_ADS_LBA_LAUNCH_1329278";

    public static final String AIVPLAYERS_IN_PLAYBACK_RATING_CONTENT_DESCRIPTOR_WEBLAB = "AIVPLAYERS_290492";

    public static final String AIVPLAYERS_OK_HTTP_FOR_DOWNLOAD_SERVICE_WEBLAB = "AIVPLAYERS_OK_HTTP_FOR_DOWNLOAD_SERVICE_320669";

    public static final String AIVPLAYERS_GESTURE_SEEKING_WEBLAB = "GESTURE_SEEKING_334404";

    public static final String AIVPLAYERS_IN_PLAYBACK_RATING_BADGE_WEBLAB = "AIVPLAYERS_334646";

    public static final String AIVPLAYERS_PLAYER_SDK_CACHING = "AIVPLAYERS_ROWC_406241";
    public static final String AIVPLAYERS_PLAYER_SDK_LIVE_CACHING = "AIVPLAYERS_ROWC_557582";

    public static final String AIVPLAYERS_PV_ON_ROTHKO_VOD = "AIVPLAYERS_PV_ON_ROTHKO_VOD_384587";
    public static final String AIVPLAYERS_PV_ON_ROTHKO_LIVE = "AIVPLAYERS_PV_ON_ROTHKO_LIVE_384629";
    public static final String AIVPLAYERS_FIRETV_ATMOS_DETECTION_WEBLAB = "AIVPLAYERS_FIRETV_ATMOS_DETECTION_421724";
    public static final String AIVPLAYERS_UPSCALER_WEBLAB = "AIVPLAYERS_UPSCALER_484213";

    public static final String AIVPLAYERS_ASYNC_MCR_WEBLAB = "AIVPLAYERS_ASYNC_MCR_564701";

    /**
     * Value and constant name use different prefixes; look the weblab up by the value string,
     * which is what getName() keys on.
     */
    public static final String ATVANDROID_PROFILES_LOCK_LAUNCH = "PRIME_VIDEO_PROFILES_LOCK_LAUNCH_381939";

    public static final String ATVANDROID_MEDIACODEC_MEDIA_DRM_OVERRIDE_WEBLAB = "AIVPLAYERS_424771";

    public static final String AIVPLAYERS_COUPLED_DAG_LIVE_AND_PVOR_LIVE = "AIVPLAYERS_COUPLED_DAG_LIVE_AND_PVOR_LIVE_638397";

    public static final String AIVPLAYERS_ENABLE_PLAYBACK_ACTIVITY_TIMEOUT = "AIVPLAYERS_TIMEOUT_603293";

    public static final String AIVPLAYERS_HEAP_ALLOCATOR_EXPERIMENT_WEBLAB = "AIVPLAYERS_327614";

    public static final String AIVPLAYERS_MOBILE_TIME_HOP_WEBLAB = "AIVPLAYERS_MOBILE_TIME_HOP_WEBLAB_649201";

    public static final String AIVPLAYERS_WIDEVINE_L3_WEBLAB = "AIVPLAYERS_L3_3P_670648";

    public static final String PV_VOICE_FTV_EMPTY_DISCOVERY_WEBLAB = "PV_VOICE_FTV_EMPTY_DISCOVERY_REPORT_723746";

    public static final String AIVPLAYERS_PLAYBACK_FRAGMENT_ACTIVITY = "AIVPLAYERS_PLAYBACK_FRAGMENT_ACTIVITY_711007";

    public static final String AIVPLAYERS_TIMEHOP_TAB_FIRST = "AIVPLAYERS_TIMEHOP_TAB_FIRST_729196";

    public static final String AIVPLAYERS_FIRETV_AD_CX_WEBLAB = "AIVPLAYERS_FIRETV_AD_CX_WEBLAB_787479";
    public static final String AIVPLAYERS_MOBILE_AD_CX_WEBLAB = "AIVPLAYERS_MOBILE_AD_CX_WEBLAB_787533";

    public static final String FREEVEE_LIVE_NODE_MIGRATION_WEBLAB = "FREEVEE_FTV_LIVE_NODE_MIGRATION_811101";

    /**
     * Controls adoption of the improved prioritizing download service.
     */
    public static final String AIVPLAYERS_USE_IMPROVED_PRIORITIZING_DOWNLOAD_SERVICE = "AIVPLAYERS_IMPROVED_PRIORITIZING_DOWNLOAD_SERVICE_818190";

    /** Weblab for downloading in-band subtitles with downloads */
    public static final String AIVPLAYERS_IN_BAND_SUBTITLES_FOR_DOWNLOADS_WEBLAB = "CSP4_IN_BAND_SUBTITLES_FOR_DOWNLOADS_885381";

    /**
     * Registered for every device family; only the three entries near the end of PLAYBACK_WEBLABS
     * carry a family restriction.
     */
    public static final String AIVPLAYERS_IN_BAND_TRICK_PLAY_WEBLAB = "CSP4_IN_BAND_TRICK_PLAY_819909";

    public static final String AIVPLAYERS_FATAL_WITHOUT_AUDIO_FOCUS = "AIVPLAYERS_ENABLE_AUDIO_FOCUS_V2_908692";

    public static final String AIVPLAYERS_CP_PREINIT = "AIVPLAYERS_CP_PRE_INIT_945134";
    public static final String AIVPLAYERS_CP_PREINIT_ROVER = "AIV_PLAYERS_ROVER_PRE_INIT_1321105";

    public static final String AIVPLAYERS_SYE_REUSE_VIDEO_DECODER = "SYE_ANDROID_REUSE_VIDEO_DECODER_921541";

    public static final String AIVPLAYERS_SERVER_SIDE_MULTIVIEW = "AIVPLAYERS_ANDROID_SERVER_SIDE_MULTIVIEW_1294236";
    public static final String AIVPLAYERS_ANDROID_MOBILE_MULTIVIEW = "AIVPLAYERS_ANDROID_MOBILE_MULTIVIEW_1296671";

    public static final String ATV_ANDROID_XRAY_GENX_RECAP = "ATV_ANDROID_XRAY_FTV_GENX_RECAP_1009839";
    public static final String ATV_ANDROID_XRAY_FTV_GENX_RECAP_MULTI_IMAGE = "ATV_ANDROID_XRAY_FTV_GENX_RECAP_MULTI_IMAGE_1047029";
    public static final String ATV_ANDROID_XRAY_FTV_GENX_RECAP_SHORT_SUMMARY = "ATV_ANDROID_XRAY_FTV_GENX_RECAP_SHORT_SUMMARY_1116408";
    public static final String ATV_ANDROID_XRAY_FTV_CHARACTER_ARC = "ATV_ANDROID_XRAY_FTV_CHARACTER_ARC_1322343";
    public static final String ATV_ANDROID_XRAY_ROVER_BONUS_CONTENT = "ATV_ANDROID_XRAY_ROVER_BONUS_CONTENT_1324383";
    public static final String ATV_ANDROID_XRAY_ROVER_CONCURRENT_MODIFICATION_FIX= "ATV_ANDROID_XRAY_ROVER_1351331";

    public static final String PV_ADS_SURFACE_X_1P_VOD_IX = "PV_ADS_SURFACE_X_1P_VOD_IX_1316706";

    public static final String DEVICE_ATTESTATION_PRIVACYPASS = "WEBLAB_PRIVACYPASSSERVICE_1041746";
    public static final String DEVICE_ATTESTATION_PRIVACYPASS_VAST_ORIGIN_URL = "DEVICE_ATTESTATION_PRIVACYPASS_VAST_ORIGIN_URL_1156464";

    public static final String PV_AISR_1P_ENABLE = "PV_AISR_1P_ENABLE_1315126";

    /**
     * Also written out as a literal in the first PLAYBACK_WEBLABS entry; keep both strings
     * identical.
     */
    public static final String PVPLAYERS_AUTO_HFR_PERFORMANCE_EVALUATOR = "PVPLAYERS_AUTO_HFR_PERFORMANCE_EVALUATOR_813753";

    public static final String AIVPLAYERS_SYE_SUPER_RESOLUTION = "AIVPLAYERS_SYE_SUPER_RESOLUTION_1016292";

    /**
     * Unfiltered cache: null until the first ensurePlaybackWeblabsMapCreated call, then fixed.
     * Volatile makes a thread that sees the non-null reference also see the fully built map, which
     * the unlocked fast path relies on.
     */
    private static volatile ImmutableMap<String, MobileWeblab> mPlaybackWeblabsMap = null;
    /**
     * Filtered cache, built independently of the unfiltered one. It is computed once from the
     * device family seen at first call and is never rebuilt, so a later change in PlaybackConfig's
     * family is not reflected.
     */
    private static volatile ImmutableMap<String, MobileWeblab> mFilteredPlaybackWeblabsMap = null;
    public static final String AIVPLAYERS_FIRETV_LIVE_BETTING = "AIVPLAYERS_FIRETV_LIVE_BETTING_WEBLAB_1237701";
    public static final String AIVPLAYERS_FIRETV_LIVE_EXPLORE_CATCH_UP_WEBLAB = "AIVPLAYERS_FIRETV_LIVE_EXPLORE_CATCH_UP_WEBLAB_1299205";
    public static final String AIVPLAYERS_FIRETV_LIVE_ROUNDERS_SHADOW_TEST = "AIVPLAYERS_FIRETV_LIVE_ROUNDERS_SHADOW_TEST_WEBLAB_1287584";
    public static final String AIVPLAYERS_SYE_DOLBY_VISION = "SYE_ANDROID_DOVI_SUPPORT_P9_1068696";
    public static final String AIVPLAYERS_REGULATORY_OVERLAY = "AIVPLAYERS_ANDROID_REGULATORY_OVERLAY_WEBLAB_1095272";
    public static final String AIVPLAYERS_AGCOM_QUALITY_INFO = "AIVPLAYERS_ENABLE_QUALITY_INFO_PANEL_1194703";
    public static final String AIVPLAYERS_MULTIVIEW_WEBLAB = "AIVPLAYERS_MULTIVIEW_1084347";
    public static final String PVAFVOD_IPA_SHOW_PRICING_INFO = "PV_AF_1P_IPA_SHOW_PRICING_INFO_1109440";

    public static final String AIVPLAYERS_FIRETV_HIDE_NO_ALTERNATE_FEED_MIRO_CAROUSEL = "AIVPLAYERS_FIRETV_HIDE_NO_ALTERNATE_FEED_MIRO_CAROUSEL_WEBLAB_1189538";
    public static final String ATV_ANDROID_VIDEO_FORWARD ="ATV_ANDROID_VIDEO_FORWARD_1230964";

    public static final String AIVPLAYERS_MELLON_ANDROID_TOKEN_AUTH_GATING =
            "AIVPLAYERS_MELLON_ANDROID_TOKEN_AUTH_GATING_WEBLAB_1233571";

    /**
     * Registered below with THIRD_PARTY and FIRE_TABLET, so the filtered map includes it only on
     * those two families.
     */
    public static final String ATV_ANDROID_ROVER_PLAYER = "DV_ANDROID_ROVER_PLAYBACK_1248404";

    public static final String AD_FEEDBACK_CX_EXPERIMENT = "PV_AF_AD_FEEDBACK_CX_EXPERIMENT_1258581";

    /**
     * Registered with THIRD_PARTY only; on FIRE_TABLET, for example, it is left out of the
     * filtered map and logged as not reported.
     */
    public static final String ATV_ANDROID_QUICK_CLIPS = "ATV_ANDROID_QUICK_CLIPS_1256196";

    public static final String ATV_ANDROID_ROVER_DETAIL_PAGE = "ATV_ANDROID_ROVER_DETAIL_PAGE_1280134";

    public static final String AIVPLAYERS_MULTIPLAYER = "AIVPLAYERS_MULTIPLAYER_1261783";

    public static final String AIVPLAYERS_ALOYSIUS_SDK_REPORTING = "AIVPLAYERS_ALOYSIUS_SDK_REPORTING_1285159";

    public static final String AIVPLAYERS_GET_ALOYSIUS_BOOTSTRAP_RESPONSE_FROM_SDK =
            "AIVPLAYERS_GET_ALOYSIUS_BOOTSTRAP_RESPONSE_FROM_SDK_1340667";

    public static final String AIVPLAYERS_DTH_LUMINA_CHAINED_CHANGE =
            "AIVPLAYERS_DTH_LUMINA_CHAINED_CHANGE_1276741";

    public static final String ATV_ANDROID_MULTI_TITLE_NEXT_UP = "DV_ANDROID_NEXTUP_MTNU_1336886";

    /**
     * Like ATV_ANDROID_ROVER_PLAYER, restricted to THIRD_PARTY and FIRE_TABLET in the registration
     * set.
     */
    public static final String ATV_ANDROID_ANIMATED_SEEK_BUTTONS = "ATV_ANDROID_ANIMATED_SEEK_BUTTONS_1345263";

    /**
     * Source for both maps, iterated in insertion order, so the maps keep this order. WeblabInfo
     * does not override equals or hashCode, so each entry is distinct to the set even if two share
     * a name. A repeated name would instead make ImmutableMap.Builder.build() throw, because Guava
     * rejects duplicate keys; that would break both getters, so each name may appear only once. To
     * add a weblab, add a constant and an entry here; to limit it to families, use the
     * two-argument constructor.
     */
    static final private ImmutableSet<WeblabInfo>   PLAYBACK_WEBLABS = ImmutableSet.of(

            new WeblabInfo(new MobileWeblab("PVPLAYERS_AUTO_HFR_PERFORMANCE_EVALUATOR_813753")),

            new WeblabInfo(new MobileWeblab("AIVPLAYERS_243004")),

            new WeblabInfo(new MobileWeblab("AIVPLAYERS_LIVE_SLIDING_WINDOW_POLICY_245364")),

            new WeblabInfo(new MobileWeblab("AIVPLAYERS_250630")),

            new WeblabInfo(new MobileWeblab("AIVPLAYERS_SINGLE_INSTANCE_272360")),

            new WeblabInfo(new MobileWeblab("AIVPLAYERS_ANDROID_VIDEO_PLAYER_V2_276692")),

            new WeblabInfo(new MobileWeblab(AIVPLAYERS_LAUNCH_IVA_ON_WEBLAB)),

            new WeblabInfo(new MobileWeblab(AD_CX_PAUSE_ADS_LAUNCH)),
            new WeblabInfo(new MobileWeblab(AD_CX_FTV_PAUSE_ADS_CLIENT_SIDE_EXPERIMENT)),
            new WeblabInfo(new MobileWeblab(AD_CX_INTERACTIVE_PAUSE_ADS_LAUNCH)),
            new WeblabInfo(new MobileWeblab(AD_CX_FTV_INTERACTIVE_PAUSE_ADS_CLIENT_SIDE_EXPERIMENT)),
            new WeblabInfo(new MobileWeblab(PV_ADS_1P_SURFACE_X_LEARN_MORE)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_AD_CX_RACETRACK_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_AD_CX_PRE_AD_TIMER_WEBLAB)),

            //interactive video ads weblabs
            new WeblabInfo(new MobileWeblab(PV_ADS_SURFACE_X_LAUNCH)),
            new WeblabInfo(new MobileWeblab(PV_ADS_SURFACE_X_1P_IVA_LAUNCH)),
            new WeblabInfo(new MobileWeblab(PV_ADS_SURFACE_X_1P_LIVE_IVA_LAUNCH)),
            new WeblabInfo(new MobileWeblab(INTERACTIVE_VIDEO_ADS_ON_PRIME_VIDEO_LAUNCH_ON_VOD)),
            new WeblabInfo(new MobileWeblab(INTERACTIVE_VIDEO_ADS_ON_PRIME_VIDEO_LAUNCH_ON_LINEAR)),
            new WeblabInfo(new MobileWeblab(INTERACTIVE_VIDEO_ADS_AI_ON_DEC_DEPRECATION)),
            new WeblabInfo(new MobileWeblab(INTERACTIVE_VIDEO_ADS_CREATIVE_FORMAT_SWITCH)),
            new WeblabInfo(new MobileWeblab(INTERACTIVE_VIDEO_ADS_TNF_2024_FEATURE_SWITCH)),
            new WeblabInfo(new MobileWeblab(INTERACTIVE_VIDEO_ADS_CREATIVE_FORMAT_PRS_V1_SWITCH)),
            new WeblabInfo(new MobileWeblab(INTERACTIVE_VIDEO_ADS_1P_VOD_NATIVE_BASELINE_CX)),
            new WeblabInfo(new MobileWeblab(PV_ADS_SYE_FLUSH_IVA_METADATA)),
            new WeblabInfo(new MobileWeblab(PV_ADS_LBA_LAUNCH)),

            //CSP weblabs
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_IN_PLAYBACK_RATING_CONTENT_DESCRIPTOR_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_OK_HTTP_FOR_DOWNLOAD_SERVICE_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_GESTURE_SEEKING_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_IN_PLAYBACK_RATING_BADGE_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_PLAYER_SDK_CACHING)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_PLAYER_SDK_LIVE_CACHING)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_PV_ON_ROTHKO_VOD)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_PV_ON_ROTHKO_LIVE)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_FIRETV_ATMOS_DETECTION_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_UPSCALER_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_ASYNC_MCR_WEBLAB)),
            new WeblabInfo(new MobileWeblab(ATVANDROID_MEDIACODEC_MEDIA_DRM_OVERRIDE_WEBLAB)),
            new WeblabInfo(new MobileWeblab(ATVANDROID_PROFILES_LOCK_LAUNCH)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_COUPLED_DAG_LIVE_AND_PVOR_LIVE)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_ENABLE_PLAYBACK_ACTIVITY_TIMEOUT)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_HEAP_ALLOCATOR_EXPERIMENT_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_MOBILE_TIME_HOP_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_WIDEVINE_L3_WEBLAB)),

            new WeblabInfo(new MobileWeblab(PV_VOICE_FTV_EMPTY_DISCOVERY_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_PLAYBACK_FRAGMENT_ACTIVITY)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_TIMEHOP_TAB_FIRST)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_FIRETV_AD_CX_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_MOBILE_AD_CX_WEBLAB)),
            new WeblabInfo(new MobileWeblab(FREEVEE_LIVE_NODE_MIGRATION_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_USE_IMPROVED_PRIORITIZING_DOWNLOAD_SERVICE)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_IN_BAND_SUBTITLES_FOR_DOWNLOADS_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_IN_BAND_TRICK_PLAY_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_SYE_REUSE_VIDEO_DECODER)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_FATAL_WITHOUT_AUDIO_FOCUS)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_CP_PREINIT)),

            new WeblabInfo(new MobileWeblab(ATV_ANDROID_XRAY_GENX_RECAP)),

            new WeblabInfo(new MobileWeblab(DEVICE_ATTESTATION_PRIVACYPASS)),
            new WeblabInfo(new MobileWeblab(DEVICE_ATTESTATION_PRIVACYPASS_VAST_ORIGIN_URL)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_SYE_SUPER_RESOLUTION)),

            new WeblabInfo(new MobileWeblab(AIVPLAYERS_FIRETV_LIVE_BETTING)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_FIRETV_LIVE_EXPLORE_CATCH_UP_WEBLAB)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_FIRETV_LIVE_ROUNDERS_SHADOW_TEST)),
            new WeblabInfo(new MobileWeblab(ATV_ANDROID_XRAY_FTV_GENX_RECAP_MULTI_IMAGE)),

            new WeblabInfo(new MobileWeblab(AIVPLAYERS_SYE_DOLBY_VISION)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_REGULATORY_OVERLAY)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_AGCOM_QUALITY_INFO)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_MULTIVIEW_WEBLAB)),
            new WeblabInfo(new MobileWeblab(ATV_ANDROID_XRAY_FTV_GENX_RECAP_SHORT_SUMMARY)),
            new WeblabInfo(new MobileWeblab(PVAFVOD_IPA_SHOW_PRICING_INFO)),

            new WeblabInfo(new MobileWeblab(AIVPLAYERS_FIRETV_HIDE_NO_ALTERNATE_FEED_MIRO_CAROUSEL)),
            new WeblabInfo(new MobileWeblab(ATV_ANDROID_VIDEO_FORWARD)),

            new WeblabInfo(
                    new MobileWeblab(AIVPLAYERS_MELLON_ANDROID_TOKEN_AUTH_GATING)),

            new WeblabInfo(new MobileWeblab(ATV_ANDROID_ROVER_PLAYER), ImmutableSet.of(THIRD_PARTY, FIRE_TABLET)),

            new WeblabInfo(new MobileWeblab(ATV_ANDROID_QUICK_CLIPS), ImmutableSet.of(THIRD_PARTY)),
            new WeblabInfo(new MobileWeblab(ATV_ANDROID_ROVER_DETAIL_PAGE), ImmutableSet.of(THIRD_PARTY)),

            new WeblabInfo(new MobileWeblab(AD_FEEDBACK_CX_EXPERIMENT)),
            new WeblabInfo(new MobileWeblab(AIVPLAYERS_MULTIPLAYER)),

            new WeblabInfo(new MobileWeblab(AIVPLAYERS_DTH_LUMINA_CHAINED_CHANGE)),

            new WeblabInfo(new MobileWeblab(AIVPLAYERS_ALOYSIUS_SDK_REPORTING)),

            new WeblabInfo(new MobileWeblab(AIVPLAYERS_GET_ALOYSIUS_BOOTSTRAP_RESPONSE_FROM_SDK)),

            new WeblabInfo(new MobileWeblab(AIVPLAYERS_SERVER_SIDE_MULTIVIEW)),

            new WeblabInfo(new MobileWeblab(AIVPLAYERS_ANDROID_MOBILE_MULTIVIEW)),

            new WeblabInfo(new MobileWeblab(PV_ADS_SURFACE_X_1P_VOD_IX)),

            new WeblabInfo(new MobileWeblab(PV_AISR_1P_ENABLE)),

            new WeblabInfo(new MobileWeblab(AIVPLAYERS_CP_PREINIT_ROVER)),

            new WeblabInfo(new MobileWeblab(ATV_ANDROID_XRAY_FTV_CHARACTER_ARC)),

            new WeblabInfo(new MobileWeblab(ATV_ANDROID_XRAY_ROVER_BONUS_CONTENT)),

            new WeblabInfo(new MobileWeblab(ATV_ANDROID_XRAY_ROVER_CONCURRENT_MODIFICATION_FIX)),

            new WeblabInfo(new MobileWeblab(ATV_ANDROID_MULTI_TITLE_NEXT_UP)),

            new WeblabInfo(new MobileWeblab(ATV_ANDROID_ANIMATED_SEEK_BUTTONS), ImmutableSet.of(THIRD_PARTY,
                    FIRE_TABLET))
    );

    /**
     * Builds the unfiltered map at most once across threads. If build() throws (for example on a
     * duplicate name), the field stays null and the next call tries again and fails the same way.
     */
    private static void ensurePlaybackWeblabsMapCreated() {
        // Unlocked fast path: after the first build every caller returns here without taking the
        // class lock.
        if (mPlaybackWeblabsMap == null) {
            // Shares the class monitor with the filtered builder, so a first call here waits while
            // another thread is blocked inside getPlaybackWeblabsForCurrentDeviceFamily's
            // app-start wait.
            synchronized (PlaybackWeblabs.class) {
                // Re-checked under the lock because another thread may have finished the build
                // while this one waited for the monitor; without it the map would be rebuilt and
                // replaced.
                if (mPlaybackWeblabsMap == null) {
                    final ImmutableMap.Builder<String, MobileWeblab> builder = ImmutableMap.builder();
                    for (WeblabInfo weblabInfo : PLAYBACK_WEBLABS) {
                        final MobileWeblab mobileWeblab = weblabInfo.mWeblab;
                        // Keyed by whatever getName() returns for the wrapped weblab; the
                        // device-family restriction is ignored here, so restricted weblabs appear
                        // on every device.
                        builder.put(mobileWeblab.getName(), mobileWeblab);
                    }
                    // Assigned only after build() completes, so readers on the fast path never see
                    // a partly filled map.
                    mPlaybackWeblabsMap = builder.build();
                }
            }
        }
    }

    /**
     * Names of every registered weblab, including family-restricted ones, in registration order;
     * returns the key set of the cached map rather than building a new collection.
     */
    public static ImmutableSet<String> getPlaybackExperiments() {
        ensurePlaybackWeblabsMapCreated();

        return (mPlaybackWeblabsMap.keySet());
    }

    /**
     * Unfiltered view; unlike the filtered getter it does not wait on the app start config, so it
     * can be used before that call has succeeded.
     */
    public static ImmutableMap<String, MobileWeblab> getPlaybackWeblabs() {
        ensurePlaybackWeblabsMapCreated();

        return (mPlaybackWeblabsMap);
    }

    /**
     * Get the weblabs that we are interested in for our current device family
     * @return weblabs
     */
    public static ImmutableMap<String, MobileWeblab> getPlaybackWeblabsForCurrentDeviceFamily() {
        // Same double-checked pattern as ensurePlaybackWeblabsMapCreated, relying on the volatile
        // field for the lock-free read.
        if (mFilteredPlaybackWeblabsMap == null) {
            synchronized (PlaybackWeblabs.class) {
                if (mFilteredPlaybackWeblabsMap == null) {
                    // Done inside the lock so the wait and the family read happen once, for the
                    // single build.
                    final AppStartConfig appStartConfig = AppStartConfig.getInstance();
                    // Blocks without giving up on interrupts until the app start config call
                    // succeeds, while holding the class monitor. Any thread making a first call to
                    // either getter waits with it, so the first call should come from a thread
                    // that can afford to block.
                    appStartConfig.waitOnSuccessfulAppStartConfigCallUninterruptedly();
                    // Read once, after the wait. The result is frozen into the cached map for the
                    // life of the class.
                    final DeviceFamily currentDeviceFamily = PlaybackConfig.getInstance().getDeviceFamily();
                    PlayerDLog.logf("PlaybackWeblabs init with device family %s", currentDeviceFamily);

                    final ImmutableMap.Builder<String, MobileWeblab> builder = ImmutableMap.builder();
                    for (WeblabInfo weblabInfo : PLAYBACK_WEBLABS) {
                        // Null family set means the entry came from the one-argument constructor
                        // and is always kept.
                        if (weblabInfo.mDeviceFamilies == null) {
                            // weblab  not tied to any device family
                            builder.put(weblabInfo.mWeblab.getName(), weblabInfo.mWeblab);
                        } else if (weblabInfo.mDeviceFamilies.contains(currentDeviceFamily)) {
                            // Worked case: on a FIRE_TABLET device, ATV_ANDROID_ROVER_PLAYER
                            // (THIRD_PARTY, FIRE_TABLET) and ATV_ANDROID_ANIMATED_SEEK_BUTTONS are
                            // kept here, while ATV_ANDROID_QUICK_CLIPS and
                            // ATV_ANDROID_ROVER_DETAIL_PAGE (THIRD_PARTY only) fall through to the
                            // else branch.
                            builder.put(weblabInfo.mWeblab.getName(), weblabInfo.mWeblab);
                        } else {
                            // Logged once per excluded entry, only during the single build, so
                            // later calls produce no log output.
                            PlayerDLog.logf("PlaybackWeblabs not reporting weblab %s - cur device family %s not in %s",
                                    weblabInfo.mWeblab.getName(), currentDeviceFamily, weblabInfo.mDeviceFamilies);
                        }
                    }

                    // Published only after the loop finishes, so callers on the fast path see
                    // either null or the complete filtered map.
                    mFilteredPlaybackWeblabsMap = builder.build();
                }
            }
        }

        // Every call after the first returns this same immutable instance.
        return mFilteredPlaybackWeblabsMap;
    }
}
