/*
 * Queues ad error beacons and IVA tracker pings as tasks on the injected executor, so callers
 * return before any network send happens. Each task warns and stops on a null ad, logs, calls into
 * AdInfo or AdBreakInfo, and logs any AdNetworkException instead of rethrowing it. The IVA paths
 * also count a loading attempt before each send and a failure after each AdNetworkException. These
 * counts go to the shared IvaEventReporter singleton, and to the SIMID handler once
 * setAdClipSimidCreativeJSHandler has supplied one.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.avod.ads.api.AdBreakErrorCode;
import com.amazon.avod.ads.api.AdBreakInfo;
import com.amazon.avod.ads.api.AdInfo;
import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.api.Duration;
import com.amazon.avod.media.playback.iva.IVAPmetMetric;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.playback.session.iva.simid.IvaAloysiusMetric;
import com.amazon.avod.playback.session.iva.simid.IvaEventReporter;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Utility class for sending error and logging errors related to Ad playback.
 */
public class AdErrorReporter {
    /**
     * Every public send method ends in a task here, so the order in which sends happen and whether
     * they overlap depend on this executor.
     */
    private final ExecutorService mExecutor;

    /**
     * Stays null until the setter runs, and while it is null the PMET counters are skipped. It is
     * not final and is read inside executor tasks.
     */
    private AdClipSimidCreativeJSHandler mAdClipSimidCreativeJSHandler;
    private final IvaEventReporter mIvaEventReporter;

    public AdErrorReporter(final ExecutorService executor) {
        mExecutor = executor;
        // The singleton is fetched once, so every task of this reporter counts into the same
        // IvaEventReporter.
        mIvaEventReporter = IvaEventReporter.getInstance();
    }

    public void sendError(final AdInfo adInfo, final AdInfoErrorCode errorCode) {
        this.sendError(adInfo, errorCode, null, null);
    }

    public void sendError(final AdInfo adInfo, final AdInfoErrorCode errorCode, final URI uri) {
        this.sendError(adInfo, errorCode, null, uri);
    }

    /**
     * The shorter overloads pass null for playHead, and for assetUri too, so both may be null here
     * and are forwarded as they are.
     */
    public void sendError(final AdInfo adInfo, final AdInfoErrorCode errorCode, final Duration playHead,
                          final URI assetUri) {
        final Duration playHeadTime = playHead;

        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The null check runs inside the task, so a null ad becomes a warning on the
                    // executor thread rather than an exception for the caller.
                    if (adInfo == null) {
                        PlayerDLog.warnf("AdInfo is null. Error: %s play head: %s uri: %s", errorCode, playHeadTime, assetUri);
                        return;
                    }

                    PlayerDLog.logf("Sending AdInfo error: %s play head: %s uri: %s", errorCode, playHeadTime, assetUri);
                    adInfo.sendError(errorCode, playHeadTime, assetUri);
                } catch (final AdNetworkException ex) {
                    PlayerDLog.exceptionf(ex,
                            "Failure to send VAST error of type: %s play head: %s uri: %s", errorCode, playHeadTime, assetUri);
                }
            }
        });
    }

    /**
     * Runs only on an executor thread, through sendIVATracker. LOADING is counted before the send
     * and FAILURE when the send throws, so a failed URL counts in both. For example, three URLs
     * with one failure give 3 loading and 1 failure. The success log is reached only when no
     * exception was thrown.
     */
    private void reportTracker(final AdInfo adInfo, final URL url) {
        try {
            if (adInfo == null) {
                PlayerDLog.warnf("IVA Send Tracker Error: Ad info is null");
                return;
            }
            if (mAdClipSimidCreativeJSHandler != null) {
                mAdClipSimidCreativeJSHandler.reportCounterMetricToPmet(IVAPmetMetric.EVENT_TRACKER_LOADING);
            }
            this.mIvaEventReporter.reportIVAEventTrackerMetric(IvaAloysiusMetric.IvaCounterMetric.EVENT_TRACKER_LOADING);
            adInfo.sendIVATrackers(url);
        } catch (AdNetworkException e) {
            if (mAdClipSimidCreativeJSHandler != null) {
                mAdClipSimidCreativeJSHandler.reportCounterMetricToPmet(IVAPmetMetric.EVENT_TRACKER_FAILURE);
            }
            this.mIvaEventReporter.reportIVAEventTrackerMetric(IvaAloysiusMetric.IvaCounterMetric.EVENT_TRACKER_FAILURE);
            PlayerDLog.exceptionf(e, "Failed to send tracking URL %s", url);
            return;
        }
        PlayerDLog.logf("Successfully sent tracking URL: %s", url);
    }

    private void sendIVATracker(final AdInfo adInfo, final URL url) {
        mExecutor.execute(() -> {
            reportTracker(adInfo, url);
        });
    }

    /**
     * Queues one task per URL, so a failing URL does not stop the others. An empty list queues
     * nothing, and a null list throws NullPointerException here on the caller's thread.
     */
    public void sendIVATrackers(final AdInfo adInfo, final List<URL> urls) {
        for (URL url : urls) {
            sendIVATracker(adInfo, url);
        }
    }

    /**
     * Unlike the AdInfo paths, adBreak is not null-checked. The second argument to sendError is
     * always null.
     */
    public void sendVmapError(final AdBreakInfo adBreak, final AdBreakErrorCode errorCode) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PlayerDLog.logf("Sending AdBreak error: %s", errorCode);
                    adBreak.sendError(errorCode, null);
                } catch (AdNetworkException ex) {
                    PlayerDLog.exceptionf(ex, "Failure to send VMAP error of type %s", errorCode);
                }
            }
        });
    }

    /**
     * A null url falls back to the three-argument sendError, which leaves metricName unused. The
     * loading counter is bumped on both paths. A failure is reported to the handler twice: once as
     * a plain counter and once tagged with the error string.
     */
    public void sendIVAError(final AdInfo adInfo, final String error, final URI url, final String metricName) {
        mExecutor.execute(() -> {
            try {
                if (adInfo == null) {
                    PlayerDLog.warnf("AdInfo is null. IVA Error: %s error url: %s", error, url);
                    return;
                }
                PlayerDLog.logf("Sending AdInfo IVA error: %s error url: %s", error, url);
                if (mAdClipSimidCreativeJSHandler != null) {
                    mAdClipSimidCreativeJSHandler.reportCounterMetricToPmet(IVAPmetMetric.ERROR_TRACKER_LOADING);
                }
                mIvaEventReporter.reportIVAErrorTrackerMetric(IvaAloysiusMetric.IvaCounterMetric.ERROR_TRACKER_LOADING);
                if (url == null) {
                    adInfo.sendError(error, null, null);
                    return;
                }
                adInfo.sendIVAError(error, url, metricName);
            } catch (AdNetworkException ex) {
                if (mAdClipSimidCreativeJSHandler != null) {
                    mAdClipSimidCreativeJSHandler.reportCounterMetricToPmet(IVAPmetMetric.ERROR_TRACKER_FAILURE);
                    mAdClipSimidCreativeJSHandler.reportCounterMetricToPmet(IVAPmetMetric.ERROR_TRACKER_FAILURE, error);
                }
                mIvaEventReporter.reportIVAErrorTrackerMetric(IvaAloysiusMetric.IvaCounterMetric.ERROR_TRACKER_FAILURE);
                PlayerDLog.exceptionf(ex, "Failure to send IVA VAST error of type: %s url: %s", error, url);
            }
        });
    }

    /**
     * For IVA
     */
    public void setAdClipSimidCreativeJSHandler(AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler) {
        // Null is rejected, so this method can replace the handler but never clear it.
        Preconditions.checkNotNull(adClipSimidCreativeJSHandler, "IVA AdClipSimidCreativeJSHandler is null");
        this.mAdClipSimidCreativeJSHandler = adClipSimidCreativeJSHandler;
    }
}
