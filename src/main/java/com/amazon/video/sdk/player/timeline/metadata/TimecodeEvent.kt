package com.amazon.video.sdk.player.timeline.metadata

/**
 * This interface represents an event based on timecode information.
 */
interface TimecodeEvent {

}
