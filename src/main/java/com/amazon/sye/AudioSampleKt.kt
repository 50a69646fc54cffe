/*
 * Copies an audio sample's bytes through JNI into this direct buffer, starting at its current
 * position.
 */
package com.amazon.sye

import java.nio.BufferOverflowException
import java.nio.ByteBuffer

fun ByteBuffer.copyToBuffer(audioSample: AudioSample) {
    val dataLength = syendk_WrapperJNI.AudioSample_getDataLength(audioSample.nativePtr, audioSample)
    // Throws before any native copy if the sample does not fit, e.g. 100 bytes remaining for a
    // 256-byte sample.
    if(this.remaining() < dataLength.toInt()) {
        throw BufferOverflowException()
    }
    assert(this.isDirect) { "Buffer must be allocated direct." }
    syendk_WrapperJNI.AudioSample_copyToByteBuffer(
        audioSample.nativePtr,
        audioSample,
        this,
        this.position().toLong(),
        dataLength
    )
}
