package com.amazon.identity.auth.device.api

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import com.amazon.identity.auth.device.AccountIdUtils
import com.amazon.identity.auth.device.AndroidVersionCheck
import com.amazon.identity.auth.device.AuthenticatorContext
import com.amazon.identity.auth.device.CentralJSBridgeV2
import com.amazon.identity.auth.device.DeviceCompatibilityCheck
import com.amazon.identity.auth.device.DigitalIdBridge
import com.amazon.identity.auth.device.EligibilityCheck
import com.amazon.identity.auth.device.GmsVersionCheck
import com.amazon.identity.auth.device.GooglePlayServicesCheck
import com.amazon.identity.auth.device.InitController
import com.amazon.identity.auth.device.JavaScriptBridgeBase
import com.amazon.identity.auth.device.LogTags
import com.amazon.identity.auth.device.NavigationBridge
import com.amazon.identity.auth.device.PasskeyJavaScriptBridge
import com.amazon.identity.auth.device.PhoneNumberAutoFillManager
import com.amazon.identity.auth.device.PhoneNumberPickerBridge
import com.amazon.identity.auth.device.ProfilePickerJavaScriptBridge
import com.amazon.identity.auth.device.WhatsAppAutoreadContext
import com.amazon.identity.auth.device.WhatsAppAutoreadHelper
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper

/**
 * Utilities for WebViews
 */
object WebViewHelper {
    const val PASSKEY_OPTION_BUNDLE_KEY_ALLOWED_PATHS = "com.amazon.identity.passkey.allowed.paths"
    const val PASSKEY_OPTION_BUNDLE_KEY_ALLOWED_SUBDOMAIN = "com.amazon.identity.passkey.allowed.subdomains"

    /**
     * Enables a WebView to use the Authenticator.
     *
     *
     * Checks to see that:
     *
     *  * JavaScript bridges are supported.
     *  * There is a device configured.
     *
     *
     *
     * If those checks succeed, then this enables javascript on the WebView
     * and adds the interfaces [AuthenticatorContext] and
     * [InitController] to the webview.
     *
     * @param webViewToModify The WebView to enable.
     * @throws NullPointerException if webViewToModify is null
     */
    @JvmStatic
    fun enableAmazonAuthenticatorForWebView(webViewToModify: WebView, extras: Bundle?): Boolean {
        // Both a configured device and JavaScript bridge support are required; otherwise the
        // WebView is left unchanged.
        if (!(AccountIdUtils.isDeviceConfigured(webViewToModify.context) &&
                        JavaScriptBridgeBase.isSupported())) {
            return false
        }
        // JavaScript is enabled before the interfaces are added so the page can call them.
        JavaScriptBridgeBase.enableJavaScript(webViewToModify)
        // Two interfaces are exposed under fixed names that page scripts use to reach them.
        webViewToModify.addJavascriptInterface(
            AuthenticatorContext(webViewToModify),
            "FidoAuthenticatorJSBridge"
        )
        webViewToModify.addJavascriptInterface(
            InitController(webViewToModify, null),
            "MAPAndroidJSBridge"
        )
        return true
    }

    /**
     * Enables a WebView to use the digital id bridge
     *
     * @param webView  The WebView to enable.
     * @param activity Activity that holds the WebView.
     * @throws NullPointerException if webView or activity is null
     */
    @JvmStatic
    fun enableDigitalIdForWebView(webView: WebView, activity: Activity, bundle: Bundle?): Boolean {
        if (!JavaScriptBridgeBase.isSupported()) {
            return false
        }
        JavaScriptBridgeBase.enableJavaScript(webView)
        webView.addJavascriptInterface(
            DigitalIdBridge(
                webView,
                activity,
                bundle
            ), "IDENTITY_MOBILE_DIGITAL_ID"
        )
        // The return value is unused; the call makes sure the central bridge exists for this
        // WebView.
        CentralJSBridgeV2.getInstance(webView)
        LogTags.getTag("WebViewHelper")
        return true
    }

    @JvmStatic
    fun enableNavigationForWebView(
        webView: WebView,
        extras: Bundle?,
        closeRunnable: Runnable
    ): Boolean {
        if (!JavaScriptBridgeBase.isSupported()) {
            return false
        }
        JavaScriptBridgeBase.enableJavaScript(webView)
        webView.addJavascriptInterface(
            NavigationBridge(webView, extras, closeRunnable),
            "IDENTITY_MOBILE_NAVIGATION"
        )
        CentralJSBridgeV2.getInstance(webView)
        return true
    }

    /**
     * Enables a WebView to use the Passkey Bridge in webview.
     *
     *
     *  * This is running on a supported API version (Android P or above)
     *  * The device passes the passkey eligibility checks.
     *
     *
     * If those checks succeed, then this enables javascript on the WebView
     * and adds the interfaces [PasskeyJavaScriptBridge] to the webview.
     *
     * @param webViewToModify The WebView to enable.
     * @throws NullPointerException if webViewToModify is null
     */
    @JvmStatic
    fun enablePasskeyForWebView(
        webViewToModify: WebView,
        activity: Activity,
        extras: Bundle?
    ): Boolean {
        // An explicit disable on the activity takes precedence over every support and eligibility
        // check.
        if (AccountIdUtils.isPasskeyDisabled(activity)) return false
        if (!(AccountIdUtils.isPasskeySupported() &&
                        JavaScriptBridgeBase.isSupported())) {
            return false
        }
        // Runs only after the cheaper support checks have passed, so its metrics are logged only
        // for devices that passed them.
        val passkeyEligibilityResult = isDeviceEligibleForMAPPasskey(webViewToModify.context)
        if (!passkeyEligibilityResult) {
            return false
        }
        // JavaScript is turned on only after every check has passed, so an ineligible device keeps
        // its WebView settings.
        JavaScriptBridgeBase.enableJavaScript(webViewToModify)
        webViewToModify.addJavascriptInterface(
            PasskeyJavaScriptBridge(
                webViewToModify,
                activity,
                extras
            ), "IDENTITY_MOBILE_PASSKEY"
        )
        CentralJSBridgeV2.getInstance(webViewToModify)
        return true
    }

    // Runs every passkey eligibility check in order; any failure or exception makes the device ineligible.
    private fun isDeviceEligibleForMAPPasskey(context: Context): Boolean {
        // Order matters: the first failing check stops the loop, so only its failure metric is
        // logged; the Android version check runs first.
        val checks = listOf<EligibilityCheck>(
            AndroidVersionCheck,
            GmsVersionCheck,
            DeviceCompatibilityCheck,
            GooglePlayServicesCheck
        )
        try {
            for (check in checks) {
                if (!check.isEligible(context)) {
                    return false
                }
            }
            LogTags.logWithMetric(
                "PasskeyEligibilityUtils",
                "Your device appears to meet various checks and should be able to run passkeys with minimal errors.",
                "MAPPasskeyEligibilityCheck:Success"
            )
            return true
        } catch (e: Exception) {
            LogTags.logWithMetric(
                "PasskeyEligibilityUtils",
                "Unexpected issue occurred while checking passkey eligibility: " + e.javaClass.name,
                "MAPPasskeyEligibilityCheck:" + e.javaClass.name
            )
            return false
        }
    }

    @JvmStatic
    fun enablePhoneNumberAutoFillForWebView(
        webView: WebView,
        autoFillManager: PhoneNumberAutoFillManager?,
        bundle: Bundle?
    ): Boolean {
        // Unlike the other enable methods, this one never calls enableJavaScript, so the caller
        // must enable JavaScript for the bridge to be reachable.
        if (!JavaScriptBridgeBase.isSupported()) {
            Log.e(
                LogTags.getTag("WebViewHelper"),
                "JavaScript is not supported on the current Android version."
            )
            return false
        }
        webView.addJavascriptInterface(
            PhoneNumberPickerBridge(webView, autoFillManager, bundle), "IDENTITY_MOBILE_PHONE_NUMBER_PICKER"
        )
        LogTags.getTag("WebViewHelper")
        return true
    }

    @JvmStatic
    fun enableProfilePickerForWebView(
        view: WebView,
        extras: Bundle?,
        activity: Activity,
        callbackWrapper: RemoteCallbackWrapper,
        closeRunnable: Runnable
    ): Boolean {
        if (!JavaScriptBridgeBase.isSupported()) {
            return false
        }
        // The profile picker cannot work without extras, since its URL and actor mapping come from
        // them.
        if (extras == null) {
            Log.e(LogTags.getTag("ProfilePickerUtils"), "Bundle is null")
            return false
        }
        val decryptedUrl = extras.getString("profile_picker_url")
        val decryptedMappings = extras.getString("actor_mapping")
        // Null and empty strings are both rejected, so neither value may be blank.
        if (TextUtils.isEmpty(decryptedUrl) || TextUtils.isEmpty(decryptedMappings)) {
            Log.e(
                LogTags.getTag("ProfilePickerUtils"),
                "Cannot inject bridge: KEY_PROFILE_PICKER_URL or KEY_ACTOR_MAPPING is missing"
            )
            return false
        }
        // JavaScript is enabled only once the required extras have been checked.
        JavaScriptBridgeBase.enableJavaScript(view)
        view.addJavascriptInterface(
            ProfilePickerJavaScriptBridge(
                view,
                extras,
                activity,
                callbackWrapper,
                closeRunnable
            ),
            "AndroidJavaScriptBridge"
        )
        CentralJSBridgeV2.getInstance(view)
        return true
    }

    /**
     * Enables an WebView to use the WhatsApp auto-read capability.
     *
     * @param webViewToModify The WebView to enable.
     */
    @JvmStatic
    fun enableWhatsAppForWebView(webViewToModify: WebView): Boolean {
        // isSupported is compared with true, so a null value counts as unsupported.
        if (!(JavaScriptBridgeBase.isSupported()) || WhatsAppAutoreadHelper.supported != true) {
            return false
        }
        JavaScriptBridgeBase.enableJavaScript(webViewToModify)
        webViewToModify.addJavascriptInterface(
            WhatsAppAutoreadContext(webViewToModify),
            "IDENTITY_MOBILE_WHATSAPP"
        )
        CentralJSBridgeV2.getInstance(webViewToModify)
        LogTags.getTag("WebViewHelper")
        return true
    }
}
