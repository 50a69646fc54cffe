package com.amazon.music.activity.views.chromev4

import androidx.compose.ui.focus.FocusRequester

/**
 * FocusRequesters for all 5 chrome zones.
 */
data class ZoneFocusRequesters(
    val l1Nav: FocusRequester,
    val l2Nav: FocusRequester,
    val topNav: FocusRequester,
    val content: FocusRequester,
    val settings: FocusRequester,
)
