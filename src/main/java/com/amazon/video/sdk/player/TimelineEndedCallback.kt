package com.amazon.video.sdk.player

/**
 * Listener for [PlayerEvent.TimelineEnded] events.
 */
interface TimelineEndedCallback : EventListener<PlayerEvent.TimelineEnded>
