/*
 * Turns image downloader lifecycle events into reports for up to three sinks: QoS metrics through
 * the playback event reporter, Aloysius diagnostic events posted on the content management event
 * bus, and PMET metrics through the PMET reporter. The constructor reads the per-sink on/off
 * switches once from a shared singleton config, and each report method checks them before sending
 * anything. PMET disposal metrics also need their own per-metric switch. The listener callback
 * sends only ready updates to reportPrepared. On disposal the counts and medians are packed into
 * an aggregates object that is serialized to JSON for the log, QoS and Aloysius, while PMET gets
 * each number as its own metric.
 */
package com.amazon.avod.content.image;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.ImageDownloader;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.pmet.LiveTrickplayMetrics;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * The ImageDownloaderReporter reports image downloader statistics to QoS, Aloysius and PMET.
 */
public class ImageDownloaderReporter implements ImageDownloader.ImageDownloaderListener {

    /**
     * QoS sink: every QoS report goes through reportMetric with the Information event name and a
     * null last argument.
     */
    private final PlaybackEventReporter mReporter;

    /**
     * Aloysius sink: every event is posted as a Discrete AloysiusDiagnosticEvent; also exposed to
     * callers through getContentManagementEventBus.
     */
    private final ContentManagementEventBus mContentManagementEventBus;

    /**
     * PMET sink: counters and timers are tagged with the strategy name, or with a live label for
     * image width.
     */
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;

    // whether to report image download events to Qos
    private final boolean mReportToQos;

    // whether to report image download events to Aloysius
    private final boolean mReportToAloysius;

    // whether to report image download events to Pmet
    private final boolean mReportToPmet;

    // config for different TR PMET metrics
    private final boolean mReportTotalDownloadToPmet;
    /**
     * These per-metric switches apply only to reportDisposed and only when mReportToPmet is also
     * true; reportFinished and reportPrepared send to PMET on the global switch alone.
     */
    private final boolean mReportFailedDownloadToPmet;
    private final boolean mReportCancelledDownloadToPmet;
    private final boolean mReportThroughputToPmet;
    private final boolean mReportDownloadTimeToPmet;
    private final boolean mReportLatencyToPmet;

    /**
     * All three collaborators must be non-null. Every switch is read once here, so a config change
     * after construction has no effect on an existing reporter.
     */
    public ImageDownloaderReporter(
            final PlaybackEventReporter reporter,
            final ContentManagementEventBus contentManagementEventBus,
            final PlaybackPmetMetricReporter playbackPmetMetricReporter) {

        mReporter = Preconditions.checkNotNull(reporter, "playbackEventReporter");

        mContentManagementEventBus = Preconditions.checkNotNull(contentManagementEventBus,
                "contentManagementEventBus");

        mPlaybackPmetMetricReporter = Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");

        // Returns the same lazily built instance to every reporter, so all reporters read the same
        // configuration values.
        final ImageDownloaderReporterConfig config = ImageDownloaderReporterConfig.getInstance();
        mReportToQos = config.mReportImageDownloaderEventsToQos.getValue();
        mReportToAloysius = config.mReportImageDownloaderEventsToAloysius.getValue();
        mReportToPmet = config.mReportImageDownloaderEventsToPmet.getValue();

        mReportTotalDownloadToPmet = config.mReportImageDownloaderTotalDownloadToPmet.getValue();
        mReportFailedDownloadToPmet = config.mReportImageDownloaderFailedDownloadToPmet.getValue();
        mReportCancelledDownloadToPmet = config.mReportImageDownloaderCancelledDownloadToPmet.getValue();
        mReportThroughputToPmet = config.mReportImageDownloaderThroughputToPmet.getValue();
        mReportDownloadTimeToPmet = config.mReportImageDownloaderDownloadTimeToPmet.getValue();
        mReportLatencyToPmet = config.mReportImageDownloaderLatencyToPmet.getValue();
    }

    public ContentManagementEventBus getContentManagementEventBus() {
        return mContentManagementEventBus;
    }

    /**
     * Not-ready updates are dropped. timeToReady only has to be non-null when ready is true, and
     * the strategy null check happens inside reportPrepared.
     */
    @Override
    public void onStatusUpdated(final boolean ready,
                                final TimeSpan timeToReady,
                                final ImageDownloadStrategy imageDownloadStrategy) {
        if (ready) {
            Preconditions.checkNotNull(timeToReady, "timeToReady");
            reportPrepared(timeToReady, imageDownloadStrategy);
        }
    }

    /**
     * Reports to QoS and Aloysius only, never to PMET. The cause enum's name is the value, so
     * cause is dereferenced whenever either sink is on.
     */
    public void reportCancelled(final LiveTrickplayCancellationCause cause) {
        if (mReportToQos) {
            mReporter.reportMetric(QOSEventName.Information.toString(),
                    "ImageDownloaderCancelled",
                    null,
                    cause.name(),
                    null);
        }
        if (mReportToAloysius) {
            mContentManagementEventBus.postEvent(
                    new AloysiusDiagnosticEvent("ImageDownloaderCancelled",
                            cause.name(),
                            AloysiusDiagnosticsState.Discrete));
        }
    }

    /**
     * Called once with final totals. QoS and Aloysius get a single JSON summary, while PMET gets
     * up to six separate metrics, each behind its own switch.
     */
    public void reportDisposed(final int downloadCount,
                               final int failedCount,
                               final int cancelledCount,
                               final int downloadThroughputKbps,
                               final long medianDownloadTimeMillis,
                               final long medianDownloadLatencyMillis,
                               final ImageDownloadStrategy imageDownloadStrategy) {
        Preconditions.checkNotNull(imageDownloadStrategy, "imageDownloadStrategy");
        // The aggregates object exists only to be serialized; its field names become the JSON
        // keys.
        final ImageDownloaderAggregates imageDownloaderAggregates = new
                ImageDownloaderAggregates(downloadCount, failedCount, cancelledCount, downloadThroughputKbps,
                medianDownloadTimeMillis, medianDownloadLatencyMillis);
        // Serialized even when every sink is off, because the debug log line below always uses it.
        final String imageDownloaderAggregatesString = imageDownloaderAggregates.toJsonString();
        PlayerDLog.logf("ImageDownloader %s disposed aggregate stats %s",
                imageDownloadStrategy.name(), imageDownloaderAggregatesString);
        // QoS and Aloysius share the IMAGE_DOWNLOAD_SUMMARY name, so the same JSON summary can be
        // matched up across both sinks.
        if (mReportToQos) {
            mReporter.reportMetric(QOSEventName.Information.toString(),
                    LiveTrickplayMetrics.ImageDownloaderTimerMetrics.IMAGE_DOWNLOAD_SUMMARY.toReportableString(),
                    null,
                    imageDownloaderAggregatesString,
                    null);
        }
        if (mReportToAloysius) {
            mContentManagementEventBus.postEvent(
                    new AloysiusDiagnosticEvent(LiveTrickplayMetrics.ImageDownloaderTimerMetrics.IMAGE_DOWNLOAD_SUMMARY.toReportableString(),
                            imageDownloaderAggregatesString,
                            AloysiusDiagnosticsState.Discrete));
        }
        if (mReportToPmet) {
            // The total is the sum of all three outcome counts. For example, 10 completed, 2
            // failed and 1 cancelled report 13.
            if (mReportTotalDownloadToPmet) {
                mPlaybackPmetMetricReporter.reportImageDownloaderCounterMetric(LiveTrickplayMetrics.ImageDownloaderCounterMetrics.TOTAL_DOWNLOAD,
                        imageDownloadStrategy.name(), downloadCount + failedCount + cancelledCount);
            }
            if (mReportFailedDownloadToPmet) {
                mPlaybackPmetMetricReporter.reportImageDownloaderCounterMetric(LiveTrickplayMetrics.ImageDownloaderCounterMetrics.FAILED_DOWNLOAD,
                        imageDownloadStrategy.name(), failedCount);
            }
            if (mReportCancelledDownloadToPmet) {
                mPlaybackPmetMetricReporter.reportImageDownloaderCounterMetric(LiveTrickplayMetrics.ImageDownloaderCounterMetrics.CANCELLED_DOWNLOAD,
                        imageDownloadStrategy.name(), cancelledCount);
            }
            // Throughput in Kbps goes through the timer path together with the two median times,
            // not through the counter path.
            if (mReportThroughputToPmet) {
                mPlaybackPmetMetricReporter.reportImageDownloaderTimerMetric(LiveTrickplayMetrics.ImageDownloaderTimerMetrics.THROUGHPUT,
                        imageDownloadStrategy.name(), downloadThroughputKbps);
            }
            if (mReportDownloadTimeToPmet) {
                mPlaybackPmetMetricReporter.reportImageDownloaderTimerMetric(LiveTrickplayMetrics.ImageDownloaderTimerMetrics.DOWNLOAD_TIME,
                        imageDownloadStrategy.name(), medianDownloadTimeMillis);
            }
            if (mReportLatencyToPmet) {
                mPlaybackPmetMetricReporter.reportImageDownloaderTimerMetric(LiveTrickplayMetrics.ImageDownloaderTimerMetrics.LATENCY,
                        imageDownloadStrategy.name(), medianDownloadLatencyMillis);
            }
        }
    }

    /**
     * errorNote must be non-null even when both sinks are off, because the check runs before
     * either flag.
     */
    public void reportError(final String errorNote) {
        Preconditions.checkNotNull(errorNote, "errorNote");
        if (mReportToQos) {
            mReporter.reportMetric(QOSEventName.Information.toString(),
                    "ImageDownloaderError",
                    null,
                    errorNote,
                    null);
        }
        if (mReportToAloysius) {
            mContentManagementEventBus.postEvent(
                    new AloysiusDiagnosticEvent("ImageDownloaderError",
                            errorNote,
                            AloysiusDiagnosticsState.Discrete));
        }
    }

    /**
     * Both arguments are checked before logging, so a null fails fast whatever the switches are
     * set to.
     */
    public void reportFinished(final TimeSpan timeToFinish,
                               final ImageDownloadStrategy imageDownloadStrategy) {
        Preconditions.checkNotNull(timeToFinish, "timeToFinish");
        Preconditions.checkNotNull(imageDownloadStrategy, "imageDownloadStrategy");
        // The time is logged and reported in whole milliseconds from the TimeSpan.
        PlayerDLog.logf("ImageDownloader %s backward finished in %s milliseconds",
                imageDownloadStrategy.name(), timeToFinish.getTotalMilliseconds());
        // Unlike the free-text events, QoS gets the TimeSpan itself as well as its millisecond
        // string.
        if (mReportToQos) {
            mReporter.reportMetric(QOSEventName.Information.toString(),
                    LiveTrickplayMetrics.ImageDownloaderTimerMetrics.TIME_TO_FINISH.toReportableString(),
                    timeToFinish,
                    String.valueOf(timeToFinish.getTotalMilliseconds()),
                    null);
        }
        if (mReportToAloysius) {
            mContentManagementEventBus.postEvent(
                    new AloysiusDiagnosticEvent(LiveTrickplayMetrics.ImageDownloaderTimerMetrics.TIME_TO_FINISH.toReportableString(),
                            String.valueOf(timeToFinish.getTotalMilliseconds()),
                            AloysiusDiagnosticsState.Discrete));
        }
        if (mReportToPmet) {
            mPlaybackPmetMetricReporter.reportImageDownloaderTimerMetric(LiveTrickplayMetrics.ImageDownloaderTimerMetrics.TIME_TO_FINISH,
                    imageDownloadStrategy.name(), timeToFinish.getTotalMilliseconds());
        }
    }

    /**
     * Reached from onStatusUpdated on readiness or called directly; it mirrors reportFinished but
     * uses the TIME_TO_READY metric name.
     */
    public void reportPrepared(final TimeSpan timeToPrepare,
                               final ImageDownloadStrategy imageDownloadStrategy) {
        Preconditions.checkNotNull(timeToPrepare, "timeToPrepare");
        Preconditions.checkNotNull(imageDownloadStrategy, "imageDownloadStrategy");
        PlayerDLog.logf("ImageDownloader %s ready in %s milliseconds",
                imageDownloadStrategy.name(), timeToPrepare.getTotalMilliseconds());
        if (mReportToQos) {
            mReporter.reportMetric(QOSEventName.Information.toString(),
                    LiveTrickplayMetrics.ImageDownloaderTimerMetrics.TIME_TO_READY.toReportableString(),
                    timeToPrepare,
                    String.valueOf(timeToPrepare.getTotalMilliseconds()),
                    null);
        }
        if (mReportToAloysius) {
            mContentManagementEventBus.postEvent(
                    new AloysiusDiagnosticEvent(LiveTrickplayMetrics.ImageDownloaderTimerMetrics.TIME_TO_READY.toReportableString(),
                            String.valueOf(timeToPrepare.getTotalMilliseconds()),
                            AloysiusDiagnosticsState.Discrete));
        }
        if (mReportToPmet) {
            mPlaybackPmetMetricReporter.reportImageDownloaderTimerMetric(LiveTrickplayMetrics.ImageDownloaderTimerMetrics.TIME_TO_READY,
                    imageDownloadStrategy.name(), timeToPrepare.getTotalMilliseconds());
        }
    }

    /**
     * The width is sent as a string to QoS and Aloysius and as a number to PMET, under the live
     * trickplay IMAGE_WIDTH metric rather than an image downloader metric.
     */
    public void reportQualitySelected(final long imageWidth,
                                      final ImageDownloadStrategy imageDownloadStrategy) {
        Preconditions.checkNotNull(imageDownloadStrategy, "imageDownloadStrategy");
        PlayerDLog.logf("ImageDownloader %s selected imageWidth %s",
                imageDownloadStrategy.name(), imageWidth);
        if (mReportToQos) {
            mReporter.reportMetric(QOSEventName.Information.toString(),
                    LiveTrickplayMetrics.LiveTrickplayTimerMetrics.IMAGE_WIDTH.toReportableString(),
                    null,
                    String.valueOf(imageWidth),
                    null);
        }
        if (mReportToAloysius) {
            mContentManagementEventBus.postEvent(
                    new AloysiusDiagnosticEvent(LiveTrickplayMetrics.LiveTrickplayTimerMetrics.IMAGE_WIDTH.toReportableString(),
                            String.valueOf(imageWidth),
                            AloysiusDiagnosticsState.Discrete));
        }
        if (mReportToPmet) {
            // Any strategy other than MULTIPASS is labelled LIVE_SERIAL, so adding a new strategy
            // value would still report as serial.
            final String imageDownloadStrategyString = (imageDownloadStrategy == ImageDownloadStrategy.MULTIPASS)
                    ? "LIVE_MULTIPASS" : "LIVE_SERIAL";
            mPlaybackPmetMetricReporter.reportLiveTrickplayTimerMetric(LiveTrickplayMetrics.LiveTrickplayTimerMetrics.IMAGE_WIDTH,
                    imageDownloadStrategyString, imageWidth);
        }
    }

    /**
     * The start parameters string is passed through unchanged as the event value; a null string
     * throws before any sink is checked.
     */
    public void reportStarted(final String startParams) {
        Preconditions.checkNotNull(startParams, "startParams");
        if (mReportToQos) {
            mReporter.reportMetric(QOSEventName.Information.toString(),
                    "ImageDownloaderStarted",
                    null,
                    startParams,
                    null);
        }
        if (mReportToAloysius) {
            mContentManagementEventBus.postEvent(
                    new AloysiusDiagnosticEvent("ImageDownloaderStarted",
                            startParams,
                            AloysiusDiagnosticsState.Discrete));
        }
    }

    /**
     * Same shape as reportStarted, but under the ImageDownloaderTrimmed event name.
     */
    public void reportTrimmed(final String trimParams) {
        Preconditions.checkNotNull(trimParams, "trimParams");
        if (mReportToQos) {
            mReporter.reportMetric(QOSEventName.Information.toString(),
                    "ImageDownloaderTrimmed",
                    null,
                    trimParams,
                    null);
        }
        if (mReportToAloysius) {
            mContentManagementEventBus.postEvent(
                    new AloysiusDiagnosticEvent("ImageDownloaderTrimmed",
                            trimParams,
                            AloysiusDiagnosticsState.Discrete));
        }
    }

    /**
     * An unknown-property tolerant holder for the disposal statistics. Instances are only made
     * inside reportDisposed, through the private constructor.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ImageDownloaderAggregates {
        /**
         * The fields have no getters. Serialization relies on field visibility, set in
         * toJsonString.
         */
        private int downloadCount;
        private int failedCount;
        private int cancelledCount;
        private int downloadThroughputKbps;
        private long medianDownloadTimeMillis;
        private long medianDownloadLatencyMillis;

        private ImageDownloaderAggregates(
                final int downloadCount,
                final int failedCount,
                final int cancelledCount,
                final int downloadThroughputKbps,
                final long medianDownloadTimeMillis,
                final long medianDownloadLatencyMillis) {
            this.downloadCount = downloadCount;
            this.failedCount = failedCount;
            this.cancelledCount = cancelledCount;
            this.downloadThroughputKbps = downloadThroughputKbps;
            this.medianDownloadTimeMillis = medianDownloadTimeMillis;
            this.medianDownloadLatencyMillis = medianDownloadLatencyMillis;
        }

        /**
         * A new ObjectMapper is built on each call, so nothing is shared between calls.
         */
        private String toJsonString() {
            final ObjectMapper mapper = new ObjectMapper();
            // Without field visibility Jackson would find no properties on this getter-less class,
            // so the private fields would not be written out.
            mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
            try {
                return mapper.writeValueAsString(this);
            } catch (JsonProcessingException e) {
                // On a serialization failure a warning is logged and the Guava toString form is
                // used instead, so callers always get a string.
                PlayerDLog.warnf("ImageDownloader AggregateMetrics toJsonString Exception: %s", e.getMessage());
                return toString();
            }
        }

        /**
         * The fallback format lists the fields alphabetically, for example
         * ImageDownloaderAggregates{cancelledCount=1, downloadCount=10, ...}.
         */
        @Override
        public String toString() {
            final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
            toStringHelper.add("cancelledCount", cancelledCount);
            toStringHelper.add("downloadCount", downloadCount);
            toStringHelper.add("downloadThroughputKbps", downloadThroughputKbps);
            toStringHelper.add("failedCount", failedCount);
            toStringHelper.add("medianDownloadLatencyMillis", medianDownloadLatencyMillis);
            toStringHelper.add("medianDownloadTimeMillis", medianDownloadTimeMillis);
            return toStringHelper.toString();
        }
    }

    /**
     * Defines the config keys that feed the reporter's switches. Each key defaults to true, so
     * every report is sent unless a key is turned off.
     */
    public static class ImageDownloaderReporterConfig extends MediaConfigBase {
        // the global switch to report image downloader events to QoS
        private final ConfigurationValue<Boolean> mReportImageDownloaderEventsToQos =
                newBooleanConfigValue(
                        "playback_reportImageDownloaderEventsToQos",
                        true
                );

        // the global switch to report image downloader events to Aloysius
        private final ConfigurationValue<Boolean> mReportImageDownloaderEventsToAloysius =
                newBooleanConfigValue(
                        "playback_reportImageDownloaderEventsToAloysius",
                        true
                );

        // the global switch to report image downloader events to PMET
        private final ConfigurationValue<Boolean> mReportImageDownloaderEventsToPmet =
                newBooleanConfigValue(
                        "playback_reportImageDownloaderEventsToPmet",
                        true
                );

        // config for different TR PMET metrics
        private final ConfigurationValue<Boolean> mReportImageDownloaderTotalDownloadToPmet =
                newBooleanConfigValue(
                        "playback_reportImageDownloaderTotalDownloadToPmet",
                        true
                );

        private final ConfigurationValue<Boolean> mReportImageDownloaderFailedDownloadToPmet =
                newBooleanConfigValue(
                        "playback_reportImageDownloaderFailedDownloadToPmet",
                        true
                );

        private final ConfigurationValue<Boolean> mReportImageDownloaderCancelledDownloadToPmet =
                newBooleanConfigValue(
                        "playback_reportImageDownloaderCancelledDownloadToPmet",
                        true
                );

        private final ConfigurationValue<Boolean> mReportImageDownloaderThroughputToPmet =
                newBooleanConfigValue(
                        "playback_reportImageDownloaderThroughputToPmet",
                        true
                );

        private final ConfigurationValue<Boolean> mReportImageDownloaderDownloadTimeToPmet =
                newBooleanConfigValue(
                        "playback_reportImageDownloaderDownloadTimeToPmet",
                        true
                );

        private final ConfigurationValue<Boolean> mReportImageDownloaderLatencyToPmet =
                newBooleanConfigValue(
                        "playback_reportImageDownloaderLatencyToPmet",
                        true
                );

        /**
         * Private, so the holder below is the only place that constructs the config.
         */
        private ImageDownloaderReporterConfig() {}

        /**
         * Private, so only the enclosing reporter can read these switches.
         */
        private static ImageDownloaderReporterConfig getInstance() {
            return ImageDownloaderReporterConfig.SingletonHolder.INSTANCE;
        }

        /**
         * Holder idiom: INSTANCE is built by JVM class initialization the first time getInstance
         * touches this class, and only once.
         */
        public static final class SingletonHolder {
            private static final ImageDownloaderReporterConfig INSTANCE = new ImageDownloaderReporterConfig();

            private SingletonHolder() {}
        }
    }
}
