/*
 * Throttles the progress reports of a metered download stream. Every read still counts its bytes
 * in the base class, but the listener is told only on the first read, once the time threshold has
 * passed since the last report, or when the whole entity has been read.
 */
package com.amazon.avod.media.downloadservice.internal;

import android.os.SystemClock;

import com.amazon.avod.media.downloadservice.DownloadListener;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadStatistics;

import java.io.InputStream;

import javax.annotation.Nonnull;

/**
 * A {@link CancellableMeteringInputStream} that tells the listener of progress at most once per
 * time threshold, and always once the whole entity has been read.
 */
public class CancellableThrottledMeteringInputStream extends CancellableMeteringInputStream {
    private final long mTimeThresholdMillis;
    /**
     * Elapsed-realtime milliseconds of the last report; the starting -1 makes the first read
     * always report.
     */
    private long mLastReportMillis = -1;

    public CancellableThrottledMeteringInputStream(@Nonnull final DownloadListener listener,
            @Nonnull final DownloadRequest request,
            @Nonnull final DownloadStatistics.DownloadStatisticsBuilder statisticsBuilder,
            @Nonnull final InputStream inputStream,
            final long entityLength,
            final long timeThresholdMillis) {
        super(listener, request, statisticsBuilder, inputStream, entityLength);
        mTimeThresholdMillis = timeThresholdMillis;
    }

    @Override
    protected void reportProgress() {
        final long now = SystemClock.elapsedRealtime();
        // Completion counts only with a known, positive entity length; with a length of 0 or -1,
        // reports follow the clock alone. For example, with a 500 ms threshold, reads at 0, 300
        // and 520 ms report at 0 and 520 ms only.
        final boolean complete = mEntityLength > 0 && getBytesRead() >= mEntityLength;
        if (complete || mLastReportMillis < 0 || now - mLastReportMillis >= mTimeThresholdMillis) {
            mLastReportMillis = now;
            super.reportProgress();
        }
    }
}
