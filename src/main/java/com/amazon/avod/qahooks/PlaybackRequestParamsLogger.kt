/*
 * Records whether the playback request params asked for multi-period auxiliary stitching. It also
 * builds a map from server-inserted timeline ranges to their item type. Each public entry point
 * first updates this shared state, then sends a QA event and writes a debug log.
 */
package com.amazon.avod.qahooks

import com.amazon.avod.playback.smoothstream.ServerInsertedTimelineVector
import com.amazon.avod.playback.smoothstream.ServerInsertedTimelineVectorType
import com.amazon.avod.util.PlayerDLog
import com.google.common.collect.Range
import java.util.concurrent.ConcurrentHashMap

object PlaybackRequestParamsLogger {
    private const val SSAI_STITCH_TYPE = "ssaiStitchType"
    private const val MULTI_PERIOD = "MultiPeriod"
    private const val STREAM_SUPPORT_OVERRIDE = "vodStreamSupportOverride"
    private const val AUXILIARY = "Auxiliary"
    
    /**
     * Uses a ConcurrentHashMap so separate threads can write entries. A vector with an equal range
     * replaces the type stored before it.
     */
    val mPlaybackDataMap: MutableMap<Range<Long>, ServerInsertedTimelineVectorType> = ConcurrentHashMap()
    /**
     * Only ever set to true in this object, so once one request matches, later calls keep
     * reporting true.
     */
    var mIsValidPrsRequest = false
    
    private fun setPlaybackParamPrsRequest(params: Map<String, String>) {
        // Both params must match exactly. For example, ssaiStitchType=MultiPeriod without
        // vodStreamSupportOverride=Auxiliary leaves the flag as it was.
        if (params.get(SSAI_STITCH_TYPE) == MULTI_PERIOD &&
            params.get(STREAM_SUPPORT_OVERRIDE) == AUXILIARY) {
            mIsValidPrsRequest = true
        }
    }
    
    private fun setServerInsertedPlaybackData(item: ServerInsertedTimelineVector) {
        val listType = item.timelineItemType
        when (listType) {
            // MAIN entries are keyed by the range without ads. AD and AUX entries use the range
            // that includes ads.
            ServerInsertedTimelineVectorType.MAIN -> {mPlaybackDataMap[item.vectorRangeExcludingAds] = listType}
            ServerInsertedTimelineVectorType.AD,
            ServerInsertedTimelineVectorType.AUX -> mPlaybackDataMap[item.vectorRangeIncludingAds] = listType
            else -> PlayerDLog.logf("Server Inserted timeline vector is neither Ads, Main or Aux %s", item.timelineItemType)
        }
    }
    
    fun onPlaybackParam(params: Map<String, String>) {
        setPlaybackParamPrsRequest(params)
            QALog.newQALog(PlaybackQAEvent.PLAYBACK_PARAM_PRS_REQUEST)
                .addMetric(PlaybackQAMetric.MANIFEST, mIsValidPrsRequest)
                .send()
        PlayerDLog.logf("Playback requested Prs param are valid vodMultiPeriod: %s", mIsValidPrsRequest)
    }
    
    fun onServerInsertedPlaybackSession(item: ServerInsertedTimelineVector) {
        // A vector whose ads-included range starts at 0 is taken as the start of a new timeline,
        // so earlier entries are cleared before it is added.
        val startTime = item.vectorRangeIncludingAds.lowerEndpoint() as Long?
        if (startTime != null && startTime == 0L) {
            mPlaybackDataMap.clear()
        }
        setServerInsertedPlaybackData(item)
        // The metric carries the whole accumulated map, not just the item added by this call.
        QALog.newQALog(PlaybackQAEvent.SERVER_INSERTED_TIMELINE_VECTOR)
            .addMetric(PlaybackQAMetric.ITEM_TYPE, mPlaybackDataMap)
            .send()
        PlayerDLog.logf("Server Inserted timeline vector logged Ads and Main duration %s", mPlaybackDataMap)
    }
}
