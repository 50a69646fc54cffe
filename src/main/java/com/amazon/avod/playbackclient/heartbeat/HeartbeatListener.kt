package com.amazon.avod.playbackclient.heartbeat

import com.google.gson.annotations.SerializedName

/**
 * Receives heartbeat events during playback, each carrying the timecode and keys of the playing
 * asset.
 */
interface HeartbeatListener {

  /**
   * A heartbeat event.
   * Some player types may not have [secondaryKey].
   * @param timecodeMillis the current timecode of playback in milliseconds.
   * @param titleId the title id of the playing asset.
   * @param primaryKey the primary key of the playing asset.
   * @param secondaryKey the extra key dependent on player type currently active.
   * @param isDownload whether downloaded stream is in playback.
   * @param isLive Whether live stream is in playback.
   */
  data class HeartbeatEvent(
      @SerializedName("timecodeMillis") val timecodeMillis: Long,
      @SerializedName("titleId") val titleId: String,
      @SerializedName("primaryKey") val primaryKey: String,
      @SerializedName("secondaryKey") val secondaryKey: String?,
      @SerializedName("isDownload") val isDownload: Boolean,
      @SerializedName("isLive") val isLive: Boolean)

  /**
   * Called on each heartbeat while playback continues.
   */
  fun onUpdate(event: HeartbeatEvent)

  /**
   * Called once playback stops, with the event at the stopping point.
   */
  fun onStop(event: HeartbeatEvent)
}
