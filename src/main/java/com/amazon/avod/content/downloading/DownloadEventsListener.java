/*
 * Declares the callbacks a fragment downloader makes to its owner as downloads are requested,
 * finish, fail or fill the buffer, and as tokens are exchanged.
 */
package com.amazon.avod.content.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.downloadservice.DownloadStatistics;

import java.util.List;
import java.util.Map;

/**
 * What a fragment downloader tells its owner (the content accessor) about its downloads.
 */
public interface DownloadEventsListener {
    void onBufferFilled();

    void onBufferSizeChange(long positionInNanos, StreamIndex streamIndex, boolean isFinished);

    /**
     * Carries the failing URL, the request's URI, the exception, the number of attempts made and
     * the request headers that were sent.
     */
    void onDownloadError(ContentUrl contentUrl, SmoothStreamingURI smoothStreamingURI, ContentException contentException,
            int downloadAttempts, Map<String, List<String>> requestHeaders);

    /**
     * Gives the source URL and the statistics of the finished download, with the number of
     * attempts it took.
     */
    void onFragmentDownloadFinished(ContentUrl source, SmoothStreamingURI fragmentURI, DownloadStatistics downloadStatistics,
            int downloadAttempts);

    void onFragmentDownloadRequested(SmoothStreamingURI fragmentURI);

    void onTokenExchangeAttempt(String eventUri, String logMsg);
}
