package com.amazon.video.sdk.quickclipsplayer

/**
 * Supplies later clips, each batch asked for by the ID of the last clip held.
 */
interface QuickClipsPaginationProvider {
    /**
     * Fetches the next batch of clips.
     * @param lastClipId The ID of the last clip
     * @param batchSize The size of the clip batch to send. Defaults to 10.
     */
    suspend fun getNextClips(lastClipId: String, batchSize: Int = 10): PaginationResult
}
