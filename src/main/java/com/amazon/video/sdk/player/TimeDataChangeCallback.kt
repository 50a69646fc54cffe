package com.amazon.video.sdk.player

/**
 * Listener for [PlayerEvent.TimeDataChange] events.
 */
interface TimeDataChangeCallback : EventListener<PlayerEvent.TimeDataChange>
