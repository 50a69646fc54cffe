/*
 * Records the first audio and the first video sample timestamps, in nanoseconds, seen since
 * construction or the last flush. Once both are known, it logs their absolute difference in
 * milliseconds and reports that difference as an information metric. Each update method keeps only
 * the first value it receives and ignores later calls until flush clears both fields, so one
 * report is normally made per pair, triggered by whichever update arrives second.
 */
package com.amazon.avod.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

public class AVSyncDebugReporter {
    private final PlaybackEventReporter mPlaybackEventReporter;
    /**
     * Null means no sample timestamp has been recorded yet; the null checks in the update methods
     * are what make the first value stick.
     */
    private Long mFirstAudioSamplePtsInNs;
    private Long mFirstVideoSamplePtsInNs;

    
    public AVSyncDebugReporter(final PlaybackEventReporter playbackEventReporter) {
        mFirstAudioSamplePtsInNs = null;
        mFirstVideoSamplePtsInNs = null;
        Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        mPlaybackEventReporter = playbackEventReporter;
    }

    
    public void flush() {
        PlayerDLog.devf("RendererDebug: Clearing stored sample pts values");
        mFirstAudioSamplePtsInNs = null;
        mFirstVideoSamplePtsInNs = null;
    }

    
    /**
     * Returns silently until both timestamps are set; a direct call after that reports the same
     * pair again.
     */
    public void reportPTSDelta() {
        if (mFirstAudioSamplePtsInNs == null || mFirstVideoSamplePtsInNs == null) {
            return;
        }

        final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // TimeUnit.convert truncates toward zero, e.g. audio 2,000,400,000 ns becomes 2000 ms and
        // video 1,960,000,000 ns becomes 1960 ms, giving a delta of 40 ms.
        final long audioPTSPInMs = timeUnit.convert(mFirstAudioSamplePtsInNs, TimeUnit.NANOSECONDS);
        final long videoPTSInMs = timeUnit.convert(mFirstVideoSamplePtsInNs, TimeUnit.NANOSECONDS);
        // The absolute value drops which stream came first, so the metric only shows the size of
        // the gap.
        long delta = Math.abs(audioPTSPInMs - videoPTSInMs);
        final String message = new StringBuilder("RendererDebug Info AudioSamplePTSInMs:").append(audioPTSPInMs)
                .append(", VideoSamplePTSInMs:").append(videoPTSInMs)
                .append(", Diff:").append(delta).toString();

        PlayerDLog.logf(message);
        mPlaybackEventReporter.reportMetric(QOSEventName.Information.toString(), "RendererDebugInformation",
                                            TimeSpan.fromMilliseconds(delta), message, null);
    }

    
    public void updateFirstAudioSamplePTS(final long samplePTSInNs) {
        if (mFirstAudioSamplePtsInNs != null) {
            return;
        }

        mFirstAudioSamplePtsInNs = samplePTSInNs;
        reportPTSDelta();
    }

    
    public void updateFirstVideoSamplePTS(final long samplePTSInNs) {
        if (mFirstVideoSamplePtsInNs != null) {
            return;
        }

        mFirstVideoSamplePtsInNs = samplePTSInNs;
        reportPTSDelta();
    }
}
