package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Represents the type of Preroll status for this content.
 */
public enum PrerollStatus {
    /** Preroll is ready to play and fully cached. */
    CACHED(true, "cached"),
    
    /** Preroll is ready to play but it is not cached and it's required that it should play. */
    NOT_CACHED_REQUIRED(true, "not_cached_required"),
    
    /** Preroll is ready to play but it is not cached and it's not required that it should play. The player will skip the ad break. */
    NOT_CACHED_NOT_REQUIRED(false, "not_cached_not_required"),
    
    /** Preroll is not available for this content. */
    NOT_AVAILABLE(false, "not_available"),
    
    /** Content starts from a resume point and ad break is not required. */
    RESUME_POINT(false, "resume_point");

    /**
     * Only CACHED and NOT_CACHED_REQUIRED are playable; the rest make the player skip the preroll.
     */
    private final boolean mIsPlayable;
    private final String mReportingName;

    PrerollStatus(final boolean isPlayable, final String reportingName) {
        mIsPlayable = isPlayable;
        // The reporting name is meant for reporting, so renaming a constant does not change the
        // reported value.
        mReportingName = Preconditions.checkNotNull(reportingName, "reportingName");
    }    
    
    public String getReportingName()
    {
        return mReportingName;
    }
    
    /**
     * @return true if preroll is available for playback, false otherwise.
     */
    public boolean isAvailableForPlayback() {
        return this.mIsPlayable;
    }
    
    /**
     * Retrieves the preroll status based on the content start time and ad break passed in.
     * @param primaryContentStartTime starting point of the content being played.
     * @param adBreak first ad break associated with the content.
     * @param context the State machine context. This is used to determine various information such as the offer type.
     * @return PrerollStatus for this content.
     */
    public static PrerollStatus getPrerollStatus(
            final TimeSpan primaryContentStartTime,
            final AdBreak adBreak,
            final AdPlaybackStateMachineContext context) {
        Preconditions.checkNotNull(primaryContentStartTime, "primaryContentStartTime");
        Preconditions.checkNotNull(context, "context");
        
        // Any nonzero start, even a small offset, counts as a resume point and wins over every
        // other check, including a present ad break.
        if (!primaryContentStartTime.isZero()) {
            return RESUME_POINT;
        }
        
        // Check the first ad break
        if (adBreak != null && adBreak.getStartTime().equals(TimeSpan.ZERO)) {
            // Only a break starting exactly at zero counts as a preroll; a break at any later time
            // falls through to NOT_AVAILABLE.
            final List<AdClip> adClips = adBreak.getClips();

            // An ad break with no clips is treated as having no preroll, not as cached.
            if (adClips.isEmpty()) {
                PlayerDLog.logf("CheckPrerollState - Ad services are vending manifests with an AdBreak and no clip. This is probably a bug.");
                return NOT_AVAILABLE;
            }

            // The offer type will be used to determine whether or not an ad break should be skipped depending on the cache status.
            final String offerType = context.getOfferType();

            // Check every clip in the ad break
            for (final AdClip adClip : adClips) {
                // If a single clip is not fully cached then we need to do some logic based on the skip if not ready logic.
                if (!adClip.getCacheStatus().isFullyCached()) {
                    // The first clip that is not fully cached decides the result; later clips are
                    // not checked. For example, clips [cached, uncached, cached] return from the
                    // second clip.
                    if (context.getAdsConfig().shouldSkipAdIfNotReady(offerType)) {
                        // The clip is not cached and may be skipped.
                        return NOT_CACHED_NOT_REQUIRED;
                    } else {
                        // The clip has to be played regardless of the cache status.
                        return NOT_CACHED_REQUIRED;
                    }
                }
            }

            // Otherwise it has been fully cached and we can play it.
            return CACHED;
        }
        
        // We don't have a preroll status to work with. Treat it as not available. 
        return NOT_AVAILABLE;
    }
}
