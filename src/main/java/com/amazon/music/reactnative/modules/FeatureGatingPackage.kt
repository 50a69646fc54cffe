/*
 * Singleton package whose createNativeModules builds one new FeatureGatingModule for each React
 * context it receives; AmazonNativeModules lists it.
 */
package com.amazon.music.reactnative.modules

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

object FeatureGatingPackage : MusicReactNativePackage() {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(
            FeatureGatingModule(reactContext),
        )
    }
}
