/*
 * Carries one buffer-level sample: when it was taken, current and maximum buffer length in
 * milliseconds, and stream type, plus the content and session passed to ContentEventBase.
 */
package com.amazon.avod.content.event

import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.PlayableContent
import com.amazon.avod.content.smoothstream.manifest.StreamType
import com.amazon.avod.media.TimeSpan

class ContentBufferDurationEvent(
        playableContent: PlayableContent,
        sessionType: ContentSessionType,
        val timestamp: TimeSpan,
        val currentBufferDurationMillis: Long,
        val maxBufferDurationMillis: Long,
        val streamType: StreamType):
        ContentEventBase(playableContent, sessionType)
