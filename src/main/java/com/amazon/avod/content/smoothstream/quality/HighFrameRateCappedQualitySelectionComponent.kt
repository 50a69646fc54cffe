/*
 * Lowers the chosen video quality for high-frame-rate content to per-codec device caps on bitrate
 * and resolution. The caps for H.264 and H.265 are read from the quality holder at construction
 * and read again whenever the holder calls update through the listener interface. initialize must
 * run before selectQuality: it stores the session context, registers this instance with the holder
 * and loads the manifest's bitrate-to-resolution table into it. selectQuality applies the bitrate
 * cap first, then the resolution cap to that result.
 */
package com.amazon.avod.content.smoothstream.quality

import com.amazon.avod.content.ContentSessionContext
import com.amazon.avod.content.smoothstream.manifest.QualityLevel
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel
import com.amazon.avod.media.VideoResolution.ResolutionBand
import com.amazon.avod.media.VideoStreamType
import com.amazon.avod.util.PlayerDLog

/**
 * Add capping (max quality/bitrate and max resolution) for high frame rate video only
 * contents based on device caps
 */
class HighFrameRateCappedQualitySelectionComponent constructor(
        private val qualityHolder: HighFrameRateQualityHolderInterface
    ) : StreamingBitrateSelectionComponent, QualityCappingUpdateListener {

    /**
     * Set only by initialize; selectQuality reads the manifest from it.
     */
    private lateinit var contentSessionContext: ContentSessionContext

    /**
     * A null cap means no bitrate capping for that codec; filled by init and replaced on each
     * update.
     */
    private var avcDeviceBitrateCap: Int?
    private var hevcDeviceBitrateCap: Int?

    private var avcDeviceResolutionCap: ResolutionBand
    /**
     * ResolutionBand.UNKNOWN turns resolution capping off for that codec in tryResolutionCap.
     */
    private var hevcDeviceResolutionCap: ResolutionBand

    /**
     * Keeps the last video level, in array order, whose bitrate is at most the cap, and returns
     * null if none qualifies. For levels 2000, 4000, 8000 and a cap of 5000, it returns the 4000
     * level.
     */
    private fun bitrateCappingKernel(deviceBitrateCap: Int, sortedQualityLevels: Array<QualityLevel>): QualityLevel? {
        var qualityBitrateCap: QualityLevel? = null

        //Apply the device bitrate cap to ensure bitrate is less than or equal to provided cap
        for (qualityLevel in sortedQualityLevels) {
            if (qualityLevel is VideoQualityLevel && qualityLevel.bitrate <= deviceBitrateCap) {
                qualityBitrateCap = qualityLevel
            }
        }

        return qualityBitrateCap
    }

    /**
     * The dynamic cap wins only when the holder's flag allows it and it reaches at least the
     * static band's minimum width and height; otherwise the static cap is used.
     */
    private fun getResolutionCap(fourCC: String): ResolutionBand {
        val staticResolutionCap = qualityHolder.getStaticResolutionCap(fourCC)
        val dynamicResolutionCap = qualityHolder.getDynamicResolutionCap(fourCC)

        // Apply dynamic cap if it satisfies/exceeds the static resolution cap
        if (qualityHolder.shouldApplyDynamicQualityCap && dynamicResolutionCap.satisfiesOrExceeds(staticResolutionCap.minWidth, staticResolutionCap.minHeight)) {
            return dynamicResolutionCap
        }

        // Apply static cap
        return staticResolutionCap
    }

    /**
     * Keeps the last video level, in array order, for which the band's doesNotExceed check passes
     * with that level's max width and height, or null if none passes.
     */
    private fun resolutionCappingKernel(deviceResolutionCap: ResolutionBand, sortedQualityLevels: Array<QualityLevel>): QualityLevel? {
        var qualityResolutionCap: QualityLevel? = null

        for (qualityLevel in sortedQualityLevels) {
            if (qualityLevel is VideoQualityLevel) {
                if (deviceResolutionCap.doesNotExceed(qualityLevel.maxWidth, qualityLevel.maxHeight)) {
                    qualityResolutionCap = qualityLevel
                }
            }
        }
        return qualityResolutionCap
    }

    private fun tryBitrateCap(
            sortedQualityLevels: Array<QualityLevel>,
            currentQualityLevel: QualityLevel
    ): QualityLevel {
        val fourCC = currentQualityLevel.fourCC

        // Codecs other than H.264 and H.265 get a null cap, so their level is returned unchanged.
        val deviceBitrateCap = when (fourCC) {
            VideoStreamType.H264.fourCC -> avcDeviceBitrateCap
            VideoStreamType.H265.fourCC -> hevcDeviceBitrateCap
            else -> null
        }

        deviceBitrateCap?.let {
            val cappedQualityLevel = bitrateCappingKernel(it, sortedQualityLevels)
            // A capped level replaces the current one only if its bitrate is strictly lower, so
            // this step never raises quality. With current 8000 and capped 4000, 4000 is returned;
            // with current 3000, 3000 stays.
            if (cappedQualityLevel != null && cappedQualityLevel.bitrate < currentQualityLevel.bitrate) {
                PlayerDLog.devf("HFRQualityCap Heuristics $currentQualityLevel BitrateCap $cappedQualityLevel")
                return cappedQualityLevel
            }
        }

        return currentQualityLevel
    }

    private fun tryResolutionCap(
            sortedQualityLevels: Array<QualityLevel>,
            currentQualityLevel: QualityLevel
    ): QualityLevel {
        val fourCC = currentQualityLevel.fourCC

        val deviceResolutionCap = when (fourCC) {
            VideoStreamType.H264.fourCC -> avcDeviceResolutionCap
            VideoStreamType.H265.fourCC -> hevcDeviceResolutionCap
            else -> ResolutionBand.UNKNOWN
        }

        // A codec with no resolution cap skips the kernel and keeps the incoming level.
        if (deviceResolutionCap != ResolutionBand.UNKNOWN) {
            val cappedQualityLevel = resolutionCappingKernel(deviceResolutionCap, sortedQualityLevels)
            if (cappedQualityLevel != null && cappedQualityLevel.bitrate < currentQualityLevel.bitrate) {
                PlayerDLog.devf("HFRQualityCap Heuristics $currentQualityLevel ResolutionCap $cappedQualityLevel")
                return cappedQualityLevel
            }
        }
        return currentQualityLevel
    }

    /**
     * Runs after the constructor property is set, so qualityHolder is ready; every cap field must
     * be assigned here because none has an initializer.
     */
    init {
        val avcFourCC = VideoStreamType.H264.fourCC
        avcDeviceBitrateCap = qualityHolder.getBitrateCap(avcFourCC)
        avcDeviceResolutionCap = getResolutionCap(avcFourCC)

        val hevcFourCC = VideoStreamType.H265.fourCC
        hevcDeviceBitrateCap = qualityHolder.getBitrateCap(hevcFourCC)
        hevcDeviceResolutionCap = getResolutionCap(hevcFourCC)

        PlayerDLog.logf("HFRQualityCap AVC maxBitrate $avcDeviceBitrateCap maxResolution $avcDeviceResolutionCap")
        PlayerDLog.logf("HFRQualityCap HEVC maxBitrate $hevcDeviceBitrateCap maxResolution $hevcDeviceResolutionCap")
    }

    /**
     * Non-video streams, manifests without a video stream and content the holder does not judge
     * high frame rate pass through unchanged.
     */
    override fun selectQuality(state: StreamingBitrateSelectionState, currentQualityLevel: QualityLevel): QualityLevel {
        var qualityLevel = currentQualityLevel
        val contentManifest = contentSessionContext.manifest
        val videoStreamIndex = contentManifest.videoStream

        //Filter the content only with defined high frame rate
        if (state.stream.isVideo && videoStreamIndex != null) {
            if (qualityHolder.isHighFrameRate(videoStreamIndex.maxFrameRate) && this::contentSessionContext.isInitialized) {
                //Do filtering based on flagged content type
                if ((contentSessionContext.specification.isLiveStream && !qualityHolder.shouldApplyHFRCappingLive || !contentSessionContext.specification.isLiveStream && !qualityHolder.shouldApplyHFRCappingNonLive)) {
                    // Live and non-live content each have their own holder flag that turns capping
                    // off.
                    return qualityLevel
                }
                val playStream = state.stream
                val streamIndex = playStream.index
                // The !! throws if the stream has no sorted levels for its index.
                val sortedQualityLevels = playStream.getSortedQualityLevels(streamIndex)!!
                val heuristicsQualityBitrateCap = tryBitrateCap(sortedQualityLevels, qualityLevel)
                // The resolution cap compares against the already bitrate-capped level, so the
                // result is the lower of the two caps.
                val heuristicQualityCap = tryResolutionCap(sortedQualityLevels, heuristicsQualityBitrateCap)
                return heuristicQualityCap
            }
        }
        return qualityLevel
    }

    /**
     * Clearing the listener list first leaves only this instance to receive update calls for the
     * new session.
     */
    override fun initialize(context: ContentSessionContext) {
        contentSessionContext = context

        //clear any previous listener set
        qualityHolder.clearBitrateCappingUpdateListenersList()

        //get a new listener for this context
        qualityHolder.registerBitrateCappingUpdateListener(this)

        val manifest = contentSessionContext.manifest
        val videoStream = manifest.videoStream

        videoStream?.let {
            val allTracksSortedQualityLevels = it.getSortedQualityLevels(it.index)

            //clear previous mapping before adding the new values
            qualityHolder.clearBitrateResolutionMapping()

            // The !! throws if the video stream has no sorted levels; only video levels are added
            // to the table.
            for (qualityLevel in allTracksSortedQualityLevels!!) {
                if (qualityLevel is VideoQualityLevel) {
                    qualityHolder.addBitrateResolutionMapping(
                            qualityLevel.bitrate, qualityLevel.maxWidth, qualityLevel. maxHeight, qualityLevel.fourCC)
                }
            }
        }
    }

    /**
     * Called by the holder when its caps change, so later selectQuality calls use the refreshed
     * values; it repeats the work of init.
     */
    override fun update() {
        //refresh the bitrate and resolution caps
        val avcFourCC = VideoStreamType.H264.fourCC
        avcDeviceBitrateCap = qualityHolder.getBitrateCap(avcFourCC)
        avcDeviceResolutionCap = getResolutionCap(avcFourCC)

        val hevcFourCC = VideoStreamType.H265.fourCC
        hevcDeviceBitrateCap = qualityHolder.getBitrateCap(hevcFourCC)
        hevcDeviceResolutionCap = getResolutionCap(hevcFourCC)

        PlayerDLog.logf("Modified HFRQualityCap AVC maxBitrate $avcDeviceBitrateCap maxResolution $avcDeviceResolutionCap")
        PlayerDLog.logf("Modified HFRQualityCap HEVC maxBitrate $hevcDeviceBitrateCap maxResolution $hevcDeviceResolutionCap")
    }

}
