package com.amazon.avod.playback.sye.notifications;

import com.amazon.avod.media.ads.internal.syeeventreporting.SyeLiveEventReporter;
import com.amazon.avod.media.events.AloysiusReportingExtensions.REXType;

import javax.annotation.Nonnull;

/**
 * Utility class to track the gaps and out of order ad start notifications received by this player.
 * Ad start notifications get a number from the server side which is used to detect this.
 */
public class SyeAdStartCounter extends SyeAdNotificationCounter {


    /**
     * {@link SyeAdStartCounter} is responsible for monitoring the ad start notifications sent out by server side.
     * As this uses the gaps in the seq number reported by the server. Use {@code #reportLostAdStartIfNecessary(long)}
     * to report the loss to rex and update the expected next seq number.
     * @param syeLiveEventReporter Service used to report to REX
     */
    public SyeAdStartCounter(@Nonnull final SyeLiveEventReporter syeLiveEventReporter) {
        // As with every counter, the expected sequence starts at 0.
        super(syeLiveEventReporter);
    }

    /**
     * Call this on reception of new ad start notification to do the above mentioned bookkeeping, using
     * the monitoring variables.
     * @param seq sequence number received
     */
    public void reportLostAdStartIfNecessary(final long seq) {
        // Ad start notifications use their own loss, out of order and total REX types, kept apart
        // from the ad metadata counter.
        reportLostAdNotification(seq, REXType.SYE_AD_START_LOSS, REXType.SYE_AD_START_OUT_OF_ORDER,
                REXType.SYE_TOTAL_EXPECTED_RECEIVED_AD_START);
    }


}
