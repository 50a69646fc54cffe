/*
 * Immutable set of optional playback-control flags where null means unset, distinct from an
 * explicit false.
 */
package com.amazon.avod.liveschedule

data class ScheduleItemTimeShiftPolicy(
    val isStartOverEnabled: Boolean? = null,
    val isJumpToLiveEnabled: Boolean? = null,
    val isPlayPauseControlEnabled: Boolean? = null,
    val isSeekBackwardEnabled: Boolean? = null,
    val isSeekForwardEnabled: Boolean? = null
)
