/*
 * Holds a time as a tick count paired with its time scale.
 */
package com.amazon.avod.media.playback.mpb

data class Timestamp(
    val ticks: Long,
    val timeScale: Long
)
