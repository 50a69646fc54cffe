/*
 * A timeline task that starts an IVA creative exactly at its ad's start time by telling the shared
 * creative manager proxy the ad id. The converter adds one whenever an extension parses and yields
 * timing, after any preload task.
 */
package com.amazon.avod.media.ads.internal.timelinetask;

import com.amazon.avod.ads.api.livetracking.Ads;
import com.amazon.avod.ads.api.livetracking.timelinetask.AdTimelineTask;
import com.amazon.avod.media.ads.internal.iva.IvaCreativeManagerProxy;
import com.google.common.base.Preconditions;

/**
 * @see {@link IvaCreativeManagerProxy#startCreative(String)}
 */
public class StartIVATimelineTask implements AdTimelineTask {

    private final IvaCreativeManagerProxy mIIvaCreativeManagerProxy;
    private final Ads mAds;

    /**
     * @param ivaCreativeManagerProxy           {@link IvaCreativeManagerProxy} to be told when {@link StartIVATimelineTask} runs
     */
    public StartIVATimelineTask(final Ads ads, final IvaCreativeManagerProxy ivaCreativeManagerProxy) {

        Preconditions.checkNotNull(ivaCreativeManagerProxy, "ivaCreativeManagerProxy can't be null");
        mIIvaCreativeManagerProxy = ivaCreativeManagerProxy;

        Preconditions.checkNotNull(ads, "ads can't be null");
        mAds = ads;
    }

    @Override
    public long getStartTimeInMilliseconds() {
        // No offset is applied, unlike the preload task, which subtracts its lead time from this
        // same value.
        return mAds.getStartTimeInMilliseconds();
    }

    @Override
    public void run() {
        // Only the ad id is passed, so the proxy must already know the creative, for example from
        // an earlier preload call for that id.
        mIIvaCreativeManagerProxy.startCreative(mAds.getAdId());
    }
}
