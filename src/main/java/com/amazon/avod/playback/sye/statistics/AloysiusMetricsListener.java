/*
 * Turns each metrics snapshot into a bitstream event and posts it on the shared event dispatcher.
 * Each event is tagged with the Sye domain that is current when the snapshot arrives. Nothing is
 * returned to the caller, and failures end at this listener.
 */
package com.amazon.avod.playback.sye.statistics;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.playback.sye.Avqm;
import com.amazon.avod.playback.sye.domain.SyeDomainVendingMachine;
import com.amazon.avod.playback.sye.events.BitstreamEvent;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.sye.Metrics;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Sends metrics to aloysius
 */
public class AloysiusMetricsListener implements MetricsListener {

    private final EventDispatcher mEventBus;
    private final SyeDomainVendingMachine mSyeDomainVendingMachine;
    /**
     * One factory is reused for every snapshot. It builds the posted event from the snapshot
     * arguments and the domain.
     */
    private final BitstreamEvent.Factory mBitstreamFactory = new BitstreamEvent.Factory();

    public AloysiusMetricsListener( @Nonnull final EventDispatcher eventBus,
                                    @Nonnull final SyeDomainVendingMachine syeDomainVendingMachine) {


        mEventBus = Preconditions.checkNotNull(eventBus, "eventBus");

        mSyeDomainVendingMachine = Preconditions.checkNotNull(syeDomainVendingMachine, "syeDomainVendingMachine");
    }

    @Override
    public void onMetricsAvailable(Metrics metricsDo,
                                   int downloadMillis,
                                   int wallClockMillis,
                                   VideoResolution videoResolution,
                                   Integer maxBitrate,
                                   VideoResolution maxVideoResolution,
                                   Avqm avqm,
                                   String pointOfPresence) {
        try {
            // The current domain is read again at each call, so a domain change shows up in the
            // next report without rebuilding this listener.
            mEventBus.postEvent(mBitstreamFactory.fromMetrics(
                    metricsDo,
                    mSyeDomainVendingMachine.currentSyeDomain(),
                    downloadMillis,
                    wallClockMillis,
                    videoResolution,
                    maxBitrate,
                    maxVideoResolution,
                    avqm,
                    pointOfPresence));
        } catch (final Exception e) {
            // Any exception from building or posting is logged and dropped. If it escaped, it
            // would abort the notifier's loop over the remaining listeners, and an uncaught
            // exception in a scheduleAtFixedRate task stops its later runs.
            PlayerDLog.warnf("Skip reporting and swallow error %s", e.getMessage());
        }
    }
}
