package com.amazon.avod.media.downloadservice;

import com.amazon.avod.media.MediaApi;

import java.util.Collection;

/**
 * this interface represents an interface to a download service that provides scheduling of download
 * requests.
 */
@MediaApi
public interface DownloadService {
    /**
     * this interface represents a listener to various global events that involve the download
     * service.
     *
     */
    public interface GlobalEventListener {
        /**
         * Called when a secondary downloads enabled state changes.
         *
         * @param newState  the new state of secondary downloads (enabled or disabled)
         * @param manuallyChanged secondary downloads were manually changed
         */
        void onSecondaryDownloadsEnabledStateChange(final boolean newState, final boolean manuallyChanged);
    }

    /**
     * @param restiction  true if background data should be restricted, false if background data
     * should be unrestricted.
     */
    public void restrictBackgroundDownloads(final boolean restiction);

    /**
     * Sets the maximum amount of primary content buffer that can exist.  The primary content
     * buffer is the amount of buffer reported from the stream buffer threads to inform
     * actions of the download service.  Does nothing by default.
     * 
     * @param primaryContentBufferInNanos  maximum in nanoseconds
     * @see #updatePrimaryContentBufferInNanos(long)
     */
    public default void setMaxPrimaryContentBufferInNanos(final long primaryContentBufferInNanos) {}
    
    /**
     * updates the amount of primary content buffer.  the primary content
     * buffer is the amount of buffer reported from the stream buffer threads to inform
     * actions of the download service.
     * 
     * @param primaryContentBufferInNanos  amount of primary content buffer
     * @see #setMaxPrimaryContentBufferInNanos(long)
     */
    public void updatePrimaryContentBufferInNanos(final long primaryContentBufferInNanos);

    /**
     * informs the download scheduler that it should submit the provided download request at some
     * point in the future (either immediately subject to scheduler thresholds or at some later time
     * when it becomes viable).
     * 
     * @param request  the request to submit
     * @param discardOverlap if true, any inflight request that overlaps this one will be canceled, otherwise calling thread will block until the overlapping inflight request finishes
     */
    public void submitDownloadRequest(final DownloadRequest request, final boolean discardOverlap);
    
    /**
     * informs the download scheduler to cancel a given download request.
     * 
     * @param request  the request to cancel
     */
    public void cancelDownloadRequest(final DownloadRequest request);

    /**
     * throttles/unthrottles the backend for primary downloads.
     * 
     * @param throttling  true if the backend should throttle
     */
    public void setThrottling(final boolean throttling);

    /**
     * indicates whether throttling is enabled.
     * 
     * @return  true if throttling is enabled.
     */
    public boolean isThrottling();

    /**
     * obtains a statistics representation of bandwidth
     * 
     * @return  {@link BandwidthStatistics} instance
     */
    public BandwidthStatistics getBandwidthStatistics();

    /**
     * adds a listener to this instance.
     * 
     * @param downloadListener  the listener to add
     */
    public void addListener(final GlobalEventListener downloadListener);

    /**
     * removes a listener from this instance.
     * 
     * @param downloadListener  the listener to remove
     */
    public void removeListener(final GlobalEventListener downloadListener);

    /**
     * Enables secondary downloads.  This method also cancels all auxiliary downloads, and
     * returns those cancelled requests.
     *
     * @param areClipsDown true if clips are down
     * @param manual event is triggered from an manual user interaction with secondary download manager
     * @return the cancelled download requests
     */
    Collection<DownloadRequest> enableSecondaryDownloads(final boolean areClipsDown, final boolean manual);

    /**
     * Cancel auxiliary downloads, and returns those cancelled requests.
     *
     * @return the cancelled download requests
     */
    Collection<DownloadRequest> cancelAuxiliaryDownloadRequests();

    /**
     * Checks whether secondary downloads are currently enabled.
     *
     * @return true if secondary downloads are enabled, false otherwise.
     */
    boolean areSecondaryDownloadsEnabled();
}
