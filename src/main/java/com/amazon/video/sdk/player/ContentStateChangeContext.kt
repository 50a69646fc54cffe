package com.amazon.video.sdk.player

import com.amazon.video.sdk.player.timeline.metadata.ContentMetadata

/**
 * Extra information sent with a [PlayerEvent.ContentStateChange].
 *
 * @property blockingPlayerIds the players that block this one, for [ContentState.Blocked].
 * @property slateModel the slate shown while the content waits, for [ContentState.Waiting].
 */
data class ContentStateChangeContext @JvmOverloads constructor(
    val blockingPlayerIds: List<String>? = null,
    val slateModel: ContentMetadata.SlateModel? = null
)
