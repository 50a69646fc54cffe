package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;

/**
 * The state in which the ad-enabled player is active.
 */
public class ActiveState extends AdEnabledPlaybackState {

    /**
     * Only tags the state as ACTIVE; entering it runs whatever the base state does on entry.
     */
    public ActiveState(final AdPlaybackStateMachineContext context)  {
        super(AdEnabledPlayerStateType.ACTIVE, context);
    }
}
