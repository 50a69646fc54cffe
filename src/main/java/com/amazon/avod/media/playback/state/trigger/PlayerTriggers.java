/*
 * Gives each standard trigger type that needs no payload one shared static trigger, so callers
 * fire the state machine with these constants instead of building triggers. SEEK and ERROR have no
 * constant here; a seek is sent as a SeekTrigger, which carries its target.
 */
package com.amazon.avod.media.playback.state.trigger;

import com.amazon.avod.fsm.SimpleTrigger;

/**
 * The triggers of {@link StandardPlayerTriggerType} that carry nothing but their type.
 */
public class PlayerTriggers {
    public static final SimpleTrigger<PlayerTriggerType> PREPARE = new SimpleTrigger<>(StandardPlayerTriggerType.PREPARE);
    public static final SimpleTrigger<PlayerTriggerType> PREPARED = new SimpleTrigger<>(StandardPlayerTriggerType.PREPARED);
    public static final SimpleTrigger<PlayerTriggerType> PLAY = new SimpleTrigger<>(StandardPlayerTriggerType.PLAY);
    public static final SimpleTrigger<PlayerTriggerType> PAUSE = new SimpleTrigger<>(StandardPlayerTriggerType.PAUSE);
    public static final SimpleTrigger<PlayerTriggerType> COMPLETED = new SimpleTrigger<>(StandardPlayerTriggerType.COMPLETED);
    public static final SimpleTrigger<PlayerTriggerType> RESTART = new SimpleTrigger<>(StandardPlayerTriggerType.RESTART);
    public static final SimpleTrigger<PlayerTriggerType> SHUTDOWN = new SimpleTrigger<>(StandardPlayerTriggerType.SHUTDOWN);

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private PlayerTriggers() {
    }
}
