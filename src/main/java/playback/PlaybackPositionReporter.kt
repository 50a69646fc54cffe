/*
 * Periodically reports the playback position on a background timer thread. start() creates a
 * daemon timer once and schedules a TimerTick that first fires after cadenceMillis, then repeats
 * every cadenceMillis.
 */
package playback

import app.log.CallerTagLogger
import player.DriftAnchorResetter
import player.PlaybackPositionReporter as PlaybackPositionListener
import player.PlayerBlockRunner

import java.util.Timer

internal class PlaybackPositionReporter(
    val cadenceMillis: Long,
    val tracker: TimingCounters,
    @JvmField val originProvider: PlayerBlockRunner,
    val onPosition: PlaybackPositionListener,
    val onSourceChanged: DriftAnchorResetter,
    val logging: Boolean,
) {
    /**
     * Source of the last reported position; it stays null until the first report, so that report
     * counts as a source change.
     */
    var currentSource: DecoderInput? = null

    @JvmField
    var timer: Timer? = null

    /** The tick the timer runs; cleared when reporting stops. */
    @JvmField
    var task: TimerTick? = null
    fun start() {
        // Repeated start() calls return here, so only one timer and tick exist.
        if (timer != null) {
            return
        }
        CallerTagLogger.logDebug("PlaybackPositionReporter starting at ${cadenceMillis}ms cadence")
        timer = Timer("SyeSyncPositionReporter", true).also {
            it.schedule(TimerTick(this).also { tick -> task = tick }, cadenceMillis, cadenceMillis)
        }
    }
}
