/*
 * Turns HTTP client lifecycle events into Pmet timer and counter metrics named after each
 * request's API short name. Each on*Event callback resolves that name through getApiShortName and
 * drops the event with a warning if it is null or empty. Otherwise it picks the MinervaEventData
 * through getMinervaEventData and calls report helpers that add a suffix such as "-Execution" to
 * the name. The helpers tag each metric with Success or Failure and, for per-attempt events, an
 * attempt-count dimension. The constructor used decides whether lookups go to the
 * HttpMetricsProvider or to the deprecated ServiceNameProvider plus FALLBACK_MINERVA_EVENT_DATA.
 * Network events with a known cross-region route can also emit extra custom metrics.
 */
package com.amazon.avod.http;

import com.amazon.avod.config.MinervaConfig;
import com.amazon.avod.perf.CustomMetricEvent;
import com.amazon.avod.perf.DurationMetric;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.MinervaEventData.MetricGroup;
import com.amazon.avod.perf.MinervaEventData.MetricSchema;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.ErrorCodeUtils;
import com.amazon.bolthttp.EventListener;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.headers.CrossRegionHeaderParser.RouteType;
import com.amazon.bolthttp.headers.CrossRegionHeaderParser.RoutingResponse;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * An {@link EventListener} implementation that reports to Pmet.
 */
public class MetricEventListener extends EventListener {
    /**
     * Suffixes are appended to the API short name, so an API named "GetItem" reports
     * "GetItem-Execution", "GetItem-NetworkCall" and so on.
     */
    private static final String EXECUTION_SUFFIX = "-Execution";
    private static final String NETWORK_REQUEST_MADE_SUFFIX = "-RequestMade";
    private static final String NETWORK_CALL_SUFFIX = "-NetworkCall";
    private static final String REQUEST_SIZE_SUFFIX = "-RequestSizeBytes";
    private static final String NETWORK_EXCEPTIONS_SUFFIX = "-NetworkExceptions";
    private static final String RESPONSE_HANDLER_SUFFIX = "-Parser";
    private static final String RESPONSE_EXCEPTIONS_SUFFIX = "-ParserExceptions";
    private static final String RESPONSE_SIZE_SUFFIX = "-ResponseSizeBytes";
    private static final String SUCCESS_TYPE = "Success";
    private static final String FAILURE_TYPE = "Failure";
    /**
     * Attempt dimensions join a prefix to the attempt count; a second attempt that succeeded
     * becomes "SuccessAttempt-2".
     */
    private static final String SUCCESS_ATTEMPT_TYPE_PREFIX = SUCCESS_TYPE + "Attempt-";
    private static final String FAILURE_ATTEMPT_TYPE_PREFIX = FAILURE_TYPE + "Attempt-";

    // Event data used when no HttpMetricsProvider is specified.
    private static final MinervaEventData FALLBACK_MINERVA_EVENT_DATA =
            new MinervaEventData(MetricGroup.NETWORK, MetricSchema.NETWORK_SIMPLE_METRIC);
    /**
     * Public default provider built around the fallback event data, for callers that have no event
     * data of their own.
     */
    public static final HttpMetricsProvider FALLBACK_METRICS_PROVIDER =
            new DefaultHttpMetricsProvider(FALLBACK_MINERVA_EVENT_DATA);

    /**
     * In the HttpMetricsProvider constructor this holds the same object as mHttpMetricsProvider,
     * so it is never null whichever constructor runs.
     */
    @Deprecated
    protected final ServiceNameProvider mServiceNameProvider;
    protected final HttpMetricsProvider mHttpMetricsProvider;

    /**
     * @deprecated Please use an overload that accepts an {@link HttpMetricsProvider} instead.
     */
    @Deprecated
    public MetricEventListener(@Nonnull final ServiceNameProvider serviceNameProvider) {
        Preconditions.checkNotNull(serviceNameProvider, "serviceNameProvider");

        mServiceNameProvider = serviceNameProvider;
        // A null provider marks the legacy mode: getApiShortName then uses mServiceNameProvider
        // and getMinervaEventData returns the shared fallback data.
        mHttpMetricsProvider = null;
    }

    /**
     * This constructor is intended to be used instead of the {@link #MetricEventListener(ServiceNameProvider)}.
     */
    public MetricEventListener(@Nonnull final HttpMetricsProvider httpMetricsProvider) {
        Preconditions.checkNotNull(httpMetricsProvider, "httpMetricsProvider");

        mHttpMetricsProvider = httpMetricsProvider;
        // HttpMetricsProvider extends ServiceNameProvider, so one object can fill both fields.
        mServiceNameProvider = httpMetricsProvider;
    }

    /**
     * Fills the cross-region schema pivots: the metric name, the measured value, the route type
     * and the response path. The caller adds the "metric" pivot itself for each dimension.
     */
    private static void addCrcPivotsToCustomMetric(@Nonnull final CustomMetricEvent timerMetric,
                                                   @Nonnull final String executionMetric,
                                                   final long timerValue,
                                                   @Nonnull final RoutingResponse routingResponse) {
        timerMetric.addString("methodName", executionMetric);
        timerMetric.addLong("val", timerValue);
        timerMetric.addString("isCrc", routingResponse.type.toString());
        timerMetric.addString("route", routingResponse.responsePath.toString());
    }

    /**
     * The result may be null or empty; every event callback checks for that before reporting
     * anything.
     */
    private String getApiShortName(final Request<?> request) {
        if (mHttpMetricsProvider != null) {
            return mHttpMetricsProvider.getApiShortName(request);
        }
        return mServiceNameProvider.getApiShortName(request);
    }

    /**
     * Returns the {@link MinervaEventData} for the given {@link Request}. If {@link #mHttpMetricsProvider}
     * is not specified, will return the fallback {@link #FALLBACK_MINERVA_EVENT_DATA}.
     */
    private MinervaEventData getMinervaEventData(final Request<?> request) {
        return (mHttpMetricsProvider != null)
                ? mHttpMetricsProvider.getMinervaEventData(request)
                : FALLBACK_MINERVA_EVENT_DATA;
    }

    @SuppressWarnings("MethodParameterNamingConvention")
    private static void reportExecutionDuration(final String apiName,
                                                @Nonnull final MinervaEventData minervaEventData,
                                                final ExecutionCompleteEvent event) {
        final String metricName = apiName + EXECUTION_SUFFIX;
        // Any state other than SUCCESS counts as a failure, so this single dimension is always
        // either "Success" or "Failure".
        final ImmutableList<String> dimensions = ImmutableList.of((event.mState
                == ExecutionCompleteEvent.State.SUCCESS) ? SUCCESS_TYPE : FAILURE_TYPE);
        final long value = event.mExecutionDuration;

        Profiler.reportTimerMetric(new DurationMetric(metricName, dimensions, value, minervaEventData));
    }

    @SuppressWarnings("MethodParameterNamingConvention")
    private static void reportNetworkCallDuration(final String apiName,
                                                  @Nonnull final MinervaEventData minervaEventData,
                                                  final NetworkEvent event) {
        final String metricName = apiName + NETWORK_CALL_SUFFIX;
        // Two dimensions are built: the outcome and the outcome with the attempt number. A third
        // attempt that failed gives ["Failure", "FailureAttempt-3"].
        final ImmutableList<String> dimensions = ImmutableList.of((event.mState
                == NetworkEvent.State.SUCCESS) ? SUCCESS_TYPE : FAILURE_TYPE,
                ((event.mState == NetworkEvent.State.SUCCESS) ? SUCCESS_ATTEMPT_TYPE_PREFIX
                        : FAILURE_ATTEMPT_TYPE_PREFIX) + event.getAttemptCount());
        final long value = event.mAttemptDuration;
        final RoutingResponse routingResponse = event.mRoute;

        // Cross-region metrics are sent only when the route type is known and the global config
        // turns header capture on; otherwise only the plain timer below is reported.
        if (routingResponse.type != RouteType.UNKNOWN) {
            final MinervaConfig minervaConfig = MinervaConfig.INSTANCE;
            if (minervaConfig.getShouldCaptureCrossRegionHeaders()) {
                final CustomMetricEvent crcTimerMetric = new CustomMetricEvent(
                        minervaConfig.getMetricGroupId(MetricGroup.NETWORK),
                        minervaConfig.getSchemaId(MetricSchema.NETWORK_CRC),
                        MetricSchema.SupportedPivots.DEFAULT);

                addCrcPivotsToCustomMetric(crcTimerMetric, metricName, value, routingResponse);

                // The same custom event is reported once for each dimension, after its "metric"
                // pivot is set to that dimension, so the outcome and the attempt dimensions both
                // reach the cross-region schema.
                for (final String dimension : dimensions) {
                    crcTimerMetric.addString("metric", dimension);
                    Profiler.reportCustomMetricEvent(crcTimerMetric);
                }

                // Marks the event data so that Minerva listener reporting ignores the timer
                // reported next, because the cross-region events above already carry this
                // duration.
                minervaEventData.setIgnoreMinervaListenerReporting(true);
            }
        }

        Profiler.reportTimerMetric(new DurationMetric(metricName, dimensions, value, minervaEventData));
        // The flag is cleared after every report because the event data can be shared across
        // requests; the fallback data is a single static instance. If the flag stayed set, later
        // timers using the same object would be skipped.
        minervaEventData.setIgnoreMinervaListenerReporting(false);
    }

    /**
     * Reports the exceptions sent as {@link NetworkEvent}.
     */
    public static void reportNetworkExceptions(final String apiName,
                                               @Nonnull final MinervaEventData minervaEventData,
                                               final NetworkEvent event) {
        // Successful events produce no counter at all; only failed ones are counted.
        if (event.mState == NetworkEvent.State.SUCCESS) {
            return;
        }
        final String metricName = apiName + NETWORK_EXCEPTIONS_SUFFIX;
        // The exception becomes one reportable label, which serves as the only dimension of the
        // "-NetworkExceptions" counter.
        final String exceptionType = ErrorCodeUtils.extractReportableMetric(event.mException);

        Profiler.reportCounterMetric(new SimpleCounterMetric(metricName, ImmutableList.of(exceptionType), minervaEventData));
    }

    @SuppressWarnings("MethodParameterNamingConvention")
    private static void reportResponseDuration(final String apiName,
                                               @Nonnull final MinervaEventData minervaEventData,
                                               final ResponseHandlerEvent event) {
        // Uses the same two-dimension scheme as the network call timer: the outcome plus the
        // outcome-prefixed attempt count.
        final String metricName = apiName + RESPONSE_HANDLER_SUFFIX;
        final ImmutableList<String> dimensions = ImmutableList.of(
                (event.mState == ResponseHandlerEvent.State.SUCCESS) ? SUCCESS_TYPE : FAILURE_TYPE,
                ((event.mState == ResponseHandlerEvent.State.SUCCESS) ? SUCCESS_ATTEMPT_TYPE_PREFIX
                : FAILURE_ATTEMPT_TYPE_PREFIX) + event.getAttemptCount());
        final long value = event.mAttemptDuration;

        Profiler.reportTimerMetric(new DurationMetric(metricName, dimensions, value, minervaEventData));
    }

    /**
     * Reports the exceptions sent as {@link ResponseHandlerEvent}.
     */
    private static void reportResponseExceptions(final String apiName,
                                                 @Nonnull final MinervaEventData minervaEventData,
                                                 final ResponseHandlerEvent event) {
        // As with network exceptions, a successful parse reports nothing here.
        if (event.mState == ResponseHandlerEvent.State.SUCCESS) {
            return;
        }

        final String metricName = apiName + RESPONSE_EXCEPTIONS_SUFFIX;
        final ImmutableList<String> dimensions =
                ImmutableList.of(ErrorCodeUtils.extractReportableMetric(event.mException));

        Profiler.reportCounterMetric(new SimpleCounterMetric(metricName, dimensions, minervaEventData));
    }

    private static void reportResponseSize(final String apiName,
                                           @Nonnull final MinervaEventData minervaEventData,
                                           final ExecutionCompleteEvent event) {
        final String metricName = apiName + RESPONSE_SIZE_SUFFIX;
        final ImmutableList<String> dimensions = ImmutableList.of(
                (event.mState == ExecutionCompleteEvent.State.SUCCESS) ? SUCCESS_TYPE : FAILURE_TYPE);
        // The byte count goes into a timer metric as its value, so sizes share the duration
        // reporting path, tagged only by Success or Failure.
        final long value = event.mDownloadStatistics.getBytesProcessed();

        Profiler.reportTimerMetric(new DurationMetric(metricName, dimensions, value, minervaEventData));
    }

    @Override
    public void onExecutionCompleteEvent(@Nonnull final ExecutionCompleteEvent event,
                                         final Request<?> request) {
        final String apiName = getApiShortName(request);
        // With no usable API name there is no metric name to build, so the event is logged with
        // its URL and dropped; every callback uses the same guard.
        if (apiName == null || apiName.isEmpty()) {
            DLog.warnf("Unable to parse api name for: %s", request.mUrl);
            return;
        }
        final MinervaEventData minervaEventData = getMinervaEventData(request);
        // Both reports for an execution share one event data object, and neither changes its
        // ignore flag.
        reportExecutionDuration(apiName, minervaEventData, event);
        reportResponseSize(apiName, minervaEventData, event);
    }

    @Override
    public void onNetworkConnectionEvent(@Nonnull final NetworkConnectionEvent event,
                                         final Request<?> request) {
        final String apiName = getApiShortName(request);
        if (apiName == null || apiName.isEmpty()) {
            DLog.warnf("Unable to parse api name for: %s", request.mUrl);
            return;
        }
        final MinervaEventData minervaEventData = getMinervaEventData(request);
        final NetworkConnectionEvent.State connectionEventState = event.mState;
        final Long byteCount = event.mByteCount;
        // Only the REQUEST_SEND_ONLY state with a known byte count is reported, as
        // "-RequestSizeBytes" with a fixed "Metric" dimension; all other connection states are
        // ignored.
        if (connectionEventState == NetworkConnectionEvent.State.REQUEST_SEND_ONLY && byteCount != null) {
            Profiler.reportTimerMetric(new DurationMetric(
                    apiName + REQUEST_SIZE_SUFFIX, ImmutableList.of("Metric"), byteCount, minervaEventData));
        }
    }

    @Override
    public void onNetworkEvent(@Nonnull final NetworkEvent event,
                               final Request<?> request) {
        final String apiName = getApiShortName(request);
        if (apiName == null || apiName.isEmpty()) {
            DLog.warnf("Unable to parse api name for: %s", request.mUrl);
            return;
        }
        final MinervaEventData minervaEventData = getMinervaEventData(request);
        // The duration is reported before the exception counter; by then reportNetworkCallDuration
        // has already cleared the ignore flag on the shared event data.
        reportNetworkCallDuration(apiName, minervaEventData, event);
        reportNetworkExceptions(apiName, minervaEventData, event);
    }

    @Override
    public void onResponseHandlerEvent(@Nonnull final ResponseHandlerEvent event,
                                       final Request<?> request) {
        final String apiName = getApiShortName(request);
        if (apiName == null || apiName.isEmpty()) {
            DLog.warnf("Unable to parse api name for: %s", request.mUrl);
            return;
        }
        final MinervaEventData minervaEventData = getMinervaEventData(request);
        // The parse duration is reported for every outcome, while the exception counter below adds
        // an entry only for failures.
        reportResponseDuration(apiName, minervaEventData, event);
        reportResponseExceptions(apiName, minervaEventData, event);
    }

    /**
     * An interface for classes that extract a service name from a given request.
     *
     * @deprecated Please use a {@link HttpMetricsProvider} instead.
     */
    public interface ServiceNameProvider {
        /**
         * Although the annotation declares a non-null result, the callbacks still treat null or
         * empty names as unusable.
         */
        @Nonnull String getApiShortName(Request<?> request);
    }

    /**
     * An interface for classes that extract the service name and MinervaEventData from the provided {@link Request}.
     */
    public interface HttpMetricsProvider extends ServiceNameProvider {
        /**
         * Lets each request pick its own metric group and schema instead of the shared fallback
         * data.
         */
        @Nonnull MinervaEventData getMinervaEventData(final Request<?> request);
    }
}
