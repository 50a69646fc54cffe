package com.amazon.video.sdk.player

/**
 * Define an interface for receiving callbacks from a live video stream to notify on 'live event ended'.
 *
 * Clients can implement this interface to receive notifications about the end of live events
 * during the playback of a live video stream.
 */
interface LiveEventEndedCallback: EventListener<PlayerEvent.LiveEventEnded>
