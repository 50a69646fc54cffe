package com.amazon.avod.sonarclientsdk.platform.util

import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarMetricReporter
import com.amazon.avod.util.DLog
import java.io.File
import java.io.FileFilter
import java.io.IOException
import java.io.RandomAccessFile
import java.util.regex.Pattern

/**
 * This class is designed to parse the measured CPU usage and CPU frequency from the device. This
 * class exposes one method called [.getCpuUsage] which returns a class called [CPUUsage]
 * with the [CPUUsage.aggregateCPUUsage] and the [CPUUsage.usagePerCore]. The previous
 * device state is retained to calculate usage based on its proc/stat(deprecated).
 *
 * This class also retrieves more information such as the minimum and maximum frequency from the
 * system path directly to infer CPU up.
 *
 */
open class CPUInfo() {
    /**
     * Holds the last aggregate /proc/stat sample. It is null until the first read, so the first
     * usage figure has nothing to diff against.
     */
    private var previousAggregateCoreStat: CoreStat? = null
    /**
     * Indexed by core number and padded with nulls up to coreCount before any parse, so the index
     * written during parsing always exists.
     */
    private var previousPerCoreStats: ArrayList<CoreStat?>? = null
    // The number of cores parsed from the device, counted with a directory pathname filter
    internal val coreCount: Int = getCoreCountFromDirectory()
    /**
     * This relies on coreCount being initialized first. Property initializers run in declaration
     * order, so moving this line above coreCount would make the loop see zero cores.
     */
    internal var coreFrequencies: List<CoreFrequency> = initCoreFrequencies()

    /**
     * Data holder class for [CoreFrequency]
     * coreIndex - the index of the CPU core
     * enabled - whether the CPU core is enabled and can be monitored
     * current - the current frequency of the CPU core
     * minimum - the minimum frequency of the CPU core
     * maximum - the maximum frequency of the CPU core
     */
    /**
     * A coreIndex should identify CPU core
     * @param coreIndex CPU ID, it's normally 0, 1, 2, ...
     */
    class CoreFrequency(var coreIndex: Int) {
        var current: Int = 0
        var minimum: Int = 0
        var maximum: Int = 0
        // Set to true only when all three frequency files were found. A core without any of them
        // is skipped when usage is computed.
        private var enabled: Boolean = false
        private var currentFrequencyFilepath: String? = null
        private var miniumFrequencyFilepath: String? = null
        private var maximumFrequencyFilepath: String? = null

        init {
            initializeCoreFrequency()
        }

        /**
         * A method that initializes the coreFrequency
         */
        internal fun initializeCoreFrequency() {
            initializeFrequencyFiles()
            updateCurrentFrequency()
        }

        private fun getCurrentCpuFrequency(): Int {
            if (currentFrequencyFilepath != null) {
                // An unreadable or non-numeric file yields 0, which makes getCurrentUsage report 0
                // for this core.
                return readIntegerFile(currentFrequencyFilepath!!)
            }
            return 0
        }

        private fun getMinimumCpuFrequency(): Int {
            if (miniumFrequencyFilepath != null) {
                return readIntegerFile(miniumFrequencyFilepath!!)
            }
            return 0
        }

        private fun getMaximumCpuFrequency(): Int {
            if (maximumFrequencyFilepath != null) {
                return readIntegerFile(maximumFrequencyFilepath!!)
            }
            return 0
        }

        internal fun initializeFrequencyFiles() {
            try {
                currentFrequencyFilepath = initializeCurrentCpuFrequencyPath()
                miniumFrequencyFilepath = initializeMinimumCpuFrequencyPath()
                maximumFrequencyFilepath = initializeMaximumCpuFrequencyPath()
                // This is reached only if none of the three path lookups threw. A single missing
                // file disables the whole core.
                enabled = true
            } catch (ignore: IOException) {
                enabled = false
            }

        }

        fun isEnabled(): Boolean {
            return enabled
        }

        fun getCurrentUsage(): Int {
            if (!isEnabled()) {
                return 0
            }

            updateCurrentFrequency()
            // The guard avoids division by zero and rejects failed reads, which come back as 0.
            // For example, min 300000, max 1800000 and current 1050000 gives (750000 * 100) /
            // 1500000 = 50.
            if (maximum - minimum > 0 && maximum > 0 && current > 0) {
                // Linear normalization to get a number between 0-100
                return (current - minimum) * 100 / (maximum - minimum)
            }
            return 0
        }

        fun updateCurrentFrequency() {
            current = getCurrentCpuFrequency()
            // Minimum and maximum are read once and then cached. A value of 0 means an earlier
            // read failed, so the read is retried on the next update.
            if (minimum == 0) {
                minimum = getMinimumCpuFrequency()
            }
            if (maximum == 0) {
                maximum = getMaximumCpuFrequency()
            }
        }

        @Throws(IOException::class)
        fun initializeMinimumCpuFrequencyPath(): String {
            try {
                val firstReadableFile = getFirstReadableFile(
                    CORE_MINIMUM_FREQ_FILEPATH_SUFFIXES.map { CORE_FILEPATH_PREFIX + coreIndex + it })
                SonarMetricReporter.instance
                    .reportCounter(SonarCounterMetric.CPU_INFO, ComponentMethod.GET_MINIMUM_FREQUENCY_FILE)
                return firstReadableFile
            } catch (e: IOException) {
                SonarMetricReporter.instance
                    .reportCounter(SonarCounterMetric.CPU_INFO, ComponentMethod.GET_MINIMUM_FREQUENCY_FILE_ERROR)
                // The error is rethrown so that initializeFrequencyFiles marks the core disabled.
                throw e
            }

        }


        @Throws(IOException::class)
        fun initializeCurrentCpuFrequencyPath(): String {
            try {
                val firstReadableFile = getFirstReadableFile(
                    CORE_CURRENT_FREQ_FILEPATH_SUFFIXES.map { CORE_FILEPATH_PREFIX + coreIndex + it })
                SonarMetricReporter.instance
                    .reportCounter(SonarCounterMetric.CPU_INFO, ComponentMethod.GET_CURRENT_FREQUENCY_FILE)
                return firstReadableFile
            } catch (e: IOException) {
                SonarMetricReporter.instance
                    .reportCounter(SonarCounterMetric.CPU_INFO, ComponentMethod.GET_CURRENT_FREQUENCY_FILE_ERROR)
                throw e
            }

        }

        @Throws(IOException::class)
        fun initializeMaximumCpuFrequencyPath(): String {
            try {
                val firstReadableFile = getFirstReadableFile(
                    CORE_MAXIMUM_FREQ_FILEPATH_SUFFIX.map { CORE_FILEPATH_PREFIX + coreIndex + it })
                SonarMetricReporter.instance
                    .reportCounter(SonarCounterMetric.CPU_INFO, ComponentMethod.GET_MAXIMUM_FREQUENCY_FILE)
                return firstReadableFile
            } catch (e: IOException) {
                SonarMetricReporter.instance
                    .reportCounter(SonarCounterMetric.CPU_INFO, ComponentMethod.GET_MAXIMUM_FREQUENCY_FILE_ERROR)
                throw e
            }

        }


        @Throws(IOException::class)
        fun getFirstReadableFile(fileList: Collection<String>): String {
            for (filepath: String in fileList) {
                try {
                    val file = File(filepath)
                    if (file.isFile && file.canRead()) {
                        return file.path
                    }
                } catch (ignore: IOException) {
                }

            }
            // This is thrown when the list is empty or no candidate is a readable regular file.
            throw IOException(
                "At least one of the files provided must exist and be readable")
        }


        fun readIntegerFile(path: String): Int {
            var integerValue: Int = 0
            try {
                RandomAccessFile(path, "r").use { file ->
                    integerValue = file.readLine().toInt()
                }
            } catch (exception: Exception) {
                DLog.errorf("Error reading Integer file " + path)
            }

            return integerValue
        }
    }

    /**
     * Data holder class for [CPUUsage]
     * aggregateCPUUsage - 0-100 value computed from each core utilization
     * usagePerCore - the usage of each CPU core in the range of 0-100
     */
    class CPUUsage(
        val aggregateCPUUsage: Int,
        val usagePerCore: Array<Int>
    )

    /**
     * Data holder class for [CoreStat]
     * active - active cpu time from /proc/stat
     * total - total cpu time from /proc/stat
     */
    class CoreStat(var active: Long, var total: Long)

    private fun calculateUsageFromCoreStat(newCoreStat: CoreStat, oldCoreStat: CoreStat?): Int {
        // Use the larger of the current and the previous total cpu time
        var diffTotal = newCoreStat.total
        if (oldCoreStat != null) {
            diffTotal = maxOf(diffTotal, oldCoreStat.total)
        }

        val diffActive = newCoreStat.active

        /**
         * This is the cumulative active/total ratio since boot, not a delta. Both counters only
         * grow, so taking maxOf leaves total unchanged. A zero total throws ArithmeticException,
         * which parseProcStatFile catches.
         */
        return (diffActive * 100 / diffTotal).toInt()
    }

    internal fun getCoreCountFromDirectory(): Int {
        // This stays 1 if listing fails. If the directory is missing, listFiles returns null and
        // the size access throws, which is caught here.
        var numberOfCores = 1
        val directoryPath = getCoresDirectoryPath()
        val cpuRegEx = "cpu[0-9]+"

        /**
         * A filter that matches pathnames based on a regular expression.
         */
        class CpuFilter : FileFilter {
            override fun accept(pathname: File): Boolean {
                // The match covers the whole name, so entries like "cpufreq" and "cpuidle" are
                // excluded while "cpu0" and "cpu12" are counted.
                return Pattern.matches(cpuRegEx, pathname.name)
            }
        }

        try {
            val dir = File(directoryPath)
            val files = dir.listFiles(CpuFilter())
            numberOfCores = files.size
        } catch (ex: Exception) {
            DLog.errorf("Error reading directory " + directoryPath)
        }

        return numberOfCores
    }

    fun getCpuUsage(): CPUUsage {
        return cPUUsage
    }

    /**
     * This is fixed to false, so getCpuUsage always infers usage from frequency.
     */
    val shouldUseDeprecated: Boolean
        get() = false

    fun initCoreFrequencies(): List<CoreFrequency> {
        val coreFrequencies = ArrayList<CoreFrequency>()
        for (i in 0 until this.coreCount) {
            val coreFrequency = getCoreFrequency(i)
            coreFrequencies.add(coreFrequency)
        }

        return coreFrequencies
    }
    private fun getCoreFrequency(coreIndex: Int): CoreFrequency {
        return CoreFrequency(coreIndex)
    }
    private val cPUUsage: CPUUsage
        get() {
            if (shouldUseDeprecated) {
                return cPUUsageDeprecated
            }

            return coresUsageInferenceFromFrequency
        }
    private val coresUsageInferenceFromFrequency: CPUUsage
        get() {
            val enabledCoreFrequencies = coreFrequencies.filter { it.isEnabled() }
            val perCoreUsage = Array(enabledCoreFrequencies.size, {
                enabledCoreFrequencies[it].getCurrentUsage()
            })

            // This is an integer mean, e.g. per-core values [50, 25, 0] give 75 / 3 = 25. With no
            // enabled cores the sum of the empty array, 0, is returned.
            val aggregateUsage = if (perCoreUsage.size > 0) perCoreUsage.sum() / perCoreUsage.size else perCoreUsage.sum()

            return CPUUsage(aggregateUsage, perCoreUsage)
        }
    private val cPUUsageDeprecated: CPUUsage
        get() {
            val coreCount = this.coreCount
            if (previousPerCoreStats == null) {
                // Create empty lists for later use to calculate diff in CPU usage
                previousPerCoreStats = ArrayList<CoreStat?>()
            }
            // The list is padded so that the indexed read and write during parsing never go out of
            // range.
            while (previousPerCoreStats!!.size < coreCount) {
                previousPerCoreStats!!.add(null)
            }

            return parseProcStatFile(getProcStatPath(), coreCount)
        }
    fun getProcStatPath(): String {
        return PROC_STAT_FILEPATH
    }
    fun getCoresDirectoryPath(): String {
        return CORE_DIRECTORY_PATH
    }

    private fun parseProcStatFile(filePath: String, coreCount: Int): CPUUsage {
        var aggregateUsage = 0
        val perCoreUsage = Array(coreCount, { 0 })
        try {
            RandomAccessFile(filePath, "r").use { procStat ->
                // Check for aggregate line first
                var coreString: String?
                coreString = procStat.readLine()
                // The trailing space matches only the aggregate "cpu " line and not "cpu0".
                if (coreString!!.contains("cpu ")) {
                    val newCoreStat = readCoreStat(coreString)
                    if (newCoreStat != null) {
                        aggregateUsage = calculateUsageFromCoreStat(newCoreStat, previousAggregateCoreStat)
                        previousAggregateCoreStat = newCoreStat
                    }
                    coreString = procStat.readLine()
                }

                // iterate through each coreString and increment ctr index per coreString
                for (ctr in 0 until coreCount) {

                    // This stops at the first non-cpu line, such as "intr". A null readLine at end
                    // of file throws and is caught below.
                    if (!coreString!!.contains("cpu")) {
                        break
                    }
                    val newCoreStat = readCoreStat(coreString)
                    // If a core line fails to parse, coreString is not advanced, so the following
                    // iterations re-parse the same line and each fails in turn.
                    if (newCoreStat != null) {
                        val prevContext = previousPerCoreStats!![ctr]
                        perCoreUsage[ctr] = calculateUsageFromCoreStat(newCoreStat, prevContext)
                        previousPerCoreStats!![ctr] = newCoreStat
                        coreString = procStat.readLine()
                    }
                }
            }
        } catch(exception: Exception) {
            DLog.errorf("Error reading CPU stats in " + filePath)
        }

        return CPUUsage(aggregateUsage, perCoreUsage)
    }


    fun readCoreStat(line: String): CoreStat? {
        try {
            // Only lines describing a cpu are parsed
            if (!line.startsWith("cpu")) {
                return null
            }
            // Remove the core name e.g. "cpu12" and split on runs of spaces
            val replaceUselessSpaceCoreStat = line.replace("cpu[0-9]* +".toRegex(), "").split(" +".toRegex())
            // The first three fields (user, nice, system) count as active time. Fewer than three
            // fields throws, and the line is treated as unparseable.
            val activeTimeValues = replaceUselessSpaceCoreStat.subList(0, 3)
            var activeTime = 0L
            for (element in activeTimeValues) {
                activeTime += element.toLong()
            }
            // Summing all time values
            var totalValues = 0L
            for (element in replaceUselessSpaceCoreStat) {
                totalValues += element.toLong()
            }
            return CoreStat(activeTime, totalValues)
        } catch (t: Exception) {
            DLog.errorf("Error parsing CPU stat \"" + line + "\"")
            return null
        }

    }

    companion object {
        private val CORE_DIRECTORY_PATH = "/sys/devices/system/cpu"
        private val PROC_STAT_FILEPATH = "/proc/stat"
        private val CORE_FILEPATH_PREFIX = "/sys/devices/system/cpu/cpu"
        private val CORE_CURRENT_FREQ_FILEPATH_SUFFIXES = arrayOf<String>("/cpufreq/scaling_cur_freq", "/cpufreq/cpuinfo_cur_freq")
        private val CORE_MINIMUM_FREQ_FILEPATH_SUFFIXES = arrayOf<String>("/cpufreq/scaling_min_freq", "/cpufreq/cpuinfo_min_freq")
        private val CORE_MAXIMUM_FREQ_FILEPATH_SUFFIX = arrayOf<String>("/cpufreq/scaling_max_freq", "/cpufreq/cpuinfo_max_freq")
    }

}
