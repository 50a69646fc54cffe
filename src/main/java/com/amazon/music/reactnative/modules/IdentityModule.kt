/*
 * Gives JavaScript an access token from the identity provider cached in the companion object,
 * resolving a non-empty token and rejecting with the provider name otherwise.
 */
package com.amazon.music.reactnative.modules

import com.amazon.music.app.providers.AppProvidersUtil
import com.amazon.music.app.providers.IdentityProvider
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class IdentityModule(context: ReactApplicationContext): ReactContextBaseJavaModule(context) {
    override fun getName() = TAG
    companion object {
        private val TAG = IdentityModule::class.java.simpleName
        private const val PROVIDER_NAME = "IdentityProvider"
        private val identity: IdentityProvider = AppProvidersUtil
            .providersMap[IdentityProvider.TAG] as IdentityProvider
    }

    /**
     * An empty token rejects just as a null one does, so callers never receive a blank token.
     */
    @ReactMethod
    fun getToken(promise: Promise) = identity?.getAccessToken()?.takeIf { it.isNotEmpty() }?.let { token ->
        promise.resolve(token)
    } ?: promise.reject(Exception(PROVIDER_NAME))

    /**
     * Resolves at once without consulting the provider, and never rejects.
     */
    @ReactMethod
    fun getMusicTerritory(promise: Promise) {
        return promise.resolve("")
    }

    @ReactMethod
    fun getSessionId(promise: Promise) {
        return promise.resolve("")
    }
}
