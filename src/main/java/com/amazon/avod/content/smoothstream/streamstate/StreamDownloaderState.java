package com.amazon.avod.content.smoothstream.streamstate;

import com.amazon.avod.content.smoothstream.SmoothStreamingURI;

/**
 * The state of a stream's download as the downloader sees it: which fragment to request next, whether a fragment
 * is still wanted or already downloaded, and the record of successful downloads.
 */
public interface StreamDownloaderState extends StreamReaderState {
    /**
     * Returns the next fragment the downloader should request.
     */
    SmoothStreamingURI getNextRequest();

    boolean shouldDownloadUri(SmoothStreamingURI uri);

    boolean isUriDownloaded(SmoothStreamingURI uri);

    void onSuccessfulDownload(SmoothStreamingURI uri);

    int getHighestObtainedQualityBitrate(SmoothStreamingURI uri);

    /**
     * Ends this state's use by the downloader.
     */
    void dispose();
}
