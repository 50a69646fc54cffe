/*
 * Carries the battery charge as a Sonar device metric. Factory.create reads the last battery
 * broadcast and turns level and scale into a percent. deconstruct leaves the metric out when the
 * percent is unknown.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.pvsonaractionservice.metricType

/**
 * The device's battery charge, in percent; -1 when the device reports none.
 */
class BatteryEvent(val batteryPercent: Int) : SonarEvent(SonarEventType.Battery) {

    /**
     * A negative percent yields an empty map, so an unknown battery sends no metric instead of a
     * -1 reading.
     */
    override fun deconstruct(): Map<metricType, Any> =
        if (batteryPercent < 0) HashMap() else hashMapOf(metricType.BATTERY_PERCENT to batteryPercent)

    companion object : SonarEventCompanionObject {
        private val DEVICE_METRICS: Set<metricType> = setOf(metricType.BATTERY_PERCENT)
        @JvmStatic
        override val deviceMetrics = DEVICE_METRICS
    }

    abstract class Factory {
        companion object {
            /**
             * Reads the last battery broadcast (level out of scale).
             */
            fun create(context: Context): BatteryEvent {
                // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast
                // returns the last broadcast Intent without subscribing. The result is null when
                // no such broadcast has been sent.
                val status: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                val level = status?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale = status?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
                // A missing level or a scale of zero or less gives -1, which also avoids dividing
                // by zero. Integer division truncates: level 1, scale 3 gives 100 / 3 = 33.
                val percent = if (level < 0 || scale <= 0) -1 else level * 100 / scale
                return BatteryEvent(percent)
            }
        }
    }
}
