package com.amazon.avod.qahooks;

import com.amazon.avod.util.PlayerDLog;

/**
 * This is a singleton class which is used to access the forward seek and backward seek value.
 */
public class SeekInformationLogger {

    /**
     * Signed: positive for a forward seek, negative for a backward one.
     */
    private long seekValue;

    /**
     * Leverages the fact that java class loading is lazy, so instance will not be created until requested.
     */
    public static class SingletonHolder {
        private static final SeekInformationLogger INSTANCE = new SeekInformationLogger();

        private SingletonHolder() {
        }
    }

    public static SeekInformationLogger getInstance() {
        return SeekInformationLogger.SingletonHolder.INSTANCE;
    }

    private void setSeekValue(final long value) {
        seekValue = value;
    }

    public long getSeekValue() {
        return seekValue;
    }

    /**
     * To access the information of seek states and then load that information into single QALog instance.
     */
    public void onSeek(final long currentPlayerTimeInMillis, final long newPlayerTimeInMillis) {

        //Difference between the new and the current player position.
        setSeekValue(newPlayerTimeInMillis - currentPlayerTimeInMillis);
        //The QA hook instance used to access the information and push it to single QALog.
        QALog.newQALog(PlaybackQAEvent.SEEK_STATE)
                .addMetric(PlaybackQAMetric.FORWARD_SEEK, Math.max(0, getSeekValue()))
                .addMetric(PlaybackQAMetric.BACKWARD_SEEK, Math.min(0 , getSeekValue()))
                .send();
        // Logged even when QA logging is off, because PlayerDLog is not gated by QALog.
        PlayerDLog.logf("QaHook captures seek state action with diff as %d", getSeekValue());
    }

    private SeekInformationLogger() {
        /*
         * Don't allow construction.
         */
    }
}
