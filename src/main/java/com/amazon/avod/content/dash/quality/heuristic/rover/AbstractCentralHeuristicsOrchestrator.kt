package com.amazon.avod.content.dash.quality.heuristic.rover

import com.amazon.avod.annotate.OnlyForTesting
import com.amazon.avod.content.dash.quality.heuristic.AbstractHeuristics
import com.amazon.avod.content.dash.quality.heuristic.DownloadStatus
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.HeuristicsOrchestratorConfigInterface
import com.amazon.avod.content.dash.quality.heuristic.util.MovingEstimator
import com.amazon.avod.media.framework.MediaSystemSharedDependencies
import com.amazon.avod.throughput.BandwidthStats
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.heuristics.ContentItem

/**
 * Abstract class that implements the central heuristics orchestrator interface.
 */
abstract class AbstractCentralHeuristicsOrchestrator: CentralHeuristicsOrchestrator {

    @Volatile
    lateinit var config: HeuristicsOrchestratorConfigInterface

    @OnlyForTesting
    internal var heuristicsList: List<MultiplayerHeuristics?> = emptyList()
    @OnlyForTesting
    internal var bandwidthEstimatorMbps = MovingEstimator(ESTIMATOR_WINDOW_SIZE)
    @OnlyForTesting
    internal var contentItems: List<ContentItem> = emptyList()
    @OnlyForTesting
    internal val registeredHeuristics: MutableMap<String, MultiplayerHeuristics> = mutableMapOf()

    /** Responsible for keeping track of which [MultiplayerHeuristics] objects are currently downloading. */
    @OnlyForTesting
    internal val busyHeuristics: MutableSet<MultiplayerHeuristics> = mutableSetOf()

    /**
     * Downloads are started only when no heuristics are busy, so one fragment download runs at a
     * time across the group.
     */
    private val allHeuristicsIdle: Boolean
        get() = busyHeuristics.isEmpty()

    private val titleIds: List<String>
        get() = contentItems.extractTitleIds()

    /**
     * Checks if the first heuristics is registered, indicating whether the whole group is ready.
     */
    private fun isFirstHeuristicsRegistered(): Boolean =
            titleIds.isNotEmpty() && registeredHeuristics[titleIds[0]] != null

    /**
     * Called when an orchestrator is ready to start downloading, after receiving all heuristics
     * from the content items list.
     */
    abstract fun onOrchestratorReady()

    /**
     * Update the [heuristicsList] with the list of actual heuristics for all videos in [contentItems].
     * Some videos may not have heuristics available (i.e. they are not downloaded or cached),
     * and these will be represented by empty values.
     */
    private fun updateHeuristicsList() {
        val allTitleIds = titleIds
        // A title registered before appearing in contentItems is left out until a video list
        // update includes it.
        val heuristics = allTitleIds.map{ registeredHeuristics[it]}

        // Trim trailing empty values at the end of the list
        heuristicsList = heuristics.dropLastWhile { it == null }
    }

    /**
     * Adds bandwidth estimate sample to the internal bandwidth estimator for heuristics based on the prefetch bandwidth
     * when the bandwidth estimator is empty.
     */
    @Synchronized
    internal fun addInitialBandwidthEstimatorSample(bandwidthStats: BandwidthStats) {
        if (bandwidthEstimatorMbps.isEmpty()) {
            // Converts bits per second to Mbps, for example 5,000,000 bps to 5.0.
            val prefetchBandwidthSample = bandwidthStats.avgBandwidthBps / 1_000_000.0
            // Zero or negative prefetch readings are skipped so they cannot pull the moving
            // estimate down.
            if (prefetchBandwidthSample > 0) {
                PlayerDLog.logf("[Heuristics] Adding sample to bw estimator of $prefetchBandwidthSample Mbps")
                bandwidthEstimatorMbps.add(prefetchBandwidthSample)
            }
        }
    }

    /**
     * Gets the next heuristics ID and fragment ID.
     *
     * @return The next fragment id for the first listed heuristics
     * whose [AbstractHeuristics.getNextFragmentId] is not negative.
     */
    fun getNextHeuristicsIdAndFragmentId(): Pair<Int, Int> {
        val invalidId = -1
        // Earlier positions in the content list take priority; the first heuristics with a
        // fragment to fetch wins.
        heuristicsList.forEachIndexed { heuristicsIdInList, heuristics ->
            if (heuristics == null) return@forEachIndexed

            val nextFragmentId = heuristics.nextFragmentId
            if (nextFragmentId >= 0) {
                return Pair(heuristicsIdInList, nextFragmentId)
            }
        }
        // Both values are -1 when nothing is left to download or the list is empty.
        return Pair(invalidId, invalidId)
    }

    @Synchronized
    override fun initialize(config: HeuristicsOrchestratorConfigInterface) {
        val bandwidthStats = MediaSystemSharedDependencies.getInstance().bandwidthStats
        initialize(config, bandwidthStats)
    }

    @OnlyForTesting
    @Synchronized
    internal fun initialize(config: HeuristicsOrchestratorConfigInterface,
                            bandwidthStats: BandwidthStats) {
        // Ignore multiple initializations
        if (this::config.isInitialized) {
            // Only the first accepted config counts; a rejected config leaves config unset, so a
            // later call may still succeed.
            return
        }

        // Only use this orchestrator if the configured flags are set.
        if (!config.shouldEnableHeuristicsOrchestratorV2 || !config.shouldUseOrchestratorV2) {
            return
        }

        // Important - set config
        this.config = config

        PlayerDLog.devf(
                "[Heuristics] Initializing intelligent heuristics orchestrator with configs: " +
                        "shouldEnableHeuristicsOrchestratorV2=${config.shouldEnableHeuristicsOrchestratorV2}, " +
                        "shouldUseOrchestratorV2=${config.shouldUseOrchestratorV2}, " +
                        "targetBufferSeconds=${config.targetBufferSeconds}, " +
                        "bandwidthDiscount=${config.bandwidthDiscount}, " +
                        "interactivityWeight=${config.interactivityWeight}, " +
                        "windowSize=${config.windowSize}, " +
                        "bufferCostWeight=${config.bufferCostWeight}, " +
                        "switchingCostWeight=${config.switchingCostWeight}")

        // Set the initial bandwidth sample
        addInitialBandwidthEstimatorSample(bandwidthStats)
    }

    /**
     * Every callback returns early while this is true, so none of the state changes before a valid
     * initialize.
     */
    fun isDisabled(): Boolean =
            !this::config.isInitialized
                    || !config.shouldEnableHeuristicsOrchestratorV2
                    || !config.shouldUseOrchestratorV2

    @Synchronized
    override fun onDownloadFailure(heuristics: MultiplayerHeuristics, downloadStatus: DownloadStatus) {
        if (isDisabled()) {
            return
        }

        // Removed before anything else so a failed download does not keep the group looking busy
        // and block onOrchestratorReady.
        busyHeuristics.remove(heuristics)

        // A non-cancelled failure means something wrong happened, so the bandwidth estimates should be cleared.
        if (downloadStatus != DownloadStatus.Cancelled) {
            // Cancellations keep the estimate, since they say nothing about network throughput.
            bandwidthEstimatorMbps.clear()
        }
    }

    @Synchronized
    override fun onDownloadSuccess(heuristics: MultiplayerHeuristics,
                                   sizeMB: Double,
                                   seconds: Double) {
        if (isDisabled()) {
            return
        }

        busyHeuristics.remove(heuristics)

        if (sizeMB > 0 && seconds > 0) {
            // Megabytes to megabits: 2 MB in 4 s gives 2 * 8 / 4 = 4 Mbps.
            val bandwidthMbps = sizeMB * 8 / seconds
            bandwidthEstimatorMbps.add(bandwidthMbps)
        }
    }

    @Synchronized
    override fun onHeuristicsReady(heuristics: MultiplayerHeuristics) {
        if (isDisabled()) {
            return
        }

        // Triggers the download process once all heuristics are ready
        if (allHeuristicsIdle) {
            onOrchestratorReady()
        }
    }

    @Synchronized
    override fun onVideoListUpdate(contentItems: List<ContentItem>) {
        if (isDisabled()) {
            return
        }

        // Duplicates are dropped for the comparison only; the stored contentItems keep them, so
        // titleIds may still differ from newTitleIds and repeat this update.
        val newTitleIds = contentItems.extractTitleIds().distinct()
        if (titleIds == newTitleIds) {
            // No changes to content items
            return
        }

        // Stored before updateHeuristicsList, which reads titleIds from contentItems.
        this.contentItems = contentItems
        updateHeuristicsList()

        // Triggers the download process once all heuristics are ready
        if (allHeuristicsIdle) {
            onOrchestratorReady()
        }
    }

    @Synchronized
    override fun registerHeuristics(heuristics: MultiplayerHeuristics) {
        if (isDisabled()) {
            return
        }

        // A second heuristics with the same titleId replaces the first in the map, but the first
        // may still be left in busyHeuristics.
        registeredHeuristics[heuristics.titleId] = heuristics
        updateHeuristicsList()
    }

    /**
     * Starts the download of a specific fragment using the specified Heuristics object.
     * If successful, the Heuristics object is added to the busyHeuristics set.
     *
     * @param heuristics The Heuristics object to download the fragment with.
     * @param fragmentId The id of the fragment to download.
     * @param bitrateId The id of the bitrate tier to download the fragment in.
     * @return True if the download was started successfully, false otherwise.
     */
    fun startDownload(
            heuristics: MultiplayerHeuristics, fragmentId: Int, bitrateId: Int
    ): Boolean {
        // Marked busy only when the download actually starts; callers must hold this object's
        // lock, as this method is not synchronized itself.
        if (heuristics.startDownload(fragmentId, bitrateId)) {
            busyHeuristics.add(heuristics)
            return true
        }
        return false
    }

    @Synchronized
    override fun unregisterHeuristics(heuristics: MultiplayerHeuristics) {
        if (isDisabled()) {
            return
        }

        // Cleared from busy as well so an unregistered heuristics cannot block the idle check.
        busyHeuristics.remove(heuristics)
        registeredHeuristics.remove(heuristics.titleId)
        updateHeuristicsList()
    }

    /**
     * Extension helper function to extract all of the title ids for a list of ContentItems.
     */
    private fun List<ContentItem>.extractTitleIds(): List<String> {
        return this.map { it.titleId }
    }

    companion object {
        // The size of the estimator window to use for bandwidth estimations
        private const val ESTIMATOR_WINDOW_SIZE = 4
    }
}
