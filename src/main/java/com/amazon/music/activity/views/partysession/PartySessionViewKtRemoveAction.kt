/*
 * Click action for removing a queue item: it records in shared state which index was deleted and
 * whether that item was current, then reports the item through onItemRemoved.
 */
package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement
import androidx.compose.runtime.MutableState

internal class PartySessionViewKtRemoveAction(
  private val items: List<PlayQueueItemElement>,
  private val index: Int,
  private val isCurrent: Boolean,
  private val onItemRemoved: (PlayQueueItemElement) -> Unit,
  private val item: PlayQueueItemElement,
  private val deletedIndexDelegate: MutableState<Int>,
  private val deletedWasCurrentDelegate: MutableState<Boolean>,
) : () -> Unit {
  public override operator fun invoke() {
    // With only one item in the list nothing happens, so this action cannot empty the queue.
    if (this.items.size > 1) {
      // Both states are written before the callback runs, so they are already set when the removal
      // is handled.
      setDeletedIndex(this.deletedIndexDelegate, this.index)
      setDeletedWasCurrent(this.deletedWasCurrentDelegate, this.isCurrent)
      this.onItemRemoved(this.item)
    }
  }
}
