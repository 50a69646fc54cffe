/*
 * A timeline task that preloads an IVA creative ahead of its ad. Its start time is the ad start
 * minus the preload offset it was given. When run, it hands the ad id, parsed extension, ad start
 * and duration to the creative manager proxy. In this package, IVAExtensionTimelineTasksConverter
 * builds it from the calculated timing.
 */
package com.amazon.avod.media.ads.internal.timelinetask;

import com.amazon.avod.ads.api.livetracking.Ads;
import com.amazon.avod.ads.api.livetracking.timelinetask.AdTimelineTask;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.media.ads.internal.iva.IvaCreativeManagerProxy;
import com.google.common.base.Preconditions;

/**
 * A timeline task that preloads an IVA creative.
 */
public class PreloadIVATimelineTask implements AdTimelineTask {
    /**
     * Not checked here; the converter passes the value it read from the timing calculator.
     */
    private final long mPreloadBeforeStartInMilliseconds;
    private final Ads mAds;
    private final IvaVastExtension mIvaVastExtension;
    private final IvaCreativeManagerProxy mIvaCreativeManagerProxy;

    public PreloadIVATimelineTask(final Ads ads,
                                  final IvaVastExtension ivaVastExtension,
                                  final long preloadBeforeStartInMilliseconds,
                                  final IvaCreativeManagerProxy ivaCreativeManagerProxy) {
        Preconditions.checkNotNull(ads, "ads can't be null");
        mAds = ads;

        Preconditions.checkNotNull(ivaVastExtension, "ivaVastExtension can't be null");
        mIvaVastExtension = ivaVastExtension;

        Preconditions.checkNotNull(ivaCreativeManagerProxy, "ivaCreativeManagerProxy can't be null");
        mIvaCreativeManagerProxy = ivaCreativeManagerProxy;

        mPreloadBeforeStartInMilliseconds = preloadBeforeStartInMilliseconds;
    }

    @Override
    public long getStartTimeInMilliseconds() {
        // For example, an ad starting at 60000 ms with a 6000 ms offset gives a task start of
        // 54000 ms; an offset larger than the ad start gives a negative time.
        return mAds.getStartTimeInMilliseconds() - mPreloadBeforeStartInMilliseconds;
    }

    @Override
    public void run() {
        // Passes the ad's own start and duration, not the earlier preload time, so the proxy can
        // prepare for the scheduled ad.
        mIvaCreativeManagerProxy.preloadCreative(mAds.getAdId(), mIvaVastExtension, mAds.getStartTimeInMilliseconds(), mAds.getDurationInMilliseconds());
    }
}
