package com.amazon.avod.media.downloadservice.internal;

import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadStatistics;

/**
 * Told by a download task when it has finished with its request, successfully or not, with the
 * statistics gathered while downloading.
 */
public interface DownloadCompletedListener {
    /**
     * DownloadCallable calls this from postRun, with statistics built at that moment.
     */
    void onDownloadComplete(DownloadRequest completedRequest, DownloadStatistics durationStats);
}
