/*
 * One-argument function object passing each given PlayQueueItemElement to defaultOnItemRemoved and
 * returning its result.
 */
package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement

public class PartySessionViewKtDefaultItemRemoved : Function1<PlayQueueItemElement, Any?> {
  public override operator fun invoke(item: PlayQueueItemElement): Any? = defaultOnItemRemoved(item)
}
