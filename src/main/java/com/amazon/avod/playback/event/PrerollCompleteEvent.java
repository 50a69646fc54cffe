package com.amazon.avod.playback.event;

/**
 * Posted on the playback event transport when the pre-roll ads have played (or there were none to play) and the
 * primary content takes over, so the session can go on to start the main playback.
 */
public class PrerollCompleteEvent {
}
