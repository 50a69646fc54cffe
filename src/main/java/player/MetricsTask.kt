/*
 * Runs as the player task "getMetrics" and wraps the native metrics pointer in a Metrics object.
 */
package player

import com.amazon.sye.Metrics
import com.amazon.sye.syendk_WrapperJNI

class MetricsTask(
    private val playerHandle: SyePlayerImpl
) : PlayerTask(playerHandle, "getMetrics") {
    override fun execute(): Metrics {
        // Throws if the native player is gone by the time the task runs.
        val instance = playerHandle.nativePlayer!!
        return Metrics(syendk_WrapperJNI.Player_GetMetrics(instance.swigCPtr, instance), true)
    }
}
