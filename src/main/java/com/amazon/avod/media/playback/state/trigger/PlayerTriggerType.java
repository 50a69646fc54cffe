package com.amazon.avod.media.playback.state.trigger;

/**
 * The type of a trigger that moves a player's state machine ({@link StandardPlayerTriggerType}
 * and the ad enabled player's triggers).
 */
public interface PlayerTriggerType {
}
