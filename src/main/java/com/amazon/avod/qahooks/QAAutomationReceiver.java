package com.amazon.avod.qahooks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.amazon.avod.core.Framework;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Framework to receive QA Automation broadcast Intents.
 */
public class QAAutomationReceiver extends BroadcastReceiver {
    /**
     * Not synchronized; registering actions while broadcasts are being handled is not guarded.
     */
    private final Map<String, Class<? extends QATestFeature>> FEATURE_ACTION_MAP = new HashMap<String, Class<? extends QATestFeature>>();

    /**
     * Boolean which sets whether or not QA Automation Broadcasts should be handled.
     */
    private boolean mIsQABroadcastsEnabled;

    /**
     * Singleton implementation.
     */
    public static QAAutomationReceiver getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private Constructor
     */
    private QAAutomationReceiver() { }

    /**
     * Singleton Lazy loader
     */
    public static class SingletonHolder{
        private static final QAAutomationReceiver INSTANCE = new QAAutomationReceiver();

        private SingletonHolder () { }
    }

    /**
     * Generate a generic IntentFilter to pin to our BroadcastReceiver
     *
     * @return generic IntentFilter
     */
    public IntentFilter getIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();

        // Reflects only the actions registered so far; actions registered later are not in a
        // filter already built.
        for (final String action : FEATURE_ACTION_MAP.keySet()) {
            intentFilter.addAction(action);
        }

        return intentFilter;
    }

    /**
     * Passes broadcasted Intent to its {@link QATestFeature}
     *
     * @param context the context this BroadcastReceiver is running in
     * @param intent  the broadcasted Intent to be handled
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();

        // Both the enable flag and the debug configuration must be on; otherwise the broadcast is
        // logged and dropped.
        if (!mIsQABroadcastsEnabled || !(Framework.isDebugConfigurationEnabled())) {
            DLog.logf("The broadcast that was sent with action %s cannot be passed to the"
                    + " corresponding feature because the current device has not been enabled "
                    + "for QA testing", action);
            return;
        }

        final Class<? extends QATestFeature> featureToHandle = FEATURE_ACTION_MAP.get(action);

        // An action that was never registered throws IllegalStateException instead of being
        // ignored.
        Preconditions.checkState(featureToHandle != null, "Action %s is not mapped to a feature.", action);

        final QATestFeature receivingFeature = QAAutomationTestHooks.getInstance().getFeature(featureToHandle);

        // Registered features that are not active yet return null and the broadcast is dropped.
        if (receivingFeature == null) {
            DLog.logf("The broadcast that was sent with action %s cannot be passed to the"
                    + " corresponding feature because the feature is still inactive.", action);
            return;
        }

        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "QAAutomationHooks: handleBroadcastIntent with action %s", action);
        receivingFeature.handleIntent(intent);
        // Not in a finally block, so if handleIntent throws, the trace is never ended.
        Profiler.endTrace(traceKey);
    }

    /**
     * Registers specific {@link QATestFeature} classes with broadcast Intent actions
     *
     * @param featureActions  mapping of actions to QATestFeatures
     */
    public void registerFeatureActions(final Map<String, Class<? extends QATestFeature>> featureActions) {
        Preconditions.checkNotNull(featureActions, "featureActions");
        // Adds to the existing mappings; a key that is already mapped is replaced by the new
        // class.
        FEATURE_ACTION_MAP.putAll(featureActions);
    }

    /**
     * Function to set QA Broadcast Enabled state.
     *
     * @param enabled whether or not QA Broadcasts are enabled
     */
    public void setEnabled(final boolean enabled) {
        mIsQABroadcastsEnabled = enabled;
    }
}
