package com.amazon.avod.media.downloadservice;

import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter.BlockingDownloadResult.ResultType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * provides a mechanism to submit a single download request to a download scheduler and then block
 * until the result of the download is known.
 */
public class BlockingDownloadAdapter implements DownloadListener {
    /**
     * represents the result of a blocking download.  A blocking download can only have three
     * possible outcomes (successful, failure, or cancelled), each with other pieces of data
     * associated with it.
     */
    public static class BlockingDownloadResult {
        public enum ResultType {
            SUCCESS,
            FAILURE,
            CANCELLED;
        }

        private final ResultType mType;
        private final DownloadStatistics mStatistics;
        private final Exception mException;

        public BlockingDownloadResult(final ResultType type,
                                      final DownloadStatistics statistics,
                                      final Exception exception) {
            mType = type;
            mStatistics = statistics;
            mException = exception;
        }

        /**
         * obtains the {@link Exception} that caused failure.  
         * 
         * @return  the cause of failure
         * @throws IllegalStateException if this {@link BlockingDownloadResult} does not represent
         * the completion of a failed operation.  use {@link #isFailure()} to determine if this is
         * the case.
         */
        public Exception getException() {
            Preconditions.checkState(isFailure(), "can only get exception of failed operation!");
            return mException;
        }

        /**
         * obtains the download statistics
         * 
         * @return  {@link DownloadStatistics} instance
         */
        public DownloadStatistics getStatistics() {
            return mStatistics;
        }

        /**
         * obtains enum value indicating type of result
         * 
         * @return  the type of result
         */
        public ResultType getType() {
            return mType;
        }

        /**
         * convenience method to indicate whether the underlying operation was cancelled
         * 
         * @return  true if the underlying operation was cancelled
         * @see {@link #getType()}
         */
        public boolean isCancelled() {
            return mType == ResultType.CANCELLED;
        }

        /**
         * convenience method to indicate whether the underlying operation failed
         * 
         * @return  true if the underlying operation failed
         * @see {@link #getType()}
         */
        public boolean isFailure() {
            return mType == ResultType.FAILURE; 
        }

        /**
         * convenience method to indicate whether the underlying operation was successful
         * 
         * @return  true if the underlying operation was successful
         * @see {@link #getType()}
         */
        public boolean isSuccess() {
            return mType == ResultType.SUCCESS;
        }
    }

    /**
     * One monitor guards the request, the result and the cancel flag, and is also what result
     * waiters block on.
     */
    private final Object mDownloadResultMonitor = new Object();

    private final DownloadService mDownloadScheduler;
    private DownloadRequest mDownloadRequest = null; // guarded by mDownloadResultMonitor
    private BlockingDownloadResult mDownloadResult = null; // guarded by mDownloadResultMonitor

    /**
     * Only written and read under mDownloadResultMonitor; once set it stays set, so every later
     * submit on this instance returns at once.
     */
    private boolean mIsCancelled = false;

    /**
     * constructs a new instance that uses the specified {@link DownloadService} instance
     * to submit requests.
     * 
     * @param downloadScheduler  the download scheduler to use to submit requests
     */
    public BlockingDownloadAdapter(final DownloadService downloadScheduler) {
        mDownloadScheduler = Preconditions.checkNotNull(downloadScheduler, "downloadScheduler");
    }

    private void setDownloadResult(final ResultType type,
                                   final Exception exception,
                                   final DownloadStatistics statistics) {
        synchronized (mDownloadResultMonitor) {
            // results should be immutable, don't set it more than once!
            if (mDownloadResult == null) {
                mDownloadResult = new BlockingDownloadResult(type, statistics, exception);
                // Wakes the thread in submitRequestAndBlock; callbacks must come from another
                // thread, since the waiter holds the monitor only while not waiting.
                mDownloadResultMonitor.notifyAll();
            }
        }
    }

    /**
     * cancels the underlying download request, if submitted.
     * 
     * note that once cancelled, later calls to submitRequestAndBlock on this instance
     * return a cancelled result without submitting the request.
     */
    public void cancel() {
        DownloadRequest requestToCancel = null;

        // The request is read under the lock but cancelled outside it, so the scheduler call
        // cannot run while the monitor is held.
        synchronized (mDownloadResultMonitor) {
            mIsCancelled = true;
            requestToCancel = mDownloadRequest;
        }

        // If cancel runs before a request was submitted there is nothing to cancel here; the flag
        // alone makes the next submit return cancelled.
        if (requestToCancel != null) {
            PlayerDLog.devf("Attempting to cancel request for %s", requestToCancel.getUrl());
            mDownloadScheduler.cancelDownloadRequest(requestToCancel);
        }
    }

    @Override
    public void onCancel(final DownloadRequest origRequest) {
        setDownloadResult(ResultType.CANCELLED, null, null);
    }

    @Override
    public void onDownloadProgress(final DownloadRequest origRequest,
                                   final DownloadStatistics stats,
                                   final long downloadedData) {
    }

    @Override
    public void onFailure(final DownloadRequest origRequest,
                          final Exception exception,
                          final DownloadStatistics stats) {
        setDownloadResult(ResultType.FAILURE, exception, stats);
    }

    @Override
    public void onSuccess(final DownloadRequest origRequest, final DownloadStatistics stats) {
        setDownloadResult(ResultType.SUCCESS, null, stats);
    }

    /**
     * submits the download request to the download scheduler associated with this instance of
     * {@link BlockingDownloadAdapter} and then blocks until operation completes, fails,
     * or is cancelled.
     * 
     * @param request  the request to submit
     * @param discardExisting  passed on to {@link DownloadService#submitDownloadRequest}
     * @return  an instance of {@link BlockingDownloadResult} that indicates how download ended
     */
    public BlockingDownloadResult submitRequestAndBlock(final DownloadRequest request, final boolean discardExisting) {
        synchronized (mDownloadResultMonitor) {
            // Clears any result from a previous request so this call waits for its own outcome.
            mDownloadResult = null;

            if (mIsCancelled) {
                setDownloadResult(ResultType.CANCELLED, null, null);
            } else {
                // submit the request
                PlayerDLog.devf("Submitting request for %s", request.getUrl());
                // Submitting happens while holding the monitor; a listener callback fired
                // synchronously from this call on another thread blocks until wait() releases it,
                // so no result is lost.
                mDownloadScheduler.submitDownloadRequest(request, discardExisting);
                // Stored only after submitting, so a cancel racing with submission may find no
                // request to cancel yet, but the flag still stops later submits.
                mDownloadRequest = request;
    
                // wait for result
                while (mDownloadResult == null) {
                    try {
                        mDownloadResultMonitor.wait();
                    } catch (final InterruptedException e) {
                        PlayerDLog.warnf("Downloader was interrupted - probably shutting down");
                        // An interrupt ends the wait with a failure result holding the
                        // InterruptedException; the interrupt flag is not restored.
                        setDownloadResult(ResultType.FAILURE, e, null);
                    }
                }
            }
            // Never null here: both branches record a result before returning.
            return mDownloadResult;
        }
    }
}
