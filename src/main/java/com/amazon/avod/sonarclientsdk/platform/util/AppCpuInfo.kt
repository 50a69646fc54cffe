package com.amazon.avod.sonarclientsdk.platform.util

import android.system.Os
import android.system.OsConstants
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarMetricReporter
import java.io.RandomAccessFile
import kotlin.math.roundToInt

/**
 * This utility class calculates and returns the client app's CPU resource usage.
 * It calculates CPU usage by reading from procfs file system (/proc/self/stat).
 */
open class AppCpuInfo(private val metricReporter: SonarMetricReporter) {
    /**
     * Holds the CPU usage stats
     */
    data class AppCpuUsage(val usage: Int, val coreCount: Int)

    /**
     * Holds the value retrieved from reading the stat file.
     */
    data class CoreStat(val userTime: Long, val kernelTime: Long, val userChildTime: Long, val kernelChildTime: Long, val timestamp: Long, val valid: Boolean = true)

    /**
     * Holds the previous iteration's stat information.
     */
    internal var previousStat: CoreStat? = null

    /**
     * Calculates and returns app's CPU usage. Contains error handling to return zero on any failures.
     */
    private fun calculateUsageFromCoreStats(previousStat: CoreStat, currentStat: CoreStat): Double {
        return try {
            val jiffiesPerSecond = jiffiesPerSecond
            val appElapsedJiffies = currentStat.userTime + currentStat.kernelTime + currentStat.userChildTime + currentStat.kernelChildTime - (
                previousStat.userTime + previousStat.kernelTime + previousStat.userChildTime + previousStat.kernelChildTime
                )
            // Wall-clock milliseconds from System.currentTimeMillis, so a clock change between
            // samples can skew or negate the interval.
            val systemElapsedTimeInMs = (currentStat.timestamp - previousStat.timestamp)
            val systemElapsedTimeInSec = systemElapsedTimeInMs / 1000.0
            // Zero when both reads share one timestamp, or when sysconf reports no ticks or cores;
            // that case is routed to the zero-result path instead of dividing.
            val divisor = systemElapsedTimeInMs * jiffiesPerSecond * totalCores
            if (divisor == 0L) {
                throw Exception("Cannot calculate CPU Usage due to invalid inputs")
            }
            // Jiffies over elapsed seconds times ticks per second gives busy core-seconds per
            // second. Example: 200 jiffies over 2 s at 100 ticks/s is 1.0 core; on 4 cores that is
            // 25%.
            val appElapsedCoreUsageInSeconds = appElapsedJiffies / (systemElapsedTimeInSec * jiffiesPerSecond)
            appElapsedCoreUsageInSeconds / totalCores * 100
        } catch (e: Exception) {
            metricReporter.reportCounter(SonarCounterMetric.APP_CPU_INFO, ComponentMethod.CALCULATE_VALUE)
            0.0
        }
    }

    /**
     * Reads the stat file, calculates the CPU Usage and returns the result. Contains error handling to return zero on any failures.
     * The stat file is in the format of:
     * [pid]: in the format <pid> <comm> <state> ....
     * [Index 13] userTime: time spent in user mode in jiffies
     * [Index 14] systemTime: the CPU time that is spent in in system / kernel mode in jiffies
     * [Index 15] userChildTime: user mode time of child processes in jiffies
     * [Index 16] kernelChildTime: kernel mode time of child processes in jiffies
     */
    private fun getAppCpuUsage(): AppCpuUsage {
        var returnValue = AppCpuUsage(0, 0)
        try {
            // Each read opens a fresh handle because procfs content is produced at read time.
            RandomAccessFile(pidProcStatPath, "r").use { procStatFile ->
                val line = procStatFile.readLine()
                // An empty file makes readLine return null; the non-null assertion throws and
                // lands in the read-failure counter.
                val parsedCoreStatValue = parseCoreStat(line!!)
                // A parse failure leaves previousStat untouched so the next good sample still
                // pairs with the last good one.
                if (!parsedCoreStatValue.valid) {
                    return returnValue
                }
                // The first valid sample only primes previousStat and returns zero usage with zero
                // cores.
                previousStat?.let { prevStat ->
                    val usage = calculateUsageFromCoreStats(prevStat, parsedCoreStatValue).roundToInt()
                    returnValue = AppCpuUsage(usage, totalCores)
                }
                previousStat = parsedCoreStatValue
            }
        } catch (e: Exception) {
            metricReporter.reportCounter(SonarCounterMetric.APP_CPU_INFO, ComponentMethod.READ_FILE)
        }
        return returnValue
    }

    /**
     * Returns the number of logical cores used for the usage calculation.
     */
    internal val totalCores: Int
        get() = coreCount

    /**
     * Returns CPU usage information. This returns zero on any exceptions
     */
    val cpuUsage: AppCpuUsage
        get() = getAppCpuUsage()

    fun parseCoreStat(line: String): CoreStat {
        return try {
            // Splits on runs of spaces; a process name containing spaces would shift these
            // indexes.
            val stats = line.split(" +".toRegex()).toTypedArray()
            val userTime = stats[USER_TIME_INDEX].toLong()
            val systemTime = stats[KERNEL_TIME_INDEX].toLong()
            val userChildTime = stats[USER_CHILD_TIME_INDEX].toLong()
            val kernelChildTime = stats[KERNEL_CHILD_TIME_INDEX].toLong()
            // Timestamp is taken at parse time, not read time, but both happen back to back.
            val timeStamp = System.currentTimeMillis()
            CoreStat(userTime, systemTime, userChildTime, kernelChildTime, timeStamp)
        } catch (e: Exception) {
            metricReporter.reportCounter(SonarCounterMetric.APP_CPU_INFO, ComponentMethod.PARSE_FILE)
            // Marked invalid so callers skip it instead of treating zeros as real counters.
            CoreStat(0, 0, 0, 0, 0, false)
        }
    }

    val coreCount: Int
        get() = Os.sysconf(OsConstants._SC_NPROCESSORS_CONF).toInt()

    /**
     * Returns the number of jiffies (aka "ticks") per second.
     */
    val jiffiesPerSecond: Int
        get() = Os.sysconf(OsConstants._SC_CLK_TCK).toInt()

    val pidProcStatPath: String
        get() = PROC_STAT_FILEPATH

    companion object {
        private const val PROC_STAT_FILEPATH = "/proc/self/stat"
        private const val USER_TIME_INDEX = 13
        private const val KERNEL_TIME_INDEX = 14
        private const val USER_CHILD_TIME_INDEX = 15
        private const val KERNEL_CHILD_TIME_INDEX = 16
    }
}
