package com.amazon.avod.content.dash.quality.downloading.downloadsynchronizer;

import com.amazon.avod.content.smoothstream.SmoothStreamingURI;

/**
 * It defines a strategy for synchronizing downloads. Decisions about downloads should be made by the download synchronizer.
 * The synchronizer assumes that any work performed by {@link #onFragmentDownloaded(SmoothStreamingURI)} will
 * execute atomically with any work performed by {@link #shouldDownload(SmoothStreamingURI)}. Implementations
 * must account for this behavior.
 *
 */
public interface DownloadSynchronizer {
    /**
     * The synchronizer notifies the implementation that a fragment has downloaded.
     * @param chunkUri the uri of the downloaded chunk.
     */
    void onFragmentDownloaded(SmoothStreamingURI chunkUri);

    /**
     * Notifies the synchronizer that a seek request has been made.
     * @param seekTimeMs the time at which the seek was requested.
     */
    void onSeeked(final long seekTimeMs);

    /**
     * Decides if a download should proceed for a particular fragment.
     * @param uri the URI of the fragment for which a download decision should be made.
     * @return {@code true} if the fragment should be downloaded, {@code false} if it should not be downloaded.
     */
    boolean shouldDownload(SmoothStreamingURI uri);
}
