package com.amazon.digitalmusicplayback.internal;

import android.content.Context;

import com.amazon.digitalmusicplayback.AudioFormat;
import com.amazon.digitalmusicplayback.AudioSampleFormat;
import com.amazon.digitalmusicplayback.OutputDeviceAttributes;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Responsible for reporting events from the audio driver to an {@link AudioDriverEventsListener}.
 */
class DriverEventReporter {
    /**
     * The logger.
     */
    private final LoggingFacade.Logger mLogger;

    /**
     * Reference to the application context.
     */
    private final Context mApplicationContext;

    /**
     * The {@link AudioDriverEventsListener} to report the events to.
     */
    private final AudioDriverEventsListener mAudioDriverEventsListener;

    /**
     * The single thread executor service for reporting driver events.
     */
    private final ExecutorService mExecutorService;

    /**
     * @param loggingFacade Class for logging.
     * @param applicationContext A reference to the application context.
     * @param audioDriverEventsListener The {@link AudioDriverEventsListener} to report the driver events to.
     */
    public DriverEventReporter(final LoggingFacade loggingFacade,
                               final Context applicationContext,
                               final AudioDriverEventsListener audioDriverEventsListener) {
        mLogger = loggingFacade.currentSourceFileLog();
        mApplicationContext = applicationContext;
        mAudioDriverEventsListener = audioDriverEventsListener;
        // One worker thread runs every listener callback, so events reach the listener in the
        // order they were submitted and never two at once.
        mExecutorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
            public Thread newThread(final Runnable runnable) {
                // A fixed thread name makes driver event callbacks easy to find in thread dumps
                // and logs.
                return new Thread(runnable, "kDriverEventThread");
            }
        });
    }

    /**
     * Reports a programming error.
     *
     * @param logger
     *      The log.
     * @param output
     *      {@link AudioSampleFormat} of the track.
     * @param messageFormat
     *      Message format.
     * @param messageArgs
     *      Arguments to the message format.
     */
    public void asyncMetricAndLogProgrammingError(
            final LoggingFacade.Logger logger,
            final String output,
            final String messageFormat,
            final Object... messageArgs) {
        // If the format string and its arguments do not match, the raw format string is reported
        // unchanged rather than throwing from an error path.
        String formattedMessage = messageFormat;
        try {
            formattedMessage = String.format(messageFormat, messageArgs);
        } catch (IllegalFormatException exc) {
            // ignore this exception
        }
        // Passing the message through "%s" keeps any percent signs in the already formatted text
        // from being read as format specifiers a second time.
        logger.error("%s", formattedMessage);
        // The caller's output string goes in the second string slot, and the first slot holds the
        // message.
        asyncReportMetric("ProgrammingError", formattedMessage, output, null, null, null, null);
    }

    /**
     * Reports that recovery has begun.
     *
     * @param outputFormat
     *      {@link AudioSampleFormat} of the track.
     */
    public void asyncMetricBeginRecovery(final AudioSampleFormat outputFormat) {
        asyncReportMetric("BeginRecovery", outputFormat.toString(), null, null, null, null, null);
    }

    /**
     * Reports that there have been multiple consecutive write errors.
     *
     * @param outputFormat
     *      {@link AudioSampleFormat} of the track.
     *
     * @param numWriteErrors
     *      The number of consecutive write errors.
     */
    public void asyncMetricConsecutiveWriteErrors(final AudioSampleFormat outputFormat, final int numWriteErrors) {
        // Counts are widened to double because the listener accepts only nullable Double number
        // slots.
        asyncReportMetric("ConsecutiveWriteErrors", outputFormat.toString(), null, null, (double) numWriteErrors, null,
                          null);
    }

    /**
     * Reports that recovery has failed.
     *
     * @param outputFormat
     *     {@link AudioSampleFormat} of the track.
     */
    public void asyncMetricFailedRecovery(final AudioSampleFormat outputFormat) {
        asyncReportMetric("FailedRecovery", outputFormat.toString(), null, null, null, null, null);
    }

    /**
     * Reports that the driver isn't initialized.
     *
     * @param outputFormat
     *      {@link AudioSampleFormat} of the track.
     * @param bufferSize
     *      The desired buffer size.
     */
    public void asyncMetricNoLongerInitialized(final AudioSampleFormat outputFormat, final int bufferSize) {
        asyncReportMetric("NoLongerInitialized", outputFormat.toString(), null, null, (double) bufferSize, null, null);
    }

    /**
     * Report that there are no output devices.
     */
    public void asyncMetricNoOutputDevices() {
        asyncReportMetric("NoOutputDevices", null, null, null, null, null, null);
    }

    /**
     * Report that there are no routed devices.
     */
    public void asyncMetricNoRoutedDevice() {
        asyncReportMetric("NoRoutedDevice", null, null, null, null, null, null);
    }

    /**
     * Reports that the desired bytes to be written doesn't reflect the bytes being written.
     *
     * @param outputFormat
     *     {@link AudioSampleFormat} of the track.
     * @param numNonConsumptions
     *     The number of non consumptions that have occurred.
     */
    public void asyncMetricNonConsumption(final AudioSampleFormat outputFormat, final long numNonConsumptions) {
        // A long count above 2^53 loses precision when converted to double.
        asyncReportMetric("NonConsumption", outputFormat.toString(), null, null, (double) numNonConsumptions, null,
                          null);
    }

    /**
     * Reports that the desired position to be reached doesn't reflect the position being reached.
     *
     * @param outputFormat
     *      {@link AudioSampleFormat} of the track.
     * @param numNonProgressions
     *      The number of consecutive non progressions that have occurred.
     */
    public void asyncMetricNonProgression(final AudioSampleFormat outputFormat, final long numNonProgressions) {
        asyncReportMetric("NonProgression", outputFormat.toString(), null, null, (double) numNonProgressions, null,
                          null);
    }

    /**
     * Reports that recovery was successful.
     *
     * @param outputFormat
     *     {@link AudioSampleFormat} of the track.
     */
    public void asyncMetricSuccessfulRecovery(final AudioSampleFormat outputFormat) {
        asyncReportMetric("SuccessfulRecovery", outputFormat.toString(), null, null, null, null, null);
    }

    /**
     * Reports that an unhandled exception has occurred in audio driver code.
     *
     * @param exc
     *      Exception.
     * @param outputFormat
     *      {@link AudioSampleFormat} of the track.
     */
    public void asyncMetricUnhandledException(final Exception exc, final String outputFormat) {
        // The exception text goes in the first string slot and the format in the second, which is
        // the reverse of the other format-only metrics.
        asyncReportMetric("UnhandledException", exc.toString(), outputFormat, null, null, null, null);
    }

    /**
     * Reports that unrecovered state occurred.
     *
     * @param outputFormat
     *     {@link AudioSampleFormat} of the track.
     */
    public void asyncMetricUnrecoverableState(final String outputFormat) {
        asyncReportMetric("Unrecoverable", outputFormat, null, null, null, null, null);
    }

    /**
     * Asynchronously report a metric.
     *
     * @param metricName The name of the metric.
     * @param metricString1 The metric string value 1.
     * @param metricString2 The metric string value 2.
     * @param metricString3 The metric string value 3.
     * @param metricNumber1 The metric number value 1.
     * @param metricNumber2 The metric number value 2.
     * @param metricNumber3 The metric number value 3.
     */
    public void asyncReportMetric(final String metricName,
                                  final String metricString1,
                                  final String metricString2,
                                  final String metricString3,
                                  final Double metricNumber1,
                                  final Double metricNumber2,
                                  final Double metricNumber3) {
        // The listener is called on the event thread, so a slow or throwing listener does not
        // block the audio driver's calling thread. Arguments are captured when the call is made,
        // not when the task runs.
        mExecutorService.execute(() ->
            mAudioDriverEventsListener.audioDriverMetric("Android." + metricName,
                                                         metricString1,
                                                         metricString2,
                                                         metricString3,
                                                         metricNumber1,
                                                         metricNumber2,
                                                         metricNumber3));
        // The log line is written right away on the caller's thread, so it can appear before the
        // listener has seen the metric.
        mLogger.info("Driver metric: %s str2='%s' str3='%s' str4='%s' num1=%s num2=%s num3=%s",
                     "Android." + metricName,
                     metricString1,
                     metricString2,
                     metricString3,
                     metricNumber1,
                     metricNumber2,
                     metricNumber3);
    }

    /**
     * Asynchronously report that the output device has changed.
     *
     * @param attributes new Output device attributes.
     */
    public void asyncReportOutputDeviceChanged(final OutputDeviceAttributes attributes) {
        // Delivered on the event thread in submission order, after any earlier metrics that are
        // still queued.
        mExecutorService.execute(() -> mAudioDriverEventsListener.audioDriverOutputDeviceChanged(attributes));
    }

    /**
     * Asynchronously report that the audio stream has started or stopped stalling.
     * @param didStall If true, the audio stream has stalled, otherwise, the audio stream has stopped stalling.
     */
    public void asyncReportStalled(final boolean didStall) {
        mExecutorService.execute(() -> mAudioDriverEventsListener.audioDriverPlaybackStalled(didStall));
    }

    /**
     * Report the supported formats.
     * @param formats The list of supported formats.
     */
    public void asyncReportSupportedFormats(final ArrayList<AudioFormat> formats) {
        // The list is passed as is, so changes the caller makes after this call can be seen when
        // the task runs.
        mExecutorService.execute(() -> mAudioDriverEventsListener.audioDriverFormatChanged(formats));
    }
}
