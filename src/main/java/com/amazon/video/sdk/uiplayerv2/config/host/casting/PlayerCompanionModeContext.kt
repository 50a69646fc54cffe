package com.amazon.video.sdk.uiplayerv2.config.host.casting

/**
 * A context object that contains information that is needed to launch CompanionMode.
 * @param currentTimecodeMs Current Timecode In Milliseconds
 * @param titleId Identifier for the title
 */

data class PlayerCompanionModeContext(
    val currentTimecodeMs: Long,
    val titleId: String
)
