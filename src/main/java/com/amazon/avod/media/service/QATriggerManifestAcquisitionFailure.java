/*
 * Lets a QA intent switch forced manifest-acquisition failures on and off: handleIntent sets a
 * flag, and each evaluate call throws a network-error ContentException while the flag is set.
 */
package com.amazon.avod.media.service;

import android.content.Intent;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.qahooks.QATestFeature;
import com.amazon.avod.util.PlayerDLog;

import java.util.Locale;

/**
 * Allows the ability to fail a manifest acquisition as the result of an intent interface
 */
public class QATriggerManifestAcquisitionFailure implements QATestFeature {
    
    private static final String ACTION_KEY = "action";
    private static final String ENABLE = "enable";
    private static final String DISABLE = "disable";
    
    /**
     * Volatile so a change made by handleIntent is seen without locking by threads calling
     * evaluate; starts false.
     */
    private volatile boolean mShouldBlockManifestAcquisition = false;
    
    /**
     * The instance is created when SingletonHolder is first initialized, which the JVM does once,
     * on first use.
     */
    public static QATriggerManifestAcquisitionFailure getInstance() { return SingletonHolder.INSTANCE; }
    
    public void evaluate() throws ContentException {
        if (mShouldBlockManifestAcquisition) {
            throw new ContentException(ContentException.ContentError.NETWORK_ERROR, "QA triggered manifest acquisition failure");
        }
    }
    
    @Override
    public void handleIntent(final Intent intent) {
        final String action = intent.getStringExtra(ACTION_KEY);
        PlayerDLog.logf("Received %s intent", action);
        
        // A missing action extra is logged and ignored. Matching uses US-locale lowercasing, so
        // ENABLE also works; any other value is logged as an error and leaves the flag unchanged.
        if (action != null) {
            switch (action.toLowerCase(Locale.US)) {
                case ENABLE:
                    mShouldBlockManifestAcquisition = true;
                    break;
                case DISABLE:
                    mShouldBlockManifestAcquisition = false;
                    break;
                default:
                    PlayerDLog.errorf("Unsupported intent action %s", action);
                    break;
            }
        }
    }
    
    private QATriggerManifestAcquisitionFailure() {
    }
    
    public static class SingletonHolder {
        private static final QATriggerManifestAcquisitionFailure INSTANCE = new QATriggerManifestAcquisitionFailure();

        private SingletonHolder() {
        }
    }
}
