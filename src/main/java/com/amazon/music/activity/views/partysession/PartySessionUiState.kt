package com.amazon.music.activity.views.partysession

import CoreInterface.v1_0.Method
import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement

/**
 * Immutable representation of what the PartySession screen should display.
 */
data class PartySessionUiState(
    val qrCodeUrl: String = "",
    val qrCodeDescription: String = "",
    val inviteDescription: String = "",
    val secondaryInviteDescription: String = "",
    val endSessionText: String = "",
    val title: String = "",
    val currentItemId: String? = null,
    val queueItems: List<PlayQueueItemElement> = emptyList(),
    val backgroundImageUrl: String? = null,
    val isPlaying: Boolean = true,
    val isPlaybackFinished: Boolean = false,
    val notificationText: String? = null,
    val notificationHighlight: String? = null,
    val alertTitle: String? = null,
    val alertDescription: String? = null,
    val alertPositiveText: String? = null,
    val alertNegativeText: String? = null,
    /** Methods for the alert's positive action. */
    val alertPositiveMethods: List<Method>? = null,
    /** Methods for the alert's negative action. */
    val alertNegativeMethods: List<Method>? = null,
)
