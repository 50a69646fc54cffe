/*
 * Stops all audio: it releases every track, saves each non-null handler map into pendingFormats
 * for the next CreateDecoderRunnable, drops pending samples and resets the time source's start and
 * last times to -1.
 */
package audio.decoder

import app.log.CallerTagLogger

class StopAudioRunnable(private val sink: AudioSink2) : Runnable {
    override fun run() {
        CallerTagLogger.logVerbose("stopAudio")
        sink.tracks.forEach {
            it.release()
            val handlers = it.getHandlers()
            if(handlers != null) sink.pendingFormats.add(handlers)
        }
        sink.tracks.clear()
        synchronized(sink.pendingSamples) {
            sink.pendingSamples.clear()
        }
        sink.timeSource?.startTime?.set(-1)
        sink.timeSource?.lastTime?.set(-1)
    }
}
