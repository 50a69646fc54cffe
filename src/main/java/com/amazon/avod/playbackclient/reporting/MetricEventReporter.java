package com.amazon.avod.playbackclient.reporting;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.plugin.reporting.PluginErrorType;
import com.amazon.avod.media.download.plugin.reporting.SubtitleChangeEvent;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackEventReporterBase;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.google.common.base.Preconditions;

/**
 * <p>
 * Reporter class for PlaybackQOS metrics that are triggered from within the PlaybackClient
 * </p>
 */
public class MetricEventReporter extends PlaybackEventReporterBase {
    /**
     * Package-visible so tests and callers in this package can match the event type; every plugin
     * event from reportPluginEvent is filed under this one type, with the plugin named in the
     * subtype.
     */
    static final String PLUGIN_QOS_EVENT_TYPE = "PlaybackPlugin";

    private static final String DIALOG_QOS_EVENT_SUBTYPE = "Dialog";

    /**
     * Every report is forwarded to this delegate; the constructor rejects null, so no method here
     * checks it again.
     */
    private final PlaybackEventReporter mPlaybackEventReporter;

    /**
     * @param playbackEventReporter {@link PlaybackEventReporter}
     */
    public MetricEventReporter(final PlaybackEventReporter playbackEventReporter) {
        Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        mPlaybackEventReporter = playbackEventReporter;
    }

    @Override
    public void appendReportingTag(final String reportingTag, final String reportingValue) {
        mPlaybackEventReporter.appendReportingTag(reportingTag, reportingValue);
    }

    @Override
    public void appendReportingTag(final String reportingTag, final String reportingValue,
                                   final String metricName) {
        mPlaybackEventReporter.appendReportingTag(reportingTag, reportingValue, metricName);
    }

    @Override
    public MetricsBuilder createMetricsBuilder() {
        return mPlaybackEventReporter.createMetricsBuilder();
    }

    @Override
    public String getPrimitiveSessionId() {
        return mPlaybackEventReporter.getPrimitiveSessionId();
    }

    @Override
    public String getUrlSetId() {
        return mPlaybackEventReporter.getUrlSetId();
    }

    @Override
    public String getUserWatchSessionId() {
        return mPlaybackEventReporter.getUserWatchSessionId();
    }

    /**
     * Reports a Dialog as an error in Playback QOS.
     *
     * @param eventName The name of the event.
     * @param dialogTitle The title of the Dialog.
     * @param message Optional message text displayed in the Dialog.
     * @param asin The asin of the Title associated with the Dialog.
     */
    public void reportDialogShown(final String eventName,
                                  final String dialogTitle,
                                  final String message,
                                  final String asin) {
        // A null asin selects the three-argument reportError, so the dialog is still reported
        // without a title id; with an asin it is reported as non-fatal.
        if (asin != null) {
            // The event name is prefixed with the dialog subtype, so "Timeout" becomes
            // "Dialog:Timeout".
            reportError(DIALOG_QOS_EVENT_SUBTYPE + ":" + eventName, dialogTitle, message, asin, false);
        } else {
            reportError(DIALOG_QOS_EVENT_SUBTYPE + ":" + eventName, dialogTitle, message);
        }
    }

    @Override
    public void reportError(final String errorName, final String errorType,
                            final String errorMessage) {
        mPlaybackEventReporter.reportError(errorName, errorType, errorMessage);
    }

    @Override
    public void reportFeatureAvailability(final String featureName, final boolean isAvailable) {
        mPlaybackEventReporter.reportFeatureAvailability(featureName, isAvailable);
    }

    @Override
    public void reportMetric(final String metricName, final String eventType,
                             final TimeSpan executionTimeMillis, final String metricMessage,
                             final String debugInfo) {
        mPlaybackEventReporter.reportMetric(metricName, eventType, executionTimeMillis,
                                            metricMessage, debugInfo);
    }

    /**
     * Reports the availability of a PlaybackPlugin.
     * @param pluginName          The name of the Plugin
     * @param isPluginEnabled {@code true} if the Plugin was enabled, {@code false} otherwise
     */
    public void reportPluginAvailability(final String pluginName, final boolean isPluginEnabled) {
        // Plugin availability is reported as feature availability keyed by the plugin name, so a
        // plugin and a feature sharing a name land on the same metric.
        mPlaybackEventReporter.reportFeatureAvailability(pluginName, isPluginEnabled);
    }

    /**
     * Reports a successful download event for the a Plugin.
     *
     * @param pluginName
     *      The name of the Plugin
     * @param elapsedTime
     *      The amount of time it took to complete the Download
     * @param debugInfo
     *      Debug info about the event
     */
    public void reportPluginDownloadSuccessful(final String pluginName,
                                               final TimeSpan elapsedTime,
                                               final String debugInfo) {
        // Only elapsedTime is required; pluginName and debugInfo are passed through as given, and
        // debugInfo goes in the message slot with no debug info.
        Preconditions.checkNotNull(elapsedTime, "elapsedTime");
        mPlaybackEventReporter.reportMetric(pluginName, "DownloadSuccessful",
                elapsedTime, debugInfo, null);
    }

    /**
     * Reports an error event for a Plugin.
     *
     * @param pluginName
     *
     *      The name of the Plugin
     * @param errorType
     *      The type of error that occurred.
     * @param errorName
     *      The Name of the error.
     * @param debugInfo
     *      Extra Debug info about the error that occurred.
     */
    public void reportPluginError(final String pluginName,
                                  final PluginErrorType errorType,
                                  final String errorName,
                                  final String debugInfo) {
        // Checks pluginName but labels the failure "eventType", since pluginName is the prefix of
        // the event type built below.
        Preconditions.checkNotNull(pluginName, "eventType");
        Preconditions.checkNotNull(errorType, "errorType");

        // Subtype is appended with no separator, so the plugin name and subtype run together as
        // one string.
        final String eventType = pluginName + errorType.getEventSubtype();
        mPlaybackEventReporter.reportError(eventType, errorName, debugInfo);
    }

    /**
     * Reports Plugin related events to Playback QOS.
     * @param pluginName The name of the Plugin.
     * @param pluginEventType The {@link PluginEventType} that corresponds to the event.
     * @param executionTime The amount of time the event took to complete.
     * @param eventMessage A Message that may be associated with the event.
     */
    public void reportPluginEvent(final String pluginName,
                                  final PluginEventType pluginEventType,
                                  final TimeSpan executionTime,
                                  final String eventMessage) {
        Preconditions.checkNotNull(pluginName, "pluginName");
        Preconditions.checkNotNull(pluginEventType, "pluginEventType");
        // Plugin name and event name are concatenated directly into the event type, while the
        // metric name is the fixed plugin event type.
        reportMetric(PLUGIN_QOS_EVENT_TYPE, pluginName + pluginEventType.getEventName(),
                     executionTime, eventMessage, null);
    }

    /**
     * Reports an event for subtitles state change (enable, disable).
     *
     * @param pluginName
     *            The name of the timed text plugin, TimedText
     * @param subtitleChangeEvent
     *            The {@link SubtitleChangeEvent} that corresponds to the event.
     * @param eventMessage
     *            A message associated with the event.
     */
    public void reportSubtitleChange(final String pluginName, final SubtitleChangeEvent subtitleChangeEvent, final String eventMessage) {
        Preconditions.checkNotNull(subtitleChangeEvent, "changeEvent");
        // The language tag is appended only when subtitles are turned on, and before the metric so
        // it travels with it; an absent language is tagged "unknown".
        if (subtitleChangeEvent.isEnabled()) {
            // Add the subtitle language reporting tag when reporting metric
            mPlaybackEventReporter.appendReportingTag("subtitleLanguage", subtitleChangeEvent.getLanguage().or("unknown"));
        }

        // No time span is sent, since a state change has no duration.
        mPlaybackEventReporter.reportMetric(pluginName, subtitleChangeEvent.getEventSubtype(), null, eventMessage, null);
    }

    @Override
    public void reportError(final String errorName, final String errorType, final String errorMessage,
                            final String titleId, final boolean isFatal) {
        mPlaybackEventReporter.reportError(errorName, errorType, errorMessage, titleId, isFatal);
    }

    @Override
    public void reportMetric(final String metricName, final String eventType, final String eventSubtype,
                             final String value, final String unit, final String metricMessage,
                             final String debugInfo, final String extraInfo) {
        mPlaybackEventReporter.reportMetric(metricName, eventType, eventSubtype, value, unit, metricMessage,
                debugInfo, extraInfo);
    }

    /**
     * Represents the Plugin related Event that will actually be reported.
     * @see #reportPluginEvent(String, PluginEventType, TimeSpan, String)
     */
    public interface PluginEventType {
        /**
         *
         * @return The name of the Event.
         */
        String getEventName();
    }

    /**
     * Factory for instantiating {@link MetricEventReporter}.
     */
    public static class Factory {
        /**
         * @param playbackEventReporter
         *             The playbackEventReporter to inject.
         * @return a new {@link MetricEventReporter}.
         */
        public MetricEventReporter createMetricEventReporter(final PlaybackEventReporter playbackEventReporter) {
            return new MetricEventReporter(playbackEventReporter);
        }
    }
}
