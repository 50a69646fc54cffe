package com.amazon.music.reactnative.modules

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Registers only WeblabModule, with a fresh instance per React context.
 */
object WeblabPackage : MusicReactNativePackage() {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        // A new module per call, so no WeblabModule is shared between React contexts.
        return mutableListOf(
            WeblabModule(reactContext),
        )
    }
}
