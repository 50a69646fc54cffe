package com.amazon.avod.qahooks;

import android.content.Context;
import android.content.Intent;

import com.amazon.avod.perf.Profiler;

/**
 * Starts and stops the profiler in response to intents.
 */
public class QAProfilerFeature implements QATestFeature {

    /**
     * The action extra must be a ProfilerIntentAction name, for example "START"; anything else,
     * including a missing extra, does nothing.
     */
    private static final String EXTRA_ACTION_KEY = "action";

    private final Context mContext;

    /**
     * NOTE: All intent based profiler events must be declared in enum below.
     */
    public enum ProfilerIntentAction {
        START,
        STOP,
    }

    /**
     * @param context the Context passed to the profiler when it is stopped.
     */
    public QAProfilerFeature(final Context context) {
        // Kept for as long as this feature lives, because it is only used when the profiler stops.
        mContext = context;

    }

    @Override
    public void handleIntent(final Intent intent) {
        final String action = intent.getStringExtra(EXTRA_ACTION_KEY);

        // Compared from the constant's side so a null action never throws.
        if (ProfilerIntentAction.START.name().equals(action)) {
            Profiler.start();
        } else if (ProfilerIntentAction.STOP.name().equals(action)) {
            Profiler.stop(mContext);
        }
    }
}
