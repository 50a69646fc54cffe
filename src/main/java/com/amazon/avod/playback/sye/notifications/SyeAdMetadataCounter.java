package com.amazon.avod.playback.sye.notifications;

import com.amazon.avod.media.ads.internal.syeeventreporting.SyeLiveEventReporter;
import com.amazon.avod.media.events.AloysiusReportingExtensions.REXType;

import javax.annotation.Nonnull;

/**
 * Utility class to track the gaps and out of order ad metadata notifications received by this player.
 * Ad metadata notifications get a number from the server side which is used to detect this.
 */
public class SyeAdMetadataCounter extends SyeAdNotificationCounter {


    /**
     * {@link SyeAdMetadataCounter} is responsible for monitoring the ad metadata notifications sent out by server side.
     * As this uses the gaps in the seq number reported by the server. Use {@code #reportLostAdMetadataIfNecessary(long)}
     * to report the loss to rex and update the expected next seq number.
     * @param syeLiveEventReporter Service used to report to REX
     */
    public SyeAdMetadataCounter(@Nonnull final SyeLiveEventReporter syeLiveEventReporter) {
        // The counter starts expecting sequence 0; a first message with a higher number is
        // reported as loss of every number below it.
        super(syeLiveEventReporter);
    }

    /**
     * Call this on reception of new ad metadata to do the above mentioned bookkeeping, using
     * the monitoring variables.
     * @param seq sequence number received
     */
    public void reportLostAdMetadataIfNecessary(final long seq) {
        // Each notification kind counts its sequence separately, so ad metadata reports use their
        // own three REX types and never share a counter with ad start notifications.
        reportLostAdNotification(seq, REXType.SYE_AD_METADATA_LOSS, REXType.SYE_AD_METADATA_OUT_OF_ORDER,
                REXType.SYE_TOTAL_EXPECTED_RECEIVED_AD_METADATA);
    }
}
