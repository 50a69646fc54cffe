/*
 * Downloads one SmoothStreaming fragment per call and reports each outcome to a
 * FragmentDownloadController. download first checks the content store through checkCache. A hit is
 * reported on the retry executor; a miss builds a SmoothStreamingLazyFragmentRequest and submits
 * it to the DownloadService with this tracker as listener. Progress, failure and success callbacks
 * go to the controller with the tracker's handle and a running try count, and a failure also
 * schedules a retry with a linear, capped delay. initialize must run before download, because the
 * cache check, the request building and the retry path all read what it sets. mStateMutex guards
 * mIsCancelled and mRequest so that, once cancel returns, no further event reaches the controller
 * and no new request is submitted.
 */
package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.urlvending.AccessTokenRetrievalPolicy;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadListener;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnull;

/**
 * Download tracker base class handling downloading of SmoothStreaming fragments
 */
public class DownloadServiceDownloadTracker implements DownloadListener {

    /**
     * Set by initialize and null until then; checkCache, queueDownload and the retry runnable all
     * read it.
     */
    protected ContentSessionContext mContext;
    /**
     * Receives every result of this tracker; set by initialize.
     */
    protected FragmentDownloadController mDownloadController;

    /**
     * Used to prevent calls into client callbacks after the download has been canceled by lifecycle calls.
     * This component guarantee it will never pass events that are external to its lifecycle.
     */
    private final Object mStateMutex = new Object();

    private final SmoothStreamingContentStore mContentStore;
    private final DownloadService mDownloadService;
    private final FragmentValidator mValidator;
    private final SmoothStreamingDownloadExceptionUtils mExceptionUtils;
    private final SmoothStreamingRequestPrioritizationUtils mPrioritizationUtils;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    /**
     * Upper bound on the retry delay computed in onFailure, read once from config.
     */
    private final TimeSpan mMaximumRetryDelay;
    private final ScheduledExecutorService mScheduledRetryExecutor;
    private final SurgingResourcePool<GrowableBuffer> mBufferPool;
    /**
     * Passed with every controller callback so the controller can tell trackers apart;
     * DownloadTrackerFactory hands out 0, 1, 2 and so on.
     */
    private final long mDownloadHandle;
    /**
     * Only consulted for live streams; non-live requests are always built with redirects allowed.
     */
    private final boolean mShouldAllowCdnFragmentRedirects;

    /**
     * Most recently submitted request, replaced on each retry, so each listener callback must come
     * from the current attempt or its precondition throws.
     */
    protected SmoothStreamingLazyFragmentRequest mRequest;

    /**
     * Set only by cancel and never cleared, so a cancelled tracker stays cancelled for good.
     */
    protected boolean mIsCancelled = false;

    /**
     * Counts attempts that ended in success or failure; it also seeds the try count of each retry
     * request.
     */
    private int mTryCount = 0;
    /**
     * Sum of the total time of every attempt, failed ones included, reported to the controller on
     * success.
     */
    private long mAggregateTimeInNanoseconds = 0L;
    /**
     * Chosen in initialize from the config for live or non-live playback; when true, audio skips
     * the any-quality lookup below.
     */
    private boolean mShouldConsumeExactAudioFragment;
    /**
     * Per-attempt step of the retry delay, chosen by session type in initialize.
     */
    private TimeSpan mRetryDelayBackoff;
    private long mTimeOutInNanos;

    public DownloadServiceDownloadTracker(@Nonnull final DownloadService downloadService,
                                          @Nonnull final FragmentValidator validator,
                                          @Nonnull final SmoothStreamingContentStore contentStore,
                                          @Nonnull final SmoothStreamingDownloadExceptionUtils exceptionUtils,
                                          @Nonnull final SmoothStreamingRequestPrioritizationUtils prioritizationUtils,
                                          @Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
                                          @Nonnull final ScheduledExecutorService scheduledRetryExecutor,
                                          @Nonnull final SurgingResourcePool<GrowableBuffer> bufferPool,
                                          final long downloadHandle) {

        mContentStore = contentStore;
        mDownloadService = downloadService;
        mValidator = validator;
        mExceptionUtils = exceptionUtils;
        mPrioritizationUtils = prioritizationUtils;
        mPlaybackConfig = playbackConfig;
        mMaximumRetryDelay = mPlaybackConfig.getMaximumRetryDelay();
        mScheduledRetryExecutor = scheduledRetryExecutor;
        mBufferPool = bufferPool;
        mDownloadHandle = downloadHandle;
        mShouldAllowCdnFragmentRedirects = playbackConfig.shouldAllowCdnFragmentRedirects();
    }

    /**
     * Can override this to implement additional logic around how fragment caching is handled.
     */
    public SmoothStreamingURI checkCache(@Nonnull final SmoothStreamingURI streamUri, boolean requireTargetQuality) {
        SmoothStreamingURI returnUri;

        // Init fragments, and audio when exact audio is required, only count as cached when the
        // exact URI is stored.
        if (streamUri.isInitFragment()) {
            // Check for any init fragment (audio, video, or text)
            returnUri = mContentStore.isFragmentAvailable(mContext, streamUri) ? streamUri : null;
        } else if (streamUri.isAudio() && mShouldConsumeExactAudioFragment) {
            // Do not allow fetching different quality audio fragments
            returnUri = mContentStore.isFragmentAvailable(mContext, streamUri) ? streamUri : null;
        } else {
            // Video or text content
            final boolean fragmentAvailable;
            // Upgrade requests pass true here, so a fragment stored only at a lower quality counts
            // as a miss and gets downloaded again.
            if (requireTargetQuality) {
                // We need the given target quality. Only accept an exact match.
                fragmentAvailable = mContentStore.isFragmentAvailable(mContext, streamUri);
            } else {
                // We don't specifically require the given target quality, so check if any quality
                // is available.
                fragmentAvailable = mContentStore.isAnyFragmentAvailable(mContext, streamUri);
            }

            if (fragmentAvailable) {
                // Ask the content store for its best quality available on that fragment index.
                try {
                    // May return a URI at a different quality than requested; that URI, not the
                    // requested one, is what download reports as succeeded.
                    returnUri = mContentStore.getBestQualityAvailable(mContext, streamUri);
                } catch (final ContentException ex) {
                    // A failed quality lookup is treated as a cache miss, so download falls
                    // through to a network request.
                    PlayerDLog.warnf("Failed to get existing fragment quality...");
                    returnUri = null;
                }
            } else {
                returnUri = null;
            }
        }

        return returnUri;
    }

    /**
     * Begin downloading a fragment at the passed in index
     */
    public void download(@Nonnull final SmoothStreamingURI streamUri) {
        // Plain downloads never ask the service to cancel playback downloads.
        download(streamUri, false);
    }

    public void download(@Nonnull final SmoothStreamingURI fragmentUri, final boolean shouldCancelPlaybackDownloads) {
        final SmoothStreamingURI streamUri = fragmentUri;

        /*
         * For a fragment upgrade request, the highest priority is given to the quality level specified in that request. As a result,
         * only that quality should be returned for callback request.
         */
        final boolean requireTargetQuality = fragmentUri.getFragmentType() == FragmentType.UPGRADE;
        // A non-null result means the fragment is already stored and no request is submitted.
        final SmoothStreamingURI cachedUri = checkCache(streamUri, requireTargetQuality);
        if (null != cachedUri) {
            try {
                // The cached hit is reported asynchronously, so download returns before the
                // controller sees the success; the cancel flag is checked inside the runnable
                // because cancel may run before it executes.
                mScheduledRetryExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (mStateMutex) {
                            if (!mIsCancelled) {
                                mDownloadController.notifyDownloadSuccess(cachedUri, mDownloadHandle);
                            } else {
                                PlayerDLog.logf("Skipping notifyDownloadSuccess as this session was canceled already.");
                            }
                        }
                    }
                });
            } catch (final RejectedExecutionException e) {
                PlayerDLog.logf("Executor was terminated but we are still trying to notifyDownloadSuccess. Callback will not be called.");
            }
        } else {
            // A cache miss starts the first attempt with a try count of 0.
            queueDownload(streamUri, 0, shouldCancelPlaybackDownloads);
        }
    }

    public long getDownloadHandle() {
        return mDownloadHandle;
    }

    public void initialize(@Nonnull final ContentSessionContext context,
                           @Nonnull final FragmentDownloadController downloadController,
                           final long timeOutInNanos) {
        mContext = context;
        mDownloadController = downloadController;
        // The exact-audio rule depends on whether the session's stream is live.
        mShouldConsumeExactAudioFragment = mPlaybackConfig.shouldConsumeExactAudioFragment(context.getSpecification().isLiveStream());
        // Backoff is configured per session type.
        mRetryDelayBackoff = mPlaybackConfig.getRetryDelayBackoff(context.getSessionType());
        mTimeOutInNanos = timeOutInNanos;
    }

    @Override
    public void onCancel(@Nonnull final DownloadRequest request) {
        // Only validates: the request must be the current one and cancel must already have set the
        // flag, otherwise an IllegalArgumentException or IllegalStateException is thrown.
        Preconditions.checkArgument(request.equals(mRequest), "We didn't submit this request!");
        Preconditions.checkState(mIsCancelled, "Shouldn't get cancelled unless we requested it!");
    }

    @Override
    public void onDownloadProgress(@Nonnull final DownloadRequest request,
                @Nonnull final DownloadStatistics stats,
                final long timeSinceStartNanos) {
        Preconditions.checkArgument(request.equals(mRequest), "We didn't submit this request!");

        synchronized (mStateMutex) {
            if (mIsCancelled) {
                PlayerDLog.logf("onDownloadProgress was called but the session was canceled. Not propagating the event.");
            } else {
                // Progress is reported against the request's adjusted URI together with the number
                // of attempts finished so far.
                mDownloadController.onDownloadProgress(mRequest.getAdjustedUri(), mDownloadHandle, mTryCount, stats, timeSinceStartNanos);
            }
        }
    }

    @Override
    public void onFailure(final DownloadRequest request, final Exception e, final DownloadStatistics statistics) {
        Preconditions.checkArgument(request.equals(mRequest), "We didn't submit this request!");
        Preconditions.checkNotNull(statistics, "statistics");

        synchronized (mStateMutex) {
            if (mIsCancelled) {
                PlayerDLog.logf("onFailure was called but the session was canceled. Not propagating the event.");
            } else {
                // Counted before the controller call so it sees this attempt; 0 prior failures
                // becomes try 1.
                mAggregateTimeInNanoseconds += statistics.getTotalTimeInNanos();
                mTryCount++;

                mDownloadController.onFailure(
                        mRequest.getAdjustedUri(),
                        mDownloadHandle,
                        mRequest.getManifestUrl(),
                        translateException(e, statistics),
                        mTryCount,
                        statistics);

                // The delay grows linearly and is capped; with a 500 ms backoff and a 2000 ms cap,
                // tries 1 to 5 wait 500, 1000, 1500, 2000 and min(2500, 2000) = 2000 ms.
                final long retryDelayMillis = Math.min(mRetryDelayBackoff.getTotalMilliseconds() * mTryCount,
                        mMaximumRetryDelay.getTotalMilliseconds());
                try {
                    mScheduledRetryExecutor.schedule(new Runnable() {
                        @Override
                        public void run() {
                            // The session type is read when the retry runs, not when the failure
                            // happened.
                            final ContentSessionType sessionType = mContext.getEffectiveSessionType();

                            // Only non-cache sessions may cancel playback downloads
                            final boolean downloadForDvr = sessionType != ContentSessionType.CONTENT_CACHE
                                    && sessionType != ContentSessionType.LIVE_CACHE;
                            // The retry reuses the adjusted URI and continues the try count;
                            // queueDownload checks the cancel flag again, so a retry scheduled
                            // before cancel submits nothing.
                            queueDownload(mRequest.getAdjustedUri(), mTryCount, downloadForDvr);
                        }
                    }, retryDelayMillis, TimeUnit.MILLISECONDS);
                } catch (final RejectedExecutionException rejection) {
                    PlayerDLog.logf("Executor was terminated but we are still trying to enqueue download. Not enqueuing");
                }
            }
        }
    }

    @Override
    public void onSuccess(@Nonnull final DownloadRequest request,
                @Nonnull final DownloadStatistics statistics) {
        Preconditions.checkArgument(request.equals(mRequest), "We didn't submit this request!");

        synchronized (mStateMutex) {
            if (mIsCancelled) {
                PlayerDLog.logf("onSuccess was called but the session was canceled. Not propagating the event.");
            } else {
                // The failed attempts' times are already in the sum, so success reports the time
                // spent across all tries.
                mAggregateTimeInNanoseconds += statistics.getTotalTimeInNanos();
                mTryCount++;

                mDownloadController.onSuccess(mRequest.getAdjustedUri(),
                        mDownloadHandle,
                        mRequest.getManifestUrl(),
                        mTryCount,
                        mAggregateTimeInNanoseconds,
                        statistics);
            }
        }
    }

    private void queueDownload(final SmoothStreamingURI adjustedUri,
                              final int startTryCount,
                              final boolean shouldCancelPlaybackDownloads) {
        synchronized (mStateMutex) {
            if (!mIsCancelled) {
                // Each attempt builds a fresh request; redirects are allowed unless the stream is
                // live and the config disallows them.
                mRequest = new SmoothStreamingLazyFragmentRequest(mValidator, mContentStore, mPrioritizationUtils,
                                                                  mTimeOutInNanos, mBufferPool,
                                                                  !mContext.getSpecification()
                                                                   .isLiveStream()
                                                                  || mShouldAllowCdnFragmentRedirects);
                // This tracker is the listener, so the service's callbacks return to the methods
                // above and are checked against this request.
                mRequest.initialize(mContext, adjustedUri, startTryCount, mDownloadController,
                                    this, AccessTokenRetrievalPolicy.SERIALIZE,
                                    new EdgeDeliveryTokenAuthReporter(mDownloadController));
                // Submitted while holding the mutex, so cancel cannot slip in between building
                // mRequest and submitting it.
                mDownloadService.submitDownloadRequest(mRequest, shouldCancelPlaybackDownloads);
            }
        }
    }

    private ContentException translateException(final Exception e, final DownloadStatistics stats) {
        String message = null;

        // Only timeouts get a message, for example "Fragment ... timed out (got 1024 bytes in 5000
        // ms)"; any other exception is translated with a null message.
        if (e instanceof TimeoutException) {
            message = String.format(Locale.US, "Fragment %s timed out (got %s bytes in %s ms). ", mRequest.getAdjustedUri(),
                                    stats.getBytesProcessed(), TimeUnit.NANOSECONDS.toMillis(stats.getProcessedTimeInNanos()));
        }

        // The translation is delegated so every failure reaches the controller as a
        // ContentException.
        return mExceptionUtils.translateExceptionForFragment(e, message, stats);
    }

    /**
     * Cancel will make best effort to cancel the download.
     */
    public void cancel() {
        synchronized (mStateMutex) {
            // The flag is set before the service is asked to cancel, so onCancel's state check
            // holds and any callback waiting on the mutex sees the flag.
            mIsCancelled = true;

            // forward the request to our backend
            if (null != mRequest) {
                // mRequest stays null when no network attempt was ever made, for example after a
                // cache hit.
                mDownloadService.cancelDownloadRequest(mRequest);
            }
        }
    }

}
