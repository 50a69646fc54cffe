/*
 * Pairs a quick clips action with a page index, typed as NavigationType.QuickClips.
 */
package com.amazon.video.sdk.player.reporting.interaction

data class QuickClipsNavigation(
    val action: QuickClipsActionOption,
    val pageIndex: Int,
) : Navigation(Interaction.NavigationType.QuickClips)
