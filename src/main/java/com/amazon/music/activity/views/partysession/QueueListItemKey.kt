/*
 * Adapts a two-argument key function to a per-index lambda by looking up each index's item in
 * queueItems.
 */
package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement

class QueueListItemKey(
    private val key: (Int, PlayQueueItemElement) -> Any,
    private val queueItems: List<PlayQueueItemElement>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, queueItems[index])
    }
}
