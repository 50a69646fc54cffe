package com.amazon.avod.playbackclient.config

import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue

import android.app.Activity
import android.content.pm.PackageManager

import com.amazon.avod.media.framework.config.MediaConfigBase
import com.amazon.avod.util.PlayerDLog

/**
 * This configuration class is created as a part of PVDE implementation in user's home region.
 * It defines configurable attributes that are required by playback in user's home region
 * Attributes : PVDE Privacy Consent Deeplink path, PVDE privacy consent flow supported version
 * In case these configurations cannot be fetched from cached configs (from last session) or server config in the
 * current playback session, these configs are initialized to the default values specified in this file.
 */
object PrivacyConsentConfig : MediaConfigBase() {

    /**
     * When PRIVACY_CONSENT_GTI_PLACEHOLDER is seen in the privacy consent deeplink path
     * it is replaced with currently playing GTI.
     */
    const val PRIVACY_CONSENT_GTI_PLACEHOLDER = "GTI_PLACEHOLDER"

    /**
     * Default path to be used only if the privacy consent flow is supported and Server Configs for privacy consent are not available/outdated
     */
    const val pvdeLandingPageDefaultPath = "amzn://pvde/landing?pageId=home&pageType=home"

    /**
     * This provides pvde app a signal that, upon returning to pvode app from playback app after showing PVDE consent page,
     * playback of title should start automatically
     *
     * The behavior above will only be implemented if 'shouldStartPlaybackAfterConsent' is set to true
     */
    const val DEFAULT_AUTOPLAY_FLAG = "true"

    /**
     * The titleId is a placeholder that callers must replace with the playing GTI before use; the
     * default link also asks for autoplay and marks the consent as expired.
     */
    const val pvdePrivacyConsentDefaultPath = "amzn://pvde/detail?titleId=" + PRIVACY_CONSENT_GTI_PLACEHOLDER +
            "&autoplay=" + DEFAULT_AUTOPLAY_FLAG + "&consentexpired=true"

    /**
     * Default pvde version code in case of failure
     */
    private const val DEFAULT_PVDE_SUPPORTED_VERSION_CODE = 9_30_00_000

    /**
     * Package name of pvde app
     */
    private const val PVDE_PACKAGE_NAME = "com.amazon.firebat"

    /**
     * Default Deeplink path to be used only if the privacy consent flow is supported
     * and Server Configs for privacy consent are not available/outdated.
     */
    private val pvdePrivacyConsentDeeplinkPath: ConfigurationValue<String> = newStringConfigValue("playback_pvdePrivacyConsentDeeplinkPath", pvdePrivacyConsentDefaultPath)

    /**
     * Flag to decide whether user should be deeplinked to PVDE
     * privacy consent page or not.
     * For default behavior, this Boolean flag returns true.
     */
    private val shouldRedirectToPvdeConsentPage: ConfigurationValue<Boolean> = newBooleanConfigValue("playback_shouldRedirectToPvdeConsentPage", true, ConfigType.SERVER)

    /**
     * Flag to decide whether title should start automatically after
     * returning from PVDE consent page or not.
     * For default behavior, this Boolean flag returns true.
     */
    private val shouldStartPlaybackAfterConsent: ConfigurationValue<Boolean> = newBooleanConfigValue("playback_shouldStartPlaybackAfterConsent", true, ConfigType.SERVER)

    /**
     * Default minimum pvde supported version
     */
    private val pvdePrivacyConsentFlowSupportedVersionCode: ConfigurationValue<Int> = newIntConfigValue("playback_pvdePrivacyConsentFlowSupportedVersionCode", DEFAULT_PVDE_SUPPORTED_VERSION_CODE, ConfigType.SERVER)

    /**
     * Exposed as a static method so Java callers can read the path without going through INSTANCE.
     */
    @JvmStatic
    fun getPvdePrivacyConsentDeeplinkPath(): String {
        // Returns the server or cached value when available, otherwise
        // pvdePrivacyConsentDefaultPath.
        return PrivacyConsentConfig.pvdePrivacyConsentDeeplinkPath.value
    }

    /**
     * To check if the installed PVDE app supports the PVDE privacy consent flow.
     * @param activity activity of the current screen.
     * @return true if the app supports the privacy consent flow i.e. app is installed and version is supported
     */
    fun isPvdeAppVersionSupported(activity: Activity): Boolean {
        // Assigned inside the try so a missing package returns early before any version
        // comparison.
        val versionCode: Int
        try {
            // Flags of 0 request only basic package info, which is all that is needed for the
            // version code.
            versionCode = activity.packageManager.getPackageInfo(PVDE_PACKAGE_NAME, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing PVDE app is an expected case and means the consent flow is unsupported,
            // not an error.
            PlayerDLog.logf("App package %s is not installed.", PVDE_PACKAGE_NAME)
            return false
        }
        // The comparison is inclusive, so an installed version equal to the server-configured
        // minimum counts as supported.
        return versionCode >= pvdePrivacyConsentFlowSupportedVersionCode.value
    }

    /**
     * Defaults to true when no server value is available.
     */
    fun shouldRedirectToPvdeConsentPage() : Boolean {
        return shouldRedirectToPvdeConsentPage.value
    }

    /**
     * Defaults to true when no server value is available.
     */
    fun shouldStartPlaybackAfterConsent() : Boolean {
        return shouldStartPlaybackAfterConsent.value
    }
}
