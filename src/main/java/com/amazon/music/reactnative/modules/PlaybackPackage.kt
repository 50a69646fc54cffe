/*
 * Registers PlaybackModule with React Native, building a new module instance for each context
 * passed in.
 */
package com.amazon.music.reactnative.modules

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

object PlaybackPackage : MusicReactNativePackage() {
  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    return mutableListOf(PlaybackModule(reactContext))
  }
}
