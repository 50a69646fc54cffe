/*
 * Triggers metric emission by dispatching a single command on the native modules queue. The
 * command holds only a fixed key and the queue, so the provider passes no event data. TAG comes
 * from MetricsLoggerModule's class name, and that name is also this provider's registry key.
 */
package com.amazon.music.app.providers

import StorageInterface.Persistent.v1_0.ImmutableReadMethodsFromStorageMethod

import com.amazon.music.MusicApplication
import com.amazon.music.reactnative.modules.MetricsLoggerModule

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import unnamed.TVQueues

class MetricsLoggerProvider(private val musicApplication: MusicApplication) : AppProvider() {
    companion object {
        val TAG: String = MetricsLoggerModule::class.java.simpleName

        private val logger: Logger = LoggerFactory.getLogger(TAG)
    }

    fun emitMetricEvent() {
        val command = ImmutableReadMethodsFromStorageMethod.builder()
            .key("EmitMerticsLoggerMetricEvents")
            .queue(TVQueues.nativeModulesQueue())
            .build()

        musicApplication.dispatch("NATIVEMODULES", listOf(command))
    }
}
