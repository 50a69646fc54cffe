/*
 * Each class holds one VideoSample and reads one of its properties only when invoke runs, not when
 * the wrapper is made. The result comes back boxed as Any?. A caller can therefore keep a list of
 * these functions and evaluate only the ones it needs.
 */
package app.frame

import com.amazon.sye.VideoSample

// Deferred reads of the sample's fields, as VideoSampleUtils.describeSample lists them.
class VideoSampleDiscontinuity(private val sample: VideoSample) : () -> Any? {
    /**
     * Implements the Kotlin function type () -> Any? directly, so an instance fits anywhere a
     * lambda of that type is expected.
     */
    override fun invoke(): Any? = sample.discontinuity
}

class VideoSampleCodec(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.codec
}

class VideoSampleCodecMime(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.codecMime
}

class VideoSampleWidth(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.width
}

class VideoSampleHeight(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.height
}

/**
 * Numerator and denominator come back as two separate values. Nothing here divides them, so a zero
 * denominator raises no error in these wrappers.
 */
class VideoSampleFramerateNum(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.framerateNum
}

class VideoSampleFramerateDen(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.framerateDen
}

class VideoSampleIdr(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.idr
}

class VideoSampleTimescale(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.timescale
}

/**
 * The property read is localTimeMicros; the class name leaves out the unit.
 */
class VideoSampleLocalTime(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.localTimeMicros
}

class VideoSampleDts(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.dts
}

class VideoSamplePts(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.pts
}

class VideoSampleOrigin(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.origin
}

class VideoSampleDecodeOnly(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.decodeOnly
}

class VideoSampleDisplayImmediately(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.displayImmediately
}

class VideoSampleDataLength(private val sample: VideoSample) : () -> Any? {
    override fun invoke(): Any? = sample.dataLength
}

