package com.amazon.avod.drm;

import android.content.Intent;

import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.qahooks.QATestFeature;
import com.amazon.avod.util.PlayerDLog;

import java.util.Locale;

/**
 * QA Feature for toggling a forced DRM licensing failure. This is used to test the error
 * handling behavior for DRM licensing.
 */
public class QATriggerDrmLicensingFailure implements QATestFeature {

    private static final String ACTION_KEY = "action";
    private static final String DISABLE = "disable";
    private static final String ENABLE = "enable";
    /**
     * Volatile because the flag is set on the intent-handling thread and read on licensing
     * threads.
     */
    private volatile boolean mShouldTriggerFailure = false;

    /**
     * The holder class defers creating the instance until getInstance is first called, and JVM
     * class initialization makes that creation thread-safe.
     */
    public static class SingletonHolder
    {
        private static final QATriggerDrmLicensingFailure INSTANCE = new QATriggerDrmLicensingFailure();

        private SingletonHolder()
        {
        }
    }

    /**
     * Returns the static singleton instance of the controller
     * @return the singleton instance of the controller
     */
    public static QATriggerDrmLicensingFailure getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    private QATriggerDrmLicensingFailure()
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleIntent(final Intent intent)
    {
        final String input = intent.getStringExtra(ACTION_KEY);
        PlayerDLog.logf("Received %s intent", input);

        // An intent without the action extra leaves the current state unchanged.
        if (input == null) {
            return;
        }

        // Lowercasing with Locale.US makes "ENABLE" and "Enable" match; a default locale could
        // change letters such as the Turkish I.
        final String action = input.toLowerCase(Locale.US);
        switch (action) {
            case ENABLE:
                mShouldTriggerFailure = true;
                break;
            case DISABLE:
                mShouldTriggerFailure = false;
                break;
            default:
                // Unknown actions are logged and leave the flag as it was.
                PlayerDLog.errorf("Unsupported intent action: %s", input);
                break;
        }
    }

    /**
     * If failures are enabled, throw a {@link DrmLicensingException} to simulate a licensing failure
     * @throws DrmLicensingException if failures are enabled, throws exception simulating licensing failure
     */
    public void triggerFailureIfEnabled() throws DrmLicensingException {
        // When disabled this is a no-op, so it can sit on the real licensing path.
        if (mShouldTriggerFailure) {
            throw new DrmLicensingException("QA hook initiated failure");
        }
    }
}
