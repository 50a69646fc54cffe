package com.amazon.avod.playback.event.playback

/**
 * Indicates that the application should generate a PlayerBufferDurationEvent.
 */
class GeneratePlayerBufferDurationEvent
