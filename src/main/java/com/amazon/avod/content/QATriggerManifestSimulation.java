package com.amazon.avod.content;

import android.content.Intent;

import com.amazon.avod.qahooks.QATestFeature;
import com.amazon.avod.util.PlayerDLog;

import javax.annotation.Nullable;

/**
 * QA hook that simulates a stale live manifest: while it is on, a refreshed manifest is dropped
 * and the previous one kept. The intent's "action" extra names the simulation (for example
 * "singleCDN", "multipleOrigin"), its "enable" extra turns it on or off; the debug dialog sets
 * the same state directly.
 */
public class QATriggerManifestSimulation implements QATestFeature {
    private static final String ACTION_KEY = "action";
    private static final String ENABLE_KEY = "enable";

    /**
     * Volatile, so writes from the intent or the debug dialog are seen by readers without a lock.
     * The two fields are written one after the other, not as one step.
     */
    @Nullable
    private volatile String mIntentAction;
    private volatile boolean mIsEnabled;

    public static QATriggerManifestSimulation getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private QATriggerManifestSimulation() {
    }

    @Override
    public void handleIntent(final Intent intent) {
        // A missing "enable" extra counts as false, so an intent that carries only an action turns
        // the simulation off.
        setIntentAction(intent.getStringExtra(ACTION_KEY), intent.getBooleanExtra(ENABLE_KEY, false));
    }

    /**
     * @param intentAction the simulation to run, or null for none
     * @param isEnabled whether the simulation runs
     */
    public void setIntentAction(@Nullable final String intentAction, final boolean isEnabled) {
        PlayerDLog.logf("QATriggerManifestSimulation: action %s, enabled %s", intentAction, isEnabled);
        mIntentAction = intentAction;
        mIsEnabled = isEnabled;
    }

    /**
     * @return whether refreshed manifests are to be replaced by the stored previous one
     */
    public boolean shouldEnableManifestStore() {
        // Both parts are needed: enabled with a null action does nothing.
        return mIsEnabled && mIntentAction != null;
    }

    /**
     * The holder defers creating the instance until getInstance() is first called. Class
     * initialization runs it once, even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final QATriggerManifestSimulation INSTANCE = new QATriggerManifestSimulation();
    }
}
