package com.amazon.avod.media.playback.state;

/**
 * The type of a state of a player's state machine ({@link StandardPlayerStateType} and the ad
 * enabled player's states).
 */
public interface PlayerStateType {
}
