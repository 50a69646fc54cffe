package com.amazon.video.sdk.player.videopreviewasset

import com.amazon.video.sdk.player.PlayerFeature

/**
 * Listeners are keyed by event class; off must receive the same callback instance that on or once
 * registered.
 */
interface VideoPreviewAssetFeature : PlayerFeature {

    /**
     * Adds the callback to the listener list to handle events of the given type.
     */
    fun <E : VideoPreviewAssetEvent> on(
        event: Class<E>,
        callback: VideoPreviewAssetEventListener<E>
    )

    /**
     * Removes the callback from the listener list for events of the given type,
     * so future occurrences will no longer get the event.
     */
    fun <E : VideoPreviewAssetEvent> off(
        event: Class<E>,
        callback: VideoPreviewAssetEventListener<E>
    )

    /**
     * Adds the callback to handle a single event of the given type.
     */
    fun <E : VideoPreviewAssetEvent> once(
        event: Class<E>,
        callback: VideoPreviewAssetEventListener<E>
    )

    /**
     * Requests the video preview asset for the given position.
     */
    fun requestVideoPreviewAsset(currentVideoPosition: Long)
}
