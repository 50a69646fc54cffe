/*
 * Fetches playback resources synchronously on the calling thread through ServiceClient, and lets
 * another thread cancel that fetch by rebuilding the same request and matching its mRequestKey.
 * Two concurrent collections hold the shared state: mRequestMap has requests that are currently
 * executing, and mCancelledRequests has keys cancelled before their get began. A cancel that
 * arrives first leaves a mark, and the next get with that key consumes it by throwing without a
 * network call. A cancel that arrives during execution cancels the live call instead. The optional
 * listener hears about success or failure before get returns the parsed value or rethrows.
 */
package com.amazon.avod.prs;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.ResourceUsage;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.qahook.PRSLogger;
import com.amazon.avod.core.Framework;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.json.StreamableJsonParser;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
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
 * Concrete class used to retrieve playback resources over the network.  This class provides a
 * blocking method, which returns {@link PlaybackResourcesWrapper}, to interface with the service.
 */
public class GetPlaybackResourcesFromNetwork implements GetPlaybackResources {
    private final ServiceClient mServiceClient;
    private final GetPlaybackResourcesRequestProvider mRequestProvider;
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;

    /**
     * Requests currently executing, keyed by mRequestKey; an entry exists only between the put
     * before executeSync and the remove after it.
     */
    private final Map<String, Request> mRequestMap;
    /**
     * Keys cancelled before their get started, held in a set backed by ConcurrentHashMap so cancel
     * and get can touch it from different threads.
     */
    private final Set<String> mCancelledRequests;

    @Override
    public void cancelRequest(String titleId, VideoMaterialType videoMaterialType, ConsumptionType consumptionType, ResourceUsage resourceUsage, Set<Resource> desiredResources, AdditionalParams additionalParams, Map<String, String> sessionContext, PlaybackResourcesResponseListener playbackResourcesResponseListener) {
        // Delegates with the provider's default parser, as the get overloads without a parser do.
        cancelRequest(titleId, videoMaterialType, consumptionType, resourceUsage, desiredResources, additionalParams, sessionContext, this.mRequestProvider.getDefaultParser(), playbackResourcesResponseListener);
    }

    @Override
    public PlaybackResourcesWrapper get(String titleId, VideoMaterialType videoMaterialType, ConsumptionType consumptionType, ResourceUsage resourceUsage, Set<Resource> desiredResources, Map<String, String> sessionContext, PlaybackResourcesResponseListener playbackResourcesResponseListener) throws BoltException {
        // Fills in NoAdditionalParams and the default parser, then runs the full get.
        return get(titleId, videoMaterialType, consumptionType, resourceUsage, desiredResources, NoAdditionalParams.instance(), sessionContext, this.mRequestProvider.getDefaultParser(), playbackResourcesResponseListener);
    }

    /**
     * Create a new instance.
     *
     * @param requestProvider A non-null reference to a GetPlaybackResourcesRequestProvider.
     */
    public GetPlaybackResourcesFromNetwork(GetPlaybackResourcesRequestProvider requestProvider) {
        // Uses the objects returned by ServiceClient.getInstance and
        // PlaybackResourcesV2Config.getInstance.
        this(ServiceClient.getInstance(), requestProvider, PlaybackResourcesV2Config.getInstance());
    }

    public GetPlaybackResourcesFromNetwork(final ServiceClient serviceClient, final GetPlaybackResourcesRequestProvider requestProvider, final PlaybackResourcesV2Config playbackResourcesV2Config) {
        // Each dependency is checked here, so a null fails at construction with a
        // NullPointerException that names it.
        mServiceClient = Preconditions.checkNotNull(serviceClient, "serviceClient");
        mRequestProvider = Preconditions.checkNotNull(requestProvider, "requestProvider");
        mPlaybackResourcesV2Config = Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
        mRequestMap = new ConcurrentHashMap<>();
        mCancelledRequests = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    }

    @Override
    public PlaybackResourcesWrapper get(final String titleId,
                                        final VideoMaterialType videoMaterialType,
                                        final ConsumptionType consumptionType,
                                        final ResourceUsage resourceUsage,
                                        final Set<Resource> desiredResources,
                                        final AdditionalParams additionalParams,
                                        final Map<String, String> sessionContext,
                                        final PlaybackResourcesResponseListener responseListener) throws BoltException {
        return get(titleId, videoMaterialType, consumptionType, resourceUsage, desiredResources, additionalParams, sessionContext, mRequestProvider.getDefaultParser(), responseListener);
    }

    @Override
    public void cancelRequest(final String titleId, final VideoMaterialType videoMaterialType,
                              final ConsumptionType consumptionType,
                              final ResourceUsage resourceUsage,
                              final Set<Resource> desiredResources,
                              final AdditionalParams additionalParams,
                              final Map<String, String> sessionContext,
                              final StreamableJsonParser<PlaybackResourcesWrapper> parser,
                              final PlaybackResourcesResponseListener responseListener) {
        // Same null checks as get, so bad arguments fail before any request is built.
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        Preconditions.checkNotNull(resourceUsage, "resourceUsage");
        Preconditions.checkNotNull(desiredResources, "desiredResources");
        Preconditions.checkNotNull(additionalParams, "additionalParams");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(parser, "parser");

        // Rebuilds the request that get would have built, but only its mRequestKey is used.
        // Cancellation therefore matches only when these arguments yield the same key as the get
        // call.
        Request request = mRequestProvider.buildRequest(titleId, videoMaterialType, consumptionType, resourceUsage, desiredResources, additionalParams, sessionContext, parser);

        String requestKey = request.mRequestKey;

        Request bolt = mRequestMap.get(requestKey);

        // A registered request is executing, so its live call is cancelled and the request is
        // flagged. Otherwise the key is marked, and the mark stays until a get with that key
        // consumes it.
        if (bolt != null) {
            // Cancel it
            PlayerDLog.warnf("Cancelling request for: %s, %s", titleId, videoMaterialType);
            RealCall call = bolt.mCall;

            // mCall can be null here, so only an existing call is cancelled; mIsCancelled is set
            // either way.
            if (call != null) {
                call.cancel();
            }

            bolt.mIsCancelled = true;
        } else {
            // Not running yet, so mark it to be cancelled before execution.
            mCancelledRequests.add(requestKey);
        }
    }

    @Override
    public PlaybackResourcesWrapper get(final String titleId,
                                        final VideoMaterialType videoMaterialType,
                                        final ConsumptionType consumptionType,
                                        final ResourceUsage resourceUsage,
                                        final Set<Resource> desiredResources,
                                        final Map<String, String> sessionContext,
                                        final StreamableJsonParser<PlaybackResourcesWrapper> streamableJsonParser,
                                        final PlaybackResourcesResponseListener playbackResourcesResponseListener) throws BoltException {
        // Adds NoAdditionalParams, then runs the full get with the given parser.
        return get(titleId, videoMaterialType, consumptionType, resourceUsage, desiredResources, NoAdditionalParams.instance(), sessionContext, streamableJsonParser, playbackResourcesResponseListener);
    }

    @Override
    public PlaybackResourcesWrapper get(final String titleId,
                                        final VideoMaterialType videoMaterialType,
                                        final ConsumptionType consumptionType,
                                        final ResourceUsage resourceUsage,
                                        final Set<Resource> desiredResources,
                                        final AdditionalParams additionalParams,
                                        final Map<String, String> sessionContext,
                                        final StreamableJsonParser<PlaybackResourcesWrapper> streamableJsonParser,
                                        final PlaybackResourcesResponseListener playbackResourcesResponseListener) throws BoltException {
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        Preconditions.checkNotNull(resourceUsage, "resourceUsage");
        Preconditions.checkNotNull(desiredResources, "desiredResources");
        Preconditions.checkNotNull(additionalParams, "additionalParams");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(streamableJsonParser, "parser");
        // The request is built before the cancel check because both collections are keyed by its
        // mRequestKey.
        final Request<PlaybackResourcesWrapper> request = this.mRequestProvider.buildRequest(titleId, videoMaterialType, consumptionType, resourceUsage, desiredResources, additionalParams, sessionContext, streamableJsonParser);
        final String requestKey = request.mRequestKey;
        // Cancelled before it started: the mark is consumed so it affects only this one call. A
        // BoltException wrapping CancelledException is then thrown, with no network call and no
        // listener callback.
        if (this.mCancelledRequests.contains(requestKey)) {
            this.mCancelledRequests.remove(requestKey);
            PlayerDLog.warnf("Request for %s, %s has been marked to cancel. Do not execute and throw instead", titleId, videoMaterialType);
            throw new BoltException(BoltException.Component.RESPONSE_HANDLER, request.mUrl, new CancelledException("Request Cancelled before execution"));
        } else {
            // Registered before executing so that a cancelRequest from another thread during
            // executeSync can find and cancel it.
            this.mRequestMap.put(requestKey, request);
            // Blocks the calling thread; failures come back inside the response as mException and
            // are rethrown below.
            final Response<PlaybackResourcesWrapper> executeSync = this.mServiceClient.executeSync(request);
            // Counts the call for QA logging only when both the debug configuration and the
            // automation-traffic setting are on.
            if (Framework.isDebugConfigurationEnabled() && this.mPlaybackResourcesV2Config.isPRSTrafficFromAutomationTests()) {
                PRSLogger.INSTANCE.onPRSv1Call();
            }
            // Unregisters the request and also drops any cancel mark that landed after the check
            // above, so that mark cannot stop the next request with the same key.
            this.mRequestMap.remove(requestKey);
            this.mCancelledRequests.remove(requestKey);
            final boolean hasException = executeSync.hasException();
            final DownloadStatistics downloadStatistics = executeSync.mDownloadStatistics;
            final BoltException ex = executeSync.mException;
            // On failure the listener, if any, gets onHTTPFailure with the same exception and
            // download statistics, and the exception is then rethrown to the caller.
            if (hasException) {
                if (playbackResourcesResponseListener != null) {
                    playbackResourcesResponseListener.onHTTPFailure(request, ex, downloadStatistics);
                }
                throw ex;
            }
            // On success the listener receives the full response before the parsed value is
            // returned.
            if (playbackResourcesResponseListener != null) {
                playbackResourcesResponseListener.onHTTPSuccess(request, executeSync, downloadStatistics);
            }
            // mValue holds what the request's parser produced.
            return executeSync.mValue;
        }
    }
}
