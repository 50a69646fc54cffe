/*
 * Lets JavaScript write to one shared SLF4J logger through four methods that take no promise, each
 * mapping a severity name to a log level. Both normal and action log at info, critical logs at
 * error, and verbose logs at trace.
 */
package com.amazon.music.reactnative.modules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DeviceLoggerModule(
    reactContext: ReactApplicationContext,
) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = TAG
    companion object {
        private val TAG = DeviceLoggerModule::class.java.simpleName
        private val logger: Logger = LoggerFactory.getLogger("DragonflyExperience")
    }

    @ReactMethod
    fun normal(log: String) = logger.info(log)

    @ReactMethod
    fun critical(log: String) = logger.error(log)

    @ReactMethod
    fun action(log: String) = logger.info(log)

    @ReactMethod
    fun verbose(log: String) = logger.trace(log)
}
