/*
 * Configures the React Native host to load the packaged index.android.bundle asset instead of a
 * development server and run it on Hermes, with index as the JavaScript entry module.
 */
package com.amazon.music.reactnative

import android.app.Application
import com.amazon.music.reactnative.modules.AmazonNativeModules
import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.facebook.react.PackageList
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.defaults.DefaultReactNativeHost

class MusicReactNativeHost(application: Application) : DefaultReactNativeHost(application) {
    override fun getUseDeveloperSupport() = false
    override fun getJSMainModuleName() = "index"
    override fun getBundleAssetName() = "index.android.bundle"
    override fun getJavaScriptExecutorFactory(): JavaScriptExecutorFactory = HermesExecutorFactory()
    /**
     * Autolinked packages come first and the app's own packages are appended to that same list, so
     * both get registered.
     */
    override fun getPackages(): List<ReactPackage> = PackageList(this)
        .packages
        .also { list -> list.addAll(AmazonNativeModules.getNativeModulePackages()) }

    // Starts building the React context in the background ahead of first use.
    fun initialize() = reactInstanceManager
        .createReactContextInBackground()
}
