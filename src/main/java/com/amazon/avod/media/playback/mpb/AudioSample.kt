package com.amazon.avod.media.playback.mpb

import java.nio.ByteBuffer

/**
 * This class represents a single audio sample
 *
 * @param data audio data
 * @param size sample size in bytes
 * @param pts sample presentation time stamp
 * @param duration duration of an audio buffer
 * @param isEncrypted flag indicates if sample is encrypted
 * @param encryptionInfo encryption info
 */
data class AudioSample(
        val data: ByteBuffer,
        val size: Long,
        val pts: Timestamp,
        val duration: Timestamp,
        val isEncrypted: Boolean,
        val encryptionInfo: EncryptionInfo
)
