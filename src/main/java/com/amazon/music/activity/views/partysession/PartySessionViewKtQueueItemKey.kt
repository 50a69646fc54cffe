/*
 * Two-argument function object passing an index and a PlayQueueItemElement to queueItemKey and
 * returning its result.
 */
package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement

public class PartySessionViewKtQueueItemKey : Function2<Int, PlayQueueItemElement, Any?> {
  public override operator fun invoke(
    index: Int,
    item: PlayQueueItemElement,
  ): Any? = queueItemKey(index, item)
}
