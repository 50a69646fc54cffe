/*
 * Builds one decoder track for an audio format on whatever thread runs it. It derives a bitrate
 * from the given sample, picks a PCM or compressed output sink, creates and starts a track through
 * sink, applies the current volume and appends the track to sink.tracks. Any UnhandledException is
 * reported to sink.listener as kUnsupportedAudioFormat instead of propagating.
 */
package audio.decoder

import android.media.MediaFormat
import app.log.CallerTagLogger
import audio.output.CompressedOutputSink
import audio.output.PcmOutputSink
import com.amazon.sye.AudioSample
import com.amazon.sye.PlatformErrorCode
import com.amazon.sye.SyeContext
import com.amazon.sye.syendk_WrapperJNI
import exceptions.UnhandledException

class CreateDecoderRunnable(
    private val sink: AudioSink2,
    private val mediaFormat: MediaFormat,
    private val channelCount: Int,
    private val syeAudioSample: AudioSample,
    private val mime: String,
) : Runnable {


    override fun run() {
        try {
            CallerTagLogger.logVerbose("AudioDecoder is created")

            val codec: SyeContext = sink.context
            // Bitrate is data length in bits times sample rate over duration, e.g. 768 bytes,
            // 48000 and 1024 give 768*8*48000/1024 = 288000.
            val bitrate = syendk_WrapperJNI.AudioSample_getDataLength(
                syeAudioSample.nativePtr,
                syeAudioSample
            ) * 8 *
                syendk_WrapperJNI.AudioSample_samplerate_get(
                    syeAudioSample.nativePtr,
                    syeAudioSample
                ) / syendk_WrapperJNI.AudioSample_duration_get(
                syeAudioSample.nativePtr,
                syeAudioSample
            )
            val config = sink.config

            // Reuses the most recently stored handlers, which StopAudioRunnable saves when it
            // releases tracks.
            val handlers = sink.pendingFormats.pollLast()

            val mDropFrameCallbackA = DropFrameCallbackA(sink)

            val audioSink = try {
                // Exactly two channels go to the PCM sink; every other count, such as 1 or 6, goes
                // to the compressed sink.
                if (channelCount == 2) {
                    PcmOutputSink(
                        codec,
                        mediaFormat,
                        channelCount,
                        bitrate,
                        config,
                        handlers,
                        mDropFrameCallbackA,
                        sink.timeSource
                    )
                } else {
                    CompressedOutputSink(
                        codec,
                        mediaFormat,
                        channelCount,
                        bitrate,
                        config,
                        handlers,
                        mDropFrameCallbackA,
                        sink.timeSource
                    )
                }
            } catch (e: UnhandledException) {
                sink.listener?.invoke(
                    PlatformErrorCode.kUnsupportedAudioFormat,
                    e.message.toString()
                )
                // No track is created when the output sink cannot be built.
                return
            }

            val track = sink.createTrack(mediaFormat, mime, syeAudioSample, audioSink)
            track.start()
            track.setVolume(sink.volume)
            sink.tracks.add(track)
        } catch (e: UnhandledException) {
            sink.listener?.invoke(
                PlatformErrorCode.kUnsupportedAudioFormat,
                e.message.toString()
            )
        }
    }
}
