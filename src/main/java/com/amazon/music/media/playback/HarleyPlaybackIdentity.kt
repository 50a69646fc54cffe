/*
 * Packs a physical player generation and a playback epoch into one Long, and unpacks it again. Bit
 * 62 marks a packed value, bits 32 to 61 hold the generation's low 30 bits, and bits 0 to 31 hold
 * the epoch's low 32 bits. A non-positive generation or epoch yields the generation unchanged and
 * unmarked. Example: generation 3 and epoch 5 give (1 shl 62) or (3 shl 32) or 5, which unpacks
 * back to 3.
 */
package com.amazon.music.media.playback

internal object HarleyPlaybackIdentity {
    private const val IDENTITY_MARKER = 1L shl 62
    private const val EPOCH_MASK = 0xFFFF_FFFFL
    private const val VALUE_MASK = (1L shl 30) - 1

    @JvmStatic
    fun playbackGeneration(physicalPlayerGeneration: Long, playbackEpoch: Long): Long {
        if (physicalPlayerGeneration <= 0L || playbackEpoch <= 0L) {
            return physicalPlayerGeneration
        }
        return IDENTITY_MARKER or
            ((physicalPlayerGeneration and VALUE_MASK) shl 32) or
            (playbackEpoch and EPOCH_MASK)
    }

    @JvmStatic
    fun physicalPlayerGeneration(playbackGeneration: Long): Long {
        if (!isPlaybackScoped(playbackGeneration)) {
            return playbackGeneration
        }
        return (playbackGeneration ushr 32) and VALUE_MASK
    }

    @JvmStatic
    fun belongsToPhysicalPlayer(playbackGeneration: Long, physicalPlayerGeneration: Long): Boolean =
        this.physicalPlayerGeneration(playbackGeneration) == physicalPlayerGeneration

    @JvmStatic
    fun isPlaybackScoped(playbackGeneration: Long): Boolean =
        playbackGeneration and IDENTITY_MARKER != 0L
}
