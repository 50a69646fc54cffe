/*
 * Logs and optionally reports errors from PRSv2 playback resource responses, tagged with the
 * server's request id. Both callbacks read that id from the response headers. HTTP failures log
 * the exception cause's message. Successful responses are checked for a top-level error and for
 * per-resource errors, each logged and reported separately. Config, read once when the listener is
 * constructed, decides whether global and resource-level errors go to the reporting extension.
 */
package com.amazon.avod.prs;

import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.playbackresourcev2.Prsv2Error;
import com.amazon.avod.playbackresourcev2.ResourceV2;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Listener for PRSv2 playback resource responses.
 */
public class PlaybackResourceResponseV2Listener implements PlaybackResourcesResponseListener<PlaybackResourcesV2Wrapper> {

    /**
     * Header whose first value identifies the request in log and report messages; NULL_REQUEST_ID
     * stands in for it when absent.
     */
    private static final String REQUEST_ID_KEY = "x-amzn-RequestId";
    private static final String NULL_REQUEST_ID = "x-amzn-RequestId is null";
    private final AloysiusReportingExtensions mRex;
    private final ContentType mContentType;
    private final boolean mShouldReportResourceLevelErrorToREX;
    private final boolean mShouldReportPRSGlobalErrorToREX;

    /**
     * Both reporting flags are read once here, so a later config change does not affect an
     * existing listener.
     */
    public PlaybackResourceResponseV2Listener(final ContentType contentType) {
        mContentType = Preconditions.checkNotNull(contentType, "contentType");
        mRex = AloysiusReportingExtensions.getInstance();
        final PlaybackResourcesV2Config config = PlaybackResourcesV2Config.getInstance();
        mShouldReportResourceLevelErrorToREX = config.shouldReportResourceLevelErrorToREX();
        mShouldReportPRSGlobalErrorToREX = config.shouldReportPRSGlobalErrorToREX();
    }

    /**
     * Falls back to the placeholder text when the statistics, header map or header list are
     * missing, or the list is empty. If the header has several values, only the first is used.
     */
    private String getRequestId(@Nullable final DownloadStatistics downloadStatistics) {
        String requestId = NULL_REQUEST_ID;

        if (downloadStatistics != null && downloadStatistics.getUnformattedHeaders() != null) {
            final List<String> requestIds = downloadStatistics.getUnformattedHeaders().get(REQUEST_ID_KEY);
            if (requestIds != null && !requestIds.isEmpty()) {
                requestId = requestIds.get(0);
            }
        }

        return requestId;
    }

    @Override
    public void onHTTPFailure(@Nonnull final Request<PlaybackResourcesV2Wrapper> download, @Nonnull final BoltException exception,
                              @Nullable final DownloadStatistics downloadStatistics) {
        // The message joins the request id and the cause's message with a single space.
        final String message = getRequestId(downloadStatistics) + " " + exception.getCause().getMessage();
        PlayerDLog.warnf("PRSv2 %s", message);

        // HTTP failures count as global errors, so only the global flag decides whether they are
        // reported.
        if (mShouldReportPRSGlobalErrorToREX) {
            mRex.report(AloysiusReportingExtensions.REXType.PrsError, message);
        }
    }

    @Override
    public void onHTTPSuccess(@Nonnull final Request<PlaybackResourcesV2Wrapper> download,
                              @Nonnull final Response<PlaybackResourcesV2Wrapper> result,
                              @Nonnull final DownloadStatistics downloadStatistics) {

        final String requestId = getRequestId(downloadStatistics);
        PlayerDLog.logf("PRSv2 requestId %s", requestId);

        final PlaybackResourcesV2Wrapper resources = result.mValue;

        // A top-level error is logged and reported independently of the per-resource check below,
        // so one response can produce two reports.
        if (resources.getError().isPresent()) { //general errors
            final String errorMessage = String.format("%s %s", requestId, resources.getError());
            PlayerDLog.warnf("PRSv2 %s", errorMessage);
            if (mShouldReportPRSGlobalErrorToREX) {
                mRex.report(AloysiusReportingExtensions.REXType.PrsError, errorMessage);
            }
        }

        if (resources.getPlaybackResources().isPresent()) {
            final ImmutableMap<ResourceV2, Prsv2Error> reqErrors = resources.getPlaybackResources().get().getErrorsByResourceV2();
            final StringBuilder errorMessage = new StringBuilder();
            // Each entry appends "key value " to the message, so two failed resources A and B give
            // "A errA B errB " with a trailing space, later prefixed with the request id.
            for (final Map.Entry<ResourceV2, Prsv2Error> error: reqErrors.entrySet()) {
                errorMessage.append(String.format("%s %s ", error.getKey(), error.getValue().toString()));
            }

            // An empty error map leaves the builder empty, and then nothing is logged or reported.
            if (errorMessage.length() > 0) {
                errorMessage.insert(0, requestId + " ");
                PlayerDLog.warnf("PRSv2 %s", errorMessage.toString());
                if (mShouldReportResourceLevelErrorToREX) {
                    mRex.report(AloysiusReportingExtensions.REXType.PrsError, errorMessage.toString());
                }
            }
        }
    }

}
