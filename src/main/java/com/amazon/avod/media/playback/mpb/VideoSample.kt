/*
 * Carries one video sample's bytes and size, its timing as Timestamps, its encryption details, its
 * dimensions and a parameter-set flag.
 */
package com.amazon.avod.media.playback.mpb

import java.nio.ByteBuffer

data class VideoSample(
    val data: ByteBuffer,
    val size: Long,
    val pts: Timestamp,
    val duration: Timestamp,
    val isEncrypted: Boolean,
    val encryptionInfo: EncryptionInfo,
    val width: Int,
    val height: Int,
    val isParameterSet: Boolean
)
