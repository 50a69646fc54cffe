package com.amazon.avod.media.downloadservice;

/**
 * Listener for the progress and outcome of a download request.
 */
public interface DownloadListener {
    /**
     * Called if the download request is cancelled before completion.
     * 
     * @param request
     *            Request that was cancelled.
     */
    void onCancel(DownloadRequest request);
    
    /**
     * Called when some more data has been received for the download request.
     * 
     * @param request
     *            Request being executed.
     * @param stats
     *            Download statistics so far.
     * @param downloadedData 
     *            the amount of new data downloaded in current download step
     */
    void onDownloadProgress(DownloadRequest request, DownloadStatistics stats, long downloadedData);
    
    /**
     * Called when an exception occurs during the download. Stats may be null.
     * 
     * @param request
     *            Request for the download command.
     * @param e
     *            Exception which caused the download to fail.
     * @param stats
     *            Download statistics for the request.
     */
    void onFailure(DownloadRequest request, Exception e, DownloadStatistics stats);
    
    /**
     * Called after a request has successfully finished.
     * 
     * @param request
     *            Download request that just finished.
     * @param stats
     *            Download statistics for the now-finished request.
     */
    void onSuccess(DownloadRequest request, DownloadStatistics stats);
}
