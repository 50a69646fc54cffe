/*
 * Wraps a video presentation in a trigger of the standard PREPARE type, so a state that receives
 * it can read the presentation to prepare. toString prints the presentation's specification.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.state.trigger.StandardPlayerTriggerType;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * A trigger used to indicate that a clip is ready
 * to prepare for playback.
 */
public final class PrepareTrigger implements Trigger {
    public final VideoPresentation mPresentation;

    public PrepareTrigger(final VideoPresentation presentation) {
        // Rejects a null presentation here, so toString and receiving states can dereference it
        // without their own check.
        mPresentation = Preconditions.checkNotNull(presentation);
    }

    @Override
    public Object getType() {
        return StandardPlayerTriggerType.PREPARE;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "PrepareTrigger:%s", mPresentation.getSpecification());
    }
}
