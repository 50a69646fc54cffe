/*
 * Carries an ad break into the player's state machine as a BEGIN_AD_BREAK trigger, so whatever
 * handles that type can read which break to start, where a seek began and ended, and what caused
 * it. The two shorter constructors chain into the four-argument one, which is the only place the
 * fields are set.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.fsm.TriggerSource;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Starts an ad break. When the break is played because a seek passed over it, the trigger carries
 * the seek's target (where the content resumes after the break) and the position the seek started
 * from.
 */
public class AdBreakTrigger implements Trigger<PlayerTriggerType> {
    private final AdBreak mBreak;
    private final TimeSpan mSeekTarget;
    private final TimeSpan mSeekStartPosition;
    private final TriggerSource mSource;

    /**
     * Used when no seek is involved: both seek positions stay null and the source falls back to
     * UNKNOWN.
     */
    public AdBreakTrigger(@Nonnull final AdBreak adBreak) {
        this(adBreak, null, null);
    }

    public AdBreakTrigger(@Nonnull final AdBreak adBreak, @Nullable final TimeSpan seekTarget,
                          @Nullable final TimeSpan seekStartPosition) {
        this(adBreak, seekTarget, seekStartPosition, TriggerSource.UNKNOWN);
    }

    public AdBreakTrigger(@Nonnull final AdBreak adBreak, @Nullable final TimeSpan seekTarget,
                          @Nullable final TimeSpan seekStartPosition, @Nonnull final TriggerSource source) {
        // A null break or source fails here with a NullPointerException at construction, not later
        // when the trigger is read; the seek positions are left nullable.
        mBreak = Preconditions.checkNotNull(adBreak, "adBreak");
        mSeekTarget = seekTarget;
        mSeekStartPosition = seekStartPosition;
        mSource = Preconditions.checkNotNull(source, "source");
    }

    @Nonnull
    public AdBreak getBreak() {
        return mBreak;
    }

    @Nullable
    public TimeSpan getSeekTarget() {
        return mSeekTarget;
    }

    @Nullable
    public TimeSpan getSeekStartPosition() {
        return mSeekStartPosition;
    }

    @Nonnull
    public TriggerSource getSource() {
        return mSource;
    }

    @Override
    public PlayerTriggerType getType() {
        // Fixed type: every instance maps to the same transition, whatever its source or seek
        // data.
        return AdEnabledPlayerTriggerType.BEGIN_AD_BREAK;
    }
}
