package com.amazon.video.sdk.player

import com.amazon.avod.core.RothkoPlayer
import com.amazon.avod.fsm.BlockingStateMachine
import com.amazon.avod.fsm.StateBase
import com.amazon.avod.fsm.Trigger
import com.amazon.video.sdk.player.fsm.Triggers

/**
 * Drives player behaviour through a blocking state machine keyed by state type and trigger type,
 * while also exposing the Player and RothkoPlayer interfaces.
 */
class PlayerImpl : BlockingStateMachine<PlayerImpl.PlayerFeatureState.Type, Triggers.Type>, Player, RothkoPlayer {

    // Base class for the states of the player's state machine; each state reports its fixed type.
    abstract class PlayerFeatureState(
        player: PlayerImpl,
        private val _type: Type
    ) : StateBase<PlayerFeatureState.Type, Triggers.Type>(player) {

        override fun getType(): Type = _type

        /**
         * Each concrete state must define what happens on entry for the trigger that caused the
         * transition.
         */
        abstract override fun enter(trigger: Trigger<Triggers.Type>)

        /**
         * Every state the player machine can occupy.
         */
        enum class Type {
            IDLE,
            LOADING,

            PLAYING,
            PAUSED,
            SEEKING,
            UNLOADING,
            DESTROYED,
            ERROR,

            BLOCKED
        }
    }
}
