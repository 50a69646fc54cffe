/*
 * A TimerTask whose every run wraps its owner and itself in a PositionReportTask and passes that
 * to the owner's originProvider.
 */
package playback;

import java.util.TimerTask;

public final class TimerTick extends TimerTask {
    public final PlaybackPositionReporter owner;

    public TimerTick(PlaybackPositionReporter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlaybackPositionReporter reporter = this.owner;
        reporter.originProvider.invoke(new PositionReportTask(reporter, this));
    }
}
