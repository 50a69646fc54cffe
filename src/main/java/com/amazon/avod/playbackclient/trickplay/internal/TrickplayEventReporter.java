/*
 * Reports trickplay load outcomes and scrubbing measurements to up to three sinks: a bound
 * MetricEventReporter for QoS, the bound Aloysius diagnostics and interaction reporters, and the
 * Pmet singleton. The constructor reads every on/off switch from TrickplayEventReporterConfig
 * once. The load-reporting methods need bindEventReporter called first. They map the
 * PluginLoadStatus to a Result through determineResult, send availability and success through
 * reportLoadedMetric, and on failure send a plugin error that carries a note built by
 * TrickplayEventDataBuilder. The scrubbing and interaction methods instead skip a sink silently
 * when its reporter is unbound or its switch is off.
 */
package com.amazon.avod.playbackclient.trickplay.internal;

import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.media.download.plugin.reporting.PluginErrorType;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.playbackclient.reporting.MetricEventReporter;
import com.amazon.avod.playbackclient.trickplay.download.TrickplayLoadingResponse;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qahooks.TrickplayLogger;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Throwables2;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import static com.amazon.avod.pmet.LiveTrickplayMetrics.LiveTrickplayTimerMetrics.IMAGE_FIDELITY;
import static com.amazon.avod.pmet.LiveTrickplayMetrics.LiveTrickplayTimerMetrics.IMAGE_LATENCY;
import static com.amazon.avod.pmet.LiveTrickplayMetrics.LiveTrickplayTimerMetrics.IMAGE_UPDATE_FAILURE_PCT;
import static com.amazon.avod.pmet.LiveTrickplayMetrics.LiveTrickplayTimerMetrics.IMAGE_WIDTH;
import static com.amazon.avod.pmet.LiveTrickplayMetrics.LiveTrickplayTimerMetrics.NUM_IMAGE_QUALITY_FLIP;
import static com.amazon.avod.pmet.LiveTrickplayMetrics.LiveTrickplayTimerMetrics.PLAYBACK_POSITION_CHANGE;
import static com.amazon.avod.pmet.LiveTrickplayMetrics.LiveTrickplayTimerMetrics.SCRUBBING_DURATION;
import static com.amazon.avod.pmet.LiveTrickplayMetrics.LiveTrickplayTimerMetrics.TIME_TO_FIRST_SEEK;
import static com.amazon.avod.pmet.LiveTrickplayMetrics.LiveTrickplayTimerMetrics.TRICKPLAY_SCRUBBING_SUMMARY;

/**
 * Event reporter for Trickplay data loading events.
 */
public class TrickplayEventReporter {

    /** A well-known name for the plugin we're loading. */
    static final String TRICKPLAY_PLUGIN_NAME = "TrickPlay";

    /**
     * Null until bindEventReporter runs. The load-reporting methods throw IllegalStateException
     * while it is null, and reportScrubbingMetrics just skips QoS.
     */
    private MetricEventReporter mEventReporter;
    /**
     * Both Aloysius reporters stay null until bindAloysiusReporters runs; every use checks for
     * null first.
     */
    private AloysiusDiagnosticsReporter mAloysiusDiagnosticsReporter;
    private AloysiusInteractionReporter mAloysiusInteractionReporter;

    /**
     * Supplies the note text attached to availability, download-success and error reports.
     */
    private final TrickplayEventDataBuilder mBuilder;
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;

    /**
     * These switches are fixed for the object's lifetime, so config changes after construction do
     * not affect an existing reporter.
     */
    private final boolean mReportToQos;
    private final boolean mReportToPmet;

    private final boolean mReportToAloysius;

    /**
     * The per-metric Pmet switches are consulted only when mReportToPmet is also true.
     */
    private final boolean mReportImageLatencyToPmet;
    private final boolean mReportImageFidelityToPmet;
    private final boolean mReportImageUpdateFailurePctToPmet;
    /**
     * The two Sye switches apply only to events of type LIVE_SYE.
     */
    private final boolean mReportSyeNumImageQualityFlipToPmet;
    private final boolean mReportSyeAvgImageWidthToPmet;
    private final boolean mReportScrubbingDurationToPmet;
    private final boolean mReportPlaybackPositionChangeToPmet;
    private final boolean mReportTimeToFirstSeekToPmet;

    public TrickplayEventReporter(@Nonnull final TrickplayEventDataBuilder builder) {
        mBuilder = builder;
        mPlaybackPmetMetricReporter = PlaybackPmetMetricReporter.getInstance();

        // A shared config singleton is read once here rather than on every report.
        final TrickplayEventReporterConfig config = TrickplayEventReporterConfig.getInstance();
        mReportToQos = config.shouldReportToQos();
        mReportToPmet = config.shouldReportToPmet();
        mReportToAloysius = config.shouldReportToAloysius();
        mReportImageLatencyToPmet = config.shouldReportImageLatencyToPmet();
        mReportImageFidelityToPmet = config.shouldReportImageFidelityToPmet();
        mReportImageUpdateFailurePctToPmet = config.shouldReportImageUpdateFailurePctToPmet();
        mReportSyeNumImageQualityFlipToPmet = config.shouldReportSyeNumImageQualityFlipToPmet();
        mReportSyeAvgImageWidthToPmet = config.shouldReportSyeAvgImageWidthToPmet();
        mReportScrubbingDurationToPmet = config.shouldReportScrubbingDurationToPmet();
        mReportPlaybackPositionChangeToPmet = config.shouldReportPlaybackPositionChangeToPmet();
        mReportTimeToFirstSeekToPmet = config.shouldReportTimeToFirstSeekToPmet();
    }

    /**
     * Calling this again replaces the previous reporter; all later QoS reports and load outcomes
     * go to the new one.
     */
    public void bindEventReporter(@Nonnull final MetricEventReporter pluginReporter) {
        Preconditions.checkNotNull(pluginReporter, "pluginReporter");
        this.mEventReporter = pluginReporter;
    }

    public void bindAloysiusReporters(@Nonnull final PlaybackMediaEventReporters aloysiusReporters) {
        Preconditions.checkNotNull(aloysiusReporters, "aloysiusReporters");
        // Both Aloysius reporters are taken from the same container, so rebinding replaces them
        // together.
        this.mAloysiusDiagnosticsReporter = aloysiusReporters.getDiagnosticsReporter();
        this.mAloysiusInteractionReporter = aloysiusReporters.getAloysiusInteractionReporter();
    }

    /**
     * Precondition: the response status must not be LOADED, or checkArgument throws
     * IllegalArgumentException. Only FAILED and CANCELLED results are reported here; CANCELLED
     * produces the availability report but no error.
     */
    public void reportTrickplayUnavailable(@Nonnull final TrickplayLoadingResponse response,
            @Nonnull final TimeSpan downloadTime) throws NullPointerException, IllegalStateException {
        validateInputsAndState(response, downloadTime);
        final PluginLoadStatus loadingStatus = response.getLoadingStatus();
        Preconditions.checkArgument(loadingStatus.getStatus() != PluginLoadStatus.Status.LOADED);

        final Result result = determineResult(loadingStatus);
        // With LOADED excluded, determineResult can only yield FAILED or CANCELLED, so this check
        // guards against that mapping changing.
        Preconditions.checkState(result == Result.FAILED || result == Result.CANCELLED,
                "Unexpected result: %s", result);

        // Availability is reported as false here, because reportLoadedMetric derives it from the
        // non-LOADED status.
        reportLoadedMetric(response, downloadTime, result);
        if (result == Result.FAILED) {
            // A missing error type is reported as RUNTIME, so reportPluginError always gets a
            // non-null type.
            final PluginErrorType errorType = MoreObjects.firstNonNull(loadingStatus.getErrorType(),
                    PluginErrorType.RUNTIME);
            reportFailure(response, errorType, "Trickplay manifest could not be loaded.");
        }
        // No-op for Result.CANCELLED
    }

    /**
     * The response status is not checked here. A response that is not LOADED still produces a
     * download-successful event, but availability is reported as false.
     */
    public void reportValidManifest(@Nonnull final TrickplayLoadingResponse response,
            @Nonnull final TimeSpan downloadTime) {
        validateInputsAndState(response, downloadTime);
        reportLoadedMetric(response, downloadTime, Result.SUCCEEDED);
    }

    /**
     * The manifest loaded, but the image cache could not start. With result FAILED, no
     * download-successful event is sent, availability still follows the response status, and a
     * RUNTIME plugin error is raised.
     */
    public void reportCacheInitializationFailureWithValidManifest(
            @Nonnull final TrickplayLoadingResponse response,
            @Nonnull final TimeSpan downloadTime) {
        validateInputsAndState(response, downloadTime);
        reportLoadedMetric(response, downloadTime, Result.FAILED);
        reportFailure(response, PluginErrorType.RUNTIME, "On-device Image cache failure.");
    }

    public void reportInteractionPauseForcedInput() {
        // This is a no-op until bindAloysiusReporters has run; the four trailing nulls leave the
        // optional event details empty.
        if (mAloysiusInteractionReporter != null) {
          mAloysiusInteractionReporter.reportEvent(
                  AloysiusInteractionReporter.Source.PlayerUI,
                  AloysiusInteractionReporter.Type.Pause,
                  AloysiusInteractionReporter.Input.Forced,
                  null,
                  null,
                  null,
                  null
          );
        }
    }

    public void reportInteractionPlayForcedInput() {
        if (mAloysiusInteractionReporter != null) {
            mAloysiusInteractionReporter.reportEvent(
                    AloysiusInteractionReporter.Source.PlayerUI,
                    AloysiusInteractionReporter.Type.Play,
                    AloysiusInteractionReporter.Input.Forced,
                    null,
                    null,
                    null,
                    null
            );
        }
    }

    /**
     * One JSON summary is built and shared by the QoS and Aloysius sinks. numImageQualityFlip and
     * averageImageWidth are not part of that JSON and are sent as separate values only for
     * LIVE_SYE events. Pmet needs no binding because it uses a singleton.
     */
    public void reportScrubbingMetrics(@Nonnull final TimeSpan scrubbingDuration,
                                                @Nonnegative final long playbackPositionChangeMillis,
                                                @Nonnegative final long medianImageFidelityMillis,
                                                @Nonnegative final long medianImageLatencyMillis,
                                                @Nonnegative final long finalImageFidelityMillis,
                                                @Nonnegative final long imageUpdateFailurePct,
                                                @Nonnegative final long numImageQualityFlip,
                                                @Nonnegative final long averageImageWidth,
                                                @Nonnull final TrickplayEventType trickplayEventType) {
        Preconditions.checkNotNull(scrubbingDuration, "scrubbingDuration");
        Preconditions.checkNotNull(trickplayEventType, "trickplayEventType");

        // Only six of the eight numeric inputs go into the summary object.
        final ScrubbingMetrics scrubbingMetrics = new ScrubbingMetrics(
                scrubbingDuration.getTotalMilliseconds(),
                playbackPositionChangeMillis,
                medianImageFidelityMillis,
                medianImageLatencyMillis,
                finalImageFidelityMillis,
                imageUpdateFailurePct);
        // This gives one JSON object with the six field names as keys; if serialization fails it
        // falls back to the toString form.
        final String scrubbingMetricsJson = scrubbingMetrics.toJsonString();

        // QoS reporting needs both the config switch and a bound reporter; otherwise this whole
        // block, including the LIVE_SYE extras, is skipped.
        if (mReportToQos && mEventReporter != null) {
            PlayerDLog.devf("LiveTrickplayFeature reportScrubbingMetrics to QoS " + scrubbingMetricsJson);
            // The scrubbing duration is passed as the TimeSpan of the event, and the JSON summary
            // as its value.
            mEventReporter.reportMetric(
                    QOSEventName.Information.toString(),
                    TRICKPLAY_SCRUBBING_SUMMARY.toReportableString(),
                    scrubbingDuration,
                    scrubbingMetricsJson,
                    null);

            if (trickplayEventType == TrickplayEventType.LIVE_SYE) {
                PlayerDLog.devf("LiveTrickplayFeature report numImageQualityFlip to QoS " + numImageQualityFlip);
                mEventReporter.reportMetric(
                        QOSEventName.Information.toString(),
                        NUM_IMAGE_QUALITY_FLIP.toReportableString(),
                        scrubbingDuration,
                        String.valueOf(numImageQualityFlip),
                        null);

                PlayerDLog.devf("LiveTrickplayFeature report averageImageWidth to QoS " + averageImageWidth);
                mEventReporter.reportMetric(
                        QOSEventName.Information.toString(),
                        IMAGE_WIDTH.toReportableString(),
                        scrubbingDuration,
                        String.valueOf(averageImageWidth),
                        null);
            }
        }

        // Aloysius reporting likewise needs both the switch and a bound diagnostics reporter. Each
        // event is marked Discrete.
        if (mReportToAloysius && mAloysiusDiagnosticsReporter != null) {
            PlayerDLog.devf("LiveTrickplayFeature reportScrubbingMetrics to Aloysius " + scrubbingMetricsJson);
            mAloysiusDiagnosticsReporter.handleDiagnosticsEvent(new AloysiusDiagnosticEvent(TRICKPLAY_SCRUBBING_SUMMARY.toReportableString(),
                    scrubbingMetricsJson,
                    AloysiusDiagnosticsState.Discrete));

            if (trickplayEventType == TrickplayEventType.LIVE_SYE) {
                PlayerDLog.devf("LiveTrickplayFeature report numImageQualityFlip to Aloysius " + numImageQualityFlip);
                mAloysiusDiagnosticsReporter.handleDiagnosticsEvent(new AloysiusDiagnosticEvent(NUM_IMAGE_QUALITY_FLIP.toReportableString(),
                        String.valueOf(numImageQualityFlip),
                        AloysiusDiagnosticsState.Discrete));

                PlayerDLog.devf("LiveTrickplayFeature report averageImageWidth to Aloysius " + averageImageWidth);
                mAloysiusDiagnosticsReporter.handleDiagnosticsEvent(new AloysiusDiagnosticEvent(IMAGE_WIDTH.toReportableString(),
                        String.valueOf(averageImageWidth),
                        AloysiusDiagnosticsState.Discrete));
            }
        }

        // Each Pmet timer is tagged with the event type's enum name, and each one is switched
        // independently.
        if (mReportToPmet) {
            if (mReportScrubbingDurationToPmet) {
                mPlaybackPmetMetricReporter.reportLiveTrickplayTimerMetric(SCRUBBING_DURATION, trickplayEventType.name(),
                        scrubbingDuration.getTotalMilliseconds());
            }
            if (mReportPlaybackPositionChangeToPmet) {
                mPlaybackPmetMetricReporter.reportLiveTrickplayTimerMetric(PLAYBACK_POSITION_CHANGE, trickplayEventType.name(),
                        playbackPositionChangeMillis);
            }
            if (mReportImageLatencyToPmet) {
                mPlaybackPmetMetricReporter.reportLiveTrickplayTimerMetric(IMAGE_LATENCY, trickplayEventType.name(),
                        medianImageLatencyMillis);
            }
            if (mReportImageFidelityToPmet) {
                // The image fidelity timer uses the final fidelity value; the median fidelity
                // reaches only the JSON summary.
                mPlaybackPmetMetricReporter.reportLiveTrickplayTimerMetric(IMAGE_FIDELITY, trickplayEventType.name(),
                        finalImageFidelityMillis);
            }
            if (mReportImageUpdateFailurePctToPmet) {
                mPlaybackPmetMetricReporter.reportLiveTrickplayTimerMetric(IMAGE_UPDATE_FAILURE_PCT, trickplayEventType.name(),
                        imageUpdateFailurePct);
            }

            if (trickplayEventType == TrickplayEventType.LIVE_SYE) {
                if (mReportSyeNumImageQualityFlipToPmet) {
                    mPlaybackPmetMetricReporter.reportLiveTrickplayTimerMetric(NUM_IMAGE_QUALITY_FLIP, trickplayEventType.name(),
                            numImageQualityFlip);
                }
                if (mReportSyeAvgImageWidthToPmet) {
                    mPlaybackPmetMetricReporter.reportLiveTrickplayTimerMetric(IMAGE_WIDTH, trickplayEventType.name(),
                            averageImageWidth);
                }
            }
        }
    }

    /**
     * Reports only to Pmet, and only when both the general and the metric-specific switches are
     * on.
     */
    public void reportTimeToFirstSeek(@Nonnegative final long timeToFirstSeekMillis,
                                      @Nonnull final TrickplayEventType trickplayEventType) {
        Preconditions.checkNotNull(trickplayEventType, "trickplayEventType");

        if (mReportToPmet && mReportTimeToFirstSeekToPmet) {
            mPlaybackPmetMetricReporter.reportLiveTrickplayTimerMetric(TIME_TO_FIRST_SEEK, trickplayEventType.name(),
                    timeToFirstSeekMillis);
        }
    }

    /**
     * Callers run validateInputsAndState first, which guarantees mEventReporter is bound when this
     * dereferences it.
     */
    private void reportFailure(@Nonnull final TrickplayLoadingResponse response,
                               @Nonnull final PluginErrorType errorType,
                               @Nonnull final String message) {
        final String note = mBuilder.createNote(response);
        PlayerDLog.warnf("Trickplay data failed to load: [%s (%s)]", message, note);
        mEventReporter.reportPluginError(TRICKPLAY_PLUGIN_NAME, errorType, message, note);
    }

    /**
     * For example, status LOADED with result SUCCEEDED reports availability true, sends a
     * download-successful event and, in debug configuration, notifies TrickplayLogger. Status
     * ERRORED with result FAILED reports only availability false.
     */
    private void reportLoadedMetric(@Nonnull final TrickplayLoadingResponse response,
                                    @Nonnull final TimeSpan downloadTime,
                                    @Nonnull final Result result) {
        final String note = mBuilder.createNote(response);
        PlayerDLog.logf("Sending note: [%s (%s)]", result, note);

        boolean isLoaded = false;
        // Availability follows the raw status, not the result, so the two can disagree, as in the
        // cache-failure case.
        if (response.getLoadingStatus().getStatus() == PluginLoadStatus.Status.LOADED) {
            isLoaded = true;
        }
        mEventReporter.reportPluginAvailability(TRICKPLAY_PLUGIN_NAME, isLoaded);
        if (result == Result.SUCCEEDED) {
            mEventReporter.reportPluginDownloadSuccessful(TRICKPLAY_PLUGIN_NAME, downloadTime, note);
        }

        // The test logger hook runs only when both the status and the result indicate success, and
        // only in debug configuration.
        if (isLoaded && result.equals(Result.SUCCEEDED)) {
            if (Framework.isDebugConfigurationEnabled()) {
                TrickplayLogger.getInstance().onTrickplayDataReported(isLoaded);
            }
        }
    }

    /**
     * ERRORED maps to FAILED and LOADED to SUCCEEDED, CANCELLED depends on its reason, and any
     * other status maps to FAILED. UNKNOWN is never returned.
     */
    private static Result determineResult(@Nonnull final PluginLoadStatus loadingStatus) {
        if (loadingStatus.getStatus() == PluginLoadStatus.Status.ERRORED) {
            return Result.FAILED;
        }
        else if (loadingStatus.getStatus() == PluginLoadStatus.Status.LOADED) {
            return Result.SUCCEEDED;
        }
        else if (loadingStatus.getStatus() == PluginLoadStatus.Status.CANCELLED) {
            return determineCancelledResult(loadingStatus);
        } else {
            return Result.FAILED;
        }
    }

    private static Result determineCancelledResult(final PluginLoadStatus loadingStatus) {
        Preconditions.checkArgument(loadingStatus.getStatus() == PluginLoadStatus.Status.CANCELLED);
        // Switching on a null cancellation reason would throw NullPointerException.
        switch (loadingStatus.getCancellationReason()) {
        // These four reasons count as deliberate or expected unavailability, so no plugin error is
        // sent for them.
        case DISABLED_BY_USER:
        case DISABLED_FROM_SERVER:
        case NOT_APPLICABLE:
        case CONTENT_UNAVAILABLE:
            return Result.CANCELLED;
        // Losing the data connection counts as a failure, so reportTrickplayUnavailable raises a
        // plugin error for it.
        case NO_DATA_CONNECTION:
            return Result.FAILED;
        default:
            // Implementer needs to determine which result is appropriate for this error type
            Locale locale = Locale.US;
            // An unrecognized reason is passed to Throwables2.propagateIfWeakMode; if that returns
            // normally, the reason is treated as FAILED.
            Throwables2.propagateIfWeakMode("Trickplay", "Unsupported cancellation reason found: " + loadingStatus.getCancellationReason() + ".");
            return Result.FAILED;
        }
    }

    private void validateInputsAndState(@Nonnull final TrickplayLoadingResponse response,
            @Nonnull final TimeSpan downloadTime) {
        // The null checks run before the binding check, so a null argument is reported as
        // NullPointerException even when the reporter is unbound.
        Preconditions.checkNotNull(response, "response");
        Preconditions.checkNotNull(downloadTime, "downloadTime");
        Preconditions.checkState(mEventReporter != null, "Event reporter must be bound first to report this event.");
    }

    /**
     * determineResult produces only CANCELLED, FAILED or SUCCEEDED; UNKNOWN is never returned by
     * the code here.
     */
    public enum Result {
        UNKNOWN,
        CANCELLED,
        FAILED,
        SUCCEEDED
    }

    /**
     * The summary payload for reportScrubbingMetrics. Its fields are private and have no getters,
     * so toJsonString serializes the fields directly.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ScrubbingMetrics {
        private long scrubbingDurationMillis;
        private long playbackPositionChangeMillis;
        private long medianImageFidelityMillis;
        private long medianImageLatencyMillis;
        private long finalImageFidelityMillis;
        private long imageUpdateFailurePct;

        private ScrubbingMetrics(final long scrubbingDurationMillis,
                                final long playbackPositionChangeMillis,
                                final long medianImageFidelityMillis,
                                final long medianImageLatencyMillis,
                                final long finalImageFidelityMillis,
                                final long imageUpdateFailurePct) {
            this.scrubbingDurationMillis = scrubbingDurationMillis;
            this.playbackPositionChangeMillis = playbackPositionChangeMillis;
            this.medianImageFidelityMillis = medianImageFidelityMillis;
            this.medianImageLatencyMillis = medianImageLatencyMillis;
            this.finalImageFidelityMillis = finalImageFidelityMillis;
            this.imageUpdateFailurePct = imageUpdateFailurePct;
        }

        private String toJsonString() {
            final ObjectMapper mapper = new ObjectMapper();
            // Field visibility is opened to any access level; without it Jackson finds no getters
            // on this class and has no properties to write.
            mapper.setVisibility(PropertyAccessor.FIELD, Visibility.ANY);
            try {
                return mapper.writeValueAsString(this);
            } catch (final JsonProcessingException e) {
                PlayerDLog.warnf("TrickplayEventReporter ScrubbingMetrics toJsonString Exception: %s", e.getMessage());
                // Falling back to toString means callers always receive a string, though it is
                // then not valid JSON.
                return this.toString();
            }
        }

        @Nonnull
        @Override
        public String toString() {
            // Lists the same six fields in the same order as the JSON, for logs and as the
            // serialization fallback.
            final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.add("scrubbingDurationMillis", scrubbingDurationMillis);
            helper.add("playbackPositionChangeMillis", playbackPositionChangeMillis);
            helper.add("medianImageFidelityMillis", medianImageFidelityMillis);
            helper.add("medianImageLatencyMillis", medianImageLatencyMillis);
            helper.add("finalImageFidelityMillis", finalImageFidelityMillis);
            helper.add("imageUpdateFailurePct", imageUpdateFailurePct);

            return helper.toString();
        }
    }
}
