/*
 * Builds a read-only Timeline of TimelineItemData segments from a VideoPresentation, using one of
 * three layouts. updateTimeline is the entry point: a missing presentation gives an empty
 * timeline, a rapid-recap request maps period ranges to RECAP items, a live stream gives one item
 * bounded by the live event's epoch times, and anything else interleaves feature segments with ad
 * clips from the AdPlan. Feature and live items share metadata built by extractContentMetadata,
 * while recap items carry none. Each builder fills its own local list, so calls share no state.
 */
package com.amazon.video.sdk.player.timeline

import com.amazon.avod.ads.api.AdClipType
import com.amazon.avod.media.ads.AdClip
import com.amazon.avod.media.ads.AdPlan
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.contentconfig.isLiveLinear
import com.amazon.video.sdk.player.timeline.metadata.ContentMetadata
import com.google.common.collect.Range
import java.util.Locale

data class TimelineImpl(
    override val items: List<TimelineItem> = emptyList()
) : Timeline {
    companion object {
        const val AD_CLIP_START_TIME_MS: Long = 0
        /**
         * Compared against each clip's ad system after it is lower-cased with Locale.US, and a
         * match turns off that clip's countdown timer.
         */
        const val DRAPER_SERVICE = "atvdraperschedulingservice"

        /**
         * isLiveLinear is true only when a content config is present and reports live linear,
         * sessionId comes from the first content URL, and the other fields fall back to empty or
         * null when resources are missing.
         */
        private fun extractContentMetadata(playbackResources: PlaybackResourcesInterface?, contentConfig: ContentConfig?): ContentMetadata =
            ContentMetadata.FeatureMetadata(
                timecodeEvents = playbackResources?.transitionTimecodeEvents.orEmpty(),
                xrayMetadata = playbackResources?.xrayMetadata?.orNull(),
                multiviewMetadata = playbackResources?.multiviewMetadata,
                isLiveLinear = contentConfig?.isLiveLinear == true,
                sessionId = playbackResources?.audioVideoUrls?.orNull()?.contentUrls?.firstOrNull()?.sessionId
            )

        /**
         * Walks the breaks in plan order, adding a feature segment for any gap before a break,
         * then one item per clip, and finally the feature tail. Feature items keep content time in
         * start/end and playback time (content plus ads) in the absolute fields. Example: 60000 ms
         * content and one 5000 ms break at relative and absolute 10000, with clips of 2000 and
         * 3000, give feature 0–10000 (abs 0–10000), clips abs 10000–12000 and 12000–15000, then
         * feature 10000–60000 (abs 15000–65000).
         */
        private fun updateFeatureTimeline(
            adPlan: AdPlan,
            videoPresentation: VideoPresentation,
            contentMetadata: ContentMetadata
        ): TimelineImpl {
            val items = mutableListOf<TimelineItem>()
            val contentInfo = ContentInfoData(
                titleId = videoPresentation.specification.titleId,
                contentType = ContentType.FEATURE,
                metadata = contentMetadata
            )

            // Content length without ads, and the timeline's absolute end is this plus the summed
            // break durations.
            val contentDuration = videoPresentation.player.duration

            // Intermediate variables. "I" postfix means "Inclusive".
            var currentContentStartI = 0L
            var currentAbsoluteTimeI = 0L
            var adDurationI = 0L
            // Running total of ad clip durations across all ad breaks
            var adClipDurationI = 0L
            var adAbsoluteStart: Long
            var adAbsoluteDuration: Long
            var adAbsoluteDurationI: Long
            var adRelativeStart: Long

            // Update AdTimeline plan
            for (adBreak in adPlan.breaks) {
                adRelativeStart = adBreak.relativeStartTime.totalMilliseconds
                adAbsoluteStart = adBreak.absoluteStartTime.totalMilliseconds
                adAbsoluteDuration = adBreak.duration.totalMilliseconds
                adAbsoluteDurationI = adAbsoluteStart + adAbsoluteDuration

                // Add feature before ad
                if (adAbsoluteStart > currentAbsoluteTimeI) {
                    // Skipped when a break starts at time zero or right where the previous break
                    // ended, so no zero-length feature segment is added.
                    items.add(
                        TimelineItemData(
                            startTime = currentContentStartI,
                            endTime = adRelativeStart,
                            absoluteStartTime = currentAbsoluteTimeI,
                            absoluteEndTime = adAbsoluteStart,
                            contentInfo = contentInfo
                        )
                    )
                }

                adDurationI += adAbsoluteDuration

                // Add ad clips inside ad break
                var adClipCurrentAbsoluteTimeI = adAbsoluteStart
                for (adClip: AdClip in adBreak.clips) {
                    val adClipDuration = adClip.duration.totalMilliseconds
                    val adClipAbsoluteEndTime = adClipCurrentAbsoluteTimeI + adClipDuration
                    // Incremented before the metadata is built, so offsetInMs includes the current
                    // clip: clips of 2000 and 3000 ms get offsets 2000 and 5000.
                    adClipDurationI += adClipDuration

                    // Ad clips from the Draper scheduling service are not treated as ads
                    val adMetadata = ContentMetadata.AdMetadata(
                        showCountdownTimer = adClip.adSystem?.lowercase(Locale.US) != DRAPER_SERVICE,
                        skipOffset = adClip.adSkipInfo?.offsetDuration,
                        showSkipCountdownTimer = adClip.adSkipInfo?.isShowTimer,
                        clickThroughUri = adClip.infoUrl,
                        extensions = adClip.extensions,
                        offsetInMs = adClipDurationI
                    )

                    // AUX clips get the AUX type and all others ADVERTISEMENT, and a clip without
                    // an ad id gets an empty title id.
                    val freewheelAdJsonProtocolForceQuotingBuilder = ContentInfoData(
                        titleId = adClip.adId ?: "",
                        contentType = if (adClip.adClipType == AdClipType.AUX) ContentType.AUX else ContentType.ADVERTISEMENT,
                        metadata = adMetadata
                    )
                    // Ad items run from 0 to the clip's own length in start/end, while the
                    // absolute fields place clips back to back from the break's absolute start.
                    TimelineItemData(
                        startTime = AD_CLIP_START_TIME_MS,
                        endTime = adClipDuration,
                        absoluteStartTime = adClipCurrentAbsoluteTimeI,
                        absoluteEndTime = adClipAbsoluteEndTime,
                        contentInfo = freewheelAdJsonProtocolForceQuotingBuilder
                    ).run {
                        items.add(this)
                        adClipCurrentAbsoluteTimeI += adClipDuration
                    }
                }

                // Update counters
                currentContentStartI = adRelativeStart
                // The next feature segment resumes at the break's relative start in content time
                // and after the whole break in absolute time.
                currentAbsoluteTimeI = adAbsoluteDurationI
            }

            // Skipped when the last break ends at or past the content end plus all ad time, as
            // with a post-roll; with no breaks this adds a single item from 0 to the content
            // duration.
            if (currentAbsoluteTimeI < contentDuration + adDurationI) {
                items.add(
                    TimelineItemData(
                        startTime = currentContentStartI,
                        endTime = contentDuration,
                        absoluteStartTime = currentAbsoluteTimeI,
                        absoluteEndTime = contentDuration + adDurationI,
                        contentInfo = contentInfo
                    )
                )
            }

            return TimelineImpl(items)
        }

        /**
         * Produces one FEATURE item in EPOCH_MILLIS whose start and end are both null when the
         * player has no live event info, and whose absolute times default to the same values.
         */
        private fun updateLiveTimeline(
            videoPresentation: VideoPresentation,
            contentMetadata: ContentMetadata
        ): TimelineImpl {
            val items = mutableListOf<TimelineItem>()

            // The live timeline is populated with epoch milliseconds.
            val liveEventStartTimeUtcMillis: Long? = videoPresentation.player
                .playbackExperienceController
                .liveEventInfo.orNull()?.eventStartTimeUtcMillis

            val liveEventEndTimeUtcMillis: Long? = videoPresentation.player
                .playbackExperienceController
                .liveEventInfo.orNull()?.let {
                    // End is start plus duration, so a start of 1000000 and a duration of 7200000
                    // give 8200000.
                    it.eventDurationMillis + it.eventStartTimeUtcMillis
                }

            items.add(
                TimelineItemData(
                    timeUnit = TimeUnit.EPOCH_MILLIS,
                    startTime = liveEventStartTimeUtcMillis,
                    endTime = liveEventEndTimeUtcMillis,
                    contentInfo = ContentInfoData(
                        titleId = videoPresentation.specification.titleId,
                        contentType = ContentType.FEATURE,
                        metadata = contentMetadata
                    )
                )
            )

            return TimelineImpl(items)
        }

        /**
         * Each range becomes a RECAP item running from 0 to the range's length, with its endpoints
         * as absolute times, so [30000, 45000] gives 0–15000; a null list gives an empty timeline.
         */
        private fun updateRecapTimeline(
            videoPresentation: VideoPresentation,
            periodDurationVectors: List<Range<Long>>?
        ): TimelineImpl {
            val items = mutableListOf<TimelineItem>()
            val contentInfo = ContentInfoData(videoPresentation.specification.titleId, ContentType.RECAP)

            periodDurationVectors?.forEach { period ->
                val periodDuration = period.upperEndpoint() - period.lowerEndpoint()
                items.add(
                    TimelineItemData(
                        startTime = 0,
                        endTime = periodDuration,
                        absoluteStartTime = period.lowerEndpoint(),
                        absoluteEndTime = period.upperEndpoint(),
                        contentInfo = contentInfo
                    )
                )
            }

            return TimelineImpl(items)
        }

        /**
         * adPlan is read only on the feature path. Recap is checked before live, so a request
         * flagged as both builds a recap timeline.
         */
        internal fun updateTimeline(
            videoPresentation: VideoPresentation?,
            adPlan: AdPlan,
            periodDurationVectors: List<Range<Long>>? = null,
            playbackResources: PlaybackResourcesInterface? = null,
            contentConfig: ContentConfig?
        ): Timeline {
            return when {
                videoPresentation == null -> {
                    return TimelineImpl()
                }
                videoPresentation.specification.isRapidRecapRequest -> {
                    updateRecapTimeline(videoPresentation, periodDurationVectors)
                }
                videoPresentation.specification.isLiveStream -> {
                    updateLiveTimeline(videoPresentation, extractContentMetadata(playbackResources, contentConfig))
                }
                else -> {
                    updateFeatureTimeline(adPlan, videoPresentation, extractContentMetadata(playbackResources, contentConfig))
                }
            }
        }
    }
}
