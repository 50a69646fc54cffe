package com.amazon.avod.playbackclient.continuousplay

import androidx.core.util.Consumer

import com.amazon.avod.media.playback.ContentType
import com.amazon.video.sdk.player.PlaybackEnvelope

/**
 * Responsible for retrieving title manifest data necessary for Continuous Play.
 */
internal interface ContinuousPlayDataRetrieverInterface {
    /**
     * Synchronously retrieves a [ContinuousPlayModel] with summary of details about the requested title.
     * @param contentType Type of the content being requested to play. This could be LIVE/ VOD / STSL
     * @param playbackEnvelope Envelope with information about playback context
     * @return the [ContinuousPlayModel], or null if it cannot be retrieved.
     */
    fun retrieveSync(titleId: String, contentType: ContentType, playbackEnvelope: PlaybackEnvelope): ContinuousPlayModel?

    /**
     * Asynchronously retrieves a refreshed [ContinuousPlayModel] with latest summary of details about the requested title. This method can only
     * be called for Live Channel.
     * @param titleId: TitleID of the Local Channel currently being played.
     * @param consumer: Callback on the async content retriever. Should not be null.
     */
    fun retrieveRefreshedLiveAsync(titleId: String, consumer: Consumer<ContinuousPlayModel?>)

    /**
     * Retrieves a [ContinuousPlayModel] with summary of details about the requested title from downloaded content library
     * @param titleId: titleId or asin of the currently played offline title
     * @return [ContinuousPlayModel] representing relevant information for requested title
     */
    fun retrieveFromDownloadsForOfflineMode(titleId: String): ContinuousPlayModel
}
