/*
 * Converts one platform profile/level entry, for the codec type fixed at construction, into a
 * native VideoCodecSupport record. invoke allocates the record, then writes codec, profile and
 * level into it through the syendk_WrapperJNI setters using the record's native pointer. AVC and
 * HEVC constants are translated case by case. Values with no case become kUndefined, which
 * DolbyVisionSupportFilter rejects, so a caller can map a list of entries and drop those the
 * native side cannot describe. The mapper holds no state beyond the type, so one instance can be
 * applied to many entries.
 */
package app.codec.order

import android.media.MediaCodecInfo
import com.amazon.sye.CodecLevel
import com.amazon.sye.CodecProfile
import com.amazon.sye.VideoCodec
import com.amazon.sye.VideoCodecSupport
import com.amazon.sye.syendk_WrapperJNI

/**
 * Map MediaCodecInfo.CodecProfileLevel to SYE VideoCodecSupport.
 */
class VideoCodecSupportMapper(private val mimeType: CodecType) : (MediaCodecInfo.CodecProfileLevel) -> VideoCodecSupport {
    /**
     * Each call returns a new record; the input entry is only read.
     */
    override fun invoke(profileLevel: MediaCodecInfo.CodecProfileLevel): VideoCodecSupport {
        val result = VideoCodecSupport()

        // DOVI is written as kHEVC, the same codec value as plain HEVC.
        val codec =
            when (mimeType) {
                CodecType.AVC -> VideoCodec.kAVC
                CodecType.HEVC -> VideoCodec.kHEVC
                CodecType.DOVI -> VideoCodec.kHEVC
            }
        // The codec enum is passed via swigValue(), while profile and level below pass their value
        // field.
        syendk_WrapperJNI.VideoCodecSupport_codec_set(result.nativePointer, result, codec.swigValue())

        // The same integer can mean different profiles for AVC and HEVC, so the outer when on the
        // type picks the table before the profile is looked up.
        val profile =
            when (mimeType) {
                CodecType.AVC ->
                    when (profileLevel.profile) {
                        // Example: AVCProfileHigh becomes kAVCProfileHigh; any AVC profile without
                        // a case here becomes kUndefined.
                        MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline -> CodecProfile.kAVCProfileBaseline
                        MediaCodecInfo.CodecProfileLevel.AVCProfileMain -> CodecProfile.kAVCProfileMain
                        MediaCodecInfo.CodecProfileLevel.AVCProfileExtended -> CodecProfile.kAVCProfileExtended
                        MediaCodecInfo.CodecProfileLevel.AVCProfileHigh -> CodecProfile.kAVCProfileHigh
                        MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10 -> CodecProfile.kAVCProfileHigh10
                        MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422 -> CodecProfile.kAVCProfileHigh422
                        MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444 -> CodecProfile.kAVCProfileHigh444
                        MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedBaseline -> CodecProfile.kAVCProfileConstrainedBaseline
                        MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedHigh -> CodecProfile.kAVCProfileConstrainedHigh
                        else -> CodecProfile.kUndefined
                    }
                CodecType.HEVC ->
                    when (profileLevel.profile) {
                        // Only these four HEVC profiles are recognised; every other HEVC profile
                        // is written as kUndefined.
                        MediaCodecInfo.CodecProfileLevel.HEVCProfileMain -> CodecProfile.kHEVCProfileMain
                        MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10 -> CodecProfile.kHEVCProfileMain10
                        MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10 -> CodecProfile.kHEVCProfileMain10HDR10
                        MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus -> CodecProfile.kHEVCProfileMain10HDR10Plus
                        else -> CodecProfile.kUndefined
                    }
                CodecType.DOVI -> null
            }
        syendk_WrapperJNI.VideoCodecSupport_profile_set(result.nativePointer, result, profile!!.value)

        // Levels follow the same pattern: the type selects the table and unmatched values become
        // kUndefined. An entry can therefore carry a known profile but an undefined level, and
        // DolbyVisionSupportFilter still drops it.
        val level =
            when (mimeType) {
                CodecType.AVC ->
                    when (profileLevel.level) {
                        // AVC levels map one-to-one, e.g. AVCLevel41 becomes kAVCLevel41, and
                        // AVCLevel1b keeps its own constant rather than folding into level 1.
                        MediaCodecInfo.CodecProfileLevel.AVCLevel1 -> CodecLevel.kAVCLevel1
                        MediaCodecInfo.CodecProfileLevel.AVCLevel1b -> CodecLevel.kAVCLevel1b
                        MediaCodecInfo.CodecProfileLevel.AVCLevel11 -> CodecLevel.kAVCLevel11
                        MediaCodecInfo.CodecProfileLevel.AVCLevel12 -> CodecLevel.kAVCLevel12
                        MediaCodecInfo.CodecProfileLevel.AVCLevel13 -> CodecLevel.kAVCLevel13
                        MediaCodecInfo.CodecProfileLevel.AVCLevel2 -> CodecLevel.kAVCLevel2
                        MediaCodecInfo.CodecProfileLevel.AVCLevel21 -> CodecLevel.kAVCLevel21
                        MediaCodecInfo.CodecProfileLevel.AVCLevel22 -> CodecLevel.kAVCLevel22
                        MediaCodecInfo.CodecProfileLevel.AVCLevel3 -> CodecLevel.kAVCLevel3
                        MediaCodecInfo.CodecProfileLevel.AVCLevel31 -> CodecLevel.kAVCLevel31
                        MediaCodecInfo.CodecProfileLevel.AVCLevel32 -> CodecLevel.kAVCLevel32
                        MediaCodecInfo.CodecProfileLevel.AVCLevel4 -> CodecLevel.kAVCLevel4
                        MediaCodecInfo.CodecProfileLevel.AVCLevel41 -> CodecLevel.kAVCLevel41
                        MediaCodecInfo.CodecProfileLevel.AVCLevel42 -> CodecLevel.kAVCLevel42
                        MediaCodecInfo.CodecProfileLevel.AVCLevel5 -> CodecLevel.kAVCLevel5
                        MediaCodecInfo.CodecProfileLevel.AVCLevel51 -> CodecLevel.kAVCLevel51
                        MediaCodecInfo.CodecProfileLevel.AVCLevel52 -> CodecLevel.kAVCLevel52
                        MediaCodecInfo.CodecProfileLevel.AVCLevel6 -> CodecLevel.kAVCLevel6
                        MediaCodecInfo.CodecProfileLevel.AVCLevel61 -> CodecLevel.kAVCLevel61
                        MediaCodecInfo.CodecProfileLevel.AVCLevel62 -> CodecLevel.kAVCLevel62
                        else -> CodecLevel.kUndefined
                    }
                CodecType.HEVC ->
                    when (profileLevel.level) {
                        // Main and high tier of the same level number are separate platform
                        // constants and map to separate native ones, e.g. HEVCHighTierLevel51
                        // becomes kHEVCHighTierLevel51, not the main-tier value.
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1 -> CodecLevel.kHEVCMainTierLevel1
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel1 -> CodecLevel.kHEVCHighTierLevel1
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel2 -> CodecLevel.kHEVCMainTierLevel2
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel2 -> CodecLevel.kHEVCHighTierLevel2
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel21 -> CodecLevel.kHEVCMainTierLevel21
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel21 -> CodecLevel.kHEVCHighTierLevel21
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel3 -> CodecLevel.kHEVCMainTierLevel3
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel3 -> CodecLevel.kHEVCHighTierLevel3
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel31 -> CodecLevel.kHEVCMainTierLevel31
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel31 -> CodecLevel.kHEVCHighTierLevel31
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel4 -> CodecLevel.kHEVCMainTierLevel4
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel4 -> CodecLevel.kHEVCHighTierLevel4
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel41 -> CodecLevel.kHEVCMainTierLevel41
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel41 -> CodecLevel.kHEVCHighTierLevel41
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel5 -> CodecLevel.kHEVCMainTierLevel5
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel5 -> CodecLevel.kHEVCHighTierLevel5
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel51 -> CodecLevel.kHEVCMainTierLevel51
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel51 -> CodecLevel.kHEVCHighTierLevel51
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel52 -> CodecLevel.kHEVCMainTierLevel52
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel52 -> CodecLevel.kHEVCHighTierLevel52
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel6 -> CodecLevel.kHEVCMainTierLevel6
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel6 -> CodecLevel.kHEVCHighTierLevel6
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel61 -> CodecLevel.kHEVCMainTierLevel61
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel61 -> CodecLevel.kHEVCHighTierLevel61
                        MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel62 -> CodecLevel.kHEVCMainTierLevel62
                        MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel62 -> CodecLevel.kHEVCHighTierLevel62
                        else -> CodecLevel.kUndefined
                    }
                CodecType.DOVI -> null
            }
        // After this setter the record holds codec, profile and level, and it is returned as is.
        syendk_WrapperJNI.VideoCodecSupport_level_set(result.nativePointer, result, level!!.value)

        return result
    }
}
