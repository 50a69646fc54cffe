/*
 * Wraps one MediaCodec audio decoder and the worker threads around it. Samples and a stop marker
 * queued in inputQueue are fed to the codec, decoded chunks collect in outputQueue, and an output
 * task writes them to the AudioTrackSink. The codec is created, configured and started on
 * construction; start() launches the feeding and draining threads, and setVolume() starts the
 * track and the thread that drains outputQueue. Codec state errors set hasError, which
 * isFinished() reports and pause() clears. release() interrupts every worker and releases the
 * codec only once all have exited.
 */
package audio.decoder

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Process
import app.log.CallerTagLogger
import audio.output.AudioTrackSink
import audio.output.releaseTrackJob
import audio.output.setVolumeJob
import collections.PendingQueue
import com.amazon.sye.player.SyePlayerConfig
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AudioCodec2(
    val format: MediaFormat,
    mime: String,
    val sink: AudioTrackSink,
    val config: SyePlayerConfig,
) : AudioPlayer {

    @Suppress("JoinDeclarationAndAssignment")
    val codec: MediaCodec
    var listener: AudioSink2? = null
    var playing = false

    init {
        codec = MediaCodec.createDecoderByType(mime)
        configureCodec()
        codec.start()
    }
    val inputQueue = PendingQueue()
    val outputQueue = PendingQueue()
    private val lock = Any()
    val hasError = AtomicBoolean(false)
    private val threads: MutableList<Thread> = Collections.synchronizedList(mutableListOf())

    /**
     * Besides returning the sink's handlers, this stops reporting playing and launches release of
     * the current track on the sink's coroutine scope without waiting for it.
     */
    override fun getHandlers() : ConcurrentHashMap<*, *>? {
        playing = false
        sink.track?.let { track -> sink.scope.launch { sink.releaseTrackJob(track) } }
        return sink.handlers
    }

    override fun start() {
        // Slow devices use one thread that both feeds input and drains output on each pass;
        // otherwise feeding and draining run on two threads.
        if(config.slowDeviceMode) {
            startThread("InputOutputBufferThread", InputOutputBufferTask(this))
            return
        }
        startThread("InputBufferThread", InputFeeder(this))
        startThread("OutputBufferThread", OutputBufferTask(this))
    }

    override fun setSpeed(speed: Float) {
        sink.track?.let { track -> sink.scope.launch { sink.setVolumeJob(track, speed) }}
    }

    /**
     * Reset leaves the codec unconfigured, so it is configured and started again before workers
     * touch it, and the error flag is cleared only after that.
     */
    override fun pause() {
        codec.reset()
        configureCodec()
        codec.start()
        hasError.set(false)
    }

    override fun isPlaying() = playing

    override fun isFinished() = hasError.get()

    override fun release() {

        // stop all threads from accessing codec
        CallerTagLogger.logVerbose("Kill threads requested")
        synchronized(threads) {
            for (thread in threads) {
                thread.interrupt()
            }
        }
        CallerTagLogger.logVerbose("Threads interrupted")

        // a separate thread joins all threads and then releases codec
        Thread {
            synchronized(threads) {
                try {
                    for (thread in threads) {
                        thread.join()
                    }
                } catch (e: InterruptedException) {
                    CallerTagLogger.logWarningWithCause("Thread interrupted: ",e)
                    throw RuntimeException(e)
                }

                // all threads are killed, release codec
                CallerTagLogger.logVerbose("All threads stopped. Releasing MediaCodec...")
                codec.release()
            }
        }.start()
    }

    private fun startThread(name: String, task: Task2) {
        val thread = Thread({
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
            while (!Thread.interrupted()) {
                try {
                    try {
                        task.run()
                    } catch (e: RuntimeException) {
                        // A RuntimeException raised while interrupted ends the loop quietly:
                        // interrupted() cleared the flag, so it is set again for the while test;
                        // any other RuntimeException propagates and ends the thread.
                        if (Thread.interrupted()) {
                            Thread.currentThread().interrupt()
                        } else {
                            throw e
                        }
                    }
                    // Pause between passes, 4 ms on slow devices and 1 ms otherwise; an
                    // InterruptedException from here or from a task, as on end of stream, re-sets
                    // the flag and stops the loop.
                    Thread.sleep(if (config.slowDeviceMode) 4 else 1)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
            CallerTagLogger.logVerbose("$name killed")
        }, "AD $name")
        threads.add(thread)
        thread.start()
    }

    private fun configureCodec() {
        codec.configure(format, null, null, 0)
    }

    fun setInputQueue(inputBuffer: LinkedList<InputItem>) {
        synchronized(lock) {
            synchronized(inputQueue) {
                inputQueue.items = LinkedList(inputBuffer)
            }
        }
    }

    override fun setVolume(volume: Float) {
        val track = sink.obtainTrack()
        track.setVolume(volume)
        track.play()
        playing = true
        // Output reaches the track only from here on; each call adds another OutputQueueThread to
        // threads.
        startThread("OutputQueueThread", OutputQueueTask(this))
    }

    override fun queueEvent(newListener: AudioSink2) {
        synchronized(inputQueue) {
            inputQueue.items.offer(
                StopEvent.INSTANCE
            )
        }
        listener = newListener
    }

    override fun queueSample(sample: SampleEvent) {
        synchronized(inputQueue) { inputQueue.items.offer(sample) }
    }
}
