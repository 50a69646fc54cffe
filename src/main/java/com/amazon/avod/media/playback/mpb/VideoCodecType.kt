/*
 * Lists the video codec kinds, and each one carries a string identifier.
 */
package com.amazon.avod.media.playback.mpb

/**
 * For every entry, codecType is exactly the constant's own name, so codecType and name() give the
 * same text.
 */
enum class VideoCodecType(val codecType: String) {
    /**
     * The order of these declarations sets each constant's ordinal, so reordering them changes
     * what ordinal() and compareTo return.
     */
    VIDEO_CODEC_AVC("VIDEO_CODEC_AVC"),
    VIDEO_CODEC_HEVC("VIDEO_CODEC_HEVC"),
    VIDEO_CODEC_VVC("VIDEO_CODEC_VVC"),
    VIDEO_CODEC_AV1("VIDEO_CODEC_AV1"),
    VIDEO_CODEC_AV2("VIDEO_CODEC_AV2"),
    VIDEO_CODEC_VP8("VIDEO_CODEC_VP8"),
    VIDEO_CODEC_VP9("VIDEO_CODEC_VP9"),
    VIDEO_CODEC_DVHE("VIDEO_CODEC_DVHE"),
    VIDEO_CODEC_DVHE_DTR("VIDEO_CODEC_DVHE_DTR"),
    VIDEO_CODEC_DVHE_STN("VIDEO_CODEC_DVHE_STN"),
    VIDEO_CODEC_DVHE_DTB("VIDEO_CODEC_DVHE_DTB"),
    VIDEO_CODEC_DVHE_ST("VIDEO_CODEC_DVHE_ST"),
    VIDEO_CODEC_DVHE_SE("VIDEO_CODEC_DVHE_SE"),
    VIDEO_CODEC_DVAV("VIDEO_CODEC_DVAV"),
    VIDEO_CODEC_DVA1("VIDEO_CODEC_DVA1"),
    VIDEO_CODEC_DAV1("VIDEO_CODEC_DAV1"),
    VIDEO_CODEC_DVH1("VIDEO_CODEC_DVH1"),
    VIDEO_CODEC_DVC1("VIDEO_CODEC_DVC1"),
    VIDEO_CODEC_DVI1("VIDEO_CODEC_DVI1")
}
