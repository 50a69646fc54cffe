package com.amazon.avod.qahooks;

import android.content.Intent;

/**
 * QA Test Feature are pluggable collaborators that use the Intent mechanism to handle events and
 * to expose methods that can assist a QA test runner.
 */
public interface QATestFeature {

    /**
     * Handles an {@link android.content.Intent} directed at this feature.  Most QA features are simple
     * listeners that will trigger an action when called, but are free to implement whatever functionality
     * that can aide in the QA testing.
     *
     * @param intent the intent containing any extra data.
     */
    void handleIntent(final Intent intent);
}
