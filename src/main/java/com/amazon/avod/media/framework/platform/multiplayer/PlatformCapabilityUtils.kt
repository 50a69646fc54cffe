/*
 * Reads the device's decoders from MediaCodecList, turns each decoder and MIME type pair into a
 * CodecProperty, and keeps audio and video results in two lists that last for the life of the
 * process. getAudioCodecs and getVideoCodecs fill their list on first use through queryAudioCodecs
 * or queryVideoCodecs. Both queries share queryMediaCodecList, and both decide hardware
 * acceleration through isHardwareAccelerated, which before API 29 falls back on the name heuristic
 * in isSoftwareOnly. Callers can narrow a list to one codec family by substring of the MIME type.
 * getMemoryInfo is an unrelated helper for system memory figures.
 */
package com.amazon.avod.media.framework.platform.multiplayer

import android.app.ActivityManager
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecList
import android.os.Build
import com.amazon.avod.util.PlayerDLog
import java.util.Locale

object PlatformCapabilityUtils {
    private const val MEDIATEK_RAW_DECODER = "OMX.MTK.AUDIO.DECODER.RAW"
    private const val GOOGLE_RAW_DECODER = "OMX.google.raw.decoder"
    private const val INVALID_VALUE = -1
    private const val TAG = "PlatformCapabilityUtils"

    /**
     * Cache filled by getVideoCodecs; if the query yields nothing the list stays empty and the
     * next call queries again.
     */
    private val videoCodecList = mutableListOf<CodecProperty>()
    /**
     * Audio counterpart of videoCodecList, filled by getAudioCodecs under the same
     * empty-means-unqueried rule.
     */
    private val audioCodecList = mutableListOf<CodecProperty>()

    /**
     * Joins every supported MIME type into one string, so a decoder listing any audio type counts
     * as audio, whatever else it lists.
     */
    private fun isAudioCodec(mediaCodecInfo: MediaCodecInfo) =
        mediaCodecInfo.supportedTypes.joinToString().contains("audio")

    private fun isHardwareAccelerated(mediaCodecInfo: MediaCodecInfo): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaCodecInfo.isHardwareAccelerated
        } else {
            !isSoftwareOnly(mediaCodecInfo)
        }

    @Suppress("ComplexMethod")
    private fun isSoftwareOnly(mediaCodecInfo: MediaCodecInfo): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaCodecInfo.isSoftwareOnly
        } else {
            // Before API 29, judge from the codec name
            if (isAudioCodec(mediaCodecInfo)) {
                // Before API 29 every audio decoder is treated as software only, without looking
                // at its name.
                true
            } else {
                // Lowercasing with a fixed locale lets the case-sensitive checks below match
                // mixed-case names. The result is false when the name matches a hardware pattern,
                // or starts with omx. or c2. without matching any software pattern; otherwise it
                // is true. An omx.sec. name counts as software only only with .sw. in it, since &&
                // binds before ||. Example: omx.qcom.video.decoder.avc matches no software pattern
                // and starts with omx., so it is not software only; omx.google.h264.decoder
                // matches omx.google. and no hardware pattern, so it is.
                val codecName = mediaCodecInfo.name.lowercase(Locale.ENGLISH)

                ((codecName.contains("omx.brcm.video", ignoreCase = true) &&
                    codecName.contains("hw", ignoreCase = true)) ||
                    codecName.startsWith("omx.marvell.video.hw", ignoreCase = true) ||
                    codecName.startsWith("omx.intel.hw_vd", ignoreCase = true) ||
                    (codecName.startsWith("omx.qcom") && codecName.endsWith("hw", ignoreCase = false)) ||
                    codecName.startsWith("c2.vda.arc", ignoreCase = false) ||
                    codecName.startsWith("arc.", ignoreCase = false) || (
                        codecName.startsWith("omx.google.", ignoreCase = false) ||
                            codecName.contains("ffmpeg", ignoreCase = false) ||
                            codecName.startsWith("omx.sec.", ignoreCase = false) &&
                            codecName.contains(".sw.", ignoreCase = false) ||
                            codecName == "omx.qcom.video.decoder.hevcswvdec" ||
                            codecName.startsWith("c2.android.", ignoreCase = false) ||
                            codecName.startsWith("c2.google.", ignoreCase = false) ||
                            codecName.startsWith("omx.sprd.soft.", ignoreCase = false) ||
                            codecName.startsWith("omx.avcodec.", ignoreCase = false) ||
                            codecName.startsWith("omx.pv", ignoreCase = false) ||
                            codecName.endsWith("sw", ignoreCase = true) ||
                            codecName.endsWith("sw.dec", ignoreCase = true) ||
                            codecName.contains("sw_vd", ignoreCase = true)
                        ).not() && (
                        codecName.startsWith("omx.", ignoreCase = false) ||
                            codecName.startsWith("c2.", ignoreCase = false)
                        )
                    ).not()
            }
        }

    /**
     * Get all available audio codecs from MediaCodecList
     */
    private fun queryAudioCodecs(): List<CodecProperty> {
        // A failed codec query yields an empty array, so this then returns an empty list.
        val codecs = queryMediaCodecList()
        val audioCodecs = mutableListOf<CodecProperty>()

        for (codec in codecs) {
            // Encoders are skipped, so isEncoder is always false in the results.
            if (codec.isEncoder) {
                continue
            }

            for (type in codec.supportedTypes) {
                // A type whose capabilities cannot be read is logged and skipped, while the
                // codec's other types are still tried.
                val capabilities = try {
                    codec.getCapabilitiesForType(type)
                } catch (e: Exception) {
                    PlayerDLog.exceptionf(e, "Failed to get capabilities for codec $type")
                    continue
                }
                // The test is on the whole codec, not on type, so a decoder listing any audio type
                // contributes all of its types, video ones included.
                if (codec.supportedTypes.joinToString().contains("audio")) {
                    val instances = capabilities.maxSupportedInstances
                    val newCodec = CodecProperty(
                        codecId = type,
                        codecName = codec.name,
                        isAudio = true,
                        isEncoder = codec.isEncoder,
                        isSecure = capabilities.isFeatureSupported(CodecCapabilities.FEATURE_SecurePlayback),
                        isHardwareAccelerated = isHardwareAccelerated(codec),
                        maxSupportedInstances = instances
                    )
                    // Keeps one entry per MIME type and codec name pair; when a pair repeats, the
                    // first one found is kept.
                    if (!audioCodecs.any { it.codecId == newCodec.codecId && it.codecName == newCodec.codecName }) {
                        audioCodecs.add(newCodec)
                    }
                }
            }
        }

        return audioCodecs
    }

    private fun queryMediaCodecList(): Array<MediaCodecInfo> =
        try {
            // ALL_CODECS enumerates every codec, not only those suited to regular buffer-to-buffer
            // decoding.
            val codecList = MediaCodecList(MediaCodecList.ALL_CODECS)
            codecList.codecInfos
        } catch (e: Exception) {
            // Any failure becomes an empty array, so callers see no codecs instead of an
            // exception.
            PlayerDLog.exceptionf(e, "Failed to get all codec info")
            emptyArray()
        }

    /**
     * Get all available video codecs from MediaCodecList
     */
    private fun queryVideoCodecs(): List<CodecProperty> {
        val codecs = queryMediaCodecList()
        val videoCodecs = mutableListOf<CodecProperty>()

        for (codec in codecs) {
            if (codec.isEncoder) {
                continue
            }
            for (type in codec.supportedTypes) {
                val capabilities = try {
                    codec.getCapabilitiesForType(type)
                } catch (e: Exception) {
                    PlayerDLog.exceptionf(e, "Failed to get capabilities for codec $type")
                    continue
                }
                // Capabilities are read before this check, so a wfd type whose capabilities fail
                // is logged rather than quietly dropped.
                if (type.startsWith("wfd")) {
                    continue
                }

                // A decoder listing any audio type is left out entirely, so a mixed decoder
                // appears only in the audio list.
                if (codec.supportedTypes.joinToString().contains("audio")) {
                    continue
                }

                val instances = capabilities.maxSupportedInstances
                val isSecurePlaybackSupported = capabilities.isFeatureSupported(CodecCapabilities.FEATURE_SecurePlayback)
                val newCodec = CodecProperty(
                    codecId = type,
                    codecName = codec.name,
                    isAudio = false,
                    isEncoder = codec.isEncoder,
                    isSecure = isSecurePlaybackSupported,
                    isHardwareAccelerated = isHardwareAccelerated(codec),
                    maxSupportedInstances = instances
                )
                // Same first-wins deduplication on MIME type and codec name as the audio query.
                if (!videoCodecs.any { it.codecId == newCodec.codecId && it.codecName == newCodec.codecName }) {
                    videoCodecs.add(newCodec)
                }
            }
        }

        return videoCodecs
    }

    fun getAudioCodecs(specificCodec: AudioCodec? = null): List<CodecProperty> {
        // The first call, made while the cache is empty, runs the query; later calls reuse the
        // result.
        if (audioCodecList.isEmpty()) {
            audioCodecList.addAll(queryAudioCodecs())
        }
        return when (specificCodec) {
            // Returns the cached list itself; the filtered branches return new lists.
            null -> audioCodecList
            // Filters by substring of the MIME type, so "audio/mp4a-latm" matches AAC.
            AudioCodec.AAC -> audioCodecList.filter { it.codecId.contains("mp4a-latm", ignoreCase = true) }
            // Matching is by substring, so audio/eac3 and audio/eac3-joc decoders also fall under
            // DD.
            AudioCodec.DD -> audioCodecList.filter { it.codecId.contains("ac3", ignoreCase = true) }
            // Atmos decoders report the E-AC-3 JOC type "audio/eac3-joc".
            AudioCodec.ATMO -> audioCodecList.filter { it.codecId.contains("eac3-joc", ignoreCase = true) }
        }
    }

    /**
     * Delegates to getAudioCodecs or getVideoCodecs with no filter, so it shares their caches.
     */
    @Deprecated("Use getVideoCodecs or getAudioCodecs")
    fun getCodecInfo(isAudio: Boolean): List<CodecProperty> {
        return if (isAudio) {
            getAudioCodecs()
        } else {
            getVideoCodecs()
        }
    }

    /**
     * Fills a fresh MemoryInfo from the ActivityManager system service on every call; nothing is
     * cached.
     */
    fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo {
        val actManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        actManager.getMemoryInfo(memInfo)
        return memInfo
    }

    fun getVideoCodecs(specificCodec: VideoCodec? = null): List<CodecProperty> {
        // Same lazy fill as getAudioCodecs.
        if (videoCodecList.isEmpty()) {
            videoCodecList.addAll(queryVideoCodecs())
        }
        return when (specificCodec) {
            null -> videoCodecList
            VideoCodec.AVC -> videoCodecList.filter { it.codecId.contains("avc", ignoreCase = true) }
            VideoCodec.HEVC -> videoCodecList.filter { it.codecId.contains("hevc", ignoreCase = true) }
            // "video/av01" matches AV1.
            VideoCodec.AV1 -> videoCodecList.filter { it.codecId.contains("av01", ignoreCase = true) }
        }
    }
}
