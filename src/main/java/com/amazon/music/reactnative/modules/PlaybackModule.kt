/*
 * Lets JavaScript start playback and read the current playback state through the app's playback
 * provider. initiatePlayback converts the three bridge maps to hash maps and passes them on.
 * currentPlaybackState copies the provider's state into a bridge map that resolves the promise.
 */
package com.amazon.music.reactnative.modules

import com.amazon.music.app.providers.AppProvidersUtil
import com.amazon.music.app.providers.PlaybackProvider
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import org.slf4j.LoggerFactory

/**
 * Exposes the app's [PlaybackProvider] to React Native.
 */
class PlaybackModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

  companion object {
    private val TAG = PlaybackModule::class.java.simpleName
    /**
     * Resolved once for all instances; the cast throws if the provider is absent.
     */
    private val playback = AppProvidersUtil.providersMap[PlaybackProvider.TAG] as PlaybackProvider
    private val logger = LoggerFactory.getLogger(TAG)
  }

  @ReactMethod
  fun initiatePlayback(
    playbackRequest: ReadableMap,
    playbackOptions: ReadableMap,
    metricsContext: ReadableMap,
    promise: Promise
  ) {
    playback.initiatePlayback(
      playbackRequest.toHashMap(),
      playbackOptions.toHashMap(),
      HashMap<String, Any?>(metricsContext.toHashMap())
    )
    // Resolves right after the provider call returns, so true means the request was handed over;
    // an exception thrown by initiatePlayback skips this line and the promise stays unresolved.
    promise.resolve(true)
  }

  @ReactMethod
  fun currentPlaybackState(promise: Promise) {
    val state = playback.currentPlaybackState()
    
    val result = Arguments.createMap().apply {
      // Each field is turned into text; if a field is null, Kotlin's toString() on a nullable
      // value gives the string "null", not a missing key.
      putString("state", state.state.toString())
      putString("mrn", state.mrn.toString())
      putString("containerMrn", state.containerMRN.toString())
    }
    promise.resolve(result)
  }

  override fun getName(): String {
    // JavaScript finds the module by this name; it equals the class's simple name.
    return "PlaybackModule"
  }
}
