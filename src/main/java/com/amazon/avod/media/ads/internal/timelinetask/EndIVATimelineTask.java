package com.amazon.avod.media.ads.internal.timelinetask;

import com.amazon.avod.ads.api.livetracking.timelinetask.AdTimelineTask;
import com.amazon.avod.media.ads.internal.iva.IvaCreativeManagerProxy;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A timelinetask that will send endIVA to IVA service when it
 * is supposed to in the timeline of the main content being played.
 *
 */
public class EndIVATimelineTask implements AdTimelineTask {

    private String mAdId;
    private long mAdEndTime;
    private boolean mIsPrematureEnd;
    private final IvaCreativeManagerProxy mIIvaCreativeManagerProxy;

    /**
     * Construct an {@link AdTimelineTask} that will send the endIVA to IVA service.
     *
     */
    public EndIVATimelineTask(final String adId, final long adEndTime,
                              final boolean isPrematureEnd,
                              @Nonnull final IvaCreativeManagerProxy ivaCreativeManagerProxy) {
        Preconditions.checkNotNull(ivaCreativeManagerProxy,
                "ivaCreativeManagerProxy can't be null");
        mIIvaCreativeManagerProxy = ivaCreativeManagerProxy;
        mAdId = adId;
        mAdEndTime = adEndTime;
        mIsPrematureEnd = isPrematureEnd;
    }

    /**
     * The ad end time is used directly as the task's position on the timeline, with no offset
     * applied.
     */
    @Override
    public long getStartTimeInMilliseconds() {
        return mAdEndTime;
    }

    @Override
    public void run() {
        // Sends the ad id and the premature-end flag exactly as they were given at construction.
        mIIvaCreativeManagerProxy.endCreative(mAdId, mIsPrematureEnd);
    }
}
