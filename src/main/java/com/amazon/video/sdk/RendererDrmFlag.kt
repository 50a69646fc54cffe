package com.amazon.video.sdk

/**
 * @Description Object for matching Bitwise operation for Renderer Allow flags
 */
object RendererDrmFlag {
    /**
     * Method to match mediaCodecNoDrmOverride flag
     *
     * @param flag [Int] for renderer request
     * @return [Boolean] for renderer to use the no DRM override
     */
    fun mediaCodecNoDrmOverride(flag: Int): Boolean {
        // Exact match, not a bit test: true only when flag is exactly 16, so 16 combined with any
        // other bit (e.g. 17) is false.
        return flag xor 16 == 0
    }

    /**
     * Method to match mediaCodecSoftwarePlayReady flag
     *
     * @param flag [Int] for renderer request
     * @return [Boolean] for renderer to use softwareplayReady
     */
    fun mediaCodecSoftwarePlayReady(flag: Int): Boolean {
        // Exact match: true only for flag 22 (bits 16, 4 and 2 set, nothing else).
        return flag xor 22 == 0
    }

    /**
     * Method to match mediaCodecWidevine flag
     *
     * @param flag [Int] for renderer request
     * @return [Boolean] for renderer to use widevine
     */
    fun mediaCodecWidevine(flag: Int): Boolean {
        // Needs bit 16 and exactly the widevine bit pattern (bit 1 set, bit 2 clear); e.g. 17 is
        // true, 19 is false.
        return (flag and 16 == 16) and widevine(flag)
    }

    /**
     * Method to match playReady flag
     *
     * @param flag [Int] for renderer request
     * @return [Boolean] for renderer to use playReady
     */
    fun playReady(flag: Int): Boolean {
        // Bits 2 and 1 exclude each other here: 2 is true, 3 is false.
        return (flag and 2 == 2) and (flag and 1 != 1)
    }

    /**
     * Method to match Widevine flag
     *
     * @param flag [Int] for renderer request
     * @return [Boolean] for renderer to use widevine
     */
    fun widevine(flag: Int): Boolean {
        return (flag and 1 == 1) and (flag and 2 != 2)
    }
}
