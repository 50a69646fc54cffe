/*
 * Composes the whole party session screen from one PartySessionUiState and the callbacks that
 * report user actions. A full-size box draws the background image, then a row holding the queue
 * panel followed by the session control panel, and a bottom-centered notification toast when
 * notification text exists. While an alert title is set the box is blurred and an alert dialog is
 * composed after it. The class keeps no state of its own: data comes only from state, and every
 * interaction leaves through the stored callbacks.
 */
package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.tv.R

/**
 * Callbacks pass through unchanged: play, select and remove go to the queue panel, end session to
 * the control panel, and the two alert callbacks to the dialog.
 */
internal class PartySessionViewKtPartySessionViewContent(
  private val state: PartySessionUiState,
  private val onAlertPositive: () -> Unit,
  private val onAlertNegative: () -> Unit,
  private val onPlayPause: () -> Unit,
  private val onItemSelected: (PlayQueueItemElement) -> Unit,
  private val onItemRemoved: (PlayQueueItemElement) -> Unit,
  private val onEndSession: () -> Unit,
) {
  @Composable
  public operator fun invoke() {
    val currentState = this.state
    // Blur applies only while an alert title is present; otherwise then receives the empty
    // Modifier and leaves the box unchanged. The radius comes from a dimension resource.
    Box(modifier = Modifier
          .fillMaxSize()
          .then(
                    if (currentState.alertTitle != null) Modifier.blur(
                        radius = dimensionResource(R.dimen.party_session_blur_radius)
                        ) 
                    else Modifier),               
            contentAlignment = Alignment.TopStart             
            ) {
              // The background image falls back from the explicit background URL to the image of
              // the queue item whose id equals the current item id, and is null when neither
              // exists. Example: a null backgroundImageUrl with the current id matching the second
              // queue item gives that item's image.
              PartySessionBackground(currentState.backgroundImageUrl ?: currentState.queueItems.firstOrNull {
                       it.itemId() == currentState.currentItemId
                       }?.image())
              Row(modifier = Modifier.fillMaxSize(),
                  horizontalArrangement = Arrangement.Start,
                  verticalAlignment = Alignment.Top
                  ) {
                                                                                                                                    // Composed before the control panel, so with
                                                                                                                                    // Arrangement.Start it takes the leading place in
                                                                                                                                    // the row.
                                                                                                                                    this.QueuePanel(title = currentState.title,
                                                                                                                                    items = currentState.queueItems,
                                                                                                                                    currentItemId = currentState.currentItemId,
                                                                                                                                   isPlaying = currentState.isPlaying,
                                                                                                                                    isPlaybackFinished = currentState.isPlaybackFinished,
                                                                                                                           inviteDescription = currentState.inviteDescription,
                                                                     secondaryInviteDescription = currentState.secondaryInviteDescription,
                                                                                   onPlayPause = onPlayPause,
                                                                                   onItemSelected = onItemSelected,
                                   onItemRemoved = onItemRemoved)
                                                                                                                                    this.SessionControlPanel(qrCodeUrl = currentState.qrCodeUrl,
                                                                                                               qrCodeDescription = currentState.qrCodeDescription,
                                                                                                                     endSessionText = currentState.endSessionText,
                                                                                                                       onEndSession = onEndSession)              
                                                                                                                           }             
                                                                                                                        // The toast sits inside the blurred box, so it is
                                                                                                                        // blurred as well while an alert is shown; align
                                                                                                                        // works here through the box scope.
                                                                                                                        if(currentState.notificationText != null) {             
                                                                                                                   NotificationToast(message = currentState.notificationText, highlight = currentState.notificationHighlight, modifier = Modifier.align(alignment = Alignment.BottomCenter))
                                     }            
                              }         
                // The dialog is composed outside the blurred box, so the blur modifier does not
                // apply to it.
                if (currentState.alertTitle != null) {            
          AlertDialog(title = currentState.alertTitle, description = currentState.alertDescription, positiveText = currentState.alertPositiveText, negativeText = currentState.alertNegativeText, onPositiveClick = this.onAlertPositive, onNegativeClick = this.onAlertNegative)
        }
      }
}
