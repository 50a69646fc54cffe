package com.amazon.avod.prs;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;

/**
 * A callback interface for receiving the results of an attempt to acquire playback resources.
 *
 * @param <EventListenerK> the response type of the request.
 */
public interface PlaybackResourcesResponseListener<EventListenerK> {

    /**
     * Informs a listener that there was a local or server side failure handling the request.
     */
    void onHTTPFailure(Request<EventListenerK> request, BoltException exception, DownloadStatistics downloadStatistics);

    /**
     * Informs a listener about the response.
     */
    void onHTTPSuccess(Request<EventListenerK> request, Response<EventListenerK> response, DownloadStatistics downloadStatistics);
}
