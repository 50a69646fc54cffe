package com.amazon.avod.playback.sye.statistics;

import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.playback.sye.domain.SyeDomainVendingMachine;
import com.amazon.avod.playback.sye.events.BitstreamEvent;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

/**
 * This class is a {@link StatisticsListener} that forwards statistics
 * as {@link BitstreamEvent}.
 */
public class AloysiusStatisticsListener implements StatisticsListener {

    private final EventDispatcher mEventBus;
    private final BitstreamEvent.Factory mBitstreamFactory = new BitstreamEvent.Factory();
    private final SyeDomainVendingMachine mSyeDomainVendingMachine;

    /**
     * Constructor for {@link AloysiusStatisticsListener}.
     *
     * @param eventDispatcher Event bus to post {@link BitstreamEvent}'s to.
     * @param syeDomainVendingMachine Supplies the current Sye domain.
     */
    public AloysiusStatisticsListener(final EventDispatcher eventDispatcher,
                                      final SyeDomainVendingMachine syeDomainVendingMachine)
    {
        mEventBus = Preconditions.checkNotNull(eventDispatcher, "eventBus");
        mSyeDomainVendingMachine = Preconditions.checkNotNull(syeDomainVendingMachine, "syeDomainVendingMachine");
    }

    /**
     * Every exception, including a failure to parse the statistics, is logged and dropped. This
     * keeps the periodic notifier task running, since an exception thrown from a scheduled task
     * would cancel later runs.
     */
    @Override
    public void onStatisticsAvailable(final String statisticsString) {
        try {
            // The domain is read on each call, so every event carries the domain that is current
            // at the time the statistics are reported.
            mEventBus.postEvent(mBitstreamFactory.fromStatistics(statisticsString, mSyeDomainVendingMachine.currentSyeDomain()));
        } catch (Exception e) {
            DLog.warnf("Skip reporting and swallow error %s", e.getMessage());
        }
    }
}
