package com.amazon.avod.media.playback.sonar

/**
 * Interface for a PlayerEventGenerator handler
 */
interface PlayerEventGeneratorInterface {
    /** Terminates the generator. */
    fun terminate();
}
