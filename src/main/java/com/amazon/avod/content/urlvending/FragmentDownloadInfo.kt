package com.amazon.avod.content.urlvending

/**
 * What the QoE evaluator takes from one downloaded fragment.
 */
class FragmentDownloadInfo(
    private val isVideoFragment: Boolean,
    val bandwidthBitsPerSecond: Long,
    val timeToTheFirstByteInNanos: Long,
    val bitrate: Int,
    val presentationTimeInNanos: Long
) {
    /**
     * Whether the fragment is video. The constructor flag itself stays private.
     */
    fun isVideo(): Boolean = isVideoFragment
}
