package com.amazon.avod.prs;

import android.os.Process;

import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.ResourceUsage;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.qahook.PRSLogger;
import com.amazon.avod.core.Framework;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.CancelledException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.internal.connection.RealCall;

/**
 * Class that will call PRS to get playback resources. The result would be a combined value from both PRSv1
 * and PRSv2. It calls PRSv2 to get the supported resources and, in parallel, PRSv1 for the configured
 * unsupported resources
 */
public class GetCombinedPlaybackResources {

    /**
     * Callable to execute PRSv2 request
     */
    public final class GetV2PlaybackResources implements Callable<Response<PlaybackResourcesV2Wrapper>> {
        private final PRSV2ResourceRequest mResourceRequest;

        private GetV2PlaybackResources(final PRSV2ResourceRequest resourceRequest) {
            Preconditions.checkNotNull(resourceRequest, "prsV2ResourceRequest");
            mResourceRequest = resourceRequest;
        }

        @Override
        public Response<PlaybackResourcesV2Wrapper> call() throws ContentException, BoltException {
            // The request is built before the cancel check so a cancellation can still report its
            // URL in the thrown exception.
            final Request<PlaybackResourcesV2Wrapper> request = mRequestProviderV2.buildRequest(mResourceRequest);

            // PRSv2 Traffic Counter
            if (Framework.isDebugConfigurationEnabled() && mPlaybackResourcesV2Config.isPRSTrafficFromAutomationTests()) {
                PRSLogger.INSTANCE.onPRSv2Call();
            }

            // Check whether this request has already been cancelled, if so throw an exception
            if (mCancelledRequests.contains(mResourceRequest)) {
                // The cancel mark is consumed here, so it stops exactly one execution; a later
                // call with the same key runs normally.
                mCancelledRequests.remove(mResourceRequest);
                PlayerDLog.warnf("Request for %s, %s has been marked to cancel. Do not execute and throw instead",
                        mResourceRequest.getTitleId(), mResourceRequest.getVideoMaterialType());
                final CancelledException cancelledException = new CancelledException("Request Cancelled before execution");
                throw new BoltException(BoltException.Component.RESPONSE_HANDLER, request.mUrl, cancelledException);
            }

            // Sync Call to Prs v2
            mRunningRequests.put(mResourceRequest, request);
            return mServiceClient.executeSync(request);
        }
    }

    /**
     * Callable to execute PRSv1 request
     */
    public final class GetV1PlaybackResources implements Callable<Response<PlaybackResourcesWrapper>> {
        private final PRSV2ResourceRequest mResourceRequest;
        private final Set<Resource> mDesiredResourceSet;

        private GetV1PlaybackResources(final PRSV2ResourceRequest resourceRequest, final Set<Resource> desiredResourceSet) {
            Preconditions.checkNotNull(resourceRequest, "prsV2ResourceRequest");
            mResourceRequest = resourceRequest;

            Preconditions.checkNotNull(desiredResourceSet, "prsV2UnsupportedResourceSet");
            mDesiredResourceSet = desiredResourceSet;
        }

        @Override
        public Response<PlaybackResourcesWrapper> call() throws BoltException {
            // Streaming maps to Streaming and every other consumption type maps to Download;
            // validation requests ask for immediate consumption, all others for cached resources.
            final Request<PlaybackResourcesWrapper> prsV1Request = mRequestProviderV1.buildRequest(
                    mResourceRequest.getTitleId(),
                    mResourceRequest.getVideoMaterialType(),
                    (mResourceRequest.getConsumptionType() == ConsumptionType.Streaming) ?
                            com.amazon.atvplaybackdevice.types.ConsumptionType.Streaming :
                            com.amazon.atvplaybackdevice.types.ConsumptionType.Download,
                    (mResourceRequest.isForValidation()) ? ResourceUsage.ImmediateConsumption :
                            ResourceUsage.CacheResources,
                    mDesiredResourceSet,
                    NoAdditionalParams.instance(),
                    mResourceRequest.getSessionContext());

            // Check whether this request has already been cancelled, if so throw an exception
            if (mCancelledRequests.contains(mResourceRequest)) {
                // Keyed by the same PRSv2 request; the mark is left for the PRSv2 callable to
                // consume, and the combined path clears it in finally.
                PlayerDLog.warnf("Request for %s, %s has been marked to cancel. Do not execute and throw instead",
                        mResourceRequest.getTitleId(), mResourceRequest.getVideoMaterialType());
                final CancelledException cancelledException = new CancelledException("Request Cancelled before execution");
                throw new BoltException(BoltException.Component.RESPONSE_HANDLER, prsV1Request.mUrl, cancelledException);
            }

            // Sync Call to Prs v1
            mRunningV1Requests.put(mResourceRequest, prsV1Request);
            return mServiceClient.executeSync(prsV1Request);
        }
    }

    /**
     * ServiceClient used to make the PRS requests to service.
     */
    private final ServiceClient mServiceClient;

    /**
     * PlaybackResourcesV2Config used to get config info
     */
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;

    /**
     * Provider used to generate the PRS V1 request.
     */
    private final GetPlaybackResourcesRequestProvider mRequestProviderV1;

    /**
     * Provider used to generate the PRS V2 request.
     */
    private final GetPlaybackResourcesV2RequestProvider mRequestProviderV2;

    /**
     * The key is a per PRSv2 request key and value is the request object sent out by PRSv2. These requests are pointers to the requests that
     * are in flight. It is used to cancel in-progress requests
     */
    private final Map<PRSV2ResourceRequest, Request> mRunningRequests;

    /**
     * The key is a per PRSv2 request key and value is the PRSv1 request sent out alongside it in the combined call.
     */
    private final Map<PRSV2ResourceRequest, Request> mRunningV1Requests;

    /**
     * A per PRSV2 request key production set. If a request is attempted to be cancelled before it is added onto the running map, and when it
     * finally enters the creation stage, we will search whether the request has been cancelled, if so do not execute and throw instead.
     */
    private final Set<PRSV2ResourceRequest> mCancelledRequests;

    public GetCombinedPlaybackResources(final GetPlaybackResourcesRequestProvider requestProviderV1,
                                        final GetPlaybackResourcesV2RequestProvider requestProviderV2) {
        this(ServiceClient.getInstance(),
                PlaybackResourcesV2Config.getInstance(),
                requestProviderV1,
                requestProviderV2);
    }

    public GetCombinedPlaybackResources(final ServiceClient serviceClient,
                                        final PlaybackResourcesV2Config playbackResourcesV2Config,
                                        final GetPlaybackResourcesRequestProvider requestProviderV1,
                                        final GetPlaybackResourcesV2RequestProvider requestProviderV2) {
        Preconditions.checkNotNull(serviceClient, "serviceClient");
        mServiceClient = serviceClient;

        Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
        mPlaybackResourcesV2Config = playbackResourcesV2Config;

        Preconditions.checkNotNull(requestProviderV1, "requestProviderV1");
        mRequestProviderV1 = requestProviderV1;

        Preconditions.checkNotNull(requestProviderV2, "requestProviderV2");
        mRequestProviderV2 = requestProviderV2;

        mRunningRequests = new ConcurrentHashMap<PRSV2ResourceRequest, Request>();
        mRunningV1Requests = new ConcurrentHashMap<PRSV2ResourceRequest, Request>();
        mCancelledRequests = Collections.newSetFromMap(new ConcurrentHashMap<PRSV2ResourceRequest, Boolean>());
    }

    /**
     * Cancels an in-flight request or, if none is registered for this key, marks it so its next
     * execution throws a CancelledException instead of being sent.
     */
    public void cancelRequest(final PRSV2ResourceRequest prsV2ResourceRequest) {
        Preconditions.checkNotNull(prsV2ResourceRequest, "prsV2ResourceRequest");

        final Request runningRequest = mRunningRequests.get(prsV2ResourceRequest);
        if (runningRequest != null) {
            PlayerDLog.warnf("Cancelling PRSv2 request: %s", runningRequest.toString());
            // The underlying call may not exist yet; the cancelled flag is still set so the
            // request is treated as cancelled.
            final RealCall call = runningRequest.mCall;
            if (call != null) {
                call.cancel();
            }
            runningRequest.mIsCancelled = true;
        } else {
            // The request is not in flight, so we add it to cancel request set. The next time a request attempts to be sent to PRS for this
            // instance, it is dropped before execution
            mCancelledRequests.add(prsV2ResourceRequest);
        }

        final Request runningV1Request = mRunningV1Requests.get(prsV2ResourceRequest);
        if (runningV1Request != null) {
            PlayerDLog.warnf("Cancelling PRSv1 request: %s", runningV1Request.toString());
            final RealCall v1Call = runningV1Request.mCall;
            if (v1Call != null) {
                v1Call.cancel();
            }
            runningV1Request.mIsCancelled = true;
        }
    }

    /**
     * Fetches the playback resources from PRSv2 and, if configured and there are unsupported resources,
     * combines them with the PRSv1 response.
     *
     * @param prsv2ResourceRequest Represents a playback resource request.
     * @return The resource fetcher result.
     */
    public PlaybackResourcesV2Wrapper get(final PRSV2ResourceRequest prsv2ResourceRequest) throws
            BoltException, InterruptedException, ExecutionException, TimeoutException, ContentException {
        return get(
                prsv2ResourceRequest,
                mPlaybackResourcesV2Config.shouldCallPRSV1ForUnsupportedResources(),
                mPlaybackResourcesV2Config.getPRSV2UnsupportedResourceSet());
    }

    /**
     * Takes the PRSv1 switch and the unsupported resource set as arguments so one call works from
     * a single consistent config read.
     */
    private PlaybackResourcesV2Wrapper get(final PRSV2ResourceRequest prsv2ResourceRequest,
                                           final boolean callPRSV1,
                                           final Set<Resource> prsv2UnsupportedResourceSet)
            throws BoltException, InterruptedException, ExecutionException, TimeoutException, ContentException {
        Preconditions.checkNotNull(prsv2ResourceRequest, "prsV2ResourceRequest");
        Preconditions.checkNotNull(prsv2UnsupportedResourceSet, "prsV2UnsupportedResourceSet");

        final PlaybackResourcesResponseListener playbackResourcesResponseListener =
                prsv2ResourceRequest.getResponseListener();

        //
        // PRS v2 only call
        //
        if (!callPRSV1 || prsv2UnsupportedResourceSet.isEmpty()) {
            final Response<PlaybackResourcesV2Wrapper> responseV2 =
                    new GetV2PlaybackResources(prsv2ResourceRequest).call();
            mRunningRequests.remove(prsv2ResourceRequest);
            final boolean isFailed = responseV2.hasException();

            final DownloadStatistics downloadStatistics = responseV2.mDownloadStatistics;
            final BoltException boltException = responseV2.mException;
            if (isFailed) { // v2 failed
                PlayerDLog.exceptionf(boltException, "Fail to get playback resources from PRSv2");

                if (null != playbackResourcesResponseListener) {
                    // A fresh request is built for the listener because the executed request
                    // object is not kept here.
                    playbackResourcesResponseListener.onHTTPFailure(mRequestProviderV2.buildRequest(prsv2ResourceRequest),
                                                                    boltException, downloadStatistics);
                }

                // Listener is notified before the exception propagates, so it sees the failure
                // even though the caller gets a throw.
                throw boltException;
            } else { // v2 succeeded

                if (null != playbackResourcesResponseListener) {
                    playbackResourcesResponseListener.onHTTPSuccess(mRequestProviderV2.buildRequest(prsv2ResourceRequest),
                                                                    responseV2, downloadStatistics);
                }

                // This path removes the request from the running map once it completes but never
                // clears the cancelled collection; only the combined path clears it in finally.
                return responseV2.mValue;
            }
        }

        //
        // Both PRS v1 and PRS v2 call
        //
        final ExecutorService service = ScheduledExecutorBuilder.newBuilderFor(this)
                                                                .withFixedThreadPoolSize(2)
                                                                .withThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                                                                .build();
        final Future<Response<PlaybackResourcesV2Wrapper>> prsV2VersionedCall =
                service.submit(new GetV2PlaybackResources(prsv2ResourceRequest));
        final Callable<Response<PlaybackResourcesWrapper>> getUnsupportedResources
                = new GetV1PlaybackResources(prsv2ResourceRequest, prsv2UnsupportedResourceSet);
        final Future<Response<PlaybackResourcesWrapper>> prsV1VersionedCall = service.submit(getUnsupportedResources);

        Response<PlaybackResourcesV2Wrapper> responseV2;
        PlaybackResourcesWrapper prsV1Response;
        try {
            // wait for PRS v2 response
            try {
                // Wait for PRSv2 versioned call to return
                responseV2 = prsV2VersionedCall.get(mPlaybackResourcesV2Config.getPRSV2ExecutorTimeoutMilliseconds(), TimeUnit.MILLISECONDS);
            } catch (final InterruptedException | ExecutionException | TimeoutException e) {
                PlayerDLog.exceptionf(e, "Fail to get playback resources from PRSv2");
                throw e;
            }

            // if v2 failed
            if (responseV2.hasException()) {
                PlayerDLog.exceptionf(responseV2.mException, "Fail to get playback resources from PRSv2");

                if (null != playbackResourcesResponseListener) {
                    playbackResourcesResponseListener.onHTTPFailure(mRequestProviderV2.buildRequest(prsv2ResourceRequest),
                            responseV2.mException,
                            responseV2.mDownloadStatistics);
                }

                throw responseV2.mException;
            }

            // v2 succeeded
            if (null != playbackResourcesResponseListener) {
                playbackResourcesResponseListener.onHTTPSuccess(mRequestProviderV2.buildRequest(prsv2ResourceRequest),
                        responseV2, responseV2.mDownloadStatistics);
            }

            // wait for PRS v1 response
            try {
                // The PRSv1 timeout is counted from when PRSv2 finished, not from when PRSv1 was
                // submitted.
                Response<PlaybackResourcesWrapper> responseV1 = prsV1VersionedCall.get(
                        mPlaybackResourcesV2Config.getPRSV1ExecutorTimeoutMilliseconds(), TimeUnit.MILLISECONDS);

                // if v1 failed
                if (responseV1.hasException()) {
                    // Return the whole responseV2
                    PlayerDLog.exceptionf(responseV1.mException,
                            "Fail to get playback resources from PRSv1, returning raw PRSv2 response");
                    // PRSv1 is best effort: any failure or timeout falls back to the PRSv2 result
                    // without the unsupported resources.
                    return responseV2.mValue;
                }

                prsV1Response = responseV1.mValue;
            } catch (final InterruptedException | ExecutionException | TimeoutException e) {
                // v1 failed, return raw value from v2
                PlayerDLog.exceptionf(e, "Fail to get playback resources from PRSv1, returning raw PRSv2 response");
                return responseV2.mValue;
            }

            PlayerDLog.logf("Combining PRSv2 response with PRSv1 response");

            // add prsv1 responses
            final PlaybackResourcesV2Wrapper prsv2CombinedResources = responseV2.mValue.update(prsV1Response);
            return prsv2CombinedResources;
        } finally {
            // Clearing these collections lets a cancel mark from this call not leak into a later
            // request, and shutdownNow interrupts a PRSv1 call still running after a fallback or
            // failure.
            mCancelledRequests.remove(prsv2ResourceRequest);
            mRunningRequests.remove(prsv2ResourceRequest);
            mRunningV1Requests.remove(prsv2ResourceRequest);
            service.shutdownNow();
        }
    }
}
