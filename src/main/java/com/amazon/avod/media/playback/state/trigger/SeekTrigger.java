/*
 * Carries a seek target and how to read it (relative or time code) to the player's state machine
 * under the SEEK type, whichever constructor built it.
 */
package com.amazon.avod.media.playback.state.trigger;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A seek to a position, given relative to the content or as an absolute time code.
 */
public class SeekTrigger implements Trigger<PlayerTriggerType> {
    public final TimeSpan mSeekTarget;
    public final TimeCodePositionType mTimeCodePositionType;

    public SeekTrigger(@Nonnull final TimeSpan seekTarget) {
        // The one-argument form reads the target as relative.
        this(seekTarget, TimeCodePositionType.RELATIVE);
    }

    public SeekTrigger(@Nonnull final TimeSpan seekTarget, @Nonnull final TimeCodePositionType timeCodePositionType) {
        // Both arguments are checked here, so the public final fields and their getters never hold
        // null.
        mSeekTarget = Preconditions.checkNotNull(seekTarget, "seekTarget");
        mTimeCodePositionType = Preconditions.checkNotNull(timeCodePositionType, "timeCodePositionType");
    }

    @Nonnull
    public TimeSpan getSeekTarget() {
        return mSeekTarget;
    }

    @Nonnull
    public TimeCodePositionType getTimeCodePositionType() {
        return mTimeCodePositionType;
    }

    @Override
    public PlayerTriggerType getType() {
        // Fixed to SEEK, so handlers of that type get the target and position type from this
        // object.
        return StandardPlayerTriggerType.SEEK;
    }
}
