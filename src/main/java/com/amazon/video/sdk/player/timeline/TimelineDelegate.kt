package com.amazon.video.sdk.player.timeline

import com.amazon.avod.media.ads.AdPlan
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.video.sdk.player.ContentConfig
import com.google.common.collect.Range

/**
 * Delegate Pattern for overriding the [updateTimeline] function.
 * Can be used to set a different Timeline implementation class.
 *
 * When adding the delegate, create and override the [updateTimeline]
 * method in a subclass of this class.
 * ```
 * class SubStateDelegate : TimelineDelegate() {
 *     override fun updateTimeline(
 *         oldVideoPresentation: VideoPresentation,
 *         adPlan: AdPlan,
 *         periodDurationRanges: List<Range<Long>>?,
 *         playbackResources: PlaybackResourcesInterface?,
 *         contentConfig: ContentConfig?
 *     ): Timeline? {
 *         return TimelineSubClass.updateTimeline(
 *             oldVideoPresentation,
 *             adPlan,
 *             periodDurationRanges,
 *             playbackResources,
 *             contentConfig
 *         )
 *     }
 * }
 * ```
 */
open class TimelineDelegate {
    /**
     * The suppression is needed because an override may use only some of these parameters. Only
     * periodDurationRanges and playbackResources default to null. adPlan is required, and
     * contentConfig must be passed even when it is null.
     */
    @Suppress("UNUSED_PARAMETER")
    internal open fun updateTimeline(
        oldVideoPresentation: VideoPresentation?,
        adPlan: AdPlan,
        periodDurationRanges: List<Range<Long>>? = null,
        playbackResources: PlaybackResourcesInterface? = null,
        contentConfig: ContentConfig?
    ): Timeline? {
        // The default forwards every argument unchanged to TimelineImpl. A null result means no
        // timeline was built, and callers must handle that.
        return TimelineImpl.updateTimeline(
            oldVideoPresentation, adPlan,  periodDurationRanges, playbackResources, contentConfig
        )
    }
}
