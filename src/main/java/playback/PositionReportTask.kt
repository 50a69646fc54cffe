package playback

import app.log.CallerTagLogger

/**
 * Each run reports at most one position, preferring a fresh audio position over video.
 */
internal class PositionReportTask(val reporter: PlaybackPositionReporter, timerTick: TimerTick) : () -> Unit {
    override fun invoke() {
        // report the audio playback position if it has moved since the last report,
        // otherwise fall back to the video playback position.
        reporter.tracker.also { counters ->
            val initial = counters.startTime.get()
            // Swapping in the start value marks this audio position as read, so the next tick
            // falls back to video unless audio moves again.
            val last = counters.lastTime.getAndSet(initial)

            // A value of -1 means no position has been recorded yet for that source.
            val reading: Reading? = when {
                // Audio has a new playback position if...
                // ...it has been set at all (not still -1)
                initial != -1L &&
                    // ...and it hasn't already been read
                    last != initial -> Reading(initial, DecoderInput.AUDIO)

                // otherwise fall back to video
                else -> counters.endTime.get().let { endTime ->
                    if (endTime == -1L) {
                        null
                    } else {
                        Reading(endTime, DecoderInput.VIDEO)
                    }
                }
            }
            reading?.also { (positionMicros, source) ->
                reporter.also { reporter ->
                    if (source != reporter.currentSource) {
                        // Runs only when the reporting source flips, including the first report,
                        // when no source has been set yet.
                        CallerTagLogger.logDebug("PlaybackPositionReporter: reporting source changed ${reporter.currentSource} -> $source")
                        reporter.onSourceChanged.invoke()
                    }
                    reporter.currentSource = source
                    if (reporter.logging) {
                        CallerTagLogger.logDebug("PlaybackPositionReporter: reporting $source playback position micros $positionMicros")
                    }
                    // Positions are in microseconds, straight from the audio or video counter.
                    reporter.onPosition.invoke(positionMicros)
                }
            } ?: CallerTagLogger.logVerbose("PlaybackPositionReporter: no playback position found")
        }
    }
}
