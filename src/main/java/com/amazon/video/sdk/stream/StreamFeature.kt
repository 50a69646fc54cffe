/*
 * Player feature contract for reading audio, video and timed-text stream groups, setting stream
 * preferences, choosing active streams or variants, and subscribing to StreamEvent subtypes. Each
 * group is nullable, so callers must handle a missing group. Experimental members are marked with
 * PlayerSDKExperimental.
 */
package com.amazon.video.sdk.stream

import com.amazon.avod.annotate.PlayerSDKExperimental
import com.amazon.video.sdk.player.PlayerFeature

interface StreamFeature: PlayerFeature {
    val audioStreams: AudioStreamGroup?

    var audioStreamPreferences: List<AudioStreamMatcher>

    fun selectActiveAudioStream(stream: AudioStream)

    val videoStreams: VideoStreamGroup?

    val timedTextStreams: TimedTextStreamGroup?

    var timedTextStreamPreferences: List<TimedTextStreamMatcher>

    var timedTextEnabled: Boolean

    fun setTimedTextConfig(timedTextConfig: TimedTextConfig)

    fun selectActiveTimedTextStream(stream: TimedTextStream)

    @PlayerSDKExperimental
    fun selectActiveAudioVariant(variant: AudioVariant)

    @PlayerSDKExperimental
    fun setMaxVideoResolution(maxVideoVariant: VideoVariant)

    @PlayerSDKExperimental
    fun selectVideoResolution(videoVariant: VideoVariant?)

    /**
     * Subscriptions are keyed by the event Class, so the callback's type matches the events it is
     * given.
     */
    fun <E: StreamEvent>on(event: Class<E>, callback: EventListener<E>)

    fun <E: StreamEvent>once(event: Class<E>, callback: EventListener<E>)

    fun <E: StreamEvent>off(event: Class<E>, callback: EventListener<E>)
}
