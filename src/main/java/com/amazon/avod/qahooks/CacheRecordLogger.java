/*
 * Sends a QA log entry and a debug line marking that a new detail page cache was created, from one
 * shared instance. onStarted sets the flag to true before reading it, so every entry it produces
 * reports true, and nothing here ever clears the flag.
 */
package com.amazon.avod.qahooks;

import com.amazon.avod.util.PlayerDLog;

public class CacheRecordLogger {
    private boolean mIsNewCacheRecorded = false;

    public static CacheRecordLogger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private CacheRecordLogger() {
    }

    private void setCacheRecord(final boolean status) {
        mIsNewCacheRecorded = status;
    }

    public boolean getCacheRecord() {
        return mIsNewCacheRecorded;
    }

    public void onStarted() {
        setCacheRecord(true);
        QALog.newQALog(PlaybackQAEvent.CREATE_NEW_CACHE)
                .addMetric(PlaybackQAMetric.DETAIL_PAGE_CACHE, getCacheRecord())
                .send();
        PlayerDLog.logf("New cache recorded %s for QA hook from detail page", getCacheRecord());
    }

    public static class SingletonHolder {
        private static final CacheRecordLogger INSTANCE = new CacheRecordLogger();

        private SingletonHolder() {
        }
    }
}
