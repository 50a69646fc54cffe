package com.amazon.avod.prs;

import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.http.HttpStatusCodeException;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.CancelledException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.internal.connection.RealCall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches DRM license resources through PRSv2 synchronously, with the same
 * cancel-before-or-during-execution scheme keyed by the built request's key.
 */
public class GetDrmLicenseResources {
    private final GetDrmLicenseResourcesRequestProvider mRequestProvider;
    private final ServiceClient mServiceClient;
    private final PlaybackResourcesV2Config mPRSv2Config;

    /**
     * The key is a per PRSv2 request key and value is the request object sent out by PRSv2. These requests are pointers to the requests that
     * are in flight. It is used to cancel in-progress requests
     */
    private final Map<String, Request> mRunningRequestMap;

    /**
     * A per PRSV2 request key production set. If a request is attempted to be cancelled before it is added onto the running map, and when it
     * finally enters the creation stage, we will search whether the request has been cancelled, if so do not execute and throw instead.
     */
    private final Set<String> mCancelledRequests;

    public GetDrmLicenseResources(final GetDrmLicenseResourcesRequestProvider getDrmLicenseResourcesRequestProvider) {
        this(getDrmLicenseResourcesRequestProvider,
                ServiceClient.getInstance(),
                PlaybackResourcesV2Config.getInstance());
    }

    public GetDrmLicenseResources(final GetDrmLicenseResourcesRequestProvider getDrmLicenseResourcesRequestProvider,
                                  final ServiceClient serviceClient,
                                  final PlaybackResourcesV2Config playbackResourcesV2Config) {
        Preconditions.checkNotNull(getDrmLicenseResourcesRequestProvider, "getDrmLicenseResourcesRequestProvider");
        mRequestProvider = getDrmLicenseResourcesRequestProvider;

        Preconditions.checkNotNull(serviceClient, "serviceClient");
        mServiceClient = serviceClient;

        Preconditions.checkNotNull(playbackResourcesV2Config, "playbackResourcesV2Config");
        mPRSv2Config = playbackResourcesV2Config;

        mRunningRequestMap = new ConcurrentHashMap<String, Request>();
        mCancelledRequests = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    }

    /**
     * Overrides the return HTTP response if the hidden flags for error response
     * are enabled. It then parses the json test response to create our test
     * error response.
     */
    private Response<PlaybackResourcesV2Wrapper> testingOverride(final Response<PlaybackResourcesV2Wrapper> response,
                                                                 final Request<PlaybackResourcesV2Wrapper> originalRequest) {
        // Testing hook: when enabled and the configured file exists, any real response is replaced
        // with a failure built from the file's message and httpCode fields.
        if (mPRSv2Config != null && mPRSv2Config.isDRMResponseOverrideEnabledForError()) {
            // check for test response file
            final String responseFilePath =  mPRSv2Config.getDRMResponseOverrideFilepathForError();
            final File responseFile = new File(responseFilePath);

            if (responseFile.exists()) {
                File fileInput = responseFile;

                try {
                    final String responseText = Files.asCharSource(fileInput, StandardCharsets.UTF_8).read();
                    final JSONObject hiddenResponse = new JSONObject(responseText);

                    final String message = hiddenResponse.getString("message");
                    final int code = hiddenResponse.getInt("httpCode");

                    final BoltException boltException = new BoltException(
                            BoltException.Component.RESPONSE_HANDLER,
                            new URL("https://license.example"),
                            new HttpStatusCodeException(message, code, responseText, null));
                    // The original download statistics are kept so listeners still see real
                    // transfer data for the faked failure.
                    return Response.create(originalRequest, boltException, response.mDownloadStatistics);
                } catch (IOException | JSONException e) {
                    // A missing field or unreadable file is only logged, and the real response is
                    // returned unchanged.
                    PlayerDLog.logf("Override DRMResponseForError failed: %s, JsonParseException exception: %s", fileInput.getAbsolutePath(), e);
                }
            }
        }
        return response;
    }

    public PlaybackResourcesV2Wrapper get(final PrsV2DrmLicenseRequest prsv2ResourceRequest) throws BoltException {
        Preconditions.checkNotNull(prsv2ResourceRequest, "prsv2ResourceRequest");
        final Request<PlaybackResourcesV2Wrapper> request = mRequestProvider.buildRequest(prsv2ResourceRequest);
        // Requests are matched by the built request's key, so get and cancelRequest must build
        // requests with equal keys for cancellation to work.
        final String requestKey = request.mRequestKey;

        // Check whether this request has already been cancelled, if so throw an exception
        if (mCancelledRequests.contains(requestKey)) {
            // The cancel mark is single use; it is removed before throwing so the next attempt
            // with this key runs.
            mCancelledRequests.remove(requestKey);
            PlayerDLog.warnf("License Request for %s has been marked to cancel. Do not execute and throw instead",
                    prsv2ResourceRequest.getTitleId());
            final CancelledException cancelledException = new CancelledException("Request Cancelled before execution");
            throw new BoltException(BoltException.Component.RESPONSE_HANDLER, request.mUrl, cancelledException);
        }

        // Sync Call to Prs v2
        mRunningRequestMap.put(requestKey, request);
        final Response<PlaybackResourcesV2Wrapper> originalResponse = mServiceClient.executeSync(request);
        // The request leaves the running map only after executeSync returns, so cancelRequest
        // during execution reaches the live request.
        mRunningRequestMap.remove(requestKey);
        // Clears a cancel mark added while running, so it cannot stop a later request with the
        // same key.
        mCancelledRequests.remove(requestKey);

        final PlaybackResourcesResponseListener playbackResourcesResponseListener = prsv2ResourceRequest.getResponseListener();

        // override response for testing if enabled
        final Response<PlaybackResourcesV2Wrapper> response = testingOverride(originalResponse, request);

        final boolean isFailed = response.hasException();
        final DownloadStatistics downloadStatistics = response.mDownloadStatistics;
        final BoltException boltException = response.mException;
        if (isFailed) {
            if (null != playbackResourcesResponseListener) {
                playbackResourcesResponseListener.onHTTPFailure(request, boltException, downloadStatistics);
            }
            throw boltException;
        } else {
            if (null != playbackResourcesResponseListener) {
                playbackResourcesResponseListener.onHTTPSuccess(request, response, downloadStatistics);
            }
            return response.mValue;
        }
    }

    public void cancelRequest(final PrsV2DrmLicenseRequest prsv2DrmLicenseRequest) {
        Preconditions.checkNotNull(prsv2DrmLicenseRequest, "prsv2DrmLicenseRequest");

        // A new request is built only to derive the key; it is never executed.
        final Request<PlaybackResourcesV2Wrapper> request = mRequestProvider.buildRequest(prsv2DrmLicenseRequest);
        final String requestKey = request.mRequestKey;

        final Request runningRequest = mRunningRequestMap.get(requestKey);
        if (runningRequest != null) {
            PlayerDLog.warnf("Cancelling license request for: %s", prsv2DrmLicenseRequest.getTitleId());
            final RealCall call = runningRequest.mCall;
            if (call != null) {
                call.cancel();
            }
            runningRequest.mIsCancelled = true;
        } else {
            // The request is not in flight, so we add it to cancel request set. The next time a request attempts to be sent to PRS for this
            // instance, it is dropped before execution
            mCancelledRequests.add(requestKey);
        }
    }

}
