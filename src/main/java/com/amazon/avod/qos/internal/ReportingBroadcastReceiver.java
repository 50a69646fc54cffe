package com.amazon.avod.qos.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
* A receiver that registers for a single intent action and passes the received
* intents on to its subclass, which reports them to the registered reporter.
* */
public abstract class ReportingBroadcastReceiver<EventListenerK> extends BroadcastReceiver {
    protected final Context mContext;
    private final String mIntentFilter;
    /**
     * Set in register and kept after unregister.
     */
    protected EventListenerK mReporter;
    protected boolean mIsRegistered = false;

    public ReportingBroadcastReceiver(final Context context, final String intentFilter) {
        mContext = context;
        mIntentFilter = intentFilter;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Sanity check to ensure that spurious intents do not cause Player crashes
        if (intent == null) {
            return;
        }
        // Subclasses only ever receive non-null intents.
        onReceive(intent);
    }

    public abstract void onReceive(final Intent intent);

    public void register(final EventListenerK reporter) {
        mReporter = reporter;
        // Registered as not exported, so only this app's own broadcasts reach the receiver.
        ContextCompat.registerReceiver(mContext, this, new IntentFilter(mIntentFilter), ContextCompat.RECEIVER_NOT_EXPORTED);
        mIsRegistered = true;
    }

    /**
     * Need to make sure to unregister the receiver when it is being used with a Service and the
     * Reporter has been GC'd as well to avoid leaking local variables in the Service class.
     */
    public void unregister() {
        // The flag makes unregister idempotent; calling unregisterReceiver twice would throw.
        if (mIsRegistered) {
            mContext.unregisterReceiver(this);
            mIsRegistered = false;
        }
    }
}
