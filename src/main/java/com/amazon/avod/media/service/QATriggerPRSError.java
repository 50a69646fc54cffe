/*
 * Lets a QA intent switch forced PRS failures on and off: handleIntent sets a flag, and
 * triggerPRSErrorIfEnabled throws a service-error ContentException on each call while the flag is
 * set.
 */
package com.amazon.avod.media.service;

import android.content.Intent;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.qahooks.QATestFeature;
import com.amazon.avod.util.PlayerDLog;

import java.util.Locale;

/**
 * Allows the ability to trigger a PRS error via an intent interface
 */
public class QATriggerPRSError implements QATestFeature {
    
    private static final String ACTION_KEY = "action";
    
    /**
     * Volatile so the intent handler's write is visible to callers of triggerPRSErrorIfEnabled on
     * other threads.
     */
    private volatile boolean mShouldTriggerPRSError = false;
    
    private static final String ENABLE = "enable";
    private static final String DISABLE = "disable";
    
    public static QATriggerPRSError getInstance() { return QATriggerPRSError.SingletonHolder.INSTANCE; }
    
    @Override
    public void handleIntent(final Intent intent) {
        final String action = intent.getStringExtra(ACTION_KEY);
        PlayerDLog.logf("Received %s intent", action);
        
        // Null actions are skipped. Values such as Enable or DISABLE match after US-locale
        // lowercasing, and anything else is logged without changing the flag.
        if (action != null) {
            switch (action.toLowerCase(Locale.US)) {
                case ENABLE:
                    mShouldTriggerPRSError = true;
                    break;
                case DISABLE:
                    mShouldTriggerPRSError = false;
                    break;
                default:
                    PlayerDLog.errorf("Unsupported intent action: %s", action);
                    break;
            }
        }
    }
    
    public void triggerPRSErrorIfEnabled() throws ContentException {
        if (mShouldTriggerPRSError) {
            throw new ContentException(ContentException.ContentError.SERVICE_ERROR, "QA triggered PRS fatal!");
        }
    }
    
    private QATriggerPRSError() {
    }
    
    /**
     * The holder class defers creating the single instance until getInstance first touches it.
     */
    public static class SingletonHolder {
        private static final QATriggerPRSError INSTANCE = new QATriggerPRSError();

        private SingletonHolder() {
        }
    }
}
