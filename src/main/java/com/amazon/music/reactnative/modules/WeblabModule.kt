/*
 * Answers JavaScript queries for a weblab treatment and can also fire a trigger call in the
 * background. The lookup result resolves the promise at once, without waiting for the trigger
 * coroutine.
 */
package com.amazon.music.reactnative.modules

import com.amazon.music.app.providers.AppProvidersUtil
import com.amazon.music.app.providers.WeblabProvider
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory

class WeblabModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
  companion object {
    private val TAG = WeblabModule::class.java.simpleName
    internal val weblabProvider =
      (AppProvidersUtil.providersMap.get(WeblabProvider.TAG)) as WeblabProvider
    private val logger = LoggerFactory.getLogger("WeblabTreatment")
  }

  override fun getName(): String = TAG

  @ReactMethod
  fun getWeblabTreatment(weblabName: String, shouldTrigger: Boolean, promise: Promise) {
    // Queries the provider twice; an empty result falls back to "C", e.g. "" gives "C" while "T1"
    // is returned as is.
    val treatment =
      if (weblabProvider.getWeblabTreatment(weblabName).isNotEmpty()) {
        weblabProvider.getWeblabTreatment(weblabName)
      } else {
        "C"
      }
    // A new scope on the main dispatcher for each call; launch returns at once and the trigger
    // runs later on the main thread.
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    if (shouldTrigger) {
      // This catch runs inside the coroutine, so errors from the trigger call are caught here.
      coroutineScope.launch {
        try {
          weblabProvider.getWeblabTreatmentAndTrigger(weblabName)
        } catch (e: Exception) {
          logger.error("Error executing Weblab treatment and trigger call.", e)
        }
      }
    }
    // Resolves before the trigger finishes, so trigger failures are only logged and never reach
    // JavaScript.
    promise.resolve(treatment)
  }
}
