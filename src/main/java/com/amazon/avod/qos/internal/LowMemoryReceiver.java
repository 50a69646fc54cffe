package com.amazon.avod.qos.internal;

import android.content.Context;
import android.content.Intent;

/**
 * Passes the system's low storage broadcast on to the registered reporter.
 */
public class LowMemoryReceiver extends ReportingBroadcastReceiver<LowMemoryReporter> {
    /**
     * ACTION_DEVICE_STORAGE_LOW is deprecated, and the suppression keeps it in use without a
     * warning.
     */
    @SuppressWarnings("deprecation")
    public LowMemoryReceiver(final Context context) {
        super(context, Intent.ACTION_DEVICE_STORAGE_LOW);
    }

    @Override
    public void onReceive(final Intent intent) {
        // Dropped when no reporter is registered.
        if (mReporter != null) {
            mReporter.reportLowMemory();
        }
    }
}
