/*
 * Maps each metric group and metric schema to a named, overridable string setting, and offers
 * lookups that turn an enum entry into the id to report under. Every setting is built once, in
 * declaration order, the first time the singleton is touched. After that, each lookup reads its
 * setting again through getValue, so nothing here caches a result. Group lookups go through one
 * map in a single step. Schema lookups first read Framework's debug flag to pick the prod or dev
 * half of a stored pair. An enum entry with no row in the matching map makes its lookup throw
 * instead of returning a fallback, and three standalone settings (enable flag, Arcus string,
 * cross-region header flag) sit beside the maps.
 */
package com.amazon.avod.config

import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue
import amazon.android.config.ServerConfigBase
import com.amazon.avod.core.Framework
import com.amazon.avod.perf.MinervaEventData.MetricGroup
import com.amazon.avod.perf.MinervaEventData.MetricSchema

/**
 * Singleton built on ServerConfigBase, whose newBooleanConfigValue and newStringConfigValue
 * factories create every setting below while the object initializes. Kotlin runs that
 * initialization on first access and in declaration order, so the two maps and three standalone
 * values all exist before any getter runs. The properties are vals holding read-only maps, never
 * reassigned, so each getter's result depends only on its argument, the current setting values
 * and, for schemas, the debug flag. A new setting added here must also be declared as a property,
 * or no code can reach it.
 */
object MinervaConfig : ServerConfigBase() {

    /**
     * Master switch stored under the key minervaIsEnabled, with true passed as its default
     * argument. Nothing inside this object reads it; the only way out is
     * getMMinervaEnabledConfiguration, so any gating on this flag happens in the callers.
     */
    private val mMinervaEnabledConfiguration: ConfigurationValue<Boolean> = newBooleanConfigValue("minervaIsEnabled", true)

    /**
     * One row per metric group, pairing the enum entry with a string setting whose default
     * argument is that group's own id. Most keys follow minerva + group name + MetricGroupId, but
     * not all: SETTINGS and APP_SUNSETTING drop the word Metric, and FTV_PROFILES uses
     * FTVProfiles. When looking for a setting, search by enum entry rather than by a guessed key.
     * A MetricGroup entry with no row here makes getMetricGroupId throw NoSuchElementException, so
     * a new group needs a row added in the same change. Example: MetricGroup.DIALOG resolves
     * through the setting named minervaDialogMetricGroupId, which starts from
     * MetricGroup.DIALOG.id.
     */
    private val mMinervaGroupConfigurationPairing: Map<MetricGroup, ConfigurationValue<String>> = mapOf(
        MetricGroup.APPUID to newStringConfigValue("minervaAppUidMetricGroupId",MetricGroup.APPUID.id),
        MetricGroup.AUTH to newStringConfigValue("minervaAuthMetricGroupId",MetricGroup.AUTH.id),
        MetricGroup.SETTINGS to newStringConfigValue("minervaSettingsGroupId",MetricGroup.SETTINGS.id),
        MetricGroup.AVAILABILITY to newStringConfigValue("minervaAvailabilityMetricGroupId",MetricGroup.AVAILABILITY.id),
        MetricGroup.AGEVERIFICATION to newStringConfigValue("minervaAgeVerificationMetricGroupId",MetricGroup.AGEVERIFICATION.id),
        MetricGroup.APP_STORE_AGE_VERIFICATION to newStringConfigValue("minervaAppStoreAgeVerificationMetricGroupId",MetricGroup.APP_STORE_AGE_VERIFICATION.id),
        MetricGroup.CAROUSEL to newStringConfigValue("minervaCarouselMetricGroupId",MetricGroup.CAROUSEL.id),
        MetricGroup.CLICKSTREAM to newStringConfigValue("minervaClickstreamMetricGroupId",MetricGroup.CLICKSTREAM.id),
        MetricGroup.COLLECTIONS to newStringConfigValue("minervaCollectionsMetricGroupId",MetricGroup.COLLECTIONS.id),
        MetricGroup.DEEP_LINK to newStringConfigValue("minervaDeepLinkMetricGroupId",MetricGroup.DEEP_LINK.id),
        MetricGroup.DETAIL_PAGE to newStringConfigValue("minervaDetailPageMetricGroupId",MetricGroup.DETAIL_PAGE.id),
        MetricGroup.DIALOG to newStringConfigValue("minervaDialogMetricGroupId",MetricGroup.DIALOG.id),
        MetricGroup.DOWNLOADS to newStringConfigValue("minervaDownloadsMetricGroupId",MetricGroup.DOWNLOADS.id),
        MetricGroup.ENGAGE to newStringConfigValue("minervaEngageMetricGroupId",MetricGroup.ENGAGE.id),
        MetricGroup.EPG to newStringConfigValue("minervaEpgMetricGroupId",MetricGroup.EPG.id),
        MetricGroup.EPRIVACY to newStringConfigValue("minervaEPrivacyMetricGroupId",MetricGroup.EPRIVACY.id),
        MetricGroup.EVENT_MANAGEMENT to newStringConfigValue("minervaEventManagementMetricGroupId",MetricGroup.EVENT_MANAGEMENT.id),
        MetricGroup.FIRESTORM to newStringConfigValue("minervaFirestormMetricGroupId",MetricGroup.FIRESTORM.id),
        MetricGroup.FTV_PROFILES to newStringConfigValue("minervaFTVProfilesMetricGroupId",MetricGroup.FTV_PROFILES.id),
        MetricGroup.IMAGE to newStringConfigValue("minervaImageMetricGroupId",MetricGroup.IMAGE.id),
        MetricGroup.IMPRESSIONS to newStringConfigValue("minervaImpressionsMetricGroupId",MetricGroup.IMPRESSIONS.id),
        MetricGroup.INTERACTIVE_VIDEO_ADS to newStringConfigValue("minervaInteractiveVideoAdsMetricGroupId",MetricGroup.INTERACTIVE_VIDEO_ADS.id),
        MetricGroup.LINEAR to newStringConfigValue("minervaLinearMetricGroupId",MetricGroup.LINEAR.id),
        MetricGroup.LIVE_EVENTS to newStringConfigValue("minervaLiveEventsMetricGroupId",MetricGroup.LIVE_EVENTS.id),
        MetricGroup.LOCALIZATION to newStringConfigValue("minervaLocalizationMetricGroupId",MetricGroup.LOCALIZATION.id),
        MetricGroup.LOCATION to newStringConfigValue("minervaLocationMetricGroupId",MetricGroup.LOCATION.id),
        MetricGroup.MULTI_DEVICE_SIGN_ON to newStringConfigValue("minervaMultiDeviceSignOnMetricGroupId",MetricGroup.MULTI_DEVICE_SIGN_ON.id),
        MetricGroup.MINERVA_OPS to newStringConfigValue("minervaMinervaOpsMetricGroupId",MetricGroup.MINERVA_OPS.id),
        MetricGroup.NETWORK to newStringConfigValue("minervaNetworkMetricGroupId",MetricGroup.NETWORK.id),
        MetricGroup.PAGE_CACHE to newStringConfigValue("minervaPageCacheMetricGroupId",MetricGroup.PAGE_CACHE.id),
        MetricGroup.PAGE_LOAD to newStringConfigValue("minervaPageLoadMetricGroupId",MetricGroup.PAGE_LOAD.id),
        MetricGroup.PERFORMANCE to newStringConfigValue("minervaPerformanceMetricGroupId",MetricGroup.PERFORMANCE.id),
        MetricGroup.APP_SUNSETTING to newStringConfigValue("minervaAppSunsettingGroupId",MetricGroup.APP_SUNSETTING.id),
        MetricGroup.PLAYBACK_ADS to newStringConfigValue("minervaPlaybackAdsMetricGroupId",MetricGroup.PLAYBACK_ADS.id),
        MetricGroup.PLAYBACK_ALEXA to newStringConfigValue("minervaPlaybackAlexaMetricGroupId",MetricGroup.PLAYBACK_ALEXA.id),
        MetricGroup.PLAYBACK_CACHING to newStringConfigValue("minervaPlaybackCachingMetricGroupId",MetricGroup.PLAYBACK_CACHING.id),
        MetricGroup.PLAYBACK_DOWNLOAD to newStringConfigValue("minervaPlaybackDownloadMetricGroupId",MetricGroup.PLAYBACK_DOWNLOAD.id),
        MetricGroup.PLAYBACK_DRM to newStringConfigValue("minervaPlaybackDrmMetricGroupId",MetricGroup.PLAYBACK_DRM.id),
        MetricGroup.PLAYBACK_ERROR to newStringConfigValue("minervaPlaybackErrorMetricGroupId",MetricGroup.PLAYBACK_ERROR.id),
        MetricGroup.PLAYBACK_LIVE to newStringConfigValue("minervaPlaybackLiveMetricGroupId",MetricGroup.PLAYBACK_LIVE.id),
        MetricGroup.PLAYBACK_LOCATION to newStringConfigValue("minervaPlaybackLocationMetricGroupId",MetricGroup.PLAYBACK_LOCATION.id),
        MetricGroup.PLAYBACK_MEDIA_SYSTEM to newStringConfigValue("minervaPlaybackMediaSystemMetricGroupId",MetricGroup.PLAYBACK_MEDIA_SYSTEM.id),
        MetricGroup.PLAYBACK_MEMORY to newStringConfigValue("minervaPlaybackMemoryMetricGroupId",MetricGroup.PLAYBACK_MEMORY.id),
        MetricGroup.PLAYBACK_MIRO to newStringConfigValue("minervaPlaybackMiroMetricGroupId",MetricGroup.PLAYBACK_MIRO.id),
        MetricGroup.PLAYBACK_TIME_HOP to newStringConfigValue("minervaPlaybackTimeHopMetricGroupId",MetricGroup.PLAYBACK_TIME_HOP.id),
        MetricGroup.PLAYBACK_HFR_PERF_EVALUATOR to newStringConfigValue("minervaPlaybackHFRPerfEvaluatorMetricGroupId",MetricGroup.PLAYBACK_HFR_PERF_EVALUATOR.id),
        MetricGroup.PLAYBACK_MISC to newStringConfigValue("minervaPlaybackMiscMetricGroupId",MetricGroup.PLAYBACK_MISC.id),
        MetricGroup.PLAYBACK_MODE_SWITCH to newStringConfigValue("minervaPlaybackModeSwitchMetricGroupId",MetricGroup.PLAYBACK_MODE_SWITCH.id),
        MetricGroup.PLAYBACK_PRS to newStringConfigValue("minervaPlaybackPrsMetricGroupId",MetricGroup.PLAYBACK_PRS.id),
        MetricGroup.PLAYBACK_RAPID_RECAP to newStringConfigValue("minervaPlaybackRapidRecapMetricGroupId",MetricGroup.PLAYBACK_RAPID_RECAP.id),
        MetricGroup.PLAYBACK_RATINGS to newStringConfigValue("minervaPlaybackRatingsMetricGroupId",MetricGroup.PLAYBACK_RATINGS.id),
        MetricGroup.PLAYBACK_SDK to newStringConfigValue("minervaPlaybackSdkMetricGroupId",MetricGroup.PLAYBACK_SDK.id),
        MetricGroup.PLAYBACK_SUBTITLES to newStringConfigValue("minervaPlaybackSubtitlesMetricGroupId",MetricGroup.PLAYBACK_SUBTITLES.id),
        MetricGroup.PLAYBACK_TRICKPLAY to newStringConfigValue("minervaPlaybackTrickplayMetricGroupId",MetricGroup.PLAYBACK_TRICKPLAY.id),
        MetricGroup.PLAYBACK_TTFF to newStringConfigValue("minervaPlaybackTtffMetricGroupId",MetricGroup.PLAYBACK_TTFF.id),
        MetricGroup.PLAYBACK_UPSCALER to newStringConfigValue("minervaPlaybackUpscalerMetricGroupId",MetricGroup.PLAYBACK_UPSCALER.id),
        MetricGroup.PLAYBACK_LIVE_EXPLORE to newStringConfigValue("minervaPlaybackLiveExploreMetricGroupId",MetricGroup.PLAYBACK_LIVE_EXPLORE.id),
        MetricGroup.PRELOAD to newStringConfigValue("minervaPreloadMetricGroupId",MetricGroup.PRELOAD.id),
        MetricGroup.PRIME_VIDEO_CHANNELS to newStringConfigValue("minervaPrimeVideoChannelsMetricGroupId",MetricGroup.PRIME_VIDEO_CHANNELS.id),
        MetricGroup.PROFILES to newStringConfigValue("minervaProfilesMetricGroupId",MetricGroup.PROFILES.id),
        MetricGroup.PURCHASING to newStringConfigValue("minervaPurchasingMetricGroupId",MetricGroup.PURCHASING.id),
        MetricGroup.PUSH_NOTIFICATION to newStringConfigValue("minervaPushNotificationMetricGroupId",MetricGroup.PUSH_NOTIFICATION.id),
        MetricGroup.RESILIENCY to newStringConfigValue("minervaResiliencyMetricGroupId",MetricGroup.RESILIENCY.id),
        MetricGroup.SEARCH to newStringConfigValue("minervaSearchMetricGroupId",MetricGroup.SEARCH.id),
        MetricGroup.SECONDSCREEN to newStringConfigValue("minervaSecondScreenMetricGroupId",MetricGroup.SECONDSCREEN.id),
        MetricGroup.SESSION to newStringConfigValue("minervaSessionMetricGroupId",MetricGroup.SESSION.id),
        MetricGroup.SONAR to newStringConfigValue("minervaSonarMetricGroupId",MetricGroup.SONAR.id),
        MetricGroup.SPLASH_SCREEN to newStringConfigValue("minervaSplashScreenMetricGroupId",MetricGroup.SPLASH_SCREEN.id),
        MetricGroup.STRUCTSTAT to newStringConfigValue("minervaStructStatMetricGroupId",MetricGroup.STRUCTSTAT.id),
        MetricGroup.TITLE_REACTIONS to newStringConfigValue("minervaTitleReactionsMetricGroupId",MetricGroup.TITLE_REACTIONS.id),
        MetricGroup.TOOLTIPS to newStringConfigValue("minervaTooltipsMetricGroupId",MetricGroup.TOOLTIPS.id),
        MetricGroup.VIDEO_FORWARD to newStringConfigValue("minervaVideoForwardMetricGroupId",MetricGroup.VIDEO_FORWARD.id),
        MetricGroup.VOICE to newStringConfigValue("minervaVoiceMetricGroupId",MetricGroup.VOICE.id),
        MetricGroup.WATCHLIST to newStringConfigValue("minervaWatchlistMetricGroupId",MetricGroup.WATCHLIST.id),
        MetricGroup.WEBVIEW to newStringConfigValue("minervaWebviewMetricGroupId",MetricGroup.WEBVIEW.id),
        MetricGroup.XBD to newStringConfigValue("minervaXbdMetricGroupId",MetricGroup.XBD.id),
        MetricGroup.XRAY_LIVE to newStringConfigValue("minervaXrayLiveMetricGroupId",MetricGroup.XRAY_LIVE.id),
        MetricGroup.XRAY_VOD to newStringConfigValue("minervaXrayVodMetricGroupId",MetricGroup.XRAY_VOD.id),
        MetricGroup.PAUSE_ADS to newStringConfigValue("minervaPauseAdsMetricGroupId",MetricGroup.PAUSE_ADS.id),
        MetricGroup.IVA_ADS to newStringConfigValue("minervaIVAAdsMetricGroupId",MetricGroup.IVA_ADS.id),
        MetricGroup.AD_FEEDBACK to newStringConfigValue("minervaAdFeedbackMetricGroupId",MetricGroup.AD_FEEDBACK.id),
    )

    /**
     * Each schema maps to a Pair of string settings. The first holds the prod id, with the enum's
     * prodId as its default argument. The second holds the dev id, with devId as its default
     * argument. Order inside the Pair carries the meaning: getSchemaId reads first outside debug
     * configuration and second inside it, so a row with its halves swapped sends ids to the other
     * environment without any error. Key names drift from the enum names: the VIDEO_FORWARD keys
     * have no minerva prefix, the PLAYBACK_LOCATION_SIMPLE_METRIC keys contain WithDtid, and the
     * AD_FEEDBACK second key ends in BetaSchemaId. Find rows by enum entry.
     */
    private val mMinervaSchemaConfigurationPairing: Map<MetricSchema, Pair<ConfigurationValue<String>, ConfigurationValue<String>>> = mapOf(
        MetricSchema.APPUID_SIMPLE_METRIC to ( newStringConfigValue("minervaAppUidSimpleMetricProdSchemaId", MetricSchema.APPUID_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaAppUidSimpleMetricDevSchemaId", MetricSchema.APPUID_SIMPLE_METRIC.devId)),
        MetricSchema.AGEVERIFICATION_SIMPLE_METRIC to ( newStringConfigValue("minervaAgeVerificationSimpleMetricProdSchemaId", MetricSchema.AGEVERIFICATION_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaAgeVerificationSimpleMetricDevSchemaId", MetricSchema.AGEVERIFICATION_SIMPLE_METRIC.devId)),
        MetricSchema.APP_STORE_AGE_VERIFICATION_SIMPLE_METRIC to ( newStringConfigValue("minervaAppStoreAgeVerificationSimpleMetricProdSchemaId", MetricSchema.APP_STORE_AGE_VERIFICATION_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaAppStoreAgeVerificationSimpleMetricDevSchemaId", MetricSchema.APP_STORE_AGE_VERIFICATION_SIMPLE_METRIC.devId)),
        MetricSchema.AUTH_SIMPLE_METRIC to ( newStringConfigValue("minervaAuthSimpleMetricProdSchemaId", MetricSchema.AUTH_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaAuthSimpleMetricDevSchemaId", MetricSchema.AUTH_SIMPLE_METRIC.devId)),
        MetricSchema.SETTINGS_SIMPLE_METRIC to (newStringConfigValue("minervaSettingsProdSchemaId", MetricSchema.SETTINGS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaSettingsDevSchemaId", MetricSchema.SETTINGS_SIMPLE_METRIC.devId)),
        MetricSchema.AVAILABILITY_SIMPLE_METRIC to ( newStringConfigValue("minervaAvailabilitySimpleMetricProdSchemaId", MetricSchema.AVAILABILITY_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaAvailabilitySimpleMetricDevSchemaId", MetricSchema.AVAILABILITY_SIMPLE_METRIC.devId)),
        MetricSchema.CAROUSEL_SIMPLE_METRIC to ( newStringConfigValue("minervaCarouselSimpleMetricProdSchemaId", MetricSchema.CAROUSEL_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaCarouselSimpleMetricDevSchemaId", MetricSchema.CAROUSEL_SIMPLE_METRIC.devId)),
        MetricSchema.CLICKSTREAM_SIMPLE_METRIC to ( newStringConfigValue("minervaClickstreamSimpleMetricProdSchemaId", MetricSchema.CLICKSTREAM_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaClickstreamSimpleMetricDevSchemaId", MetricSchema.CLICKSTREAM_SIMPLE_METRIC.devId)),
        MetricSchema.COLLECTIONS_SIMPLE_METRIC to ( newStringConfigValue("minervaCollectionsSimpleMetricProdSchemaId", MetricSchema.COLLECTIONS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaCollectionsSimpleMetricDevSchemaId", MetricSchema.COLLECTIONS_SIMPLE_METRIC.devId)),
        MetricSchema.DEEP_LINK_SIMPLE_METRIC to ( newStringConfigValue("minervaDeepLinkSimpleMetricProdSchemaId", MetricSchema.DEEP_LINK_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaDeepLinkSimpleMetricDevSchemaId", MetricSchema.DEEP_LINK_SIMPLE_METRIC.devId)),
        MetricSchema.DETAIL_PAGE_SIMPLE_METRIC to ( newStringConfigValue("minervaDetailPageSimpleMetricProdSchemaId", MetricSchema.DETAIL_PAGE_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaDetailPageSimpleMetricDevSchemaId", MetricSchema.DETAIL_PAGE_SIMPLE_METRIC.devId)),
        MetricSchema.DIALOG_SIMPLE_METRIC to ( newStringConfigValue("minervaDialogSimpleMetricProdSchemaId", MetricSchema.DIALOG_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaDialogSimpleMetricDevSchemaId", MetricSchema.DIALOG_SIMPLE_METRIC.devId)),
        MetricSchema.DOWNLOADS_SIMPLE_METRIC to ( newStringConfigValue("minervaDownloadsSimpleMetricProdSchemaId", MetricSchema.DOWNLOADS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaDownloadsSimpleMetricDevSchemaId", MetricSchema.DOWNLOADS_SIMPLE_METRIC.devId)),
        MetricSchema.ENGAGE_SIMPLE_METRIC to ( newStringConfigValue("minervaEngageSimpleMetricProdSchemaId", MetricSchema.ENGAGE_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaEngageSimpleMetricDevSchemaId", MetricSchema.ENGAGE_SIMPLE_METRIC.devId)),
        MetricSchema.EPG_SIMPLE_METRIC to ( newStringConfigValue("minervaEpgSimpleMetricProdSchemaId", MetricSchema.EPG_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaEpgSimpleMetricDevSchemaId", MetricSchema.EPG_SIMPLE_METRIC.devId)),
        MetricSchema.EPRIVACY_SIMPLE_METRIC to ( newStringConfigValue("minervaEPrivacySimpleMetricProdSchemaId", MetricSchema.EPRIVACY_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaEPrivacySimpleMetricDevSchemaId", MetricSchema.EPRIVACY_SIMPLE_METRIC.devId)),
        MetricSchema.EVENT_MANAGEMENT_SIMPLE_METRIC to ( newStringConfigValue("minervaEventManagementSimpleMetricProdSchemaId", MetricSchema.EVENT_MANAGEMENT_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaEventManagementSimpleMetricDevSchemaId", MetricSchema.EVENT_MANAGEMENT_SIMPLE_METRIC.devId)),
        MetricSchema.FIRESTORM_SIMPLE_METRIC to ( newStringConfigValue("minervaFirestormSimpleMetricProdSchemaId", MetricSchema.FIRESTORM_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaFirestormSimpleMetricDevSchemaId", MetricSchema.FIRESTORM_SIMPLE_METRIC.devId)),
        MetricSchema.FTV_PROFILES_SIMPE_METRIC to ( newStringConfigValue("minervaFTVProfilesSimpleMetricProdSchemaId", MetricSchema.FTV_PROFILES_SIMPE_METRIC.prodId) to newStringConfigValue("minervaFTVProfilesSimpleMetricDevSchemaId", MetricSchema.FTV_PROFILES_SIMPE_METRIC.devId)),
        MetricSchema.IMAGE_SIMPLE_METRIC to ( newStringConfigValue("minervaImageSimpleMetricProdSchemaId", MetricSchema.IMAGE_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaImageSimpleMetricDevSchemaId", MetricSchema.IMAGE_SIMPLE_METRIC.devId)),
        MetricSchema.IMPRESSIONS_SIMPLE_METRIC to ( newStringConfigValue("minervaImpressionsSimpleMetricProdSchemaId", MetricSchema.IMPRESSIONS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaImpressionsSimpleMetricDevSchemaId", MetricSchema.IMPRESSIONS_SIMPLE_METRIC.devId)),
        MetricSchema.INTERACTIVE_VIDEO_ADS_SIMPLE_METRIC to ( newStringConfigValue("minervaInteractiveVideoAdsSimpleMetricProdSchemaId", MetricSchema.INTERACTIVE_VIDEO_ADS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaInteractiveVideoAdsSimpleMetricDevSchemaId", MetricSchema.INTERACTIVE_VIDEO_ADS_SIMPLE_METRIC.devId)),
        MetricSchema.LINEAR_SIMPLE_METRIC to ( newStringConfigValue("minervaLinearSimpleMetricProdSchemaId", MetricSchema.LINEAR_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaLinearSimpleMetricDevSchemaId", MetricSchema.LINEAR_SIMPLE_METRIC.devId)),
        MetricSchema.LIVE_EVENTS_SIMPLE_METRIC to ( newStringConfigValue("minervaLiveEventsSimpleMetricProdSchemaId", MetricSchema.LIVE_EVENTS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaLiveEventsSimpleMetricDevSchemaId", MetricSchema.LIVE_EVENTS_SIMPLE_METRIC.devId)),
        MetricSchema.LOCALIZATION_SIMPLE_METRIC to ( newStringConfigValue("minervaLocalizationSimpleMetricProdSchemaId", MetricSchema.LOCALIZATION_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaLocalizationSimpleMetricDevSchemaId", MetricSchema.LOCALIZATION_SIMPLE_METRIC.devId)),
        MetricSchema.LOCATION_SIMPLE_METRIC to ( newStringConfigValue("minervaLocationSimpleMetricProdSchemaId", MetricSchema.LOCATION_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaLocationSimpleMetricDevSchemaId", MetricSchema.LOCATION_SIMPLE_METRIC.devId)),
        MetricSchema.MULTI_DEVICE_SIGN_ON_SIMPLE_METRIC to ( newStringConfigValue("minervaMultiDeviceSignOnSimpleMetricProdSchemaId", MetricSchema.MULTI_DEVICE_SIGN_ON_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaMultiDeviceSignOnSimpleMetricDevSchemaId", MetricSchema.MULTI_DEVICE_SIGN_ON_SIMPLE_METRIC.devId)),
        MetricSchema.MINERVA_OPS_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaMinervaOpsSimpleMetricProdSchemaId", MetricSchema.MINERVA_OPS_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaMinervaOpsSimpleMetricDevSchemaId", MetricSchema.MINERVA_OPS_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.NETWORK_SIMPLE_METRIC to ( newStringConfigValue("minervaNetworkSimpleMetricProdSchemaId", MetricSchema.NETWORK_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaNetworkSimpleMetricDevSchemaId", MetricSchema.NETWORK_SIMPLE_METRIC.devId)),
        MetricSchema.NETWORK_CRC to ( newStringConfigValue("minervaNetworkCrcSimpleMetricProdSchemaId", MetricSchema.NETWORK_CRC.prodId) to newStringConfigValue("minervaNetworkCrcSimpleMetricDevSchemaId", MetricSchema.NETWORK_CRC.devId)),
        MetricSchema.PAGE_CACHE_SIMPLE_METRIC to ( newStringConfigValue("minervaPageCacheSimpleMetricProdSchemaId", MetricSchema.PAGE_CACHE_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaPageCacheSimpleMetricDevSchemaId", MetricSchema.PAGE_CACHE_SIMPLE_METRIC.devId)),
        MetricSchema.PAGE_LOAD_SIMPLE_METRIC to ( newStringConfigValue("minervaPageLoadSimpleMetricProdSchemaId", MetricSchema.PAGE_LOAD_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaPageLoadSimpleMetricDevSchemaId", MetricSchema.PAGE_LOAD_SIMPLE_METRIC.devId)),
        MetricSchema.PERFORMANCE_SIMPLE_METRIC to ( newStringConfigValue("minervaPerformanceSimpleMetricProdSchemaId", MetricSchema.PERFORMANCE_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaPerformanceSimpleMetricDevSchemaId", MetricSchema.PERFORMANCE_SIMPLE_METRIC.devId)),
        MetricSchema.APP_SUNSETTING_SIMPLE_METRIC to ( newStringConfigValue("minervaAppSunsettingSimpleMetricProdSchemaId", MetricSchema.APP_SUNSETTING_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaAppSunsettingSimpleMetricDevSchemaId", MetricSchema.APP_SUNSETTING_SIMPLE_METRIC.devId)),
        MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackAdsSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackAdsSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_ALEXA_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackAlexaSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_ALEXA_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackAlexaSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_ALEXA_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackCachingSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackCachingSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_DOWNLOAD_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackDownloadSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_DOWNLOAD_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackDownloadSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_DOWNLOAD_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_DRM_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackDrmSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_DRM_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackDrmSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_DRM_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_ERROR_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackErrorSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_ERROR_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackErrorSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_ERROR_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_LIVE_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackLiveSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_LIVE_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackLiveSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_LIVE_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_LOCATION_SIMPLE_METRIC to ( newStringConfigValue("minervaPlaybackLocationSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_LOCATION_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaPlaybackLocationSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_LOCATION_SIMPLE_METRIC.devId)),
        MetricSchema.PLAYBACK_MEDIA_SYSTEM_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackMediaSystemSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_MEDIA_SYSTEM_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackMediaSystemSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_MEDIA_SYSTEM_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_MEMORY_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackMemorySimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_MEMORY_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackMemorySimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_MEMORY_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_MIRO_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackMiroSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_MIRO_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackMiroSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_MIRO_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_TIME_HOP_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackTimeHopSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_TIME_HOP_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackTimeHopSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_TIME_HOP_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_HFR_PERF_EVALUATOR_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackHFRPerfEvaluatorSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_HFR_PERF_EVALUATOR_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackHFRPerfEvaluatorSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_HFR_PERF_EVALUATOR_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackMiscSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackMiscSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_MODE_SWITCH_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackModeSwitchSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_MODE_SWITCH_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackModeSwitchSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_MODE_SWITCH_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_PRS_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackPrsSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_PRS_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackPrsSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_PRS_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_RAPID_RECAP_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackRapidRecapSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_RAPID_RECAP_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackRapidRecapSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_RAPID_RECAP_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_RATINGS_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackRatingsSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_RATINGS_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackRatingsSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_RATINGS_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_SDK_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackSdkSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_SDK_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackSdkSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_SDK_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackSubtitlesSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackSubtitlesSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_TRICKPLAY_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackTrickplaySimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_TRICKPLAY_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackTrickplaySimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_TRICKPLAY_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_TTFF_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackTtffSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_TTFF_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackTtffSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_TTFF_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackUpscalerSimpleMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackUpscalerSimpleMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.PLAYBACK_LIVE_EXPLORE_METRIC_WITH_DTID to ( newStringConfigValue("minervaPlaybackLiveExploreMetricWithDtidProdSchemaId", MetricSchema.PLAYBACK_LIVE_EXPLORE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaPlaybackLiveExploreMetricWithDtidDevSchemaId", MetricSchema.PLAYBACK_LIVE_EXPLORE_METRIC_WITH_DTID.devId)),
        MetricSchema.PRELOAD_SIMPLE_METRIC to ( newStringConfigValue("minervaPreloadSimpleMetricProdSchemaId", MetricSchema.PRELOAD_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaPreloadSimpleMetricDevSchemaId", MetricSchema.PRELOAD_SIMPLE_METRIC.devId)),
        MetricSchema.PRIME_VIDEO_CHANNELS_SIMPLE_METRIC to ( newStringConfigValue("minervaPrimeVideoChannelsSimpleMetricProdSchemaId", MetricSchema.PRIME_VIDEO_CHANNELS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaPrimeVideoChannelsSimpleMetricDevSchemaId", MetricSchema.PRIME_VIDEO_CHANNELS_SIMPLE_METRIC.devId)),
        MetricSchema.PROFILES_SIMPLE_METRIC to ( newStringConfigValue("minervaProfilesSimpleMetricProdSchemaId", MetricSchema.PROFILES_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaProfilesSimpleMetricDevSchemaId", MetricSchema.PROFILES_SIMPLE_METRIC.devId)),
        MetricSchema.PURCHASING_SIMPLE_METRIC to ( newStringConfigValue("minervaPurchasingSimpleMetricProdSchemaId", MetricSchema.PURCHASING_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaPurchasingSimpleMetricDevSchemaId", MetricSchema.PURCHASING_SIMPLE_METRIC.devId)),
        MetricSchema.PUSH_NOTIFICATION_SIMPLE_METRIC to ( newStringConfigValue("minervaPushNotificationSimpleMetricProdSchemaId", MetricSchema.PUSH_NOTIFICATION_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaPushNotificationSimpleMetricDevSchemaId", MetricSchema.PUSH_NOTIFICATION_SIMPLE_METRIC.devId)),
        MetricSchema.RESILIENCY_SIMPLE_METRIC to ( newStringConfigValue("minervaResiliencySimpleMetricProdSchemaId", MetricSchema.RESILIENCY_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaResiliencySimpleMetricDevSchemaId", MetricSchema.RESILIENCY_SIMPLE_METRIC.devId)),
        MetricSchema.SEARCH_SIMPLE_METRIC to ( newStringConfigValue("minervaSearchSimpleMetricProdSchemaId", MetricSchema.SEARCH_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaSearchSimpleMetricDevSchemaId", MetricSchema.SEARCH_SIMPLE_METRIC.devId)),
        MetricSchema.SECONDSCREEN_SIMPLE_METRIC to ( newStringConfigValue("minervaSecondScreenSimpleMetricProdSchemaId", MetricSchema.SECONDSCREEN_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaSecondScreenSimpleMetricDevSchemaId", MetricSchema.SECONDSCREEN_SIMPLE_METRIC.devId)),
        MetricSchema.SESSION_SIMPLE_METRIC to ( newStringConfigValue("minervaSessionSimpleMetricProdSchemaId", MetricSchema.SESSION_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaSessionSimpleMetricDevSchemaId", MetricSchema.SESSION_SIMPLE_METRIC.devId)),
        MetricSchema.SONAR_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaSonarSimpleMetricWithDtidProdSchemaId", MetricSchema.SONAR_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaSonarSimpleMetricWithDtidDevSchemaId", MetricSchema.SONAR_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.STRUCTSTAT_SIMPLE_METRIC to ( newStringConfigValue("minervaStructStatSimpleMetricProdSchemaId", MetricSchema.STRUCTSTAT_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaStructStatSimpleMetricDevSchemaId", MetricSchema.STRUCTSTAT_SIMPLE_METRIC.devId)),
        MetricSchema.SPLASH_SCREEN_SIMPLE_METRIC to ( newStringConfigValue("minervaSplashScreenSimpleMetricProdSchemaId", MetricSchema.SPLASH_SCREEN_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaSplashScreenSimpleMetricDevSchemaId", MetricSchema.SPLASH_SCREEN_SIMPLE_METRIC.devId)),
        MetricSchema.TITLE_REACTIONS_SIMPLE_METRIC to ( newStringConfigValue("minervaTitleReactionsSimpleMetricProdSchemaId", MetricSchema.TITLE_REACTIONS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaTitleReactionsSimpleMetricDevSchemaId", MetricSchema.TITLE_REACTIONS_SIMPLE_METRIC.devId)),
        MetricSchema.TOOLTIPS_SIMPLE_METRIC to ( newStringConfigValue("minervaTooltipsSimpleMetricProdSchemaId", MetricSchema.TOOLTIPS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaTooltipsSimpleMetricDevSchemaId", MetricSchema.TOOLTIPS_SIMPLE_METRIC.devId)),
        MetricSchema.VIDEO_FORWARD_SIMPLE_METRIC to ( newStringConfigValue("videoForwardSimpleMetricProdSchemaId", MetricSchema.VIDEO_FORWARD_SIMPLE_METRIC.prodId) to newStringConfigValue("videoForwardSimpleMetricDevSchemaId", MetricSchema.VIDEO_FORWARD_SIMPLE_METRIC.devId)),
        MetricSchema.VOICE_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaVoiceSimpleMetricWithDtidProdSchemaId", MetricSchema.VOICE_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaVoiceSimpleMetricWithDtidDevSchemaId", MetricSchema.VOICE_SIMPLE_METRIC_WITH_DTID.devId)),
        MetricSchema.WATCHLIST_SIMPLE_METRIC to ( newStringConfigValue("minervaWatchlistSimpleMetricProdSchemaId", MetricSchema.WATCHLIST_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaWatchlistSimpleMetricDevSchemaId", MetricSchema.WATCHLIST_SIMPLE_METRIC.devId)),
        MetricSchema.WEBVIEW_SIMPLE_METRIC to ( newStringConfigValue("minervaWebviewSimpleMetricProdSchemaId", MetricSchema.WEBVIEW_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaWebviewSimpleMetricDevSchemaId", MetricSchema.WEBVIEW_SIMPLE_METRIC.devId)),
        MetricSchema.XBD_SIMPLE_METRIC to ( newStringConfigValue("minervaXbdSimpleMetricProdSchemaId", MetricSchema.XBD_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaXbdSimpleMetricDevSchemaId", MetricSchema.XBD_SIMPLE_METRIC.devId)),
        MetricSchema.XRAY_LIVE_SIMPLE_METRIC to ( newStringConfigValue("minervaXrayLiveSimpleMetricProdSchemaId", MetricSchema.XRAY_LIVE_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaXrayLiveSimpleMetricDevSchemaId", MetricSchema.XRAY_LIVE_SIMPLE_METRIC.devId)),
        MetricSchema.XRAY_VOD_SIMPLE_METRIC to ( newStringConfigValue("minervaXrayVodSimpleMetricProdSchemaId", MetricSchema.XRAY_VOD_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaXrayVodSimpleMetricDevSchemaId", MetricSchema.XRAY_VOD_SIMPLE_METRIC.devId)),
        MetricSchema.PAUSE_ADS_SIMPLE_METRIC to ( newStringConfigValue("minervaPauseAdsSimpleMetricProdSchemaId", MetricSchema.PAUSE_ADS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaPauseAdsSimpleMetricDevSchemaId", MetricSchema.PAUSE_ADS_SIMPLE_METRIC.devId)),
        MetricSchema.IVA_ADS_SIMPLE_METRIC to ( newStringConfigValue("minervaIvaAdsSimpleMetricProdSchemaId", MetricSchema.IVA_ADS_SIMPLE_METRIC.prodId) to newStringConfigValue("minervaIvaAdsSimpleMetricProdSchemaId", MetricSchema.IVA_ADS_SIMPLE_METRIC.devId)),
        MetricSchema.AD_FEEDBACK_SIMPLE_METRIC_WITH_DTID to ( newStringConfigValue("minervaAdFeedbackSimpleMetricWithOsProdSchemaId", MetricSchema.AD_FEEDBACK_SIMPLE_METRIC_WITH_DTID.prodId) to newStringConfigValue("minervaAdFeedbackSimpleMetricWithOsBetaSchemaId", MetricSchema.AD_FEEDBACK_SIMPLE_METRIC_WITH_DTID.devId))
    )

    /**
     * String setting read only through arcusId. Its default argument is a fixed string kept
     * exactly as written, and nothing in this object parses or checks its contents.
     */
    private val mArcusConfig: ConfigurationValue<String> = newStringConfigValue("minervaArcusConfig", "arn:aws:remote-config:us-west-2:<ACCOUNT_ID>:appConfig:<APP_CONFIG_ID>")

    /**
     * Only setting here created with an explicit ConfigType, SERVER. The other settings rely on
     * whatever type the factory applies when that argument is left out. The default argument is
     * true, and getShouldCaptureCrossRegionHeaders is its only reader.
     */
    private val mCaptureCrossRegionHeaderConfig: ConfigurationValue<Boolean> = newBooleanConfigValue("minervaCaptureCrossRegionHeaders",
        true, ConfigType.SERVER)

    /**
     * Computed property with no backing field: every read calls mArcusConfig.getValue() again. A
     * caller that stores the returned string keeps the value from the moment it read it and does
     * not see later changes to the setting.
     */
    val arcusId: String
        get() = mArcusConfig.getValue()

    /**
     * Returns the ConfigurationValue holder itself rather than a Boolean. A caller can therefore
     * read the current flag each time through getValue instead of keeping a snapshot taken at this
     * call.
     */
    fun getMMinervaEnabledConfiguration(): ConfigurationValue<Boolean> {
        return mMinervaEnabledConfiguration
    }

    /**
     * Resolves a group to its id in two steps: a lookup in mMinervaGroupConfigurationPairing, then
     * a read of that setting's current value. Nothing is cached between calls, so a changed
     * setting shows on the next call. Example: passing MetricGroup.SEARCH finds the row keyed
     * minervaSearchMetricGroupId and returns its value, which starts out as MetricGroup.SEARCH.id.
     */
    fun getMetricGroupId(metricGroup: MetricGroup): String {
        // Map.getValue, unlike get, has a non-null return type and throws NoSuchElementException
        // for a missing key. A group with no row here therefore fails right at this call instead
        // of passing null on to the caller.
        return mMinervaGroupConfigurationPairing
            .getValue(metricGroup)
            .getValue()
    }

    /**
     * Picks which half of the stored pair to read from Framework.isDebugConfigurationEnabled(),
     * checked again on every call, then returns that setting's current value. Example: for
     * MetricSchema.AUTH_SIMPLE_METRIC, a non-debug run reads minervaAuthSimpleMetricProdSchemaId
     * (default AUTH_SIMPLE_METRIC.prodId), and a debug run reads
     * minervaAuthSimpleMetricDevSchemaId (default devId). Both branches use Map.getValue, so a
     * schema with no row throws NoSuchElementException whatever the mode.
     */
    fun getSchemaId(schema: MetricSchema): String {
        // Chooses prod or dev schema id to be used based on mode.
        return if (!Framework.isDebugConfigurationEnabled())
            // The negated check sends non-debug runs to first, the prod setting. Removing the
            // negation or swapping the branches would flip every schema to the wrong environment
            // at once.
            mMinervaSchemaConfigurationPairing
                .getValue(schema)
                .first.getValue()
        else
            mMinervaSchemaConfigurationPairing
                .getValue(schema)
                .second.getValue()
    }

    /**
     * Reads mCaptureCrossRegionHeaderConfig on every call and keeps no result, so callers see the
     * current server value each time. The starting value is the true passed when the setting was
     * created.
     */
    fun getShouldCaptureCrossRegionHeaders(): Boolean {
        return mCaptureCrossRegionHeaderConfig
            .getValue()
    }
}
