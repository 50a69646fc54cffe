package com.amazon.avod.media.downloadservice.internal;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadRequestPriority;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * A backing Queue implementation for the {@link DownloadService}.  Uses a
 * {@link ListMultimap} for backing store to allow tracking of requests by
 * priority tier.
 * 
 */
/* package */ class DownloadServiceQueue {
	private static final int INITIAL_LIST_CAPACITY = 10;
	
	private final ListMultimap<PriorityTier, DownloadRequest> mQueuedRequests = ArrayListMultimap.create(
	        PriorityTier.values().length, INITIAL_LIST_CAPACITY);
	/**
	 * Comparator for DownloadRequests <i>within</i> a priority tier. 
	 */
	private final Comparator<DownloadRequest> mRequestComparator = new Comparator<DownloadRequest>() {
		@Override
		public int compare(DownloadRequest first, DownloadRequest second) {	
			return first.getPriority().compareTo(second.getPriority());
		}	
	};
	
	/**
	 * Unlike the secondary flag, this field is not volatile, yet it is written without the lock.
	 */
	private boolean mRestrictBackgroundDownloads = false;
	/**
	 * This field is volatile because it is read inside the lock but set without it.
	 */
	private volatile boolean mEnableSecondaryDownloads = true;
	private final long mVODThresholdPrimaryBufferLengthInNanoseconds;
    private final float mLivePrimaryBufferFillRatioBeforeSecondaryDownloads;
    private final DownloadServiceStatisticsTracker mDownloadServiceStatsTracker;
    
	public DownloadServiceQueue(final TimeSpan vodPrimaryBufferBeforeSecondaryDownloads, final float livePrimaryBufferFillRatioBeforeSecondaryDownloads, final DownloadServiceStatisticsTracker downloadServiceStatsTracker) { 
		mVODThresholdPrimaryBufferLengthInNanoseconds = vodPrimaryBufferBeforeSecondaryDownloads.getTotalNanoSeconds();
	    mLivePrimaryBufferFillRatioBeforeSecondaryDownloads = livePrimaryBufferFillRatioBeforeSecondaryDownloads;
	    mDownloadServiceStatsTracker = downloadServiceStatsTracker;
	}
	
	/**
	 * @return Will return next highest priority DownloadRequest if network conditions apply. Can
	 *         return null if list is empty, all prioritized requests do not fit timing
	 *         calculations, or actual active prioritized requests exceed client restrictions.
	 */
	private DownloadRequest findNextRestrictedRequest() {
		synchronized(mQueuedRequests) {
	        // Only buffer above the threshold counts. The result is clamped at 0, so a buffer
	        // below the threshold reads as no spare time, and auxiliary and background requests
	        // are then never approved.
	        final long bufferNanoSecondsAheadOfThreshold =
	                Math.max(mDownloadServiceStatsTracker.getPrimaryContentBufferLengthInNanos()
	                        - getPrimaryContentBufferThresholdInNanoseconds(), 0);
			
			final DownloadRequest approvedPrioritizedRequest;
            // Plain auxiliary requests are considered only while secondary downloads are enabled.
            // AUXILIARY_REQUIRED requests are always considered.
            if (mEnableSecondaryDownloads) {
                approvedPrioritizedRequest =
                        highestPriorityDownloadableRequest(bufferNanoSecondsAheadOfThreshold,
                                PriorityTier.AUXILIARY, PriorityTier.AUXILIARY_REQUIRED);
            } else {
                approvedPrioritizedRequest =
                        highestPriorityDownloadableRequest(bufferNanoSecondsAheadOfThreshold, PriorityTier.AUXILIARY_REQUIRED);
            }
	
			// If no auxiliary request fits in the spare buffer, primary goes first, then
			// secondary, and background comes last. Background requests are still gated by the
			// buffer time and by the secondary switch.
			if (approvedPrioritizedRequest == null) {
				if (!isPriorityEmpty(PriorityTier.PRIMARY)) {
					return Collections.min(mQueuedRequests.get(PriorityTier.PRIMARY), mRequestComparator);
				} else if (!isPriorityEmpty(PriorityTier.SECONDARY)) {
					return Collections.min(mQueuedRequests.get(PriorityTier.SECONDARY), mRequestComparator);
				} else if (mEnableSecondaryDownloads){
					final DownloadRequest possibleBackgroundRequest = highestPriorityDownloadableRequest(bufferNanoSecondsAheadOfThreshold, PriorityTier.BACKGROUND);
					return possibleBackgroundRequest;
				} else {
					//null because there are either no requests, all requests take too long to download given approximate
					//bandwidth, or the restrictions say there is too much in the queue.
					return null;
				}
			} else {
				return approvedPrioritizedRequest;
			}
		}
	}
	
	private long getPrimaryContentBufferThresholdInNanoseconds() {
	    // Without a recorded max buffer length the VOD threshold is used; otherwise the smaller of
	    // the VOD threshold and the live fill ratio applied to the max buffer length.
	    long maxBufferLength = mDownloadServiceStatsTracker.getMaxPrimaryContentBufferLengthInNanoseconds();
	    // A value of -1 means no max buffer length has been recorded. For example, a 60 s max with
	    // the 0.8 ratio gives 48 s, and the smaller of 48 s and the 20 s VOD default, which is 20
	    // s, is used.
	    if (maxBufferLength != -1) {
	        long calculatedLiveBufferLength = (long) (maxBufferLength * mLivePrimaryBufferFillRatioBeforeSecondaryDownloads);
	        return Math.min(calculatedLiveBufferLength, mVODThresholdPrimaryBufferLengthInNanoseconds);
	    }
	    return mVODThresholdPrimaryBufferLengthInNanoseconds;
	}
	
	/**
	 * @return null if none of the requests provided meet threshold.  The next available request if there is.
	 */
	private DownloadRequest highestPriorityDownloadableRequest(final long primaryContentBufferLength, final PriorityTier... requestedTiers) {
		final ArrayList<DownloadRequest> requests = new ArrayList<DownloadRequest>();
		for (final PriorityTier priority : requestedTiers) {
			requests.addAll(mQueuedRequests.get(priority));
		}
		
		// With zero spare buffer nothing can download in time, so the sort is skipped.
		if(requests.isEmpty() || primaryContentBufferLength <= 0) {
			return null;
		} else {
			// Tiers are merged before sorting, so the order across the given tiers comes from
			// request priority only.
			Collections.sort(requests, mRequestComparator);
			for(final DownloadRequest request : requests) {
				if(requestWillDownloadInTime(request, primaryContentBufferLength)) {
					return request;
				}
			}
			return null;
		}
	}
	
	private boolean isPriorityEmpty(final PriorityTier priorityTier) {
		checkNotNull(priorityTier, "priorityTier");
		synchronized(mQueuedRequests) {
			return mQueuedRequests.get(priorityTier).isEmpty();
		}
	}
	
	/**
	 * @return true if the request can be downloaded given the buffer length we have left and our current bandwidth estimate
	 */
	private boolean requestWillDownloadInTime(final DownloadRequest request, final long primaryContentBufferLengthInNanos) {
		synchronized(mQueuedRequests) {
			final long estimatedDownloadTimeInNanos = mDownloadServiceStatsTracker.estimateDownloadTimeInNanos(request.getPriority().getApprxSizeBytes());
			// The comparison is strict, so an estimate exactly equal to the spare buffer is
			// rejected.
			return primaryContentBufferLengthInNanos > estimatedDownloadTimeInNanos;
		}
	}
	
	/**
	 * 
	 * @return enableSecondaryDownloads
	 */
	public boolean areSecondaryDownloadsEnabled() {
	    return mEnableSecondaryDownloads;
	}
	
	/**
	 * @return next element from the queue overall, removed from the queue; null if none is available
	 */
	public DownloadRequest dequeue() {
		synchronized (mQueuedRequests) {
			final DownloadRequest request;
			if(isEmpty()) {
				return null;
			}
			// Without the restriction, the best request across all tiers is taken and buffer
			// timing is ignored.
			if(mRestrictBackgroundDownloads) {
				request = findNextRestrictedRequest();
			} else {
				request = Collections.min(mQueuedRequests.values(), mRequestComparator);
			}
			if (request != null) {
			    final PriorityTier priorityTier = request.getPriority().getTier();
			    if (priorityTier == PriorityTier.AUXILIARY || priorityTier == PriorityTier.AUXILIARY_REQUIRED) {
			        PlayerDLog.devf("Submitting auxiliary request: %s, Queue: %d, Buffer: %s, Bandwidth(KBps): %s, Restricted: %s, URL: %s",
			                        request.getPriority(),
			                        mQueuedRequests.size(),
			                        mDownloadServiceStatsTracker.getPrimaryContentBufferLengthInNanos(),
			                        DataUnit.BITS.toKiloBytes(mDownloadServiceStatsTracker.getBandwidthStatistics().getAverage()),
			                        mRestrictBackgroundDownloads,
			                        request.getUrl());
			    }

			    // The request is removed under the tier it was enqueued with. Its current priority
			    // may have changed since then, and removing under the current tier would leave it
			    // in the queue.
			    mQueuedRequests.remove(request.getEnqueuePriority().getTier(), request);
			}
			return request;
		}
	}

    /**
     * Removes and returns the first request queued in a given {@code priorityTier}.
     * Returns {@code null} if an element is not available.
     *
     * @param priorityTier the {@link PriorityTier} to dequeue from. Must not be null.
     * @throws NullPointerException if priorityTier is null.
     */
	public DownloadRequest dequeueByPriority(final PriorityTier priorityTier) {
	    checkNotNull(priorityTier, "priorityTier");
        final DownloadRequest request;

	    synchronized (mQueuedRequests) {
	        if (isEmpty() || isPriorityEmpty(priorityTier)) {
	            return null;
	        }

	        // Get head of the list.
	        request = mQueuedRequests.get(priorityTier).get(0);

            if (request != null) {
                final PriorityTier tier = request.getPriority().getTier();
                if (tier == PriorityTier.AUXILIARY || tier == PriorityTier.AUXILIARY_REQUIRED) {
                    PlayerDLog.devf("Submitting auxiliary request: %s, Queue: %d, Buffer: %s, Bandwidth(KBps): %s, Restricted: %s, URL: %s",
                                    request.getPriority(),
                                    mQueuedRequests.size(),
                                    mDownloadServiceStatsTracker.getPrimaryContentBufferLengthInNanos(),
                                    DataUnit.BITS.toKiloBytes(mDownloadServiceStatsTracker.getBandwidthStatistics().getAverage()),
                                    mRestrictBackgroundDownloads,
                                    request.getUrl());
                }

                // As in dequeue, removal goes by the enqueue tier. The list head is taken in
                // insertion order, not comparator order.
                mQueuedRequests.remove(request.getEnqueuePriority().getTier(), request);
            }
	    }

	    return request;
	}

	public void enableSecondaryDownloads(final boolean enable) {
	    mEnableSecondaryDownloads = enable;
	}
	
	/**
	 * @param request element to append on tail of queue
	 */
	public void enqueue(final DownloadRequest request) {
		checkNotNull(request);
		synchronized (mQueuedRequests) {			
			final DownloadRequestPriority priority = request.getPriority();
			// Requests are filed under their tier at enqueue time. Changing the priority later
			// does not move them.
			mQueuedRequests.put(priority.getTier(), request);
			
			/* 
			 * Set enqueue priority once on enqueue, so that remove can use the tier
			 * the request was queued under.
			 */
			request.setEnqueuePriority(priority);
		}
	}
	
	public boolean isEmpty() {
		synchronized (mQueuedRequests) {
			return mQueuedRequests.isEmpty();
		}
	}
	
	/**
	 * @param request request to remove
	 * @return true if the DownloadRequest was in the queue, false otherwise
	 */
	public boolean remove(final DownloadRequest request) {
		checkNotNull(request);
		synchronized (mQueuedRequests) {
			// This relies on the enqueue priority set in enqueue. A request that was never
			// enqueued may have no enqueue priority, so it should not be passed here.
			return mQueuedRequests.remove(request.getEnqueuePriority().getTier(), request);
		}
	}

	public void restrictBackgroundDownloads(final boolean enable) {
		mRestrictBackgroundDownloads = enable;
	}

    /**
     * Removes all {@link DownloadRequest} elements of a given {@code priorityTier} from the queue and returns them.
     *
     * Returns an empty collection if no elements are removed from the queue.
     *
     * @param priorityTier the {@link PriorityTier} to dequeue all elements from. Must not be null.
     * @throws NullPointerException if priorityTier is null.
     */
    public Collection<DownloadRequest> dequeue(final PriorityTier priorityTier) {
        checkNotNull(priorityTier, "priorityTier");
        synchronized (mQueuedRequests) {
            // This returns the removed list, and it is empty when the tier had nothing queued.
            return mQueuedRequests.removeAll(priorityTier);
        }
    }
}
