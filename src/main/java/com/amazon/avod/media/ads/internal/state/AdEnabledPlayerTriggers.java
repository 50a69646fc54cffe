package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.SimpleTrigger;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;

/**
 * Triggers that may occur with ad enabled players. 
 */
public class AdEnabledPlayerTriggers {

    /** Trigger when ad plan is ready. */
    public static final SimpleTrigger<PlayerTriggerType> AD_PLAN_READY = 
            new SimpleTrigger<>(AdEnabledPlayerTriggerType.AD_PLAN_READY);
    
    /** Trigger when ad plan data has an error. */
    public static final SimpleTrigger<PlayerTriggerType> AD_PLAN_ERROR = 
            new SimpleTrigger<>(AdEnabledPlayerTriggerType.AD_PLAN_ERROR);

    /** Trigger when there is no more ads. */
    public static final SimpleTrigger<PlayerTriggerType> NO_MORE_ADS = 
            new SimpleTrigger<>(AdEnabledPlayerTriggerType.NO_MORE_ADS);
    
    /** Trigger when the monitoring state has reached an ad. */
    public static final SimpleTrigger<PlayerTriggerType> PLAY_AD = 
            new SimpleTrigger<>(AdEnabledPlayerTriggerType.PLAY_AD);

    /** Trigger when there is no more ads and we need to exit clip and skip the next black frame transition. */
    public static final SimpleTrigger<PlayerTriggerType> NO_MORE_ADS_SKIP_BLACK_FRAME =
        new SimpleTrigger<PlayerTriggerType>(AdEnabledPlayerTriggerType.NO_MORE_ADS_SKIP_TRANSITION);
}
