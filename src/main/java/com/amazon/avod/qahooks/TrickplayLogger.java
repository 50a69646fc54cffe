package com.amazon.avod.qahooks;

import com.amazon.avod.util.PlayerDLog;

/**
 * This is a singleton class which is used to access the information of trickplay events.
 */
public class TrickplayLogger {

    private boolean mIsDataPresent;
    /**
     * Never reset, so the count keeps growing across windows and sessions for the life of the
     * process.
     */
    private int mTrickplayImageCounter = 0;

    /**
     * Leverages the fact that java class loading is lazy, so instance will not be created until requested.
     */
    public static class SingletonHolder {
        private static final TrickplayLogger INSTANCE = new TrickplayLogger();

        private SingletonHolder() {
        }
    }

    public static TrickplayLogger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void incrementTrickplayImageCount() {
        mTrickplayImageCounter++;
    }

    private void setTrickplayData(final boolean isDataPresent) {
        mIsDataPresent = isDataPresent;
    }

    public boolean getTrickplayDataAvailability() {
        return mIsDataPresent;
    }

    public int getTrickplayWindowImageCount() {
        return mTrickplayImageCounter;
    }

    /**
     * Records whether trickplay data is present and then loads that information in single QALog.
     */
    public void onTrickplayDataReported(final boolean isTrickplayDataPresent) {
        setTrickplayData(isTrickplayDataPresent);
        // Logged even when QA logging is disabled, together with the availability flag it records.
        QALog.newQALog(PlaybackQAEvent.TRICKPLAY_DATA)
                .addMetric(PlaybackQAMetric.TRICKPLAY_APPEAR, getTrickplayDataAvailability())
                .send();
        PlayerDLog.logf("Trickplay_Data %s logged for QA hook", getTrickplayDataAvailability());
    }

    /**
     * To access number of images present in trickplay window, and then load that information into single QALog.
     */
    public void onTrickplayWindowStarted() {
        // Counts window starts, one per call, rather than reading an image count from the window.
        incrementTrickplayImageCount();
        // Uses the same metric key as the data-availability event, but here the value is the
        // running count.
        QALog.newQALog(PlaybackQAEvent.TRICKPLAY_WINDOW)
                .addMetric(PlaybackQAMetric.TRICKPLAY_APPEAR, getTrickplayWindowImageCount())
                .send();
        PlayerDLog.logf("Trickplay_Window image count %s logged for QA hook", getTrickplayWindowImageCount());
    }

    private TrickplayLogger() {
        /*
         * Don't allow construction.
         */
    }
}
