/*
 * One-argument function object passing each given PlayQueueItemElement to defaultOnItemSelected
 * and returning its result.
 */
package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement

public class PartySessionViewKtDefaultItemSelected : Function1<PlayQueueItemElement, Any?> {
  public override operator fun invoke(item: PlayQueueItemElement): Any? = defaultOnItemSelected(item)
}
