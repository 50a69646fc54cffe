package com.amazon.avod.content.dash.quality.heuristic.rover

import com.amazon.avod.annotate.OnlyForTesting
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.min

/**
 * This class is an opinionated approach to multiplayer adaptive streaming.  It uses a receding horizon optimization
 * approach, with an objective function based on utility and buffer emptiness, to select which fragment to download
 * next and at which quality.  An intuition behind our utility function is that the quality benefit of increasing
 * bitrate is bigger for lower bitrates, for example, 2 Mbps to 4 Mbps, instead of bigger bitrates, such as
 * 200 Mbps to 400 Mbps.
 * The objective function is:
 * U(b_i) * F_len - b_weight * BC(b_after) - s_weight * Abs(U(b_i) - U(b_prv))
 *
 * The first component is the utility of the fragment at the current bitrate, scaled by the fragment length.
 *
 * The second component is a regularization term that penalizes the buffer emptiness, where BC is the buffer cost
 * function penalizes smooth buffer emptiness, and b_after is the buffer length after the fragment downloads.
 *
 * The last component is bitrate switching smoothness.  Lastly, note that we use a single b_weight and s_weight
 * for all players.
 */
object DefaultCentralHeuristicsOrchestrator : AbstractCentralHeuristicsOrchestrator() {

    /**
     * Compute the objective function recursively for an assignment of various bitrates to a
     * sequence of downloads from multiple players.  And return bitrate ID that maximizes the objective.
     * @param index, index of downloadSequence, fragmentSeconds, currentBitrateUtilities, prevBitrateUtilities.
     * @param newBufferSeconds, used for computing next fragment's bufferSeconds.
     * @param prevBitrates, i-th element of prevBitrates is the previous bitrate matching with i-th downloadSequence element.
     * Increment index by 1 to compute next fragment's bufferSeconds and objective.
     * @return Bitrate ID and Objective function.
     */
    private fun optBitrateIdAndObjective(
        downloadSequence: List<Pair<Int, Int>>,
        fragmentSeconds: List<Double>,
        currentBitrates: List<List<Double>>,
        currentBitrateUtilities: List<List<Double>>,
        bandwidthEstimate: Double,
        maxBufferSeconds: Double,
        index: Int,
        newBufferSeconds: Double,
        prevBitrates: List<Double>,
        step: Int,
    ) : Pair<Int, Double> {
        // The search is a depth-first walk over downloadSequence; each level picks a bitrate for
        // one item and adds the best objective of the remaining items, so cost grows with the
        // number of bitrates raised to the sequence length.
        val sequenceIndex = index
        val frHeuristicsId = downloadSequence[sequenceIndex].first

        val frFragmentSeconds = fragmentSeconds[sequenceIndex]
        val frCurrentBitrates = currentBitrates[sequenceIndex]
        val frCurrentBrUtilities = currentBitrateUtilities[sequenceIndex]
        // prevBitrates is indexed by heuristics ID, not by sequence position, so two items from
        // the same player share one slot.
        val frPrevBitrate = prevBitrates[frHeuristicsId]
        // if current bitrate is set to invalid, it should fall back to lowest bitrate, so set previous utility to invalid
        val frPrevBrUtility = if (frPrevBitrate.isNaN()) Double.NaN else utility(frPrevBitrate, frCurrentBitrates)
        // define objective function
        val objFunc = {bitrateId: Int, bufferSeconds: Double ->
            var result: Double = frCurrentBrUtilities[bitrateId] * frFragmentSeconds
            // buffer cost
            result -= config.bufferCostWeight * bufferCost(bufferSeconds)
            // bitrate smoothness
            result -= config.switchingCostWeight * if (frPrevBrUtility.isNaN()) 0.0 else
                abs(frCurrentBrUtilities[bitrateId] - frPrevBrUtility)
            result
        }
        // use an approximation of the previous bitrate to evaluate possible bitrate ID we might select at this index.
        val bitrateOfPrevItem = if (sequenceIndex >= 1) prevBitrates[downloadSequence[sequenceIndex - 1].first] else
            if (frPrevBitrate.isNaN()) 0.0 else frPrevBitrate
        // The step direction bounds the candidates from the previous item's bitrate: step -1 scans
        // that ID and everything below it, step 1 scans that ID and everything above it.
        val iterator = if (step == -1) {
            bitrateIDBelow(frCurrentBitrates, bitrateOfPrevItem) downTo 0
        } else {
            bitrateIDAbove(frCurrentBitrates, bitrateOfPrevItem)..frCurrentBitrates.lastIndex
        }
        // A result of -1 means no candidate fit within the buffer at this level or at any deeper
        // level; callers treat it as a failed branch.
        var bestBitrateId = -1
        var bestObjectiveVal = Double.NEGATIVE_INFINITY
        for (bitrateId: Int in iterator) {
            // download currentBitrate, whether to change frQualityLevel or not.
            if (bandwidthEstimate == 0.0) continue
            // Example: 4 Mbps at 2 s fragments with a 8 Mbps estimate takes 1 s to download.
            val timeToDownload = frCurrentBitrates[bitrateId] * frFragmentSeconds / bandwidthEstimate
            // A download that would take longer than the buffer holds would stall playback, so the
            // candidate is dropped.
            if (timeToDownload > newBufferSeconds) {
                continue
            }
            val bufferSecondsAtBitrate = (newBufferSeconds - timeToDownload)
            var objectiveVal = objFunc(bitrateId, bufferSecondsAtBitrate)
            // Only heuristics 0, the playing video, gains buffer from the downloaded fragment,
            // capped at maxBufferSeconds; for other players the remaining time only shrinks.
            val bufferSecsNextItem = if (frHeuristicsId == 0) min(bufferSecondsAtBitrate + frFragmentSeconds,
                maxBufferSeconds) else bufferSecondsAtBitrate
            if (sequenceIndex < downloadSequence.lastIndex) {
                // Each branch gets its own copy, so sibling candidates do not see one another's
                // choices.
                val newPrevBitrates = prevBitrates.toMutableList()
                newPrevBitrates[frHeuristicsId] = frCurrentBitrates[bitrateId]
                val pair = optBitrateIdAndObjective(downloadSequence, fragmentSeconds, currentBitrates,
                    currentBitrateUtilities, bandwidthEstimate, maxBufferSeconds, sequenceIndex + 1,
                    bufferSecsNextItem, newPrevBitrates, step)
                // A candidate whose remaining sequence cannot be completed is dropped, even if its
                // own objective is high.
                if (pair.first == -1) {
                    continue
                }
                objectiveVal += pair.second
            }
            // The strict comparison keeps the first candidate found on a tie, which is the highest
            // ID for step -1 and the lowest ID for step 1.
            if (objectiveVal > bestObjectiveVal) {
                bestObjectiveVal = objectiveVal
                bestBitrateId = bitrateId
            }
        }
        return Pair(bestBitrateId, bestObjectiveVal)
    }

    /**
     * Given input bitrates and utilities, returns the selected bitrate ID.
     * Run optimization from index 0 of downloadSequence through the decreasing or increasing order of bitrate IDs,
     * determined by step = -1 or 1 respectively in input, and select the one with higher objective.
     * We first utilize the favorability property of the objective function which contains buffer cost
     * function to narrow down and reduce search space for selected bitrate quality.
     * For decreasing order, we start from maximum bitrate assuming that bitrate IDs with values
     * less than maximum bitrate ID would be favorable to current or lower bitrate ID.
     * For increasing order, we start from minimum bitrate assuming that bitrate IDs with values
     * greater than minimum bitrate ID would be favorable to current or higher bitrate ID.
     * Assuming favorability property helps to prune search space for computing objective.
     */
    @OnlyForTesting
    internal fun getBitrateID(downloadSequence:List<Pair<Int, Int>>, bandwidthMbps: Double) : Int {
        // Returning 0 selects the lowest bitrate ID.
        if (downloadSequence.isEmpty()) { // if no item in downloadSequence, no decision
            return 0
        }
        // get an ordered list of fragmentSeconds
        var fragmentSeconds = ArrayList<Double>()
        for (downloadItem in downloadSequence) {
            // An item with no heuristics is skipped, which leaves the list shorter than
            // downloadSequence; the size check below then catches it.
            fragmentSeconds.add(heuristicsList.getOrNull(downloadItem.first)?.fragmentSeconds(downloadItem.second) ?: continue)
        }
        // get an ordered list of bitrates
        val currentBitrates = ArrayList<List<Double>>()
        for (downloadItem in downloadSequence) {
            currentBitrates.add(heuristicsList.getOrNull(downloadItem.first)?.bitratesMbps(downloadItem.second) ?: continue)
        }
        // error size mismatch, pick the lowest bitrate ID.
        if (fragmentSeconds.size != downloadSequence.size || currentBitrates.size != downloadSequence.size) {
            return 0
        }
        val heuristics = heuristicsList.getOrNull(0)
        if (heuristics == null) {
            // no heuristics, pick bitrate ID for first fragment, which is lowest/minimum bandwidth
            return bitrateIDBelow(currentBitrates[0], bandwidthMbps)
        }
        // utility depends on ratio, so calculate one time instead of repeated calculation.
        val currentBitrateUtilities = ArrayList<List<Double>>(currentBitrates.size)
        for (brIdx in currentBitrates.indices) {
            currentBitrateUtilities.add(utilities(currentBitrates[brIdx]))
        }
        val maxBufferSeconds = heuristics.maxBufferSeconds

        // Use bitrate ID selection for first heuristics element which should be current playing video using u, 0,
        // across all players so that all players use same method for bitrate ID selection.
        // Necessary not to select bitrate using a future item first, such as next video while current played
        // doesn't do optimization.
        if (heuristics.nextFragmentId == -1) {
            return bitrateIDBelow(currentBitrates[0], bandwidthMbps)
        }
        // Buffer for the first in a download sequence is buffer seconds.
        val currentBufferSeconds = heuristics.bufferSeconds
        // Players that are missing get NaN, which turns off their switching cost in the objective.
        val prevBitratesIdx = ArrayList<Double>(heuristicsList.size)
        for (heuristics in heuristicsList){
            prevBitratesIdx.add(heuristics?.prevBitrateMbps ?: Double.NaN)
        }
        // optimize objective for decreasing bitrate sequence
        val (bestBitrateIDDec, bestObjectiveDec) =
            optBitrateIdAndObjective(downloadSequence, fragmentSeconds, currentBitrates,
                currentBitrateUtilities, bandwidthMbps,
                maxBufferSeconds, 0, currentBufferSeconds, prevBitratesIdx, -1)
        // we use decreasing sequence assumption to prune search space; if we fail, to be safe, use min bitrate
        if (bestBitrateIDDec == -1) {
            return bitrateIDBelow(currentBitrates[0], bandwidthMbps)
        }
        // optimize objective for increasing bitrate sequence
        val (bestBitrateIDInc, bestObjectiveInc) =
            optBitrateIdAndObjective(downloadSequence, fragmentSeconds, currentBitrates,
                currentBitrateUtilities, bandwidthMbps,
                maxBufferSeconds, 0, currentBufferSeconds, prevBitratesIdx, 1)
        // if increasing bitrate ID has greater objective, pick that.
        return if (bestObjectiveInc > bestObjectiveDec) bestBitrateIDInc else return bestBitrateIDDec

    }

    /**
     * Returns a sorted list of heuristics index and fragment ID pairs in the download sequence, if the initial
     * fragment ID in each list is used.
     *
     * This is an approximation of the playback download sequence.  The goal is to return an ordered
     * list of downloads starting with the whichever fragment id has the smallest buffer seconds for each
     * multiplayer heuristics.  The next fragment needs all the previous fragments to finish before it downloads,
     * so we contribute each fragment's size to the fragment buffer seconds when ordering them.  We begin with the
     * smallest buffer seconds, where small is indicated by swipeRate, and either 1/swipeRate or infinity when swipe
     * rate is 0.
     */
    @OnlyForTesting
    internal fun getDownloadSequence(swipeRate: Double) : List<Pair<Int, Int>> {
        // Index i in these lists belongs to heuristicsList[i], so all three stay the same length
        // and are updated together.
        val fragmentIdForHeuristicsId = MutableList(heuristicsList.size) { 0 }
        val nextFragmentIdForHeuristicsId = MutableList(heuristicsList.size) { -1 }  // fragment id: -1 invalid
        val fragBufferTimePlaying = MutableList(heuristicsList.size) { 0.0 }
        for (index in 0 until heuristicsList.size) {
            val heuristics = heuristicsList[index]
            if (heuristics != null) {
                nextFragmentIdForHeuristicsId[index] = heuristics.nextFragmentId
                fragBufferTimePlaying[index] =
                    if (nextFragmentIdForHeuristicsId[index] < 0 || (swipeRate == 0.0 && index > 0)) {
                        Double.POSITIVE_INFINITY
                    } else {
                        // This is the time until player i's buffer would be needed. Example: index
                        // 2, swipeRate 0.5 and a 3 s buffer give 2 / 0.5 + 3 = 7.
                        (if (index == 0) 0.0 else index / swipeRate) + heuristics.bufferSeconds
                    }
            } else {
                nextFragmentIdForHeuristicsId[index] = -1
                fragBufferTimePlaying[index] = Double.POSITIVE_INFINITY
            }
        }
        val downloadSequence = ArrayList<Pair<Int, Int>>()
        // Each pass adds the player whose buffer runs out soonest, then moves it forward by that
        // fragment's length, so the sequence interleaves players by urgency.
        for (i in 0 until config.windowSize) {
            // Keep this unit of work here instead of repeatedly fetching from heuristicsList to validate whether
            // next is defined. Min buffer will help narrow execution to small number of earliest fragIds.
            val (minBufferIndex, minBuffer) = fragBufferTimePlaying.withIndex().minByOrNull{it.value} ?:
                throw NoSuchElementException()
            if (minBuffer == Double.POSITIVE_INFINITY) { // no more fragments to load, stop any further calculation
                break
            }
            val heuristics = heuristicsList.getOrNull(minBufferIndex) ?: break
            downloadSequence.add(Pair(minBufferIndex, nextFragmentIdForHeuristicsId[minBufferIndex]))
            fragBufferTimePlaying[minBufferIndex] += heuristics.fragmentSeconds(nextFragmentIdForHeuristicsId[minBufferIndex])
            fragmentIdForHeuristicsId[minBufferIndex] += 1
            nextFragmentIdForHeuristicsId[minBufferIndex] = heuristics.nextFragmentId(fragmentIdForHeuristicsId[minBufferIndex])
            // -1 indicating end of video, force infinity to avoid last fragment selection.
            if (nextFragmentIdForHeuristicsId[minBufferIndex] == -1) {
                fragBufferTimePlaying[minBufferIndex] = Double.POSITIVE_INFINITY
            }
        }
        return downloadSequence
    }

    /**
     * Supported swipe rate computed by linear interpolation consists of
     * three components relatively comparing bandwidth estimate, mininum bitrate and maxium bitrate.
     * @param bandwidthMbps, conservative estimate of bandwidth in Mbps.
     * @param bitratesMbps, bitrates in Mbps for current manifest
     */
    @OnlyForTesting
    internal fun getSupportedSwipeRate(bandwidthMbps: Double, bitratesMbps: List<Double>): Double {
        val minBitrate = bitratesMbps.first()
        val maxBitrate = bitratesMbps.last()
        // If 0 bitrate, can't compute swipe rate.
        if (config.interactivityWeight == 1.0 || config.targetBufferSeconds == 0.0 || minBitrate == 0.0 ||
            maxBitrate == 0.0) {
            return 0.0
        }
        // If bandwidth estimate < minimum bitrate, can't support any swipe.
        if (bandwidthMbps <= minBitrate) {
            return 0.0
        }
        // segment 1
        return if (bandwidthMbps <= minBitrate/(1 - config.interactivityWeight)) {
            (bandwidthMbps / minBitrate - 1.0) / config.targetBufferSeconds
        // segment 2
        } else if (bandwidthMbps <= maxBitrate/(1 - config.interactivityWeight)) {
            config.interactivityWeight / (config.targetBufferSeconds*(1 - config.interactivityWeight))
        // segment 3
        } else {
            (bandwidthMbps / maxBitrate - 1.0) / config.targetBufferSeconds
        }
    }

    override fun onOrchestratorReady() {
        val (nextHeuristicsId, nextFragmentId) = getNextHeuristicsIdAndFragmentId()
        // Next heuristics required
        if (nextHeuristicsId == -1) { return }
        // Valid multiplayer heuristics
        val heuristics = heuristicsList.getOrNull(nextHeuristicsId) ?: return
        val currentBitrates = heuristics.bitratesMbps(nextFragmentId)
        // If the estimator has no samples, the mean is NaN and the multiplication stays NaN.
        val conservBandwidth = bandwidthEstimatorMbps.mean() * config.bandwidthDiscount
        // If no estimate, fall back to halving the highest quality
        if (conservBandwidth.isNaN()) {
            // With no estimate, the choice is the highest bitrate at or below half the top
            // bitrate, or 0 if the list is empty.
            startDownload(heuristics, nextFragmentId, bitrateIDBelow(currentBitrates, (currentBitrates.lastOrNull() ?: 0.0) / 2.0))
            return
        }
        val supportedSwipeRate = getSupportedSwipeRate(conservBandwidth, currentBitrates)
        // The rate drives how far ahead non-playing players are ordered in the sequence; 0 leaves
        // only player 0 eligible.
        val downloadSequence = getDownloadSequence(supportedSwipeRate) // is a pair of groupId and fragmentId
        if (downloadSequence.isEmpty()) {
            return
        }
        val firstItem = downloadSequence[0]
        val firstHeuristics = heuristicsList.getOrNull(firstItem.first) ?: return
        // Only the first item is downloaded now; the rest of the sequence only shapes that choice.
        startDownload(firstHeuristics, firstItem.second, getBitrateID(downloadSequence, conservBandwidth))
    }

    /**
     * Bitrate quality ratio of two bitrates depends on each other, hence return an array of utilities to compute.
     * @param bitratesMbps current bitrate in Mbps
     * @return normalized bitrate quality scores, list sorted in same order of Mbps bitrates.
     */
    @OnlyForTesting
    internal fun utilities(bitratesMbps: List<Double>) : List<Double> {
        // bitratesMbps must be sorted ascending and non-empty; first() throws on an empty list.
        val minBitrate = bitratesMbps.first()
        val maxBitrate = bitratesMbps.last()
        // If 0 bitrate avoid divide-by-zero; or single bitrate in bitrate set.
        if (minBitrate == maxBitrate || minBitrate == 0.0) {
            return List (bitratesMbps.size) { 1.0 }
        }
        // normalized utility
        val logDivisor = ln(maxBitrate/minBitrate)
        val utilities : MutableList<Double> = mutableListOf()
        for (bitrate in bitratesMbps) {
            utilities.add(if (bitrate <= 0.0) 1.0 else ln(bitrate/minBitrate)/logDivisor)
        }
        return utilities
    }

    /**
     * Normalized utility of a single bitrate relative to the minimum and maximum of bitratesMbps.
     * @param bitrateMbps current bitrate in Mbps
     * @return normalized bitrate quality score
     */
    @OnlyForTesting
    internal fun utility(bitrateMbps: Double, bitratesMbps: List<Double>) : Double {
        val minBitrate = bitratesMbps.first()
        val maxBitrate = bitratesMbps.last()
        // If 0 bitrate avoid divide-by-zero; or single bitrate in bitrate set.
        if (minBitrate == maxBitrate || minBitrate == 0.0 || bitrateMbps == 0.0) {
            return 1.0
        }
        // normalized utility
        return ln(bitrateMbps/minBitrate)/ln(maxBitrate/minBitrate)
    }

    /**
     * Get a smooth cost for empty buffer seconds.
     */
    @OnlyForTesting
    internal fun bufferCost(bufferSeconds: Double) : Double {
        if (config.targetBufferSeconds == 0.0) {
            return 0.0
        }
        // Cost is 1 for an empty buffer and falls to 0 at the target. Example: target 10 s and a 5
        // s buffer give 0.25.
        var cost = 1 - (bufferSeconds/config.targetBufferSeconds)
        if (cost < 0.0) {
            cost = 0.0
        }
        return cost*cost
    }

    // Upper bound of bitratesMbps.
    // Returns the index of bitrateMbps if present, else the first index with a larger bitrate, capped at the last index.
    @OnlyForTesting
    internal fun bitrateIDAbove(bitratesMbps: List<Double>, bitrateMbps: Double) : Int {
        // The binary search is only correct on an ascending list.
        var index = bitratesMbps.binarySearch(bitrateMbps)
        if (index < 0) {
            index = -index-1 // valid index corresponds to > bitrateMbps instead of not found value < -1
            if (index > bitratesMbps.lastIndex) { // for not found, last element
                index = bitratesMbps.lastIndex
            }
        }
        return index
    }

    // Lower bound of bitratesMbps.
    // Returns the index of bitrateMbps if present, else the last index with a smaller bitrate, floored at 0.
    @OnlyForTesting
    internal fun bitrateIDBelow(bitratesMbps: List<Double>, bitrateMbps: Double) : Int {
        var index = bitratesMbps.binarySearch(bitrateMbps)
        if (index < 0) {
            // An insertion point of p means that element p - 1 is the largest value below
            // bitrateMbps.
            index = -index - 2 // valid index corresponds to less than value instead of not found value < -1
            if (index < 0) {
                index = 0 // below minimum, select minimum
            }
        }
        return index
    }
}
