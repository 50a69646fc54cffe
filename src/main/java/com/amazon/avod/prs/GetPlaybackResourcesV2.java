/*
 * Runs a v2 playback resources request, described by a PRSV2ResourceRequest, synchronously on the
 * calling thread, using the same cancel protocol as the v1 network client. mRunningRequests holds
 * requests that are executing, and mCancelledRequests holds keys cancelled before their get began.
 * Both are keyed by the mRequestKey of the request the provider builds. The response listener
 * comes from the resource request itself. Building can throw ContentException: get passes it on,
 * while cancelRequest logs it and gives up.
 */
package com.amazon.avod.prs;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.qahook.PRSLogger;
import com.amazon.avod.core.Framework;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.CancelledException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.internal.connection.RealCall;

/**
 * V2 counterpart for playback resource requests.
 */
public class GetPlaybackResourcesV2 {

    private final ServiceClient mServiceClient;
    private final GetPlaybackResourcesV2RequestProvider mRequestProvider;
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;

    /**
     * Executing requests by key, present only while executeSync runs, so cancelRequest can reach
     * the live call.
     */
    private final Map<String, Request> mRunningRequests;

    /**
     * Keys cancelled before execution, backed by ConcurrentHashMap for use from several threads.
     */
    private final Set<String> mCancelledRequests;

    public GetPlaybackResourcesV2(final ServiceClient serviceClient,
                                  final GetPlaybackResourcesV2RequestProvider requestProvider,
                                  final PlaybackResourcesV2Config playbackResourcesV2Config) {
        mServiceClient = Preconditions.checkNotNull(serviceClient, "serviceClient");
        mRequestProvider = Preconditions.checkNotNull(requestProvider, "requestProvider");
        mPlaybackResourcesV2Config = Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
        mRunningRequests = new ConcurrentHashMap<>();
        mCancelledRequests = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    }

    /**
     * Create a new instance using default ServiceClient and default V2 Config.
     */
    public GetPlaybackResourcesV2(final GetPlaybackResourcesV2RequestProvider requestProvider) {
        this(ServiceClient.getInstance(), requestProvider, PlaybackResourcesV2Config.getInstance());
    }

    /**
     * @param resourceRequest the resource to cancel the request for
     */
    public void cancelRequest(final PRSV2ResourceRequest resourceRequest) {
        Preconditions.checkNotNull(resourceRequest, "prsv2ResourceRequest");
        try {
            // Builds the request only to get its key, which must match the key get builds from the
            // same resource request.
            String requestKey = mRequestProvider.buildRequest(resourceRequest).mRequestKey;

            Request runningRequest = mRunningRequests.get(requestKey);
            // If the request is running, its call is cancelled when one exists and the request is
            // flagged. If it is not yet registered, the key is marked so the next get with it
            // throws instead of running.
            if (runningRequest != null) {
                PlayerDLog.warnf("Cancelling PRSv2 request for %s, %s", resourceRequest.getTitleId(), resourceRequest.getVideoMaterialType());

                RealCall call = runningRequest.mCall;
                if (call != null) {
                    call.cancel();
                }

                runningRequest.mIsCancelled = true;
            } else {
                // If we haven't registered the bolt-request, yet, cancel it before it's being executed.
                mCancelledRequests.add(requestKey);
            }
        }
        catch (ContentException ce) {
            // When the request cannot be built, nothing is cancelled or marked and the caller is
            // not told.
            PlayerDLog.errorf("ContentException while building PRSv2 request for cancellation. Returning now");
        }
    }

    /*
     Executes PRSv2 request. This method may throw an exception if it fails.
     Note that this method performs the http request on the calling thread.
     Consumers should probably execute it from a background thread.
     */
    public PlaybackResourcesV2Wrapper get(final PRSV2ResourceRequest resourceRequest) throws BoltException, ContentException {
        Preconditions.checkNotNull(resourceRequest, "prsv2ResourceRequest");

        // A ContentException from building propagates out of get before anything is registered.
        Request<PlaybackResourcesV2Wrapper> resourceRequestBolt = mRequestProvider.buildRequest(resourceRequest);
        String requestKey = resourceRequestBolt.mRequestKey;

        // The pending mark is removed so it cancels just this call. A BoltException wrapping
        // CancelledException is then thrown, with no network call and no listener callback.
        if (mCancelledRequests.contains(requestKey)) {
            mCancelledRequests.remove(requestKey);
            PlayerDLog.warnf("PRSv1 Request for %s, %s has been marked to cancel. Do not execute and throw instead",
                    resourceRequest.getTitleId(),
                    resourceRequest.getVideoMaterialType());
            throw new BoltException(BoltException.Component.RESPONSE_HANDLER,
                    resourceRequestBolt.mUrl,
                    new CancelledException("Request Cancelled before execution"));
        }

        // Registered before executing so that a concurrent cancelRequest can cancel the live call.
        mRunningRequests.put(requestKey, resourceRequestBolt);

        // Blocks the calling thread; errors arrive inside the response and are handled below.
        Response<PlaybackResourcesV2Wrapper> response = mServiceClient.executeSync(resourceRequestBolt);

        // QA counting runs only when the debug configuration is on and automation traffic is
        // enabled.
        if (Framework.isDebugConfigurationEnabled() && mPlaybackResourcesV2Config.isPRSTrafficFromAutomationTests()) {
            PRSLogger.INSTANCE.onPRSv2Call();
        }

        // Clears the entry and any cancel mark that landed after the check above, so that mark
        // cannot stop a later request with the same key.
        mRunningRequests.remove(requestKey);
        mCancelledRequests.remove(requestKey);

        // The listener may be null, and each callback below is skipped in that case.
        PlaybackResourcesResponseListener playbackResourcesResponseListener = resourceRequest.getResponseListener();

        boolean hasException = response.hasException();
        DownloadStatistics downloadStatistics = response.mDownloadStatistics;
        BoltException boltException = response.mException;
        // On failure the listener gets the exception with download statistics, and then the same
        // exception is rethrown.
        if (hasException) {
            if (playbackResourcesResponseListener != null) {
                playbackResourcesResponseListener.onHTTPFailure(resourceRequestBolt, boltException, downloadStatistics);
            }
            throw boltException;
        }

        if (playbackResourcesResponseListener != null) {
            playbackResourcesResponseListener.onHTTPSuccess(resourceRequestBolt, response, downloadStatistics);
        }

        return response.mValue;
    }
}
