/*
 * Ad plan for server-inserted ads. The constructor passes its arguments unchanged to the
 * superclass, and its one override reports duration as content plus ads.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.QOSCommunicationService;

import java.util.concurrent.ExecutorService;

/**
 * A manager based ad plan for server inserted ads, whose absolute video duration includes the
 * ad duration.
 */
public class ServerInsertedAdManagerBasedAdPlan extends AdManagerBasedAdPlan {
    public ServerInsertedAdManagerBasedAdPlan(AdManagerBasedFactory adManagerBasedFactory,
            final ExecutorService backgroundExecutor, final String titleId,
            final boolean isPreFetchSchedule,
            final QOSCommunicationService communicationService) {
        super(adManagerBasedFactory, backgroundExecutor, titleId,
                isPreFetchSchedule, communicationService);
    }

    /**
     * For example, 60 minutes of raw video with 2 minutes of ads gives 62 minutes.
     */
    @Override
    public TimeSpan getAbsoluteVideoDuration(TimeSpan rawVideoDuration, TimeSpan adDuration) {
        return TimeSpan.add(rawVideoDuration, adDuration);
    }
}
