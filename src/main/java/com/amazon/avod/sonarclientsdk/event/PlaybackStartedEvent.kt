/*
 * Marks the start of playback as a sonar event, carrying title, consumption and streaming details
 * plus the retrieved playback URLs, which may be null.
 */
package com.amazon.avod.sonarclientsdk.event

import com.amazon.pvsonaractionservice.contentType
import com.amazon.pvsonaractionservice.streamingType

class PlaybackStartedEvent(
    val consumptionId: String,
    val titleId: String,
    val isLive: Boolean,
    timeInNanos: Long,
    val streamingType: streamingType,
    val contentTypeValue: contentType,
    val playbackUrls: RetrievedPlaybackUrls?,
) : SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.PlaybackStarted, timeInNanos)
