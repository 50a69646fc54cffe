/*
 * Click action for a queue track: it marks in shared state that the user clicked a track, then
 * passes the item to onItemSelected.
 */
package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement
import androidx.compose.runtime.MutableState

internal class PartySessionViewKtTrackClickAction(
  private val onItemSelected: (PlayQueueItemElement) -> Unit,
  private val item: PlayQueueItemElement,
  private val userClickedTrackDelegate: MutableState<Boolean>,
) : () -> Unit {
  public override operator fun invoke() {
    // The flag is set first, so it already reads true while the selection is handled.
    setUserClickedTrack(this.userClickedTrackDelegate, true)
    this.onItemSelected(this.item)
  }
}
