/*
 * Names the actions that a quick clips navigation reports.
 */
package com.amazon.video.sdk.player.reporting.interaction

enum class QuickClipsActionOption {
    EnterExperience,
    ExitExperience,
    SwipeUp,
    SwipeDown
}
