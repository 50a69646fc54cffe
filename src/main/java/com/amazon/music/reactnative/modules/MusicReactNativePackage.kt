package com.amazon.music.reactnative.modules

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Base of the app's React packages: each contributes native modules and no view managers.
 */
abstract class MusicReactNativePackage : ReactPackage {
    abstract override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule>

    /**
     * Returns a new empty list on every call, so no package adds view managers and callers may
     * modify the list.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> =
        mutableListOf()
}
