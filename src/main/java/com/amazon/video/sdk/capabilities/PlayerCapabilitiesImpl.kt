/*
 * Computes display size, HDR formats and video codecs once at construction and serves them
 * unchanged afterwards. The shared media system's support evaluator supplies HDR formats and codec
 * strings. These are translated into this package's enums, and entries with no match are dropped.
 * Window metrics supply the resolution. Property initializers run in declaration order, so
 * mediaSystem must stay declared before the fields whose initializers call into it.
 */
package com.amazon.video.sdk.capabilities

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.amazon.avod.media.MediaSystem
import com.amazon.avod.media.framework.MediaSystemSharedDependencies
import com.amazon.avod.media.service.PlaybackResourceServiceConstants
import com.amazon.avod.util.PlayerDLog

class PlayerCapabilitiesImpl(private val context: Context) : PlayerCapabilities {
    private val mediaSystemSharedDependencies: MediaSystemSharedDependencies =
        MediaSystemSharedDependencies.getInstance()

    private val mediaSystem: MediaSystem = MediaSystem.getInstance()

    /**
     * Read from window metrics at construction, so it reflects the window's size and orientation
     * at that moment; a later rotation or resize is not seen.
     */
    private val _maxVideoOutputResolution: VideoResolution = initializeMaxVideoOutputResolution()
    override val maxVideoOutputResolution: VideoResolution
        get() = _maxVideoOutputResolution

    private val _hdrFormats = initializeHdrFormats()
    override val hdrFormats: List<HdrFormat>
        get() = _hdrFormats

    private val _videoCodecs = initializeVideoCodecs()
    override val videoCodecs: List<VideoCodec>
        get() = _videoCodecs

    private fun initializeMaxVideoOutputResolution(): VideoResolution {
        val width: Int
        val height: Int
        // API 30 and later use currentWindowMetrics bounds; older versions fall back to the
        // default display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds: Rect = context.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds
            width = bounds.width()
            height = bounds.height()
        } else {
            // Deprecated solution using DisplayMetrics
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics().also {
                manager.defaultDisplay.getMetrics(it)
            }
            width = metrics.widthPixels
            height = metrics.heightPixels
        }
        return VideoResolution(width, height)
    }

    private fun initializeHdrFormats(): List<HdrFormat> {
        val supportedHdrFormats =
            mediaSystem.playbackSupportEvaluator.getSupportedHdrFormats(null)
        return convertHdrFormats(supportedHdrFormats)
    }

    private fun initializeVideoCodecs(): List<VideoCodec> {
        val overridenVideoCodecs =
            mediaSystem.playbackSupportEvaluator.getDeviceVideoCodecOverride(null)
        return convertVideoCodecs(overridenVideoCodecs)
    }

    private fun convertHdrFormats(supportedFormats: List<PlaybackResourceServiceConstants.HdrFormat>): List<HdrFormat> {
        val convertedCodecs = mutableListOf<HdrFormat>()
        for (format in supportedFormats) {
            try {
                // The lookup needs an identical constant name, case included, and matched formats
                // keep their input order.
                val hdrFormat = HdrFormat.valueOf(format.name)

                convertedCodecs.add(hdrFormat)
            } catch (e: IllegalArgumentException) {
                // A format without a matching HdrFormat throws here; skip over it.
                PlayerDLog.warnf("Tried converting invalid codec: $format to HdrFormat")
            }
        }
        // Returns a copy so the mutable builder list is not handed out.
        return convertedCodecs.toList()
    }

    private fun convertVideoCodecs(supportedVideoCodecs: List<String>): List<VideoCodec> {
        val convertedCodecs = mutableListOf<VideoCodec>()
        for (codec in supportedVideoCodecs) {
            // Entries for which VideoCodec.fromString returns null are dropped without logging,
            // and the rest keep their order and any duplicates.
            val videoCodec = VideoCodec.fromString(codec)
            if (videoCodec != null) {
                convertedCodecs.add(videoCodec)
            }
        }
        return convertedCodecs.toList()
    }
}
