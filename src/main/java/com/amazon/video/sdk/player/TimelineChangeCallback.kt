package com.amazon.video.sdk.player

/**
 * Listener for [PlayerEvent.TimelineChange] events.
 */
interface TimelineChangeCallback : EventListener<PlayerEvent.TimelineChange>
