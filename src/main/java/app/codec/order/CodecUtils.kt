/*
 * Picks Android media decoders for the player. Helpers read a codec's capabilities, test one codec
 * against a requested format, and find a decoder for a Dolby Vision profile and level.
 * isDolbyVisionPlayable chains three gates: the player config flag, the default display's HDR
 * types, then findDolbyVisionCodec. findDolbyVisionCodec converts the sample's profile and level
 * with toProfileLevel and searches a candidate list. That list is built once under the
 * "video/dolby-vision" key of SessionRegistry.registry and reused by later calls. Exceptions from
 * getCapabilitiesForType are caught and become null, so a codec that rejects a type is skipped.
 */
package app.codec.order

import android.content.Context
import android.hardware.display.DisplayManager
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.view.Display
import app.codec.CodecFormat
import app.decode.SessionRegistry
import app.log.CallerTagLogger
import com.amazon.sye.SyeContext
import com.amazon.sye.VideoSample
import com.amazon.sye.player.SyePlayerConfig
import com.amazon.sye.syendk_WrapperJNI
import java.util.Arrays
import java.util.stream.Collectors

/**
 * Extract MediaCodecInfo.CodecCapabilities with some exceptional handling.
 */
internal fun MediaCodecInfo.getCapabilities(mimeType: CodecType): MediaCodecInfo.CodecCapabilities? {
    // Any exception from getCapabilitiesForType, such as the one raised for a type the codec does
    // not handle, is swallowed and returned as null, so callers treat it as no support.
    return try {
        getCapabilitiesForType(mimeType.value)
    } catch (e: Exception) {
        null
    }
}

/**
 * Extract MediaCodecInfo.CodecProfileLevel from dolby vision profile and level values.
 */
internal fun toProfileLevel(profile: Int, level: Int): MediaCodecInfo.CodecProfileLevel? {
    // Both stay 0 when the platform is older than O_MR1 or the input has no case below, and 0 is
    // the marker checked at the end for "no mapping".
    var profileOut = 0
    var levelOut = 0

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        profileOut =
            when (profile) {
                // Profile numbers 1 to 8 map one-to-one onto these constants in order; 9 and 10
                // both map to DvavSe, and anything else, including 0, gives 0.
                1 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvavPen
                2 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheDer
                3 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheDen
                4 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheDtr
                5 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheStn
                6 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheDth
                7 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheDtb
                8 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheSt
                9, 10 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvavSe

                else -> 0
            }

        levelOut =
            when (level) {
                // Level numbers 1 to 9 map in order, so level 6 becomes DolbyVisionLevelUhd24; 0,
                // 10 or negatives give 0.
                1 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionLevelHd24
                2 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionLevelHd30
                3 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionLevelFhd24
                4 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionLevelFhd30
                5 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionLevelFhd60
                6 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionLevelUhd24
                7 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionLevelUhd30
                8 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionLevelUhd48
                9 -> MediaCodecInfo.CodecProfileLevel.DolbyVisionLevelUhd60
                else -> 0
            }
    }

    // Null unless both halves mapped, e.g. profile 5 with level 10 yields null even though the
    // profile itself is known.
    return if (profileOut != 0 && levelOut != 0) {
        MediaCodecInfo.CodecProfileLevel().apply {
            this.profile = profileOut
            this.level = levelOut
        }
    } else {
        null
    }
}

/**
 * Find a dolby vision decoder supporting the given profile. The list of candidate decoders is cached.
 */
internal fun findDolbyVisionCodec(
    profile: Int,
    level: Int,
): MediaCodecInfo? {
    // getOrPut builds the filtered decoder list only when the key is absent, so later calls reuse
    // it; the list is filled even when the profile conversion below fails.
    val matchingDolbyCodecs =
        SessionRegistry.registry.getOrPut("video/dolby-vision") {
            MediaCodecList(MediaCodecList.REGULAR_CODECS)
                .codecInfos
                .filterNot(MediaCodecInfo::isEncoder)
                .filter {
                    // These decoders are accepted by name even when they do not list
                    // dolby vision as a supported type.
                    if (it.name.equals("OMX.MS.HEVCDV.Decoder") ||
                        it.name.equals("OMX.RTK.video.decoder") ||
                        it.name.equals("OMX.realtek.video.decoder.tunneled")
                    ) {
                        true
                    } else {
                        // Any other decoder must list the exact type string among its supported
                        // types.
                        it.supportedTypes.any { type -> type == "video/dolby-vision" }
                    }
                }
                .toList()
        }

    // Conversion happens after the cache is filled; an unmappable profile or level ends the search
    // with null.
    val targetProfile = toProfileLevel(profile, level)
    if (targetProfile == null) return null

    // The first decoder in list order whose Dolby Vision capabilities hold an entry with the
    // target profile wins; that entry's level is logged but never compared with the target level.
    // A decoder accepted by name whose capability query throws gets null here and is skipped.
    return matchingDolbyCodecs.find { candidate ->
        val matchingProfileLevel =
            (try { candidate.getCapabilitiesForType("video/dolby-vision") } catch (e: Exception) { null })
                ?.profileLevels?.find { profileLevel ->
                profileLevel.profile == targetProfile.profile
            }
        if (matchingProfileLevel != null) {
            CallerTagLogger.log(
                "Selecting by codecs name:" + candidate.name + " profile:" + matchingProfileLevel.profile + " level:" +
                    matchingProfileLevel.level,
            )
            true
        } else {
            false
        }
    }
}

/**
 * Case-insensitive suffix test, so a name ending in ".SECURE" also counts.
 */
internal fun MediaCodecInfo.isSecure() = name.endsWith(".secure", ignoreCase = true)

internal fun MediaCodecInfo.supportsFormat(format: CodecFormat): Boolean {
    val targetProfileLevel = format.profileLevel
    val targetMimeType = format.mimeType

    // Checks return false at the first failure, in this order: encoder, no capabilities for the
    // type, type not listed, profile and level, size and frame rate, then secure.
    if (isEncoder) return false
    val codecCapabilities = getCapabilities(targetMimeType) ?: return false
    if (supportedTypes.none { it == targetMimeType.value }) return false

    // If we provide some profile and level information we expect it to be supported
    if (targetProfileLevel != null) {
        // Rejects only when no entry has the target profile at an equal or higher level; e.g. with
        // target level 8 it passes if any same-profile entry reports 8 or 16, and fails if they
        // all report lower.
        if (codecCapabilities.profileLevels.all { cdecProfileLevel ->
                cdecProfileLevel.profile != targetProfileLevel.profile || cdecProfileLevel.level < targetProfileLevel.level
            }
        ) {
            return false
        }
    }

    // Width, height and frame rate are checked together, with the rate widened to Double for the
    // platform call.
    if (!codecCapabilities.videoCapabilities.areSizeAndRateSupported(
            format.width,
            format.height,
            format.frameRate.toDouble(),
        )
    ) {
        return false
    }

    // Filter out "secure" decoders.
    if (isSecure()) {
        return false
    }

    return true
}

fun isDolbyVisionPlayable(
    playerConfig: SyePlayerConfig,
    context: SyeContext,
    videoSample: VideoSample,
): Boolean {
    // The flag is tested first, so the display and decoder lookups are skipped when Dolby Vision
    // is off in the config.
    if (!playerConfig.useDolbyVision) return false

    val supportedHdrTypes =
        (context.appContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
            .getDisplay(Display.DEFAULT_DISPLAY)
            .hdrCapabilities
            .supportedHdrTypes

    // Only the HDR types equal to Dolby Vision are kept; an empty result means the default display
    // does not report it.
    val isDolbyVisionSupportedByPanel =
        Arrays.stream(supportedHdrTypes)
            .filter { hdrType -> hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION }
            .boxed()
            .collect(Collectors.toList())

    if (isDolbyVisionSupportedByPanel.isEmpty()) return false

    // Profile and level are read from the native sample through the JNI getters; a non-null
    // decoder from the search means playable.
    val isDolbyVisionSupportedByDolbyDecoders =
        findDolbyVisionCodec(
            syendk_WrapperJNI.VideoSample_doviProfile_get(videoSample.nativePointer, videoSample),
            syendk_WrapperJNI.VideoSample_doviLevel_get(videoSample.nativePointer, videoSample),
        ) != null

    return isDolbyVisionSupportedByDolbyDecoders
}
