package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * An IVA creative waiting to be preloaded or shown: its IVA extension and when, in player time, it
 * starts and how long it lasts. The times are updated when the ad's timing is known more exactly.
 */
public class IvaCreativePreloadData {
    private final IvaVastExtension mIvaVastExtension;
    /**
     * Volatile so a setter's write is seen by readers on other threads.
     */
    private volatile long mCreativeStartTimeInMilliseconds;
    /**
     * Start and duration are written separately, so a reader may see a new start with the old
     * duration.
     */
    private volatile long mCreativeDurationInMilliseconds;

    public IvaCreativePreloadData(@Nonnull final IvaVastExtension ivaVastExtension,
            final long creativeStartTimeInMilliseconds, final long creativeDurationInMilliseconds) {
        // Only the extension is checked; the times take any value, negative included.
        mIvaVastExtension = Preconditions.checkNotNull(ivaVastExtension, "ivaVastExtension");
        mCreativeStartTimeInMilliseconds = creativeStartTimeInMilliseconds;
        mCreativeDurationInMilliseconds = creativeDurationInMilliseconds;
    }

    @Nonnull
    public IvaVastExtension getIvaVastExtension() {
        return mIvaVastExtension;
    }

    public long getCreativeStartTimeInMilliseconds() {
        return mCreativeStartTimeInMilliseconds;
    }

    public void setCreativeStartTimeInMilliseconds(final long creativeStartTimeInMilliseconds) {
        mCreativeStartTimeInMilliseconds = creativeStartTimeInMilliseconds;
    }

    public long getCreativeDurationInMilliseconds() {
        return mCreativeDurationInMilliseconds;
    }

    public void setCreativeDurationInMilliseconds(final long creativeDurationInMilliseconds) {
        mCreativeDurationInMilliseconds = creativeDurationInMilliseconds;
    }
}
