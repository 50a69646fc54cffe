package com.amazon.avod.qahooks;

import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * QA Automation Hooks are additional test hooks that can be used to expose app or device state to a test runner, or to manipulate
 * an app's state in order to validate specific test scenarios. This is a singleton that is globally accessible in order for hook
 * extensions to define specific test hooks that can be registered and invoked in applications running on the device.
 */
public class QAAutomationTestHooks {

    /**
     * Keyed by the feature's runtime class, so at most one instance of each feature class can be
     * active at a time; a second instance of the same class is rejected, not swapped in.
     */
    private final Map<Class<? extends QATestFeature>, QATestFeature>  mFeatures = new HashMap();
    
    /**
     * Controls whether QA Automation Test Hooks will be enabled for this instance of the application.
     */
    private static volatile boolean sIsEnabled;

    /**
     * Chosen on every call, not cached, so callers that keep the returned object keep whichever
     * instance was current when they asked. Features activated on the real instance stay there
     * even after hooks are disabled.
     */
    public static final QAAutomationTestHooks getInstance() {
        return sIsEnabled ? SingletonHolder.INSTANCE : SingletonHolder.NO_OP_INSTANCE;

    }

    /**
     * Only enabling is reported; the event is built through QALog, so it is emitted only if QA
     * logging is also enabled.
     */
    public static void setEnabled(final boolean isEnabled) {
        sIsEnabled = isEnabled;

        if(isEnabled){
            QALog.newQALog(CoreQAEvent.TOGGLE_QA_HOOKS)
                    .addMetric(CoreQAMetric.ENABLED, isEnabled)
                    .send();
        }
    }

    /**
     * @param feature the {@link QATestFeature} to be activated.
     */
    public void activateFeature(final QATestFeature feature) {
        // With no metric or key, the activation log carries just the timestamp and feature name.
        activateFeature(feature, null, null);
    }

    /**
     * @param feature the {@link QATestFeature} to be deactivated.
     */
    public void deactivateFeature(final QATestFeature feature) {

        // Lookup uses feature.getClass(), so any instance of an active feature's class can
        // deactivate it, not just the one that was registered.
        Preconditions.checkNotNull(feature, "feature");

        if (!mFeatures.containsKey(feature.getClass())){
            DLog.errorf("Attempted to deactivate the %s feature that was never activated.", feature.getClass().getSimpleName());
            return;
        }

        // Logged before removal, and only when the feature was active; a repeated deactivation
        // only writes an error.
        QALog.newQALog(CoreQAEvent.FEATURE_DEACTIVATION)
                .addMetric(CoreQAMetric.FEATURE, feature.getClass().getSimpleName())
                .send();

        mFeatures.remove(feature.getClass());
    }

    /**
     * @param clazz The rough definition of the feature class.
     * @return The corresponding feature if one is currently activated; otherwise, null.
     */
    public QATestFeature getFeature (final Class<? extends QATestFeature> clazz) {
        // Needs the exact concrete class; a superclass or interface key returns null even when a
        // subclass is active.
        return mFeatures.get(clazz);
    }

    /**
     * Private so the only instances are the two held in SingletonHolder.
     */
    private QAAutomationTestHooks() {
    }

    /**
     * @param feature the {@link QATestFeature} to be activated.
     * @param metricAlongActionId A metric to collect data along the actions
     * @param param The key of metric
     */
    public void activateFeature(final QATestFeature feature, QALog.QALoggableMetric metricAlongActionId, String param) {
        // The metric is attached only when both metric and key are non-null; otherwise the
        // activation log has no extra metric.
        boolean shouldCollectMetric = metricAlongActionId != null && param != null;
        QALog.QALoggableEvent eventName = CoreQAEvent.FEATURE_ACTIVATION;
        // The metric's value is param, so param is a value stored under metricAlongActionId, not a
        // key.
        activateFeature(feature, QALog.newQALog(eventName).addMetricIf(shouldCollectMetric, metricAlongActionId, param));
    }

    /**
     * @param feature the {@link QATestFeature} to be activated.
     * @param log the {@link QALog} to be posted.
     */
    private void activateFeature(final QATestFeature feature, final QALog log) {

        // The log is never null here because QALog.newQALog returns the no-op log when logging is
        // disabled.
        Preconditions.checkNotNull(feature, "feature");
        Preconditions.checkNotNull(log, "log");

        // A duplicate activation logs an error and keeps the first instance; no activation event
        // is sent for it.
        if (mFeatures.containsKey(feature.getClass())){
            DLog.errorf("Attempted to activate the %s feature that has already been activated.", feature.getClass().getSimpleName());
            return;
        }

        // Sent before the feature is stored, so the event appears even if a later put throws.
        log.addMetric(CoreQAMetric.FEATURE, feature.getClass().getSimpleName())
                .send();

        mFeatures.put(feature.getClass(), feature);
    }

    /**
     * Holds the singleton instances of {@link com.amazon.avod.qahooks.QAAutomationTestHooks}; they are created lazily
     * when this nested class is first loaded.
     */
    public static class SingletonHolder
    {
        /**
         * Both instances are built together the first time this holder is loaded, whichever one is
         * asked for.
         */
        private static final QAAutomationTestHooks INSTANCE = new QAAutomationTestHooks();
        private static final QAAutomationTestHooks NO_OP_INSTANCE = new NoOpQAAutomationTestHooks();

        private SingletonHolder() { }
    }

    /**
     * A no-op version of QAAutomationTestHooks.  All public methods of the {@link com.amazon.avod.qahooks.QAAutomationTestHooks} class
     * must be explicitly overridden.
     */
    public static class NoOpQAAutomationTestHooks extends QAAutomationTestHooks {
        /**
         * Overrides keep the disabled instance from touching the shared map.
         */
        @Override
        public void activateFeature(final QATestFeature feature) {
            // do nothing
        }

        @Override
        public void deactivateFeature(final QATestFeature feature) {
            // do nothing
        }

        @Override
        public QATestFeature getFeature (final Class<? extends QATestFeature> clazz) {
            // Always null, so callers of a disabled instance must treat every feature as not
            // active.
            return null;
        }

        private NoOpQAAutomationTestHooks() { }
    }
}
