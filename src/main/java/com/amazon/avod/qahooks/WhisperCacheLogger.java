package com.amazon.avod.qahooks;

import com.amazon.avod.util.PlayerDLog;

/**
 * This is a singleton class which is used to access whisperSync's cache type value.
 */
public class WhisperCacheLogger {

    /**
     * Holds only the most recent value; it is null until onStarted is first called.
     */
    private String cacheSubType;

    /**
     * Leverages the fact that java class loading is lazy, so instance will not be created until requested.
     */
    public static class SingletonHolder {
        private static final WhisperCacheLogger INSTANCE = new WhisperCacheLogger();

        private SingletonHolder() {
        }
    }

    public static WhisperCacheLogger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void setCacheSubType(String value) {
        cacheSubType = value;
    }

    public String getCacheSubType() {
        return cacheSubType;
    }

    /**
     * To access whisperSync's stream type when status reached to starting stage and then load that information in single QALog.
     */
    public void onStarted(String whisperCacheValue) {
        // A null value is stored as null here, but QALog records it as the text "null".
        setCacheSubType(whisperCacheValue);
        QALog.newQALog(PlaybackQAEvent.READY_TO_WATCH)
                .addMetric(PlaybackQAMetric.CACHE, whisperCacheValue)
                .send();
        // Logged even when QA logging is disabled.
        PlayerDLog.logf("WhisperCache_StreamType %s logged for QA hook", getCacheSubType());
    }

    private WhisperCacheLogger() {
        /*
         * Don't allow construction.
         */
    }
}
