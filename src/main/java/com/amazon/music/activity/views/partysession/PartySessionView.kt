/*
 * Public entry point for the party session screen. It passes the state and every callback by name
 * to PartySessionViewKtPartySessionViewContent and invokes the result right away, so the content
 * composes within this call.
 */
package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement
import androidx.compose.runtime.Composable

/** The party session screen for [state]; each user action goes to its callback. */
@Composable
fun PartySessionView(
    state: PartySessionUiState,
    onEndSession: () -> Unit,
    onPlayPause: () -> Unit,
    onItemSelected: (PlayQueueItemElement) -> Unit,
    onItemRemoved: (PlayQueueItemElement) -> Unit,
    onAlertPositive: () -> Unit,
    onAlertNegative: () -> Unit,
) {
    PartySessionViewKtPartySessionViewContent(
        state = state,
        onAlertPositive = onAlertPositive,
        onAlertNegative = onAlertNegative,
        onPlayPause = onPlayPause,
        onItemSelected = onItemSelected,
        onItemRemoved = onItemRemoved,
        onEndSession = onEndSession,
    )()
}
