package com.amazon.avod.media.ads.internal;

import com.amazon.avod.fsm.BlockingStateMachine;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.state.PlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;

/**
 * The state machine of ad-enabled playback: its states are player states, driven by player
 * triggers; it hears the events of the presentations it plays (primary content and ad clips) and
 * is the session's {@link AdEnabledPlaybackManager}.
 */
public abstract class AdPlaybackStateMachine extends BlockingStateMachine<PlayerStateType, PlayerTriggerType>
        implements AdEnabledPlaybackManager, VideoPresentationEventListener {

    /**
     * The name goes unchanged to BlockingStateMachine; subclasses choose it and define the states
     * and transitions.
     */
    protected AdPlaybackStateMachine(final String stateMachineName) {
        super(stateMachineName);
    }
}
