package com.amazon.avod.qos.internal;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.qos.reporter.PlaybackEventReporter;

/**
 * Passes the HDMI audio plug broadcast on to the registered playback reporter, which times the playback spent on
 * HDMI.
 */
public class HdmiReceiver extends ReportingBroadcastReceiver<PlaybackEventReporter> {
    private static final int PLUGGED = 1;

    public HdmiReceiver(final Context context) {
        super(context, AudioManager.ACTION_HDMI_AUDIO_PLUG);
    }

    @Override
    public void onReceive(final Intent intent) {
        // A broadcast that arrives with no registered reporter is dropped.
        if (mReporter == null) {
            return;
        }
        // A missing extra reads as 0 and counts as unplugged; only state 1 counts as plugged.
        final boolean isPlugged = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == PLUGGED;
        // The time is stamped when the broadcast arrives.
        mReporter.onHdmiStatusChange(isPlugged, TimeSpan.now());
    }
}
