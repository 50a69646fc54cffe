/*
 * Records, for QA, whether a playback start or stop event arrived with matching audit ping data,
 * and sends both results as a QA log entry. One shared instance holds two flags, and onStarted can
 * only ever set them to true. getValidAuditPingType reads the flags back, and each onStarted call
 * reports both current values, not just the one it may have changed.
 */
package com.amazon.avod.qahooks;

import com.amazon.avod.playback.event.PlaybackEvent;

public class AuditPingLogger {
    private static final String PLAYBACK_START_EVENT = "PlaybackStartEvent";
    private static final String PLAYBACK_STOP_EVENT = "PlaybackStopEvent";
    private boolean mIsValidStartPingType = false;
    private boolean mIsValidStopPingType = false;
    private static final String PINGTYPE = "pingtype";
    private static final String START_PING_TYPE = "=1";
    private static final String STOP_PING_TYPE = "=3";

    public static AuditPingLogger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AuditPingLogger() {
    }

    private void setValidStartPingType() {
        mIsValidStartPingType = true;
    }

    private void setValidStopPingType() {
        mIsValidStopPingType = true;
    }

    /**
     * Any flag other than the start event name, including an unknown string, reads the stop flag;
     * a null flag throws NullPointerException.
     */
    public boolean getValidAuditPingType(String pingFlag) {
        if (pingFlag.equals(PLAYBACK_START_EVENT)) {
            return mIsValidStartPingType;
        } else {
            return mIsValidStopPingType;
        }
    }

    public void onStarted(final PlaybackEvent playbackEvent, final String auditPingData) {
        // Both checks are substring matches on the event's toString and the raw ping data. For
        // example, a start event whose data holds "pingtype=1" anywhere sets the start flag.
        if (playbackEvent.toString().contains(PLAYBACK_START_EVENT) && auditPingData.contains(PINGTYPE.concat(START_PING_TYPE))) {
            setValidStartPingType();
        } else if (playbackEvent.toString().contains(PLAYBACK_STOP_EVENT) && auditPingData.contains(PINGTYPE.concat(STOP_PING_TYPE))) {
            setValidStopPingType();
        }
        QALog.newQALog(PlaybackQAEvent.AUDIT_PING)
                .addMetric(PlaybackQAMetric.START_PING, getValidAuditPingType(PLAYBACK_START_EVENT))
                .addMetric(PlaybackQAMetric.STOP_PING, getValidAuditPingType(PLAYBACK_STOP_EVENT))
                .send();
    }

    public static class SingletonHolder {
        private static final AuditPingLogger INSTANCE = new AuditPingLogger();

        private SingletonHolder() {
        }
    }
}
