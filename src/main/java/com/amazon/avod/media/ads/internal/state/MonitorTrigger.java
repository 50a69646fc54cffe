/*
 * A state-machine trigger that carries the start time of the next ad break and a
 * TimeCodePositionType that tells how that time should be read. getType always reports
 * MONITOR_PRIMARY_CONTENT. Both values are checked for null on construction and cannot change
 * afterwards.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * The start time of the next playable AdBreak as well as whether this start time is relative to
 * the adBreak start time or the adBreak end time
 */
public class MonitorTrigger implements Trigger<PlayerTriggerType> {
    private final TimeSpan mStartTime;
    private final TimeCodePositionType mTimeCodePositionType;
    
    public MonitorTrigger(@Nonnull final TimeSpan nextAdBreakStartTime) {
        // Defaults the position type to RELATIVE, so callers that pass only a time get relative
        // positioning.
        this(nextAdBreakStartTime, TimeCodePositionType.RELATIVE);
    }

    public MonitorTrigger(@Nonnull final TimeSpan nextAdBreakStartTime, @Nonnull final TimeCodePositionType timeCodePositionType) {
        mStartTime = Preconditions.checkNotNull(nextAdBreakStartTime, "startTime");
        mTimeCodePositionType = Preconditions.checkNotNull(timeCodePositionType, "TimeCodePositionType");
    }

    public TimeSpan getStartTime() {
        return mStartTime;
    }
    
    public TimeCodePositionType getTimeCodePositionType() {
        return mTimeCodePositionType;
    }

    @Override
    public String toString() {
        // Only the start time is printed; the position type does not appear. Locale.US keeps the
        // output the same whatever the device locale.
        return String.format(Locale.US, "MonitorTrigger:%s", mStartTime);
    }

    @Override
    public PlayerTriggerType getType() {
        return AdEnabledPlayerTriggerType.MONITOR_PRIMARY_CONTENT;
    }
}
