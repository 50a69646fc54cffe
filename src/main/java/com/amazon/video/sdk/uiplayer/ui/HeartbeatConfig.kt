/*
 * Carries heartbeat settings: a stream-intent support flag, a primary key with an optional
 * secondary key, and a listener.
 */
package com.amazon.video.sdk.uiplayer.ui

import com.amazon.avod.playbackclient.heartbeat.HeartbeatListener

data class HeartbeatConfig(
    val isStreamIntentSupported: Boolean,
    val primaryKey: String,
    val secondaryKey: String?,
    val heartbeatListener: HeartbeatListener
)
