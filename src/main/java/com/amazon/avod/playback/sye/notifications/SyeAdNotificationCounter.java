package com.amazon.avod.playback.sye.notifications;

import com.amazon.avod.media.ads.internal.syeeventreporting.SyeLiveEventReporter;
import com.amazon.avod.media.events.AloysiusReportingExtensions.REXType;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Extendable adaptor class to be called whenever a new notification comes though, ex: {@link SyeAdStartModel}
 * and {@link SyeAdMetadataModel}. These updates will investigate for any gaps in the sequence of those
 * notifications and report out via {@link SyeLiveEventReporter} if it finds any.
 */
public abstract class SyeAdNotificationCounter {

    private final SyeLiveEventReporter mSyeLiveEventReporter;

    private long mAdNotificationExpectedNextSeq;

    /**
     * {@link SyeAdNotificationCounter} is responsible for monitoring the ad notifications sent out by server side.
     * As this uses the gaps in the seq number reported by the server. Use {@code #reportLostAdNotification}
     * to report the loss to rex and update the expected next seq number.
     * @param syeLiveEventReporter Service used to report to REX
     */
    public SyeAdNotificationCounter(@Nonnull final SyeLiveEventReporter syeLiveEventReporter) {
        mSyeLiveEventReporter = Preconditions.checkNotNull(syeLiveEventReporter, "SyeLiveEventReporter");
        mAdNotificationExpectedNextSeq = 0L;
    }

    /**
     * @return Next expected seq number, based on the knowledge of previous received events.
     */
    public long getAdNotificationExpectedNextSeq() {
        return mAdNotificationExpectedNextSeq;
    }

    /**
     * Call this on reception of new ad notification to do the above mentioned bookkeeping,
     * using the monitoring variables.
     *
     * @param seq sequence number received
     * @param notificationLossREXType {@link REXType} to be used for notification loss.
     *                                  Needed since the RexType is dependent on type of notification.
     * @param notificationOutOfOrderREXType {@link REXType} to be used for Out of order events.
     *                                   Needed since the RexType is dependent on type of notification.
     * @param notificationTotal {@link REXType} to be used for total events.
     *                                   Needed since the RexType is dependent on type of notification.
     */
    public void reportLostAdNotification(final long seq, @Nonnull final REXType notificationLossREXType,
                                         @Nonnull final REXType notificationOutOfOrderREXType,
                                         @Nonnull final REXType notificationTotal) {
        // Sequence 0 is taken as a server restart: the expected number becomes 1 and one message
        // is counted, whatever was expected before, so no loss or out of order report is made for
        // it.
        if (seq == 0) {
            // resetting the expectedNextSeq
            mAdNotificationExpectedNextSeq = 1;
            mSyeLiveEventReporter.reportCounterToRex(notificationTotal, 1L);
            return;
        }

        // A number below the expected one is counted once as out of order and leaves the expected
        // number unchanged, so a late duplicate never moves it backwards.
        if (seq < mAdNotificationExpectedNextSeq) {
            mSyeLiveEventReporter.reportCounterToRex(notificationOutOfOrderREXType, 1L);
            return;
        }
        // Gap between what came and what was expected; with 5 expected and 8 received, 3 are lost
        // and 4 are counted in total.
        final long notificationLossCount = seq - mAdNotificationExpectedNextSeq;
        final long totalNotifications = notificationLossCount + 1;

        // Loss is reported only for a real gap, while the total is always reported, so an in-order
        // message adds exactly 1 to the total.
        if (notificationLossCount > 0) {
            mSyeLiveEventReporter.reportCounterToRex(notificationLossREXType, notificationLossCount);
        }
        mSyeLiveEventReporter.reportCounterToRex(notificationTotal,
                totalNotifications);

        // Moves past the received number, so any later number at or below it counts as out of
        // order.
        mAdNotificationExpectedNextSeq = seq + 1;
    }

    /**
     * Overrides the bookkeeping directly; the next reportLostAdNotification call measures gaps
     * from this value.
     */
    public void setAdNotificationExpectedNextSeq(final long adNotificationExpectedNextSeq) {
        mAdNotificationExpectedNextSeq = adNotificationExpectedNextSeq;
    }
}
