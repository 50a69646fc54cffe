package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement

class QueueListContentType(
    private val queueItems: List<PlayQueueItemElement>
) : (Int) -> Any? {
    // All items share the same (null) content type
    override fun invoke(index: Int): Any? {
        // Indexing keeps out-of-range behaviour the same as the item key, even though the element
        // is not used.
        queueItems[index]
        return null
    }
}
