/*
 * Holds one channel's optional id and name together with its list of schedule items, and finds
 * which item covers a given instant. getScheduleItemAt lazily filters the list and compares each
 * item's start and end dates, taken as epoch milliseconds, against the timecode. It returns the
 * last item that matches.
 */
package com.amazon.avod.liveschedule;

import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;

import javax.annotation.Nonnull;

/**
 * Model for {@link ScheduleItem} list.
 */
public class ChannelScheduleModel {

    public final Optional<String> mChannelId;
    public final Optional<String> mChannelName;
    public final ImmutableList<ScheduleItem> mScheduledItems;

    public ChannelScheduleModel(@Nonnull final Optional<String> channelId,
                                @Nonnull final Optional<String> channelName,
                                @Nonnull final ImmutableList<ScheduleItem> scheduledItems) {

        mChannelId = Preconditions.checkNotNull(channelId, "channelId");
        mChannelName = Preconditions.checkNotNull(channelName, "channelName");
        mScheduledItems = Preconditions.checkNotNull(scheduledItems, "scheduledItems");
    }

    @Nonnull
    public static ChannelScheduleModel newEmptyChannelModel(@Nonnull final String channelId) {
        // A null id becomes absent instead of failing. The schedule list is empty, so
        // getScheduleItemAt returns absent for this model at every timecode.
        return new ChannelScheduleModel(Optional.fromNullable(channelId), Optional.<String>absent(), ImmutableList.<ScheduleItem>of());
    }

    @Nonnull
    public Optional<String> getChannelId() {
        return mChannelId;
    }

    @Nonnull
    public Optional<String> getChannelName() {
        return mChannelName;
    }

    /**
     * Returns the schedule item for this channel at the given timecode, taking the last one if several match.
     * Returns absent if no schedule item covers the given timecode.
     */
    @Nonnull
    public Optional<ScheduleItem> getScheduleItemAt(final long timecode) {
        // Each item covers [start, end). With start 1000 and end 2000, timecodes 1000 through 1999
        // match and 2000 does not, so two back-to-back items never both match the instant where
        // they meet. A null entry never matches.
        final FluentIterable<ScheduleItem> baseFluentIterable = FluentIterable.from(mScheduledItems).filter(
            new Predicate<ScheduleItem>() {
                @Override
                public boolean apply(final ScheduleItem scheduleItem) {
                    if (scheduleItem != null) {
                        final long startTimeUTCMillis = scheduleItem.getStartTime().getTime();
                        final long endTimeUTCMillis = scheduleItem.getEndTime().getTime();
                        final Range<Long> timeRange = Range.closedOpen(startTimeUTCMillis, endTimeUTCMillis);
                        return timeRange.contains(timecode);
                    } else {
                        return false;
                    }
                }
            }
        );

        // size() walks the lazy filtered view and last() walks it again, so the predicate runs
        // twice per item. Overlapping items are only flagged by the weak check. last() then picks
        // the final match in list order, or absent when nothing matches.
        Preconditions2.checkStateWeakly(baseFluentIterable.size() < 2, "Timecode %s falls within multiple schedule items, taking last timecode", timecode);
        return baseFluentIterable.last();
    }

    @Nonnull
    public ImmutableList<ScheduleItem> getScheduledItems() {
        return mScheduledItems;
    }
}
