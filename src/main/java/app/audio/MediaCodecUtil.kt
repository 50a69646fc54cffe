/*
 * Groups stateless helpers for audio capability lookup, video decoder creation, view visibility
 * and choosing one VideoCodecSupport from codec profile levels. createDecoder relies on
 * createDecoderByName returning null instead of throwing. That lets it try candidate decoders in
 * order and fail only when every one of them fails. The plug receiver and the settings observer
 * both build their capability values through getAudioCapabilities.
 */
package app.audio

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.codec.CodecFormat
import app.codec.order.CodecType
import app.codec.order.DolbyVisionSupportFilter
import app.codec.order.PrimaryCodecComparator
import app.codec.order.TieBreakCodecComparator
import app.codec.order.VideoCodecSupportMapper
import app.codec.order.findDolbyVisionCodec
import app.codec.order.getCapabilities
import app.codec.order.isSecure
import app.codec.order.supportsFormat
import app.decode.DecoderCreationResult
import app.decode.SessionRegistry
import app.log.CallerTagLogger
import com.amazon.sye.toCodecType
import com.amazon.sye.CodecLevel
import com.amazon.sye.syendk_WrapperJNI
import com.amazon.sye.VideoCodec
import com.amazon.sye.VideoCodecSupport
import com.amazon.sye.VideoSample
import exceptions.UnhandledException
import java.io.IOException

object MediaCodecUtil {

    @JvmStatic
    fun getAudioCapabilities(
        context: Context,
        intent: Intent?
    ): AudioCapabilities2 {
        // When the manufacturer matches and the global surround setting is 1, the surround preset
        // wins and the intent is ignored. A missing setting reads as 0.
        if ("Amazon" == Build.MANUFACTURER &&
            Settings.Global.getInt(
                context.contentResolver,
                "external_surround_sound_enabled", 0
            ) == 1
        ) {
            return AudioCapabilities2.SURROUND_CAPABILITIES
        }
        // A null intent, as the settings observer passes, or a plug state of 0, which a missing
        // extra also yields, gives the stereo 16-bit default.
        return if (intent == null || intent.getIntExtra(
                AudioManager.EXTRA_AUDIO_PLUG_STATE,
                0
            ) == 0
        ) {
            AudioCapabilities2.DEFAULT_CAPABILITIES
        } else {
            // Otherwise the intent extras are used as given. Missing encodings become an empty
            // array, and a missing channel count becomes 0.
            AudioCapabilities2(
                intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS),
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 0)
            )
        }
    }

    /**
     * Creates a decoder for the given [format] and [VideoSample].
     *
     * @param format The [CodecFormat] matching the video sample.
     * @return The [DecoderCreationResult] containing the [MediaCodec] and the format used to create it.
     */
    @JvmStatic
    fun createDecoder(
        format: CodecFormat,
        videoSample: VideoSample
    ): DecoderCreationResult {
        // Formats that are not DOVI go on to normal selection unchanged.
        val closestSupportedFormat = if (format.mimeType != CodecType.DOVI) {
            format
        } else {
            CallerTagLogger.logDebug("Dolby Vision content identified, will attempt to create a Dolby Vision decoder")
            // Searches by the sample's DOVI profile and level. It may return null.
            val dvDetailedCodec = findDolbyVisionCodec(
                videoSample.doviProfile,
                videoSample.doviLevel
            )
            // Returns early with the original DOVI format only if the found codec supports that
            // format and can be created. Any other outcome falls through to the fallback.
            if (dvDetailedCodec?.supportsFormat(format) == true) {
                val doviCodec = createDecoderByName(dvDetailedCodec.name, CodecType.DOVI)
                doviCodec?.let {
                    return DecoderCreationResult(doviCodec, format)
                }
            }

            CallerTagLogger.logDebug("Couldn't find a suitable Dolby Vision decoder falling back to normal decoder selection")
            // The fallback keeps every dimension and rate but swaps in the sample's base codec
            // type. The !! throws NullPointerException if that type has no mapping.
            val regularCodecType = videoSample.codec.toCodecType()!!
            CodecFormat(regularCodecType, format.width, format.height, format.frameRate, format.maxWidth, format.maxHeight, format.profileLevel)
        }

        CallerTagLogger.logVerbose("createDecoder: Attempting to create decoder for format:\n$closestSupportedFormat")

        // Candidates come from registry 0 in registry order, and only names whose codec supports
        // the chosen format are kept.
        val eligibleCodecs = SessionRegistry.getRegistry(0)
            .filter { it.supportsFormat(closestSupportedFormat) }.map { it.name }
            .toList()

        CallerTagLogger.logVerbose("Found ${eligibleCodecs.size} eligible decoders: '${eligibleCodecs.joinToString()}'")

        // An empty candidate list means no decoder matches, which is reported separately from a
        // creation failure.
        if (eligibleCodecs.isEmpty()) {
            throw IllegalArgumentException(
                "No decoder on device supports format: $closestSupportedFormat"
            )
        }

        // Each candidate is tried in order and the first one created is used. UnhandledException
        // is thrown only when every candidate returns null.
        val codec = eligibleCodecs.firstNotNullOfOrNull {
            createDecoderByName(it, closestSupportedFormat.mimeType)
        } ?: throw UnhandledException("Unable to create decoder")

        return DecoderCreationResult(codec, closestSupportedFormat)
    }

    /**
     * Attempts to set the visibility of a [view].
     * Does nothing if the view could not be accessed.
     * There is no guarantee that the visibility has been update once this method has returned.
     *
     * @param view [View] to modify the visibility of.
     * @param visible Whether the view should be visible.
     */
    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) {
        // On the main thread the visibility changes at once. Otherwise the change is posted, and
        // nothing happens when the view has no handler, for example while it is detached.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return view.setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
        } else {
            view.handler?.post { view.visibility = if (visible) View.VISIBLE else View.INVISIBLE }
        }
    }

    @JvmStatic
    fun createDecoderByName(name: String, codecType: CodecType): MediaCodec? {
        try {
            CallerTagLogger.logVerbose("createDecoder: Attempting to create decoder $name")
            // IOException, IllegalArgumentException and NullPointerException thrown here or while
            // reading capabilities are caught below.
            val decoder = MediaCodec.createByCodecName(name)
            // The capabilities only feed the log message, so every access to them is null-safe.
            val capabilities = decoder.codecInfo.getCapabilities(codecType)

            CallerTagLogger.logVerbose(
                "createDecoder: Successfully created " +
                        "decoder:\n name: '${decoder.codecInfo.name}'\n secure: '${decoder.codecInfo.isSecure()}'\n " +
                        "supports adaptive playback: '${
                            capabilities?.isFeatureSupported(
                                MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback
                            )
                        }'" +
                        "\n max w: '${capabilities?.videoCapabilities?.supportedWidths?.upper}'" +
                        "\n max h: '${capabilities?.videoCapabilities?.supportedHeights?.upper}'" +
                        "\n max bitrate: '${capabilities?.videoCapabilities?.bitrateRange?.upper}'" + "\n"
            )

            return decoder
        } catch (e: IOException) {
            // Each caught failure is logged and the method ends by returning null.
            CallerTagLogger.logError(e, "createNewDecoder: codec cannot be created:")
        } catch (e: IllegalArgumentException) {
            CallerTagLogger.logError(e, "createNewDecoder: invalid codec name:")
        } catch (e: NullPointerException) {
            CallerTagLogger.logError(e, "createNewDecoder: null codec name:")
        }
        return null
    }

    @JvmStatic
    fun selectVideoCodecSupport(
        codecType: CodecType,
        codecProfileLevels: List<MediaCodecInfo.CodecProfileLevel>,
        videoCodecLevel: CodecLevel
    ): VideoCodecSupport {
        // Each profile level is mapped to a VideoCodecSupport for codecType, the results are
        // filtered, and the best one is picked by sorting.
        val primaryCodec = codecProfileLevels
            .asSequence()
            .map(VideoCodecSupportMapper(codecType))
            .filter(DolbyVisionSupportFilter)
            .toList()
            .ifEmpty {
                // When nothing survives the mapping and filtering, a single fallback entry is
                // built with profile 0 and level 0.
                listOf(
                    VideoCodecSupport().apply {
                        val codec = when (codecType) {
                            CodecType.AVC -> VideoCodec.kAVC
                            CodecType.HEVC -> VideoCodec.kHEVC
                            // DOVI falls back to HEVC because VideoCodec has no separate value
                            // used for it here.
                            CodecType.DOVI -> VideoCodec.kHEVC
                        }
                        syendk_WrapperJNI.VideoCodecSupport_codec_set(nativePointer, this, codec.swigValue())
                        syendk_WrapperJNI.VideoCodecSupport_profile_set(nativePointer, this, 0)
                        syendk_WrapperJNI.VideoCodecSupport_level_set(nativePointer, this, 0)
                    }
                )
            }
            .sortedWith(TieBreakCodecComparator(PrimaryCodecComparator()))
            .first()
            .apply { syendk_WrapperJNI.VideoCodecSupport_level_set(nativePointer, this, videoCodecLevel.value) }
        return primaryCodec
    }
}
