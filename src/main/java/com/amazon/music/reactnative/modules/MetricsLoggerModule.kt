/*
 * Receives UI metric events from JavaScript, tags each with an event type and passes it to the
 * metrics provider through the shared client-information cache. Each React method copies the
 * incoming map, writes "uiMetricType", then calls emitMetricEvent. emitMetricEvent clears the
 * cache, stores the map in it and asks the provider to emit. The emit call takes no arguments, so
 * the cache is the only place the shown code puts the attributes.
 */
package com.amazon.music.reactnative.modules

import com.amazon.music.ClientInformationCache
import com.amazon.music.app.providers.AppProvidersUtil
import com.amazon.music.app.providers.MetricsLoggerProvider
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import org.slf4j.LoggerFactory

/**
 * Forwards UI metric events from React Native to the app's [MetricsLoggerProvider].
 */
class MetricsLoggerModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  companion object {
    private val TAG = MetricsLoggerModule::class.java.simpleName
    private val logger = LoggerFactory.getLogger(TAG)
    /**
     * Looked up once when the companion initializes; the cast throws if the entry is absent or has
     * another type.
     */
    private val metrics: MetricsLoggerProvider =
      AppProvidersUtil.providersMap.get(MetricsLoggerProvider.TAG) as MetricsLoggerProvider
  }

  override fun getName(): String {
    return TAG
  }

  @ReactMethod
  fun emitUIClickEventV2(metricAttributes: ReadableMap) {
    val metricAttrsMap = metricAttributes.toHashMap()
    // Set after the copy, so it overwrites any "uiMetricType" the caller sent, e.g. {uiMetricType:
    // "X"} is emitted as "CLICK_EVENT".
    metricAttrsMap["uiMetricType"] = "CLICK_EVENT"
    emitMetricEvent(metricAttrsMap)
  }

  @ReactMethod
  fun emitUIPageViewEventV2(metricAttributes: ReadableMap) {
    val metricAttrsMap = metricAttributes.toHashMap()
    metricAttrsMap["uiMetricType"] = "PAGE_VIEW_EVENT"
    emitMetricEvent(metricAttrsMap)
  }

  @ReactMethod
  fun emitFlexEventV2(metricAttributes: ReadableMap) {
    val metricAttrsMap = metricAttributes.toHashMap()
    metricAttrsMap["uiMetricType"] = "FLEX_EVENT"
    emitMetricEvent(metricAttrsMap)
  }

  @ReactMethod
  fun emitUIContentViewEventV2(metricAttributes: ReadableMap) {
    val metricAttrsMap = metricAttributes.toHashMap()
    metricAttrsMap["uiMetricType"] = "CONTENT_VIEW_EVENT"
    emitMetricEvent(metricAttrsMap)
  }

  private fun emitMetricEvent(metricAttributesMap: HashMap<String, Any>) {
    val clientInfoCache = ClientInformationCache.INSTANCE
    // Clear, set, then emit: the emit call carries no data, so it acts on whatever the cache holds
    // at that moment.
    clientInfoCache.clearNativeModuleMetricClientInformation()
    clientInfoCache.setNativeModuleMetricClientInformation(metricAttributesMap)
    metrics.emitMetricEvent()
  }
}
