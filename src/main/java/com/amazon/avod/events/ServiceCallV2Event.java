package com.amazon.avod.events;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.errortracking.VisualErrorTrackerBase;
import com.amazon.avod.events.perf.EventManagerMetrics;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.metrics.pmet.MetricParameterException;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.perf.DurationMetric;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.util.DLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.CancelledException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.amazon.bolthttp.policy.impl.Retryability;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An event that turns into a single {@link Request} and processes the response.
 *
 * Subclasses build the request in {@link #createRequest(EventPersistance)} and may override
 * {@link #preProcess(EventPersistance)}, {@link #postProcessSuccess(EventPersistance, Object)} and
 * {@link #postProcessFailure(EventPersistance, BoltException)} to customize how the event is handled.
 */
public abstract class ServiceCallV2Event<T> extends AbstractEvent {
    /**
     * List of {@link Exception}s that should never be considered failures.  Instead, requests that generated them
     * should be skipped and left for another flush attempt.
     */
    private static final ImmutableSet<Class<? extends Exception>> IGNORABLE_EXCEPTION_TYPES = ImmutableSet.<Class<? extends Exception>>builder()
            .addAll(Retryability.AGGRESSIVE_RETRYABLE_NETWORK_EXCEPTIONS)
            .add(CancelledException.class)
            .add(InterruptedException.class)
            .build();

    protected final NetworkConnectionManager mNetworkConnectionManager;
    protected final ServiceClient mServiceClient;
    protected final String mLogTag;

    /**
     * Initialize this event with the shared network connection manager and service client.
     * @param data Data for this event.
     * @param policy Policy applied to this event.
     */
    public ServiceCallV2Event(@Nonnull final EventData data, @Nonnull final EventPolicy policy) {
        this(data, policy, NetworkConnectionManager.getInstance(), ServiceClient.getInstance());
    }

    /**
     * Checks run in order: the subclass hook wins, then ignorable exception types are skipped,
     * then retryable metric errors are skipped, then network or retryable errors fail as
     * retriable, and anything else fails permanently.
     */
    private EventResponse postProcessInternal(@Nonnull final EventPersistance persistance, @Nonnull final Response<T> response) {
        final EventResponse postResponse;
        if (!response.hasException()) {
            // A null result from the success hook is turned into the shared success response.
            postResponse = Optional.fromNullable(postProcessSuccess(persistance, response.mValue)).or(EventResponse.forSuccess());
        } else {
            final BoltException e = response.mException;
            final EventResponse failureResponse = postProcessFailure(persistance, e);
            if (failureResponse != null) {
                postResponse = logResponse(failureResponse, e);
            } else if (IGNORABLE_EXCEPTION_TYPES.contains(e.getComponentCause().getClass())) {
                //Generally skip all exceptions which are associated with network failures or cancel
                postResponse = logResponse(EventResponse.forSkipped(), e);
            } else if (e.getComponentCause() instanceof MetricParameterException) {
                final MetricParameterException pmetException = (MetricParameterException) e.getComponentCause();
                // A retryable metric error is skipped and left for a later attempt; any other
                // metric error is still recorded as a retriable failure.
                if (pmetException.isRetryable()) {
                    postResponse = logResponse(EventResponse.forSkipped(), e);
                } else {
                    postResponse = createAndLogFailure(EventResponse.FailureType.RETRIABLE, e);
                }
            } else if (e.getComponent() == BoltException.Component.NETWORK || e.wasRetryable()) {
                //The request failed due to network or bolt decided that we could retry this request
                postResponse = createAndLogFailure(EventResponse.FailureType.RETRIABLE, e);
            } else {
                postResponse = createAndLogFailure(EventResponse.FailureType.NON_RETRIABLE, e);
            }
        }
        return postResponse;
    }

    private EventResponse preProcessInternal(@Nonnull final EventPersistance persistance) {
        final EventResponse preResponse;
        // Without full network access the event is skipped, and preProcess is not called.
        if (!mNetworkConnectionManager.getNetworkInfoSync().hasFullNetworkAccess()) {
            preResponse = EventResponse.forSkipped();
        } else {
            // Try derived implementation
            preResponse = preProcess(persistance);
        }
        return preResponse;
    }

    /**
     * Reports the exception and creates an {@link EventResponse} for a failed request, with a failure category
     * derived from the exception's component, then logs it.
     */
    public EventResponse createAndLogFailure(@Nonnull final EventResponse.FailureType type, @Nonnull final BoltException exception) {
        // Every failure built here is reported to the error tracker before it is returned.
        VisualErrorTrackerBase.VisualErrorTrackerGlobals.getInstance().reportException(exception, type.toString());
        final EventResponse response = EventResponse.forFailure(type, toFailureCategory(exception.getComponent()));
        return logResponse(response, exception);
    }

    /**
     * Returns the given {@link EventResponse}, but also logs information from its cause
     */
    public EventResponse logResponse(@Nullable final EventResponse response, @Nonnull final BoltException exception) {
        // Reads the component cause of the exception, so the exception must have one.
        DLog.logf("%s: returning %s based on %s %s",
                  mLogTag,
                  response,
                  exception.getComponentCause().getClass().getSimpleName(),
                  exception.getComponentCause().getMessage());
        return response;
    }

    /**
     * Subclasses should override this to perform custom post-processing of the response if the request resulted
     * in a failure.
     * A non-null return value is used as the result of processing this event.
     */
    @Nullable
    public EventResponse postProcessFailure(@Nonnull final EventPersistance persistance, @Nonnull final BoltException exception) {
        return null;
    }

    /**
     * Subclasses should override this to perform custom post-processing of the response if the request was
     * successful.
     * A non-null return value is used as the result of processing this event; null results in a success response.
     */
    @Nullable
    public EventResponse postProcessSuccess(@Nonnull final EventPersistance persistance, @Nullable final T response) {
        return null;
    }

    /**
     * Subclasses should override this to perform custom pre-processing checks before a request is attempted.
     * If the derived implementation returns a non-null value, it is returned without sending the request.
     */
    @Nullable
    public EventResponse preProcess(@Nonnull final EventPersistance persistance) {
        return null;
    }

    @Override
    public final EventResponse process(@Nonnull final EventPersistance persistance) {
        EventResponse processResponse = preProcessInternal(persistance);
        if (processResponse == null) {
            final Request<T> request;
            // Only RequestBuildException is caught here; other exceptions thrown while building or
            // sending the request propagate to the caller.
            try {
                request = createRequest(persistance);
                final Response<T> response = mServiceClient.executeSync(request);
                processResponse = postProcessInternal(persistance, response);
            } catch (final RequestBuildException e) {
                DLog.exceptionf(e, "%s: failed generating request", mLogTag);
                // A request that cannot be built will not succeed on retry, so the failure is
                // non-retriable.
                processResponse = EventResponse.forFailure(EventResponse.FailureType.NON_RETRIABLE, EventResponse.FAILURE_CATEGORY_BUILD_REQUEST);
            }
        }
        return processResponse;
    }

    /**
     * Maps a {@link com.amazon.bolthttp.BoltException.Component} to a failure category.
     */
    public static String toFailureCategory(final BoltException.Component component) {
        String category;
        // Every component other than NETWORK is put in the parsing category.
        if (component == BoltException.Component.NETWORK) {
            category = EventResponse.FAILURE_CATEGORY_SERVICE_CALL;
        } else {
            category = EventResponse.FAILURE_CATEGORY_PARSING;
        }
        return category;
    }

    /**
     * Subclasses must return the bolt request to send for this event.
     */
    public abstract Request<T> createRequest(@Nonnull EventPersistance persistance) throws RequestBuildException;

    public ServiceCallV2Event(@Nonnull final EventData data, @Nonnull final EventPolicy policy,
            @Nonnull final NetworkConnectionManager networkManager,
            @Nonnull final ServiceClient serviceClient) {
        super(data, policy);
        mNetworkConnectionManager = Preconditions.checkNotNull(networkManager, "networkConnectionManager");
        mServiceClient = Preconditions.checkNotNull(serviceClient, "serviceClient");
        // The runtime subclass name is used as the log tag, so each event type logs under its own
        // name.
        mLogTag = this.getClass().getSimpleName();
    }

    /**
     * Reports the time to process a given data based upon its type and age
     * @param data data for which the time to process should be reported
     */
    public void reportTimeToProcess(@Nonnull final EventData data) {
        final SimpleCounterMetric counterMetric =
                new ValidatedCounterMetricBuilder(EventManagerMetrics.EVENT_TIME_TO_PROCESS)
                        .addNameParameters(ImmutableList.of(data.getType()))
                        .toCounter();
        // The duration is the age of the data, so the time spent waiting in the queue is included.
        Profiler.reportTimerMetric(new DurationMetric(
                counterMetric.getName(), counterMetric.getTypeList(), data.getAgeMillis(), counterMetric.getMinervaEventData()
        ));
    }
}
