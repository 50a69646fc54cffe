/*
 * Maps AVC and HEVC to CodecType; every other codec gives null.
 */
@file:JvmName("CodecMapper")

package com.amazon.sye

import app.codec.order.CodecType

internal fun VideoCodec.toCodecType(): CodecType? = when (this) {
  VideoCodec.kAVC -> CodecType.AVC
  VideoCodec.kHEVC -> CodecType.HEVC
  else -> null
}
