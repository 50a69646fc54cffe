/*
 * Lets only video stream events through to PlayerImpl.onStreamEvent, along with both the repeating
 * and the one-time playback quality listener sets.
 */
package com.amazon.video.sdk.player

import com.amazon.video.sdk.stream.ActiveVariantChangeCallback
import com.amazon.video.sdk.stream.StreamEvent
import com.amazon.video.sdk.stream.StreamType

// Forwards video variant changes to the playback quality listeners
class PlayerVideoPresentationOnPreparedCallback(private val outer: PlayerImpl) : ActiveVariantChangeCallback {
    override fun on(t: StreamEvent.ActiveVariantChange) {
        // Variant changes of any other stream type are dropped without notice.
        if (t.type == StreamType.Video) {
            val playerImpl = outer
            playerImpl.onStreamEvent(t, playerImpl.playbackQualityChangedEventListenerSet, outer.playbackQualityChangedOneTimeEventListenerSet)
        }
    }
}
