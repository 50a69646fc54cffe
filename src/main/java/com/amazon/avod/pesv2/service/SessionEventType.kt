/*
 * Playback session events, each carrying its wire string.
 */
package com.amazon.avod.pesv2.service

enum class SessionEventType(val value: String) {
    START("START"),
    PLAY("PLAY"),
    PAUSE("PAUSE"),
    STOP("STOP"),
    OFFLINE_STOP("OFFLINE_STOP");
}
