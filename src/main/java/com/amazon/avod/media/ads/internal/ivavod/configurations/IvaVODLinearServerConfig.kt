package com.amazon.avod.media.ads.internal.ivavod.configurations

import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue
import amazon.android.config.ServerConfigBase

import com.amazon.avod.util.BetaConfigProvider

import com.amazon.avod.experiments.MobileWeblab
import com.amazon.avod.experiments.PlaybackWeblabs
import com.amazon.avod.experiments.WeblabTreatment
import com.amazon.avod.media.framework.config.MediaConfigBase
import com.amazon.avod.media.playback.VideoSpecification

/**
 * Provides access to VOD IVA server configs
 * Comprised of two different features: IVA Baseline and IVA Native
 */
object IvaVODLinearServerConfig : MediaConfigBase() {
    /**
     * This and the next constant are only defaults for the server string configs of the same
     * purpose. Server values override them.
     */
    private const val SUPPORTED_IVA_CREATIVE_VERSION: String = "1.0"
    private const val SUPPORTED_IVA_BASELINE_CREATIVE_VERSION: String = "4"

    // Default delay values for IVA Baseline
    private const val IVA_BASELINE_SHOW_AD_LONG_DELAY_MS: Long = 3000
    /**
     * Short and long show-ad delays are defaults that the server can override.
     */
    private const val IVA_BASELINE_SHOW_AD_SHORT_DELAY_MS: Long = 1500
    /**
     * Default ad threshold of 30000 ms, which is 30 seconds.
     */
    private const val IVA_BASELINE_AD_THRESHOLD_MS: Long = 30000
    private const val IVA_BASELINE_PREMATURE_END_AD_TIME_IN_MS: Long = 3000
    /**
     * Default toast timeout of 6000 ms, which is 6 seconds.
     */
    private const val IVA_BASELINE_TOAST_TIMEOUT: Long = 6000

    // AdAnimation should block the button for a duration after AdDisplayed event
    private const val AD_ANIMATION_DURATION_IN_MILLISECONDS: Long = 6000

    // Delay before the feedback toast is shown
    private const val FEEDBACK_TOAST_DELAY_IN_MILLISECONDS: Long = 3000

    // CX requirements on IVA VOD baseline: minimum ad time before interaction and premature ad end time
    private const val MINIMUM_AD_TIME_TO_INTERACT_IN_MILLISECONDS: Long = 7000
    /**
     * Same 3000 ms default as the baseline premature end value, but it backs a separate server
     * key.
     */
    private const val PREMATURE_END_AD_TIME_IN_MILLISECONDS: Long = 3000

    /**
     * The maximum of creative templates to store in the cache
     */
    private const val SURFACE_X_TEMPLATE_MANAGER_DEFAULT_CACHE_SIZE: Int = 20

    /**
     * The batch size for requesting creative templates from surfaceX
     */
    private const val SURFACE_X_TEMPLATE_FETCHER_DEFAULT_BATCH_SIZE: Int = 5

    /**
     * Defaults to allowing critical priority, so the server config acts as an off-switch.
     */
    private const val ALLOW_SURFACE_X_TEMPLATE_FETCHING_WITH_CRITICAL_PRIORITY_DEFAULT_VALUE = true

    /**
     * Default device type sent with Sfx template requests unless the server overrides it.
     */
    private const val DEFAULT_DEVICE_TYPE: String = "1P"

    /**
     * Each entry binds a server key to a default. Callers read the current value through the
     * accessors of the enclosing object.
     */
    object IvaServerConfigData : ServerConfigBase() {
        /**
         * True if PV Ads Interactive Video VOD feature is enabled (webview), defaults to false
         */
        var mIsIvaEnabled =
            newBooleanConfigValue("iva_isIvaEnabled", false, ConfigType.SERVER)

        /**
         * True if PV Ads Interactive Video VOD feature is enabled in beta, defaults to false
         */
        val mIsIvaEnabledInBeta =
            newBooleanConfigValue("iva_isIvaEnabledInBeta", false, ConfigType.SERVER)

        /**
         * True if PV Ads Interactive Video VOD feature launch is enabled via weblab, defaults to false
         */
        val mShouldEnableIvaWeblab =
            newBooleanConfigValue("iva_shouldEnableIvaWeblab", false, ConfigType.SERVER)

        /**
         * True if the AI on dec deprecation weblab should be checked, defaults to false
         */
        val mShouldEnableIvaAIOnDecDeprecationWeblabConfig: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_shouldEnableIvaAIOnDecDeprecationWeblab", false, ConfigType.SERVER)

        /**
         * True if iva events should be reported to minerva, defaults to false
         */
        val mReportIvaEventsToMinerva =
            newBooleanConfigValue("iva_reportIvaEventsToMinerva", false, ConfigType.SERVER)

        /**
         * True if iva events should be reported to aloysius, defaults to false
         */
        val mReportIvaEventsToAloysius =
            newBooleanConfigValue("iva_reportIvaEventsToAloysius", false, ConfigType.SERVER)

        /**
         * The supported creative version, defaults to 1.0
         */
        val mSupportedIvaCreativeVersion: ConfigurationValue<String> =
            newStringConfigValue("iva_supported_creative_version", SUPPORTED_IVA_CREATIVE_VERSION)

        /**
         * The supported baseline creative version, defaults to 4
         */
        val supportedIvaBaselineCreativeVersion: ConfigurationValue<String> =
            newStringConfigValue(
                "iva_baseline_supported_creative_version",
                SUPPORTED_IVA_BASELINE_CREATIVE_VERSION
            )

        /**
         * Comma separated list of valid CTA handler endpoint prefixes
         */
        val ctaHandlerEndpoint: ConfigurationValue<List<String>> =
            newStringListConfigValue(
                "iva_ctaHandler_endpoint", "/cdp/v1/invokeCTA,/cdp/v1/getAvailableActions", ",",
            )

        /**
         * Delay time before IVA initialization, defaults to 0
         */
        val initializationDelayTime: ConfigurationValue<Long> =
            newLongConfigValue("iva_initialization_delay_time", 0L, ConfigType.SERVER)

        /**
         * True if PV Ads native feature (which include rendering IVA ads natively) is enabled, defaults to false
         */
        var mIsIvaNativeEnabled: ConfigurationValue<Boolean> =
            newBooleanConfigValue(
                "iva_isIvaNativeFeatureEnabled",
                false,
                ConfigType.SERVER,
            )

        /**
         * True if PV Ads native feature (which include rendering IVA ads natively) is enabled for beta, defaults to false
         */
        val mIsIvaNativeEnabledInBeta: ConfigurationValue<Boolean> =
            newBooleanConfigValue(
                "iva_isIvaNativeEnabledInBeta",
                false,
                ConfigType.SERVER,
            )

        /**
         * True if IVA native feature launch is enabled via weblab, defaults to false
         */
        val mShouldEnableIvaNativeWeblab: ConfigurationValue<Boolean> =
            newBooleanConfigValue(
                "iva_shouldEnableIvaNativeWeblab",
                false,
                ConfigType.SERVER,
            )

        /**
         * True if the IVA Native TOS override is enabled for the beta group, defaults to true
         */
        val mIsIvaNativeTosOverrideEnabled: ConfigurationValue<Boolean> =
            newBooleanConfigValue(
                "iva_isIvaNativeTosOverrideEnabled",
                true,
                ConfigType.SERVER,
            )

        /**
         * True if PV Ads native baseline CX feature is enabled, defaults to false
         */
        val mIsIvaNativeBaselineCXFeatureEnabled: ConfigurationValue<Boolean> =
            newBooleanConfigValue(
                "iva_isIvaNativeBaselineCXFeatureEnabled",
                false,
                ConfigType.SERVER,
            )

        /**
         * True if PV Ads native feature (which include IVA Native Baseline CX) is enabled for beta, defaults to false
         */
        val mIsIvaNativeBaselineCXFeatureEnabledInBeta: ConfigurationValue<Boolean> =
            newBooleanConfigValue(
                "iva_isIvaNativeBaselineCXFeatureEnabledInBeta",
                false,
                ConfigType.SERVER,
            )

        /**
         *  True if IVA Native Baseline CX feature launch is enabled via weblab, defaults to false
         */
        val mShouldEnableIvaNativeBaselineCXFeatureWeblab: ConfigurationValue<Boolean> =
            newBooleanConfigValue(
                "iva_shouldEnableIvaNativeBaselineCXFeatureWeblab",
                false,
                ConfigType.SERVER,
            )

        // Config values for AdAnimation, feedback Toast and Events
        /**
         * IVA VOD Baseline Ad Animation duration in milliseconds
         */
        val mIvaVODAdAnimationDurationInMilliseconds: ConfigurationValue<Long> =
            newLongConfigValue("iva_VODAdAnimationDurationInMilliseconds", AD_ANIMATION_DURATION_IN_MILLISECONDS, ConfigType.SERVER)

        /**
         * Delay time in milliseconds before showing the feedback toast
         */
        val mIvaVODFeedbackToastDelayInMilliseconds: ConfigurationValue<Long> =
            newLongConfigValue("iva_VODFeedbackToastDelayInMilliseconds", FEEDBACK_TOAST_DELAY_IN_MILLISECONDS, ConfigType.SERVER)

        /**
         * CX requirement on IVA VOD baseline features, in milliseconds
         */
        val mIvaVODEventMinimumAdTimeToInteractInMilliseconds: ConfigurationValue<Long> =
            newLongConfigValue("iva_VODEventMinimumAdTimeToInteractInMilliseconds", MINIMUM_AD_TIME_TO_INTERACT_IN_MILLISECONDS, ConfigType.SERVER)

        /**
         * CX requirement on IVA VOD baseline features, in milliseconds
         */
        val mIvaVODEventPrematureEndAdTimeInMilliseconds: ConfigurationValue<Long> =
            newLongConfigValue("iva_VODEventPrematureEndAdTimeInMilliseconds", PREMATURE_END_AD_TIME_IN_MILLISECONDS, ConfigType.SERVER)

        /**
         * IVA VOD Baseline Show Ad Long Duration Delay in Milliseconds
         */
        val ivaVODBaselineShowAdLongDelayInMilliseconds: ConfigurationValue<Long> =
            newLongConfigValue(
                "iva_VODBaselineShowAdDelayLongInMilliseconds",
                IVA_BASELINE_SHOW_AD_LONG_DELAY_MS,
                ConfigType.SERVER
            )

        /**
         * IVA VOD Baseline Show Ad Short Duration Delay in Milliseconds
         */
        val ivaVODBaselineShowAdShortDelayInMilliseconds: ConfigurationValue<Long> =
            newLongConfigValue(
                "iva_VODBaselineShowAdDelayShortInMilliseconds",
                IVA_BASELINE_SHOW_AD_SHORT_DELAY_MS,
                ConfigType.SERVER
            )

        /**
         * IVA VOD Baseline Ad Threshold in Milliseconds
         */
        val ivaVODBaselineAdThresholdInMilliseconds: ConfigurationValue<Long> =
            newLongConfigValue(
                "iva_VODBaselineAdThresholdInMilliseconds",
                IVA_BASELINE_AD_THRESHOLD_MS,
                ConfigType.SERVER
            )

        /**
         * CX requirement of IVA VOD Baseline Premature End Time in Milliseconds
         */
        val ivaVODBaselinePrematureAdEndInMs: ConfigurationValue<Long> =
            newLongConfigValue(
                "iva_VODBaselinePrematureEndAdTimeInMilliseconds",
                IVA_BASELINE_PREMATURE_END_AD_TIME_IN_MS,
                ConfigType.SERVER
            )

        /**
         * IVA VOD Baseline Toast Timeout in Milliseconds
         */
        val ivaVODBaselineToastTimeoutInMs: ConfigurationValue<Long> =
            newLongConfigValue(
                "iva_VODBaselineToastTimeoutInMilliseconds",
                IVA_BASELINE_TOAST_TIMEOUT,
                ConfigType.SERVER
            )

        /**
         * Fallback URL for the surface X orchestration service
         */
        val fallbackSosUrl: ConfigurationValue<String> =
            newStringConfigValue("iva_surfaceX_orchestration_service_fallback_url", "https://templates.service.example/v1/getSurfaceTemplates", ConfigType.SERVER)

        /**
         * True if PV Ads Surface X IVA feature is enabled for VOD, defaults to false
         */
        val mIsSurfaceXIVAEnabled: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_isSurfaceXIVAEnabled", false, ConfigType.SERVER)

        /**
         * True if PV Ads Surface X IVA feature for VOD launch is enabled via weblab, defaults to false
         */
        val mShouldEnableSurfaceXIVAWeblab: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_shouldEnableSurfaceXIVAWeblab", false, ConfigType.SERVER)

        /**
         * True if getTemplates requests for SFX should include locale information, defaults to false.
         */
        val shouldRequestForSfxLocalizedTemplates: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_shouldRequestForSfxLocalizedTemplates", false, ConfigType.SERVER)

        /**
         * True if PV Ads Surface X Live IVA feature is enabled, defaults to false
         */
        val mIsSurfaceXLiveIVAEnabled: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_isSurfaceXLiveIVAEnabled", false, ConfigType.SERVER)

        /**
         * True if PV Ads Surface X Live IVA feature launch is enabled via weblab, defaults to false
         */
        val mShouldEnableSurfaceXLiveIVAWeblab: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_shouldEnableSurfaceXLiveIVAWeblab", false, ConfigType.SERVER)

        /**
         * True if PV Ads Let's Be Active feature for VOD launch is enabled via weblab, defaults to false
         */
        val mShouldEnableLBALaunchWeblab: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_shouldEnableLBALaunchWeblab", false, ConfigType.SERVER)

        /**
         * True if PV Ads Let's Be Active feature for VOD is enabled, defaults to false
         */
        val mIsLBAVODEnabled: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_isLBAVODEnabled", false, ConfigType.SERVER)

        /**
         * Configures the size of the Surface X template manager cache.
         */
        val surfaceXTemplateManagerCacheSize: ConfigurationValue<Int> =
            newIntConfigValue("iva_SurfaceXTemplateManagerCacheSize", SURFACE_X_TEMPLATE_MANAGER_DEFAULT_CACHE_SIZE, ConfigType.SERVER)

        /**
         * Configures the batch size for each surface x template fetch.
         */
        val surfaceXTemplateFetcherBatchSize: ConfigurationValue<Int> =
            newIntConfigValue("iva_SurfaceXTemplateFetcherBatchSize", SURFACE_X_TEMPLATE_FETCHER_DEFAULT_BATCH_SIZE, ConfigType.SERVER)

        /**
         * Configures the ability to manually disable allowing Surface X creative templates to be fetched with critical priority.
         */
        val allowSurfaceXTemplateFetchingWithCriticalPriority: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_AllowSurfaceXTemplateFetchingWithCriticalPriority", ALLOW_SURFACE_X_TEMPLATE_FETCHING_WITH_CRITICAL_PRIORITY_DEFAULT_VALUE, ConfigType.SERVER)

        /**
         * The deviceType to provide to request for Sfx templates, defaults to 1P.
         */
        val mSfxDeviceType: ConfigurationValue<String> =
            newStringConfigValue("iva_sfxDeviceType", DEFAULT_DEVICE_TYPE, ConfigType.SERVER)

        /**
         * Specifies whether SFX should use fallback templates.
         */
        val shouldUseSfxFallback: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_sfxShouldUseFallbackTemplate", false, ConfigType.SERVER)

        /**
         * Configures the list of locales that can be sent to fallback.
         */
        val fallbackAllowListedLocales: ConfigurationValue<List<String>> = newStringListConfigValue(
            "iva_surfacexFallbackAllowListedLocales",
            "en_US,en_GB",
            ","
        )

        /**
         * An off-switch for the default R53 url for surfaceX, defaults to true.
         */
        val shouldUseDefaultR53UrlForSurfaceX: ConfigurationValue<Boolean> =
            newBooleanConfigValue("iva_shouldUseSurfacexR53Url", true, ConfigType.SERVER)
    }

    /**
     * Replaces the native IVA config value with a test config value
     */
    fun setEnableIVANative(isIvaEnabled: Boolean) {
        // Replaces the whole ConfigurationValue under a separate key, so later reads no longer see
        // the server key. The var exists so this swap is possible.
        IvaServerConfigData.mIsIvaNativeEnabled =
            newBooleanConfigValue("iva_enableIVANative_Test", isIvaEnabled)
    }

    /**
     * Replaces the webview IVA config value with a test config value
     */
    fun setEnableIVAWebview(isIvaEnabled: Boolean) {
        // Replaces the webview IVA value under its own separate key. isIvaEnabled() still ORs in
        // the weblab and beta sources, so passing false does not force the result to false.
        IvaServerConfigData.mIsIvaEnabled =
            newBooleanConfigValue("iva_enableIVA_Test", isIvaEnabled)
    }

    /**
     * Milliseconds the button stays blocked after the AdDisplayed event, 6000 by default.
     */
    val ivaAnimationWaitingTime: Long
        get() = IvaServerConfigData.mIvaVODAdAnimationDurationInMilliseconds.value

    /**
     * Milliseconds before the feedback toast appears, 3000 by default.
     */
    val ivaFeedbackToastDelayInMilliseconds: Long
        get() = IvaServerConfigData.mIvaVODFeedbackToastDelayInMilliseconds.value

    /**
     * Minimum ad time in milliseconds before interaction is allowed, 7000 by default.
     */
    val minimumAdTimeToInteractInMilliseconds: Long
        get() = IvaServerConfigData.mIvaVODEventMinimumAdTimeToInteractInMilliseconds.value

    /**
     * Pins the JVM getter name for Java callers. The value is true when either the server flag or
     * the VOD weblab is on.
     */
    @get:JvmName("isSurfaceXIVAEnabled")
    val isSurfaceXIVAEnabled: Boolean
        get() = IvaServerConfigData.mIsSurfaceXIVAEnabled.value || this.isSurfaceXIVAEnabledByWebLab

    /**
     * True when either the server flag or the Live weblab is on. Reading this property can trigger
     * the Live weblab.
     */
    val isSurfaceXLiveIVAEnabled: Boolean
        get() = IvaServerConfigData.mIsSurfaceXLiveIVAEnabled.value || this.isSurfaceXLiveIVAEnabledByWebLab

    /**
     * Reading this property can trigger the LBA weblab when the launch flag is on and the server
     * flag is false, because the OR stops at a true server flag.
     */
    @get:JvmName("isLBAVODEnabled")
    val isLBAVODEnabled: Boolean
        get() = IvaServerConfigData.mIsLBAVODEnabled.value || this.isLBAVODEnabledByWebLab

    /**
     * Premature ad end time in milliseconds, 3000 by default.
     */
    val prematureEndAdTimeInMilliseconds: Long
        get() = IvaServerConfigData.mIvaVODEventPrematureEndAdTimeInMilliseconds.value

    /**
     * Long show-ad delay in milliseconds, 3000 by default.
     */
    val baselineIvaShowAdLongDelayInMilliseconds: Long
        get() = IvaServerConfigData.ivaVODBaselineShowAdLongDelayInMilliseconds.value

    /**
     * Short show-ad delay in milliseconds, 1500 by default.
     */
    val baselineIvaShowAdShortDelayInMilliseconds: Long
        get() = IvaServerConfigData.ivaVODBaselineShowAdShortDelayInMilliseconds.value

    /**
     * Baseline ad threshold in milliseconds, 30000 by default.
     */
    val baselineIvaAdThresholdInMilliseconds: Long
        get() = IvaServerConfigData.ivaVODBaselineAdThresholdInMilliseconds.value

    /**
     * Baseline premature end time in milliseconds, read from a separate key from
     * prematureEndAdTimeInMilliseconds.
     */
    val baselinePrematureEndAdTimeInMilliseconds: Long
        get() = IvaServerConfigData.ivaVODBaselinePrematureAdEndInMs.value

    /**
     * Baseline toast timeout in milliseconds, 6000 by default.
     */
    val baselineIvaToastTimeoutInMilliseconds: Long
        get() = IvaServerConfigData.ivaVODBaselineToastTimeoutInMs.value

    /**
     * Only allow beta feature to run within certain builds
     */
    private val isIvaEnabledInBeta: Boolean
        get() = IvaServerConfigData.mIsIvaEnabledInBeta.value && BetaConfigProvider.getInstance().provideBetaConfig().isBeta()

    /**
     * Only allow beta feature to run within certain builds
     */
    private val isIvaNativeEnabledInBeta: Boolean
        get() = IvaServerConfigData.mIsIvaNativeEnabledInBeta.value && BetaConfigProvider.getInstance().provideBetaConfig().isBeta()

    /**
     * Only allow beta feature to run within certain builds
     */
    private val isIvaNativeBaselineCXFeatureEnabledInBeta: Boolean
        get() = IvaServerConfigData.mIsIvaNativeBaselineCXFeatureEnabledInBeta.value && BetaConfigProvider.getInstance().provideBetaConfig().isBeta()

    /**
     * @return whether the TOS override is enabled and the customer is in the native beta group
     */
    private val isIvaNativeTosOverrideEnabled: Boolean
        get() = IvaServerConfigData.mIsIvaNativeTosOverrideEnabled.value && isCustomerInTestGroup(IvaNativeAdsBetaGroup.IVA_NATIVE_VOD_2024_BETA)

    fun isIvaNativeBaselineCXEnabled(): Boolean {
        // Any one of three sources enables Native Baseline CX: the server flag, weblab treatment
        // T1, or the beta check.
        return IvaServerConfigData.mIsIvaNativeBaselineCXFeatureEnabled.value || isIvaNativeBaselineCXFeatureEnabledByWeblabOnVod() || isIvaNativeBaselineCXFeatureEnabledInBeta
    }

    /**
     * Returns the supported IVA creative version
     */
    fun supportedIVACreativeVersion(): String {
        // The value is "1.0" unless the server overrides it.
        return IvaServerConfigData.mSupportedIvaCreativeVersion.value
    }

    /**
     * Returns the supported IVA baseline creative version
     */
    fun supportedBaselineIVACreativeVersion(): String {
        // The value is "4" unless the server overrides it.
        return IvaServerConfigData.supportedIvaBaselineCreativeVersion.value
    }

    /**
     * whether should report iva analytics to minerva
     */
    fun shouldReportToMinerva(): Boolean {
        // False by default.
        return IvaServerConfigData.mReportIvaEventsToMinerva.value
    }

    /**
     * whether should report iva analytics to aloysius
     */
    fun shouldReportToAloysius(): Boolean {
        // False by default.
        return IvaServerConfigData.mReportIvaEventsToAloysius.value
    }

    /**
     * The CTA handler endpoint config contains the list of valid prefixes for all CTA requests from creative protocol
     * @return true if any endpoint prefixes match the one received in the creative
     */
    fun isCtaHandlerEndpointValid(uriPath: String): Boolean {
        // This is a prefix match, not an exact match. "/cdp/v1/invokeCTA/x" passes because it
        // starts with "/cdp/v1/invokeCTA". An empty endpoint list rejects every path.
        return getCtaHandlerEndpoint().any { uriPath.startsWith(it) }
    }

    /**
     * Maintains config value for the CTA handler endpoint
     */
    private fun getCtaHandlerEndpoint(): List<String> {
        // The list comes from splitting the config string on commas. By default it holds the
        // invokeCTA and getAvailableActions prefixes.
        return IvaServerConfigData.ctaHandlerEndpoint.value
    }

    /**
     * @return [initializationDelayTime] Delay time in milliseconds before IVA is initialized
     */
    fun initializationDelayTime(): Long {
        // Zero by default, which means no delay.
        return IvaServerConfigData.initializationDelayTime.value
    }

    /**
     * [isIvaEnabled] checks whether webview IVA is enabled
     */
    fun isIvaEnabled(): Boolean {
        // Unlike isIvaEnabledByVideoSpec, this returns true if either the VOD or the linear weblab
        // is in T1, because no stream type is known here.
        return IvaServerConfigData.mIsIvaEnabled.value || this.isIvaEnabledByWeblabOnVod || this.isIvaEnabledByWeblabOnLinear || this.isIvaEnabledInBeta
    }

    /**
     * [isIvaNativeEnabled] checks whether native IVA is enabled
     */
    fun isIvaNativeEnabled(): Boolean {
        // Any one of four sources enables native IVA: the server flag, VOD weblab treatment T4,
        // the beta check, or the TOS override for the beta test group.
        return IvaServerConfigData.mIsIvaNativeEnabled.value || this.isIvaNativeEnabledByWeblabOnVod || this.isIvaNativeEnabledInBeta || this.isIvaNativeTosOverrideEnabled
    }

    /**
     * [isIvaNativeEnabledByVideoSpec] checks whether native IVA is enabled for VOD
     */
    fun isIvaNativeEnabledByVideoSpec(videoSpec: VideoSpecification): Boolean {
        // Live streams never get native IVA, even when the TOS override or beta flags would
        // otherwise enable it.
        if (videoSpec.isLiveStream) {
            return false
        }
        // Same result as isIvaNativeEnabled() for non-live video.
        return IvaServerConfigData.mIsIvaNativeEnabled.value || this.isIvaNativeEnabledByWeblabOnVod || this.isIvaNativeEnabledInBeta || this.isIvaNativeTosOverrideEnabled
    }

    /**
     * [isIvaEnabledByVideoSpec] checks whether webview IVA is enabled for the given video
     */
    fun isIvaEnabledByVideoSpec(videoSpec: VideoSpecification): Boolean {
        // The weblab is chosen by stream type: the linear weblab for live, the VOD weblab
        // otherwise. The server flag and the beta check apply to both.
        val isIvaEnabledByWeblab: Boolean
        if (videoSpec.isLiveStream) {
            isIvaEnabledByWeblab = this.isIvaEnabledByWeblabOnLinear
        } else {
            isIvaEnabledByWeblab = this.isIvaEnabledByWeblabOnVod
        }
        return IvaServerConfigData.mIsIvaEnabled.value || isIvaEnabledByWeblab || this.isIvaEnabledInBeta
    }

    /**
     * True for treatment T1 (both handlers) or T2 (CTA handler only). It is always false while the
     * deprecation weblab config flag is off.
     */
    fun isIvaEnabledByCTAHandler(): Boolean {
        return isIvaEnabledByBothAIOnDecAndIVACTAHandlerTreatment || isIvaEnabledByIVACTAHandlerTreatment
    }

    fun isIvaEnabledByAIOnDecHandler(): Boolean {
        // With the deprecation weblab not in use, the AI on dec handler is always allowed,
        // whatever the weblab's treatment would be.
        if (!shouldEnableIvaAIOnDecDeprecationWeblab()) {
            return true
        }
        // Treatment C enables only the AI on dec handler and T1 enables both handlers. So an AI on
        // dec handler is present for C or T1 once the weblab is in use.
        return isIvaEnabledByAIOnDecHandlerTreatment || isIvaEnabledByBothAIOnDecAndIVACTAHandlerTreatment
    }

    private fun shouldEnableIvaAIOnDecDeprecationWeblab(): Boolean {
        // This flag gates every deprecation weblab lookup.
        return IvaServerConfigData.mShouldEnableIvaAIOnDecDeprecationWeblabConfig.value
    }

    /**
     * IVA is enabled on VOD if the weblab config is set to true and the VOD launch weblab is in treatment T1.
     * @return [isIvaEnabledByWeblab]
     */
    private val isIvaEnabledByWeblabOnVod: Boolean
        get() {
            // Stays false when the launch config flag is off, when the weblab is not registered,
            // or when its treatment is anything other than T1.
            var isIvaEnabledByWeblab: Boolean = false
            if (IvaServerConfigData.mShouldEnableIvaWeblab.value) {
                val ivaWeblab =
                    PlaybackWeblabs.getPlaybackWeblabs()
                        .get("INTERACTIVE_VIDEO_ADS_LAUNCH_ON_PRIME_VIDEO_779961")
                if (ivaWeblab != null) {
                    if (ivaWeblab.getCurrentTreatment() == WeblabTreatment.T1) {
                        isIvaEnabledByWeblab = true
                    }
                }
            }
            return isIvaEnabledByWeblab
        }

    /**
     * [isIvaNativeEnabledByWeblabOnVod] if IVA Native is enabled
     */
    private val isIvaNativeEnabledByWeblabOnVod: Boolean
        get() {
            // Only treatment T4 of this weblab enables native IVA. Every other treatment, a
            // missing weblab, or the config flag being off leaves it false.
            var isIvaNativeEnabledByWeblab: Boolean = false
            if (IvaServerConfigData.mShouldEnableIvaNativeWeblab.value) {
                val weblab =
                    PlaybackWeblabs
                        .getPlaybackWeblabs()
                        .get("INTERACTIVE_VIDEO_ADS_CREATIVE_FORMAT_SWITCH_FOR_PRS_V1_921089")
                    if (weblab != null) {
                        if (weblab.getCurrentTreatment() == WeblabTreatment.T4) {
                            isIvaNativeEnabledByWeblab = true
                        }
                    }
            }
            return isIvaNativeEnabledByWeblab
        }

    /**
     * [isIvaNativeBaselineCXFeatureEnabledByWeblabOnVod] if IVA Native Baseline CX is enabled
     */
    private fun isIvaNativeBaselineCXFeatureEnabledByWeblabOnVod(): Boolean {
    // Stays false unless the config flag is on and the weblab exists in treatment T1.
    var isIvaNativeBaselineCXFeatureEnabledByWeblab: Boolean = false
    if (IvaServerConfigData.mShouldEnableIvaNativeBaselineCXFeatureWeblab.value) {
        val weblab =
            PlaybackWeblabs
                .getPlaybackWeblabs()
                .get("INTERACTIVE_VIDEO_ADS_1P_VOD_NATIVE_BASELINE_CX_1190276")
        if (weblab != null) {
            if (weblab.getCurrentTreatment() == WeblabTreatment.T1) {
                isIvaNativeBaselineCXFeatureEnabledByWeblab = true
            }
        }
    }
    return isIvaNativeBaselineCXFeatureEnabledByWeblab
}

    /**
     *  [isIvaEnabledByWeblabOnLinear] if IVA is enabled
     */
    private val isIvaEnabledByWeblabOnLinear: Boolean
        get() {
            // This check shares the mShouldEnableIvaWeblab flag with the VOD check but reads a
            // different weblab, so one flag gates both stream types.
            var isIvaEnabledByWeblab: Boolean = false
            if (IvaServerConfigData.mShouldEnableIvaWeblab.value) {
                val ivaWeblab =
                    PlaybackWeblabs
                        .getPlaybackWeblabs()
                        .get("INTERACTIVE_VIDEO_ADS_LAUNCH_ON_PRIME_VIDEO_786451")
                if (ivaWeblab != null) {
                    // Identity comparison on an enum constant gives the same result as equality.
                    if (ivaWeblab.getCurrentTreatment() === WeblabTreatment.T1) {
                        isIvaEnabledByWeblab = true
                    }
                }
            }

            return isIvaEnabledByWeblab
        }

    /**
     * [isIvaEnabledByAIOnDecHandlerTreatment] checks whether the AI on dec deprecation weblab is in treatment C
     */
    private val isIvaEnabledByAIOnDecHandlerTreatment: Boolean
        get() {
            var islbaEnabledByWeblab = false
            if (shouldEnableIvaAIOnDecDeprecationWeblab()) {
                val weblab =
                    PlaybackWeblabs
                        .getPlaybackWeblabs()
                        .get("INTERACTIVE_VIDEO_ADS_AI_ON_DEC_DEPRECATION_883133")
                if (weblab != null) {
                    if (weblab.getCurrentTreatment() == WeblabTreatment.C) {
                        islbaEnabledByWeblab = true
                    }
                }
            }
            return islbaEnabledByWeblab
        }

    /**
     * Treatment T2 of the same deprecation weblab means the CTA handler runs alone.
     */
    private val isIvaEnabledByIVACTAHandlerTreatment: Boolean
        get() {
            var ivaEnabledByCTAHandler = false
            if (shouldEnableIvaAIOnDecDeprecationWeblab()) {
                val weblab =
                    PlaybackWeblabs
                        .getPlaybackWeblabs()
                        .get("INTERACTIVE_VIDEO_ADS_AI_ON_DEC_DEPRECATION_883133")
                if (weblab != null) {
                    if (weblab.getCurrentTreatment() == WeblabTreatment.T2) {
                        ivaEnabledByCTAHandler = true
                    }
                }
            }
            return ivaEnabledByCTAHandler
        }

    /**
     * Treatment T1 of the same deprecation weblab means both the AI on dec and CTA handlers are
     * active. Both public checks above read it.
     */
    private val isIvaEnabledByBothAIOnDecAndIVACTAHandlerTreatment: Boolean
        get() {
            var ivaEnabledByCTAHandler = false
            if (shouldEnableIvaAIOnDecDeprecationWeblab()) {
                val weblab =
                    PlaybackWeblabs
                        .getPlaybackWeblabs()
                        .get("INTERACTIVE_VIDEO_ADS_AI_ON_DEC_DEPRECATION_883133")
                if (weblab != null) {
                    if (weblab.getCurrentTreatment() == WeblabTreatment.T1) {
                        ivaEnabledByCTAHandler = true
                    }
                }
            }
            return ivaEnabledByCTAHandler
        }

    /**
     * If PV Ads Let's Be Active feature is launched on VOD using weblab - PV_ADS_LBA_LAUNCH_1329278
     */
    private val isLBAVODEnabledByWebLab: Boolean
        get() {
            // Stays false unless the LBA launch flag is on and the weblab exists in T1.
            var isLBAVODEnabledByWebLab = false
            if (IvaServerConfigData.mShouldEnableLBALaunchWeblab.getValue()) {
                val lbaWeblab = PlaybackWeblabs.getPlaybackWeblabs()
                    .get("PV_ADS_LBA_LAUNCH_1329278") as MobileWeblab?
                if (lbaWeblab != null) {
                    // The weblab is triggered before its treatment is read, and only when the
                    // launch config flag is on and the weblab exists.
                    lbaWeblab.trigger()
                    if (lbaWeblab.getCurrentTreatment() === WeblabTreatment.T1) {
                        isLBAVODEnabledByWebLab = true
                    }
                }
            }

            return isLBAVODEnabledByWebLab
        }

    /**
     * If PV Ads Surface X IVA feature is launched on VOD using weblab - PV_ADS_SURFACE_X_1P_IVA_LAUNCH_1209681
     * @return [isSurfaceXIVAEnabledByWebLab] Returns true if VOD is eligible for IVA
     */
    private val isSurfaceXIVAEnabledByWebLab: Boolean
        get() {
            // Stays false unless the Surface X VOD flag is on and the weblab exists in T1.
            var isSurfaceXIVAEnabledByWebLab = false
            if (IvaServerConfigData.mShouldEnableSurfaceXIVAWeblab.getValue()) {
                val vodIvaWeblab = PlaybackWeblabs.getPlaybackWeblabs()
                    .get("PV_ADS_SURFACE_X_1P_IVA_LAUNCH_1209681") as MobileWeblab?
                if (vodIvaWeblab != null) {
                    // This check reads the treatment without calling trigger first.
                    if (vodIvaWeblab.currentTreatment === WeblabTreatment.T1) {
                        isSurfaceXIVAEnabledByWebLab = true
                    }
                }
            }

            return isSurfaceXIVAEnabledByWebLab
        }

    /**
     * If PV Ads Surface X Live IVA feature is launched using weblab - PV_ADS_SURFACE_X_1P_LIVE_IVA_LAUNCH_1260605
     * @return [isSurfaceXLiveIVAEnabledByWebLab] Returns true if eligible for Live IVA
     */
    private val isSurfaceXLiveIVAEnabledByWebLab: Boolean
        get() {
            // Stays false unless the Surface X Live flag is on and the weblab exists in T1.
            var isSurfaceXLiveIVAEnabledByWebLab = false
            if (IvaServerConfigData.mShouldEnableSurfaceXLiveIVAWeblab.getValue()) {
                val vodLiveIvaWeblab = PlaybackWeblabs.getPlaybackWeblabs()
                    .get("PV_ADS_SURFACE_X_1P_LIVE_IVA_LAUNCH_1260605") as MobileWeblab?
                if (vodLiveIvaWeblab != null) {
                    // As with the LBA check, the trigger happens only after the config flag and
                    // the weblab lookup both succeed.
                    vodLiveIvaWeblab.trigger()
                    if (vodLiveIvaWeblab.getCurrentTreatment() === WeblabTreatment.T1) {
                        isSurfaceXLiveIVAEnabledByWebLab = true
                    }
                }
            }

            return isSurfaceXLiveIVAEnabledByWebLab
        }

    /**
     * Get the fallback Orchestration service URL for surface X IVA
     * @return [fallbackSosUrl] The configured fallback URL
     *
     */
    fun fallbackSurfaceXOrchestrationServiceUrl(): String {
        // Returns the server value, or the built-in default URL when none is set.
        return IvaServerConfigData.fallbackSosUrl.value
    }

    /**
     * Returns the determined cache size for SurfaceXTemplateManager
     *
     * @return [Int] the size of the surfaceX template manager cache to use.
     */
    fun surfaceXTemplateManagerCacheSize(): Int {
        // 20 templates by default.
        return IvaServerConfigData.surfaceXTemplateManagerCacheSize.value
    }

    /**
     * Returns the determined batch size for SurfaceXTemplateFetcher
     *
     * @return [Int] the batch size for each template fetch request.
     */
    fun surfaceXTemplateFetcherBatchSize(): Int {
        // 5 templates per fetch by default.
        return IvaServerConfigData.surfaceXTemplateFetcherBatchSize.value
    }

    /**
     * Returns the determined configured value for allowing surfaceX templates to be fetched with critical priority.
     * @return a Boolean value determined through server side config for enabling critical priority for surfaceX template requests.
     */
    fun shouldAllowSurfaceXTemplateFetchingWithCriticalPriority(): Boolean {
        // True unless the server turns it off.
        return IvaServerConfigData.allowSurfaceXTemplateFetchingWithCriticalPriority.value
    }

    /**
     * Returns the determined configured value for whether surfaceX requests should include locales.
     *
     * @return a Boolean value determined by the config or the weblab.
     */
    fun shouldRequestForSfxLocalizedTemplates(): Boolean {
        val shouldRequestForSfxLocalizedTemplatesConfig: Boolean? =
            IvaServerConfigData.shouldRequestForSfxLocalizedTemplates.value
        // A true config value returns early, so the locale weblab is neither looked up nor
        // triggered.
        if (shouldRequestForSfxLocalizedTemplatesConfig!!) {
            return true
        }

        val localeExperimentWeblab = PlaybackWeblabs
            .getPlaybackWeblabs().get("PV_ADS_SURFACE_X_1P_VOD_IX_1316706") as MobileWeblab?
        localeExperimentWeblab?.let {
            // The weblab is triggered only when it exists. The `return` inside `let` leaves the
            // whole function with the treatment result.
            it.trigger()
            return it.currentTreatment == WeblabTreatment.T1
        }

        // Reached only when the config is false and no locale weblab is registered.
        return false
    }

    fun shouldUseFallbackTemplate(): Boolean {
        // False by default.
        return IvaServerConfigData.shouldUseSfxFallback.value
    }

    /**
     * True by default, so the server config acts as an off-switch.
     */
    fun shouldUseDefaultR53Url(): Boolean {
        return IvaServerConfigData.shouldUseDefaultR53UrlForSurfaceX.value
    }

    /**
     * "1P" unless the server overrides it.
     */
    fun getSfxDeviceType(): String {
        return IvaServerConfigData.mSfxDeviceType.value
    }

    /**
     * Defaults to the list ["en_US", "en_GB"], split on commas.
     */
    fun getSfxEnglishFallbackAllowlistedLocales(): List<String>? {
        return IvaServerConfigData.fallbackAllowListedLocales.value
    }
}
