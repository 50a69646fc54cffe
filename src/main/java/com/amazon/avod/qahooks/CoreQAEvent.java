/*
 * Core QA hook event types, each logged under the name feature_event. toString joins the two parts
 * with an underscore, so TOGGLE_QA_HOOKS prints as QA_ToggleHooks and FEATURE_ACTIVATION as
 * QAHooks_FeatureActivation.
 */
package com.amazon.avod.qahooks;

public enum CoreQAEvent implements QALog.QALoggableEvent {
    TOGGLE_QA_LOGGING("QA", "ToggleLogging"),
    NONE("None", "None"),
    TOGGLE_QA_HOOKS("QA", "ToggleHooks"),
    FEATURE_ACTIVATION("QAHooks", "FeatureActivation"),
    FEATURE_DEACTIVATION("QAHooks", "FeatureDeactivation");

    private final String mFeature;
    private final String mEvent;

    private CoreQAEvent(final String feature, final String event) {
        mFeature = feature;
        mEvent = event;
    }

    @Override
    public QALog.QALoggableEvent getQAEvent() {
        return this;
    }

    @Override
    public String toString() {
        return mFeature + "_" + mEvent;
    }
}
