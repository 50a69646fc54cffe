/*
 * Lets JavaScript call goToDeeplink, which passes the string unchanged to the app's navigation
 * provider. The call takes no promise, so JavaScript learns nothing of the outcome.
 */
package com.amazon.music.reactnative.modules

import com.amazon.music.app.providers.AppProvidersUtil
import com.amazon.music.app.providers.NavigationProvider
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class DeeplinkModule(context: ReactApplicationContext): ReactContextBaseJavaModule(context) {
    override fun getName() = "DeeplinkModule"
    companion object {
        private val TAG = DeeplinkModule::class.java.simpleName
        /**
         * Fetched once when the class first initializes and shared by every instance; the cast
         * throws if no navigation provider sits under that key.
         */
        private val navigation: NavigationProvider = AppProvidersUtil
            .providersMap[NavigationProvider.TAG] as NavigationProvider
    }

    @ReactMethod
    fun goToDeeplink(deeplink: String) = navigation.navigateToDeeplink(deeplink)
}
