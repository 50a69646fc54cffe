package com.amazon.avod.playback.session.iva.simid;

import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.AloysiusReportingExtensions.REXType;
import com.amazon.avod.playback.config.IvaServerConfig;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/** class to handle sending events to Aloysius */

public class IvaEventReporter {

    private final AloysiusReportingExtensions mREX;
    private final boolean mReportIVAEventsToREX;


    /** Get the singleton instance */
    public static IvaEventReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Report an IVA container event.
     *
     * @param counter The container event to report.
     */
    public void reportContainerMetric(@Nonnull final IvaAloysiusMetric.IvaCounterMetric counter) {
        // The check runs before the flag test, so a null counter fails even when reporting is
        // disabled.
        Preconditions.checkNotNull(counter, "IVA_CONTAINER_LOADING metric");

        // With the flag off every report method is a no-op, but the null checks above still throw.
        if (mReportIVAEventsToREX) {
            // toString on an enum without an override returns the constant name, matching
            // toReportableString.
            mREX.report(REXType.IVA_CONTAINER, counter.toString());
        }
    }

    /**
     * Report an IVA creative event.
     *
     * @param counter The metric associated with the creative event to report.
     */
    public void reportCreativeEvent(@Nonnull final IvaAloysiusMetric.IvaCounterMetric counter) {
        Preconditions.checkNotNull(counter, "IVA_CREATIVE metric");

        if (mReportIVAEventsToREX) {
            mREX.report(REXType.IVA_CREATIVE, counter.toString());
        }
    }

    /**
     * Report the time needed to load the IVA container, if known.
     *
     * @param loadTime The time in milliseconds needed to load the IVA container.
     */
    public void reportIVAContainerLoadTime(final long loadTime) {
        if (mReportIVAEventsToREX) {
            mREX.report(REXType.IVA_CONTAINER_LOAD_TIME, loadTime);
        }
    }

    /**
     * Report the time between when the creative is expected to begin playing, and when it is actually displayed
     *
     * @param loadTime The time in milliseconds when the creative is expected to begin playing, and when it is actually displayed
     */
    public void reportIVACreativeDelayTime(final long loadTime) {
        if (mReportIVAEventsToREX) {
            mREX.report(REXType.IVA_CREATIVE_IMPRESSION_LATENCY, loadTime);
        }
    }

    /**
     * Report IVA blocked for the specified device type id
     *
     * @param deviceTypeId The impacted device type id
     */
    public void reportIVADeviceBlocked(@Nonnull final String deviceTypeId) {
        // Device ids are reported as raw strings, not as an enum counter.
        Preconditions.checkNotNull(deviceTypeId, "IVA_DEVICE_BLOCKED device type id");

        if (mReportIVAEventsToREX) {
            mREX.report(REXType.IVA_DEVICE_BLOCKED, deviceTypeId);
        }
    }

    /**
     * Report an IVA error tracker metric.
     *
     * @param counter The metric associated with the error tracker to report.
     */
    public void reportIVAErrorTrackerMetric(@Nonnull final IvaAloysiusMetric.IvaCounterMetric counter) {
        Preconditions.checkNotNull(counter, "IVA_ERROR_TRACKER metric");

        if (mReportIVAEventsToREX) {
            mREX.report(REXType.IVA_ERROR_TRACKER, counter.toString());
        }
    }

    /**
     * Report an IVA event tracker metric.
     *
     * @param counter The metric associated with the event tracker to report.
     */
    public void reportIVAEventTrackerMetric(@Nonnull final IvaAloysiusMetric.IvaCounterMetric counter) {
        Preconditions.checkNotNull(counter, "IVA_EVENT_TRACKER metric");

        if (mReportIVAEventsToREX) {
            mREX.report(REXType.IVA_EVENT_TRACKER, counter.toString());
        }
    }

    /**
     * Report the loading time of the IVA WebViewClient.
     *
     * @param webViewClientLoadTime The time in milliseconds needed to load the WebViewClient.
     */
    public void reportIVAWebViewClientLoadTime(final long webViewClientLoadTime) {
        if (mReportIVAEventsToREX) {
            mREX.report(REXType.IVA_WEBVIEW_CLIENT_LOAD_TIME, webViewClientLoadTime);
        }
    }

    /**
     * Report an IVA WebViewclient load metric.
     *
     * @param counter The metric associated with the WebViewClient to report.
     */
    public void reportIVAWebViewClientMetric(final @Nonnull String counter) {
        // Unlike the other counter methods this takes a String, so callers pass the metric name
        // themselves.
        Preconditions.checkNotNull(counter, "IVA_WEBVIEW_CLIENT_LOAD metric");

        if (mReportIVAEventsToREX) {
            mREX.report(REXType.IVA_WEBVIEW_CLIENT, counter);
        }
    }

    /**
     * Report an IVA player fatal error.
     *
     * @param message The message attached to the reported error. Null is not accepted
     */
    public void reportPlayerFatalError(final @Nonnull String message) {
        Preconditions.checkNotNull(message, "IVA_PLAYER_FATAL_ERROR message");

        if (mReportIVAEventsToREX) {
            mREX.report(REXType.IVA_PLAYER_FATAL_ERROR, message);
        }
    }

    /**
     * Report an IVA vast parser event. Null is not accepted
     *
     * @param counter The result of parsing the vast
     */
    public void reportVastEvent(final @Nonnull IvaAloysiusMetric.IvaCounterMetric counter) {
        Preconditions.checkNotNull(counter, "IVA_VAST metric");

        if (mReportIVAEventsToREX) {
            mREX.report(REXType.IVA_VAST, counter.toString());
        }
    }

    /** Constructor */
    private IvaEventReporter() {
        this(AloysiusReportingExtensions.getInstance(), IvaServerConfig.getInstance());
    }

    @VisibleForTesting
    public IvaEventReporter(@Nonnull final AloysiusReportingExtensions REX,
                          @Nonnull final IvaServerConfig ivaServerConfig)
    {
        Preconditions.checkNotNull(ivaServerConfig, "ivaServerConfig");
        Preconditions.checkNotNull(REX, "REX");
        mREX = REX;
        // The flag is read once here, so a later change in the server config has no effect on an
        // existing instance, including the singleton.
        mReportIVAEventsToREX = ivaServerConfig.getReportIVAEventsToREX();
    }

    /**
     * Holder class for singleton instantiation.
     */
    public static class SingletonHolder {
        /**
         * Built lazily on first getInstance call through the holder idiom, which is thread-safe by
         * class initialization.
         */
        private static final IvaEventReporter INSTANCE = new IvaEventReporter();

        private SingletonHolder() {}
    }
}
